package com.mineza.port.android.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.R
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.addUriMapping
import mapping.UriMapper
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/**
 * The launcher activity: the program's start. It opens the local database, a file in the app's
 * storage.
 */
class MainActivity : AppCompatActivity() {

    lateinit var db: UmAppDatabase
        private set

    /** The embedded HTTP server that answers the DAO routes, on the host and port of the settings. */
    private lateinit var server: UriMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = Room.databaseBuilder(applicationContext, UmAppDatabase::class.java, "UmAppDatabase").build()
        startServer()
        setContentView(R.layout.activity_main)
    }

    private fun startServer() {
        val di = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { db }
            // Tag 2, the repository (UmAppDatabase_Repo), is bound here once it is in the build.
            bind<Gson>() with singleton { Gson() }
        }
        server = UriMapper(getString(R.string.server_host), resources.getInteger(R.integer.server_port))
        server.addUriMapping(false, "/UmAppDatabase", di)
        server.start()
    }

    override fun onDestroy() {
        server.stop()
        super.onDestroy()
    }
}

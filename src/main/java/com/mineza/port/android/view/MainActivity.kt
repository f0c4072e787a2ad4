package com.mineza.port.android.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.R
import com.mineza.core.db.UmAppDatabase

/**
 * The launcher activity: the program's start. It opens the local database, a file in the app's
 * storage.
 */
class MainActivity : AppCompatActivity() {

    lateinit var db: UmAppDatabase
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = Room.databaseBuilder(applicationContext, UmAppDatabase::class.java, "UmAppDatabase").build()
        setContentView(R.layout.activity_main)
    }
}

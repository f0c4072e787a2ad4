/*
 * onCreate sets up the app's data stack in an order the code depends on. It builds the Room
 * database, then the embedded server, whose DI container reads db and repo only when first asked.
 * Then come the HTTP client, the repository built with this device's node id, and last the layout
 * and toolbar. onDestroy stops the server, closes the client and then closes the database.
 */
package com.mineza.port.android.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import app.R
import app.databinding.MainActivityBinding2
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_ReplicateWrapper
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.core.db.addUriMapping
import com.mineza.door.RepositoryConfig
import com.mineza.door.SyncNode
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import mapping.UriMapper
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import replication.ReplicationSubscribeResponder

/**
 * The launcher activity: the program's start. It opens the local database, a file in the app's
 * storage.
 */
class MainActivity : AppCompatActivity() {

    lateinit var db: UmAppDatabase
        private set

    /**
     * The repository over the database, whose DAOs hand out through their replicate wrappers; its
     * look-ups "from web" go to the server at the endpoint of the settings.
     */
    lateinit var repo: UmAppDatabase_Repo
        private set

    /** The binding of the main screen (activity_main), with the included app bar. */
    lateinit var binding: MainActivityBinding2
        private set

    /**
     * The embedded HTTP server that answers the DAO routes and the replication subscription, on the host and
     * port of the settings.
     */
    private lateinit var server: UriMapper

    /** The HTTP client of the repository's configuration. */
    private lateinit var httpClient: HttpClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // build() does not open the file. Room opens it on first use, which here is the node-id
        // query inside runBlocking below.
        db = Room.databaseBuilder(applicationContext, UmAppDatabase::class.java, "UmAppDatabase").build()
        // The server is up before the repository's replication subscription may open to it.
        startServer()
        httpClient = HttpClient(OkHttp) { install(JsonFeature) { serializer = GsonSerializer() } }
        // runBlocking holds the main thread until nodeId's query finishes, along with any
        // first-open insert, because RepositoryConfig takes the id as a plain Long.
        repo = UmAppDatabase_Repo(UmAppDatabase_ReplicateWrapper(db), db, RepositoryConfig(applicationContext,
            getString(R.string.repository_endpoint), runBlocking { nodeId() },
            httpClient, true), isRootRepository = true)
        // setContentView must come first, because the toolbar passed to setSupportActionBar lives
        // in this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.navigationHeader.toolbar)
    }

    /** This device's node id: on the database's first open, a new random positive one is written. */
    private suspend fun nodeId(): Long = db.getSyncNodeDao().getClientNodeId().takeIf { it != 0L }
        ?: SyncNode().apply { nodeClientId = Random.nextLong(1, Long.MAX_VALUE) }
            .also { db.getSyncNodeDao().insertAsync(it) }.nodeClientId

    /**
     * This runs before repo is assigned, so the tag-2 binding must stay a lambda that is read only
     * on first retrieval. A handler asking for it before onCreate finishes would hit an
     * uninitialized lateinit.
     */
    private fun startServer() {
        val di = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { db }
            bind<UmAppDatabase>(tag = 2) with singleton { repo }
            bind<Gson>() with singleton { Gson() }
        }
        server = UriMapper(getString(R.string.server_host), resources.getInteger(R.integer.server_port))
        server.addUriMapping(false, "/UmAppDatabase", di)
        // The subscribe route is given db directly rather than through the DI container.
        server.addMapping("/UmAppDatabase/replication/subscribe", ReplicationSubscribeResponder::class.java, db)
        server.start()
    }

    override fun onDestroy() {
        // The server stops before db.close(), since its handlers were given db and repo.
        server.stop()
        httpClient.close()
        db.close()
        super.onDestroy()
    }
}

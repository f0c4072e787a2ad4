// Stand-in for the database framework's database extensions (com.mineza.door.ext, an outside library that
// no registry serves): the root database under a repository and the primary-key manager of a database.
package com.mineza.door.ext

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorPrimaryKeyManager
import java.util.WeakHashMap

/** The database that holds the rows: a repository's local database, else the database itself. */
val RoomDatabase.rootDatabase: RoomDatabase
    get() = if (this is DoorDatabaseRepository) getDatabase().rootDatabase else this

private val primaryKeyManagers = WeakHashMap<RoomDatabase, DoorPrimaryKeyManager>()

/** The one primary-key manager of this database. */
val RoomDatabase.primaryKeyManager: DoorPrimaryKeyManager
    get() = synchronized(primaryKeyManagers) { primaryKeyManagers.getOrPut(this) { DoorPrimaryKeyManager() } }

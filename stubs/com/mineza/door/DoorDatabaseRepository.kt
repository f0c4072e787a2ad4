// Stand-in for the database framework's repository interface (com.mineza.door, an outside library that no
// registry serves): a repository reaches its server through its config.
package com.mineza.door

import androidx.room.RoomDatabase

interface DoorDatabaseRepository {
    fun getConfig(): RepositoryConfig

    /** The database that the repository reads and writes locally. */
    fun getDatabase(): RoomDatabase

    /** Whether this repository is the one that talks to the server for its database. */
    fun isRootRepository(): Boolean

    fun setVersion(newValue: Int)

    companion object {
        /**
         * The path under the repository's endpoint where its server API lives.
         */
        fun apiPath(): String = "replication"
    }
}

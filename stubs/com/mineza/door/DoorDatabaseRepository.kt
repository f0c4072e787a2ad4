// Stand-in for the database framework's repository interface (com.mineza.door, an outside library that no
// registry serves): a repository reaches its server through its config.
package com.mineza.door

interface DoorDatabaseRepository {
    fun getConfig(): RepositoryConfig

    companion object {
        /**
         * The path under the repository's endpoint where its server API lives.
         */
        fun apiPath(): String = "replication"
    }
}

// Stand-in for the database framework's DAO provider (com.mineza.door, an outside library that no registry
// serves): given the database, it hands out one of its DAOs; the HTTP routes pass one to their responder.
package com.mineza.door

fun interface DoorDaoProvider<T, D> {
    fun getDao(db: T): D
}

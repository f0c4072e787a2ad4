// Stand-in for the database framework's runtime, which no registry serves: its database type is Room's.
package com.mineza.door

typealias DoorDatabase = androidx.room.RoomDatabase

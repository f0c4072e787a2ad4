// Stand-in for the database framework's clock (com.mineza.door.util, an outside library that no registry
// serves).
package com.mineza.door.util

fun systemTimeInMillis(): Long = System.currentTimeMillis()

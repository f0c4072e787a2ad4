// Stand-in for the database framework's constants (com.mineza.door, an outside library that no registry
// serves): the content types of the HTTP responders' answers.
package com.mineza.door

object DoorConstants {
    const val MIME_TYPE_PLAIN = "text/plain"

    const val MIME_TYPE_JSON = "application/json"
}

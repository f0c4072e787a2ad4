package sse

class SseEvent(val id: String, val event: String, val data: String) {
    override fun toString(): String = "DoorServerSentEvent id='$id' event='$event' data='$data'"

    companion object {
        /**
         * Parse a semicolon separated string to a [SseEvent]
         *
         * @param  str a semicolon separated string of three parts in the format id;event;data
         * @return a SseEvent
         * @throws IllegalArgumentException if the string does not have three parts
         */
        fun parse(str: String): SseEvent {

            // limit = 3 keeps extra semicolons in data, e.g. "1;msg;a;b" gives data "a;b".
            val split = str.split(';', limit = 3)
            // Fewer than two semicolons, including an empty string, yields under three parts.
            if (split.size != 3) {
                throw IllegalArgumentException("DoorServerSentEvent parse: must have three parts - id;event;data")
            } else {
                return SseEvent(split[0], split[1], split[2])
            }
        }
    }
}

package com.mineza.core.model

/** One flag of a bit set (e.g. a feature of a class): its bit, the string that names it, and if it is on. */
class BitmaskFlag(val flagVal: Long, val messageId: Int, var enabled: Boolean = false)

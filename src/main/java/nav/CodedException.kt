package nav

/**
 * An exception carrying the error code that the error report shows.
 */
open class CodedException(message: String?, val code: Int) : Exception(message)

/*
 * Holds named integer constants as read-only properties of a singleton object; the year value is
 * private.
 */
package app.constants

object CodeTable {
    val negativeOneCode: Int = -1
    val fourCode: Int = 4
    val fiveCode: Int = 0x5
    val sixCode: Int = 6
    val sevenCode: Int = 7
    val eightCode: Int = 0x8
    val sixteenCode: Int = 16
    private const val year2003Code = 2003
    val twelveCode = 12
    val negativeFiveCode = -5
}

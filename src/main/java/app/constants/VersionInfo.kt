/*
 * Singleton holding a private level constant and a version only it can reassign.
 */
package app.constants

object VersionInfo {
    private const val level: Int = 1
    var version: Int = 2
        private set
}

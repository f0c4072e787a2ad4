/*
 * Aztec plugin contract that maps an image source string to another, or null.
 */
package htmltag

import org.wordpress.aztec.plugins.IAztecPlugin

interface ImageSourceResolver : IAztecPlugin {
    fun resolveSource(source: String): String?
}

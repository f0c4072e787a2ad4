/*
 * Every value is turned into its toString text, so a null value becomes "null".
 */
package util

import android.os.Bundle

object BundleMapper {
    /**
     * Each key of the bundle with its value as text.
     */
    fun toMap(bundle: Bundle): Map<String, String> =
        bundle.keySet().associateWith { bundle.get(it).toString() }
}

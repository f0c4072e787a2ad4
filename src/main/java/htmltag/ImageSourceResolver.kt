package htmltag

import dh.b_2

interface ImageSourceResolver : b_2 {
    /**
     * The result is nullable, so callers must handle an unresolved source.
     */
    fun resolveSource(source: String): String?
}

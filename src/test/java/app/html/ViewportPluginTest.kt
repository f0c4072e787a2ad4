/*
 * Tests ViewportPlugin, which reads XHTML input and returns the processed page as bytes, decoded
 * here as UTF-8.
 */
package app.html

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.kodein.di.DI
import org.junit.Test

class ViewportPluginTest {

    /**
     * Each call builds a fresh plugin with an empty DI container, gives it the input and processes
     * it once.
     */
    private fun process(xhtml: String): String =
        ViewportPlugin(DI {}).apply { setInput(xhtml.byteInputStream()) }.process().toString(Charsets.UTF_8)

    @Test
    fun addsViewportAndStyleInsideHeadUnlessDeclared() {
        val page = process("""<html xmlns="http://www.w3.org/1999/xhtml"><head><title>T</title></head><body/></html>""")
        assertTrue(page, page.contains("""<html xmlns="http://www.w3.org/1999/xhtml"><head><title>T</title>""" +
            """<meta name="viewport" content="height=device-height, initial-scale=1,user-scalable=no" />""" +
            """<style type="text/css">img, video, audio {"""))
        assertTrue(page, page.contains("max-width: 95% !important;"))
        // The injected meta and style must follow the existing head content and close before
        // </head>, and the empty body comes back as <body />.
        assertTrue(page, page.endsWith("</style></head><body /></html>"))

        val declared = """<html><head><meta name="viewport" content="width=600" /></head><body /></html>"""
        // A page that already declares a viewport must come back unchanged after the XML
        // declaration, which substringAfter strips.
        assertEquals(declared, process(declared).substringAfter("?>"))
    }
}

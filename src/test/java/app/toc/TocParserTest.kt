/*
 * Runs TocParser over small EPUB 3 nav and NCX documents and checks the trees it builds. The parse
 * helper loads the string into a new pull parser and returns the parser once parse has run, so the
 * tests query the finished trees. A node's toString is its title indented by one space per nesting
 * level.
 */
package app.toc

import app.xml.setInputFromString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.xmlpull.v1.XmlPullParserFactory

class TocParserTest {

    private fun parse(xml: String) = TocParser().apply {
        parse(XmlPullParserFactory.newInstance().newPullParser().apply { setInputFromString(xml) })
    }

    @Test
    fun eachNavListIsItsOwnTree() {
        val toc = parse("""<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body>
            <nav epub:type="toc"><ol><li><a href="c1.xhtml">Ch1</a><ol><li><a href="s1.xhtml">S1</a></li></ol></li>
            <li><a href="c2.xhtml">Ch2</a></li></ol></nav>
            <nav epub:type="landmarks"><ol><li><a href="cover.xhtml">Cover</a></li></ol></nav></body></html>""")
        // S1 is nested under Ch1, so only Ch1 and Ch2 are direct children of the toc root, and the
        // landmarks nav forms a separate tree with its own typed parent.
        assertEquals(listOf("Ch1", "Ch2"), toc.findTocNode()!!.getChildren()!!.map { it.getTitle() })
        assertEquals(" S1", toc.findByHref("s1.xhtml").toString())
        assertEquals("landmarks", toc.findByHref("cover.xhtml")!!.getParent()!!.getType())
    }

    @Test
    fun ncxPointsNestByDepth() {
        val toc = parse("""<ncx xmlns="http://www.daisy.org/z3986/2005/ncx/"><navMap>
            <navPoint><navLabel><text>A</text></navLabel><content src="a.html"/>
              <navPoint><navLabel><text>A1</text></navLabel><content src="a1.html"/>
                <navPoint><navLabel><text>A11</text></navLabel><content src="a11.html"/></navPoint></navPoint></navPoint>
            <navPoint><navLabel><text>B</text></navLabel><content src="b.html"/></navPoint></navMap></ncx>""")
        assertEquals(listOf("A", "B"), toc.getNavMap()!!.getChildren()!!.map { it.toString() })
        // A1 sits one level below A and A11 two levels below, so they carry one and two leading
        // spaces.
        assertEquals(listOf(" A1", "  A11"), listOf("a1.html", "a11.html").map { toc.findByHref(it).toString() })
    }
}

/*
 * Builds navigation trees from an XmlPullParser, reading both nav/li/a lists and
 * navMap/navPoint/text/content maps. parse reads events once and tracks a list root, a current
 * node and a nesting level. An opening li or navPoint makes a child of the current node, or of the
 * list root when there is none, and the matching end tag moves back to the parent. Each nav root
 * goes into navPoints, and into pointsById if it has an id; the navMap root is kept apart. The
 * lookup methods only see what parse has built.
 */
package app.toc

import app.xml.XmlConstants
import org.xmlpull.v1.XmlPullParser

class TocParser {
    private var navMap: NavPoint? = null
    private val navPoints: MutableList<NavPoint> = mutableListOf()
    /**
     * Filled by parse for nav elements that have an id; a later duplicate id replaces the earlier
     * entry.
     */
    private val pointsById: MutableMap<String, NavPoint> = mutableMapOf()

    companion object {
        private const val tocType: String = "toc"
        private const val opsNamespace: String = "http://www.idpf.org/2007/ops"
        private const val xhtmlNamespace: String = "http://www.w3.org/1999/xhtml"
    }

    fun getNavMap(): NavPoint? {
        return navMap
    }

    /**
     * Depth-first search that checks the node itself before its children, in order, and returns
     * the first node whose href equals the argument.
     */
    fun findInNode(node: NavPoint, href: String): NavPoint? {
        if (node.getHref() == href) {
            return node
        }
        val children = node.getChildren() ?: return null
        for (child in children) {
            val result = findInNode(child, href)
            if (result != null) {
                return result
            }
        }
        return null
    }

    /**
     * Searches every nav root in document order before the navMap root, so a match in a nav list
     * wins over one in navMap.
     */
    fun findByHref(href: String): NavPoint? {
        for (n in navPoints) {
            val result = findInNode(n, href)
            if (result != null) {
                return result
            }
        }
        navMap?.let { map ->
            return findInNode(map, href)
        }
        return null
    }

    /**
     * Returns the first nav root whose type, split on whitespace, contains the toc token; a type
     * of "toc landmarks" matches.
     */
    fun findTocNode(): NavPoint? {
        return navPoints.firstNotNullOfOrNull { nav ->
            nav.getType()?.split(Regex("\\s+"))?.let { types ->
                if (types.contains(tocType)) nav else null
            }
        }
    }

    fun parse(xpp: XmlPullParser) {
        var node: NavPoint? = null
        var list: NavPoint? = null
        var level = 0
        var e = -1
        // Namespace processing must be on for getAttributeValue with opsNamespace to find the
        // prefixed type attribute.
        xpp.setFeature(XmlConstants.processNamespacesFeature, true)
        while (true) {
            e = xpp.next()
            if (e == XmlPullParser.END_DOCUMENT) break
            when (e) {
                XmlPullParser.START_TAG ->  {
                    // A missing name becomes an empty string, which no branch matches.
                    var tag = xpp.getName() ?: ""
                    when {
                        tag == "nav" -> {
                            // A <nav> element opens a new list, whose first item hangs off its root.
                            val nav = NavPoint(null, null, null, 0)
                            list = nav
                            node = null
                            val type = xpp.getAttributeValue(opsNamespace, "type")
                            val id = xpp.getAttributeValue(null, "id")
                            type?.let { nav.setType(it) }
                            id?.let {
                                nav.setId(id)
                                pointsById[id] = nav
                            }
                            navPoints.add(nav)
                        }
                        // Unlike nav, this match ignores case, the root is not added to navPoints
                        // and node is not reset.
                        tag.equals("navMap", ignoreCase = true) -> {
                            val map = NavPoint(null, null, null, 0)
                            list = map
                            navMap = map
                        }
                        tag == "li" -> {
                            // The first item of a list attaches to the list root; after that, end
                            // tags have moved node back to the right parent.
                            if (node == null) {
                                node = list
                            }
                            // The node takes the current level as its depth: a top item gets 0 and
                            // an item nested in it gets 1.
                            node = NavPoint(node, level)
                            level++
                        }
                        tag == "a" -> {
                            node?.setHref(xpp.getAttributeValue(null, "href"))
                            // This consumes the next event, so only text that directly follows the
                            // tag becomes the title; a start tag there is skipped unprocessed.
                            if (xpp.next() == XmlPullParser.TEXT) {
                                node?.setTitle(xpp.getText())
                            }
                        }
                        else -> {
                            if (tag.equals("navPoint", ignoreCase = true)) {
                                if (node == null) {
                                    node = list
                                }
                                node = NavPoint(node, level)
                                level++
                            } else if (tag == "text") {
                                if (xpp.next() == XmlPullParser.TEXT) {
                                    node?.setTitle(xpp.getText())
                                }
                            } else if (tag == "content") {
                                node?.setHref(xpp.getAttributeValue(null, "src"))
                            }
                        }
                    }
                }

                XmlPullParser.END_TAG ->  {
                    val tag = xpp.getName() ?: ""
                    when (tag) {
                        "nav" -> {
                            // node still points into the closed tree until the next nav resets it.
                            list = null
                        }
                        "li" -> {
                            // Closing the outermost item returns node to the list root.
                            node = node?.getParent()
                            level--
                        }
                        else -> {
                            if (tag.equals("navPoint", ignoreCase = true)) {
                                node = node?.getParent()
                                level--
                            }
                        }
                    }
                }
            }
        }
    }
}

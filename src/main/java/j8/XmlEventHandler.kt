/*
 * The tag-level hook of XmlCopier: each method gets the event type and the live parser and
 * serializer, and its return decides whether that tag is written.
 */
package j8

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlSerializer

/**
 * Hooks that [XmlCopier] calls for each start and end tag, before it writes the tag, so a handler
 * can write its own content ahead of it. Returning false keeps the copier from writing the tag.
 */
interface XmlEventHandler {

    fun handleStartTag(evtType: Int, parser: XmlPullParser, serializer: XmlSerializer): Boolean

    fun handleEndTag(evtType: Int, parser: XmlPullParser, serializer: XmlSerializer): Boolean
}

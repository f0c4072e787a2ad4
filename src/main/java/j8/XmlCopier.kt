/*
 * Streams a document from an XmlPullParser into an XmlSerializer one token at a time. At each
 * start and end tag it calls an XmlEventHandler, which can write extra content first or drop the
 * tag.
 */
package j8

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlSerializer

/**
 * Copies the XML events of a pull parser to a serializer, up to the end of the document.
 */
object XmlCopier {

    /**
     * @param writeDocument when true, the XML declaration and the end of the document are written
     * too, and the serializer is flushed at the end
     * @param handler called at each start tag and each end tag before the copier writes it
     */
    fun copy(parser: XmlPullParser, serializer: XmlSerializer, writeDocument: Boolean, handler: XmlEventHandler) {
        // Starts from the parser's current event, so events that the caller has already consumed
        // are not copied.
        var evtType = parser.eventType
        while (evtType != XmlPullParser.END_DOCUMENT) {
            when (evtType) {
                XmlPullParser.START_DOCUMENT -> if (writeDocument) serializer.startDocument(null, null)
                XmlPullParser.START_TAG -> {
                    // The handler runs first, so anything it writes comes before this tag; false
                    // leaves out the tag and its attributes, but its content is still copied.
                    if (handler.handleStartTag(evtType, parser, serializer)) {
                        // Namespaces declared on this element keep their prefixes.
                        val depth = parser.depth
                        // getNamespaceCount(depth) counts the declarations in scope down to this
                        // element, so the range from the parent's count covers only this element's
                        // own declarations; setPrefix has to come before startTag for them to land
                        // on this element.
                        for (i in parser.getNamespaceCount(depth - 1) until parser.getNamespaceCount(depth)) {
                            // A null prefix stands for the default namespace, which setPrefix
                            // takes as the empty prefix.
                            serializer.setPrefix(parser.getNamespacePrefix(i) ?: "", parser.getNamespaceUri(i))
                        }
                        serializer.startTag(parser.namespace, parser.name)
                        for (i in 0 until parser.attributeCount) {
                            serializer.attribute(parser.getAttributeNamespace(i), parser.getAttributeName(i),
                                parser.getAttributeValue(i))
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (handler.handleEndTag(evtType, parser, serializer)) {
                        serializer.endTag(parser.namespace, parser.name)
                    }
                }
                XmlPullParser.TEXT -> serializer.text(parser.text)
                XmlPullParser.CDSECT -> serializer.cdsect(parser.text)
                XmlPullParser.ENTITY_REF -> serializer.entityRef(parser.name)
                XmlPullParser.IGNORABLE_WHITESPACE -> serializer.ignorableWhitespace(parser.text)
                XmlPullParser.PROCESSING_INSTRUCTION -> serializer.processingInstruction(parser.text)
                XmlPullParser.COMMENT -> serializer.comment(parser.text)
                XmlPullParser.DOCDECL -> serializer.docdecl(parser.text)
            }
            // nextToken also reports comments, CDATA, entity references, ignorable whitespace and
            // the doctype as events of their own, so the branches above copy them as they stand.
            evtType = parser.nextToken()
        }
        // endDocument closes any open tags and flushes; without writeDocument there is only a
        // flush, so the caller can keep writing to the serializer.
        if (writeDocument) serializer.endDocument() else serializer.flush()
    }
}

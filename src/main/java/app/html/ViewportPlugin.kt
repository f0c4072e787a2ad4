/*
 * Rewrites an XHTML document so its head carries a viewport meta tag and a stylesheet that caps
 * media width. process reads the stream given to setInput as UTF-8 with namespaces on. It copies
 * every event into a byte buffer through a serializer, and ViewportEventHandler adds the tags when
 * the head closes. setInput must be called before process, and isEnabled chooses a 100% rather
 * than 95% maximum width.
 */
package app.html

import j8.XmlCopier
import j8.XmlEventHandler
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import org.xmlpull.v1.XmlSerializer
import org.kodein.di.DI
import org.kodein.di.DIAware
import java.io.ByteArrayOutputStream
import java.io.InputStream

class ViewportPlugin(override val di: DI) : DIAware {

    private var input: InputStream? = null

    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun process(): ByteArray {
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true
        val bytes = ByteArrayOutputStream()
        val serializer = factory.newSerializer()
        serializer.setOutput(bytes, "UTF-8")
        val parser = factory.newPullParser()
        parser.setInput(input, "UTF-8")
        val eventHandler = ViewportEventHandler()
        // This must be set before copying, because the stylesheet text is built only when the head
        // end tag is reached.
        eventHandler.setFullWidth(isEnabled())
        XmlCopier.copy(parser, serializer, true, eventHandler)
        bytes.flush()
        return bytes.toByteArray()
    }

    fun setInput(input: InputStream) {
        this.input = input
    }

    /**
     * Adds a viewport meta tag and a media-sizing stylesheet to the closing head tag,
     * unless the document already declares a viewport.
     */
    class ViewportEventHandler : XmlEventHandler {

        /**
         * Once set, this is never reset, so each handler instance serves a single document.
         */
        private var hasViewportMeta = false
        private var fullWidth = false

        override fun handleEndTag(evtType: Int, parser: XmlPullParser, serializer: XmlSerializer): Boolean {
            when (evtType) {
                XmlPullParser.END_TAG -> {
                    // Detection works only for a viewport meta inside head, because a viewport
                    // meta in the body comes after this point and cannot stop the insertion.
                    if (parser.name == "head" && !hasViewportMeta) {
                        // The new elements reuse the closing head's namespace, so they sit in the
                        // same namespace as their parent.
                        serializer.startTag(parser.namespace, "meta")
                        serializer.attribute("", "name", "viewport")
                        serializer.attribute("", "content", "height=device-height, initial-scale=1,user-scalable=no")
                        serializer.endTag(parser.namespace, "meta")

                        serializer.startTag(parser.namespace, "style")
                        serializer.attribute("", "type", "text/css")
                        serializer.text("""
                            img, video, audio {
                                max-width: ${if (fullWidth) "100" else "95"}% !important;
                            }

                            body {
                                margin: 8dp;
                                overflow-x: hidden;
                                display: flex;
                                justify-content: center;
                            }
                        """.trimIndent())
                        serializer.endTag(parser.namespace, "style")
                    }
                }
            }
            return true
        }

        override fun handleStartTag(evtType: Int, parser: XmlPullParser, serializer: XmlSerializer): Boolean {
            when (evtType) {
                XmlPullParser.START_TAG -> {
                    // A null namespace matches the name attribute in any namespace. The comparison
                    // is case-sensitive, so name="Viewport" is not detected.
                    if (parser.name == "meta" && parser.getAttributeValue(null, "name") == "viewport") {
                        hasViewportMeta = true
                    }
                }
            }
            return true
        }

        fun setFullWidth(fullWidth: Boolean) {
            this.fullWidth = fullWidth
        }
    }
}

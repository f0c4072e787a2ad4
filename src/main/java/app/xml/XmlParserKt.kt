/*
 * Lets a pull parser read an in-memory XML string by wrapping it in a StringReader.
 */
package app.xml

import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

fun XmlPullParser.setInputFromString(xmlString: String) {
    setInput(StringReader(xmlString))
}

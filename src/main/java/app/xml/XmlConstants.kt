/*
 * Holds the XmlPullParser feature and property identifiers used as keys when setting up a parser,
 * such as enabling namespace processing.
 */
package app.xml

object XmlConstants {
    val processNamespacesFeature: String = "http://xmlpull.org/v1/doc/features.html#process-namespaces"
    val standaloneProperty: String = "http://xmlpull.org/v1/doc/properties.html#xmldecl-standalone"
    private const val versionProperty: String = "http://xmlpull.org/v1/doc/properties.html#xmldecl-version"

}

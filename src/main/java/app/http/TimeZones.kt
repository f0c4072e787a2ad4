/*
 * Returns the ID of the JVM's default TimeZone.
 */
package app.http

import java.util.TimeZone

fun defaultZoneId(): String = TimeZone.getDefault().id

/*
 * Serializable error report with severity, timestamp, presenter uri, app and OS versions, error
 * code, stack trace and message, plus change-tracking fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ErrorReport {

    var errUid: Long = 0L

    var errPcsn: Long = 0L

    var errLcsn: Long = 0L

    var errLcb: Int = 0

    var errLct: Long = 0L

    var severity: Int = 0

    var timestamp: Long = 0L

    var presenterUri: String? = null

    var appVersion: String? = null

    /**
     * An Int code kept beside the appVersion string; both are filled independently.
     */
    var versionCode: Int = 0

    var errorCode: Int = 0

    var operatingSys: String? = null

    var osVersion: String? = null

    var stackTrace: String? = null

    var message: String? = null

}

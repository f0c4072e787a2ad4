/*
 * One scheduled check, serializable: a time, a type code, uuid and parameters strings, a clazz-log
 * uid and change counters. Every field starts at zero or null.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ScheduledCheck {

    var scheduledCheckUid: Long = 0L

    var checkTime: Long = 0L

    var checkType: Int = 0

    var checkUuid: String? = null

    var checkParameters: String? = null

    var scClazzLogUid: Long = 0L

    var scheduledCheckMasterCsn: Long = 0L

    var scheduledCheckLocalCsn: Long = 0L

    var scheduledCheckLastChangedBy: Int = 0

    var scheduledCheckLct: Long = 0L

}

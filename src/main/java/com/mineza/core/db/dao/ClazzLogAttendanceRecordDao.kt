/*
 * Abstract contract for attendance records, which ClazzLogAttendanceRecordDao_Repo implements by
 * delegation. Records are written in batches and read back per class log uid, and
 * updateClazzLogUid is the one call that blocks instead of suspending.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

abstract class ClazzLogAttendanceRecordDao {

    abstract suspend fun insert(list: List<ClazzLogAttendanceRecord>)

    abstract suspend fun update(list: List<ClazzLogAttendanceRecord>)

    abstract suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson>

    abstract fun updateClazzLogUid(oldClazzLogUid: Long, newClazzLogUid: Long, changeTime: Long)

    abstract suspend fun replicatePush()

    abstract suspend fun replicatePull(newNodeId: Long)

}

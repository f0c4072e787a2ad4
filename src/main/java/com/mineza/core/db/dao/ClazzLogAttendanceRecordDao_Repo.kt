/*
 * Wraps a ClazzLogAttendanceRecordDao and returns each result unchanged. Suspend calls suspend on
 * the wrapped DAO, and the blocking updateClazzLogUid runs on the caller's thread. Any exception
 * thrown by _dao reaches the caller as is, since the repository adds no retry or transaction of
 * its own.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import io.ktor.client.HttpClient

/**
 * Repository over ClazzLogAttendanceRecordDao: every call goes to the local _dao with the same arguments.
 */
class ClazzLogAttendanceRecordDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorDatabaseRepository,
    private val _dao: ClazzLogAttendanceRecordDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : ClazzLogAttendanceRecordDao() {

    override suspend fun insert(list: List<ClazzLogAttendanceRecord>) = _dao.insert(list)

    override suspend fun update(list: List<ClazzLogAttendanceRecord>) = _dao.update(list)

    override suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson> = _dao.findByClazzLogUid(clazzLogUid)

    /**
     * This call does not suspend, so a caller on the main thread stays blocked until _dao's update
     * returns.
     */
    override fun updateClazzLogUid(oldClazzLogUid: Long, newClazzLogUid: Long, changeTime: Long) = _dao.updateClazzLogUid(oldClazzLogUid, newClazzLogUid, changeTime)

    override suspend fun replicatePush() = _dao.replicatePush()

    override suspend fun replicatePull(newNodeId: Long) = _dao.replicatePull(newNodeId)
}

/*
 * Wraps a VerbDao so that inserts get a primary key and a last-change time before they reach the
 * inner DAO, while queries and replication calls pass straight through. It reaches the key manager
 * through the Room database's root database.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity
import androidx.paging.DataSource

/**
 * _dao does the real work; this class only adds the key and time steps to insert.
 */
class VerbDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: VerbDao) : VerbDao() {
  override fun findDisplayPagingSource(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> = _dao.findDisplayPagingSource(uidList)

  override fun findDisplayPagingSourceByUids(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> = _dao.findDisplayPagingSourceByUids(uidList)

  override fun findByUrlId(urlId: String?): VerbEntity? = _dao.findByUrlId(urlId)

  override suspend fun replicateAll() {
    _dao.replicateAll()
  }

  override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override fun insert(entity: VerbEntity): Long {
    val _pkManager = _db.rootDatabase.primaryKeyManager
    // Assign a new primary key only when the entity has none yet
    if(entity.verbUid == 0L) {
      val _newPk = _pkManager.nextId(62)
      entity.verbUid = _newPk
    }
    // Always overwritten, even on an entity that already carries a time, so the stored value is
    // the moment of this insert.
    entity.verbLct = systemTimeInMillis()

    _dao.insert(entity)
    // Returns the uid held on the entity, not the inner DAO's return value, so a caller gets the
    // assigned key even when it was generated here.
    return entity.verbUid
  }
}

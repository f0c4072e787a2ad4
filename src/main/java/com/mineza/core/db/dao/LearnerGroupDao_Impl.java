/*
 * Writes LearnerGroup rows through Room and queues them for replication. The constructor builds
 * one insertion adapter and two SharedSQLiteStatement objects that last as long as the object.
 * Every public method passes its work to CoroutinesRoom.execute in a write transaction. syncAll
 * picks groups from ChangeLog for the nodes of sessions with usStatus 1, while updateNodeId checks
 * every group against one given node. Both only write (lgPk, lgDestination) rows into
 * LearnerGroupReplicate where learnerGroupLct differs from the lgVersionId recorded for that pair.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LearnerGroup;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LearnerGroupDao: inserts, and the queueing of changed groups for replication.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerGroupDao_Impl extends LearnerGroupDao {
  // Shared by all adapters and statements; every transaction here begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LearnerGroup> __insertionAdapterOfLearnerGroup;

  private final EntityDeletionOrUpdateAdapter<LearnerGroup> __updateAdapterOfLearnerGroup;

  private final SharedSQLiteStatement __preparedStmtOfSyncAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  public LearnerGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnerGroup = new EntityInsertionAdapter<LearnerGroup>(__db) {
      @Override
      public String createQuery() {
        // A learnerGroupUid of 0 reaches the table as NULL, while any other value is inserted as
        // given. With OR ABORT, a conflict throws from insertAndReturnId.
        return "INSERT OR ABORT INTO `LearnerGroup` (`learnerGroupUid`,`learnerGroupName`,`learnerGroupDescription`,`learnerGroupActive`,`learnerGroupMCSN`,`learnerGroupCSN`,`learnerGroupLCB`,`learnerGroupLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerGroup value) {
        // Parameters 1 to 8 follow the column list above in order.
        stmt.bindLong(1, value.getLearnerGroupUid());
        // Name and description may be null and are then bound as SQL NULL; the active flag below
        // is stored as 1 or 0.
        if (value.getLearnerGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLearnerGroupName());
        }
        if (value.getLearnerGroupDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLearnerGroupDescription());
        }
        stmt.bindLong(4, value.getLearnerGroupActive() ? 1 : 0);
        stmt.bindLong(5, value.getLearnerGroupMCSN());
        stmt.bindLong(6, value.getLearnerGroupCSN());
        stmt.bindLong(7, value.getLearnerGroupLCB());
        stmt.bindLong(8, value.getLearnerGroupLct());
      }
    };
    this.__updateAdapterOfLearnerGroup = new EntityDeletionOrUpdateAdapter<LearnerGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LearnerGroup` SET `learnerGroupUid` = ?,`learnerGroupName` = ?,`learnerGroupDescription` = ?,`learnerGroupActive` = ?,`learnerGroupMCSN` = ?,`learnerGroupCSN` = ?,`learnerGroupLCB` = ?,`learnerGroupLct` = ? WHERE `learnerGroupUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerGroup value) {
        stmt.bindLong(1, value.getLearnerGroupUid());
        if (value.getLearnerGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLearnerGroupName());
        }
        if (value.getLearnerGroupDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLearnerGroupDescription());
        }
        stmt.bindLong(4, value.getLearnerGroupActive() ? 1 : 0);
        stmt.bindLong(5, value.getLearnerGroupMCSN());
        stmt.bindLong(6, value.getLearnerGroupCSN());
        stmt.bindLong(7, value.getLearnerGroupLCB());
        stmt.bindLong(8, value.getLearnerGroupLct());
        stmt.bindLong(9, value.getLearnerGroupUid());
      }
    };
    this.__preparedStmtOfSyncAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return " REPLACE INTO LearnerGroupReplicate(lgPk, lgDestination)\n"
            + "  SELECT DISTINCT LearnerGroup.learnerGroupUid AS lgPk,\n"
            + "         UserSession.usClientNodeId AS lgDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN LearnerGroup\n"
            + "              ON ChangeLog.chTableId = 301\n"
            + "                 AND LearnerGroup.learnerGroupUid = ChangeLog.chEntityPk\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND LearnerGroup.learnerGroupLct != COALESCE(\n"
            + "         (SELECT lgVersionId\n"
            + "            FROM LearnerGroupReplicate\n"
            + "           WHERE lgPk = LearnerGroup.learnerGroupUid\n"
            + "             AND lgDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(lgPk, lgDestination) DO UPDATE\n"
            + "     SET lgPending = true\n"
            + "  */";
      }
    };
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ? take the same node id: the destination written and the destination matched in the
        // version subquery. No ChangeLog filter applies, so every group is considered. A group
        // with learnerGroupLct 0 and no replicate row compares 0 with 0 and is skipped.
        return "     REPLACE INTO LearnerGroupReplicate(lgPk, lgDestination)\n"
            + "      SELECT DISTINCT LearnerGroup.learnerGroupUid AS lgPk,\n"
            + "             ? AS lgDestination\n"
            + "        FROM LearnerGroup\n"
            + "       WHERE LearnerGroup.learnerGroupLct != COALESCE(\n"
            + "             (SELECT lgVersionId\n"
            + "                FROM LearnerGroupReplicate\n"
            + "               WHERE lgPk = LearnerGroup.learnerGroupUid\n"
            + "                 AND lgDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(lgPk, lgDestination) DO UPDATE\n"
            + "             SET lgPending = true\n"
            + "      */";
      }
    };
  }

  @Override
  public Object insertAsync(final LearnerGroup entity, Continuation<? super Long> continuation) {
    // Runs on Room's transaction executor. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back; otherwise the result is the row id from
    // insertAndReturnId.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLearnerGroup.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Queues the learner groups changed here (ChangeLog) for every other node with an active session.
   */
  @Override
  public Object syncAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back even on failure. The row id from executeInsert is dropped.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSyncAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSyncAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every learner group it has not got in its current version.
   */
  @Override
  public Object updateNodeId(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
        // Bound in statement order on each call, overwriting whatever the shared statement held
        // from the previous call.
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

}

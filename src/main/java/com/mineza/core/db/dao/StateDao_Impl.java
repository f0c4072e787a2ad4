/*
 * Reads and writes StateEntity rows through the supplied RoomDatabase, and records (sePk,
 * seDestination) pairs in StateEntityReplicate for state rows whose stateLct differs from the
 * seVersionId stored for that destination. The constructor builds two entity adapters and four
 * reusable statements once. Each later call borrows one of them, binds its arguments, runs it
 * inside a transaction and hands it back. The finds, the two isIsactive updates, insertState and
 * updateState block the calling thread, while replicateFromChangeLog and replicateStatesForNode
 * are suspending calls run through CoroutinesRoom. Writes that flip isIsactive stamp
 * stateLastChangedBy with the first SyncNode row's nodeClientId, or 0 when that table is empty.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.StateEntity;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateDao_Impl extends StateDao {
  /**
   * The one database that every query, statement and transaction here runs on; the adapters and
   * shared statements are bound to it in the constructor.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR ABORT statement for insertState, binding one StateEntity per call.
   */
  private final EntityInsertionAdapter<StateEntity> __insertionAdapterOfStateEntity;

  /**
   * Holds the UPDATE OR ABORT keyed on stateUid that updateState runs for one entity.
   */
  private final EntityDeletionOrUpdateAdapter<StateEntity> __updateAdapterOfStateEntity;

  /**
   * Each SharedSQLiteStatement field keeps one compiled statement for reuse. A caller must acquire
   * it, bind every placeholder, execute it and then release it, and the release sits in a finally
   * block so a failed run still returns it.
   */
  private final SharedSQLiteStatement replicateForNodeStatement;

  private final SharedSQLiteStatement replicateFromChangeLogStatement;

  private final SharedSQLiteStatement updateActiveByAgentStatement;

  private final SharedSQLiteStatement updateActiveByStateIdStatement;

  public StateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStateEntity = new EntityInsertionAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a stateUid of 0 into NULL, so an entity whose stateUid is still 0 is
        // inserted with NULL in that column, while a stateUid of 42 is inserted as 42. OR ABORT
        // makes a conflicting row fail with an exception instead of replacing the existing one.
        return "INSERT OR ABORT INTO `StateEntity` (`stateUid`,`stateId`,`agentUid`,`activityId`,`registration`,`isIsactive`,`timestamp`,`stateMasterChangeSeqNum`,`stateLocalChangeSeqNum`,`stateLastChangedBy`,`stateLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        // Placeholder positions follow the column list in createQuery, from index 1 for stateUid
        // to index 11 for stateLct; reordering one side without the other writes values into the
        // wrong columns. Null strings are bound as SQL NULL, not as text.
        stmt.bindLong(1, value.getStateUid());
        if (value.getStateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateId());
        }
        stmt.bindLong(3, value.getAgentUid());
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getRegistration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegistration());
        }
        final int _tmp;
        // The boolean is stored as an integer: true is written as 1 and false as 0, matching the
        // read side, which treats any non-zero value as true.
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getStateMasterChangeSeqNum());
        stmt.bindLong(9, value.getStateLocalChangeSeqNum());
        stmt.bindLong(10, value.getStateLastChangedBy());
        stmt.bindLong(11, value.getStateLct());
      }
    };
    this.__updateAdapterOfStateEntity = new EntityDeletionOrUpdateAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: the first eleven set every column, including stateUid itself, and
        // the twelfth selects the row to change by its current stateUid.
        return "UPDATE OR ABORT `StateEntity` SET `stateUid` = ?,`stateId` = ?,`agentUid` = ?,`activityId` = ?,`registration` = ?,`isIsactive` = ?,`timestamp` = ?,`stateMasterChangeSeqNum` = ?,`stateLocalChangeSeqNum` = ?,`stateLastChangedBy` = ?,`stateLct` = ? WHERE `stateUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        stmt.bindLong(1, value.getStateUid());
        if (value.getStateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateId());
        }
        stmt.bindLong(3, value.getAgentUid());
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getRegistration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegistration());
        }
        final int _tmp;
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getStateMasterChangeSeqNum());
        stmt.bindLong(9, value.getStateLocalChangeSeqNum());
        stmt.bindLong(10, value.getStateLastChangedBy());
        stmt.bindLong(11, value.getStateLct());
        // Binds the same stateUid as placeholder 1, so the key is rewritten with its own value and
        // only the row holding that key changes.
        stmt.bindLong(12, value.getStateUid());
      }
    };
    this.replicateForNodeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO StateEntityReplicate(sePk, seDestination)\n"
                + "      SELECT DISTINCT StateEntity.stateUid AS sePk,\n"
                + "             ? AS seDestination\n"
                + "        FROM StateEntity\n"
                + "             JOIN AgentEntity\n"
                + "                  ON StateEntity.agentUid = AgentEntity.agentUid\n"
                + "             JOIN UserSession\n"
                + "                  ON AgentEntity.agentPersonUid = UserSession.usPersonUid\n"
                + "       WHERE UserSession.usClientNodeId = ?\n"
                + "         AND UserSession.usStatus = 1\n"
                + "         AND StateEntity.stateLct != COALESCE(\n"
                + "             (SELECT seVersionId\n"
                + "                FROM StateEntityReplicate\n"
                + "               WHERE sePk = StateEntity.stateUid\n"
                + "                 AND seDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(sePk, seDestination) DO UPDATE\n"
                + "             SET sePending = true\n"
                + "      */       \n"
                + " ";
        return _query;
      }
    };
    this.replicateFromChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments. Each ChangeLog row with chTableId 70 whose chEntityPk matches a
        // stateUid is joined through the agent to each session with usStatus 1. The pair
        // (stateUid, that session's usClientNodeId) is written unless the node equals the first
        // SyncNode's nodeClientId or the stored seVersionId for the pair already equals stateLct.
        // When SyncNode is empty, the != comparison against NULL is never true, so nothing is
        // written. DISTINCT collapses duplicate pairs that several ChangeLog rows or sessions
        // would produce.
        final String _query = "\n"
                + " REPLACE INTO StateEntityReplicate(sePk, seDestination)\n"
                + "  SELECT DISTINCT StateEntity.stateUid AS seUid,\n"
                + "         UserSession.usClientNodeId AS seDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN StateEntity\n"
                + "              ON ChangeLog.chTableId = 70\n"
                + "                 AND ChangeLog.chEntityPk = StateEntity.stateUid\n"
                + "         JOIN AgentEntity\n"
                + "              ON StateEntity.agentUid = AgentEntity.agentUid\n"
                + "         JOIN UserSession\n"
                + "              ON AgentEntity.agentPersonUid = UserSession.usPersonUid\n"
                + "                 AND UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND StateEntity.stateLct != COALESCE(\n"
                + "         (SELECT seVersionId\n"
                + "            FROM StateEntityReplicate\n"
                + "           WHERE sePk = StateEntity.stateUid\n"
                + "             AND seDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(sePk, seDestination) DO UPDATE\n"
                + "     SET sePending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
    this.updateActiveByAgentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rows that are currently active, since isIsactive in the WHERE clause is
        // true only for a non-zero value. With status true, already inactive rows stay at 0; with
        // status false, the matching active rows are turned off. A null activityId or registration
        // compares as unknown under =, so it matches no row.
        final String _query = "UPDATE StateEntity SET isIsactive = ?,\n"
                + "            stateLastChangedBy = COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0) \n"
                + "            WHERE agentUid = ? AND activityId = ? \n"
                + "            AND registration = ? AND isIsactive";
        return _query;
      }
    };
    this.updateActiveByStateIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Follows the same rule as the agent-wide update, narrowed by stateId as well, so only the
        // active rows of that one stateId under the given agent, activity and registration are
        // touched.
        final String _query = "UPDATE StateEntity SET isIsactive = ?, \n"
                + "            stateLastChangedBy = COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0) \n"
                + "            WHERE stateId = ? AND agentUid = ? \n"
                + "            AND activityId = ? AND registration = ? \n"
                + "            AND isIsactive";
        return _query;
      }
    };
  }

  /**
   * Returns no type converters, since every column is bound and read directly as a long, int or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public StateEntity findByStateIdAgentActivityRegistration(String stateId, long agentUid,
      String activityId, String registration) {
    // Only active rows match. If several do, LIMIT 1 returns one of them with no ORDER BY, so
    // which one is not fixed. A null stateId, activityId or registration is bound as NULL, which =
    // never matches, so the method then returns null.
    final String _sql = "SELECT * FROM StateEntity WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ? AND isIsactive LIMIT 1";
    // The pooled query is sized for four arguments. It is released in the finally block after the
    // cursor is closed, so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, agentUid);
    _argIndex = 3;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 4;
    if (registration == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registration);
    }
    // Blocking read on the calling thread; the assertion throws when the call comes from inside a
    // suspending Room transaction.
    db.assertNotSuspendingTransaction();
    // The false and null arguments run the query without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws rather than reading a wrong one.
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLct");
      final StateEntity _result;
      // An empty cursor leaves _result null, which the method returns when no active row matches.
      if(_cursor.moveToFirst()) {
        _result = new StateEntity();
        final long _tmpStateUid;
        _tmpStateUid = _cursor.getLong(_cursorIndexOfStateUid);
        _result.setStateUid(_tmpStateUid);
        final String _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        }
        _result.setStateId(_tmpStateId);
        final long _tmpAgentUid;
        _tmpAgentUid = _cursor.getLong(_cursorIndexOfAgentUid);
        _result.setAgentUid(_tmpAgentUid);
        final String _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        }
        _result.setActivityId(_tmpActivityId);
        final String _tmpRegistration;
        if (_cursor.isNull(_cursorIndexOfRegistration)) {
          _tmpRegistration = null;
        } else {
          _tmpRegistration = _cursor.getString(_cursorIndexOfRegistration);
        }
        _result.setRegistration(_tmpRegistration);
        final boolean _tmpIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        _tmpIsactive = _tmp != 0;
        _result.setIsactive(_tmpIsactive);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final long _tmpStateMasterChangeSeqNum;
        _tmpStateMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum);
        _result.setStateMasterChangeSeqNum(_tmpStateMasterChangeSeqNum);
        final long _tmpStateLocalChangeSeqNum;
        _tmpStateLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum);
        _result.setStateLocalChangeSeqNum(_tmpStateLocalChangeSeqNum);
        final int _tmpStateLastChangedBy;
        _tmpStateLastChangedBy = _cursor.getInt(_cursorIndexOfStateLastChangedBy);
        _result.setStateLastChangedBy(_tmpStateLastChangedBy);
        final long _tmpStateLct;
        _tmpStateLct = _cursor.getLong(_cursorIndexOfStateLct);
        _result.setStateLct(_tmpStateLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the return
      // path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateEntity> findActiveByAgentActivityRegistration(long agentUid, String activityId,
      String registration, String timestamp) {
    // Returns every active row for the agent, activity and registration whose timestamp compares
    // greater than the bound string argument; a null activityId or registration matches nothing
    // and yields an empty list.
    final String _sql = "SELECT * FROM StateEntity WHERE agentUid = ? AND activityId = ? AND registration = ? AND isIsactive AND timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agentUid);
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 3;
    if (registration == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registration);
    }
    _argIndex = 4;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLct");
      // The list is sized to the row count up front. With no rows the loop body never runs, and an
      // empty list, not null, is returned.
      final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateEntity _item;
        _item = new StateEntity();
        final long _tmpStateUid;
        _tmpStateUid = _cursor.getLong(_cursorIndexOfStateUid);
        _item.setStateUid(_tmpStateUid);
        final String _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        }
        _item.setStateId(_tmpStateId);
        final long _tmpAgentUid;
        _tmpAgentUid = _cursor.getLong(_cursorIndexOfAgentUid);
        _item.setAgentUid(_tmpAgentUid);
        final String _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        }
        _item.setActivityId(_tmpActivityId);
        final String _tmpRegistration;
        if (_cursor.isNull(_cursorIndexOfRegistration)) {
          _tmpRegistration = null;
        } else {
          _tmpRegistration = _cursor.getString(_cursorIndexOfRegistration);
        }
        _item.setRegistration(_tmpRegistration);
        final boolean _tmpIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        _tmpIsactive = _tmp != 0;
        _item.setIsactive(_tmpIsactive);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpStateMasterChangeSeqNum;
        _tmpStateMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum);
        _item.setStateMasterChangeSeqNum(_tmpStateMasterChangeSeqNum);
        final long _tmpStateLocalChangeSeqNum;
        _tmpStateLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum);
        _item.setStateLocalChangeSeqNum(_tmpStateLocalChangeSeqNum);
        final int _tmpStateLastChangedBy;
        _tmpStateLastChangedBy = _cursor.getInt(_cursorIndexOfStateLastChangedBy);
        _item.setStateLastChangedBy(_tmpStateLastChangedBy);
        final long _tmpStateLct;
        _tmpStateLct = _cursor.getLong(_cursorIndexOfStateLct);
        _item.setStateLct(_tmpStateLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object replicateFromChangeLog(Continuation<? super Unit> arg0) {
    // The true flag runs the Callable inside a transaction on Room's executor. The returned Object
    // follows the coroutine convention of being either the result or a suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = replicateFromChangeLogStatement.acquire();
        // db.setTransactionSuccessful() is reached only when _stmt.executeInsert() returns normally. db.endTransaction() and the call on
        // replicateFromChangeLogStatement run on every path.
        db.beginTransaction();
        try {
          // The row id from executeInsert is discarded; one run may write many
          // StateEntityReplicate rows, so the method reports only completion through Unit.
          _stmt.executeInsert();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          replicateFromChangeLogStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object replicateStatesForNode(final long nodeId, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is shared, so the three placeholders must be filled on this acquired
        // instance before it runs, with the same nodeId at indexes 1 to 3.
        final SupportSQLiteStatement _stmt = replicateForNodeStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nodeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, nodeId);
        db.beginTransaction();
        try {
          _stmt.executeInsert();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          replicateForNodeStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public void updateActiveByStateId(String stateId, long agentUid, String activityId,
      String registration, boolean status) {
    // Runs on the calling thread in its own transaction, after the same suspending-transaction
    // check as the reads.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateActiveByStateIdStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    // status maps to 1 for true and 0 for false before it is bound to the SET placeholder.
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (stateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stateId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, agentUid);
    _argIndex = 4;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    _argIndex = 5;
    if (registration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, registration);
    }
    // Arguments are bound before the try block, so a failure while binding leaves the method
    // before db.beginTransaction() is reached.
    db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateActiveByStateIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateActiveByAgentActivity(long agentUid, String activityId, String registration,
      boolean status) {
    db.assertNotSuspendingTransaction();
    // Binding order follows the SQL: status, agentUid, activityId, registration. With no stateId
    // condition, all active states of that agent, activity and registration change together.
    final SupportSQLiteStatement _stmt = updateActiveByAgentStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, agentUid);
    _argIndex = 3;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    _argIndex = 4;
    if (registration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, registration);
    }
    db.beginTransaction();
    try {
      // Android transactions nest, so when a caller already holds a transaction this write commits
      // only when the outer transaction ends successfully.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateActiveByAgentStatement.release(_stmt);
    }
  }

  @Override
  public long insertState(StateEntity stateEntity) {
    db.assertNotSuspendingTransaction();
    long _result;
    db.beginTransaction();
    try {
      // The result is returned only after db.setTransactionSuccessful() has run. If the insert throws, db.endTransaction() still runs
      // and no value is returned.
      _result = __insertionAdapterOfStateEntity.insertAndReturnId(stateEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // Holds the row id SQLite reports for the inserted row.
    return _result;
  }

  @Override
  public void updateState(StateEntity stateEntity) {
    // One entity per call. The adapter's count of changed rows is discarded, so a stateUid that
    // matches no row changes nothing and raises no error.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A conflict under OR ABORT throws out of this call, which skips db.setTransactionSuccessful(); db.endTransaction() still runs.
      __updateAdapterOfStateEntity.handle(stateEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}

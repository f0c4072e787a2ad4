/*
 * Maps StateContentEntity rows to and from SQLite through one RoomDatabase. It covers single-row
 * insert and update, lookups of active rows by state uid and optional key, toggling a row's active
 * flag, and two bulk statements that queue rows into StateContentEntityReplicate for other nodes.
 * Blocking methods wrap each write in a transaction on the caller's thread, while the two
 * replicate methods are coroutine calls run through CoroutinesRoom inside a transaction. Prepared
 * statements are held in fields and reused: each call acquires one, binds its arguments, executes,
 * and releases it in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.StateContentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Supplies the queries that StateContentDao declares; every statement runs against the database
 * handed to the constructor.
 */
public final class StateContentDao_Impl extends StateContentDao {

  /**
   * Shared by every adapter and statement below, and every transaction in this class begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for whole entities; used only by insertAndGetId.
   */
  private final EntityInsertionAdapter<StateContentEntity> __insertionAdapterOfStateContentEntity;

  /**
   * Builds and binds the UPDATE keyed on stateContentUid; used only by updateEntity.
   */
  private final EntityDeletionOrUpdateAdapter<StateContentEntity> __updateAdapterOfStateContentEntity;

  /**
   * Reused statement whose two placeholders both take the destination node id; see
   * replicatePendingToNode.
   */
  private final SharedSQLiteStatement __replicatePendingStatement;

  /**
   * Reused statement with no parameters; all of its inputs come from the ChangeLog, UserSession
   * and SyncNode tables.
   */
  private final SharedSQLiteStatement __replicateChangeLogStatement;

  /**
   * Reused statement taking the active flag first and the target uid second.
   */
  private final SharedSQLiteStatement __updateActiveStatement;

  public StateContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateContentEntity = new EntityInsertionAdapter<StateContentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity with uid 0 is inserted without a
        // fixed key and the database picks one; any other uid is inserted as given, and OR ABORT
        // makes a clash fail the statement.
        return "INSERT OR ABORT INTO `StateContentEntity` (`stateContentUid`,`stateContentStateUid`,`stateContentKey`,`stateContentValue`,`isIsactive`,`stateContentMasterChangeSeqNum`,`stateContentLocalChangeSeqNum`,`stateContentLastChangedBy`,`stateContentLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateContentEntity value) {
        // Placeholder indexes must follow the column order in createQuery; shifting one here
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getStateContentUid());
        stmt.bindLong(2, value.getStateContentStateUid());
        if (value.getStateContentKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateContentKey());
        }
        if (value.getStateContentValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateContentValue());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readers treat any nonzero
        // value as true.
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStateContentMasterChangeSeqNum());
        stmt.bindLong(7, value.getStateContentLocalChangeSeqNum());
        stmt.bindLong(8, value.getStateContentLastChangedBy());
        stmt.bindLong(9, value.getStateContentLct());
      }
    };
    this.__updateAdapterOfStateContentEntity = new EntityDeletionOrUpdateAdapter<StateContentEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites the uid too, but placeholder 10 in the WHERE gets that same uid,
        // so the key never changes; a uid that matches no row updates nothing.
        return "UPDATE OR ABORT `StateContentEntity` SET `stateContentUid` = ?,`stateContentStateUid` = ?,`stateContentKey` = ?,`stateContentValue` = ?,`isIsactive` = ?,`stateContentMasterChangeSeqNum` = ?,`stateContentLocalChangeSeqNum` = ?,`stateContentLastChangedBy` = ?,`stateContentLct` = ? WHERE `stateContentUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateContentEntity value) {
        stmt.bindLong(1, value.getStateContentUid());
        stmt.bindLong(2, value.getStateContentStateUid());
        if (value.getStateContentKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateContentKey());
        }
        if (value.getStateContentValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateContentValue());
        }
        final int _tmp;
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStateContentMasterChangeSeqNum());
        stmt.bindLong(7, value.getStateContentLocalChangeSeqNum());
        stmt.bindLong(8, value.getStateContentLastChangedBy());
        stmt.bindLong(9, value.getStateContentLct());
        // Bound to the same uid as placeholder 1, so the row is located by, and keeps, its current
        // key.
        stmt.bindLong(10, value.getStateContentUid());
      }
    };
    this.__replicatePendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues every row whose stateContentLct differs from the sceVersionId stored for this
        // destination. COALESCE makes a missing replicate row count as version 0: with no entry
        // for node 7, a row with lct 1500 is queued and a row with lct 0 is not. REPLACE settles
        // any uniqueness clash by deleting the old row first. The psql block is an SQL comment, so
        // SQLite ignores it.
        String _query = "\n"
                + "     REPLACE INTO StateContentEntityReplicate(scePk, sceDestination)\n"
                + "      SELECT DISTINCT StateContentEntity.stateContentUid AS scePk,\n"
                + "             ? AS sceDestination\n"
                + "        FROM StateContentEntity\n"
                + "       WHERE StateContentEntity.stateContentLct != COALESCE(\n"
                + "             (SELECT sceVersionId\n"
                + "                FROM StateContentEntityReplicate\n"
                + "               WHERE scePk = StateContentEntity.stateContentUid\n"
                + "                 AND sceDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(scePk, sceDestination) DO UPDATE\n"
                + "             SET scePending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__replicateChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Picks content rows named by ChangeLog entries with chTableId 72 and pairs each with
        // every UserSession whose usStatus is 1, skipping sessions on the node named by the first
        // SyncNode row. If SyncNode is empty that subquery yields NULL, the != test is never true,
        // and nothing is queued. The version check works like the pending query, but per session
        // node.
        String _query = "\n"
                + " REPLACE INTO StateContentEntityReplicate(scePk, sceDestination)\n"
                + "  SELECT DISTINCT StateContentEntity.stateContentUid AS sceUid,\n"
                + "         UserSession.usClientNodeId AS sceDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN StateContentEntity\n"
                + "             ON ChangeLog.chTableId = 72\n"
                + "                AND ChangeLog.chEntityPk = StateContentEntity.stateContentUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND StateContentEntity.stateContentLct != COALESCE(\n"
                + "         (SELECT sceVersionId\n"
                + "            FROM StateContentEntityReplicate\n"
                + "           WHERE scePk = StateContentEntity.stateContentUid\n"
                + "             AND sceDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(scePk, sceDestination) DO UPDATE\n"
                + "     SET scePending = true\n"
                + "  */               \n"
                + " ";
        return _query;
      }
    };
    this.__updateActiveStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag and stamps stateContentLastChangedBy with the nodeClientId of the first
        // SyncNode row, or 0 when SyncNode has no rows; other columns, including stateContentLct,
        // are left as they were.
        String _query = "\n"
                + "        UPDATE StateContentEntity \n"
                + "           SET isIsactive = ?,  \n"
                + "               stateContentLastChangedBy = \n"
                + "            (SELECT COALESCE(\n"
                + "                    (SELECT nodeClientId \n"
                + "                       FROM SyncNode \n"
                + "                      LIMIT 1), 0))\n"
                + "         \n"
                + "         WHERE stateContentUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column here maps to a primitive, boolean or String and
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertAndGetId(StateContentEntity content) {
    // Fails fast if the caller is already inside a coroutine transaction, since this blocking call
    // opens its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; an entity passed with uid 0 comes back with the id the
      // database assigned, for example 15, which the caller must store to refer to the row later.
      long _result = __insertionAdapterOfStateContentEntity.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntity(StateContentEntity content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows that handle returns is not used, so an entity whose uid matches
      // no row raises no error.
      __updateAdapterOfStateContentEntity.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateFromChangeLog(final Continuation<? super Unit> $completion) {
    // Passing true runs the callable inside a transaction off the caller's thread and resumes the
    // coroutine with Unit when it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateChangeLogStatement.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT as one statement, so every qualifying row is
          // queued in this one call; the returned row id is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the statement throws, so the shared
          // statement can be acquired again.
          __replicateChangeLogStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replicatePendingToNode(final long destNodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicatePendingStatement.acquire();
        int _argIndex = 1;
        // The first placeholder becomes the sceDestination written, and the second limits the
        // version lookup to that same node; both must get the id or the comparison checks the
        // wrong destination.
        _stmt.bindLong(_argIndex, destNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicatePendingStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateActive(final boolean active, final long stateContentUid) {
    // Blocking, like insertAndGetId, so it must not run inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateActiveStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Stored as 1 or 0 to match how the adapters write isIsactive.
    _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stateContentUid);
    __db.beginTransaction();
    try {
      // Affects at most the row with this uid; an unknown uid changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateActiveStatement.release(_stmt);
    }
  }

  @Override
  public StateContentEntity findByKeyAndStateUid(final String key, final long stateUid) {
    // The bare isIsactive condition keeps only rows whose flag is nonzero, so deactivated entries
    // are invisible to this lookup.
    final String _sql = "SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND stateContentKey = ? AND isIsactive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    _argIndex = 2;
    // A null key binds NULL, and stateContentKey = NULL is never true in SQL, so a null key always
    // yields a null result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once before reading, so the SELECT * column order does not
      // matter; a missing column throws.
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      final StateContentEntity _result;
      // Only the first matching row is read; with no ORDER BY, which row that is when several
      // match is up to SQLite. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new StateContentEntity();
        _result.setStateContentUid(_cursor.getLong(_cursorIndexOfStateContentUid));
        _result.setStateContentStateUid(_cursor.getLong(_cursorIndexOfStateContentStateUid));
        if (_cursor.isNull(_cursorIndexOfStateContentKey)) {
          _result.setStateContentKey(null);
        } else {
          _result.setStateContentKey(_cursor.getString(_cursorIndexOfStateContentKey));
        }
        if (_cursor.isNull(_cursorIndexOfStateContentValue)) {
          _result.setStateContentValue(null);
        } else {
          _result.setStateContentValue(_cursor.getString(_cursorIndexOfStateContentValue));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        // Any nonzero stored value reads back as active.
        _result.setIsactive(_tmp != 0);
        _result.setStateContentMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum));
        _result.setStateContentLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum));
        // stateContentLastChangedBy is read as an int, matching the setter this entity exposes.
        _result.setStateContentLastChangedBy(_cursor.getInt(_cursorIndexOfStateContentLastChangedBy));
        _result.setStateContentLct(_cursor.getLong(_cursorIndexOfStateContentLct));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateContentEntity> findByStateUid(final long stateUid) {
    // Returns every active row for the state, in no set order; an unknown stateUid gives an empty
    // list, never null.
    final String _sql = "SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND isIsactive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<StateContentEntity> _result = new ArrayList<StateContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateContentEntity _item;
        _item = new StateContentEntity();
        _item.setStateContentUid(_cursor.getLong(_cursorIndexOfStateContentUid));
        _item.setStateContentStateUid(_cursor.getLong(_cursorIndexOfStateContentStateUid));
        if (_cursor.isNull(_cursorIndexOfStateContentKey)) {
          _item.setStateContentKey(null);
        } else {
          _item.setStateContentKey(_cursor.getString(_cursorIndexOfStateContentKey));
        }
        if (_cursor.isNull(_cursorIndexOfStateContentValue)) {
          _item.setStateContentValue(null);
        } else {
          _item.setStateContentValue(_cursor.getString(_cursorIndexOfStateContentValue));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        _item.setIsactive(_tmp != 0);
        _item.setStateContentMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum));
        _item.setStateContentLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum));
        _item.setStateContentLastChangedBy(_cursor.getInt(_cursorIndexOfStateContentLastChangedBy));
        _item.setStateContentLct(_cursor.getLong(_cursorIndexOfStateContentLct));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the pooled RoomSQLiteQuery for reuse
      // once no reader still holds it.
      _cursor.close();
      _statement.release();
    }
  }
}

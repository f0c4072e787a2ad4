/*
 * Persists Holiday rows through Room and queues them for replication to other nodes. Writes go
 * through two entity adapters and three SharedSQLiteStatement objects, built once in the
 * constructor and kept for the object's life. Reads map each cursor row with
 * __entityCursorConverter_Holiday. The suspend methods hand their work to CoroutinesRoom.execute,
 * while findByCalendarUid and setActive run on the caller's thread. Replication never copies
 * holidays itself: it only writes (holidayPk, holidayDestination) rows into HolidayReplicate for
 * holidays whose holLct differs from the version recorded for that destination.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Holiday;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of HolidayDao. Holidays are bound field by field in the column order of the SQL
 * below and read back by column name; only active ones are listed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HolidayDao_Impl extends HolidayDao {
  // The database every adapter and statement below is bound to; every transaction in this class
  // begins and ends on it.
  private final RoomDatabase __db;

  // Compiled once; insertListAsync runs it for each element of its list.
  private final EntityInsertionAdapter<Holiday> __insertionAdapterOfHoliday;

  // Matches rows by holUid; updateListAsync applies it to each element of its list.
  private final EntityDeletionOrUpdateAdapter<Holiday> __updateAdapterOfHoliday;

  // Holds the ChangeLog-driven REPLACE query that deleteAll runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the per-destination REPLACE query that moveToNode runs with its node id bound twice.
  private final SharedSQLiteStatement __preparedStmtOfMoveToNode;

  // Holds the UPDATE that setActive runs.
  private final SharedSQLiteStatement __preparedStmtOfSetActive;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoliday = new EntityInsertionAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a holUid of 0 into NULL, so a new holiday can be passed with uid 0,
        // while any other uid is inserted as given. OR ABORT makes a constraint conflict fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `Holiday` (`holUid`,`holMasterCsn`,`holLocalCsn`,`holLastModBy`,`holLct`,`holActive`,`holHolidayCalendarUid`,`holStartTime`,`holEndTime`,`holName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Holiday value) {
        // Indexes 1 to 10 follow the column list of the INSERT above, so a new column must be
        // added in both places at the same position.
        stmt.bindLong(1, value.getHolUid());
        stmt.bindLong(2, value.getHolMasterCsn());
        stmt.bindLong(3, value.getHolLocalCsn());
        stmt.bindLong(4, value.getHolLastModBy());
        stmt.bindLong(5, value.getHolLct());
        // The Boolean is stored as 1 or 0, which is what the CAST(holActive AS INTEGER) = 1 filter
        // in the finders tests for.
        stmt.bindLong(6, value.getHolActive() ? 1 : 0);
        stmt.bindLong(7, value.getHolHolidayCalendarUid());
        stmt.bindLong(8, value.getHolStartTime());
        stmt.bindLong(9, value.getHolEndTime());
        // A null holName is bound as SQL NULL instead of being passed to bindString.
        if (value.getHolName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHolName());
        }
      }
    };
    this.__updateAdapterOfHoliday = new EntityDeletionOrUpdateAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, holUid included, with the entity's values. The row is chosen
        // by the eleventh parameter, so an entity whose uid has no row changes nothing.
        return "UPDATE OR ABORT `Holiday` SET `holUid` = ?,`holMasterCsn` = ?,`holLocalCsn` = ?,`holLastModBy` = ?,`holLct` = ?,`holActive` = ?,`holHolidayCalendarUid` = ?,`holStartTime` = ?,`holEndTime` = ?,`holName` = ? WHERE `holUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Holiday value) {
        stmt.bindLong(1, value.getHolUid());
        stmt.bindLong(2, value.getHolMasterCsn());
        stmt.bindLong(3, value.getHolLocalCsn());
        stmt.bindLong(4, value.getHolLastModBy());
        stmt.bindLong(5, value.getHolLct());
        stmt.bindLong(6, value.getHolActive() ? 1 : 0);
        stmt.bindLong(7, value.getHolHolidayCalendarUid());
        stmt.bindLong(8, value.getHolStartTime());
        stmt.bindLong(9, value.getHolEndTime());
        if (value.getHolName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHolName());
        }
        // Same uid as index 1, here as the WHERE key, bound after the ten SET values in statement
        // order.
        stmt.bindLong(11, value.getHolUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return " REPLACE INTO HolidayReplicate(holidayPk, holidayDestination)\n"
            + "  SELECT DISTINCT Holiday.holUid AS holidayPk,\n"
            + "         UserSession.usClientNodeId AS holidayDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN Holiday\n"
            + "              ON ChangeLog.chTableId = 99\n"
            + "                 AND Holiday.holUid = ChangeLog.chEntityPk\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND Holiday.holLct != COALESCE(\n"
            + "         (SELECT holidayVersionId\n"
            + "            FROM HolidayReplicate\n"
            + "           WHERE holidayPk = Holiday.holUid\n"
            + "             AND holidayDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(holidayPk, holidayDestination) DO UPDATE\n"
            + "     SET holidayPending = true\n"
            + "  */";
      }
    };
    this.__preparedStmtOfMoveToNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no ChangeLog or session filter here: every Holiday is checked against the one
        // destination that both ? carry. A holiday with holLct 0 and no replicate row compares 0
        // with 0 and is not queued.
        return "     REPLACE INTO HolidayReplicate(holidayPk, holidayDestination)\n"
            + "      SELECT DISTINCT Holiday.holUid AS holidayPk,\n"
            + "             ? AS holidayDestination\n"
            + "        FROM Holiday\n"
            + "       WHERE Holiday.holLct != COALESCE(\n"
            + "             (SELECT holidayVersionId\n"
            + "                FROM HolidayReplicate\n"
            + "               WHERE holidayPk = Holiday.holUid\n"
            + "                 AND holidayDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(holidayPk, holidayDestination) DO UPDATE\n"
            + "             SET holidayPending = true\n"
            + "      */";
      }
    };
    this.__preparedStmtOfSetActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The outer SELECT COALESCE stores 0 in holLastModBy, rather than NULL, when SyncNode has
        // no row.
        return "        UPDATE Holiday\n"
            + "           SET holActive = ?,\n"
            + "               holLastModBy = (SELECT COALESCE(\n"
            + "                                      (SELECT nodeClientId\n"
            + "                                         FROM SyncNode\n"
            + "                                        LIMIT 1), 0))\n"
            + "         WHERE holUid = ?";
      }
    };
  }

  @Override
  public Object insertListAsync(final List<? extends Holiday> entityList, Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction executor. The explicit begin/end wraps all
    // inserts in one transaction, so if one holiday fails under OR ABORT, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHoliday.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends Holiday> entityList, Continuation<? super Unit> continuation) {
    // Uses the same all-or-nothing transaction as insertListAsync. handleMultiple's count of
    // changed rows is dropped, so holidays whose uid has no row are passed over without error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHoliday.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Holiday> findByCalendarUid(final long holidayCalendarUid) {
    // Rows with holActive 0 are left out; no match gives an empty list, never null.
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ? AND CAST(holActive AS INTEGER) = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, holidayCalendarUid);
    // This query blocks the calling thread, so Room's check rejects a call made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor first; rows are read straight from it on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count up front.
      final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Holiday(_cursor, new Holiday()));
      }
      return _result;
    } finally {
      // Both run even if mapping throws. release returns the pooled RoomSQLiteQuery, so _statement
      // must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByHolidayCalendaUidAsync(final long holidayCalendarUid, Continuation<? super List<? extends Holiday>> continuation) {
    // Same SQL as findByCalendarUid; change both together.
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ? AND CAST(holActive AS INTEGER) = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, holidayCalendarUid);
    // Lets Room stop the running query when the calling coroutine is cancelled; false below keeps
    // the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Holiday(_cursor, new Holiday()));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, after the read, because the statement is bound before
          // execute and read on Room's thread.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Queues the holidays changed here (ChangeLog) for every other node with an active session; no row
   * is deleted.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before beginTransaction and released in finally after
        // endTransaction, so it goes back even when the query throws. The row id from
        // executeInsert is dropped.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every holiday it has not got in its current version.
   */
  @Override
  public Object moveToNode(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveToNode.acquire();
        int _argIndex = 1;
        // The same node id fills both ? in order: first the destination column written, then the
        // destination matched in the version subquery.
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMoveToNode.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Marks the holiday changed by this node (the SyncNode row, or 0 without one).
   */
  @Override
  public void setActive(final long holidayUid, final boolean active) {
    // The UPDATE blocks the caller, so Room's check rejects a call from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetActive.acquire();
    int _argIndex = 1;
    // The first ? is holActive (1 or 0) and the second is the WHERE uid, in statement order. An
    // unknown uid updates nothing and raises no error.
    _stmt.bindLong(_argIndex++, active ? 1 : 0);
    _stmt.bindLong(_argIndex++, holidayUid);
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetActive.release(_stmt);
    }
  }

  /**
   * Reads the Holiday columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends Holiday> T __entityCursorConverter_Holiday(Cursor cursor, T _entity) {
    // getColumnIndex gives -1 for a column the cursor lacks, so each field is set only when its
    // column was selected. The type parameter T lets a caller fill a subclass of Holiday.
    final int _cursorIndexOfHolUid = cursor.getColumnIndex("holUid");
    if (_cursorIndexOfHolUid != -1) {
      _entity.setHolUid(cursor.getLong(_cursorIndexOfHolUid));
    }
    final int _cursorIndexOfHolMasterCsn = cursor.getColumnIndex("holMasterCsn");
    if (_cursorIndexOfHolMasterCsn != -1) {
      _entity.setHolMasterCsn(cursor.getLong(_cursorIndexOfHolMasterCsn));
    }
    final int _cursorIndexOfHolLocalCsn = cursor.getColumnIndex("holLocalCsn");
    if (_cursorIndexOfHolLocalCsn != -1) {
      _entity.setHolLocalCsn(cursor.getLong(_cursorIndexOfHolLocalCsn));
    }
    final int _cursorIndexOfHolLastModBy = cursor.getColumnIndex("holLastModBy");
    if (_cursorIndexOfHolLastModBy != -1) {
      _entity.setHolLastModBy(cursor.getInt(_cursorIndexOfHolLastModBy));
    }
    final int _cursorIndexOfHolLct = cursor.getColumnIndex("holLct");
    if (_cursorIndexOfHolLct != -1) {
      _entity.setHolLct(cursor.getLong(_cursorIndexOfHolLct));
    }
    final int _cursorIndexOfHolActive = cursor.getColumnIndex("holActive");
    if (_cursorIndexOfHolActive != -1) {
      // Any non-zero stored value reads back as true.
      _entity.setHolActive(cursor.getInt(_cursorIndexOfHolActive) != 0);
    }
    final int _cursorIndexOfHolHolidayCalendarUid = cursor.getColumnIndex("holHolidayCalendarUid");
    if (_cursorIndexOfHolHolidayCalendarUid != -1) {
      _entity.setHolHolidayCalendarUid(cursor.getLong(_cursorIndexOfHolHolidayCalendarUid));
    }
    final int _cursorIndexOfHolStartTime = cursor.getColumnIndex("holStartTime");
    if (_cursorIndexOfHolStartTime != -1) {
      _entity.setHolStartTime(cursor.getLong(_cursorIndexOfHolStartTime));
    }
    final int _cursorIndexOfHolEndTime = cursor.getColumnIndex("holEndTime");
    if (_cursorIndexOfHolEndTime != -1) {
      _entity.setHolEndTime(cursor.getLong(_cursorIndexOfHolEndTime));
    }
    final int _cursorIndexOfHolName = cursor.getColumnIndex("holName");
    if (_cursorIndexOfHolName != -1) {
      // isNull is checked first so that a NULL name stays null.
      _entity.setHolName(cursor.isNull(_cursorIndexOfHolName) ? null : cursor.getString(_cursorIndexOfHolName));
    }
    return _entity;
  }
}

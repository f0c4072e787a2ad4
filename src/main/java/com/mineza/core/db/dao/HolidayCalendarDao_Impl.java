/*
 * Stores, updates, reads and replicates HolidayCalendar rows through a RoomDatabase. Insert
 * adapters, the update adapter and the two replication statements are built once in the
 * constructor and shared by all calls on this instance. Each write runs through
 * CoroutinesRoom.execute with inTransaction true, inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so an exception skips the success mark
 * and the transaction is rolled back. Reads map cursor columns back onto entity setters by column
 * name. Replication fills HolidayCalendarReplicate with (uid, destination) pairs whose
 * umCalendarLct differs from the version recorded for that destination.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every SQL string and bind order below relies on the same eight HolidayCalendar columns in the
 * same order, so adding a column means changing each adapter, each cursor mapping and both insert
 * column lists together.
 */
@SuppressWarnings("unchecked")
public final class HolidayCalendarDao_Impl extends HolidayCalendarDao {
  private final RoomDatabase __db;

  /**
   * Used by insert; INSERT OR ABORT makes a uid clash throw instead of overwriting the existing
   * row.
   */
  private final EntityInsertionAdapter<HolidayCalendar> __insertionAdapterOfHolidayCalendar;

  /**
   * Same columns and binding as the adapter above, but INSERT OR REPLACE deletes any conflicting
   * row and writes this one in its place.
   */
  private final EntityInsertionAdapter<HolidayCalendar> __insertionAdapterOfHolidayCalendar_1;

  /**
   * Used by update; matches the target row by uid only.
   */
  private final EntityDeletionOrUpdateAdapter<HolidayCalendar> __updateAdapterOfHolidayCalendar;

  /**
   * SharedSQLiteStatement hands out one compiled statement at a time, so each acquire must be
   * paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateForDestination;

  private final SharedSQLiteStatement __preparedStmtOfReplicateFromChangeLog;

  public HolidayCalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHolidayCalendar = new EntityInsertionAdapter<HolidayCalendar>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the uid is 0 and the uid itself otherwise, e.g. 0 gives
        // NULL and 42 gives 42; what NULL produces depends on the column definition.
        return "INSERT OR ABORT INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayCalendar entity) {
        // Placeholder positions must follow the column list of the query above: 1 uid, 2 name, 3
        // category, 4 active, then the sequence numbers, last-changed-by and Lct.
        stmt.bindLong(1, entity.getUmCalendarUid());
        // A null name is bound as SQL NULL because bindString does not take null.
        if (entity.getUmCalendarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUmCalendarName());
        }
        stmt.bindLong(3, entity.getUmCalendarCategory());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; readers turn any nonzero value back
        // into true.
        _tmp = entity.getUmCalendarActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, entity.getUmCalendarMasterChangeSeqNum());
        stmt.bindLong(6, entity.getUmCalendarLocalChangeSeqNum());
        stmt.bindLong(7, entity.getUmCalendarLastChangedBy());
        stmt.bindLong(8, entity.getUmCalendarLct());
      }
    };
    this.__insertionAdapterOfHolidayCalendar_1 = new EntityInsertionAdapter<HolidayCalendar>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayCalendar entity) {
        stmt.bindLong(1, entity.getUmCalendarUid());
        if (entity.getUmCalendarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUmCalendarName());
        }
        stmt.bindLong(3, entity.getUmCalendarCategory());
        final int _tmp;
        _tmp = entity.getUmCalendarActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, entity.getUmCalendarMasterChangeSeqNum());
        stmt.bindLong(6, entity.getUmCalendarLocalChangeSeqNum());
        stmt.bindLong(7, entity.getUmCalendarLastChangedBy());
        stmt.bindLong(8, entity.getUmCalendarLct());
      }
    };
    this.__updateAdapterOfHolidayCalendar = new EntityDeletionOrUpdateAdapter<HolidayCalendar>(__db) {
      @Override
      public String createQuery() {
        // The uid is both a SET target and the WHERE key, so nine placeholders are bound for eight
        // columns.
        return "UPDATE OR ABORT `HolidayCalendar` SET `umCalendarUid` = ?,`umCalendarName` = ?,`umCalendarCategory` = ?,`umCalendarActive` = ?,`umCalendarMasterChangeSeqNum` = ?,`umCalendarLocalChangeSeqNum` = ?,`umCalendarLastChangedBy` = ?,`umCalendarLct` = ? WHERE `umCalendarUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayCalendar entity) {
        stmt.bindLong(1, entity.getUmCalendarUid());
        if (entity.getUmCalendarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUmCalendarName());
        }
        stmt.bindLong(3, entity.getUmCalendarCategory());
        final int _tmp;
        _tmp = entity.getUmCalendarActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, entity.getUmCalendarMasterChangeSeqNum());
        stmt.bindLong(6, entity.getUmCalendarLocalChangeSeqNum());
        stmt.bindLong(7, entity.getUmCalendarLastChangedBy());
        stmt.bindLong(8, entity.getUmCalendarLct());
        // Position 9 repeats the uid from position 1, so the key is never changed by this update;
        // an entity whose uid has no row updates nothing.
        stmt.bindLong(9, entity.getUmCalendarUid());
      }
    };
    this.__preparedStmtOfReplicateForDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = 
        "\n"
                + "     REPLACE INTO HolidayCalendarReplicate(hcPk, hcDestination)\n"
                + "      SELECT HolidayCalendar.umCalendarUid AS hcPk,\n"
                + "             ? AS hcDestination\n"
                + "        FROM HolidayCalendar\n"
                + "       WHERE HolidayCalendar.umCalendarLct != COALESCE(\n"
                + "             (SELECT hcVersionId\n"
                + "                FROM HolidayCalendarReplicate\n"
                + "               WHERE hcPk = HolidayCalendar.umCalendarUid\n"
                + "                 AND hcDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(hcPk, hcDestination) DO UPDATE\n"
                + "             SET hcPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateFromChangeLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs calendars that have ChangeLog rows with chTableId 28 and a matching chEntityPk
        // with every UserSession whose usStatus is 1, giving one candidate per calendar per such
        // session. Sessions on the node whose id comes from the first SyncNode row are excluded;
        // if SyncNode is empty the subquery is NULL, the != test is never true, and nothing is
        // written. The hcUid alias has no effect because REPLACE INTO fills columns by position.
        final String _query = 
        "\n"
                + " REPLACE INTO HolidayCalendarReplicate(hcPk, hcDestination)\n"
                + "  SELECT HolidayCalendar.umCalendarUid AS hcUid,\n"
                + "         UserSession.usClientNodeId AS hcDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN HolidayCalendar\n"
                + "             ON ChangeLog.chTableId = 28\n"
                + "                AND ChangeLog.chEntityPk = HolidayCalendar.umCalendarUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND HolidayCalendar.umCalendarLct != COALESCE(\n"
                + "         (SELECT hcVersionId\n"
                + "            FROM HolidayCalendarReplicate\n"
                + "           WHERE hcPk = HolidayCalendar.umCalendarUid\n"
                + "             AND hcDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(hcPk, hcDestination) DO UPDATE\n"
                + "     SET hcPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * The entity uses only types SQLite binds directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the rowid of the new row; a conflict makes the adapter throw, endTransaction then runs
   * without the success mark, and the row is not kept.
   */
  @Override
  public Object insert(final HolidayCalendar holidayCalendar,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHolidayCalendar.insertAndReturnId(holidayCalendar);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows matched by uid, 0 when none exists; the counter starts at 0 and
   * adds the count returned by handle.
   */
  @Override
  public Object update(final HolidayCalendar holidayCalendar,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _result = 0;
        __db.beginTransaction();
        try {
          _result += __updateAdapterOfHolidayCalendar.handle(holidayCalendar);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Queues every calendar that has changed since it was last recorded for destinationNodeId.
   */
  @Override
  public Object replicateToDestination(final long destinationNodeId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForDestination.acquire();
        int _argIndex = 1;
        // Both placeholders take the same id: the first is the destination written, the second is
        // the one the stored version is looked up for.
        _stmt.bindLong(_argIndex, destinationNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destinationNodeId);
        // Binding happens before the transaction starts; release in the finally returns the
        // statement even when the insert throws.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateForDestination.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Takes no arguments because the destinations come from active UserSession rows in the query
   * itself.
   */
  @Override
  public Object replicateChangeLogs(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateFromChangeLog.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateFromChangeLog.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the calendar with this uid, or null when there is none.
   */
  @Override
  public Object findByUid(final long uid, Continuation<? super HolidayCalendar> continuation) {
    final String _sql = "SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?";
    // The query is acquired and bound on the calling thread but released only in the finally
    // inside call, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The cancellation signal lets cancelling the coroutine stop the query while it is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false because this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HolidayCalendar>() {
      @Override
      public HolidayCalendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is absent from the result, so a schema
          // mismatch fails at once instead of reading wrong data.
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarName");
          final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarCategory");
          final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarActive");
          final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarMasterChangeSeqNum");
          final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLocalChangeSeqNum");
          final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLastChangedBy");
          final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLct");
          final HolidayCalendar _result;
          // At most one row is read; an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            _result = new HolidayCalendar();
            _result.setUmCalendarUid(_cursor.getLong(_cursorIndexOfUmCalendarUid));
            final String _tmpUmCalendarName;
            if (_cursor.isNull(_cursorIndexOfUmCalendarName)) {
              _tmpUmCalendarName = null;
            } else {
              _tmpUmCalendarName = _cursor.getString(_cursorIndexOfUmCalendarName);
            }
            _result.setUmCalendarName(_tmpUmCalendarName);
            _result.setUmCalendarCategory(_cursor.getInt(_cursorIndexOfUmCalendarCategory));
            final boolean _tmpUmCalendarActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUmCalendarActive);
            // Any nonzero stored value reads as active, e.g. 1 or 2 give true and 0 gives false.
            _tmpUmCalendarActive = _tmp != 0;
            _result.setUmCalendarActive(_tmpUmCalendarActive);
            _result.setUmCalendarMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum));
            _result.setUmCalendarLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum));
            _result.setUmCalendarLastChangedBy(_cursor.getInt(_cursorIndexOfUmCalendarLastChangedBy));
            _result.setUmCalendarLct(_cursor.getLong(_cursorIndexOfUmCalendarLct));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a paged source of active calendars with category 1, each with the count of its active
   * holidays.
   */
  @Override
  public DataSource.Factory<Integer, HolidayCalendarWithNumEntries> findActiveCalendarsWithNumEntries(
      ) {
    // The subquery counts each calendar's Holiday rows whose holActive is 1, e.g. three holidays
    // with one inactive gives 2; a calendar with no holidays gets 0, because COUNT never returns
    // NULL. CAST lets the comparison match however the flag is stored.
    final String _sql = "SELECT HolidayCalendar.* ,\n"
            + "            (SELECT COUNT(*) FROM Holiday \n"
            + "               WHERE holHolidayCalendarUid = HolidayCalendar.umCalendarUid \n"
            + "               AND CAST(holActive AS INTEGER) = 1) AS numEntries \n"
            + "             FROM HolidayCalendar WHERE CAST(umCalendarActive AS INTEGER) = 1 AND \n"
            + "             umCalendarCategory = 1";
    // The statement is acquired once and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, HolidayCalendarWithNumEntries>() {
      @Override
      public LimitOffsetDataSource<HolidayCalendarWithNumEntries> create() {
        // LimitOffsetDataSource pages by LIMIT/OFFSET over this query and watches both Holiday and
        // HolidayCalendar, so a write to either invalidates the source.
        return new LimitOffsetDataSource<HolidayCalendarWithNumEntries>(__db, _statement, false, true, "Holiday","HolidayCalendar") {
          @Override
          protected List<HolidayCalendarWithNumEntries> convertRows(Cursor cursor) {
            final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarUid");
            final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarName");
            final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarCategory");
            final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarActive");
            final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarMasterChangeSeqNum");
            final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarLocalChangeSeqNum");
            final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarLastChangedBy");
            final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarLct");
            final int _cursorIndexOfNumEntries = CursorUtil.getColumnIndexOrThrow(cursor, "numEntries");
            // The list is sized from the row count of the current page.
            final List<HolidayCalendarWithNumEntries> _result = new ArrayList<HolidayCalendarWithNumEntries>(cursor.getCount());
            while(cursor.moveToNext()) {
              final HolidayCalendarWithNumEntries _item;
              _item = new HolidayCalendarWithNumEntries();
              _item.setUmCalendarUid(cursor.getLong(_cursorIndexOfUmCalendarUid));
              final String _tmpUmCalendarName;
              if (cursor.isNull(_cursorIndexOfUmCalendarName)) {
                _tmpUmCalendarName = null;
              } else {
                _tmpUmCalendarName = cursor.getString(_cursorIndexOfUmCalendarName);
              }
              _item.setUmCalendarName(_tmpUmCalendarName);
              _item.setUmCalendarCategory(cursor.getInt(_cursorIndexOfUmCalendarCategory));
              final boolean _tmpUmCalendarActive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfUmCalendarActive);
              _tmpUmCalendarActive = _tmp != 0;
              _item.setUmCalendarActive(_tmpUmCalendarActive);
              _item.setUmCalendarMasterChangeSeqNum(cursor.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum));
              _item.setUmCalendarLocalChangeSeqNum(cursor.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum));
              _item.setUmCalendarLastChangedBy(cursor.getInt(_cursorIndexOfUmCalendarLastChangedBy));
              _item.setUmCalendarLct(cursor.getLong(_cursorIndexOfUmCalendarLct));
              // numEntries exists only in this query's result, which is why it maps onto
              // HolidayCalendarWithNumEntries and not onto HolidayCalendar.
              _item.setNumEntries(cursor.getInt(_cursorIndexOfNumEntries));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

/*
 * Maps Schedule objects to and from the Schedule table, and fills ScheduleReplicate with
 * (schedule, destination node) pairs that still need sending. The constructor builds one insert
 * adapter, one update adapter and three shared statements, all on the single database handle. The
 * suspend write methods run these through CoroutinesRoom.execute inside an explicit
 * begin/mark-successful/end transaction, so a failure part way through rolls back the whole batch.
 * The three active-schedule readers run the same SELECT as a paged source, a blocking list and a
 * suspend list, and each converts cursor rows into new Schedule objects field by field. The
 * replicate and update-active methods release their pooled statement in a finally block so later
 * calls can reuse it.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every write method opens and closes its own transaction, so callers do not need to hold one.
 */
@SuppressWarnings("unchecked")
public final class ScheduleDao_Impl extends ScheduleDao {
  /**
   * Database handle shared by every adapter and statement below; it is also the target of the
   * begin/end transaction calls in each write method.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Schedule into the 13-column INSERT; it is used only by insertSchedules.
   */
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  /**
   * Binds a Schedule into the UPDATE keyed on scheduleUid; it is used only by updateSchedules.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  /**
   * Pooled statement for replicateMasterChanges; acquiring and releasing it around each use lets
   * one compiled statement serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateMasterChanges;

  /**
   * Pooled statement for replicateLocalChanges; its SQL has no placeholders, so nothing is bound
   * before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateLocalChanges;

  /**
   * Pooled statement for updateScheduleActive; it takes the active flag first, then the uid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleActive;

  /**
   * Only builds the adapters and statements; the SQL in each createQuery is compiled when a
   * statement is first acquired, not here.
   */
  public ScheduleDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(database) {
      @Override
      public String createQuery() {
        // nullif turns a scheduleUid of 0 into NULL, so 0 is bound as NULL while any other uid is
        // inserted as given. With OR ABORT, a constraint conflict aborts the statement and throws,
        // and that rolls back the surrounding transaction in insertSchedules.
        return "INSERT OR ABORT INTO `Schedule` (`scheduleUid`,`sceduleStartTime`,`scheduleEndTime`,`scheduleDay`,`scheduleMonth`,`scheduleFrequency`,`umCalendarUid`,`scheduleClazzUid`,`scheduleMasterChangeSeqNum`,`scheduleLocalChangeSeqNum`,`scheduleLastChangedBy`,`scheduleLastChangedTime`,`scheduleActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Placeholder positions follow the column list in createQuery exactly, so adding or
        // reordering a column means changing both the list and every index here.
        stmt.bindLong(1, value.getScheduleUid());
        stmt.bindLong(2, value.getSceduleStartTime());
        stmt.bindLong(3, value.getScheduleEndTime());
        stmt.bindLong(4, value.getScheduleDay());
        stmt.bindLong(5, value.getScheduleMonth());
        stmt.bindLong(6, value.getScheduleFrequency());
        stmt.bindLong(7, value.getUmCalendarUid());
        stmt.bindLong(8, value.getScheduleClazzUid());
        stmt.bindLong(9, value.getScheduleMasterChangeSeqNum());
        stmt.bindLong(10, value.getScheduleLocalChangeSeqNum());
        stmt.bindLong(11, value.getScheduleLastChangedBy());
        stmt.bindLong(12, value.getScheduleLastChangedTime());
        final int _tmp;
        // The boolean is stored as 1 or 0, which is what the CAST(scheduleActive AS INTEGER) = 1
        // filters in the readers rely on; for example, true binds 1.
        _tmp = value.getScheduleActive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(database) {
      @Override
      public String createQuery() {
        // Every column, including the key, is rewritten from the object. The WHERE clause uses the
        // same uid, so the key does not change, and an object whose uid has no row updates
        // nothing.
        return "UPDATE OR ABORT `Schedule` SET `scheduleUid` = ?,`sceduleStartTime` = ?,`scheduleEndTime` = ?,`scheduleDay` = ?,`scheduleMonth` = ?,`scheduleFrequency` = ?,`umCalendarUid` = ?,`scheduleClazzUid` = ?,`scheduleMasterChangeSeqNum` = ?,`scheduleLocalChangeSeqNum` = ?,`scheduleLastChangedBy` = ?,`scheduleLastChangedTime` = ?,`scheduleActive` = ? WHERE `scheduleUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.getScheduleUid());
        stmt.bindLong(2, value.getSceduleStartTime());
        stmt.bindLong(3, value.getScheduleEndTime());
        stmt.bindLong(4, value.getScheduleDay());
        stmt.bindLong(5, value.getScheduleMonth());
        stmt.bindLong(6, value.getScheduleFrequency());
        stmt.bindLong(7, value.getUmCalendarUid());
        stmt.bindLong(8, value.getScheduleClazzUid());
        stmt.bindLong(9, value.getScheduleMasterChangeSeqNum());
        stmt.bindLong(10, value.getScheduleLocalChangeSeqNum());
        stmt.bindLong(11, value.getScheduleLastChangedBy());
        stmt.bindLong(12, value.getScheduleLastChangedTime());
        final int _tmp;
        _tmp = value.getScheduleActive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Position 14 is the WHERE key; it repeats position 1, so the row is found by the object's
        // current uid.
        stmt.bindLong(14, value.getScheduleUid());
      }
    };
    this.__preparedStmtOfReplicateMasterChanges = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "\n"
                + "     REPLACE INTO ScheduleReplicate(schedulePk, scheduleDestination)\n"
                + "      SELECT DISTINCT Schedule.scheduleUid AS schedulePk,\n"
                + "             ? AS scheduleDestination\n"
                + "        FROM UserSession\n"
                + "              JOIN PersonGroupMember\n"
                + "                    ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
                + "              \n"
                + "               JOIN ScopedGrant\n"
                + "                    ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
                + "                        AND (ScopedGrant.sgPermissions & \n"
                + "        \n"
                + "                    1\n"
                + "                    \n"
                + "                       ) > 0\n"
                + "               JOIN Clazz \n"
                + "                    ON \n"
                + "            ((ScopedGrant.sgTableId = -2\n"
                + "                                AND ScopedGrant.sgEntityUid = -2)\n"
                + "                            OR (ScopedGrant.sgTableId = 6\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
                + "                            OR (ScopedGrant.sgTableId = 164\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
                + "        \n"
                + "        \n"
                + "              JOIN Schedule\n"
                + "                   ON Schedule.scheduleClazzUid = Clazz.clazzUid\n"
                + "       WHERE UserSession.usClientNodeId = ?\n"
                + "         AND UserSession.usStatus = 1\n"
                + "         AND Schedule.scheduleLastChangedTime != COALESCE(\n"
                + "             (SELECT scheduleVersionId\n"
                + "                FROM ScheduleReplicate\n"
                + "               WHERE schedulePk = Schedule.scheduleUid\n"
                + "                 AND scheduleDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(schedulePk, scheduleDestination) DO UPDATE\n"
                + "             SET schedulePending = true\n"
                + "      */       \n"
                + " ";
      }
    };
    this.__preparedStmtOfReplicateLocalChanges = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows with chTableId 21 and joins each to its Schedule and class.
        // It then joins to every grant matching the same three table/entity patterns with
        // sgPermissions & 1 nonzero, to that grant's group members, and to their sessions with
        // usStatus 1. Each reached session's client node id becomes a destination, except the
        // nodeClientId read from one SyncNode row. If SyncNode is empty, that subquery yields
        // NULL, the != test is never true, and nothing is queued. DISTINCT keeps one row per
        // schedule and destination when several grants or members lead to it.
        return "\n"
                + " REPLACE INTO ScheduleReplicate(schedulePk, scheduleDestination)\n"
                + "  SELECT DISTINCT Schedule.scheduleUid AS scheduleUid,\n"
                + "         UserSession.usClientNodeId AS scheduleDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN Schedule\n"
                + "              ON ChangeLog.chTableId = 21\n"
                + "                 AND Schedule.scheduleUid = ChangeLog.chEntityPk\n"
                + "         JOIN Clazz\n"
                + "              ON Clazz.clazzUid = Schedule.scheduleClazzUid\n"
                + "         \n"
                + "            JOIN ScopedGrant\n"
                + "                 ON \n"
                + "            ((ScopedGrant.sgTableId = -2\n"
                + "                                AND ScopedGrant.sgEntityUid = -2)\n"
                + "                            OR (ScopedGrant.sgTableId = 6\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
                + "                            OR (ScopedGrant.sgTableId = 164\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
                + "        \n"
                + "                    AND (ScopedGrant.sgPermissions & \n"
                + "        \n"
                + "              1\n"
                + "              \n"
                + "              \n"
                + "                                                       ) > 0\n"
                + "             JOIN PersonGroupMember AS PrsGrpMbr\n"
                + "                   ON ScopedGrant.sgGroupUid = PrsGrpMbr.groupMemberGroupUid\n"
                + "                                               \n"
                + "              JOIN UserSession\n"
                + "                   ON UserSession.usPersonUid = PrsGrpMbr.groupMemberPersonUid\n"
                + "                      AND UserSession.usStatus = 1\n"
                + "        \n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND Schedule.scheduleLastChangedTime != COALESCE(\n"
                + "         (SELECT scheduleVersionId\n"
                + "            FROM ScheduleReplicate\n"
                + "           WHERE schedulePk = Schedule.scheduleUid\n"
                + "             AND scheduleDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(schedulePk, scheduleDestination) DO UPDATE\n"
                + "     SET schedulePending = true\n"
                + "  */               \n"
                + "    ";
      }
    };
    this.__preparedStmtOfUpdateScheduleActive = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Sets the active flag and stamps scheduleLastChangedBy with the nodeClientId of one
        // SyncNode row. When SyncNode has no rows, the inner subquery gives NULL and the COALESCE
        // turns that into 0.
        return "UPDATE Schedule SET scheduleActive = ?,\n"
                + "            scheduleLastChangedBy = \n"
                + "            (SELECT COALESCE(\n"
                + "                    (SELECT nodeClientId \n"
                + "                       FROM SyncNode \n"
                + "                      LIMIT 1), 0))\n"
                + "         \n"
                + "            WHERE scheduleUid = ?";
      }
    };
  }

  /**
   * Returns an empty immutable list, so this DAO reports no other entity classes.
   */
  public static List<Class<?>> getRelatedEntityClasses(){
      return Collections.emptyList();
  }

  // Runs the inherited implementation inside a database transaction
  @Override
  public Object updateSchedulesByUids(final List<Long> scheduleUids,
      Continuation<? super Unit> continuation) {
    // withTransaction suspends until the inherited call finishes. If that call throws, the
    // transaction is rolled back so none of its writes are kept, and the exception reaches the
    // caller.
    return RoomDatabaseKt.withTransaction(__db, __cont -> ScheduleDao_Impl.super.updateSchedulesByUids(scheduleUids, __cont), continuation);  }

  @Override
  public Object insertSchedules(final List<? extends Schedule> schedules,
      Continuation<? super Unit> continuation) {
    // The true argument runs the block as a transaction-bound write away from the caller's thread;
    // the explicit transaction inside makes the whole list succeed or fail together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchedule.insert(schedules);
          // Success is marked only after every insert returns. A conflict on, say, the third of
          // five objects throws before this line, so the first two inserts are rolled back as
          // well.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even on failure: it commits if the transaction was marked successful and
          // otherwise rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSchedules(final List<? extends Schedule> schedules,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern as insertSchedules: if any update in the list throws, none of the updates
        // are kept.
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per object and totals the changed rows; that total
          // is dropped here. An object whose uid matches no row changes nothing and raises no
          // error.
          __updateAdapterOfSchedule.handleMultiple(schedules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Schedule> getActiveSchedulesByClazzFactory(
      final long clazzUid) {
    // The query is acquired and bound once per call to this method, and every data source the
    // factory creates shares it.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1 ", 1);
    int _argIndex = 1;
    _sql.bindLong( _argIndex, clazzUid);
    // create builds a new data source over the same bound query each time it is called, for
    // example after an earlier source has been invalidated.
    return new DataSource.Factory<Integer, Schedule>() {
      @Override
      public LimitOffsetDataSource<Schedule> create() {
        // The table-name array makes each data source watch Schedule and invalidate when that
        // table changes, so the paged list can reload with current rows.
        return new LimitOffsetDataSource<Schedule>(__db, _sql, false, true, new String[]{"Schedule"}) {
          @Override
          protected List<Schedule> convertRows(Cursor cursor) {
            // Column indices are looked up by name once per page, before the loop; a missing
            // column fails here instead of filling fields from the wrong column.
            final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleUid");
            final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "sceduleStartTime");
            final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleEndTime");
            final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleDay");
            final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleMonth");
            final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleFrequency");
            final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarUid");
            final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleClazzUid");
            final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleMasterChangeSeqNum");
            final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleLocalChangeSeqNum");
            final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleLastChangedBy");
            final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleLastChangedTime");
            final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleActive");
            // Pre-sized to the number of rows in this page's cursor.
            final List<Schedule> _result = new ArrayList<Schedule>(cursor.getCount());
            // An empty page never enters the loop and returns an empty list.
            while(cursor.moveToNext()) {
              final Schedule _item;
              _item = new Schedule();
              final long _tmpScheduleUid;
              _tmpScheduleUid = cursor.getLong(_cursorIndexOfScheduleUid);
              _item.setScheduleUid(_tmpScheduleUid);
              final long _tmpSceduleStartTime;
              _tmpSceduleStartTime = cursor.getLong(_cursorIndexOfSceduleStartTime);
              _item.setSceduleStartTime(_tmpSceduleStartTime);
              final long _tmpScheduleEndTime;
              _tmpScheduleEndTime = cursor.getLong(_cursorIndexOfScheduleEndTime);
              _item.setScheduleEndTime(_tmpScheduleEndTime);
              final int _tmpScheduleDay;
              _tmpScheduleDay = cursor.getInt(_cursorIndexOfScheduleDay);
              _item.setScheduleDay(_tmpScheduleDay);
              final int _tmpScheduleMonth;
              _tmpScheduleMonth = cursor.getInt(_cursorIndexOfScheduleMonth);
              _item.setScheduleMonth(_tmpScheduleMonth);
              final int _tmpScheduleFrequency;
              _tmpScheduleFrequency = cursor.getInt(_cursorIndexOfScheduleFrequency);
              _item.setScheduleFrequency(_tmpScheduleFrequency);
              final long _tmpUmCalendarUid;
              _tmpUmCalendarUid = cursor.getLong(_cursorIndexOfUmCalendarUid);
              _item.setUmCalendarUid(_tmpUmCalendarUid);
              final long _tmpScheduleClazzUid;
              _tmpScheduleClazzUid = cursor.getLong(_cursorIndexOfScheduleClazzUid);
              _item.setScheduleClazzUid(_tmpScheduleClazzUid);
              final long _tmpScheduleMasterChangeSeqNum;
              _tmpScheduleMasterChangeSeqNum = cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
              _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
              final long _tmpScheduleLocalChangeSeqNum;
              _tmpScheduleLocalChangeSeqNum = cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
              _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
              final int _tmpScheduleLastChangedBy;
              _tmpScheduleLastChangedBy = cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
              _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
              final long _tmpScheduleLastChangedTime;
              _tmpScheduleLastChangedTime = cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
              _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
              final boolean _tmpScheduleActive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfScheduleActive);
              // Any nonzero stored value reads as true, the reverse of the 1/0 mapping used when
              // binding.
              _tmpScheduleActive = _tmp != 0;
              _item.setScheduleActive(_tmpScheduleActive);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Schedule> getActiveSchedulesByClazz(final long clazzUid) {
    // Same filter as the paged and suspend readers, but it returns all matching rows at once on
    // the calling thread.
    final String _sql = "SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong( _argIndex, clazzUid);
    // Refuses to run inside a suspending transaction, where this blocking read could deadlock.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal,
    // so this read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      // When no row matches, the loop is skipped and an empty list is returned, never null.
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _item.setScheduleUid(_tmpScheduleUid);
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _item.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _item.setScheduleEndTime(_tmpScheduleEndTime);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _item.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _item.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _item.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _item.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _item.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        _tmpScheduleActive = _tmp != 0;
        _item.setScheduleActive(_tmpScheduleActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if row conversion throws, so the
      // query object goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findActiveSchedulesByClazz(final long clazzUid,
      Continuation<? super List<Schedule>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1 ", 1);
    int _argIndex = 1;
    _sql.bindLong( _argIndex, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that is not wrapped in a transaction; the list returned by
    // call becomes the suspend result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
          final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
          final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
          final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
          final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
          final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
          final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
          final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final long _tmpScheduleUid;
            _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
            _item.setScheduleUid(_tmpScheduleUid);
            final long _tmpSceduleStartTime;
            _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
            _item.setSceduleStartTime(_tmpSceduleStartTime);
            final long _tmpScheduleEndTime;
            _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
            _item.setScheduleEndTime(_tmpScheduleEndTime);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            _item.setScheduleDay(_tmpScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            _item.setScheduleMonth(_tmpScheduleMonth);
            final int _tmpScheduleFrequency;
            _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
            _item.setScheduleFrequency(_tmpScheduleFrequency);
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _item.setUmCalendarUid(_tmpUmCalendarUid);
            final long _tmpScheduleClazzUid;
            _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
            _item.setScheduleClazzUid(_tmpScheduleClazzUid);
            final long _tmpScheduleMasterChangeSeqNum;
            _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
            _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
            final long _tmpScheduleLocalChangeSeqNum;
            _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
            _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
            final int _tmpScheduleLastChangedBy;
            _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
            _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
            final long _tmpScheduleLastChangedTime;
            _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
            _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
            final boolean _tmpScheduleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
            _tmpScheduleActive = _tmp != 0;
            _item.setScheduleActive(_tmpScheduleActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the block's own finally, so it goes back to the pool even when the read
          // throws.
          _sql.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateLocalChanges(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so this compiled
        // statement is held for the whole run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateLocalChanges.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT as one statement and queues every matching
          // (schedule, destination) pair at once; the returned row id is ignored.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction in the same finally, so the statement is handed back
          // even when the insert throws.
          __preparedStmtOfReplicateLocalChanges.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateMasterChanges(final long clazzUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateMasterChanges.acquire();
        int _argIndex = 1;
        // The single argument is bound to all three placeholders. The scheduleDestination written,
        // the UserSession.usClientNodeId filter and the destination used in the version lookup all
        // take the same value.
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clazzUid);
        // The bindings are set before the transaction opens; the statement itself runs inside it,
        // so the replace is committed or rolled back as a whole.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateMasterChanges.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateScheduleActive(final long scheduleUid, final boolean active,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A statement reused from the pool may still hold earlier bindings, and the two binds
        // below overwrite both positions before it runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleActive.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Converted to 1 or 0 to match how the adapters store scheduleActive.
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, scheduleUid);
        __db.beginTransaction();
        try {
          // Only rows with this scheduleUid change; an unknown uid changes nothing and does not
          // throw. The changed-row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateScheduleActive.release(_stmt);
        }
      }
    }, continuation);
  }
}

/*
 * Turns each ClazzDao call into SQLite work. Writes go through the insertion and update adapters
 * or through four shared statements built once in the constructor. Reads acquire a
 * RoomSQLiteQuery, bind arguments in placeholder order and map rows with the static readers at the
 * bottom, which fill the class first and then attach each joined entity. Suspend calls run through
 * CoroutinesRoom.execute, and writes commit only when setTransactionSuccessful is reached before
 * endTransaction. The paged list and the LiveData re-run their query when Room reports a change to
 * the tables they name.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import com.mineza.lib.db.entities.ClazzWithSchool;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ClazzDao. Entities are bound field by field in the column order of the SQL
 * below and read back by column name, so a join fills the class and each entity it carries.
 * Students are enrolments with role 1000, teachers with role 1001; an enrolment counts at a time when
 * it is active, began by then and has not ended (a leaving date of 0 has not ended).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzDao_Impl extends ClazzDao {
  // Every query, adapter and shared statement runs against this database, which also supplies the
  // transactions and the invalidation tracker.
  private final RoomDatabase __db;

  // Its SQL and bind order cover all 22 Clazz columns; insertAsync and insertList both use this
  // one adapter.
  private final EntityInsertionAdapter<Clazz> __insertionAdapterOfClazz;

  // Matches rows by clazzUid, which is bound a second time as the 23rd argument; updateAsync and
  // updateList both use it.
  private final EntityDeletionOrUpdateAdapter<Clazz> __updateAdapterOfClazz;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire. Every
  // caller must release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllChanged;

  // Used by replaceNodeId; its three placeholders all take the same node id.
  private final SharedSQLiteStatement __preparedStmtOfReplaceNodeId;

  // Used by updateLocalChangeTime, which binds the time first and the class uid second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalChangeTime;

  // Used by updateSchoolUid, which binds the school uid first and the class uid second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchoolUid;

  // Only builds the adapters and statements; no SQL is executed until a method is called.
  public ClazzDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazz = new EntityInsertionAdapter<Clazz>(__db) {
      @Override
      public String createQuery() {
        // Bind index n must be the nth column in this list. nullif turns a clazzUid of 0 into
        // NULL, so the column receives NULL rather than 0 and insertAndReturnId reports the row id
        // that results. OR ABORT makes a constraint clash throw, which ends the surrounding
        // transaction without committing.
        return "INSERT OR ABORT INTO `Clazz` (`clazzUid`,`clazzName`,`clazzDesc`,`attendanceAverage`,`clazzHolidayUMCalendarUid`,`clazzScheuleUMCalendarUid`,`isClazzActive`,`clazzLocationUid`,`clazzStartTime`,`clazzEndTime`,`clazzFeatures`,`clazzSchoolUid`,`clazzMasterChangeSeqNum`,`clazzLocalChangeSeqNum`,`clazzLastChangedBy`,`clazzLct`,`clazzTimeZone`,`clazzStudentsPersonGroupUid`,`clazzTeachersPersonGroupUid`,`clazzPendingStudentsPersonGroupUid`,`clazzParentsPersonGroupUid`,`clazzCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Clazz value) {
        // Index 1 is clazzUid, the value that nullif tests against 0.
        stmt.bindLong(1, value.getClazzUid());
        // Nullable strings need an explicit bindNull; the numeric and boolean fields are
        // primitives and are bound directly.
        if (value.getClazzName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClazzName());
        }
        if (value.getClazzDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClazzDesc());
        }
        // The average is written as a double; the cursor reader takes it back with getFloat.
        stmt.bindDouble(4, value.getAttendanceAverage());
        stmt.bindLong(5, value.getClazzHolidayUMCalendarUid());
        stmt.bindLong(6, value.getClazzScheuleUMCalendarUid());
        // Booleans are stored as 1 or 0, and the cursor reader turns any non-zero value back into
        // true.
        stmt.bindLong(7, value.isClazzActive() ? 1 : 0);
        stmt.bindLong(8, value.getClazzLocationUid());
        stmt.bindLong(9, value.getClazzStartTime());
        stmt.bindLong(10, value.getClazzEndTime());
        stmt.bindLong(11, value.getClazzFeatures());
        stmt.bindLong(12, value.getClazzSchoolUid());
        stmt.bindLong(13, value.getClazzMasterChangeSeqNum());
        stmt.bindLong(14, value.getClazzLocalChangeSeqNum());
        stmt.bindLong(15, value.getClazzLastChangedBy());
        stmt.bindLong(16, value.getClazzLct());
        // The time zone is nullable text, so a missing zone is stored as NULL rather than as an
        // empty string.
        if (value.getClazzTimeZone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClazzTimeZone());
        }
        // The four group uids are plain longs; a class with no group stores whatever value the
        // entity holds, for example 0.
        stmt.bindLong(18, value.getClazzStudentsPersonGroupUid());
        stmt.bindLong(19, value.getClazzTeachersPersonGroupUid());
        stmt.bindLong(20, value.getClazzPendingStudentsPersonGroupUid());
        stmt.bindLong(21, value.getClazzParentsPersonGroupUid());
        if (value.getClazzCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClazzCode());
        }
      }
    };
    this.__updateAdapterOfClazz = new EntityDeletionOrUpdateAdapter<Clazz>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity, so a field left at its default in the object
        // overwrites the stored value. The row is chosen by the final placeholder.
        return "UPDATE OR ABORT `Clazz` SET `clazzUid` = ?,`clazzName` = ?,`clazzDesc` = ?,`attendanceAverage` = ?,`clazzHolidayUMCalendarUid` = ?,`clazzScheuleUMCalendarUid` = ?,`isClazzActive` = ?,`clazzLocationUid` = ?,`clazzStartTime` = ?,`clazzEndTime` = ?,`clazzFeatures` = ?,`clazzSchoolUid` = ?,`clazzMasterChangeSeqNum` = ?,`clazzLocalChangeSeqNum` = ?,`clazzLastChangedBy` = ?,`clazzLct` = ?,`clazzTimeZone` = ?,`clazzStudentsPersonGroupUid` = ?,`clazzTeachersPersonGroupUid` = ?,`clazzPendingStudentsPersonGroupUid` = ?,`clazzParentsPersonGroupUid` = ?,`clazzCode` = ? WHERE `clazzUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Clazz value) {
        // Writes the uid back into the SET list. Index 23 binds the same value for WHERE, so an
        // update never moves a row to another uid.
        stmt.bindLong(1, value.getClazzUid());
        if (value.getClazzName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClazzName());
        }
        if (value.getClazzDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClazzDesc());
        }
        stmt.bindDouble(4, value.getAttendanceAverage());
        stmt.bindLong(5, value.getClazzHolidayUMCalendarUid());
        stmt.bindLong(6, value.getClazzScheuleUMCalendarUid());
        stmt.bindLong(7, value.isClazzActive() ? 1 : 0);
        stmt.bindLong(8, value.getClazzLocationUid());
        stmt.bindLong(9, value.getClazzStartTime());
        stmt.bindLong(10, value.getClazzEndTime());
        stmt.bindLong(11, value.getClazzFeatures());
        stmt.bindLong(12, value.getClazzSchoolUid());
        stmt.bindLong(13, value.getClazzMasterChangeSeqNum());
        stmt.bindLong(14, value.getClazzLocalChangeSeqNum());
        stmt.bindLong(15, value.getClazzLastChangedBy());
        stmt.bindLong(16, value.getClazzLct());
        if (value.getClazzTimeZone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClazzTimeZone());
        }
        stmt.bindLong(18, value.getClazzStudentsPersonGroupUid());
        stmt.bindLong(19, value.getClazzTeachersPersonGroupUid());
        stmt.bindLong(20, value.getClazzPendingStudentsPersonGroupUid());
        stmt.bindLong(21, value.getClazzParentsPersonGroupUid());
        if (value.getClazzCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClazzCode());
        }
        // Selects the row to update. When no row has this uid nothing changes, and handle counts
        // 0.
        stmt.bindLong(23, value.getClazzUid());
      }
    };
    // Used by markAllChanged; takes no arguments.
    this.__preparedStmtOfMarkAllChanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows with chTableId 6 that name an existing class. It pairs each
        // class with the client node of every person in a session with usStatus 1 whose group
        // holds a matching grant with bit 1 set. DISTINCT collapses several grants or groups into
        // one row per class and destination. The local node (first SyncNode row) is skipped. So is
        // any destination whose clazzVersionId equals clazzLct; COALESCE makes a missing record 0,
        // so clazzLct 1700 with no record qualifies while a record of 1700 does not. SQLite
        // ignores the trailing psql text as a comment.
        return " REPLACE INTO ClazzReplicate(clazzPk, clazzDestination)\n"
            + "  SELECT DISTINCT Clazz.clazzUid AS clazzPk,\n"
            + "         UserSession.usClientNodeId AS clazzDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN Clazz\n"
            + "              ON ChangeLog.chTableId = 6\n"
            + "                 AND Clazz.clazzUid = ChangeLog.chEntityPk\n"
            + "         JOIN ScopedGrant\n"
            + "              ON ((ScopedGrant.sgTableId = -2\n"
            + "                   AND ScopedGrant.sgEntityUid = -2)\n"
            + "                  OR (ScopedGrant.sgTableId = 6\n"
            + "                      AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
            + "                  OR (ScopedGrant.sgTableId = 164\n"
            + "                      AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
            + "                 AND (ScopedGrant.sgPermissions & 1) > 0\n"
            + "         JOIN PersonGroupMember AS PrsGrpMbr\n"
            + "              ON ScopedGrant.sgGroupUid = PrsGrpMbr.groupMemberGroupUid\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usPersonUid = PrsGrpMbr.groupMemberPersonUid\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND Clazz.clazzLct != COALESCE(\n"
            + "         (SELECT clazzVersionId\n"
            + "            FROM ClazzReplicate\n"
            + "           WHERE clazzPk = Clazz.clazzUid\n"
            + "             AND clazzDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(clazzPk, clazzDestination) DO UPDATE\n"
            + "     SET clazzPending = true\n"
            + "  */";
      }
    };
    // Used by replaceNodeId.
    this.__preparedStmtOfReplaceNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works from the sessions of one node to every class its persons' groups reach through a
        // grant with bit 1, with no ChangeLog restriction. The first placeholder becomes the
        // destination, the second picks that node's sessions with usStatus 1, and the third reads
        // its existing ClazzReplicate record, so all three must carry the same id. Classes whose
        // recorded version already equals clazzLct are left out.
        return "     REPLACE INTO ClazzReplicate(clazzPk, clazzDestination)\n"
            + "      SELECT DISTINCT Clazz.clazzUid AS clazzPk,\n"
            + "             ? AS clazzDestination\n"
            + "        FROM UserSession\n"
            + "             JOIN PersonGroupMember\n"
            + "                  ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
            + "             JOIN ScopedGrant\n"
            + "                  ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                     AND (ScopedGrant.sgPermissions & 1) > 0\n"
            + "             JOIN Clazz\n"
            + "                  ON ((ScopedGrant.sgTableId = -2\n"
            + "                       AND ScopedGrant.sgEntityUid = -2)\n"
            + "                      OR (ScopedGrant.sgTableId = 6\n"
            + "                          AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
            + "                      OR (ScopedGrant.sgTableId = 164\n"
            + "                          AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND Clazz.clazzLct != COALESCE(\n"
            + "             (SELECT clazzVersionId\n"
            + "                FROM ClazzReplicate\n"
            + "               WHERE clazzPk = Clazz.clazzUid\n"
            + "                 AND clazzDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(clazzPk, clazzDestination) DO UPDATE\n"
            + "             SET clazzPending = true\n"
            + "      */";
      }
    };
    // Changing clazzLct makes the class differ from any recorded clazzVersionId, which is the test
    // both replication statements apply.
    this.__preparedStmtOfUpdateLocalChangeTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Clazz SET clazzLct = ? WHERE clazzUid = ?";
      }
    };
    // The grant joins in this file also match on clazzSchoolUid, so moving a class to another
    // school changes which grants reach it.
    this.__preparedStmtOfUpdateSchoolUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Clazz SET clazzSchoolUid = ? WHERE clazzUid = ?";
      }
    };
  }

  // Inserts within a transaction, so a failed insert leaves nothing behind; returns the row id
  // Room reports for the new row.
  @Override
  public Object insertAsync(final Clazz entity, Continuation<? super Long> continuation) {
    // The true flag runs the callable on Room's transaction executor, the path every write in this
    // class takes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfClazz.insertAndReturnId(entity);
          // Reached only when the insert did not throw. Without it, endTransaction in finally
          // rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all entities in one transaction. If any row hits a constraint, OR ABORT throws and
  // every row already inserted by this call is rolled back. An empty list commits an empty
  // transaction.
  @Override
  public Object insertList(final List<? extends Clazz> entityList, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClazz.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each entity by its uid in one transaction. An entity whose uid matches no row is
  // passed over without error, and a thrown exception undoes every update of the call.
  @Override
  public Object updateList(final List<? extends Clazz> entityList, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfClazz.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows changed: 1 when the uid exists, 0 when it does not.
  @Override
  public Object updateAsync(final Clazz entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfClazz.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A null code is bound as NULL, and clazzCode = NULL is never true in SQL, so it yields null.
  // When several classes share a code, the single row returned is whichever SQLite reads first,
  // since the query has no ORDER BY.
  @Override
  public Object findByClazzCode(final String code, Continuation<? super Clazz> continuation) {
    final String _sql = "SELECT * FROM Clazz WHERE clazzCode = ? LIMIT 1";
    // Acquires a pooled query with room for one argument; it must be released after use, which the
    // finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Clazz>() {
      @Override
      public Clazz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Clazz _result;
          // Only the first row is read, and the LIMIT already caps the result at one row.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Clazz(_cursor, new Clazz());
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to Room's pool in finally, so a mapping
          // exception leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The local answer to the question the repository asks the server: the class that holds this code.
   */
  @Override
  public Object findByClazzCodeFromWeb(final String code, Continuation<? super Clazz> continuation) {
    // Same SQL, null handling and result as findByClazzCode.
    final String _sql = "SELECT * FROM Clazz WHERE clazzCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Clazz>() {
      @Override
      public Clazz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Clazz _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Clazz(_cursor, new Clazz());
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

  // Returns null when no class has the uid.
  @Override
  public Object findByUidAsync(final long uid, Continuation<? super Clazz> continuation) {
    final String _sql = "SELECT * FROM Clazz WHERE clazzUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, uid);
    // The false flag runs this read on Room's query executor, outside any transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Clazz>() {
      @Override
      public Clazz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Clazz _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Clazz(_cursor, new Clazz());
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

  // The LEFT JOINs keep the class when its holiday calendar or school is missing; the reader then
  // leaves that part null.
  @Override
  public Object findByUidWithHolidayCalendarAsync(final long uid, Continuation<? super ClazzWithHolidayCalendarAndSchool> continuation) {
    final String _sql = "        SELECT Clazz.*, HolidayCalendar.*, School.*\n"
            + "          FROM Clazz\n"
            + "               LEFT JOIN HolidayCalendar\n"
            + "                         ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid\n"
            + "               LEFT JOIN School\n"
            + "                         ON School.schoolUid = Clazz.clazzSchoolUid\n"
            + "         WHERE Clazz.clazzUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uid fills the only placeholder, in the WHERE clause.
    _statement.bindLong(_argIndex++, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClazzWithHolidayCalendarAndSchool>() {
      @Override
      public ClazzWithHolidayCalendarAndSchool call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClazzWithHolidayCalendarAndSchool _result;
          if (_cursor.moveToFirst()) {
            // The shared reader fills the class, the calendar and the school from this one row.
            _result = __readClazzWithHolidayCalendarAndSchool(_cursor);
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
   * A filterUid of 0 lists every class.
   */
  @Override
  public List<ClazzWithHolidayCalendarAndSchool> findAllClazzWithHolidayCalendar(final long filterUid) {
    // Both placeholders take filterUid. With 0 the first test holds for every row; otherwise only
    // the class with that uid passes, so filterUid 42 returns at most one element.
    final String _sql = "        SELECT Clazz.*, HolidayCalendar.*, School.*\n"
            + "          FROM Clazz\n"
            + "               LEFT JOIN HolidayCalendar\n"
            + "                         ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid\n"
            + "               LEFT JOIN School\n"
            + "                         ON School.schoolUid = Clazz.clazzSchoolUid\n"
            + "         WHERE ? = 0\n"
            + "                OR Clazz.clazzUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, filterUid);
    _statement.bindLong(_argIndex++, filterUid);
    // This method blocks the calling thread, and Room's check throws if it is called inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count; no match yields an empty list, never null.
      final List<ClazzWithHolidayCalendarAndSchool> _result = new ArrayList<ClazzWithHolidayCalendarAndSchool>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readClazzWithHolidayCalendarAndSchool(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released straight away because this query is not reused.
      _statement.release();
    }
  }

  /**
   * The classes the account person may see with the given permission, whose name matches the search
   * (a LIKE pattern), less the excluded ones. A filter other than 0 keeps only classes still running at
   * currentTime. Each class carries its student (role 1000) and teacher (role 1001) counts and the
   * account person's own active enrolment, if any. sortOrder 1/2 sorts by name, 3/4 by attendance.
   */
  @Override
  public DataSource.Factory<Integer, ClazzWithListDisplayDetails> findClazzListProviderBySearch(final String searchQuery, final long accountPersonUid, final List<Long> excludeSelectedClazzList, final long excludeSchoolUid, final int sortOrder, final int filter, final long currentTime, final long permission, final long selectedSchool) {
    // The SQL is built in pieces because the exclusion list needs one placeholder per id. Every
    // "?" appended here must line up with a bind below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts students at currentTime. With currentTime 1000, an enrolment that joined at 900 with
    // a leaving date of 0 counts, but one that left at exactly 1000 does not, because the leaving
    // date must be later than currentTime.
    _stringBuilder.append("        SELECT Clazz.*, ClazzEnrolment.*,\n"
            + "               (SELECT COUNT(*)\n"
            + "                  FROM ClazzEnrolment AS StudentEnrolment\n"
            + "                 WHERE StudentEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "                   AND StudentEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND StudentEnrolment.clazzEnrolmentActive\n"
            + "                  AND StudentEnrolment.clazzEnrolmentDateJoined <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("                  AND (StudentEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR StudentEnrolment.clazzEnrolmentDateLeft > ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) AS numStudents,\n"
            + "               (SELECT COUNT(*)\n"
            + "                  FROM ClazzEnrolment AS TeacherEnrolment\n"
            + "                 WHERE TeacherEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "                   AND TeacherEnrolment.clazzEnrolmentRole = 1001\n"
            + "                   AND TeacherEnrolment.clazzEnrolmentActive\n"
            + "                  AND TeacherEnrolment.clazzEnrolmentDateJoined <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("                  AND (TeacherEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR TeacherEnrolment.clazzEnrolmentDateLeft > ");
    _stringBuilder.append("?");
    // The teacher count applies the same time test; the two counts differ only in the role they
    // match.
    _stringBuilder.append(")) AS numTeachers\n"
            + "          FROM Clazz\n"
            + "               LEFT JOIN ClazzEnrolment\n"
            + "                         ON ClazzEnrolment.clazzEnrolmentUid =\n"
            + "                            (SELECT AccountEnrolment.clazzEnrolmentUid\n"
            + "                               FROM ClazzEnrolment AS AccountEnrolment\n"
            + "                              WHERE AccountEnrolment.clazzEnrolmentPersonUid = ");
    _stringBuilder.append("?");
    // A subquery with LIMIT 1 picks the account person's enrolment per class, so the LEFT JOIN
    // adds at most one row per class and never duplicates it. Enrolments with no leaving date sort
    // first, then later leaving dates: of dates 300 and 500 the 500 one wins, and 0 beats both.
    _stringBuilder.append("                                AND AccountEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "                                AND AccountEnrolment.clazzEnrolmentActive\n"
            + "                              ORDER BY AccountEnrolment.clazzEnrolmentDateLeft = 0 DESC,\n"
            + "                                       AccountEnrolment.clazzEnrolmentDateLeft DESC\n"
            + "                              LIMIT 1)\n"
            + "         WHERE Clazz.isClazzActive\n"
            + "           AND Clazz.clazzName LIKE ");
    _stringBuilder.append("?");
    // Adds one placeholder per excluded id. An empty list gives NOT IN (), which SQLite accepts
    // and which excludes nothing.
    _stringBuilder.append("           AND Clazz.clazzUid NOT IN (");
    final int _inputSize0 = excludeSelectedClazzList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")\n"
            + "           AND (");
    // An excludeSchoolUid of 0 makes this test pass for every row; any other value drops the
    // classes of that school.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR Clazz.clazzSchoolUid != ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n"
            + "           AND (");
    // A selectedSchool of 0 passes every row; any other value keeps only that school's classes.
    // Both school tests can be on at once.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR Clazz.clazzSchoolUid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n"
            + "           AND (");
    // A filter of 0 passes every row. Otherwise a class stays only if its end time is 0 or later
    // than currentTime.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0\n"
            + "                OR Clazz.clazzEndTime = 0\n"
            + "                OR Clazz.clazzEndTime > ");
    _stringBuilder.append("?");
    // Admins see every matching class. Anyone else needs a group grant that shares at least one
    // bit with permission and that reaches this class through one of the three table and entity
    // patterns used throughout this file.
    _stringBuilder.append(")\n"
            + "           AND (EXISTS(SELECT 1\n"
            + "                 FROM Person\n"
            + "                WHERE Person.personUid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("                  AND Person.admin)\n"
            + "        OR EXISTS(SELECT 1\n"
            + "                    FROM PersonGroupMember\n"
            + "                         JOIN ScopedGrant\n"
            + "                              ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                                 AND (ScopedGrant.sgPermissions & ");
    _stringBuilder.append("?");
    _stringBuilder.append(") > 0\n"
            + "                         JOIN Clazz AS GrantClazz\n"
            + "                              ON ((ScopedGrant.sgTableId = -2\n"
            + "                                   AND ScopedGrant.sgEntityUid = -2)\n"
            + "                                  OR (ScopedGrant.sgTableId = 6\n"
            + "                                      AND ScopedGrant.sgEntityUid = GrantClazz.clazzUid)\n"
            + "                                  OR (ScopedGrant.sgTableId = 164\n"
            + "                                      AND ScopedGrant.sgEntityUid = GrantClazz.clazzSchoolUid))\n"
            + "                   WHERE PersonGroupMember.groupMemberPersonUid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("                     AND GrantClazz.clazzUid = Clazz.clazzUid))\n"
            + "         ORDER BY CASE(");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n"
            + "                  WHEN 1 THEN Clazz.clazzName\n"
            + "                  WHEN 3 THEN Clazz.attendanceAverage\n"
            + "                  ELSE ''\n"
            + "              END ASC,\n"
            + "              CASE(");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n"
            + "                  WHEN 2 THEN Clazz.clazzName\n"
            + "                  WHEN 4 THEN Clazz.attendanceAverage\n"
            + "                  ELSE ''\n"
            + "              END DESC");
    final String _sql = _stringBuilder.toString();
    // Seventeen fixed placeholders plus one per excluded id; three excluded classes, for example,
    // need 20 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 17 + _inputSize0);
    // Binds follow the order of "?" in the text: currentTime four times for the counts, the
    // account person for the enrolment join, the pattern, the excluded ids, the two school
    // filters, filter and currentTime, then person, permission, person and sortOrder twice.
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, accountPersonUid);
    if (searchQuery == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, searchQuery);
    }
    for (Long _item : excludeSelectedClazzList) {
      _statement.bindLong(_argIndex++, _item);
    }
    _statement.bindLong(_argIndex++, excludeSchoolUid);
    _statement.bindLong(_argIndex++, excludeSchoolUid);
    _statement.bindLong(_argIndex++, selectedSchool);
    _statement.bindLong(_argIndex++, selectedSchool);
    _statement.bindLong(_argIndex++, filter);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, permission);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, sortOrder);
    _statement.bindLong(_argIndex++, sortOrder);
    // Each create() builds a new data source over the same bound query. Room invalidates it when
    // any of the five listed tables changes, and each page is read by adding LIMIT and OFFSET to
    // this SQL.
    return new DataSource.Factory<Integer, ClazzWithListDisplayDetails>() {
      @Override
      public LimitOffsetDataSource<ClazzWithListDisplayDetails> create() {
        return new LimitOffsetDataSource<ClazzWithListDisplayDetails>(__db, _statement, false, true, new String[]{"Clazz", "ClazzEnrolment", "Person", "PersonGroupMember", "ScopedGrant"}) {
          @Override
          protected List<ClazzWithListDisplayDetails> convertRows(Cursor cursor) {
            final List<ClazzWithListDisplayDetails> _result = new ArrayList<ClazzWithListDisplayDetails>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Rows map through __readClazzWithListDisplayDetails, which needs the numStudents
              // and numTeachers aliases selected above.
              _result.add(__readClazzWithListDisplayDetails(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the uid and name of each listed class that exists. Missing ids are skipped, a repeated
  // id gives one row, and rows do not follow the order of ids. An empty list yields an empty
  // result.
  @Override
  public Object getClassNamesFromListOfIds(final List<Long> ids, Continuation<? super List<? extends UidAndLabel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The aliases uid and labelName are the column names that __readUidAndLabel looks up.
    _stringBuilder.append("SELECT Clazz.clazzUid AS uid, Clazz.clazzName AS labelName FROM Clazz WHERE Clazz.clazzUid IN (");
    final int _inputSize0 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is exactly the number of ids, since this SQL has no fixed placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex++, _item);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UidAndLabel>>() {
      @Override
      public List<UidAndLabel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UidAndLabel> _result = new ArrayList<UidAndLabel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readUidAndLabel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The LiveData re-runs the query whenever Clazz, HolidayCalendar, School or ClazzEnrolment
  // change, and emits null while the class does not exist. Counts are always taken at the
  // currentTime passed in, not at the time of each re-run.
  @Override
  public LiveData<ClazzWithDisplayDetails> getClazzWithDisplayDetailsLive(final long clazzUid, final long currentTime) {
    final String _sql = "        SELECT Clazz.*, HolidayCalendar.*, School.*,\n"
            + "               (SELECT COUNT(*)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)) AS numStudents,\n"
            + "               (SELECT COUNT(*)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1001\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)) AS numTeachers\n"
            + "          FROM Clazz\n"
            + "               LEFT JOIN HolidayCalendar\n"
            + "                         ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid\n"
            + "               LEFT JOIN School\n"
            + "                         ON School.schoolUid = Clazz.clazzSchoolUid\n"
            + "         WHERE Clazz.clazzUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, clazzUid);
    // The false flag runs each refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Clazz", "HolidayCalendar", "School", "ClazzEnrolment"}, false, new Callable<ClazzWithDisplayDetails>() {
      @Override
      public ClazzWithDisplayDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClazzWithDisplayDetails _result;
          if (_cursor.moveToFirst()) {
            _result = __readClazzWithDisplayDetails(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the callable runs again on each change and
          // needs the bound statement. The statement is released in finalize once the callable is
          // collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one class with its school, or null when the uid is unknown. The school is null when
  // clazzSchoolUid matches no school.
  @Override
  public Object getClazzWithSchool(final long clazzUid, Continuation<? super ClazzWithSchool> continuation) {
    final String _sql = "        SELECT Clazz.*, School.*\n"
            + "          FROM Clazz\n"
            + "               LEFT JOIN School\n"
            + "                         ON School.schoolUid = Clazz.clazzSchoolUid\n"
            + "         WHERE Clazz.clazzUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClazzWithSchool>() {
      @Override
      public ClazzWithSchool call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClazzWithSchool _result;
          if (_cursor.moveToFirst()) {
            _result = __readClazzWithSchool(_cursor);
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
   * True for an admin, or when one of the person's groups holds a grant with the permission on the
   * class, on its school, or on everything.
   */
  @Override
  public Object personHasPermissionWithClazz(final long accountPersonUid, final long clazzUid, final long permission, Continuation<? super Boolean> continuation) {
    // A SELECT without FROM always yields one row, whose column 0 holds the answer. A grant
    // qualifies when sgPermissions shares any bit with permission: with sgPermissions 5 (binary
    // 101), permission 4 gives 5 & 4 = 4 and passes, while permission 2 gives 0 and fails.
    final String _sql = "        SELECT (EXISTS(SELECT 1\n"
            + "                 FROM Person\n"
            + "                WHERE Person.personUid = ?\n"
            + "                  AND Person.admin)\n"
            + "        OR EXISTS(SELECT 1\n"
            + "                    FROM PersonGroupMember\n"
            + "                         JOIN ScopedGrant\n"
            + "                              ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                                 AND (ScopedGrant.sgPermissions & ?) > 0\n"
            + "                         JOIN Clazz AS GrantClazz\n"
            + "                              ON ((ScopedGrant.sgTableId = -2\n"
            + "                                   AND ScopedGrant.sgEntityUid = -2)\n"
            + "                                  OR (ScopedGrant.sgTableId = 6\n"
            + "                                      AND ScopedGrant.sgEntityUid = GrantClazz.clazzUid)\n"
            + "                                  OR (ScopedGrant.sgTableId = 164\n"
            + "                                      AND ScopedGrant.sgEntityUid = GrantClazz.clazzSchoolUid))\n"
            + "                   WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
            + "                     AND GrantClazz.clazzUid = ?)) AS hasPermission";
    // The binds are: person for the admin test, permission, person again for group membership,
    // then the class.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, permission);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // SQLite returns the boolean expression as an integer, so any non-zero value means
            // true.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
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
   * Queues the classes changed here (ChangeLog) for every other node whose session person may see
   * them; no row is deleted.
   */
  @Override
  public Object markAllChanged(Continuation<? super Unit> continuation) {
    // Runs the shared statement in one transaction on the write executor. executeInsert is used
    // because the statement inserts rows; its return value is discarded.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the pool even if the insert throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllChanged.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkAllChanged.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every class that its session persons may see.
   */
  @Override
  public Object replaceNodeId(final long newNodeId, Continuation<? super Unit> continuation) {
    // Fills ClazzReplicate for one node in a single transaction; nothing is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplaceNodeId.acquire();
        int _argIndex = 1;
        // The same node id fills all three placeholders: the destination, the session filter and
        // the version lookup.
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplaceNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  // A uid that matches no class changes nothing and raises no error.
  @Override
  public Object updateLocalChangeTime(final long clazzUid, final long timeChanged, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalChangeTime.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: the new time first, then the class uid.
        _stmt.bindLong(_argIndex++, timeChanged);
        _stmt.bindLong(_argIndex++, clazzUid);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which this method discards.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocalChangeTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // A uid that matches no class changes nothing; the school uid is written without checking that
  // such a school exists.
  @Override
  public Object updateSchoolUid(final long clazzUid, final long schoolUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchoolUid.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: the school uid first, then the class uid.
        _stmt.bindLong(_argIndex++, schoolUid);
        _stmt.bindLong(_argIndex++, clazzUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSchoolUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads the Clazz columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends Clazz> T __entityCursorConverter_Clazz(Cursor cursor, T _entity) {
    // The generic parameter lets the joined result types, which extend Clazz, be filled by this
    // one reader before their own fields are set.
    final int _cursorIndexOfClazzUid = cursor.getColumnIndex("clazzUid");
    if (_cursorIndexOfClazzUid != -1) {
      _entity.setClazzUid(cursor.getLong(_cursorIndexOfClazzUid));
    }
    final int _cursorIndexOfClazzName = cursor.getColumnIndex("clazzName");
    if (_cursorIndexOfClazzName != -1) {
      _entity.setClazzName(cursor.isNull(_cursorIndexOfClazzName) ? null : cursor.getString(_cursorIndexOfClazzName));
    }
    final int _cursorIndexOfClazzDesc = cursor.getColumnIndex("clazzDesc");
    if (_cursorIndexOfClazzDesc != -1) {
      _entity.setClazzDesc(cursor.isNull(_cursorIndexOfClazzDesc) ? null : cursor.getString(_cursorIndexOfClazzDesc));
    }
    final int _cursorIndexOfAttendanceAverage = cursor.getColumnIndex("attendanceAverage");
    if (_cursorIndexOfAttendanceAverage != -1) {
      _entity.setAttendanceAverage(cursor.getFloat(_cursorIndexOfAttendanceAverage));
    }
    final int _cursorIndexOfClazzHolidayUMCalendarUid = cursor.getColumnIndex("clazzHolidayUMCalendarUid");
    if (_cursorIndexOfClazzHolidayUMCalendarUid != -1) {
      _entity.setClazzHolidayUMCalendarUid(cursor.getLong(_cursorIndexOfClazzHolidayUMCalendarUid));
    }
    final int _cursorIndexOfClazzScheuleUMCalendarUid = cursor.getColumnIndex("clazzScheuleUMCalendarUid");
    if (_cursorIndexOfClazzScheuleUMCalendarUid != -1) {
      _entity.setClazzScheuleUMCalendarUid(cursor.getLong(_cursorIndexOfClazzScheuleUMCalendarUid));
    }
    final int _cursorIndexOfIsClazzActive = cursor.getColumnIndex("isClazzActive");
    if (_cursorIndexOfIsClazzActive != -1) {
      // Any non-zero stored value reads as active, which matches the 1/0 written by the adapters.
      _entity.setClazzActive(cursor.getInt(_cursorIndexOfIsClazzActive) != 0);
    }
    final int _cursorIndexOfClazzLocationUid = cursor.getColumnIndex("clazzLocationUid");
    if (_cursorIndexOfClazzLocationUid != -1) {
      _entity.setClazzLocationUid(cursor.getLong(_cursorIndexOfClazzLocationUid));
    }
    final int _cursorIndexOfClazzStartTime = cursor.getColumnIndex("clazzStartTime");
    if (_cursorIndexOfClazzStartTime != -1) {
      _entity.setClazzStartTime(cursor.getLong(_cursorIndexOfClazzStartTime));
    }
    final int _cursorIndexOfClazzEndTime = cursor.getColumnIndex("clazzEndTime");
    if (_cursorIndexOfClazzEndTime != -1) {
      _entity.setClazzEndTime(cursor.getLong(_cursorIndexOfClazzEndTime));
    }
    final int _cursorIndexOfClazzFeatures = cursor.getColumnIndex("clazzFeatures");
    if (_cursorIndexOfClazzFeatures != -1) {
      _entity.setClazzFeatures(cursor.getLong(_cursorIndexOfClazzFeatures));
    }
    final int _cursorIndexOfClazzSchoolUid = cursor.getColumnIndex("clazzSchoolUid");
    if (_cursorIndexOfClazzSchoolUid != -1) {
      _entity.setClazzSchoolUid(cursor.getLong(_cursorIndexOfClazzSchoolUid));
    }
    final int _cursorIndexOfClazzMasterChangeSeqNum = cursor.getColumnIndex("clazzMasterChangeSeqNum");
    if (_cursorIndexOfClazzMasterChangeSeqNum != -1) {
      _entity.setClazzMasterChangeSeqNum(cursor.getLong(_cursorIndexOfClazzMasterChangeSeqNum));
    }
    final int _cursorIndexOfClazzLocalChangeSeqNum = cursor.getColumnIndex("clazzLocalChangeSeqNum");
    if (_cursorIndexOfClazzLocalChangeSeqNum != -1) {
      _entity.setClazzLocalChangeSeqNum(cursor.getLong(_cursorIndexOfClazzLocalChangeSeqNum));
    }
    final int _cursorIndexOfClazzLastChangedBy = cursor.getColumnIndex("clazzLastChangedBy");
    if (_cursorIndexOfClazzLastChangedBy != -1) {
      _entity.setClazzLastChangedBy(cursor.getInt(_cursorIndexOfClazzLastChangedBy));
    }
    final int _cursorIndexOfClazzLct = cursor.getColumnIndex("clazzLct");
    if (_cursorIndexOfClazzLct != -1) {
      // clazzLct is the value that the replication statements compare with clazzVersionId.
      _entity.setClazzLct(cursor.getLong(_cursorIndexOfClazzLct));
    }
    final int _cursorIndexOfClazzTimeZone = cursor.getColumnIndex("clazzTimeZone");
    if (_cursorIndexOfClazzTimeZone != -1) {
      // A NULL time zone stays null on the entity.
      _entity.setClazzTimeZone(cursor.isNull(_cursorIndexOfClazzTimeZone) ? null : cursor.getString(_cursorIndexOfClazzTimeZone));
    }
    final int _cursorIndexOfClazzStudentsPersonGroupUid = cursor.getColumnIndex("clazzStudentsPersonGroupUid");
    if (_cursorIndexOfClazzStudentsPersonGroupUid != -1) {
      _entity.setClazzStudentsPersonGroupUid(cursor.getLong(_cursorIndexOfClazzStudentsPersonGroupUid));
    }
    final int _cursorIndexOfClazzTeachersPersonGroupUid = cursor.getColumnIndex("clazzTeachersPersonGroupUid");
    if (_cursorIndexOfClazzTeachersPersonGroupUid != -1) {
      _entity.setClazzTeachersPersonGroupUid(cursor.getLong(_cursorIndexOfClazzTeachersPersonGroupUid));
    }
    final int _cursorIndexOfClazzPendingStudentsPersonGroupUid = cursor.getColumnIndex("clazzPendingStudentsPersonGroupUid");
    if (_cursorIndexOfClazzPendingStudentsPersonGroupUid != -1) {
      _entity.setClazzPendingStudentsPersonGroupUid(cursor.getLong(_cursorIndexOfClazzPendingStudentsPersonGroupUid));
    }
    final int _cursorIndexOfClazzParentsPersonGroupUid = cursor.getColumnIndex("clazzParentsPersonGroupUid");
    if (_cursorIndexOfClazzParentsPersonGroupUid != -1) {
      _entity.setClazzParentsPersonGroupUid(cursor.getLong(_cursorIndexOfClazzParentsPersonGroupUid));
    }
    final int _cursorIndexOfClazzCode = cursor.getColumnIndex("clazzCode");
    if (_cursorIndexOfClazzCode != -1) {
      _entity.setClazzCode(cursor.isNull(_cursorIndexOfClazzCode) ? null : cursor.getString(_cursorIndexOfClazzCode));
    }
    return _entity;
  }

  // Returns true when the column is absent or NULL. The join readers apply it to a joined table's
  // key, so an unmatched LEFT JOIN yields a null child: a class whose clazzSchoolUid names no
  // school gets a null school.
  private static boolean __isNull(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index);
  }

  private static ClazzWithHolidayCalendarAndSchool __readClazzWithHolidayCalendarAndSchool(Cursor cursor) {
    // The class fields are filled first, then the calendar and school, each built by
    // SchoolDao_Impl's converters from the same row and a new object.
    final ClazzWithHolidayCalendarAndSchool _item = __entityCursorConverter_Clazz(cursor, new ClazzWithHolidayCalendarAndSchool());
    _item.setHolidayCalendar(__isNull(cursor, "umCalendarUid") ? null : SchoolDao_Impl.__entityCursorConverter_HolidayCalendar(cursor, new HolidayCalendar()));
    _item.setSchool(__isNull(cursor, "schoolUid") ? null : SchoolDao_Impl.__entityCursorConverter_School(cursor, new School()));
    return _item;
  }

  private static ClazzWithDisplayDetails __readClazzWithDisplayDetails(Cursor cursor) {
    final ClazzWithDisplayDetails _item = __entityCursorConverter_Clazz(cursor, new ClazzWithDisplayDetails());
    _item.setClazzHolidayCalendar(__isNull(cursor, "umCalendarUid") ? null : SchoolDao_Impl.__entityCursorConverter_HolidayCalendar(cursor, new HolidayCalendar()));
    _item.setClazzSchool(__isNull(cursor, "schoolUid") ? null : SchoolDao_Impl.__entityCursorConverter_School(cursor, new School()));
    // getColumnIndexOrThrow means this reader only works on queries that select the numStudents
    // and numTeachers aliases, as getClazzWithDisplayDetailsLive does.
    _item.setNumStudents(cursor.getInt(cursor.getColumnIndexOrThrow("numStudents")));
    _item.setNumTeachers(cursor.getInt(cursor.getColumnIndexOrThrow("numTeachers")));
    return _item;
  }

  private static ClazzWithListDisplayDetails __readClazzWithListDisplayDetails(Cursor cursor) {
    final ClazzWithListDisplayDetails _item = __entityCursorConverter_Clazz(cursor, new ClazzWithListDisplayDetails());
    _item.setNumStudents(cursor.getInt(cursor.getColumnIndexOrThrow("numStudents")));
    _item.setNumTeachers(cursor.getInt(cursor.getColumnIndexOrThrow("numTeachers")));
    // The enrolment is null when the account person has no active enrolment in the class, because
    // the LEFT JOIN then leaves clazzEnrolmentUid NULL.
    _item.setClazzActiveEnrolment(__isNull(cursor, "clazzEnrolmentUid") ? null : ClazzEnrolmentDao_Impl.__entityCursorConverter_ClazzEnrolment(cursor, new ClazzEnrolment()));
    return _item;
  }

  private static ClazzWithSchool __readClazzWithSchool(Cursor cursor) {
    final ClazzWithSchool _item = __entityCursorConverter_Clazz(cursor, new ClazzWithSchool());
    // The school is null when the LEFT JOIN found none.
    _item.setSchool(__isNull(cursor, "schoolUid") ? null : SchoolDao_Impl.__entityCursorConverter_School(cursor, new School()));
    return _item;
  }

  private static UidAndLabel __readUidAndLabel(Cursor cursor) {
    final UidAndLabel _item = new UidAndLabel();
    // uid is read as a long with no null check, while labelName keeps NULL as null, as for a class
    // with no name.
    _item.setUid(cursor.getLong(cursor.getColumnIndexOrThrow("uid")));
    final int _cursorIndexOfLabelName = cursor.getColumnIndexOrThrow("labelName");
    _item.setLabelName(cursor.isNull(_cursorIndexOfLabelName) ? null : cursor.getString(_cursorIndexOfLabelName));
    return _item;
  }
}

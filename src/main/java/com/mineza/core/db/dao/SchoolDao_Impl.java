/*
 * Stores, searches and queues School rows for other nodes. The constructor builds insert and
 * update adapters and two shared replication statements once, against one RoomDatabase. Writes
 * wrap them in a transaction that endTransaction rolls back unless setTransactionSuccessful was
 * reached. Reads acquire a fresh RoomSQLiteQuery per call, run it through CoroutinesRoom with a
 * cancellation signal and map rows with __entityCursorConverter_School. Composite results reuse
 * that converter, then add the member counts or the joined calendar. The paged search hands its
 * statement to a LimitOffsetDataSource instead.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SchoolDao: schools by uid and code, the paged search with member counts,
 * permission checks through the groups' scoped grants, and the schools queued for other nodes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl extends SchoolDao {
  // Database every adapter, statement and query here runs against.
  private final RoomDatabase __db;

  // Binds a School into the INSERT; built once and reused by every insertAsync.
  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  // Full-row UPDATE keyed by schoolUid, used by updateAsync.
  private final EntityDeletionOrUpdateAdapter<School> __updateAdapterOfSchool;

  // One compiled statement for replicatePendingAsync; each acquire must be matched by a release so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfReplicatePendingAsync;

  // Compiled per-node replication statement whose three placeholders all take the node id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeIdAsync;

  public SchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a schoolUid of 0 into NULL, so a new school does not take key 0 and
        // insertAndReturnId returns the row id SQLite assigned; OR ABORT makes a constraint clash
        // throw and undo the statement.
        return "INSERT OR ABORT INTO `School` (`schoolUid`,`schoolName`,`schoolDesc`,`schoolAddress`,`schoolActive`,`schoolPhoneNumber`,`schoolGender`,`schoolHolidayCalendarUid`,`schoolFeatures`,`schoolLocationLong`,`schoolLocationLatt`,`schoolEmailAddress`,`schoolTeachersPersonGroupUid`,`schoolStudentsPersonGroupUid`,`schoolPendingStudentsPersonGroupUid`,`schoolCode`,`schoolMasterChangeSeqNum`,`schoolLocalChangeSeqNum`,`schoolLastChangedBy`,`schoolLct`,`schoolTimeZone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        // Positions 1 to 21 follow the column list of the INSERT, so adding a column means
        // changing both the list and these binds in step.
        stmt.bindLong(1, value.getSchoolUid());
        // Nullable text columns get SQL NULL when the property is null.
        if (value.getSchoolName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolName());
        }
        if (value.getSchoolDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolDesc());
        }
        if (value.getSchoolAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolAddress());
        }
        // schoolActive is stored as 1 or 0; the search casts it to INTEGER and compares with 1,
        // and the converter reads non-zero as true.
        stmt.bindLong(5, value.getSchoolActive() ? 1 : 0);
        if (value.getSchoolPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolPhoneNumber());
        }
        stmt.bindLong(7, value.getSchoolGender());
        stmt.bindLong(8, value.getSchoolHolidayCalendarUid());
        stmt.bindLong(9, value.getSchoolFeatures());
        // Longitude and latitude are bound as doubles and read back with getDouble.
        stmt.bindDouble(10, value.getSchoolLocationLong());
        stmt.bindDouble(11, value.getSchoolLocationLatt());
        if (value.getSchoolEmailAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchoolEmailAddress());
        }
        stmt.bindLong(13, value.getSchoolTeachersPersonGroupUid());
        stmt.bindLong(14, value.getSchoolStudentsPersonGroupUid());
        stmt.bindLong(15, value.getSchoolPendingStudentsPersonGroupUid());
        if (value.getSchoolCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSchoolCode());
        }
        stmt.bindLong(17, value.getSchoolMasterChangeSeqNum());
        stmt.bindLong(18, value.getSchoolLocalChangeSeqNum());
        stmt.bindLong(19, value.getSchoolLastChangedBy());
        stmt.bindLong(20, value.getSchoolLct());
        if (value.getSchoolTimeZone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSchoolTimeZone());
        }
      }
    };
    this.__updateAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 21 columns, the uid included, on the row whose schoolUid equals the
        // twenty-second placeholder.
        return "UPDATE OR ABORT `School` SET `schoolUid` = ?,`schoolName` = ?,`schoolDesc` = ?,`schoolAddress` = ?,`schoolActive` = ?,`schoolPhoneNumber` = ?,`schoolGender` = ?,`schoolHolidayCalendarUid` = ?,`schoolFeatures` = ?,`schoolLocationLong` = ?,`schoolLocationLatt` = ?,`schoolEmailAddress` = ?,`schoolTeachersPersonGroupUid` = ?,`schoolStudentsPersonGroupUid` = ?,`schoolPendingStudentsPersonGroupUid` = ?,`schoolCode` = ?,`schoolMasterChangeSeqNum` = ?,`schoolLocalChangeSeqNum` = ?,`schoolLastChangedBy` = ?,`schoolLct` = ?,`schoolTimeZone` = ? WHERE `schoolUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        stmt.bindLong(1, value.getSchoolUid());
        if (value.getSchoolName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolName());
        }
        if (value.getSchoolDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolDesc());
        }
        if (value.getSchoolAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolAddress());
        }
        stmt.bindLong(5, value.getSchoolActive() ? 1 : 0);
        if (value.getSchoolPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolPhoneNumber());
        }
        stmt.bindLong(7, value.getSchoolGender());
        stmt.bindLong(8, value.getSchoolHolidayCalendarUid());
        stmt.bindLong(9, value.getSchoolFeatures());
        stmt.bindDouble(10, value.getSchoolLocationLong());
        stmt.bindDouble(11, value.getSchoolLocationLatt());
        if (value.getSchoolEmailAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchoolEmailAddress());
        }
        stmt.bindLong(13, value.getSchoolTeachersPersonGroupUid());
        stmt.bindLong(14, value.getSchoolStudentsPersonGroupUid());
        stmt.bindLong(15, value.getSchoolPendingStudentsPersonGroupUid());
        if (value.getSchoolCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSchoolCode());
        }
        stmt.bindLong(17, value.getSchoolMasterChangeSeqNum());
        stmt.bindLong(18, value.getSchoolLocalChangeSeqNum());
        stmt.bindLong(19, value.getSchoolLastChangedBy());
        stmt.bindLong(20, value.getSchoolLct());
        if (value.getSchoolTimeZone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSchoolTimeZone());
        }
        // The WHERE key is the entity's own uid; with no matching row, handle returns 0 and
        // nothing changes.
        stmt.bindLong(22, value.getSchoolUid());
      }
    };
    this.__preparedStmtOfReplicatePendingAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each school with a ChangeLog row of chTableId 164, adds one row per client node of a
        // session with usStatus 1 whose person is in a group holding a grant with table and entity
        // -2, or with table 164 on that school. The local node, the first SyncNode row, is
        // skipped; with SyncNode empty the != test is NULL and nothing is queued. DISTINCT
        // collapses repeats from several groups or sessions. A pair whose replicate row already
        // has schoolVersionId equal to schoolLct is left out: lct 500 against 500 is skipped,
        // against 400 queued.
        return " REPLACE INTO SchoolReplicate(schoolPk, schoolDestination)\n"
            + "  SELECT DISTINCT School.schoolUid AS schoolPk,\n"
            + "         UserSession.usClientNodeId AS schoolDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN School\n"
            + "              ON ChangeLog.chTableId = 164\n"
            + "                 AND ChangeLog.chEntityPk = School.schoolUid\n"
            + "         JOIN UserSession\n"
            + "              ON EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 164\n"
            + "                                 AND ScopedGrant.sgEntityUid = School.schoolUid)))\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND School.schoolLct != COALESCE(\n"
            + "         (SELECT schoolVersionId\n"
            + "            FROM SchoolReplicate\n"
            + "           WHERE schoolPk = School.schoolUid\n"
            + "             AND schoolDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(schoolPk, schoolDestination) DO UPDATE\n"
            + "     SET schoolPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    // Per-node variant: it ignores ChangeLog and the local node, and pairs the bound node with
    // every school its sessions with usStatus 1 reach by the same grant rule.
    this.__preparedStmtOfUpdateNodeIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: the destination value, the session's client node, and the node
        // looked up in SchoolReplicate; updateNodeIdAsync binds the same id to all three.
        return "     REPLACE INTO SchoolReplicate(schoolPk, schoolDestination)\n"
            + "      SELECT DISTINCT School.schoolUid AS schoolPk,\n"
            + "             ? AS schoolDestination\n"
            + "        FROM School\n"
            + "             JOIN UserSession\n"
            + "                  ON EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 164\n"
            + "                                 AND ScopedGrant.sgEntityUid = School.schoolUid)))\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND School.schoolLct != COALESCE(\n"
            + "             (SELECT schoolVersionId\n"
            + "                FROM SchoolReplicate\n"
            + "               WHERE schoolPk = School.schoolUid\n"
            + "                 AND schoolDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(schoolPk, schoolDestination) DO UPDATE\n"
            + "             SET schoolPending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  // Runs on Room's transaction executor and resumes the continuation with the new row id.
  @Override
  public Object insertAsync(final School entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfSchool.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, SchoolWithMemberCountAndLocation> findPagedWithSearch(
      final String searchBit, final long personUid, final long permission, final int sortOrder) {
    // The active schools whose name matches the LIKE pattern and on which the person holds the permission
    // (an admin holds all), with the active members of their student and teacher groups counted. Sort order
    // 1 is by name ascending, 2 descending.
    final String _sql = "        SELECT School.*,\n"
        + "               (SELECT COUNT(*)\n"
        + "                  FROM PersonGroupMember\n"
        + "                 WHERE PersonGroupMember.groupMemberGroupUid = School.schoolStudentsPersonGroupUid\n"
        + "                   AND CAST(PersonGroupMember.groupMemberActive AS INTEGER) = 1) AS numStudents,\n"
        + "               (SELECT COUNT(*)\n"
        + "                  FROM PersonGroupMember\n"
        + "                 WHERE PersonGroupMember.groupMemberGroupUid = School.schoolTeachersPersonGroupUid\n"
        + "                   AND CAST(PersonGroupMember.groupMemberActive AS INTEGER) = 1) AS numTeachers\n"
        + "          FROM School\n"
        + "         WHERE CAST(School.schoolActive AS INTEGER) = 1\n"
        + "           AND School.schoolName LIKE ?\n"
        + "           AND (COALESCE((\n"
        + "                SELECT Person.admin\n"
        + "                  FROM Person\n"
        + "                 WHERE Person.personUid = ?), 0)\n"
        + "                OR EXISTS(SELECT 1\n"
        + "                            FROM PersonGroupMember\n"
        + "                                 JOIN ScopedGrant\n"
        + "                                      ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "                           WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "                             AND (ScopedGrant.sgPermissions & ?) > 0\n"
        + "                             AND ((ScopedGrant.sgTableId = -2\n"
        + "                                   AND ScopedGrant.sgEntityUid = -2)\n"
        + "                                  OR (ScopedGrant.sgTableId = 164\n"
        + "                                      AND ScopedGrant.sgEntityUid = School.schoolUid))))\n"
        + "      ORDER BY CASE(?)\n"
        + "               WHEN 1 THEN School.schoolName\n"
        + "               ELSE ''\n"
        + "               END ASC,\n"
        + "               CASE(?)\n"
        + "               WHEN 2 THEN School.schoolName\n"
        + "               ELSE ''\n"
        + "               END DESC\n"
        + "    ";
    // Six placeholders, bound in the order they appear: pattern, person uid twice, permission
    // mask, sort order twice (once per CASE).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // searchBit is bound unchanged as the LIKE pattern, so wildcards must come with it: "%ab%"
    // matches "Lab School", while plain "ab" matches only a name equal to "ab", ignoring ASCII
    // case. A null pattern makes LIKE yield NULL, so no school is returned.
    if (searchBit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchBit);
    }
    _argIndex++;
    // The same uid feeds the admin look-up and the group-membership test; a person with no Person
    // row gives NULL, which COALESCE turns into 0, leaving only the grant test.
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    // Any shared bit is enough: with permission 6 and a grant holding 4, 6 & 4 = 4 > 0, so the
    // school is listed.
    _statement.bindLong(_argIndex, permission);
    _argIndex++;
    // A sort order other than 1 or 2 turns both CASE keys into the constant '', leaving the row
    // order to SQLite.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex++;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex++;
    // Each create() builds a new data source over the same acquired statement, which is therefore
    // not released in this method.
    return new DataSource.Factory<Integer, SchoolWithMemberCountAndLocation>() {
      @Override
      public LimitOffsetDataSource<SchoolWithMemberCountAndLocation> create() {
        // The four table names make the data source invalidate when any of them changes; false
        // runs the page queries outside a transaction, and true registers the table observer at
        // once.
        return new LimitOffsetDataSource<SchoolWithMemberCountAndLocation>(__db, _statement, false, true, new String[] {"School", "PersonGroupMember", "Person", "ScopedGrant"}) {
          @Override
          protected List<SchoolWithMemberCountAndLocation> convertRows(Cursor cursor) {
            // The list is sized up front to the page's row count.
            final List<SchoolWithMemberCountAndLocation> _result = new ArrayList<SchoolWithMemberCountAndLocation>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Rows are read by column name, so the School columns and the two counts need no
              // fixed positions.
              _result.add(__readSchoolWithMemberCountAndLocation(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findBySchoolCode(final String code, final Continuation<? super School> continuation) {
    // A null code binds NULL, and schoolCode = NULL is never true, so the result is null. With
    // several schools on one code there is no ORDER BY, and the row returned is whichever SQLite
    // yields first.
    final String _sql = "SELECT School.* FROM School WHERE School.schoolCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    // Cancelling the coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<School>() {
      @Override
      public School call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final School _result;
          // Only the first row is converted; no match gives null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_School(_cursor, new School());
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are freed in finally even if conversion throws; the statement is
          // one-shot, so each call acquires its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findBySchoolCodeFromWeb(final String code, final Continuation<? super School> continuation) {
    // Locally the same look-up as findBySchoolCode; the repository asks the server for it.
    final String _sql = "SELECT School.* FROM School WHERE School.schoolCode = ?";
    // Same binding and null rules as findBySchoolCode: a null code finds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<School>() {
      @Override
      public School call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final School _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_School(_cursor, new School());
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

  @Override
  public Object findByUidAsync(final long schoolUid, final Continuation<? super School> continuation) {
    final String _sql = "SELECT School.* FROM School WHERE School.schoolUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An unknown uid gives an empty cursor and so a null result.
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<School>() {
      @Override
      public School call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final School _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_School(_cursor, new School());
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

  @Override
  public Object findByUidWithHolidayCalendarAsync(final long uid, final Continuation<? super SchoolWithHolidayCalendar> continuation) {
    // The LEFT JOIN keeps a school whose calendar uid matches no HolidayCalendar row, with the
    // calendar columns all NULL. School and calendar columns have distinct names, so the by-name
    // converters do not mix them up.
    final String _sql = "        SELECT School.*, HolidayCalendar.*\n"
        + "          FROM School\n"
        + "               LEFT JOIN HolidayCalendar\n"
        + "                    ON School.schoolHolidayCalendarUid = HolidayCalendar.umCalendarUid\n"
        + "         WHERE School.schoolUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SchoolWithHolidayCalendar>() {
      @Override
      public SchoolWithHolidayCalendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SchoolWithHolidayCalendar _result;
          if (_cursor.moveToFirst()) {
            // The School part and the calendar are both read from this first row.
            _result = __readSchoolWithHolidayCalendar(_cursor);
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

  @Override
  public Object personHasPermissionWithSchool(final long accountPersonUid, final long schoolUid,
      final long permission, final Continuation<? super Boolean> continuation) {
    // An admin has every permission. Others need a grant, through one of their groups, that shares a bit
    // with the permission and covers either everything (-2) or this school (table 164).
    final String _sql = "        SELECT COALESCE((\n"
        + "               SELECT admin\n"
        + "                 FROM Person\n"
        + "                WHERE personUid = ?), 0)\n"
        + "            OR EXISTS(SELECT 1\n"
        + "                        FROM PersonGroupMember\n"
        + "                             JOIN ScopedGrant\n"
        + "                                  ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "                       WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "                         AND (ScopedGrant.sgPermissions & ?) > 0\n"
        + "                         AND ((ScopedGrant.sgTableId = -2\n"
        + "                               AND ScopedGrant.sgEntityUid = -2)\n"
        + "                              OR (ScopedGrant.sgTableId = 164\n"
        + "                                  AND ScopedGrant.sgEntityUid = ?))) AS hasPermission";
    // Four placeholders: the person uid twice, then the permission mask, then the school uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Example: permission 8 against a grant holding 12 on this school gives 12 & 8 = 8 > 0, so the
    // result is true even for a non-admin.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, permission);
    _argIndex++;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // A SELECT with no FROM always yields one row; a NULL value there counts as false rather
          // than throwing.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            // SQLite's OR yields 1 or 0 here, read as true or false.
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

  @Override
  public Object replicatePendingAsync(final Continuation<? super Unit> continuation) {
    // Queues the schools changed here for the nodes whose persons hold a grant on them; deletes no rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, so the compiled statement
        // stays with this write throughout.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicatePendingAsync.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT; its row-id result is ignored.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicatePendingAsync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeIdAsync(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeIdAsync.acquire();
        int _argIndex = 1;
        // The same id fills all three placeholders: with 42, rows go to destination 42, for
        // sessions of node 42, skipping pairs whose SchoolReplicate row for node 42 already holds
        // the current lct.
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNodeIdAsync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final School entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, passed on as the result: 0 when no school
          // has the entity's uid.
          final int _result = __updateAdapterOfSchool.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Fills the School part first, then the two counts by name; getColumnIndexOrThrow throws if
  // numStudents or numTeachers is missing, and findPagedWithSearch always selects both.
  private static SchoolWithMemberCountAndLocation __readSchoolWithMemberCountAndLocation(Cursor cursor) {
    final SchoolWithMemberCountAndLocation _entity = __entityCursorConverter_School(cursor, new SchoolWithMemberCountAndLocation());
    // The counts come from COUNT(*), so they are never NULL and read directly as int.
    _entity.setNumStudents(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "numStudents")));
    _entity.setNumTeachers(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "numTeachers")));
    return _entity;
  }

  private static SchoolWithHolidayCalendar __readSchoolWithHolidayCalendar(Cursor cursor) {
    // School fields come first, then the calendar from the same row.
    final SchoolWithHolidayCalendar _entity = __entityCursorConverter_School(cursor, new SchoolWithHolidayCalendar());
    // The calendar stays null when the LEFT JOIN matched no HolidayCalendar row
    if (!cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarUid"))) {
      _entity.setHolidayCalendar(__entityCursorConverter_HolidayCalendar(cursor, new HolidayCalendar()));
    }
    return _entity;
  }

  // Package-private and generic, so it can fill a School or any subclass instance. Each column is
  // looked up by name and skipped when absent, leaving that field as the instance had it. The same
  // instance is returned.
  static <T extends School> T __entityCursorConverter_School(Cursor cursor, T _entity) {
    final int _cursorIndexOfSchoolUid = CursorUtil.getColumnIndex(cursor, "schoolUid");
    if (_cursorIndexOfSchoolUid != -1) {
      _entity.setSchoolUid(cursor.getLong(_cursorIndexOfSchoolUid));
    }
    final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndex(cursor, "schoolName");
    if (_cursorIndexOfSchoolName != -1) {
      // SQL NULL gives a null property rather than an empty string.
      if (cursor.isNull(_cursorIndexOfSchoolName)) {
        _entity.setSchoolName(null);
      } else {
        _entity.setSchoolName(cursor.getString(_cursorIndexOfSchoolName));
      }
    }
    final int _cursorIndexOfSchoolDesc = CursorUtil.getColumnIndex(cursor, "schoolDesc");
    if (_cursorIndexOfSchoolDesc != -1) {
      if (cursor.isNull(_cursorIndexOfSchoolDesc)) {
        _entity.setSchoolDesc(null);
      } else {
        _entity.setSchoolDesc(cursor.getString(_cursorIndexOfSchoolDesc));
      }
    }
    final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndex(cursor, "schoolAddress");
    if (_cursorIndexOfSchoolAddress != -1) {
      if (cursor.isNull(_cursorIndexOfSchoolAddress)) {
        _entity.setSchoolAddress(null);
      } else {
        _entity.setSchoolAddress(cursor.getString(_cursorIndexOfSchoolAddress));
      }
    }
    final int _cursorIndexOfSchoolActive = CursorUtil.getColumnIndex(cursor, "schoolActive");
    if (_cursorIndexOfSchoolActive != -1) {
      // Any non-zero stored value reads as true.
      _entity.setSchoolActive(cursor.getInt(_cursorIndexOfSchoolActive) != 0);
    }
    final int _cursorIndexOfSchoolPhoneNumber = CursorUtil.getColumnIndex(cursor, "schoolPhoneNumber");
    if (_cursorIndexOfSchoolPhoneNumber != -1) {
      if (cursor.isNull(_cursorIndexOfSchoolPhoneNumber)) {
        _entity.setSchoolPhoneNumber(null);
      } else {
        _entity.setSchoolPhoneNumber(cursor.getString(_cursorIndexOfSchoolPhoneNumber));
      }
    }
    final int _cursorIndexOfSchoolGender = CursorUtil.getColumnIndex(cursor, "schoolGender");
    if (_cursorIndexOfSchoolGender != -1) {
      _entity.setSchoolGender(cursor.getInt(_cursorIndexOfSchoolGender));
    }
    final int _cursorIndexOfSchoolHolidayCalendarUid = CursorUtil.getColumnIndex(cursor, "schoolHolidayCalendarUid");
    if (_cursorIndexOfSchoolHolidayCalendarUid != -1) {
      _entity.setSchoolHolidayCalendarUid(cursor.getLong(_cursorIndexOfSchoolHolidayCalendarUid));
    }
    final int _cursorIndexOfSchoolFeatures = CursorUtil.getColumnIndex(cursor, "schoolFeatures");
    if (_cursorIndexOfSchoolFeatures != -1) {
      _entity.setSchoolFeatures(cursor.getLong(_cursorIndexOfSchoolFeatures));
    }
    final int _cursorIndexOfSchoolLocationLong = CursorUtil.getColumnIndex(cursor, "schoolLocationLong");
    if (_cursorIndexOfSchoolLocationLong != -1) {
      _entity.setSchoolLocationLong(cursor.getDouble(_cursorIndexOfSchoolLocationLong));
    }
    final int _cursorIndexOfSchoolLocationLatt = CursorUtil.getColumnIndex(cursor, "schoolLocationLatt");
    if (_cursorIndexOfSchoolLocationLatt != -1) {
      _entity.setSchoolLocationLatt(cursor.getDouble(_cursorIndexOfSchoolLocationLatt));
    }
    final int _cursorIndexOfSchoolEmailAddress = CursorUtil.getColumnIndex(cursor, "schoolEmailAddress");
    if (_cursorIndexOfSchoolEmailAddress != -1) {
      if (cursor.isNull(_cursorIndexOfSchoolEmailAddress)) {
        _entity.setSchoolEmailAddress(null);
      } else {
        _entity.setSchoolEmailAddress(cursor.getString(_cursorIndexOfSchoolEmailAddress));
      }
    }
    final int _cursorIndexOfSchoolTeachersPersonGroupUid = CursorUtil.getColumnIndex(cursor, "schoolTeachersPersonGroupUid");
    if (_cursorIndexOfSchoolTeachersPersonGroupUid != -1) {
      _entity.setSchoolTeachersPersonGroupUid(cursor.getLong(_cursorIndexOfSchoolTeachersPersonGroupUid));
    }
    final int _cursorIndexOfSchoolStudentsPersonGroupUid = CursorUtil.getColumnIndex(cursor, "schoolStudentsPersonGroupUid");
    if (_cursorIndexOfSchoolStudentsPersonGroupUid != -1) {
      _entity.setSchoolStudentsPersonGroupUid(cursor.getLong(_cursorIndexOfSchoolStudentsPersonGroupUid));
    }
    final int _cursorIndexOfSchoolPendingStudentsPersonGroupUid = CursorUtil.getColumnIndex(cursor, "schoolPendingStudentsPersonGroupUid");
    if (_cursorIndexOfSchoolPendingStudentsPersonGroupUid != -1) {
      _entity.setSchoolPendingStudentsPersonGroupUid(cursor.getLong(_cursorIndexOfSchoolPendingStudentsPersonGroupUid));
    }
    final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndex(cursor, "schoolCode");
    if (_cursorIndexOfSchoolCode != -1) {
      if (cursor.isNull(_cursorIndexOfSchoolCode)) {
        _entity.setSchoolCode(null);
      } else {
        _entity.setSchoolCode(cursor.getString(_cursorIndexOfSchoolCode));
      }
    }
    final int _cursorIndexOfSchoolMasterChangeSeqNum = CursorUtil.getColumnIndex(cursor, "schoolMasterChangeSeqNum");
    if (_cursorIndexOfSchoolMasterChangeSeqNum != -1) {
      _entity.setSchoolMasterChangeSeqNum(cursor.getLong(_cursorIndexOfSchoolMasterChangeSeqNum));
    }
    final int _cursorIndexOfSchoolLocalChangeSeqNum = CursorUtil.getColumnIndex(cursor, "schoolLocalChangeSeqNum");
    if (_cursorIndexOfSchoolLocalChangeSeqNum != -1) {
      _entity.setSchoolLocalChangeSeqNum(cursor.getLong(_cursorIndexOfSchoolLocalChangeSeqNum));
    }
    final int _cursorIndexOfSchoolLastChangedBy = CursorUtil.getColumnIndex(cursor, "schoolLastChangedBy");
    if (_cursorIndexOfSchoolLastChangedBy != -1) {
      _entity.setSchoolLastChangedBy(cursor.getInt(_cursorIndexOfSchoolLastChangedBy));
    }
    final int _cursorIndexOfSchoolLct = CursorUtil.getColumnIndex(cursor, "schoolLct");
    if (_cursorIndexOfSchoolLct != -1) {
      _entity.setSchoolLct(cursor.getLong(_cursorIndexOfSchoolLct));
    }
    final int _cursorIndexOfSchoolTimeZone = CursorUtil.getColumnIndex(cursor, "schoolTimeZone");
    if (_cursorIndexOfSchoolTimeZone != -1) {
      if (cursor.isNull(_cursorIndexOfSchoolTimeZone)) {
        _entity.setSchoolTimeZone(null);
      } else {
        _entity.setSchoolTimeZone(cursor.getString(_cursorIndexOfSchoolTimeZone));
      }
    }
    return _entity;
  }

  // Same by-name pattern for the HolidayCalendar columns; __readSchoolWithHolidayCalendar calls it
  // only when umCalendarUid is not NULL.
  static <T extends HolidayCalendar> T __entityCursorConverter_HolidayCalendar(Cursor cursor, T _entity) {
    final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndex(cursor, "umCalendarUid");
    if (_cursorIndexOfUmCalendarUid != -1) {
      _entity.setUmCalendarUid(cursor.getLong(_cursorIndexOfUmCalendarUid));
    }
    final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndex(cursor, "umCalendarName");
    if (_cursorIndexOfUmCalendarName != -1) {
      if (cursor.isNull(_cursorIndexOfUmCalendarName)) {
        _entity.setUmCalendarName(null);
      } else {
        _entity.setUmCalendarName(cursor.getString(_cursorIndexOfUmCalendarName));
      }
    }
    final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndex(cursor, "umCalendarCategory");
    if (_cursorIndexOfUmCalendarCategory != -1) {
      _entity.setUmCalendarCategory(cursor.getInt(_cursorIndexOfUmCalendarCategory));
    }
    final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndex(cursor, "umCalendarActive");
    if (_cursorIndexOfUmCalendarActive != -1) {
      // Any non-zero stored value reads as true.
      _entity.setUmCalendarActive(cursor.getInt(_cursorIndexOfUmCalendarActive) != 0);
    }
    final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndex(cursor, "umCalendarMasterChangeSeqNum");
    if (_cursorIndexOfUmCalendarMasterChangeSeqNum != -1) {
      _entity.setUmCalendarMasterChangeSeqNum(cursor.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum));
    }
    final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndex(cursor, "umCalendarLocalChangeSeqNum");
    if (_cursorIndexOfUmCalendarLocalChangeSeqNum != -1) {
      _entity.setUmCalendarLocalChangeSeqNum(cursor.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum));
    }
    final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndex(cursor, "umCalendarLastChangedBy");
    if (_cursorIndexOfUmCalendarLastChangedBy != -1) {
      _entity.setUmCalendarLastChangedBy(cursor.getInt(_cursorIndexOfUmCalendarLastChangedBy));
    }
    final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndex(cursor, "umCalendarLct");
    if (_cursorIndexOfUmCalendarLct != -1) {
      _entity.setUmCalendarLct(cursor.getLong(_cursorIndexOfUmCalendarLct));
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // School and HolidayCalendar need no type converters.
    return Collections.emptyList();
  }
}

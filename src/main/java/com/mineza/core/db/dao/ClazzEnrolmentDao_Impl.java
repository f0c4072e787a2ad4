/*
 * Binds each read's arguments into a RoomSQLiteQuery in placeholder order and runs it either as a
 * suspend call or as a paged LimitOffsetDataSource. Rows become entities through the column-name
 * readers at the bottom, which the joined reads share. Writes go through one insert adapter, one
 * update adapter and four shared statements built in the constructor; each write acquires its
 * statement, runs it inside a transaction and releases it afterwards. The two sync writes fill
 * ClazzEnrolmentReplicate with enrolment and destination-node pairs that the grant joins allow.
 * The two bulk updates stamp clazzEnrolmentLct, the value those writes compare against
 * ceVersionId.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ClazzEnrolmentDao. Entities are bound field by field in the column order of
 * the SQL below and read back by column name, so a join fills the enrolment and what it carries. An
 * enrolment counts at a time when it is active, began by then and has not ended (a leaving date of 0
 * has not ended).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzEnrolmentDao_Impl extends ClazzEnrolmentDao {
  // Every query, transaction and adapter in this class runs against this database, and the paged
  // sources observe its tables for invalidation.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClazzEnrolment> __insertionAdapterOfClazzEnrolment;

  private final EntityDeletionOrUpdateAdapter<ClazzEnrolment> __updateAdapterOfClazzEnrolment;

  // A shared statement compiles its SQL once and hands the same statement to one caller at a time,
  // so every caller must release it; the write methods do that in finally.
  private final SharedSQLiteStatement __preparedStmtOfResetSyncState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClazzEnrolmentActiveForPersonAndClazz;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClazzEnrolmentRole;

  // Only builds the adapters and statement holders; each holder compiles its SQL when it is first
  // used, not here.
  public ClazzEnrolmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzEnrolment = new EntityInsertionAdapter<ClazzEnrolment>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is turned into NULL by nullif, so the table chooses the key instead of
        // storing 0, and any other uid is inserted as given. On a constraint conflict, OR ABORT
        // fails the statement and the exception leaves insertAsync before
        // setTransactionSuccessful, so the transaction rolls back.
        return "INSERT OR ABORT INTO `ClazzEnrolment` (`clazzEnrolmentUid`,`clazzEnrolmentPersonUid`,`clazzEnrolmentClazzUid`,`clazzEnrolmentDateJoined`,`clazzEnrolmentDateLeft`,`clazzEnrolmentRole`,`clazzEnrolmentAttendancePercentage`,`clazzEnrolmentActive`,`clazzEnrolmentLeavingReasonUid`,`clazzEnrolmentOutcome`,`clazzEnrolmentLocalChangeSeqNum`,`clazzEnrolmentMasterChangeSeqNum`,`clazzEnrolmentLastChangedBy`,`clazzEnrolmentLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzEnrolment value) {
        // The binding order must match the column list above, with 14 values at positions 1 to 14;
        // the active flag is stored as 1 or 0.
        stmt.bindLong(1, value.getClazzEnrolmentUid());
        stmt.bindLong(2, value.getClazzEnrolmentPersonUid());
        stmt.bindLong(3, value.getClazzEnrolmentClazzUid());
        stmt.bindLong(4, value.getClazzEnrolmentDateJoined());
        stmt.bindLong(5, value.getClazzEnrolmentDateLeft());
        stmt.bindLong(6, value.getClazzEnrolmentRole());
        stmt.bindDouble(7, value.getClazzEnrolmentAttendancePercentage());
        stmt.bindLong(8, value.getClazzEnrolmentActive() ? 1 : 0);
        stmt.bindLong(9, value.getClazzEnrolmentLeavingReasonUid());
        stmt.bindLong(10, value.getClazzEnrolmentOutcome());
        stmt.bindLong(11, value.getClazzEnrolmentLocalChangeSeqNum());
        stmt.bindLong(12, value.getClazzEnrolmentMasterChangeSeqNum());
        stmt.bindLong(13, value.getClazzEnrolmentLastChangedBy());
        stmt.bindLong(14, value.getClazzEnrolmentLct());
      }
    };
    this.__updateAdapterOfClazzEnrolment = new EntityDeletionOrUpdateAdapter<ClazzEnrolment>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row found by the entity's uid, including the uid itself
        // with the same value, so an entity whose uid matches no row changes nothing.
        return "UPDATE OR ABORT `ClazzEnrolment` SET `clazzEnrolmentUid` = ?,`clazzEnrolmentPersonUid` = ?,`clazzEnrolmentClazzUid` = ?,`clazzEnrolmentDateJoined` = ?,`clazzEnrolmentDateLeft` = ?,`clazzEnrolmentRole` = ?,`clazzEnrolmentAttendancePercentage` = ?,`clazzEnrolmentActive` = ?,`clazzEnrolmentLeavingReasonUid` = ?,`clazzEnrolmentOutcome` = ?,`clazzEnrolmentLocalChangeSeqNum` = ?,`clazzEnrolmentMasterChangeSeqNum` = ?,`clazzEnrolmentLastChangedBy` = ?,`clazzEnrolmentLct` = ? WHERE `clazzEnrolmentUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzEnrolment value) {
        stmt.bindLong(1, value.getClazzEnrolmentUid());
        stmt.bindLong(2, value.getClazzEnrolmentPersonUid());
        stmt.bindLong(3, value.getClazzEnrolmentClazzUid());
        stmt.bindLong(4, value.getClazzEnrolmentDateJoined());
        stmt.bindLong(5, value.getClazzEnrolmentDateLeft());
        stmt.bindLong(6, value.getClazzEnrolmentRole());
        stmt.bindDouble(7, value.getClazzEnrolmentAttendancePercentage());
        stmt.bindLong(8, value.getClazzEnrolmentActive() ? 1 : 0);
        stmt.bindLong(9, value.getClazzEnrolmentLeavingReasonUid());
        stmt.bindLong(10, value.getClazzEnrolmentOutcome());
        stmt.bindLong(11, value.getClazzEnrolmentLocalChangeSeqNum());
        stmt.bindLong(12, value.getClazzEnrolmentMasterChangeSeqNum());
        stmt.bindLong(13, value.getClazzEnrolmentLastChangedBy());
        stmt.bindLong(14, value.getClazzEnrolmentLct());
        // Position 15 is the WHERE key, while positions 1 to 14 follow the SET list in the same
        // order as the insert adapter.
        stmt.bindLong(15, value.getClazzEnrolmentUid());
      }
    };
    this.__preparedStmtOfResetSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs each enrolment in ChangeLog rows with chTableId 65 with the client node of every
        // session with usStatus 1 whose person is in a group holding a grant, with the low
        // permission bit set, on the class: the -2/-2 grant, a table 6 grant on the class uid or a
        // table 164 grant on its school uid. The local node from SyncNode is skipped, and DISTINCT
        // keeps one pair per enrolment and node. A pair is kept only when its recorded
        // ceVersionId, or 0 if none, differs from the Lct. An empty SyncNode makes the comparison
        // NULL, so nothing is queued.
        return " REPLACE INTO ClazzEnrolmentReplicate(cePk, ceDestination)\n"
            + "  SELECT DISTINCT ClazzEnrolment.clazzEnrolmentUid AS cePk,\n"
            + "         UserSession.usClientNodeId AS ceDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN ClazzEnrolment\n"
            + "              ON ChangeLog.chTableId = 65\n"
            + "                 AND ClazzEnrolment.clazzEnrolmentUid = ChangeLog.chEntityPk\n"
            + "         JOIN Clazz\n"
            + "              ON Clazz.clazzUid = ClazzEnrolment.clazzEnrolmentClazzUid\n"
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
            + "     AND ClazzEnrolment.clazzEnrolmentLct != COALESCE(\n"
            + "         (SELECT ceVersionId\n"
            + "            FROM ClazzEnrolmentReplicate\n"
            + "           WHERE cePk = ClazzEnrolment.clazzEnrolmentUid\n"
            + "             AND ceDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(cePk, ceDestination) DO UPDATE\n"
            + "     SET cePending = true\n"
            + "  */";
      }
    };
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three placeholders take newNodeId: as the destination written, as the session node
        // to start from and as the destination looked up in ClazzEnrolmentReplicate. Starting from
        // that node's sessions with usStatus 1, it walks from person to group to grants with the
        // low permission bit set. It then matches classes by the same three grant shapes as
        // resetSyncState and takes every enrolment in those classes, not only the ones named in
        // ChangeLog.
        return "     REPLACE INTO ClazzEnrolmentReplicate(cePk, ceDestination)\n"
            + "      SELECT DISTINCT ClazzEnrolment.clazzEnrolmentUid AS cePk,\n"
            + "             ? AS ceDestination\n"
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
            + "             JOIN ClazzEnrolment\n"
            + "                  ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND ClazzEnrolment.clazzEnrolmentLct != COALESCE(\n"
            + "             (SELECT ceVersionId\n"
            + "                FROM ClazzEnrolmentReplicate\n"
            + "               WHERE cePk = ClazzEnrolment.clazzEnrolmentUid\n"
            + "                 AND ceDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(cePk, ceDestination) DO UPDATE\n"
            + "             SET cePending = true\n"
            + "      */";
      }
    };
    this.__preparedStmtOfUpdateClazzEnrolmentActiveForPersonAndClazz = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row of the person in the class with that role, so several enrolments can
        // change at once. Lct is stamped with changeTime, so the sync statements see a new version
        // for each of them.
        return "        UPDATE ClazzEnrolment\n"
            + "           SET clazzEnrolmentActive = ?,\n"
            + "               clazzEnrolmentLct = ?\n"
            + "         WHERE clazzEnrolmentPersonUid = ?\n"
            + "           AND clazzEnrolmentClazzUid = ?\n"
            + "           AND clazzEnrolmentRole = ?";
      }
    };
    this.__preparedStmtOfUpdateClazzEnrolmentRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The old role is the match key and the new role is the value written; the placeholders
        // take newRole, updateTime, personUid, clazzUid and oldRole, in that order.
        return "        UPDATE ClazzEnrolment\n"
            + "           SET clazzEnrolmentRole = ?,\n"
            + "               clazzEnrolmentLct = ?\n"
            + "         WHERE clazzEnrolmentPersonUid = ?\n"
            + "           AND clazzEnrolmentClazzUid = ?\n"
            + "           AND clazzEnrolmentRole = ?";
      }
    };
  }

  @Override
  public Object insertAsync(final ClazzEnrolment entity, Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom for a transaction context, while the explicit begin,
    // success and end calls still decide whether the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the inserted row, which is the only way a
          // caller learns the key chosen for a uid of 0.
          final Long _result = __insertionAdapterOfClazzEnrolment.insertAndReturnId(entity);
          // Reached only when the insert did not throw; without it, endTransaction would roll the
          // insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final ClazzEnrolment entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is 0 when no row has the entity's
          // uid.
          final int _result = __updateAdapterOfClazzEnrolment.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The person's active enrolments, each with its class and the attendance kept on the enrolment.
   */
  @Override
  public DataSource.Factory<Integer, ClazzEnrolmentWithClazzAndAttendance> findAllWithClazzAndAttendanceByPersonUid(final long personUid) {
    // Lists only active enrolments. DESC on the leaving date puts an unended enrolment (0) last,
    // so leaving dates 0, 500 and 1000 come out as 1000, 500, 0. The attendance alias copies the
    // enrolment's own percentage; nothing is averaged.
    final String _sql = "        SELECT ClazzEnrolment.*, Clazz.*,\n"
            + "               ClazzEnrolment.clazzEnrolmentAttendancePercentage AS attendance\n"
            + "          FROM ClazzEnrolment\n"
            + "               LEFT JOIN Clazz\n"
            + "                         ON Clazz.clazzUid = ClazzEnrolment.clazzEnrolmentClazzUid\n"
            + "         WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ?\n"
            + "           AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "         ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC";
    // Every data source this factory creates reads this same bound statement, so reloads after
    // invalidation run with the same personUid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, personUid);
    // The pager calls create() again after each invalidation, and each call yields a fresh source
    // over the bound statement.
    return new DataSource.Factory<Integer, ClazzEnrolmentWithClazzAndAttendance>() {
      @Override
      public LimitOffsetDataSource<ClazzEnrolmentWithClazzAndAttendance> create() {
        // false runs page loads outside a transaction, and true registers the invalidation
        // observer at once, so a write to ClazzEnrolment or Clazz reloads the list.
        // LimitOffsetDataSource adds LIMIT and OFFSET, so the ORDER BY fixes where pages split.
        return new LimitOffsetDataSource<ClazzEnrolmentWithClazzAndAttendance>(__db, _statement, false, true, new String[]{"ClazzEnrolment", "Clazz"}) {
          @Override
          protected List<ClazzEnrolmentWithClazzAndAttendance> convertRows(Cursor cursor) {
            final List<ClazzEnrolmentWithClazzAndAttendance> _result = new ArrayList<ClazzEnrolmentWithClazzAndAttendance>(cursor.getCount());
            while (cursor.moveToNext()) {
              // The reader throws if the attendance column is missing, so the SELECT must keep
              // that alias.
              _result.add(__readClazzEnrolmentWithClazzAndAttendance(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ClazzEnrolmentWithLeavingReason> findEnrolmentsWithLeavingReasonByPersonUidAndClazzUid(final long personUid, final long clazzUid) {
    // Uses the same listing rule as findAllWithClazzAndAttendanceByPersonUid, but limited to one
    // class and joined to the leaving reason. COALESCE gives '' as the time zone when the class
    // row is missing or has none, so the reader never gets NULL for timeZone. The query leaves
    // ties in leaving date, including several unended enrolments, in no fixed order.
    final String _sql = "        SELECT ClazzEnrolment.*, LeavingReason.*,\n"
            + "               COALESCE(Clazz.clazzTimeZone, '') AS timeZone\n"
            + "          FROM ClazzEnrolment\n"
            + "               LEFT JOIN LeavingReason\n"
            + "                         ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid\n"
            + "               LEFT JOIN Clazz\n"
            + "                         ON Clazz.clazzUid = ClazzEnrolment.clazzEnrolmentClazzUid\n"
            + "         WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ?\n"
            + "           AND ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "           AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "         ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, personUid);
    _statement.bindLong(_argIndex++, clazzUid);
    return new DataSource.Factory<Integer, ClazzEnrolmentWithLeavingReason>() {
      @Override
      public LimitOffsetDataSource<ClazzEnrolmentWithLeavingReason> create() {
        // LeavingReason is observed as well, so editing a reason refreshes the list.
        return new LimitOffsetDataSource<ClazzEnrolmentWithLeavingReason>(__db, _statement, false, true, new String[]{"ClazzEnrolment", "LeavingReason", "Clazz"}) {
          @Override
          protected List<ClazzEnrolmentWithLeavingReason> convertRows(Cursor cursor) {
            final List<ClazzEnrolmentWithLeavingReason> _result = new ArrayList<ClazzEnrolmentWithLeavingReason>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readClazzEnrolmentWithLeavingReason(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findEnrolmentWithLeavingReason(final long enrolmentUid, Continuation<? super ClazzEnrolmentWithLeavingReason> continuation) {
    // Looks up one enrolment by uid whatever its active flag, unlike the list queries. Both LEFT
    // JOINs keep the enrolment when its reason or class row is absent.
    final String _sql = "        SELECT ClazzEnrolment.*, LeavingReason.*,\n"
            + "               COALESCE(Clazz.clazzTimeZone, '') AS timeZone\n"
            + "          FROM ClazzEnrolment\n"
            + "               LEFT JOIN LeavingReason\n"
            + "                         ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid\n"
            + "               LEFT JOIN Clazz\n"
            + "                         ON Clazz.clazzUid = ClazzEnrolment.clazzEnrolmentClazzUid\n"
            + "         WHERE ClazzEnrolment.clazzEnrolmentUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, enrolmentUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClazzEnrolmentWithLeavingReason>() {
      @Override
      public ClazzEnrolmentWithLeavingReason call() throws Exception {
        // The finally block closes the cursor and returns the RoomSQLiteQuery to its pool, so
        // _statement must not be used after call returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClazzEnrolmentWithLeavingReason _result;
          // A uid that matches no row yields null, which the Kotlin return type
          // ClazzEnrolmentWithLeavingReason? allows.
          if (_cursor.moveToFirst()) {
            _result = __readClazzEnrolmentWithLeavingReason(_cursor);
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
   * The people enrolled in the class with the role, once each, whose full name matches the search (a
   * LIKE pattern); a filter other than 0 keeps those enrolled at currentTime. The account person sees
   * the list when it holds any grant on the class, or sees itself. sortOrder 1/2 sorts by first
   * names, 3/4 by last name.
   */
  @Override
  public DataSource.Factory<Integer, PersonWithClazzEnrolmentDetails> findPersonsWithEnrolmentDetails(final long clazzUid, final int roleId, final int sortOrder, final String searchText, final int filter, final long accountPersonUid, final long currentTime) {
    // Each person appears once, because the row kept must be the person's LatestEnrolment in the
    // class with that role. Among active ones, an unended enrolment (leaving date 0) wins, and
    // otherwise the latest leaving date wins: left 0 and 1000 picks the 0 one, and left 500 and
    // 1000 picks 1000. The attendance subquery averages over all the person's active enrolments in
    // the class, whatever their role, so 0.8 and 0.6 give 0.7. It always includes the chosen
    // enrolment, so it never averages an empty set.
    final String _sql = "        SELECT Person.*,\n"
            + "               ClazzEnrolment.clazzEnrolmentRole AS enrolmentRole,\n"
            + "               (SELECT AVG(AttendanceEnrolment.clazzEnrolmentAttendancePercentage)\n"
            + "                  FROM ClazzEnrolment AS AttendanceEnrolment\n"
            + "                 WHERE AttendanceEnrolment.clazzEnrolmentPersonUid = Person.personUid\n"
            + "                   AND AttendanceEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "                   AND AttendanceEnrolment.clazzEnrolmentActive) AS attendance\n"
            + "          FROM ClazzEnrolment\n"
            + "               JOIN Person\n"
            + "                    ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "         WHERE ClazzEnrolment.clazzEnrolmentUid =\n"
            + "               (SELECT LatestEnrolment.clazzEnrolmentUid\n"
            + "                  FROM ClazzEnrolment AS LatestEnrolment\n"
            + "                 WHERE LatestEnrolment.clazzEnrolmentPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "                   AND LatestEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "                   AND LatestEnrolment.clazzEnrolmentRole = ?\n"
            + "                   AND LatestEnrolment.clazzEnrolmentActive\n"
            + "                 ORDER BY LatestEnrolment.clazzEnrolmentDateLeft = 0 DESC,\n"
            + "                          LatestEnrolment.clazzEnrolmentDateLeft DESC\n"
            + "                 LIMIT 1)\n"
            + "           AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
            + "           AND (? = 0\n"
            + "                OR (ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)))\n"
            + "           AND (? = Person.personUid\n"
            + "                OR (EXISTS(SELECT 1\n"
            + "                 FROM Person\n"
            + "                WHERE Person.personUid = ?\n"
            + "                  AND Person.admin)\n"
            + "        OR EXISTS(SELECT 1\n"
            + "                    FROM PersonGroupMember\n"
            + "                         JOIN ScopedGrant\n"
            + "                              ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                                 AND (ScopedGrant.sgPermissions & -1) > 0\n"
            + "                         JOIN Clazz AS GrantClazz\n"
            + "                              ON ((ScopedGrant.sgTableId = -2\n"
            + "                                   AND ScopedGrant.sgEntityUid = -2)\n"
            + "                                  OR (ScopedGrant.sgTableId = 6\n"
            + "                                      AND ScopedGrant.sgEntityUid = GrantClazz.clazzUid)\n"
            + "                                  OR (ScopedGrant.sgTableId = 164\n"
            + "                                      AND ScopedGrant.sgEntityUid = GrantClazz.clazzSchoolUid))\n"
            + "                   WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
            + "                     AND GrantClazz.clazzUid = ?)))\n"
            + "         ORDER BY CASE(?)\n"
            + "                  WHEN 1 THEN Person.firstNames\n"
            + "                  WHEN 3 THEN Person.lastName\n"
            + "                  ELSE ''\n"
            + "              END ASC,\n"
            + "              CASE(?)\n"
            + "                  WHEN 2 THEN Person.firstNames\n"
            + "                  WHEN 4 THEN Person.lastName\n"
            + "                  ELSE ''\n"
            + "              END DESC";
    // There are 13 placeholders, bound by position in the order they appear in the SQL. Adding or
    // moving one means changing this count and the binding order below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, clazzUid);
    _statement.bindLong(_argIndex++, clazzUid);
    _statement.bindLong(_argIndex++, roleId);
    // A null searchText binds NULL, and LIKE NULL is never true, so the list comes back empty. A
    // person whose firstNames or lastName is NULL is also dropped, because the concatenation is
    // NULL. SQLite's LIKE ignores ASCII case, and searchText is bound as given, so the caller
    // supplies any % wildcards.
    if (searchText == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, searchText);
    }
    // A filter of 0 turns the time check off. Any other value keeps people whose chosen enrolment
    // joined at or before currentTime and is either unended or leaves after it: joined 100 and
    // left 200 passes at 150 but not at 200.
    _statement.bindLong(_argIndex++, filter);
    _statement.bindLong(_argIndex++, currentTime);
    _statement.bindLong(_argIndex++, currentTime);
    // accountPersonUid fills three places: the self match, the admin check on Person and the
    // group-member lookup. The clazzUid that follows limits the grant check to this class. A -2/-2
    // grant matches every class, and & -1 lets any positive sgPermissions through.
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, clazzUid);
    // sortOrder fills both CASE keys: 1 and 3 sort by first names or last name ascending, and 2
    // and 4 descending. Any other value compares only constants, which leaves the page order
    // unfixed.
    _statement.bindLong(_argIndex++, sortOrder);
    _statement.bindLong(_argIndex++, sortOrder);
    return new DataSource.Factory<Integer, PersonWithClazzEnrolmentDetails>() {
      @Override
      public LimitOffsetDataSource<PersonWithClazzEnrolmentDetails> create() {
        // Every table the SQL reads is observed, so a change to group membership or grants reloads
        // the list as well as a change to people or enrolments.
        return new LimitOffsetDataSource<PersonWithClazzEnrolmentDetails>(__db, _statement, false, true, new String[]{"ClazzEnrolment", "Person", "PersonGroupMember", "ScopedGrant", "Clazz"}) {
          @Override
          protected List<PersonWithClazzEnrolmentDetails> convertRows(Cursor cursor) {
            final List<PersonWithClazzEnrolmentDetails> _result = new ArrayList<PersonWithClazzEnrolmentDetails>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readPersonWithClazzEnrolmentDetails(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findByPersonUidAndClazzUidAsync(final long personUid, final long clazzUid, Continuation<? super ClazzEnrolment> continuation) {
    // Chooses the enrolment the same way as LatestEnrolment in findPersonsWithEnrolmentDetails,
    // but over every role: the active enrolment that is still open wins, and otherwise the one
    // that left last. Inactive enrolments are never returned.
    final String _sql = "        SELECT * FROM ClazzEnrolment\n"
            + "         WHERE clazzEnrolmentPersonUid = ?\n"
            + "           AND clazzEnrolmentClazzUid = ?\n"
            + "           AND clazzEnrolmentActive\n"
            + "         ORDER BY clazzEnrolmentDateLeft = 0 DESC, clazzEnrolmentDateLeft DESC\n"
            + "         LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, personUid);
    _statement.bindLong(_argIndex++, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClazzEnrolment>() {
      @Override
      public ClazzEnrolment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClazzEnrolment _result;
          if (_cursor.moveToFirst()) {
            // A fresh ClazzEnrolment is filled by name from the row; the result is null when the
            // person has no active enrolment in the class.
            _result = __entityCursorConverter_ClazzEnrolment(_cursor, new ClazzEnrolment());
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
   * The latest leaving date among the person's other active enrolments in the class, or 0.
   */
  @Override
  public Object findMaxEndDateForEnrolment(final long selectedClazz, final long selectedPerson, final long selectedEnrolment, Continuation<? super Long> continuation) {
    // COALESCE turns the MAX of no rows into 0. An unended other enrolment adds 0 and so never
    // raises the result: others that left at 0 and 1200 give 1200, and only unended others give 0.
    // Only the uid selectedEnrolment is left out, so passing 0 or an unknown uid compares against
    // all of the person's enrolments.
    final String _sql = "        SELECT COALESCE(MAX(clazzEnrolmentDateLeft), 0)\n"
            + "          FROM ClazzEnrolment\n"
            + "         WHERE clazzEnrolmentPersonUid = ?\n"
            + "           AND clazzEnrolmentClazzUid = ?\n"
            + "           AND clazzEnrolmentUid != ?\n"
            + "           AND clazzEnrolmentActive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound in SQL order, which differs from the parameter order: person first, then class, then
    // the enrolment left out.
    _statement.bindLong(_argIndex++, selectedPerson);
    _statement.bindLong(_argIndex++, selectedClazz);
    _statement.bindLong(_argIndex++, selectedEnrolment);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate always returns one row, so this branch is taken, and the 0L fallback only
          // mirrors the COALESCE.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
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
   * A roleFilter or personUidFilter of 0 does not filter.
   */
  @Override
  public Object getAllClazzEnrolledAtTimeAsync(final long clazzUid, final long date, final int roleFilter, final long personUidFilter, Continuation<? super List<ClazzEnrolmentWithPerson>> continuation) {
    // Applies the same time window as the filter in findPersonsWithEnrolmentDetails, with date in
    // place of currentTime. Unlike that query, every matching enrolment is returned, so a person
    // with two active enrolments covering the date appears twice. The LEFT JOIN keeps an enrolment
    // whose person row is missing.
    final String _sql = "        SELECT ClazzEnrolment.*, Person.*\n"
            + "          FROM ClazzEnrolment\n"
            + "               LEFT JOIN Person\n"
            + "                         ON Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "         WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "           AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)\n"
            + "           AND (? = 0 OR ClazzEnrolment.clazzEnrolmentRole = ?)\n"
            + "           AND (? = 0 OR ClazzEnrolment.clazzEnrolmentPersonUid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, clazzUid);
    _statement.bindLong(_argIndex++, date);
    _statement.bindLong(_argIndex++, date);
    // Each filter value goes in twice, once for its = 0 test and once for the match: roleFilter 0
    // with personUidFilter 5 returns enrolments of every role, but only person 5's.
    _statement.bindLong(_argIndex++, roleFilter);
    _statement.bindLong(_argIndex++, roleFilter);
    _statement.bindLong(_argIndex++, personUidFilter);
    _statement.bindLong(_argIndex++, personUidFilter);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClazzEnrolmentWithPerson>>() {
      @Override
      public List<ClazzEnrolmentWithPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result is an empty list, never null, when no enrolment falls in the window.
          final List<ClazzEnrolmentWithPerson> _result = new ArrayList<ClazzEnrolmentWithPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readClazzEnrolmentWithPerson(_cursor));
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
   * Queues the enrolments changed here (ChangeLog) for every other node whose session person may see
   * their class; no row is deleted.
   */
  @Override
  public Object resetSyncState(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction, so the next caller gets it even when the insert throws. executeInsert
        // returns a row id that is discarded, because the written pairs are the only result.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetSyncState.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetSyncState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every enrolment in the classes that its session persons may see.
   */
  @Override
  public Object updateNodeId(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // newNodeId is bound to all three placeholders before the transaction starts. A node with
        // no sessions of usStatus 1, or with no matching grants, queues nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfUpdateNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the number of rows changed, which is 0 when the person has no enrolment in the class
  // with roleId. Setting active to false hides those rows from every read query here except
  // findEnrolmentWithLeavingReason, because all the others require clazzEnrolmentActive.
  @Override
  public Object updateClazzEnrolmentActiveForPersonAndClazz(final long personUid, final long clazzUid, final int roleId, final boolean active, final long changeTime, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClazzEnrolmentActiveForPersonAndClazz.acquire();
        int _argIndex = 1;
        // The flag is written as 1 or 0, the same encoding the insert and update adapters use.
        _stmt.bindLong(_argIndex++, active ? 1 : 0);
        _stmt.bindLong(_argIndex++, changeTime);
        _stmt.bindLong(_argIndex++, personUid);
        _stmt.bindLong(_argIndex++, clazzUid);
        _stmt.bindLong(_argIndex++, roleId);
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClazzEnrolmentActiveForPersonAndClazz.release(_stmt);
        }
      }
    }, continuation);
  }

  // Moves all of the person's enrolments in the class from oldRole to newRole and returns how many
  // moved. When newRole equals oldRole, only the Lct changes. The rows keep their active flag, so
  // findPersonsWithEnrolmentDetails with the new role can then choose them.
  @Override
  public Object updateClazzEnrolmentRole(final long personUid, final long clazzUid, final int newRole, final int oldRole, final long updateTime, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClazzEnrolmentRole.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex++, newRole);
        _stmt.bindLong(_argIndex++, updateTime);
        _stmt.bindLong(_argIndex++, personUid);
        _stmt.bindLong(_argIndex++, clazzUid);
        // oldRole is bound last because it fills the WHERE placeholder, which comes after the SET
        // values.
        _stmt.bindLong(_argIndex++, oldRole);
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClazzEnrolmentRole.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads the ClazzEnrolment columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends ClazzEnrolment> T __entityCursorConverter_ClazzEnrolment(Cursor cursor, T _entity) {
    // Looking columns up by name rather than by position is what lets the joined queries select
    // ClazzEnrolment.* next to other tables' columns. The generic T lets the readers below fill
    // subclasses such as ClazzEnrolmentWithPerson directly.
    final int _cursorIndexOfClazzEnrolmentUid = cursor.getColumnIndex("clazzEnrolmentUid");
    if (_cursorIndexOfClazzEnrolmentUid != -1) {
      _entity.setClazzEnrolmentUid(cursor.getLong(_cursorIndexOfClazzEnrolmentUid));
    }
    final int _cursorIndexOfClazzEnrolmentPersonUid = cursor.getColumnIndex("clazzEnrolmentPersonUid");
    if (_cursorIndexOfClazzEnrolmentPersonUid != -1) {
      _entity.setClazzEnrolmentPersonUid(cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid));
    }
    final int _cursorIndexOfClazzEnrolmentClazzUid = cursor.getColumnIndex("clazzEnrolmentClazzUid");
    if (_cursorIndexOfClazzEnrolmentClazzUid != -1) {
      _entity.setClazzEnrolmentClazzUid(cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid));
    }
    final int _cursorIndexOfClazzEnrolmentDateJoined = cursor.getColumnIndex("clazzEnrolmentDateJoined");
    if (_cursorIndexOfClazzEnrolmentDateJoined != -1) {
      _entity.setClazzEnrolmentDateJoined(cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined));
    }
    final int _cursorIndexOfClazzEnrolmentDateLeft = cursor.getColumnIndex("clazzEnrolmentDateLeft");
    if (_cursorIndexOfClazzEnrolmentDateLeft != -1) {
      _entity.setClazzEnrolmentDateLeft(cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft));
    }
    final int _cursorIndexOfClazzEnrolmentRole = cursor.getColumnIndex("clazzEnrolmentRole");
    if (_cursorIndexOfClazzEnrolmentRole != -1) {
      _entity.setClazzEnrolmentRole(cursor.getInt(_cursorIndexOfClazzEnrolmentRole));
    }
    final int _cursorIndexOfClazzEnrolmentAttendancePercentage = cursor.getColumnIndex("clazzEnrolmentAttendancePercentage");
    if (_cursorIndexOfClazzEnrolmentAttendancePercentage != -1) {
      _entity.setClazzEnrolmentAttendancePercentage(cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage));
    }
    final int _cursorIndexOfClazzEnrolmentActive = cursor.getColumnIndex("clazzEnrolmentActive");
    if (_cursorIndexOfClazzEnrolmentActive != -1) {
      // Any non-zero value reads as true, matching the 1 or 0 that the adapters write.
      _entity.setClazzEnrolmentActive(cursor.getInt(_cursorIndexOfClazzEnrolmentActive) != 0);
    }
    final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = cursor.getColumnIndex("clazzEnrolmentLeavingReasonUid");
    if (_cursorIndexOfClazzEnrolmentLeavingReasonUid != -1) {
      _entity.setClazzEnrolmentLeavingReasonUid(cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid));
    }
    final int _cursorIndexOfClazzEnrolmentOutcome = cursor.getColumnIndex("clazzEnrolmentOutcome");
    if (_cursorIndexOfClazzEnrolmentOutcome != -1) {
      _entity.setClazzEnrolmentOutcome(cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome));
    }
    final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = cursor.getColumnIndex("clazzEnrolmentLocalChangeSeqNum");
    if (_cursorIndexOfClazzEnrolmentLocalChangeSeqNum != -1) {
      _entity.setClazzEnrolmentLocalChangeSeqNum(cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum));
    }
    final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = cursor.getColumnIndex("clazzEnrolmentMasterChangeSeqNum");
    if (_cursorIndexOfClazzEnrolmentMasterChangeSeqNum != -1) {
      _entity.setClazzEnrolmentMasterChangeSeqNum(cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum));
    }
    final int _cursorIndexOfClazzEnrolmentLastChangedBy = cursor.getColumnIndex("clazzEnrolmentLastChangedBy");
    if (_cursorIndexOfClazzEnrolmentLastChangedBy != -1) {
      _entity.setClazzEnrolmentLastChangedBy(cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy));
    }
    final int _cursorIndexOfClazzEnrolmentLct = cursor.getColumnIndex("clazzEnrolmentLct");
    if (_cursorIndexOfClazzEnrolmentLct != -1) {
      _entity.setClazzEnrolmentLct(cursor.getLong(_cursorIndexOfClazzEnrolmentLct));
    }
    return _entity;
  }

  // True both when the query did not select the column and when the row holds NULL, as after a
  // LEFT JOIN that found no match. The readers use it on a key column to decide whether to build
  // the joined object at all.
  private static boolean __isNull(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index);
  }

  private static ClazzEnrolmentWithClazzAndAttendance __readClazzEnrolmentWithClazzAndAttendance(Cursor cursor) {
    final ClazzEnrolmentWithClazzAndAttendance _item = __entityCursorConverter_ClazzEnrolment(cursor, new ClazzEnrolmentWithClazzAndAttendance());
    // A LEFT JOIN miss leaves clazzUid NULL, so clazz becomes null instead of an empty Clazz;
    // otherwise ClazzDao_Impl's converter reads the class columns from the same row.
    _item.setClazz(__isNull(cursor, "clazzUid") ? null : ClazzDao_Impl.__entityCursorConverter_Clazz(cursor, new Clazz()));
    _item.setAttendance(cursor.getFloat(cursor.getColumnIndexOrThrow("attendance")));
    return _item;
  }

  private static ClazzEnrolmentWithLeavingReason __readClazzEnrolmentWithLeavingReason(Cursor cursor) {
    final ClazzEnrolmentWithLeavingReason _item = __entityCursorConverter_ClazzEnrolment(cursor, new ClazzEnrolmentWithLeavingReason());
    // An enrolment whose reason uid matches no LeavingReason row gets a null leavingReason.
    _item.setLeavingReason(__isNull(cursor, "leavingReasonUid") ? null : LeavingReasonDao_Impl.__entityCursorConverter_LeavingReason(cursor, new LeavingReason()));
    // timeZone is required, and both queries that use this reader select it through COALESCE, so
    // it is '' rather than null when the class has none.
    _item.setTimeZone(cursor.getString(cursor.getColumnIndexOrThrow("timeZone")));
    return _item;
  }

  private static PersonWithClazzEnrolmentDetails __readPersonWithClazzEnrolmentDetails(Cursor cursor) {
    // The row's Person columns fill the subclass, and enrolmentRole and attendance must be
    // selected, or getColumnIndexOrThrow throws.
    final PersonWithClazzEnrolmentDetails _item = PersonDao_Impl.__entityCursorConverter_Person(cursor, new PersonWithClazzEnrolmentDetails());
    _item.setEnrolmentRole(cursor.getInt(cursor.getColumnIndexOrThrow("enrolmentRole")));
    _item.setAttendance(cursor.getFloat(cursor.getColumnIndexOrThrow("attendance")));
    return _item;
  }

  private static ClazzEnrolmentWithPerson __readClazzEnrolmentWithPerson(Cursor cursor) {
    final ClazzEnrolmentWithPerson _item = __entityCursorConverter_ClazzEnrolment(cursor, new ClazzEnrolmentWithPerson());
    // A NULL personUid means the LEFT JOIN in getAllClazzEnrolledAtTimeAsync found no person, so
    // person stays null.
    _item.setPerson(__isNull(cursor, "personUid") ? null : PersonDao_Impl.__entityCursorConverter_Person(cursor, new Person()));
    return _item;
  }
}

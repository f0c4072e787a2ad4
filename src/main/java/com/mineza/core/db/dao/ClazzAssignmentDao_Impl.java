/*
 * Runs the assignment queries against Room's SQLite database. Writes go through an insertion
 * adapter and an update adapter built once in the constructor. Reads bind their arguments into a
 * pooled RoomSQLiteQuery and turn cursor rows into objects through the static readers at the end.
 * One-shot calls run through CoroutinesRoom.execute; the lists return a paging DataSource.Factory
 * and the summary a LiveData, each naming the tables whose changes make it reload. Two shared
 * statements fill ClazzAssignmentReplicate with pairs of assignment and destination node:
 * clearAsync from the change log for every other node, and updateNodeIdAsync for one given node.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.AssignmentProgressSummary;
import com.mineza.lib.db.entities.ClazzAssignment;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ClazzAssignmentDao. Assignments are bound field by field in the column
 * order of the SQL below and read back by column name. Scores and progress come from the roll-ups
 * (ClazzAssignmentRollUp) that ClazzAssignmentRollUpDao keeps; students are enrolments with role
 * 1000.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzAssignmentDao_Impl extends ClazzAssignmentDao {
  // The database that every statement, transaction and invalidation tracker here belongs to; it is
  // fixed at construction.
  private final RoomDatabase __db;

  // Keeps one compiled INSERT that is reused across inserts; only insertAsync uses it here.
  private final EntityInsertionAdapter<ClazzAssignment> __insertionAdapterOfClazzAssignment;

  // Used only by updateAsync; it matches rows on caUid.
  private final EntityDeletionOrUpdateAdapter<ClazzAssignment> __updateAdapterOfClazzAssignment;

  // Each SharedSQLiteStatement hands out one compiled statement, reused when it is free; a fresh
  // one is compiled while another call holds it.
  private final SharedSQLiteStatement __preparedStmtOfClearAsync;

  // Its SQL has three ? markers, and updateNodeIdAsync binds all of them to the same node id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeIdAsync;

  // Builds the adapters and shared statements without touching the database; their SQL is compiled
  // later, on first use.
  public ClazzAssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both adapters bind through the same getters in the same column order; the update adds the
    // key again at index 17.
    this.__insertionAdapterOfClazzAssignment = new EntityInsertionAdapter<ClazzAssignment>(__db) {
      @Override
      public String createQuery() {
        // The VALUES order must match the bind indices below. nullif(?, 0) turns a caUid of 0 into
        // NULL. INSERT OR ABORT makes any constraint conflict fail the insert with an exception,
        // and insertAsync's transaction then rolls back.
        return "INSERT OR ABORT INTO `ClazzAssignment` (`caUid`,`caTitle`,`caDescription`,`caDeadlineDate`,`caStartDate`,`caLateSubmissionType`,`caLateSubmissionPenalty`,`caGracePeriodDate`,`caActive`,`caClassCommentEnabled`,`caPrivateCommentsEnabled`,`caClazzUid`,`caLocalChangeSeqNum`,`caMasterChangeSeqNum`,`caLastChangedBy`,`caLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzAssignment value) {
        stmt.bindLong(1, value.getCaUid());
        // Null strings are bound as NULL explicitly, because bindString rejects null.
        if (value.getCaTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaTitle());
        }
        if (value.getCaDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaDescription());
        }
        stmt.bindLong(4, value.getCaDeadlineDate());
        stmt.bindLong(5, value.getCaStartDate());
        stmt.bindLong(6, value.getCaLateSubmissionType());
        stmt.bindLong(7, value.getCaLateSubmissionPenalty());
        stmt.bindLong(8, value.getCaGracePeriodDate());
        // Booleans are stored as 1 or 0, and the cursor reader turns any nonzero value back into
        // true.
        stmt.bindLong(9, value.getCaActive() ? 1 : 0);
        stmt.bindLong(10, value.getCaClassCommentEnabled() ? 1 : 0);
        stmt.bindLong(11, value.getCaPrivateCommentsEnabled() ? 1 : 0);
        stmt.bindLong(12, value.getCaClazzUid());
        stmt.bindLong(13, value.getCaLocalChangeSeqNum());
        stmt.bindLong(14, value.getCaMasterChangeSeqNum());
        stmt.bindLong(15, value.getCaLastChangedBy());
        // caLct is bound as the caller set it. The replicate statements compare it with
        // caVersionId, so its value decides whether the row is queued again.
        stmt.bindLong(16, value.getCaLct());
      }
    };
    this.__updateAdapterOfClazzAssignment = new EntityDeletionOrUpdateAdapter<ClazzAssignment>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, caUid included, and the key in the WHERE clause is
        // bound separately at index 17. UPDATE OR ABORT fails on a constraint conflict instead of
        // replacing a row.
        return "UPDATE OR ABORT `ClazzAssignment` SET `caUid` = ?,`caTitle` = ?,`caDescription` = ?,`caDeadlineDate` = ?,`caStartDate` = ?,`caLateSubmissionType` = ?,`caLateSubmissionPenalty` = ?,`caGracePeriodDate` = ?,`caActive` = ?,`caClassCommentEnabled` = ?,`caPrivateCommentsEnabled` = ?,`caClazzUid` = ?,`caLocalChangeSeqNum` = ?,`caMasterChangeSeqNum` = ?,`caLastChangedBy` = ?,`caLct` = ? WHERE `caUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzAssignment value) {
        stmt.bindLong(1, value.getCaUid());
        if (value.getCaTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaTitle());
        }
        if (value.getCaDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaDescription());
        }
        stmt.bindLong(4, value.getCaDeadlineDate());
        stmt.bindLong(5, value.getCaStartDate());
        stmt.bindLong(6, value.getCaLateSubmissionType());
        stmt.bindLong(7, value.getCaLateSubmissionPenalty());
        stmt.bindLong(8, value.getCaGracePeriodDate());
        stmt.bindLong(9, value.getCaActive() ? 1 : 0);
        stmt.bindLong(10, value.getCaClassCommentEnabled() ? 1 : 0);
        stmt.bindLong(11, value.getCaPrivateCommentsEnabled() ? 1 : 0);
        stmt.bindLong(12, value.getCaClazzUid());
        stmt.bindLong(13, value.getCaLocalChangeSeqNum());
        stmt.bindLong(14, value.getCaMasterChangeSeqNum());
        stmt.bindLong(15, value.getCaLastChangedBy());
        stmt.bindLong(16, value.getCaLct());
        // The old key comes from the same getter as index 1, so an update never moves a row to a
        // new caUid. A caUid that matches no row changes nothing and raises no error.
        stmt.bindLong(17, value.getCaUid());
      }
    };
    this.__preparedStmtOfClearAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Picks assignments that have a ChangeLog row with chTableId 520 and chEntityPk equal to
        // their caUid. For each one it finds every UserSession with usStatus 1 whose person is in
        // a group holding a ScopedGrant with bit 1 of sgPermissions set. That grant must be on the
        // class (sgTableId 6), on its school (sgTableId 164, matched to clazzSchoolUid), or be the
        // sgTableId -2 and sgEntityUid -2 pair. The session's usClientNodeId becomes the
        // destination, except the node whose nodeClientId is first in SyncNode. DISTINCT collapses
        // the many grant and membership paths that lead to the same pair.
        return " REPLACE INTO ClazzAssignmentReplicate(caPk, caDestination)\n"
            + "  SELECT DISTINCT ClazzAssignment.caUid AS caPk,\n"
            + "         UserSession.usClientNodeId AS caDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN ClazzAssignment\n"
            + "              ON ChangeLog.chTableId = 520\n"
            + "                 AND ClazzAssignment.caUid = ChangeLog.chEntityPk\n"
            + "         JOIN Clazz\n"
            + "              ON Clazz.clazzUid = ClazzAssignment.caClazzUid\n"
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
            + "     AND ClazzAssignment.caLct != COALESCE(\n"
            + "         (SELECT caVersionId\n"
            + "            FROM ClazzAssignmentReplicate\n"
            + "           WHERE caPk = ClazzAssignment.caUid\n"
            + "             AND caDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(caPk, caDestination) DO UPDATE\n"
            + "     SET caPending = true\n"
            + "  */";
      }
    };
    // Starts from the sessions of one node rather than from ChangeLog, so every assignment in a
    // class that its persons may see is queued, whether it changed or not. The grant rules are the
    // same as in clearAsync's statement.
    this.__preparedStmtOfUpdateNodeIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three ? markers are, in order, the destination column, the usClientNodeId filter and
        // the caDestination in the caVersionId lookup, and all take newNodeId. The caLct
        // comparison skips pairs already queued at their current version, as in clearAsync. No
        // SyncNode check applies here, so the node id is used as given.
        return "     REPLACE INTO ClazzAssignmentReplicate(caPk, caDestination)\n"
            + "      SELECT DISTINCT ClazzAssignment.caUid AS caPk,\n"
            + "             ? AS caDestination\n"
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
            + "             JOIN ClazzAssignment\n"
            + "                  ON ClazzAssignment.caClazzUid = Clazz.clazzUid\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND ClazzAssignment.caLct != COALESCE(\n"
            + "             (SELECT caVersionId\n"
            + "                FROM ClazzAssignmentReplicate\n"
            + "               WHERE caPk = ClazzAssignment.caUid\n"
            + "                 AND caDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(caPk, caDestination) DO UPDATE\n"
            + "             SET caPending = true\n"
            + "      */";
      }
    };
  }

  // Returns the row id SQLite reports for the new row. If the insert throws,
  // setTransactionSuccessful is never reached and endTransaction rolls the transaction back.
  @Override
  public Object insertAsync(final ClazzAssignment entity, Continuation<? super Long> continuation) {
    // true runs the call inside a Room transaction, on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfClazzAssignment.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle returns the number of rows changed, and that number is dropped here, so the caller
  // cannot tell an update from a miss.
  @Override
  public Object updateAsync(final ClazzAssignment clazzAssignment, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfClazzAssignment.handle(clazzAssignment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, Continuation<? super ClazzAssignment> continuation) {
    // Only the first row is read, and null comes back when caUid matches nothing.
    final String _sql = "SELECT * FROM ClazzAssignment WHERE caUid = ?";
    // The query object comes from Room's pool. The finally below releases it once the cursor
    // closes, whether or not reading succeeded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, uid);
    // The cancellation signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClazzAssignment>() {
      @Override
      public ClazzAssignment call() throws Exception {
        // false: the cursor is used as returned, not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClazzAssignment _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ClazzAssignment(_cursor, new ClazzAssignment());
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing gives the query back to Room's pool, so it must not be touched after this.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The active assignments of the class whose title matches the search (a LIKE pattern). Each carries
   * how many students (role 1000, enrolled at the timestamp) there are, how many have no roll-up for
   * it yet and how many have completed all of its content; whether the account person holds the
   * permission on the class; and the account person's own score, when it has a roll-up. sortOrder 1/2
   * sorts by title, 3/4 by deadline.
   */
  @Override
  public DataSource.Factory<Integer, ClazzAssignmentWithMetrics> getAssignmentsWithMetrics(final long clazzUid, final long timestamp, final long accountPersonUid, final int sortOrder, final String searchText, final long permission) {
    // A student counts when enrolled with role 1000 and clazzEnrolmentActive set, joined on or
    // before the timestamp, and with clazzEnrolmentDateLeft 0 or after it. With timestamp 1000, a
    // student who joined at 900 and left at 0 or 1200 counts; one who left at 950 or joined at
    // 1100 does not. notStarted means no roll-up row for that student and assignment; completed
    // means at least one row and none with cacheContentComplete false. Score aggregates only the
    // account person's roll-ups, one row per assignment, and the LEFT JOIN leaves its columns NULL
    // where there are none. hasMetricsPermission is the admin flag, or a grant sharing a bit with
    // permission.
    final String _sql = "        SELECT ClazzAssignment.*,\n"
            + "               (SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)) AS totalStudents,\n"
            + "               (SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)\n"
            + "                   AND NOT EXISTS(SELECT 1\n"
            + "                                    FROM ClazzAssignmentRollUp\n"
            + "                                   WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
            + "                                     AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid)) AS notStartedStudents,\n"
            + "               (SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                  AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
            + "                  AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
            + "                       OR ClazzEnrolment.clazzEnrolmentDateLeft > ?)\n"
            + "                   AND EXISTS(SELECT 1\n"
            + "                                FROM ClazzAssignmentRollUp\n"
            + "                               WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
            + "                                 AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                   AND NOT EXISTS(SELECT 1\n"
            + "                                    FROM ClazzAssignmentRollUp\n"
            + "                                   WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
            + "                                     AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "                                     AND NOT ClazzAssignmentRollUp.cacheContentComplete)) AS completedStudents,\n"
            + "               (EXISTS(SELECT 1\n"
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
            + "                     AND GrantClazz.clazzUid = ClazzAssignment.caClazzUid)) AS hasMetricsPermission,\n"
            + "               Score.*\n"
            + "          FROM ClazzAssignment\n"
            + "               LEFT JOIN (SELECT ClazzAssignmentRollUp.cacheClazzAssignmentUid AS scoreUid,\n"
            + "                          SUM(ClazzAssignmentRollUp.cacheStudentScore) AS resultScore,\n"
            + "                          SUM(ClazzAssignmentRollUp.cacheMaxScore) AS resultMax,\n"
            + "                          AVG(ClazzAssignmentRollUp.cacheProgress) AS progress,\n"
            + "                          MAX(ClazzAssignmentRollUp.cachePenalty) AS penalty,\n"
            + "                          MIN(ClazzAssignmentRollUp.cacheContentComplete) AS contentComplete\n"
            + "                     FROM ClazzAssignmentRollUp\n"
            + "                    WHERE ClazzAssignmentRollUp.cachePersonUid = ?\n"
            + "                    GROUP BY ClazzAssignmentRollUp.cacheClazzAssignmentUid) AS Score\n"
            + "                         ON Score.scoreUid = ClazzAssignment.caUid\n"
            + "         WHERE ClazzAssignment.caClazzUid = ?\n"
            + "           AND ClazzAssignment.caActive\n"
            + "           AND ClazzAssignment.caTitle LIKE ?\n"
            + "         ORDER BY CASE(?)\n"
            + "                  WHEN 1 THEN ClazzAssignment.caTitle\n"
            + "                  WHEN 3 THEN ClazzAssignment.caDeadlineDate\n"
            + "                  ELSE ''\n"
            + "              END ASC,\n"
            + "              CASE(?)\n"
            + "                  WHEN 2 THEN ClazzAssignment.caTitle\n"
            + "                  WHEN 4 THEN ClazzAssignment.caDeadlineDate\n"
            + "                  ELSE ''\n"
            + "              END DESC";
    // Fourteen markers, bound in the SQL's order: six timestamps (two for each counting subquery);
    // accountPersonUid for the admin test; permission; accountPersonUid for the group test, and
    // again for Score; clazzUid; the search pattern; and sortOrder twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, timestamp);
    _statement.bindLong(_argIndex++, timestamp);
    _statement.bindLong(_argIndex++, timestamp);
    _statement.bindLong(_argIndex++, timestamp);
    _statement.bindLong(_argIndex++, timestamp);
    _statement.bindLong(_argIndex++, timestamp);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, permission);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, clazzUid);
    // A null search binds NULL, and LIKE NULL is never true, so the list comes back empty; a
    // pattern of % matches every non-null title.
    if (searchText == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, searchText);
    }
    // Both CASE expressions take sortOrder. A value of 1 or 3 fills the ascending key and leaves
    // the descending one as the constant '', and 2 or 4 does the reverse. With sortOrder 4, rows
    // run from the largest caDeadlineDate down; any other value leaves both keys constant and the
    // order unset.
    _statement.bindLong(_argIndex++, sortOrder);
    _statement.bindLong(_argIndex++, sortOrder);
    // Each create() builds a new LimitOffsetDataSource over the same bound _statement, which pages
    // it with LIMIT and OFFSET. A change to any listed table invalidates it, so the table list
    // must name every table the SQL reads.
    return new DataSource.Factory<Integer, ClazzAssignmentWithMetrics>() {
      @Override
      public LimitOffsetDataSource<ClazzAssignmentWithMetrics> create() {
        return new LimitOffsetDataSource<ClazzAssignmentWithMetrics>(__db, _statement, false, true, new String[]{"ClazzAssignment", "ClazzEnrolment", "ClazzAssignmentRollUp", "Person", "PersonGroupMember", "ScopedGrant", "Clazz"}) {
          @Override
          protected List<ClazzAssignmentWithMetrics> convertRows(Cursor cursor) {
            // The cursor holds only the rows of one page.
            final List<ClazzAssignmentWithMetrics> _result = new ArrayList<ClazzAssignmentWithMetrics>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readClazzAssignmentWithMetrics(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The students (role 1000) of the class whose full name matches the search (a LIKE pattern), each with
   * its attempts at the assignment's content (root statements: how many, first and last time, total
   * duration), its latest private comment on the assignment and its score from the roll-ups. The
   * account person sees everyone when it holds any grant on the class, else only itself. sortOrder 1/2
   * sorts by first names, 3/4 by last name.
   */
  @Override
  public DataSource.Factory<Integer, PersonWithAttemptsSummary> getPersonsWithAttemptsSummary(final long assignmentUid, final long clazzUid, final long accountPersonUid, final String searchText, final int sortOrder) {
    // attempts, startDate, endDate and duration each scan the person's StatementEntity rows that
    // have contentEntryRoot set and whose content is joined to the assignment by an active
    // ClazzAssignmentContentJoin. With no such rows the count is 0, and COALESCE turns the empty
    // MIN, MAX and SUM into 0 as well. latestPrivateComment is the newest non-public comment not
    // marked commentsInActive whose commentsEntityUid is the assignment uid, or NULL. Enrolment
    // here has no date window, and an admin account also sees every student. The name filter joins
    // firstNames and lastName with one space, so %ann lee% matches first names Ann with last name
    // Lee.
    final String _sql = "        SELECT Person.*,\n"
            + "               (SELECT COUNT(*)\n"
            + "                  FROM StatementEntity\n"
            + "                 WHERE StatementEntity.statementPersonUid = Person.personUid\n"
            + "                   AND StatementEntity.contentEntryRoot\n"
            + "                   AND StatementEntity.statementContentEntryUid IN\n"
            + "                       (SELECT ClazzAssignmentContentJoin.cacjContentUid\n"
            + "                          FROM ClazzAssignmentContentJoin\n"
            + "                         WHERE ClazzAssignmentContentJoin.cacjAssignmentUid = ?\n"
            + "                           AND ClazzAssignmentContentJoin.cacjActive)) AS attempts,\n"
            + "               (SELECT COALESCE(MIN(StatementEntity.timestamp), 0)\n"
            + "                  FROM StatementEntity\n"
            + "                 WHERE StatementEntity.statementPersonUid = Person.personUid\n"
            + "                   AND StatementEntity.contentEntryRoot\n"
            + "                   AND StatementEntity.statementContentEntryUid IN\n"
            + "                       (SELECT ClazzAssignmentContentJoin.cacjContentUid\n"
            + "                          FROM ClazzAssignmentContentJoin\n"
            + "                         WHERE ClazzAssignmentContentJoin.cacjAssignmentUid = ?\n"
            + "                           AND ClazzAssignmentContentJoin.cacjActive)) AS startDate,\n"
            + "               (SELECT COALESCE(MAX(StatementEntity.timestamp), 0)\n"
            + "                  FROM StatementEntity\n"
            + "                 WHERE StatementEntity.statementPersonUid = Person.personUid\n"
            + "                   AND StatementEntity.contentEntryRoot\n"
            + "                   AND StatementEntity.statementContentEntryUid IN\n"
            + "                       (SELECT ClazzAssignmentContentJoin.cacjContentUid\n"
            + "                          FROM ClazzAssignmentContentJoin\n"
            + "                         WHERE ClazzAssignmentContentJoin.cacjAssignmentUid = ?\n"
            + "                           AND ClazzAssignmentContentJoin.cacjActive)) AS endDate,\n"
            + "               (SELECT COALESCE(SUM(StatementEntity.resultDuration), 0)\n"
            + "                  FROM StatementEntity\n"
            + "                 WHERE StatementEntity.statementPersonUid = Person.personUid\n"
            + "                   AND StatementEntity.contentEntryRoot\n"
            + "                   AND StatementEntity.statementContentEntryUid IN\n"
            + "                       (SELECT ClazzAssignmentContentJoin.cacjContentUid\n"
            + "                          FROM ClazzAssignmentContentJoin\n"
            + "                         WHERE ClazzAssignmentContentJoin.cacjAssignmentUid = ?\n"
            + "                           AND ClazzAssignmentContentJoin.cacjActive)) AS duration,\n"
            + "               (SELECT Comments.commentsText\n"
            + "                  FROM Comments\n"
            + "                 WHERE Comments.commentsEntityUid = ?\n"
            + "                   AND Comments.commentsPersonUid = Person.personUid\n"
            + "                   AND NOT Comments.commentsPublic\n"
            + "                   AND NOT Comments.commentsInActive\n"
            + "                 ORDER BY Comments.commentsDateTimeAdded DESC\n"
            + "                 LIMIT 1) AS latestPrivateComment,\n"
            + "               Score.*\n"
            + "          FROM Person\n"
            + "               LEFT JOIN (SELECT ClazzAssignmentRollUp.cachePersonUid AS scoreUid,\n"
            + "                          SUM(ClazzAssignmentRollUp.cacheStudentScore) AS resultScore,\n"
            + "                          SUM(ClazzAssignmentRollUp.cacheMaxScore) AS resultMax,\n"
            + "                          AVG(ClazzAssignmentRollUp.cacheProgress) AS progress,\n"
            + "                          MAX(ClazzAssignmentRollUp.cachePenalty) AS penalty,\n"
            + "                          MIN(ClazzAssignmentRollUp.cacheContentComplete) AS contentComplete\n"
            + "                     FROM ClazzAssignmentRollUp\n"
            + "                    WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ?\n"
            + "                    GROUP BY ClazzAssignmentRollUp.cachePersonUid) AS Score\n"
            + "                         ON Score.scoreUid = Person.personUid\n"
            + "         WHERE Person.personUid IN\n"
            + "               (SELECT ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive)\n"
            + "           AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
            + "           AND (Person.personUid = ?\n"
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
    // Fourteen markers in SQL order: assignmentUid six times (the four statement subqueries, the
    // comment lookup and the Score join); clazzUid for enrolment; the search pattern;
    // accountPersonUid three times (itself, the admin test and the group test); clazzUid for the
    // grant; and sortOrder twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, assignmentUid);
    _statement.bindLong(_argIndex++, assignmentUid);
    _statement.bindLong(_argIndex++, assignmentUid);
    _statement.bindLong(_argIndex++, assignmentUid);
    _statement.bindLong(_argIndex++, assignmentUid);
    _statement.bindLong(_argIndex++, assignmentUid);
    _statement.bindLong(_argIndex++, clazzUid);
    // As in the assignment list, a null search binds NULL and yields no rows.
    if (searchText == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, searchText);
    }
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, clazzUid);
    // 1 and 3 sort ascending and 2 and 4 descending. Any other value gives both CASE keys the
    // constant '', which leaves the order to SQLite.
    _statement.bindLong(_argIndex++, sortOrder);
    _statement.bindLong(_argIndex++, sortOrder);
    return new DataSource.Factory<Integer, PersonWithAttemptsSummary>() {
      @Override
      public LimitOffsetDataSource<PersonWithAttemptsSummary> create() {
        // The table list covers every table the SQL reads, StatementEntity and Comments included,
        // so new attempts or comments reload the page.
        return new LimitOffsetDataSource<PersonWithAttemptsSummary>(__db, _statement, false, true, new String[]{"Person", "ClazzEnrolment", "StatementEntity", "ClazzAssignmentContentJoin", "Comments", "ClazzAssignmentRollUp", "PersonGroupMember", "ScopedGrant", "Clazz"}) {
          @Override
          protected List<PersonWithAttemptsSummary> convertRows(Cursor cursor) {
            final List<PersonWithAttemptsSummary> _result = new ArrayList<PersonWithAttemptsSummary>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readPersonWithAttemptsSummary(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The person's score over the assignment's roll-ups, or null when it has none.
   */
  @Override
  public Object getStatementScoreProgressForAssignment(final long caUid, final long personUid, Continuation<? super ContentEntryStatementScoreProgress> continuation) {
    // GROUP BY with HAVING COUNT(*) > 0 makes the query return no row when the person has no
    // roll-up; a bare aggregate would return one row of NULLs instead. For example, two roll-ups
    // scoring 3 of 5 and 4 of 5, with progress 100 and 50, give resultScore 7, resultMax 10 and
    // progress 75. contentComplete is false if either of them is incomplete.
    final String _sql = "        SELECT SUM(ClazzAssignmentRollUp.cacheStudentScore) AS resultScore,\n"
            + "               SUM(ClazzAssignmentRollUp.cacheMaxScore) AS resultMax,\n"
            + "               AVG(ClazzAssignmentRollUp.cacheProgress) AS progress,\n"
            + "               MAX(ClazzAssignmentRollUp.cachePenalty) AS penalty,\n"
            + "               MIN(ClazzAssignmentRollUp.cacheContentComplete) AS contentComplete\n"
            + "          FROM ClazzAssignmentRollUp\n"
            + "         WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ?\n"
            + "           AND ClazzAssignmentRollUp.cachePersonUid = ?\n"
            + "         GROUP BY ClazzAssignmentRollUp.cachePersonUid\n"
            + "        HAVING COUNT(*) > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, caUid);
    _statement.bindLong(_argIndex++, personUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A cancellable read with no transaction, like findByUidAsync.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntryStatementScoreProgress>() {
      @Override
      public ContentEntryStatementScoreProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntryStatementScoreProgress _result;
          // No row means no roll-up, so the result is null rather than zeros.
          if (_cursor.moveToFirst()) {
            _result = __readScore(_cursor);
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
   * How many active students the assignment's class has, how many have not started it and how many
   * have completed it, and whether the account person holds the permission on the class.
   */
  @Override
  public LiveData<AssignmentProgressSummary> getAssignmentProgressSummary(final long clazzUid, final long accountPersonUid, final long uid, final long permission) {
    // Counts students as the assignment list does but with no date window, so any active enrolment
    // with role 1000 counts. The counts follow the assignment's own caClazzUid, while the clazzUid
    // argument feeds only the permission test. A clazzUid for another class therefore checks
    // permission there but still counts the assignment's own class.
    final String _sql = "        SELECT (SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive) AS totalStudents,\n"
            + "               (SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                   AND NOT EXISTS(SELECT 1\n"
            + "                                    FROM ClazzAssignmentRollUp\n"
            + "                                   WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
            + "                                     AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid)) AS notStartedStudents,\n"
            + "               (SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                  FROM ClazzEnrolment\n"
            + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentRole = 1000\n"
            + "                   AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "                   AND EXISTS(SELECT 1\n"
            + "                                FROM ClazzAssignmentRollUp\n"
            + "                               WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
            + "                                 AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid)\n"
            + "                   AND NOT EXISTS(SELECT 1\n"
            + "                                    FROM ClazzAssignmentRollUp\n"
            + "                                   WHERE ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
            + "                                     AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "                                     AND NOT ClazzAssignmentRollUp.cacheContentComplete)) AS completedStudents,\n"
            + "               (EXISTS(SELECT 1\n"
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
            + "                     AND GrantClazz.clazzUid = ?)) AS hasMetricsPermission\n"
            + "          FROM ClazzAssignment\n"
            + "         WHERE ClazzAssignment.caUid = ?";
    // Five markers: accountPersonUid, permission, accountPersonUid again, clazzUid, then the
    // assignment uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, permission);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, clazzUid);
    _statement.bindLong(_argIndex++, uid);
    // The LiveData re-runs the Callable whenever a listed table changes, and posts null when the
    // assignment uid matches no row. Because the query is re-run many times, it is released only
    // in finalize, once the Callable itself is collected, rather than after each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClazzAssignment", "ClazzEnrolment", "ClazzAssignmentRollUp", "Person", "PersonGroupMember", "ScopedGrant", "Clazz"}, false, new Callable<AssignmentProgressSummary>() {
      @Override
      public AssignmentProgressSummary call() throws Exception {
        // The cursor is closed after each run, but _statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AssignmentProgressSummary _result;
          if (_cursor.moveToFirst()) {
            _result = __readProgressSummary(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Queues the assignments changed here (ChangeLog) for every other node whose session person may see
   * their class; no row is deleted.
   */
  @Override
  public Object clearAsync(Continuation<? super Unit> continuation) {
    // The statement is acquired before the transaction and given back in the finally after it
    // ends, so the next call can reuse it even when the insert fails. The row id that
    // executeInsert returns is ignored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAsync.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAsync.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every assignment in the classes that its session persons may see.
   */
  @Override
  public Object updateNodeIdAsync(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A reused shared statement may still carry the last call's values; the three bindings
        // below overwrite all of them.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeIdAsync.acquire();
        int _argIndex = 1;
        // The bind order follows the SQL: destination, then the session filter, then the version
        // lookup.
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        __db.beginTransaction();
        try {
          // executeInsert runs the whole REPLACE ... SELECT in one step, so the transaction keeps
          // either every pair it writes or none of them.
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

  /**
   * Reads the ClazzAssignment columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends ClazzAssignment> T __entityCursorConverter_ClazzAssignment(Cursor cursor, T _entity) {
    // getColumnIndex returns -1 for a column the query did not select. That lets this reader serve
    // both SELECT * rows and wider rows such as those of getAssignmentsWithMetrics, and it ignores
    // any extra columns.
    final int _cursorIndexOfCaUid = cursor.getColumnIndex("caUid");
    if (_cursorIndexOfCaUid != -1) {
      _entity.setCaUid(cursor.getLong(_cursorIndexOfCaUid));
    }
    final int _cursorIndexOfCaTitle = cursor.getColumnIndex("caTitle");
    if (_cursorIndexOfCaTitle != -1) {
      // NULL text stays null, while the numeric getters below read NULL as 0.
      _entity.setCaTitle(cursor.isNull(_cursorIndexOfCaTitle) ? null : cursor.getString(_cursorIndexOfCaTitle));
    }
    final int _cursorIndexOfCaDescription = cursor.getColumnIndex("caDescription");
    if (_cursorIndexOfCaDescription != -1) {
      _entity.setCaDescription(cursor.isNull(_cursorIndexOfCaDescription) ? null : cursor.getString(_cursorIndexOfCaDescription));
    }
    final int _cursorIndexOfCaDeadlineDate = cursor.getColumnIndex("caDeadlineDate");
    if (_cursorIndexOfCaDeadlineDate != -1) {
      _entity.setCaDeadlineDate(cursor.getLong(_cursorIndexOfCaDeadlineDate));
    }
    final int _cursorIndexOfCaStartDate = cursor.getColumnIndex("caStartDate");
    if (_cursorIndexOfCaStartDate != -1) {
      _entity.setCaStartDate(cursor.getLong(_cursorIndexOfCaStartDate));
    }
    final int _cursorIndexOfCaLateSubmissionType = cursor.getColumnIndex("caLateSubmissionType");
    if (_cursorIndexOfCaLateSubmissionType != -1) {
      _entity.setCaLateSubmissionType(cursor.getInt(_cursorIndexOfCaLateSubmissionType));
    }
    final int _cursorIndexOfCaLateSubmissionPenalty = cursor.getColumnIndex("caLateSubmissionPenalty");
    if (_cursorIndexOfCaLateSubmissionPenalty != -1) {
      _entity.setCaLateSubmissionPenalty(cursor.getInt(_cursorIndexOfCaLateSubmissionPenalty));
    }
    final int _cursorIndexOfCaGracePeriodDate = cursor.getColumnIndex("caGracePeriodDate");
    if (_cursorIndexOfCaGracePeriodDate != -1) {
      _entity.setCaGracePeriodDate(cursor.getLong(_cursorIndexOfCaGracePeriodDate));
    }
    final int _cursorIndexOfCaActive = cursor.getColumnIndex("caActive");
    if (_cursorIndexOfCaActive != -1) {
      // Any nonzero value reads as true.
      _entity.setCaActive(cursor.getInt(_cursorIndexOfCaActive) != 0);
    }
    final int _cursorIndexOfCaClassCommentEnabled = cursor.getColumnIndex("caClassCommentEnabled");
    if (_cursorIndexOfCaClassCommentEnabled != -1) {
      _entity.setCaClassCommentEnabled(cursor.getInt(_cursorIndexOfCaClassCommentEnabled) != 0);
    }
    final int _cursorIndexOfCaPrivateCommentsEnabled = cursor.getColumnIndex("caPrivateCommentsEnabled");
    if (_cursorIndexOfCaPrivateCommentsEnabled != -1) {
      _entity.setCaPrivateCommentsEnabled(cursor.getInt(_cursorIndexOfCaPrivateCommentsEnabled) != 0);
    }
    final int _cursorIndexOfCaClazzUid = cursor.getColumnIndex("caClazzUid");
    if (_cursorIndexOfCaClazzUid != -1) {
      _entity.setCaClazzUid(cursor.getLong(_cursorIndexOfCaClazzUid));
    }
    final int _cursorIndexOfCaLocalChangeSeqNum = cursor.getColumnIndex("caLocalChangeSeqNum");
    if (_cursorIndexOfCaLocalChangeSeqNum != -1) {
      _entity.setCaLocalChangeSeqNum(cursor.getLong(_cursorIndexOfCaLocalChangeSeqNum));
    }
    final int _cursorIndexOfCaMasterChangeSeqNum = cursor.getColumnIndex("caMasterChangeSeqNum");
    if (_cursorIndexOfCaMasterChangeSeqNum != -1) {
      _entity.setCaMasterChangeSeqNum(cursor.getLong(_cursorIndexOfCaMasterChangeSeqNum));
    }
    final int _cursorIndexOfCaLastChangedBy = cursor.getColumnIndex("caLastChangedBy");
    if (_cursorIndexOfCaLastChangedBy != -1) {
      _entity.setCaLastChangedBy(cursor.getInt(_cursorIndexOfCaLastChangedBy));
    }
    final int _cursorIndexOfCaLct = cursor.getColumnIndex("caLct");
    if (_cursorIndexOfCaLct != -1) {
      _entity.setCaLct(cursor.getLong(_cursorIndexOfCaLct));
    }
    return _entity;
  }

  // True when the column is missing or NULL, so callers can test an optional LEFT JOIN or subquery
  // column before reading it.
  private static boolean __isNull(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index);
  }

  // getColumnIndexOrThrow throws if a column is absent, so all five Score columns must be in the
  // cursor. A NULL reads as 0, and the AVG in progress is read with getInt, so 62.5 becomes 62.
  private static ContentEntryStatementScoreProgress __readScore(Cursor cursor) {
    final ContentEntryStatementScoreProgress _item = new ContentEntryStatementScoreProgress();
    _item.setResultScore(cursor.getInt(cursor.getColumnIndexOrThrow("resultScore")));
    _item.setResultMax(cursor.getInt(cursor.getColumnIndexOrThrow("resultMax")));
    _item.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
    _item.setPenalty(cursor.getInt(cursor.getColumnIndexOrThrow("penalty")));
    // A NULL contentComplete reads as 0, and so as false.
    _item.setContentComplete(cursor.getInt(cursor.getColumnIndexOrThrow("contentComplete")) != 0);
    return _item;
  }

  // All four columns must be present; hasMetricsPermission is true for any nonzero value.
  private static AssignmentProgressSummary __readProgressSummary(Cursor cursor) {
    final AssignmentProgressSummary _item = new AssignmentProgressSummary();
    _item.setTotalStudents(cursor.getInt(cursor.getColumnIndexOrThrow("totalStudents")));
    _item.setNotStartedStudents(cursor.getInt(cursor.getColumnIndexOrThrow("notStartedStudents")));
    _item.setCompletedStudents(cursor.getInt(cursor.getColumnIndexOrThrow("completedStudents")));
    _item.setHasMetricsPermission(cursor.getInt(cursor.getColumnIndexOrThrow("hasMetricsPermission")) != 0);
    return _item;
  }

  private static ClazzAssignmentWithMetrics __readClazzAssignmentWithMetrics(Cursor cursor) {
    // The same cursor row is read three times: assignment columns, then the summary, then Score.
    // The assignment reader ignores Score's extra scoreUid column.
    final ClazzAssignmentWithMetrics _item = __entityCursorConverter_ClazzAssignment(cursor, new ClazzAssignmentWithMetrics());
    _item.setProgressSummary(__readProgressSummary(cursor));
    // resultMax is NULL when the LEFT JOIN found no roll-up for the account person, and the score
    // is then left null rather than read as zeros.
    _item.setStudentScore(__isNull(cursor, "resultMax") ? null : __readScore(cursor));
    return _item;
  }

  // Person rows carry their score through the same Score columns as the assignment list; here the
  // score is keyed by person instead of by assignment.
  private static PersonWithAttemptsSummary __readPersonWithAttemptsSummary(Cursor cursor) {
    // PersonDao_Impl's converter fills the Person columns into the subclass, and the attempt
    // columns follow; COUNT and COALESCE keep those columns non-null.
    final PersonWithAttemptsSummary _item = PersonDao_Impl.__entityCursorConverter_Person(cursor, new PersonWithAttemptsSummary());
    _item.setAttempts(cursor.getInt(cursor.getColumnIndexOrThrow("attempts")));
    _item.setStartDate(cursor.getLong(cursor.getColumnIndexOrThrow("startDate")));
    _item.setEndDate(cursor.getLong(cursor.getColumnIndexOrThrow("endDate")));
    _item.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow("duration")));
    // NULL when the subquery found no matching comment.
    _item.setLatestPrivateComment(__isNull(cursor, "latestPrivateComment") ? null : cursor.getString(cursor.getColumnIndexOrThrow("latestPrivateComment")));
    // Uses the same presence test as the assignment list, here for the listed person's roll-ups on
    // this assignment.
    _item.setScoreProgress(__isNull(cursor, "resultMax") ? null : __readScore(cursor));
    return _item;
  }
}

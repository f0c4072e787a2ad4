/*
 * Keeps a cache in the ClazzAssignmentRollUp table of each student's best result per assignment
 * and content entry, using raw SQL against a Room database. The constructor creates every adapter
 * and shared statement once for the given RoomDatabase. Each public method runs one statement
 * inside a write transaction through CoroutinesRoom.execute, which suspends the calling coroutine
 * until the work finishes. updateRollUp recomputes rows from enrolment, assignment and statement
 * data, and rollUpAll deletes rows tied to content whose join is inactive. The two rollUpChanged
 * methods set lastCsnChecked to 0 for chosen assignments.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzAssignmentRollUp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract ClazzAssignmentRollUpDao with fixed SQL strings and bindings, so
 * renaming a column in the entity or the tables needs a matching change in these strings.
 */
@SuppressWarnings("unchecked")
public final class ClazzAssignmentRollUpDao_Impl extends ClazzAssignmentRollUpDao {
  /**
   * Database that every statement is compiled against and whose transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eleven entity columns into an INSERT that aborts on a constraint conflict instead of
   * replacing the existing row.
   */
  private final EntityInsertionAdapter<ClazzAssignmentRollUp> __insertionAdapterOfClazzAssignmentRollUp;

  /**
   * Update adapter that rewrites every column of the row matched by the entity's cacheUid.
   */
  private final EntityDeletionOrUpdateAdapter<ClazzAssignmentRollUp> __updateAdapterOfClazzAssignmentRollUp;

  /**
   * Shared statement for the REPLACE that recomputes roll-ups; updateRollUp binds its six
   * placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRollUp;

  /**
   * Shared statement with no parameters, run by rollUpAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfRollUpAll;

  /**
   * Shared statement with one placeholder for the assignment uid, run by rollUpChanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfRollUpChanged;

  /**
   * Only creates the adapter and statement objects here; their SQL comes from createQuery when a
   * statement is first acquired.
   */
  public ClazzAssignmentRollUpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzAssignmentRollUp = new EntityInsertionAdapter<ClazzAssignmentRollUp>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a cacheUid of 0 into NULL, so an entity that has no uid yet is inserted
        // with NULL in that column rather than a literal 0.
        return "INSERT OR ABORT INTO `ClazzAssignmentRollUp` (`cacheUid`,`cachePersonUid`,`cacheContentEntryUid`,`cacheClazzAssignmentUid`,`cacheStudentScore`,`cacheMaxScore`,`cacheProgress`,`cacheContentComplete`,`cacheSuccess`,`cachePenalty`,`lastCsnChecked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzAssignmentRollUp value) {
        // Bind positions follow the column list order in createQuery, 1 through 11; reordering
        // either side would put values into the wrong columns.
        stmt.bindLong(1, value.getCacheUid());
        stmt.bindLong(2, value.getCachePersonUid());
        stmt.bindLong(3, value.getCacheContentEntryUid());
        stmt.bindLong(4, value.getCacheClazzAssignmentUid());
        stmt.bindLong(5, value.getCacheStudentScore());
        stmt.bindLong(6, value.getCacheMaxScore());
        stmt.bindLong(7, value.getCacheProgress());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.getCacheContentComplete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getCacheSuccess());
        stmt.bindLong(10, value.getCachePenalty());
        stmt.bindLong(11, value.getLastCsnChecked());
      }
    };
    this.__updateAdapterOfClazzAssignmentRollUp = new EntityDeletionOrUpdateAdapter<ClazzAssignmentRollUp>(__db) {
      @Override
      public String createQuery() {
        // cacheUid is both set and used as the WHERE key, and both receive the same value, so an
        // update never moves a row to another uid.
        return "UPDATE OR ABORT `ClazzAssignmentRollUp` SET `cacheUid` = ?,`cachePersonUid` = ?,`cacheContentEntryUid` = ?,`cacheClazzAssignmentUid` = ?,`cacheStudentScore` = ?,`cacheMaxScore` = ?,`cacheProgress` = ?,`cacheContentComplete` = ?,`cacheSuccess` = ?,`cachePenalty` = ?,`lastCsnChecked` = ? WHERE `cacheUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzAssignmentRollUp value) {
        stmt.bindLong(1, value.getCacheUid());
        stmt.bindLong(2, value.getCachePersonUid());
        stmt.bindLong(3, value.getCacheContentEntryUid());
        stmt.bindLong(4, value.getCacheClazzAssignmentUid());
        stmt.bindLong(5, value.getCacheStudentScore());
        stmt.bindLong(6, value.getCacheMaxScore());
        stmt.bindLong(7, value.getCacheProgress());
        final int _tmp;
        _tmp = value.getCacheContentComplete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getCacheSuccess());
        stmt.bindLong(10, value.getCachePenalty());
        stmt.bindLong(11, value.getLastCsnChecked());
        // The twelfth placeholder is the WHERE key; it repeats position 1 so the row is looked up
        // by its own uid.
        stmt.bindLong(12, value.getCacheUid());
      }
    };
    this.__preparedStmtOfUpdateRollUp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Builds one row per active assignment, content entry and enrolled person. MaxScoreTable
        // takes the highest resultScoreMax per content entry over root statements. The subquery in
        // the StatementEntity join picks one best statement timed between caStartDate and
        // caGracePeriodDate, ordered by scaled score (reduced by the late penalty when past
        // caDeadlineDate), then progress, then success. When no statement matches, COALESCE falls
        // back to zeros. cachePenalty is caLateSubmissionPenalty only when the chosen statement is
        // past the deadline, and lastCsnChecked is written as 0.
        final String _query = " \n"
                + "        REPLACE INTO ClazzAssignmentRollUp \n"
                + "                (cachePersonUid, cacheContentEntryUid, cacheClazzAssignmentUid, \n"
                + "                 cacheStudentScore, cacheMaxScore, cacheProgress, \n"
                + "                 cacheContentComplete, cacheSuccess,cachePenalty, lastCsnChecked)\n"
                + "                 \n"
                + "        WITH MaxScoreTable (maxScore, maxScoreContentEntryUid) \n"
                + "                AS (SELECT MAX(resultScoreMax), statementContentEntryUid \n"
                + "                      FROM StatementEntity\n"
                + "                     WHERE contentEntryRoot \n"
                + "                  GROUP BY statementContentEntryUid)               \n"
                + "\n"
                + "       SELECT clazzEnrolmentPersonUid AS cachePersonUid, \n"
                + "                cacjContentUid AS cacheContentEntryUid, caUid AS cacheClazzAssignmentUid, \n"
                + "               COALESCE(resultScoreRaw,0) AS cacheStudentScore, \n"
                + "               \n"
                + "               COALESCE((SELECT maxScore \n"
                + "                          FROM MaxScoreTable \n"
                + "                         WHERE cacjContentUid = maxScoreContentEntryUid), 0) AS cacheMaxScore,\n"
                + "                          \n"
                + "               COALESCE(StatementEntity.extensionProgress,0) AS cacheProgress,\n"
                + "               COALESCE(StatementEntity.resultCompletion,'FALSE') AS cacheContentComplete, \n"
                + "               COALESCE(StatementEntity.resultSuccess,0) AS cacheSuccess,\n"
                + "               (CASE WHEN StatementEntity.timestamp > ClazzAssignment.caDeadlineDate \n"
                + "                     THEN ClazzAssignment.caLateSubmissionPenalty \n"
                + "                     ELSE 0 END) AS cachePenalty,\n"
                + "               0 AS lastCsnChecked\n"
                + "          FROM ClazzAssignmentContentJoin\n"
                + "\t            LEFT JOIN ClazzAssignment \n"
                + "                ON ClazzAssignment.caUid = ClazzAssignmentContentJoin.cacjAssignmentUid\n"
                + "                                \n"
                + "                LEFT JOIN ClazzEnrolment\n"
                + "                ON ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
                + "\t\t\t\t\t      \t      \n"
                + "\t\t\t    LEFT JOIN StatementEntity \n"
                + "\t            ON statementUid = (SELECT statementUid \n"
                + "                                     FROM StatementEntity \n"
                + "                                            LEFT JOIN ClazzAssignment \n"
                + "                                            ON ClazzAssignment.caUid = ClazzAssignmentContentJoin.cacjAssignmentUid \n"
                + "                                    WHERE StatementEntity.statementContentEntryUid = ClazzAssignmentContentJoin.cacjContentUid\n"
                + "                                      AND StatementEntity.statementPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "                                      AND StatementEntity.contentEntryRoot                                    \n"
                + "                                      AND StatementEntity.timestamp \n"
                + "                                            BETWEEN ClazzAssignment.caStartDate\n"
                + "                                            AND ClazzAssignment.caGracePeriodDate\n"
                + "                                  ORDER BY CASE WHEN StatementEntity.timestamp > ClazzAssignment.caDeadlineDate \n"
                + "                                                THEN StatementEntity.resultScoreScaled * (1 - (caLateSubmissionPenalty/100))\n"
                + "                                                ELSE StatementEntity.resultScoreScaled END DESC, \n"
                + "                                            StatementEntity.extensionProgress DESC, \n"
                + "                                            StatementEntity.resultSuccess DESC LIMIT 1)\n"
                + "                LEFT JOIN ClazzAssignmentRollUp\n"
                + "                ON ClazzAssignmentRollUp.cacheContentEntryUid = ClazzAssignmentContentJoin.cacjContentUid \n"
                + "                AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "                AND ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
                + "                                            \n"
                + "                                            \n"
                + "\t     WHERE ClazzEnrolment.clazzEnrolmentRole = 1000\n"
                + "           AND ClazzEnrolment.clazzEnrolmentOutcome = 200\n"
                + "           AND ClazzEnrolment.clazzEnrolmentActive\n"
                + "           AND ClazzAssignment.caActive\n"
                + "           AND ClazzAssignmentContentJoin.cacjActive\n"
                + "           AND (? = 0 OR ClazzAssignment.caClazzUid = ?)\n"
                + "           AND (? = 0 OR ClazzAssignment.caUid = ?)\n"
                + "           AND (? = 0 OR ClazzEnrolment.clazzEnrolmentPersonUid = ?)\n"
                + "           AND (COALESCE(StatementEntity.resultScoreRaw,0) >= COALESCE(ClazzAssignmentRollUp.cacheStudentScore,0)\n"
                + "                    AND COALESCE(StatementEntity.extensionProgress,0) >= COALESCE(ClazzAssignmentRollUp.cacheProgress,0)\n"
                + "                    AND COALESCE(StatementEntity.resultSuccess,0) >= COALESCE(ClazzAssignmentRollUp.cacheSuccess,0))\n"
                + "      GROUP BY cacheClazzAssignmentUid, cacheContentEntryUid, cachePersonUid\n"
                + "    ";
        // Each filter id uses the form (? = 0 OR column = ?), so passing 0 turns that filter off.
        // For example, clazzUid 0, clazzAssignmentUid 7 and personUid 0 recompute assignment 7 for
        // every matching enrolment in any class. Only enrolments with role 1000 and outcome 200
        // qualify. A row is written only when the new score, progress and success are each at
        // least the cached values (0 if nothing is cached), so a better cached result stays in
        // place. GROUP BY keeps one row per assignment, content and person.
        return _query;
      }
    };
    // Takes no arguments and matches on content uid alone, so a roll-up is removed whenever its
    // content appears in any inactive join row.
    this.__preparedStmtOfRollUpAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes roll-ups that belong to content no longer active in an assignment
        final String _query = "\n"
                + "        DELETE\n"
                + "         FROM ClazzAssignmentRollUp\n"
                + "        WHERE cacheContentEntryUid \n"
                + "                IN (SELECT cacjContentUid \n"
                + "                     FROM ClazzAssignmentContentJoin\n"
                + "                    WHERE NOT cacjActive)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfRollUpChanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes no scores; it only resets lastCsnChecked to 0 on every roll-up of the given
        // assignment uid.
        final String _query = "\n"
                + "        UPDATE ClazzAssignmentRollUp \n"
                + "           SET lastCsnChecked = 0\n"
                + "         WHERE cacheClazzAssignmentUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because the only non-integer field, the boolean, is converted
   * inline during binding.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object updateRollUp(final long clazzUid, final long clazzAssignmentUid,
      final long personUid, final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the Callable inside a transaction; the returned Object is
    // either the result or the coroutine suspension marker, resumed through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use,
        // so concurrent calls do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRollUp.acquire();
        int _argIndex = 1;
        // Each id is bound twice because it fills both placeholders of its (? = 0 OR column = ?)
        // filter: positions 1 and 2 take the class, 3 and 4 the assignment, and 5 and 6 the
        // person, in the order the filters appear in the SQL.
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clazzAssignmentUid);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, clazzAssignmentUid);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, personUid);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, personUid);
        // The statement is a REPLACE with a SELECT, so executeInsert writes every selected row;
        // the returned row id is ignored.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in finally after endTransaction, so the shared statement is returned for
          // reuse even when the execute throws.
          __preparedStmtOfUpdateRollUp.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object rollUpAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Needs no bindings; executeUpdateDelete returns the number of deleted rows, which is
        // discarded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRollUpAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRollUpAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object rollUpChanged(final long clazzAssignmentUid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single placeholder takes the assignment uid, so roll-ups of other assignments are
        // left untouched.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRollUpChanged.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clazzAssignmentUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRollUpChanged.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object rollUpChangedAssignments(final List<Long> clazzAssignmentUids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the IN list needs one placeholder per element; a
        // list of three uids yields IN (?,?,?).
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("\n");
        _sb.append("        UPDATE ClazzAssignmentRollUp ");
        _sb.append("\n");
        _sb.append("           SET lastCsnChecked = 0");
        _sb.append("\n");
        _sb.append("         WHERE cacheClazzAssignmentUid IN (");
        final int _inputSize = clazzAssignmentUids.size();
        // An empty list adds no placeholders and leaves IN (), which SQLite treats as an empty
        // set, so no row is updated.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        _sb.append("\n");
        _sb.append("    ");
        final String _sql = _sb.toString();
        // Compiled directly on __db instead of taken from a shared statement, because the text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : clazzAssignmentUids) {
          // A null element binds SQL NULL, which never equals a uid under IN, so it matches no
          // row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts only after binding, since binding touches the statement and not
        // the tables.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Only the transaction needs closing here; this statement was not acquired from a shared
          // statement, so there is nothing to release.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}

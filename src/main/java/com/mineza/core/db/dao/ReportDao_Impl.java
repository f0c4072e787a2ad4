/*
 * Stores and reads Report rows in a Room database and copies template reports into ReportReplicate
 * for client nodes. Three adapters map the 24 Report getters onto columns for an abort-on-conflict
 * insert, a replacing insert and a full-row update keyed by reportUid; three SharedSQLiteStatement
 * fields hold fixed SQL that is compiled once and reused. Each coroutine-facing method hands a
 * Callable to CoroutinesRoom.execute, which runs it on Room's executor and resumes the
 * Continuation with the result. Writes run inside a transaction that commits only after the
 * statement succeeds. Reads look up column indexes by name and copy each column back through
 * Report setters.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Extends ReportDao. In every override below, the order of bind calls must match the order of the
 * placeholders in that method's SQL, because arguments are bound by position.
 */
public final class ReportDao_Impl extends ReportDao {
  /**
   * Database that every adapter, shared statement and query here is tied to; all transactions
   * begin and end on it.
   */
  private final RoomDatabase database;

  /**
   * Used by insertAsync. With OR ABORT, a conflicting row makes the insert throw instead of
   * overwriting the stored row.
   */
  private final EntityInsertionAdapter<Report> insertOrAbortAdapter;

  /**
   * Same column mapping as the abort adapter, but with OR REPLACE a row that conflicts is removed
   * and the new row is written in its place.
   */
  private final EntityInsertionAdapter<Report> insertOrReplaceAdapter;

  /**
   * Used by updateAsync to rewrite all 24 columns of the row whose reportUid matches the given
   * Report.
   */
  private final EntityDeletionOrUpdateAdapter<Report> updateAdapter;

  /**
   * Shared REPLACE ... SELECT statement that fills ReportReplicate from template reports for one
   * destination, which the caller binds; run by updateNodeIdAsync.
   */
  private final SharedSQLiteStatement replicateFromTemplateStatement;

  /**
   * Shared REPLACE ... SELECT statement with no parameters that fills ReportReplicate from
   * ChangeLog entries; run by deleteAsync.
   */
  private final SharedSQLiteStatement replicateFromChangeLogStatement;

  /**
   * Shared UPDATE that sets reportInactive for a single reportUid and stamps reportLastChangedBy
   * from SyncNode.
   */
  private final SharedSQLiteStatement updateInactiveStatement;

  /**
   * Builds all adapters and shared statements once per DAO; a SharedSQLiteStatement keeps a single
   * compiled statement and hands it out again when it is not in use.
   */
  public ReportDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertOrAbortAdapter = new EntityInsertionAdapter<Report>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a reportUid of 0 into NULL, so a Report with uid 0 is inserted
        // without an explicit key value. For example, uid 0 is bound as NULL and uid 42 as 42. The
        // remaining 23 values are inserted as given.
        return "INSERT OR ABORT INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportTitleId`,`reportDescId`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Bind indexes 1 to 24 follow the column order in createQuery. Reordering either list
        // without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        // The three nullable strings are bound with bindNull when absent, because bindString does
        // not accept null. A null title, description or series is stored as SQL NULL.
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below turn any non-zero value back into true.
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportTitleId());
        stmt.bindLong(20, value.getReportDescId());
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        stmt.bindLong(23, value.getReportLastChangedBy());
        stmt.bindLong(24, value.getReportLct());
      }
    };
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<Report>(database) {
      @Override
      public String createQuery() {
        // Same column list and nullif(?, 0) key handling as the abort adapter. Only the conflict
        // clause differs.
        return "INSERT OR REPLACE INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportTitleId`,`reportDescId`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Binding is identical to the abort adapter. A change to Report's columns has to be made
        // in all three binders and in both cursor mappings.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportTitleId());
        stmt.bindLong(20, value.getReportDescId());
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        stmt.bindLong(23, value.getReportLastChangedBy());
        stmt.bindLong(24, value.getReportLct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Report>(database) {
      @Override
      public String createQuery() {
        // 25 placeholders: the 24 SET values, followed by the reportUid used in the WHERE clause.
        return "UPDATE OR ABORT `Report` SET `reportUid` = ?,`reportOwnerUid` = ?,`xAxis` = ?,`reportDateRangeSelection` = ?,`fromDate` = ?,`fromRelTo` = ?,`fromRelOffSet` = ?,`fromRelUnit` = ?,`toDate` = ?,`toRelTo` = ?,`toRelOffSet` = ?,`toRelUnit` = ?,`reportTitle` = ?,`reportDescription` = ?,`reportSeries` = ?,`reportInactive` = ?,`isTemplate` = ?,`priority` = ?,`reportTitleId` = ?,`reportDescId` = ?,`reportMasterChangeSeqNum` = ?,`reportLocalChangeSeqNum` = ?,`reportLastChangedBy` = ?,`reportLct` = ? WHERE `reportUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportTitleId());
        stmt.bindLong(20, value.getReportDescId());
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        stmt.bindLong(23, value.getReportLastChangedBy());
        stmt.bindLong(24, value.getReportLct());
        // The 25th value is the WHERE key. Index 1 sets reportUid to the same value, so the key of
        // the matched row does not change.
        stmt.bindLong(25, value.getReportUid());
      }
    };
    this.replicateFromTemplateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // For each report whose isTemplate is 1, the join with every UserSession whose usStatus is
        // 1 repeats the report once per session, and DISTINCT collapses those copies to one row
        // per report. Each row (reportUid, parameter 1) is written, but only when reportLct
        // differs from the reportVersionId already stored for that report and the destination in
        // parameter 2, with a missing row counted as 0. For example, lct 500 with a stored version
        // of 500 is skipped, and lct 0 with no stored row is also skipped. If no session has
        // usStatus 1, nothing is written. The psql text is an SQL comment, which SQLite ignores.
        final String _query = "\n"
                + "     REPLACE INTO ReportReplicate(reportPk, reportDestination)\n"
                + "      SELECT DISTINCT Report.reportUid AS reportPk,\n"
                + "             ? AS reportDestination\n"
                + "        FROM Report\n"
                + "             JOIN UserSession\n"
                + "                  ON UserSession.usStatus = 1\n"
                + "                     AND CAST(Report.isTemplate AS INTEGER) = 1\n"
                + "       WHERE Report.reportLct != COALESCE(\n"
                + "             (SELECT reportVersionId\n"
                + "                FROM ReportReplicate\n"
                + "               WHERE reportPk = Report.reportUid\n"
                + "                 AND reportDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(reportPk, reportDestination) DO UPDATE\n"
                + "             SET reportPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.replicateFromChangeLogStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows whose chTableId is 101 and whose chEntityPk names a template
        // report, and pairs each with every UserSession whose usStatus is 1. Each session's
        // usClientNodeId becomes the destination. Pairs are dropped when the session's node equals
        // the nodeClientId of the first SyncNode row. When SyncNode is empty, that subquery yields
        // NULL, the != comparison is never true, and nothing is written. The reportLct check
        // against the stored reportVersionId works as in the template statement, but per session
        // node. Columns are inserted by position, so the reportUid alias does not matter.
        final String _query = "\n"
                + " REPLACE INTO ReportReplicate(reportPk, reportDestination)\n"
                + "  SELECT DISTINCT Report.reportUid AS reportUid,\n"
                + "         UserSession.usClientNodeId AS reportDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN Report\n"
                + "              ON ChangeLog.chTableId = 101 \n"
                + "                 AND ChangeLog.chEntityPk = Report.reportUid\n"
                + "         JOIN UserSession\n"
                + "              ON UserSession.usStatus = 1\n"
                + "                 AND CAST(Report.isTemplate AS INTEGER) = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND Report.reportLct != COALESCE(\n"
                + "         (SELECT reportVersionId\n"
                + "            FROM ReportReplicate\n"
                + "           WHERE reportPk = Report.reportUid\n"
                + "             AND reportDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(reportPk, reportDestination) DO UPDATE\n"
                + "     SET reportPending = true\n"
                + "  */               \n"
                + " ";
        return _query;
      }
    };
    this.updateInactiveStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Parameter 1 is the reportInactive value and parameter 2 the reportUid.
        // reportLastChangedBy takes the nodeClientId of the first SyncNode row, or 0 through
        // COALESCE when SyncNode has no rows.
        final String _query = "UPDATE Report SET reportInactive = ?,\n"
                + "                reportLastChangedBy = \n"
                + "            (SELECT COALESCE(\n"
                + "                    (SELECT nodeClientId \n"
                + "                       FROM SyncNode \n"
                + "                      LIMIT 1), 0))\n"
                + "         \n"
                + "                WHERE reportUid = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed: every column maps to a primitive, a String, or a boolean
   * converted by hand to 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAsync(final Report report, Continuation<? super Long> continuation) {
    // The true argument runs the Callable in a transaction context, and the resulting id resumes
    // the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, for example on an OR ABORT conflict,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
        database.beginTransaction();
        try {
          // Returns the rowid of the new row, which is the key SQLite chose when reportUid 0 was
          // bound as NULL.
          long _result = insertOrAbortAdapter.insertAndReturnId(report);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Report> findReportsFactory(String title, long currentUser,
      int sortOrder, boolean template) {
    // Keeps rows that are not inactive, belong to the given owner and have a matching template
    // flag, with the title matched by LIKE. The caller supplies any % wildcards; a null title
    // binds NULL, LIKE NULL is never true, and so no rows match. Sorting is by priority first.
    // With sortOrder 1, the first CASE yields the title, giving ascending order, and the second
    // yields a constant ''. With sortOrder 2, the order reverses. Any other value leaves only
    // priority to decide the order.
    final String _sql = "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND reportOwnerUid = ?\n"
            + "        AND isTemplate = ?\n"
            + "        AND reportTitle LIKE ?\n"
            + "        ORDER BY priority, CASE(?)\n"
            + "            WHEN 1 THEN Report.reportTitle\n"
            + "            ELSE ''\n"
            + "        END ASC,\n"
            + "        CASE(?)\n"
            + "            WHEN 2 THEN Report.reportTitle\n"
            + "            ELSE ''\n"
            + "        END DESC\n"
            + "            ";
    // Acquires a pooled query sized for the five placeholders. The factory below keeps this one
    // bound query and uses it for every DataSource it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentUser);
    _argIndex = 2;
    final int _tmp = template ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    // sortOrder is bound twice because each CASE expression has its own placeholder; both must
    // hold the same value for the sort rules above to apply.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortOrder);
    // Each create() returns a new LimitOffsetDataSource that pages through the bound query with
    // LIMIT and OFFSET. Passing the REPORT table name lets changes to that table invalidate the
    // source, so the list reloads after writes.
    return new DataSource.Factory<Integer, Report>() {
      @Override
      public DataSource<Integer, Report> create() {
        return new LimitOffsetDataSource<Report>(database, _statement, false, true, "REPORT") {
          @Override
          protected List<Report> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page load and throw if a column is
            // missing, so SELECT * must return every column listed here.
            final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportUid");
            final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportOwnerUid");
            final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(cursor, "xAxis");
            final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(cursor, "reportDateRangeSelection");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(cursor, "fromDate");
            final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelTo");
            final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelOffSet");
            final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelUnit");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(cursor, "toDate");
            final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "toRelTo");
            final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "toRelOffSet");
            final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "toRelUnit");
            final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitle");
            final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescription");
            final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(cursor, "reportSeries");
            final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(cursor, "reportInactive");
            final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfReportTitleId = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitleId");
            final int _cursorIndexOfReportDescId = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescId");
            final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportMasterChangeSeqNum");
            final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportLocalChangeSeqNum");
            final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "reportLastChangedBy");
            final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(cursor, "reportLct");
            // Sized to the page's row count. Each row becomes a new Report filled field by field
            // through setters.
            final List<Report> _result = new ArrayList<Report>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Report _item;
              _item = new Report();
              final long _tmpReportUid;
              _tmpReportUid = cursor.getLong(_cursorIndexOfReportUid);
              _item.setReportUid(_tmpReportUid);
              final long _tmpReportOwnerUid;
              _tmpReportOwnerUid = cursor.getLong(_cursorIndexOfReportOwnerUid);
              _item.setReportOwnerUid(_tmpReportOwnerUid);
              final int _tmpXAxis;
              _tmpXAxis = cursor.getInt(_cursorIndexOfXAxis);
              _item.setXAxis(_tmpXAxis);
              final int _tmpReportDateRangeSelection;
              _tmpReportDateRangeSelection = cursor.getInt(_cursorIndexOfReportDateRangeSelection);
              _item.setReportDateRangeSelection(_tmpReportDateRangeSelection);
              final long _tmpFromDate;
              _tmpFromDate = cursor.getLong(_cursorIndexOfFromDate);
              _item.setFromDate(_tmpFromDate);
              final int _tmpFromRelTo;
              _tmpFromRelTo = cursor.getInt(_cursorIndexOfFromRelTo);
              _item.setFromRelTo(_tmpFromRelTo);
              final int _tmpFromRelOffSet;
              _tmpFromRelOffSet = cursor.getInt(_cursorIndexOfFromRelOffSet);
              _item.setFromRelOffSet(_tmpFromRelOffSet);
              final int _tmpFromRelUnit;
              _tmpFromRelUnit = cursor.getInt(_cursorIndexOfFromRelUnit);
              _item.setFromRelUnit(_tmpFromRelUnit);
              final long _tmpToDate;
              _tmpToDate = cursor.getLong(_cursorIndexOfToDate);
              _item.setToDate(_tmpToDate);
              final int _tmpToRelTo;
              _tmpToRelTo = cursor.getInt(_cursorIndexOfToRelTo);
              _item.setToRelTo(_tmpToRelTo);
              final int _tmpToRelOffSet;
              _tmpToRelOffSet = cursor.getInt(_cursorIndexOfToRelOffSet);
              _item.setToRelOffSet(_tmpToRelOffSet);
              final int _tmpToRelUnit;
              _tmpToRelUnit = cursor.getInt(_cursorIndexOfToRelUnit);
              _item.setToRelUnit(_tmpToRelUnit);
              final String _tmpReportTitle;
              // isNull is checked before getString so that a NULL text column stays null on the
              // Report.
              if (cursor.isNull(_cursorIndexOfReportTitle)) {
                _tmpReportTitle = null;
              } else {
                _tmpReportTitle = cursor.getString(_cursorIndexOfReportTitle);
              }
              _item.setReportTitle(_tmpReportTitle);
              final String _tmpReportDescription;
              if (cursor.isNull(_cursorIndexOfReportDescription)) {
                _tmpReportDescription = null;
              } else {
                _tmpReportDescription = cursor.getString(_cursorIndexOfReportDescription);
              }
              _item.setReportDescription(_tmpReportDescription);
              final String _tmpReportSeries;
              if (cursor.isNull(_cursorIndexOfReportSeries)) {
                _tmpReportSeries = null;
              } else {
                _tmpReportSeries = cursor.getString(_cursorIndexOfReportSeries);
              }
              _item.setReportSeries(_tmpReportSeries);
              final boolean _tmpReportInactive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfReportInactive);
              // Any non-zero stored value reads as inactive; only 0 reads as active.
              _tmpReportInactive = _tmp != 0;
              _item.setReportInactive(_tmpReportInactive);
              final boolean _tmpIsTemplate;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsTemplate);
              _tmpIsTemplate = _tmp_1 != 0;
              // Same 1 or 0 conversion as reportInactive, mapped through setTemplate.
              _item.setTemplate(_tmpIsTemplate);
              final int _tmpPriority;
              _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmpPriority);
              final int _tmpReportTitleId;
              _tmpReportTitleId = cursor.getInt(_cursorIndexOfReportTitleId);
              _item.setReportTitleId(_tmpReportTitleId);
              final int _tmpReportDescId;
              _tmpReportDescId = cursor.getInt(_cursorIndexOfReportDescId);
              _item.setReportDescId(_tmpReportDescId);
              final long _tmpReportMasterChangeSeqNum;
              _tmpReportMasterChangeSeqNum = cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
              _item.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
              final long _tmpReportLocalChangeSeqNum;
              _tmpReportLocalChangeSeqNum = cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
              _item.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
              final int _tmpReportLastChangedBy;
              _tmpReportLastChangedBy = cursor.getInt(_cursorIndexOfReportLastChangedBy);
              _item.setReportLastChangedBy(_tmpReportLastChangedBy);
              final long _tmpReportLct;
              _tmpReportLct = cursor.getLong(_cursorIndexOfReportLct);
              _item.setReportLct(_tmpReportLct);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findByUidAsync(long uid, Continuation<? super Report> continuation) {
    // Looks up one Report by primary key and returns null if no row has that reportUid.
    final String _sql = "SELECT * FROM Report WHERE reportUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the coroutine
    // can stop the wait for this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Report>() {
      @Override
      public Report call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUid");
          final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportOwnerUid");
          final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
          final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDateRangeSelection");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelTo");
          final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelOffSet");
          final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelUnit");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelTo");
          final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelOffSet");
          final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelUnit");
          final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitle");
          final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescription");
          final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSeries");
          final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "reportInactive");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReportTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitleId");
          final int _cursorIndexOfReportDescId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescId");
          final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportMasterChangeSeqNum");
          final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLocalChangeSeqNum");
          final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastChangedBy");
          final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLct");
          final Report _result;
          // Only the first row is read; the uid is the key, so at most one row matches. An empty
          // cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new Report();
            final long _tmpReportUid;
            _tmpReportUid = _cursor.getLong(_cursorIndexOfReportUid);
            _result.setReportUid(_tmpReportUid);
            final long _tmpReportOwnerUid;
            _tmpReportOwnerUid = _cursor.getLong(_cursorIndexOfReportOwnerUid);
            _result.setReportOwnerUid(_tmpReportOwnerUid);
            final int _tmpXAxis;
            _tmpXAxis = _cursor.getInt(_cursorIndexOfXAxis);
            _result.setXAxis(_tmpXAxis);
            final int _tmpReportDateRangeSelection;
            _tmpReportDateRangeSelection = _cursor.getInt(_cursorIndexOfReportDateRangeSelection);
            _result.setReportDateRangeSelection(_tmpReportDateRangeSelection);
            final long _tmpFromDate;
            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
            _result.setFromDate(_tmpFromDate);
            final int _tmpFromRelTo;
            _tmpFromRelTo = _cursor.getInt(_cursorIndexOfFromRelTo);
            _result.setFromRelTo(_tmpFromRelTo);
            final int _tmpFromRelOffSet;
            _tmpFromRelOffSet = _cursor.getInt(_cursorIndexOfFromRelOffSet);
            _result.setFromRelOffSet(_tmpFromRelOffSet);
            final int _tmpFromRelUnit;
            _tmpFromRelUnit = _cursor.getInt(_cursorIndexOfFromRelUnit);
            _result.setFromRelUnit(_tmpFromRelUnit);
            final long _tmpToDate;
            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
            _result.setToDate(_tmpToDate);
            final int _tmpToRelTo;
            _tmpToRelTo = _cursor.getInt(_cursorIndexOfToRelTo);
            _result.setToRelTo(_tmpToRelTo);
            final int _tmpToRelOffSet;
            _tmpToRelOffSet = _cursor.getInt(_cursorIndexOfToRelOffSet);
            _result.setToRelOffSet(_tmpToRelOffSet);
            final int _tmpToRelUnit;
            _tmpToRelUnit = _cursor.getInt(_cursorIndexOfToRelUnit);
            _result.setToRelUnit(_tmpToRelUnit);
            final String _tmpReportTitle;
            if (_cursor.isNull(_cursorIndexOfReportTitle)) {
              _tmpReportTitle = null;
            } else {
              _tmpReportTitle = _cursor.getString(_cursorIndexOfReportTitle);
            }
            _result.setReportTitle(_tmpReportTitle);
            final String _tmpReportDescription;
            if (_cursor.isNull(_cursorIndexOfReportDescription)) {
              _tmpReportDescription = null;
            } else {
              _tmpReportDescription = _cursor.getString(_cursorIndexOfReportDescription);
            }
            _result.setReportDescription(_tmpReportDescription);
            final String _tmpReportSeries;
            if (_cursor.isNull(_cursorIndexOfReportSeries)) {
              _tmpReportSeries = null;
            } else {
              _tmpReportSeries = _cursor.getString(_cursorIndexOfReportSeries);
            }
            _result.setReportSeries(_tmpReportSeries);
            final boolean _tmpReportInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReportInactive);
            _tmpReportInactive = _tmp != 0;
            _result.setReportInactive(_tmpReportInactive);
            final boolean _tmpIsTemplate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_1 != 0;
            _result.setTemplate(_tmpIsTemplate);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final int _tmpReportTitleId;
            _tmpReportTitleId = _cursor.getInt(_cursorIndexOfReportTitleId);
            _result.setReportTitleId(_tmpReportTitleId);
            final int _tmpReportDescId;
            _tmpReportDescId = _cursor.getInt(_cursorIndexOfReportDescId);
            _result.setReportDescId(_tmpReportDescId);
            final long _tmpReportMasterChangeSeqNum;
            _tmpReportMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
            _result.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
            final long _tmpReportLocalChangeSeqNum;
            _tmpReportLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
            _result.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
            final int _tmpReportLastChangedBy;
            _tmpReportLastChangedBy = _cursor.getInt(_cursorIndexOfReportLastChangedBy);
            _result.setReportLastChangedBy(_tmpReportLastChangedBy);
            final long _tmpReportLct;
            _tmpReportLct = _cursor.getLong(_cursorIndexOfReportLct);
            _result.setReportLct(_tmpReportLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even when mapping throws. The
          // statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final Report except, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(except);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateVisibilityAsync(final boolean active, final List<Long> chartUidList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the IN list needs one placeholder per uid. For
        // example, three uids give "IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Report SET reportInactive = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("\n");
        // Unlike updateInactiveStatement, there is no COALESCE here. When SyncNode has no rows,
        // the subquery yields NULL for reportLastChangedBy.
        _stringBuilder.append("                reportLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) ");
        _stringBuilder.append("\n");
        _stringBuilder.append("                WHERE reportUid IN (");
        final int _inputSize = chartUidList.size();
        // An empty chartUidList yields "IN ()", which SQLite accepts and treats as false, so no
        // rows are updated.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // The active flag is written into reportInactive exactly as given: true binds 1 and false
        // binds 0.
        int _argIndex = 1;
        final int _tmp;
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Uids are bound from index 2 onward, after the flag. A null entry is bound as NULL, which
        // never matches in IN, so that entry updates nothing.
        for (Long _item : chartUidList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside the transaction.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeIdAsync(final long newNode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateFromTemplateStatement.acquire();
        int _argIndex = 1;
        // newNode fills both placeholders, so rows are written for newNode and compared against
        // the versions already stored for newNode. For example, with newNode 7, each template
        // report whose reportLct differs from its stored version for destination 7 gets a row
        // (uid, 7).
        _stmt.bindLong(_argIndex, newNode);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNode);
        database.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT; the rowid it returns is not used.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Releasing in finally, after endTransaction, returns the shared statement even on
          // failure, so the next acquire can reuse it instead of compiling a new one.
          replicateFromTemplateStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAsync(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateFromChangeLogStatement.acquire();
        database.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT inside the transaction. Any exception skips
          // setTransactionSuccessful, so the rows written so far are rolled back.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Returned to the shared statement after the transaction ends, as in updateNodeIdAsync.
          replicateFromChangeLogStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}

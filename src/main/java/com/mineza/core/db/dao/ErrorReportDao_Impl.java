/*
 * Stores error reports, reads one back by key, and fills ErrorReportReplicate with report and
 * destination pairs. insertReport and findByUid map the fifteen columns between ErrorReport
 * objects and the ErrorReport table, turning null strings into SQL NULL and back. executeReplicate
 * runs one INSERT ... SELECT over ChangeLog, ErrorReport, UserSession and SyncNode, so it only
 * picks up reports that have a matching ChangeLog row. Every method runs through
 * CoroutinesRoom.execute and resumes the caller's Continuation. Both writes wrap their statement
 * in a transaction that rolls back on any exception.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ErrorReport;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ErrorReportDao_Impl extends ErrorReportDao {
  private final RoomDatabase database;

  /**
   * Aborting insert; an errUid of 0 passes through nullif and reaches SQLite as NULL instead of 0.
   */
  private final EntityInsertionAdapter<ErrorReport> insertAdapter;

  /**
   * Shared statement with no placeholders; each run acquires it and must release it afterwards.
   */
  private final SharedSQLiteStatement replicateQuery;

  public ErrorReportDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<ErrorReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ErrorReport` (`errUid`,`errPcsn`,`errLcsn`,`errLcb`,`errLct`,`severity`,`timestamp`,`presenterUri`,`appVersion`,`versionCode`,`errorCode`,`operatingSys`,`osVersion`,`stackTrace`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorReport entity) {
        stmt.bindLong(1, entity.getErrUid());
        stmt.bindLong(2, entity.getErrPcsn());
        stmt.bindLong(3, entity.getErrLcsn());
        stmt.bindLong(4, entity.getErrLcb());
        stmt.bindLong(5, entity.getErrLct());
        stmt.bindLong(6, entity.getSeverity());
        stmt.bindLong(7, entity.getTimestamp());
        // bindString receives only non-null text, and a null field is bound explicitly as SQL
        // NULL. The same pattern repeats for every string column below.
        if (entity.getPresenterUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPresenterUri());
        }
        if (entity.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAppVersion());
        }
        stmt.bindLong(10, entity.getVersionCode());
        stmt.bindLong(11, entity.getErrorCode());
        if (entity.getOperatingSys() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getOperatingSys());
        }
        if (entity.getOsVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getOsVersion());
        }
        if (entity.getStackTrace() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getStackTrace());
        }
        if (entity.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getMessage());
        }
      }
    };
    this.replicateQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Builds one row per report and destination. ChangeLog rows with chTableId 419 are matched
        // to reports by primary key, then paired with every UserSession whose usSessionType is 2.
        // The destination must differ from the nodeClientId of the single SyncNode row chosen by
        // LIMIT 1. With no SyncNode row, that subquery yields NULL, the != test is never true, and
        // nothing is written. INSERT ... SELECT maps columns by position, so the alias erUid lands
        // in erPk.
        String _query = "\n"
            + " REPLACE INTO ErrorReportReplicate(erPk, erDestination)\n"
            + "  SELECT DISTINCT ErrorReport.errUid AS erUid,\n"
            + "           UserSession.usClientNodeId AS erDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN ErrorReport\n"
            + "             ON ChangeLog.chTableId = 419\n"
            + "                AND ChangeLog.chEntityPk = ErrorReport.errUid\n"
            + "         JOIN UserSession ON UserSession.usSessionType = 2\n"
            + "    WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId \n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND ErrorReport.errLct != COALESCE(\n"
            + "         (SELECT erVersionId\n"
            + "            FROM ErrorReportReplicate\n"
            + "           WHERE erPk = ErrorReport.errUid\n"
            + "             AND erDestination = UserSession.usClientNodeId), 0)\n"
            + "    /*psql ON CONFLICT(erPk, erDestination) DO UPDATE\n"
            + "     SET erPending = true\n"
            + "    */               \n"
            + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object findByUid(final long uid, Continuation<? super ErrorReport> p1) {
    // Selects every column of at most one report, with errUid bound as the only placeholder.
    final String _sql = "\n"
        + "        SELECT ErrorReport.* \n"
        + "          FROM ErrorReport\n"
        + "         WHERE errUid = ?\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ErrorReport>() {
      @Override
      public ErrorReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name; getColumnIndexOrThrow throws if the result
          // lacks any of them, so the query must return the full ErrorReport column set.
          final int _cursorIndexOfErrUid = CursorUtil.getColumnIndexOrThrow(_cursor, "errUid");
          final int _cursorIndexOfErrPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errPcsn");
          final int _cursorIndexOfErrLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcsn");
          final int _cursorIndexOfErrLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcb");
          final int _cursorIndexOfErrLct = CursorUtil.getColumnIndexOrThrow(_cursor, "errLct");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPresenterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "presenterUri");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfOperatingSys = CursorUtil.getColumnIndexOrThrow(_cursor, "operatingSys");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final ErrorReport _result;
          // When no row matches, the result stays null, and that null is what the continuation
          // receives.
          if(_cursor.moveToFirst()) {
            _result = new ErrorReport();
            _result.setErrUid(_cursor.getLong(_cursorIndexOfErrUid));
            _result.setErrPcsn(_cursor.getLong(_cursorIndexOfErrPcsn));
            _result.setErrLcsn(_cursor.getLong(_cursorIndexOfErrLcsn));
            // errLcb, severity, versionCode and errorCode are read as int; the other numeric
            // columns are read as long.
            _result.setErrLcb(_cursor.getInt(_cursorIndexOfErrLcb));
            _result.setErrLct(_cursor.getLong(_cursorIndexOfErrLct));
            _result.setSeverity(_cursor.getInt(_cursorIndexOfSeverity));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmpPresenterUri;
            // Each string column is checked for NULL first, so a missing value becomes a Java null
            // rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfPresenterUri)) {
              _tmpPresenterUri = null;
            } else {
              _tmpPresenterUri = _cursor.getString(_cursorIndexOfPresenterUri);
            }
            _result.setPresenterUri(_tmpPresenterUri);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _result.setAppVersion(_tmpAppVersion);
            _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
            _result.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
            final String _tmpOperatingSys;
            if (_cursor.isNull(_cursorIndexOfOperatingSys)) {
              _tmpOperatingSys = null;
            } else {
              _tmpOperatingSys = _cursor.getString(_cursorIndexOfOperatingSys);
            }
            _result.setOperatingSys(_tmpOperatingSys);
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            _result.setOsVersion(_tmpOsVersion);
            final String _tmpStackTrace;
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmpStackTrace = null;
            } else {
              _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
            }
            _result.setStackTrace(_tmpStackTrace);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs on success and on failure, closing the cursor and returning the query object to
          // its pool.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object insertReport(final ErrorReport report, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the rowid SQLite assigned to the new row. That rowid is the generated key when
          // errUid was 0 and errUid is the table's integer primary key. A constraint conflict
          // throws, and the transaction rolls back.
          long _result = insertAdapter.insertAndReturnId(report);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object executeReplicate(Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateQuery.acquire();
        database.beginTransaction();
        try {
          // executeInsert runs the whole REPLACE ... SELECT, which may write any number of rows,
          // including none. Its returned row id is ignored.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so the statement goes back even if the insert throws.
          replicateQuery.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * No type converters are needed, since every field maps to an integer or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

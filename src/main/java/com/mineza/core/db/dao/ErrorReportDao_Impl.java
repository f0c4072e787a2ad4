package com.mineza.core.db.dao;

import ab.h0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.ErrorReport;

import eb.d_2;

import g1.f_2;
import g1.h_2;
import g1.m_2;
import g1.n_2;

import j1.b_2;
import j1.c_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.k_2;

/**
 * Stores ErrorReport rows and fills ErrorReportReplicate with report and destination pairs.
 */
public final class ErrorReportDao_Impl extends ErrorReportDao {
  private final k0_2 database;

  private final h_2<ErrorReport> insertAdapter;

  private final n_2 replicateQuery;

  public ErrorReportDao_Impl(k0_2 __db) {
    this.database = __db;
    this.insertAdapter = new h_2<ErrorReport>(__db) {
      @Override
      public String d() {
        // An errUid of 0 is written as NULL by nullif. OR ABORT fails the statement on a duplicate
        // key. Text columns 8, 9 and 12 to 15 are checked for null before binding, while numeric
        // columns are bound directly.
        return "INSERT OR ABORT INTO `ErrorReport` (`errUid`,`errPcsn`,`errLcsn`,`errLcb`,`errLct`,`severity`,`timestamp`,`presenterUri`,`appVersion`,`versionCode`,`errorCode`,`operatingSys`,`osVersion`,`stackTrace`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, ErrorReport entity) {
        stmt.W(1, entity.getErrUid());
        stmt.W(2, entity.getErrPcsn());
        stmt.W(3, entity.getErrLcsn());
        stmt.W(4, entity.getErrLcb());
        stmt.W(5, entity.getErrLct());
        stmt.W(6, entity.getSeverity());
        stmt.W(7, entity.getTimestamp());
        if (entity.getPresenterUri() == null) {
          stmt.y0(8);
        } else {
          stmt.t(8, entity.getPresenterUri());
        }
        if (entity.getAppVersion() == null) {
          stmt.y0(9);
        } else {
          stmt.t(9, entity.getAppVersion());
        }
        stmt.W(10, entity.getVersionCode());
        stmt.W(11, entity.getErrorCode());
        if (entity.getOperatingSys() == null) {
          stmt.y0(12);
        } else {
          stmt.t(12, entity.getOperatingSys());
        }
        if (entity.getOsVersion() == null) {
          stmt.y0(13);
        } else {
          stmt.t(13, entity.getOsVersion());
        }
        if (entity.getStackTrace() == null) {
          stmt.y0(14);
        } else {
          stmt.t(14, entity.getStackTrace());
        }
        if (entity.getMessage() == null) {
          stmt.y0(15);
        } else {
          stmt.t(15, entity.getMessage());
        }
      }
    };
    this.replicateQuery = new n_2(__db) {
      @Override
      public String d() {
        // Pairs every changed report with every client node whose session type is 2, except the
        // node read from SyncNode. A report counts as changed when a ChangeLog row has table id
        // 419 and names its errUid. If SyncNode is empty, the subquery is NULL, the != test is
        // never true and nothing is written. A pair is skipped when ErrorReportReplicate already
        // holds the report's errLct as erVersionId. With no prior row, errLct is compared against
        // 0. REPLACE INTO maps columns by position, so the erUid alias does not need to match
        // erPk. SQLite ignores the trailing block comment.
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
  public Object findByUid(final long uid, d_2<? super ErrorReport> p1) {
    final String _sql = "\n"
        + "        SELECT ErrorReport.* \n"
        + "          FROM ErrorReport\n"
        + "         WHERE errUid = ?\n"
        + "    ";
    // The single placeholder is bound to uid.
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, uid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal, new Callable<ErrorReport>() {
      @Override
      public ErrorReport call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfErrUid = b_2.e(_cursor, "errUid");
          final int _cursorIndexOfErrPcsn = b_2.e(_cursor, "errPcsn");
          final int _cursorIndexOfErrLcsn = b_2.e(_cursor, "errLcsn");
          final int _cursorIndexOfErrLcb = b_2.e(_cursor, "errLcb");
          final int _cursorIndexOfErrLct = b_2.e(_cursor, "errLct");
          final int _cursorIndexOfSeverity = b_2.e(_cursor, "severity");
          final int _cursorIndexOfTimestamp = b_2.e(_cursor, "timestamp");
          final int _cursorIndexOfPresenterUri = b_2.e(_cursor, "presenterUri");
          final int _cursorIndexOfAppVersion = b_2.e(_cursor, "appVersion");
          final int _cursorIndexOfVersionCode = b_2.e(_cursor, "versionCode");
          final int _cursorIndexOfErrorCode = b_2.e(_cursor, "errorCode");
          final int _cursorIndexOfOperatingSys = b_2.e(_cursor, "operatingSys");
          final int _cursorIndexOfOsVersion = b_2.e(_cursor, "osVersion");
          final int _cursorIndexOfStackTrace = b_2.e(_cursor, "stackTrace");
          final int _cursorIndexOfMessage = b_2.e(_cursor, "message");
          final ErrorReport _result;
          // When no row matches, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            _result = new ErrorReport();
            _result.setErrUid(_cursor.getLong(_cursorIndexOfErrUid));
            _result.setErrPcsn(_cursor.getLong(_cursorIndexOfErrPcsn));
            _result.setErrLcsn(_cursor.getLong(_cursorIndexOfErrLcsn));
            // errLcb, severity, versionCode and errorCode are read as int, and the other numeric
            // columns as long.
            _result.setErrLcb(_cursor.getInt(_cursorIndexOfErrLcb));
            _result.setErrLct(_cursor.getLong(_cursorIndexOfErrLct));
            _result.setSeverity(_cursor.getInt(_cursorIndexOfSeverity));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmpPresenterUri;
            // isNull is checked first because getString on a NULL column has
            // implementation-defined behaviour in the Android Cursor contract.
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
          _statement.x();
        }
      }
    }, p1);
  }

  @Override
  public Object insertReport(final ErrorReport report, d_2<? super Long> p1) {
    return f_2.b(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.i();
        try {
          long _result = insertAdapter.j(report);
          database.J();
          return _result;
        } finally {
          database.m();
        }
      }
    }, p1);
  }

  @Override
  public Object executeReplicate(d_2<? super h0_2> p1) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final k_2 _stmt = replicateQuery.a();
        database.i();
        try {
          _stmt.P0();
          database.J();
          return h0_2.a;
        } finally {
          database.m();
          // This sits in finally so it runs whether or not the statement throws.
          replicateQuery.f(_stmt);
        }
      }
    }, p1);
  }

  /**
   * No type converters are listed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

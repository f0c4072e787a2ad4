package com.mineza.core.db.dao;

import ab.h0_2;

import android.database.Cursor;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.LanguageVariant;

import eb.d_2;

import g1.f_2;
import g1.g_2;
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
 * Maps LanguageVariant rows to and from SQL. Each statement object is built once here and reused
 * by the methods below.
 */
public final class LanguageVariantDao_Impl extends LanguageVariantDao {
  private final k0_2 __db;

  private final h_2<LanguageVariant> __insertionAdapterOfLanguageVariant;

  private final g_2<LanguageVariant> __updateAdapterOfLanguageVariant;

  private final n_2 __replicateLanguageVariantStatement;

  private final n_2 __replicateFromChangeLogStatement;

  public LanguageVariantDao_Impl(final k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageVariant = new h_2<LanguageVariant>(__db) {
      @Override
      public String d() {
        // A uid of 0 is sent as NULL rather than as a key value, so 0 means "no uid yet". OR ABORT
        // makes a clashing uid fail the insert instead of replacing the row.
        return "INSERT OR ABORT INTO `LanguageVariant` (`langVariantUid`,`langUid`,`countryCode`,`name`,`langVariantLocalChangeSeqNum`,`langVariantMasterChangeSeqNum`,`langVariantLastChangedBy`,`langVariantLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, LanguageVariant value) {
        // Placeholder positions 1 to 8 follow the column list in the INSERT text, so both must
        // change together.
        stmt.W(1, value.getLangVariantUid());
        stmt.W(2, value.getLangUid());
        // Only countryCode and name may be null; every other field is bound unconditionally.
        if (value.getCountryCode() == null) {
          stmt.y0(3);
        } else {
          stmt.t(3, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getName());
        }
        stmt.W(5, value.getLangVariantLocalChangeSeqNum());
        stmt.W(6, value.getLangVariantMasterChangeSeqNum());
        stmt.W(7, value.getLangVariantLastChangedBy());
        stmt.W(8, value.getLangVariantLct());
      }
    };
    this.__updateAdapterOfLanguageVariant = new g_2<LanguageVariant>(__db) {
      @Override
      public String d() {
        // The uid appears in SET and in WHERE, so one value is bound to two placeholders.
        return "UPDATE OR ABORT `LanguageVariant` SET `langVariantUid` = ?,`langUid` = ?,`countryCode` = ?,`name` = ?,`langVariantLocalChangeSeqNum` = ?,`langVariantMasterChangeSeqNum` = ?,`langVariantLastChangedBy` = ?,`langVariantLct` = ? WHERE `langVariantUid` = ?";
      }

      @Override
      public void g(k_2 stmt, LanguageVariant value) {
        stmt.W(1, value.getLangVariantUid());
        stmt.W(2, value.getLangUid());
        if (value.getCountryCode() == null) {
          stmt.y0(3);
        } else {
          stmt.t(3, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getName());
        }
        stmt.W(5, value.getLangVariantLocalChangeSeqNum());
        stmt.W(6, value.getLangVariantMasterChangeSeqNum());
        stmt.W(7, value.getLangVariantLastChangedBy());
        stmt.W(8, value.getLangVariantLct());
        // Position 9 is the WHERE key. It holds the same value as position 1, so this update never
        // changes a row's uid.
        stmt.W(9, value.getLangVariantUid());
      }
    };
    this.__replicateLanguageVariantStatement = new n_2(__db) {
      @Override
      public String d() {
        // Queues every LanguageVariant whose langVariantLct differs from the lvVersionId recorded
        // for this destination. A missing record counts as 0. For example, lct 1500 against a
        // recorded 1200 is queued, while 1500 against 1500 is skipped. The psql block is an SQL
        // comment, so SQLite ignores it.
        final String _query = "\n"
                + "     REPLACE INTO LanguageVariantReplicate(lvPk, lvDestination)\n"
                + "      SELECT DISTINCT LanguageVariant.langVariantUid AS lvPk,\n"
                + "             ? AS lvDestination\n"
                + "        FROM LanguageVariant\n"
                + "       WHERE LanguageVariant.langVariantLct != COALESCE(\n"
                + "             (SELECT lvVersionId\n"
                + "                FROM LanguageVariantReplicate\n"
                + "               WHERE lvPk = LanguageVariant.langVariantUid\n"
                + "                 AND lvDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(lvPk, lvDestination) DO UPDATE\n"
                + "             SET lvPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__replicateFromChangeLogStatement = new n_2(__db) {
      @Override
      public String d() {
        // Takes changelog rows for table id 10 and sends them to every session with usStatus 1,
        // except the local node's own client id. If SyncNode is empty, the subquery yields NULL,
        // the != test is never true, and nothing is queued. The lvUid alias does not matter
        // because REPLACE fills columns by position.
        final String _query = "\n"
                + " REPLACE INTO LanguageVariantReplicate(lvPk, lvDestination)\n"
                + "  SELECT DISTINCT LanguageVariant.langVariantUid AS lvUid,\n"
                + "         UserSession.usClientNodeId AS lvDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN LanguageVariant\n"
                + "             ON ChangeLog.chTableId = 10\n"
                + "                AND ChangeLog.chEntityPk = LanguageVariant.langVariantUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND LanguageVariant.langVariantLct != COALESCE(\n"
                + "         (SELECT lvVersionId\n"
                + "            FROM LanguageVariantReplicate\n"
                + "           WHERE lvPk = LanguageVariant.langVariantUid\n"
                + "             AND lvDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(lvPk, lvDestination) DO UPDATE\n"
                + "     SET lvPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final LanguageVariant item) {
    __db.h();
    __db.i();
    try {
      long _result = __insertionAdapterOfLanguageVariant.j(item);
      __db.J();
      return _result;
    } finally {
      __db.m();
    }
  }

  @Override
  public void update(final LanguageVariant item) {
    __db.h();
    __db.i();
    try {
      __updateAdapterOfLanguageVariant.h(item);
      __db.J();
    } finally {
      __db.m();
    }
  }

  @Override
  public LanguageVariant findByCountryCode(final String countryCode) {
    // With no ORDER BY, several rows with the same countryCode give an arbitrary one. A null
    // argument compares with = NULL, which never matches, so the result is null.
    final String _sql = "SELECT * FROM LanguageVariant WHERE countryCode = ? LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 1);
    if (countryCode == null) {
      _statement.y0(1);
    } else {
      _statement.t(1, countryCode);
    }
    __db.h();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      // Columns are located by name because the query selects *.
      final int _cursorIndexOfLangVariantUid = b_2.e(_cursor, "langVariantUid");
      final int _cursorIndexOfLangUid = b_2.e(_cursor, "langUid");
      final int _cursorIndexOfCountryCode = b_2.e(_cursor, "countryCode");
      final int _cursorIndexOfName = b_2.e(_cursor, "name");
      final int _cursorIndexOfLangVariantLocalChangeSeqNum = b_2.e(_cursor, "langVariantLocalChangeSeqNum");
      final int _cursorIndexOfLangVariantMasterChangeSeqNum = b_2.e(_cursor, "langVariantMasterChangeSeqNum");
      final int _cursorIndexOfLangVariantLastChangedBy = b_2.e(_cursor, "langVariantLastChangedBy");
      final int _cursorIndexOfLangVariantLct = b_2.e(_cursor, "langVariantLct");
      final LanguageVariant _result;
      if (_cursor.moveToFirst()) {
        _result = new LanguageVariant();
        _result.setLangVariantUid(_cursor.getLong(_cursorIndexOfLangVariantUid));
        _result.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _result.setCountryCode(null);
        } else {
          _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        _result.setLangVariantLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangVariantLocalChangeSeqNum));
        _result.setLangVariantMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangVariantMasterChangeSeqNum));
        // lastChangedBy is read as an int, while the other numeric fields are read as longs.
        _result.setLangVariantLastChangedBy(_cursor.getInt(_cursorIndexOfLangVariantLastChangedBy));
        _result.setLangVariantLct(_cursor.getLong(_cursorIndexOfLangVariantLct));
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released even if mapping throws.
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public Object replicateLanguageVariant(final long destination,
      final d_2<? super h0_2> continuation) {
    return f_2.b(__db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        // The same destination fills both placeholders: once as the target column and once in the
        // version lookup.
        final k_2 _stmt = __replicateLanguageVariantStatement.a();
        _stmt.W(1, destination);
        _stmt.W(2, destination);
        __db.i();
        try {
          _stmt.P0();
          __db.J();
          return h0_2.a;
        } finally {
          __db.m();
          __replicateLanguageVariantStatement.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateFromChangeLog(final d_2<? super h0_2> continuation) {
    return f_2.b(__db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final k_2 _stmt = __replicateFromChangeLogStatement.a();
        __db.i();
        try {
          _stmt.P0();
          __db.J();
          return h0_2.a;
        } finally {
          __db.m();
          __replicateFromChangeLogStatement.f(_stmt);
        }
      }
    }, continuation);
  }
}

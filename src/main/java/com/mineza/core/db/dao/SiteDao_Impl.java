package com.mineza.core.db.dao;

import ab.h0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.Site;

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
 * Site is read as a single row: both getters take only the first row returned. insertSite goes
 * through the replacing insert, not the aborting one.
 */
public final class SiteDao_Impl extends SiteDao {
  private final k0_2 database;

  private final h_2<Site> insertOrReplaceSiteAdapter;

  private final h_2<Site> insertSiteAdapter;

  private final g_2<Site> updateSiteAdapter;

  private final n_2 replicateSiteStatement;

  private final n_2 replicateChangeLogStatement;

  public SiteDao_Impl(final k0_2 __db) {
    this.database = __db;
    this.insertOrReplaceSiteAdapter = new h_2<Site>(__db) {
      @Override
      public String d() {
        // OR REPLACE deletes the row with a conflicting uid and inserts this one, so every column
        // is taken from the entity, including ones left at their defaults. A uid of 0 is sent as
        // NULL.
        return "INSERT OR REPLACE INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 stmt, final Site entity) {
        stmt.W(1, entity.getSiteUid());
        stmt.W(2, entity.getSitePcsn());
        stmt.W(3, entity.getSiteLcsn());
        stmt.W(4, entity.getSiteLcb());
        stmt.W(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.y0(6);
        } else {
          stmt.t(6, entity.getSiteName());
        }
        // Booleans go in as 1/0. The getters read any nonzero value as true.
        final int _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.W(7, _tmp);
        final int _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.W(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.y0(9);
        } else {
          stmt.t(9, entity.getAuthSalt());
        }
      }
    };
    this.insertSiteAdapter = new h_2<Site>(__db) {
      @Override
      public String d() {
        // This uses the same columns and binding as the replacing insert, but a conflict aborts
        // the statement.
        return "INSERT OR ABORT INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 stmt, final Site entity) {
        stmt.W(1, entity.getSiteUid());
        stmt.W(2, entity.getSitePcsn());
        stmt.W(3, entity.getSiteLcsn());
        stmt.W(4, entity.getSiteLcb());
        stmt.W(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.y0(6);
        } else {
          stmt.t(6, entity.getSiteName());
        }
        final int _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.W(7, _tmp);
        final int _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.W(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.y0(9);
        } else {
          stmt.t(9, entity.getAuthSalt());
        }
      }
    };
    this.updateSiteAdapter = new g_2<Site>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `Site` SET `siteUid` = ?,`sitePcsn` = ?,`siteLcsn` = ?,`siteLcb` = ?,`siteLct` = ?,`siteName` = ?,`guestLogin` = ?,`registrationAllowed` = ?,`authSalt` = ? WHERE `siteUid` = ?";
      }

      @Override
      public void g(final k_2 stmt, final Site entity) {
        stmt.W(1, entity.getSiteUid());
        stmt.W(2, entity.getSitePcsn());
        stmt.W(3, entity.getSiteLcsn());
        stmt.W(4, entity.getSiteLcb());
        stmt.W(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.y0(6);
        } else {
          stmt.t(6, entity.getSiteName());
        }
        final int _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.W(7, _tmp);
        final int _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.W(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.y0(9);
        } else {
          stmt.t(9, entity.getAuthSalt());
        }
        // The tenth placeholder is the WHERE key and gets the same value as the first, so siteUid
        // itself never changes.
        stmt.W(10, entity.getSiteUid());
      }
    };
    this.replicateSiteStatement = new n_2(__db) {
      @Override
      public String d() {
        // Queues every site whose siteLct differs from the siteVersionId recorded for this
        // destination. With no SiteReplicate row, the version counts as 0. For example, siteLct 5
        // with no row gives 5 != 0, so the site is queued; siteLct 0 with no row is skipped.
        // REPLACE INTO overwrites an existing (sitePk, siteDestination) row. The trailing block is
        // an SQL comment, which SQLite ignores.
        final String _query = "\n" +
                "        REPLACE INTO SiteReplicate(sitePk, siteDestination)\n" +
                "         SELECT DISTINCT Site.siteUid AS sitePk,\n" +
                "                ? AS siteDestination\n" +
                "           FROM Site\n" +
                "          WHERE Site.siteLct != COALESCE(\n" +
                "                (SELECT siteVersionId\n" +
                "                   FROM SiteReplicate\n" +
                "                  WHERE sitePk = Site.siteUid\n" +
                "                    AND siteDestination = ?), 0) \n" +
                "         /*psql ON CONFLICT(sitePk, siteDestination) DO UPDATE\n" +
                "                SET sitePending = true\n" +
                "         */       \n" +
                "    ";
        return _query;
      }
    };
    this.replicateChangeLogStatement = new n_2(__db) {
      @Override
      public String d() {
        // This applies the same version rule, driven by ChangeLog entries with chTableId 189 that
        // match a Site. UserSession is joined only on usStatus = 1, so each changed site is queued
        // once for every such session's client node. Nodes equal to the first SyncNode row's
        // nodeClientId are excluded. If SyncNode is empty, the subquery is NULL, the != test is
        // never true, and nothing is queued. Because LIMIT 1 has no ORDER BY, which SyncNode row
        // is used is not fixed when there are several.
        final String _query = "\n" +
                "        REPLACE INTO SiteReplicate(sitePk, siteDestination)\n" +
                "         SELECT DISTINCT Site.siteUid AS sitePk,\n" +
                "                UserSession.usClientNodeId AS siteDestination\n" +
                "           FROM ChangeLog\n" +
                "                JOIN Site \n" +
                "                    ON ChangeLog.chTableId = 189 \n" +
                "                       AND ChangeLog.chEntityPk = Site.siteUid\n" +
                "                JOIN UserSession ON UserSession.usStatus = 1\n" +
                "          WHERE UserSession.usClientNodeId != (\n" +
                "                SELECT nodeClientId \n" +
                "                  FROM SyncNode\n" +
                "                 LIMIT 1)\n" +
                "            AND Site.siteLct != COALESCE(\n" +
                "                (SELECT siteVersionId\n" +
                "                   FROM SiteReplicate\n" +
                "                  WHERE sitePk = Site.siteUid\n" +
                "                    AND siteDestination = UserSession.usClientNodeId), 0)     \n" +
                "        /*psql  ON CONFLICT(sitePk, siteDestination) DO UPDATE\n" +
                "            SET sitePending = true\n" +
                "         */               \n" +
                "    ";
        return _query;
      }
    };
  }

  /**
   * Always empty, because the boolean columns are converted to 1/0 by hand in the binders.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Site getFirstSite() {
    // There is no ORDER BY, so with several Site rows the one returned is not fixed. Returns null
    // when the table is empty.
    final String _sql = "SELECT * FROM Site LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 0);
    database.h();
    final Site _result;
    k0_2 __db = this.database;
    // The cursor is closed and the statement released in finally, even when mapping throws.
    Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSiteUid = b_2.e(_cursor, "siteUid");
      final int _cursorIndexOfSitePcsn = b_2.e(_cursor, "sitePcsn");
      final int _cursorIndexOfSiteLcsn = b_2.e(_cursor, "siteLcsn");
      final int _cursorIndexOfSiteLcb = b_2.e(_cursor, "siteLcb");
      final int _cursorIndexOfSiteLct = b_2.e(_cursor, "siteLct");
      final int _cursorIndexOfSiteName = b_2.e(_cursor, "siteName");
      final int _cursorIndexOfGuestLogin = b_2.e(_cursor, "guestLogin");
      final int _cursorIndexOfRegistrationAllowed = b_2.e(_cursor, "registrationAllowed");
      final int _cursorIndexOfAuthSalt = b_2.e(_cursor, "authSalt");
      if(_cursor.moveToFirst()) {
        _result = new Site();
        final long _tmpSiteUid;
        _tmpSiteUid = _cursor.getLong(_cursorIndexOfSiteUid);
        _result.setSiteUid(_tmpSiteUid);
        final long _tmpSitePcsn;
        _tmpSitePcsn = _cursor.getLong(_cursorIndexOfSitePcsn);
        _result.setSitePcsn(_tmpSitePcsn);
        final long _tmpSiteLcsn;
        _tmpSiteLcsn = _cursor.getLong(_cursorIndexOfSiteLcsn);
        _result.setSiteLcsn(_tmpSiteLcsn);
        final int _tmpSiteLcb;
        _tmpSiteLcb = _cursor.getInt(_cursorIndexOfSiteLcb);
        _result.setSiteLcb(_tmpSiteLcb);
        final long _tmpSiteLct;
        _tmpSiteLct = _cursor.getLong(_cursorIndexOfSiteLct);
        _result.setSiteLct(_tmpSiteLct);
        final String _tmpSiteName;
        // siteName and authSalt keep NULL as null. The numeric and boolean columns are read
        // without a null check.
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        _result.setSiteName(_tmpSiteName);
        final boolean _tmpGuestLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGuestLogin);
        _tmpGuestLogin = _tmp != 0;
        _result.setGuestLogin(_tmpGuestLogin);
        final boolean _tmpRegistrationAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
        _tmpRegistrationAllowed = _tmp_1 != 0;
        _result.setRegistrationAllowed(_tmpRegistrationAllowed);
        final String _tmpAuthSalt;
        if (_cursor.isNull(_cursorIndexOfAuthSalt)) {
          _tmpAuthSalt = null;
        } else {
          _tmpAuthSalt = _cursor.getString(_cursorIndexOfAuthSalt);
        }
        _result.setAuthSalt(_tmpAuthSalt);
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.x();
    }
    return _result;
  }

  @Override
  public Object getFirstSiteSuspend(final d_2<? super Site> continuation) {
    final String _sql = "SELECT * FROM Site LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 0);
    // The query runs inside the callable, which opens and closes its own cursor, so nothing is
    // read before it executes.
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal, new Callable<Site>() {
      @Override
      public Site call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfSiteUid = b_2.e(_cursor, "siteUid");
          final int _cursorIndexOfSitePcsn = b_2.e(_cursor, "sitePcsn");
          final int _cursorIndexOfSiteLcsn = b_2.e(_cursor, "siteLcsn");
          final int _cursorIndexOfSiteLcb = b_2.e(_cursor, "siteLcb");
          final int _cursorIndexOfSiteLct = b_2.e(_cursor, "siteLct");
          final int _cursorIndexOfSiteName = b_2.e(_cursor, "siteName");
          final int _cursorIndexOfGuestLogin = b_2.e(_cursor, "guestLogin");
          final int _cursorIndexOfRegistrationAllowed = b_2.e(_cursor, "registrationAllowed");
          final int _cursorIndexOfAuthSalt = b_2.e(_cursor, "authSalt");
          final Site _result;
          if (_cursor.moveToFirst()) {
            _result = new Site();
            final long _tmpSiteUid;
            _tmpSiteUid = _cursor.getLong(_cursorIndexOfSiteUid);
            _result.setSiteUid(_tmpSiteUid);
            final long _tmpSitePcsn;
            _tmpSitePcsn = _cursor.getLong(_cursorIndexOfSitePcsn);
            _result.setSitePcsn(_tmpSitePcsn);
            final long _tmpSiteLcsn;
            _tmpSiteLcsn = _cursor.getLong(_cursorIndexOfSiteLcsn);
            _result.setSiteLcsn(_tmpSiteLcsn);
            final int _tmpSiteLcb;
            _tmpSiteLcb = _cursor.getInt(_cursorIndexOfSiteLcb);
            _result.setSiteLcb(_tmpSiteLcb);
            final long _tmpSiteLct;
            _tmpSiteLct = _cursor.getLong(_cursorIndexOfSiteLct);
            _result.setSiteLct(_tmpSiteLct);
            final String _tmpSiteName;
            if (_cursor.isNull(_cursorIndexOfSiteName)) {
              _tmpSiteName = null;
            } else {
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
            }
            _result.setSiteName(_tmpSiteName);
            final boolean _tmpGuestLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGuestLogin);
            _tmpGuestLogin = _tmp != 0;
            _result.setGuestLogin(_tmpGuestLogin);
            final boolean _tmpRegistrationAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            _tmpRegistrationAllowed = _tmp_1 != 0;
            _result.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpAuthSalt;
            if (_cursor.isNull(_cursorIndexOfAuthSalt)) {
              _tmpAuthSalt = null;
            } else {
              _tmpAuthSalt = _cursor.getString(_cursorIndexOfAuthSalt);
            }
            _result.setAuthSalt(_tmpAuthSalt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.x();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSite(final Site site, final d_2<? super Long> continuation) {
    // This uses the OR REPLACE adapter, so inserting a site whose uid already exists replaces that
    // row instead of failing.
    return f_2.b(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // J is reached only if the insert returned normally, while m runs in every case. Keep this
        // order when adding statements inside the try.
        database.i();
        try {
          long _result;
          _result = insertOrReplaceSiteAdapter.j(site);
          database.J();
          return Long.valueOf(_result);
        } finally {
          database.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateChangedSites(final d_2<? super h0_2> continuation) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        // The statement is taken before the try and handed back through f in finally, after m, so
        // it is returned even when execution throws.
        final k_2 _stmt = replicateChangeLogStatement.a();
        database.i();
        try {
          _stmt.P0();
          database.J();
          return h0_2.a;
        } finally {
          database.m();
          replicateChangeLogStatement.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateSite(final long destinationNodeId, final d_2<? super h0_2> continuation) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final k_2 _stmt = replicateSiteStatement.a();
        // The same node id fills both placeholders: the destination being written and the one
        // whose recorded version is compared.
        _stmt.W(1, destinationNodeId);
        _stmt.W(2, destinationNodeId);
        database.i();
        try {
          _stmt.P0();
          database.J();
          return h0_2.a;
        } finally {
          database.m();
          replicateSiteStatement.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSite(final Site site, final d_2<? super h0_2> continuation) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        database.i();
        try {
          updateSiteAdapter.h(site);
          database.J();
          return h0_2.a;
        } finally {
          database.m();
        }
      }
    }, continuation);
  }
}

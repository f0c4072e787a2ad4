/*
 * Reads Site rows, writes them, and queues their replication. getFirstSite and getFirstSiteSuspend
 * run the same single-row SELECT, one blocking on the caller's thread and one through
 * CoroutinesRoom, and both map the cursor into a new Site the same way. insertSite, updateSite and
 * the two replicate calls go through CoroutinesRoom inside a transaction that is committed only
 * when the work returns without throwing. The replication SQL writes (sitePk, siteDestination)
 * pairs into SiteReplicate for sites whose siteLct differs from the siteVersionId already recorded
 * for that destination. Adapters and shared statements are built once in the constructor and
 * reused by every call.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Site;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SiteDao_Impl extends SiteDao {
  private final RoomDatabase database;

  /**
   * Backs insertSite. On a key clash SQLite removes the existing row and inserts the new one
   * instead of failing.
   */
  private final EntityInsertionAdapter<Site> insertOrReplaceSiteAdapter;

  /**
   * Binds exactly like the insert-or-replace adapter, but a key clash aborts the statement.
   */
  private final EntityInsertionAdapter<Site> insertSiteAdapter;

  private final EntityDeletionOrUpdateAdapter<Site> updateSiteAdapter;

  /**
   * Queues sites for one destination node. Both of its placeholders take that node id.
   */
  private final SharedSQLiteStatement replicateSiteStatement;

  /**
   * Queues sites named in ChangeLog for client nodes taken from UserSession. It has no
   * placeholders.
   */
  private final SharedSQLiteStatement replicateChangeLogStatement;

  public SiteDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.insertOrReplaceSiteAdapter = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL for a siteUid of 0 and any other uid as given. OR REPLACE lets
        // the insert overwrite a clashing row.
        return "INSERT OR REPLACE INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Site entity) {
        // Indexes 1 to 9 follow the column list in order. siteName and authSalt become SQL NULL
        // when null, and the two booleans are stored as 1 or 0.
        stmt.bindLong(1, entity.getSiteUid());
        stmt.bindLong(2, entity.getSitePcsn());
        stmt.bindLong(3, entity.getSiteLcsn());
        stmt.bindLong(4, entity.getSiteLcb());
        stmt.bindLong(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSiteName());
        }
        // true is stored as 1 and false as 0. getFirstSite reads any nonzero value back as true,
        // so the pair round-trips.
        final int _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAuthSalt());
        }
      }
    };
    this.insertSiteAdapter = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Site entity) {
        stmt.bindLong(1, entity.getSiteUid());
        stmt.bindLong(2, entity.getSitePcsn());
        stmt.bindLong(3, entity.getSiteLcsn());
        stmt.bindLong(4, entity.getSiteLcb());
        stmt.bindLong(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSiteName());
        }
        final int _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAuthSalt());
        }
      }
    };
    this.updateSiteAdapter = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all nine columns of the row whose siteUid matches. The uid is bound twice, at
        // index 1 and again at index 10 for the WHERE clause.
        return "UPDATE OR ABORT `Site` SET `siteUid` = ?,`sitePcsn` = ?,`siteLcsn` = ?,`siteLcb` = ?,`siteLct` = ?,`siteName` = ?,`guestLogin` = ?,`registrationAllowed` = ?,`authSalt` = ? WHERE `siteUid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Site entity) {
        stmt.bindLong(1, entity.getSiteUid());
        stmt.bindLong(2, entity.getSitePcsn());
        stmt.bindLong(3, entity.getSiteLcsn());
        stmt.bindLong(4, entity.getSiteLcb());
        stmt.bindLong(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSiteName());
        }
        final int _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAuthSalt());
        }
        stmt.bindLong(10, entity.getSiteUid());
      }
    };
    this.replicateSiteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each Site whose siteLct differs from the siteVersionId in SiteReplicate for this
        // destination, a (siteUid, destination) row is written, and COALESCE turns a missing
        // SiteReplicate row into 0. Example with destination 5: site 3 with siteLct 8 and a row
        // (3, 5) holding siteVersionId 8 is skipped. With no such row the test is 8 != 0, so site
        // 3 is queued. A site whose siteLct is 0 and has no row is never queued. The psql block
        // sits inside an SQL comment, so SQLite ignores it.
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
    this.replicateChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each ChangeLog row with chTableId 189 is joined to the Site whose siteUid equals
        // chEntityPk. Each match is then paired with every UserSession whose usStatus is 1, so one
        // site can be queued for several destinations. DISTINCT collapses repeated ChangeLog rows
        // for the same site and node. Nodes equal to the nodeClientId of the row SyncNode returns
        // first are excluded. If SyncNode is empty, the subquery yields NULL, the != test is never
        // true, and nothing is queued. The siteLct check against SiteReplicate works as in
        // replicateSiteStatement.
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
   * Returns an empty list: every Site column maps to a long, int, string or 0/1 value without a
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking read of one Site that returns null when the table is empty. With no ORDER BY, a table
   * holding several sites yields whichever row SQLite returns first.
   */
  @Override
  public Site getFirstSite() {
    final String _sql = "SELECT * FROM Site LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that fails this blocking read when it is made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Site _result;
    RoomDatabase __db = this.database;
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here rather than letting a wrong field be read.
      final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
      final int _cursorIndexOfSitePcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePcsn");
      final int _cursorIndexOfSiteLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcsn");
      final int _cursorIndexOfSiteLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcb");
      final int _cursorIndexOfSiteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLct");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfGuestLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "guestLogin");
      final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
      final int _cursorIndexOfAuthSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "authSalt");
      // moveToFirst is false on an empty result, and that path leads to the null return below.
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
        // siteLcb is read as an int, while the other numeric columns are read as longs.
        _tmpSiteLcb = _cursor.getInt(_cursorIndexOfSiteLcb);
        _result.setSiteLcb(_tmpSiteLcb);
        final long _tmpSiteLct;
        _tmpSiteLct = _cursor.getLong(_cursorIndexOfSiteLct);
        _result.setSiteLct(_tmpSiteLct);
        final String _tmpSiteName;
        // A NULL column becomes a null siteName, and getString is reached only for non-null
        // values. authSalt is handled the same way below.
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        _result.setSiteName(_tmpSiteName);
        final boolean _tmpGuestLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGuestLogin);
        // Any nonzero stored value counts as true, matching the 1/0 written by the adapters.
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
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  /**
   * Suspend form of getFirstSite with the same mapping and the same null on an empty table.
   * CoroutinesRoom runs it without a transaction (the false flag) and with a cancellation signal,
   * so a cancelled coroutine can stop the query.
   */
  @Override
  public Object getFirstSiteSuspend(final Continuation<? super Site> continuation) {
    final String _sql = "SELECT * FROM Site LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Site>() {
      @Override
      public Site call() throws Exception {
        // The statement is released in this callable's finally, because the query only runs when
        // the callable executes, not when the method returns.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
          final int _cursorIndexOfSitePcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePcsn");
          final int _cursorIndexOfSiteLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcsn");
          final int _cursorIndexOfSiteLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcb");
          final int _cursorIndexOfSiteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLct");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfGuestLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "guestLogin");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfAuthSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "authSalt");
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
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Writes the site through the insert-or-replace adapter and returns the row id from
   * insertAndReturnId. A row already holding the same siteUid is replaced rather than causing a
   * failure.
   */
  @Override
  public Object insertSite(final Site site, final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a write inside a transaction. The
    // explicit begin and end below mark where this insert commits.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returned normally, while endTransaction runs in every case. Keep this
        // order when adding statements inside the try.
        database.beginTransaction();
        try {
          long _result;
          _result = insertOrReplaceSiteAdapter.insertAndReturnId(site);
          database.setTransactionSuccessful();
          return Long.valueOf(_result);
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs replicateChangeLogStatement once in a transaction and completes with Unit. The row id
   * returned by executeInsert is discarded.
   */
  @Override
  public Object replicateChangedSites(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the try and handed back through release in finally, after endTransaction, so
        // it is returned even when execution throws.
        final SupportSQLiteStatement _stmt = replicateChangeLogStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateChangeLogStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues, for destinationNodeId, every site whose siteLct differs from the version recorded for
   * that node in SiteReplicate.
   */
  @Override
  public Object replicateSite(final long destinationNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateSiteStatement.acquire();
        // Index 1 is the siteDestination value written and index 2 is the destination looked up in
        // SiteReplicate. Both take the same id, so versions are compared against the node that the
        // new rows name.
        _stmt.bindLong(1, destinationNodeId);
        _stmt.bindLong(2, destinationNodeId);
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateSiteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Rewrites every column of the row whose siteUid equals site's uid. handle returns an
   * affected-row count that is dropped here, so a missing row goes unreported.
   */
  @Override
  public Object updateSite(final Site site, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The update runs inside the transaction opened above, and it commits only if handle
          // returns without throwing.
          updateSiteAdapter.handle(site);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}

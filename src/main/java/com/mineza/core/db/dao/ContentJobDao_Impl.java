/*
 * Maps ContentJob rows to and from the database through Room. It offers a blocking lookup by uid,
 * an observable metered flag, a suspending insert, a suspending connectivity check and a
 * suspending bulk update of the metered flag. The insert adapter and update statements are
 * compiled once in the constructor and reused by each call, while each read acquires its own
 * RoomSQLiteQuery and must release it when done. Booleans are stored as 1 or 0 and read back as
 * true for any nonzero value. The suspending methods hand their work to CoroutinesRoom, which runs
 * writes inside a transaction.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ContentJob;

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

public final class ContentJobDao_Impl extends ContentJobDao {
  /**
   * Database handle shared by every adapter and statement; queries, transactions and table
   * invalidation all go through it.
   */
  private final RoomDatabase database;

  /**
   * Compiled once and reused for each insert; binds a ContentJob's fields to seven placeholders in
   * column order.
   */
  private final EntityInsertionAdapter<ContentJob> insertAdapter;

  private final SharedSQLiteStatement toUriUpdateStatement;

  private final SharedSQLiteStatement meteredUpdateStatement;

  public ContentJobDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<ContentJob>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL, leaving the key for the database to assign; OR
        // ABORT makes a constraint conflict such as a duplicate uid throw and undo only this
        // statement.
        return "INSERT OR ABORT INTO `ContentJob` (`cjUid`,`toUri`,`cjProgress`,`cjTotal`,`cjNotificationTitle`,`cjIsMeteredAllowed`,`params`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentJob value) {
        // Placeholder positions must match the column list in createQuery; each nullable string is
        // bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getCjUid());
        if (value.getToUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToUri());
        }
        stmt.bindLong(3, value.getCjProgress());
        stmt.bindLong(4, value.getCjTotal());
        if (value.getCjNotificationTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCjNotificationTitle());
        }
        final int _tmp;
        // Stored as 1 or 0 because SQLite has no boolean type; findByUid turns it back with a
        // nonzero-is-true test.
        _tmp = value.getCjIsMeteredAllowed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getParams() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParams());
        }
      }
    };
    this.toUriUpdateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE ContentJob\n"
                + "           SET toUri = ?\n"
                + "         WHERE cjUid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.meteredUpdateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every job that has at least one ContentJobItem pointing at the given entry,
        // either directly or as its parent; the same entry uid fills both of the last two
        // placeholders.
        final String _query = "\n"
                + "        UPDATE ContentJob \n"
                + "           SET cjIsMeteredAllowed = ?\n"
                + "         WHERE cjUid IN (SELECT cjiJobUid \n"
                + "                           FROM ContentJobItem\n"
                + "                          WHERE cjiContentEntryUid = ?\n"
                + "                             OR cjiParentContentEntryUid = ?)\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is a long, a string or a boolean converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ContentJob findByUid(final long contentJobUid) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    // Pooled query with one argument slot; the finally block returns it to the pool, so it must
    // not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contentJobUid);
    // Fails fast when called inside a suspending transaction, where this blocking query may not
    // reach the database.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the order of ContentJob.* does not matter; a missing column
      // throws instead of reading the wrong value.
      final int _cursorIndexOfCjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjUid");
      final int _cursorIndexOfToUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toUri");
      final int _cursorIndexOfCjProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjProgress");
      final int _cursorIndexOfCjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjTotal");
      final int _cursorIndexOfCjNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cjNotificationTitle");
      final int _cursorIndexOfCjIsMeteredAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjIsMeteredAllowed");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final ContentJob _result;
      // Only the first row is read; an unknown uid leaves the cursor empty and the method returns
      // null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpCjUid;
        _tmpCjUid = _cursor.getLong(_cursorIndexOfCjUid);
        final String _tmpToUri;
        if (_cursor.isNull(_cursorIndexOfToUri)) {
          _tmpToUri = null;
        } else {
          _tmpToUri = _cursor.getString(_cursorIndexOfToUri);
        }
        final long _tmpCjProgress;
        _tmpCjProgress = _cursor.getLong(_cursorIndexOfCjProgress);
        final long _tmpCjTotal;
        _tmpCjTotal = _cursor.getLong(_cursorIndexOfCjTotal);
        final String _tmpCjNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfCjNotificationTitle)) {
          _tmpCjNotificationTitle = null;
        } else {
          _tmpCjNotificationTitle = _cursor.getString(_cursorIndexOfCjNotificationTitle);
        }
        final boolean _tmpCjIsMeteredAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCjIsMeteredAllowed);
        // Any nonzero integer counts as true: a stored 1 gives true, 0 gives false.
        _tmpCjIsMeteredAllowed = _tmp != 0;
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Boolean> getMeteredAllowedLive(final long contentJobUid) {
    final String _sql = "\n"
            + "        SELECT COALESCE((SELECT ContentJob.cjIsMeteredAllowed\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ?\n"
            + "         LIMIT 1), 0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contentJobUid);
    // The LiveData reruns the callable whenever a write invalidates the ContentJob table, so
    // observers see changes without polling; no other table is watched.
    return database.getInvalidationTracker().createLiveData(new String[]{"ContentJob"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          // COALESCE makes the single row hold 0 when no job matches, so an unknown uid is
          // reported as false rather than null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
        // The same query serves every rerun of call, so it is released only when this callable is
        // finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAsync(final ContentJob obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // database.setTransactionSuccessful() is reached only after the insert returns without throwing. database.endTransaction()
        // runs in finally on every path.
        database.beginTransaction();
        try {
          // Returns the row id of the inserted row; the transaction handling around it is
          // described above.
          final Long _result = insertAdapter.insertAndReturnId(obj);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object isMeteredAllowedSuspend(final long contentJobUid, final Continuation<? super Boolean> continuation) {
    // The CTE reads connectivityState from one ConnectivityStatus row, or 0 when that table is
    // empty. A job qualifies when its metered flag is set and the state is 3, or whenever the
    // state is 4. For example, a job with the flag off gives true at state 4 and false at state 3,
    // and an unknown uid gives 0, so false.
    final String _sql = "\n"
            + "          WITH ConnectivityStateCte(state) AS \n"
            + "             (SELECT COALESCE(\n"
            + "                     (SELECT connectivityState \n"
            + "                        FROM ConnectivityStatus \n"
            + "                       LIMIT 1), 0))\n"
            + "   \n"
            + "           SELECT COALESCE((\n"
            + "                  SELECT 1 \n"
            + "                    FROM ContentJob \n"
            + "                   WHERE cjUid = ?\n"
            + "                    AND ((cjIsMeteredAllowed \n"
            + "                         AND (SELECT state FROM ConnectivityStateCte) = 3)\n"
            + "\t\t\t             OR (SELECT state FROM ConnectivityStateCte) = 4)\n"
            + "                  ) ,0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contentJobUid);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the LiveData query, because this callable
          // executes only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMeteredAllowed(final long contentEntryUid, final boolean allowed,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired for this call and handed back in the finally block so
        // the next call can reuse it.
        final SupportSQLiteStatement _stmt = meteredUpdateStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = allowed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentEntryUid);
        _argIndex = 3;
        // The entry uid is bound twice, once for the direct-entry match and once for the
        // parent-entry match.
        _stmt.bindLong(_argIndex, contentEntryUid);
        // Binding happens before the transaction starts and only the update runs inside it;
        // matching zero jobs is a successful no-op.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          meteredUpdateStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}

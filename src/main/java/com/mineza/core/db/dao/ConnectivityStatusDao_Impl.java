/*
 * Provides Room data access for a ConnectivityStatus table. insert stores a whole status with
 * INSERT OR REPLACE and returns its row id. getConnectivityStatus exposes the first row as
 * LiveData that queries again whenever the table is invalidated. Two shared statements overwrite
 * the state, or the state and the SSID, across the whole table. connectedOrConnecting is written
 * as 1 or 0 and read back as non-zero, so the write and read paths must keep that mapping in step.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ConnectivityStatus;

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

public final class ConnectivityStatusDao_Impl extends ConnectivityStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectivityStatus> __insertionAdapterOfConnectivityStatus;

  /**
   * Binds one state value into an UPDATE without a WHERE clause, so it writes that value to every
   * row of the table.
   */
  private final SharedSQLiteStatement __updateStateStatement;

  /**
   * Works like the state-only update, with a second placeholder for wifiSsid bound after the
   * state, and likewise applies to every row.
   */
  private final SharedSQLiteStatement __updateStateAndSsidStatement;

  public ConnectivityStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectivityStatus = new EntityInsertionAdapter<ConnectivityStatus>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a status whose csUid already exists replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ConnectivityStatus` (`csUid`,`connectivityState`,`wifiSsid`,`connectedOrConnecting`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectivityStatus value) {
        stmt.bindLong(1, value.getCsUid());
        stmt.bindLong(2, value.getConnectivityState());
        // Binds a null SSID as SQL NULL, and the read path below turns NULL back into null.
        if (value.getWifiSsid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWifiSsid());
        }
        final int _tmp;
        // Stores true as 1 and false as 0.
        _tmp = value.getConnectedOrConnecting() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__updateStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ConnectivityStatus SET connectivityState = ?";
        return _query;
      }
    };
    this.__updateStateAndSsidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ConnectivityStatus SET connectivityState = ? , wifiSsid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ConnectivityStatus connectivityStatus,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted or replacing row. The write runs in a
          // transaction, so a failure stores nothing.
          long _result = __insertionAdapterOfConnectivityStatus.insertAndReturnId(connectivityStatus);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ConnectivityStatus> getConnectivityStatus() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first. An empty table makes the
    // LiveData value null.
    final String _sql = "SELECT ConnectivityStatus.* FROM ConnectivityStatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only ConnectivityStatus, so the callable runs again after each invalidation of that
    // table while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConnectivityStatus"}, false, new Callable<ConnectivityStatus>() {
      @Override
      public ConnectivityStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "csUid");
          final int _cursorIndexOfConnectivityState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectivityState");
          final int _cursorIndexOfWifiSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiSsid");
          final int _cursorIndexOfConnectedOrConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedOrConnecting");
          final ConnectivityStatus _result;
          // An empty result leaves _result null rather than throwing.
          if(_cursor.moveToFirst()) {
            _result = new ConnectivityStatus();
            _result.setCsUid(_cursor.getInt(_cursorIndexOfCsUid));
            _result.setConnectivityState(_cursor.getInt(_cursorIndexOfConnectivityState));
            if (_cursor.isNull(_cursorIndexOfWifiSsid)) {
              _result.setWifiSsid(null);
            } else {
              _result.setWifiSsid(_cursor.getString(_cursorIndexOfWifiSsid));
            }
            final boolean _tmpConnectedOrConnecting;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnectedOrConnecting);
            _tmpConnectedOrConnecting = _tmp != 0;
            _result.setConnectedOrConnecting(_tmpConnectedOrConnecting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor here, leaving the statement acquired for the next refresh.
          _cursor.close();
        }
      }

      // The query is reused on every LiveData refresh, so it is only let go here
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

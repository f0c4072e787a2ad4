/*
 * Writes and reads the SyncNode table, whose nodeClientId StateDao_Impl stamps into
 * stateLastChangedBy and excludes from change-log replication. Both methods are suspending and run
 * through CoroutinesRoom: the insert inside a transaction, and the read outside one with a
 * cancellation signal.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.door.SyncNode;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncNodeDao_Impl extends SyncNodeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SyncNode> __insertionAdapterOfSyncNode;

  public SyncNodeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSyncNode = new EntityInsertionAdapter<SyncNode>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row replaces that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `SyncNode` (`nodeClientId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncNode value) {
        stmt.bindLong(1, value.getNodeClientId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAsync(final SyncNode node, final Continuation<? super Long> continuation) {
    // Returns the inserted row id once committed; a failing insert throws out of the Callable,
    // leaving the transaction ended and not marked successful.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfSyncNode.insertAndReturnId(node);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getClientNodeId(Continuation<? super Long> arg0) {
    // COALESCE makes the query yield a row even when SyncNode is empty, returning 0 in that case.
    // With several rows, LIMIT 1 picks one in no fixed order.
    final String _sql = "\n"
            + "        SELECT COALESCE(\n"
            + "               (SELECT nodeClientId \n"
            + "                  FROM SyncNode \n"
            + "                 LIMIT 1), 0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query, and the false flag below runs
    // it outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}

package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.door.SyncNode;

import eb.d_2;

import g1.f_2;
import g1.h_2;
import g1.m_2;

import j1.c_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.k_2;

public final class SyncNodeDao_Impl extends SyncNodeDao {
  private final RoomDatabase db;

  private final h_2<SyncNode> __insertionAdapterOfSyncNode;

  public SyncNodeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSyncNode = new h_2<SyncNode>(__db) {
      @Override
      public String d() {
        // If nodeClientId is a unique key, OR REPLACE swaps out the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `SyncNode` (`nodeClientId`) VALUES (?)";
      }

      @Override
      public void g(k_2 stmt, SyncNode value) {
        stmt.W(1, value.getNodeClientId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getClientNodeId(d_2<? super Long> arg0) {
    // COALESCE yields 0 when SyncNode is empty or its first nodeClientId is NULL, so the query
    // always returns exactly one row. An empty table gives 0; a row holding 42 gives 42. With
    // several rows, LIMIT 1 has no ORDER BY, so which id comes back is unspecified.
    final String _sql = "\n"
            + "        SELECT COALESCE(\n"
            + "               (SELECT nodeClientId \n"
            + "                  FROM SyncNode \n"
            + "                 LIMIT 1), 0)\n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor _cursor = c_2.c(db, _statement, false, null);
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
          _statement.x();
        }
      }
    }, arg0);
  }
}

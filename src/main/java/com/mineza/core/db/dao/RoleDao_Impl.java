/*
 * Writes Role rows through two adapters built once in the constructor. Every method opens a
 * transaction, runs an adapter and marks the transaction successful; endTransaction in finally
 * rolls back if the adapter threw. The blocking insert runs on the calling thread. The suspend
 * variants hand the same work to CoroutinesRoom.execute, which resumes the continuation with the
 * result.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import com.mineza.lib.db.entities.Role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RoleDao, whose members are the inserts and updates of BaseDao.
 */
public final class RoleDao_Impl extends RoleDao {
  /**
   * Database every adapter and transaction here uses, shared by all calls on this instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Role into the INSERT; reused by insert, insertAsync and insertListAsync.
   */
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  /**
   * Full-row UPDATE keyed by roleUid, reused by updateListAsync.
   */
  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

  public RoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a roleUid of 0 into NULL, so a new role does not take key 0; OR ABORT makes
        // a constraint clash throw and undo the statement.
        return "INSERT OR ABORT INTO `Role` (`roleUid`,`roleName`,`roleActive`,`roleMasterCsn`,`roleLocalCsn`,`roleLastChangedBy`,`roleLct`,`rolePermissions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        // Bind positions follow the column list: uid, name, active, both change sequence numbers,
        // last changer, lct, permissions.
        stmt.bindLong(1, value.getRoleUid());
        if (value.getRoleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleName());
        }
        // Booleans are stored as 1 or 0.
        stmt.bindLong(3, value.getRoleActive() ? 1 : 0);
        stmt.bindLong(4, value.getRoleMasterCsn());
        stmt.bindLong(5, value.getRoleLocalCsn());
        stmt.bindLong(6, value.getRoleLastChangedBy());
        stmt.bindLong(7, value.getRoleLct());
        stmt.bindLong(8, value.getRolePermissions());
      }
    };
    this.__updateAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // Every column, the uid included, is rewritten from the entity on the row matched by the
        // uid bound last.
        return "UPDATE OR ABORT `Role` SET `roleUid` = ?,`roleName` = ?,`roleActive` = ?,`roleMasterCsn` = ?,`roleLocalCsn` = ?,`roleLastChangedBy` = ?,`roleLct` = ?,`rolePermissions` = ? WHERE `roleUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        stmt.bindLong(1, value.getRoleUid());
        if (value.getRoleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleName());
        }
        stmt.bindLong(3, value.getRoleActive() ? 1 : 0);
        stmt.bindLong(4, value.getRoleMasterCsn());
        stmt.bindLong(5, value.getRoleLocalCsn());
        stmt.bindLong(6, value.getRoleLastChangedBy());
        stmt.bindLong(7, value.getRoleLct());
        stmt.bindLong(8, value.getRolePermissions());
        // Ninth placeholder, the WHERE key; an entity whose uid matches no row changes nothing.
        stmt.bindLong(9, value.getRoleUid());
      }
    };
  }

  @Override
  public long insert(final Role entity) {
    // Room throws here when the call comes from a coroutine context carrying a suspending
    // transaction that this thread is not part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row.
      final long _result = __insertionAdapterOfRole.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Role entity, final Continuation<? super Long> continuation) {
    // true makes CoroutinesRoom run the callable on Room's transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRole.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListAsync(final List<? extends Role> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: an exception on any row rolls back the rows
          // inserted before it, and an empty list commits nothing.
          __insertionAdapterOfRole.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends Role> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity; its total row count is discarded, so
          // entities matching no row go unnoticed.
          __updateAdapterOfRole.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Role needs no type converters.
    return Collections.emptyList();
  }
}

/*
 * Reads and writes EntityRole rows through a RoomDatabase and answers whether a person holds a
 * permission. The constructor builds three row adapters and one shared statement over the same
 * database. Each async method hands a Callable to CoroutinesRoom.execute, which runs it and
 * resumes the given Continuation with the result. Writes open their own transaction and call
 * setTransactionSuccessful only after every statement succeeds, so a thrown exception makes
 * endTransaction roll the whole batch back. The permission query combines a person's admin flag
 * with role bitmasks reached through group membership.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.mineza.lib.db.entities.EntityRole;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class EntityRoleDao_Impl extends EntityRoleDao {
  /**
   * Every adapter, statement and method below runs its queries and transactions against this one
   * database.
   */
  private final RoomDatabase database;

  /**
   * Aborting insert: a row that breaks a constraint throws instead of overwriting. Binding 0 for
   * erUid goes through nullif, so SQLite receives NULL rather than 0.
   */
  private final EntityInsertionAdapter<EntityRole> insertAdapter;

  /**
   * Same columns, bindings and nullif handling as insertAdapter, but a conflicting row is deleted
   * and replaced instead of aborting the statement.
   */
  private final EntityInsertionAdapter<EntityRole> replaceAdapter;

  /**
   * Overwrites every column of the row whose erUid matches the entity's own erUid.
   */
  private final EntityDeletionOrUpdateAdapter<EntityRole> updateAdapter;

  /**
   * Compiled once and reused: acquire hands out the statement, and release must follow each use so
   * the next caller can bind it again.
   */
  private final SharedSQLiteStatement activeUpdateQuery;

  public EntityRoleDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<EntityRole>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EntityRole` (`erUid`,`erMasterCsn`,`erLocalCsn`,`erLastChangedBy`,`erLct`,`erTableId`,`erEntityUid`,`erGroupUid`,`erRoleUid`,`erActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRole entity) {
        stmt.bindLong(1, entity.getErUid());
        stmt.bindLong(2, entity.getErMasterCsn());
        stmt.bindLong(3, entity.getErLocalCsn());
        stmt.bindLong(4, entity.getErLastChangedBy());
        stmt.bindLong(5, entity.getErLct());
        stmt.bindLong(6, entity.getErTableId());
        stmt.bindLong(7, entity.getErEntityUid());
        stmt.bindLong(8, entity.getErGroupUid());
        stmt.bindLong(9, entity.getErRoleUid());
        // The boolean is stored as the integer 1 or 0.
        stmt.bindLong(10, (entity.getErActive() ? 1 : 0));
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<EntityRole>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EntityRole` (`erUid`,`erMasterCsn`,`erLocalCsn`,`erLastChangedBy`,`erLct`,`erTableId`,`erEntityUid`,`erGroupUid`,`erRoleUid`,`erActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRole entity) {
        stmt.bindLong(1, entity.getErUid());
        stmt.bindLong(2, entity.getErMasterCsn());
        stmt.bindLong(3, entity.getErLocalCsn());
        stmt.bindLong(4, entity.getErLastChangedBy());
        stmt.bindLong(5, entity.getErLct());
        stmt.bindLong(6, entity.getErTableId());
        stmt.bindLong(7, entity.getErEntityUid());
        stmt.bindLong(8, entity.getErGroupUid());
        stmt.bindLong(9, entity.getErRoleUid());
        stmt.bindLong(10, (entity.getErActive() ? 1 : 0));
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EntityRole>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EntityRole` SET `erUid` = ?,`erMasterCsn` = ?,`erLocalCsn` = ?,`erLastChangedBy` = ?,`erLct` = ?,`erTableId` = ?,`erEntityUid` = ?,`erGroupUid` = ?,`erRoleUid` = ?,`erActive` = ? WHERE `erUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRole entity) {
        stmt.bindLong(1, entity.getErUid());
        stmt.bindLong(2, entity.getErMasterCsn());
        stmt.bindLong(3, entity.getErLocalCsn());
        stmt.bindLong(4, entity.getErLastChangedBy());
        stmt.bindLong(5, entity.getErLct());
        stmt.bindLong(6, entity.getErTableId());
        stmt.bindLong(7, entity.getErEntityUid());
        stmt.bindLong(8, entity.getErGroupUid());
        stmt.bindLong(9, entity.getErRoleUid());
        stmt.bindLong(10, (entity.getErActive() ? 1 : 0));
        // Position 11 feeds WHERE erUid = ?; it carries the same value as position 1, so the key
        // itself is left unchanged.
        stmt.bindLong(11, entity.getErUid());
      }
    };
    this.activeUpdateQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE EntityRole SET erActive = ? WHERE erUid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertListAsync(final List<? extends EntityRole> entities, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // All rows share one transaction: if any insert aborts on a conflict, the exception
          // skips setTransactionSuccessful and endTransaction undoes the rows already written in
          // this batch.
          insertAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deactivateByUids(final List<Long> groupUidList,
      Continuation<? super Unit> __continuation) {
    return RoomDatabaseKt.withTransaction(database,
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> __cont) {
            // Runs the superclass body inside withTransaction, so every statement it issues
            // commits or rolls back together.
            return EntityRoleDao_Impl.super.deactivateByUids(groupUidList, __cont);
          }
        } , __continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends EntityRole> entities, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity; an entity whose erUid matches no row
          // changes nothing and raises no error, and the affected-row count is discarded.
          updateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateActive(final long erUid, final boolean erActive, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = activeUpdateQuery.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the SET value, stored as 1 or 0; placeholder 2 selects the row by
        // erUid.
        _stmt.bindLong(_argIndex, (erActive ? 1 : 0));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, erUid);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction on success or failure, so the shared statement is always
          // handed back.
          activeUpdateQuery.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object userHasTableLevelPermission(final long personUid, final long permission, Continuation<? super Boolean> p2) {
    // A true admin flag grants the permission, and COALESCE turns a missing Person row into 0.
    // Otherwise any role whose rolePermissions share a bit with the requested permission grants
    // it, provided the role is attached to a group the person belongs to. For example,
    // rolePermissions 6 (binary 110) with permission 2 gives 6 & 2 = 2 > 0, so true, while
    // permission 1 gives 0, so false.
    final String _sql = "\n        SELECT COALESCE((\n               SELECT admin \n                 FROM Person \n                WHERE personUid = ?), 0)\n            OR EXISTS(SELECT EntityRole.erUid FROM EntityRole \n               JOIN Role \n                    ON EntityRole.erRoleUid = Role.roleUid \n               JOIN PersonGroupMember \n                    ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n         WHERE PersonGroupMember.groupMemberPersonUid = ? \n               AND (Role.rolePermissions & ?) > 0) AS hasPermission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // personUid fills both placeholder 1 (the admin lookup) and placeholder 2 (group membership).
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, permission);
    // Lets cancelling the coroutine cancel the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          // The outer SELECT has no FROM clause and yields one row. A NULL value or an absent row
          // maps to a null Boolean, and any nonzero integer maps to true.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            final Integer _tmp_1;
            _tmp_1 = _tmp;
            _result = _tmp_1 == null ? null : _tmp_1 != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs even when reading throws, closing the cursor and returning the query object to
          // its pool.
          _statement.release();
        }
      }
    }, p2);
  }

  /**
   * No type converters are needed, since every column bound here is an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

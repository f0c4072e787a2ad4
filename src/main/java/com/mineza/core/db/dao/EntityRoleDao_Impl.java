package com.mineza.core.db.dao;

import ab.h0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.k0_2;
import androidx.room.l0_2;

import com.mineza.lib.db.entities.EntityRole;

import eb.d_2;

import g1.f_2;
import g1.g_2;
import g1.h_2;
import g1.m_2;
import g1.n_2;

import j1.c_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.k_2;

import mb.l_2;

/**
 * Persists EntityRole rows. The three adapters differ only in their SQL conflict clause, and each
 * binds the same ten columns in the same order.
 */
public final class EntityRoleDao_Impl extends EntityRoleDao {
  private final k0_2 database;

  private final h_2<EntityRole> insertAdapter;

  private final h_2<EntityRole> replaceAdapter;

  private final g_2<EntityRole> updateAdapter;

  private final n_2 activeUpdateQuery;

  public EntityRoleDao_Impl(k0_2 __db) {
    this.database = __db;
    this.insertAdapter = new h_2<EntityRole>(__db) {
      @Override
      public String d() {
        // nullif writes an erUid of 0 as NULL, so 0 means "no uid yet". If erUid is an integer
        // primary key, SQLite then picks the key. OR ABORT makes a duplicate key fail the
        // statement.
        return "INSERT OR ABORT INTO `EntityRole` (`erUid`,`erMasterCsn`,`erLocalCsn`,`erLastChangedBy`,`erLct`,`erTableId`,`erEntityUid`,`erGroupUid`,`erRoleUid`,`erActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, EntityRole entity) {
        stmt.W(1, entity.getErUid());
        stmt.W(2, entity.getErMasterCsn());
        stmt.W(3, entity.getErLocalCsn());
        stmt.W(4, entity.getErLastChangedBy());
        stmt.W(5, entity.getErLct());
        stmt.W(6, entity.getErTableId());
        stmt.W(7, entity.getErEntityUid());
        stmt.W(8, entity.getErGroupUid());
        stmt.W(9, entity.getErRoleUid());
        // SQLite has no boolean type, so erActive is stored as 1 or 0.
        stmt.W(10, (entity.getErActive() ? 1 : 0));
      }
    };
    this.replaceAdapter = new h_2<EntityRole>(__db) {
      @Override
      public String d() {
        // OR REPLACE deletes any row that clashes on a unique key and inserts this one in its
        // place.
        return "INSERT OR REPLACE INTO `EntityRole` (`erUid`,`erMasterCsn`,`erLocalCsn`,`erLastChangedBy`,`erLct`,`erTableId`,`erEntityUid`,`erGroupUid`,`erRoleUid`,`erActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, EntityRole entity) {
        stmt.W(1, entity.getErUid());
        stmt.W(2, entity.getErMasterCsn());
        stmt.W(3, entity.getErLocalCsn());
        stmt.W(4, entity.getErLastChangedBy());
        stmt.W(5, entity.getErLct());
        stmt.W(6, entity.getErTableId());
        stmt.W(7, entity.getErEntityUid());
        stmt.W(8, entity.getErGroupUid());
        stmt.W(9, entity.getErRoleUid());
        stmt.W(10, (entity.getErActive() ? 1 : 0));
      }
    };
    this.updateAdapter = new g_2<EntityRole>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `EntityRole` SET `erUid` = ?,`erMasterCsn` = ?,`erLocalCsn` = ?,`erLastChangedBy` = ?,`erLct` = ?,`erTableId` = ?,`erEntityUid` = ?,`erGroupUid` = ?,`erRoleUid` = ?,`erActive` = ? WHERE `erUid` = ?";
      }

      @Override
      public void g(k_2 stmt, EntityRole entity) {
        stmt.W(1, entity.getErUid());
        stmt.W(2, entity.getErMasterCsn());
        stmt.W(3, entity.getErLocalCsn());
        stmt.W(4, entity.getErLastChangedBy());
        stmt.W(5, entity.getErLct());
        stmt.W(6, entity.getErTableId());
        stmt.W(7, entity.getErEntityUid());
        stmt.W(8, entity.getErGroupUid());
        stmt.W(9, entity.getErRoleUid());
        stmt.W(10, (entity.getErActive() ? 1 : 0));
        // erUid is bound twice: index 1 for SET and index 11 for WHERE. The row is matched by the
        // entity's own uid, and its key is rewritten to the same value.
        stmt.W(11, entity.getErUid());
      }
    };
    this.activeUpdateQuery = new n_2(__db) {
      @Override
      public String d() {
        String _query = "UPDATE EntityRole SET erActive = ? WHERE erUid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertList(final List<? extends EntityRole> entities, d_2<? super h0_2> p1) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        database.i();
        try {
          insertAdapter.h(entities);
          database.J();
          return h0_2.a;
        } finally {
          database.m();
        }
      }
    }, p1);
  }

  @Override
  public Object processUidsInTransaction(final List<Long> groupUidList,
      d_2<? super h0_2> __continuation) {
    return l0_2.d(database,
        new l_2<d_2<? super h0_2>, Object>() {
          @Override
          public Object e(d_2<? super h0_2> __cont) {
            // The qualified super is required. Inside the anonymous class a bare super would refer
            // to that class's parent, not EntityRoleDao.
            return EntityRoleDao_Impl.super.processUidsInTransaction(groupUidList, __cont);
          }
        } , __continuation);
  }

  @Override
  public Object updateList(final List<? extends EntityRole> entities, d_2<? super h0_2> p1) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        database.i();
        try {
          updateAdapter.i(entities);
          database.J();
          return h0_2.a;
        } finally {
          database.m();
        }
      }
    }, p1);
  }

  @Override
  public Object updateActive(final long erUid, final boolean erActive, d_2<? super h0_2> p2) {
    return f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final k_2 _stmt = activeUpdateQuery.a();
        int _argIndex = 1;
        // Indexes follow the placeholder order: erActive first, then erUid.
        _stmt.W(_argIndex, (erActive ? 1 : 0));
        _argIndex = 2;
        _stmt.W(_argIndex, erUid);
        database.i();
        try {
          _stmt.w();
          database.J();
          return h0_2.a;
        } finally {
          database.m();
          // This sits in finally so it runs even when the update throws.
          activeUpdateQuery.f(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object personHasPermission(final long personUid, final long permission, d_2<? super Boolean> p2) {
    // Admin status on Person grants the permission outright. COALESCE treats a missing person or a
    // NULL admin as 0. Otherwise a role held through any of the person's groups must share at
    // least one bit with the mask. With permission 6 and rolePermissions 4, 4 & 6 = 4 > 0, so it
    // matches. A mask of 0 never matches a role.
    final String _sql = "\n        SELECT COALESCE((\n               SELECT admin \n                 FROM Person \n                WHERE personUid = ?), 0)\n            OR EXISTS(SELECT EntityRole.erUid FROM EntityRole \n               JOIN Role \n                    ON EntityRole.erRoleUid = Role.roleUid \n               JOIN PersonGroupMember \n                    ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n         WHERE PersonGroupMember.groupMemberPersonUid = ? \n               AND (Role.rolePermissions & ?) > 0) AS hasPermission";
    final m_2 _statement = m_2.i(_sql, 3);
    int _argIndex = 1;
    _statement.W(_argIndex, personUid);
    _argIndex = 2;
    // personUid fills both the Person placeholder and the PersonGroupMember placeholder.
    _statement.W(_argIndex, personUid);
    _argIndex = 3;
    _statement.W(_argIndex, permission);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final Boolean _result;
          // The SELECT has no FROM clause, so it yields exactly one row.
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
          _statement.x();
        }
      }
    }, p2);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

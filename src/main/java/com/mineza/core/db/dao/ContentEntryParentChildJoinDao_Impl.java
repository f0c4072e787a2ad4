package com.mineza.core.db.dao;

import ab.h0_2;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.ContentEntryParentChildJoin;

import eb.d_2;

import g1.g_2;
import g1.h_2;
import g1.n_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.k_2;

/**
 * Every adapter below binds ContentEntryParentChildJoin fields by position, so the order of the ?
 * marks in its SQL and the W indexes in its g must stay in step.
 */
public final class ContentEntryParentChildJoinDao_Impl extends ContentEntryParentChildJoinDao {
  private final k0_2 db;

  private final h_2<ContentEntryParentChildJoin> insertAdapter;

  private final h_2<ContentEntryParentChildJoin> insertOrReplaceAdapter;

  private final g_2<ContentEntryParentChildJoin> updateAdapter;

  private final n_2 replicateForDestinationQuery;

  private final n_2 replicateForAllNodesQuery;

  public ContentEntryParentChildJoinDao_Impl(k0_2 __db) {
    this.db = __db;
    this.insertAdapter = new h_2<ContentEntryParentChildJoin>(__db) {
      @Override
      public String d() {
        // With OR ABORT, a constraint conflict fails this insert instead of overwriting the
        // existing row. cepcjUid goes through nullif, so a uid of 0 is written as NULL rather than
        // 0.
        return "INSERT OR ABORT INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, ContentEntryParentChildJoin entity) {
        stmt.W(1, entity.getCepcjParentContentEntryUid());
        stmt.W(2, entity.getCepcjChildContentEntryUid());
        stmt.W(3, entity.getChildIndex());
        // Position 4 is the nullif(?, 0) slot. The other seven values are stored as given.
        stmt.W(4, entity.getCepcjUid());
        stmt.W(5, entity.getCepcjLocalChangeSeqNum());
        stmt.W(6, entity.getCepcjMasterChangeSeqNum());
        stmt.W(7, entity.getCepcjLastChangedBy());
        stmt.W(8, entity.getCepcjLct());
      }
    };
    this.insertOrReplaceAdapter = new h_2<ContentEntryParentChildJoin>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, a uniqueness conflict makes SQLite delete the clashing row and insert
        // this one, so the statement does not abort.
        return "INSERT OR REPLACE INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, ContentEntryParentChildJoin entity) {
        stmt.W(1, entity.getCepcjParentContentEntryUid());
        stmt.W(2, entity.getCepcjChildContentEntryUid());
        stmt.W(3, entity.getChildIndex());
        stmt.W(4, entity.getCepcjUid());
        stmt.W(5, entity.getCepcjLocalChangeSeqNum());
        stmt.W(6, entity.getCepcjMasterChangeSeqNum());
        stmt.W(7, entity.getCepcjLastChangedBy());
        stmt.W(8, entity.getCepcjLct());
      }
    };
    this.updateAdapter = new g_2<ContentEntryParentChildJoin>(__db) {
      @Override
      public String d() {
        // cepcjUid is both set and matched. Both values come from the same getter, so the key is
        // rewritten to its own value.
        return "UPDATE OR ABORT `ContentEntryParentChildJoin` SET `cepcjParentContentEntryUid` = ?,`cepcjChildContentEntryUid` = ?,`childIndex` = ?,`cepcjUid` = ?,`cepcjLocalChangeSeqNum` = ?,`cepcjMasterChangeSeqNum` = ?,`cepcjLastChangedBy` = ?,`cepcjLct` = ? WHERE `cepcjUid` = ?";
      }

      @Override
      public void g(k_2 stmt, ContentEntryParentChildJoin entity) {
        stmt.W(1, entity.getCepcjParentContentEntryUid());
        stmt.W(2, entity.getCepcjChildContentEntryUid());
        stmt.W(3, entity.getChildIndex());
        stmt.W(4, entity.getCepcjUid());
        stmt.W(5, entity.getCepcjLocalChangeSeqNum());
        stmt.W(6, entity.getCepcjMasterChangeSeqNum());
        stmt.W(7, entity.getCepcjLastChangedBy());
        stmt.W(8, entity.getCepcjLct());
        // Index 9 is the WHERE key and must stay equal to index 4.
        stmt.W(9, entity.getCepcjUid());
      }
    };
    this.replicateForDestinationQuery = new n_2(__db) {
      @Override
      public String d() {
        // Selects every join row whose cepcjLct differs from the cepcjVersionId recorded for this
        // destination. A row with no record is compared against -1. For example, lct 500 with no
        // record is selected, lct 500 with version 500 is skipped, and lct 500 with version 400 is
        // selected.
        String _sql = "\n" + 
                "     REPLACE INTO ContentEntryParentChildJoinReplicate(cepcjPk, cepcjDestination)\n" + 
                "      SELECT DISTINCT ContentEntryParentChildJoin.cepcjUid AS cepcjUid,\n" + 
                "             ? AS cepcjDestination\n" + 
                "        FROM ContentEntryParentChildJoin\n" + 
                "       WHERE ContentEntryParentChildJoin.cepcjLct != COALESCE(\n" + 
                "             (SELECT cepcjVersionId\n" + 
                "                FROM ContentEntryParentChildJoinReplicate\n" + 
                "               WHERE cepcjPk = ContentEntryParentChildJoin.cepcjUid\n" + 
                "                 AND cepcjDestination = ?), -1) \n" + 
                "      ";
        _sql += "/*psql ON CONFLICT(cepcjPk, cepcjDestination) DO UPDATE\n" + 
                "             SET cepcjPending = true\n" + 
                "      */       \n" + 
                "    ";
        return _sql;
      }
    };
    this.replicateForAllNodesQuery = new n_2(__db) {
      @Override
      public String d() {
        // Pairs each row logged in ChangeLog under chTableId 7 with every UserSession whose
        // usStatus is 1. It excludes the node id from the first SyncNode row. If SyncNode is
        // empty, that subquery is NULL, the != test is NULL, and nothing is selected. Here the
        // fallback is 0, so a row with cepcjLct 0 and no record is skipped.
        String _sql = "\n" + 
                "    REPLACE INTO ContentEntryParentChildJoinReplicate(cepcjPk, cepcjDestination)\n" + 
                "    SELECT DISTINCT ContentEntryParentChildJoin.cepcjUid AS cepcjUid,\n" + 
                "         UserSession.usClientNodeId AS cepcjDestination\n" + 
                "    FROM ChangeLog\n" + 
                "         JOIN ContentEntryParentChildJoin\n" + 
                "             ON ChangeLog.chTableId = 7\n" + 
                "                AND ChangeLog.chEntityPk = ContentEntryParentChildJoin.cepcjUid\n" + 
                "         JOIN UserSession ON UserSession.usStatus = 1\n" + 
                "    WHERE UserSession.usClientNodeId != (\n" + 
                "         SELECT nodeClientId \n" + 
                "           FROM SyncNode\n" + 
                "          LIMIT 1)\n" + 
                "     AND ContentEntryParentChildJoin.cepcjLct != COALESCE(\n" + 
                "         (SELECT cepcjVersionId\n" + 
                "            FROM ContentEntryParentChildJoinReplicate\n" + 
                "           WHERE cepcjPk = ContentEntryParentChildJoin.cepcjUid\n" + 
                "             AND cepcjDestination = UserSession.usClientNodeId), 0)\n" + 
                "    ";
        _sql += "/*psql ON CONFLICT(cepcjPk, cepcjDestination) DO UPDATE\n" + 
                "     SET cepcjPending = true\n" + 
                "    */               \n" + 
                "    ";
        return _sql;
      }
    };
  }

  /**
   * Collections.emptyList is immutable, so callers cannot add to it.
   */
  public static List<Class<?>> getSyncableEntities() {
    return Collections.emptyList();
  }

  @Override
  public long insert(ContentEntryParentChildJoin item) {
    // db.h() and db.i() run before the try. db.m() runs whether or not the insert throws, and
    // db.J() is reached only when j returns normally.
    db.h();
    db.i();
    try {
      long _result = insertAdapter.j(item);
      db.J();
      return _result;
    } finally {
      db.m();
    }
  }

  @Override
  public Object insertSuspend(final ContentEntryParentChildJoin item,
      d_2<? super Long> continuation) {
    // Same steps as insert without db.h(), run through g1.f_2.b with the continuation. The boxed
    // Long is the value j returns.
    return g1.f_2.b(db, true, new Callable<Long>() {
      @Override
      public Long call() {
        db.i();
        try {
          long _result = insertAdapter.j(item);
          db.J();
          return _result;
        } finally {
          db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateParentAndLctForUids(final long parentUid, final List<Long> uids,
      final long lct, d_2<? super h0_2> continuation) {
    return g1.f_2.b(db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() {
        // The SQL is built on each call because the IN list needs uids.size() placeholders.
        StringBuilder _stringBuilder = j1.f_2.b();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE ContentEntryParentChildJoin ");
        _stringBuilder.append("\n");
        _stringBuilder.append("           SET cepcjParentContentEntryUid = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("\n");
        _stringBuilder.append("               cepcjLct = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("\n");
        _stringBuilder.append("               WHERE cepcjUid IN (");
        j1.f_2.a(_stringBuilder, uids.size());
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final k_2 _stmt = db.j(_sql);
        // Binding follows the text order: parentUid at 1, lct at 2, and uids from 3 on. For
        // example, three uids occupy 3, 4 and 5.
        int _argIndex = 1;
        _stmt.W(_argIndex, parentUid);
        _argIndex = 2;
        _stmt.W(_argIndex, lct);
        _argIndex = 3;
        for (Long _item : uids) {
          // A null element binds SQL NULL. No cepcjUid equals NULL, so that element matches no
          // row.
          if (_item == null) {
            _stmt.y0(_argIndex);
          } else {
            _stmt.W(_argIndex, _item);
          }
          _argIndex ++;
        }
        db.i();
        try {
          _stmt.w();
          db.J();
          return h0_2.a;
        } finally {
          db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateForAllNodes(d_2<? super h0_2> continuation) {
    return g1.f_2.b(db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() {
        // The statement goes back through f in the finally block, after db.m(), even when P0
        // throws.
        final k_2 _stmt = replicateForAllNodesQuery.a();
        db.i();
        try {
          _stmt.P0();
          db.J();
          return h0_2.a;
        } finally {
          db.m();
          replicateForAllNodesQuery.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateForDestination(final long nodeId, d_2<? super h0_2> continuation) {
    return g1.f_2.b(db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() {
        final k_2 _stmt = replicateForDestinationQuery.a();
        int _argIndex = 1;
        // nodeId is bound twice. Position 1 is the value written as cepcjDestination, and position
        // 2 filters the version lookup. Both must be the same node so the comparison checks the
        // row being written.
        _stmt.W(_argIndex, nodeId);
        _argIndex = 2;
        _stmt.W(_argIndex, nodeId);
        db.i();
        try {
          _stmt.P0();
          db.J();
          return h0_2.a;
        } finally {
          db.m();
          replicateForDestinationQuery.f(_stmt);
        }
      }
    }, continuation);
  }
}

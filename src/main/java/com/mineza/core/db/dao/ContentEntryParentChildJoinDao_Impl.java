/*
 * Room data-access code for the ContentEntryParentChildJoin table. Three entity adapters turn an
 * entity into positional parameters for insert, insert-or-replace and update statements. Two
 * shared statements write (row uid, destination node) pairs into
 * ContentEntryParentChildJoinReplicate. Every database-writing method opens a transaction on the
 * single RoomDatabase passed to the constructor, marks it successful only after its statement
 * returns, and ends it in finally. The methods taking a Continuation hand their work to
 * CoroutinesRoom.execute as a Callable, while insert runs on the caller's thread, and shared
 * statements are always acquired, bound, executed and released in that order.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import kotlin.Unit;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ContentEntryParentChildJoin;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every adapter below binds ContentEntryParentChildJoin fields by position, so the order of the ?
 * marks in its SQL and the bindLong indexes in its bind must stay in step.
 */
public final class ContentEntryParentChildJoinDao_Impl extends ContentEntryParentChildJoinDao {
  /**
   * Database that every adapter and shared statement below is built on; every transaction in this
   * class begins and ends on it.
   */
  private final RoomDatabase db;

  /**
   * Used by insert and insertAsync; its OR ABORT clause makes a constraint conflict throw, so
   * those methods never reach setTransactionSuccessful in that case.
   */
  private final EntityInsertionAdapter<ContentEntryParentChildJoin> insertAdapter;

  /**
   * Same columns and binding as insertAdapter, but OR REPLACE makes SQLite delete a row that
   * clashes on a uniqueness constraint and insert the new one instead of failing.
   */
  private final EntityInsertionAdapter<ContentEntryParentChildJoin> insertOrReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<ContentEntryParentChildJoin> updateAdapter;

  /**
   * Shared statements are compiled once and handed out through acquire and release, so their SQL
   * text must be fixed; only the bound values change between calls.
   */
  private final SharedSQLiteStatement replicateForDestinationQuery;

  private final SharedSQLiteStatement replicateForAllNodesQuery;

  public ContentEntryParentChildJoinDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a cepcjUid of 0 as NULL and any other value unchanged, e.g. 0 becomes
        // NULL while 42 stays 42.
        return "INSERT OR ABORT INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin entity) {
        stmt.bindLong(1, entity.getCepcjParentContentEntryUid());
        stmt.bindLong(2, entity.getCepcjChildContentEntryUid());
        stmt.bindLong(3, entity.getChildIndex());
        stmt.bindLong(4, entity.getCepcjUid());
        stmt.bindLong(5, entity.getCepcjLocalChangeSeqNum());
        stmt.bindLong(6, entity.getCepcjMasterChangeSeqNum());
        stmt.bindLong(7, entity.getCepcjLastChangedBy());
        stmt.bindLong(8, entity.getCepcjLct());
      }
    };
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin entity) {
        stmt.bindLong(1, entity.getCepcjParentContentEntryUid());
        stmt.bindLong(2, entity.getCepcjChildContentEntryUid());
        stmt.bindLong(3, entity.getChildIndex());
        stmt.bindLong(4, entity.getCepcjUid());
        stmt.bindLong(5, entity.getCepcjLocalChangeSeqNum());
        stmt.bindLong(6, entity.getCepcjMasterChangeSeqNum());
        stmt.bindLong(7, entity.getCepcjLastChangedBy());
        stmt.bindLong(8, entity.getCepcjLct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        // The ninth parameter is the entity's own cepcjUid again, so the row matched is the one
        // carrying that uid, and the SET list rewrites every column, the uid included, with the
        // entity's values.
        return "UPDATE OR ABORT `ContentEntryParentChildJoin` SET `cepcjParentContentEntryUid` = ?,`cepcjChildContentEntryUid` = ?,`childIndex` = ?,`cepcjUid` = ?,`cepcjLocalChangeSeqNum` = ?,`cepcjMasterChangeSeqNum` = ?,`cepcjLastChangedBy` = ?,`cepcjLct` = ? WHERE `cepcjUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin entity) {
        stmt.bindLong(1, entity.getCepcjParentContentEntryUid());
        stmt.bindLong(2, entity.getCepcjChildContentEntryUid());
        stmt.bindLong(3, entity.getChildIndex());
        stmt.bindLong(4, entity.getCepcjUid());
        stmt.bindLong(5, entity.getCepcjLocalChangeSeqNum());
        stmt.bindLong(6, entity.getCepcjMasterChangeSeqNum());
        stmt.bindLong(7, entity.getCepcjLastChangedBy());
        stmt.bindLong(8, entity.getCepcjLct());
        stmt.bindLong(9, entity.getCepcjUid());
      }
    };
    this.replicateForDestinationQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes one (uid, destination) pair per join row whose cepcjLct differs from the
        // cepcjVersionId recorded for that uid and destination; both ? take the destination. With
        // no recorded version COALESCE yields -1, so a row with cepcjLct 500 and no record is
        // written, while one already recorded at version 500 is skipped. REPLACE deletes any
        // existing row that clashes on a uniqueness constraint before inserting.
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
    this.replicateForAllNodesQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs each join row named by a ChangeLog entry with chTableId 7 with every UserSession
        // whose usStatus is 1. It drops sessions whose usClientNodeId equals the nodeClientId of
        // one SyncNode row, and keeps pairs whose cepcjLct differs from the recorded version, or
        // from 0 when none is recorded. DISTINCT collapses repeats when several ChangeLog entries
        // name the same uid. If SyncNode is empty the subquery gives NULL, the != test is never
        // true, and nothing is written.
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
   * Returns the shared immutable empty list, so callers cannot add to it.
   */
  public static List<Class<?>> getSyncableEntities() {
    return Collections.emptyList();
  }

  @Override
  public long insert(ContentEntryParentChildJoin item) {
    // db.assertNotSuspendingTransaction() and db.beginTransaction() run before the try. db.endTransaction() runs whether or not the insert throws, and
    // db.setTransactionSuccessful() is reached only when insertAndReturnId returns normally.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite gives the inserted row; with OR ABORT a conflict throws here,
      // and endTransaction then rolls the insert back because the transaction was never marked
      // successful.
      long _result = insertAdapter.insertAndReturnId(item);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContentEntryParentChildJoin item,
      Continuation<? super Long> continuation) {
    // Same steps as insert without db.assertNotSuspendingTransaction(), run through CoroutinesRoom.execute with the continuation. The boxed
    // Long is the value insertAndReturnId returns.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // Passing true to CoroutinesRoom.execute asks Room to run this Callable on its transaction
        // executor; the Callable still opens its own transaction around the insert.
        db.beginTransaction();
        try {
          long _result = insertAdapter.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets cepcjParentContentEntryUid to parentUid and cepcjLct to lct on every row whose cepcjUid
   * is in uids, in one UPDATE. The SQL is built on each call because the IN list needs one
   * placeholder per uid, so no shared statement can hold it.
   */
  @Override
  public Object updateChildren(final long parentUid, final List<Long> uids,
      final long lct, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        // Appends uids.size() comma-separated placeholders, e.g. three uids give IN (?,?,?); an
        // empty list gives IN () with nothing bound after lct.
        StringUtil.appendPlaceholders(_stringBuilder, uids.size());
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call and never pooled, since its text changes with the list
        // length.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentUid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lct);
        // List uids start at index 3 because 1 and 2 hold parentUid and lct; with uids [10, 11,
        // 12] they fill indexes 3, 4 and 5.
        _argIndex = 3;
        for (Long _item : uids) {
          // A null element is bound as SQL NULL, and NULL never matches a cepcjUid under IN, so
          // that element updates no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        db.beginTransaction();
        try {
          // The changed-row count from executeUpdateDelete is discarded; a caller learns of
          // failure only through an exception.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs replicateForAllNodesQuery in a transaction; that statement inserts or replaces rows in
   * ContentEntryParentChildJoinReplicate and has no parameters, so nothing is bound before it
   * runs.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement goes back through release in the finally block, after db.endTransaction(), even when executeInsert
        // throws.
        final SupportSQLiteStatement _stmt = replicateForAllNodesQuery.acquire();
        db.beginTransaction();
        try {
          // Runs the REPLACE ... SELECT; the row id executeInsert returns is discarded.
          _stmt.executeInsert();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          replicateForAllNodesQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs replicateForDestinationQuery with nodeId as the destination, writing a pair for every
   * join row whose cepcjLct differs from the version recorded for that node.
   */
  @Override
  public Object replaceNodeId(final long nodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = replicateForDestinationQuery.acquire();
        // Both placeholders take nodeId: the first is the destination value written, and the
        // second limits the version lookup to that same destination. With nodeId 42, each written
        // pair is (uid, 42).
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nodeId);
        db.beginTransaction();
        try {
          _stmt.executeInsert();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement goes back to the shared pool, and both
          // happen even when executeInsert throws.
          db.endTransaction();
          replicateForDestinationQuery.release(_stmt);
        }
      }
    }, continuation);
  }
}

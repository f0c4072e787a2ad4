/*
 * Queues ContentEntryContentCategoryJoin rows into ContentEntryContentCategoryJoinReplicate
 * whenever a row's ceccjLct differs from the ceccjVersionId recorded for a destination. The
 * constructor wires whole-row insert and update adapters and two shared replicate statements to
 * one RoomDatabase. onNewNode compares the entire table against a single destination. onChange
 * compares only rows named in ChangeLog against every qualifying UserSession node. Each method
 * acquires its statement, runs it inside a transaction and releases it afterwards.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryContentCategoryJoinDao_Impl extends ContentEntryContentCategoryJoinDao {
  // Owning database for the adapters and statements; the suspend methods begin and end their
  // transactions here.
  private final RoomDatabase contentEntryJoinDatabase;

  // INSERT OR ABORT aborts the statement on a constraint clash instead of replacing the
  // conflicting row.
  private final EntityInsertionAdapter<ContentEntryContentCategoryJoin> contentEntryJoinInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ContentEntryContentCategoryJoin> contentEntryJoinUpdateAdapter;

  private final SharedSQLiteStatement replicateJoinByDestinationStatement;

  private final SharedSQLiteStatement replicateJoinAllNodesStatement;

  public ContentEntryContentCategoryJoinDao_Impl(RoomDatabase __db) {
    this.contentEntryJoinDatabase = __db;
    this.contentEntryJoinInsertionAdapter = new EntityInsertionAdapter<ContentEntryContentCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a ceccjUid of 0 to NULL, so an unset uid is not stored as the literal key 0.
        return "INSERT OR ABORT INTO `ContentEntryContentCategoryJoin` (`ceccjUid`,`ceccjContentEntryUid`,`ceccjContentCategoryUid`,`ceccjLocalChangeSeqNum`,`ceccjMasterChangeSeqNum`,`ceccjLastChangedBy`,`ceccjLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryContentCategoryJoin value) {
        // Every column of this entity is bound with bindLong, so no null checks are made.
        stmt.bindLong(1, value.getCeccjUid());
        stmt.bindLong(2, value.getCeccjContentEntryUid());
        stmt.bindLong(3, value.getCeccjContentCategoryUid());
        stmt.bindLong(4, value.getCeccjLocalChangeSeqNum());
        stmt.bindLong(5, value.getCeccjMasterChangeSeqNum());
        stmt.bindLong(6, value.getCeccjLastChangedBy());
        stmt.bindLong(7, value.getCeccjLct());
      }
    };
    this.contentEntryJoinUpdateAdapter = new EntityDeletionOrUpdateAdapter<ContentEntryContentCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by ceccjUid through the eighth placeholder, and the same uid is
        // written back in SET.
        return "UPDATE OR ABORT `ContentEntryContentCategoryJoin` SET `ceccjUid` = ?,`ceccjContentEntryUid` = ?,`ceccjContentCategoryUid` = ?,`ceccjLocalChangeSeqNum` = ?,`ceccjMasterChangeSeqNum` = ?,`ceccjLastChangedBy` = ?,`ceccjLct` = ? WHERE `ceccjUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryContentCategoryJoin value) {
        stmt.bindLong(1, value.getCeccjUid());
        stmt.bindLong(2, value.getCeccjContentEntryUid());
        stmt.bindLong(3, value.getCeccjContentCategoryUid());
        stmt.bindLong(4, value.getCeccjLocalChangeSeqNum());
        stmt.bindLong(5, value.getCeccjMasterChangeSeqNum());
        stmt.bindLong(6, value.getCeccjLastChangedBy());
        stmt.bindLong(7, value.getCeccjLct());
        // Slot 8 is the WHERE key, so an unmatched ceccjUid updates no row.
        stmt.bindLong(8, value.getCeccjUid());
      }
    };
    this.replicateJoinByDestinationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO ContentEntryContentCategoryJoinReplicate(ceccjPk, ceccjDestination)\n"
                + "      SELECT DISTINCT ContentEntryContentCategoryJoin.ceccjUid AS ceccjPk,\n"
                + "             ? AS ceccjDestination\n"
                + "        FROM ContentEntryContentCategoryJoin\n"
                + "       WHERE ContentEntryContentCategoryJoin.ceccjLct != COALESCE(\n"
                + "             (SELECT ceccjVersionId\n"
                + "                FROM ContentEntryContentCategoryJoinReplicate\n"
                + "               WHERE ceccjPk = ContentEntryContentCategoryJoin.ceccjUid\n"
                + "                 AND ceccjDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(ceccjPk, ceccjDestination) DO UPDATE\n"
                + "             SET ceccjPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    // Takes join rows that have a ChangeLog entry with chTableId 3 and pairs them with every
    // UserSession whose usStatus is 1. The node equal to the first SyncNode nodeClientId is
    // skipped, and an empty SyncNode makes the comparison NULL, so no row is queued. DISTINCT
    // stops repeated ChangeLog entries from inserting the same uid and destination twice. The
    // ceccjUid alias is ignored because INSERT fills ceccjPk by position.
    this.replicateJoinAllNodesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + " REPLACE INTO ContentEntryContentCategoryJoinReplicate(ceccjPk, ceccjDestination)\n"
                + "  SELECT DISTINCT ContentEntryContentCategoryJoin.ceccjUid AS ceccjUid,\n"
                + "         UserSession.usClientNodeId AS ceccjDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentEntryContentCategoryJoin\n"
                + "             ON ChangeLog.chTableId = 3\n"
                + "                AND ChangeLog.chEntityPk = ContentEntryContentCategoryJoin.ceccjUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentEntryContentCategoryJoin.ceccjLct != COALESCE(\n"
                + "         (SELECT ceccjVersionId\n"
                + "            FROM ContentEntryContentCategoryJoinReplicate\n"
                + "           WHERE ceccjPk = ContentEntryContentCategoryJoin.ceccjUid\n"
                + "             AND ceccjDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(ceccjPk, ceccjDestination) DO UPDATE\n"
                + "     SET ceccjPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns an empty list, because this DAO declares no auto-migration specs.
  public static List<Class<?>> getAutoMigrationSpecs() {
    return Collections.emptyList();
  }

  @Override
  public Object onChange(final Continuation<? super Unit> arg0) {
    // With inTransaction set to true, Room runs the callable on its transaction dispatcher, and
    // the callable opens the transaction itself.
    return CoroutinesRoom.execute(contentEntryJoinDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in finally, so it is returned to the shared pool whether or
        // not the update succeeds.
        final SupportSQLiteStatement _stmt = replicateJoinAllNodesStatement.acquire();
        contentEntryJoinDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // An exception from the update skips this call, so endTransaction rolls back every
          // queued row from this run.
          contentEntryJoinDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          contentEntryJoinDatabase.endTransaction();
          replicateJoinAllNodesStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object onNewNode(final long destination, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(contentEntryJoinDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateJoinByDestinationStatement.acquire();
        int _argIndex = 1;
        // The destination goes into slot 1 as the inserted value and into slot 2 as the filter,
        // and both must be bound before the statement runs.
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        contentEntryJoinDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          contentEntryJoinDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          contentEntryJoinDatabase.endTransaction();
          replicateJoinByDestinationStatement.release(_stmt);
        }
      }
    }, arg1);
  }
}

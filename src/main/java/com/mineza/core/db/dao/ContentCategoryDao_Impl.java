/*
 * Keeps the ContentCategory table and its ContentCategoryReplicate queue in step by queuing a row
 * for a destination whenever its contentCategoryLct differs from the version last recorded for
 * that destination. The constructor builds whole-row insert and update adapters and two shared
 * replicate statements, all on one RoomDatabase. Each suspend method borrows one statement, runs
 * it inside a transaction and hands it back. replicateContentCategoriesToDestination checks every
 * row against one given destination, while replicateAllContentCategories checks only rows named in
 * ChangeLog against every qualifying UserSession node.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentCategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentCategoryDao_Impl extends ContentCategoryDao {
  // Single database behind every adapter and statement; both suspend methods open and close their
  // transactions on it.
  private final RoomDatabase contentCategoryDatabase;

  // INSERT OR ABORT makes a constraint conflict fail the statement and undo its changes instead of
  // overwriting the existing row.
  private final EntityInsertionAdapter<ContentCategory> contentCategoryInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ContentCategory> contentCategoryUpdateAdapter;

  private final SharedSQLiteStatement replicateByDestinationStatement;

  private final SharedSQLiteStatement replicateAllNodesStatement;

  public ContentCategoryDao_Impl(RoomDatabase __db) {
    this.contentCategoryDatabase = __db;
    this.contentCategoryInsertionAdapter = new EntityInsertionAdapter<ContentCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL, so an entity whose uid was never set is not
        // inserted with the literal key 0.
        return "INSERT OR ABORT INTO `ContentCategory` (`contentCategoryUid`,`ctnCatContentCategorySchemaUid`,`name`,`contentCategoryLocalChangeSeqNum`,`contentCategoryMasterChangeSeqNum`,`contentCategoryLastChangedBy`,`contentCategoryLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategory value) {
        stmt.bindLong(1, value.getContentCategoryUid());
        stmt.bindLong(2, value.getCtnCatContentCategorySchemaUid());
        // name is the only column checked for null here; bindNull writes SQL NULL into slot 3.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getContentCategoryLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategoryMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategoryLastChangedBy());
        stmt.bindLong(7, value.getContentCategoryLct());
      }
    };
    this.contentCategoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<ContentCategory>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its uid through the eighth placeholder, and the SET clause writes
        // that same uid back, so the key does not change.
        return "UPDATE OR ABORT `ContentCategory` SET `contentCategoryUid` = ?,`ctnCatContentCategorySchemaUid` = ?,`name` = ?,`contentCategoryLocalChangeSeqNum` = ?,`contentCategoryMasterChangeSeqNum` = ?,`contentCategoryLastChangedBy` = ?,`contentCategoryLct` = ? WHERE `contentCategoryUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategory value) {
        stmt.bindLong(1, value.getContentCategoryUid());
        stmt.bindLong(2, value.getCtnCatContentCategorySchemaUid());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getContentCategoryLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategoryMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategoryLastChangedBy());
        stmt.bindLong(7, value.getContentCategoryLct());
        // Slot 8 feeds the WHERE clause, so an entity whose uid matches no row updates nothing.
        stmt.bindLong(8, value.getContentCategoryUid());
      }
    };
    this.replicateByDestinationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO ContentCategoryReplicate(ccPk, ccDestination)\n"
                + "      SELECT DISTINCT ContentCategory.contentCategoryUid AS ccPk,\n"
                + "             ? AS ccDestination\n"
                + "        FROM ContentCategory\n"
                + "       WHERE ContentCategory.contentCategoryLct != COALESCE(\n"
                + "             (SELECT ccVersionId\n"
                + "                FROM ContentCategoryReplicate\n"
                + "               WHERE ccPk = ContentCategory.contentCategoryUid\n"
                + "                 AND ccDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(ccPk, ccDestination) DO UPDATE\n"
                + "             SET ccPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    // Pairs ContentCategory rows that have a ChangeLog entry with chTableId 1 with every
    // UserSession whose usStatus is 1, except the node equal to the first SyncNode nodeClientId.
    // DISTINCT folds several ChangeLog entries for one uid and destination into one insert. The
    // ccUid alias does not matter because INSERT fills ccPk by position. If SyncNode is empty the
    // subquery yields NULL, the != test never passes, and nothing is queued.
    this.replicateAllNodesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + " REPLACE INTO ContentCategoryReplicate(ccPk, ccDestination)\n"
                + "  SELECT DISTINCT ContentCategory.contentCategoryUid AS ccUid,\n"
                + "         UserSession.usClientNodeId AS ccDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentCategory\n"
                + "             ON ChangeLog.chTableId = 1\n"
                + "                AND ChangeLog.chEntityPk = ContentCategory.contentCategoryUid\n"
                + "         JOIN UserSession \n"
                + "              ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentCategory.contentCategoryLct != COALESCE(\n"
                + "         (SELECT ccVersionId\n"
                + "            FROM ContentCategoryReplicate\n"
                + "           WHERE ccPk = ContentCategory.contentCategoryUid\n"
                + "             AND ccDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(ccPk, ccDestination) DO UPDATE\n"
                + "     SET ccPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns an empty list, because no auto-migration specs apply to this DAO.
  public static List<Class<?>> getAutoMigrationSpecs() {
    return Collections.emptyList();
  }

  @Override
  public Object replicateAllContentCategories(final Continuation<? super Unit> arg0) {
    // With inTransaction set to true, Room runs the callable on its transaction dispatcher, and
    // the callable opens the transaction itself.
    return CoroutinesRoom.execute(contentCategoryDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in finally, so it goes back for reuse even when the update
        // throws.
        final SupportSQLiteStatement _stmt = replicateAllNodesStatement.acquire();
        contentCategoryDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If executeUpdateDelete throws, this is skipped and endTransaction rolls back, leaving
          // the queue unchanged.
          contentCategoryDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          contentCategoryDatabase.endTransaction();
          replicateAllNodesStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object replicateContentCategoriesToDestination(final long destination,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(contentCategoryDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateByDestinationStatement.acquire();
        int _argIndex = 1;
        // The order matters: slot 1 is the inserted destination and slot 2 is the lookup filter,
        // and both must be bound before the statement runs.
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        contentCategoryDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          contentCategoryDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          contentCategoryDatabase.endTransaction();
          replicateByDestinationStatement.release(_stmt);
        }
      }
    }, arg1);
  }
}

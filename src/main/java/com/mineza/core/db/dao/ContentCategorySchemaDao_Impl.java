/*
 * Queues ContentCategorySchema rows into ContentCategorySchemaReplicate whenever a row's
 * contentCategorySchemaLct differs from the ccsVersionId recorded for a destination node. The
 * constructor prepares whole-row insert and update adapters and two shared replicate statements
 * over the same RoomDatabase. onNewNode fills the queue for one destination from the whole table,
 * while onChange covers every qualifying UserSession node but only for rows listed in ChangeLog.
 * Both suspend, then acquire their statement, run it in a transaction, and release it.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentCategorySchema;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentCategorySchemaDao_Impl extends ContentCategorySchemaDao {
  // Database shared by the adapters and statements; every write made by the suspend methods runs
  // in a transaction on it.
  private final RoomDatabase contentCategorySchemaDatabase;

  // INSERT OR ABORT stops the statement on a key or constraint clash and rolls back its changes
  // instead of replacing the old row.
  private final EntityInsertionAdapter<ContentCategorySchema> contentCategorySchemaInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ContentCategorySchema> contentCategorySchemaUpdateAdapter;

  private final SharedSQLiteStatement replicateSchemaByDestinationStatement;

  private final SharedSQLiteStatement replicateSchemaAllNodesStatement;

  public ContentCategorySchemaDao_Impl(RoomDatabase __db) {
    this.contentCategorySchemaDatabase = __db;
    this.contentCategorySchemaInsertionAdapter = new EntityInsertionAdapter<ContentCategorySchema>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is turned into NULL by nullif, so a schema whose uid was never assigned is
        // not inserted with the key 0.
        return "INSERT OR ABORT INTO `ContentCategorySchema` (`contentCategorySchemaUid`,`schemaName`,`schemaUrl`,`contentCategorySchemaLocalChangeSeqNum`,`contentCategorySchemaMasterChangeSeqNum`,`contentCategorySchemaLastChangedBy`,`contentCategorySchemaLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategorySchema value) {
        stmt.bindLong(1, value.getContentCategorySchemaUid());
        // schemaName and schemaUrl are the two columns that may be null, and each one falls back
        // to bindNull in its own slot.
        if (value.getSchemaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchemaName());
        }
        if (value.getSchemaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemaUrl());
        }
        stmt.bindLong(4, value.getContentCategorySchemaLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategorySchemaMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategorySchemaLastChangedBy());
        stmt.bindLong(7, value.getContentCategorySchemaLct());
      }
    };
    this.contentCategorySchemaUpdateAdapter = new EntityDeletionOrUpdateAdapter<ContentCategorySchema>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder picks the row by its uid, and the SET clause writes the same uid
        // back, so the primary key is left unchanged.
        return "UPDATE OR ABORT `ContentCategorySchema` SET `contentCategorySchemaUid` = ?,`schemaName` = ?,`schemaUrl` = ?,`contentCategorySchemaLocalChangeSeqNum` = ?,`contentCategorySchemaMasterChangeSeqNum` = ?,`contentCategorySchemaLastChangedBy` = ?,`contentCategorySchemaLct` = ? WHERE `contentCategorySchemaUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategorySchema value) {
        stmt.bindLong(1, value.getContentCategorySchemaUid());
        if (value.getSchemaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchemaName());
        }
        if (value.getSchemaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemaUrl());
        }
        stmt.bindLong(4, value.getContentCategorySchemaLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategorySchemaMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategorySchemaLastChangedBy());
        stmt.bindLong(7, value.getContentCategorySchemaLct());
        // Slot 8 is the WHERE key, so if no row has this uid the update touches nothing.
        stmt.bindLong(8, value.getContentCategorySchemaUid());
      }
    };
    // The same destination fills both placeholders: the first becomes ccsDestination and the
    // second restricts the version lookup. COALESCE counts a missing record as version 0, so Lct
    // 700 with no record is queued, and a record already holding 700 is skipped. Any row whose Lct
    // is 0 and has no record is never queued, since 0 != 0 is false.
    this.replicateSchemaByDestinationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO ContentCategorySchemaReplicate(ccsPk, ccsDestination)\n"
                + "      SELECT DISTINCT ContentCategorySchema.contentCategorySchemaUid AS ccsPk,\n"
                + "             ? AS ccsDestination\n"
                + "        FROM ContentCategorySchema\n"
                + "       WHERE ContentCategorySchema.contentCategorySchemaLct != COALESCE(\n"
                + "             (SELECT ccsVersionId\n"
                + "                FROM ContentCategorySchemaReplicate\n"
                + "               WHERE ccsPk = ContentCategorySchema.contentCategorySchemaUid\n"
                + "                 AND ccsDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(ccsPk, ccsDestination) DO UPDATE\n"
                + "             SET ccsPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.replicateSchemaAllNodesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + " REPLACE INTO ContentCategorySchemaReplicate(ccsPk, ccsDestination)\n"
                + "  SELECT DISTINCT ContentCategorySchema.contentCategorySchemaUid AS ccsUid,\n"
                + "         UserSession.usClientNodeId AS ccsDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentCategorySchema\n"
                + "             ON ChangeLog.chTableId = 2\n"
                + "                AND ChangeLog.chEntityPk = ContentCategorySchema.contentCategorySchemaUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentCategorySchema.contentCategorySchemaLct != COALESCE(\n"
                + "         (SELECT ccsVersionId\n"
                + "            FROM ContentCategorySchemaReplicate\n"
                + "           WHERE ccsPk = ContentCategorySchema.contentCategorySchemaUid\n"
                + "             AND ccsDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(ccsPk, ccsDestination) DO UPDATE\n"
                + "     SET ccsPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  // Always returns an empty list, since no auto-migration specs are declared for this DAO.
  public static List<Class<?>> getAutoMigrationSpecs() {
    return Collections.emptyList();
  }

  @Override
  public Object onChange(final Continuation<? super Unit> arg0) {
    // Passing true makes Room run the callable on its transaction dispatcher, while the callable
    // still begins and ends the transaction itself.
    return CoroutinesRoom.execute(contentCategorySchemaDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the try and released in finally, so it is returned
        // even if the update fails.
        final SupportSQLiteStatement _stmt = replicateSchemaAllNodesStatement.acquire();
        contentCategorySchemaDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // This marks the transaction as successful; if the update throws, the mark is never set
          // and endTransaction rolls back.
          contentCategorySchemaDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          contentCategorySchemaDatabase.endTransaction();
          replicateSchemaAllNodesStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object onNewNode(final long destination, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(contentCategorySchemaDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateSchemaByDestinationStatement.acquire();
        int _argIndex = 1;
        // Slot 1 sets the destination written into the queue and slot 2 filters the version
        // lookup, so both take the same id.
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        contentCategorySchemaDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          contentCategorySchemaDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          contentCategorySchemaDatabase.endTransaction();
          replicateSchemaByDestinationStatement.release(_stmt);
        }
      }
    }, arg1);
  }
}

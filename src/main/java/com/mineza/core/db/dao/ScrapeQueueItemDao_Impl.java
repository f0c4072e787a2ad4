/*
 * Maps ScrapeQueueItem objects to the ScrapeQueueItem table through SQL held in adapters and
 * shared statements. All of them are built once in the constructor on the same RoomDatabase. The
 * insert adapter and the update adapter each bind the entity's fifteen columns by position, so the
 * column list in each query and the bind indexes must stay in the same order. The three shared
 * statements each change one or two columns of a single row picked by sqiUid. They hold only the
 * SQL text, and whoever acquires them binds the values.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ScrapeQueueItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScrapeQueueItemDao_Impl extends ScrapeQueueItemDao {
  private final RoomDatabase database;

  /**
   * Writes a new row per call. A clash on an existing key fails the statement rather than
   * replacing the row.
   */
  private final EntityInsertionAdapter<ScrapeQueueItem> insertScrapeQueueItemAdapter;

  private final EntityDeletionOrUpdateAdapter<ScrapeQueueItem> updateScrapeQueueItemAdapter;

  private final SharedSQLiteStatement updateStatusStatement;

  private final SharedSQLiteStatement updateTimeStartedStatement;

  private final SharedSQLiteStatement updateTimeFinishedStatement;

  public ScrapeQueueItemDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.insertScrapeQueueItemAdapter = new EntityInsertionAdapter<ScrapeQueueItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound sqiUid of 0 into NULL, and any other uid is written as given.
        // OR ABORT makes a conflicting row fail this statement instead of overwriting anything.
        return "INSERT OR ABORT INTO `ScrapeQueueItem` (`sqiUid`,`sqiContentEntryParentUid`,`sqiContentEntryUid`,`destDir`,`scrapeUrl`,`status`,`runId`,`itemType`,`errorCode`,`contentType`,`timeAdded`,`timeStarted`,`timeFinished`,`priority`,`overrideEntry`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ScrapeQueueItem entity) {
        // Bind indexes 1 to 15 follow the column list above one for one. Adding or moving a column
        // needs the same change in both places.
        stmt.bindLong(1, entity.getSqiUid());
        stmt.bindLong(2, entity.getSqiContentEntryParentUid());
        stmt.bindLong(3, entity.getSqiContentEntryUid());
        // A null destDir is stored as SQL NULL through bindNull, and scrapeUrl and contentType
        // follow the same pattern.
        if (entity.getDestDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDestDir());
        }
        if (entity.getScrapeUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getScrapeUrl());
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getRunId());
        stmt.bindLong(8, entity.getItemType());
        stmt.bindLong(9, entity.getErrorCode());
        if (entity.getContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContentType());
        }
        stmt.bindLong(11, entity.getTimeAdded());
        stmt.bindLong(12, entity.getTimeStarted());
        stmt.bindLong(13, entity.getTimeFinished());
        stmt.bindLong(14, entity.getPriority());
        // overrideEntry is stored as 1 for true and 0 for false.
        final int _tmp = entity.getOverrideEntry() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    this.updateScrapeQueueItemAdapter = new EntityDeletionOrUpdateAdapter<ScrapeQueueItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, sqiUid included, while the WHERE clause finds the
        // row by that same uid, so the key keeps its value. A uid with no matching row updates
        // nothing.
        return "UPDATE OR ABORT `ScrapeQueueItem` SET `sqiUid` = ?,`sqiContentEntryParentUid` = ?,`sqiContentEntryUid` = ?,`destDir` = ?,`scrapeUrl` = ?,`status` = ?,`runId` = ?,`itemType` = ?,`errorCode` = ?,`contentType` = ?,`timeAdded` = ?,`timeStarted` = ?,`timeFinished` = ?,`priority` = ?,`overrideEntry` = ? WHERE `sqiUid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ScrapeQueueItem entity) {
        stmt.bindLong(1, entity.getSqiUid());
        stmt.bindLong(2, entity.getSqiContentEntryParentUid());
        stmt.bindLong(3, entity.getSqiContentEntryUid());
        if (entity.getDestDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDestDir());
        }
        if (entity.getScrapeUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getScrapeUrl());
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getRunId());
        stmt.bindLong(8, entity.getItemType());
        stmt.bindLong(9, entity.getErrorCode());
        if (entity.getContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContentType());
        }
        stmt.bindLong(11, entity.getTimeAdded());
        stmt.bindLong(12, entity.getTimeStarted());
        stmt.bindLong(13, entity.getTimeFinished());
        stmt.bindLong(14, entity.getPriority());
        final int _tmp = entity.getOverrideEntry() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Index 16 fills the WHERE placeholder and must carry the same uid as index 1, or the
        // update would target a different row from the one whose key it writes.
        stmt.bindLong(16, entity.getSqiUid());
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Callers bind three values in order: the new status, the errorCode, then the sqiUid of
        // the row to change.
        final String _query = "UPDATE ScrapeQueueItem SET status = ?, errorCode = ? WHERE sqiUid = ?";
        return _query;
      }
    };
    this.updateTimeStartedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind the start time first and the sqiUid second. Only timeStarted changes.
        final String _query = "UPDATE ScrapeQueueItem SET timeStarted = ? WHERE sqiUid = ?";
        return _query;
      }
    };
    this.updateTimeFinishedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the timeStarted statement: bind the finish time first, then the sqiUid.
        final String _query = "UPDATE ScrapeQueueItem SET timeFinished = ? WHERE sqiUid = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every field here is bound as a long, a string or a 0/1 integer,
   * with no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

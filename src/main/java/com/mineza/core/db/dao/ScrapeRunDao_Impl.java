/*
 * Maps ScrapeRun objects to the ScrapeRun table with one insert adapter and one update adapter.
 * Both are built in the constructor on the same RoomDatabase, and both bind the run's four columns
 * by position, so query text and bind indexes must change together.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ScrapeRun;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScrapeRunDao_Impl extends ScrapeRunDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ScrapeRun> insertScrapeRunAdapter;

  private final EntityDeletionOrUpdateAdapter<ScrapeRun> updateScrapeRunAdapter;

  public ScrapeRunDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.insertScrapeRunAdapter = new EntityInsertionAdapter<ScrapeRun>(__db) {
      @Override
      public String createQuery() {
        // A scrapeRunUid of 0 is turned into NULL by nullif, and any other uid is written as
        // given. A conflicting row aborts the statement.
        return "INSERT OR ABORT INTO `ScrapeRun` (`scrapeRunUid`,`scrapeType`,`scrapeRunStatus`,`conversionParams`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ScrapeRun entity) {
        // Index 1 is the uid, 2 scrapeType, 3 scrapeRunStatus and 4 conversionParams. The two text
        // columns become SQL NULL when the field is null.
        stmt.bindLong(1, entity.getScrapeRunUid());
        if (entity.getScrapeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getScrapeType());
        }
        stmt.bindLong(3, entity.getScrapeRunStatus());
        if (entity.getConversionParams() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getConversionParams());
        }
      }
    };
    this.updateScrapeRunAdapter = new EntityDeletionOrUpdateAdapter<ScrapeRun>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, and the row is chosen by the same scrapeRunUid bound again at
        // index 5.
        return "UPDATE OR ABORT `ScrapeRun` SET `scrapeRunUid` = ?,`scrapeType` = ?,`scrapeRunStatus` = ?,`conversionParams` = ? WHERE `scrapeRunUid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ScrapeRun entity) {
        stmt.bindLong(1, entity.getScrapeRunUid());
        if (entity.getScrapeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getScrapeType());
        }
        stmt.bindLong(3, entity.getScrapeRunStatus());
        if (entity.getConversionParams() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getConversionParams());
        }
        stmt.bindLong(5, entity.getScrapeRunUid());
      }
    };
  }

  /**
   * No type converters are needed, since only longs and strings are bound.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

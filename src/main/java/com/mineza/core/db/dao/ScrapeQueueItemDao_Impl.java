package com.mineza.core.db.dao;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.ScrapeQueueItem;

import g1.g_2;
import g1.h_2;
import g1.n_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

/**
 * Each statement's placeholder order must match the bind indexes used for it. Adding a column
 * means updating the column list and every bind index after it.
 */
public final class ScrapeQueueItemDao_Impl extends ScrapeQueueItemDao {
  private final k0_2 database;

  private final h_2<ScrapeQueueItem> insertScrapeQueueItemAdapter;

  private final g_2<ScrapeQueueItem> updateScrapeQueueItemAdapter;

  private final n_2 updateStatusStatement;

  private final n_2 updateTimeStartedStatement;

  private final n_2 updateTimeFinishedStatement;

  public ScrapeQueueItemDao_Impl(final k0_2 __db) {
    this.database = __db;
    this.insertScrapeQueueItemAdapter = new h_2<ScrapeQueueItem>(__db) {
      @Override
      public String d() {
        // nullif turns a sqiUid of 0 into NULL, so 0 is never written as the uid by this insert.
        // OR ABORT makes a constraint conflict fail the statement instead of overwriting an
        // existing row.
        return "INSERT OR ABORT INTO `ScrapeQueueItem` (`sqiUid`,`sqiContentEntryParentUid`,`sqiContentEntryUid`,`destDir`,`scrapeUrl`,`status`,`runId`,`itemType`,`errorCode`,`contentType`,`timeAdded`,`timeStarted`,`timeFinished`,`priority`,`overrideEntry`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 stmt, final ScrapeQueueItem entity) {
        stmt.W(1, entity.getSqiUid());
        stmt.W(2, entity.getSqiContentEntryParentUid());
        stmt.W(3, entity.getSqiContentEntryUid());
        // destDir, scrapeUrl and contentType may be null and are stored as SQL NULL. The numeric
        // fields are always bound as numbers.
        if (entity.getDestDir() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, entity.getDestDir());
        }
        if (entity.getScrapeUrl() == null) {
          stmt.y0(5);
        } else {
          stmt.t(5, entity.getScrapeUrl());
        }
        stmt.W(6, entity.getStatus());
        stmt.W(7, entity.getRunId());
        stmt.W(8, entity.getItemType());
        stmt.W(9, entity.getErrorCode());
        if (entity.getContentType() == null) {
          stmt.y0(10);
        } else {
          stmt.t(10, entity.getContentType());
        }
        stmt.W(11, entity.getTimeAdded());
        stmt.W(12, entity.getTimeStarted());
        stmt.W(13, entity.getTimeFinished());
        stmt.W(14, entity.getPriority());
        // The boolean is stored as 1 or 0.
        final int _tmp = entity.getOverrideEntry() ? 1 : 0;
        stmt.W(15, _tmp);
      }
    };
    this.updateScrapeQueueItemAdapter = new g_2<ScrapeQueueItem>(__db) {
      @Override
      public String d() {
        // sqiUid is both set and matched from the same getter, so the matched row is rewritten
        // with its own uid. This update cannot move a row to a new uid.
        return "UPDATE OR ABORT `ScrapeQueueItem` SET `sqiUid` = ?,`sqiContentEntryParentUid` = ?,`sqiContentEntryUid` = ?,`destDir` = ?,`scrapeUrl` = ?,`status` = ?,`runId` = ?,`itemType` = ?,`errorCode` = ?,`contentType` = ?,`timeAdded` = ?,`timeStarted` = ?,`timeFinished` = ?,`priority` = ?,`overrideEntry` = ? WHERE `sqiUid` = ?";
      }

      @Override
      public void g(final k_2 stmt, final ScrapeQueueItem entity) {
        stmt.W(1, entity.getSqiUid());
        stmt.W(2, entity.getSqiContentEntryParentUid());
        stmt.W(3, entity.getSqiContentEntryUid());
        if (entity.getDestDir() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, entity.getDestDir());
        }
        if (entity.getScrapeUrl() == null) {
          stmt.y0(5);
        } else {
          stmt.t(5, entity.getScrapeUrl());
        }
        stmt.W(6, entity.getStatus());
        stmt.W(7, entity.getRunId());
        stmt.W(8, entity.getItemType());
        stmt.W(9, entity.getErrorCode());
        if (entity.getContentType() == null) {
          stmt.y0(10);
        } else {
          stmt.t(10, entity.getContentType());
        }
        stmt.W(11, entity.getTimeAdded());
        stmt.W(12, entity.getTimeStarted());
        stmt.W(13, entity.getTimeFinished());
        stmt.W(14, entity.getPriority());
        final int _tmp = entity.getOverrideEntry() ? 1 : 0;
        stmt.W(15, _tmp);
        // The sixteenth placeholder is the WHERE key. If no row has this uid, nothing changes and
        // no error is raised.
        stmt.W(16, entity.getSqiUid());
      }
    };
    this.updateStatusStatement = new n_2(__db) {
      @Override
      public String d() {
        // status and errorCode are written in one statement, so they always change together.
        final String _query = "UPDATE ScrapeQueueItem SET status = ?, errorCode = ? WHERE sqiUid = ?";
        return _query;
      }
    };
    this.updateTimeStartedStatement = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE ScrapeQueueItem SET timeStarted = ? WHERE sqiUid = ?";
        return _query;
      }
    };
    this.updateTimeFinishedStatement = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE ScrapeQueueItem SET timeFinished = ? WHERE sqiUid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

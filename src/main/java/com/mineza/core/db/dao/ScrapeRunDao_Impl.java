package com.mineza.core.db.dao;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.ScrapeRun;

import g1.g_2;
import g1.h_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

public final class ScrapeRunDao_Impl extends ScrapeRunDao {
  private final k0_2 database;

  private final h_2<ScrapeRun> insertScrapeRunAdapter;

  private final g_2<ScrapeRun> updateScrapeRunAdapter;

  public ScrapeRunDao_Impl(final k0_2 __db) {
    this.database = __db;
    this.insertScrapeRunAdapter = new h_2<ScrapeRun>(__db) {
      @Override
      public String d() {
        // A scrapeRunUid of 0 becomes NULL through nullif. OR ABORT fails on a conflicting row
        // rather than replacing it.
        return "INSERT OR ABORT INTO `ScrapeRun` (`scrapeRunUid`,`scrapeType`,`scrapeRunStatus`,`conversionParams`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void g(final k_2 stmt, final ScrapeRun entity) {
        stmt.W(1, entity.getScrapeRunUid());
        // scrapeType and conversionParams are nullable and are stored as SQL NULL when absent.
        if (entity.getScrapeType() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, entity.getScrapeType());
        }
        stmt.W(3, entity.getScrapeRunStatus());
        if (entity.getConversionParams() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, entity.getConversionParams());
        }
      }
    };
    this.updateScrapeRunAdapter = new g_2<ScrapeRun>(__db) {
      @Override
      public String d() {
        // scrapeRunUid is bound at 1 and at 5 from the same value, so the update targets that row
        // and never changes its uid.
        return "UPDATE OR ABORT `ScrapeRun` SET `scrapeRunUid` = ?,`scrapeType` = ?,`scrapeRunStatus` = ?,`conversionParams` = ? WHERE `scrapeRunUid` = ?";
      }

      @Override
      public void g(final k_2 stmt, final ScrapeRun entity) {
        stmt.W(1, entity.getScrapeRunUid());
        if (entity.getScrapeType() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, entity.getScrapeType());
        }
        stmt.W(3, entity.getScrapeRunStatus());
        if (entity.getConversionParams() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, entity.getConversionParams());
        }
        stmt.W(5, entity.getScrapeRunUid());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

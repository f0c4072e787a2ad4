package com.mineza.core.db.dao;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.LocallyAvailableContainer;

import g1.g_2;
import g1.h_2;
import g1.n_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

/**
 * Holds only the container uid. Inserts replace, and deletes match on that uid alone.
 */
public final class LocallyAvailableContainerDao_Impl extends LocallyAvailableContainerDao {
  private final k0_2 __db;

  private final h_2<LocallyAvailableContainer> __insertionAdapterOfLocallyAvailableContainer;

  private final g_2<LocallyAvailableContainer> __deletionAdapterOfLocallyAvailableContainer;

  private final n_2 __deleteAllStatement;

  public LocallyAvailableContainerDao_Impl(final k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocallyAvailableContainer = new h_2<LocallyAvailableContainer>(__db) {
      @Override
      public String d() {
        // OR REPLACE makes inserting a uid that is already present a no-op overwrite rather than
        // an error.
        return "INSERT OR REPLACE INTO `LocallyAvailableContainer` (`laContainerUid`) VALUES (?)";
      }

      @Override
      public void g(k_2 stmt, LocallyAvailableContainer value) {
        stmt.W(1, value.getLaContainerUid());
      }
    };
    this.__deletionAdapterOfLocallyAvailableContainer = new g_2<LocallyAvailableContainer>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `LocallyAvailableContainer` WHERE `laContainerUid` = ?";
      }

      @Override
      public void g(k_2 stmt, LocallyAvailableContainer value) {
        stmt.W(1, value.getLaContainerUid());
      }
    };
    this.__deleteAllStatement = new n_2(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM LocallyAvailableContainer";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

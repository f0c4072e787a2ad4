/*
 * Holds Room statements for the LocallyAvailableContainer table, which has a single laContainerUid
 * column. The constructor builds an insert-or-replace adapter, a delete-by-uid adapter and a
 * delete-all statement, all bound to the database it is given.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.LocallyAvailableContainer;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocallyAvailableContainerDao_Impl extends LocallyAvailableContainerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocallyAvailableContainer> __insertionAdapterOfLocallyAvailableContainer;

  private final EntityDeletionOrUpdateAdapter<LocallyAvailableContainer> __deletionAdapterOfLocallyAvailableContainer;

  private final SharedSQLiteStatement __deleteAllStatement;

  public LocallyAvailableContainerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocallyAvailableContainer = new EntityInsertionAdapter<LocallyAvailableContainer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row conflicting on a uniqueness constraint is replaced instead of
        // raising an error, so inserting the same uid twice does not fail.
        return "INSERT OR REPLACE INTO `LocallyAvailableContainer` (`laContainerUid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocallyAvailableContainer value) {
        stmt.bindLong(1, value.getLaContainerUid());
      }
    };
    this.__deletionAdapterOfLocallyAvailableContainer = new EntityDeletionOrUpdateAdapter<LocallyAvailableContainer>(__db) {
      @Override
      public String createQuery() {
        // Matches by laContainerUid only, so an entity with no matching row deletes nothing.
        return "DELETE FROM `LocallyAvailableContainer` WHERE `laContainerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocallyAvailableContainer value) {
        stmt.bindLong(1, value.getLaContainerUid());
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM LocallyAvailableContainer";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed here, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

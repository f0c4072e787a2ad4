/*
 * Writes ContainerETag rows, each pairing a container uid with a nullable cetag string. An insert
 * adapter aborts when the uid already exists, and an update adapter rewrites the tag of the row
 * matching the uid.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerETag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerETagDao_Impl extends ContainerETagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContainerETag> __insertionAdapterOfContainerETag;

  private final EntityDeletionOrUpdateAdapter<ContainerETag> __updateAdapterOfContainerETag;

  public ContainerETagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Two values are bound in column order; a null tag is bound as SQL NULL.
    this.__insertionAdapterOfContainerETag = new EntityInsertionAdapter<ContainerETag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ContainerETag` (`ceContainerUid`,`cetag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerETag value) {
        stmt.bindLong(1, value.getCeContainerUid());
        if (value.getCetag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCetag());
        }
      }
    };
    this.__updateAdapterOfContainerETag = new EntityDeletionOrUpdateAdapter<ContainerETag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContainerETag` SET `ceContainerUid` = ?,`cetag` = ? WHERE `ceContainerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerETag value) {
        stmt.bindLong(1, value.getCeContainerUid());
        if (value.getCetag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCetag());
        }
        // Placeholder 3 is the WHERE key and takes the same uid as placeholder 1, so the row keeps
        // its key.
        stmt.bindLong(3, value.getCeContainerUid());
      }
    };
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}

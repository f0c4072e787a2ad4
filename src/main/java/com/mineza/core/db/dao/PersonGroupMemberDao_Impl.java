/*
 * Room's concrete PersonGroupMemberDao holds the database given to its constructor and reports
 * that it needs no type converters, since nothing here reads or writes a column.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PersonGroupMemberDao, which declares no queries.
 */
public final class PersonGroupMemberDao_Impl extends PersonGroupMemberDao {
  private final RoomDatabase __db;

  public PersonGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

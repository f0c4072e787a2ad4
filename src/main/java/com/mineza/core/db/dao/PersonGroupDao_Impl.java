/*
 * Room's concrete PersonGroupDao keeps the database passed to its constructor and reports an empty
 * list of required type converters.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PersonGroupDao, which declares no queries.
 */
public final class PersonGroupDao_Impl extends PersonGroupDao {
  private final RoomDatabase __db;

  public PersonGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps the database passed in at construction but runs nothing on it. The static converter list
 * is empty, so no type converters are registered.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of XObjectDao, which declares no queries.
 */
public final class XObjectDao_Impl extends XObjectDao {
  private final RoomDatabase __db;

  public XObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

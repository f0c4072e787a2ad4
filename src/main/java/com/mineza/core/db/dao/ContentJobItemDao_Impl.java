/*
 * Concrete ContentJobItemDao that declares no queries and only keeps the RoomDatabase it is built
 * with.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ContentJobItemDao, which declares no query yet.
 */
public final class ContentJobItemDao_Impl extends ContentJobItemDao {
  private final RoomDatabase __db;

  public ContentJobItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

/*
 * Keeps the database passed to its constructor in a final field, the only state this
 * implementation holds.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ClazzContentJoinDao, which declares no query yet.
 */
public final class ClazzContentJoinDao_Impl extends ClazzContentJoinDao {
  private final RoomDatabase __db;

  public ClazzContentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

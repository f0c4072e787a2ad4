/*
 * Keeps the RoomDatabase it is built with in __db and adds no behaviour beyond that.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ClazzLogDao, which declares no query yet.
 */
public final class ClazzLogDao_Impl extends ClazzLogDao {
  private final RoomDatabase __db;

  public ClazzLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

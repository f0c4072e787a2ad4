/*
 * Keeps the RoomDatabase passed to the constructor in the final __db field, its only state.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of GroupLearningSessionDao, which declares no query yet.
 */
public final class GroupLearningSessionDao_Impl extends GroupLearningSessionDao {
  private final RoomDatabase __db;

  public GroupLearningSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

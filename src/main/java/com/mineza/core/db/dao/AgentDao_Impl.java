/*
 * Holds the RoomDatabase passed to its constructor in __db, its only state.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of AgentDao, which declares no query yet.
 */
public final class AgentDao_Impl extends AgentDao {
  private final RoomDatabase __db;

  public AgentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

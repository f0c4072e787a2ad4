/*
 * Concrete ContextXObjectStatementJoinDao that declares no queries and only stores the
 * RoomDatabase passed to its constructor for its whole lifetime.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ContextXObjectStatementJoinDao, which declares no query yet.
 */
public final class ContextXObjectStatementJoinDao_Impl extends ContextXObjectStatementJoinDao {
  private final RoomDatabase __db;

  public ContextXObjectStatementJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

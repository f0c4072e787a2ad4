/*
 * Holds only the RoomDatabase given to its constructor; ClazzAssignmentContentJoin rows are read
 * instead by ClazzAssignmentDao_Impl's attempt queries.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ClazzAssignmentContentJoinDao, which declares no query yet.
 */
public final class ClazzAssignmentContentJoinDao_Impl extends ClazzAssignmentContentJoinDao {
  private final RoomDatabase __db;

  public ClazzAssignmentContentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

/*
 * Gives Room a concrete StatementDao bound to one RoomDatabase; since the abstract type declares
 * nothing, there are no queries to implement.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StatementDao, which declares no queries.
 */
public final class StatementDao_Impl extends StatementDao {
  private final RoomDatabase __db;

  public StatementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

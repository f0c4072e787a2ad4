/*
 * Room-backed subclass of PersonAuth2Dao that only holds the database; it needs no type
 * converters, so getRequiredConverters returns an immutable empty list.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PersonAuth2Dao, which declares no queries.
 */
public final class PersonAuth2Dao_Impl extends PersonAuth2Dao {
  private final RoomDatabase __db;

  public PersonAuth2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps ContainerEntryFile rows to and from SQLite through Room. The constructor builds reusable
 * insert, delete and update statements on the given RoomDatabase. The list finders build SQL with
 * one placeholder per list element and bind the values in list order. Methods that take a
 * Continuation hand their work to CoroutinesRoom.execute and copy each cursor row into a new
 * entity there. Writes run inside a transaction that commits only if the statement returns
 * normally, and the transaction-named finders wrap the parent class's own implementations in one
 * transaction.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerEntryFileDao_Impl extends ContainerEntryFileDao {
  // One database handle shared by every adapter and statement below; each transaction in this
  // class begins and ends on it.
  private final RoomDatabase db;

  // Full-row insert used by insertListAsync, insertAndReturnId and insertAndReturnIdAsync.
  private final EntityInsertionAdapter<ContainerEntryFile> insertionAdapter;

  // Deletes a row by its cefUid alone; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<ContainerEntryFile> deletionAdapter;

  // Rewrites all seven columns of the row whose cefUid matches the entity's.
  private final EntityDeletionOrUpdateAdapter<ContainerEntryFile> updateAdapter;

  // Prepared once and reused: changes only cefPath for one cefUid.
  private final SharedSQLiteStatement updateCefPathStatement;

  // Changes compression and ceCompressedSize for one cefUid in a single statement, so the two
  // values cannot be written apart.
  private final SharedSQLiteStatement updateCompressionStatement;

  public ContainerEntryFileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ContainerEntryFile>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a cefUid of 0 into NULL, so an entity whose uid is still 0 gets its key
        // from the database. OR ABORT makes a constraint conflict fail the statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `ContainerEntryFile` (`cefUid`,`cefMd5`,`cefPath`,`ceTotalSize`,`ceCompressedSize`,`compression`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        // Bind positions follow the column order of the INSERT above; null strings are bound as
        // SQL NULL explicitly.
        stmt.bindLong(1, value.getCefUid());
        if (value.getCefMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCefMd5());
        }
        if (value.getCefPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCefPath());
        }
        stmt.bindLong(4, value.getCeTotalSize());
        stmt.bindLong(5, value.getCeCompressedSize());
        stmt.bindLong(6, value.getCompression());
        stmt.bindLong(7, value.getLastModified());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ContainerEntryFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContainerEntryFile` WHERE `cefUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        stmt.bindLong(1, value.getCefUid());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContainerEntryFile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContainerEntryFile` SET `cefUid` = ?,`cefMd5` = ?,`cefPath` = ?,`ceTotalSize` = ?,`ceCompressedSize` = ?,`compression` = ?,`lastModified` = ? WHERE `cefUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        // cefUid is bound twice, at position 1 as the new value and at position 8 as the WHERE
        // key, so the row keeps its own uid.
        stmt.bindLong(1, value.getCefUid());
        if (value.getCefMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCefMd5());
        }
        if (value.getCefPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCefPath());
        }
        stmt.bindLong(4, value.getCeTotalSize());
        stmt.bindLong(5, value.getCeCompressedSize());
        stmt.bindLong(6, value.getCompression());
        stmt.bindLong(7, value.getLastModified());
        stmt.bindLong(8, value.getCefUid());
      }
    };
    this.updateCefPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerEntryFile SET cefPath = ? WHERE cefUid = ?";
        return _query;
      }
    };
    this.updateCompressionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerEntryFile SET compression = ?, ceCompressedSize = ? WHERE cefUid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps straight to a long, int or String, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public Object deleteByUids(final List<Long> cefUids, final Continuation<? super Unit> continuation) {
    // The second argument marks this as a write, and the method suspends until the delete
    // finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE FROM ContainerEntryFile");
        _stringBuilder.append("\n");
        _stringBuilder.append("              WHERE cefUid IN (");
        // One placeholder per uid: [3, 7, 9] yields IN (?,?,?) bound as 3, 7, 9 in list order. A
        // null element binds NULL, which IN never matches, so it deletes nothing.
        final int _inputSize = cefUids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : cefUids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts only after binding; if execute throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the delete back.
        db.beginTransaction();
        try {
          _stmt.execute();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<ContainerEntryFile> findByMd5List(final List<String> md5List) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ContainerEntryFile.* FROM ContainerEntryFile WHERE cefMd5 IN (");
    // Each list element gets its own placeholder, so ["a","a","b"] produces three arguments. IN
    // still returns each matching row once, so duplicates in the input do not duplicate results.
    final int _inputSize = md5List.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : md5List) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's guard before a blocking query on the calling thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
      final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
      final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // Sized to the row count so the list does not need to grow while rows are copied.
      final List<ContainerEntryFile> _result = new ArrayList<ContainerEntryFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContainerEntryFile _item_1;
        _item_1 = new ContainerEntryFile();
        final long _tmpCefUid;
        _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
        _item_1.setCefUid(_tmpCefUid);
        final String _tmpCefMd5;
        // A NULL column is read back as null rather than as an empty string.
        if (_cursor.isNull(_cursorIndexOfCefMd5)) {
          _tmpCefMd5 = null;
        } else {
          _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
        }
        _item_1.setCefMd5(_tmpCefMd5);
        final String _tmpCefPath;
        if (_cursor.isNull(_cursorIndexOfCefPath)) {
          _tmpCefPath = null;
        } else {
          _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
        }
        _item_1.setCefPath(_tmpCefPath);
        final long _tmpCeTotalSize;
        _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
        _item_1.setCeTotalSize(_tmpCeTotalSize);
        final long _tmpCeCompressedSize;
        _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
        _item_1.setCeCompressedSize(_tmpCeCompressedSize);
        final int _tmpCompression;
        _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        _item_1.setCompression(_tmpCompression);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item_1.setLastModified(_tmpLastModified);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws; the query must
      // not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByMd5ListAsync(final List<String> md5List,
      final Continuation<? super List<ContainerEntryFile>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ContainerEntryFile.* FROM ContainerEntryFile WHERE cefMd5 IN (");
    final int _inputSize = md5List.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : md5List) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Binding happens here on the caller's thread, while the query and row mapping run in the
    // callable; false means no wrapping transaction for this read.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContainerEntryFile>>() {
      @Override
      public List<ContainerEntryFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
          final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
          final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
          final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
          final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final List<ContainerEntryFile> _result = new ArrayList<ContainerEntryFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContainerEntryFile _item_1;
            _item_1 = new ContainerEntryFile();
            final long _tmpCefUid;
            _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
            _item_1.setCefUid(_tmpCefUid);
            final String _tmpCefMd5;
            if (_cursor.isNull(_cursorIndexOfCefMd5)) {
              _tmpCefMd5 = null;
            } else {
              _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
            }
            _item_1.setCefMd5(_tmpCefMd5);
            final String _tmpCefPath;
            if (_cursor.isNull(_cursorIndexOfCefPath)) {
              _tmpCefPath = null;
            } else {
              _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
            }
            _item_1.setCefPath(_tmpCefPath);
            final long _tmpCeTotalSize;
            _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
            _item_1.setCeTotalSize(_tmpCeTotalSize);
            final long _tmpCeCompressedSize;
            _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
            _item_1.setCeCompressedSize(_tmpCeCompressedSize);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _item_1.setCompression(_tmpCompression);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item_1.setLastModified(_tmpLastModified);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<ContainerEntryFile> findByMd5sInTransaction(final List<String> md5List,
      final int batchSize) {
    // Runs the parent class's implementation inside one transaction, so all the queries it issues
    // see the same database state. If it throws, success is never set and endTransaction rolls
    // back.
    db.beginTransaction();
    try {
      List<ContainerEntryFile> _result = super.findByMd5sInTransaction(md5List, batchSize);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object findByMd5sInTransactionAsync(final List<String> md5List, final int batchSize,
      final Continuation<? super List<ContainerEntryFile>> continuation) {
    // Suspending counterpart of the method above: withTransaction runs the parent implementation
    // with a transaction held for the whole coroutine call.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super List<ContainerEntryFile>>, Object>() {
      @Override
      public Object invoke(Continuation<? super List<ContainerEntryFile>> __cont) {
        return ContainerEntryFileDao_Impl.super.findByMd5sInTransactionAsync(md5List, batchSize, __cont);
      }
    }, continuation);
  }

  @Override
  public Object findByMd5Async(final String md5,
      final Continuation<? super ContainerEntryFile> continuation) {
    // Equality with a bound NULL never matches, so a null md5 always yields a null result.
    final String _sql = "SELECT ContainerEntryFile.* FROM ContainerEntryFile WHERE cefMd5 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (md5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ContainerEntryFile>() {
      @Override
      public ContainerEntryFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
          final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
          final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
          final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
          final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final ContainerEntryFile _result;
          // Only the first row is read and null is returned when there is none. With no ORDER BY,
          // which row comes first among rows sharing an md5 is left to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new ContainerEntryFile();
            final long _tmpCefUid;
            _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
            _result.setCefUid(_tmpCefUid);
            final String _tmpCefMd5;
            if (_cursor.isNull(_cursorIndexOfCefMd5)) {
              _tmpCefMd5 = null;
            } else {
              _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
            }
            _result.setCefMd5(_tmpCefMd5);
            final String _tmpCefPath;
            if (_cursor.isNull(_cursorIndexOfCefPath)) {
              _tmpCefPath = null;
            } else {
              _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
            }
            _result.setCefPath(_tmpCefPath);
            final long _tmpCeTotalSize;
            _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
            _result.setCeTotalSize(_tmpCeTotalSize);
            final long _tmpCeCompressedSize;
            _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
            _result.setCeCompressedSize(_tmpCeCompressedSize);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _result.setCompression(_tmpCompression);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _result.setLastModified(_tmpLastModified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findMd5sInListAsync(final List<String> md5List,
      final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the md5 column, so the result holds the input values that exist in the table;
    // read below at column index 0.
    _stringBuilder.append("SELECT ContainerEntryFile.cefMd5 FROM ContainerEntryFile WHERE cefMd5 IN (");
    final int _inputSize = md5List.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : md5List) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findMd5sInTransactionAsync(final List<String> md5List, final int batchSize,
      final Continuation<? super List<String>> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super List<String>>, Object>() {
      @Override
      public Object invoke(Continuation<? super List<String>> __cont) {
        return ContainerEntryFileDao_Impl.super.findMd5sInTransactionAsync(md5List, batchSize, __cont);
      }
    }, continuation);
  }

  @Override
  public Object findOrphanedUidAndPathsAsync(final int batchSize,
      final Continuation<? super List<ContainerEntryFileUidAndPath>> continuation) {
    // Picks file rows that no ContainerEntry points at via ceCefUid. For example, file rows 1 and
    // 2 with one entry whose ceCefUid is 1 yield only (2, its path). LIMIT 1 inside NOT EXISTS
    // stops the inner search at its first match.
    final String _sql = "\n" +
            "        SELECT cefUid, cefPath\n" +
            "          FROM ContainerEntryFile\n" +
            "         WHERE NOT EXISTS \n" +
            "               (SELECT ContainerEntry.ceCefUid \n" +
            "                  FROM ContainerEntry \n" +
            "                 WHERE ContainerEntry.ceCefUid = ContainerEntryFile.cefUid \n" +
            "                 LIMIT 1)\n" +
            "         LIMIT ?     \n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // batchSize caps the returned rows: 0 gives an empty list, and a negative value means no limit
    // in SQLite.
    _statement.bindLong(_argIndex, batchSize);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContainerEntryFileUidAndPath>>() {
      @Override
      public List<ContainerEntryFileUidAndPath> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Fixed indices are valid because the SELECT lists exactly cefUid then cefPath.
          final int _cursorIndexOfCefUid = 0;
          final int _cursorIndexOfCefPath = 1;
          final List<ContainerEntryFileUidAndPath> _result = new ArrayList<ContainerEntryFileUidAndPath>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContainerEntryFileUidAndPath _item;
            _item = new ContainerEntryFileUidAndPath();
            final long _tmpCefUid;
            _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
            _item.setCefUid(_tmpCefUid);
            final String _tmpCefPath;
            if (_cursor.isNull(_cursorIndexOfCefPath)) {
              _tmpCefPath = null;
            } else {
              _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
            }
            _item.setCefPath(_tmpCefPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListAsync(final List<ContainerEntryFile> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities are inserted in one transaction, so if one insert aborts, none of the list
        // is committed.
        db.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public long insertAndReturnId(final ContainerEntryFile entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row id; when cefUid was 0, nullif means this is the key the database
      // assigned.
      long _result = insertionAdapter.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object insertAndReturnIdAsync(final ContainerEntryFile entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Same insert as insertAndReturnId, but run through CoroutinesRoom.execute as a write,
        // with the id boxed to Long for the Continuation.
        db.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }
}

/*
 * Stores and reads ContainerEntry rows through Room, pairing each entry with its
 * ContainerEntryFile row through ceCefUid = cefUid. Writes use either Room's insertion and update
 * adapters or reusable SharedSQLiteStatements, and each write runs in its own transaction that
 * commits only when setTransactionSuccessful is reached and otherwise rolls back in the finally
 * block. Blocking methods first assert that no suspending transaction is active, while methods
 * taking a Continuation wrap the same work in a Callable passed to CoroutinesRoom.execute. Every
 * acquired statement or query is released in a finally block, after the transaction ends or the
 * cursor closes, so it can be reused.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ContainerEntry;
import com.mineza.lib.db.entities.ContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryWithContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryWithMd5;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements the abstract DAO methods on the RoomDatabase passed to the constructor; all statement
 * SQL is fixed when the instance is built.
 */
public final class ContainerEntryDao_Impl extends ContainerEntryDao {
  /**
   * Database that owns every adapter and statement below and supplies transactions and query
   * execution.
   */
  private final RoomDatabase database;

  /**
   * Inserts one entity or a list, binding the four ContainerEntry columns in the order they appear
   * in the INSERT.
   */
  private final EntityInsertionAdapter<ContainerEntry> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ContainerEntry> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<ContainerEntry> updateAdapter;

  private final SharedSQLiteStatement deleteByContainerStatement;

  private final SharedSQLiteStatement deleteByJobStatement;

  private final SharedSQLiteStatement deleteByContentEntryStatement;

  private final SharedSQLiteStatement insertFromMd5Statement;

  public ContainerEntryDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // nullif(?, 0) turns a ceUid of 0 into NULL, so an entity whose uid is still 0 is not inserted
    // with a literal key of 0. OR ABORT makes a constraint conflict throw, which stops the
    // enclosing transaction from committing.
    this.insertAdapter = new EntityInsertionAdapter<ContainerEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ContainerEntry` (`ceUid`,`ceContainerUid`,`cePath`,`ceCefUid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntry value) {
        stmt.bindLong(1, value.getCeUid());
        stmt.bindLong(2, value.getCeContainerUid());
        if (value.getCePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCePath());
        }
        stmt.bindLong(4, value.getCeCefUid());
      }
    };
    // Deletes a single row matched only by ceUid; the other fields of the passed entity are
    // ignored.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ContainerEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContainerEntry` WHERE `ceUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntry value) {
        stmt.bindLong(1, value.getCeUid());
      }
    };
    // Rewrites every column of the row whose ceUid matches. The entity's own ceUid fills both the
    // SET value and the WHERE value, so this update cannot change a row's key.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContainerEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContainerEntry` SET `ceUid` = ?,`ceContainerUid` = ?,`cePath` = ?,`ceCefUid` = ? WHERE `ceUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntry value) {
        stmt.bindLong(1, value.getCeUid());
        stmt.bindLong(2, value.getCeContainerUid());
        if (value.getCePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCePath());
        }
        stmt.bindLong(4, value.getCeCefUid());
        // Parameter 5 feeds the WHERE clause; it must stay in sync with parameter 1, or the update
        // would move the row to a new key.
        stmt.bindLong(5, value.getCeUid());
      }
    };
    // Removes all entries of one container. Like the other SharedSQLiteStatements, it is compiled
    // once and reused through acquire and release.
    this.deleteByContainerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContainerEntry WHERE ceContainerUid = ?";
        return _query;
      }
    };
    // Removes entries of every container referenced by ContentJobItem rows of the given job. The
    // JOIN with ContentJob also drops items whose cjiJobUid points to no existing job; for
    // example, job 7 with items for containers 3 and 5 deletes the entries of both containers.
    this.deleteByJobStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
            + "            DELETE FROM ContainerEntry \n"
            + "             WHERE ceContainerUid \n"
            + "                IN (SELECT cjiContainerUid \n"
            + "                      FROM ContentJobItem\n"
            + "                      JOIN ContentJob \n"
            + "                           ON ContentJobItem.cjiJobUid = ContentJob.cjUid\n"
            + "                     WHERE ContentJob.cjUid = ?)";
        return _query;
      }
    };
    // Removes entries of every Container row linked to the given content entry uid; a content
    // entry with no containers deletes nothing.
    this.deleteByContentEntryStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
            + "        DELETE FROM ContainerEntry\n"
            + "         WHERE ceContainerUid\n"
            + "            IN (SELECT containerUid\n"
            + "                  FROM Container\n"
            + "                 WHERE containerContentEntryUid = ?) \n"
            + "    ";
        return _query;
      }
    };
    // Inserts one entry whose ceCefUid is looked up by MD5 at insert time. If no
    // ContainerEntryFile has that MD5, COALESCE stores 0; if several match, LIMIT 1 without ORDER
    // BY takes whichever SQLite returns first. ceUid is left out of the column list, so the
    // table's default decides it.
    this.insertFromMd5Statement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
            + "        INSERT INTO ContainerEntry(ceContainerUid, cePath, ceCefUid) \n"
            + "        SELECT ? AS ceContainerUid, ? AS cePath, \n"
            + "               (SELECT COALESCE(\n"
            + "                      (SELECT cefUid \n"
            + "                         FROM ContainerEntryFile\n"
            + "                        WHERE cefMd5 = ?\n"
            + "                        LIMIT 1), 0))  \n"
            + "    ";
        return _query;
      }
    };
  }

  /**
   * Room asks for this list to learn which type converters the DAO needs; it is empty because
   * every column maps directly to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts a single entity and returns the row id that insertAndReturnId reports, which is the
   * new key when the uid was 0 and bound as NULL.
   */
  @Override
  public long insertEntry(final ContainerEntry entry) {
    // This call blocks, so it must not run inside a transaction that a coroutine has opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertAdapter.insertAndReturnId(entry);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Reached on success and on exceptions alike; without setTransactionSuccessful the insert is
      // rolled back and the exception still propagates.
      database.endTransaction();
    }
  }

  /**
   * Suspending form of insertEntry: the Object return carries the coroutine result, and the
   * Callable runs on Room's executor. The true flag asks CoroutinesRoom to run it as a
   * transaction.
   */
  @Override
  public Object insertEntryAsync(final ContainerEntry entry,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = insertAdapter.insertAndReturnId(entry);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so one conflicting row aborts and rolls back all of
   * them; an empty list inserts nothing and still commits.
   */
  @Override
  public Object insertEntries(final List<? extends ContainerEntry> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(entries);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending insert through insertFromMd5Statement. A null md5 binds NULL, and since cefMd5 =
   * NULL is never true, the entry gets ceCefUid 0. A null path stores a NULL cePath.
   */
  @Override
  public Object insertEntryWithMd5(final long containerUid, final String path, final String md5,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction starts; the order of the three binds follows
        // the placeholders in the INSERT ... SELECT.
        final SupportSQLiteStatement _stmt = insertFromMd5Statement.acquire();
        _stmt.bindLong(1, containerUid);
        if (path == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, path);
        }
        if (md5 == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, md5);
        }
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released only after the transaction ends, so the statement goes back to the shared
          // slot even when executeInsert throws.
          insertFromMd5Statement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of all entries for one job's containers; the affected row count from
   * executeUpdateDelete is discarded.
   */
  @Override
  public void deleteByJobUid(final long jobUid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByJobStatement.acquire();
    _stmt.bindLong(1, jobUid);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByJobStatement.release(_stmt);
    }
  }

  /**
   * Blocking delete of all entries for one content entry's containers. It follows the same
   * acquire, bind, execute and release order as deleteByJobUid.
   */
  @Override
  public void deleteByContentEntryUid(final long contentEntryUid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByContentEntryStatement.acquire();
    _stmt.bindLong(1, contentEntryUid);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByContentEntryStatement.release(_stmt);
    }
  }

  /**
   * Returns every entry of one container with its file attached, or an empty list when the
   * container has none. The LEFT JOIN keeps entries whose ceCefUid matches no file, for example 0
   * from an MD5 lookup that found nothing, and those entries get a null file.
   */
  @Override
  public List<ContainerEntryWithContainerEntryFile> findEntriesWithFiles(long containerUid) {
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.* FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    database.assertNotSuspendingTransaction();
    // Runs directly on the calling thread without a cancellation signal; the false flag means the
    // cursor is not copied before reading.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved once before the loop, and getColumnIndexOrThrow fails at once if the
      // joined result lacks any column that the mapping reads.
      final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
      final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
      final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
      final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
      final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
      final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
      final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // getCount presizes the list to the exact number of rows returned.
      final List<ContainerEntryWithContainerEntryFile> _result = new ArrayList<ContainerEntryWithContainerEntryFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContainerEntryFile _tmpContainerEntryFile;
        // All joined file columns null: the entry has no matching ContainerEntryFile row
        if (_cursor.isNull(_cursorIndexOfCefUid) && _cursor.isNull(_cursorIndexOfCefMd5) && _cursor.isNull(_cursorIndexOfCefPath) && _cursor.isNull(_cursorIndexOfCeTotalSize) && _cursor.isNull(_cursorIndexOfCeCompressedSize) && _cursor.isNull(_cursorIndexOfCompression) && _cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpContainerEntryFile = null;
        } else {
          _tmpContainerEntryFile = new ContainerEntryFile();
          // A partly null file row still maps: the String columns keep NULL as null, while the
          // long and int columns are read with getLong or getInt.
          _tmpContainerEntryFile.setCefUid(_cursor.getLong(_cursorIndexOfCefUid));
          _tmpContainerEntryFile.setCefMd5(_cursor.isNull(_cursorIndexOfCefMd5) ? null : _cursor.getString(_cursorIndexOfCefMd5));
          _tmpContainerEntryFile.setCefPath(_cursor.isNull(_cursorIndexOfCefPath) ? null : _cursor.getString(_cursorIndexOfCefPath));
          _tmpContainerEntryFile.setCeTotalSize(_cursor.getLong(_cursorIndexOfCeTotalSize));
          _tmpContainerEntryFile.setCeCompressedSize(_cursor.getLong(_cursorIndexOfCeCompressedSize));
          _tmpContainerEntryFile.setCompression(_cursor.getInt(_cursorIndexOfCompression));
          _tmpContainerEntryFile.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        }
        final ContainerEntryWithContainerEntryFile _item;
        _item = new ContainerEntryWithContainerEntryFile();
        _item.setCeUid(_cursor.getLong(_cursorIndexOfCeUid));
        _item.setCeContainerUid(_cursor.getLong(_cursorIndexOfCeContainerUid));
        _item.setCePath(_cursor.isNull(_cursorIndexOfCePath) ? null : _cursor.getString(_cursorIndexOfCePath));
        _item.setCeCefUid(_cursor.getLong(_cursorIndexOfCeCefUid));
        _item.setContainerEntryFile(_tmpContainerEntryFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findEntriesWithFilesAsync(final long containerUid,
      final Continuation<? super List<ContainerEntryWithContainerEntryFile>> continuation) {
    // Same SQL and mapping as findEntriesWithFiles. The query is built and bound on the calling
    // thread, and only the cursor work runs inside the Callable.
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.* FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    // CoroutinesRoom uses this signal to cancel the running SQLite query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction, which matches the blocking version.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ContainerEntryWithContainerEntryFile>>() {
      @Override
      public List<ContainerEntryWithContainerEntryFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
          final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
          final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
          final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
          final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
          final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
          final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
          final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
          final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final List<ContainerEntryWithContainerEntryFile> _result = new ArrayList<ContainerEntryWithContainerEntryFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContainerEntryFile _tmpContainerEntryFile;
            // All joined file columns null: the entry has no matching ContainerEntryFile row
            if (_cursor.isNull(_cursorIndexOfCefUid) && _cursor.isNull(_cursorIndexOfCefMd5) && _cursor.isNull(_cursorIndexOfCefPath) && _cursor.isNull(_cursorIndexOfCeTotalSize) && _cursor.isNull(_cursorIndexOfCeCompressedSize) && _cursor.isNull(_cursorIndexOfCompression) && _cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpContainerEntryFile = null;
            } else {
              _tmpContainerEntryFile = new ContainerEntryFile();
              _tmpContainerEntryFile.setCefUid(_cursor.getLong(_cursorIndexOfCefUid));
              _tmpContainerEntryFile.setCefMd5(_cursor.isNull(_cursorIndexOfCefMd5) ? null : _cursor.getString(_cursorIndexOfCefMd5));
              _tmpContainerEntryFile.setCefPath(_cursor.isNull(_cursorIndexOfCefPath) ? null : _cursor.getString(_cursorIndexOfCefPath));
              _tmpContainerEntryFile.setCeTotalSize(_cursor.getLong(_cursorIndexOfCeTotalSize));
              _tmpContainerEntryFile.setCeCompressedSize(_cursor.getLong(_cursorIndexOfCeCompressedSize));
              _tmpContainerEntryFile.setCompression(_cursor.getInt(_cursorIndexOfCompression));
              _tmpContainerEntryFile.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
            }
            final ContainerEntryWithContainerEntryFile _item;
            _item = new ContainerEntryWithContainerEntryFile();
            _item.setCeUid(_cursor.getLong(_cursorIndexOfCeUid));
            _item.setCeContainerUid(_cursor.getLong(_cursorIndexOfCeContainerUid));
            _item.setCePath(_cursor.isNull(_cursorIndexOfCePath) ? null : _cursor.getString(_cursorIndexOfCePath));
            _item.setCeCefUid(_cursor.getLong(_cursorIndexOfCeCefUid));
            _item.setContainerEntryFile(_tmpContainerEntryFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside the Callable after the cursor closes, because the
          // Callable is the last code to use it.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lighter form of findEntriesWithFiles that reads only the joined file's MD5. The value is null
   * both when no file matches and when the matched file stores no MD5, so callers cannot tell
   * those cases apart.
   */
  @Override
  public List<ContainerEntryWithMd5> findEntriesWithMd5(long containerUid) {
    // The alias keeps the column name cefMd5, which the index lookup below depends on.
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.cefMd5 AS cefMd5 FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
      final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
      final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
      final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final List<ContainerEntryWithMd5> _result = new ArrayList<ContainerEntryWithMd5>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContainerEntryWithMd5 _item;
        final String _tmpCefMd5;
        if (_cursor.isNull(_cursorIndexOfCefMd5)) {
          _tmpCefMd5 = null;
        } else {
          _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
        }
        // The MD5 goes through the constructor while the four entry fields are set afterward, so
        // it must be read before the item is built.
        _item = new ContainerEntryWithMd5(_tmpCefMd5);
        _item.setCeUid(_cursor.getLong(_cursorIndexOfCeUid));
        _item.setCeContainerUid(_cursor.getLong(_cursorIndexOfCeContainerUid));
        _item.setCePath(_cursor.isNull(_cursorIndexOfCePath) ? null : _cursor.getString(_cursorIndexOfCePath));
        _item.setCeCefUid(_cursor.getLong(_cursorIndexOfCeCefUid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single entry by container and path, with its file joined in the same way as
   * findEntriesWithFiles, or returns null when no row matches.
   */
  @Override
  public ContainerEntryWithContainerEntryFile findByContainerUidAndPath(long containerUid,
      String path) {
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.* FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ? AND ContainerEntry.cePath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    _argIndex = 2;
    // A null path binds NULL, and because cePath = NULL never matches in SQL, the method then
    // always returns null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
      final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
      final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
      final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
      final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
      final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
      final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final ContainerEntryWithContainerEntryFile _result;
      // Only the first row is mapped; when several entries share the container and path, which one
      // is returned depends on SQLite's row order, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final ContainerEntryFile _tmpContainerEntryFile;
        // All joined file columns null: the entry has no matching ContainerEntryFile row
        if (_cursor.isNull(_cursorIndexOfCefUid) && _cursor.isNull(_cursorIndexOfCefMd5) && _cursor.isNull(_cursorIndexOfCefPath) && _cursor.isNull(_cursorIndexOfCeTotalSize) && _cursor.isNull(_cursorIndexOfCeCompressedSize) && _cursor.isNull(_cursorIndexOfCompression) && _cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpContainerEntryFile = null;
        } else {
          _tmpContainerEntryFile = new ContainerEntryFile();
          _tmpContainerEntryFile.setCefUid(_cursor.getLong(_cursorIndexOfCefUid));
          _tmpContainerEntryFile.setCefMd5(_cursor.isNull(_cursorIndexOfCefMd5) ? null : _cursor.getString(_cursorIndexOfCefMd5));
          _tmpContainerEntryFile.setCefPath(_cursor.isNull(_cursorIndexOfCefPath) ? null : _cursor.getString(_cursorIndexOfCefPath));
          _tmpContainerEntryFile.setCeTotalSize(_cursor.getLong(_cursorIndexOfCeTotalSize));
          _tmpContainerEntryFile.setCeCompressedSize(_cursor.getLong(_cursorIndexOfCeCompressedSize));
          _tmpContainerEntryFile.setCompression(_cursor.getInt(_cursorIndexOfCompression));
          _tmpContainerEntryFile.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        }
        _result = new ContainerEntryWithContainerEntryFile();
        _result.setCeUid(_cursor.getLong(_cursorIndexOfCeUid));
        _result.setCeContainerUid(_cursor.getLong(_cursorIndexOfCeContainerUid));
        _result.setCePath(_cursor.isNull(_cursorIndexOfCePath) ? null : _cursor.getString(_cursorIndexOfCePath));
        _result.setCeCefUid(_cursor.getLong(_cursorIndexOfCeCefUid));
        _result.setContainerEntryFile(_tmpContainerEntryFile);
      } else {
        // No matching entry gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Maps Container rows in the Room database to Container objects and back, and runs the SQL
 * statements the abstract ContainerDao declares. The constructor builds insert, replace and update
 * adapters plus reusable shared statements. The query and update methods then bind their arguments
 * to these, or to pooled RoomSQLiteQuery objects, and release them in finally blocks. Suspending
 * methods hand a Callable to CoroutinesRoom.execute. Writes run inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so a failed statement commits nothing.
 * Every Container read copies the same twelve columns: nullable text columns become null, and the
 * stored 0/1 integer becomes mobileOptimized.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContainerUidAndMimeType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerDao_Impl extends ContainerDao {
  // Database every adapter and statement is bound to; each method runs its SQL through it.
  private final RoomDatabase __db;

  // Plain insert: a row whose containerUid already exists aborts the statement instead of
  // overwriting it.
  private final EntityInsertionAdapter<Container> __insertionAdapterOfContainer;

  // Same column list and binding as the plain insert, but a conflicting row is replaced instead of
  // aborting.
  private final EntityInsertionAdapter<Container> __replacementAdapterOfContainer;

  // Updates every column of the row that matches the entity's containerUid.
  private final EntityDeletionOrUpdateAdapter<Container> __updateAdapterOfContainer;

  // Shared statements are compiled once and reused; acquire() hands one out and release() returns
  // it, so each caller must bind all its placeholders again after acquiring.
  private final SharedSQLiteStatement __preparedStmtOfReplicateForAllNodesQuery;

  private final SharedSQLiteStatement __preparedStmtOfReplicateForNodeQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCountsAndLctQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUidQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMimeTypeQuery;

  public ContainerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainer = new EntityInsertionAdapter<Container>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a containerUid of 0 as NULL, while any other uid is inserted as
        // given; the other eleven values are bound in column order.
        return "INSERT OR ABORT INTO `Container` (`containerUid`,`cntLocalCsn`,`cntMasterCsn`,`cntLastModBy`,`cntLct`,`fileSize`,`containerContentEntryUid`,`cntLastModified`,`mimeType`,`remarks`,`mobileOptimized`,`cntNumEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        stmt.bindLong(1, value.getContainerUid());
        stmt.bindLong(2, value.getCntLocalCsn());
        stmt.bindLong(3, value.getCntMasterCsn());
        stmt.bindLong(4, value.getCntLastModBy());
        stmt.bindLong(5, value.getCntLct());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getContainerContentEntryUid());
        stmt.bindLong(8, value.getCntLastModified());
        // mimeType and remarks may be null, and bindString does not accept null, so the null case
        // is bound explicitly.
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the read path turns any
        // nonzero value back into true.
        _tmp = value.getMobileOptimized() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCntNumEntries());
      }
    };
    this.__replacementAdapterOfContainer = new EntityInsertionAdapter<Container>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that conflicts on a unique key before inserting, so saving an
        // existing uid overwrites the whole row.
        return "INSERT OR REPLACE INTO `Container` (`containerUid`,`cntLocalCsn`,`cntMasterCsn`,`cntLastModBy`,`cntLct`,`fileSize`,`containerContentEntryUid`,`cntLastModified`,`mimeType`,`remarks`,`mobileOptimized`,`cntNumEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        stmt.bindLong(1, value.getContainerUid());
        stmt.bindLong(2, value.getCntLocalCsn());
        stmt.bindLong(3, value.getCntMasterCsn());
        stmt.bindLong(4, value.getCntLastModBy());
        stmt.bindLong(5, value.getCntLct());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getContainerContentEntryUid());
        stmt.bindLong(8, value.getCntLastModified());
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        final int _tmp;
        _tmp = value.getMobileOptimized() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCntNumEntries());
      }
    };
    this.__updateAdapterOfContainer = new EntityDeletionOrUpdateAdapter<Container>(__db) {
      @Override
      public String createQuery() {
        // The uid appears both in SET and in WHERE; both are bound from the same getter, so the
        // row keeps its key.
        return "UPDATE OR ABORT `Container` SET `containerUid` = ?,`cntLocalCsn` = ?,`cntMasterCsn` = ?,`cntLastModBy` = ?,`cntLct` = ?,`fileSize` = ?,`containerContentEntryUid` = ?,`cntLastModified` = ?,`mimeType` = ?,`remarks` = ?,`mobileOptimized` = ?,`cntNumEntries` = ? WHERE `containerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        stmt.bindLong(1, value.getContainerUid());
        stmt.bindLong(2, value.getCntLocalCsn());
        stmt.bindLong(3, value.getCntMasterCsn());
        stmt.bindLong(4, value.getCntLastModBy());
        stmt.bindLong(5, value.getCntLct());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getContainerContentEntryUid());
        stmt.bindLong(8, value.getCntLastModified());
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        final int _tmp;
        _tmp = value.getMobileOptimized() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCntNumEntries());
        // Placeholder 13 is the WHERE key; it must match placeholder 1 for the update to find the
        // row.
        stmt.bindLong(13, value.getContainerUid());
      }
    };
    this.__preparedStmtOfReplicateForAllNodesQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues containers from ChangeLog entries with chTableId 51 for every UserSession with
        // usStatus 1. It skips the local node, whose id is taken from the first SyncNode row, and
        // any destination whose recorded containerVersionId already equals cntLct; with no record
        // the comparison uses 0. Example: cntLct 5 with recorded version 5 is skipped, and
        // recorded version 3 is queued again. The psql block is an SQL comment and SQLite ignores
        // it.
        final String _query = "\n"
                + " REPLACE INTO ContainerReplicate(containerPk, containerDestination)\n"
                + "  SELECT DISTINCT Container.containerUid AS containerUid,\n"
                + "         UserSession.usClientNodeId AS containerDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN Container\n"
                + "             ON ChangeLog.chTableId = 51\n"
                + "                AND ChangeLog.chEntityPk = Container.containerUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND Container.cntLct != COALESCE(\n"
                + "         (SELECT containerVersionId\n"
                + "            FROM ContainerReplicate\n"
                + "           WHERE containerPk = Container.containerUid\n"
                + "             AND containerDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(containerPk, containerDestination) DO UPDATE\n"
                + "     SET containerPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateForNodeQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs every Container whose cntLct differs from the version recorded for destination ?
        // with that destination. It takes no ChangeLog or session filter, so all containers are
        // considered. REPLACE overwrites an existing (containerPk, containerDestination) row.
        final String _query = "\n"
                + "         REPLACE INTO ContainerReplicate(containerPk, containerDestination)\n"
                + "          SELECT DISTINCT Container.containerUid AS containerPk,\n"
                + "                 ? AS containerDestination\n"
                + "            FROM Container\n"
                + "           WHERE Container.cntLct != COALESCE(\n"
                + "                 (SELECT containerVersionId\n"
                + "                    FROM ContainerReplicate\n"
                + "                   WHERE containerPk = Container.containerUid\n"
                + "                     AND containerDestination = ?), 0) \n"
                + "          /*psql ON CONFLICT(containerPk, containerDestination) DO UPDATE\n"
                + "                 SET containerPending = true\n"
                + "          */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCountsAndLctQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Recomputes the cached counts from the ContainerEntry rows. Example: three entries whose
        // files compress to 100, 200 and 50 bytes give cntNumEntries 3 and fileSize 350. With no
        // entries, COALESCE yields 0 for the size sum, which would otherwise be NULL. Placeholder
        // 1 is the new cntLct and placeholder 2 the container uid.
        final String _query = "\n"
                + "            UPDATE Container \n"
                + "               SET cntNumEntries = COALESCE(\n"
                + "                   (SELECT COUNT(*) \n"
                + "                      FROM ContainerEntry \n"
                + "                     WHERE ceContainerUid = Container.containerUid), 0),\n"
                + "                   fileSize = COALESCE(\n"
                + "                   (SELECT SUM(ContainerEntryFile.ceCompressedSize) AS totalSize \n"
                + "                      FROM ContainerEntry\n"
                + "                      JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid\n"
                + "                     WHERE ContainerEntry.ceContainerUid = Container.containerUid), 0),\n"
                + "                   cntLct = ?   \n"
                + "                     \n"
                + "             WHERE containerUid = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUidQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the containerUid of the row to remove.
        final String _query = "DELETE FROM Container WHERE containerUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMimeTypeQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new mimeType and placeholder 2 the containerUid.
        final String _query = "UPDATE Container SET mimeType = ? WHERE Container.containerUid = ?";
        return _query;
      }
    };
  }

  // Returns no dependent classes; the list is empty and immutable.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAsync(final Container container, final Continuation<? super Long> p1) {
    // The second argument asks CoroutinesRoom to run the Callable as a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned; if the insert aborts, the exception skips
          // setTransactionSuccessful and endTransaction rolls back.
          long _result = __insertionAdapterOfContainer.insertAndReturnId(container);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Blocking lookup by primary key that returns null when no row matches.
  @Override
  public Container findByUid(final long containerUid) {
    final String _sql = "SELECT * FROM Container WHERE containerUid = ?";
    // acquire takes a pooled query sized for one argument; release in the finally block returns it
    // to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    // A blocking query must not run inside a suspending transaction, so this check throws when it
    // does.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, so the mapping does not depend on the column order
      // that SELECT * returns.
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      final Container _result;
      // Only the first row is read; containerUid is the lookup key, so at most one is expected.
      if(_cursor.moveToFirst()) {
        _result = new Container();
        _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
        _result.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
        _result.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
        // cntLastModBy and cntNumEntries are read as int, while the other numeric columns are read
        // as long.
        _result.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
        _result.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
        _result.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
        _result.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _result.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        _result.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of findByUid; the cancellation signal lets a cancelled coroutine stop the
  // running query.
  @Override
  public Object findByUidAsync(final long containerUid, final Continuation<? super Container> p1) {
    final String _sql = "SELECT * From Container WHERE Container.containerUid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          if(_cursor.moveToFirst()) {
            _result = new Container();
            _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
            _result.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
            _result.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
            _result.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
            _result.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _result.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
            _result.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
            _result.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
            _result.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            _result.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Returns the stored fileSize for a uid. The outer COALESCE always yields one row, so a missing
  // uid or a NULL size gives 0, not null; for example, uid 99 with no row returns 0.
  @Override
  public Object getFileSizeByUid(final long containerUid, final Continuation<? super Long> p1) {
    final String _sql = "\n"
            + "        SELECT(COALESCE((\n"
            + "               SELECT fileSize\n"
            + "                 FROM Container\n"
            + "                WHERE containerUid = ?), 0))\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Column 0 is the COALESCE result; this null branch is still checked before getLong.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Newest container of a content entry that has a positive fileSize. When hasEntries is true, the
  // container must also own at least one ContainerEntry. Example: for entry 7, uid 10 (modified
  // 500, size 0) and uid 11 (modified 400, size 20) give uid 11, because the size filter drops uid
  // 10 despite its later time.
  @Override
  public Object findLatestUidAndMimeType(final long contentEntryUid, final boolean hasEntries,
      final Continuation<? super ContainerUidAndMimeType> p2) {
    final String _sql = "\n"
            + "        SELECT Container.containerUid, Container.mimeType \n"
            + "          FROM Container\n"
            + "         WHERE Container.containerContentEntryUid = ?\n"
            + "           AND \n"
            + "            Container.fileSize > 0\n"
            + "        \n"
            + "           AND (CAST(? AS INTEGER) = 0\n"
            + "                OR EXISTS (SELECT ContainerEntry.ceUid \n"
            + "                             FROM ContainerEntry\n"
            + "                            WHERE ContainerEntry.ceContainerUid = Container.containerUid))\n"
            + "      ORDER BY Container.cntLastModified DESC \n"
            + "         LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1/0; when it is 0, CAST(? AS INTEGER) = 0 is true and the EXISTS check
    // is skipped.
    _tmp = hasEntries ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContainerUidAndMimeType>() {
      @Override
      public ContainerUidAndMimeType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContainerUidAndMimeType _result;
          if(_cursor.moveToFirst()) {
            _result = new ContainerUidAndMimeType();
            // Columns are read by position: 0 is containerUid and 1 is mimeType, in SELECT order.
            _result.setContainerUid(_cursor.getLong(0));
            _result.setMimeType(_cursor.isNull(1) ? null : _cursor.getString(1));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Newest container of a content entry by cntLastModified, with no size or entry filter, so an
  // empty container can be returned; null when the entry has none.
  @Override
  public Object findLatestByContentEntryUid(final long contentEntryUid,
      final Continuation<? super Container> p1) {
    final String _sql = "Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          if(_cursor.moveToFirst()) {
            _result = new Container();
            _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
            _result.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
            _result.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
            _result.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
            _result.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _result.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
            _result.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
            _result.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
            _result.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            _result.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Uid of the newest container with a positive fileSize for a content entry, or 0 when none
  // exists, because COALESCE replaces the empty subquery result.
  @Override
  public Object findLatestUidByContentEntryUid(final long contentEntryUid,
      final Continuation<? super Long> p1) {
    final String _sql = "\n"
            + "        SELECT COALESCE((\n"
            + "                SELECT containerUid \n"
            + "                 \n"
            + "            FROM Container\n"
            + "             WHERE Container.containerContentEntryUid = ?\n"
            + "               AND \n"
            + "            Container.fileSize > 0\n"
            + "             \n"
            + "          ORDER BY Container.cntLastModified DESC \n"
            + "          LIMIT 1\n"
            + "        ), 0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Runs the all-nodes replication statement in a write transaction; it takes no arguments, so the
  // statement is executed as acquired.
  @Override
  public Object replicateToAllNodes(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForAllNodesQuery.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT, which may write any number of rows,
          // including none.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, on success or failure, so
          // the shared instance is never returned while in use.
          __preparedStmtOfReplicateForAllNodesQuery.release(_stmt);
        }
      }
    }, p0);
  }

  // Both placeholders, the inserted destination and the destination in the version lookup, are
  // bound to this method's one argument.
  @Override
  public Object replicateToNode(final long containerUid, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForNodeQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, containerUid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, containerUid);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateForNodeQuery.release(_stmt);
        }
      }
    }, p1);
  }

  // Blocking variant; it binds the new cntLct first and the uid second, matching the placeholder
  // order in the UPDATE.
  @Override
  public void updateCountsAndLct(final long containerUid, final long cntLct) {
    // Rejects a call from inside a suspending transaction before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountsAndLctQuery.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cntLct);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, containerUid);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed row count, which is ignored; an unknown uid
      // changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCountsAndLctQuery.release(_stmt);
    }
  }

  // Suspending twin of updateCountsAndLct with the same binding order, run as a write transaction
  // by CoroutinesRoom.
  @Override
  public Object updateCountsAndLctAsync(final long containerUid, final long cntLct,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountsAndLctQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cntLct);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, containerUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCountsAndLctQuery.release(_stmt);
        }
      }
    }, p2);
  }
}

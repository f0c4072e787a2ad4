/*
 * Serves content entries from a RoomDatabase. Most suspend methods acquire and bind a pooled
 * query, then pass a Callable to CoroutinesRoom.execute, which runs it on Room's query or
 * transaction executor and resumes the caller with the result. Blocking methods check that they
 * are not inside a suspending transaction and query on the caller's thread. Paged methods bind
 * their arguments once and return a DataSource.Factory whose sources rerun the query page by page
 * and reload when a watched table changes. Adapters and shared statements from the constructor are
 * reused by every call, so each acquire has a matching release in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryButtonModel;
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentEntryWithLanguage;
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus;
import com.mineza.lib.db.entities.DistinctCategorySchema;
import com.mineza.lib.db.entities.DownloadJobSizeInfo;
import com.mineza.lib.db.entities.LangUidAndName;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ContentEntryDao. Entries are bound field by field in the column order of the
 * SQL below and read back by column name. An entry's children are the ContentEntryParentChildJoin rows
 * under it; a person's score on an entry is its best root statement there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryDao_Impl extends ContentEntryDao {
  // The one database that every query, transaction, adapter and paging source in this class runs
  // against.
  private final RoomDatabase __db;

  // Built once in the constructor; insertAsync writes through it, binding a ContentEntry into the
  // INSERT given below.
  private final EntityInsertionAdapter<ContentEntry> __insertionAdapterOfContentEntry;

  // Built once; updateEntry uses it to rewrite a whole row located by its contentEntryUid.
  private final EntityDeletionOrUpdateAdapter<ContentEntry> __updateAdapterOfContentEntry;

  // Shared compiled statement for updateHiddenStatus. Every acquire is paired with a release so
  // that later calls can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenStatus;

  // Shared statement run by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement run by updateNodeId; both of its placeholders receive the new node id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  // Creates the adapters and shared statements whose SQL never changes. Queries whose text or
  // argument count varies per call are built inside the methods instead.
  public ContentEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntry = new EntityInsertionAdapter<ContentEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so 0 is never written as a key, while uid 57 is
        // inserted as 57. insertAndReturnId then reports the inserted row's rowid. OR ABORT makes
        // a constraint clash fail the statement and throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ContentEntry` (`contentEntryUid`,`title`,`description`,`entryId`,`author`,`publisher`,`licenseType`,`licenseName`,`licenseUrl`,`sourceUrl`,`thumbnailUrl`,`lastModified`,`primaryLanguageUid`,`languageVariantUid`,`contentFlags`,`leaf`,`publik`,`ceInactive`,`completionCriteria`,`minScore`,`contentTypeFlag`,`contentOwner`,`contentEntryLocalChangeSeqNum`,`contentEntryMasterChangeSeqNum`,`contentEntryLastChangedBy`,`contentEntryLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        // Positions 1 to 26 follow the column list above one for one. If either side is reordered,
        // values land in the wrong columns with no error whenever the types happen to fit.
        stmt.bindLong(1, value.getContentEntryUid());
        // Nullable text columns are bound as SQL NULL when their getter returns null, so a missing
        // title is stored as NULL rather than as text.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getEntryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntryId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublisher());
        }
        // licenseType and the numeric fields below are bound directly with bindLong, with no NULL
        // branch.
        stmt.bindLong(7, value.getLicenseType());
        if (value.getLicenseName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicenseName());
        }
        if (value.getLicenseUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicenseUrl());
        }
        if (value.getSourceUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSourceUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailUrl());
        }
        stmt.bindLong(12, value.getLastModified());
        stmt.bindLong(13, value.getPrimaryLanguageUid());
        stmt.bindLong(14, value.getLanguageVariantUid());
        stmt.bindLong(15, value.getContentFlags());
        // Booleans are stored as 1 or 0, and __entityCursorConverter_ContentEntry reads any
        // non-zero value back as true.
        stmt.bindLong(16, value.getLeaf() ? 1 : 0);
        stmt.bindLong(17, value.getPublik() ? 1 : 0);
        stmt.bindLong(18, value.getCeInactive() ? 1 : 0);
        stmt.bindLong(19, value.getCompletionCriteria());
        stmt.bindLong(20, value.getMinScore());
        stmt.bindLong(21, value.getContentTypeFlag());
        stmt.bindLong(22, value.getContentOwner());
        stmt.bindLong(23, value.getContentEntryLocalChangeSeqNum());
        stmt.bindLong(24, value.getContentEntryMasterChangeSeqNum());
        stmt.bindLong(25, value.getContentEntryLastChangedBy());
        // contentEntryLct is the value that the replication statements compare with ceVersionId.
        stmt.bindLong(26, value.getContentEntryLct());
      }
    };
    // Update adapter; its handle method returns how many rows the UPDATE changed.
    this.__updateAdapterOfContentEntry = new EntityDeletionOrUpdateAdapter<ContentEntry>(__db) {
      @Override
      public String createQuery() {
        // All 26 columns are overwritten, including contentEntryUid itself, and the last
        // placeholder picks the row by its uid. A field left at its default on the entity
        // therefore overwrites the stored value too. OR ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `ContentEntry` SET `contentEntryUid` = ?,`title` = ?,`description` = ?,`entryId` = ?,`author` = ?,`publisher` = ?,`licenseType` = ?,`licenseName` = ?,`licenseUrl` = ?,`sourceUrl` = ?,`thumbnailUrl` = ?,`lastModified` = ?,`primaryLanguageUid` = ?,`languageVariantUid` = ?,`contentFlags` = ?,`leaf` = ?,`publik` = ?,`ceInactive` = ?,`completionCriteria` = ?,`minScore` = ?,`contentTypeFlag` = ?,`contentOwner` = ?,`contentEntryLocalChangeSeqNum` = ?,`contentEntryMasterChangeSeqNum` = ?,`contentEntryLastChangedBy` = ?,`contentEntryLct` = ? WHERE `contentEntryUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        // Positions 1 to 26 are bound exactly as in the insert adapter.
        stmt.bindLong(1, value.getContentEntryUid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getEntryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntryId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublisher());
        }
        stmt.bindLong(7, value.getLicenseType());
        if (value.getLicenseName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicenseName());
        }
        if (value.getLicenseUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicenseUrl());
        }
        if (value.getSourceUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSourceUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailUrl());
        }
        stmt.bindLong(12, value.getLastModified());
        stmt.bindLong(13, value.getPrimaryLanguageUid());
        stmt.bindLong(14, value.getLanguageVariantUid());
        stmt.bindLong(15, value.getContentFlags());
        stmt.bindLong(16, value.getLeaf() ? 1 : 0);
        stmt.bindLong(17, value.getPublik() ? 1 : 0);
        stmt.bindLong(18, value.getCeInactive() ? 1 : 0);
        stmt.bindLong(19, value.getCompletionCriteria());
        stmt.bindLong(20, value.getMinScore());
        stmt.bindLong(21, value.getContentTypeFlag());
        stmt.bindLong(22, value.getContentOwner());
        stmt.bindLong(23, value.getContentEntryLocalChangeSeqNum());
        stmt.bindLong(24, value.getContentEntryMasterChangeSeqNum());
        stmt.bindLong(25, value.getContentEntryLastChangedBy());
        stmt.bindLong(26, value.getContentEntryLct());
        // Placeholder 27 is the WHERE key and takes the same uid as placeholder 1, so an update
        // never moves a row to a new key. An entity whose uid matches no row changes nothing, and
        // handle returns 0.
        stmt.bindLong(27, value.getContentEntryUid());
      }
    };
    // Single-row hide or show statement used by updateHiddenStatus.
    this.__preparedStmtOfUpdateHiddenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are ceInactive, contentEntryLct and contentEntryUid, in that order.
        // Stamping contentEntryLct together with the flag means a later deleteAll or updateNodeId
        // sees the entry differ from a destination's recorded ceVersionId, as long as the new time
        // differs from that version.
        return "        UPDATE ContentEntry\n"
            + "           SET ceInactive = ?,\n"
            + "               contentEntryLct = ?\n"
            + "         WHERE contentEntryUid = ?";
      }
    };
    // Statement run by deleteAll; it is compiled once and shared.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return " REPLACE INTO ContentEntryReplicate(cePk, ceDestination)\n"
            + "  SELECT DISTINCT ContentEntry.contentEntryUid AS cePk,\n"
            + "         UserSession.usClientNodeId AS ceDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN ContentEntry\n"
            + "              ON ChangeLog.chTableId = 42\n"
            + "                 AND ContentEntry.contentEntryUid = ChangeLog.chEntityPk\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND ContentEntry.contentEntryLct != COALESCE(\n"
            + "         (SELECT ceVersionId\n"
            + "            FROM ContentEntryReplicate\n"
            + "           WHERE cePk = ContentEntry.contentEntryUid\n"
            + "             AND ceDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(cePk, ceDestination) DO UPDATE\n"
            + "     SET cePending = true\n"
            + "  */";
      }
    };
    // Statement run by updateNodeId.
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects every ContentEntry, with the bound node id as destination, whose contentEntryLct
        // differs from the ceVersionId recorded for that pair; COALESCE gives 0 when the pair has
        // no row. Example for node 7: an entry at Lct 500 recorded at version 500 is skipped. One
        // recorded at 400, or never recorded, is written, unless its Lct is 0. REPLACE INTO swaps
        // out a row that clashes on a unique key instead of failing.
        return "     REPLACE INTO ContentEntryReplicate(cePk, ceDestination)\n"
            + "      SELECT DISTINCT ContentEntry.contentEntryUid AS cePk,\n"
            + "             ? AS ceDestination\n"
            + "        FROM ContentEntry\n"
            + "       WHERE ContentEntry.contentEntryLct != COALESCE(\n"
            + "             (SELECT ceVersionId\n"
            + "                FROM ContentEntryReplicate\n"
            + "               WHERE cePk = ContentEntry.contentEntryUid\n"
            + "                 AND ceDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(cePk, ceDestination) DO UPDATE\n"
            + "             SET cePending = true\n"
            + "      */";
      }
    };
  }

  // The second argument, true, runs the insert on Room's transaction path; the caller resumes with
  // the new rowid.
  @Override
  public Object insertAsync(final ContentEntry entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If the insert
        // throws, endTransaction in the finally rolls it back and the exception reaches the
        // caller. The other write methods follow the same pattern.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContentEntry.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes with the number of rows changed, which is 0 when no row has the entity's uid.
  @Override
  public Object updateEntry(final ContentEntry entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter's bind method above and returns the
          // affected row count.
          final int _result = __updateAdapterOfContentEntry.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The progress of the latest job that holds the entry, or null when no job holds it.
   */
  @Override
  public Object findJobProgressAndStatus(final long contentEntryUid, Continuation<? super ContentJobItemProgressAndStatus> continuation) {
    // The job item with the highest cjiUid for the entry wins, so an entry queued twice reports
    // the later job. An item whose cjiJobUid matches no ContentJob is dropped by the inner join
    // before LIMIT, so an older item, or null, is reported instead.
    final String _sql = "        SELECT ContentJob.cjProgress AS progress, ContentJob.cjTotal AS total\n"
            + "          FROM ContentJobItem\n"
            + "               JOIN ContentJob\n"
            + "                    ON ContentJob.cjUid = ContentJobItem.cjiJobUid\n"
            + "         WHERE ContentJobItem.cjiContentEntryUid = ?\n"
            + "         ORDER BY ContentJobItem.cjiUid DESC\n"
            + "         LIMIT 1";
    // Takes a pooled query sized for one argument; the finally below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that opens no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentJobItemProgressAndStatus>() {
      @Override
      public ContentJobItemProgressAndStatus call() throws Exception {
        // The false argument reads the cursor directly rather than copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentJobItemProgressAndStatus _result;
          // Only the first row is read; with ORDER BY and LIMIT 1 there is at most one.
          if (_cursor.moveToFirst()) {
            _result = __readJobProgress(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including when the reader
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object countChildren(final long contentEntryUid, Continuation<? super Integer> continuation) {
    // COUNT(*) always yields one row, so an entry without children gives 0 from the query itself.
    // Each join row counts, so a child linked to the parent twice counts twice.
    final String _sql = "        SELECT COUNT(*)\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Hides (true) or shows (false) the selected entries.
   */
  @Override
  public Object updateVisibility(final boolean toggleVisibility, final List<Long> selectedItem, final long changedTime, Continuation<? super Unit> continuation) {
    // The SQL is built inside the Callable because the number of IN placeholders depends on the
    // list, so the text changes from call to call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The pieces keep their leading spaces and newlines, so the second ? and WHERE stay apart
        // once they are concatenated.
        _stringBuilder.append("        UPDATE ContentEntry\n"
            + "           SET ceInactive = ");
        _stringBuilder.append("?");
        _stringBuilder.append(",\n"
            + "               contentEntryLct = ");
        _stringBuilder.append("?");
        _stringBuilder.append("         WHERE contentEntryUid IN (");
        // One placeholder per uid. For three uids the clause reads IN (?,?,?), and arguments 3 to
        // 5 carry them after the flag and the time at 1 and 2. An empty list gives IN (), which
        // SQLite treats as matching nothing, so no row changes.
        final int _inputSize0 = selectedItem.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call from the text built above.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // true stores ceInactive 1 and false stores 0. Every selected row gets the same
        // changedTime as its contentEntryLct.
        _stmt.bindLong(_argIndex++, toggleVisibility ? 1 : 0);
        _stmt.bindLong(_argIndex++, changedTime);
        // bindLong unboxes each element, so a null element throws NullPointerException before any
        // row is touched.
        for (Long _item : selectedItem) {
      _stmt.bindLong(_argIndex++, _item);
    }
        // Binding finishes before the transaction opens. The update then runs inside the
        // transaction and is rolled back if it throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking single-entry variant: sets ceInactive from hidden and stamps contentEntryLct, all in
  // its own transaction.
  @Override
  public void updateHiddenStatus(final long contentEntryUid, final boolean hidden, final long changedTime) {
    // Refuses to run this blocking write from inside a coroutine transaction; Room throws in that
    // case.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It goes back only in the finally, after endTransaction, so a
    // second concurrent caller cannot rebind it mid-update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenStatus.acquire();
    int _argIndex = 1;
    // The arguments follow the placeholders: ceInactive, contentEntryLct, then the uid in WHERE.
    // An unknown uid changes nothing and raises no error.
    _stmt.bindLong(_argIndex++, hidden ? 1 : 0);
    _stmt.bindLong(_argIndex++, changedTime);
    _stmt.bindLong(_argIndex++, contentEntryUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHiddenStatus.release(_stmt);
    }
  }

  /**
   * A model for an entry that can be shown with buttons: a leaf, or any entry where the platform can
   * download; null otherwise.
   */
  @Override
  public Object getButtonModel(final long contentEntryUid, final boolean platformDownloadEnabled, Continuation<? super ContentEntryButtonModel> continuation) {
    // (? OR leaf): with platformDownloadEnabled bound as 1 every existing entry matches, and with
    // 0 only a leaf does. Example: a folder entry gives a model when downloads are enabled and
    // null when they are not. An unknown uid gives null either way.
    final String _sql = "        SELECT ContentEntry.contentEntryUid\n"
            + "          FROM ContentEntry\n"
            + "         WHERE ContentEntry.contentEntryUid = ?\n"
            + "           AND (? OR ContentEntry.leaf)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, contentEntryUid);
    _statement.bindLong(_argIndex++, platformDownloadEnabled ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntryButtonModel>() {
      @Override
      public ContentEntryButtonModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntryButtonModel _result;
          if (_cursor.moveToFirst()) {
            // The model is created empty. No column is read; only whether a row exists matters.
            _result = new ContentEntryButtonModel();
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
  public Object findBySourceUrl(final String sourceUrl, Continuation<? super ContentEntry> continuation) {
    // A null sourceUrl is bound as NULL, and sourceUrl = NULL is never true in SQL, so null always
    // yields null. When several rows share a URL, LIMIT 1 without ORDER BY returns any one of
    // them.
    final String _sql = "SELECT * FROM ContentEntry WHERE sourceUrl = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sourceUrl == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, sourceUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntry>() {
      @Override
      public ContentEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntry _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ContentEntry(_cursor, new ContentEntry());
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

  // Blocking lookup by primary uid; returns null when no entry has it.
  @Override
  public ContentEntry getEntryByUid(final long entryUid) {
    final String _sql = "SELECT * FROM ContentEntry WHERE contentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, entryUid);
    // Checked before querying, as in updateHiddenStatus.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ContentEntry _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ContentEntry(_cursor, new ContentEntry());
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending counterpart of getEntryByUid, with the same query and the same null for an unknown
  // uid.
  @Override
  public Object findEntryByUid(final long entryUid, Continuation<? super ContentEntry> continuation) {
    final String _sql = "SELECT * FROM ContentEntry WHERE contentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, entryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntry>() {
      @Override
      public ContentEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntry _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ContentEntry(_cursor, new ContentEntry());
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
  public Object findWithLanguageByUid(final long uid, Continuation<? super ContentEntryWithLanguage> continuation) {
    // The LEFT JOIN keeps the entry when primaryLanguageUid matches no Language row. The Language
    // columns are then NULL, and __readContentEntryWithLanguage leaves language null. Example: an
    // entry with primaryLanguageUid 0 and no Language whose langUid is 0 comes back without a
    // language.
    final String _sql = "        SELECT ContentEntry.*, Language.*\n"
            + "          FROM ContentEntry\n"
            + "               LEFT JOIN Language\n"
            + "                         ON Language.langUid = ContentEntry.primaryLanguageUid\n"
            + "         WHERE ContentEntry.contentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntryWithLanguage>() {
      @Override
      public ContentEntryWithLanguage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntryWithLanguage _result;
          if (_cursor.moveToFirst()) {
            _result = __readContentEntryWithLanguage(_cursor);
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

  // Selects the entry row by uid and fills the ContentEntry fields of the subclass; returns null
  // for an unknown uid.
  @Override
  public Object findWithMostRecentContainer(final long entryUuid, Continuation<? super ContentEntryWithMostRecentContainer> continuation) {
    final String _sql = "SELECT * FROM ContentEntry WHERE contentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, entryUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntryWithMostRecentContainer>() {
      @Override
      public ContentEntryWithMostRecentContainer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntryWithMostRecentContainer _result;
          if (_cursor.moveToFirst()) {
            // The generic converter writes into the subclass instance passed in, so the result
            // keeps the subclass type.
            _result = __entityCursorConverter_ContentEntry(_cursor, new ContentEntryWithMostRecentContainer());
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

  // Runs the same SQL as findWithLanguageByUid and matches the argument against contentEntryUid in
  // the same way.
  @Override
  public Object findWithLanguageByUuid(final long entryUuid, Continuation<? super ContentEntryWithLanguage> continuation) {
    final String _sql = "        SELECT ContentEntry.*, Language.*\n"
            + "          FROM ContentEntry\n"
            + "               LEFT JOIN Language\n"
            + "                         ON Language.langUid = ContentEntry.primaryLanguageUid\n"
            + "         WHERE ContentEntry.contentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, entryUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntryWithLanguage>() {
      @Override
      public ContentEntryWithLanguage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntryWithLanguage _result;
          if (_cursor.moveToFirst()) {
            _result = __readContentEntryWithLanguage(_cursor);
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

  /**
   * The categories, with their schema, that the parent's children are in.
   */
  @Override
  public Object findDistinctCategories(final long parentUid, Continuation<? super List<DistinctCategorySchema>> continuation) {
    // DISTINCT collapses a category reached through several children into one row. The inner joins
    // drop children without categories and categories whose schema row is missing. Rows sort by
    // schema name, then by category name, and a parent without children gives an empty list.
    final String _sql = "        SELECT DISTINCT ContentCategory.contentCategoryUid,\n"
            + "               ContentCategory.name AS categoryName,\n"
            + "               ContentCategorySchema.contentCategorySchemaUid,\n"
            + "               ContentCategorySchema.schemaName\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "               JOIN ContentEntryContentCategoryJoin\n"
            + "                    ON ContentEntryContentCategoryJoin.ceccjContentEntryUid = ContentEntry.contentEntryUid\n"
            + "               JOIN ContentCategory\n"
            + "                    ON ContentCategory.contentCategoryUid = ContentEntryContentCategoryJoin.ceccjContentCategoryUid\n"
            + "               JOIN ContentCategorySchema\n"
            + "                    ON ContentCategorySchema.contentCategorySchemaUid = ContentCategory.ctnCatContentCategorySchemaUid\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
            + "         ORDER BY ContentCategorySchema.schemaName, ContentCategory.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, parentUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistinctCategorySchema>>() {
      @Override
      public List<DistinctCategorySchema> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count. Like every list result here, it is empty rather than null
          // when nothing matches.
          final List<DistinctCategorySchema> _result = new ArrayList<DistinctCategorySchema>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readDistinctCategorySchema(_cursor));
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
  public Object getEntryTitle(final long contentEntryUid, Continuation<? super String> continuation) {
    // Selects one column, so index 0 is the title.
    final String _sql = "SELECT title FROM ContentEntry WHERE contentEntryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Returns null both for an unknown uid and for an entry whose title is NULL, so the
          // caller cannot tell the two apart.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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

  /**
   * The languages of the parent's children, by name.
   */
  @Override
  public Object findLanguageNames(final long parentUid, Continuation<? super List<LangUidAndName>> continuation) {
    // The inner join leaves out children whose primaryLanguageUid has no Language row. DISTINCT
    // keeps one row per uid and name even when many children share a language.
    final String _sql = "        SELECT DISTINCT Language.langUid, Language.name AS langName\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "               JOIN Language\n"
            + "                    ON Language.langUid = ContentEntry.primaryLanguageUid\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
            + "         ORDER BY Language.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, parentUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LangUidAndName>>() {
      @Override
      public List<LangUidAndName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LangUidAndName> _result = new ArrayList<LangUidAndName>(_cursor.getCount());
          // One LangUidAndName per row, in the name order set by the SQL.
          while (_cursor.moveToNext()) {
            _result.add(__readLangUidAndName(_cursor));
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
  public Object findLanguages(final long parentUid, Continuation<? super List<Language>> continuation) {
    // Same join and order as findLanguageNames, but returns whole Language rows. DISTINCT over
    // Language.* collapses identical rows only.
    final String _sql = "        SELECT DISTINCT Language.*\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "               JOIN Language\n"
            + "                    ON Language.langUid = ContentEntry.primaryLanguageUid\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
            + "         ORDER BY Language.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, parentUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only Language columns are selected, so the converter finds every column it looks
            // for.
            _result.add(__entityCursorConverter_Language(_cursor, new Language()));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The parent's children, filtered by language and category (0 for any), hidden ones only with
   * showHidden and folders only with onlyFolder; each with the person's best root statement on it as
   * its score, when there is one. sortOrder 1/2 sorts by title, else the children keep their order.
   */
  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> findChildrenPaged(final long parentUid, final long langParam, final long categoryParam0, final long personUid, final boolean showHidden, final boolean onlyFolder, final int sortOrder) {
    // The LEFT JOIN attaches at most one statement per child: among the person's root statements
    // on that entry, the one with the highest resultScoreScaled, with ties broken by the higher
    // extensionProgress. Children without one keep NULL score columns, and penalty is always 0. A
    // language or category of 0 turns that filter off.
    final String _sql = "        SELECT ContentEntry.*,\n"
            + "               StatementEntity.resultScoreRaw AS resultScore,\n"
            + "               StatementEntity.resultScoreMax AS resultMax,\n"
            + "               StatementEntity.extensionProgress AS progress,\n"
            + "               0 AS penalty,\n"
            + "               StatementEntity.resultCompletion AS contentComplete\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "               LEFT JOIN StatementEntity\n"
            + "                         ON StatementEntity.statementUid =\n"
            + "                            (SELECT BestStatement.statementUid\n"
            + "                               FROM StatementEntity AS BestStatement\n"
            + "                              WHERE BestStatement.statementContentEntryUid = ContentEntry.contentEntryUid\n"
            + "                                AND BestStatement.statementPersonUid = ?\n"
            + "                                AND BestStatement.contentEntryRoot\n"
            + "                              ORDER BY BestStatement.resultScoreScaled DESC,\n"
            + "                                       BestStatement.extensionProgress DESC\n"
            + "                              LIMIT 1)\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
            + "           AND (? = 0 OR ContentEntry.primaryLanguageUid = ?)\n"
            + "           AND (? = 0\n"
            + "                OR EXISTS(SELECT 1\n"
            + "                            FROM ContentEntryContentCategoryJoin\n"
            + "                           WHERE ContentEntryContentCategoryJoin.ceccjContentEntryUid = ContentEntry.contentEntryUid\n"
            + "                             AND ContentEntryContentCategoryJoin.ceccjContentCategoryUid = ?))\n"
            + "           AND (? OR NOT ContentEntry.ceInactive)\n"
            + "           AND (NOT ? OR NOT ContentEntry.leaf)\n"
            + "         ORDER BY CASE(?)\n"
            + "                  WHEN 1 THEN ContentEntry.title\n"
            + "                  ELSE ''\n"
            + "              END ASC,\n"
            + "              CASE(?)\n"
            + "                  WHEN 2 THEN ContentEntry.title\n"
            + "                  ELSE ''\n"
            + "              END DESC,\n"
            + "              ContentEntryParentChildJoin.childIndex";
    // Ten placeholders: personUid and parentUid, then language, category, sortOrder each twice,
    // with showHidden and onlyFolder between category and sortOrder. Each filter value appears
    // twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, personUid);
    _statement.bindLong(_argIndex++, parentUid);
    // Language and category each fill two placeholders, the 0 test and the comparison. Example:
    // langParam 5 keeps only children with primaryLanguageUid 5, while 0 makes the first test true
    // and keeps all of them.
    _statement.bindLong(_argIndex++, langParam);
    _statement.bindLong(_argIndex++, langParam);
    _statement.bindLong(_argIndex++, categoryParam0);
    _statement.bindLong(_argIndex++, categoryParam0);
    // Example: showHidden false binds 0, so (0 OR NOT ceInactive) keeps only active children.
    // onlyFolder true binds 1, so (NOT 1 OR NOT leaf) keeps only non-leaf children.
    _statement.bindLong(_argIndex++, showHidden ? 1 : 0);
    _statement.bindLong(_argIndex++, onlyFolder ? 1 : 0);
    // Both CASE expressions read sortOrder. With 1, titles sort ascending and the descending key
    // is '' for every row; with 2 it is the reverse. Any other value makes both keys '', so
    // childIndex alone decides the order; childIndex also breaks ties between equal titles.
    _statement.bindLong(_argIndex++, sortOrder);
    _statement.bindLong(_argIndex++, sortOrder);
    // Each create() call makes a new LimitOffsetDataSource over the same bound statement. The
    // paging library calls create() again after an invalidation.
    return new DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>() {
      @Override
      public LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> create() {
        // Changes to any of the listed tables invalidate the source, so the list reloads. false
        // runs the page queries outside a transaction, and true registers the table observer at
        // once. ContentEntryContentCategoryJoin is listed because the EXISTS filter reads it.
        return new LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(__db, _statement, false, true, new String[]{"ContentEntryParentChildJoin", "ContentEntry", "StatementEntity", "ContentEntryContentCategoryJoin"}) {
          @Override
          protected List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> convertRows(Cursor cursor) {
            final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readContentEntryWithScore(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The content the class holds, as findChildrenPaged shows a parent's children.
   */
  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> findClazzEntriesPaged(final long clazzUid, final long personUid, final boolean showHidden, final int sortOrder) {
    // Same score join and sorting as findChildrenPaged, but through ClazzContentJoin. Only rows
    // with ccjActive set count, and there is no language, category or folder filter. ccjUid breaks
    // ties, and an entry linked to the class twice appears twice.
    final String _sql = "        SELECT ContentEntry.*,\n"
            + "               StatementEntity.resultScoreRaw AS resultScore,\n"
            + "               StatementEntity.resultScoreMax AS resultMax,\n"
            + "               StatementEntity.extensionProgress AS progress,\n"
            + "               0 AS penalty,\n"
            + "               StatementEntity.resultCompletion AS contentComplete\n"
            + "          FROM ClazzContentJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ClazzContentJoin.ccjContentEntryUid\n"
            + "               LEFT JOIN StatementEntity\n"
            + "                         ON StatementEntity.statementUid =\n"
            + "                            (SELECT BestStatement.statementUid\n"
            + "                               FROM StatementEntity AS BestStatement\n"
            + "                              WHERE BestStatement.statementContentEntryUid = ContentEntry.contentEntryUid\n"
            + "                                AND BestStatement.statementPersonUid = ?\n"
            + "                                AND BestStatement.contentEntryRoot\n"
            + "                              ORDER BY BestStatement.resultScoreScaled DESC,\n"
            + "                                       BestStatement.extensionProgress DESC\n"
            + "                              LIMIT 1)\n"
            + "         WHERE ClazzContentJoin.ccjClazzUid = ?\n"
            + "           AND ClazzContentJoin.ccjActive\n"
            + "           AND (? OR NOT ContentEntry.ceInactive)\n"
            + "         ORDER BY CASE(?)\n"
            + "                  WHEN 1 THEN ContentEntry.title\n"
            + "                  ELSE ''\n"
            + "              END ASC,\n"
            + "              CASE(?)\n"
            + "                  WHEN 2 THEN ContentEntry.title\n"
            + "                  ELSE ''\n"
            + "              END DESC,\n"
            + "              ClazzContentJoin.ccjUid";
    // Five placeholders: personUid, clazzUid and showHidden, then sortOrder once for each CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, personUid);
    _statement.bindLong(_argIndex++, clazzUid);
    _statement.bindLong(_argIndex++, showHidden ? 1 : 0);
    _statement.bindLong(_argIndex++, sortOrder);
    _statement.bindLong(_argIndex++, sortOrder);
    return new DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>() {
      @Override
      public LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> create() {
        // Watches the three tables the query reads, so a change to class links, entries or
        // statements reloads the list.
        return new LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(__db, _statement, false, true, new String[]{"ClazzContentJoin", "ContentEntry", "StatementEntity"}) {
          @Override
          protected List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> convertRows(Cursor cursor) {
            final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readContentEntryWithScore(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The parent's first child, or null when it has none.
   */
  @Override
  public Object findEntryByParent(final long parentUid, Continuation<? super ContentEntry> continuation) {
    // ORDER BY childIndex with LIMIT 1 returns the child with the lowest index; among equal
    // indexes SQLite returns any one of them.
    final String _sql = "        SELECT ContentEntry.*\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
            + "         ORDER BY ContentEntryParentChildJoin.childIndex\n"
            + "         LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, parentUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntry>() {
      @Override
      public ContentEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContentEntry _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ContentEntry(_cursor, new ContentEntry());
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

  // The IN list is sized to the argument, so two uids give IN (?,?). Unknown uids are missing from
  // the result, and a repeated uid still yields one row. Rows come back in whatever order SQLite
  // returns them, since there is no ORDER BY, and an empty list returns an empty list.
  @Override
  public Object findLabelsByUids(final List<Long> contentEntryUids, Continuation<? super List<UidAndLabel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ContentEntry.contentEntryUid AS uid, ContentEntry.title AS labelName FROM ContentEntry WHERE ContentEntry.contentEntryUid IN (");
    final int _inputSize0 = contentEntryUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pool slot must hold every placeholder; the 0 counts the fixed arguments, and this query
    // has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0);
    int _argIndex = 1;
    // A null element fails when it is unboxed, before the query runs.
    for (Long _item : contentEntryUids) {
      _statement.bindLong(_argIndex++, _item);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UidAndLabel>>() {
      @Override
      public List<UidAndLabel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UidAndLabel> _result = new ArrayList<UidAndLabel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readUidAndLabel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The content entry of the xAPI object with this id, or 0.
   */
  @Override
  public long getUidByObjectId(final String objectId) {
    // COALESCE around a scalar subquery always yields exactly one row. It holds one matching
    // object's objectContentEntryUid, or 0 when no object matches or that column is NULL. A null
    // objectId binds NULL, which matches nothing, so the result is 0.
    final String _sql = "        SELECT COALESCE((SELECT XObjectEntity.objectContentEntryUid\n"
            + "                           FROM XObjectEntity\n"
            + "                          WHERE XObjectEntity.objectId = ?\n"
            + "                          LIMIT 1), 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (objectId == null) {
      _statement.bindNull(_argIndex++);
    } else {
      _statement.bindString(_argIndex++, objectId);
    }
    // Blocking read, guarded in the same way as getEntryByUid.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findChildItemParams(final long parentUid, final int limit, final int offset, Continuation<? super List<ContentEntryContentJobItemParams>> continuation) {
    // Pages through the children by childIndex: limit 50 with offset 100 returns the 101st to
    // 150th child. SQLite treats a negative LIMIT as no limit, so -1 returns every child from the
    // offset on. Only uid and leaf are selected, which is all __readJobItemParams reads.
    final String _sql = "        SELECT ContentEntry.contentEntryUid, ContentEntry.leaf\n"
            + "          FROM ContentEntryParentChildJoin\n"
            + "               JOIN ContentEntry\n"
            + "                    ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "         WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
            + "         ORDER BY ContentEntryParentChildJoin.childIndex\n"
            + "         LIMIT ?\n"
            + "        OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, parentUid);
    _statement.bindLong(_argIndex++, limit);
    _statement.bindLong(_argIndex++, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentEntryContentJobItemParams>>() {
      @Override
      public List<ContentEntryContentJobItemParams> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContentEntryContentJobItemParams> _result = new ArrayList<ContentEntryContentJobItemParams>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readJobItemParams(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * How many containers a download of the entry and everything under it takes (the most recent one
   * of each entry), and their total size.
   */
  @Override
  public Object getDownloadSizeInfo(final long contentEntryUid, Continuation<? super DownloadJobSizeInfo> continuation) {
    // Entries starts with the given uid and adds the children of every entry already in it. UNION,
    // not UNION ALL, drops uids already present, so a child under two parents counts once and a
    // loop in the join table still ends. Each entry joins its container with the latest
    // cntLastModified, and entries without one drop out. Example: a folder with no container
    // holding two lessons whose latest containers are 10 and 20 bytes gives numEntries 2 and
    // totalSize 30.
    final String _sql = "        WITH RECURSIVE Entries(entryUid) AS (\n"
            + "             SELECT ?\n"
            + "              UNION\n"
            + "             SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
            + "               FROM ContentEntryParentChildJoin\n"
            + "                    JOIN Entries\n"
            + "                         ON ContentEntryParentChildJoin.cepcjParentContentEntryUid = Entries.entryUid)\n"
            + "        SELECT COUNT(*) AS numEntries,\n"
            + "               COALESCE(SUM(Container.fileSize), 0) AS totalSize\n"
            + "          FROM Entries\n"
            + "               JOIN Container\n"
            + "                    ON Container.containerUid =\n"
            + "                       (SELECT RecentContainer.containerUid\n"
            + "                          FROM Container AS RecentContainer\n"
            + "                         WHERE RecentContainer.containerContentEntryUid = Entries.entryUid\n"
            + "                         ORDER BY RecentContainer.cntLastModified DESC\n"
            + "                         LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DownloadJobSizeInfo>() {
      @Override
      public DownloadJobSizeInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DownloadJobSizeInfo _result;
          if (_cursor.moveToFirst()) {
            // The aggregate always yields one row, so a tree without containers gives 0 and 0
            // rather than null.
            _result = __readDownloadJobSizeInfo(_cursor);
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

  /**
   * True when a container of the entry is available on this device.
   */
  @Override
  public Object isContentDownloaded(final long contentEntryUid, Continuation<? super Boolean> continuation) {
    // Any container of the entry counts, not only the latest one, as long as a
    // LocallyAvailableContainer row names it.
    final String _sql = "        SELECT EXISTS(SELECT 1\n"
            + "                        FROM Container\n"
            + "                             JOIN LocallyAvailableContainer\n"
            + "                                  ON LocallyAvailableContainer.laContainerUid = Container.containerUid\n"
            + "                       WHERE Container.containerContentEntryUid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // EXISTS yields 1 or 0, read here as a boolean.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * True for an admin, or when one of the person's groups holds a grant with the permission on the
   * entry or on everything.
   */
  @Override
  public Object hasPermission(final long accountPersonUid, final long contentEntryUid, final long permission, Continuation<? super Boolean> continuation) {
    // The permission check is a bit test. A grant with sgPermissions 6 passes for permission 4 or
    // 2, since 6 & 4 = 4 > 0, and fails for 1. When permission has several bits, one shared bit is
    // enough, so 5 also passes against 6. A grant counts when its sgTableId and sgEntityUid are
    // both -2, or when sgTableId is 42 and sgEntityUid is this entry's uid.
    final String _sql = "        SELECT EXISTS(SELECT 1\n"
            + "                        FROM Person\n"
            + "                       WHERE Person.personUid = ?\n"
            + "                         AND Person.admin)\n"
            + "            OR EXISTS(SELECT 1\n"
            + "                        FROM PersonGroupMember\n"
            + "                             JOIN ScopedGrant\n"
            + "                                  ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                                     AND (ScopedGrant.sgPermissions & ?) > 0\n"
            + "                       WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
            + "                         AND ((ScopedGrant.sgTableId = -2\n"
            + "                               AND ScopedGrant.sgEntityUid = -2)\n"
            + "                              OR (ScopedGrant.sgTableId = 42\n"
            + "                                  AND ScopedGrant.sgEntityUid = ?))) AS hasPermission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Four placeholders in SQL order: the person for the admin check, the permission, the person
    // again for group membership, then the entry uid.
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, permission);
    _statement.bindLong(_argIndex++, accountPersonUid);
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Queues the entries changed here (ChangeLog) for every other node with an active session; no row is
   * deleted.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // Writes on Room's transaction path; the shared statement is borrowed inside the Callable and
    // released after the transaction ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE; the rowid it returns is not needed and is dropped.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every entry it has not got in its current version.
   */
  @Override
  public Object updateNodeId(final long newNodeId, Continuation<? super Unit> continuation) {
    // Same pattern as deleteAll, with the new node id bound to both placeholders before the
    // transaction opens.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, even when the insert failed, so the next caller can
          // reuse the shared statement.
          __preparedStmtOfUpdateNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads the ContentEntry columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends ContentEntry> T __entityCursorConverter_ContentEntry(Cursor cursor, T _entity) {
    // getColumnIndex returns -1 for a column the query did not select, and that field is then
    // skipped. This lets one converter serve both SELECT * and narrower selections.
    final int _cursorIndexOfContentEntryUid = cursor.getColumnIndex("contentEntryUid");
    if (_cursorIndexOfContentEntryUid != -1) {
      _entity.setContentEntryUid(cursor.getLong(_cursorIndexOfContentEntryUid));
    }
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    if (_cursorIndexOfTitle != -1) {
      // Nullable text comes back as null when the column is NULL; getString is only called on
      // non-NULL values.
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfEntryId = cursor.getColumnIndex("entryId");
    if (_cursorIndexOfEntryId != -1) {
      _entity.setEntryId(cursor.isNull(_cursorIndexOfEntryId) ? null : cursor.getString(_cursorIndexOfEntryId));
    }
    final int _cursorIndexOfAuthor = cursor.getColumnIndex("author");
    if (_cursorIndexOfAuthor != -1) {
      _entity.setAuthor(cursor.isNull(_cursorIndexOfAuthor) ? null : cursor.getString(_cursorIndexOfAuthor));
    }
    final int _cursorIndexOfPublisher = cursor.getColumnIndex("publisher");
    if (_cursorIndexOfPublisher != -1) {
      _entity.setPublisher(cursor.isNull(_cursorIndexOfPublisher) ? null : cursor.getString(_cursorIndexOfPublisher));
    }
    final int _cursorIndexOfLicenseType = cursor.getColumnIndex("licenseType");
    if (_cursorIndexOfLicenseType != -1) {
      _entity.setLicenseType(cursor.getInt(_cursorIndexOfLicenseType));
    }
    final int _cursorIndexOfLicenseName = cursor.getColumnIndex("licenseName");
    if (_cursorIndexOfLicenseName != -1) {
      _entity.setLicenseName(cursor.isNull(_cursorIndexOfLicenseName) ? null : cursor.getString(_cursorIndexOfLicenseName));
    }
    final int _cursorIndexOfLicenseUrl = cursor.getColumnIndex("licenseUrl");
    if (_cursorIndexOfLicenseUrl != -1) {
      _entity.setLicenseUrl(cursor.isNull(_cursorIndexOfLicenseUrl) ? null : cursor.getString(_cursorIndexOfLicenseUrl));
    }
    final int _cursorIndexOfSourceUrl = cursor.getColumnIndex("sourceUrl");
    if (_cursorIndexOfSourceUrl != -1) {
      _entity.setSourceUrl(cursor.isNull(_cursorIndexOfSourceUrl) ? null : cursor.getString(_cursorIndexOfSourceUrl));
    }
    final int _cursorIndexOfThumbnailUrl = cursor.getColumnIndex("thumbnailUrl");
    if (_cursorIndexOfThumbnailUrl != -1) {
      _entity.setThumbnailUrl(cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : cursor.getString(_cursorIndexOfThumbnailUrl));
    }
    final int _cursorIndexOfLastModified = cursor.getColumnIndex("lastModified");
    if (_cursorIndexOfLastModified != -1) {
      _entity.setLastModified(cursor.getLong(_cursorIndexOfLastModified));
    }
    final int _cursorIndexOfPrimaryLanguageUid = cursor.getColumnIndex("primaryLanguageUid");
    if (_cursorIndexOfPrimaryLanguageUid != -1) {
      _entity.setPrimaryLanguageUid(cursor.getLong(_cursorIndexOfPrimaryLanguageUid));
    }
    final int _cursorIndexOfLanguageVariantUid = cursor.getColumnIndex("languageVariantUid");
    if (_cursorIndexOfLanguageVariantUid != -1) {
      _entity.setLanguageVariantUid(cursor.getLong(_cursorIndexOfLanguageVariantUid));
    }
    final int _cursorIndexOfContentFlags = cursor.getColumnIndex("contentFlags");
    if (_cursorIndexOfContentFlags != -1) {
      _entity.setContentFlags(cursor.getInt(_cursorIndexOfContentFlags));
    }
    final int _cursorIndexOfLeaf = cursor.getColumnIndex("leaf");
    if (_cursorIndexOfLeaf != -1) {
      // Stored 1 or 0 values come back as true for any non-zero integer.
      _entity.setLeaf(cursor.getInt(_cursorIndexOfLeaf) != 0);
    }
    final int _cursorIndexOfPublik = cursor.getColumnIndex("publik");
    if (_cursorIndexOfPublik != -1) {
      _entity.setPublik(cursor.getInt(_cursorIndexOfPublik) != 0);
    }
    final int _cursorIndexOfCeInactive = cursor.getColumnIndex("ceInactive");
    if (_cursorIndexOfCeInactive != -1) {
      _entity.setCeInactive(cursor.getInt(_cursorIndexOfCeInactive) != 0);
    }
    final int _cursorIndexOfCompletionCriteria = cursor.getColumnIndex("completionCriteria");
    if (_cursorIndexOfCompletionCriteria != -1) {
      _entity.setCompletionCriteria(cursor.getInt(_cursorIndexOfCompletionCriteria));
    }
    final int _cursorIndexOfMinScore = cursor.getColumnIndex("minScore");
    if (_cursorIndexOfMinScore != -1) {
      _entity.setMinScore(cursor.getInt(_cursorIndexOfMinScore));
    }
    final int _cursorIndexOfContentTypeFlag = cursor.getColumnIndex("contentTypeFlag");
    if (_cursorIndexOfContentTypeFlag != -1) {
      _entity.setContentTypeFlag(cursor.getInt(_cursorIndexOfContentTypeFlag));
    }
    final int _cursorIndexOfContentOwner = cursor.getColumnIndex("contentOwner");
    if (_cursorIndexOfContentOwner != -1) {
      _entity.setContentOwner(cursor.getLong(_cursorIndexOfContentOwner));
    }
    final int _cursorIndexOfContentEntryLocalChangeSeqNum = cursor.getColumnIndex("contentEntryLocalChangeSeqNum");
    if (_cursorIndexOfContentEntryLocalChangeSeqNum != -1) {
      _entity.setContentEntryLocalChangeSeqNum(cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum));
    }
    final int _cursorIndexOfContentEntryMasterChangeSeqNum = cursor.getColumnIndex("contentEntryMasterChangeSeqNum");
    if (_cursorIndexOfContentEntryMasterChangeSeqNum != -1) {
      _entity.setContentEntryMasterChangeSeqNum(cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum));
    }
    final int _cursorIndexOfContentEntryLastChangedBy = cursor.getColumnIndex("contentEntryLastChangedBy");
    if (_cursorIndexOfContentEntryLastChangedBy != -1) {
      _entity.setContentEntryLastChangedBy(cursor.getInt(_cursorIndexOfContentEntryLastChangedBy));
    }
    final int _cursorIndexOfContentEntryLct = cursor.getColumnIndex("contentEntryLct");
    if (_cursorIndexOfContentEntryLct != -1) {
      _entity.setContentEntryLct(cursor.getLong(_cursorIndexOfContentEntryLct));
    }
    return _entity;
  }

  /**
   * Reads the Language columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends Language> T __entityCursorConverter_Language(Cursor cursor, T _entity) {
    // Follows the same skip-if-absent rule as the ContentEntry converter. In the joined language
    // queries, ContentEntry and Language columns share one cursor and are found by column name
    // alone.
    final int _cursorIndexOfLangUid = cursor.getColumnIndex("langUid");
    if (_cursorIndexOfLangUid != -1) {
      _entity.setLangUid(cursor.getLong(_cursorIndexOfLangUid));
    }
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfIso_639_1_standard = cursor.getColumnIndex("iso_639_1_standard");
    if (_cursorIndexOfIso_639_1_standard != -1) {
      _entity.setIso_639_1_standard(cursor.isNull(_cursorIndexOfIso_639_1_standard) ? null : cursor.getString(_cursorIndexOfIso_639_1_standard));
    }
    final int _cursorIndexOfIso_639_2_standard = cursor.getColumnIndex("iso_639_2_standard");
    if (_cursorIndexOfIso_639_2_standard != -1) {
      _entity.setIso_639_2_standard(cursor.isNull(_cursorIndexOfIso_639_2_standard) ? null : cursor.getString(_cursorIndexOfIso_639_2_standard));
    }
    final int _cursorIndexOfIso_639_3_standard = cursor.getColumnIndex("iso_639_3_standard");
    if (_cursorIndexOfIso_639_3_standard != -1) {
      _entity.setIso_639_3_standard(cursor.isNull(_cursorIndexOfIso_639_3_standard) ? null : cursor.getString(_cursorIndexOfIso_639_3_standard));
    }
    final int _cursorIndexOfLanguage_Type = cursor.getColumnIndex("Language_Type");
    if (_cursorIndexOfLanguage_Type != -1) {
      _entity.setLanguage_Type(cursor.isNull(_cursorIndexOfLanguage_Type) ? null : cursor.getString(_cursorIndexOfLanguage_Type));
    }
    final int _cursorIndexOfLanguageActive = cursor.getColumnIndex("languageActive");
    if (_cursorIndexOfLanguageActive != -1) {
      _entity.setLanguageActive(cursor.getInt(_cursorIndexOfLanguageActive) != 0);
    }
    final int _cursorIndexOfLangLocalChangeSeqNum = cursor.getColumnIndex("langLocalChangeSeqNum");
    if (_cursorIndexOfLangLocalChangeSeqNum != -1) {
      _entity.setLangLocalChangeSeqNum(cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
    }
    final int _cursorIndexOfLangMasterChangeSeqNum = cursor.getColumnIndex("langMasterChangeSeqNum");
    if (_cursorIndexOfLangMasterChangeSeqNum != -1) {
      _entity.setLangMasterChangeSeqNum(cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
    }
    final int _cursorIndexOfLangLastChangedBy = cursor.getColumnIndex("langLastChangedBy");
    if (_cursorIndexOfLangLastChangedBy != -1) {
      _entity.setLangLastChangedBy(cursor.getInt(_cursorIndexOfLangLastChangedBy));
    }
    final int _cursorIndexOfLangLct = cursor.getColumnIndex("langLct");
    if (_cursorIndexOfLangLct != -1) {
      _entity.setLangLct(cursor.getLong(_cursorIndexOfLangLct));
    }
    return _entity;
  }

  // True when the column is missing from the cursor or holds NULL. The readers below test optional
  // columns with it before calling getColumnIndexOrThrow, which throws for a missing column.
  private static boolean __isNull(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index);
  }

  // progress and total are required columns: getColumnIndexOrThrow throws IllegalArgumentException
  // if the query did not select them.
  private static ContentJobItemProgressAndStatus __readJobProgress(Cursor cursor) {
    final ContentJobItemProgressAndStatus _item = new ContentJobItemProgressAndStatus();
    _item.setProgress(cursor.getLong(cursor.getColumnIndexOrThrow("progress")));
    _item.setTotal(cursor.getLong(cursor.getColumnIndexOrThrow("total")));
    return _item;
  }

  // language is set only when langUid is not NULL, which is what a LEFT JOIN match produces;
  // otherwise the entry comes back with language null.
  private static ContentEntryWithLanguage __readContentEntryWithLanguage(Cursor cursor) {
    final ContentEntryWithLanguage _item = __entityCursorConverter_ContentEntry(cursor, new ContentEntryWithLanguage());
    _item.setLanguage(__isNull(cursor, "langUid") ? null : __entityCursorConverter_Language(cursor, new Language()));
    return _item;
  }

  // The category and schema uids are read as required columns, and the two names as nullable ones.
  private static DistinctCategorySchema __readDistinctCategorySchema(Cursor cursor) {
    final DistinctCategorySchema _item = new DistinctCategorySchema();
    _item.setContentCategoryUid(cursor.getLong(cursor.getColumnIndexOrThrow("contentCategoryUid")));
    _item.setCategoryName(__isNull(cursor, "categoryName") ? null : cursor.getString(cursor.getColumnIndexOrThrow("categoryName")));
    _item.setContentCategorySchemaUid(cursor.getLong(cursor.getColumnIndexOrThrow("contentCategorySchemaUid")));
    _item.setSchemaName(__isNull(cursor, "schemaName") ? null : cursor.getString(cursor.getColumnIndexOrThrow("schemaName")));
    return _item;
  }

  // langName is the alias that findLanguageNames gives Language.name.
  private static LangUidAndName __readLangUidAndName(Cursor cursor) {
    final LangUidAndName _item = new LangUidAndName();
    _item.setLangUid(cursor.getLong(cursor.getColumnIndexOrThrow("langUid")));
    _item.setLangName(__isNull(cursor, "langName") ? null : cursor.getString(cursor.getColumnIndexOrThrow("langName")));
    return _item;
  }

  // A score object is attached only when resultMax is not NULL. A child with no matching
  // statement, or whose best statement has a NULL resultScoreMax, gets none. penalty always reads
  // the constant 0 from the SQL.
  private static ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer __readContentEntryWithScore(Cursor cursor) {
    final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item =
        __entityCursorConverter_ContentEntry(cursor, new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer());
    if (!__isNull(cursor, "resultMax")) {
      final ContentEntryStatementScoreProgress _score = new ContentEntryStatementScoreProgress();
      _score.setResultScore(cursor.getInt(cursor.getColumnIndexOrThrow("resultScore")));
      _score.setResultMax(cursor.getInt(cursor.getColumnIndexOrThrow("resultMax")));
      _score.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
      _score.setPenalty(cursor.getInt(cursor.getColumnIndexOrThrow("penalty")));
      // contentComplete carries resultCompletion, and any non-zero value becomes true.
      _score.setContentComplete(cursor.getInt(cursor.getColumnIndexOrThrow("contentComplete")) != 0);
      _item.setScoreProgress(_score);
    }
    return _item;
  }

  // uid and labelName are the aliases that findLabelsByUids gives contentEntryUid and title; a
  // NULL title gives a null labelName.
  private static UidAndLabel __readUidAndLabel(Cursor cursor) {
    final UidAndLabel _item = new UidAndLabel();
    _item.setUid(cursor.getLong(cursor.getColumnIndexOrThrow("uid")));
    _item.setLabelName(__isNull(cursor, "labelName") ? null : cursor.getString(cursor.getColumnIndexOrThrow("labelName")));
    return _item;
  }

  // Reads the two columns that findChildItemParams selects; a non-zero leaf means true.
  private static ContentEntryContentJobItemParams __readJobItemParams(Cursor cursor) {
    final ContentEntryContentJobItemParams _item = new ContentEntryContentJobItemParams();
    _item.setContentEntryUid(cursor.getLong(cursor.getColumnIndexOrThrow("contentEntryUid")));
    _item.setLeaf(cursor.getInt(cursor.getColumnIndexOrThrow("leaf")) != 0);
    return _item;
  }

  // numEntries and totalSize are the aliases from getDownloadSizeInfo. totalSize is read as a
  // long, matching a SUM of file sizes.
  private static DownloadJobSizeInfo __readDownloadJobSizeInfo(Cursor cursor) {
    final DownloadJobSizeInfo _item = new DownloadJobSizeInfo();
    _item.setNumEntries(cursor.getInt(cursor.getColumnIndexOrThrow("numEntries")));
    _item.setTotalSize(cursor.getLong(cursor.getColumnIndexOrThrow("totalSize")));
    return _item;
  }
}

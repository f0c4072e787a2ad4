/*
 * Persists SiteTerms rows in SQLite through Room and queues changed rows in SiteTermsReplicate for
 * other nodes. The constructor builds two entity adapters and three shared prepared statements
 * once, and the data methods reuse them. Each suspend method wraps its work in a Callable and
 * passes it to CoroutinesRoom.execute, which runs it and resumes the given Continuation with the
 * result. Reads acquire a pooled RoomSQLiteQuery, bind arguments, map cursor columns by name into
 * SiteTerms or SiteTermsWithLanguage, and close the cursor and release the query in a finally
 * block. Writes run inside a transaction and release any shared statement afterwards so the next
 * call can reuse it.
 */
package com.mineza.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete subclass of SiteTermsDao that supplies the SQL bodies for its abstract methods. All
 * fields are final and set in the constructor, so one instance can serve many callers against the
 * same database.
 */
@SuppressWarnings("unchecked")
public final class SiteTermsDao_Impl extends SiteTermsDao {
  /**
   * Database that every query, adapter, shared statement and transaction in this class runs
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR ABORT, so a uid that already exists throws; inside insertList that
   * exception skips setTransactionSuccessful and the whole batch is rolled back.
   */
  private final EntityInsertionAdapter<SiteTerms> __insertionAdapterOfSiteTerms;

  /**
   * Rewrites every column of the row whose sTermsUid equals the entity's uid; the uid is bound
   * twice, once in SET and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<SiteTerms> __updateAdapterOfSiteTerms;

  /**
   * Shared statement that queues rows for a single destination; SharedSQLiteStatement hands back
   * one compiled statement when it is free, so every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicatePendingForDestination;

  /**
   * Shared statement with no parameters that queues changed rows for the client nodes of active
   * sessions.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateChangedForClientNodes;

  /**
   * Shared statement that sets the active flag of one row and stamps it with this node's client
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetActiveAndMarkChangedBy;

  public SiteTermsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteTerms = new EntityInsertionAdapter<SiteTerms>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL before it reaches sTermsUid, so an entity with
        // uid 0 is stored without a supplied uid; any other uid is stored as given.
        return "INSERT OR ABORT INTO `SiteTerms` (`sTermsUid`,`termsHtml`,`sTermsLang`,`sTermsLangUid`,`sTermsActive`,`sTermsLastChangedBy`,`sTermsPrimaryCsn`,`sTermsLocalCsn`,`sTermsLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteTerms value) {
        // Bind positions 1 to 9 follow the column order in the INSERT above, so a new column must
        // be added in both places at the same position.
        stmt.bindLong(1, value.getSTermsUid());
        if (value.getTermsHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermsHtml());
        }
        if (value.getSTermsLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSTermsLang());
        }
        stmt.bindLong(4, value.getSTermsLangUid());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; every read in this class
        // turns it back with getInt(...) != 0.
        _tmp = value.getSTermsActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getSTermsLastChangedBy());
        stmt.bindLong(7, value.getSTermsPrimaryCsn());
        stmt.bindLong(8, value.getSTermsLocalCsn());
        stmt.bindLong(9, value.getSTermsLct());
      }
    };
    this.__updateAdapterOfSiteTerms = new EntityDeletionOrUpdateAdapter<SiteTerms>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SiteTerms` SET `sTermsUid` = ?,`termsHtml` = ?,`sTermsLang` = ?,`sTermsLangUid` = ?,`sTermsActive` = ?,`sTermsLastChangedBy` = ?,`sTermsPrimaryCsn` = ?,`sTermsLocalCsn` = ?,`sTermsLct` = ? WHERE `sTermsUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteTerms value) {
        // Positions 1 to 9 match the SET list, and the uid is written back to itself, so the row
        // keeps its key.
        stmt.bindLong(1, value.getSTermsUid());
        if (value.getTermsHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermsHtml());
        }
        if (value.getSTermsLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSTermsLang());
        }
        stmt.bindLong(4, value.getSTermsLangUid());
        final int _tmp;
        _tmp = value.getSTermsActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getSTermsLastChangedBy());
        stmt.bindLong(7, value.getSTermsPrimaryCsn());
        stmt.bindLong(8, value.getSTermsLocalCsn());
        stmt.bindLong(9, value.getSTermsLct());
        // Position 10 is the WHERE key; if no row has this uid, nothing is changed and no error is
        // raised.
        stmt.bindLong(10, value.getSTermsUid());
      }
    };
    this.__preparedStmtOfReplicatePendingForDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same destination id. A row is queued when its sTermsLct
        // differs from the stVersionId already recorded for that destination, and COALESCE makes a
        // missing record count as 0. For example, with uid 5 and sTermsLct 120, a recorded version
        // of 120 skips the row, while a recorded 100 or no record at all writes (5, destination).
        // The psql block is an SQL comment, so SQLite ignores it. On a uniqueness conflict REPLACE
        // deletes the old row before inserting, so any columns not listed take their defaults.
        final String _query = "\n"
                + "     REPLACE INTO SiteTermsReplicate(stPk, stDestination)\n"
                + "      SELECT DISTINCT SiteTerms.sTermsUid AS stPk,\n"
                + "             ? AS stDestination\n"
                + "        FROM SiteTerms\n"
                + "       WHERE SiteTerms.sTermsLct != COALESCE(\n"
                + "             (SELECT stVersionId\n"
                + "                FROM SiteTermsReplicate\n"
                + "               WHERE stPk = SiteTerms.sTermsUid\n"
                + "                 AND stDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(stPk, stDestination) DO UPDATE\n"
                + "             SET stPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateChangedForClientNodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Joins ChangeLog entries that have chTableId 272 and point at a SiteTerms uid with every
        // UserSession whose usStatus is 1, so each changed row is paired with each session's
        // client node. Pairs for the node id read from SyncNode are dropped, and so are pairs
        // whose recorded stVersionId already equals sTermsLct. INSERT ... SELECT fills columns by
        // position, so the stUid alias still lands in stPk. If SyncNode is empty, the subquery
        // yields NULL, the != test is never true, and no rows are queued.
        final String _query = "\n"
                + " REPLACE INTO SiteTermsReplicate(stPk, stDestination)\n"
                + "  SELECT DISTINCT SiteTerms.sTermsUid AS stUid,\n"
                + "         UserSession.usClientNodeId AS stDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN SiteTerms\n"
                + "             ON ChangeLog.chTableId = 272\n"
                + "                AND ChangeLog.chEntityPk = SiteTerms.sTermsUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND SiteTerms.sTermsLct != COALESCE(\n"
                + "         (SELECT stVersionId\n"
                + "            FROM SiteTermsReplicate\n"
                + "           WHERE stPk = SiteTerms.sTermsUid\n"
                + "             AND stDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(stPk, stDestination) DO UPDATE\n"
                + "     SET stPending = true\n"
                + "  */               \n"
                + " ";
        return _query;
      }
    };
    this.__preparedStmtOfSetActiveAndMarkChangedBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sTermsLastChangedBy becomes the nodeClientId from SyncNode, or 0 when SyncNode has no
        // row; LIMIT 1 without ORDER BY takes whichever row SQLite returns first.
        final String _query = "\n"
                + "        UPDATE SiteTerms \n"
                + "        SET sTermsActive = ?,\n"
                + "        sTermsLastChangedBy = \n"
                + "            (SELECT COALESCE(\n"
                + "                    (SELECT nodeClientId \n"
                + "                       FROM SyncNode \n"
                + "                      LIMIT 1), 0))\n"
                + "        \n"
                + "        WHERE sTermsUid = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a primitive, a boolean or a String, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object markReplicatedByUids(final List<Long> uids, final Continuation<? super Unit> continuation) {
    // withTransaction runs the superclass body in one transaction, so all of the DAO calls it
    // makes commit together or roll back together. The Function1 adapts that suspend body to Java.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> $completion) {
        // Calling through SiteTermsDao_Impl.super runs the inherited implementation instead of
        // this override, which keeps the call from recursing.
        return SiteTermsDao_Impl.super.markReplicatedByUids(uids, $completion);
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, SiteTermsWithLanguage> findAllWithLanguageFactory() {
    // Returns only active terms. LEFT JOIN keeps terms that have no matching Language row, and for
    // those rows every Language column comes back NULL.
    final String _sql = "SELECT SiteTerms.*, Language.* \n"
            + "        FROM SiteTerms \n"
            + "        LEFT JOIN Language ON SiteTerms.sTermsLangUid = Language.langUid\n"
            + "        WHERE CAST(sTermsActive AS INTEGER) = 1\n"
            + "    ";
    // The query takes no arguments and is acquired once here, so every data source this factory
    // creates shares the same RoomSQLiteQuery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SiteTermsWithLanguage>() {
      @Override
      public LimitOffsetDataSource<SiteTermsWithLanguage> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET. It watches the SiteTerms
        // and Language tables, so a write to either one invalidates the source and the pager
        // builds a new one through create().
        return new LimitOffsetDataSource<SiteTermsWithLanguage>(__db, _statement, false, true, "SiteTerms","Language") {
          @Override
          protected List<SiteTermsWithLanguage> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once for each page, and an exception is thrown
            // if a column is missing. Because both tables are selected with *, the Language column
            // names must not collide with the SiteTerms ones.
            final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsUid");
            final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(cursor, "termsHtml");
            final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLang");
            final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLangUid");
            final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsActive");
            final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLastChangedBy");
            final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsPrimaryCsn");
            final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLocalCsn");
            final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLct");
            final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(cursor, "langUid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(cursor, "iso_639_1_standard");
            final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(cursor, "iso_639_2_standard");
            final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(cursor, "iso_639_3_standard");
            final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(cursor, "Language_Type");
            final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(cursor, "languageActive");
            final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "langLocalChangeSeqNum");
            final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "langMasterChangeSeqNum");
            final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "langLastChangedBy");
            final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(cursor, "langLct");
            // The list is sized from the page's row count, so rows are added without the list
            // having to grow.
            final List<SiteTermsWithLanguage> _result = new ArrayList<SiteTermsWithLanguage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Language _tmpStLanguage;
              // A Language object is built unless every Language column is NULL, which is what a
              // LEFT JOIN miss produces; in that case stLanguage is null. If only some columns are
              // NULL, the numeric fields among them are read as 0.
              if (! (cursor.isNull(_cursorIndexOfLangUid) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfIso6391Standard) && cursor.isNull(_cursorIndexOfIso6392Standard) && cursor.isNull(_cursorIndexOfIso6393Standard) && cursor.isNull(_cursorIndexOfLanguageType) && cursor.isNull(_cursorIndexOfLanguageActive) && cursor.isNull(_cursorIndexOfLangLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfLangMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfLangLastChangedBy) && cursor.isNull(_cursorIndexOfLangLct))) {
                _tmpStLanguage = new Language();
                _tmpStLanguage.setLangUid(cursor.getLong(_cursorIndexOfLangUid));
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpStLanguage.setName(null);
                } else {
                  _tmpStLanguage.setName(cursor.getString(_cursorIndexOfName));
                }
                if (cursor.isNull(_cursorIndexOfIso6391Standard)) {
                  _tmpStLanguage.setIso_639_1_standard(null);
                } else {
                  _tmpStLanguage.setIso_639_1_standard(cursor.getString(_cursorIndexOfIso6391Standard));
                }
                if (cursor.isNull(_cursorIndexOfIso6392Standard)) {
                  _tmpStLanguage.setIso_639_2_standard(null);
                } else {
                  _tmpStLanguage.setIso_639_2_standard(cursor.getString(_cursorIndexOfIso6392Standard));
                }
                if (cursor.isNull(_cursorIndexOfIso6393Standard)) {
                  _tmpStLanguage.setIso_639_3_standard(null);
                } else {
                  _tmpStLanguage.setIso_639_3_standard(cursor.getString(_cursorIndexOfIso6393Standard));
                }
                if (cursor.isNull(_cursorIndexOfLanguageType)) {
                  _tmpStLanguage.setLanguage_Type(null);
                } else {
                  _tmpStLanguage.setLanguage_Type(cursor.getString(_cursorIndexOfLanguageType));
                }
                final boolean _tmp;
                // Any nonzero stored value counts as active, and only 0 means inactive.
                _tmp = cursor.getInt(_cursorIndexOfLanguageActive) != 0;
                _tmpStLanguage.setLanguageActive(_tmp);
                _tmpStLanguage.setLangLocalChangeSeqNum(cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
                _tmpStLanguage.setLangMasterChangeSeqNum(cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
                _tmpStLanguage.setLangLastChangedBy(cursor.getInt(_cursorIndexOfLangLastChangedBy));
                _tmpStLanguage.setLangLct(cursor.getLong(_cursorIndexOfLangLct));
              }  else  {
                _tmpStLanguage = null;
              }
              // The SiteTerms columns are copied into the item after its Language has been
              // resolved, and that Language is attached at the end.
              final SiteTermsWithLanguage _item = new SiteTermsWithLanguage();
              _item.setSTermsUid(cursor.getLong(_cursorIndexOfSTermsUid));
              if (cursor.isNull(_cursorIndexOfTermsHtml)) {
                _item.setTermsHtml(null);
              } else {
                _item.setTermsHtml(cursor.getString(_cursorIndexOfTermsHtml));
              }
              if (cursor.isNull(_cursorIndexOfSTermsLang)) {
                _item.setSTermsLang(null);
              } else {
                _item.setSTermsLang(cursor.getString(_cursorIndexOfSTermsLang));
              }
              _item.setSTermsLangUid(cursor.getLong(_cursorIndexOfSTermsLangUid));
              final boolean _tmp_1;
              // As for Language, any nonzero sTermsActive maps to true.
              _tmp_1 = cursor.getInt(_cursorIndexOfSTermsActive) != 0;
              _item.setSTermsActive(_tmp_1);
              _item.setSTermsLastChangedBy(cursor.getInt(_cursorIndexOfSTermsLastChangedBy));
              _item.setSTermsPrimaryCsn(cursor.getLong(_cursorIndexOfSTermsPrimaryCsn));
              _item.setSTermsLocalCsn(cursor.getLong(_cursorIndexOfSTermsLocalCsn));
              _item.setSTermsLct(cursor.getLong(_cursorIndexOfSTermsLct));
              // stLanguage stays null for terms whose sTermsLangUid matched no Language row.
              _item.setStLanguage(_tmpStLanguage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findAllWithLanguageAsList(final Continuation<? super List<SiteTermsWithLanguage>> _continuation) {
    // Same active-only LEFT JOIN as the paged factory, but the whole result is returned as a
    // single list with no paging and no invalidation.
    final String _sql = "SELECT SiteTerms.*, Language.*\n"
            + "        FROM SiteTerms\n"
            + "        LEFT JOIN Language ON SiteTerms.sTermsLangUid = Language.langUid\n"
            + "        WHERE CAST(sTermsActive AS INTEGER) = 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SiteTermsWithLanguage>>() {
      @Override
      public List<SiteTermsWithLanguage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsUid");
          final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsHtml");
          final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLang");
          final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLangUid");
          final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsActive");
          final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLastChangedBy");
          final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsPrimaryCsn");
          final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLocalCsn");
          final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLct");
          final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
          // When there are no active rows the loop does not run and an empty list is returned
          // rather than null.
          final List<SiteTermsWithLanguage> _result = new ArrayList<SiteTermsWithLanguage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Language _tmpStLanguage;
            // Same rule as in the paged mapper: stLanguage is null only when every Language column
            // is NULL.
            if (! (_cursor.isNull(_cursorIndexOfLangUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIso6391Standard) && _cursor.isNull(_cursorIndexOfIso6392Standard) && _cursor.isNull(_cursorIndexOfIso6393Standard) && _cursor.isNull(_cursorIndexOfLanguageType) && _cursor.isNull(_cursorIndexOfLanguageActive) && _cursor.isNull(_cursorIndexOfLangLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfLangMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfLangLastChangedBy) && _cursor.isNull(_cursorIndexOfLangLct))) {
              _tmpStLanguage = new Language();
              _tmpStLanguage.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpStLanguage.setName(null);
              } else {
                _tmpStLanguage.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
                _tmpStLanguage.setIso_639_1_standard(null);
              } else {
                _tmpStLanguage.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
              }
              if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
                _tmpStLanguage.setIso_639_2_standard(null);
              } else {
                _tmpStLanguage.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
              }
              if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
                _tmpStLanguage.setIso_639_3_standard(null);
              } else {
                _tmpStLanguage.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
              }
              if (_cursor.isNull(_cursorIndexOfLanguageType)) {
                _tmpStLanguage.setLanguage_Type(null);
              } else {
                _tmpStLanguage.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
              }
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLanguageActive) != 0;
              _tmpStLanguage.setLanguageActive(_tmp);
              _tmpStLanguage.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
              _tmpStLanguage.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
              _tmpStLanguage.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
              _tmpStLanguage.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
            }  else  {
              _tmpStLanguage = null;
            }
            final SiteTermsWithLanguage _item = new SiteTermsWithLanguage();
            _item.setSTermsUid(_cursor.getLong(_cursorIndexOfSTermsUid));
            if (_cursor.isNull(_cursorIndexOfTermsHtml)) {
              _item.setTermsHtml(null);
            } else {
              _item.setTermsHtml(_cursor.getString(_cursorIndexOfTermsHtml));
            }
            if (_cursor.isNull(_cursorIndexOfSTermsLang)) {
              _item.setSTermsLang(null);
            } else {
              _item.setSTermsLang(_cursor.getString(_cursorIndexOfSTermsLang));
            }
            _item.setSTermsLangUid(_cursor.getLong(_cursorIndexOfSTermsLangUid));
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSTermsActive) != 0;
            _item.setSTermsActive(_tmp_1);
            _item.setSTermsLastChangedBy(_cursor.getInt(_cursorIndexOfSTermsLastChangedBy));
            _item.setSTermsPrimaryCsn(_cursor.getLong(_cursorIndexOfSTermsPrimaryCsn));
            _item.setSTermsLocalCsn(_cursor.getLong(_cursorIndexOfSTermsLocalCsn));
            _item.setSTermsLct(_cursor.getLong(_cursorIndexOfSTermsLct));
            _item.setStLanguage(_tmpStLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public Object insertList(final List<? extends SiteTerms> entityList,
      final Continuation<? super Unit> _continuation) {
    // The true argument tells CoroutinesRoom that the callable opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All inserts share one transaction. If any row aborts on a uid conflict, the exception
        // skips setTransactionSuccessful and endTransaction rolls back the rows already inserted.
        // An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSiteTerms.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  @Override
  public Object findByUidAsync(final long termsUid, final Continuation<? super SiteTerms> _continuation) {
    final String _sql = "SELECT * FROM SiteTerms WHERE sTermsUid = ?";
    // One placeholder, which receives the uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, termsUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiteTerms>() {
      @Override
      public SiteTerms call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsUid");
          final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsHtml");
          final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLang");
          final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLangUid");
          final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsActive");
          final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLastChangedBy");
          final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsPrimaryCsn");
          final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLocalCsn");
          final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLct");
          final SiteTerms _result;
          // Only the first row is read. A uid with no row returns null, which the caller receives
          // as the suspend result.
          if(_cursor.moveToFirst()) {
            _result = new SiteTerms();
            _result.setSTermsUid(_cursor.getLong(_cursorIndexOfSTermsUid));
            if (_cursor.isNull(_cursorIndexOfTermsHtml)) {
              _result.setTermsHtml(null);
            } else {
              _result.setTermsHtml(_cursor.getString(_cursorIndexOfTermsHtml));
            }
            if (_cursor.isNull(_cursorIndexOfSTermsLang)) {
              _result.setSTermsLang(null);
            } else {
              _result.setSTermsLang(_cursor.getString(_cursorIndexOfSTermsLang));
            }
            _result.setSTermsLangUid(_cursor.getLong(_cursorIndexOfSTermsLangUid));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSTermsActive) != 0;
            _result.setSTermsActive(_tmp);
            _result.setSTermsLastChangedBy(_cursor.getInt(_cursorIndexOfSTermsLastChangedBy));
            _result.setSTermsPrimaryCsn(_cursor.getLong(_cursorIndexOfSTermsPrimaryCsn));
            _result.setSTermsLocalCsn(_cursor.getLong(_cursorIndexOfSTermsLocalCsn));
            _result.setSTermsLct(_cursor.getLong(_cursorIndexOfSTermsLct));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public Object updateList(final List<? extends SiteTerms> entityList,
      final Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity inside this transaction; an entity
          // whose uid matches no row changes nothing, and the rest still commit.
          __updateAdapterOfSiteTerms.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  @Override
  public Object findSiteTerms(final String langCode, final Continuation<? super SiteTerms> _continuation) {
    // Returns the terms for langCode, falling back to English and then to uid 0. For example, if
    // langCode is "fr" and there is no French row but uid 7 is English, the outer query selects
    // uid 7. If neither language exists, it looks for uid 0 and returns null when there is none.
    // Active status is not checked here.
    final String _sql = "\n"
            + "        SELECT * FROM SiteTerms WHERE sTermsUid = coalesce(\n"
            + "            (SELECT sTermsUid FROM SiteTerms st_int WHERE st_int.sTermsLang = ? LIMIT 1),\n"
            + "            (SELECT sTermsUid FROM SiteTerms st_int WHERE st_int.sTermsLang = 'en' LIMIT 1),\n"
            + "            0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null langCode is bound as NULL, and sTermsLang = NULL is never true, so the lookup falls
    // straight through to the English row.
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiteTerms>() {
      @Override
      public SiteTerms call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsUid");
          final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsHtml");
          final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLang");
          final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLangUid");
          final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsActive");
          final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLastChangedBy");
          final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsPrimaryCsn");
          final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLocalCsn");
          final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLct");
          final SiteTerms _result;
          // Returns null when the coalesced uid matches no row.
          if(_cursor.moveToFirst()) {
            _result = new SiteTerms();
            _result.setSTermsUid(_cursor.getLong(_cursorIndexOfSTermsUid));
            if (_cursor.isNull(_cursorIndexOfTermsHtml)) {
              _result.setTermsHtml(null);
            } else {
              _result.setTermsHtml(_cursor.getString(_cursorIndexOfTermsHtml));
            }
            if (_cursor.isNull(_cursorIndexOfSTermsLang)) {
              _result.setSTermsLang(null);
            } else {
              _result.setSTermsLang(_cursor.getString(_cursorIndexOfSTermsLang));
            }
            _result.setSTermsLangUid(_cursor.getLong(_cursorIndexOfSTermsLangUid));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSTermsActive) != 0;
            _result.setSTermsActive(_tmp);
            _result.setSTermsLastChangedBy(_cursor.getInt(_cursorIndexOfSTermsLastChangedBy));
            _result.setSTermsPrimaryCsn(_cursor.getLong(_cursorIndexOfSTermsPrimaryCsn));
            _result.setSTermsLocalCsn(_cursor.getLong(_cursorIndexOfSTermsLocalCsn));
            _result.setSTermsLct(_cursor.getLong(_cursorIndexOfSTermsLct));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends, in
        // the finally block, so it is returned for reuse even when execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateChangedForClientNodes.acquire();
        __db.beginTransaction();
        try {
          // Runs the parameterless client-node replication statement in its own transaction;
          // nothing is bound before execution.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateChangedForClientNodes.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object updateNewNodeId(final long clientNodeId,
      final Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicatePendingForDestination.acquire();
        int _argIndex = 1;
        // The same id fills both placeholders: the destination written into SiteTermsReplicate and
        // the destination used to look up the recorded version.
        _stmt.bindLong(_argIndex, clientNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, clientNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicatePendingForDestination.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object updateActive(final long uid, final boolean active,
      final Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveAndMarkChangedBy.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The boolean is bound as 1 or 0 to match how sTermsActive is stored.
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The uid fills the WHERE placeholder; a uid with no matching row updates zero rows and
        // raises no error.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // The update runs inside a transaction so the flag and the stamped sTermsLastChangedBy
          // change together; the statement is released in the finally block below.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetActiveAndMarkChangedBy.release(_stmt);
        }
      }
    }, _continuation);
  }
}

/*
 * Room data-access code for the ContentEntryRelatedEntryJoin table. An insert adapter and an
 * update adapter bind entity fields by position. Two shared statements write (uid, destination)
 * pairs into ContentEntryRelatedEntryJoinReplicate. queryByContentEntry binds its arguments once
 * into a RoomSQLiteQuery that every LimitOffsetDataSource from its factory reuses, and turns each
 * page's cursor rows into ContentEntryRelatedEntryJoinWithLanguage objects with an attached
 * Language or null. The two methods taking a Continuation run their shared statement through
 * CoroutinesRoom.execute inside a transaction, acquiring the statement before and releasing it
 * after.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import kotlin.Unit;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.mineza.lib.db.entities.Language;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every adapter binds ContentEntryRelatedEntryJoin fields by position, so the ? order in each SQL
 * string and the indexes in its bind must stay in step.
 */
public final class ContentEntryRelatedEntryJoinDao_Impl extends ContentEntryRelatedEntryJoinDao {
  /**
   * Single database behind the adapters, the shared statements and the paged query.
   */
  private final RoomDatabase db;

  /**
   * OR ABORT makes a constraint conflict fail the insert with an exception instead of replacing
   * the existing row.
   */
  private final EntityInsertionAdapter<ContentEntryRelatedEntryJoin> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ContentEntryRelatedEntryJoin> updateAdapter;

  /**
   * Shared statements are compiled once and reused through acquire and release;
   * replicateForDestinationQuery takes two parameters and replicateForAllNodesQuery none.
   */
  private final SharedSQLiteStatement replicateForDestinationQuery;

  private final SharedSQLiteStatement replicateForAllNodesQuery;

  public ContentEntryRelatedEntryJoinDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<ContentEntryRelatedEntryJoin>(__db) {
      @Override
      public String createQuery() {
        // Here nullif wraps the first value, cerejUid, so a uid of 0 is sent as NULL while e.g. 17
        // is sent as 17.
        return "INSERT OR ABORT INTO `ContentEntryRelatedEntryJoin` (`cerejUid`,`cerejContentEntryUid`,`cerejRelatedEntryUid`,`cerejLastChangedBy`,`relType`,`comment`,`cerejRelLanguageUid`,`cerejLocalChangeSeqNum`,`cerejMasterChangeSeqNum`,`cerejLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Index 6 is comment; every other index binds a primitive through bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryRelatedEntryJoin entity) {
        stmt.bindLong(1, entity.getCerejUid());
        stmt.bindLong(2, entity.getCerejContentEntryUid());
        stmt.bindLong(3, entity.getCerejRelatedEntryUid());
        stmt.bindLong(4, entity.getCerejLastChangedBy());
        stmt.bindLong(5, entity.getRelType());
        // comment is the only reference-typed field. A null comment is bound through bindNull instead of
        // being passed to bindString.
        if (entity.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getComment());
        }
        stmt.bindLong(7, entity.getCerejRelLanguageUid());
        stmt.bindLong(8, entity.getCerejLocalChangeSeqNum());
        stmt.bindLong(9, entity.getCerejMasterChangeSeqNum());
        stmt.bindLong(10, entity.getCerejLct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContentEntryRelatedEntryJoin>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters: ten for the SET list and the entity's cerejUid again for WHERE, so
        // the row updated is the one carrying that uid.
        return "UPDATE OR ABORT `ContentEntryRelatedEntryJoin` SET `cerejUid` = ?,`cerejContentEntryUid` = ?,`cerejRelatedEntryUid` = ?,`cerejLastChangedBy` = ?,`relType` = ?,`comment` = ?,`cerejRelLanguageUid` = ?,`cerejLocalChangeSeqNum` = ?,`cerejMasterChangeSeqNum` = ?,`cerejLct` = ? WHERE `cerejUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryRelatedEntryJoin entity) {
        stmt.bindLong(1, entity.getCerejUid());
        stmt.bindLong(2, entity.getCerejContentEntryUid());
        stmt.bindLong(3, entity.getCerejRelatedEntryUid());
        stmt.bindLong(4, entity.getCerejLastChangedBy());
        stmt.bindLong(5, entity.getRelType());
        if (entity.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getComment());
        }
        stmt.bindLong(7, entity.getCerejRelLanguageUid());
        stmt.bindLong(8, entity.getCerejLocalChangeSeqNum());
        stmt.bindLong(9, entity.getCerejMasterChangeSeqNum());
        stmt.bindLong(10, entity.getCerejLct());
        stmt.bindLong(11, entity.getCerejUid());
      }
    };
    this.replicateForDestinationQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ? take the destination node id. A row is written when its cerejLct differs from the
        // cerejVersionId recorded for that uid and destination, or from 0 when none is recorded.
        // So a row with cerejLct 300 and no record is written, but one with cerejLct 0 and no
        // record is not. REPLACE drops any row that clashes on a uniqueness constraint before
        // inserting.
        String _sql = "\n" + 
                "     REPLACE INTO ContentEntryRelatedEntryJoinReplicate(cerejPk, cerejDestination)\n" + 
                "      SELECT DISTINCT ContentEntryRelatedEntryJoin.cerejUid AS cerejPk,\n" + 
                "             ? AS cerejDestination\n" + 
                "        FROM ContentEntryRelatedEntryJoin\n" + 
                "       WHERE ContentEntryRelatedEntryJoin.cerejLct != COALESCE(\n" + 
                "             (SELECT cerejVersionId\n" + 
                "                FROM ContentEntryRelatedEntryJoinReplicate\n" + 
                "               WHERE cerejPk = ContentEntryRelatedEntryJoin.cerejUid\n" + 
                "                 AND cerejDestination = ?), 0) \n" + 
                "      ";
        // SQLite treats the appended block as a comment, leaving the statement it runs unchanged.
        _sql += "/*psql ON CONFLICT(cerejPk, cerejDestination) DO UPDATE\n" + 
                "             SET cerejPending = true\n" + 
                "      */       \n" + 
                "    ";
        return _sql;
      }
    };
    this.replicateForAllNodesQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Joins rows named by ChangeLog entries with chTableId 8 to every UserSession with
        // usStatus 1. It excludes sessions whose usClientNodeId equals the nodeClientId of one
        // SyncNode row, and keeps pairs whose cerejLct differs from the version recorded for that
        // session's node, or from 0 when none is. An empty SyncNode makes the subquery NULL, so
        // the != test fails for every pair and nothing is written.
        String _sql = "\n" + 
                " REPLACE INTO ContentEntryRelatedEntryJoinReplicate(cerejPk, cerejDestination)\n" + 
                "  SELECT DISTINCT ContentEntryRelatedEntryJoin.cerejUid AS cerejUid,\n" + 
                "         UserSession.usClientNodeId AS cerejDestination\n" + 
                "    FROM ChangeLog\n" + 
                "         JOIN ContentEntryRelatedEntryJoin\n" + 
                "             ON ChangeLog.chTableId = 8\n" + 
                "                AND ChangeLog.chEntityPk = ContentEntryRelatedEntryJoin.cerejUid\n" + 
                "         JOIN UserSession ON UserSession.usStatus = 1\n" + 
                "   WHERE UserSession.usClientNodeId != (\n" + 
                "         SELECT nodeClientId \n" + 
                "           FROM SyncNode\n" + 
                "          LIMIT 1)\n" + 
                "     AND ContentEntryRelatedEntryJoin.cerejLct != COALESCE(\n" + 
                "         (SELECT cerejVersionId\n" + 
                "            FROM ContentEntryRelatedEntryJoinReplicate\n" + 
                "           WHERE cerejPk = ContentEntryRelatedEntryJoin.cerejUid\n" + 
                "             AND cerejDestination = UserSession.usClientNodeId), 0)\n" + 
                " ";
        _sql += "/*psql ON CONFLICT(cerejPk, cerejDestination) DO UPDATE\n" + 
                "     SET cerejPending = true\n" + 
                "  */               \n" + 
                "    ";
        return _sql;
      }
    };
  }

  /**
   * Returns the shared immutable empty list, so callers cannot add to it.
   */
  public static List<Class<?>> getSyncableEntities() {
    return Collections.emptyList();
  }

  /**
   * Pages relType 1 join rows whose content entry is contentEntryUid, or whose content entry
   * appears in a row that names contentEntryUid as its related entry, ordered by the joined
   * Language name. With uid 5, a row (content 5, related 9) matches directly. A row (content 3,
   * related 5) brings in every relType 1 row with content 3, because the subquery itself does not
   * check relType.
   */
  @Override
  public DataSource.Factory<Integer, ContentEntryRelatedEntryJoinWithLanguage> queryByContentEntry(
      final long contentEntryUid) {
    final String _sql = "SELECT ContentEntryRelatedEntryJoin.*, Language.* FROM ContentEntryRelatedEntryJoin\n" + 
            "        LEFT JOIN Language ON ContentEntryRelatedEntryJoin.cerejRelLanguageUid = Language.langUid\n" + 
            "        WHERE (ContentEntryRelatedEntryJoin.cerejContentEntryUid = ?\n" + 
            "        OR ContentEntryRelatedEntryJoin.cerejContentEntryUid IN\n" + 
            "        (SELECT cerejContentEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejRelatedEntryUid = ?))\n" + 
            "        AND ContentEntryRelatedEntryJoin.relType = 1\n" + 
            "        ORDER BY Language.name";
    // Taken from Room's query pool with two argument slots and bound once here; the same bound
    // query is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentEntryUid);
    // Each create() call returns a new data source over the same bound query; the pager calls it
    // again after an invalidation.
    return new DataSource.Factory<Integer, ContentEntryRelatedEntryJoinWithLanguage>() {
      @Override
      public LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage> create() {
        // The table names tell the data source which tables to observe, so a change to
        // ContentEntryRelatedEntryJoin or Language invalidates it and the pager reloads.
        return new LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage>(db, _statement, false, true, new String[]{"ContentEntryRelatedEntryJoin", "Language"}) {
          @Override
          protected List<ContentEntryRelatedEntryJoinWithLanguage> convertRows(Cursor _cursor) {
            // Columns are looked up by name once per page; getColumnIndexOrThrow throws when a
            // name is missing from the result.
            final int _cursorIndexOfCerejUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejUid");
            final int _cursorIndexOfCerejContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejContentEntryUid");
            final int _cursorIndexOfCerejRelatedEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejRelatedEntryUid");
            final int _cursorIndexOfCerejLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejLastChangedBy");
            final int _cursorIndexOfRelType = CursorUtil.getColumnIndexOrThrow(_cursor, "relType");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfCerejRelLanguageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejRelLanguageUid");
            final int _cursorIndexOfCerejLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejLocalChangeSeqNum");
            final int _cursorIndexOfCerejMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejMasterChangeSeqNum");
            final int _cursorIndexOfCerejLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejLct");
            final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
            final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
            final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
            final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
            final int _cursorIndexOfLanguageactive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
            final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
            final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
            final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
            final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
            // Sized to the cursor's row count, which covers only the page the data source asked
            // for.
            final List<ContentEntryRelatedEntryJoinWithLanguage> _result = new ArrayList<ContentEntryRelatedEntryJoinWithLanguage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Language _tmpLanguage;
              // A LEFT JOIN with no matching Language returns NULL in every Language column, and
              // that is the case the all-null test below singles out.
              final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfLangUid);
              // The joined Language is absent when all of its columns are null
              if (_tmp_1 && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIso6391Standard) && _cursor.isNull(_cursorIndexOfIso6392Standard) && _cursor.isNull(_cursorIndexOfIso6393Standard) && _cursor.isNull(_cursorIndexOfLanguageType) && _cursor.isNull(_cursorIndexOfLanguageactive) && _cursor.isNull(_cursorIndexOfLangLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfLangMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfLangLastChangedBy) && _cursor.isNull(_cursorIndexOfLangLct)) {
                _tmpLanguage = null;
              } else {
                // Built whenever at least one Language column is non-null, so a partly null row
                // still yields a Language, with nulls in its string fields.
                _tmpLanguage = new Language();
                _tmpLanguage.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpLanguage.setName(null);
                } else {
                  _tmpLanguage.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
                  _tmpLanguage.setIso_639_1_standard(null);
                } else {
                  _tmpLanguage.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
                }
                if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
                  _tmpLanguage.setIso_639_2_standard(null);
                } else {
                  _tmpLanguage.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
                }
                if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
                  _tmpLanguage.setIso_639_3_standard(null);
                } else {
                  _tmpLanguage.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
                }
                if (_cursor.isNull(_cursorIndexOfLanguageType)) {
                  _tmpLanguage.setLanguage_Type(null);
                } else {
                  _tmpLanguage.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
                }
                final int _tmp_2;
                // languageActive is stored as an integer; any non-zero value maps to true, so 1
                // gives true and 0 gives false.
                _tmp_2 = _cursor.getInt(_cursorIndexOfLanguageactive);
                _tmpLanguage.setLanguageActive(_tmp_2 != 0);
                _tmpLanguage.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
                _tmpLanguage.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
                _tmpLanguage.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
                _tmpLanguage.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
              }
              final ContentEntryRelatedEntryJoinWithLanguage _item;
              _item = new ContentEntryRelatedEntryJoinWithLanguage();
              _item.setCerejUid(_cursor.getLong(_cursorIndexOfCerejUid));
              _item.setCerejContentEntryUid(_cursor.getLong(_cursorIndexOfCerejContentEntryUid));
              _item.setCerejRelatedEntryUid(_cursor.getLong(_cursorIndexOfCerejRelatedEntryUid));
              _item.setCerejLastChangedBy(_cursor.getInt(_cursorIndexOfCerejLastChangedBy));
              _item.setRelType(_cursor.getInt(_cursorIndexOfRelType));
              // comment is the only column here read through a null check; the other join fields
              // are read straight with getLong or getInt.
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              _item.setCerejRelLanguageUid(_cursor.getLong(_cursorIndexOfCerejRelLanguageUid));
              _item.setCerejLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfCerejLocalChangeSeqNum));
              _item.setCerejMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfCerejMasterChangeSeqNum));
              _item.setCerejLct(_cursor.getLong(_cursorIndexOfCerejLct));
              // Attaches the Language built above, or null when the join found none.
              _item.setLanguage(_tmpLanguage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs replicateForAllNodesQuery in a transaction; the statement writes into
   * ContentEntryRelatedEntryJoinReplicate and has no parameters to bind. The row id from
   * executeInsert is discarded.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = replicateForAllNodesQuery.acquire();
        db.beginTransaction();
        try {
          _stmt.executeInsert();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released, and both happen even when
          // executeInsert throws.
          db.endTransaction();
          replicateForAllNodesQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes replicate pairs for nodeId: each join row whose cerejLct differs from the version
   * recorded for nodeId, or from 0 when none is, gets a (cerejUid, nodeId) row.
   */
  @Override
  public Object replaceNodeId(final long nodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = replicateForDestinationQuery.acquire();
        // Both placeholders receive nodeId, the first as the destination written and the second as
        // the lookup filter; with nodeId 42, every written pair carries destination 42.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nodeId);
        // Binding happens before the transaction begins and only executeInsert runs inside it; a
        // throw there skips setTransactionSuccessful, so the write is rolled back.
        db.beginTransaction();
        try {
          _stmt.executeInsert();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          replicateForDestinationQuery.release(_stmt);
        }
      }
    }, continuation);
  }
}

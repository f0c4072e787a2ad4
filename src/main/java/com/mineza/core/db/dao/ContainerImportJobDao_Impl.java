/*
 * Persists ContainerImportJob rows through Room. The constructor prepares a full-row insert, a
 * full-row update keyed on cijUid, and five narrow UPDATE statements, each changing one or two
 * columns of the job with a given cijUid. In both the insert and the update, null strings are
 * bound as SQL NULL and cijImportCompleted is stored as 1 or 0. The narrow statements are
 * SharedSQLiteStatement instances held on the instance and built on the same database handle.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerImportJob;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerImportJobDao_Impl extends ContainerImportJobDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ContainerImportJob> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ContainerImportJob> updateAdapter;

  // Conditional status change that only takes effect on a job whose status is still 0.
  private final SharedSQLiteStatement updateJobStatusIfQueued;

  // Writes the progress pair, bytes so far and content length, together for one job.
  private final SharedSQLiteStatement updateBytesAndLength;

  private final SharedSQLiteStatement updateJobStatus;

  // Sets the completion flag and the container uid in one statement, so they change together.
  private final SharedSQLiteStatement updateImportCompletedAndContainer;

  private final SharedSQLiteStatement updateSessionId;

  public ContainerImportJobDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ContainerImportJob>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a cijUid of 0 into NULL so the database assigns the key. OR ABORT raises on
        // a constraint conflict instead of replacing the row.
        return "INSERT OR ABORT INTO `ContainerImportJob` (`cijUid`,`cijContainerUid`,`cijUri`,`cijImportMode`,`cijContainerBaseDir`,`cijContentEntryUid`,`cijMimeType`,`cijSessionId`,`cijJobStatus`,`cijBytesSoFar`,`cijImportCompleted`,`cijContentLength`,`cijContainerEntryFileUids`,`cijConversionParams`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerImportJob value) {
        // Positions 1 to 14 follow the column list of the INSERT exactly; a reordered column must
        // be reordered in both places.
        stmt.bindLong(1, value.getCijUid());
        stmt.bindLong(2, value.getCijContainerUid());
        if (value.getCijUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCijUri());
        }
        stmt.bindLong(4, value.getCijImportMode());
        if (value.getCijContainerBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCijContainerBaseDir());
        }
        stmt.bindLong(6, value.getCijContentEntryUid());
        if (value.getCijMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCijMimeType());
        }
        if (value.getCijSessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCijSessionId());
        }
        stmt.bindLong(9, value.getCijJobStatus());
        stmt.bindLong(10, value.getCijBytesSoFar());
        final int _tmp;
        // The boolean flag is stored as an integer: true binds 1, false binds 0.
        _tmp = value.getCijImportCompleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCijContentLength());
        if (value.getCijContainerEntryFileUids() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCijContainerEntryFileUids());
        }
        if (value.getCijConversionParams() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCijConversionParams());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContainerImportJob>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContainerImportJob` SET `cijUid` = ?,`cijContainerUid` = ?,`cijUri` = ?,`cijImportMode` = ?,`cijContainerBaseDir` = ?,`cijContentEntryUid` = ?,`cijMimeType` = ?,`cijSessionId` = ?,`cijJobStatus` = ?,`cijBytesSoFar` = ?,`cijImportCompleted` = ?,`cijContentLength` = ?,`cijContainerEntryFileUids` = ?,`cijConversionParams` = ? WHERE `cijUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerImportJob value) {
        stmt.bindLong(1, value.getCijUid());
        stmt.bindLong(2, value.getCijContainerUid());
        if (value.getCijUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCijUri());
        }
        stmt.bindLong(4, value.getCijImportMode());
        if (value.getCijContainerBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCijContainerBaseDir());
        }
        stmt.bindLong(6, value.getCijContentEntryUid());
        if (value.getCijMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCijMimeType());
        }
        if (value.getCijSessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCijSessionId());
        }
        stmt.bindLong(9, value.getCijJobStatus());
        stmt.bindLong(10, value.getCijBytesSoFar());
        final int _tmp;
        _tmp = value.getCijImportCompleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCijContentLength());
        if (value.getCijContainerEntryFileUids() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCijContainerEntryFileUids());
        }
        if (value.getCijConversionParams() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCijConversionParams());
        }
        // cijUid is bound again as the WHERE key, so the update targets the row that has the
        // entity's own uid.
        stmt.bindLong(15, value.getCijUid());
      }
    };
    this.updateJobStatusIfQueued = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status 4 only if the row's status is 0, so a second call, or a call on a job in any
        // other status, changes nothing.
        final String _query = "UPDATE ContainerImportJob SET cijJobStatus = 4 WHERE cijUid = ? AND cijJobStatus = 0";
        return _query;
      }
    };
    this.updateBytesAndLength = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerImportJob SET cijBytesSoFar = ?, cijContentLength = ? WHERE cijUid = ?";
        return _query;
      }
    };
    this.updateJobStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerImportJob SET cijJobStatus = ? WHERE cijUid = ?";
        return _query;
      }
    };
    this.updateImportCompletedAndContainer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The whitespace inside the SQL string is ignored by SQLite; three placeholders bind flag,
        // container uid and job uid in that order.
        final String _query = "UPDATE ContainerImportJob \n" +
                "                       SET cijImportCompleted = ?,\n" +
                "                           cijContainerUid = ?\n" +
                "                     WHERE cijUid = ?";
        return _query;
      }
    };
    this.updateSessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces only the session id, leaving every other column of the job unchanged.
        final String _query = "UPDATE ContainerImportJob SET cijSessionId = ? WHERE cijUid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Columns map to long, int, String or a 1/0 boolean handled inline, so no type converters are
    // listed.
    return Collections.emptyList();
  }

}

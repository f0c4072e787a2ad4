package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.AccessToken;
import com.mineza.lib.db.entities.PersonAuth;

import g1.g_2;
import g1.h_2;
import g1.n_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

@SuppressWarnings("unchecked")
public final class PersonAuthDao_Impl extends PersonAuthDao {
  private final RoomDatabase __db;

  private final h_2<PersonAuth> __insertionAdapterOfPersonAuth;

  private final h_2<AccessToken> __insertionAdapterOfAccessToken;

  private final g_2<PersonAuth> __updateAdapterOfPersonAuth;

  private final n_2 __preparedStmtOfUpdatePasswordHash;

  public PersonAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonAuth = new h_2<PersonAuth>(__db) {
      @Override
      public String d() {
        // A personAuthUid of 0 is sent as NULL. OR ABORT makes a duplicate key fail the insert
        // instead of replacing the stored hash.
        return "INSERT OR ABORT INTO `PersonAuth` (`personAuthUid`,`passwordHash`,`personAuthStatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void g(k_2 stmt, PersonAuth value) {
        stmt.W(1, value.getPersonAuthUid());
        if (value.getPasswordHash() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getPasswordHash());
        }
        stmt.W(3, value.getPersonAuthStatus());
      }
    };
    this.__insertionAdapterOfAccessToken = new h_2<AccessToken>(__db) {
      @Override
      public String d() {
        // The token is not wrapped in nullif, so the caller supplies the key. A repeated token
        // aborts the insert.
        return "INSERT OR ABORT INTO `AccessToken` (`token`,`accessTokenPersonUid`,`expires`) VALUES (?,?,?)";
      }

      @Override
      public void g(k_2 stmt, AccessToken value) {
        if (value.getToken() == null) {
          stmt.y0(1);
        } else {
          stmt.t(1, value.getToken());
        }
        stmt.W(2, value.getAccessTokenPersonUid());
        stmt.W(3, value.getExpires());
      }
    };
    this.__updateAdapterOfPersonAuth = new g_2<PersonAuth>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `PersonAuth` SET `personAuthUid` = ?,`passwordHash` = ?,`personAuthStatus` = ? WHERE `personAuthUid` = ?";
      }

      @Override
      public void g(k_2 stmt, PersonAuth value) {
        stmt.W(1, value.getPersonAuthUid());
        if (value.getPasswordHash() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getPasswordHash());
        }
        stmt.W(3, value.getPersonAuthStatus());
        // Position 4 is the WHERE key. It repeats the uid from position 1, so the row's own uid is
        // rewritten unchanged.
        stmt.W(4, value.getPersonAuthUid());
      }
    };
    this.__preparedStmtOfUpdatePasswordHash = new n_2(__db) {
      @Override
      public String d() {
        // Only the hash changes; personAuthStatus keeps its value.
        final String _query = "UPDATE PersonAuth set passwordHash = ?  WHERE personAuthUid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads face-match rows in the face_match table through Room, wrapping each operation
 * in an RxJava type so its SQL runs only when subscribed. Insert and update share one binder that
 * maps the entity's five fields to statement positions 1 to 5, with booleans written as 1 or 0;
 * the update then binds the id again at position 6 for its WHERE clause. Each write runs inside a
 * database transaction that is ended in a finally block, so an exception before
 * setTransactionSuccessful rolls the write back.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceMatchDao_Impl implements FaceMatchDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<FaceMatchEntity> __insertionAdapterOfFaceMatchEntity;

  private final EntityDeletionOrUpdateAdapter<FaceMatchEntity> __updateAdapterOfFaceMatchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceMatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceMatchEntity = new EntityInsertionAdapter<FaceMatchEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity (id 0 by default) lets SQLite assign
        // the key, while a nonzero id with OR REPLACE overwrites the row already holding that id.
        return "INSERT OR REPLACE INTO `face_match` (`id`,`faceId`,`isCompleted`,`isSynced`,`isResultsSaved`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceMatchEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfFaceMatchEntity = new EntityDeletionOrUpdateAdapter<FaceMatchEntity>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, but position 6 binds the same id, so the key is unchanged by the
        // update; if no row has that id, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `face_match` SET `id` = ?,`faceId` = ?,`isCompleted` = ?,`isSynced` = ?,`isResultsSaved` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceMatchEntity value) {
        bindEntity(stmt, value);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `face_match`";
      }
    };
  }

  /**
   * Fills positions 1 to 5 in the column order both statements use; a null faceId binds SQL NULL,
   * and each flag becomes 1 for true and 0 for false.
   */
  private static void bindEntity(SupportSQLiteStatement stmt, FaceMatchEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getFaceId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getFaceId());
    }
    stmt.bindLong(3, value.isCompleted() ? 1 : 0);
    stmt.bindLong(4, value.isSynced() ? 1 : 0);
    stmt.bindLong(5, value.isResultsSaved() ? 1 : 0);
  }

  /**
   * Inserts in its own transaction and emits the new rowid; the transaction commits only if
   * insertAndReturnId returns without throwing.
   */
  @Override
  public Single<Long> insertFaceMatch(final FaceMatchEntity entity) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long id = __insertionAdapterOfFaceMatchEntity.insertAndReturnId(entity);
        __db.setTransactionSuccessful();
        return id;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * Applies the update in a transaction and completes whether or not any row matched the id.
   */
  @Override
  public Completable updateFaceMatch(final FaceMatchEntity faceMatchEntity) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfFaceMatchEntity.handle(faceMatchEntity);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * Borrows the shared DELETE statement, runs it in a transaction and hands it back in finally
   * after the transaction ends, so the statement is free for the next call even after a failure.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    });
  }

  @Override
  public Maybe<FaceMatchEntity> getFaceMatchById(final long id) {
    // The query is acquired and bound when this method is called, not on subscribe, and is
    // released only when the callable is finalized, so every subscription re-runs the same bound
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `face_match` WHERE `id` = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<FaceMatchEntity>() {
      @Override
      public FaceMatchEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row makes the callable return null, which Maybe.fromCallable turns into an
          // empty completion rather than an error.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
          return new FaceMatchEntity(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.isNull(_cursorIndexOfFaceId) ? null : _cursor.getString(_cursorIndexOfFaceId),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isResultsSaved")) != 0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, as every column is read and written as a long, string or
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

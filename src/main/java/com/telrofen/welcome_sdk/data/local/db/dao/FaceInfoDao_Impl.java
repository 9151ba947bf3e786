/*
 * Room-backed data access for the face_info table, where each row holds one customer's face
 * template. Nothing touches the database until the returned RxJava Maybe or Completable is
 * subscribed, so the caller picks the thread by subscribing. Writes run inside a transaction and
 * share one insert adapter and two reusable delete statements, each acquired per call and released
 * afterwards. Inserts replace any row they conflict with, and an id of 0 is stored as NULL.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceInfoDao_Impl implements FaceInfoDao {
  /**
   * Every statement in this class runs against this database.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<FaceInfo> __insertionAdapterOfFaceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFaceInfos;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFaceInfo;

  public FaceInfoDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfFaceInfo = new EntityInsertionAdapter<FaceInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a FaceInfo left at its default id is inserted
        // without an explicit id. A nonzero id, such as 5, is written as given and replaces any
        // row it conflicts with.
        return "INSERT OR REPLACE INTO `face_info` (`id`,`templateData`,`templateType`,`customerId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceInfo value) {
        // Parameter indexes follow the column order in the query: id, templateData, templateType,
        // customerId.
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getTemplateData());
        bindNullable(stmt, 3, value.getTemplateType());
        bindNullable(stmt, 4, value.getCustomerId());
      }
    };
    this.__preparedStmtOfDeleteFaceInfos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `face_info`";
      }
    };
    this.__preparedStmtOfRemoveFaceInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `face_info` WHERE `customerId` = ?";
      }
    };
  }

  /**
   * Lets the nullable FaceInfo string fields reach SQL as NULL instead of being passed to
   * bindString.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Maybe<List<FaceInfo>> getFaceInfos() {
    // The second argument is the number of bind parameters, zero here. The pooled query is handed,
    // unexecuted, to a callable that runs only when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `face_info`", 0);
    return Maybe.fromCallable(new FaceInfoDao_Impl$8(this, _statement));
  }

  @Override
  public Maybe<List<FaceInfo>> getFaceInfosByCustomerId(final String customerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `face_info` WHERE `customerId` = ?", 1);
    _statement.bindString(1, customerId);
    // Because the callable always returns a list, no matches still emits an empty list rather than
    // completing without a value.
    return Maybe.fromCallable(new Callable<List<FaceInfo>>() {
      @Override
      public List<FaceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
          final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final List<FaceInfo> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each nullable column is checked with isNull first, so SQL NULL becomes a null field.
            _result.add(new FaceInfo(_cursor.getLong(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfTemplateData) ? null : _cursor.getString(_cursorIndexOfTemplateData),
                _cursor.isNull(_cursorIndexOfTemplateType) ? null : _cursor.getString(_cursorIndexOfTemplateType),
                _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId)));
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage-collected, not after each
        // run, so the same Maybe can be subscribed again with its bound argument intact.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteFaceInfos() {
    // Completable.fromCallable runs the lambda on each subscription and ignores the null it
    // returns; an exception thrown inside becomes the Completable's error.
    return Completable.fromCallable(() -> {
      // The shared statement is acquired before the try and released in finally, so it is free for
      // the next call even when the delete fails.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFaceInfos.acquire();
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // The transaction is marked successful only after the delete; if executeUpdateDelete
        // throws, endTransaction rolls the delete back.
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
        __preparedStmtOfDeleteFaceInfos.release(_stmt);
      }
    });
  }

  @Override
  public Completable setFaceInfos(final List<FaceInfo> faceInfos) {
    return Completable.fromCallable(() -> {
      database.beginTransaction();
      try {
        // The whole list is written in one transaction, so if any row fails, none of them stays;
        // an empty list writes nothing.
        __insertionAdapterOfFaceInfo.insert(faceInfos);
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Completable addFaceInfo(final FaceInfo faceInfo) {
    return Completable.fromCallable(() -> {
      database.beginTransaction();
      try {
        // Same insert as setFaceInfos but for a single row, so a row it conflicts with is
        // replaced.
        __insertionAdapterOfFaceInfo.insert(faceInfo);
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Completable removeFaceInfo(final String customerId) {
    return Completable.fromCallable(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFaceInfo.acquire();
      // Every row with this customer id is deleted; no matching row is not an error.
      _stmt.bindString(1, customerId);
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
        __preparedStmtOfRemoveFaceInfo.release(_stmt);
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a long or a string.
    return Collections.emptyList();
  }
}

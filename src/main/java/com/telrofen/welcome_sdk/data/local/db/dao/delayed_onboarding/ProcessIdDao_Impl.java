/*
 * Stores and reads process_id rows keyed by sequenceNumber, each holding two boolean flags written
 * as 1 or 0. Insert returns the new key, update rewrites both flags for an existing key, the
 * lookup returns at most one row, and deleteAll clears the table. All are RxJava types that run
 * only when subscribed, and writes happen inside a transaction ended in finally, so an exception
 * rolls them back.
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
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessIdDao_Impl implements ProcessIdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProcessIdEntity> __insertionAdapterOfProcessIdEntity;

  private final EntityDeletionOrUpdateAdapter<ProcessIdEntity> __updateAdapterOfProcessIdEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProcessIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcessIdEntity = new EntityInsertionAdapter<ProcessIdEntity>(__db) {
      @Override
      public String createQuery() {
        // A sequenceNumber of 0, as the repository passes for a new entry, is sent as NULL so
        // SQLite can assign it; the emitted rowid is then the key later passed to getProcessId.
        return "INSERT OR REPLACE INTO `process_id` (`sequenceNumber`,`flagA`,`flagB`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProcessIdEntity value) {
        stmt.bindLong(1, value.getSequenceNumber());
        stmt.bindLong(2, value.isFlagA() ? 1 : 0);
        stmt.bindLong(3, value.isFlagB() ? 1 : 0);
      }
    };
    this.__updateAdapterOfProcessIdEntity = new EntityDeletionOrUpdateAdapter<ProcessIdEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 4 repeats sequenceNumber for the WHERE clause, so the key written by SET equals
        // the key matched; an unknown key updates nothing and raises no error.
        return "UPDATE OR ABORT `process_id` SET `sequenceNumber` = ?,`flagA` = ?,`flagB` = ? WHERE `sequenceNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProcessIdEntity value) {
        stmt.bindLong(1, value.getSequenceNumber());
        stmt.bindLong(2, value.isFlagA() ? 1 : 0);
        stmt.bindLong(3, value.isFlagB() ? 1 : 0);
        stmt.bindLong(4, value.getSequenceNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `process_id`";
      }
    };
  }

  /**
   * Emits the key of the inserted row; the transaction commits only when the insert does not
   * throw.
   */
  @Override
  public Single<Long> insertProcessId(final ProcessIdEntity processIdEntity) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long id = __insertionAdapterOfProcessIdEntity.insertAndReturnId(processIdEntity);
        __db.setTransactionSuccessful();
        return id;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * Completes after the update whether zero or one row changed.
   */
  @Override
  public Completable updateProcessId(final ProcessIdEntity processIdEntity) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfProcessIdEntity.handle(processIdEntity);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Maybe<ProcessIdEntity> getProcessId(final long id) {
    // Bound at call time and released only when the callable is finalized, so each subscription
    // runs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM `process_id` WHERE `sequenceNumber` = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<ProcessIdEntity>() {
      @Override
      public ProcessIdEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing key returns null, making the Maybe complete empty; callers chained with
          // flatMap then skip their update.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new ProcessIdEntity(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "flagA")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "flagB")) != 0);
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
   * The shared statement goes back in finally, after the transaction ends, so a failing delete
   * still frees it for reuse.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room-backed data access for the delayed_onboarding table. Each row records a session config id,
 * a flow config id, whether the onboarding is completed and synced, and a sync status. Inserts and
 * updates share bindEntity and reads share readEntity, so they depend on the column order and
 * names used there. Writes run in a transaction when their Single or Completable is subscribed.
 * Reads use Maybe for an optional result and Single where a result is required.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
  final RoomDatabase database;

  private final EntityInsertionAdapter<DelayedOnboardingEntity> __insertionAdapterOfDelayedOnboardingEntity;

  private final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> __updateAdapterOfDelayedOnboardingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DelayedOnboardingDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfDelayedOnboardingEntity = new EntityInsertionAdapter<DelayedOnboardingEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL, so an entity left at 0 is inserted without an explicit id;
        // OR REPLACE overwrites any row the insert conflicts with.
        return "INSERT OR REPLACE INTO `delayed_onboarding` (`id`,`sessionConfigId`,`flowConfigId`,`isCompleted`,`isSynced`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfDelayedOnboardingEntity = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. The WHERE id is the entity's own
        // id, so the row is matched by the id it already has.
        return "UPDATE OR ABORT `delayed_onboarding` SET `id` = ?,`sessionConfigId` = ?,`flowConfigId` = ?,`isCompleted` = ?,`isSynced` = ?,`syncStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
        // Indexes 1 to 6 come from bindEntity, and index 7 is the WHERE parameter.
        bindEntity(stmt, value);
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `delayed_onboarding`";
      }
    };
  }

  private static void bindEntity(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSessionConfigId());
    stmt.bindLong(3, value.getFlowConfigId());
    // Booleans are stored as 1 or 0. readEntity maps them back with != 0, and
    // getCompletedUnsyncedOnboardings filters on = 1 and = 0.
    stmt.bindLong(4, value.isCompleted() ? 1 : 0);
    stmt.bindLong(5, value.isSynced() ? 1 : 0);
    if (value.getSyncStatus() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSyncStatus());
    }
  }

  @Override
  public Single<Long> insert(final DelayedOnboardingEntity delayedOnboardingEntity) {
    return Single.fromCallable(() -> {
      database.beginTransaction();
      try {
        // insertAndReturnId gives back the rowid of the inserted row, and the Single emits it once
        // the transaction succeeds.
        long id = __insertionAdapterOfDelayedOnboardingEntity.insertAndReturnId(delayedOnboardingEntity);
        database.setTransactionSuccessful();
        return id;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Maybe<List<DelayedOnboardingEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `delayed_onboarding`", 0);
    // The zero-parameter query is handed to a callable that runs when the Maybe is subscribed.
    return Maybe.fromCallable(new DelayedOnboardingDao_Impl$7(this, _statement));
  }

  @Override
  public Completable updateDelayedOnboarding(final DelayedOnboardingEntity entity) {
    return Completable.fromCallable(() -> {
      database.beginTransaction();
      try {
        // handle runs the UPDATE for this entity; an id that matches no row updates nothing and
        // raises no error.
        __updateAdapterOfDelayedOnboardingEntity.handle(entity);
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(() -> {
      // Acquired per call and released in finally, so the shared statement is free again even when
      // the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    });
  }

  @Override
  public Single<Long> getFlowConfigId(final long id) {
    // Only one column is selected, so its value is read from cursor index 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `flowConfigId` FROM `delayed_onboarding` WHERE `id` = ?", 1);
    _statement.bindLong(1, id);
    // RxRoom.createSingle wraps the callable in a Single; any exception it throws, including the
    // empty-result one below, becomes the Single's error.
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // A Single must emit a value, so both a missing row and a NULL flowConfigId end in
          // EmptyResultSetException; asking for id 42 in an empty table, for example, fails this
          // way.
          if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
            throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _cursor.getLong(0);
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

  @Override
  public Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `delayed_onboarding` WHERE `id` = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<DelayedOnboardingEntity>() {
      @Override
      public DelayedOnboardingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No row yields null, so the Maybe completes without emitting a value.
          return _cursor.moveToFirst() ? readEntity(_cursor) : null;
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

  @Override
  public Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
    // Completed and unsynced are matched as the 1 and 0 that bindEntity writes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM `delayed_onboarding` WHERE `isCompleted` = 1 AND `isSynced` = 0", 0);
    return RxRoom.createSingle(new Callable<List<DelayedOnboardingEntity>>() {
      @Override
      public List<DelayedOnboardingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // With no matching rows, the Single still emits an empty list.
          final List<DelayedOnboardingEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readEntity(_cursor));
          }
          return _result;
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
   * Looks up the column indexes by name for each row it reads, so it works on any SELECT * cursor
   * positioned on a row; a missing column throws.
   */
  private static DelayedOnboardingEntity readEntity(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSessionConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionConfigId");
    final int _cursorIndexOfFlowConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowConfigId");
    final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
    return new DelayedOnboardingEntity(_cursor.getLong(_cursorIndexOfId),
        _cursor.getLong(_cursorIndexOfSessionConfigId), _cursor.getLong(_cursorIndexOfFlowConfigId),
        _cursor.getInt(_cursorIndexOfIsCompleted) != 0, _cursor.getInt(_cursorIndexOfIsSynced) != 0,
        _cursor.isNull(_cursorIndexOfSyncStatus) ? null : _cursor.getString(_cursorIndexOfSyncStatus));
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because the entity's fields are longs, booleans and a string.
    return Collections.emptyList();
  }
}

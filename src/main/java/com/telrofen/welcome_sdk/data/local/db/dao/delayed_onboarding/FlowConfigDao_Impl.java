/*
 * Stores flow configurations in flow_config and reads one back joined to its delayed-onboarding
 * record, with each operation exposed as an RxJava type that touches the database only when
 * subscribed. Inserts bind id and flowTag and return the new rowid, and deleteAll clears the table
 * through a reusable shared statement. The joined read builds a FlowConfigEntity and a
 * DelayedOnboardingEntity from the same cursor row and pairs them in
 * FlowConfigAndDelayedOnboarding.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlowConfigDao_Impl implements FlowConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlowConfigEntity> __insertionAdapterOfFlowConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlowConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowConfigEntity = new EntityInsertionAdapter<FlowConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL so SQLite can assign the key; a nonzero id replaces any row
        // already holding it.
        return "INSERT OR REPLACE INTO `flow_config` (`id`,`flowTag`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowConfigEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFlowTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlowTag());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `flow_config`";
      }
    };
  }

  @Override
  public Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(final long id) {
    // flow_config.id is aliased to configId because delayed_onboarding.* brings its own id column;
    // without the alias the lookups of id and configId below could not tell the two apart. The
    // INNER JOIN means a config with no delayed_onboarding row yields no result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `flow_config`.`id` AS `configId`, `flow_config`.`flowTag`, `delayed_onboarding`.* FROM `flow_config`"
            + " INNER JOIN `delayed_onboarding` ON `delayed_onboarding`.`flowConfigId` = `flow_config`.`id`"
            + " WHERE `flow_config`.`id` = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<FlowConfigAndDelayedOnboarding>() {
      @Override
      public FlowConfigAndDelayedOnboarding call() throws Exception {
        // The read runs inside a transaction so both entities come from one view of the database;
        // the transaction is marked successful whether or not a row is found.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            FlowConfigAndDelayedOnboarding _result = null;
            // Only the first joined row is used: if a config has two delayed_onboarding rows, one
            // is dropped, and which comes first is not fixed because the query has no ORDER BY. No
            // row leaves _result null, so the Maybe completes empty.
            if (_cursor.moveToFirst()) {
              final int _cursorIndexOfFlowTag = CursorUtil.getColumnIndexOrThrow(_cursor, "flowTag");
              final FlowConfigEntity _flowConfig = new FlowConfigEntity(
                  _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "configId")),
                  _cursor.isNull(_cursorIndexOfFlowTag) ? null : _cursor.getString(_cursorIndexOfFlowTag));
              final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
              // Here id resolves to delayed_onboarding.id, since the config's id was renamed
              // configId; syncStatus is the only nullable column read, and the two flags are
              // stored as integers where any nonzero value means true.
              final DelayedOnboardingEntity _delayedOnboarding = new DelayedOnboardingEntity(
                  _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                  _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionConfigId")),
                  _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "flowConfigId")),
                  _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")) != 0,
                  _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced")) != 0,
                  _cursor.isNull(_cursorIndexOfSyncStatus) ? null : _cursor.getString(_cursorIndexOfSyncStatus));
              _result = new FlowConfigAndDelayedOnboarding(_flowConfig, _delayedOnboarding);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts in a transaction and emits the rowid of the new or replacing row.
   */
  @Override
  public Single<Long> insert(final FlowConfigEntity flowConfigEntity) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long id = __insertionAdapterOfFlowConfigEntity.insertAndReturnId(flowConfigEntity);
        __db.setTransactionSuccessful();
        return id;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * Returns the shared statement in finally, after the transaction ends, so it stays reusable
   * after a failed delete.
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

/*
 * Stores and reads flow_modules rows, each tying one module step to a flow config: the
 * repositories put the config id in secondaryId, the module name in label, the id of the module's
 * own row in expiry and the step's position in count. Lookups filter by secondaryId, either
 * listing all steps of a config in count order or returning the expiry value for one label. Every
 * operation is an RxJava type that runs its SQL only when subscribed, and writes run inside a
 * transaction ended in finally.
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
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlowModulesDao_Impl implements FlowModulesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlowModulesEntity> __insertionAdapterOfFlowModulesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlowModulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowModulesEntity = new EntityInsertionAdapter<FlowModulesEntity>(__db) {
      @Override
      public String createQuery() {
        // primaryId 0 is sent as NULL so SQLite can assign it; with OR REPLACE, a row that
        // collides on a key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `flow_modules` (`primaryId`,`secondaryId`,`label`,`expiry`,`count`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowModulesEntity value) {
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getSecondaryId());
        // Precondition: label must be non-null, as it goes straight to bindString with no null
        // branch.
        stmt.bindString(3, value.getLabel());
        stmt.bindLong(4, value.getExpiry());
        stmt.bindLong(5, value.getCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `flow_modules`";
      }
    };
  }

  /**
   * Inserts one step in a transaction; the new key is not returned to the caller.
   */
  @Override
  public Completable setFlowModules(final FlowModulesEntity flowModulesEntity) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfFlowModulesEntity.insert(flowModulesEntity);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(final long configId) {
    // Rows come back in ascending count, so steps are listed by position in the flow; stored
    // counts 3, 1, 2 read back as 1, 2, 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM `flow_modules` WHERE `secondaryId` = ? ORDER BY `count`", 1);
    _statement.bindLong(1, configId);
    return Maybe.fromCallable(new Callable<List<FlowModulesEntity>>() {
      @Override
      public List<FlowModulesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
          final int _cursorIndexOfSecondaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // With no matching rows the loop never runs and the Maybe emits an empty list rather
          // than completing empty, since the result is never null.
          final List<FlowModulesEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new FlowModulesEntity(_cursor.getLong(_cursorIndexOfPrimaryId),
                _cursor.getLong(_cursorIndexOfSecondaryId), _cursor.getString(_cursorIndexOfLabel),
                _cursor.getLong(_cursorIndexOfExpiry), _cursor.getInt(_cursorIndexOfCount)));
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

  @Override
  public Maybe<Long> getModuleIdByConfigId(final long configId, final String moduleType) {
    // Selects expiry, the id of the module's own row, for one config and label; the repositories
    // use it to find the row of a given step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `expiry` FROM `flow_modules` WHERE `secondaryId` = ? AND `label` = ?", 2);
    _statement.bindLong(1, configId);
    _statement.bindString(2, moduleType);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Empty when no row matches or expiry is NULL; if several rows share the config and
          // label, only the first is returned.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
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
   * Clears the steps of every config at once, not just one config's.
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

/*
 * Room migration from schema version 2 to 3 that runs no SQL, so the tables keep the structure
 * they had at version 2.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
  public WelcomeDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
  }
}

/*
 * Seeds the module type table when Room first creates the database by building five module type
 * rows and passing them to the delayed onboarding repository obtained from the IncodeWelcome
 * singleton. The insert runs on the io scheduler, so onCreate returns before the rows exist.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        prepopulateModuleTypes()
    }

    companion object {

        // Inserts the predefined module types when the database is first created
        private fun prepopulateModuleTypes() {
            val modules = arrayOf(
                ModuleTypeEntity(ModuleTypeTables.ID_CAPTURE.tableName),
                ModuleTypeEntity(ModuleTypeTables.SELFIE.tableName),
                ModuleTypeEntity(ModuleTypeTables.DOCUMENT_CAPTURE.tableName),
                ModuleTypeEntity(ModuleTypeTables.SIGNATURE.tableName),
                ModuleTypeEntity(ModuleTypeTables.GEOLOCATION.tableName)
            )
            // The returned subscription is not kept, so this insert cannot be cancelled and its
            // completion is not awaited.
            Completable.fromAction { insertModuleTypes(modules) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }

        private fun insertModuleTypes(modules: Array<ModuleTypeEntity>) {
            // The repository is looked up at call time, so IncodeWelcome must already be
            // initialized when the database is first created.
            IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository().insertModuleTypes(modules)
        }
    }
}

package com.telrofen.welcome_sdk.data.local.db

import androidx.room.l0_2
import b4.SqlDatabase
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import io.reactivex.b_2
import qm.Schedulers
import ul.AndroidSchedulers

class DelayedOnboardingDatabaseCallback : l0_2.b_2() {

    override fun onCreate(db: SqlDatabase) {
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
            b_2.r { insertModuleTypes(modules) }
                .C(Schedulers.c())
                .v(AndroidSchedulers.a())
                .y()
        }

        private fun insertModuleTypes(modules: Array<ModuleTypeEntity>) {
            IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository().insertModuleTypes(modules)
        }
    }
}

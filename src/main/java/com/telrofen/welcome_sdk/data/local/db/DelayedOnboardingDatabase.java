/*
 * Declares the delayed onboarding Room database as a set of abstract DAO accessors; a concrete
 * subclass supplies each body, and callers reach every table only through these methods. The ID
 * scan, document scan, selfie scan, process-ID and face match steps each get two DAOs: one for the
 * step's own records and one for its results. Alongside them sit DAOs for the onboarding record
 * itself, flow modules, flow config, module types and session config, so a whole onboarding flow
 * and its outcomes can be stored and read back from one database.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;

import org.jetbrains.annotations.NotNull;

public abstract class DelayedOnboardingDatabase extends RoomDatabase {
    @NotNull
    public abstract DelayedOnboardingDao delayedOnboardingDao();

    @NotNull
    public abstract FlowModulesDao flowModulesDao();

    @NotNull
    public abstract FlowConfigDao flowConfigDao();

    @NotNull
    public abstract IdScanDao idScanDao();

    @NotNull
    public abstract IdScanResultDao idScanResultDao();

    @NotNull
    public abstract DocumentScanDao documentScanDao();

    @NotNull
    public abstract DocumentScanResultDao documentScanResultDao();

    @NotNull
    public abstract ModuleTypeDao moduleTypeDao();

    @NotNull
    public abstract SessionConfigDao sessionConfigDao();

    @NotNull
    public abstract SelfieScanDao selfieScanDao();

    @NotNull
    public abstract SelfieScanResultDao selfieScanResultDao();

    @NotNull
    public abstract ProcessIdResultDao processIdResultDao();

    @NotNull
    public abstract ProcessIdDao processIdDao();

    @NotNull
    public abstract FaceMatchDao faceMatchDao();

    @NotNull
    public abstract FaceMatchResultDao faceMatchResultDao();
}

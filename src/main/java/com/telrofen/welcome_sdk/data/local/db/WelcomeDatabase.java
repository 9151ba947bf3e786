/*
 * Declares an abstract Room database exposing three DAOs, for templates, feature configuration and
 * face info; unlike the delayed onboarding database, its accessors carry no non-null annotation.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

public abstract class WelcomeDatabase extends RoomDatabase {
    public abstract TemplateModelDao templateModelDao();

    public abstract FeatureConfigDao featureConfigDao();
    public abstract FaceInfoDao faceInfoDao();
}

/*
 * Declares the accessors a dependency container must provide, including network clients,
 * preferences, two databases, a recognition manager, detectors and a progress event bus.
 * Implementations supply these objects, and callers fetch them through this interface.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.Observable;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import retrofit2.Retrofit;

import io.reactivex.subjects.PublishSubject;

public interface BaseComponent {

    /**
     * Two Retrofit instances are exposed, one named unsecure, and callers choose which one a
     * request goes through.
     */
    Retrofit getRetrofitApi();
    Retrofit getRetrofitApiUnsecure();
    SharedPreferences getSharedPreferences();
    WelcomeDatabase getDatabase();
    DelayedOnboardingDatabase getDelayedOnboardingDatabase();
    RecogManager getRecogManager();
    /**
     * The RecogManager is offered both directly and as an Observable stream.
     */
    Observable<RecogManager> getObservableRecogManager();
    Application getApplication();

    BarcodeDetector getBarcodeDetector();
    IncodeIdFaceDetector getIdFaceDetector();
    IncodeSelfieFaceDetector getSelfieFaceDetector();
    /**
     * A PublishSubject delivers only the ProgressState values emitted after a subscriber joins, so
     * a late subscriber misses earlier progress.
     */
    PublishSubject<ProgressState> getDownloadProgressBus();
}

/*
 * Dagger component in application scope that depends on BaseComponent and combines four modules:
 * the repository, the Retrofit REST API, ID detection and geolocation. Each provision method hands
 * the bound object to whoever holds the component. A binding in those modules that is scoped with
 * @ApplicationScope is built once per component instance, so every caller shares the same
 * repository, recognition manager or progress subject.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import dagger.Component;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * What the screens' components take from the SDK: the repository and the shared services.
 */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = {IncodeWelcomeRepositoryModule.class,
        RetrofitRestApiModule.class, IdDetectorModule.class, GeolocationModule.class})
public interface IncodeWelcomeRepositoryComponent {

    IncodeWelcomeRepository getIncodeRepository();

    Application getApplication();

    RecogManager getRecogManager();

    IncodeSelfieFaceDetector getFaceDetector();

    Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable();

    BarcodeDetector getBarcodeDetector();

    // A PublishSubject replays nothing, so a subscriber only receives download progress emitted
    // after it subscribes; subscribe before the download starts.
    PublishSubject<ProgressState> getDownloadProgressBus();

    GeolocationManager getGeolocationManager();

    LocationFetcher getILocationFetcher();
}

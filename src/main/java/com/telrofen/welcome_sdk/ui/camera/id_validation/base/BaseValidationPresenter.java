package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;
import java.util.ArrayList;

import rm.b_2;

import vl.a_2;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

   public static class IdValidationResult {
      public ValidationState validationState;
      Bitmap bitmap;
   }

   /**
    * These static fields are shared by every presenter instance.
    */
   private static byte[] keyBytes = null;
   private static int keyCounterBase;
   private static int decodeSeedA;
   private static int decodeSeedB;
   private static int stateCounter;
   private static int spacing;
   private static char[] charBuffer;
   private static long lastSeed;
   private vl.b_2 approvalBus;
   private boolean mlConsentGiven;
   private IdScan.AutocaptureUXMode autocaptureUxMode;
   private int performanceCounter;
   private vl.b_2 previewBus;
   private int restorationPolicy;
   private boolean responseDecrypted;
   private boolean streamCorrupted;
   private IdScan.ScanStep scanStep;
   private ValidationState videoSelfieState;
   private Bitmap authBitmap;
   private int findFirstIndex;
   private vl.b_2 antifraudBus;
   private int needHelpResId;
   /**
    * Volatile covers only the reference, so another thread sees a newly assigned result at once,
    * but changes to the fields of an existing instance carry no such guarantee.
    */
   public volatile IdValidationResult idValidationResult;
   private ValidationState moduleState;
   private IdCaptureKitAndroid captureKit;
   private IdScan.IdType idType;
   private boolean duplicateParentStateEnabled;
   private File logFile;
   private IdCategory idCategory;
   private boolean signalReceived;
   private ValidationPhase validationPhase;
   private IdScanResult idScanResult;
   private DocumentValidationResult documentValidationResult;
   private ArrayList<String> names;
   private DocumentType documentType;
   private final String className = BaseValidationPresenter.class.getName();
   private final a_2 disposables = new a_2();
   private final a_2 captureDisposables = new a_2();

   // Id scan real-time results
   private final b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
   /**
    * Field initializers run during construction, so IncodeWelcome.getInstance() must already
    * return a usable instance when this presenter is created.
    */
   private final b_2<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();

   // obtained through the handler's obfuscated static dispatcher
   private final DelayedOnboardingHandler delayedOnboardingHandler = (DelayedOnboardingHandler) DelayedOnboardingHandler.dispatch(new Object[0],
         646875578, -646875571, (int) System.currentTimeMillis());
   private Uri pendingUri = null;
   private boolean recordSession = false;
   /**
    * Starts with no bitmap and a score of 0.0f, so readers must handle a null first element until
    * a frame is stored.
    */
   private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0f);
   /**
    * Unlike the id scan buses above, these bitmap buses are created fresh for each presenter.
    */
   private final b_2<Bitmap> frontBitmapBus = b_2.e();
   private final b_2<Bitmap> backBitmapBus = b_2.e();
   private boolean captureEnabled = true;
   private int readabilityErrorCount = 0;
   private int retryCount = 0;
   private int frameCount = 0;
   private int selectedChildIndex = 0;
   private long timeoutMs = 750L;
   private boolean snackbarShown = false;
   /**
    * These final fields have no initializer, so every constructor must assign each of them exactly
    * once.
    */
   private final IncodeWelcomeRepository repository;
   private final IncodeWelcome welcome;
   private final DelayedOnboardingRepository delayedRepository;
   private final IncodeWelcome.InternalConfig internalConfig;
   private final b_2<ProgressState> progressBus;
   private final BaseValidationContract.View view;
   private final boolean flipRequired;
   private final boolean isActive;
}

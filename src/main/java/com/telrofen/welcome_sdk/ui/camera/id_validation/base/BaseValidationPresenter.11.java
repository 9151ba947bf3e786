package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;
import java.util.ArrayList;

import rm.EkycBus;

import vl.DisposableGroup;

import vl.DisposableHandle;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters that only drive the control-flow checks below
    private static int stateCounter;
    private static int spacingCounter;
    private boolean showOverlay;
    private DisposableHandle previewDisposable;
    private boolean validationRunning;
    private ValidationState pendingState;
    private DisposableHandle autoShutterDisposable;
    private ValidationState currentState;
    private File idImageFile;
    private ValidationPhase validationPhase;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentResult;
    private ArrayList<String> manualCaptureLog;
    private DocumentType documentType;
    private final DisposableGroup disposables = new DisposableGroup();
    private final EkycBus<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final EkycBus<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private Uri pendingUri = null;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingRepository delayedRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final BaseValidationContract.View view;
    private final boolean allowUserCancel;
    private final boolean useDelayedOnboardingStorage;

    public void setIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;
        // Each phase starts with an empty manual-capture log and no pending state.
        this.manualCaptureLog = new ArrayList<>();
        this.pendingState = null;
        switch (this.validationPhase) {
            case ID_FRONT:
                this.documentType = DocumentType.FRONT_ID;
                break;
            case ID_BACK:
                this.documentType = DocumentType.BACK_ID;
                break;
            case SCAN_DOCUMENT:
                this.documentType = IntentUtils.getDocumentTypeExtra(view.getActivity().getIntent());
                break;
            case SCAN_PASSPORT: {
                this.documentType = DocumentType.PASSPORT;
                int i = spacingCounter + 5;
                stateCounter = i % 128;
                int i2 = i % 2;
                break;
            }
            default:
                break;
        }
        File file;
        // When delayed onboarding storage is on, the image file comes from the delayed repository.
        // Otherwise it goes in the repository's images directory. The file name comes from
        // documentType either way.
        if ((this.useDelayedOnboardingStorage ? '\\' : 'z') != '\\') {
            file = FileUtils.getFile(this.repository.getImagesDirectory(), this.documentType.getImageFilename());
        } else {
            file = this.delayedRepository.getFile(this.documentType.getImageFilename());
        }
        this.idImageFile = file;
        // Requires idScanResult to be non-null. A phase that matches no case above keeps whatever
        // documentType was set before.
        this.idScanResult.idImagePath = file.getAbsolutePath();
        ValidationState state;
        switch (this.validationPhase) {
            case ID_FRONT:
                state = ValidationState.SCAN_ID_FRONT;
                break;
            case ID_BACK:
                setValidationState(ValidationState.SCAN_ID_BACK);
                return;
            case SCAN_DOCUMENT: {
                // A pending Uri takes precedence over live scanning: the document is loaded from
                // it and the SCAN_DOCUMENT state is never entered.
                Uri uri = this.pendingUri;
                if (uri != null) {
                    int i3 = spacingCounter + 71;
                    stateCounter = i3 % 128;
                    int i4 = i3 % 2;
                    loadFromUri(uri);
                    int i5 = stateCounter + 21;
                    spacingCounter = i5 % 128;
                    int i6 = i5 % 2;
                    return;
                }
                state = ValidationState.SCAN_DOCUMENT;
                break;
            }
            case SCAN_PASSPORT:
                // Falls through to default and returns, so the shared setValidationState call
                // below is not made a second time.
                setValidationState(ValidationState.SCAN_PASSPORT);
            default: {
                int i7 = spacingCounter + 115;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                return;
            }
        }
        // Reached only for ID_FRONT, and for SCAN_DOCUMENT without a pending Uri.
        setValidationState(state);
    }

    @Override
    public boolean showIdOverlay() {
        int i = spacingCounter + 23;
        stateCounter = i % 128;
        int i2 = i % 2;
        boolean value = this.showOverlay;
        int i3 = spacingCounter + 115;
        stateCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return value;
        }
        throw null;
    }

    @Override
    public void skipCurrentPhase() {
        switch (this.validationPhase) {
            case ID_FRONT:
            case SCAN_PASSPORT: {
                // Passport skips are stored and published as a front result. A back capture is
                // requested only when skipBackIdCapture is false.
                this.repository.persistIdFrontResult(this.idScanResult);
                EkycBus<IdScanResult> frontBus = this.frontIdScanBus;
                IdScanResult result = this.idScanResult;
                boolean publishBack = false;
                if (!result.skipBackIdCapture) {
                    publishBack = true;
                } else {
                    int i = spacingCounter + 53;
                    stateCounter = i % 128;
                    int i2 = i % 2;
                }
                publishIdScanResult(frontBus, result, publishBack);
                return;
            }
            case ID_BACK:
                // The back side is the last step, so it is published without requesting another
                // capture.
                this.repository.persistIdBackResult(this.idScanResult);
                publishIdScanResult(this.backIdScanBus, this.idScanResult, false);
                return;
            case SCAN_DOCUMENT:
                // Skipping document scanning counts as a user cancel. Empty OCR data is emitted
                // only when cancelling is allowed, but the view is always notified.
                this.documentResult.resultCode = ResultCode.USER_CANCELLED;
                if (this.allowUserCancel) {
                    this.welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                    int i = stateCounter + 77;
                    spacingCounter = i % 128;
                    int i2 = i % 2;
                }
                this.view.onDocumentValidationCompleted(this.documentResult);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean skipProcessingFrame() {
        int i = stateCounter + 41;
        spacingCounter = i % 128;
        if (i % 2 == 0) {
            super.skipProcessingFrame();
            throw null;
        }
        // In the SCAN_DOCUMENT phase every preview frame is skipped, whatever the superclass
        // decides.
        if (!super.skipProcessingFrame() && this.validationPhase != ValidationPhase.SCAN_DOCUMENT) {
            return false;
        }
        int i3 = stateCounter + 93;
        spacingCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 38 / 0;
        }
        return true;
    }

    public void startValidation() {
        int i = stateCounter + 95;
        spacingCounter = i % 128;
        int i2 = i % 2;
        this.validationRunning = true;
        // Processing is enabled before the auto-shutter timer starts. The timer runs only when ID
        // auto capture is enabled.
        enableProcessing(true);
        if (isIdAutoCaptureEnabled()) {
            startAutoShutterTimer();
            int i3 = spacingCounter + 117;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public void stopAutoShutterTimer() {
        int i = stateCounter + 111;
        spacingCounter = i % 128;
        int i2 = i % 2;
        dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
        DisposableHandle disposable = this.autoShutterDisposable;
        // Plain null check. The handle is cleared after disposal, so repeated calls do nothing.
        if ((disposable != null ? (char) 22 : '\'') == 22) {
            disposable.dispose();
            this.autoShutterDisposable = null;
            int i3 = stateCounter + 103;
            spacingCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public void stopAuxAutoShutterTimer() {
        int i = stateCounter + 97;
        spacingCounter = i % 128;
        int i2 = i % 2;
        DisposableHandle disposable = this.previewDisposable;
        // Same dispose-then-clear rule as the main timer, so this is safe to call more than once.
        if (disposable != null) {
            disposable.dispose();
            this.previewDisposable = null;
        }
        int i3 = spacingCounter + 87;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public void stopValidation() {
        int i = stateCounter + 45;
        spacingCounter = i % 128;
        int i2 = i % 2;
        this.validationRunning = false;
        enableProcessing(false);
        int i3 = stateCounter + 23;
        spacingCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    public void subscribeToPictures() {
        int i = spacingCounter + 45;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            // Existing subscriptions are cleared first so repeated calls do not stack duplicate
            // capture and preview subscriptions.
            this.disposables.clear();
            subscribeToCaptureResults();
            subscribeToPreviewFrames();
            return;
        }
        this.disposables.clear();
        subscribeToCaptureResults();
        subscribeToPreviewFrames();
        throw null;
    }

    @Override
    public void takePicture() {
        int i = spacingCounter + 65;
        stateCounter = i % 128;
        int i2 = i % 2;
        // The auto-shutter timer is stopped before capturing so it no longer runs during a manual
        // capture.
        stopAutoShutterTimer();
        // Capture is prepared only when the user may not cancel.
        if (!allowUserCancel) {
            int i3 = stateCounter + 59;
            spacingCounter = i3 % 128;
            int i4 = i3 % 2;
            prepareCapture();
        }
        ValidationState state = this.currentState;
        // Any state other than the three detected ones, including null, goes through the
        // undetected capture path.
        if (state != ValidationState.ID_FRONT_DETECTED
                && state != ValidationState.ID_BACK_DETECTED
                && state != ValidationState.PASSPORT_DETECTED) {
            captureUndetectedDocument();
            return;
        }
        captureDetectedDocument();
    }

    @Override
    public void uploadSavedScan() {
        int i = spacingCounter + 61;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            uploadScan(this.idImageFile);
            int i2 = spacingCounter + 41;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            int i3 = 75 / 0;
            return;
        }
        uploadScan(this.idImageFile);
        throw null;
    }

    @Override
    public void userSelectedManualCapture() {
        int i = stateCounter + 63;
        spacingCounter = i % 128;
        int i2 = i % 2;
        char c = (char) View.MeasureSpec.getSize(0);
        int offset = 196 - android.os.Process.getGidForName("");
        int length = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(c, offset, length, out);
        // The entry is recorded before capture so the log shows a manual trigger. Capture then
        // follows the same path as an elapsed auto-shutter timer.
        this.manualCaptureLog.add(((String) out[0]).intern());
        autoShutterTimerElapsed();
        int i3 = stateCounter + 113;
        spacingCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown from a method that does not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a validation state with the bitmap it was reached on. The bitmap is visible only
     * inside this package.
     */
    public static class IdValidationResult {
        public ValidationState state;
        Bitmap bitmap;
    }
}

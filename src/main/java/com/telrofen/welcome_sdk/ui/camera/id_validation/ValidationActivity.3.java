package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import g4.j0_2;
import g4.l_2;

import io.reactivex.n_2;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    // Counters stepped throughout the class; their parity picks between equivalent or throwing branches.
    private static int branchCounter;
    private static int branchState;

    Button actionButton;
    TextView captionText;

    FrameLayout sceneRoot;
    private ConstraintLayout overlayLayout;


    private FrameLayout captureContainer;
    private ImageView cornerImage;

    private TextView titleText;
    private TextView subtitleText;
    private TextView instructionText;
    private TextView hintText;
    private FrameLayout progressContainer;
    private ImageView borderImage;
    private ImageView frameImage;

    private View overlayView;
    private View errorView;
    private FrameLayout errorContainer;
    private TextView titleError;
    private TextView messageError;
    private Button retryButton;

    private TextView statusText;

    private boolean errorViewShown = false;

    vl.a_2 disposables;
    protected ValidationPresenter validationPresenter;
    private ViewGroup contentGroup;
    private ViewGroup controlsGroup;

    private void setHintVisibility(boolean visible) {
        View hintView = this.hintText;
        int visibility;
        if ((visible ? 42 : 46) != 46) {
            int i1 = branchCounter + 89;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        hintView.setVisibility(visibility);
        int i1 = branchCounter + 55;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 31 : 63) != 31) {
            return;
        }
        int i2 = 41 / 0;
    }

    private void restartPreview() {
        dispatchAction(new Object[]{this}, 593154439, -593154436, System.identityHashCode(this));
    }

    @NonNull
    private Runnable createSetSelectedChildViewRunnable() {
        int i = branchState + 65;
        branchCounter = i % 128;
        Runnable runnable;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            runnable = () -> updateSelectedChildView();
        } else {
            runnable = () -> updateSelectedChildView();
            int i1 = 8 / 0;
        }
        return runnable;
    }

    @NonNull
    private Runnable createTaxIdContinueRunnable() {
        int i = branchState + 51;
        branchCounter = i % 128;
        Runnable runnable;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            runnable = () -> onEnterTaxIdContinueClicked();
        } else {
            runnable = () -> onEnterTaxIdContinueClicked();
            int i1 = 68 / 0;
        }
        return runnable;
    }

    private static Object invokeBtnHelpContinue(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        View view = (View) objArr[1];
        int i = branchState + 99;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 99 : 14;
        activity.onBtnHelpContinue();
        if (i1 == 99) {
            int i2 = 44 / 0;
        }
        int i2 = branchState + 29;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 43 : 91) != 43) {
            return null;
        }
        throw null;
    }

    private void clearAnimations() {
        int i = branchState + 105;
        branchCounter = i % 128;
        int i1 = i % 2;
        cornerImage.clearAnimation();
        instructionText.clearAnimation();
        int i2 = branchCounter + 121;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    private void resetDocumentScan() {
        int i = branchState + 25;
        branchCounter = i % 128;
        int i1 = i % 2;
        scanAgainDocument();
        dispatchAction(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
        int i2 = branchCounter + 59;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 46 : 52) == 52) {
            return;
        }
        throw null;
    }

    private Runnable getAntifraudRunnable() {
        int i = branchCounter + 3;
        branchState = i % 128;
        int i1 = i % 2;
        Runnable runnable = buildAntifraudRunnable();
        int i2 = branchState + 37;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return runnable;
    }

    private void onCaptureFinished() {
        dispatchAction(new Object[]{this}, 2099577301, -2099577286, System.identityHashCode(this));
    }

    @NonNull
    private Runnable createSetErrorRunnable() {
        int i = branchState + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> setError();
        int i2 = branchCounter + 35;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 34 : 50) != 34) {
            return runnable;
        }
        throw null;
    }

    private void hideErrorView() {
        j0_2.b(sceneRoot, new l_2().d(errorView));
        errorView.setVisibility(View.GONE);
        errorViewShown = false;
        int i = branchState + 39;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 43 : 0) == 0) {
            return;
        }
        throw null;
    }

    private static void setInitialUi() {
        int i = branchState + 17;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 83 : 63) == 63) {
            return;
        }
        throw null;
    }

    private void clearPreview() {
        int i = branchCounter + 37;
        branchState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            dispatchAction(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
            removePreview();
            return;
        }
        dispatchAction(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
        removePreview();
        throw null;
    }

    private Long showProgressBorder(Long l) {
        j0_2.b(progressContainer, new xh.a_2().z0(750L));
        borderImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        int i = branchCounter + 121;
        branchState = i % 128;
        int i1 = i % 2;
        return l;
    }

    private static Object runRunnable(Object[] objArr) {
        Runnable runnable = (Runnable) objArr[0];
        int i = branchState + 103;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 94 : 74;
        runnable.run();
        if (i1 == 94) {
            int i2 = 52 / 0;
        }
        return null;
    }

    private void startCreateCapture(DocumentType type) {
        int i = branchCounter + 41;
        branchState = i % 128;
        int i1 = i % 2;
        ReviewPhotoActivity.startForResult(this, type, createCaptureBundle());
        int i2 = branchCounter + 117;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }

    private void runWithCameraState(Runnable runnable, boolean z) {
        dispatchAction(new Object[]{this, runnable, Boolean.valueOf(z)}, -446230722, 446230723, System.identityHashCode(this));
    }

    private void showInstruction(String text) {
        int i = branchState + 87;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        talkBackAccessibilityText(text);
        if (i1 != 1) {
            instructionText.setText(text);
            int i2 = branchCounter + 117;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        instructionText.setText(text);
        throw null;
    }

    private void updateCaptureState(boolean z) {
        dispatchAction(new Object[]{this, Boolean.valueOf(z)}, 1912161647, -1912161635, System.identityHashCode(this));
    }

    private static boolean canProceedFromState(ValidationState state) {
        int i = branchState + 75;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 60 / 0;
            if (state == null) {
                return true;
            }
        } else if ((state != null ? 22 : 76) != 22) {
            return true;
        }
        if (state != ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED
                && (state != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED ? 20 : 59) == 20) {
            int i1 = branchCounter + 95;
            branchState = i1 % 128;
            if ((i1 % 2 == 0 ? 19 : 58) == 19) {
                ValidationState scanIdFront = ValidationState.SCAN_ID_FRONT;
                throw null;
            }
            if (state != ValidationState.ID_PROCESSING_BLURRED && state != ValidationState.ID_PROCESSING_GLARE_DETECTED
                    && state != ValidationState.ID_FRONT_BACK_ID_DETECTED) {
                int i2 = branchState + 125;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                if ((state == ValidationState.ID_BACK_FRONT_ID_DETECTED ? 24 : 76) == 76) {
                    return false;
                }
            }
        }
        return true;
    }

    private static int logValidationResult(BaseValidationPresenter.IdValidationResult idValidationResult) {
        int i = branchState + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = MotionEvent.axisFromString("") + 35;
        Object[] os = new Object[1];
        decryptString("", i2, os);
        Timber.d(((String) os[0]).intern(), idValidationResult.data);
        if ((idValidationResult.data == null ? 1 : 0) != 1) {
            int[] is = {};
            Object[] os1 = new Object[1];
            decryptStringWithTable("", true, is, os1);
            Timber.d(((String) os1[0]).intern());
            int i3 = branchState + 75;
            branchCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 75 : 94) != 75) {
                return 0;
            }
            throw null;
        }
        int i3 = branchCounter + 9;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return -2;
    }

    private static Object setupNoNetworkRetry(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        int i = branchState + 121;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 39 : 59) == 59) {
            activity.setNoNetworkSnackbarRetryAction(() -> activity.logProcessingEvents());
            int i1 = branchState + 19;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return null;
        }
        activity.setNoNetworkSnackbarRetryAction(() -> activity.logProcessingEvents());
        throw null;
    }

    private void startTimerChain(long j) {
        int i = branchState + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        hideFeedback();
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_capturing);
        long loadingDelay = j / 6L;
        int i2 = MotionEvent.axisFromString("") + 15;
        Object[] os = new Object[1];
        decryptString("", i2, os);
        Timber.d(((String) os[0]).intern(), loadingDelay);
        vl.a_2 compositeDisposable = this.disposables;
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;

        // Six capture steps spaced evenly over the given duration, then the final one.
        compositeDisposable.c(n_2.timer(0L, milliseconds).observeOn(ul.a_2.a())
                .doOnNext(aLong -> onCaptureTimerFirstTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(ul.a_2.a())
                .doOnNext(aLong -> onCaptureTimerSecondTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(ul.a_2.a()).doOnNext(aLong -> onCaptureTimerThirdTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(ul.a_2.a()).doOnNext(aLong -> onCaptureTimerFourthTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(ul.a_2.a()).doOnNext(aLong -> onCaptureTimerFifthTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(ul.a_2.a()).doOnNext(aLong -> onCaptureTimerSixthTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(ul.a_2.a())
                .subscribe(l -> onCaptureTimerFinished(l), Timber::h));
        int i3 = branchCounter + 23;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    private static void resetLongState(Long l) {
        int i = branchState + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
    }

    private void startValidationOrRun(Runnable runnable, boolean z) {
        int i = branchCounter + 79;
        branchState = i % 128;
        if (i % 2 != 0) {
            if (!z) {
                int titleRes;
                switch (getValidationPhase()) {
                    case BACK_ID:
                        titleRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_back;
                        break;
                    default:
                        titleRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_front;
                        break;
                }
                setTitleTextAndVisibility(titleRes);
                startValidation();
                setCaptureEnabled(true);
                setCameraUIVisibility(true);
                setRecordSession();
                int i1 = branchCounter + 107;
                branchState = i1 % 128;
                int i2 = i1 % 2;
            }
            runnable.run();
            return;
        }
        throw null;
    }

    private void sendHelpEvents(boolean z) {
        Event frontEvent = Event.NEED_HELP_FRONT_ID;
        Event frontSecondEvent = Event.NEED_HELP_FRONT_SECOND_ID;
        Event backEvent = Event.NEED_HELP_BACK_ID;
        Event backSecondEvent = Event.NEED_HELP_BACK_SECOND_ID;
        Event documentEvent = Event.NEED_HELP_DOCUMENT_VALIDATION;
        if ((z ? 65 : 36) != 36) {
            int i = branchCounter + 13;
            branchState = i % 128;
            int i1 = i % 2;
            frontEvent = Event.CLOSE_NEED_HELP_FRONT_ID;
            frontSecondEvent = Event.CLOSE_NEED_HELP_FRONT_SECOND_ID;
            backEvent = Event.CLOSE_NEED_HELP_BACK_ID;
            backSecondEvent = Event.CLOSE_NEED_HELP_BACK_SECOND_ID;
            documentEvent = Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        int i = 1;
        switch (getValidationPhase()) {
            case FRONT_ID:
            case PASSPORT: {
                EventUtils.sendScreenEvent(getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, z);
                if (getIdCategory() == IdCategory.FIRST) {
                    int i1 = branchCounter + 3;
                    branchState = i1 % 128;
                    int i2 = i1 % 2;
                    EventUtils.sendEvent(getRepo(), frontEvent, getModule(), hashMap);
                    int i3 = branchState + 39;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
                EventUtils.sendEvent(getRepo(), frontSecondEvent, getModule(), hashMap);
                int i1 = branchState + 35;
                branchCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 96 : 55) != 96) {
                    return;
                }
                throw null;
            }
            case BACK_ID: {
                EventUtils.sendScreenEvent(getRepo(), ScreenName.BACK_ID_HELP, Modules.ID, z);
                if ((getIdCategory() == IdCategory.FIRST ? 0 : i) != 0) {
                    EventUtils.sendEvent(getRepo(), backSecondEvent, getModule(), hashMap);
                    return;
                }
                int i1 = branchState + 113;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                EventUtils.sendEvent(getRepo(), backEvent, getModule(), hashMap);
                int i3 = branchCounter + 31;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            case DOCUMENT:
                EventUtils.sendScreenEvent(getRepo(), ScreenName.DOCUMENT_HELP, Modules.DOCUMENT_CAPTURE, z);
                EventUtils.sendEvent(getRepo(), documentEvent, getModule(), hashMap);
                break;
            default:
                break;
        }
    }

    private void runValidationStep(boolean z, boolean z2, Runnable runnable, boolean z3) {
        int i = branchState + 1;
        branchCounter = i % 128;
        int i1 = i % 2;
        runCapture(z, z2, runnable, z3);
        int i2 = branchState + 77;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}

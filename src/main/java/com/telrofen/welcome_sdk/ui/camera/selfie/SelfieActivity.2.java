package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import androidx.core.content.res.ResourcesCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import vl.OverlayRenderer;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static char[] keyChars;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    // Counters driving the opaque control-flow checks
    private static int flowCounter;
    private static int flowIndex;
    private ImageView statusIcon;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private vl.a_2 disposables;
    private Vibrator vibrator;
    private OverlayRenderer overlayRenderer;
    SelfiePresenter presenter;
    private SelfieScanResult scanResult = null;
    private boolean textLocked = false;
    private boolean shouldRetry = false;

    static void initKeyChars() {
        keyChars = new char[]{};
        keyCharB = '\u7c81';
        keyCharA = '\ud171';
        keyCharC = '\u8869';
        keyCharD = '\u239b';
    }

    private void saveResult(double value, Boolean scanSuccess, String externalAdditionalInformation, String externalIdentifyingPefData, int documentType, Object extra) {
        boolean aboveThreshold = true;
        if (value <= 0.5) {
            aboveThreshold = false;
        } else {
            int nlM = flowCounter + 69;
            flowIndex = nlM % 128;
            int rplmSw = nlM % 2;
        }
        handleScanResult(null, Boolean.valueOf(aboveThreshold), -1.0, scanSuccess, externalAdditionalInformation, externalIdentifyingPefData, documentType, null);
        int lqQzFh = flowIndex + 61;
        flowCounter = lqQzFh % 128;
        if (lqQzFh % 2 == 0) {
            return;
        }
        throw null;
    }

    private void logTimestamp(Long value) {
        dispatch(new Object[]{this, value}, -105388843, 105388852, System.identityHashCode(this));
    }

    private void handleMessage(String first, String second) {
        dispatch(new Object[]{this, first, second}, 38438873, -38438860, System.identityHashCode(this));
    }

    private void resetScreen() {
        int PgKIQ = flowCounter + 97;
        flowIndex = PgKIQ % 128;
        if (PgKIQ % 2 != 0) {
            Object[] decoded = new Object[1];
            decodeString("", true, new int[]{}, decoded);
            timber.log.a_2.k(((String) decoded[0]).intern());
            shouldRetry = false;
        } else {
            Object[] decoded = new Object[1];
            decodeString("", false, new int[]{}, decoded);
            timber.log.a_2.k(((String) decoded[0]).intern());
            shouldRetry = true;
        }
        resetViews();
        binding.feedbackText.setText("");
        int ALSRLU = flowCounter + 51;
        flowIndex = ALSRLU % 128;
        if (ALSRLU % 2 == 0) {
            int failure = 77 / 0;
        }
    }

    private Object onAttemptFailed(int messageRes, Object result) {
        int failStep = flowIndex + 117;
        flowCounter = failStep % 128;
        int failParity = failStep % 2;
        hideOverlay();
        binding.failureIcon.setVisibility(View.VISIBLE);
        animateTextOut(binding.feedbackText, messageRes, R.color.onboard_sdk_state_destructive);
        updateDisplay();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        int doneStep = flowCounter + 15;
        flowIndex = doneStep % 128;
        int doneParity = doneStep % 2;
        return result;
    }

    private Object onSuccess(Object result) {
        int ihg = flowIndex + 83;
        flowCounter = ihg % 128;
        int vistIB = ihg % 2;
        resetScreen();
        // Clears the tag of the feedback text through the shared dispatcher
        dispatch(new Object[]{binding.feedbackText}, 1596201261, -1596201258, (int) System.currentTimeMillis());
        binding.successView.setVisibility(View.VISIBLE);
        notifyUser();
        int jI = flowCounter + 119;
        flowIndex = jI % 128;
        int jIParity = jI % 2;
        return result;
    }

    private static Object clearViewTag(Object[] objArr) {
        View view = (View) objArr[0];
        int cown = flowIndex + 23;
        flowCounter = cown % 128;
        int odd = cown % 2 != 0 ? 1 : 0;
        view.setTag(null);
        if (odd != 1) {
            int next = flowCounter + 7;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                return null;
            }
            throw null;
        }
        throw null;
    }

    private void setupPreview() {
        int nDA = flowIndex + 85;
        flowCounter = nDA % 128;
        int BiqqtD = nDA % 2;
        Intent intent = getIntent();
        float length = PointF.length(0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeShiftedString("", 14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        int drawableRes = intent.getIntExtra(((String) decoded[0]).intern(), 0);
        boolean defaultLogoValid = hasValidDrawableSize(binding.defaultLogo.getDrawable());

        if (hasValidDrawableSize(binding.customLogo.getDrawable()) || drawableRes != 0) {
            binding.defaultLogo.setVisibility(8);
            ImageView view = statusIcon = binding.customLogo;
            if (drawableRes != 0) {
                view.setImageDrawable(ResourcesCompat.f(getResources(), drawableRes, getTheme()));
            }
        } else if (!defaultLogoValid) {
            binding.defaultLogo.setVisibility(8);
            binding.customLogo.setVisibility(8);
        } else {
            binding.customLogo.setVisibility(8);
            statusIcon = binding.defaultLogo;
        }
        if (StringUtils.isBlank(binding.subtitleText.getText())) {
            binding.subtitleText.setVisibility(8);
            int KGP = flowIndex + 17;
            flowCounter = KGP % 128;
            int KGPParity = KGP % 2;
        }
    }

    private void showText(int displayText, boolean shouldAnimate, int titleColor) {
        if (textLocked)
            return;

        IncodeTextView title = binding.titleText;
        int visibility;
        if (!shouldAnimate) {
            visibility = title.getVisibility();
        } else {
            int feGHhN = flowIndex + 113;
            flowCounter = feGHhN % 128;
            int plMxHB = feGHhN % 2;
            visibility = View.INVISIBLE;
        }
        title.setVisibility(visibility);

        TextViewUtils.autoFitText(title);
        title.setText(displayText);

        if (shouldAnimate) {
            applyFeedbackTransition(title);
        }

        title.setVisibility(View.VISIBLE);
        title.setTextColor(ResourcesCompat.d(getResources(), titleColor, null));
        int dalu = flowCounter + 1;
        flowIndex = dalu % 128;
        if (dalu % 2 != 0) {
            return;
        }
        throw null;
    }

    private void storeScanResult(Boolean firstCheck, Boolean secondCheck, Boolean thirdCheck, double score, String additionalInformation, String extraData, int code, FaceLoginResult faceLoginResult) {
        this.scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, firstCheck, -1.0, secondCheck, score, thirdCheck, additionalInformation, extraData, code, null, null, null, null, faceLoginResult);
        int opoB = flowCounter + 33;
        flowIndex = opoB % 128;
        int opoBParity = opoB % 2;
    }

    private void setLoading(boolean loading) {
        dispatch(new Object[]{this, Boolean.valueOf(loading)}, 159352496, -159352496, System.identityHashCode(this));
    }

    private static Object showSuccessState(Object[] objArr) {
        SelfieActivity activity = (SelfieActivity) objArr[0];
        Object result = objArr[1];
        int khPNwW = flowIndex + 9;
        flowCounter = khPNwW % 128;
        int khPNwWParity = khPNwW % 2;
        activity.hideOverlay();
        activity.binding.successIcon.setVisibility(View.VISIBLE);
        activity.animateTextOut(activity.binding.feedbackText, R.string.onboard_sdk_mask_check_success, R.color.onboard_sdk_TextColorDefault);
        activity.updateDisplay();
        int bvnFWp = flowCounter + 121;
        flowIndex = bvnFWp % 128;
        if (bvnFWp % 2 != 0) {
            return result;
        }
        throw null;
    }

    private void startAnimations() {
        Object[] decoded = new Object[1];
        decodeString("", true, new int[]{}, decoded);
        timber.log.a_2.d(((String) decoded[0]).intern());
        Animation overshoot = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up_overshoot);
        Animation scale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in);
        overshoot.setAnimationListener(new Animation.AnimationListener() {
            private static int animCounter;
            private static int animIndex = 1;

            @Override
            public void onAnimationEnd(Animation animation) {
                int endStep = animCounter + 7;
                animIndex = endStep % 128;
                int endParity = endStep % 2;
                binding.popUpView.startAnimation(scale);
                binding.popUpView.setVisibility(View.VISIBLE);
                int doneStep = animCounter + 103;
                animIndex = doneStep % 128;
                int doneParity = doneStep % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int repeatStep = animIndex + 103;
                animCounter = repeatStep % 128;
                int repeatParity = repeatStep % 2;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int startStep = animIndex + 29;
                animCounter = startStep % 128;
                if (startStep % 2 == 0) {
                    return;
                }
                int failure = 94 / 0;
            }
        });
        binding.slideUpPanel.startAnimation(overshoot);
        binding.slideUpPanel.setVisibility(View.VISIBLE);
        int TuY = flowIndex + 1;
        flowCounter = TuY % 128;
        if (TuY % 2 == 0) {
            return;
        }
        throw null;
    }

    private void capture(Object trigger) {
        int kKgZWL = flowCounter + 69;
        flowIndex = kKgZWL % 128;
        int OXJ = kKgZWL % 2;
        this.presenter.takePicture();
        int UiRP = flowCounter + 41;
        flowIndex = UiRP % 128;
        int UiRPParity = UiRP % 2;
    }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import g4.g0_2;
import g4.j0_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.concurrent.TimeUnit;

import rh.b_2;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

  // Counters that select between the equivalent branches below.
  private static int stepCounter;
  private static int stepIndex;
  private Button retryButton;
  Button shutterButton;
  TextView titleText;
  private TextView hintText;
  private ImageView previewImage;
  private ProgressBar progressBar;
  private TextView attemptsText;
  private View loadingView;
  private ConstraintLayout rootLayout;
  private ViewGroup leftPanel;
  private ViewGroup rightPanel;
  private ViewGroup bottomPanel;
  private DotAnimation dotAnimation;
  private FrameLayout contentFrame;
  private ShimmerFrameLayout shimmerLayout;
  private ViewGroup topPanel;
  private ViewGroup frontPanel;
  private ViewGroup backPanel;
  private boolean isReady = false;

  private void showTextFromResource(TextView textView, int resId) {
    dispatchRequest(new Object[]{this, textView, Integer.valueOf(resId)}, -1659692600, 1659692605, resId);
  }

  private Bundle createCaptureBundle() {
    int i = stepIndex + 5;
    stepCounter = i % 128;
    int i1 = i % 2 != 0 ? 22 : 65;
    int i2 = 0;
    Bundle bundle;
    if (i1 != 65) {
      bundle = b_2.c(this).b(previewImage).a();
      try {
        int i3 = 18 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      bundle = b_2.c(this).b(previewImage).a();
    }
    int i3 = stepCounter + 3;
    stepIndex = i3 % 128;
    if ((i3 % 2 != 0 ? 1 : i2) != 0) {
      return bundle;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private ViewGroup getActivePanel() {
    int counter = ValidationActivity.stepCounter;
    int i = counter + 13;
    stepIndex = i % 128;
    if (i % 2 != 0) {
      if (isReady) {
        return rightPanel;
      }
      ViewGroup panel = this.leftPanel;
      counter += 33;
      stepIndex = counter % 128;
      int i1 = counter % 2;
      return panel;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void scheduleAction(Runnable runnable, boolean success, View view) {
    dispatchRequest(new Object[]{this, runnable, Boolean.valueOf(success), view}, -1132710395, 1132710413,
        System.identityHashCode(this));
  }

  private void onLoadingDismissed(Runnable runnable, boolean success, View view) {
    int i = stepCounter + 45;
    stepIndex = i % 128;
    int i1 = i % 2;
    finishAction(runnable, success);
    if (!success) {
      loadingView.setVisibility(View.GONE);
      setPanelVisible(false);
      int i2 = stepIndex + 79;
      stepCounter = i2 % 128;
      int i3 = i2 % 2;
    }
  }

  private void onRetryClicked(Runnable runnable, boolean success, View view) {
    int i = stepCounter + 117;
    stepIndex = i % 128;
    int i1 = i % 2;
    finishAction(runnable, success);
    if (!success) {
      int i2 = stepCounter + 33;
      stepIndex = i2 % 128;
      if (i2 % 2 == 0) {
        loadingView.setVisibility(64);
        setPanelVisible(true);
        setLoadingState(false);
        switch (getValidationPhase()) {
          case FRONT_ID:
          case BACK_ID:
            frontPanel.setVisibility(View.GONE);
            return;
          case PASSPORT:
            backPanel.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      } else {
        loadingView.setVisibility(View.GONE);
        setPanelVisible(false);
        setLoadingState(false);
        switch (getValidationPhase()) {
          case FRONT_ID:
          case BACK_ID:
            frontPanel.setVisibility(View.GONE);
            return;
          case PASSPORT:
            backPanel.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
    }
    int i2 = stepCounter + 67;
    stepIndex = i2 % 128;
    int i3 = i2 % 2;
  }

  private void onShutterClicked(View view) {
    int i = stepCounter + 49;
    stepIndex = i % 128;
    ViewExtensionsKt.preventDoubleClick(shutterButton);
    setCaptureActive(false);
    super.onShutterButtonPressed();
  }

  private void onManualCaptureClicked(View view) {
    int i = stepIndex + 35;
    stepCounter = i % 128;
    int i1 = i % 2 != 0 ? 0 : 1;
    super.userSelectedManualCapture();
    if (i1 != 1) {
      dispatchRequest(new Object[]{this, Boolean.FALSE}, -244677892, 244677909, System.identityHashCode(this));
    } else {
      dispatchRequest(new Object[]{this, Boolean.FALSE}, -244677892, 244677909, System.identityHashCode(this));
    }
    setCaptureActive(true);
    int i2 = stepCounter + 43;
    stepIndex = i2 % 128;
    int i3 = i2 % 2;
  }

  private void onViewTapped(View view) {
    dispatchRequest(new Object[]{this, view}, -747705446, 747705462, System.identityHashCode(this));
  }

  private void onInfoClicked(View view) {
    int i = stepCounter + 107;
    stepIndex = i % 128;
    int i1 = i % 2 == 0 ? 15 : 46;
    showInfo();
    if (i1 == 46) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
    int i = stepCounter + 117;
    stepIndex = i % 128;
    if (i % 2 != 0) {
      ViewCompat.i(leftPanel, insets);
      ViewCompat.i(rightPanel, insets);
      ViewCompat.i(bottomPanel, insets);
      ViewCompat.i(frontPanel, insets);
      ViewCompat.i(backPanel, insets);
      int i1 = stepIndex + 75;
      stepCounter = i1 % 128;
      if (i1 % 2 == 0) {
        return insets;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    ViewCompat.i(leftPanel, insets);
    ViewCompat.i(rightPanel, insets);
    ViewCompat.i(bottomPanel, insets);
    ViewCompat.i(frontPanel, insets);
    ViewCompat.i(backPanel, insets);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @NonNull
  private Runnable createSelfieRunnable() {
    int i = stepCounter + 31;
    stepIndex = i % 128;
    if (i % 2 != 0) {
      ValidationActivity activity = this;
      Runnable runnable = () -> activity.runSelfieAction();
      int i1 = stepIndex + 109;
      stepCounter = i1 % 128;
      int i2 = i1 % 2;
      return runnable;
    }
    ValidationActivity activity = this;
    Runnable runnable = () -> activity.runSelfieAction();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private int handleValidationResult(BaseValidationPresenter.IdValidationResult result) {
    int i = stepIndex + 45;
    stepCounter = i % 128;
    int i1 = i % 2;
    ValidationState retryState = IdScanAttempts.States.RETRY_STATE;
    int[] decodeKeys = {};
    Object[] decoded = new Object[1];
    decodeString("", false, decodeKeys, decoded);
    Timber.d(((String) decoded[0]).intern(), result.state, retryState);
    if (isRetryableState(result.state)) {
      int i2 = stepIndex + 45;
      stepCounter = i2 % 128;
      int i3 = i2 % 2;
      if (result.state == retryState) {
        return -2;
      }
    }
    int[] decodeKeys1 = {};
    Object[] decoded1 = new Object[1];
    decodeString("", true, decodeKeys1, decoded1);
    Timber.d(((String) decoded1[0]).intern());
    return 0;
  }

  private static ObservableSource<Long> delayNext(Long l) {
    int i = stepIndex + 53;
    stepCounter = i % 128;
    Observable<Long> timer;
    if (i % 2 == 0) {
      timer = Observable.timer(1000L, TimeUnit.MILLISECONDS);
    } else {
      timer = Observable.timer(1000L, TimeUnit.MILLISECONDS);
      try {
        int i1 = 76 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return timer;
  }

  private static Object showTextIfPresent(Object[] args) {
    Context context = (ValidationActivity) args[0];
    View view = (TextView) args[1];
    int resId = ((Number) args[2]).intValue();
    if (view != null) {
      int i = stepCounter + 87;
      stepIndex = i % 128;
      int i1 = i % 2;
      String text = context.getString(resId);
      if (i1 == 0) {
        text.isEmpty();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      if (!text.isEmpty()) {
        view.setVisibility(View.VISIBLE);
        int i2 = stepCounter + 97;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
      }
    }
    return null;
  }

  private void updateUploadProgress(int progress) {
    ProgressBarAnimation.setProgressAnimated(progressBar, progress);
    boolean uploadProgressVisible = isUploadProgressVisible();
    if (uploadProgressVisible && progress >= 50) {
      int i2 = stepIndex + 17;
      stepCounter = i2 % 128;
      int i3 = i2 % 2;
      if (!dotAnimation.isCancelled()) {
        dotAnimation.cancel();
        int i4 = stepCounter + 87;
        stepIndex = i4 % 128;
        int i5 = i4 % 2;
      }
    }
  }

  private void resizePreview(int width, int height) {
    g0_2 transition = new g4.e_2();
    transition.z0(1200L);
    transition.d(previewImage);
    transition.C0(new AnticipateOvershootInterpolator(0.9F));
    j0_2.b(contentFrame, transition);
    ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) previewImage.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    previewImage.setLayoutParams(layoutParams);
    shimmerLayout.c();
    int i = stepIndex + 37;
    stepCounter = i % 128;
    if (i % 2 == 0) {
      return;
    }
    try {
      int i1 = 63 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void runValidationFlow(int i, boolean isFront, boolean isLastSide, boolean isValid, Runnable action, boolean showLiveness) {
    int[] decodeKeys = {};
    Object[] decoded = new Object[1];
    decodeString("", true, decodeKeys, decoded);
    Timber.d(((String) decoded[0]).intern());
    dotAnimation.stop();
    j0_2.b(contentFrame, new xh.a_2().z0(1000L));
    if (!isValid) {
      previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_referred);
    } else {
      int i1 = stepIndex + 33;
      stepCounter = i1 % 128;
      int i2 = i1 % 2;
      previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
      int i3 = stepCounter + 37;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
    }
    ValidationActivity activity = this;
    Observable.timer(750L, TimeUnit.MILLISECONDS).observeOn(ul.a_2.a()).map(l -> activity.applyResult(i, isValid, l))
        .observeOn(qm.a_2.c()).flatMap(l -> delayNext(l)).observeOn(ul.a_2.a())
        .doOnTerminate(() -> activity.startTransition(isFront, isLastSide, action, showLiveness))
        .subscribe(l -> handleTimerTick(l), e -> logError(e));
  }

  private void scheduleRetry(Runnable dismiss, boolean success) {
    int i = stepIndex + 57;
    stepCounter = i % 128;
    if (i % 2 == 0) {
      ValidationActivity activity = this;
      Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(ul.a_2.a())
          .subscribe(l -> activity.showRetryState(dismiss, success, l), Timber::h);
      return;
    }
    ValidationActivity activity = this;
    Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(ul.a_2.a())
        .subscribe(l -> activity.showRetryState(dismiss, success, l), Timber::h);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void showRetryState(Runnable dismiss, boolean success, Long it) {
    int i = stepCounter + 11;
    stepIndex = i % 128;
    int attemptsRemaining;
    if (i % 2 != 0) {
      TransitionManagerUtils.beginDelayedTransition(rootLayout, isAccessibilityVoiceOverActive());
      switch (getValidationPhase()) {
        case FRONT_ID:
          attemptsRemaining = IdScanAttempts.getFrontIdScanAttemptsRemaining();
          frontPanel.setVisibility(View.VISIBLE);
          break;
        case PASSPORT:
          attemptsRemaining = IdScanAttempts.getFrontIdScanAttemptsRemaining();
          backPanel.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 93) % 128;
          break;
        case BACK_ID:
          attemptsRemaining = IdScanAttempts.getBackIdScanAttemptsRemaining();
          frontPanel.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 117) % 128;
          break;
        default:
          attemptsRemaining = 0;
          break;
      }
    } else {
      TransitionManagerUtils.beginDelayedTransition(rootLayout, isAccessibilityVoiceOverActive());
      switch (getValidationPhase()) {
        case FRONT_ID:
          attemptsRemaining = IdScanAttempts.getFrontIdScanAttemptsRemaining();
          frontPanel.setVisibility(View.VISIBLE);
          break;
        case PASSPORT:
          attemptsRemaining = IdScanAttempts.getFrontIdScanAttemptsRemaining();
          backPanel.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 93) % 128;
          break;
        case BACK_ID:
          attemptsRemaining = IdScanAttempts.getBackIdScanAttemptsRemaining();
          frontPanel.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 117) % 128;
          break;
        default:
          attemptsRemaining = 0;
          break;
      }
    }
    setPanelVisible(true);
    if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
      attemptsText.setText(getResources().getQuantityString(com.telrofen.welcome_sdk.R.plurals.onboard_sdk_validation_attempts_remaining,
          attemptsRemaining, Integer.valueOf(attemptsRemaining)));
      setLoadingState(true);
    }
    ValidationActivity activity = this;
    retryButton.setOnClickListener(view -> activity.onRetryClicked(dismiss, success, view));
  }

  private static void logError(Throwable throwable) {
    int i = stepIndex + 111;
    stepCounter = i % 128;
    int i1 = i % 2;
    int length = TextUtils.getOffsetAfter("", 0) + 23;
    Object[] decoded = new Object[1];
    decodeIndexedString("", length, decoded);
    Timber.i(throwable, ((String) decoded[0]).intern());
    int i3 = stepCounter + 109;
    stepIndex = i3 % 128;
    int i4 = i3 % 2;
  }
}

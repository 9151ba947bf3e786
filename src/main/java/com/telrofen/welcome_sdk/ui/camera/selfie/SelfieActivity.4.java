package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import disposables.DisposableContainer;
import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

import schedulers.WorkerSchedulers;
import subjects.EventSubject;
import timber.log.Timber;
import transition.TransitionInflater;
import transition.TransitionManager;
import transition.TransitionSet;
import uischedulers.MainThreadSchedulers;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    //----------------------------------------------------------------------------------------------
    // Fields
    //----------------------------------------------------------------------------------------------

    // Keys used by the string decoder.
    private static char decoderKey;
    private static char decoderMask;

    // Counters driving the branch predicates throughout the class.
    private static int controlFlowState;
    private static int controlFlowSeed;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private DisposableContainer disposables;
    private Vibrator vibrator;
    SelfiePresenter presenter;
    private final EventSubject<Object> eventBus = EventSubject.create();

    //----------------------------------------------------------------------------------------------
    // Private methods
    //----------------------------------------------------------------------------------------------

    private static boolean isNeutralFaceState(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null) {
            int seed = controlFlowSeed + 125;
            controlFlowState = seed % 128;
            if (seed % 2 != 0) {
                // Deliberate trap: throws ArithmeticException on this branch.
                int trap = 20 / 0;
                if (state == FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT) {
                    return true;
                }
            } else if (state == FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT) {
                return true;
            }
            if (state != FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT
                    && state != FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT
                    && state != FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT
                    && state != FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED
                    && state != FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED) {
                int next = controlFlowSeed + 21;
                controlFlowState = next % 128;
                if (state != FaceProcessingUtils.FaceProcessingState.EYES_CLOSED) {
                    int step = controlFlowState + 113;
                    controlFlowSeed = step % 128;
                    if (step % 2 != 0) {
                        if (state == FaceProcessingUtils.FaceProcessingState.BLURRED_CROP) {
                            return true;
                        }
                    } else {
                        // Deliberate trap: throws ArithmeticException on this branch.
                        int trap = 9 / 0;
                        if (state == FaceProcessingUtils.FaceProcessingState.BLURRED_CROP) {
                            return true;
                        }
                    }
                    if (state != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED
                            && state != FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private boolean hasUsableSize(Drawable drawable) {
        int widthDp = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
        int heightDp = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());
        if (widthDp > 1) {
            int seed = controlFlowSeed + 115;
            int state = seed % 128;
            controlFlowState = state;
            if (heightDp > 1) {
                state += 83;
                controlFlowSeed = state % 128;
                if (state % 2 == 0) {
                    // Deliberate trap: throws ArithmeticException on this branch.
                    int trap = 71 / 0;
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    private static void hideView(View view) {
        int seed = controlFlowSeed + 123;
        controlFlowState = seed % 128;
        if (seed % 2 == 0) {
            int length = 28 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeString("", length, out);
            Timber.k(((String) out[0]).intern());
            view.clearAnimation();
            view.setVisibility(View.GONE);
        } else {
            int length = 66 >>> ViewConfiguration.getTouchSlop() * 30;
            Object[] out = new Object[1];
            decodeString("", length, out);
            Timber.k(((String) out[0]).intern());
            view.clearAnimation();
            view.setVisibility(67);
        }
        int next = controlFlowSeed + 111;
        controlFlowState = next % 128;
    }

    @NonNull
    private Animator createCircularRevealAnimator(boolean reveal, @NonNull Runnable onStart, @NonNull Runnable onEnd) {
        int seed = controlFlowState + 91;
        controlFlowSeed = seed % 128;
        int radius;
        if (seed % 2 == 0) {
            int length = View.resolveSize(1, 0) * 122;
            Object[] out = new Object[1];
            decodeString("", length, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[1];
            // Deliberate trap: index out of bounds on this branch.
            args[1] = reveal;
            Timber.k(message, args);
            radius = (int) getResources()
                    .getDimension(com.telrofen.welcome_sdk.R.dimen.onboard_sdk_circle_camera_diameter) % 5;
        } else {
            int length = View.resolveSize(0, 0) + 38;
            Object[] out = new Object[1];
            decodeString("", length, out);
            Timber.k(((String) out[0]).intern(), reveal);
            radius = (int) getResources()
                    .getDimension(com.telrofen.welcome_sdk.R.dimen.onboard_sdk_circle_camera_diameter) / 2;
        }
        int startRadius;
        int endRadius = 0;
        if (reveal) {
            int next = controlFlowState + 25;
            controlFlowSeed = next % 128;
            startRadius = 0;
        } else {
            startRadius = radius;
        }
        if (reveal) {
            int current = controlFlowSeed;
            controlFlowState = (current + 123) % 128;
            controlFlowState = (current + 109) % 128;
            endRadius = radius;
        }
        Animator animator = createRevealAnimator(startRadius, endRadius);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200L);
        final int finalEndRadius = endRadius;
        animator.addListener(new AnimatorListenerAdapter() {
            private static int flowState = 1;
            private static int flowSeed;

            @Override
            public void onAnimationEnd(Animator endedAnimator) {
                int step = flowSeed + 101;
                flowState = step % 128;
                int parity = step % 2;
                super.onAnimationEnd(endedAnimator);
                OverlayWithHoleImageView overlay = binding.overlay;
                overlay.setCircleRadius(finalEndRadius);
                onEnd.run();
                if (parity == 0) {
                    throw null;
                }
            }

            @Override
            public void onAnimationStart(Animator startedAnimator) {
                int step = flowSeed + 61;
                flowState = step % 128;
                super.onAnimationStart(startedAnimator);
                onStart.run();
                int next = flowState + 123;
                flowSeed = next % 128;
            }
        });
        return animator;
    }

    @NonNull
    private Animator createRevealAnimator(int startRadius, int endRadius) {
        int seed = controlFlowState + 41;
        controlFlowSeed = seed % 128;
        View center = binding.circleCenter;
        int centerX = center.getLeft() + center.getWidth() / 2 - cameraContainer.getLeft();
        int centerY = center.getTop() + center.getHeight() / 2 - cameraContainer.getTop();
        Animator animator = ViewAnimationUtils.createCircularReveal(cameraContainer, centerX, centerY, startRadius, endRadius);
        int next = controlFlowSeed + 59;
        controlFlowState = next % 128;
        return animator;
    }

    private void fadeOutAndUpdateText(TextView textView, int textRes, int colorRes) {
        int seed = controlFlowState + 67;
        controlFlowSeed = seed % 128;
        if (textView.getText() != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            fadeOut.setDuration(50L);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                private static int flowSeed;
                private static int flowState = 1;

                @Override
                public void onAnimationEnd(Animation animation) {
                    int step = flowSeed + 79;
                    flowState = step % 128;
                    updateFeedbackText(textView, textRes, colorRes);
                    int next = flowSeed + 25;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        return;
                    }
                    throw null;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    int step = flowState + 77;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        return;
                    }
                    throw null;
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    int step = flowSeed + 85;
                    flowState = step % 128;
                }
            });
            textView.clearAnimation();
            textView.startAnimation(fadeOut);
            return;
        }
        updateFeedbackText(textView, textRes, colorRes);
        int next = controlFlowSeed + 49;
        controlFlowState = next % 128;
        if (next % 2 != 0) {
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 94 / 0;
        }
    }

    private void showFeedbackText(TextView textView, int textRes, int colorRes, boolean skipIfTagged) {
        if (skipIfTagged) {
            int seed = controlFlowState + 63;
            controlFlowSeed = seed % 128;
            if (seed % 2 == 0) {
                boolean tagged = isTagged(textView);
                // Deliberate trap: throws ArithmeticException on this branch.
                int trap = 80 / 0;
                if (tagged) {
                    return;
                }
            } else if (isTagged(textView)) {
                return;
            }
        }
        dispatch(new Object[]{textView}, 1456714394, -1456714393, (int) System.currentTimeMillis());
        textView.setText(textRes);
        textView.setTextColor(ResourcesCompat.d(getResources(), colorRes, null));
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeIn.setDuration(50L);
        textView.clearAnimation();
        textView.startAnimation(fadeIn);
        talkBackAccessibilityText(textRes);
        int next = controlFlowState + 5;
        controlFlowSeed = next % 128;
    }

    private static boolean isTagged(View view) {
        int seed = controlFlowSeed + 3;
        controlFlowState = seed % 128;
        Object tag = view.getTag();
        if (seed % 2 != 0) {
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 36 / 0;
            if (tag != null) {
                return true;
            }
        } else if (tag != null) {
            return true;
        }
        int next = controlFlowSeed + 45;
        controlFlowState = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        throw null;
    }

    private static void resetViewTag(View view) {
        dispatch(new Object[]{view}, 1456714394, -1456714393, (int) System.currentTimeMillis());
    }

    private static void markViewTag(View view) {
        dispatch(new Object[]{view}, 1596201261, -1596201258, (int) System.currentTimeMillis());
    }

    private void animateFeedbackAppear(View view) {
        int seed = controlFlowState + 53;
        controlFlowSeed = seed % 128;
        TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                .inflateTransition(com.telrofen.welcome_sdk.R.transition.onboard_sdk_feedback_appear_transition);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(binding.feedbackLayout, transition);
        int next = controlFlowSeed + 69;
        controlFlowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberate trap: throws ArithmeticException on this branch.
        int trap = 71 / 0;
    }

    private void onDialogButtonClicked(DialogInterface dialog, int which) {
        int seed = controlFlowState + 101;
        controlFlowSeed = seed % 128;
        int parity = seed % 2;
        onDialogConfirmed();
        if (parity != 0) {
            return;
        }
        throw null;
    }

    private void onSkipClicked(View view) {
        int seed = controlFlowSeed + 123;
        controlFlowState = seed % 128;
        int parity = seed % 2;
        handleSkip();
        if (parity == 0) {
            int next = controlFlowState + 29;
            controlFlowSeed = next % 128;
            return;
        }
        throw null;
    }

    private void runCircleRevealAnimation() {
        int seed = controlFlowState + 29;
        controlFlowSeed = seed % 128;
        Animator animator;
        if (seed % 2 != 0) {
            animator = createCircularRevealAnimator(true, this::onCircleRevealStarted, this::onCircleRevealEnded);
        } else {
            animator = createCircularRevealAnimator(false, this::onCircleRevealStarted, this::onCircleRevealEnded);
        }
        animator.start();
        int next = controlFlowSeed + 3;
        controlFlowState = next % 128;
    }

    private Object dispatchEvent(Object event) {
        return dispatch(new Object[]{this, event}, 805423581, -805423570, System.identityHashCode(this));
    }

    private static Object setViewTag(Object[] args) {
        ((View) args[0]).setTag(new Object());
        int seed = controlFlowState + 29;
        controlFlowSeed = seed % 128;
        if (seed % 2 == 0) {
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 32 / 0;
            return null;
        }
        return null;
    }

    private void setupNoNetworkRetry() {
        int seed = controlFlowState + 121;
        controlFlowSeed = seed % 128;
        setNoNetworkSnackbarRetryAction(() -> retryAfterNoNetwork());
        int next = controlFlowState + 15;
        controlFlowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    private void scheduleFeedbackSequence(int step) {
        Observable<Object> first = Observable.just(new Object())
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .map(o -> onSequenceStart(step, o));
        TimeUnit unit = TimeUnit.SECONDS;
        disposables.add(first.delay(3L, unit).observeOn(MainThreadSchedulers.mainThread()).map(o -> onSequenceMiddle(o)).delay(1L, unit)
                .observeOn(MainThreadSchedulers.mainThread()).map(o -> onSequenceEnd(o))
                .subscribe(o -> onSequenceComplete(o), Timber::h));
        int next = controlFlowSeed + 41;
        controlFlowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberate trap: throws ArithmeticException on this branch.
        int trap = 58 / 0;
    }

    private void dispatchWithIndex(int index, Object value) {
        dispatch(new Object[]{this, Integer.valueOf(index), value}, 725644764, -725644754, index);
    }
}

/*
 * Binds the tutorial video selfie layout, a LinearLayout root holding a LottieAnimationView and a
 * Button. bind finds both or throws naming the first missing id. Both inflate overloads end in
 * bind, and the one-argument form delegates with no parent and no attach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityTutorialVideoSelfieBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button view;

  private OnboardSdkActivityTutorialVideoSelfieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent so the root's layout_ attributes become LayoutParams for that
   * parent, but attach is always false there. Attaching happens through addView only when
   * attachToParent is true. In that case parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static OnboardSdkActivityTutorialVideoSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_video_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityTutorialVideoSelfieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.view;
      Button view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws after both lookups have passed.
      return new OnboardSdkActivityTutorialVideoSelfieBinding((LinearLayout) rootView, animationView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

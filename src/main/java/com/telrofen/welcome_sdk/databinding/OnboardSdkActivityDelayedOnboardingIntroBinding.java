/*
 * Binds the delayed onboarding intro layout, a LinearLayout root with an image view used as cancel
 * and a continue button, to typed fields. Inflation paths converge on bind, which looks up both
 * views and throws if either is absent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityDelayedOnboardingIntroBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, unlike the Button cancel in the accept-video-selfie binding.
   */
  @NonNull
  public final ImageView cancel;
  @NonNull
  public final Button continueButton;

  private OnboardSdkActivityDelayedOnboardingIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.continueButton = continueButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root; parent only lends layout params.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityDelayedOnboardingIntroBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked before continueButton, so if both are missing the message names cancel.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is another type.
      return new OnboardSdkActivityDelayedOnboardingIntroBinding((LinearLayout) rootView, cancel, continueButton);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the accept-video-selfie layout, a LinearLayout root holding a cancel button, to typed
 * fields. The one-argument and two-argument inflate overloads funnel into the three-argument one,
 * which inflates and then calls bind, so every inflate path finds its views the same way.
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
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityAcceptVideoSelfieBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull LinearLayout rootView, @NonNull Button cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so bind sees the layout root itself; parent still supplies layout
    // params, and attachment happens by hand on the next lines.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with id still naming it.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new OnboardSdkActivityAcceptVideoSelfieBinding((LinearLayout) rootView, cancel);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

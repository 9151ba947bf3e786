/*
 * Binds the views of the onboard_sdk_fragment_video_upload_b layout: inflate builds the layout
 * without attaching it and hands the root to bind. bind finds four required children by id and
 * wraps them, with the root, in one holder of final fields. Callers read the public fields and add
 * getRoot() to their own hierarchy. bind throws rather than return a holder with a null field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkFragmentVideoUploadBBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View onboardSdkFragmentVideoUploadBox;

  @NonNull
  public final ProgressBar onboardSdkVideoSelfieProgressBar;

  @NonNull
  public final LinearLayout onboardSdkFragmentVideoUploadTextContainer;

  @NonNull
  public final Button onboardSdkFragmentVideoUploadRetryButton;

  private OnboardSdkFragmentVideoUploadBBinding(@NonNull FrameLayout rootView, @NonNull View onboardSdkFragmentVideoUploadBox, @NonNull ProgressBar onboardSdkVideoSelfieProgressBar, @NonNull LinearLayout onboardSdkFragmentVideoUploadTextContainer, @NonNull Button onboardSdkFragmentVideoUploadRetryButton) {
    this.rootView = rootView;
    this.onboardSdkFragmentVideoUploadBox = onboardSdkFragmentVideoUploadBox;
    this.onboardSdkVideoSelfieProgressBar = onboardSdkVideoSelfieProgressBar;
    this.onboardSdkFragmentVideoUploadTextContainer = onboardSdkFragmentVideoUploadTextContainer;
    this.onboardSdkFragmentVideoUploadRetryButton = onboardSdkFragmentVideoUploadRetryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoUploadBBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout attributes; they
    // come from whatever container the root is later added to.
    return inflate(inflater, null);
  }

  @NonNull
  public static OnboardSdkFragmentVideoUploadBBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the inflated root stays detached and is what gets returned. A
    // given parent only supplies layout parameters, and the caller must add getRoot() itself.
    return bind(inflater.inflate(R.layout.onboard_sdk_fragment_video_upload_b, parent, false));
  }

  @NonNull
  public static OnboardSdkFragmentVideoUploadBBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the labeled block exits at the first lookup that returns
    // null. Lookups run in field order, so when several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.onboard_sdk_fragment_video_upload_box;
      View onboardSdkFragmentVideoUploadBox = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkFragmentVideoUploadBox == null) {
        break missingId;
      }
      id = R.id.onboard_sdk_video_selfie_progress_bar;
      ProgressBar onboardSdkVideoSelfieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkVideoSelfieProgressBar == null) {
        break missingId;
      }
      id = R.id.onboard_sdk_fragment_video_upload_text_container;
      LinearLayout onboardSdkFragmentVideoUploadTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkFragmentVideoUploadTextContainer == null) {
        break missingId;
      }
      id = R.id.onboard_sdk_fragment_video_upload_retry_button;
      Button onboardSdkFragmentVideoUploadRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkFragmentVideoUploadRetryButton == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new OnboardSdkFragmentVideoUploadBBinding((FrameLayout) rootView, onboardSdkFragmentVideoUploadBox, onboardSdkVideoSelfieProgressBar, onboardSdkFragmentVideoUploadTextContainer, onboardSdkFragmentVideoUploadRetryButton);
    }
    // Example: if the box and the progress bar are found but the text container is not, id still
    // holds R.id.onboard_sdk_fragment_video_upload_text_container, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven required views of the facial-recognition results layout to one holder. Every
 * inflate overload funnels into the three-argument form, which inflates detached, optionally adds
 * the root to parent, and passes it to bind. bind looks up each child by id in field order and
 * throws if any is absent, so a returned holder has no null field. The root must be a FrameLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

public final class OnboardSdkResultsFragmentFacialRecognitionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView scoreText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView selfieView;
  @NonNull
  public final ImageView documentView;
  @NonNull
  public final ProgressBar loadingOverlay;
  @NonNull
  public final PropertyViewIcon resultLiveData;

  private OnboardSdkResultsFragmentFacialRecognitionBinding(@NonNull FrameLayout rootView, @NonNull ImageView statusIcon, @NonNull TextView scoreText, @NonNull TextView titleText, @NonNull ImageView selfieView, @NonNull ImageView documentView, @NonNull ProgressBar loadingOverlay, @NonNull PropertyViewIcon resultLiveData) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.selfieView = selfieView;
    this.documentView = documentView;
    this.loadingOverlay = loadingOverlay;
    this.resultLiveData = resultLiveData;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the new root View is returned rather than
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added as parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. The first null result breaks out with that id and skips
    // the remaining lookups.
    missingId: {
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.selfieView;
      ImageView selfieView = ViewBindings.findChildViewById(rootView, id);
      if (selfieView == null) {
        break missingId;
      }
      id = R.id.documentView;
      ImageView documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }
      id = R.id.loadingOverlay;
      ProgressBar loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      id = R.id.resultLiveData;
      // The generic lookup casts its result to PropertyViewIcon. If a view of another type carries
      // this id, that implicit cast throws ClassCastException.
      PropertyViewIcon resultLiveData = ViewBindings.findChildViewById(rootView, id);
      if (resultLiveData == null) {
        break missingId;
      }

      return new OnboardSdkResultsFragmentFacialRecognitionBinding((FrameLayout) rootView, statusIcon, scoreText, titleText, selfieView, documentView, loadingOverlay, resultLiveData);
    }
    // Example: if statusIcon, scoreText and titleText resolve but selfieView does not, id is
    // R.id.selfieView. The message then carries its full resource name in the package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

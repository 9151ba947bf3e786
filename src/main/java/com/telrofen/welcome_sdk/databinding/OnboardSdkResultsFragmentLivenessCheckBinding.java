/*
 * Binds the liveness-check results layout, whose root is a LinearLayout, to its overall status
 * icon, its score text and two PropertyViewIcon rows. inflate inflates the layout detached,
 * attaches it to parent only on request, and hands the root to bind. bind resolves the four ids in
 * order and throws on the first missing one.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

public final class OnboardSdkResultsFragmentLivenessCheckBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to it; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView overallStatusIcon;
  @NonNull
  public final TextView overallScoreText;
  @NonNull
  public final PropertyViewIcon livenessScoreView;
  @NonNull
  public final PropertyViewIcon photoQualityView;

  private OnboardSdkResultsFragmentLivenessCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView overallStatusIcon, @NonNull TextView overallScoreText, @NonNull PropertyViewIcon livenessScoreView, @NonNull PropertyViewIcon photoQualityView) {
    this.rootView = rootView;
    this.overallStatusIcon = overallStatusIcon;
    this.overallScoreText = overallScoreText;
    this.livenessScoreView = livenessScoreView;
    this.photoQualityView = photoQualityView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument supplies layout parameters only. Attachment happens below, so the
    // returned view is always the new root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkResultsFragmentLivenessCheckBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id naming that view. The two PropertyViewIcon
    // lookups also require the layout to declare that exact type, or the implicit cast throws
    // ClassCastException.
    missingId: {
      id = R.id.overallStatusIcon;
      ImageView overallStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (overallStatusIcon == null) {
        break missingId;
      }
      id = R.id.overallScoreText;
      TextView overallScoreText = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreText == null) {
        break missingId;
      }
      id = R.id.livenessScoreView;
      PropertyViewIcon livenessScoreView = ViewBindings.findChildViewById(rootView, id);
      if (livenessScoreView == null) {
        break missingId;
      }
      id = R.id.photoQualityView;
      PropertyViewIcon photoQualityView = ViewBindings.findChildViewById(rootView, id);
      if (photoQualityView == null) {
        break missingId;
      }

      // Cast to LinearLayout: a layout whose root is another type throws ClassCastException here.
      return new OnboardSdkResultsFragmentLivenessCheckBinding((LinearLayout) rootView, overallStatusIcon, overallScoreText, livenessScoreView, photoQualityView);
    }
    // Example: if livenessScoreView is present but photoQualityView is not, id holds
    // R.id.photoQualityView, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

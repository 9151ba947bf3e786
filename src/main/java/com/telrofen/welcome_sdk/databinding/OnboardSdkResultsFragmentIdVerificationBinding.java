/*
 * Binds the nine required views of the ID-verification results layout into a single holder whose
 * fields are never null: overall status, front and back images, and several LinearLayout sections.
 * inflate inflates without attaching, optionally adds the root to parent, and passes it to bind.
 * bind finds each child by id in declaration order and throws NullPointerException naming the
 * first id it cannot find. Every view looked up here is a platform widget type.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkResultsFragmentIdVerificationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView overallStatusIcon;
  @NonNull
  public final TextView overallScoreText;
  @NonNull
  public final TextView manualCheckMessage;
  @NonNull
  public final LinearLayout resultsContainer;
  @NonNull
  public final ImageView idFrontImage;
  @NonNull
  public final ImageView idBackImage;
  @NonNull
  public final LinearLayout propertiesContainer;
  @NonNull
  public final LinearLayout photoSecurityAndQualityLayout;
  @NonNull
  public final LinearLayout idSpecificLayout;

  private OnboardSdkResultsFragmentIdVerificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView overallStatusIcon, @NonNull TextView overallScoreText, @NonNull TextView manualCheckMessage, @NonNull LinearLayout resultsContainer, @NonNull ImageView idFrontImage, @NonNull ImageView idBackImage, @NonNull LinearLayout propertiesContainer, @NonNull LinearLayout photoSecurityAndQualityLayout, @NonNull LinearLayout idSpecificLayout) {
    this.rootView = rootView;
    this.overallStatusIcon = overallStatusIcon;
    this.overallScoreText = overallScoreText;
    this.manualCheckMessage = manualCheckMessage;
    this.resultsContainer = resultsContainer;
    this.idFrontImage = idFrontImage;
    this.idBackImage = idBackImage;
    this.propertiesContainer = propertiesContainer;
    this.photoSecurityAndQualityLayout = photoSecurityAndQualityLayout;
    this.idSpecificLayout = idSpecificLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Both shorter overloads pass attachToParent false. Their results are therefore detached, and
    // the caller adds getRoot() itself.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which bind requires. With a non-null
    // parent, the root's layout attributes are still applied.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent, false);
    // Attaching needs a non-null parent. addView places the root after parent's existing children,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks to the code after the block, with id still set to the view that
    // failed. Success returns from inside the block, so the throw is reached only on failure.
    missingId: {
      // overallStatusIcon is looked up first, so a layout lacking several views reports it before
      // any later one.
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
      id = R.id.manualCheckMessage;
      TextView manualCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (manualCheckMessage == null) {
        break missingId;
      }
      id = R.id.resultsContainer;
      LinearLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }
      id = R.id.idFrontImage;
      ImageView idFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (idFrontImage == null) {
        break missingId;
      }
      id = R.id.idBackImage;
      ImageView idBackImage = ViewBindings.findChildViewById(rootView, id);
      if (idBackImage == null) {
        break missingId;
      }
      id = R.id.propertiesContainer;
      LinearLayout propertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertiesContainer == null) {
        break missingId;
      }
      id = R.id.photoSecurityAndQualityLayout;
      LinearLayout photoSecurityAndQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoSecurityAndQualityLayout == null) {
        break missingId;
      }
      id = R.id.idSpecificLayout;
      LinearLayout idSpecificLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSpecificLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException, even though
      // every lookup has succeeded.
      return new OnboardSdkResultsFragmentIdVerificationBinding((FrameLayout) rootView, overallStatusIcon, overallScoreText, manualCheckMessage, resultsContainer, idFrontImage, idBackImage, propertiesContainer, photoSecurityAndQualityLayout, idSpecificLayout);
    }
    // Example: a layout missing only idBackImage gets through five lookups, then breaks with id
    // set to R.id.idBackImage. getResourceName turns that id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

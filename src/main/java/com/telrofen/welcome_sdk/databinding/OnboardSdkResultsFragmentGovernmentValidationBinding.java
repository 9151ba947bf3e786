/*
 * Binds the nine required views of the government-validation results layout into one holder, from
 * the error message down to the OCR section. The shorter inflate overloads default parent to null
 * and attachToParent to false. All of them go through the three-argument form, which inflates
 * detached, optionally attaches, and calls bind. bind resolves the ids in a fixed order and throws
 * on the first missing one, so callers never see a null field.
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
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

public final class OnboardSdkResultsFragmentGovernmentValidationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;
  @NonNull
  public final LinearLayout resultsContainer;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView overallScore;
  @NonNull
  public final ImageView facePhoto;
  @NonNull
  public final TextView faceMatchResult;
  @NonNull
  public final PropertyViewIcon recognitionConfidence;
  @NonNull
  public final TextView ocrResultsTitle;
  @NonNull
  public final LinearLayout ocrResultsContainer;

  private OnboardSdkResultsFragmentGovernmentValidationBinding(@NonNull FrameLayout rootView, @NonNull TextView errorMessage, @NonNull LinearLayout resultsContainer, @NonNull ImageView statusIcon, @NonNull TextView overallScore, @NonNull ImageView facePhoto, @NonNull TextView faceMatchResult, @NonNull PropertyViewIcon recognitionConfidence, @NonNull TextView ocrResultsTitle, @NonNull LinearLayout ocrResultsContainer) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.resultsContainer = resultsContainer;
    this.statusIcon = statusIcon;
    this.overallScore = overallScore;
    this.facePhoto = facePhoto;
    this.faceMatchResult = faceMatchResult;
    this.recognitionConfidence = recognitionConfidence;
    this.ocrResultsTitle = ocrResultsTitle;
    this.ocrResultsContainer = ocrResultsContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not applied. Use the parent overload
    // when the result will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout parameters only. attachToRoot is false so that inflate returns
    // the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
    // Attaching after inflation keeps the return value the root. A true flag with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block exits at the first null. So when several views are
    // missing, the one reported depends on that order.
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      id = R.id.resultsContainer;
      LinearLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.overallScore;
      TextView overallScore = ViewBindings.findChildViewById(rootView, id);
      if (overallScore == null) {
        break missingId;
      }
      id = R.id.facePhoto;
      ImageView facePhoto = ViewBindings.findChildViewById(rootView, id);
      if (facePhoto == null) {
        break missingId;
      }
      id = R.id.faceMatchResult;
      TextView faceMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (faceMatchResult == null) {
        break missingId;
      }
      id = R.id.recognitionConfidence;
      // The generic lookup casts to the variable's type. Another view type under this id therefore
      // fails with ClassCastException.
      PropertyViewIcon recognitionConfidence = ViewBindings.findChildViewById(rootView, id);
      if (recognitionConfidence == null) {
        break missingId;
      }
      id = R.id.ocrResultsTitle;
      TextView ocrResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocrResultsTitle == null) {
        break missingId;
      }
      id = R.id.ocrResultsContainer;
      LinearLayout ocrResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocrResultsContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to FrameLayout, so a layout
      // with another root type throws ClassCastException.
      return new OnboardSdkResultsFragmentGovernmentValidationBinding((FrameLayout) rootView, errorMessage, resultsContainer, statusIcon, overallScore, facePhoto, faceMatchResult, recognitionConfidence, ocrResultsTitle, ocrResultsContainer);
    }
    // Example: with errorMessage and resultsContainer found but statusIcon absent, id is
    // R.id.statusIcon. The thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

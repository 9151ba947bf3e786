/*
 * Binds the AES screen layout, a FrameLayout root, to typed fields for its success content,
 * document list, three consent check boxes, two continue buttons, loading spinner, result texts
 * and a nested upload layout. The inflate overloads all end in bind, which looks up every required
 * view in a fixed order and fails on the first one missing. The nested upload area is found as a
 * plain View and wrapped by its own binding class before the outer binding is built.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityAesBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field below is non-null once bind succeeds, because bind refuses to build the object when
   * any lookup returns null.
   */
  @NonNull
  public final LinearLayout successContentLayout;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvDocumentsTitle;
  @NonNull
  public final RecyclerView rvDocuments;
  @NonNull
  public final CheckBox cbTermsAndConditions;
  @NonNull
  public final CheckBox cbGenerateCertificate;
  @NonNull
  public final CheckBox cbLegalBinding;
  @NonNull
  public final Button btnContinue;
  @NonNull
  public final Button btnPresignContinue;
  @NonNull
  public final LinearLayout loadingContentLayout;
  @NonNull
  public final ProgressBar fullscreenSpinner;
  @NonNull
  public final TextView showSuccess;
  @NonNull
  public final TextView failure;
  /**
   * Built from the view found under the uploadLayout id rather than stored as that view directly.
   */
  @NonNull
  public final OnboardSdkAesUploadLayoutBinding uploadLayout;

  /**
   * Private, so instances come only from bind, after each looked-up view was found.
   */
  private OnboardSdkActivityAesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout successContentLayout, @NonNull TextView tvDescription, @NonNull TextView tvDocumentsTitle, @NonNull RecyclerView rvDocuments, @NonNull CheckBox cbTermsAndConditions, @NonNull CheckBox cbGenerateCertificate, @NonNull CheckBox cbLegalBinding, @NonNull Button btnContinue, @NonNull Button btnPresignContinue, @NonNull LinearLayout loadingContentLayout, @NonNull ProgressBar fullscreenSpinner, @NonNull TextView showSuccess, @NonNull TextView failure, @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout) {
    this.rootView = rootView;
    this.successContentLayout = successContentLayout;
    this.tvDescription = tvDescription;
    this.tvDocumentsTitle = tvDocumentsTitle;
    this.rvDocuments = rvDocuments;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.cbGenerateCertificate = cbGenerateCertificate;
    this.cbLegalBinding = cbLegalBinding;
    this.btnContinue = btnContinue;
    this.btnPresignContinue = btnPresignContinue;
    this.loadingContentLayout = loadingContentLayout;
    this.fullscreenSpinner = fullscreenSpinner;
    this.showSuccess = showSuccess;
    this.failure = failure;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is held back here and applied below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_aes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated layout root, skipping inflate.
   */
  @NonNull
  public static OnboardSdkActivityAesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    missingId: {
      // Lookups run top to bottom; if, say, both tvDescription and failure are absent, the error
      // names tvDescription because the search stops at the first gap.
      id = R.id.successContentLayout;
      LinearLayout successContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (successContentLayout == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvDocumentsTitle;
      TextView tvDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentsTitle == null) {
        break missingId;
      }
      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }
      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }
      id = R.id.cbGenerateCertificate;
      CheckBox cbGenerateCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cbGenerateCertificate == null) {
        break missingId;
      }
      id = R.id.cbLegalBinding;
      CheckBox cbLegalBinding = ViewBindings.findChildViewById(rootView, id);
      if (cbLegalBinding == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.btnPresignContinue;
      Button btnPresignContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPresignContinue == null) {
        break missingId;
      }
      id = R.id.loadingContentLayout;
      LinearLayout loadingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentLayout == null) {
        break missingId;
      }
      id = R.id.fullscreenSpinner;
      ProgressBar fullscreenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenSpinner == null) {
        break missingId;
      }
      id = R.id.showSuccess;
      TextView showSuccess = ViewBindings.findChildViewById(rootView, id);
      if (showSuccess == null) {
        break missingId;
      }
      id = R.id.failure;
      TextView failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      id = R.id.uploadLayout;
      // Fetched as a plain View because its own binding class wraps it next.
      View uploadLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayoutView == null) {
        break missingId;
      }
      // Runs only after the upload view was found, so it never receives null.
      OnboardSdkAesUploadLayoutBinding uploadLayout = OnboardSdkAesUploadLayoutBinding.bindAesUploadLayout(uploadLayoutView);

      // The root cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new OnboardSdkActivityAesBinding((FrameLayout) rootView, successContentLayout, tvDescription, tvDocumentsTitle, rvDocuments, cbTermsAndConditions, cbGenerateCertificate, cbLegalBinding, btnContinue, btnPresignContinue, loadingContentLayout, fullscreenSpinner, showSuccess, failure, uploadLayout);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a code-entry layout and binds ten child views to typed fields: submit button, logo,
 * loader, code input, progress container and five text views. Callers can only construct it
 * through the static inflate method, which looks up every child by ID and fails on the first
 * absent one. The seven public final fields are the views callers work with directly. The logo,
 * loader and progress text are held in private fields with no accessor. getRoot and getRootLayout
 * both return the one ConstraintLayout root, typed as View or as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkFragmentOtpBinding {
  @NonNull
  public final IncodeButton btnSubmit;

  @NonNull
  public final OtpTextView otpInput;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final IncodeTextView txtBottom;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtSubtitle;

  @NonNull
  public final IncodeTextView txtTitle;

  /**
   * Set once in the constructor and shared by both root accessors.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private ProgressBar loader;

  @NonNull
  private IncodeTextView txtProgress;

  private OnboardSdkFragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpInput, @NonNull LinearLayout progressContainer,
      @NonNull IncodeTextView txtBottom, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtProgress, @NonNull IncodeTextView txtSubtitle,
      @NonNull IncodeTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, the inflated tree is not attached to parent. Parent only provides
    // layout parameters, and the caller adds getRoot to its container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any null check below leaves this block with id naming the view that was absent,
    // so the throw after the block can report it.
    missingId: {
      // Lookups run in this fixed order, so only the earliest absent view is reported. If both
      // loader and txtTitle are missing, the exception names loader and txtTitle is never looked
      // up.
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpInput;
      // The cast ties this ID to the custom OtpTextView type; a different view class under this ID
      // throws ClassCastException here instead of returning null.
      OtpTextView otpInput = (OtpTextView) ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView txtBottom = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView txtProgress = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView txtSubtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned non-null. The root cast needs the
      // layout's top element to be a ConstraintLayout.
      return new OnboardSdkFragmentOtpBinding((ConstraintLayout) rootView, btnSubmit, ivLogoTop,
          loader, otpInput, progressContainer, txtBottom, txtError, txtProgress, txtSubtitle,
          txtTitle);
    }
    // getResourceName gives the full package:id/entry name of the ID, for example the txtError
    // entry when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

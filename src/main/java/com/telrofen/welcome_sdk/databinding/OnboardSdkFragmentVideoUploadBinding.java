/*
 * Binds the video upload layout. inflate builds the layout without attaching it, then looks up six
 * required child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. If any of those views is absent, inflate throws instead of returning a partial
 * binding, so every field of a returned instance is non-null.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkFragmentVideoUploadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  public final ConstraintLayout containerFailure;

  @NonNull
  public final ConstraintLayout containerNetworkError;

  @NonNull
  public final LinearLayout containerSuccess;

  @NonNull
  public final LinearLayout containerUploading;

  /**
   * Unlike the public view fields, this one is private and not final; only the constructor sets
   * it, and this class has no getter for it.
   */
  @NonNull
  private ImageView ivLogoTop;

  private OnboardSdkFragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull ConstraintLayout containerFailure,
      @NonNull ConstraintLayout containerNetworkError, @NonNull LinearLayout containerSuccess,
      @NonNull LinearLayout containerUploading, @NonNull ImageView ivLogoTop) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerNetworkError = containerNetworkError;
    this.containerSuccess = containerSuccess;
    this.containerUploading = containerUploading;
    this.ivLogoTop = ivLogoTop;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same object as getRootLayout, but typed as View for callers that need only the
   * generic root.
   */
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and may be null; the caller
    // must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
    int id;
    // Each step stores the resource ID in id before its lookup. When a lookup returns null and
    // breaks out, id therefore still holds the ID of the missing view.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnTryAgain == null) {
        break missingId;
      }
      id = R.id.containerFailure;
      ConstraintLayout containerFailure = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerFailure == null) {
        break missingId;
      }
      id = R.id.containerNetworkError;
      ConstraintLayout containerNetworkError = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerNetworkError == null) {
        break missingId;
      }
      id = R.id.containerSuccess;
      LinearLayout containerSuccess = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerSuccess == null) {
        break missingId;
      }
      id = R.id.containerUploading;
      LinearLayout containerUploading = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerUploading == null) {
        break missingId;
      }
      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }
      // This is reached only when all six lookups found a view. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) root, btnTryAgain,
          containerFailure, containerNetworkError, containerSuccess, containerUploading, ivLogoTop
      );
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Binds an already inflated help screen view. Unlike the other bindings here, it exposes bind
 * rather than inflate, so the caller inflates and places the root. bind looks up eleven required
 * child views in order: a button, four image views, a frame layout and five text views of the
 * module's own button and text types. It builds the binding only when all eleven are found, and
 * otherwise throws an exception naming the first missing ID. The root is kept as a plain View, so
 * no cast is applied to it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkQrScanHelpScreenBinding {
  /**
   * Typed View rather than a specific layout class, so bind accepts whatever root the caller
   * passes.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeButton btnHelpQrScanContinue;

  /**
   * This and the other image and text fields below are private and non-final; only the constructor
   * sets them, and no accessor here returns them.
   */
  @NonNull
  private ImageView ivIssue1;

  @NonNull
  private ImageView ivIssue2;

  @NonNull
  private ImageView ivIssue3;

  @NonNull
  private ImageView ivIssue4;

  /**
   * A FrameLayout found inside rootView by ID; it is a separate object from rootView.
   */
  @NonNull
  public final FrameLayout qrScanHelp;

  @NonNull
  private IncodeTextView tvCommonIssues;

  @NonNull
  private IncodeTextView tvIssue1;

  @NonNull
  private IncodeTextView tvIssue2;

  @NonNull
  private IncodeTextView tvIssue3;

  @NonNull
  private IncodeTextView tvIssue4;

  private OnboardSdkQrScanHelpScreenBinding(@NonNull View rootView,
      @NonNull IncodeButton btnHelpQrScanContinue, @NonNull ImageView ivIssue1,
      @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3, @NonNull ImageView ivIssue4,
      @NonNull FrameLayout qrScanHelp, @NonNull IncodeTextView tvCommonIssues,
      @NonNull IncodeTextView tvIssue1, @NonNull IncodeTextView tvIssue2,
      @NonNull IncodeTextView tvIssue3, @NonNull IncodeTextView tvIssue4) {
    this.rootView = rootView;
    this.btnHelpQrScanContinue = btnHelpQrScanContinue;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.ivIssue4 = ivIssue4;
    this.qrScanHelp = qrScanHelp;
    this.tvCommonIssues = tvCommonIssues;
    this.tvIssue1 = tvIssue1;
    this.tvIssue2 = tvIssue2;
    this.tvIssue3 = tvIssue3;
    this.tvIssue4 = tvIssue4;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Does no inflation; the children are searched for under rootView. A non-null binding therefore
   * means every required ID was present in the view the caller passed.
   */
  @NonNull
  public static OnboardSdkQrScanHelpScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each of the eleven lookups, so a break out of the block leaves id
      // holding the ID that returned null.
      id = R.id.btnHelpQrScanContinue;
      IncodeButton btnHelpQrScanContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHelpQrScanContinue == null) {
        break missingId;
      }
      id = R.id.ivIssue1;
      ImageView ivIssue1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIssue1 == null) {
        break missingId;
      }
      id = R.id.ivIssue2;
      ImageView ivIssue2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIssue2 == null) {
        break missingId;
      }
      id = R.id.ivIssue3;
      ImageView ivIssue3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIssue3 == null) {
        break missingId;
      }
      id = R.id.ivIssue4;
      ImageView ivIssue4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIssue4 == null) {
        break missingId;
      }
      id = R.id.qrScanHelp;
      FrameLayout qrScanHelp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrScanHelp == null) {
        break missingId;
      }
      // From here the five text lookups are cast to IncodeTextView, so each matching view must be
      // that type or a subclass, or a ClassCastException is thrown.
      id = R.id.tvCommonIssues;
      IncodeTextView tvCommonIssues = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIssues == null) {
        break missingId;
      }
      id = R.id.tvIssue1;
      IncodeTextView tvIssue1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssue1 == null) {
        break missingId;
      }
      id = R.id.tvIssue2;
      IncodeTextView tvIssue2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssue2 == null) {
        break missingId;
      }
      id = R.id.tvIssue3;
      IncodeTextView tvIssue3 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssue3 == null) {
        break missingId;
      }
      id = R.id.tvIssue4;
      IncodeTextView tvIssue4 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssue4 == null) {
        break missingId;
      }
      // rootView is passed on uncast, since the field is a plain View.
      return new OnboardSdkQrScanHelpScreenBinding(rootView, btnHelpQrScanContinue, ivIssue1,
          ivIssue2, ivIssue3, ivIssue4, qrScanHelp, tvCommonIssues, tvIssue1, tvIssue2, tvIssue3,
          tvIssue4);
    }
    // Resolves the missing integer ID to its resource name through the root's Resources so the
    // exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Binds a dialog layout of three text views labelled for confidence, brightness and blurriness,
 * plus a cancel button, under a LinearLayout root. Both inflate overloads create a detached root
 * and hand it to bind. bind checks the four ids in order and throws on the first one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkDialogRecogDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confidenceText;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final TextView blurrinessText;

  @NonNull
  public final Button cancelButton;

  private OnboardSdkDialogRecogDataBinding(@NonNull LinearLayout rootView, @NonNull TextView confidenceText, @NonNull TextView brightnessText, @NonNull TextView blurrinessText, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.confidenceText = confidenceText;
    this.brightnessText = brightnessText;
    this.blurrinessText = blurrinessText;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDialogRecogDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * parent carries no nullness annotation, and the one-argument overload passes null into it. When
   * a parent is given, it only shapes the root's LayoutParams. The root is never added to it here,
   * so the caller still attaches or shows getRoot().
   */
  @NonNull
  public static OnboardSdkDialogRecogDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false));
  }

  @NonNull
  public static OnboardSdkDialogRecogDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confidence_text;
      TextView confidenceText = ViewBindings.findChildViewById(rootView, id);
      if (confidenceText == null) {
        break missingId;
      }
      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }
      id = R.id.blurriness_text;
      TextView blurrinessText = ViewBindings.findChildViewById(rootView, id);
      if (blurrinessText == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // All four views were found. The LinearLayout cast is the last point where bind can still
      // fail.
      return new OnboardSdkDialogRecogDataBinding((LinearLayout) rootView, confidenceText, brightnessText, blurrinessText, cancelButton);
    }
    // If brightness_text were absent, id would hold that value, the blurriness and cancel lookups
    // would be skipped, and the message would end in the package:id/brightness_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

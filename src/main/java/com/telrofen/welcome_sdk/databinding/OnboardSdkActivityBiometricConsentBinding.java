/*
 * Binds the biometric consent layout, a LinearLayout root with a title, a consent check box and
 * accept and decline buttons, to typed fields. Both shorter inflate overloads delegate to the
 * three-argument one, which inflates and then runs bind; bind checks each view in turn and throws
 * on the first one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityBiometricConsentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four view fields are non-null, since the private constructor is reached only after every
   * lookup succeeded.
   */
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final CheckBox consentCheckBox;
  @NonNull
  public final Button acceptButton;
  @NonNull
  public final Button declineButton;

  private OnboardSdkActivityBiometricConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull CheckBox consentCheckBox, @NonNull Button acceptButton, @NonNull Button declineButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.consentCheckBox = consentCheckBox;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, which bind
    // needs; attaching, if asked, comes next.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_biometric_consent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, with id left on the
    // missing view.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.consentCheckBox;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }
      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new OnboardSdkActivityBiometricConsentBinding((LinearLayout) rootView, titleTextView, consentCheckBox, acceptButton, declineButton);
    }
    // Reached only by a break; a missing declineButton, for example, yields a message ending in
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

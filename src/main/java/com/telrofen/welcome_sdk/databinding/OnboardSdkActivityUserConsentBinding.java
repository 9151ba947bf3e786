/*
 * Binds the user consent layout, a LinearLayout root with a title, a WebView, a checkbox with its
 * own label, and continue and cancel buttons. All three inflate overloads funnel into the
 * three-argument form, which inflates and optionally attaches before calling bind. bind looks up
 * the six ids in order and throws on the first one missing, so callers always get fully populated
 * fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityUserConsentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final WebView webView;
  @NonNull
  public final CheckBox consentCheckbox;
  @NonNull
  public final TextView consentCheckboxText;
  @NonNull
  public final Button continueButton;
  @NonNull
  public final Button cancelButton;

  private OnboardSdkActivityUserConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull WebView webView, @NonNull CheckBox consentCheckbox, @NonNull TextView consentCheckboxText, @NonNull Button continueButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.webView = webView;
    this.consentCheckbox = consentCheckbox;
    this.consentCheckboxText = consentCheckboxText;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching yields a root whose LayoutParams match the parent's type
   * but which is not yet in the parent. The caller adds it later.
   */
  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers that attach must pass a
   * real parent.
   */
  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded here. The inflater returns the layout's own root rather than
    // the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the field order. If both webView and continueButton were absent, only
      // webView is reported, because the block is left at the first failure.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.consentCheckbox;
      CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }
      id = R.id.consentCheckboxText;
      TextView consentCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckboxText == null) {
        break missingId;
      }
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of any other class throws ClassCastException here
      // instead of the missing-view exception.
      return new OnboardSdkActivityUserConsentBinding((LinearLayout) rootView, titleText, webView, consentCheckbox, consentCheckboxText, continueButton, cancelButton);
    }
    // id still holds the failed lookup's id, which becomes a package:type/name string for the
    // message, for example the package:id/webView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

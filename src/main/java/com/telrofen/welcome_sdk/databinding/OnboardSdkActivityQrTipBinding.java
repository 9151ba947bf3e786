/*
 * Binds the QR tip layout, a LinearLayout root with one proceed button, through a single inflate
 * overload and bind.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityQrTipBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button proceedButton;

  private OnboardSdkActivityQrTipBinding(@NonNull LinearLayout rootView, @NonNull Button proceedButton) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false));
  }

  @NonNull
  public static OnboardSdkActivityQrTipBinding bind(@NonNull View rootView) {
    // Uses plain findViewById with no missing-view check, and casts the root to LinearLayout.
    return new OnboardSdkActivityQrTipBinding((LinearLayout) rootView, rootView.findViewById(R.id.proceedButton));
  }
}

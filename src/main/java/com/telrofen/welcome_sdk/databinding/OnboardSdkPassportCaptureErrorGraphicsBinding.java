/*
 * Holds a single root View and returns it unchanged from getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class OnboardSdkPassportCaptureErrorGraphicsBinding {
  @NonNull
  private View rootView;

  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

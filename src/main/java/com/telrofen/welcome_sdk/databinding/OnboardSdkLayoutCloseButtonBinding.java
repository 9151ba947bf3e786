/*
 * Holds a FrameLayout root and returns it from getRoot typed as View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class OnboardSdkLayoutCloseButtonBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

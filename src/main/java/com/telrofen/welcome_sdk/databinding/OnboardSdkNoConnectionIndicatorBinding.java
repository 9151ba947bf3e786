/*
 * Holds a ConstraintLayout root and returns it from getRoot as a plain View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardSdkNoConnectionIndicatorBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

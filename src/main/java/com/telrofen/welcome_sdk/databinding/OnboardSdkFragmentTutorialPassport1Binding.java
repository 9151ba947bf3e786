/*
 * Returns its single ConstraintLayout root field as a plain View from getRoot; the class binds no
 * child views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardSdkFragmentTutorialPassport1Binding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

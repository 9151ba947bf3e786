/*
 * Binds the referred-to-executive layout, a ConstraintLayout root, to its progress and container
 * layouts, front and back photo and status views, a back layout and a continue button. Unlike the
 * other bindings here, the constructor performs the lookups itself and there is no bind method, so
 * instances come only from inflate.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityReferredToExecutiveBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout progress;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView frontPhoto;
  @NonNull
  public final ImageView frontStatusIcon;
  @NonNull
  public final TextView frontStatusText;
  @NonNull
  public final ConstraintLayout backLayout;
  @NonNull
  public final ImageView backPhoto;
  @NonNull
  public final ImageView backStatusIcon;
  @NonNull
  public final TextView backStatusText;
  @NonNull
  public final Button continueButton;

  /**
   * Takes only the root; each field is filled by findViewById without a null check.
   */
  private OnboardSdkActivityReferredToExecutiveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.progress = rootView.findViewById(R.id.progress);
    this.container = rootView.findViewById(R.id.container);
    this.frontPhoto = rootView.findViewById(R.id.frontPhoto);
    this.frontStatusIcon = rootView.findViewById(R.id.frontStatusIcon);
    this.frontStatusText = rootView.findViewById(R.id.frontStatusText);
    this.backLayout = rootView.findViewById(R.id.backLayout);
    this.backPhoto = rootView.findViewById(R.id.backPhoto);
    this.backStatusIcon = rootView.findViewById(R.id.backStatusIcon);
    this.backStatusText = rootView.findViewById(R.id.backStatusText);
    this.continueButton = rootView.findViewById(R.id.continueButton);
  }

  /**
   * Declared to return View although the stored root is a ConstraintLayout.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityReferredToExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is unattached; the cast requires a ConstraintLayout
    // root.
    return new OnboardSdkActivityReferredToExecutiveBinding(
        (ConstraintLayout) inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false));
  }
}

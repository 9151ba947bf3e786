/*
 * Binds the permission onboarding layout with the same steps as the document selection binding.
 * inflate builds the layout with no parent, requires a text view and a button, and throws with the
 * missing view's resource name if either is absent. The button is the only public child field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkPermissionOnboardingFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private and non-final; only the constructor assigns it.
   */
  @NonNull
  private TextView onboardSdkTextview;

  @NonNull
  public final Button proceed;

  private OnboardSdkPermissionOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardSdkTextview, @NonNull Button proceed) {
    this.rootView = rootView;
    this.onboardSdkTextview = onboardSdkTextview;
    this.proceed = proceed;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkPermissionOnboardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the XML root's layout parameters have no parent
    // to build them, and the returned root is not attached anywhere.
    View root = inflater.inflate(R.layout.onboard_sdk_permission_onboarding_fragment, null, false);
    int id;
    // Lookups run text view first, then button, and id is written before each one. The first
    // missing view is the one reported.
    missingId: {
      id = R.id.onboard_sdk_textview;
      TextView onboardSdkTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (onboardSdkTextview == null) {
        break missingId;
      }
      id = R.id.proceed;
      Button proceed = (Button) ViewBindings.findChildViewById(root, id);
      if (proceed == null) {
        break missingId;
      }
      // Only reached when both views exist. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new OnboardSdkPermissionOnboardingFragmentBinding((ConstraintLayout) root,
          onboardSdkTextview, proceed);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

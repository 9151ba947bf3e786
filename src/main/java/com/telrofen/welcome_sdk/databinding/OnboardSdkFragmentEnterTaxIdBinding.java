/*
 * Binds the tax id entry layout, a LinearLayout root with an EditText for input and a continue
 * button. All three inflate overloads reduce to the three-argument form, which inflates,
 * optionally attaches, then calls bind. bind requires both ids or throws naming the first missing
 * one.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkFragmentEnterTaxIdBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText taxIdInput;
  @NonNull
  public final Button continueButton;

  private OnboardSdkFragmentEnterTaxIdBinding(@NonNull LinearLayout rootView, @NonNull EditText taxIdInput, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.taxIdInput = taxIdInput;
    this.continueButton = continueButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * parent.addView instead of through the inflater.
   */
  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // taxIdInput is looked up first, so if both views are absent the exception names taxIdInput.
      id = R.id.taxIdInput;
      EditText taxIdInput = ViewBindings.findChildViewById(rootView, id);
      if (taxIdInput == null) {
        break missingId;
      }
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout. Any other root class throws
      // ClassCastException even though both children were found.
      return new OnboardSdkFragmentEnterTaxIdBinding((LinearLayout) rootView, taxIdInput, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

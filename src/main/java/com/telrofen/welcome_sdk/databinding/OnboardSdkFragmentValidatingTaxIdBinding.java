/*
 * Inflates a layout with an icon and a title view and binds them to public fields. The only way to
 * build it is the static inflate method, which throws naming the first absent view. getRoot and
 * getRootLayout expose the one ConstraintLayout root as View or as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkFragmentValidatingTaxIdBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private OnboardSdkFragmentValidatingTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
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
  public static OnboardSdkFragmentValidatingTaxIdBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the new tree is not added to parent and the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById is generic, so the result type is inferred from this variable without a
      // cast. A view of another class under this ID fails with ClassCastException at this
      // assignment.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) rootView, ivIcon,
          tvTitle);
    }
    // Reached only through a break, with id set to R.id.ivIcon or R.id.tvTitle; getResourceName
    // gives its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

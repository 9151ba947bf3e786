/*
 * Binds a property row layout, with an index text, a name text and an icon, to a holder. The root
 * is kept as a plain View with no cast, so any root element type works. inflate and bind take the
 * same inflate-then-look-up path as the other bindings and throw when a child id is missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkResultsPropertyViewIconBinding {
  /**
   * Plain View rather than a layout type, because bind stores rootView without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView propertyIndex;
  @NonNull
  public final TextView propertyName;
  @NonNull
  public final ImageView propertyIcon;

  private OnboardSdkResultsPropertyViewIconBinding(@NonNull View rootView, @NonNull TextView propertyIndex, @NonNull TextView propertyName, @NonNull ImageView propertyIcon) {
    this.rootView = rootView;
    this.propertyIndex = propertyIndex;
    this.propertyName = propertyName;
    this.propertyIcon = propertyIcon;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsPropertyViewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsPropertyViewIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsPropertyViewIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the root, not parent, is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.onboard_sdk_results_property_view_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkResultsPropertyViewIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.propertyIndex;
      TextView propertyIndex = ViewBindings.findChildViewById(rootView, id);
      if (propertyIndex == null) {
        break missingId;
      }
      id = R.id.propertyName;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }
      id = R.id.propertyIcon;
      ImageView propertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (propertyIcon == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root's type cannot cause a ClassCastException here.
      return new OnboardSdkResultsPropertyViewIconBinding(rootView, propertyIndex, propertyName, propertyIcon);
    }
    // Example: with propertyIndex found and propertyName missing, id is R.id.propertyName, and
    // that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

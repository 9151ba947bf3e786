/*
 * Binds the video-selfie checks item layout: an icon, a title and a divider under a LinearLayout
 * root. inflate builds the row detached, and bind looks up the three children in order. It either
 * returns a holder or throws with the name of the first missing id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkVideoSelfieChecksItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so the divider id may sit on any view type.
   */
  @NonNull
  public final View divider;

  private OnboardSdkVideoSelfieChecksItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot false keeps the row detached even when parent is given. parent only supplies
    // layout parameters, and the caller adds the row.
    return bind(inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false));
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnboardSdkVideoSelfieChecksItemBinding((LinearLayout) rootView, icon, title, divider);
    }
    // Example: if icon and title resolve but divider does not, id is R.id.divider, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

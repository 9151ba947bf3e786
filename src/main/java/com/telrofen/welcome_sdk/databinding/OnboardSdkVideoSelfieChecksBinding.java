/*
 * Binds the video-selfie checks layout, a LinearLayout root holding a RecyclerView and a cancel
 * Button, into one holder. The single inflate creates the layout with no parent and passes it to
 * bind. bind requires both children and throws, naming the first missing one.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkVideoSelfieChecksBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button cancel;

  private OnboardSdkVideoSelfieChecksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button cancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cancel = cancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied until it is added to a
    // container.
    return bind(inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false));
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnboardSdkVideoSelfieChecksBinding((LinearLayout) rootView, recyclerView, cancel);
    }
    // Example: a layout with the RecyclerView but no cancel button breaks with id set to
    // R.id.cancel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the second video selfie layout, a FrameLayout root holding an overlay view, a RecyclerView
 * for progress, and a result area with a title and an icon. The single inflate creates the
 * hierarchy detached and passes it to bind, which needs all five ids present. When one is missing,
 * bind throws with the resource name of the first gap.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityVideoSelfieBBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView successIcon;

  private OnboardSdkActivityVideoSelfieBBinding(@NonNull FrameLayout rootView, @NonNull View overlayView, @NonNull RecyclerView progressRecyclerView, @NonNull LinearLayout resultContainer, @NonNull TextView resultTitle, @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.progressRecyclerView = progressRecyclerView;
    this.resultContainer = resultContainer;
    this.resultTitle = resultTitle;
    this.successIcon = successIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityVideoSelfieBBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the XML root's layout_ attributes are dropped. The caller must attach
    // getRoot() and size it.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_video_selfie_b, null, false));
  }

  @NonNull
  public static OnboardSdkActivityVideoSelfieBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.progress_recycler_view;
      // The lookup assignment casts to RecyclerView. An ordinary view at progress_recycler_view
      // throws ClassCastException here.
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }
      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }
      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }
      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }
      // Reached only when all five lookups have returned non-null values. rootView must be a
      // FrameLayout for the cast to succeed.
      return new OnboardSdkActivityVideoSelfieBBinding((FrameLayout) rootView, overlayView, progressRecyclerView, resultContainer, resultTitle, successIcon);
    }
    // For example, a missing result_title leaves that id in place, so the message names it in the
    // package:id/result_title form and success_icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

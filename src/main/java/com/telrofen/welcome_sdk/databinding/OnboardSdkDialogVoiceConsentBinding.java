/*
 * Binds a dialog layout under a LinearLayout root with three text views: a description and two
 * more whose ids read try_again and done. The single inflate builds it detached, and bind requires
 * all three ids or throws with the first missing name.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

public final class OnboardSdkDialogVoiceConsentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvDone;

  private OnboardSdkDialogVoiceConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription, @NonNull TextView tvTryAgain, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTryAgain = tvTryAgain;
    this.tvDone = tvDone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDialogVoiceConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result carries no LayoutParams from the XML root until the
    // caller places it somewhere.
    return bind(inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false));
  }

  @NonNull
  public static OnboardSdkDialogVoiceConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }
      // Only reached after tv_description, tv_try_again and tv_done are all found, in that order.
      // A missing tv_try_again means tv_done is never checked.
      return new OnboardSdkDialogVoiceConsentBinding((LinearLayout) rootView, tvDescription, tvTryAgain, tvDone);
    }
    // The same missing-id path as the other bindings: the last id assigned is turned into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

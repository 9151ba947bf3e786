/*
 * Binds the document selection layout. inflate builds it with no parent, looks up a text view and
 * a button by ID, and returns a binding only if both exist; otherwise it throws with the missing
 * ID's name. Only the button is public, and getRoot and getRootLayout return the same root.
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

public final class OnboardSdkIdDocumentSelectionFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private and non-final; it is set only in the constructor.
   */
  @NonNull
  private TextView onboardSdkTextview;

  @NonNull
  public final Button proceed;

  private OnboardSdkIdDocumentSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardSdkIdDocumentSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false. Layout parameters declared on the XML root
    // therefore have no parent to build them, and the caller must attach the returned root.
    View root = inflater.inflate(R.layout.onboard_sdk_id_document_selection_fragment, null, false);
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view.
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
      // The cast assumes the layout's top element is a ConstraintLayout.
      return new OnboardSdkIdDocumentSelectionFragmentBinding((ConstraintLayout) root,
          onboardSdkTextview, proceed);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Binds the capture screen layout. inflate builds it without attaching it to parent, then looks up
 * nine required child views in a fixed order: four image buttons, an image view, a text view, a
 * camera PreviewView, a button and a frame layout. It hands them to the private constructor only
 * when all nine are found. A missing view ends the lookup chain at once and raises an exception
 * that names that view's ID. Three of the looked-up views are kept in private fields rather than
 * exposed.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkIdCaptureFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageButton documentButton;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Private and not final; only the constructor assigns it, and no accessor here returns it.
   */
  @NonNull
  private TextView onboardSdkTextview;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ImageButton selfieButton;

  @NonNull
  public final ImageButton simpleButton;

  @NonNull
  public final Button switchLenses;

  /**
   * Also private and non-final, like onboardSdkTextview, so callers cannot reach the frame layout
   * through this binding.
   */
  @NonNull
  private FrameLayout toolBox;

  private OnboardSdkIdCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton captureButton, @NonNull ImageButton documentButton,
      @NonNull ImageView imagePreview, @NonNull TextView onboardSdkTextview,
      @NonNull PreviewView preview, @NonNull ImageButton selfieButton,
      @NonNull ImageButton simpleButton, @NonNull Button switchLenses,
      @NonNull FrameLayout toolBox) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.documentButton = documentButton;
    this.imagePreview = imagePreview;
    this.onboardSdkTextview = onboardSdkTextview;
    this.preview = preview;
    this.selfieButton = selfieButton;
    this.simpleButton = simpleButton;
    this.switchLenses = switchLenses;
    this.toolBox = toolBox;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same ConstraintLayout instance as getRootLayout, widened to View.
   */
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkIdCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the returned root is detached; parent only shapes its layout
    // parameters and may be null.
    View root = inflater.inflate(R.layout.onboard_sdk_id_capture_fragment, parent, false);
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves id holding
    // the first ID that was not found.
    missingId: {
      // Several field names differ from their IDs. The capture, document, selfie and simple IDs
      // fill the captureButton, documentButton, selfieButton and simpleButton fields.
      id = R.id.capture;
      ImageButton captureButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (captureButton == null) {
        break missingId;
      }
      id = R.id.document;
      ImageButton documentButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (documentButton == null) {
        break missingId;
      }
      id = R.id.imagePreview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imagePreview == null) {
        break missingId;
      }
      id = R.id.onboard_sdk_textview;
      TextView onboardSdkTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (onboardSdkTextview == null) {
        break missingId;
      }
      id = R.id.preview;
      // The lookup result is cast to the CameraX PreviewView, so the view with this ID must be
      // that type or a subclass.
      PreviewView preview = (PreviewView) ViewBindings.findChildViewById(root, id);
      if (preview == null) {
        break missingId;
      }
      id = R.id.selfie;
      ImageButton selfieButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (selfieButton == null) {
        break missingId;
      }
      id = R.id.simple;
      ImageButton simpleButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (simpleButton == null) {
        break missingId;
      }
      id = R.id.switchLenses;
      Button switchLenses = (Button) ViewBindings.findChildViewById(root, id);
      if (switchLenses == null) {
        break missingId;
      }
      id = R.id.toolBox;
      FrameLayout toolBox = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (toolBox == null) {
        break missingId;
      }
      // Runs only after all nine lookups succeed. The root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new OnboardSdkIdCaptureFragmentBinding((ConstraintLayout) root, captureButton,
          documentButton, imagePreview, onboardSdkTextview, preview, selfieButton, simpleButton,
          switchLenses, toolBox);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

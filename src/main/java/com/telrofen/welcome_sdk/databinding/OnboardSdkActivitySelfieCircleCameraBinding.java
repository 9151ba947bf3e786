/*
 * Wraps the inflated selfie circle camera layout: bind walks a fixed list of 50 child ids under a
 * FrameLayout root, and stores each view it finds in a public final field. If any lookup comes
 * back empty, bind throws instead of returning a half-filled object. The one-argument inflate
 * builds the hierarchy without a parent and passes it straight to bind. So callers either inflate
 * here or bind an existing root, then read views from the fields and attach getRoot() themselves.
 * The object keeps no other state, and nothing re-queries the hierarchy after bind returns.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Every instance comes from bind, so every field refers to a view that existed under the root at
 * bind time. Views added or replaced in the hierarchy later are not reflected here.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root that the other
   * fields were found under.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View cameraLoadingView;

  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * Held as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final View captureGuide;

  @NonNull
  public final View circleCenter;

  /**
   * Shares the OverlayWithHoleImageView type with overlay, but it is looked up under a different
   * id (circle_overlay rather than overlay), so the two fields refer to separate views.
   */
  @NonNull
  public final OverlayWithHoleImageView circleOverlay;

  @NonNull
  public final View controlView;

  @NonNull
  public final ImageView customLogo;

  @NonNull
  public final ImageView defaultLogo;

  @NonNull
  public final ImageView detectingSpinner;

  @NonNull
  public final View detectionIndicator;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final View errorView;

  @NonNull
  public final View faceGuideView;

  @NonNull
  public final View faceMask;

  @NonNull
  public final ImageView failureIcon;

  @NonNull
  public final View failureView;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final View feedbackView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View guideView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final View idleFrame;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final OverlayWithHoleImageView overlay;

  @NonNull
  public final ImageView overlayImage;

  /**
   * The id name overlay_view also appears in OnboardSdkActivityVideoSelfieBBinding. Each binding
   * searches only its own root, so the two never collide.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final View popUpView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final View processingView;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final View resultView;

  @NonNull
  public final View retryView;

  @NonNull
  public final ImageView rotatingAnimationView;

  @NonNull
  public final View rotatingOverlay;

  /**
   * Typed as View rather than Button, unlike actionButton and captureButton. Code that needs
   * Button methods must cast.
   */
  @NonNull
  public final View shutterButton;

  @NonNull
  public final TextView shutterButtonLabel;

  @NonNull
  public final View slideUpPanel;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View streamingIndicator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final View successView;

  /**
   * Declared as IncodeTextView, so the view at title_text must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final IncodeTextView titleText;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance. Many
   * parameters share the type View, so swapping two of them in the call in bind would still
   * compile but wire the wrong views. The order here must match the argument order there.
   */
  private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton, @NonNull TextView actionText, @NonNull View cameraLoadingView, @NonNull FrameLayout cameraPreview, @NonNull View cancel, @NonNull Button captureButton, @NonNull View captureGuide, @NonNull View circleCenter, @NonNull OverlayWithHoleImageView circleOverlay, @NonNull View controlView, @NonNull ImageView customLogo, @NonNull ImageView defaultLogo, @NonNull ImageView detectingSpinner, @NonNull View detectionIndicator, @NonNull ImageView errorIcon, @NonNull View errorView, @NonNull View faceGuideView, @NonNull View faceMask, @NonNull ImageView failureIcon, @NonNull View failureView, @NonNull FrameLayout feedbackLayout, @NonNull TextView feedbackText, @NonNull View feedbackView, @NonNull View footerView, @NonNull View guideView, @NonNull TextView hintView, @NonNull View idleFrame, @NonNull TextView infoText, @NonNull ProgressBar loadingIndicator, @NonNull OverlayWithHoleImageView overlay, @NonNull ImageView overlayImage, @NonNull View overlayView, @NonNull View popUpView, @NonNull FrameLayout previewContainer, @NonNull View processingView, @NonNull ImageView resultIcon, @NonNull View resultView, @NonNull View retryView, @NonNull ImageView rotatingAnimationView, @NonNull View rotatingOverlay, @NonNull View shutterButton, @NonNull TextView shutterButtonLabel, @NonNull View slideUpPanel, @NonNull ImageView statusImage, @NonNull TextView statusText, @NonNull View streamingIndicator, @NonNull TextView subtitleText, @NonNull ImageView successIcon, @NonNull View successView, @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.cameraLoadingView = cameraLoadingView;
    this.cameraPreview = cameraPreview;
    this.cancel = cancel;
    this.captureButton = captureButton;
    this.captureGuide = captureGuide;
    this.circleCenter = circleCenter;
    this.circleOverlay = circleOverlay;
    this.controlView = controlView;
    this.customLogo = customLogo;
    this.defaultLogo = defaultLogo;
    this.detectingSpinner = detectingSpinner;
    this.detectionIndicator = detectionIndicator;
    this.errorIcon = errorIcon;
    this.errorView = errorView;
    this.faceGuideView = faceGuideView;
    this.faceMask = faceMask;
    this.failureIcon = failureIcon;
    this.failureView = failureView;
    this.feedbackLayout = feedbackLayout;
    this.feedbackText = feedbackText;
    this.feedbackView = feedbackView;
    this.footerView = footerView;
    this.guideView = guideView;
    this.hintView = hintView;
    this.idleFrame = idleFrame;
    this.infoText = infoText;
    this.loadingIndicator = loadingIndicator;
    this.overlay = overlay;
    this.overlayImage = overlayImage;
    this.overlayView = overlayView;
    this.popUpView = popUpView;
    this.previewContainer = previewContainer;
    this.processingView = processingView;
    this.resultIcon = resultIcon;
    this.resultView = resultView;
    this.retryView = retryView;
    this.rotatingAnimationView = rotatingAnimationView;
    this.rotatingOverlay = rotatingOverlay;
    this.shutterButton = shutterButton;
    this.shutterButtonLabel = shutterButtonLabel;
    this.slideUpPanel = slideUpPanel;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.streamingIndicator = streamingIndicator;
    this.subtitleText = subtitleText;
    this.successIcon = successIcon;
    this.successView = successView;
    this.titleText = titleText;
  }

  /**
   * Returns the FrameLayout given to bind, the top of the hierarchy that every field was found
   * under.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root is detached.
   * Because there is no parent, LayoutInflater does not apply the layout_ attributes of the XML
   * root. The caller attaches getRoot() and supplies any layout params. Unlike the other bindings
   * here, this class offers no overload that takes a parent.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false));
  }

  /**
   * rootView must be a FrameLayout. Otherwise the cast in the return throws ClassCastException,
   * but only after all 50 lookups have succeeded.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each assignment comes right before its lookup, so on
    // a break this is exactly the id that was not found.
    int id;
    // A break from anywhere in this labeled block jumps straight to the error path below and skips
    // every later lookup. Only falling through to the return yields a binding, so the first
    // missing id in this order is the one reported.
    missingId: {
      id = R.id.action_button;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing has the id. The generic result is cast on assignment, so a view
      // of the wrong class throws ClassCastException here rather than taking the missing-id path.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.camera_loading_view;
      View cameraLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cameraLoadingView == null) {
        break missingId;
      }
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.capture_button;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }
      id = R.id.capture_guide;
      View captureGuide = ViewBindings.findChildViewById(rootView, id);
      if (captureGuide == null) {
        break missingId;
      }
      id = R.id.circle_center;
      View circleCenter = ViewBindings.findChildViewById(rootView, id);
      if (circleCenter == null) {
        break missingId;
      }
      id = R.id.circle_overlay;
      // The same assignment cast applies to the custom OverlayWithHoleImageView type: a plain
      // ImageView at circle_overlay would throw here.
      OverlayWithHoleImageView circleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlay == null) {
        break missingId;
      }
      id = R.id.control_view;
      View controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }
      id = R.id.custom_logo;
      ImageView customLogo = ViewBindings.findChildViewById(rootView, id);
      if (customLogo == null) {
        break missingId;
      }
      id = R.id.default_logo;
      ImageView defaultLogo = ViewBindings.findChildViewById(rootView, id);
      if (defaultLogo == null) {
        break missingId;
      }
      id = R.id.detecting_spinner;
      ImageView detectingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (detectingSpinner == null) {
        break missingId;
      }
      id = R.id.detection_indicator;
      View detectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detectionIndicator == null) {
        break missingId;
      }
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.face_guide_view;
      View faceGuideView = ViewBindings.findChildViewById(rootView, id);
      if (faceGuideView == null) {
        break missingId;
      }
      id = R.id.face_mask;
      View faceMask = ViewBindings.findChildViewById(rootView, id);
      if (faceMask == null) {
        break missingId;
      }
      id = R.id.failure_icon;
      ImageView failureIcon = ViewBindings.findChildViewById(rootView, id);
      if (failureIcon == null) {
        break missingId;
      }
      id = R.id.failure_view;
      View failureView = ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }
      id = R.id.feedback_layout;
      FrameLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }
      id = R.id.feedback_view;
      View feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }
      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }
      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      id = R.id.idle_frame;
      View idleFrame = ViewBindings.findChildViewById(rootView, id);
      if (idleFrame == null) {
        break missingId;
      }
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      id = R.id.overlay;
      OverlayWithHoleImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.pop_up_view;
      View popUpView = ViewBindings.findChildViewById(rootView, id);
      if (popUpView == null) {
        break missingId;
      }
      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.processing_view;
      View processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }
      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }
      id = R.id.result_view;
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      id = R.id.retry_view;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      id = R.id.rotating_animation_view;
      ImageView rotatingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rotatingAnimationView == null) {
        break missingId;
      }
      id = R.id.rotating_overlay;
      View rotatingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rotatingOverlay == null) {
        break missingId;
      }
      id = R.id.shutter_button;
      View shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }
      id = R.id.shutter_button_label;
      TextView shutterButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (shutterButtonLabel == null) {
        break missingId;
      }
      id = R.id.slide_up_panel;
      View slideUpPanel = ViewBindings.findChildViewById(rootView, id);
      if (slideUpPanel == null) {
        break missingId;
      }
      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.streaming_indicator;
      View streamingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (streamingIndicator == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }
      id = R.id.success_view;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      id = R.id.title_text;
      // This is the last of the 50 checks. Reaching the next line means every field has a non-null
      // value.
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order one for one, with rootView cast to
      // FrameLayout to match the field type.
      return new OnboardSdkActivitySelfieCircleCameraBinding((FrameLayout) rootView, actionButton, actionText, cameraLoadingView, cameraPreview, cancel, captureButton, captureGuide, circleCenter, circleOverlay, controlView, customLogo, defaultLogo, detectingSpinner, detectionIndicator, errorIcon, errorView, faceGuideView, faceMask, failureIcon, failureView, feedbackLayout, feedbackText, feedbackView, footerView, guideView, hintView, idleFrame, infoText, loadingIndicator, overlay, overlayImage, overlayView, popUpView, previewContainer, processingView, resultIcon, resultView, retryView, rotatingAnimationView, rotatingOverlay, shutterButton, shutterButtonLabel, slideUpPanel, statusImage, statusText, streamingIndicator, subtitleText, successIcon, successView, titleText);
    }
    // Trace: if shutter_button is absent, id is set to its value, the lookup returns null and the
    // block is left. The lookups from shutter_button_label onward never run. getResourceName then
    // returns the full name in the package:id/shutter_button form. This String shares its name
    // with the label, which is legal because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id with a NullPointerException whose message ends
    // with the resource name, for example "Missing required view with ID: " followed by the
    // package:id/shutter_button form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

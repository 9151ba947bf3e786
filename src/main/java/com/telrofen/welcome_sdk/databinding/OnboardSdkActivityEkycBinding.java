/*
 * Binds the eKYC form layout, a LinearLayout root, to typed fields: thirteen IncodeFormItem
 * entries named for name, address, contact, tax id, birth date and nationality, plus a loading
 * bar, success and failure texts and a continue button. Inflate overloads delegate down to the
 * three-argument one, which inflates unattached, attaches by hand if asked, and calls bind. bind
 * looks up all seventeen child views in a fixed order, stopping at the first one missing and
 * throwing a NullPointerException that names it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeFormItem;

public final class OnboardSdkActivityEkycBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Form entries are IncodeFormItem views, found by the same generic lookup as the plain widgets.
   */
  @NonNull
  public final IncodeFormItem firstNameItem;
  @NonNull
  public final IncodeFormItem lastNameItem;
  @NonNull
  public final IncodeFormItem streetItem;
  @NonNull
  public final IncodeFormItem houseNumberItem;
  @NonNull
  public final IncodeFormItem postalCodeItem;
  @NonNull
  public final IncodeFormItem stateItem;
  @NonNull
  public final IncodeFormItem cityItem;
  @NonNull
  public final IncodeFormItem countryItem;
  @NonNull
  public final IncodeFormItem phoneItem;
  @NonNull
  public final IncodeFormItem emailItem;
  @NonNull
  public final IncodeFormItem taxIdItem;
  @NonNull
  public final IncodeFormItem birthDateItem;
  @NonNull
  public final IncodeFormItem nationalityItem;
  /**
   * Status views follow the form fields; each is non-null once bind returns.
   */
  @NonNull
  public final ProgressBar loadingView;
  @NonNull
  public final TextView successView;
  @NonNull
  public final TextView failureView;
  @NonNull
  public final Button continueButton;

  /**
   * Private, so the eighteen arguments come only from bind after every lookup succeeded.
   */
  private OnboardSdkActivityEkycBinding(@NonNull LinearLayout rootView, @NonNull IncodeFormItem firstNameItem, @NonNull IncodeFormItem lastNameItem, @NonNull IncodeFormItem streetItem, @NonNull IncodeFormItem houseNumberItem, @NonNull IncodeFormItem postalCodeItem, @NonNull IncodeFormItem stateItem, @NonNull IncodeFormItem cityItem, @NonNull IncodeFormItem countryItem, @NonNull IncodeFormItem phoneItem, @NonNull IncodeFormItem emailItem, @NonNull IncodeFormItem taxIdItem, @NonNull IncodeFormItem birthDateItem, @NonNull IncodeFormItem nationalityItem, @NonNull ProgressBar loadingView, @NonNull TextView successView, @NonNull TextView failureView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.firstNameItem = firstNameItem;
    this.lastNameItem = lastNameItem;
    this.streetItem = streetItem;
    this.houseNumberItem = houseNumberItem;
    this.postalCodeItem = postalCodeItem;
    this.stateItem = stateItem;
    this.cityItem = cityItem;
    this.countryItem = countryItem;
    this.phoneItem = phoneItem;
    this.emailItem = emailItem;
    this.taxIdItem = taxIdItem;
    this.birthDateItem = birthDateItem;
    this.nationalityItem = nationalityItem;
    this.loadingView = loadingView;
    this.successView = successView;
    this.failureView = failureView;
    this.continueButton = continueButton;
  }

  /**
   * Returns the LinearLayout root whose subtree holds all bound views.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container.
   */
  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here keeps the returned view as the layout root that bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, parent, false);
    if (attachToParent) {
      // Null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callable directly on an already inflated layout root, skipping inflation.
   */
  @NonNull
  public static OnboardSdkActivityEkycBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the error path can name the view that was missing.
    int id;
    missingId: {
      // Lookups go in field order; if stateItem and phoneItem are both missing, stateItem is
      // reported since it is checked first.
      id = R.id.firstNameItem;
      // findChildViewById infers the target type from the variable, so a view of another class
      // under this id throws ClassCastException at the assignment rather than giving null.
      IncodeFormItem firstNameItem = ViewBindings.findChildViewById(rootView, id);
      if (firstNameItem == null) {
        break missingId;
      }
      id = R.id.lastNameItem;
      IncodeFormItem lastNameItem = ViewBindings.findChildViewById(rootView, id);
      if (lastNameItem == null) {
        break missingId;
      }
      id = R.id.streetItem;
      IncodeFormItem streetItem = ViewBindings.findChildViewById(rootView, id);
      if (streetItem == null) {
        break missingId;
      }
      id = R.id.houseNumberItem;
      IncodeFormItem houseNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberItem == null) {
        break missingId;
      }
      id = R.id.postalCodeItem;
      IncodeFormItem postalCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeItem == null) {
        break missingId;
      }
      id = R.id.stateItem;
      IncodeFormItem stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }
      id = R.id.cityItem;
      IncodeFormItem cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }
      id = R.id.countryItem;
      IncodeFormItem countryItem = ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }
      id = R.id.phoneItem;
      IncodeFormItem phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }
      id = R.id.emailItem;
      IncodeFormItem emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }
      id = R.id.taxIdItem;
      IncodeFormItem taxIdItem = ViewBindings.findChildViewById(rootView, id);
      if (taxIdItem == null) {
        break missingId;
      }
      id = R.id.birthDateItem;
      IncodeFormItem birthDateItem = ViewBindings.findChildViewById(rootView, id);
      if (birthDateItem == null) {
        break missingId;
      }
      id = R.id.nationalityItem;
      IncodeFormItem nationalityItem = ViewBindings.findChildViewById(rootView, id);
      if (nationalityItem == null) {
        break missingId;
      }
      id = R.id.loadingView;
      // Status widgets are looked up after all form items, so a missing form item is reported
      // first.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.successView;
      TextView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      id = R.id.failureView;
      TextView failureView = ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }
      id = R.id.continueButton;
      // Last lookup; passing it means all seventeen views exist.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OnboardSdkActivityEkycBinding((LinearLayout) rootView, firstNameItem, lastNameItem, streetItem, houseNumberItem, postalCodeItem, stateItem, cityItem, countryItem, phoneItem, emailItem, taxIdItem, birthDateItem, nationalityItem, loadingView, successView, failureView, continueButton);
    }
    // Only reached through a break, with id pointing at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

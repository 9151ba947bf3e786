/*
 * Binds an upload screen that has already been inflated. bindAesUploadLayout takes its root view,
 * finds nine required children by ID in a fixed order, and stores them with the root. It creates
 * no views, so the caller is responsible for inflating the layout and attaching it. When any
 * lookup returns null, the method throws a NullPointerException naming the first missing ID. The
 * continue button, document icon, contract name and add/remove texts are public, while the
 * dividers, title and subtitle are held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkAesUploadLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeTextView addDocText;

    /**
     * Always the same object as rootView, cast once in bindAesUploadLayout. It is exposed publicly
     * as a ConstraintLayout, while getRoot returns it as a View.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final IncodeButton continueButton;

    @NonNull
    public final IncodeTextView contractNameText;

    @NonNull
    private IncodeDividerView divider1;

    @NonNull
    private IncodeDividerView divider2;

    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final IncodeTextView removeDocText;

    @NonNull
    private IncodeTextView subtitleText;

    @NonNull
    private IncodeTextView titleText;

    /**
     * Only reachable through bindAesUploadLayout, so each argument has already passed its null
     * check.
     */
    private OnboardSdkAesUploadLayoutBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeTextView addDocText,
            @NonNull final ConstraintLayout rootContainer,
            @NonNull final IncodeButton continueButton,
            @NonNull final IncodeTextView contractNameText,
            @NonNull final IncodeDividerView divider1,
            @NonNull final IncodeDividerView divider2,
            @NonNull final ImageView documentIcon,
            @NonNull final IncodeTextView removeDocText,
            @NonNull final IncodeTextView subtitleText,
            @NonNull final IncodeTextView titleText) {
        this.rootView = rootView;
        this.addDocText = addDocText;
        this.rootContainer = rootContainer;
        this.continueButton = continueButton;
        this.contractNameText = contractNameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.documentIcon = documentIcon;
        this.removeDocText = removeDocText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's top element, because findChildViewById searches its
     * descendants and does not match rootView itself.
     */
    @NonNull
    public static OnboardSdkAesUploadLayoutBinding bindAesUploadLayout(@NonNull final View rootView) {
        // Each lookup first stores its ID in id, so a failed check leaves id pointing at the
        // missing view. For example, with every view present except aesUploadDivider2, id ends as
        // R.id.aesUploadDivider2.
        int id = R.id.aesUploadAddDocTv;
        final IncodeTextView addDocText = ViewBindings.findChildViewById(rootView, id);
        if (addDocText != null) {
            // The cast runs only after the add-document text is found. A root that is not a
            // ConstraintLayout therefore raises ClassCastException here rather than the
            // missing-view error.
            final ConstraintLayout rootContainer = (ConstraintLayout) rootView;
            id = R.id.aesUploadContinueBtn;
            final IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = R.id.aesUploadContractNameTv;
                final IncodeTextView contractNameText = ViewBindings.findChildViewById(rootView, id);
                if (contractNameText != null) {
                    id = R.id.aesUploadDivider1;
                    final IncodeDividerView divider1 = ViewBindings.findChildViewById(rootView, id);
                    if (divider1 != null) {
                        id = R.id.aesUploadDivider2;
                        final IncodeDividerView divider2 = ViewBindings.findChildViewById(rootView, id);
                        if (divider2 != null) {
                            id = R.id.aesUploadDocumentIcon;
                            final ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
                            if (documentIcon != null) {
                                id = R.id.aesUploadRemoveDocTv;
                                final IncodeTextView removeDocText = ViewBindings.findChildViewById(rootView, id);
                                if (removeDocText != null) {
                                    id = R.id.aesUploadSubtitle;
                                    final IncodeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = R.id.aesUploadTitle;
                                        final IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // rootContainer is passed twice: once as the private
                                            // rootView and once as the public rootContainer field.
                                            return new OnboardSdkAesUploadLayoutBinding(
                                                    rootContainer,
                                                    addDocText,
                                                    rootContainer,
                                                    continueButton,
                                                    contractNameText,
                                                    divider1,
                                                    divider2,
                                                    documentIcon,
                                                    removeDocText,
                                                    subtitleText,
                                                    titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a check fails. The message joins the fixed prefix with the full
        // resource name of the first missing ID.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the document source picker and binds its three public option text views: browse, photo
 * library and take photo. inflateSourceOptions checks them in that order and throws a
 * NullPointerException naming the first missing ID. Otherwise it returns a holder whose root is
 * exposed both as a ConstraintLayout and as a View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeTextView browseButton;

    @NonNull
    public final IncodeTextView photoLibraryButton;

    @NonNull
    public final IncodeTextView takePhotoButton;

    private OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeTextView browseButton,
            @NonNull final IncodeTextView photoLibraryButton,
            @NonNull final IncodeTextView takePhotoButton) {
        this.rootView = rootView;
        this.browseButton = browseButton;
        this.photoLibraryButton = photoLibraryButton;
        this.takePhotoButton = takePhotoButton;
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
    public static OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding inflateSourceOptions(@NonNull final LayoutInflater inflater, final ViewGroup parent) {
        final int resource = R.layout.onboard_sdk_bottom_sheet_select_document_source_options;
        final View view = inflater.inflate(resource, parent, false);
        // Browse is checked first; if it is missing, id is still R.id.btnBrowse when the exception
        // message is built.
        int id = R.id.btnBrowse;
        final IncodeTextView browseButton = ViewBindings.findChildViewById(view, id);
        if (browseButton != null) {
            id = R.id.btnPhotoLibrary;
            final IncodeTextView photoLibraryButton = ViewBindings.findChildViewById(view, id);
            if (photoLibraryButton != null) {
                id = R.id.btnTakePhoto;
                final IncodeTextView takePhotoButton = ViewBindings.findChildViewById(view, id);
                if (takePhotoButton != null) {
                    // The cast assumes a ConstraintLayout root; any other root type throws
                    // ClassCastException.
                    return new OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding((ConstraintLayout) view, browseButton, photoLibraryButton, takePhotoButton);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        final String missingId = "Missing required view with ID: ";
        final NullPointerException nullPointer = new NullPointerException(missingId.concat(resourceName));
        throw nullPointer;
    }
}

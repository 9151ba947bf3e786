/*
 * Inflates one document row layout, finds its four required children by ID and keeps them with the
 * root ConstraintLayout. inflateAesDocsItem is the only way to build an instance. It checks the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it returns a holder whose two text views are public.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkAesDocsRvItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    private IncodeDividerView dividerBottom;

    @NonNull
    private ImageView documentIconTop;

    @NonNull
    public final IncodeTextView contractNameText;

    @NonNull
    public final IncodeTextView viewDocText;

    private OnboardSdkAesDocsRvItemBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeDividerView dividerBottom,
            @NonNull final ImageView documentIconTop,
            @NonNull final IncodeTextView contractNameText,
            @NonNull final IncodeTextView viewDocText) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.documentIconTop = documentIconTop;
        this.contractNameText = contractNameText;
        this.viewDocText = viewDocText;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout for callers that need its
     * layout API.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkAesDocsRvItemBinding inflateAesDocsItem(@NonNull final LayoutInflater inflater, final ViewGroup parent) {
        final int resource = R.layout.onboard_sdk_aes_docs_rv_item;
        // With attachToRoot false the row is never added to parent, which only supplies layout
        // params. Parent may be null, and then the root's XML layout params are dropped.
        final View view = inflater.inflate(resource, parent, false);
        // id is reassigned before each lookup, so a failed check leaves the missing ID in it. For
        // example, if only tvViewDoc is absent, the exception message names that entry.
        int id = R.id.dividerBottom;
        final IncodeDividerView dividerBottom = ViewBindings.findChildViewById(view, id);
        if (dividerBottom != null) {
            id = R.id.ivDocumentIcon;
            final ImageView documentIconTop = ViewBindings.findChildViewById(view, id);
            if (documentIconTop != null) {
                id = R.id.tvContractName;
                final IncodeTextView contractNameText = ViewBindings.findChildViewById(view, id);
                if (contractNameText != null) {
                    id = R.id.tvViewDoc;
                    final IncodeTextView viewDocText = ViewBindings.findChildViewById(view, id);
                    if (viewDocText != null) {
                        // Assumes the layout's top element is a ConstraintLayout; any other type
                        // throws ClassCastException here.
                        return new OnboardSdkAesDocsRvItemBinding((ConstraintLayout) view, dividerBottom, documentIconTop, contractNameText, viewDocText);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        final String missingId = "Missing required view with ID: ";
        final NullPointerException nullPointer = new NullPointerException(missingId.concat(resourceName));
        throw nullPointer;
    }
}

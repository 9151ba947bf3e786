/*
 * Inflates the audio permissions layout, a ScrollView holding a settings button, four divider
 * lines, two icons and text views for a disclaimer, titles and a five-step numbered instruction
 * list. inflateAudioPermissions is the only factory. It inflates with no parent, looks up 21
 * children in a fixed order, and throws a NullPointerException naming the first ID it cannot find.
 * Only the open-settings button is public; every other child is held privately. The root is
 * exposed both as a ScrollView and as a View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflateAudioPermissions, so every field below refers to a view found in
 * the same inflated tree.
 */
public final class OnboardSdkAudioPermissionsMandatoryBinding {
    /**
     * The top element of the inflated layout; getRootScrollView and getRoot both return it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The one child exposed publicly, so callers reach the open-settings button directly through
     * this field.
     */
    @NonNull
    public final IncodeButton openSettingsButton;

    /**
     * Set to the same ScrollView as rootView, because the factory passes one object for both
     * parameters.
     */
    @NonNull
    private ScrollView rootContainer;

    /**
     * The four lines are typed as plain View, so a view of any class with these IDs satisfies the
     * lookup.
     */
    @NonNull
    private View horizontalLine1;

    @NonNull
    private View horizontalLine2;

    @NonNull
    private View horizontalLine3;

    @NonNull
    private View horizontalLine4;

    /**
     * Both icons must be ImageView instances. The generic lookup casts its result to the declared
     * type, so a view of another class with this ID throws ClassCastException.
     */
    @NonNull
    private ImageView settingsIcon;

    @NonNull
    private ImageView switchToggleIcon;

    /**
     * The disclaimer is the first text view checked, right after the two icons.
     */
    @NonNull
    private IncodeTextView disclaimerText;

    /**
     * The five instruction texts and the five order-number texts are looked up in two separate
     * runs: items first, then numbers, each in ascending order.
     */
    @NonNull
    private IncodeTextView instructionsItem1Text;

    @NonNull
    private IncodeTextView instructionsItem2Text;

    @NonNull
    private IncodeTextView instructionsItem3Text;

    @NonNull
    private IncodeTextView instructionsItem4Text;

    @NonNull
    private IncodeTextView instructionsItem5Text;

    @NonNull
    private IncodeTextView orderNumber1Text;

    @NonNull
    private IncodeTextView orderNumber2Text;

    @NonNull
    private IncodeTextView orderNumber3Text;

    @NonNull
    private IncodeTextView orderNumber4Text;

    @NonNull
    private IncodeTextView orderNumber5Text;

    /**
     * The instruction list title is looked up after the fifth order number and before the screen
     * subtitle and title.
     */
    @NonNull
    private IncodeTextView instructionsTitleText;

    @NonNull
    private IncodeTextView subtitleText;

    @NonNull
    private IncodeTextView titleText;

    /**
     * Private; takes the root first, then the 22 other arguments in lookup order, with the root
     * repeated as rootContainer, for 23 parameters in all.
     */
    private OnboardSdkAudioPermissionsMandatoryBinding(
            @NonNull final ScrollView rootView,
            @NonNull final IncodeButton openSettingsButton,
            @NonNull final ScrollView rootContainer,
            @NonNull final View horizontalLine1,
            @NonNull final View horizontalLine2,
            @NonNull final View horizontalLine3,
            @NonNull final View horizontalLine4,
            @NonNull final ImageView settingsIcon,
            @NonNull final ImageView switchToggleIcon,
            @NonNull final IncodeTextView disclaimerText,
            @NonNull final IncodeTextView instructionsItem1Text,
            @NonNull final IncodeTextView instructionsItem2Text,
            @NonNull final IncodeTextView instructionsItem3Text,
            @NonNull final IncodeTextView instructionsItem4Text,
            @NonNull final IncodeTextView instructionsItem5Text,
            @NonNull final IncodeTextView orderNumber1Text,
            @NonNull final IncodeTextView orderNumber2Text,
            @NonNull final IncodeTextView orderNumber3Text,
            @NonNull final IncodeTextView orderNumber4Text,
            @NonNull final IncodeTextView orderNumber5Text,
            @NonNull final IncodeTextView instructionsTitleText,
            @NonNull final IncodeTextView subtitleText,
            @NonNull final IncodeTextView titleText) {
        // Plain field copies; no view is modified or re-parented here.
        this.rootView = rootView;
        this.openSettingsButton = openSettingsButton;
        this.rootContainer = rootContainer;
        this.horizontalLine1 = horizontalLine1;
        this.horizontalLine2 = horizontalLine2;
        this.horizontalLine3 = horizontalLine3;
        this.horizontalLine4 = horizontalLine4;
        this.settingsIcon = settingsIcon;
        this.switchToggleIcon = switchToggleIcon;
        this.disclaimerText = disclaimerText;
        this.instructionsItem1Text = instructionsItem1Text;
        this.instructionsItem2Text = instructionsItem2Text;
        this.instructionsItem3Text = instructionsItem3Text;
        this.instructionsItem4Text = instructionsItem4Text;
        this.instructionsItem5Text = instructionsItem5Text;
        this.orderNumber1Text = orderNumber1Text;
        this.orderNumber2Text = orderNumber2Text;
        this.orderNumber3Text = orderNumber3Text;
        this.orderNumber4Text = orderNumber4Text;
        this.orderNumber5Text = orderNumber5Text;
        this.instructionsTitleText = instructionsTitleText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Returns rootView typed as ScrollView, for callers that need ScrollView calls; getRoot
     * returns the same object as a View.
     */
    @NonNull
    public final ScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Returns the root as a plain View; it is the same object as getRootScrollView.
     */
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Takes only an inflater, so the screen is built detached from any parent, and the caller must
     * attach getRoot() itself.
     */
    @NonNull
    public static OnboardSdkAudioPermissionsMandatoryBinding inflateAudioPermissions(@NonNull final LayoutInflater inflater) {
        final int resource = R.layout.onboard_sdk_audio_permissions_mandatory;
        // With a null root, the inflater cannot create layout params for the ScrollView. Its XML
        // layout_width and layout_height are therefore ignored until the caller adds it to a
        // parent.
        final View root = inflater.inflate(resource, null, false);
        // id always holds the ID of the lookup in progress, so on failure it names the view that
        // came back null. For example, if tvDisclaimer is absent, the seven lookups before it
        // succeed, id is R.id.tvDisclaimer, and the exception names that resource.
        int id = R.id.btnOpenSettings;
        final IncodeButton openSettingsButton = ViewBindings.findChildViewById(root, id);
        if (openSettingsButton != null) {
            // The cast runs only after the button is found. If the layout's top element is not a
            // ScrollView, this line throws ClassCastException instead of the missing-view error.
            final ScrollView rootScrollView = (ScrollView) root;
            id = R.id.horizontalLine1;
            final View horizontalLine1 = ViewBindings.findChildViewById(root, id);
            if (horizontalLine1 != null) {
                id = R.id.horizontalLine2;
                final View horizontalLine2 = ViewBindings.findChildViewById(root, id);
                if (horizontalLine2 != null) {
                    id = R.id.horizontalLine3;
                    final View horizontalLine3 = ViewBindings.findChildViewById(root, id);
                    if (horizontalLine3 != null) {
                        id = R.id.horizontalLine4;
                        final View horizontalLine4 = ViewBindings.findChildViewById(root, id);
                        if (horizontalLine4 != null) {
                            id = R.id.imgSettings;
                            final ImageView settingsIcon = ViewBindings.findChildViewById(root, id);
                            if (settingsIcon != null) {
                                id = R.id.imgSwitchToggle;
                                final ImageView switchToggleIcon = ViewBindings.findChildViewById(root, id);
                                if (switchToggleIcon != null) {
                                    id = R.id.tvDisclaimer;
                                    final IncodeTextView disclaimerText = ViewBindings.findChildViewById(root, id);
                                    if (disclaimerText != null) {
                                        // Instruction items 1 to 5 come next, then order numbers 1
                                        // to 5. A missing item stops the chain before any order
                                        // number is checked.
                                        id = R.id.tvInstructionsListItem1;
                                        final IncodeTextView instructionsItem1Text = ViewBindings.findChildViewById(root, id);
                                        if (instructionsItem1Text != null) {
                                            id = R.id.tvInstructionsListItem2;
                                            final IncodeTextView instructionsItem2Text = ViewBindings.findChildViewById(root, id);
                                            if (instructionsItem2Text != null) {
                                                id = R.id.tvInstructionsListItem3;
                                                final IncodeTextView instructionsItem3Text = ViewBindings.findChildViewById(root, id);
                                                if (instructionsItem3Text != null) {
                                                    id = R.id.tvInstructionsListItem4;
                                                    final IncodeTextView instructionsItem4Text = ViewBindings.findChildViewById(root, id);
                                                    if (instructionsItem4Text != null) {
                                                        id = R.id.tvInstructionsListItem5;
                                                        final IncodeTextView instructionsItem5Text = ViewBindings.findChildViewById(root, id);
                                                        if (instructionsItem5Text != null) {
                                                            id = R.id.tvInstructionsListItemOrderNumber1;
                                                            final IncodeTextView orderNumber1Text = ViewBindings.findChildViewById(root, id);
                                                            if (orderNumber1Text != null) {
                                                                id = R.id.tvInstructionsListItemOrderNumber2;
                                                                final IncodeTextView orderNumber2Text = ViewBindings.findChildViewById(root, id);
                                                                if (orderNumber2Text != null) {
                                                                    id = R.id.tvInstructionsListItemOrderNumber3;
                                                                    final IncodeTextView orderNumber3Text = ViewBindings.findChildViewById(root, id);
                                                                    if (orderNumber3Text != null) {
                                                                        id = R.id.tvInstructionsListItemOrderNumber4;
                                                                        final IncodeTextView orderNumber4Text = ViewBindings.findChildViewById(root, id);
                                                                        if (orderNumber4Text != null) {
                                                                            id = R.id.tvInstructionsListItemOrderNumber5;
                                                                            final IncodeTextView orderNumber5Text = ViewBindings.findChildViewById(root, id);
                                                                            if (orderNumber5Text != null) {
                                                                                id = R.id.tvInstructionsListTitle;
                                                                                final IncodeTextView instructionsTitleText = ViewBindings.findChildViewById(root, id);
                                                                                if (instructionsTitleText != null) {
                                                                                    id = R.id.tvSubtitle;
                                                                                    final IncodeTextView subtitleText = ViewBindings.findChildViewById(root, id);
                                                                                    if (subtitleText != null) {
                                                                                        // The title is the 21st and last lookup; the method
                                                                                        // returns only if it too is non-null.
                                                                                        id = R.id.tvTitle;
                                                                                        final IncodeTextView titleText = ViewBindings.findChildViewById(root, id);
                                                                                        if (titleText != null) {
                                                                                            // rootScrollView fills both rootView and
                                                                                            // rootContainer, so the two fields hold the same
                                                                                            // object.
                                                                                            return new OnboardSdkAudioPermissionsMandatoryBinding(
                                                                                                    rootScrollView,
                                                                                                    openSettingsButton,
                                                                                                    rootScrollView,
                                                                                                    horizontalLine1,
                                                                                                    horizontalLine2,
                                                                                                    horizontalLine3,
                                                                                                    horizontalLine4,
                                                                                                    settingsIcon,
                                                                                                    switchToggleIcon,
                                                                                                    disclaimerText,
                                                                                                    instructionsItem1Text,
                                                                                                    instructionsItem2Text,
                                                                                                    instructionsItem3Text,
                                                                                                    instructionsItem4Text,
                                                                                                    instructionsItem5Text,
                                                                                                    orderNumber1Text,
                                                                                                    orderNumber2Text,
                                                                                                    orderNumber3Text,
                                                                                                    orderNumber4Text,
                                                                                                    orderNumber5Text,
                                                                                                    instructionsTitleText,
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
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the stored int ID back
        // into its package:type/entry name for the message.
        final String resourceName = root.getResources().getResourceName(id);
        final String missingId = "Missing required view with ID: ";
        final NullPointerException nullPointer = new NullPointerException(missingId.concat(resourceName));
        // The exception is thrown, not returned, so callers never receive a partly bound instance.
        throw nullPointer;
    }
}

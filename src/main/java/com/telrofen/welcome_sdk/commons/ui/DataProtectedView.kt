/*
 * Builds a row in code inside a ConstraintLayout: a decorative icon followed by a styled label.
 * The two children point at each other through their layout params. The icon and label form a
 * packed horizontal chain between the parent edges. The label text combines two string resources,
 * one of which is highlighted inside the other.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.convertDpToPx
import com.telrofen.welcome_sdk.commons.utils.getSpannableStringWithHighlightedSection
import com.telrofen.welcome_sdk.views.IncodeTextView

/**
 * Shows the data protection icon next to a label with a highlighted section.
 */
class DataProtectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val protectionIcon = ImageView(context)
    private val label = IncodeTextView(context)

    init {
        // Both ids must be assigned before either LayoutParams is built, because endToStart and
        // startToEnd copy these ids at that moment.
        protectionIcon.id = View.generateViewId()
        label.id = View.generateViewId()

        // The standard margin is applied once at each outer end of the chain: the start margin on
        // the icon and the end margin on the label.
        val standardMargin =
            context.resources.getDimension(R.dimen.onboard_sdk_standard_margins).toInt()
        // 10 dp converted to pixels, used as horizontal padding on both sides of the label so it
        // stays apart from the icon.
        val padding = convertDpToPx(
            context,
            10F
        ).toInt()

        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = standardMargin
            // ConstraintLayout reads the chain style from the head of the chain, and the icon is
            // the head here, so the style belongs on these params.
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            startToStart = ConstraintSet.PARENT_ID
            endToStart = label.id
        }.also { layoutParams ->
            protectionIcon.run {
                adjustViewBounds = true
                setImageResource(R.drawable.onboard_sdk_intro_data_protection)
                // The icon is decorative, so it is hidden from accessibility services and only the
                // label is announced.
                contentDescription = null
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            addView(protectionIcon, layoutParams)
        }

        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = standardMargin
            startToEnd = protectionIcon.id
            endToEnd = ConstraintSet.PARENT_ID
            // Tying the label's top and bottom to the icon's top and bottom centers the label
            // vertically against the icon.
            topToTop = protectionIcon.id
            bottomToBottom = protectionIcon.id
        }.also { layoutParams ->
            label.run {
                TextViewCompat.setTextAppearance(this, R.style.onboard_sdk_LabelBig)
                setPaddingRelative(padding, 0, padding, 0)
                text = buildHighlightedLabel(context)
            }
            addView(label, layoutParams)
        }
    }

    /**
     * Passes the full label and the substring to highlight to
     * getSpannableStringWithHighlightedSection, which builds the spanned result.
     */
    private fun buildHighlightedLabel(context: Context): SpannableString {
        val highlightedText = context.getString(
            R.string.onboard_sdk_intro_data_protected_highlighted_text
        )
        val text = context.getString(
            R.string.onboard_sdk_intro_data_protected_label
        )

        return getSpannableStringWithHighlightedSection(
            text,
            highlightedText,
            context
        )
    }
}

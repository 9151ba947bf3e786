/*
 * Callback for a click on a list row, giving the clicked view and its position.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.View;

public interface CheckboxRecyclerViewClickListener {
    void onClick(View view, int position);
}

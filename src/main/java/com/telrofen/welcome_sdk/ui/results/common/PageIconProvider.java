/*
 * Lets a pager adapter supply a drawable resource for each tab position.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import androidx.annotation.DrawableRes;

public interface PageIconProvider {
    @DrawableRes
    int getPageIcon(int position);
}

/*
 * An image view that always comes out square: after normal measuring, its height is set to equal
 * its measured width.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }

    private static int measureState = 0;
    private static int measureHint = 1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureState = (measureHint + 37) % 128;
        boolean skip = measureState % 2 != 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the width twice, so the height spec only shapes the first measure. For example, 300
        // wide becomes 300 by 300.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        if (skip) {
            throw new NullPointerException();
        }
    }
}

/*
 * Draws its image through the superclass, then paints a translucent black layer over the whole
 * view except a circle centred in it. The radius starts at 0, so the layer covers everything until
 * a setter runs. Both setters end in invalidate, so the next onDraw uses the new size.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Dims everything around a centred circular hole.
 */
public class OverlayWithHoleImageView extends AppCompatImageView {
    /**
     * Alpha 160 of 255 gives black at about 63% opacity.
     */
    private static final int OVERLAY_COLOR = Color.argb(160, 0, 0, 0);

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path hole = new Path();
    private float circleRadius;

    public OverlayWithHoleImageView(Context context) {
        this(context, null);
    }

    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayWithHoleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayPaint.setColor(OVERLAY_COLOR);
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
        invalidate();
    }

    public void setCircleDiameter(int diameter) {
        // Example: a diameter of 301 gives a radius of 150.5, because the division is done in
        // float.
        setCircleRadius(diameter / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hole.reset();
        // INVERSE_EVEN_ODD fills everything outside the circle and leaves the circle itself clear.
        hole.addCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, Path.Direction.CW);
        hole.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(hole, overlayPaint);
    }
}

package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Point;

public final class CropUtils {

    public enum CropDimension {
        WIDTH,
        HEIGHT
    }

    private CropUtils() {
    }

    // Scales width x height, keeping its aspect ratio, so that the given dimension matches the view's.
    public static Point getScaledSize(int width, int height, int viewWidth, int viewHeight, CropDimension dimension) {
        float scale = dimension == CropDimension.WIDTH ? (float) viewWidth / width : (float) viewHeight / height;
        return new Point(Math.round(width * scale), Math.round(height * scale));
    }
}

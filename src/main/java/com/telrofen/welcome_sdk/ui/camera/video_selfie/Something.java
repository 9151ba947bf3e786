/*
 * Holds up to three public, mutable values: a T, an Android Rect and an S. Static factories fill
 * none of them, only the S, or all three.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class Something<T, S> {
    public S second;
    public T first;
    public Rect rect;

    /**
     * Raw-typed result, and all three fields stay null.
     */
    public static Something empty() {
        return new Something<>();
    }

    public static <T, S> Something<T, S> empty(S s) {
        Something<T, S> obj = new Something<>();
        obj.second = s;
        return obj;
    }

    public static <T, S> Something<T, S> from(T t, Rect rect, S s) {
        Something<T, S> obj = new Something<>();
        obj.first = t;
        obj.rect = rect;
        obj.second = s;
        return obj;
    }
}

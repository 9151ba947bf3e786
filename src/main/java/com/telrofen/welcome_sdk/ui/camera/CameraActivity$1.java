package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import j6.RequestListener;

import k6.Target;

import r5.DataSource;

import u5.GlideException;

class CameraActivity$1 implements RequestListener<Drawable> {
    private static int sequence = 0;
    private boolean flag;
    private static int state = 1;
    private Runnable hintRunnable;
    private CameraActivity activity;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        throw null;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        throw null;
    }
}

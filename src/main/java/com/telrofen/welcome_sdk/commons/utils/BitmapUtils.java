/*
 * Static bitmap helpers: JPEG encoding to Base64 or to files, sampled decoding from bytes,
 * cropping a detected Face, EXIF-aware rotation with downscaling, rendering drawables, and a
 * tag-keyed store of bitmap copies. No method here recycles a bitmap it is given. Only
 * deleteMemoryLeakProtectedBitmap recycles, and only the copies the store holds. Both store
 * methods synchronize on the class, so the map is only touched under that lock.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import com.telrofen.recogkitandroid.Face;

public final class BitmapUtils {

    private static final int DEFAULT_QUALITY = 100;

    /**
     * Maps each tag to its copy; a put replaces any earlier entry under the same tag.
     */
    private static final Map<String, Bitmap> protectedBitmaps = new HashMap<>();

    private BitmapUtils() {
    }

    /**
     * Compresses to JPEG at quality 100 and encodes Base64 with NO_WRAP, so the result is one
     * line.
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap getBitmapFromFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Reads only the bounds first, then doubles the sample size while both halved dimensions still
     * reach the request. Example: 4000x3000 with a request of 1000x700 passes at 2 (2000x1500) and
     * 4 (1000x750) but stops at 8, where 500 falls below 1000. It then decodes at inSampleSize 4,
     * about 1000x750.
     */
    public static Bitmap decodeByteArray(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Creates the directory tree if it is absent, then writes a JPEG at quality 100 to
     * directory/fileName.
     */
    public static File saveBitmapToFile(Bitmap bitmap, File directory, String fileName) throws IOException {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return saveBitmapToFile(bitmap, new File(directory, fileName), DEFAULT_QUALITY);
    }

    public static File saveBitmapToFile(Bitmap bitmap, File file, int quality) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    /**
     * Clamps the face rectangle to the bitmap: left and top are at least 0, and width and height
     * are cut at the right and bottom edges. Example: in a 640-pixel-wide bitmap, a face at x 600
     * with width 100 is cropped to 40 pixels wide.
     */
    public static Bitmap cropFaceFromBitmap(Bitmap bitmap, Face face) {
        int left = Math.max(0, (int) face.rect.x);
        int top = Math.max(0, (int) face.rect.y);
        int width = Math.min(bitmap.getWidth() - left, (int) face.rect.width);
        int height = Math.min(bitmap.getHeight() - top, (int) face.rect.height);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns null if the file cannot be decoded. If EXIF cannot be read, it returns the decode
     * unrotated and unscaled. It only ever scales down: 4000x3000 into 1000x1000 gives scale
     * min(0.25, 0.33) = 0.25, so 1000x750.
     */
    public static Bitmap getScaledRotatedBitmapThatFitsBounds(File file, int maxWidth, int maxHeight) {
        Bitmap bitmap = getBitmapFromFile(file);
        if (bitmap == null) {
            return null;
        }
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                bitmap = rotateBitmap(bitmap, 90f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                bitmap = rotateBitmap(bitmap, 180f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                bitmap = rotateBitmap(bitmap, 270f);
            }
        } catch (IOException e) {
            return bitmap;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no intrinsic size;
        // the floor of 1 keeps createBitmap from getting a non-positive size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Keeps one copy of the bitmap per tag, so the copy outlives the caller's frame buffer and is
     * released by {@link #deleteMemoryLeakProtectedBitmap(String)}.
     */
    public static synchronized Bitmap getMemoryLeakProtectedBitmap(Bitmap bitmap, String tag) {
        // copy needs a config and getConfig can return null, so ARGB_8888 is used then; the copy
        // is mutable.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap copy = bitmap.copy(config, true);
        protectedBitmaps.put(tag, copy);
        return copy;
    }

    public static synchronized void deleteMemoryLeakProtectedBitmap(String tag) {
        Bitmap bitmap = protectedBitmaps.remove(tag);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}

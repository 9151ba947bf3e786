/*
 * Lays out a camera preview so that it fills the view's width. The preview size is swapped for
 * sideways rotations, its height is scaled to keep the aspect ratio, and the child is centered
 * vertically, which crops top and bottom when the scaled preview is taller than the view. It then
 * notifies layout listeners and reports the raw and oriented sizes to the presenter with WIDTH as
 * the crop dimension. Finally it stores crop offsets and a scale factor in inherited fields. Debug
 * log formats come from decodeString, which depends on the static tables filled in the class
 * initializer and on reflected helpers cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.strings.DecodeState;
import com.runtime.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import io.reactivex.Scheduler;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FixedWidthCameraPreview extends CameraPreview {
    private static int cursor;
    private static int mixCursor;
    private static int seedValue;
    private static boolean reverseDecode;
    private static byte[] encodedBytes;
    private static boolean useIndexPath;
    private static int cursorBase;
    private static int keyOffset;
    private static int mixStep;
    /**
     * Assigned only in the static initializer; decodeString maps a local copy on every call and
     * leaves this array as it is.
     */
    private static char[] charTable;

    static {
        // initData must run first so encodedBytes is set before any decodeBytesInto call reads it.
        FixedWidthCameraPreview.initData();
        cursor = 0;
        cursorBase = 1;
        mixCursor = 0;
        mixStep = 1;
        // Passed to a reflected helper on each decodeString call to obtain the integer key that is
        // subtracted from each output character.
        seedValue = -1638656993;
        reverseDecode = true;
        useIndexPath = true;
        charTable = new char[]{
        };
    }

    // Decodes an obfuscated string into result_object[0]; the character table and key are resolved through reflection.
    private static void decodeString(String string, String decodedString, int[] indexes, int delta, Object[] result_object) {
        // Three stages: each table char is mapped through a reflected int-to-char method, an int
        // key is fetched from seedValue, and the input is walked from its end to build the output.
        // Any reflective failure leaves the labeled block and is rethrown unchecked.
        try {
            cursor = (cursorBase + 9) % 128;
            char[] chars = decodedString != null ? decodedString.toCharArray() : null;
            byte[] bytes = string != null ? string.getBytes("") : null;
            final DecodeState bus = new DecodeState();
            char[] table = FixedWidthCameraPreview.charTable;
            Throwable failure;
            decode:
            {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        cursorBase = (cursor + 15) % 128;
                        char value = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) value};
                            Map cache = ReflectionCache.methodCache;
                            // Lookups are cached under a fixed integer key, so the class load and
                            // name building below happen only on the first character of the first
                            // call.
                            Object method = cache.get(-1763363349);
                            if (method == null) {
                                int classKey = 1633 - View.resolveSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // The method name is built from encodedBytes rather than written
                                // out, so the lookup depends on initData having run.
                                decodeBytesInto(first, second, (byte) -second, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1763363349, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exception) {
                            failure = exception;
                            break decode;
                        }
                        mapped[position] = mappedChar;
                    }
                    // Only the local reference is replaced; the static table keeps its unmapped
                    // values for the next call.
                    table = mapped;
                }
                int seed = seedValue;
                int key;
                try {
                    Object[] args = {seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1500060959);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(2215
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytesInto(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-1500060959, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable exception) {
                    failure = exception;
                    break decode;
                }
                // With the flags set in the static initializer, useIndexPath is true, so the bytes
                // branch further down is the one taken.
                if (!useIndexPath) {
                    if (reverseDecode) {
                        char[] result = new char[bus.length = chars.length];
                        bus.index = 0;
                        while (true) {
                            // Position is re-read from bus.index each pass, so the loop advances
                            // only through the reflected call below, which receives the
                            // DecodeState as both arguments.
                            int position = bus.index;
                            int end = bus.length;
                            if (position >= end) {
                                result_object[0] = new String(result);
                                return;
                            }
                            end--;
                            // After end-- the source index is length-1-position, so the output is
                            // the input reversed: with length 3, positions 0, 1 and 2 read
                            // elements 2, 1 and 0.
                            result[position] = (char) (table[chars[end - position] - delta] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = bus;
                                args[0] = bus;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-804549820);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0)
                                            + 211, 41 - KeyEvent.normalizeMetaState(0),
                                            (char) View.getDefaultSize(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-804549820, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable exception) {
                                failure = exception;
                                break decode;
                            }
                        }
                    }
                    char[] result = new char[bus.length = indexes.length];
                    int position = 0;
                    while (true) {
                        bus.index = position;
                        position = bus.index;
                        int end = bus.length;
                        if (position >= end) {
                            result_object[0] = new String(result);
                            return;
                        }
                        int step = cursorBase + 121;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            result[position] = (char) (table[indexes[end % 0 % position] + delta] / key);
                            position >>= 1;
                            continue;
                        }
                        end--;
                        result[position] = (char) (table[indexes[end - position] - delta] - key);
                        position++;
                    }
                }
                char[] result = new char[bus.length = bytes.length];
                bus.index = 0;
                while (true) {
                    int position = bus.index;
                    int end = bus.length;
                    if (position >= end) {
                        result_object[0] = new String(result);
                        return;
                    }
                    end--;
                    // Same reversed walk as the char path, but delta is added to the signed byte
                    // before indexing the mapped table, and key is subtracted from the result.
                    result[position] = (char) (table[bytes[end - position] + delta] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = bus;
                        args[0] = bus;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-804549820);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(211 - TextUtils.indexOf("", ""),
                                    TextUtils.getCapsMode("", 0, 0) + 41,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-804549820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable exception) {
                        failure = exception;
                        // Unlabeled break leaves only the while loop; control then falls out of
                        // the block to the failure handling.
                        break;
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            Throwable t = failure.getCause();
            if (t != null)
                throw t;
            throw failure;
        }
        catch (Throwable exception) {
            // rethrow lets a checked Throwable escape a method with no throws clause.
            throw rethrow(exception);
        }
    }

    // Builds a string from the encoded byte table, starting at the given offset.
    private static void decodeBytesInto(byte lengthFactor, int base, byte offset, Object[] result_object)
    {
        // The output has lengthFactor*4+1 bytes. The first byte is base*2+119, and each later byte
        // subtracts the next source byte starting at offset+5, because index is bumped before it
        // is read. With lengthFactor 0 a single byte is produced and the source is never read.
        int index = offset + 4;
        int length = lengthFactor * 4 + 1;
        byte[] source = encodedBytes;
        int value = base * 2 + 119;
        byte[] decoded = new byte[length];
        int position = 0;

        if ( source == null )
        {
            value = length + -value;
        }
        while ( true ) {
            int next = position + 1;
            decoded[position] = (byte)value;
            index++;
            if ( next == length ) {
                // This String constructor puts zero in each char's high byte, so each char is its
                // byte's value masked to 0..255.
                result_object[0] = new String(decoded, 0);
                return;
            }
            value += -source[index];
            position = next;
        }
    }
    static void initData()
    {
        encodedBytes = new byte[] {

                        } ;
        keyOffset = 34;
}
    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler rx, int firstInt, int secondInt, int thirdInt, int fourthInt, int fifthInt, boolean firstFlag, int sixthInt, int seventhInt, boolean secondFlag) {
        // All parameters go unchanged to CameraPreview.
        super(view, presenter, camera, rx, firstInt, secondInt, thirdInt, fourthInt, fifthInt, firstFlag, sixthInt, seventhInt, secondFlag);
    }

    @Override
    protected void layoutCameraPreview(int viewWidth, int viewHeight) {
        // With no child there is nothing to position, so the whole layout and every notification
        // are skipped.
        if (this.getChildCount() > 0) {
            int sizeKey = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
            Object[] sizeMessage = new Object[1];
            decodeString("", null, null, sizeKey, sizeMessage);
            Timber.d(((String) sizeMessage[0]).intern(), viewWidth, viewHeight);
            int width = this.previewSize.width;
            int height = this.previewSize.height;
            // For a sideways rotation the camera's landscape size is swapped so that width and
            // height match the screen orientation.
            if (CameraPreviewUtils.isSideways(this.displayRotation)) {
                mixCursor = (mixStep + 31) % 128;
                width = this.previewSize.height;
                height = this.previewSize.width;
            }

            this.previewWidth = width;
            this.previewHeight = height;
            // Integer division scales height to fill viewWidth. For example, a 1280x720 preview
            // turned sideways becomes 720x1280; in a 1080-wide view that gives 1280*1080/720 =
            // 1920. A preview width of zero would throw ArithmeticException here.
            int scaledHeight = height * viewWidth / width;
            int ratioKey = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            Object[] ratioMessage = new Object[1];
            decodeString("", null, null, ratioKey, ratioMessage);
            Timber.d(((String) ratioMessage[0]).intern(), viewWidth, scaledHeight, (float) viewWidth / scaledHeight);
            // Centering splits the overflow evenly: in a 2160-high view with scaled height 1920,
            // top is 120 and bottom 2040. A view shorter than the scaled height yields a negative
            // top, so the preview extends past both edges.
            int top = (viewHeight - scaledHeight) / 2;
            int bottom = (scaledHeight + viewHeight) / 2;
            int boundsKey = 127 - TextUtils.indexOf("", "");
            Object[] boundsMessage = new Object[1];
            decodeString("", null, null, boundsKey, boundsMessage);
            Timber.d(((String) boundsMessage[0]).intern(), 0, top, viewWidth, bottom);
            this.previewView.layout(0, top, viewWidth, bottom);
            // Listeners get the view size and the oriented preview size; a null list means none
            // were registered.
            List<CameraPreview.OnLayoutCameraPreviewListener> listeners = this.layoutListeners;
            if (listeners != null) {
                Iterator<CameraPreview.OnLayoutCameraPreviewListener> iterator = listeners.iterator();
                mixCursor = (mixStep + 23) % 128;

                while(iterator.hasNext()) {
                    int step = mixStep + 79;
                    mixCursor = step % 128;
                    if (step % 2 == 0) {
                        iterator.next().layoutCameraPreview(viewWidth, viewHeight, width, height);
                        continue;
                    }
                    iterator.next().layoutCameraPreview(viewWidth, viewHeight, width, height);
                    throw null;
                }
            }


            CameraContract.Presenter presenter = this.cameraPresenter;
            int sourceWidth = this.previewSize.width;
            int sourceHeight = this.previewSize.height;
            CropUtils.CropDimension dimension = CropUtils.CropDimension.WIDTH;
            // The presenter receives both the raw camera size and the oriented size, plus the
            // rotation, so it can map between the two.
            presenter.onCameraSizeParamsChanged(sourceWidth, sourceHeight, width, height, dimension, this.displayRotation);
            Point scaledSize = CropUtils.getScaledSize(width, height, viewWidth, viewHeight, dimension);
            int scaledX = scaledSize.x;
            // Offsets are half the amount by which the scaled size exceeds the view on each axis,
            // which centers the crop; a scaled size smaller than the view gives a negative offset.
            this.offsetX = (scaledX - viewWidth) / 2.0F;
            int scaledY = scaledSize.y;
            this.offsetY = (scaledY - viewHeight) / 2.0F;
            // The scale factor relates scaled height to oriented preview height, for example 1920
            // / 1280 = 1.5.
            this.scaleFactor = (float) scaledY / height;
            this.previewLayoutListener.onPreviewLayoutChanged(scaledX, scaledY, viewWidth, viewHeight);
        }

    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable is thrown as is. The
     * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

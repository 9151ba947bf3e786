/*
 * A document-capture step in the video selfie flow. start starts the DOCUMENT progress step, shows
 * the document UI and sends a capture event. find keeps the latest camera bitmap and returns an
 * empty result. onContinueClicked writes that bitmap into the repository's images directory, under
 * a name built by decodeString, and then sets the completed flag that isComplete reports. The
 * bitmap saved is whichever one find stored last, so find should run before Continue is handled.
 * The static counters are shared by every instance, and most methods advance them to pick between
 * branches.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.obfuscation.strings.ResponseDecryptedData;
import com.obfuscation.strings.cache.Decryptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Class, in charge of capturing the actual document
 */
public class Document extends IScanStep {

    /**
     * Shared recording view. This step uses it only to start the DOCUMENT progress step and to
     * show or hide the document UI.
     */
    private final SharedVideoRecordingView view;

    /**
     * Supplies the images directory for the saved bitmap and the current screen name sent with the
     * capture event.
     */
    private final IncodeWelcomeRepository repository;

    /**
     * False until onContinueClicked has written the bitmap. A failed save throws before this is
     * set, so isComplete stays false.
     */
    private boolean completed;

    /**
     * Most recent frame passed to find. It stays null until find has run at least once.
     */
    private Bitmap bitmap;

    /**
     * The four counters below step each other. A method adds a constant to one of them and stores
     * the sum modulo 128 in its partner, so each value stays within 0..127; the parity of the sum
     * selects a branch.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMod = 1;
    private static int flowCounter = 0;
    private static int flowCounterMod = 1;
    /**
     * Combined with each per-character value in decodeString. The parity of decodeCounter decides
     * whether the combination is a subtraction or an XOR.
     */
    private static long decodeKey = -3188835782215277318L;
    /**
     * Read by decodeBytes. It is null only until the static initializer below runs.
     */
    private static byte[] decodeTable = ((byte[]) (null));
    private static int decodeSeed = 0;

    static {
        // Runs once when the class loads, so decodeTable is a non-null array before any
        // decodeBytes call.
        initDecodeTable();
    }

    /**
     * The camera facing and the view go to IScanStep. This class also keeps its own reference to
     * the view, plus the repository.
     */
    public Document(SharedVideoRecordingView sharedVideoRecordingView, IncodeWelcomeRepository incodeWelcomeRepository, int cameraFacing) {
        super(cameraFacing, sharedVideoRecordingView);
        this.view = sharedVideoRecordingView;
        this.repository = incodeWelcomeRepository;
    }

    @Override
    public void cleanup(Runnable runnable) {
        // Example: with flowCounterMod at its initial value 1, i is 86. That is even, so the UI is
        // hidden and flowCounter becomes 86.
        int i = flowCounterMod + 85;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.view.setDocumentUiVisible(true);
        } else {
            this.view.setDocumentUiVisible(false);
        }
        // The callback runs after the visibility change on either branch.
        runnable.run();
    }

    @Override
    @NonNull
    public Something<Void, Void> find(Bitmap bitmap, FacePositionConstraint facePositionConstraint) {
        int i = flowCounter + 95;
        flowCounterMod = i % 128;
        int i3 = i % 2;
        // The frame is only stored here, and the face constraint is ignored. The image is examined
        // only when onContinueClicked saves it.
        this.bitmap = bitmap;
        // Returns an empty result, so this step reports nothing per frame.
        Something empty = Something.empty();
        int i4 = flowCounter + 83;
        flowCounterMod = i4 % 128;
        int i5 = i4 % 2;
        return empty;
    }

    @Override
    public boolean isComplete() {
        int counter = flowCounter;
        int i = counter + 13;
        flowCounterMod = i % 128;
        int i2 = i % 2;
        // Read before the counter update. The value returned is the flag as onContinueClicked left
        // it.
        boolean z = this.completed;
        int i3 = counter + 79;
        flowCounterMod = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return z;
        }
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository incodeWelcomeRepository) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The screen name is stored as its enum constant name under the SCREEN_NAME event key. The
        // repository passed in is used here, not the field.
        hashMap.put(EventValues.SCREEN_NAME.getValue(), incodeWelcomeRepository.getCurrentScreenName().name());
        // Sent under the VIDEO_ONBOARDING module as VIDEO_SELFIE_POA_SCANNED, a different event
        // from the DOCUMENT_CAPTURE event that start sends.
        EventUtils.sendEvent(incodeWelcomeRepository, Event.VIDEO_SELFIE_POA_SCANNED, Modules.VIDEO_ONBOARDING, hashMap);
        int i = flowCounterMod + 71;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onContinueClicked() {
        int i = flowCounterMod + 61;
        flowCounter = i % 128;
        Bitmap currentBitmap;
        File imagesDirectory;
        Object fileName;
        if (i % 2 != 0) {
            currentBitmap = this.bitmap;
            imagesDirectory = this.repository.getImagesDirectory();
            // View.getDefaultSize(0, spec) returns the size 0 when the spec's mode is UNSPECIFIED,
            // and it is for both spec values 1 and 0. So this shift is by 0 and the key is 43117,
            // the same offset the other branch computes.
            int key = 43117 >> View.getDefaultSize(0, 1);
            Object[] out = new Object[1];
            // decodeString writes its result into out[0], which is then cast to String as the file
            // name.
            decodeString("", key, out);
            fileName = out[0];
        } else {
            currentBitmap = this.bitmap;
            imagesDirectory = this.repository.getImagesDirectory();
            int key = View.getDefaultSize(0, 0) + 43117;
            Object[] out = new Object[1];
            decodeString("", key, out);
            fileName = out[0];
        }
        try {
            // Interning the name does not change its content. An IOException is rewrapped as
            // unchecked, so the failure leaves this method before completed is set.
            BitmapUtils.saveBitmapToFile(currentBitmap, imagesDirectory, ((String) fileName).intern());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Set only after the file write returns, so isComplete turns true only once the image is
        // on disk.
        this.completed = true;
        int i2 = flowCounterMod + 7;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? ')' : 'Z') == 'Z') {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    @NonNull
    public ScanResult process(Object data) {
        int i = flowCounter + 101;
        flowCounterMod = i % 128;
        char marker = i % 2 == 0 ? ' ' : 'W';
        // Delegates to the Void overload. The cast passes only for null, because Void has no
        // instances; any other object raises ClassCastException.
        ScanResult process = process((Void) data);
        if (marker != 'W') {
            try {
                int crash = 39 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return process;
    }

    @Override
    public boolean processesFrames() {
        int i = flowCounter + 17;
        int counter = flowCounterMod = i % 128;
        int i2 = i % 2;
        int i3 = counter + 19;
        flowCounter = i3 % 128;
        // True is returned when i3 is even.
        if ((i3 % 2 != 0 ? ']' : '5') == '5') {
            return true;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void showWinState() {
        // Apart from this counter update, the step does no win-state UI work of its own.
        int i = flowCounterMod + 71;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void start() {
        int i = flowCounter + 75;
        flowCounterMod = i % 128;
        int i1 = i % 2;
        // The progress step for DOCUMENT starts before the document UI is made visible.
        this.view.startVideoSelfieProgressStep(VideoSelfieScanState.DOCUMENT);
        this.view.setDocumentUiVisible(true);
        IncodeWelcomeRepository incodeWelcomeRepository = this.repository;
        // Unlike logServerEvent, this passes the current screen name object itself rather than a
        // map of values.
        EventUtils.sendEvent(incodeWelcomeRepository, Event.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING, incodeWelcomeRepository.getCurrentScreenName());
        int i2 = flowCounter + 39;
        flowCounterMod = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    public ScanResult process(Void data) {
        int i = flowCounterMod + 63;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The result comes entirely from the IScanStep implementation; this class adds only
        // counter updates around it.
        ScanResult process = super.process(data);
        int i3 = flowCounter + 125;
        flowCounterMod = i3 % 128;
        int i4 = i3 % 2;
        return process;
    }

    /**
     * Builds a short string from the decode table; the result is stored in {@code objArr[0]}.
     */
    private static void decodeBytes(short s, short s2, short s3, Object[] objArr) {
        // The first output byte is 116 - 5*s2. The output length is 1 - 3*s3, so s3 = 0 gives one
        // byte.
        int i2 = 116 - s2 * 5;
        int i3 = 1 - s3 * 3;
        byte[] bArr = decodeTable;
        // Start position in decodeTable for the running differences applied to later bytes.
        int i4 = s * 2 + 4;
        byte[] bArr2 = new byte[i3];
        int i5 = i3 - 1;
        int i6;
        // This branch is taken only when the table is null. It then derives the start byte from
        // the table offset and the length.
        if (bArr == null) {
            i2 = i4 + -i5;
            i4++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            // The loop stores the current byte first, so a length-1 result returns on the first
            // pass without indexing the table. Every call in decodeString passes s3 = 0, so the
            // empty table set by initDecodeTable is never read.
            bArr2[i6] = (byte) i2;
            if (i6 == i5) {
                // This deprecated constructor turns each byte into a char with a zero high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            byte next = bArr[i4];
            i4++;
            i2 += -next;
        }
    }

    /**
     * Decodes an obfuscated string through reflectively resolved helpers; the result is stored in {@code result[0]}.
     */
    private static void decodeString(String encoded, int offset, Object[] result) {
        try {
            int step = decodeCounter + 35;
            decodeCounterMod = step % 128;
            int parity = step % 2;
            Object source;
            // Null input is kept as null; the cast then succeeds, but reading chars.length raises
            // a NullPointerException, which the outer catch rethrows.
            if ((encoded != null ? 30 : 44) != 44) {
                source = encoded.toCharArray();
                int step2 = decodeCounter + 3;
                decodeCounterMod = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // A shared cursor and state object handed to every helper call. The loops read
            // data.index but never increment it themselves, so each pass advances only if an
            // invoked helper changes it.
            ResponseDecryptedData data = new ResponseDecryptedData();
            data.offset = offset;
            int length = chars.length;
            // One long per input character is collected in the first loop; the second loop narrows
            // each to a char.
            long[] values = new long[length];
            data.index = 0;
            while (true) {
                int index = data.index;
                Throwable error;
                failed: {
                    // Once data.index reaches the input length, the first loop is done and the
                    // second loop builds the output.
                    if ((index < chars.length ? 31 : 73) == 73) {
                        char[] decoded = new char[length];
                        data.index = 0;
                        while (true) {
                            int position = data.index;
                            if (position >= chars.length) {
                                // Returns once the cursor has passed every character, giving a
                                // string the same length as the input.
                                result[0] = new String(decoded);
                                return;
                            }
                            int step3 = decodeCounter + 91;
                            decodeCounterMod = step3 % 128;
                            if (step3 % 2 == 0) {
                                decoded[position] = (char) (int) values[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = data;
                                    args[0] = data;
                                    Map map = Decryptor.cache;
                                    // Helper methods are cached in Decryptor.cache under fixed
                                    // integer keys. The class lookup, name building and getMethod
                                    // run only on a cache miss, and later calls reuse the stored
                                    // Method.
                                    Object method = map.get(-1961731473);
                                    if (method == null) {
                                        Class type = (Class) Decryptor.resolveClass(1073
                                                - (ViewConfiguration.getTapTimeout() >> 16),
                                                TextUtils.indexOf("", "", 0, 0) + 34,
                                                (char) TextUtils.indexOf("", "", 0, 0));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        // The method name comes from decodeBytes, and the method
                                        // is looked up with two Object parameters to match the
                                        // (data, data) arguments.
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        map.put(-1961731473, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                                try {
                                    int crash = 5 / 0;
                                    continue;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            // Same step as the other parity branch: store the narrowed value, then
                            // call the two-argument helper.
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = data;
                                args[0] = data;
                                Map map = Decryptor.cache;
                                Object method = map.get(-1961731473);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int first = 1074 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int second = Color.blue(0) + 34;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) Decryptor.resolveClass(first, second,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                    byte firstByte = (byte) 0;
                                    byte secondByte = (byte) firstByte;
                                    Object[] name = new Object[1];
                                    decodeBytes(firstByte, secondByte, (byte) secondByte, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    map.put(-1961731473, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                    } else {
                        int step4 = decodeCounter + 125;
                        decodeCounterMod = step4 % 128;
                        if (step4 % 2 == 0) {
                            // Per-character helper: it takes the char code plus data twice and
                            // returns a Long, which is unboxed into value.
                            char c = chars[index];
                            Map map;
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = data;
                                args[1] = data;
                                args[0] = (int) c;
                                map = Decryptor.cache;
                                Object method = map.get(-962462024);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) Decryptor.resolveClass((minVolume > 0.0F
                                            ? 1 : minVolume == 0.0F ? 0 : -1) + 938, 43 - Color.green(0),
                                            (char) (54621 - TextUtils.indexOf("", '0')));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), name);
                                    // This helper is looked up with an int and two Object
                                    // parameters, matching the (int) char argument.
                                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    map.put(-962462024, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // In this parity branch the helper's value is reduced by decodeKey
                            // modulo the constant; the other branch XORs instead.
                            values[index] = value - decodeKey % 5677748876411243116L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = data;
                                args[0] = data;
                                Object method = map.get(-1961731473);
                                if (method == null) {
                                    int first = 1073 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) Decryptor.resolveClass(first,
                                            35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte firstByte = (byte) 0;
                                    byte secondByte = (byte) firstByte;
                                    Object[] name = new Object[1];
                                    decodeBytes(firstByte, secondByte, (byte) secondByte, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    map.put(-1961731473, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Continues the outer loop. The helper invoked just before is what
                                // moves data.index to the next character.
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        } else {
                            char c = chars[index];
                            Map map;
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = data;
                                args[1] = data;
                                args[0] = (int) c;
                                map = Decryptor.cache;
                                Object method = map.get(-962462024);
                                if (method == null) {
                                    int first = 938 - ExpandableListView.getPackedPositionType(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) Decryptor.resolveClass(first,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43,
                                            (char) (54622 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                    byte firstByte = (byte) 0;
                                    byte secondByte = (byte) (firstByte + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(firstByte, secondByte, (byte) (secondByte - 1), name);
                                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    map.put(-962462024, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // In this parity branch the helper's value is XORed with decodeKey XOR
                            // the constant.
                            values[index] = value ^ (decodeKey ^ 0x4ecb6a85665d8a6cL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = data;
                                args[0] = data;
                                Object method = map.get(-1961731473);
                                if (method == null) {
                                    Class type = (Class) Decryptor.resolveClass(View.combineMeasuredStates(0,
                                            0) + 1073, 33 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) ExpandableListView.getPackedPositionGroup(0L));
                                    byte firstByte = (byte) 0;
                                    byte secondByte = (byte) firstByte;
                                    Object[] name = new Object[1];
                                    decodeBytes(firstByte, secondByte, (byte) secondByte, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    map.put(-1961731473, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                    }
                }
                // Reflective calls wrap helper failures in InvocationTargetException. The
                // underlying cause is rethrown when there is one, otherwise the reflective error
                // itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow, so this method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer. Leaves decodeTable as an empty, non-null array and sets
     * decodeSeed.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 104;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable is thrown
     * without being declared. The RuntimeException return type lets callers write throw rethrow(x)
     * so the compiler treats the call as ending the path; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

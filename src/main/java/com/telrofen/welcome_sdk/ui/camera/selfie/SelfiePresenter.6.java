package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeState;
import com.guard.runtime.lookup.ReflectCache;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.w_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;
import vl.a_2;

/**
 * Presenter for selfie capture. It saves captured images, records liveness statistics and loads
 * the face template after a face login.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter  {

    // Counters driving the control-flow checks of the string decoder
    private static int decodeCounter;
    private static int decodeMirror;
    // Counters driving the control-flow checks shared by the members of this class
    private static int flowCounter;
    private static int flowMirror;
    /**
     * Encoded source for decodeEncryptedString, read at offset + index. decodeKey is mixed into
     * every character it decodes.
     */
    private static char[] encodedChars;
    private static long decodeKey;

    private final SelfieContract.View view;

    /**
     * The thresholds are fixed for the presenter's lifetime. thresholdA and thresholdB are also
     * sent with every liveness stat.
     */
    private final float thresholdC;
    private final float thresholdB;
    private final float thresholdA;

    private boolean shutterTimerActive = false;
    private boolean captureEnabled = false;

    /**
     * Reset to 0 by updateState whenever detectionState changes.
     */
    private AtomicInteger frameCounter;
    private rm.b_2<Bitmap> frameBus;

    private final IncodeSelfieFaceDetector faceDetector;
    private final a_2 disposables;

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    /**
     * Starts as SERVER. Only HYBRID turns on the flag sent by updateLivenessStat.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private boolean shouldProcess = true;

    /**
     * Stays EMPTY until updateState is first called.
     */
    private FaceProcessingUtils.FaceProcessingState detectionState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    private void updateState(FaceProcessingUtils.FaceProcessingState state) {
        // The counters are kept in the range 0 to 127 by the % 128 step. Their parity only selects
        // a branch here and does not change what this method stores.
        int next = flowCounter + 103;
        flowMirror = next % 128;
        if (next % 2 == 0) {}
        // The frame count restarts with each state change, so it only ever counts frames seen in
        // the current state.
        frameCounter.set(0);
        detectionState = state;
        int after = flowCounter + 1;
        flowMirror = after % 128;
        int afterParity = after % 2;
    }

    private boolean isAboveThreshold(double matchLevel) {
        // Strict comparison: a matchLevel equal to thresholdB is not above it. NaN also fails,
        // because the negated comparison is then true.
        if (!(matchLevel > thresholdB)) {
            int next = flowMirror + 41;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowCounter + 79;
        flowMirror = next % 128;
        int parity = next % 2;
        return true;
    }

    private void submitLivenessStat(String errorId, FaceProcessingUtils.DetectionData result,
                                    float livenessLight1, float livenessLight2,
                                    String matchLevel, String detectionType,
                                    float notPresentThreshold, float eyeClosenessThreshold) {
        final a_2 subscriptions = new a_2();

        // An empty errorId inserts a new liveness stat. Any other id updates the stat recorded
        // under that id. errorId must not be null, since isEmpty is called on it first.
        if (errorId.isEmpty()) {
            int next = flowMirror + 23;
            flowCounter = next % 128;
            int parity = next % 2;
            subscriptions.c(getRepository().insertLivenessStat(livenessLight1, livenessLight2, this.thresholdA, this.thresholdB,
                    notPresentThreshold, eyeClosenessThreshold, result, matchLevel, detectionType, faceAuthMode)
                    .subscribeOn(qm.a_2.c()).doFinally(subscriptions::d)
                    .subscribe(success -> onLivenessStatInserted(success), e -> logInsertFailure(e)));
            int after = flowMirror + 115;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return;
        }

        IncodeWelcomeRepository repository = getRepository();
        float thresholdA = this.thresholdA;
        float thresholdB = this.thresholdB;
        SelfieScan.FaceAuthMode mode = faceAuthMode;
        // The update path passes the HYBRID check as a separate boolean and also the mode itself.
        // With the default SERVER mode the boolean is false.
        subscriptions.c(repository.updateLivenessStat(errorId, thresholdA, thresholdB, notPresentThreshold, eyeClosenessThreshold,
                result, matchLevel, mode == SelfieScan.FaceAuthMode.HYBRID, livenessLight2, mode).H(qm.a_2.c())
                .k(subscriptions::d)
                .F(success -> onLivenessStatUpdated(success), e -> logFailure(e)));
        int next = flowCounter + 83;
        flowMirror = next % 128;
        int parity = next % 2;
    }

    private static void logFailure(Throwable throwable) {
        int next = flowMirror + 83;
        flowCounter = next % 128;
        int parity = next % 2;
        char seed = (char) TextUtils.getOffsetBefore("", 0);
        // TextUtils.getTrimmedLength("") is 0, so the offset is 608.
        int offset = 608 - TextUtils.getTrimmedLength("");
        int length = 25 - android.os.Process.getGidForName("");
        Object[] message = new Object[1];
        decodeEncryptedString(seed, offset, length, message);
        // The decoded message is interned before being logged together with the throwable.
        Timber.i(throwable, ((String) message[0]).intern());
        int after = flowCounter + 95;
        flowMirror = after % 128;
        int afterParity = after % 2;
    }

    private void loadFaceTemplate(ResponseFaceLogin login) {
        int next = flowMirror + 125;
        flowCounter = next % 128;
        int parity = next % 2;
        SelfiePresenter presenter = this;
        // The template is requested on the qm scheduler and handed back on the ul scheduler. The
        // last argument is always passed as null.
        disposables.c(getRepository()
                .getFaceTemplate(login.token, TemplateType.FACE.getValue(), TemplateOrigin.SELFIE.getValue(), null)
                .subscribeOn(qm.a_2.c())
                .observeOn(ul.a_2.a())
                .subscribe(template -> presenter.onTemplateLoaded(login, template), e -> logError(e)));
        int after = flowCounter + 57;
        flowMirror = after % 128;
        if (after % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Forwarded through the class dispatcher
    private boolean isFrameValid(Bitmap frame, final float threshold) {
        return (Boolean) dispatch(new Object[]{this, frame, Float.valueOf(threshold)}, -1789898081, 1789898090,
                System.identityHashCode(this));
    }


    private FaceProcessingUtils.DetectionData toDetectionData(Bitmap inputBitmap) {
        int next = flowMirror + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        FaceProcessingUtils.DetectionData data = getSelfieDetectionResult(inputBitmap, false);
        // Only a FACE_DETECTED result writes files. For any other state the data is returned
        // without touching disk.
        if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
            stopAutoShutterTimer();

            Bitmap detectedBitmap = data.bitmap;
            File imagesDirectory = getRepository().getImagesDirectory();
            char fileSeed = (char) (33726 - TextUtils.getOffsetBefore("", 0));
            int fileOffset = 1053 - TextUtils.indexOf("", '0', 0, 0);
            int fileLength = TextUtils.indexOf("", '0', 0) + 18;
            Object[] fileName = new Object[1];
            decodeEncryptedString(fileSeed, fileOffset, fileLength, fileName);
            BitmapUtils.saveBitmapToFile(detectedBitmap, imagesDirectory, ((String) fileName[0]).intern());
            // The crop is cut from the same bitmap just saved, using the detected face bounds, and
            // is written as a second file.
            final Bitmap crop =  BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
            File cropDirectory = getRepository().getImagesDirectory();
            char cropSeed = (char) (57614 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int cropOffset = 247 - View.MeasureSpec.getSize(0);
            int cropLength = 6 - TextUtils.getCapsMode("", 0, 0);
            Object[] cropName = new Object[1];
            decodeEncryptedString(cropSeed, cropOffset, cropLength, cropName);
            BitmapUtils.saveBitmapToFile(crop, cropDirectory, ((String) cropName[0]).intern());
            // The crop is only needed for its file, so it is recycled right after saving.
            // data.bitmap is kept because it is returned.
            crop.recycle();
            int after = flowCounter + 87;
            flowMirror = after % 128;
            int afterParity = after % 2;
        }
        return data;
    }

    private void onFrameCaptured(final Bitmap frame) {
        int next = flowMirror + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Until frameBus is set, captured frames are dropped rather than queued.
            if (frameBus != null) {
                frameBus.onNext(frame);
            }
        } else {
            rm.b_2<Bitmap> frameBus = this.frameBus;
            try {
                int quotient = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (frameBus != null) {
                this.frameBus.onNext(frame);
            }
        }
        int after = flowCounter + 5;
        flowMirror = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Unlike toDetectionData, no face detection runs here. Both files hold the whole selfie, and
     * the returned data carries only the bitmap.
     */
    private FaceProcessingUtils.DetectionData createDetectionData(final Bitmap selfie) {
        File imagesDirectory = getRepository().getImagesDirectory();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char fileSeed = (char) (33726 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int fileOffset = 1054 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int fileLength = TextUtils.indexOf("", "", 0) + 17;
        Object[] fileName = new Object[1];
        decodeEncryptedString(fileSeed, fileOffset, fileLength, fileName);
        BitmapUtils.saveBitmapToFile(selfie, imagesDirectory, ((String) fileName[0]).intern());
        File secondDirectory = getRepository().getImagesDirectory();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char secondSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 57613);
        int secondOffset = 247 - Color.red(0);
        int secondLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
        Object[] secondFileName = new Object[1];
        decodeEncryptedString(secondSeed, secondOffset, secondLength, secondFileName);
        BitmapUtils.saveBitmapToFile(selfie, secondDirectory, ((String) secondFileName[0]).intern());

        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(selfie);
        int next = flowCounter + 57;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            return data;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void notifyCaptureComplete() {
        int next = flowCounter + 91;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            view.onSelfieCaptureComplete(getSelfieId(), getFaceId());
            int after = flowMirror + 27;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        view.onSelfieCaptureComplete(getSelfieId(), getFaceId());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Forwarded through the class dispatcher
    private boolean isFrameUsable(Bitmap bitmap) {
        return (Boolean) dispatch(new Object[]{this, bitmap}, 695775220, -695775208, System.identityHashCode(this));
    }

    // Decodes a string from the encoded table; the helper methods it needs are resolved reflectively and cached
    private static void decodeEncryptedString(char seed, int offset, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // One long per output character. A length of 0 skips both passes' work and yields an
            // empty string.
            long[] values = new long[length];
            state.index = 0;
            int step = decodeCounter + 83;
            decodeMirror = step % 128;
            int parity = step % 2;
            while (true) {
                int index = state.index;
                Throwable failure;
                invokeFailed: {
                    // The first pass fills values with one decoded number per character. Once
                    // index reaches length, a second pass turns those numbers into chars.
                    if ((index < length ? 1 : 0) == 0) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if ((position < length ? 0 : 1) != 0) {
                                // The result goes back through out[0] because the method returns
                                // void. out needs at least one slot.
                                out[0] = new String(chars);
                                return;
                            }
                            int charStep = decodeCounter + 35;
                            decodeMirror = charStep % 128;
                            if (charStep % 2 == 0) {
                                chars[position] = (char) (int) values[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectCache.methodCache;
                                    // Looked-up methods are kept in ReflectCache.methodCache under
                                    // a fixed integer key, so class loading and getMethod run only
                                    // while that key is absent.
                                    Object method = cache.get(-788874457);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectCache.loadClass(KeyEvent.getDeadChar(0,
                                                0) + 1652, TextUtils.indexOf("", "") + 19,
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeString(first, second, (byte) (second - 1), name);
                                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-788874457, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // The second pass reads values in the same index order the first pass
                            // wrote them.
                            chars[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectCache.methodCache;
                                Object method = cache.get(-788874457);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectCache.loadClass(1652
                                            - Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0) + 19,
                                            (char) View.resolveSizeAndState(0, 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) (second - 1), name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // The caller must keep offset + length within encodedChars. An
                        // out-of-range read fails outside the reflective calls and is rethrown by
                        // the outer catch.
                        char encoded = encodedChars[offset + index];
                        Map cache;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectCache.methodCache;
                            Object method = cache.get(1653686683);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1651;
                                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helperClass = (Class) ReflectCache.loadClass(classId, nameLength,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                cache.put(1653686683, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invokeFailed;
                        }
                        // Each decoded value depends on the table entry, its position, decodeKey
                        // and the seed. The same offset read with a different seed gives different
                        // text.
                        long position = state.index;
                        long key = SelfiePresenter.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = position;
                            args[0] = mixed;
                            // This reuses the cache map taken in the previous step and stores its
                            // own entry under a different key.
                            Object method = cache.get(1765306391);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2466;
                                int nameLength = TextUtils.indexOf("", "") + 45;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class) ReflectCache.loadClass(classId, nameLength,
                                        (char) (35595
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                Class[] paramTypes = new Class[4];
                                Class<Long> longType = long.class;
                                paramTypes[0] = longType;
                                paramTypes[1] = longType;
                                paramTypes[2] = longType;
                                paramTypes[3] = int.class;
                                // The helper is found by the fixed name "a" with the exact
                                // signature (long, long, long, int). A change in either makes
                                // getMethod throw, and that failure ends the decode.
                                method = helperClass.getMethod("a", paramTypes);
                                cache.put(1765306391, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invokeFailed;
                        }
                        values[index] = decoded;
                        // Nothing else in this loop moves state.index forward, so this call has to
                        // advance it. Otherwise the first pass would never reach length and would
                        // not end.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                Class helperClass = (Class) ReflectCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1653, 19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (android.os.Process.myTid() >> 22));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException. The
                // cause is thrown when present, so callers see the helper's exception rather than
                // the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable error) {
            // Every failure, checked or not, leaves through rethrowUnchecked, so callers declare
            // no checked exceptions.
            throw rethrowUnchecked(error);
        }
    }

    private w_2<?> startDetection(FaceProcessingUtils.DetectionData data) {
        int next = flowMirror + 81;
        flowCounter = next % 128;
        int parity = next % 2;
        SelfiePresenter presenter = this;
        w_2 detection = w_2.y(data).A(mDetectionScheduler).r(detected -> presenter.processDetection(data, detected))
                .n(result -> presenter.handleDetectionResult(data, result));
        int after = flowMirror + 111;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return detection;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Expects args as {presenter, score}. The score may be any Number and is narrowed to float
     * before the comparison.
     */
    private static Object checkScoreThreshold(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        float score = ((Number) args[1]).floatValue();
        int flowCounter = SelfiePresenter.flowCounter;
        int next = flowCounter + 95;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            // This check is inclusive: a score equal to thresholdA passes. isAboveThreshold, by
            // contrast, uses a strict comparison against thresholdB.
            if (score >= presenter.thresholdA) {
                flowCounter += 3;
                flowMirror = flowCounter % 128;
                int parity = flowCounter % 2;
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        float thresholdA = presenter.thresholdA;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}

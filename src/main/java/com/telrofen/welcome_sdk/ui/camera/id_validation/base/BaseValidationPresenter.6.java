package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.util.Pair;

import com.guard.runtime.LoopCounter;
import com.guard.runtime.reflect.ReflectionCache;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.j_2;
import io.reactivex.l_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

import rm.b_2;

import vl.a_2;

public class BaseValidationPresenter extends CameraPresenter
        implements BaseValidationContract.Presenter {

    /**
     * Receives frames to handle, from saveBitmap and from preview loading.
     */
    private final b_2<Bitmap> captureBus = b_2.e();
    private static long baseValue;
    private static int stateCounterB;
    private static int decodeSeedB;
    /**
     * Starts empty with a score of 0. Any scored frame beats an empty slot because the null check
     * comes first.
     */
    private Pair<Bitmap, Float> bestCapture = new Pair<>(null, 0.0F);
    private static char[] charBuffer;
    private static int decodeSeedA;
    private static int stateCounter;
    private static int keyCounterBase;

    private final BaseValidationContract.View view;
    private vl.b_2 antifraudOverlay;
    private final String className = BaseValidationPresenter.class.getName();
    private File tempFile;
    private IdCaptureKitAndroid captureKit;
    private ValidationPhase validationPhase;
    private final DelayedOnboardingHandler onboardingHandler = (DelayedOnboardingHandler) DelayedOnboardingHandler.dispatch(new Object[0],
            646875578, -646875571, (int) System.currentTimeMillis());
    private Bitmap authenticBitmap;
    private final a_2 captureDisposable = new a_2();
    private final a_2 saveDisposable = new a_2();
    /**
     * Receives the cropped or uncropped frame for display. It is fed by processCapturedBitmap and
     * by preview loading.
     */
    private final b_2<Bitmap> croppedBus = b_2.e();
    private final boolean manualCapture;
    /**
     * Volatile because it is written from a capture path that runs on an Rx scheduler. Readers on
     * other threads then see the latest reference.
     */
    public volatile BaseValidationPresenter.IdValidationResult idValidationResult;

    private void saveBitmap(Bitmap bitmap, File file) {
        int i = stateCounterB + 89;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 74 : 58;
        // The file is written before the bitmap is published, so it is complete by the time
        // captureBus subscribers are notified.
        BitmapUtils.saveBitmapToFile(bitmap, file);
        this.captureBus.onNext(bitmap);
        if (i1 != 58) {
            try {
                int i2 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stateCounterB + 19;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void loadPreviewFromUriAsync(Uri uri) {
        int i = stateCounterB + 101;
        stateCounter = i % 128;
        int i1 = i % 2;
        BaseValidationPresenter presenter = this;
        // The load runs on the qm.a_2.c() scheduler. The subscription is kept in saveDisposable,
        // so disposing that container also cancels a pending load.
        this.saveDisposable.c(io.reactivex.b_2.r(() -> presenter.loadPreviewFromUri(uri)).C(qm.a_2.c()).y());
        int i2 = stateCounterB + 67;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 34 : 42) != 34) {
            return;
        }
        try {
            int i3 = 53 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void loadPreviewFromUri(Uri uri) {
        try {
            int i = stateCounter + 47;
            stateCounterB = i % 128;
            int i1 = i % 2;
            File file = (File) FileUtils.dispatch(new Object[]{(byte[]) FileUtils.dispatch(new Object[]{this.view.getActivity()
                    .getContentResolver().openInputStream(uri)}, -89390521, 89390521, (int) System.currentTimeMillis()),
                    this.tempFile}, -179893329, 179893330, (int) System.currentTimeMillis());
            // The decode reads this.tempFile, so the call above must have filled it. 1440 and 1920
            // are the bounds handed to the scaler.
            Bitmap scaledRotatedBitmapThatFitsBounds = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(this.tempFile,
                    1440, 1920);
            // A null decode falls back to the generic document preview drawable, so both buses
            // still get an image.
            if ((scaledRotatedBitmapThatFitsBounds != null ? 0 : 1) != 0) {
                int i2 = stateCounterB + 103;
                stateCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 39 : 77) != 77) {
                    scaledRotatedBitmapThatFitsBounds = BitmapUtils.getBitmapFromVectorDrawable(this.view.getContext(),
                            com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
                    try {
                        int i3 = 29 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    scaledRotatedBitmapThatFitsBounds = BitmapUtils.getBitmapFromVectorDrawable(this.view.getContext(),
                            com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
                }
            }
            // Throws before anything is emitted if the fallback drawable also yields null.
            Objects.requireNonNull(scaledRotatedBitmapThatFitsBounds);
            // The same bitmap goes to both buses. A consumer of one must not recycle it while the
            // other may still hold it.
            this.croppedBus.onNext(scaledRotatedBitmapThatFitsBounds);
            this.captureBus.onNext(scaledRotatedBitmapThatFitsBounds);
        } catch (Throwable thrown) {
            // openInputStream throws a checked exception, and this method declares none, so any
            // failure is rethrown unchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The bitmap argument is not used; the result depends only on the view.
     */
    private l_2 checkCaptureEnvironment(Bitmap bitmap) {
        int i = stateCounter + 99;
        stateCounterB = i % 128;
        int i1 = i % 2;
        // Returned to the caller unsubscribed, so the test runs only when subscribed.
        j_2<Integer> environmentTest = getIdealCaptureEnvironmentTestSingle(this.view).J();
        int i2 = stateCounter + 107;
        stateCounterB = i2 % 128;
        int i3 = i2 % 2;
        return environmentTest;
    }

    /**
     * Without manual capture, the frame goes to tempFile and captureBus at once and false is
     * returned. With manual capture, it is only held in authenticBitmap and true is returned. This
     * is the manualCapture field, not isManualCaptureMode().
     */
    private boolean storeAuthenticBitmap(Bitmap bitmap) {
        if ((this.manualCapture ? 84 : 95) != 84) {
            saveBitmap(bitmap, this.tempFile);
            return false;
        }
        int i = stateCounter + 67;
        int i1 = stateCounterB = i % 128;
        int i2 = i % 2;
        this.authenticBitmap = bitmap;
        int i3 = i1 + 115;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    private Bitmap processCapturedBitmap(Bitmap bitmap) {
        // All later steps use this copy, never the bitmap passed in.
        Bitmap memoryLeakProtectedBitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, this.className);
        // Manual mode keeps this result in the volatile field before any scoring. It is computed
        // from the protected copy, not from the raw input.
        if (isManualCaptureMode()) {
            int i = stateCounterB + 17;
            stateCounter = i % 128;
            int i1 = i % 2;
            this.idValidationResult = getIdValidationResult(memoryLeakProtectedBitmap, false);
        }
        // The cropped bus always gets the current frame, even when the frame returned below is the
        // stored one. In SCAN_DOCUMENT it is sent as is; in other phases the view crops it first.
        if (ValidationPhase.SCAN_DOCUMENT.equals(this.validationPhase)) {
            int i = stateCounter + 41;
            stateCounterB = i % 128;
            int i1 = i % 2;
            this.croppedBus.onNext(memoryLeakProtectedBitmap);
        } else {
            this.croppedBus.onNext(this.view.getCroppedBitmap(memoryLeakProtectedBitmap, 0));
        }
        int i = this.captureKit == null ? 39 : 76;
        int i1 = 1;
        keepCurrent: {
            useBest: {
                if (i == 76) {
                    // The start time is taken just before captureId, so the first debug line logs
                    // how long the kit took in milliseconds.
                    long currentTimeMillis = System.currentTimeMillis();
                    IdCaptureKitAndroid.Result captureId = this.captureKit.captureId(memoryLeakProtectedBitmap, Boolean.FALSE);
                    char c = (char) Color.green(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i2 = 1218 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int i3 = MotionEvent.axisFromString("") + 32;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    timber.log.a_2.d(((String) os[0]).intern(), System.currentTimeMillis() - currentTimeMillis);
                    float frameScore = getFrameScore(captureId);
                    char c1 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31798);
                    int i4 = MotionEvent.axisFromString("") + 1249;
                    int i5 = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    timber.log.a_2.d(((String) os1[0]).intern(), frameScore);
                    Pair<Bitmap, Float> best = this.bestCapture;
                    // A frame replaces the stored one when nothing is stored yet or when it scores
                    // strictly higher; a tie keeps the earlier frame.
                    if ((best.first == null ? 0 : i1) != 0) {
                        int i6 = stateCounterB + 83;
                        stateCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 19 : 92) == 19) {
                            best.second.floatValue();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // The earlier frame scored at least as well: keep it
                        if (!(best.second.floatValue() < frameScore)) {
                            break useBest;
                        }
                    }
                    // The replaced bitmap is recycled here and only here. This is safe only
                    // because it is about to be dropped from bestCapture; a recycled bitmap must
                    // not be drawn or passed on.
                    Object previous = this.bestCapture.first;
                    if (previous != null) {
                        ((Bitmap) previous).recycle();
                    }
                    break keepCurrent;
                }
                int i2 = stateCounterB + 41;
                stateCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) (35889 - (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
                    int i3 = Color.green(0) + 8138;
                    int i4 = TextUtils.indexOf("", "", 0, 1) + 79;
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    timber.log.a_2.q(((String) os[0]).intern());
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35889);
                    int i3 = Color.green(0) + 1124;
                    int i4 = 93 - TextUtils.indexOf("", "", 0, 0);
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    timber.log.a_2.q(((String) os[0]).intern());
                }
            }
            // Reached when the stored frame wins, and also when there is no capture kit. In both
            // cases the result is whatever bestCapture holds, not the current frame. That is null
            // while nothing has been stored.
            memoryLeakProtectedBitmap = this.bestCapture.first;
            int i2 = stateCounter + 3;
            stateCounterB = i2 % 128;
            int i3 = i2 % 2;
        }
        // The returned bitmap now belongs to the caller. Clearing the pair keeps a later call from
        // recycling it at the step above. It also makes every call start with no stored frame and
        // a score of 0.
        this.bestCapture = new Pair<>(null, 0.0F);
        int i2 = stateCounter + 23;
        stateCounterB = i2 % 128;
        if ((i2 % 2 == 0 ? 53 : 10) != 10) {
            try {
                int i3 = 25 / 0;
                return memoryLeakProtectedBitmap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return memoryLeakProtectedBitmap;
    }

    private void handleCapturedBitmap(Bitmap bitmap) {
        dispatch(new Object[]{this, bitmap}, -570454665, 570454670, System.identityHashCode(this));
    }

    /**
     * The debug line only records whether a bitmap was present. A null bitmap is still passed to
     * onPictureTaken.
     */
    private void onPictureReady(Bitmap bitmap) {
        int i = stateCounter + 107;
        stateCounterB = i % 128;
        int i1 = i % 2;
        char c = (char) (18349 - ImageFormat.getBitsPerPixel(0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        boolean z = true;
        float minVolume = AudioTrack.getMinVolume();
        int i2 = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1283, i2, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[1];
        if ((bitmap != null ? 1 : 0) != 0) {
            int i3 = stateCounterB + 11;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            z = false;
        }
        os1[0] = z;
        timber.log.a_2.d(s, os1);
        onPictureTaken(bitmap);
    }

    private IdValidationResult validateBitmap(Bitmap bitmap) {
        int i = stateCounter + 111;
        stateCounterB = i % 128;
        if (i % 2 == 0) {}
        // Differs from processCapturedBitmap only in the flag: this passes true, and the
        // manual-mode path passes false.
        IdValidationResult idValidationResult = getIdValidationResult(bitmap, true);
        int i1 = stateCounterB + 5;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return idValidationResult;
    }

    // Decodes i1 characters of charBuffer starting at i, keyed by c, into os[0].
    private static void decodeString(char c, int i, int i1, Object[] os) {
        try {
            LoopCounter counter = new LoopCounter();
            long[] ls = new long[i1];
            counter.index = 0;
            while (true) {
                int i2 = counter.index;
                Throwable e;
                failed: {
                    if ((i2 < i1 ? 1 : 0) != 1) {
                        char[] cs = new char[i1];
                        counter.index = 0;
                        while (true) {
                            int i3 = counter.index;
                            if ((i3 < i1 ? 1 : 0) == 0) {
                                os[0] = new String(cs);
                                return;
                            }
                            int i4 = decodeSeedB + 29;
                            decodeSeedA = i4 % 128;
                            if (i4 % 2 != 0) {
                                cs[i3] = (char) (int) ls[i3];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = counter;
                                    os1[0] = counter;
                                    // Each reflective lookup is cached in ReflectionCache.methods
                                    // under a fixed int key, so the class load and name lookup run
                                    // only on the first call.
                                    Map map = ReflectionCache.methods;
                                    Object o = map.get(-788874457);
                                    if (o == null) {
                                        Class c1 = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                                + 1652, Color.green(0) + 19, (char) KeyEvent.normalizeMetaState(0));
                                        byte b1 = (byte) (keyCounterBase & 5);
                                        byte b2 = (byte) (b1 - 1);
                                        Object[] os2 = new Object[1];
                                        decodeName(b1, b2, (byte) b2, os2);
                                        o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        map.put(-788874457, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                try {
                                    int i5 = 98 / 0;
                                    continue;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            cs[i3] = (char) (int) ls[i3];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = counter;
                                os1[0] = counter;
                                Map map = ReflectionCache.methods;
                                Object o = map.get(-788874457);
                                if (o == null) {
                                    Class c1 = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 1652, 18 - TextUtils.lastIndexOf("", '0'),
                                            (char) (android.os.Process.myTid() >> 22));
                                    byte b1 = (byte) (keyCounterBase & 5);
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    map.put(-788874457, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        int i3 = decodeSeedB + 75;
                        decodeSeedA = i3 % 128;
                        int i4 = i3 % 2;
                        char c1 = charBuffer[i + i2];
                        Map map;
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            map = ReflectionCache.methods;
                            Object o = map.get(1653686683);
                            if (o == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c2 = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1651,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                                        (char) TextUtils.getTrimmedLength(""));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) b2, os2);
                                o = c2.getMethod((String) os2[0], int.class);
                                map.put(1653686683, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The value for each position depends on the key c, baseValue and the
                        // position itself. Reordering the loop or skipping an index changes every
                        // later character.
                        long l = counter.index;
                        long l1 = baseValue;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = l1;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o = map.get(1765306391);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 2466, (android.os.Process.myPid() >> 22) + 45,
                                        (char) (35594 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                                Class[] cs = new Class[4];
                                Class<Long> c3 = long.class;
                                cs[0] = c3;
                                cs[1] = c3;
                                cs[2] = c3;
                                cs[3] = int.class;
                                o = c2.getMethod("a", cs);
                                map.put(1765306391, o);
                            }
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        ls[i2] = longValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = counter;
                            os1[0] = counter;
                            Object o = map.get(-788874457);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 1652, TextUtils.lastIndexOf("", '0', 0) + 20,
                                        (char) View.getDefaultSize(0, 0));
                                byte b1 = (byte) (keyCounterBase & 5);
                                byte b2 = (byte) (b1 - 1);
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) b2, os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                map.put(-788874457, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // A failure inside an invoked method arrives wrapped, so its cause is rethrown
                // when present; otherwise the reflective error itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void subscribeToCaptures() {
        int i = stateCounterB + 115;
        stateCounter = i % 128;
        int i1 = i % 2;
        BaseValidationPresenter presenter = this;
        // Both subscription and delivery use the qm.a_2.c() scheduler, so handleCapturedBitmap
        // never runs on the thread that called onNext. Errors end the subscription and go to
        // onCaptureError. The subscription is kept in captureDisposable.
        this.captureDisposable.c(this.captureBus.subscribeOn(qm.a_2.c()).observeOn(qm.a_2.c())
                .subscribe(bitmap -> presenter.handleCapturedBitmap(bitmap), e1 -> presenter.onCaptureError(e1)));
        int i2 = stateCounter + 33;
        stateCounterB = i2 % 128;
        if ((i2 % 2 == 0 ? 94 : 1) != 94) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Boolean evaluateScan(ResponseIdScan scan) {
        return (Boolean) dispatch(new Object[]{this, scan}, -51396244, 51396258, System.identityHashCode(this));
    }

    /**
     * state is public; bitmap is visible only within this package.
     */
    public static class IdValidationResult {
        public ValidationState state;
        Bitmap bitmap;
    }
}

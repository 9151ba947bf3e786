package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.runtime.strings.DecoderState;
import com.runtime.strings.reflect.ReflectionHelper;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import g4.g0_2;
import timber.log.Timber;

import java.lang.reflect.Method;
import java.util.Map;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    vl.a_2 subscriptions;

    private static int decodeOffset;

    private static int decodeIndex;

    // Control-flow counters, updated on every branch.
    private static int flowCounterA;

    private static int flowCounterB;

    private FrameLayout containerLayout;
    private ProgressBar progressBar;
    private TextView idHelpSubtext1;
    private TextView idHelpSubtext2;
    private TextView idHelpSubtext3;
    private TextView documentHelpSubtext1;
    private TextView documentHelpSubtext2;
    private TextView documentHelpSubtext3;
    private TextView documentHelpSubtext4;
    private ImageView imageView;

    private ValidationOrientationEventListener orientationListener;

    @Override
    public void onCameraSourceCreated() {
        super.onCameraSourceCreated();

        if ((progressBar != null ? 54 : '?') != '?') {
            int step = flowCounterA + 79;
            flowCounterB = step % 128;
            int i = step % 2;
            progressBar.setVisibility(View.INVISIBLE);
            int step2 = flowCounterA + 119;
            flowCounterB = step2 % 128;
            int i2 = step2 % 2;
        }
        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_back_camera_started);
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = flowCounterA + 35;
        flowCounterB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void onImageTaken(final Bitmap bitmap) {
        ValidationActivity host = this;
        setCameraUIVisibility(false, new g0_2.g_2() {

            private static byte[] nameTable = null;
            private static int nameSeed;
            private static int decodeStepA;
            private static int decodeStepB;
            private static int sequenceB;
            private static int sequenceA;
            private static long encodedBase;

            static {
                nameSeed = 0;
                initNameTable();
                decodeStepA = 0;
                decodeStepB = 1;
                sequenceB = 0;
                sequenceA = 1;
                encodedBase = 1836102959330649026L;
            }

            private void onCaptureEnvironmentResult(Integer integer) throws Throwable {
                int i1 = sequenceA + 37;
                sequenceB = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                    if ((integer.intValue() == -1 ? 1 : 0) != 1) {
                        host.setFrameStreamingAllowed(true);
                        int i2 = sequenceB + 97;
                        sequenceA = i2 % 128;
                        int i3 = i2 % 2;
                        return;
                    }
                    int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 33923;
                    Object[] os = new Object[1];
                    decryptStringInto("", i2, os);
                    Timber.q(((String) os[0]).intern());
                    return;
                }
                integer.intValue();
                throw null;
            }

            @Override
            public void onTransitionCancel(@NonNull g0_2 transition) {
                int i = sequenceB + 65;
                sequenceA = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                throw null;
            }

            @Override
            public void onTransitionEnd(@NonNull g0_2 transition) {
                int i1 = sequenceB + 87;
                sequenceA = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if ((i2 == 0 ? 0 : 1) != 0) {
                    if ((!IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : i3) != 0
                            && (!IncodeWelcome.getInstance().isDelayedMode() ? 26 : 53) != 53
                            && (ValidationPhase.SCAN_DOCUMENT != host.getValidationPhase() ? 90 : 61) != 61) {
                        ValidationActivity activity = host;
                        activity.subscriptions.c(ValidationActivity.access$3800(activity)
                                .getIdealCaptureEnvironmentTestSingle(host).H(qm.a_2.c())
                                .F(integer -> onCaptureEnvironmentResult(integer), Timber::h));
                        int i4 = sequenceB + 11;
                        sequenceA = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    return;
                }
                IncodeWelcome.getInstance().isCaptureOnlyMode();
                throw null;
            }

            @Override
            public void onTransitionPause(@NonNull g0_2 transition) {
                int i = sequenceB + 55;
                sequenceA = i % 128;
                int i2 = i % 2;
            }

            @Override
            public void onTransitionResume(@NonNull g0_2 transition) {
                int i = sequenceA + 55;
                sequenceB = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void onTransitionStart(@NonNull g0_2 transition) {
                int i = sequenceA + 31;
                sequenceB = i % 128;
                if ((i % 2 != 0 ? 0 : 1) == 1) {
                    return;
                }
                throw null;
            }

            // Decodes an obfuscated string into os[0] through reflectively loaded helpers.
            private static void decryptStringInto(String s, int key, Object[] os) throws Throwable {
                int i = decodeStepA + 107;
                int i1 = i % 128;
                decodeStepB = i1;
                if ((i % 2 == 0 ? 0 : 1) != 0) {
                    Object o;
                    if ((s != null ? 0 : 1) != 0) {
                        o = s;
                    } else {
                        i1 += 21;
                        decodeStepA = i1 % 128;
                        if ((i1 % 2 != 0 ? 0 : 1) == 0) {
                            s.toCharArray();
                            throw null;
                        }
                        o = s.toCharArray();
                        int i2 = decodeStepA + 79;
                        decodeStepB = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    char[] cs = (char[]) o;
                    DecoderState data = new DecoderState();
                    data.key = key;
                    int length = cs.length;
                    long[] ls = new long[length];
                    data.index = 0;
                    Throwable e;
                    while (true) {
                        int i2 = data.index;
                        if (i2 >= cs.length) {
                            char[] cs1 = new char[length];
                            data.index = 0;
                            while (true) {
                                int i3 = data.index;
                                if (i3 >= cs.length) {
                                    os[0] = new String(cs1);
                                    return;
                                }
                                cs1[i3] = (char) (int) ls[i3];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = data;
                                    os1[0] = data;
                                    Map map = ReflectionHelper.methodCache;
                                    Object o1 = map.get(-1961731473);
                                    if (o1 == null) {
                                        Class c = (Class) ReflectionHelper.loadClass(1073
                                                - View.resolveSize(0, 0), AndroidCharacter.getMirror('0') - 14,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeLookupName(b, b1, (byte) b1, os2);
                                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                        map.put(-1961731473, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            break;
                        }
                        char c = cs[i2];
                        Map map;
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = data;
                            os1[1] = data;
                            os1[0] = (int) c;
                            map = ReflectionHelper.methodCache;
                            Object o1 = map.get(-962462024);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 938, TextUtils.getTrimmedLength("") + 43,
                                        (char) (54622 - (android.os.Process.myPid() >> 22)));
                                byte b = (byte) (nameSeed & 1);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeLookupName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                map.put(-962462024, o1);
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i2] = longValue ^ (encodedBase ^ 0x4ecb6a85665d8a6cL);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = data;
                            os1[0] = data;
                            Object o1 = map.get(-1961731473);
                            if (o1 == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class c1 = (Class) ReflectionHelper.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 1073,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeLookupName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                map.put(-1961731473, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }

            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 15;
            }

            // Builds a reflective method name from the name table into os[0].
            private static void decodeLookupName(int i, short s, byte b, Object[] os) {
                int i1 = 116 - i * 5;
                byte[] bs = nameTable;
                int i2 = 4 - s * 3;
                int i3 = b * 2 + 1;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                if (bs == null) {
                    i1 = -i2 + i4;
                    i2++;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i5++;
                    byte b1 = bs[i2];
                    i2++;
                    i1 = -b1 + i1;
                }
            }
        });
        hideFeedback();
        stopValidation();
        flashPreview(bitmap);
        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_autocapture_success);
        super.onImageTaken(bitmap);
        int i = flowCounterA + 45;
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? 48 : 76) == 76) {
            return;
        }
        throw null;
    }

    @Override
    public void onPause() {
        int i = flowCounterA + 121;
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? '<' : '^') != 60) {
            orientationListener.disable();
            hideFeedback();
            super.onPause();
            return;
        }
        orientationListener.disable();
        hideFeedback();
        super.onPause();
        throw null;
    }

    @Override
    public void onResume() {
        int i = flowCounterA + 53;
        flowCounterB = i % 128;
        int i2 = i % 2;
        super.onResume();
        orientationListener.enable();
        if ((getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? (char) 7 : 'h') != 7) {
            dispatchTextUpdate(new Object[]{this, idHelpSubtext1, Integer.valueOf(R.string.onboard_sdk_id_scan_help_common_issue_subtext_1)}, -1659692600, 1659692605, R.string.onboard_sdk_id_scan_help_common_issue_subtext_1);
            dispatchTextUpdate(new Object[]{this, idHelpSubtext2, Integer.valueOf(R.string.onboard_sdk_id_scan_help_common_issue_subtext_2)}, -1659692600, 1659692605, R.string.onboard_sdk_id_scan_help_common_issue_subtext_2);
            dispatchTextUpdate(new Object[]{this, idHelpSubtext3, Integer.valueOf(R.string.onboard_sdk_id_scan_help_common_issue_subtext_3)}, -1659692600, 1659692605, R.string.onboard_sdk_id_scan_help_common_issue_subtext_3);
            return;
        }
        int i4 = flowCounterB + 63;
        flowCounterA = i4 % 128;
        int i5 = i4 % 2;
        dispatchTextUpdate(new Object[]{this, documentHelpSubtext1, Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_1)}, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_1);
        dispatchTextUpdate(new Object[]{this, documentHelpSubtext2, Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_2)}, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_2);
        dispatchTextUpdate(new Object[]{this, documentHelpSubtext3, Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_3)}, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_3);
        Object[] objArr = new Object[3];
        objArr[0] = this;
        objArr[1] = documentHelpSubtext4;
        objArr[2] = Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
        dispatchTextUpdate(objArr, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
        int i6 = flowCounterB + 57;
        flowCounterA = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override
    public void onReviewContinueClicked() {
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? (char) 22 : '=') == 22) {
            int i = flowCounterB + 65;
            flowCounterA = i % 128;
            int i2 = i % 2;
            super.proceedCaptureOnlyIdScanResult();
            int i3 = flowCounterB + 101;
            flowCounterA = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
        if ((IncodeWelcome.getInstance().isDelayedMode() ? '7' : ' ') != '7') {
            super.uploadSavedScan();
            return;
        }
        int i5 = flowCounterB + 41;
        flowCounterA = i5 % 128;
        int i6 = i5 % 2;
        super.proceedDelayedScanResult();
    }

    @Override
    public void onUploadStarted(ValidationPhase validationPhase) {
        int i = flowCounterA + 31;
        flowCounterB = i % 128;
        int i2 = i % 2;
        updateUploadState(false);
        setUploadProgressVisible(true);
        int i3 = flowCounterA + 49;
        flowCounterB = i3 % 128;
        if ((i3 % 2 == 0 ? 50 : 10) == 10) {
            return;
        }
        throw null;
    }

}

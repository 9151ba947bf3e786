package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.decoder.core.IndexHolder;
import com.decoder.core.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;

import events.EkycBus;
import disposables.DisposableContainer;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {


    private int presenterMapping;
    private static int scrambleSeed;

    private static char[] scrambledChars;
    private static int scrambleIndex;
    private static int sequenceCounter;
    private static int sequenceSlot;
    private static int stringKeyOffset;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private DisposableContainer disposables;
    SelfiePresenter presenter;

    private final EkycBus<Object> eventBus = EkycBus.create();

    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean detectionEnabled = true;

    private static byte[] decryptionKeyBytes;
    
    private void saveAndPublish(final Boolean correctDocument, final Boolean assetCorrect, final double individualScore, final Boolean badDocument, final String imagePath, final String imageFacePath, final int codeResult, final FaceLoginResult faceLoginResult) {
        SelfieScanResult selfieScanResult;

        if (!isActivityRunning()) {
            publishSelfieFallback(correctDocument, assetCorrect, badDocument, individualScore, imagePath, imageFacePath, codeResult, faceLoginResult);
            return;
        }
        
        String imageFaceBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(imageFacePath));
        String imageInitialBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(imagePath));

        
        selfieScanResult = new SelfieScanResult(
            ResultCode.SUCCESS,
            null,
            -1.0,
            correctDocument,
            -1.0,
            assetCorrect,
            individualScore,
            badDocument,
            imagePath,
            imageFacePath,
            codeResult,
            BitmapUtils.generateHmacFromString(imageInitialBase64),
            imageInitialBase64,
            BitmapUtils.generateHmacFromString(imageFaceBase64),
            imageFaceBase64,
            faceLoginResult
        );
        IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);

        final boolean isSubmitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
        if(isSubmitOnly) {
            String transactionId = null;
            if (faceLoginResult != null) {
                int next = sequenceSlot + 85;
                sequenceCounter = next % 128;
                transactionId = faceLoginResult.transactionId;
                // Opaque counter check: an even step deliberately raises an ArithmeticException
                if (next % 2 == 0) {
                    int trap = 32 / 0;
                }
            }
            presenter.publishResult(SelfieScanResultUtils.fromTransactionId(transactionId));
        }else{
            presenter.publishResult(selfieScanResult);
        }

    }

    private void routeSelfieResult(final Boolean correctDocument, final boolean assetCorrect, final String imagePath, final String imageFacePath, final int codeResult, final int score) {
        invokeReflective(new Object[]{this, correctDocument, assetCorrect, imagePath, imageFacePath, codeResult, score}, 1873152322, -1873152317, codeResult);
    }

    private void routeSelfieFallback(final boolean assetCorrect, final Boolean correctDocument, final String imagePath, final String imageFacePath, final int codeResult, final Object faceLoginResult) {
        sequenceCounter = (sequenceSlot + 91) % 128;
        if ((sequenceCounter % 2 == 0) ? false : true) {
            saveAndPublish(false, assetCorrect, -1.0d, correctDocument, imagePath, imageFacePath, codeResult, (FaceLoginResult) null);
        } else {
            saveAndPublish(false, assetCorrect, -1.0d, correctDocument, imagePath, imageFacePath, codeResult, (FaceLoginResult) null);
            int trap = 70 / 0;
        }
        sequenceSlot = (sequenceCounter + 93) % 128;
    }

    private static Object restoreBrightness(final Object[] objectArray) {
        SelfieActivity selfieActivity = (SelfieActivity) objectArray[0];
        sequenceSlot = (sequenceCounter + 33) % 128;
        if (selfieActivity.getWindow() != null) {
            WindowManager.LayoutParams attributes = selfieActivity.getWindow().getAttributes();
            attributes.screenBrightness = 1.0f;
            selfieActivity.getWindow().setAttributes(attributes);
        }
        sequenceCounter = (sequenceSlot + 65) % 128;
        if ((sequenceCounter % 2 != 0) ? true : false) {
            return null;
        }
        throw null;
    }

    private void updateVisibility() {
        sequenceSlot = (sequenceCounter + 123) % 128;
        if ((sequenceSlot % 2 != 0) ? false : true) {
            hideView(this.binding.hintView);
            this.binding.statusImage.setVisibility(0);
            this.binding.overlayImage.setVisibility(4);
        } else {
            hideView(this.binding.hintView);
            this.binding.statusImage.setVisibility(1);
            this.binding.overlayImage.setVisibility(5);
        }
        refreshUi();
    }

    private void initCamera() {
        invokeReflective(new Object[]{this}, -121932572, 121932584, System.identityHashCode(this));
    }

    private Object passThrough(final Object passThroughObject) {
        sequenceSlot = (sequenceCounter + 25) % 128;
        if (detectionEnabled) {
            sequenceCounter = (sequenceSlot + 103) % 128;
            if ((sequenceCounter % 2 == 0) ? false : true) {
                binding.processingView.setVisibility(4);
                binding.statusImage.setVisibility(0);
            } else {
                binding.processingView.setVisibility(3);
                binding.statusImage.setVisibility(1);
            }
            animateTextOut(binding.actionText, com.telrofen.welcome_sdk.R.string.onboard_sdk_try_again, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        }
        return passThroughObject;
    }

    // Decodes an obfuscated string and stores it in outputStringArray[0]
    private static void decodeString(final String encodedInput, final boolean reverseSbox, final int[] keyOffsetsArray, final Object[] outputStringArray) {
        try {
            byte[] enc = null;
            if (encodedInput != null) {
                scrambleIndex = (scrambleSeed + 53) % 128;
                enc = encodedInput.getBytes("ISO-8859-1");
            }
            IndexHolder counter = new IndexHolder();
            int start = keyOffsetsArray[0];
            int length = keyOffsetsArray[1];
            int shift = keyOffsetsArray[2];
            int rotation = keyOffsetsArray[3];
            char[] source = scrambledChars;
            if (source != null) {
                scrambleIndex = (scrambleSeed + 105) % 128;
                char[] mapped = new char[source.length];
                for (int index = 0; index < source.length; index++) {
                    char chr = source[index];
                    try {
                        Object[] args = new Object[]{Integer.valueOf(chr)};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(2145692557);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(2419 - View.resolveSizeAndState(0, 0, 0),
                                    20 - TextUtils.getCapsMode("", 0, 0), (char) View.combineMeasuredStates(0, 0));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeKeyedString(zero, zero, (byte) (zero + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            methodCache.put(2145692557, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                source = mapped;
            }
            char[] result = new char[length];
            System.arraycopy(source, start, result, 0, length);
            if (enc != null) {
                char[] decoded = new char[length];
                counter.index = 0;
                char previous = '\0';
                while (counter.index < length) {
                    int position = counter.index;
                    char current = result[position];
                    if (enc[position] == 1) {
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1005336607);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.resolveClass(2234 - TextUtils.getTrimmedLength(""),
                                        View.MeasureSpec.getSize(0) + 19,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeKeyedString(zero, zero, zero, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                methodCache.put(-1005336607, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-223392856);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(368 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        17 - android.os.Process.getGidForName(""),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte zero = (byte) 0;
                                byte keyByte = decryptionKeyBytes[3];
                                Object[] nameHolder = new Object[1];
                                decodeKeyedString(zero, zero, keyByte, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                methodCache.put(-223392856, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        scrambleSeed = (scrambleIndex + 51) % 128;
                    }
                    previous = decoded[counter.index];
                    try {
                        Object[] args = new Object[]{counter, counter};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(2023280996);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass(142 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    45 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(2023280996, method);
                        }
                        // Advances counter.index
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverseSbox) {
                scrambleIndex = (scrambleSeed + 51) % 128;
                char[] reversed = new char[length];
                for (counter.index = 0; counter.index < length; counter.index++) {
                    reversed[counter.index] = result[length - counter.index - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                counter.index = 0;
                while (counter.index < length) {
                    int position = counter.index;
                    int next = scrambleSeed + 115;
                    scrambleIndex = next % 128;
                    if (next % 2 == 0) {
                        result[position] -= keyOffsetsArray[4];
                        continue;
                    }
                    result[position] -= keyOffsetsArray[2];
                    counter.index = position + 1;
                }
            }
            outputStringArray[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private int processingTextState() {
        sequenceCounter = (sequenceSlot + 75) % 128;
        int processingText = this.presenter.getProcessingText();
        sequenceCounter = (sequenceSlot + 119) % 128;
        if ((sequenceCounter % 2 == 0) ? false : true) {
            return processingText;
        }
        throw null;
    }

    static void initStatics() {
        decryptionKeyBytes = new byte[]{};
        stringKeyOffset = 175;
    }

    private Unit toggleDetection() {
        sequenceCounter = (sequenceSlot + 71) % 128;
        if ((sequenceCounter % 2 != 0) ? false : true) {
            this.detectionEnabled = false;
            this.presenter.startFaceDetection(false);
            this.presenter.retryProcessing(false);
        } else {
            this.detectionEnabled = true;
            this.presenter.startFaceDetection(true);
            this.presenter.retryProcessing(true);
        }
        Unit unit = Unit.INSTANCE;
        sequenceSlot = (sequenceCounter + 19) % 128;
        return unit;
    }

    private void startCameraFlow() {
        sequenceCounter = (sequenceSlot + 41) % 128;
        this.binding.cancel.setVisibility(0);
        this.binding.controlView.setVisibility(0);
        this.startFaceDetection();
        this.invokeReflective(new Object[]{this, Boolean.TRUE}, 159352496, -159352496, System.identityHashCode(this));
        sequenceCounter = (sequenceSlot + 47) % 128;
        if ((sequenceCounter % 2 == 0) ? false : true) {
            return;
        }
        int trap = 23 / 0;
    }

}

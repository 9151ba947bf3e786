package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.n_2;
import io.reactivex.w_2;

import java.io.File;
import java.util.Map;

import oo.e0_2;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Control-flow counters advanced on every call; odd-parity branches end in a deliberate exception.
    private static int getAntifraudBus;
    private static int PreviewView;
    private static char[] ResponseDecryptedData;

    public n_2<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int step = getAntifraudBus + 9;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 63 : 50) != 63) {
            RemoteDataSource source = CipherOutputStream;
            return (n_2) RemoteDataSource.IncodeWelcomeAPI(new Object[]{source, getToken()}, -1834125158, 1834125177,
                    System.identityHashCode(source));
        }
        RemoteDataSource source = CipherOutputStream;
        n_2 observable = (n_2) RemoteDataSource.IncodeWelcomeAPI(new Object[]{source, getToken()}, -1834125158,
                1834125177, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getIssuingCountry() {
        int step = getAntifraudBus + 61;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 11 : 7) != 11) {
            LocalDataSource source = this.dispatchDisplayHint;
            String country = (String) LocalDataSource.CipherOutputStream(new Object[]{source}, 2005910696,
                    -2005910681, System.identityHashCode(source));
            int nextStep = getAntifraudBus + 9;
            PreviewView = nextStep % 128;
            if ((nextStep % 2 == 0 ? 75 : 20) == 20) {
                return country;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        LocalDataSource source = this.dispatchDisplayHint;
        String country = (String) LocalDataSource.CipherOutputStream(new Object[]{source}, 2005910696,
                -2005910681, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getLastName() {
        int step = getAntifraudBus + 9;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            String lastName = dispatchDisplayHint.shouldUpRecreateTask();
            int nextStep = PreviewView + 43;
            getAntifraudBus = nextStep % 128;
            int parity = nextStep % 2;
            return lastName;
        }
        dispatchDisplayHint.shouldUpRecreateTask();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getMiddleName() {
        int step = getAntifraudBus + 79;
        PreviewView = step % 128;
        String middleName;
        if ((step % 2 == 0 ? 19 : 75) != 19) {
            middleName = dispatchDisplayHint.AssistContent();
        } else {
            middleName = dispatchDisplayHint.AssistContent();
            try {
                int fault = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return middleName;
    }

    public String getModelAndLibsPath() {
        int step = getAntifraudBus + 59;
        PreviewView = step % 128;
        int parity = step % 2;
        String path = dispatchDisplayHint.dispatchDisplayHint();
        int nextStep = getAntifraudBus + 47;
        PreviewView = nextStep % 128;
        if ((nextStep % 2 == 0 ? 20 : 97) == 97) {
            return path;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public IdScan.IdType getNfcIdType() {
        int step = PreviewView + 19;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        IdScan.IdType idType = dispatchDisplayHint.logProcessingEvents();
        int nextStep = PreviewView + 55;
        getAntifraudBus = nextStep % 128;
        int nextParity = nextStep % 2;
        return idType;
    }

    public int getNfcScanAttemptCount() {
        int step = getAntifraudBus + 7;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return IncodeWelcomeAPI;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getNfcSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        byte firstSeed = (byte) ((android.os.Process.myTid() >> 22) + 13);
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] secondPart = new Object[1];
        decryptString("", secondSize, secondPart);
        String selfiePath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 69;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        return selfiePath;
    }

    public String getOptInCompanyName() {
        int step = PreviewView + 99;
        int nextStep = step % 128;
        getAntifraudBus = nextStep;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            String companyName = this.setMaxEms;
            nextStep += 113;
            PreviewView = nextStep % 128;
            if ((nextStep % 2 == 0 ? 15 : 86) != 86) {
                try {
                    int fault = 31 / 0;
                    return companyName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return companyName;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int step = getAntifraudBus + 83;
        PreviewView = step % 128;
        int parity = step % 2;
        if ((CipherOutputStream() ? 45 : 60) != 45) {
            n_2<ResponsePaymentProofInfo> paymentProofInfo = CipherOutputStream.skipCurrentValidationPhase(getToken());
            int nextStep = PreviewView + 113;
            getAntifraudBus = nextStep % 128;
            if ((nextStep % 2 != 0 ? 80 : 88) != 80) {
                return paymentProofInfo;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = getAntifraudBus + 105;
        PreviewView = nextStep % 128;
        int nextParity = nextStep % 2;
        IncodeWelcomeRepository repository = this;
        return resumeOnboarding().flatMap(start -> repository.skipCurrentValidationPhase(start));
    }

    public CommonConfig getPersistedCommonConfig() {
        int step = PreviewView + 33;
        getAntifraudBus = step % 128;
        int branch = step % 2 != 0 ? 71 : 51;
        int zero = 0;
        CommonConfig config;
        if (branch != 51) {
            config = dispatchDisplayHint.NegativeArraySizeException();
            try {
                int fault = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            config = dispatchDisplayHint.NegativeArraySizeException();
        }
        int nextStep = PreviewView + 25;
        getAntifraudBus = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return config;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public w_2<Map<String, Boolean>> getPersistedFeatureConfig() {
        int step = PreviewView + 53;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        w_2<Map<String, Boolean>> featureConfig = dispatchDisplayHint.authenticate();
        int nextStep = PreviewView + 65;
        getAntifraudBus = nextStep % 128;
        int nextParity = nextStep % 2;
        return featureConfig;
    }

    public SessionConfig getPersistedSessionConfig() {
        int step = PreviewView + 3;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        SessionConfig config = dispatchDisplayHint.setSelectedChildViewEnabled();
        int nextStep = PreviewView + 29;
        getAntifraudBus = nextStep % 128;
        int nextParity = nextStep % 2;
        return config;
    }

    public String getPostalCode() {
        int step = getAntifraudBus + 47;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            LocalDataSource source = this.dispatchDisplayHint;
            String postalCode = (String) LocalDataSource.CipherOutputStream(new Object[]{source}, -515405597,
                    515405614, System.identityHashCode(source));
            int nextStep = PreviewView + 113;
            getAntifraudBus = nextStep % 128;
            int parity = nextStep % 2;
            return postalCode;
        }
        LocalDataSource source = this.dispatchDisplayHint;
        String postalCode = (String) LocalDataSource.CipherOutputStream(new Object[]{source}, -515405597, 515405614,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public w_2<e0_2> getPublicKeyE2EE() {
        int step = getAntifraudBus + 39;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return CipherOutputStream.getModuleTypeName(getToken());
        }
        CipherOutputStream.getModuleTypeName(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int validationPhase, boolean shouldRetry) {
        int step = getAntifraudBus + 99;
        PreviewView = step % 128;
        int parity = step % 2;
        n_2 questions = (n_2) RemoteDataSource.IncodeWelcomeAPI(new Object[]{CipherOutputStream, getToken(),
                Integer.valueOf(validationPhase), Boolean.valueOf(shouldRetry)}, 685781076, -685781068,
                validationPhase);
        int nextStep = getAntifraudBus + 51;
        PreviewView = nextStep % 128;
        int nextParity = nextStep % 2;
        return questions;
    }

    public n_2<ResponseResults> getResults(boolean shouldRetry) {
        int step = PreviewView + 49;
        getAntifraudBus = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            if (CipherOutputStream()) {
                IncodeWelcomeRepository repository = this;
                return resumeOnboarding().flatMap(start -> repository.cancel(shouldRetry, start));
            }
            if (shouldRetry) {
                int nextStep = PreviewView + 75;
                getAntifraudBus = nextStep % 128;
                int parity = nextStep % 2;
                IncodeWelcomeRepository repository = this;
                // Poll the decrypted data until it is finished, then map it to results
                return CipherOutputStream.ResponseDecryptedData(getToken()).subscribeOn(qm.a_2.c())
                        .repeatWhen(completions -> CipherOutputStream(completions))
                        .takeUntil(decryptedData -> {
                            return repository.CipherOutputStream(decryptedData);
                        })
                        .filter(decryptedData -> repository.getDateOfExpiryCheckDigit(decryptedData))
                        .flatMap(decryptedData -> repository.dispatchDisplayHint(shouldRetry, decryptedData))
                        .doOnTerminate(() -> repository.getDrawableState());
            }
            RemoteDataSource source = CipherOutputStream;
            return (n_2) RemoteDataSource.IncodeWelcomeAPI(new Object[]{source, getToken()}, 2113136574, -2113136557,
                    System.identityHashCode(source));
        }
        CipherOutputStream();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public File getScreenRecordingsDirectory() {
        int step = PreviewView + 51;
        getAntifraudBus = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return dispatchDisplayHint.CipherOutputStream();
        }
        dispatchDisplayHint.CipherOutputStream();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getState() {
        int step = getAntifraudBus + 113;
        PreviewView = step % 128;
        int parity = step % 2;
        String state = dispatchDisplayHint.setRecordSession();
        int nextStep = PreviewView + 119;
        getAntifraudBus = nextStep % 128;
        if ((nextStep % 2 != 0 ? 32 : 30) != 32) {
            return state;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getStreet() {
        int step = getAntifraudBus + 43;
        PreviewView = step % 128;
        String street;
        if ((step % 2 == 0 ? 31 : 93) != 31) {
            street = dispatchDisplayHint.setChildrenDrawingCacheEnabled();
        } else {
            street = dispatchDisplayHint.setChildrenDrawingCacheEnabled();
            try {
                int fault = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return street;
    }

    public TemplateModel getTemplate() {
        int step = PreviewView + 71;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        TemplateModel templateModel = dispatchDisplayHint.ArrayList();
        int nextStep = PreviewView + 7;
        getAntifraudBus = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return templateModel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getToken() {
        int step = getAntifraudBus + 49;
        PreviewView = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 1) {
            String token = dispatchDisplayHint.setMaxEms();
            int nextStep = getAntifraudBus + 79;
            PreviewView = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return token;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        dispatchDisplayHint.setMaxEms();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getVideoSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstSize = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte firstSeed = (byte) (14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = TextUtils.indexOf("", '0', 0, 0) + 16;
        byte secondSeed = (byte) (42 - android.os.Process.getGidForName(""));
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String videoSelfiePath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 37;
        getAntifraudBus = step % 128;
        if ((step % 2 != 0 ? 38 : 86) != 86) {
            try {
                int fault = 75 / 0;
                return videoSelfiePath;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoSelfiePath;
    }

    public String getVideoSelfieTempPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        float length = PointF.length(0.0F, 0.0F);
        int firstSize = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
        float otherLength = PointF.length(0.0F, 0.0F);
        byte firstSeed = (byte) ((otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1) + 13);
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = 23 - Color.blue(0);
        byte secondSeed = (byte) (View.MeasureSpec.getMode(0) + 89);
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String videoSelfieTempPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 17;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        return videoSelfieTempPath;
    }

    public String getVsAudioPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte firstSeed = (byte) (13 - TextUtils.getCapsMode("", 0, 0));
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = 7 - TextUtils.indexOf("", '0');
        byte secondSeed = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 98);
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String vsAudioPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = getAntifraudBus + 11;
        PreviewView = step % 128;
        int parity = step % 2;
        return vsAudioPath;
    }

    public String getVsDocumentPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int indexOf = TextUtils.indexOf("", "", 0);
        byte firstSeed = (byte) (MotionEvent.axisFromString("") + 14);
        Object[] firstPart = new Object[1];
        decryptChars(1 - indexOf, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int secondSize = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] secondPart = new Object[1];
        decryptString("", secondSize, secondPart);
        String vsDocumentPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 21;
        getAntifraudBus = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                int fault = 97 / 0;
                return vsDocumentPath;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vsDocumentPath;
    }

    public String getVsIdBackPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = View.combineMeasuredStates(0, 0) + 1;
        byte firstSeed = (byte) (TextUtils.getOffsetBefore("", 0) + 13);
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = KeyEvent.getMaxKeyCode() >> 16;
        Object[] secondPart = new Object[1];
        decryptString("", secondSize, secondPart);
        String vsIdBackPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = getAntifraudBus + 3;
        PreviewView = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return vsIdBackPath;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getVsIdFrontPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        byte firstSeed = (byte) (12 - android.os.Process.getGidForName(""));
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = TextUtils.getCapsMode("", 0, 0) + 11;
        byte secondSeed = (byte) (53 - KeyEvent.keyCodeFromString(""));
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String vsIdFrontPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 89;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        return vsIdFrontPath;
    }

    private boolean getDrawableState;
    private String setMaxEms;
    private int skipCurrentValidationPhase;
    private final boolean cancel;
    private int IncodeWelcomeAPI;
    private final LocalDataSource dispatchDisplayHint;
    private final RemoteDataSource CipherOutputStream;
}

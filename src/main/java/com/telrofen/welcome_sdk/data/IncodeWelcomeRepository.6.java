package com.telrofen.welcome_sdk.data;
import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import io.reactivex.n_2;
import io.reactivex.w_2;
import java.util.List;
import java.util.Map;

import oo.e0_2;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the branch guards in the methods below.
    private static int guardState;
    private static int guardStep;
    private static long decodeSeed;

    private final boolean enableLogs;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;

    private ScreenName currentScreen;
    private Modules currentModule;

    private int retryCount;

    private boolean isActive;
    private boolean offlineMode;

    public n_2<ResponseSuccess> deleteUser(String customerCode) {
        int entry = guardStep + 33;
        guardState = entry % 128;
        int entryParity = entry % 2;
        n_2<ResponseSuccess> result = remoteDataSource.deleteUser(getToken(), customerCode);
        int exit = guardStep + 61;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public n_2<ResponseRegions> fetchRegions() {
        int entry = guardState + 95;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 53 : 70) == 70) {
            n_2<ResponseRegions> result = remoteDataSource.fetchRegions();
            int exit = guardStep + 25;
            guardState = exit % 128;
            if ((exit % 2 != 0 ? 20 : 98) != 20) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        remoteDataSource.fetchRegions();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int entry = guardStep + 91;
        guardState = entry % 128;
        if ((entry % 2 != 0 ? 9 : 80) == 80) {
            return remoteDataSource.fetchFlowConfiguration(getToken());
        }
        remoteDataSource.fetchFlowConfiguration(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Deprecated
    public n_2<ResponseFetchAllFlows> fetchAllFlows(String customerCode) {
        int entry = guardStep + 105;
        guardState = entry % 128;
        int entryParity = entry % 2;
        n_2<ResponseFetchAllFlows> result = remoteDataSource.fetchAllFlows(customerCode);
        int exit = guardState + 3;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Deprecated
    public n_2<Flow> fetchFlow(String flowValue, String customerCode) {
        int entry = guardState + 1;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            n_2 result = (n_2) RemoteDataSource.invokeRemote(new Object[]{source, flowValue, customerCode}, 844280669,
                    -844280649, System.identityHashCode(source));
            int exit = guardStep + 35;
            guardState = exit % 128;
            int exitParity = exit % 2;
            return result;
        }
        RemoteDataSource source = remoteDataSource;
        n_2 result = (n_2) RemoteDataSource.invokeRemote(new Object[]{source, flowValue, customerCode}, 844280669,
                -844280649, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseFlowIndexes> fetchFlowIndexes() {
        int entry = guardState + 19;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 94 : 15) != 94) {
            n_2<ResponseFlowIndexes> result = remoteDataSource.fetchFlowIndexes(getToken());
            int exit = guardState + 61;
            guardStep = exit % 128;
            int exitParity = exit % 2;
            return result;
        }
        remoteDataSource.fetchFlowIndexes(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<List<Workflow>> fetchWorkflows(String cursorIndex, int limit, int offset, String channel) {
        int entry = guardStep + 67;
        guardState = entry % 128;
        if ((entry % 2 != 0 ? 0 : 84) != 0) {
            return remoteDataSource.fetchWorkflows(cursorIndex, limit, offset, channel);
        }
        remoteDataSource.fetchWorkflows(cursorIndex, limit, offset, channel);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public w_2<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(@NonNull String type, @NonNull String customerCode) {
        int entry = guardState + 95;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        w_2<ResponseGenerateSessionRecordingUrl> result = remoteDataSource.generateSessionRecordingUploadUrl(type, customerCode);
        int exit = guardStep + 93;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 4 : 97) == 97) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getAddress() {
        int entry = guardStep + 57;
        guardState = entry % 128;
        int entryParity = entry % 2;
        String address = localDataSource.getAddress();
        int exit = guardStep + 5;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return address;
    }

    public String getBirthDate() {
        int entry = guardState + 63;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 0 : 1) == 1) {
            return localDataSource.getBirthDate();
        }
        localDataSource.getBirthDate();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCurrentLocation() {
        int entry = guardState + 39;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        String location = localDataSource.getCurrentLocation();
        int exit = guardStep + 91;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 14 : 18) == 18) {
            return location;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCity() {
        int entry = guardState + 1;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        LocalDataSource source = this.localDataSource;
        String city = (String) LocalDataSource.invokeLocal(new Object[]{source}, -1556768819,
                1556768831, System.identityHashCode(source));
        int exit = guardState + 83;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return city;
    }

    public String getCurp() {
        int entry = guardState + 117;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        String curp = localDataSource.getCurp();
        int exit = guardStep + 121;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return curp;
    }

    public n_2<ResponseConsent> fetchBiometricConsent(String customerCode) {
        int entry = guardState + 27;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        int edgeSlopShift = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] decoded = new Object[1];
        decodeString("", edgeSlopShift, decoded);
        String processId = ((String) decoded[0]).intern();
        int metaMaskOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] decodedLabel = new Object[1];
        decodeString("", metaMaskOffset, decodedLabel);
        n_2<ResponseConsent> result = fetchConsent(customerCode, processId, ((String) decodedLabel[0]).intern());
        int exit = guardState + 41;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public n_2<ResponseConsent> fetchConsent(String customerCode, String processId, String whiteLabel) {
        int entry = guardStep + 13;
        guardState = entry % 128;
        int entryParity = entry % 2;
        boolean sessionActive = hasSession();
        int zero = 0;
        if ((sessionActive ? 1 : 0) != 0) {
            int inner = guardState + 3;
            guardStep = inner % 128;
            int innerParity = inner % 2;
            IncodeWelcomeRepository repository = this;
            n_2 result = resumeOnboarding().flatMap(start -> repository.fetchConsentFlow(customerCode, processId, whiteLabel, start));
            int exit = guardState + 61;
            guardStep = exit % 128;
            if ((exit % 2 != 0 ? 1 : zero) == 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.fetchConsent(getToken(), customerCode, processId, whiteLabel);
    }

    public n_2<ResponseGetImages> getAndSaveImages(ImageType[] imageType) {
        int entry = guardState + 53;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        if ((hasSession() ? 88 : 14) != 88) {
            return getImages(imageType);
        }
        int inner = guardStep + 41;
        guardState = inner % 128;
        int innerParity = inner % 2;
        IncodeWelcomeRepository repository = this;
        n_2 result = resumeOnboarding().flatMap(start -> repository.getImagesFlow(imageType, start));
        int exit = guardState + 123;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public n_2<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult idProcessResult) {
        boolean sessionActive = hasSession();
        int one = 1;
        if ((sessionActive ? 55 : 1) != 55) {
            n_2 result = remoteDataSource.fetchIdSummary(getToken()).map(summary -> toIdSummaryResult(idProcessResult, summary));
            int exit = guardStep + 115;
            guardState = exit % 128;
            if ((exit % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 98 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        int exit = guardStep + 95;
        guardState = exit % 128;
        if (exit % 2 == 0) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.processIdResultFlow(idProcessResult, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.processIdResultFlow(idProcessResult, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ScreenName getCurrentScreenName() {
        int entry = guardStep + 33;
        int state = guardState = entry % 128;
        int entryParity = entry % 2;
        ScreenName screen = this.currentScreen;
        int exit = state + 63;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return screen;
    }

    public String getCroppedSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int offset = -ImageFormat.getBitsPerPixel(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] decoded = new Object[1];
        decodeWithOffset(offset, (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13), "", decoded);
        StringBuilder withPrefix = builder.append(((String) decoded[0]).intern());
        int metaState = KeyEvent.normalizeMetaState(0);
        Object[] decodedSuffix = new Object[1];
        decodeString("", metaState, decodedSuffix);
        String path = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int exit = guardStep + 59;
        guardState = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 51 / 0;
                return path;
            } catch (Throwable e) {
                throw e;
            }
        }
        return path;
    }

    public n_2<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int entry = guardState + 95;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        n_2<ResponseGenerateVideoSelfieUrl> result = remoteDataSource.generateVideoSelfieUrl(getToken());
        int exit = guardStep + 23;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 27 : 10) != 27) {
            return result;
        }
        try {
            int trap = 64 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseGenerateInterviewCode> generateInterviewCode() {
        int entry = guardStep + 107;
        guardState = entry % 128;
        n_2<ResponseGenerateInterviewCode> result;
        if ((entry % 2 != 0 ? 61 : 76) != 76) {
            result = remoteDataSource.generateInterviewCode(getToken());
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = remoteDataSource.generateInterviewCode(getToken());
        }
        int exit = guardStep + 39;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public n_2<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String sid) {
        int entry = guardStep + 27;
        guardState = entry % 128;
        if ((entry % 2 != 0 ? 0 : 1) == 1) {
            RemoteDataSource source = remoteDataSource;
            n_2 result = (n_2) RemoteDataSource.invokeRemote(new Object[]{source, getToken(), sid}, 174197968,
                    -174197958, System.identityHashCode(source));
            int exit = guardStep + 117;
            guardState = exit % 128;
            if ((exit % 2 != 0 ? 14 : 54) != 14) {
                return result;
            }
            try {
                int trap = 46 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        RemoteDataSource source = remoteDataSource;
        n_2 result = (n_2) RemoteDataSource.invokeRemote(new Object[]{source, getToken(), sid}, 174197968,
                -174197958, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public List<TemplateModel> getAllTemplates() {
        int entry = guardState + 53;
        guardStep = entry % 128;
        List<TemplateModel> templates;
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            templates = localDataSource.getAllTemplates();
        } else {
            templates = localDataSource.getAllTemplates();
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return templates;
    }

    public n_2<ResponseOCRData> fetchOCRData(String capturedLivenessTimes) {
        int entry = guardState + 5;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        if (isOffline()) {
            int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            Object[] decoded = new Object[1];
            decodeString("", repeatShift, decoded);
            String message = ((String) decoded[0]).intern();
            return n_2.error(new IllegalStateException(message));
        }
        n_2<ResponseOCRData> result = remoteDataSource.fetchOcrData(capturedLivenessTimes, false);
        int exit = guardState + 59;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public n_2<e0_2> getBlocklistTemplates() {
        int entry = guardState + 107;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        int zero = 0;
        if ((entryParity == 0 ? 1 : 0) != 1) {
            n_2<e0_2> result = remoteDataSource.getBlocklistTemplates(SecurityUtils.getBlocklistKey());
            int exit = guardState + 3;
            guardStep = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        remoteDataSource.getBlocklistTemplates(SecurityUtils.getBlocklistKey());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<Map<String, Boolean>> fetchFeatureConfig() {
        int entry = guardState + 117;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        n_2 result = ((n_2) dispatchCall(new Object[]{this, (xl.n_2<String, n_2>) remoteDataSource::fetchFeatures},
                956579408, -956579399, System.identityHashCode(this)))
                .map((xl.n_2<List, Map>) list -> toFeatureMap(list));
        int exit = guardStep + 49;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 42 : 95) != 42) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public w_2<Map<String, Object>> getCustomConfig() {
        int entry = guardStep + 125;
        guardState = entry % 128;
        int entryParity = entry % 2;
        w_2<Map<String, Object>> result = remoteDataSource.getCustomConfig(getToken());
        int exit = guardStep + 123;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 86 : 26) != 86) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // FinishOnboarding API
    public n_2<ResponseFinishOnboarding> finishOnboarding() {
        if ((hasSession() ? 15 : 68) != 68) {
            int entry = guardState + 53;
            guardStep = entry % 128;
            int entryParity = entry % 2;
            IncodeWelcomeRepository repository = this;
            n_2 result = resumeOnboarding().flatMap(start -> repository.finishOnboardingFlow(start));
            int exit = guardState + 67;
            guardStep = exit % 128;
            int exitParity = exit % 2;
            return result;
        }
        return remoteDataSource.finishOnboarding(getToken());
    }

    // MARK: - Modules Configuration
    public Modules getCurrentModule() {
        int entry = guardState + 125;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 95 : 34) != 95) {
            return currentModule;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

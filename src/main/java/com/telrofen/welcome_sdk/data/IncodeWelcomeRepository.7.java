package com.telrofen.welcome_sdk.data;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.j_2;
import io.reactivex.n_2;

import java.io.File;
import java.util.List;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the branch checks of this class.
    private static int branchCounter;
    private static int branchIndex;

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private int editOcrViewsCount = 0;
    private int stateCounter;

    private boolean remoteCallsDisabled;

    /**
     * Gets the customer token.
     *
     * @return The customer token itself.
     */
    @Deprecated
    public String getCustomerToken() {
        int next = branchCounter + 49;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return localDataSource.getCustomerToken();
        }
        localDataSource.getCustomerToken();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the customer unique identifier.
     *
     * @return The customer unique identifier.
     */
    public String getCustomerUUID() {
        int next = branchIndex + 75;
        branchCounter = next % 128;
        int parity = next % 2;
        String uuid = localDataSource.getCustomerUUID();
        int after = branchIndex + 59;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 40 : 7) == 7) {
            return uuid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getDocumentNumber() {
        int next = branchCounter + 101;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 88) != 0) {
            String documentNumber = localDataSource.getDocumentNumber();
            int after = branchCounter + 19;
            branchIndex = after % 128;
            int afterParity = after % 2;
            return documentNumber;
        }
        localDataSource.getDocumentNumber();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public File getDownloadsDirectory() {
        int next = branchIndex + 31;
        branchCounter = next % 128;
        int parity = next % 2;
        File file = localDataSource.getDownloadsDirectory();
        int after = branchCounter + 83;
        branchIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return file;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * @return The number of OCR edit views.
     */
    public int getEditOcrViewsCount() {
        int counter = IncodeWelcomeRepository.branchCounter;
        int next = counter + 83;
        branchIndex = next % 128;
        int parity = next % 2;
        int count = this.editOcrViewsCount;
        int after = counter + 45;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return count;
    }

    public n_2<ResponseEventReport> getEventReport(final String ongoingSuccess, final File file) {
        int next = branchIndex + 109;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 36 : 83) != 36) {
            return remoteDataSource.getEventReport(getToken(), ongoingSuccess, file);
        }
        remoteDataSource.getEventReport(getToken(), ongoingSuccess, file);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<?> getEventsSignature() {
        int next = branchCounter + 95;
        branchIndex = next % 128;
        int parity = next % 2;
        if (isRemoteCallsDisabled()) {
            n_2 signature = n_2.just(new Object());
            int after = branchIndex + 115;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return signature;
        }
        RemoteDataSource source = remoteDataSource;
        return (n_2) RemoteDataSource.invokeById(new Object[]{source, getToken()}, 1578584655, -1578584641,
                System.identityHashCode(source));
    }

    public String getExpireAt() {
        int next = branchCounter + 87;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return localDataSource.getExpireAt();
        }
        localDataSource.getExpireAt();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the external customer id by the local data source.
     *
     * @return The external customer id
     */
    public String getExternalCustomerId() {
        int next = branchIndex + 79;
        branchCounter = next % 128;
        int parity = next % 2;
        String customerId = localDataSource.getExternalCustomerId();
        int after = branchCounter + 31;
        branchIndex = after % 128;
        if ((after % 2 == 0 ? 39 : 97) != 97) {
            try {
                int trap = 59 / 0;
                return customerId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customerId;
    }

    /**
     * Returns the external id
     *
     * @return external id
     */
    public String getExternalId() {
        int next = branchCounter + 17;
        branchIndex = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        String externalId = (String) LocalDataSource.invokeById(new Object[]{source}, 1540238584,
                -1540238562, System.identityHashCode(source));
        int after = branchIndex + 51;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return externalId;
    }

    public n_2<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String screenshotName) {
        int next = branchIndex + 115;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            if ((Boolean) invokeById(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())) {
                n_2 emptyUrl = n_2.just(new ResponseExternalScreenGenerateUploadUrl(""));
                int after = branchCounter + 93;
                branchIndex = after % 128;
                if ((after % 2 == 0 ? 45 : 84) != 45) {
                    return emptyUrl;
                }
                try {
                    int trap = 36 / 0;
                    return emptyUrl;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return remoteDataSource.getExternalScreenshotUploadUrl(getToken(), screenshotName);
        }
        ((Boolean) invokeById(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis()))
                .booleanValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the face template.
     *
     * @param token              The current user token.
     * @param interviewToken     The interview token.
     * @param externalCustomerId The customer id provided.
     * @param markupVersion      The markup version.
     * @return                   The face template response.
     */
    public n_2<ResponseFaceTemplate> getFaceTemplate(String token,
                                                     String interviewToken,
                                                     String externalCustomerId,
                                                     String markupVersion) {
        int next = branchCounter + 85;
        branchIndex = next % 128;
        n_2<ResponseFaceTemplate> template;
        if ((next % 2 == 0 ? 60 : 40) != 40) {
            template = remoteDataSource.getFaceTemplate(token, interviewToken, externalCustomerId, markupVersion);
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            template = remoteDataSource.getFaceTemplate(token, interviewToken, externalCustomerId, markupVersion);
        }
        return template;
    }

    public j_2<List<FaceInfo>> getFaces() {
        int next = branchCounter + 93;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 26 : 47) != 26) {
            return localDataSource.getFaces();
        }
        localDataSource.getFaces();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public j_2<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int next = branchIndex + 55;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 75 : 47) == 47) {
            j_2<List<FaceInfo>> faces = localDataSource.getFacesByCustomerId(customerId);
            int after = branchIndex + 73;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return faces;
        }
        localDataSource.getFacesByCustomerId(customerId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the first name.
     *
     * @return The first name.
     */
    public String getFirstName() {
        int next = branchIndex + 101;
        branchCounter = next % 128;
        int parity = next % 2;
        String firstName = localDataSource.getFirstName();
        int after = branchIndex + 103;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 96 / 0;
                return firstName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return firstName;
    }

    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int count = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte key = (byte) (TextUtils.getOffsetBefore("", 0) + 13);
        Object[] decoded = new Object[1];
        decodeString(count, key, "", decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameCount = 18 - KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte nameKey = (byte) (118 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] decodedName = new Object[1];
        decodeString(nameCount, nameKey, "", decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int after = branchCounter + 57;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return path;
    }

    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int zero = 0;
        int count = TextUtils.indexOf("", "", 0, 0) + 1;
        byte key = (byte) (13 - Drawable.resolveOpacity(0, 0));
        Object[] decoded = new Object[1];
        decodeString(count, key, "", decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameCount = (ViewConfiguration.getTouchSlop() >> 8) + 25;
        byte nameKey = (byte) (41 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] decodedName = new Object[1];
        decodeString(nameCount, nameKey,
                "",
                decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int after = branchIndex + 91;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            return path;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int count = -MotionEvent.axisFromString("");
        byte key = (byte) (13 - TextUtils.indexOf("", ""));
        Object[] decoded = new Object[1];
        decodeString(count, key, "", decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int offset = ViewConfiguration.getTouchSlop() >> 8;
        Object[] decodedName = new Object[1];
        decodeText("",
                offset, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int after = branchIndex + 11;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return path;
    }

    /**
     * Returns the full name.
     *
     * @return The full name.
     */
    public String getFullName() {
        int next = branchCounter + 7;
        branchIndex = next % 128;
        int parity = next % 2;
        String fullName = localDataSource.getFullName();
        int after = branchIndex + 57;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return fullName;
    }

    public String getGender() {
        int next = branchCounter + 83;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 80 : 15) != 80) {
            String gender = localDataSource.getGender();
            int after = branchIndex + 73;
            branchCounter = after % 128;
            if ((after % 2 != 0 ? 67 : 84) == 84) {
                return gender;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.getGender();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getHouseNumber() {
        int next = branchIndex + 33;
        branchCounter = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        String houseNumber = (String) LocalDataSource.invokeById(new Object[]{source}, -673018028, 673018047,
                System.identityHashCode(source));
        int after = branchCounter + 123;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return houseNumber;
    }

    public IdScanResult getIdBackResult() {
        int next = branchIndex + 117;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 38 : 56) == 56) {
            return localDataSource.getIdBackResult();
        }
        localDataSource.getIdBackResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getIdCic() {
        int next = branchCounter + 23;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return localDataSource.getIdCic();
        }
        localDataSource.getIdCic();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public IdScanResult getIdFrontResult() {
        int next = branchIndex + 85;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 29 : 61) != 29) {
            IdScanResult result = localDataSource.getIdFrontResult();
            int after = branchIndex + 65;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return result;
        }
        localDataSource.getIdFrontResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns information about the user's document type (ID, Passport)
     *
     * @return The information about the document type.
     */
    public IdScan.IdType getIdType(IdCategory category) {
        int next = branchCounter + 17;
        branchIndex = next % 128;
        int parity = next % 2;
        IdScan.IdType type = localDataSource.getIdType(category);
        int after = branchCounter + 103;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return type;
    }

    public n_2<ResponseGetImages> getImages(final ImageType[] requestedImages) {
        int next = branchCounter + 39;
        branchIndex = next % 128;
        int parity = next % 2;
        if (isRemoteCallsDisabled()) {
            return n_2.just(new ResponseGetImages());
        }

        RemoteDataSource source = remoteDataSource;
        String token = getToken();
        n_2 images = source.getImages(token, requestedImages, false)
                .map(response -> filterImages(requestedImages, response));
        int after = branchIndex + 91;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return images;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseGetImages> getImages(final ImageType[] requestedImages, final boolean concatedBase64) {
        int next = branchCounter + 119;
        branchIndex = next % 128;
        checkDisabled: {
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                boolean disabled = isRemoteCallsDisabled();
                try {
                    int trap = 17 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!disabled) {
                    break checkDisabled;
                }
            } else if (!isRemoteCallsDisabled()) {
                break checkDisabled;
            }
            return n_2.just(new ResponseGetImages());
        }

        if ((shouldResumeOnboarding() ? 69 : 12) != 12) {
            int after = branchIndex + 25;
            branchCounter = after % 128;
            if (after % 2 == 0) {
                return resumeOnboarding().flatMap(response -> getImagesAfterResume(requestedImages, concatedBase64, response));
            }
            resumeOnboarding().flatMap(response -> getImagesAfterResume(requestedImages, concatedBase64, response));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        return remoteDataSource.getImages(getToken(), requestedImages, concatedBase64);
    }

    public File getImagesDirectory() {
        int next = branchIndex + 37;
        branchCounter = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        File file = (File) LocalDataSource.invokeById(new Object[]{source}, 518583440, -518583433,
                System.identityHashCode(source));
        int after = branchCounter + 53;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return file;
    }

    public File getInternalImagesDirectory() {
        int next = branchCounter + 123;
        branchIndex = next % 128;
        int parity = next % 2;
        File file = localDataSource.getInternalImagesDirectory();
        int after = branchIndex + 57;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 23 : 83) != 23) {
            return file;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the code of the interview.
     *
     * @return The code of the interview.
     */
    public String getInterviewCode() {
        int next = branchCounter + 5;
        branchIndex = next % 128;
        int parity = next % 2;
        String code = localDataSource.getInterviewCode();
        int after = branchCounter + 75;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return code;
    }

    /**
     * Returns the unique interview identifier.
     *
     * @return The unique interview identifier.
     */
    public String getInterviewId() {
        int next = branchIndex + 89;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 12 : 61) != 12) {
            LocalDataSource source = this.localDataSource;
            return (String) LocalDataSource.invokeById(new Object[]{source}, 799453211, -799453207,
                    System.identityHashCode(source));
        }
        LocalDataSource source = this.localDataSource;
        String interviewId = (String) LocalDataSource.invokeById(new Object[]{source}, 799453211, -799453207,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the session identifier for the current interview.
     *
     * @return The identifier of the session.
     */
    public String getInterviewSessionId() {
        int next = branchCounter + 17;
        branchIndex = next % 128;
        int parity = next % 2;
        String sessionId = localDataSource.getInterviewSessionId();
        int after = branchIndex + 63;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return sessionId;
    }

    /**
     * Returns the unique interview user token.
     *
     * @return The unique interview user token.
     */
    public String getInterviewToken() {
        int next = branchIndex + 101;
        branchCounter = next % 128;
        int branch = next % 2 != 0 ? 53 : 10;
        int zero = 0;
        if (branch != 53) {
            LocalDataSource source = this.localDataSource;
            String interviewToken = (String) LocalDataSource.invokeById(new Object[]{source}, -1436043775,
                    1436043795, System.identityHashCode(source));
            int after = branchIndex + 41;
            branchCounter = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                return interviewToken;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        LocalDataSource source = this.localDataSource;
        String interviewToken = (String) LocalDataSource.invokeById(new Object[]{source}, -1436043775,
                1436043795, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

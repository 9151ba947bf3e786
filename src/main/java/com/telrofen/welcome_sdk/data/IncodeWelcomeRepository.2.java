package com.telrofen.welcome_sdk.data;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.a0_2;
import io.reactivex.n_2;
import io.reactivex.s_2;
import io.reactivex.w_2;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static int branchCounter;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private boolean faceMatchEnabled;
    private boolean consentGiven;
    private boolean pendingUpload;
    private final boolean sandbox;
    private int retryCount;
    private int attemptCount;
    private boolean optInEnabled;
    private String optInCompanyName;
    private Modules modules;
    private ScreenName currentScreen;
    private static int branchSeed;

    private s_2 fillFromOcrData(boolean skipBirthdate, ResponseOCRData responseOCRData) {
        setFullName(responseOCRData.getFullName());
        setFirstName(responseOCRData.getFirstName());
        setMiddleName(responseOCRData.getMiddleName());
        setLastName(responseOCRData.getLastName());
        setGender(responseOCRData.getGender());
        setAddress(responseOCRData.getAddress());
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        setState(addressFields.getState());
        setCity((String) ResponseOCRData.ResponseAddressFields.dispatch(new Object[]{addressFields},
                791253342, -791253342, System.identityHashCode(addressFields)));
        setStreet(addressFields.getStreet());
        setPostalCode(addressFields.getPostalCode());
        if (!skipBirthdate) {
            int i = branchSeed + 37;
            branchCounter = i % 128;
            int i2 = i % 2;
            setBirthDate(responseOCRData.getBirthDate());
            int i3 = branchCounter + 63;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        setIssuingCountry(responseOCRData.getIssuingCountry());
        setCurp(responseOCRData.getCurp());
        setIdCic(responseOCRData.getCic());
        if (!skipBirthdate) {
            Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
            // Decodes the key of the document number entry
            int documentKeyLength = View.getDefaultSize(0, 0) + 14;
            byte documentKeySeed = (byte) (TextUtils.getOffsetBefore("", 0) + 3);
            Object[] documentKey = new Object[1];
            decodeString(documentKeyLength, documentKeySeed, "", documentKey);
            Object documentValue = extendedOcrJsonData.get(((String) documentKey[0]).intern());
            String documentNumber;
            if (documentValue == null) {
                documentNumber = responseOCRData.getCic();
                if (TextUtils.isEmpty(documentNumber)) {
                    documentNumber = "";
                }
            } else {
                documentNumber = documentValue.toString();
            }
            setDocumentNumber(documentNumber);
            // Decodes the key of the expiry entry
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int expiryKeyLength = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte expiryKeySeed = (byte) (91 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] expiryKey = new Object[1];
            decodeString(expiryKeyLength, expiryKeySeed, "", expiryKey);
            Object expiryValue = extendedOcrJsonData.get(((String) expiryKey[0]).intern());
            if (expiryValue == null) {
                int i5 = branchCounter + 9;
                branchSeed = i5 % 128;
                int i6 = i5 % 2;
                setExpireAt("");
            } else {
                setExpireAt(expiryValue.toString());
            }
        }
        return n_2.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(responseOCRData)));
    }

    private static Object fetchSummaryTask(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        IdProcessResult idProcessResult = (IdProcessResult) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i = branchSeed + 125;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return incodeWelcomeRepository.fetchIdSummary(idProcessResult);
        }
        incodeWelcomeRepository.fetchIdSummary(idProcessResult);
        throw null;
    }

    // Routes a call to one of the tasks; the task is selected by the sum of the first two keys
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notKey = ~i3;
        int mixed = ~i | notKey;
        Object result;
        switch (i * 370 + i2 * 370 + (i | i2 | notKey) * -369 + (~mixed | i2) * -369
                + (~(i | i3) | ~(~i2 | i) | ~(i2 | mixed)) * 369) {
            case 1:
                return sendStartTask(objArr);

            case 2:
                return fetchIdProcessTask(objArr);

            case 3:
                return displayHintTask(objArr);

            case 4:
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                String str = (String) objArr[2];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[3];
                int i4 = branchSeed + 55;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                result = incodeWelcomeRepository.addConsent(booleanValue, str);
                branchCounter = (branchSeed + 93) % 128;
                return result;

            case 5:
                return fetchSummaryTask(objArr);

            case 6:
                return approveCustomerTask(objArr);

            case 7:
                IncodeWelcomeRepository incodeWelcomeRepository2 = (IncodeWelcomeRepository) objArr[0];
                UploadIdScanRequest uploadIdScanRequest = (UploadIdScanRequest) objArr[1];
                ResponseOnboardingStart responseOnboardingStart2 = (ResponseOnboardingStart) objArr[2];
                int i6 = branchCounter + 111;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
                result = incodeWelcomeRepository2.sendBackIdScan(uploadIdScanRequest);
                branchSeed = (branchCounter + 19) % 128;
                return result;

            case 8:
                return skipPhaseTask(objArr);

            case 9:
                return optInTask(objArr);

            case 10:
                IncodeWelcomeRepository incodeWelcomeRepository3 = (IncodeWelcomeRepository) objArr[0];
                ResponseOnboardingStart responseOnboardingStart3 = (ResponseOnboardingStart) objArr[1];
                int i8 = branchSeed + 97;
                branchCounter = i8 % 128;
                int i9 = i8 % 2;
                result = incodeWelcomeRepository3.getPaymentProofInfo();
                branchSeed = (branchCounter + 47) % 128;
                return result;

            case 11:
                return pendingUploadTask(objArr);

            case 12:
                return faceMatchTask(objArr);

            case 13:
                return optInCompanyTask(objArr);

            case 14:
                return currentScreenTask(objArr);

            case 15:
                IncodeWelcomeRepository incodeWelcomeRepository4 = (IncodeWelcomeRepository) objArr[0];
                ResponseOCRData responseOCRData = (ResponseOCRData) objArr[1];
                int i10 = branchSeed + 107;
                branchCounter = i10 % 128;
                int i11 = i10 % 2;
                incodeWelcomeRepository4.setFullName(responseOCRData.getFullName());
                incodeWelcomeRepository4.setFirstName(responseOCRData.getFirstName());
                incodeWelcomeRepository4.setLastName(responseOCRData.getLastName());
                int i12 = branchSeed + 41;
                branchCounter = i12 % 128;
                int i13 = i12 % 2;
                return null;

            default:
                return cancelTask(objArr);
        }
    }

    private static boolean submitOnlyEnabled() {
        return ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())).booleanValue();
    }

    private s_2 addNameFor(final String name, final ResponseOnboardingStart onboardingStart) {
        int i = branchSeed + 37;
        branchCounter = i % 128;
        int i2 = i % 2;
        n_2<ResponseSuccess> addName = addName(name);
        int i3 = branchCounter + 39;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return addName;
    }

    private static Object approveCustomerTask(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        ResponseApproveCustomer responseApproveCustomer = (ResponseApproveCustomer) objArr[1];
        ResponseOCRData responseOCRData = (ResponseOCRData) objArr[2];
        int i = branchCounter + 89;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            dispatch(new Object[]{incodeWelcomeRepository, responseOCRData}, -1251585291, 1251585306,
                    System.identityHashCode(incodeWelcomeRepository));
            int i2 = 63 / 0;
        } else {
            dispatch(new Object[]{incodeWelcomeRepository, responseOCRData}, -1251585291, 1251585306,
                    System.identityHashCode(incodeWelcomeRepository));
        }
        int i3 = branchSeed + 25;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return responseApproveCustomer;
    }

    private void applyOnboardingStart(ResponseOnboardingStart
                                              onboardingStart) {
        int i = branchSeed + 97;
        branchCounter = i % 128;
        boolean odd = i % 2 != 0;
        resetState();
        if (odd) {
            setToken(onboardingStart.getToken());
            setInterviewId(onboardingStart.getInterviewId());
            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart}, 1168596320, -1168596319,
                    System.identityHashCode(onboardingStart)));
            setOptInEnabled(onboardingStart.isOptInEnabled());
            setOptInCompanyName(onboardingStart.getOptInCompanyName());
            int i2 = 26 / 0;
        } else {
            setToken(onboardingStart.getToken());
            setInterviewId(onboardingStart.getInterviewId());
            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart}, 1168596320, -1168596319,
                    System.identityHashCode(onboardingStart)));
            setOptInEnabled(onboardingStart.isOptInEnabled());
            setOptInCompanyName(onboardingStart.getOptInCompanyName());
        }
    }

    private static boolean isSubmitOnlyMode() {
        int i = branchSeed + 51;
        branchCounter = i % 128;
        boolean submitOnlyMode;
        if (i % 2 != 0) {
            submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            int i2 = 93 / 0;
        } else {
            submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        }
        return submitOnlyMode;
    }

    private a0_2 createOpenTokSessionFor(final String name, final ResponseOnboardingStart onboardingStart) {
        int i = branchSeed + 67;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            w_2<ResponseCreateSession> createOpenTokSession = createOpenTokSession(name);
            int i2 = branchSeed + 17;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 42 / 0;
                return createOpenTokSession;
            }
            return createOpenTokSession;
        }
        createOpenTokSession(name);
        throw null;
    }
}

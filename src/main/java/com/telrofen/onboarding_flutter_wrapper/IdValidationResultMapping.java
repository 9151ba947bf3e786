/*
 * Maps integer ID-validation result codes to their string names through a static lookup table.
 */
package com.telrofen.onboarding_flutter_wrapper;

import java.util.HashMap;

class IdValidationResultMapping {
    /**
     * Keys run from -2 to 9: negative codes mean cancellation or unknown failure, and 0 means
     * success.
     */
    static HashMap<Integer, String> validationResultMap = new HashMap<Integer, String>() {{
        put(-2, "userCancelled");
        put(-1, "unknownError");
        put(0, "ok");
        put(1, "errorClassification");
        put(2, "noFacesFound");
        put(3, "errorGlare");
        put(4, "errorSharpness");
        put(5, "errorShadow");
        put(6, "errorPassportClassification");
        put(7, "errorAddress");
        put(8, "errorReadability");
        put(9, "emulatorDetected");
    }};

    /**
     * Returns null for a code outside the table, such as 10.
     */
    public static String fromCode(int code) {
        return validationResultMap.get(code);
    }
}

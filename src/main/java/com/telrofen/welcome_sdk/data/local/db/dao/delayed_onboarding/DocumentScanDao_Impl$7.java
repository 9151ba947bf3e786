/*
 * Builds, once at class load, a table from each DocumentType ordinal to a case number from 1 to 10
 * for switch statements. Constants missing at runtime are skipped.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

// Maps DocumentType ordinals to switch case indexes.
class DocumentScanDao_Impl$7 {
    /**
     * Indexed by DocumentType.ordinal(); types not assigned below keep the default 0. For example,
     * PASSPORT's slot holds 10.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType;
    private static int branchStep;
    private static int branchCounter;

    static {
        branchCounter = 1;
        // Sized to the constants present at runtime, so any ordinal read here is in range.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
        try {
            // NoSuchFieldError is caught per entry, so one missing constant leaves its slot at 0
            // and the later entries are still filled.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.FRONT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.BACK_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        otherDocument2: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
                break otherDocument2;
            }
            // With branchCounter at 1, step is 6 and branchStep becomes 6 % 128 = 6, but only when
            // OTHER_DOCUMENT_2 exists.
            int step = branchCounter + 5;
            branchStep = step % 128;
            int parity = step % 2;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        passport: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PASSPORT.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
                break passport;
            }
            // If both earlier updates ran, step is 6 + 79 = 85 and branchCounter becomes 85.
            int step = branchStep + 79;
            branchCounter = step % 128;
            int parity = step % 2;
        }
    }
}

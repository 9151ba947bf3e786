package com.telrofen.welcome_sdk.modules;

import java.util.List;

public class Approval extends BaseModule {
    private boolean first;
    private boolean skipFaceMatch;
    private boolean cancelled;

    private static int sharedState;

    private static int sharedHint = 1;

    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    public Approval(boolean first, boolean skipFaceMatch, boolean cancelled) {
        super(Modules.USER_APPROVAL);
        this.first = first;
        this.skipFaceMatch = skipFaceMatch;
        this.cancelled = cancelled;
    }

    public final boolean getSkipFaceMatch() {
        int state = sharedState;
        int hint = state + 27;
        sharedHint = hint % 128;
        boolean z = this.skipFaceMatch;
        if (hint % 2 == 0) {
            int i = 49 / 0;
        }
        sharedHint = (state + 95) % 128;
        return z;
    }

    public final boolean isCancel() {
        int hint = sharedState + 49;
        sharedHint = hint % 128;
        boolean z = hint % 2 == 0;
        boolean z2 = this.cancelled;
        if (z) {
            int i = 26 / 0;
        }
        sharedState = (sharedHint + 119) % 128;
        return z2;
    }

    public final boolean isFirst() {
        int hint = sharedState + 1;
        sharedHint = hint % 128;
        boolean z = hint % 2 == 0;
        boolean z2 = this.first;
        if (z) {
            int i = 54 / 0;
        }
        sharedState = (sharedHint + 41) % 128;
        return z2;
    }

    /**
     * Verify if this module can be placed in the workflow.
     *
     * @param modules list of modules
     */
    @Override
    public void verifyConfiguration(List<Modules> modules) {
        sharedState = (sharedHint + 65) % 128;
        boolean useQrScan = modules.contains(Modules.QR_SCAN);
        boolean useId = modules.contains(Modules.ID);
        boolean useBoth = useQrScan && useId;
        if (useBoth) {
            sharedHint = (sharedState + 57) % 128;
        }
        verifyIfAfter(modules, Modules.SELFIE);

        if (!useBoth) {
            if (!useId) {
                if (!((useQrScan ? ',' : (char) 0) == '\u0000')) {
                    verifyIfAfter(modules, Modules.INE_VALIDATION);
                    sharedHint = (sharedState + 5) % 128;
                } else {
                    verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
                }
            } else if (!this.skipFaceMatch) {
                verifyIfAfter(modules, Modules.FACE_MATCH);
            }
        } else if (this.skipFaceMatch) {
            verifyIfAfter(modules, Modules.INE_VALIDATION);
            sharedState = (sharedHint + 29) % 128;
        } else {
            int hint = sharedHint + 93;
            sharedState = hint % 128;
            verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            if (hint % 2 != 0) {
                throw null;
            }
        }

        if (this.skipFaceMatch) {
            int hint = sharedState + 119;
            sharedHint = hint % 128;
            boolean z = hint % 2 == 0;
            verifyNotTogether(modules, Modules.FACE_MATCH);
            if (z) {
                throw null;
            }
        }
    }
}

/*
 * Builds a lookup table from DropAnimation.AnimationType ordinals to the case numbers 1, 2 and 3
 * used when switching on that enum. Each entry sits in its own try block, so a constant absent at
 * run time leaves its slot zero rather than failing class loading.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

class DropAnimation$1 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType;
    private static int primaryCounter;
    private static int secondaryCounter;

    static {
        primaryCounter = 1;
        // Sized to the enum's constant count, so every ordinal has a slot, and slots not set below
        // stay zero.
        $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType = new int[DropAnimation.AnimationType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType[DropAnimation.AnimationType.getDateOfExpiryCheckDigit_2.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        l1: {
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType[DropAnimation.AnimationType.cancel.ordinal()] = 2;
            }
            catch (NoSuchFieldError e) {
                break l1;
            }
            // Runs only when the cancel entry was stored. From the starting values 0 and 1 this
            // gives 125, leaving primaryCounter at 125.
            int i = secondaryCounter + 125;
            primaryCounter = i % 128;
            int i1 = i % 2;
        }
        l2: {
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType[DropAnimation.AnimationType.IncodeWelcomeAPI.ordinal()] = 3;
            }
            catch (NoSuchFieldError e) {
                break l2;
            }
            // With primaryCounter at 125 this gives 152, storing 24 in secondaryCounter and taking
            // the even branch. If the cancel step was skipped it gives 28, which is also even.
            int i = primaryCounter + 27;
            secondaryCounter = i % 128;
            // Deliberately fails with a NullPointerException when the counter is odd
            if ((i % 2 != 0 ? 32 : 83) == 32) {
                try {
                    throw null;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
        }
    }
}

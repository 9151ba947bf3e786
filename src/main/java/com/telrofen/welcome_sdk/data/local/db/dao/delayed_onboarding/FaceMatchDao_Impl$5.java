/*
 * Inserts one face match entity inside a database transaction, using the enclosing DAO's database
 * and insertion adapter, and returns null because the result type is Void.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import java.util.concurrent.Callable;

class FaceMatchDao_Impl$5 implements Callable<Void> {
    private final FaceMatchDao_Impl this$0;
    private final FaceMatchEntity val$facescanEntity;

    FaceMatchDao_Impl$5(FaceMatchDao_Impl faceMatchDao_Impl, FaceMatchEntity faceMatchEntity) {
        this.this$0 = faceMatchDao_Impl;
        this.val$facescanEntity = faceMatchEntity;
    }

    @Override // java.util.concurrent.Callable
    public Void call() {
        this.this$0.__db.beginTransaction();
        try {
            this.this$0.__insertionAdapterOfFaceMatchEntity.insert(this.val$facescanEntity);
            // Marking success is what makes the insert commit; if insert throws, this line is
            // skipped and endTransaction rolls the work back.
            this.this$0.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}

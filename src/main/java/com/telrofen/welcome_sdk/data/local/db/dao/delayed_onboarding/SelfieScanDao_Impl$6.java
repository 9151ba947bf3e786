/*
 * Runs the enclosing DAO's shared prepared statement as an update or delete inside a transaction,
 * and commits only if execution returns normally.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class SelfieScanDao_Impl$6 implements Callable<Void> {
    private final SelfieScanDao_Impl this$0;

    SelfieScanDao_Impl$6(SelfieScanDao_Impl selfieScanDao_Impl) {
        this.this$0 = selfieScanDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public Void call() {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the DAO even when execution throws.
        SupportSQLiteStatement acquire = this.this$0.preparedStatement.acquire();
        this.this$0.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.this$0.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.this$0.__db.endTransaction();
            this.this$0.preparedStatement.release(acquire);
        }
    }
}

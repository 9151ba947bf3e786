package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import b4.n_2;

import java.util.concurrent.Callable;

class SelfieScanDao_Impl$6 implements Callable<Void> {
    private final SelfieScanDao_Impl this$0;

    SelfieScanDao_Impl$6(SelfieScanDao_Impl selfieScanDao_Impl) {
        this.this$0 = selfieScanDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public Void call() {
        // The statement is acquired before the transaction starts.
        n_2 acquire = this.this$0.__preparedStmtOfDeleteAll.acquire();
        this.this$0.__db.beginTransaction();
        try {
            acquire.T();
            this.this$0.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.this$0.__db.endTransaction();
            // Released in finally after endTransaction, so the statement is returned to the pool
            // even when execution throws.
            this.this$0.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
}

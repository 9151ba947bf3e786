/*
 * Holds the view given at construction and returns that same instance every time the view is
 * requested.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

public class BaseSignatureFormPresenterModule {

    private final BaseSignatureFormContract.View mView;

    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        this.mView = view;
    }

    BaseSignatureFormContract.View provideSignatureFormView() {
        return mView;
    }
}

/*
 * Pairs a view interface, which adds only showError, with a presenter interface that takes an
 * IdInfoModel through addOcrData and publishes an IdInfoResult.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public final class IdInfoContract {

    public interface View extends BaseView {

        void showError();
    }

    public interface Presenter extends BasePresenter {

        void addOcrData(@NotNull IdInfoModel model);

        void publishResult(@NotNull IdInfoResult result);
    }
}

package com.zensavik.common.base.net.common.business;

import android.content.Context;

import com.uber.autodispose.AutoDisposeConverter;
import com.zensavik.common.base.net.model.BaseResponseModel;

import app.net.error.AppException;

/**
 * The view side of every contract: what a request's observer tells the screen while loading, on
 * the response codes it handles, and on errors.
 */
public interface BaseView {

    void showToast(String msg);

    void onLoadIng(String msg);

    void loadCompleted();

    void loadError(Object object);

    void onError(AppException exception);

    boolean isBindLifecycle();

    <T> AutoDisposeConverter<T> bindLifecycle();

    void getVipTips(BaseResponseModel bean);

    void getQueryCountLimit(String msg);

    void getMandatoryValidation(BaseResponseModel bean);

    void getForcedDownlineTips(Object object);

    void getAccountCancellationNotification(String errorMsg, boolean removeLoginState);

    Context getContext();
}

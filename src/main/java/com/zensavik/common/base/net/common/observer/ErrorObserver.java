package com.zensavik.common.base.net.common.observer;

import app.net.error.AppException;
import app.net.error.ErrorMapper;

import io.reactivex.Observer;

/**
 * <p>
 * 错误处理控制的观察者（此类为抽象类，具体的实现类，由子类处理）
 * * 注意：所有的错误统一转换为 {@link AppException} 后交给子类处理<br>
 * </p>
 * **/
public abstract class ErrorObserver<T> implements Observer<T> {
    /**
     * 运行期的异常，错误处理的收敛性
     * @param throwable : {@link Throwable}
     **/
    @Override
    public void onError(Throwable throwable) {
        // Every throwable, whatever its type, goes through ErrorMapper first, so handleError only
        // ever receives an AppException.
        handleError(ErrorMapper.toAppException(throwable));
    }

    /** 打印错误 **/
    protected abstract void logThrowable(Throwable throwable, String url);

    /** 错误处理 **/
    protected abstract void handleError(AppException appException);
}

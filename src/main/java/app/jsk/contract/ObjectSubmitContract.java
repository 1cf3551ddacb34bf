/*
 * Pairs a boolean flag callback with a BaseView extension that submits an untyped Object.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;

/**
 * 通用提交回调标记
 */
public interface ObjectSubmitContract {

    interface FlagView {
        void onFlag(boolean bool);
    }

    public interface ObjectPresenter extends BaseView {
        void submitObject(Object data);
    }

}

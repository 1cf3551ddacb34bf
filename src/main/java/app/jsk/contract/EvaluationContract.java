/*
 * Holds two generic callbacks: one that extends BaseView and takes an untyped Object result, and a
 * plain boolean toggle.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;

/**
 * 通用回调契约
 */
public interface EvaluationContract {

    interface ObjectResultCallback extends BaseView{
        void onResult2(Object result);
    }

    interface BooleanCallback{
        void onToggle(boolean bool);
    }

}

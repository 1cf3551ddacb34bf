/*
 * CounterView supplies two int counts and takes an untyped result through showCount, and
 * CounterListener gets a tick callback.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;

public interface CounterContract {


    interface CounterView extends BaseView {


        int getCountA();

        int getCountB();

        void showCount(Object result);


    }

    interface CounterListener {

        void onCounterTick();

    }
}

package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;

/**
 * Neither interface declares a method, so implementers of EmptyView2 get only BaseView's members.
 */
public interface EmptyContract {


    interface EmptyView2 extends BaseView {


    }

    interface EmptyListener {


    }
}

package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;

/**
 * Neither interface declares a method, so implementers of EmptyView get only BaseView's members.
 */
public interface EmptyContract {


    interface EmptyView extends BaseView {


    }

    interface EmptyListener {


    }
}

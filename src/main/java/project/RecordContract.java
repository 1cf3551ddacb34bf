/*
 * Declares an empty BaseView-derived interface and an empty view interface, neither adding
 * methods.
 */
package project;

import com.zensavik.common.base.net.common.business.BaseView;

public interface RecordContract {
    interface RecordPresenter extends BaseView {

    }

    interface RecordView {


    }
}

/*
 * Contract with a view extending BaseView and a presenter, both declaring no methods.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;

public interface QueryCountLimitContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}

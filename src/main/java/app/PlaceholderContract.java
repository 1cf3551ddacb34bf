/*
 * Declares an empty view interface and an empty BaseView-derived interface, neither adding
 * methods.
 */
package app;

import com.zensavik.common.base.net.common.business.BaseView;

public interface PlaceholderContract {

    interface PlaceholderView {
    }

    interface PlaceholderPresenter extends BaseView {
    }
}

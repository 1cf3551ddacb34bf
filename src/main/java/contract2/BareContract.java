/*
 * Holds an empty BaseView subtype and an empty callback, neither adding methods.
 */
package contract2;

public interface BareContract {
    interface BarePresenter extends com.zensavik.common.base.net.common.business.BaseView{}
    interface BareCallback {}
}

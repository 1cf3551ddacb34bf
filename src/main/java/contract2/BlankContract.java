/*
 * Declares an empty BaseView subtype and an empty callback; neither adds any method.
 */
package contract2;

public interface BlankContract {
    interface BlankPresenter extends com.zensavik.common.base.net.common.business.BaseView{}
    interface BlankCallback {}
}

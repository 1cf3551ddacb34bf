/*
 * Contract for expert query with a view extending BaseView and a callback type, both with no
 * methods.
 */
package contract;

public interface ExpertQueryContract {
    interface ExpertQueryView extends com.zensavik.common.base.net.common.business.BaseView{}
    interface ExpertQueryCallback {}
}

/*
 * Fetches the attribute selection list for a query screen and hands it to the view. When onFinish
 * is called, it posts to the attributeSelectList endpoint through the CachedApiClient singleton
 * with no body parameters. The anonymous observer then delivers the parsed
 * CommonAttributeSelectListInfo to view.onAttributeSelected.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import contract2.AttributeSelectListContract.AttributeSelectListCallback;
import contract2.AttributeSelectListContract.AttributeSelectListPresenter;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

public class AttributeSelectPresenter extends BusinessContainer<AttributeSelectListPresenter> implements AttributeSelectListCallback {
    public AttributeSelectPresenter(AttributeSelectListPresenter view) {
        super(view);
    }

    @Override
    public void onFinish() {
        CachedApiClient.getInstance().postJson(
                "api/app/jsk/search/attributeSelectList",
                null,
                new ApiObserver<CommonAttributeSelectListInfo>(view, false) {
                    @Override
                    public void onNext(CommonAttributeSelectListInfo bean) {
                        super.onNext(bean);
                        // The view field is checked again when the response arrives; if it is null
                        // by then, the result is dropped.
                        if (view != null) {
                            view.onAttributeSelected(bean);
                        }
                    }
                }
        );
    }
}

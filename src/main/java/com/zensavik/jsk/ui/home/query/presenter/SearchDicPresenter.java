/*
 * Loads the shared search dictionary from its JSON file path through the file client whenever
 * onDicClosed is called. It passes the parsed result to the view's onDicSelected, but skips that
 * callback if the view reference is null when the response comes back.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;

import contract2.DicSearchContract;

public class SearchDicPresenter extends BusinessContainer<DicSearchContract.DicSearchPresenter> implements DicSearchContract.DicSearchCallback {

    public SearchDicPresenter(DicSearchContract.DicSearchPresenter view) {
        super(view);
    }

    @Override
    public void onDicClosed() {
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo commonSearchDicJsonInfo) {
                super.onNext(commonSearchDicJsonInfo);
                if (SearchDicPresenter.this.view != null) {
                    SearchDicPresenter.this.view.onDicSelected(commonSearchDicJsonInfo);
                }
            }
        });
    }
}

/*
 * Backs the personnel search form. When a search is requested, setLoading wraps the view's search
 * parameters in a request for a single personnel record and passes the result to
 * onPersonnelSelected. When no search is requested, it passes null straight away. onDismiss loads
 * the shared search dictionary file, and onFinish fetches the attribute select list through the
 * cached client. Each of these reports through its own view callback.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;

import java.util.HashMap;
import java.util.Map;

import contract2.AttributeSelectContract;

public class PersonnelQueryPresenter extends BusinessContainer<AttributeSelectContract.AttributeSelectPresenter> implements AttributeSelectContract.AttributeSelectCallback {

    public PersonnelQueryPresenter(AttributeSelectContract.AttributeSelectPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean isSearch) {
        if (!isSearch) {
            view.onPersonnelSelected(null);
            return;
        }
        // The view's parameters are not sent at the top level but nested under one key inside a
        // fresh map. The paging, order and source keys therefore never touch the map returned by
        // getSearchParams().
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> rows = buildQueryParams();
        // A null or empty parameter map leaves the nested key out entirely, and the request then
        // carries only paging, order and source.
        if (rows != null && rows.size() > 0) {
            params.put("composePersonnelQueryDto", rows);
        }
        // Page 1, size 1, descending: at most a single record is fetched.
        params.put("pageIndex", 1);
        params.put("pageSize", 1);
        params.put("order", "desc");
        params.put("source", "index");
        CommonApiClient.getInstance().postJson("api/app/jsk/search/personnelPage", params, new ApiObserver<CommonSearchPersonnelInfo>(view, false) {
            @Override
            public void onNext(CommonSearchPersonnelInfo optionInfo) {
                super.onNext(optionInfo);
                if (PersonnelQueryPresenter.this.view != null) {
                    PersonnelQueryPresenter.this.view.onPersonnelSelected(optionInfo);
                }
            }
        });
    }

    public HashMap<String, Object> buildQueryParams() {
        return view.getSearchParams();
    }

    @Override
    public void onDismiss() {
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo commonSearchDicJsonInfo) {
                super.onNext(commonSearchDicJsonInfo);
                if (PersonnelQueryPresenter.this.view != null) {
                    PersonnelQueryPresenter.this.view.onDicSelected(commonSearchDicJsonInfo);
                }
            }
        });
    }

    @Override
    public void onFinish() {
        CachedApiClient.getInstance().get("api/app/jsk/search/attributeSelectList", null, new ApiObserver<CommonAttributeSelectListInfo>(view, false) {
            @Override
            public void onNext(CommonAttributeSelectListInfo optionInfo) {
                super.onNext(optionInfo);
                if (PersonnelQueryPresenter.this.view != null) {
                    PersonnelQueryPresenter.this.view.onAttributeSelected(optionInfo);
                }
            }
        });
    }
}

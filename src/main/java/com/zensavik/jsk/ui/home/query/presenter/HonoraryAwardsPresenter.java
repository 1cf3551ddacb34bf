/*
 * Serves the honorary-award filter screen. onReload fetches the full award condition list through
 * the cached client, and onDismiss loads the shared search dictionary file. getCount posts only
 * the filters the user has filled in to the same condition endpoint to get a narrowed list. Full
 * and narrowed lists arrive on separate callbacks, onAwardSelected and onAwardChanged, so the view
 * can tell the initial options from a filtered update.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.HonoraryAwardsOptionInfo;

import java.util.HashMap;
import java.util.Map;

import contract2.HonoraryAwardsOptionContract;

public class HonoraryAwardsPresenter extends BusinessContainer<HonoraryAwardsOptionContract.HonoraryAwardsOptionPresenter> implements HonoraryAwardsOptionContract.HonoraryAwardsOptionCallback {

    public HonoraryAwardsPresenter(HonoraryAwardsOptionContract.HonoraryAwardsOptionPresenter view) {
        super(view);
    }

    @Override
    public void onReload() {
        // A GET with no body through the cached client, whereas the filtered request in getCount
        // is a POST through the common client.
        CachedApiClient.getInstance().get("api/app/jsk/search/award/conditionListV2", null, new ApiObserver<HonoraryAwardsOptionInfo>(view, false) {
            @Override
            public void onNext(HonoraryAwardsOptionInfo optionInfo) {
                super.onNext(optionInfo);
                if (HonoraryAwardsPresenter.this.view != null) {
                    HonoraryAwardsPresenter.this.view.onAwardSelected(optionInfo);
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo commonSearchDicJsonInfo) {
                super.onNext(commonSearchDicJsonInfo);
                if (HonoraryAwardsPresenter.this.view != null) {
                    HonoraryAwardsPresenter.this.view.onDicSelected(commonSearchDicJsonInfo);
                }
            }
        });
    }

    /**
     * Returns how many filters are set and, when at least one is, starts the filtered request. The
     * count is returned at once, before any response arrives. For example, with only a year and a
     * category set, it returns 2 and posts two keys.
     */
    @Override
    public int getCount() {
        Map<String, Object> params = new HashMap<>();
        // Each getter feeds the key written next to it: award level goes under "type", award year
        // under "level", award type under "sectionType" and category under "nameStr". Null or
        // empty values are skipped by TextUtils.isEmpty.
        if (!TextUtils.isEmpty(view.getAwardLevel())) {
            params.put("type", view.getAwardLevel());
        }
        if (!TextUtils.isEmpty(view.getAwardYear())) {
            params.put("level", view.getAwardYear());
        }
        if (!TextUtils.isEmpty(view.getAwardType())) {
            params.put("sectionType", view.getAwardType());
        }
        if (!TextUtils.isEmpty(view.getAwardCategory())) {
            params.put("nameStr", view.getAwardCategory());
        }
        int size = params.size();
        // With no filter set, no request is made and onAwardChanged is not called; the method just
        // returns 0.
        if (size > 0) {
            CommonApiClient.getInstance().postJson("api/app/jsk/search/award/conditionListV2", params, new ApiObserver<HonoraryAwardsOptionInfo>(view, false) {
                @Override
                public void onNext(HonoraryAwardsOptionInfo optionInfo) {
                    super.onNext(optionInfo);
                    if (HonoraryAwardsPresenter.this.view != null) {
                        HonoraryAwardsPresenter.this.view.onAwardChanged(optionInfo);
                    }
                }
            });
        }
        return size;
    }
}

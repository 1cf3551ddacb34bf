/*
 * Requests honor condition lists from a single endpoint in two ways. onChecked posts an emptied
 * map and returns the result through saveHonorFlag with isRefresh. onSelected posts filters read
 * from the view and returns the result through saveHonor with the caller's type. Both paths reuse
 * the single params map, and each clears it before filling it.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import android.text.TextUtils;

import app.jsk.contract.HonorQueryContract;
import com.zensavik.jsk.bean.CombinedQueryHonorInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class HonorQueryPresenter extends BusinessContainer<HonorQueryContract.HonorPresenter> implements HonorQueryContract.HonorView {

    private final Map<String, Object> params = new HashMap<>();

    public HonorQueryPresenter(HonorQueryContract.HonorPresenter mView) {
        super(mView);
    }

    @Override
    public void onChecked(boolean isRefresh) {
        String filePath = "api/app/jsk/search/award/conditionList";
        ApiObserver<CombinedQueryHonorInfo> observer = new ApiObserver<CombinedQueryHonorInfo>((HonorQueryContract.HonorPresenter) view, false) {
            @Override
            public void onNext(CombinedQueryHonorInfo data) {
                super.onNext(data);
                if (HonorQueryPresenter.this.view != null) {
                    HonorQueryPresenter.this.view.saveHonorFlag(data, isRefresh);
                }
            }
        };

        // clearParams empties the shared map, so this request carries no filters even after an
        // earlier onSelected.
        CommonApiClient.getInstance().postJson(filePath, clearParams(), observer);
    }

    @Override
    public void onSelected(int type, boolean showLoading) {
        String filePath = "api/app/jsk/search/award/conditionList";
        // showLoading goes to the observer as its second argument.
        ApiObserver<CombinedQueryHonorInfo> observer = new ApiObserver<CombinedQueryHonorInfo>((HonorQueryContract.HonorPresenter) view, showLoading) {
            @Override
            public void onNext(CombinedQueryHonorInfo data) {
                super.onNext(data);
                if (HonorQueryPresenter.this.view != null) {
                    HonorQueryPresenter.this.view.saveHonor(data, type);
                }
            }
        };
        // The filters are rebuilt from the view's current values at the moment of the call.
        CommonApiClient.getInstance().postJson(filePath, buildQueryParams(), observer);
    }

    public Map<String, Object> buildQueryParams() {
        // The map is cleared first so a filter emptied since the last query is dropped rather than
        // resent.
        params.clear();
        // 添加类型(type)
        if (!TextUtils.isEmpty(view.getId())) {
            params.put("type", view.getId());
        }

        // 添加等级(level)
        if (!TextUtils.isEmpty(view.getLevel())) {
            params.put("level", view.getLevel());
        }

        // 添加省份(provinceStr)
        if (!TextUtils.isEmpty(view.getType2())) {
            // The value sent as provinceStr comes from getType2.
            params.put("provinceStr", view.getType2());
        }

        // 添加城市(cityStr)
        if (!TextUtils.isEmpty(view.getDate())) {
            // The value sent as cityStr comes from getDate.
            params.put("cityStr", view.getDate());
        }

        // 添加专业类型(sectionType)
        if (!TextUtils.isEmpty(view.getDescription())) {
            params.put("sectionType", view.getDescription());
        }

        // 添加行业类型(industryTypeStr)
        if (!TextUtils.isEmpty(view.getIssuer())) {
            // The value sent as industryTypeStr comes from getIssuer.
            params.put("industryTypeStr", view.getIssuer());
        }

        // 添加名称(nameStr)
        if (!TextUtils.isEmpty(view.getName())) {
            params.put("nameStr", view.getName());
        }
        return params;
    }

    public Map<String, Object> clearParams() {
        // Returns the same shared instance after emptying it, not a new map.
        params.clear();
        return params;
    }
}

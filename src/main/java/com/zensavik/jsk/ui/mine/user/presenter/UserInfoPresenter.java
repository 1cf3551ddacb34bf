/*
 * Edits and loads the user's profile. onPositionRefresh builds a partial base-info update from
 * only those view fields that are set, and passes the response to showPositionResult.
 * onPositionToggled fetches the current base info and passes the GetUserInfo to showPositionUser.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;

import app.ui.contract.UserPositionContract;

import java.util.Map;

public class UserInfoPresenter extends BusinessContainer<UserPositionContract.UserPositionView> implements UserPositionContract.UserPositionListener {

    public UserInfoPresenter(UserPositionContract.UserPositionView baseView) {
        super(baseView);
    }

    @Override
    public void onPositionRefresh() {
        // With no view attached, there are no fields to read, so nothing is sent.
        if (view == null) return;

        // The request starts from CommonParams.create() and adds only the fields the user has set.
        // Unset fields are left out rather than sent blank.
        Map<String, Object> params = CommonParams.create();
        // Province and city are sent only as a pair, and both must differ from -1. For example, a
        // level of 12 with a rank of -1 sends neither value.
        if (view.getPositionLevel() != -1 && view.getPositionRank() != -1) {
            params.put("provinceId", view.getPositionLevel());
            params.put("cityId", view.getPositionRank());
        }
        // -1 marks an unset gender, and any other value, including 0, is sent.
        if (view.getPositionScore() != -1) {
            params.put("gender", view.getPositionScore());
        }
        // Text fields are sent only when they are non-empty: getPositionTitle goes as companyName,
        // getPosition as positionName and getPositionCode as nickName.
        if (!TextUtils.isEmpty(view.getPositionTitle())) {
            params.put("companyName", view.getPositionTitle());
        }
        if (!TextUtils.isEmpty(view.getPosition())) {
            params.put("positionName", view.getPosition());
        }
        if (!TextUtils.isEmpty(view.getPositionCode())) {
            params.put("nickName", view.getPositionCode());
        }
        CommonApiClient.getInstance().postJson("app/user/baseInfoModify", params,
                new ApiObserver<BaseResponseModel>(view, "修改信息") {
                    @Override
                    public void onNext(BaseResponseModel result) {
                        super.onNext(result);
                        if (view != null) {
                            view.showPositionResult(result);
                        }
                    }
                });
    }

    @Override
    public void onPositionToggled(boolean status) {
        // status is passed straight to the ApiObserver constructor, and the request has no body.
        CommonApiClient.getInstance().postJson("app/user/baseInfo", null,
                new ApiObserver<GetUserInfo>(view, status) {
                    @Override
                    public void onNext(GetUserInfo result) {
                        super.onNext(result);
                        if (view != null) {
                            view.showPositionUser(result);
                        }
                    }
                });
    }

}

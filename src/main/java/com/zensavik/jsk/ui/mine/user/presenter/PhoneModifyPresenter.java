/*
 * Changes the account's phone number in two server steps: onPhoneRetry checks a phone number, and
 * onPhoneCancel submits the number with a six-digit verification code. Each validates the number
 * with isMobileNumber before posting, and each result goes to its own view method.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.jsk.ui.mine.entity.CheckPhoneBean;
import app.ui.contract.PhoneCheckContract.PhoneCheckListener;
import app.ui.contract.PhoneCheckContract.PhoneCheckView;

import java.util.HashMap;

public class PhoneModifyPresenter extends BusinessContainer<PhoneCheckView> implements PhoneCheckListener {

    public PhoneModifyPresenter(PhoneCheckView view) {
        super(view);
    }

    @Override
    public void onPhoneCancel() {
        // The number is validated before the code, so a bad number is reported even when the code
        // is also wrong.
        if (!TextFormatUtils.isMobileNumber(view.getPhoneId())) {
            view.showToast("请输入正确手机号");
            return;
        }
        // isSixDigits decides the code format; on failure a toast is shown and nothing is sent.
        if (!TextFormatUtils.isSixDigits(view.getPhoneNo())) {
            view.showToast("验证码格式不正确");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", view.getPhoneId());
        map.put("identifyCode", view.getPhoneNo());
        CommonApiClient.getInstance().postJson("app/user/phoneModify", map, new ApiObserver<BaseResponseModel>(view) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (PhoneModifyPresenter.this.view != null) {
                    PhoneModifyPresenter.this.view.showPhoneResult(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void onPhoneRetry() {
        PhoneCheckView checkView = view;

        // If the view is non-null and the number fails the format check, a toast is shown and the
        // method returns before posting.
        if (checkView != null && !TextFormatUtils.isMobileNumber(checkView.getPhoneId())) {
            view.showToast("请输入正确手机号");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only the phone number is sent, and the response is a CheckPhoneBean passed to
        // showPhoneInfo.
        map.put("phone", view.getPhoneId());

        CommonApiClient.getInstance().postJson("app/user/checkPhoneV2", map, new ApiObserver<CheckPhoneBean>(view) {
            @Override
            public void onNext(CheckPhoneBean checkPhoneBean) {
                super.onNext(checkPhoneBean);
                if (PhoneModifyPresenter.this.view != null) {
                    PhoneModifyPresenter.this.view.showPhoneInfo(checkPhoneBean);
                }
            }
        });
    }
}

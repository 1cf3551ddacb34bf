/*
 * Checks that the verification code entered in the view is six digits and, if so, posts it for
 * user authentication and passes the server response back to the view. The format check runs
 * before any network call, so malformed input never reaches the server.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;
import app.ui.contract.ReceiptContract.ReceiptListener;
import app.ui.contract.ReceiptContract.ReceiptView;

import java.util.HashMap;

public class IdentityAuthPresenter extends BusinessContainer<ReceiptView> implements ReceiptListener {

    public IdentityAuthPresenter(ReceiptView receiptView) {
        super(receiptView);
    }

    @Override
    public void onCancelled() {
        // isSixDigits gates the request: on failure a toast is shown and the method returns
        // without posting.
        if (!TextFormatUtils.isSixDigits(view.getReceiptNo())) {
            view.showToast("验证码格式不正确");
            return;
        }
        final HashMap<String, Object> map = new HashMap<>();
        // getReceiptNo is called again rather than reused, so the value sent is whatever the view
        // holds at this moment.
        map.put("identifyCode", view.getReceiptNo());
        CommonApiClient.getInstance().postJson("app/user/authentication", map, new ApiObserver<BaseResponseModel>(view) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                // The response arrives later, so the view is null-checked before showResult.
                if (IdentityAuthPresenter.this.view != null) {
                    IdentityAuthPresenter.this.view.showResult(baseResponseModel);
                }
            }
        });
    }
}

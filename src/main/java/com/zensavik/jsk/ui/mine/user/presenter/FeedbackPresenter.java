/*
 * Collects feedback input from the view and posts it, and separately fetches feedback types and
 * upload info, handing each response back to the same view. Each listener method fires one
 * independent POST through the shared CommonApiClient instance. Nothing is kept between calls
 * except the view held by BusinessContainer. Results reach the view only from onNext, and only
 * while the view is non-null.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.GenerateOBSInfo;
import com.zensavik.jsk.ui.mine.entity.FeedbackBean;
import app.ui.contract.FeedbackContract.FeedbackListener;
import app.ui.contract.FeedbackContract.FeedbackView;

import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter extends BusinessContainer<FeedbackView> implements FeedbackListener {

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    @Override
    public void onFeedbackSent() {
        // Keys are the server's field names, and values are read straight from the view getters
        // when the request is built. The getter names do not match the keys: type comes from
        // getFeedbackTime, email from getFeedbackType and phone from getFeedbackId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", view.getFeedbackTime());
        map.put("text", view.getFeedbackContent());
        // The title key is added only when the title is non-empty, while type, text, email and
        // phone are always put, even when null or empty.
        if (!TextUtils.isEmpty(view.getFeedbackTitle())) {
            map.put("companyNamee", view.getFeedbackTitle());
        }
        map.put("email", view.getFeedbackType());
        map.put("phone", view.getFeedbackId());
        List<String> imageAddresses = view.getImageUrls();
        // Image addresses are sent as one comma-joined string, so [a.png, b.png] becomes
        // "a.png,b.png". A null or empty list leaves the key out.
        if (imageAddresses != null && imageAddresses.size() > 0) {
            map.put("imagesAddr", TextUtils.join(",", imageAddresses));
        }
        CommonApiClient.getInstance().postJson("app/feedback/save", map, new ApiObserver<BaseResponseModel>(view) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                // This runs after the request completes, so the view is re-read and null-checked,
                // and a null view skips the update.
                if (FeedbackPresenter.this.view != null) {
                    FeedbackPresenter.this.view.showFeedbackResult(baseResponseModel);
                }
            }

        });
    }

    @Override
    public void onFeedbackCancel() {
        // Sends a null body, and the response is read as a FeedbackBean for showFeedback.
        CommonApiClient.getInstance().postJson("app/feedback/type", null, new ApiObserver<FeedbackBean>(view, false) {
            @Override
            public void onNext(FeedbackBean feedbackBean) {
                super.onNext(feedbackBean);
                if (FeedbackPresenter.this.view != null) {
                    FeedbackPresenter.this.view.showFeedback(feedbackBean);
                }
            }

        });
    }

    @Override
    public void onFeedbackRetry() {
        // Requests upload info from a different path prefix with no body and delivers it through
        // showObsInfo.
        CommonApiClient.getInstance().postJson("api-platform-sys/tos/generate", null, new ApiObserver<GenerateOBSInfo>(view, false) {
            @Override
            public void onNext(GenerateOBSInfo generateOBSInfo) {
                super.onNext(generateOBSInfo);
                if (FeedbackPresenter.this.view != null) {
                    FeedbackPresenter.this.view.showObsInfo(generateOBSInfo);
                }
            }
        });
    }
}

/*
 * FeedbackView is a BaseView that receives a GenerateOBSInfo, a BaseResponseModel result and a
 * FeedbackBean. It supplies the feedback's content, image list, time, type, title and id.
 * FeedbackListener gets sent, cancel and retry callbacks.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.GenerateOBSInfo;
import com.zensavik.jsk.ui.mine.entity.FeedbackBean;

import java.util.List;

public interface FeedbackContract {


    interface FeedbackView extends BaseView {

        void showObsInfo(GenerateOBSInfo result);

        void showFeedbackResult(BaseResponseModel result);

        void showFeedback(FeedbackBean data);

        String getFeedbackContent();

        /**
         * Returns a list rather than a single string, so an implementation can supply any number
         * of image URLs, including none.
         */
        List<String> getImageUrls();

        String getFeedbackTime();

        String getFeedbackType();

        String getFeedbackTitle();

        String getFeedbackId();
    }

    interface FeedbackListener {

        void onFeedbackSent();

        void onFeedbackCancel();


        void onFeedbackRetry();

    }
}

/*
 * ObsUploadView receives a GenerateOBSInfo and a BaseResponseModel. ObsUploadListener gets a retry
 * callback and an uploaded callback that carries a String result.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.GenerateOBSInfo;

public interface ObsUploadContract {


    interface ObsUploadView extends BaseView {


        void showObsUpload(GenerateOBSInfo result);


        void showObsResult(BaseResponseModel result);


    }

    interface ObsUploadListener {

        void onObsRetry();

        void onObsUploaded(String result);

    }
}

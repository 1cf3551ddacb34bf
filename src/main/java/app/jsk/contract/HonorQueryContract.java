/*
 * Declares a view callback for a selected position and one for a checked state, each with a
 * loadIcon flag. It also declares a BaseView extension that saves CombinedQueryHonorInfo, either
 * with a count or with a flag, and exposes eleven string getters.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedQueryHonorInfo;

/**
 * 荣誉查询
 */
public interface HonorQueryContract {

    interface HonorView{
        void onSelected(int position,boolean loadIcon);
        void onChecked(boolean loadIcon);
    }

    interface HonorPresenter extends BaseView{
        void saveHonor(CombinedQueryHonorInfo data, int count);
        void saveHonorFlag(CombinedQueryHonorInfo data,boolean loadIcon);
        String getCode();
        String getDate();
        String getUnit();

        String getLevel();
        String getType2();
        String getId();
        String getName();
        String getDescription();

        String getIssuer();
        String getStatus();
        String getRemark();
    }

}

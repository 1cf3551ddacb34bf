/*
 * UserPositionView receives a GetUserInfo and a BaseResponseModel, and supplies four strings and
 * three ints about a position. UserPositionListener gets a refresh callback and a toggle callback
 * that carries a boolean.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;

public interface UserPositionContract {


    interface UserPositionView extends BaseView {


        void showPositionUser(GetUserInfo data);


        void showPositionResult(BaseResponseModel result);


        String getPositionCode();

        String getPositionName();

        String getPositionTitle();

        /**
         * Level, rank and score are returned as int, unlike the other position getters, which
         * return String.
         */
        int getPositionLevel();

        int getPositionRank();

        int getPositionScore();

        String getPosition();

    }

    interface UserPositionListener {

        void onPositionRefresh();

        void onPositionToggled(boolean result);


    }
}

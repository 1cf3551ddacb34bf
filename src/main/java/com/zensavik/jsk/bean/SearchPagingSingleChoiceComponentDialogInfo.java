/*
 * Has the same shape as SearchPagingMultipleChoiceComponentDialogInfo: a payload wrapping a list
 * of strings, reached through getData then getList.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SearchPagingSingleChoiceComponentDialogInfo extends BaseResponseModel {

    private SearchPagingSingleChoiceComponentDialogInfo.DataBean data;

    public SearchPagingSingleChoiceComponentDialogInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null unless assigned from outside; returned as held.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}

/*
 * Holds a response whose data is a list of banners, each with a picture, id, target url and name.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class BannerBean extends BaseResponseModel {

    private List<BannerBean.DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits to it change this response.
     */
    public List<BannerBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pic;
        private int id;
        private String adUrl;
        private String adName;

        public String getPic() {
            return pic;
        }

        public int getId() {
            return id;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public String getAdName() {
            return adName;
        }
    }
}

/*
 * Holds a paged list of entries, each with a link string, an int link type, two icon strings and a
 * caption text. The outer object extends BaseResponseModel and wraps one DataBean holding the page
 * counters and the list. Each entry also carries localPageType. It starts at -1 and changes only
 * through its setter, so it marks state assigned after the entry is filled. All other accessors
 * only read and assign.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 *全部办理-菜单
 */
public class HomeMenuInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so getData().getList() needs a null check at both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries currPage, pageSize and totalPage plus the list; the ints read 0 and the list null
     * until their setters run.
     */
    public static class DataBean {

        private int currPage;
        private int pageSize;
        private int    totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * href : str
             * hrefType : int
             * notSvgIcon : str
             * svgIcon : str
             * words : str
             */

            private String href;
            /**
             * Plain int, so an unset hrefType reads as 0 rather than null.
             */
            private int    hrefType;
            private String notSvgIcon;
            private String svgIcon;
            private String words;
            /**
             * The initializer makes -1 the value seen until setLocalPageType runs, so a reader can
             * tell an unassigned entry from one set to 0.
             */
            private int localPageType = -1;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public int getHrefType() {
                return hrefType;
            }

            public void setHrefType(int hrefType) {
                this.hrefType = hrefType;
            }

            public String getNotSvgIcon() {
                return notSvgIcon;
            }

            public void setNotSvgIcon(String notSvgIcon) {
                this.notSvgIcon = notSvgIcon;
            }

            public String getSvgIcon() {
                return svgIcon;
            }

            public void setSvgIcon(String svgIcon) {
                this.svgIcon = svgIcon;
            }

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public int getLocalPageType() {
                return localPageType;
            }

            public void setLocalPageType(int localPageType) {
                this.localPageType = localPageType;
            }

        }
    }
}

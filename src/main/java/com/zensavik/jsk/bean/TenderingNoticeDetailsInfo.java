/*
 * Holds one notice's detail response, whose DataBean keeps raw payload fields and derives three
 * values lazily on first read. getOverTime parses overTime into milliseconds and caches them in
 * formatOverTime. getCountdown subtracts the current time from that value and caches the clamped
 * result in countdown. getIssueTime parses issueTime and caches a formatted string in
 * formatIssueTime. The caches use -1 or null/empty as their not-yet-computed marker, and their
 * setters return the stored value so a getter can cache and return in one statement.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.DateUtil;

import java.util.Date;

public class TenderingNoticeDetailsInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String agencyContact;
        private String agency;
        /**
         * area, city and province start as empty Strings, so their getters return "" rather than
         * null unless null is set explicitly.
         */
        private String area = "";
        private String city = "";
        private String agencyContactTel;
        /**
         * -1 marks the countdown as not yet computed; a computed value is clamped to 0 or more, so
         * it never equals the marker.
         */
        private long countdown = -1L;
        private String contactTel;
        private String pdfUrl;
        private String title;
        private String url;
        private String content;
        private String limit;
        private String province = "";
        private String contact;
        private String tenderee;
        private String overTime;
        private String issueTime;

        private String formatIssueTime;//格式化时间

        /**
         * -1 marks overTime as not yet parsed; every path through getOverTime replaces it with a
         * parsed value or 0.
         */
        private long formatOverTime = -1L;//格式化时间

        private int keyfocusCount;
        private int subscribeCount;
        private String shareUrl;
        private int isKeyfocus;

        public String getAgency() {
            return agency;
        }

        public String getAgencyContact() {
            return agencyContact;
        }

        public String getAgencyContactTel() {
            return agencyContactTel;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getContact() {
            return contact;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getContent() {
            return content;
        }

        /**
         * An empty overTime returns 0 without caching. Otherwise the first call computes
         * getOverTime() minus the current time, clamps negatives to 0 and caches the result; later
         * calls return that same number rather than recomputing it. Example: an overTime that
         * parses to now plus 3600000 ms gives 3600000. When getOverTime yields 0, 0 minus now is
         * negative and clamps to 0.
         */
        public long getCountdown() {
            if (TextUtils.isEmpty(overTime)){
                return 0;
            }
            if (countdown != -1){
                return countdown;
            }
            long time=getOverTime()-System.currentTimeMillis();
            return setCountdown(time>0?time:0);


        }

        public String getFormatIssueTime() {

            return formatIssueTime;
        }

        public long getFormatOverTime() {
            return formatOverTime;
        }

        public int getIsKeyfocus() {
            return isKeyfocus;
        }

        /**
         * An empty issueTime yields a fixed placeholder label. A non-empty cached formatIssueTime
         * comes next. Otherwise issueTime is parsed, formatted with DateUtil.TIME_FORMAT and
         * cached. A parse failure returns "" without caching, so the parse is retried on each
         * call. Set issueTime before the first read: setIssueTime leaves formatIssueTime as it is,
         * so a value cached earlier keeps being returned.
         */
        public String getIssueTime() {
            if (TextUtils.isEmpty(issueTime)){
                return "未公示";
            }
            if (!TextUtils.isEmpty(getFormatIssueTime())){
                return getFormatIssueTime();
            }
            Date date = DateUtil.parseDate(issueTime);
            if (date==null){
                return "";
            }
            return setFormatIssueTime(DateUtil.formatDate(date.getTime(),DateUtil.TIME_FORMAT));
        }

        public int getKeyfocusCount() {
            return keyfocusCount;
        }

        public String getLimit() {
            return limit;
        }

        /**
         * Once formatOverTime has left -1, the cached milliseconds are returned. Empty text, the
         * fixed literal checked below and unparsable text all cache 0, so none of them is parsed
         * again. A successful parse caches date.getTime().
         */
        public long getOverTime() {
            if (getFormatOverTime()!=-1){
                return getFormatOverTime();
            }
            if (TextUtils.isEmpty(overTime)){
                return setFormatOverTime(0);
            }
            if (overTime.equals("9999-12-31T23:59:59+0800")){
                return setFormatOverTime(0);
            }
            Date date = DateUtil.parseDate(overTime);
            if (date==null){
                return setFormatOverTime(0);
            }
            return setFormatOverTime(date.getTime());
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getProvince() {
            return province;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public String getTenderee() {
            return tenderee;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        public void setAgencyContact(String agencyContact) {
            this.agencyContact = agencyContact;
        }

        public void setAgencyContactTel(String agencyContactTel) {
            this.agencyContactTel = agencyContactTel;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns what it stores so getCountdown can cache and return in one expression;
         * setFormatIssueTime and setFormatOverTime follow the same pattern.
         */
        public long setCountdown(long countdown) {
            return this.countdown = countdown;
        }

        public String setFormatIssueTime(String formatIssueTime) {
            return this.formatIssueTime = formatIssueTime;
        }

        public long setFormatOverTime(long formatOverTime) {
            return this.formatOverTime = formatOverTime;
        }

        public void setIsKeyfocus(int isKeyfocus) {
            this.isKeyfocus = isKeyfocus;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public void setKeyfocusCount(int keyfocusCount) {
            this.keyfocusCount = keyfocusCount;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSubscribeCount(int subscribeCount) {
            this.subscribeCount = subscribeCount;
        }

        public void setTenderee(String tenderee) {
            this.tenderee = tenderee;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Prints raw fields: overTime and issueTime as stored text, and countdown as -1 until
         * getCountdown has run. The two cached format fields are left out.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "agencyContact='" + agencyContact + '\'' +
                    ", agency='" + agency + '\'' +
                    ", area='" + area + '\'' +
                    ", city='" + city + '\'' +
                    ", agencyContactTel='" + agencyContactTel + '\'' +
                    ", countdown=" + countdown +
                    ", contactTel='" + contactTel + '\'' +
                    ", pdfUrl='" + pdfUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    ", content='" + content + '\'' +
                    ", province='" + province + '\'' +
                    ", contact='" + contact + '\'' +
                    ", tenderee='" + tenderee + '\'' +
                    ", limit='" + limit + '\'' +
                    ", overTime=" + overTime +
                    ", issueTime=" + issueTime +
                    ", keyfocusCount=" + keyfocusCount +
                    ", subscribeCount=" + subscribeCount +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", isKeyfocus=" + isKeyfocus +
                    '}';
        }
    }
}

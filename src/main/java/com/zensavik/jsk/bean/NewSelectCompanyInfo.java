/*
 * Models the response of a paged company search. The payload carries paging counters and a list of
 * company rows, and each row may hold former names. Rows keep the raw response fields and add
 * display values that getters derive on first read and cache on the row: a formatted short name, a
 * random avatar value, status text, counts and highlighted names. Highlighting wraps matched
 * characters in red font markup. Caches that depend on the search key keep the result for the
 * first key until they are reset through their setters. getHistoryName reorders the shared history
 * list in place, which changes what getHistoryNameJoin and getHistoryNameList return afterward.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;

import java.util.Collections;
import java.util.List;

/**
 * 企业查询info
 */
public class NewSelectCompanyInfo extends BaseResponseModel {

    /**
     * Payload of the response; getData returns null until it is set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of search results: the four counters describe the paging and list holds the rows of
     * that page.
     */
    public static class DataBean {

        private int currPage;
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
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

        /**
         * One company row. Fields above the marker come from the response. Fields below it are
         * display values derived on first read, cached on the row and reused afterward; each
         * setter returns the value it stores so a getter can cache and return in one expression.
         */
        public static class ListBean {

            private int id;
            private String logoUrl;
            private String companyName;
            private String isHighTech;
            private String nameSimple;
            private String provinceIdsArea;
            private String businessStatus;
            private String corporatePerson;
            private String regCapital;
            private String registeredDate;
            private String lastBidTime;
            private boolean isViewed; //搜索列表中是否浏览
            private String taxLvl;


            private int bidCount;
            private int bidCountSky;
            private int certificateCount;
            private int architectCount;
            private int areaCount;



            private List<HistoryNamesBean> historyNames;

            //---非接口类---↓---↓
            private int provinceIdsAreaCount = -1;
            /**
             * -1 marks these two counts and bgColorId as not yet computed; any other value,
             * including 0, is returned as is by its getter.
             */
            private int historyNamesCount = -1;
            private int bgColorId = -1;
            /**
             * Cached result of formatting nameSimple; an empty cached value counts as absent, so
             * formatting runs again on the next read.
             */
            private String nameSimpleLabel;
            /**
             * Returns "" when nameSimple is null or empty, without touching the cache. Otherwise
             * it returns the cached label, or formats nameSimple once and stores the result
             * through the setter.
             */
            public String getNameSimpleLabel() {
                if (TextUtils.isEmpty(getNameSimple())) {
                    return "";
                }
                if (!TextUtils.isEmpty(nameSimpleLabel)){
                    return nameSimpleLabel;
                }else {
                    return setNameSimpleLabel(TextFormatUtils.formatNameLines(getNameSimple()));
                }
            }

            public String setNameSimpleLabel(String nameSimpleLabel) {
                this.nameSimpleLabel = nameSimpleLabel;
                return nameSimpleLabel;
            }
            /**
             * Picks a random avatar value once per row and keeps it, so repeated reads of the same
             * row give the same value; only the -1 sentinel triggers a new pick.
             */
            public int getBgColorId() {
                if (bgColorId != -1)return bgColorId;
                return setBgColorId(TextFormatUtils.randomAvatar());
            }

            public int setBgColorId(int bgColorId) {
                this.bgColorId = bgColorId;
                return bgColorId;
            }

            /**
             * Uses the same cache pattern for the highlighted company name: it is computed from
             * companyName through TextFormatUtils only while the cached value is null or empty.
             */
            private String companyNameMarkedRed;
            public String getCompanyNameMarkedRed() {
                String result = "";
                if (!TextUtils.isEmpty(companyNameMarkedRed)){
                    result = companyNameMarkedRed;
                }else {
                    result = setCompanyNameMarkedRed(TextFormatUtils.replaceRedInlineStyle(getCompanyName()));
                }
                return result;
            }

            public String setCompanyNameMarkedRed(String val) {
                companyNameMarkedRed = val;
                return val;
            }



            private String businessStatusName;

            /**
             * Converts the raw businessStatus code to display text on first read; an empty result
             * is not treated as cached and is computed again next time.
             */
            public String getBusinessStatusName() {
                if (!TextUtils.isEmpty(businessStatusName))return businessStatusName;
                String statusText = TextFormatUtils.getStatusText(businessStatus);
                setBusinessStatusName(statusText);
                return statusText;
            }

            public String setBusinessStatusName(String businessStatusName) {
                this.businessStatusName = businessStatusName;
                return businessStatusName;
            }

            /**
             * Returns "-" for a null or empty value. Otherwise it removes every "人民币" and every
             * space, so "100 万人民币" becomes "100万". The raw field itself is left unchanged.
             */
            public String getRegCapital() {
                String result  = "-";
                if (!TextUtils.isEmpty(regCapital)){
                    result = regCapital.contains("人民币")?regCapital.replace("人民币",""):regCapital;
                    result = result.replaceAll(" ","");
                }
                return result;
            }

            /**
             * A null or empty date reads as "-", the same placeholder used by getRegCapital and
             * getCorporatePerson.
             */
            public String getRegisteredDate() {
                return TextUtils.isEmpty(registeredDate)?"-":registeredDate;
            }
            /**
             * Only the exact string "1" counts as true; null or any other value gives false, so
             * callers see a boolean instead of the raw String.
             */
            public boolean getTaxLvl() {
                return "1".equals(taxLvl);
            }

            public String getLastBidTime() {
                return lastBidTime;
            }

            //------------------------------------ 非接口------------------------------------
            public int getProvinceIdsAreaCount() {
                // The split count is cached only when provinceIdsArea is non-empty; a null or
                // empty value returns 0 each time without caching. Example: "11,12,13" gives 3,
                // and because String.split drops trailing empty pieces, "11,12," gives 2.
                if (provinceIdsAreaCount != -1)return provinceIdsAreaCount;
                if (!TextUtils.isEmpty(getProvinceIdsArea())) {
                    String[] result = getProvinceIdsArea().split(",");
                    if (result != null){
                        setProvinceIdsAreaCount(result.length);
                    }
                    return result.length;
                }
                return 0;
            }
            public int getHistoryNamesCount() {
                // Counts the entries in historyNames once and caches the size. A null list returns
                // 0 without caching, so a list set later is still counted.
                if (historyNamesCount != -1)return historyNamesCount;
                if (getHistoryNameList() != null) {
                    return setHistoryNamesCount(getHistoryNameList().size());
                }
                return 0;
            }
            public int setProvinceIdsAreaCount(int val) {
                provinceIdsAreaCount = val;
                return val;
            }
            public int setHistoryNamesCount(int val) {
                historyNamesCount = val;
                return val;
            }

            public int getId() {
                return id;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getNameSimple() {
                return nameSimple;
            }

            public String getProvinceIdsArea() {
                return provinceIdsArea;
            }

            public String getBusinessStatus() {
                return businessStatus;
            }

            /**
             *
             * 法人
             *
             * @return ..
             */
            public String getCorporatePerson() {
                return TextUtils.isEmpty(corporatePerson)?"-":corporatePerson;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public boolean getIsHighTech() {
                return "1".equals(isHighTech);
            }

            public void setIsHighTech(String isHighTech) {
                this.isHighTech = isHighTech;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setNameSimple(String nameSimple) {
                this.nameSimple = nameSimple;
            }

            public void setProvinceIdsArea(String provinceIdsArea) {
                this.provinceIdsArea = provinceIdsArea;
            }

            public void setBusinessStatus(String businessStatus) {
                this.businessStatus = businessStatus;
            }

            public void setCorporatePerson(String corporatePerson) {
                this.corporatePerson = corporatePerson;
            }

            public void setRegCapital(String regCapital) {
                this.regCapital = regCapital;
            }

            public void setRegisteredDate(String registeredDate) {
                this.registeredDate = registeredDate;
            }

            public void setTaxLvl(String val) {
                this.taxLvl = val;
            }

            public void setLastBidTime(String lastBidTime) {
                this.lastBidTime = lastBidTime;
            }

            public boolean isViewed() {
                return isViewed;
            }

            public void setViewed(boolean viewed) {
                isViewed = viewed;
            }

            private String  historyName;
            /**
             * Returns the cached text if there is one. With an empty key or no history names, it
             * returns the cache as it stands, which is then null or empty. Otherwise, when more
             * than one history name exists, each one is scored and the list is sorted best first.
             * The first entry's value is then highlighted against the key and cached.
             */
            public String getHistoryName(String key) {
                if (!TextUtils.isEmpty(historyName))return historyName;
                if (TextUtils.isEmpty(key) || getHistoryNameList() == null || getHistoryNameList().size() <= 0)return historyName;
                HistoryNamesBean historyNameItem = null;
                try {
                    // Splits the key into single-character strings, which are matched one by one
                    // against each value.
                    final String[] keyChars = key.split("");
                        if (historyNames.size() > 1) {
                                for (HistoryNamesBean historyNamesBean:historyNames) {
                                    int score = 0;
                                    String matchedChars = "";
                                    // The score counts distinct key characters found in value. Key
                                    // "建筑建" against value "建筑公司" scores 2, because the repeated 建
                                    // is already in matchedChars.
                                    for (String keyChar:keyChars){
                                        if (historyNamesBean.getValue().contains(keyChar)){
                                            if (!TextUtils.isEmpty(matchedChars)){
                                                if (!matchedChars.contains(keyChar)) {
                                                    matchedChars = matchedChars+keyChar;
                                                    ++score;
                                                }
                                            }else {
                                                matchedChars = matchedChars+keyChar;
                                                ++score;
                                            }
                                        }
                                    }
                                    historyNamesBean.setMatchingRate(score);
                                }
                                // Sorts the shared historyNames list in place, highest score
                                // first. Collections.sort is stable, so equal scores keep the
                                // response order, and later reads of the list see the new order.
                                Collections.sort(getHistoryNameList(), (o1, o2) -> o2.getMatchingRate()-o1.getMatchingRate());
                        }
                }catch (Exception exception){}
                // If scoring throws, the list keeps its order and its first entry is used.
                // The size check above ensures there is an element at index 0. The historyName
                // cache then sticks for this row even if a different key is passed later.
                historyNameItem = getHistoryNameList().get(0);
                return setHistoryName(historyNameItem.getNameStyleStyle(key));
            }

            public String setHistoryName(String val) {
                historyName = val;
                return val;
            }

            private String  historyNameJoin;

            /**
             * Joins all history names into one display string and caches it; a null or empty list
             * returns "" without caching. With an empty key the plain name field is used. With a
             * key, each entry's value is highlighted through getNameStyleStyle, which keeps its
             * own cache per entry.
             */
            public String getHistoryNameJoin(String key) {
                String result = "";
                if (!TextUtils.isEmpty(historyNameJoin))return historyNameJoin;
                List<HistoryNamesBean> historyNamesList = getHistoryNameList();
                if (historyNamesList == null || historyNamesList.size() <= 0)return result;
                StringBuilder builder = new StringBuilder();
                try {
                        boolean isNoColor = TextUtils.isEmpty(key);
                        for (HistoryNamesBean historyNamesBean : historyNamesList) {
                            builder.append(isNoColor?historyNamesBean.getName():historyNamesBean.getNameStyleStyle(key)).append(",");
                        }
                }catch (Exception exception){}
                // Removes the comma appended after the last entry before the joined text is
                // stored.
                builder.deleteCharAt(builder.length() - 1);
                result = builder.toString();
                return setHistoryNameJoin(result);
            }

            /**
             * Unlike the other setters, this one returns the stored text after every comma has
             * been replaced by grey separator markup; a comma inside a name is replaced as well.
             */
            public String setHistoryNameJoin(String historyNameJoin) {
                this.historyNameJoin = historyNameJoin.replace(",", "<font color='#707070'>&#8194|&#8194</font>");
                return this.historyNameJoin;
            }

            public List<HistoryNamesBean> getHistoryNameList() {
                return historyNames;
            }

            public void setHistoryNames(List<HistoryNamesBean> historyNames) {
                this.historyNames = historyNames;
            }

            /**
             * A former company name. name feeds the plain join, value is what gets scored and
             * highlighted, and matchingRate holds the score written by getHistoryName.
             */
            public static class HistoryNamesBean {

                private String name;
                private String value;

                private int matchingRate;//匹配率


                private String nameStyle;

                public String getNameStyleStyle(String key) {
                    if (!TextUtils.isEmpty(nameStyle))return nameStyle;
                    if (!TextUtils.isEmpty(getValue())) {
                        // held in an array and updated in place below
                        final String[] tempVal = {getValue()};
                        try {
                            final String[] keyChars = key.split("");
                            if (keyChars != null) {
                                    for (String keyChar:keyChars){
                                        // Empty pieces from the split are skipped, so contains and
                                        // replace never run with an empty target.
                                        if (!TextUtils.isEmpty(keyChar)){
                                            if (tempVal[0].contains(keyChar)) {
                                                tempVal[0] = tempVal[0].replace(keyChar, "@"+keyChar+"%");
                                            }
                                        }
                                    }
                                return setNameStyleStyle(tempVal[0].replace("@", "<font color='#FF1900'>").replace("%","</font>"));
                            }
                            return setNameStyleStyle(tempVal[0]);
                        }catch (Exception exception) {
                            return getValue();
                        }
                    }
                    return  getValue();
                }

                public String setNameStyleStyle(String nameStyle) {
                    this.nameStyle = nameStyle;
                    return nameStyle;
                }

                private String nameMarkedRed;

                /**
                 * Highlights character by character: each character of value that appears anywhere
                 * in key is wrapped in red font tags, so value "中建" with key "建" gives 中<font
                 * color='#FF1900'>建</font>. An empty key caches value unmarked, and an empty value
                 * returns "" without caching.
                 */
                public String getNameMarkedRed(String key) {
                    if (!TextUtils.isEmpty(nameMarkedRed))return nameMarkedRed;
                    if (TextUtils.isEmpty(key)){
                        return setNameMarkedRed(getValue());
                    }
                    if (TextUtils.isEmpty(getValue()))return "";
                    String[] keyChars = key.split("");
                    if (keyChars == null)return "";
                    if (keyChars.length <= 0)return "";
                    // Each character of value that occurs in the key is wrapped, in one pass over
                    // value.
                    StringBuilder marked = new StringBuilder();
                    for (int i = 0; i < value.length(); i++) {
                        String item = String.valueOf(value.charAt(i));
                        if (key.contains(item)) {
                            marked.append("<font color='#FF1900'>").append(item).append("</font>");
                        } else {
                            marked.append(item);
                        }
                    }
                    // The marked text overwrites value itself, so later calls to getValue,
                    // getNameStyleStyle or the scoring in getHistoryName see the markup instead of
                    // the plain name.
                    value = marked.toString();
                    return setNameMarkedRed(getValue());
                }

                public String setNameMarkedRed(String nameMarkedRed) {
                    this.nameMarkedRed = nameMarkedRed;
                    return nameMarkedRed;
                }

                public int getMatchingRate() {
                    return matchingRate;
                }

                public void setMatchingRate(int matchingRate) {
                    this.matchingRate = matchingRate;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }



            public int getCertificateCount() { return certificateCount; }

            public void setCertificateCount(int certificateCount) { this.certificateCount = certificateCount; }

            public int getArchitectCount() { return architectCount; }

            public void setArchitectCount(int architectCount) { this.architectCount = architectCount; }

            public int getAreaCount() { return areaCount; }

            public void setAreaCount(int areaCount) { this.areaCount = areaCount; }

            public int getBidCount() { return bidCount; }

            public void setBidCount(int bidCount) { this.bidCount = bidCount; }

            public int getBidCountSky() { return bidCountSky; }

            public void setBidCountSky(int bidCountSky) { this.bidCountSky = bidCountSky; }
        }
    }
}

/*
 * Plain holder, not a BaseResponseModel subclass, that bundles a set of query values with a list
 * of rows typed as HomeProjectRankInfo.DataBean.ListBean and an int id. The query values are the
 * selected tender type, an order string, a province and a city each with its int id, and start and
 * end tender dates kept as strings. It can be built empty and filled through setters, or filled in
 * one step by the ten-argument constructor. Getters and setters only read and assign.
 */
package com.zensavik.jsk.bean;

import java.util.List;

public class HomeRankingListInfo {

    private int selectTenderType;
    private String order;
    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private String startTenderDate;
    private String endTenderDate;
    /**
     * Reuses the nested row type of HomeProjectRankInfo. The reference given to the constructor or
     * setList is stored as is, with no copy.
     */
    private List<HomeProjectRankInfo.DataBean.ListBean> list;
    private int id;

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getEndTenderDate() {
        return endTenderDate;
    }

    public int getId() {
        return id;
    }

    public List<HomeProjectRankInfo.DataBean.ListBean> getList() {
        return list;
    }

    public String getOrder() {
        return order;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getSelectTenderType() {
        return selectTenderType;
    }

    public String getStartTenderDate() {
        return startTenderDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setEndTenderDate(String endTenderDate) {
        this.endTenderDate = endTenderDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<HomeProjectRankInfo.DataBean.ListBean> list) {
        this.list = list;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSelectTenderType(int selectTenderType) {
        this.selectTenderType = selectTenderType;
    }

    public void setStartTenderDate(String startTenderDate) {
        this.startTenderDate = startTenderDate;
    }

    /**
     * Argument order differs from field order. id comes first, then selectTenderType, order,
     * provinceId, province, cityId, city, startTenderDate, endTenderDate and list. The two dates
     * are both Strings, as are province and city, so swapping either pair still compiles and only
     * shows up as wrong data.
     */
    public HomeRankingListInfo(int id, int selectTenderType, String order, int provinceId, String province,
                               int cityId, String city, String startTenderDate, String endTenderDate,
                               List<HomeProjectRankInfo.DataBean.ListBean> list) {
        this.id = id;
        this.selectTenderType = selectTenderType;
        this.order = order;
        this.provinceId = provinceId;
        this.province = province;
        this.cityId = cityId;
        this.city = city;
        this.startTenderDate = startTenderDate;
        this.endTenderDate = endTenderDate;
        this.list = list;
    }

    /**
     * Leaves the ints at 0 and the Strings and list null until the setters are called.
     */
    public HomeRankingListInfo() {
    }
}

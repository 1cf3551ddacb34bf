/*
 * Searches land market transactions and loads the option lists for the search's filter panel.
 * buildParams turns the view's filter values into a nested landMarketDto map, under fixed paging
 * and a newest-contract-first sort. loadLandList posts that map or, when no filter is set, reports
 * null to the view without sending a request. Range filters for price, area and volume rate are
 * reordered when both ends parse as numbers. The select-list request goes through CachedApiClient
 * with no body, while the search itself uses CommonApiClient.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NumberFormatUtil;
import presenter.LandSupplyInquiryContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandMarketSearchPresenter extends BusinessContainer<LandSupplyInquiryContract.Presenter> implements LandSupplyInquiryContract.View2 {

    /**
     * The outer request map is reused and cleared on every build. It carries landFilters as its
     * landMarketDto entry.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * The nested filter map. Its size after all checks decides whether a search is sent at all.
     */
    private final Map<String, Object> landFilters = new HashMap<>();
    /**
     * Scratch lists for splitting keyword and address input into words. Each list is cleared just
     * before it is refilled.
     */
    private final List<String> keywordList = new ArrayList<>();
    private final List<String> addressList = new ArrayList<>();

    public LandMarketSearchPresenter(LandSupplyInquiryContract.Presenter view) {
        super(view);
    }

    @Override
    public void clearFilters() {
    }

    /**
     * 没有任何筛选条件时返回 null
     */
    public HashMap<String, Object> buildParams() {
        // 每次请求参数都需要重置一遍
        params.clear();

        // The paging and sort keys go in before the filter checks, but on their own they never
        // produce a request. If no filter is added, the method returns null after filling them.
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("field", "contractSignTime");
        params.put("order", "desc"); // 指定降序排列

        // 每次请求参数都需要重置一遍
        landFilters.clear();

        if (!TextUtils.isEmpty(view.getFirstShapeParam())) {
            // 搜索关键字分词
            keywordList.clear();
            // Splitting on single spaces yields empty tokens for repeated spaces, and the loop
            // drops them, so "steel  plant " becomes "steel plant". Input made only of spaces
            // leaves the list empty and adds no keyword.
            String keystrArry[] = view.getFirstShapeParam().split(" ");
            for (String text : keystrArry) {
                if (!TextUtils.isEmpty(text)) {
                    keywordList.add(text);
                }
            }

            if (keywordList.size() > 0) {
                landFilters.put("keyword", TextUtils.join(" ", keywordList));
            }
        }

        if (!TextUtils.isEmpty(view.getThirdShapeParam())) {
            // 地址分词
            addressList.clear();
            // Address text is split the same way as the keyword and sent as landAddr.
            String keystrArry[] = view.getThirdShapeParam().split(" ");
            for (String text : keystrArry) {
                if (!TextUtils.isEmpty(text)) {
                    addressList.add(text);
                }
            }
            if (addressList.size() > 0) {
                landFilters.put("landAddr", TextUtils.join(" ", addressList));
            }
        }

        if (!TextUtils.isEmpty(view.getSecondShapeParam())) {
            landFilters.put("companyName", view.getSecondShapeParam());
        }

        if (!TextUtils.isEmpty(view.getLandUseParam())) {
            landFilters.put("landUse", view.getLandUseParam());
        }

        if (!TextUtils.isEmpty(view.getIndustryParam())) {
            landFilters.put("industry", view.getIndustryParam());
        }

        if (!TextUtils.isEmpty(view.getSupplyWayParam())) {
            landFilters.put("supplyLandWay", view.getSupplyWayParam());
        }

        // 成交价格
        String startTransactionPrice = view.getPriceMinParam();
        String endTransactionPrice = view.getPriceMaxParam();
        // When both ends are present they are parsed and put in order. Entering 500 as the minimum
        // and 200 as the maximum sends a start built from 200 and an end built from 500. If either
        // string fails to parse, the exception goes to CrashReporter and both raw strings are sent
        // as typed.
        if (!TextUtils.isEmpty(startTransactionPrice) && !TextUtils.isEmpty(endTransactionPrice)) {
            try {
                double priceStart = Double.parseDouble(startTransactionPrice);
                double priceEnd = Double.parseDouble(endTransactionPrice);

                startTransactionPrice = NumberFormatUtil.format(Math.min(priceEnd, priceStart), "0");
                endTransactionPrice = NumberFormatUtil.format(Math.max(priceStart, priceEnd), "0");
            } catch (Exception ex) {
                ex.printStackTrace();
                CrashReporter.reportException(getClass().getName(), ex);
            }
            landFilters.put("startTransactionPrice", startTransactionPrice);
            landFilters.put("endTransactionPrice", endTransactionPrice);

        } else {
            // 成交价格
            if (!TextUtils.isEmpty(startTransactionPrice)) {
                // With only one end given, that end is sent as typed, with no parsing or
                // reordering.
                landFilters.put("startTransactionPrice", startTransactionPrice);
            }

            if (!TextUtils.isEmpty(endTransactionPrice)) {
                landFilters.put("endTransactionPrice", endTransactionPrice);
            }
        }

        // 合同签订时间
        if (!TextUtils.isEmpty(view.getStartDateParam())) {
            landFilters.put("contractSignTimeStart", view.getStartDateParam());
        }
        if (!TextUtils.isEmpty(view.getEndDateParam())) {
            landFilters.put("contractSignTimeEnd", view.getEndDateParam());
        }

        // 土地面积
        String startAcreage = view.getAreaSizeMinParam();
        String endAcreage = view.getAreaSizeMaxParam();
        // Area uses the same parse-and-reorder rule as price, under the keys startAcreage and
        // endAcreage.
        if (!TextUtils.isEmpty(startAcreage) && !TextUtils.isEmpty(endAcreage)) {
            try {
                double acreageStart = Double.parseDouble(startAcreage);
                double acreageEnd = Double.parseDouble(endAcreage);

                startAcreage = NumberFormatUtil.format(Math.min(acreageEnd, acreageStart), "0");
                endAcreage = NumberFormatUtil.format(Math.max(acreageStart, acreageEnd), "0");
            } catch (Exception ex) {
                ex.printStackTrace();
                CrashReporter.reportException(getClass().getName(), ex);
            }
            landFilters.put("startAcreage", startAcreage);
            landFilters.put("endAcreage", endAcreage);
        } else {
            if (!TextUtils.isEmpty(startAcreage)) {
                landFilters.put("startAcreage", startAcreage);
            }
            if (!TextUtils.isEmpty(endAcreage)) {
                landFilters.put("endAcreage", endAcreage);
            }
        }

        // 容积率
        String volumeRateLow = view.getThirdMinParam();
        String volumeRateHigh = view.getThirdMaxParam();
        // Volume rate follows the same rule: the smaller value goes to volumeRateLow and the
        // larger to volumeRateHigh.
        if (!TextUtils.isEmpty(volumeRateHigh) && !TextUtils.isEmpty(volumeRateLow)) {
            try {
                double volumeRateStart = Double.parseDouble(volumeRateLow);
                double volumeRateEnd = Double.parseDouble(volumeRateHigh);

                volumeRateLow = NumberFormatUtil.format(Math.min(volumeRateEnd, volumeRateStart), "0");
                volumeRateHigh = NumberFormatUtil.format(Math.max(volumeRateStart, volumeRateEnd), "0");
            } catch (Exception ex) {
                ex.printStackTrace();
                CrashReporter.reportException(getClass().getName(), ex);
            }
            landFilters.put("volumeRateHigh", volumeRateHigh);
            landFilters.put("volumeRateLow", volumeRateLow);
        } else {
            if (!TextUtils.isEmpty(volumeRateHigh)) {
                landFilters.put("volumeRateHigh", volumeRateHigh);
            }

            if (!TextUtils.isEmpty(volumeRateLow)) {
                landFilters.put("volumeRateLow", volumeRateLow);
            }
        }

        // 省市区县
        List<Integer> list = view.getAllSelectXzqId();
        // Region ids are sent as comma-joined strings at three levels, so [11, 12] becomes
        // "11,12". A null or empty list adds nothing.
        if (list != null && list.size() > 0) {
            landFilters.put("province", TextUtils.join(",", list));
        }

        list = view.getSelectXzqId1();
        if (list != null && list.size() > 0) {
            landFilters.put("city", TextUtils.join(",", list));
        }

        list = view.getSelectXzqId2();
        if (list != null && list.size() > 0) {
            landFilters.put("area", TextUtils.join(",", list));
        }

        // With no filter entries the method returns null, and loadLandList treats that as the
        // signal to skip the request.
        if (landFilters.size() == 0) {
            return null;
        }

        // landFilters is stored by reference, so the next buildParams call clears and refills the
        // same map that this return value points to.
        params.put("landMarketDto", landFilters);
        return params;
    }

    @Override
    public void loadSelectList(final boolean isRefresh) {
        // The filter option lists are requested through CachedApiClient with a null body.
        CachedApiClient.getInstance().postJson("api/app/jsk/search/landMarket/selectList", null, new ApiObserver<LandMarketSelectListInfo>(view, false) {
            @Override
            public void onNext(LandMarketSelectListInfo info) {
                super.onNext(info);

                if (view != null) {
                    view.onSelectListLoaded(info);
                }
            }
        });
    }

    @Override
    public void loadLandList(boolean isRefresh) {
        HashMap<String, Object> params = buildParams();
        // With no filters, onSearchCountLoaded(null) is called at once and no request is made.
        if (params == null) {
            if (view != null) {
                view.onSearchCountLoaded(null);
            }
            return;
        }

        CommonApiClient.getInstance().postJson("api/app/jsk/search/landMarket/page", params, new ApiObserver<LandSupplyInquiryInfo>(view, false) {
            @Override
            public void onNext(LandSupplyInquiryInfo info) {
                super.onNext(info);

                if (view != null) {
                    view.onSearchCountLoaded(info);
                }
            }
        });
    }
}

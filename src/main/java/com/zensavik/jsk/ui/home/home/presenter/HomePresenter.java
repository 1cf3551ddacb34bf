/*
 * Loads the home screen's data. Each public method builds a request body and posts it through one
 * of three client singletons, and its anonymous ApiObserver routes the typed reply to a matching
 * HomeView method. The presenter keeps no state beyond the view held by BusinessContainer, so the
 * loaders are independent and can be called in any order. Every callback lets ApiObserver.onNext
 * run first and then calls the view only if it is non-null. Arguments such as isRefresh, rankType
 * and tenderType are captured by the callbacks and handed back with the reply.
 */
package com.zensavik.jsk.ui.home.home.presenter;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.BannerBean;
import com.zensavik.jsk.bean.CommonLocationInfo;
import com.zensavik.jsk.bean.HomeArticleListInfo;
import com.zensavik.jsk.bean.HomeMenuInfo;
import com.zensavik.jsk.bean.HomeProjectRankInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;
import app.view.contract.HomeContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BusinessContainer<HomeContract.HomeView> {

    public HomePresenter(HomeContract.HomeView view) {
        super(view);
    }

    public void loadBanners() {
        Map<String,Object> params=new HashMap<>();
        // UserPresenter.loadLoginBanner posts to the same advertise/show endpoint with the same
        // platformId. Only the location value differs between the two banner requests.
        params.put("platformId",4);
        params.put("location", "AZGG1");
        //首页轮播
        CommonApiClient.getInstance().postJson("app/advertise/show",params,new ApiObserver<BannerBean>((HomeContract.HomeView) view,false) {
            @Override
            public void onNext(BannerBean response) {
                // super.onNext runs before the view check, so the base observer's handling happens
                // even when no view is attached.
                super.onNext(response);
                if (view != null)
                    ((HomeContract.HomeView) view).showBanner(response,1);
            }
        });
    }

    /**
     * This is the same request as AccessPresenter.recordAccess: the type is posted as id to
     * incrAccess. Here the reply goes to HomeView.showResponse.
     */
    public void recordAccess(int type){
        Map<String,Object> params=new HashMap<>();
        params.put("id",type);
        CommonApiClient.getInstance().postJson("api-module-user/user/incrAccess",params,new ApiObserver<BaseResponseModel>((HomeContract.HomeView) view,false) {
            @Override
            public void onNext(BaseResponseModel response) {
                super.onNext(response);
                if (view != null) {
                    ((HomeContract.HomeView) view).showResponse(response);
                }
            }
        });

    }


    public void loadSubscribePrecepts() {
        // No body map is built and null is passed as params, whereas loadProvinceInfo sends an
        // empty map.
        CommonApiClient.getInstance().postJson("api/app/subscribe/preceptList",null
                ,new ApiObserver<SubscribePreceptListInfo>((HomeContract.HomeView) view, false) {
            @Override
            public void onNext(SubscribePreceptListInfo response) {
                super.onNext(response);
                if (view != null) {
                    ((HomeContract.HomeView) view).showPrecept(response);
                }
            }
        });
    }

    public void loadArticleList() {
        Map<String,Object> params=new HashMap<>();
        // searchType is fixed at 0, so every call sends the same body.
        params.put("searchType",0);

        // The article list, province info and project rank go through CachedApiClient. Banners,
        // access records, precepts and subscribe results use CommonApiClient, and the menu uses
        // CapiClient.
        CachedApiClient.getInstance().postJson("app/article/buildInformationListV2",params
                ,new ApiObserver<HomeArticleListInfo>((HomeContract.HomeView) view, false) {
            @Override
            public void onNext(HomeArticleListInfo response) {
                super.onNext(response);
                if (view != null) {
                    ((HomeContract.HomeView) view).showArticleList(response);
                }
            }
        });
    }

    public void loadProvinceInfo() {
        HashMap<String, Object> params = new HashMap<>();
        CachedApiClient.getInstance().postJson("api-module-user/user/provinceInfo",params,new ApiObserver<CommonLocationInfo>((HomeContract.HomeView) view, false) {
            @Override
            public void onNext(CommonLocationInfo response) {
                super.onNext(response);
                if(view != null){
                    ((HomeContract.HomeView) view).showLocation(response);
                }
            }
        });
    }


    /**
     * 请求订阅一级目录填充数据
     * @param isRefresh    是否更新
     * @param listPrecept  一级目录id列表数据
     */
    public void loadSubscribeResults(boolean isRefresh, List<String> listPrecept) {

        Map<String,Object> params=new HashMap<>();
        // This always asks for the first page, with a page size of 2.
        params.put("pageSize",2);
        params.put("pageIndex",1);
        // The nested condition object is added only for a non-empty list; a null or empty
        // listPrecept sends just the paging fields. For example, ["a","b"] yields {pageSize:2,
        // pageIndex:1, condition:{preceptIdList:["a","b"]}}.
        if (listPrecept!=null&&listPrecept.size()>0) {
            Map<String,Object> condition=new HashMap<>();
            condition.put("preceptIdList",listPrecept);
            params.put("condition",condition);
        }
        CommonApiClient.getInstance().postJson("api/app/subscribe/result/page",params
                ,new ApiObserver<UserSubscribeListInfo>((HomeContract.HomeView) view, false) {
            @Override
            public void onNext(UserSubscribeListInfo response) {
                super.onNext(response);
                // isRefresh is never sent to the server. It is only passed back to
                // showUserSubscribe together with the reply.
                if (view != null) {
                    ((HomeContract.HomeView) view).showUserSubscribe(isRefresh,response);
                }
            }
        });
    }

    /**
     * The numeric tenderType is turned into a text label that is sent as tenderType. rankType is
     * not put in the request at all; it only travels back to the view.
     */
    public void loadProjectRank(boolean isRefresh, int rankType, int tenderType, int province,
                                int city, String order, String startTenderDate, String endTenderDate) {
        Map<String, Object> params = new HashMap<>();
        // Any tenderType other than 1, 2 or 3 leaves the label empty. So 0 still sends the
        // tenderType key, holding an empty string, rather than omitting it.
        String type = "";
        if (tenderType == 1) {
            type = "施工";
        } else if (tenderType == 2) {
            type = "监理";
        } else if (tenderType == 3) {
            type = "勘察设计";
        }
        params.put("tenderType", type);
        // province, city, order and the two date strings are put exactly as given, including null
        // strings, since HashMap accepts null values.
        params.put("province", province);
        params.put("city", city);
        params.put("order", order);
        params.put("startTenderDate", startTenderDate);
        params.put("endTenderDate", endTenderDate);
        params.put("subNum", 6);
        CachedApiClient.getInstance().postJson("api-module-data/enterprise/projectRank", params
                ,new ApiObserver<HomeProjectRankInfo>((HomeContract.HomeView) view, false) {
                    @Override
                    public void onNext(HomeProjectRankInfo response) {
                        super.onNext(response);
                        // showProjectRank receives the original integer tenderType, not the label,
                        // along with isRefresh and rankType.
                        if (view != null) {
                            ((HomeContract.HomeView) view).showProjectRank(isRefresh, rankType, tenderType, response);
                        }
                    }
                });
    }

    /**
     * Unlike the other loaders, this one reads the view before posting: getPageCount() goes in as
     * more and getVersion() as version. The view must therefore be non-null when loadMenu is
     * called, even though the callback checks it again.
     */
    public void loadMenu(){
        Map<String,Object> params=new HashMap<>();
        params.put("pageSize",100);
        params.put("pageIndex",1);
        params.put("more", view.getPageCount());
        params.put("version",view.getVersion());
        // MenuSearchPresenter.loadSearchMenu sends the same endpoint and body through CapiClient.
        // Here the reply reaches showMenu with a fixed 1.
        CapiClient.getInstance().postJson("app/search/menuList", params
                , new ApiObserver<HomeMenuInfo>((HomeContract.HomeView) view, false) {
                    @Override
                    public void onNext(HomeMenuInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((HomeContract.HomeView) view).showMenu(response, 1);
                        }
                    }
                });
    }
}

/*
 * Fetches the searchable menu list for a MenuView. It posts fixed paging values plus two values
 * read from the view to the menuList endpoint through CapiClient, then passes the HomeMenuInfo
 * reply to showMenu.
 */
package com.zensavik.jsk.ui.home.home.presenter;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HomeMenuInfo;
import app.view.contract.MenuContract;

import java.util.HashMap;
import java.util.Map;

public class MenuSearchPresenter extends BusinessContainer<MenuContract.MenuView> {
    /**
     * The body map lives in a field and is refilled on each call. All four keys are overwritten
     * every time, so repeated calls send the view's current values rather than earlier ones.
     */
    private final Map<String,Object> menuParams=new HashMap<>();

    public MenuSearchPresenter(final MenuContract.MenuView view) {
        super(view);
    }

    public void loadSearchMenu() {
        menuParams.put("pageSize",100);
        menuParams.put("pageIndex",1);
        menuParams.put("more", view.getPageCount());
        menuParams.put("version",view.getVersion());
        CapiClient.getInstance().postJson("app/search/menuList", menuParams
                , new ApiObserver<HomeMenuInfo>((MenuContract.MenuView) view, false) {
                    @Override
                    public void onNext(HomeMenuInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MenuContract.MenuView) view).showMenu(response, 1);
                        }
                    }
                });
    }
}

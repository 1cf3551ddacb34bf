/*
 * Shows a five-column grid of service menu entries. initData first renders any menu cached in
 * SharedPrefs under "homeMenuMoreJson" (with source -1), then asks the presenter for a fresh copy.
 * showMenu replaces menuList from a success-or-pending response and, only when source is 1, writes
 * that response back to the cache. Tapping an entry opens an in-app web page when hrefType is 1.
 * Otherwise it resolves href to a local page type and dispatches through navigateToMenu, which
 * needs a network connection and, for every type except 15, a logged-in user. Pull-to-refresh
 * repeats the presenter load.
 */
package com.zensavik.jsk.ui.home.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.HomeMenuInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.SpecialSubjectActivity;
import com.zensavik.jsk.ui.home.achievement.SelectCheckAchievementTypeActivity;
import com.zensavik.jsk.ui.home.chengxin.activity.SelectZhaChengxinActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.home.presenter.MenuSearchPresenter;
import com.zensavik.jsk.ui.home.licence.activity.SelectSafetyPermitActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.CertificateBecomeDueActivity;
import com.zensavik.jsk.ui.home.query.CreditEvaluationOptionActivity;
import com.zensavik.jsk.ui.home.query.HonoraryAwardsOptionActivity;
import com.zensavik.jsk.ui.home.query.PersonnelOptionActivity;
import com.zensavik.jsk.ui.home.query.ProjectsUnderConstructionOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;
import com.zensavik.jsk.ui.home.query.SikuyipingtaiOptionActivity;
import com.zensavik.jsk.ui.home.query.WholeNetworkAchievementOptionActivity;
import com.zensavik.jsk.ui.home.query.ZhongBiaoAchievementOptionActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.view.contract.MenuContract;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//更多服务
public class InquiryServiceActivity extends BaseActivity<RecyclerLayoutBinding, MenuSearchPresenter> implements View.OnClickListener, MenuContract.MenuView, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    private HeaderRecyclerAdapter<HomeMenuInfo.DataBean.ListBean> menuAdapter;
    /**
     * Passed to the adapter in initView; showMenu clears and refills this same instance rather
     * than reassigning it, then notifies the adapter.
     */
    private final List<HomeMenuInfo.DataBean.ListBean> menuList = new ArrayList<>();

    @Override
    public int getPageCount() {
        return 1;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.pageBackground;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_inquiry_service;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected void initData() {
        // The list starts in the FIRST state before any menu data is shown.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        String homeMenuJson = SharedPrefs.getInstance().getString("homeMenuMoreJson");
        if (!TextUtils.isEmpty(homeMenuJson)) {
            HomeMenuInfo info = GsonUtil.fromJson(homeMenuJson, HomeMenuInfo.class);
            // Source -1 shows the cached copy without writing it back to the cache.
            showMenu(info, -1);
        }
        // The network load always runs, so a cached menu is replaced once a response arrives.
        mPresenter.loadSearchMenu();
    }

    @Override
    protected void initView() {
        mBindView.header.text.setText("更多服务");
        mBindView.header.iconA.setOnClickListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(false);
        mBindView.recyclerLayout.setEnableAutoLoadMore(false);
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.pageBackground);
        mBindView.recyclerLayout.setFooterFindViewByIdBackgroundColor(R.color.pageBackground);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.pageBackground);
        mBindView.recyclerLayout.setBackground(ResourceUtils.getDrawable(R.color.pageBackground));

        // Five columns, so seven entries lay out as one full row plus a row of two.
        mBindView.recyclerLayout.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuAdapter = new HeaderRecyclerAdapter<HomeMenuInfo.DataBean.ListBean>(getContext(), menuList) {
            @Override
            public int getLayoutType(HomeMenuInfo.DataBean.ListBean data, int position) {
                return R.layout.home_menu_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, final HomeMenuInfo.DataBean.ListBean data, int index) {
                AppCompatImageView menuIcon = holder.getView(R.id.menu_icon);
                // The same default icon serves as both the placeholder and the error image.
                GlideUtil.loadSvgIcon(menuIcon, data.getSvgIcon(), R.drawable.defaultIcon, R.drawable.defaultIcon);
                holder.setText(R.id.menu_title, data.getWords());
                // The click handler is bound on each convert call with that row's data, so a
                // recycled row opens its current entry.
                holder.setOnClick(R.id.menu_item_root, view -> onMenuItemClick(data, view));
            }
        };
        mBindView.recyclerLayout.setAdapter(menuAdapter);
    }

    /**
     * Entries with an empty href ignore taps.
     */
    private void onMenuItemClick(HomeMenuInfo.DataBean.ListBean item, View view) {
        String href = item.getHref();
        if (TextUtils.isEmpty(href)) return;
        if (item.getHrefType() == 1) {
            Bundle extras = Navigator.getInstance().getCleanBundle();
            extras.putString("path", href);
            extras.putString("title", item.getWords());
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
        } else {
            // -1 means the page type is not yet resolved; the result is stored on the item, so
            // later taps skip CodeUtil until the list is reloaded.
            if (item.getLocalPageType() == -1) {
                int type = CodeUtil.getIndustryCode(href);
                item.setLocalPageType(type);
            }
            // A resolved type of -2 makes the tap do nothing.
            if (item.getLocalPageType() == -2) return;
            navigateToMenu(item.getLocalPageType());
        }
    }

    @Override
    protected MenuSearchPresenter getMPresenter() {
        return new MenuSearchPresenter(this);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        mPresenter.loadSearchMenu();
        mBindView.recyclerLayout.finishRefresh();
    }

    @Override
    public int getVersion() {
        return 4;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showMenu(HomeMenuInfo data, int source) {
        if (data == null) return;
        try {
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                menuList.clear();
                HomeMenuInfo.DataBean innerData = data.getData();
                if (innerData != null) {
                    if (source == 1) {
                        // The whole response is serialized back, so initData can parse it with the
                        // same HomeMenuInfo class.
                        SharedPrefs.getInstance().putString("homeMenuMoreJson", GsonUtil.getGson().toJson(data));
                    }
                    List<HomeMenuInfo.DataBean.ListBean> list = innerData.getList();
                    if (list != null)
                        menuList.addAll(list);
                }
            }
            if (menuAdapter != null)
                menuAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "首页菜单-数据回调", e);
        }
    }

    /**
     * The network check runs before the login check, so an offline user gets the error toast even
     * on pages that need login.
     */
    private void navigateToMenu(int localPageType) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(R.string.networkErrorMessage));
            return;
        }
        // Type 15 reopens this same screen and is the only type allowed without login. Every other
        // type posts a MessageEvent with 201 on the default EventBus and stops.
        if (localPageType != 15 && !UserSession.isLoggedIn()) {
            EventBus.getDefault().post(
                    new MessageEvent(201));
            return;
        }

        // Only case 6 passes this bundle on; the other cases start their activity without extras.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        switch (localPageType) {
            case 1:
                Navigator.getInstance().startActivity(mContext, QueryCompanyOptionActivity.class);
                break;
            case 2:
                Navigator.getInstance().startActivity(mContext, CombinedQueryHomeActivity.class);
                break;
            case 3:
                Navigator.getInstance().startActivity(mContext, PersonnelOptionActivity.class);
                break;
            case 4:
                Navigator.getInstance().startActivity(mContext, ZhongBiaoAchievementOptionActivity.class);
                break;
            case 5:
                Navigator.getInstance().startActivity(mContext, SikuyipingtaiOptionActivity.class);
                break;
            case 6:
                Navigator.getInstance().startActivityWithExtra(mContext, SelectCheckAchievementTypeActivity.class, bundle);
                break;
            case 7:
                Navigator.getInstance().startActivity(mContext, CertificateBecomeDueActivity.class);
                break;
            case 8:
                Navigator.getInstance().startActivity(mContext, LandSupplyInquiryActivity.class);
                break;
            case 10:
                Navigator.getInstance().startActivity(mContext, HonoraryAwardsOptionActivity.class);
                break;
            case 11:
                Navigator.getInstance().startActivity(mContext, CreditEvaluationOptionActivity.class);
                break;
            case 12:
                Navigator.getInstance().startActivity(mContext, SelectZhaChengxinActivity.class);
                break;
            case 13:
                Navigator.getInstance().startActivity(mContext, SelectSafetyPermitActivity.class);
                break;
            case 14:
                Navigator.getInstance().startActivity(mContext, SpecialSubjectActivity.class);
                break;
            case 15:
                Navigator.getInstance().startActivity(mContext, InquiryServiceActivity.class);
                break;
            case 16:
                Navigator.getInstance().startActivity(mContext, ProjectsUnderConstructionOptionActivity.class);
                break;
            case 19:
                Navigator.getInstance().startActivity(mContext, BiddingProjectOptionActivity.class);
                break;
            case 20:
                Navigator.getInstance().startActivity(mContext, ProposedProjectOptionActivity.class);
                break;
            case 21:
                Navigator.getInstance().startActivity(mContext, WholeNetworkAchievementOptionActivity.class);
                break;
            // Types with no case, such as 9 or 17, do nothing.
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Closes the screen only when the clicked view's id is image_text_first_image; any other
        // click is ignored.
        if (view.getId() == R.id.image_text_first_image) {
            finish();
        }
    }
}

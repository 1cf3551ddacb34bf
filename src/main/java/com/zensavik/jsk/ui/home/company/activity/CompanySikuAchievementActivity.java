/*
 * Shows one company's project records as a paged list that can be narrowed by region, project
 * type, amount range, purpose and a debounced search keyword, and can share the page as a combined
 * screenshot. refreshAllData asks the presenter for the permission limit, the three option lists
 * and the first page. Results come back through the on…Loaded callbacks, which fill the shared
 * lists behind the popups and the adapter. Every filter change, search and pull-to-refresh goes
 * through reloadList, which resets the page to 1. The presenter reads the current filters back
 * through the getters. Non-members are limited by checkVipAccess and by maxViewCount, which caps
 * how many rows they may open.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.AmountRangePopup;
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.components.ProfileHeaderBindingBase;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.EnterpriseProjectSkyListInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyNodeInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyRegionInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyTypeInfoV2;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseSkyInfo;
import com.zensavik.jsk.databinding.ShapeListBinding2;
import com.zensavik.jsk.ui.home.company.presenter.CompanyProjectPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYBiddingListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYCompletionAcceptanceListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYCompletionFilingListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionDrawingReviewActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionPermitListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYContractRegistrationListActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import presenter.EnterpriseProjectSkyContract;

import shape.meng.com.shape.TextShape;

/**
 * Serves both as the view that receives presenter callbacks and as the source of query state that
 * the presenter pulls through the getters. pageIndex and pageSize are not declared here, so they
 * come from BaseActivity.
 */
public class CompanySikuAchievementActivity
        extends BaseActivity<ShapeListBinding2, CompanyProjectPresenter>
        implements OnLoadMoreListener, OnRefreshListener, EnterpriseProjectSkyContract.Presenter {
    /**
     * Backing list for listAdapter. A page-1 response clears it and later pages append to it.
     * Whether it is empty also decides whether getCaptureView and getRecyclerView return null,
     * which turns sharing off for an empty list.
     */
    private final List<EnterpriseProjectSkyListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Rows of the amount popup, filled once in initView.
     */
    private final List<CommonAmountMoneyInfo> amountList = new ArrayList<>();
    /**
     * Receives every text change from the search box. Only the emissions that survive the 200 ms
     * debounce in setupSearchDebounce reach setSearchKeyword.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Kept so onDestroy can end the debounce subscription.
     */
    private Disposable searchDisposable;
    /**
     * Type options. onTypesLoaded replaces the contents in place, so the lazily created type popup
     * always shows the latest options.
     */
    private final List<BaseMultipleChoiceInfo> typeList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> purposeList = new ArrayList<>();
    /**
     * The same list instance is handed to the purpose popup through getSelectedIds and is
     * rewritten in onSelectionChanged. Reopening the popup therefore shows the last selection.
     */
    private final List<Integer> selectedPurposeIds = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> regionList = new ArrayList<>();
    /**
     * Read from the launching intent in initBundle and returned to the presenter through
     * getCompanyId.
     */
    public String companyId;
    public String companyName;
    private String regionName;
    private PopupListController regionPopup;
    /**
     * Starts at 0 before any choice. It is handed back to the region popup through resolveIndex so
     * the previous choice is marked when the popup reopens.
     */
    private int selectedRegionId = 0;

    private String typeName;
    private PopupListController typePopup;
    /**
     * Handed back to the type popup through resolveIndex, in the same way as selectedRegionId.
     */
    private int selectedTypeId = 0;
    /**
     * Position of the chosen amount row. getInitialSelection returns it so the amount popup
     * reopens with the same row marked.
     */
    private int selectedAmountIndex = 0;
    /**
     * Holds the operation value from the last onAmountSelected and is returned by getCurrentId.
     */
    private int selectedAmountId;
    private AmountRangePopup amountPopup;
    private ProfileHeaderBindingBase purposePopup;
    /**
     * Set together with maxAmount from the amount popup. In updateHintColors a null value and an
     * empty value both count as "no bound".
     */
    private String minAmount;
    private String maxAmount;
    private String searchKeyword;
    /**
     * Number of rows a non-member may open, taken from the permission response. It stays 0 until
     * that response arrives, so until then a non-member tapping even the row at index 0 (0 >= 0)
     * is sent to the upgrade check.
     */
    private int maxViewCount;
    private HeaderRecyclerAdapter<EnterpriseProjectSkyListInfo.DataBean.ListBean> listAdapter;
    /**
     * Only afterTextChanged does work. It forwards the whole current text, not the changed part,
     * so the debounced keyword is always the full box content.
     */
    private XEditText.OnXTextChangeListener searchWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onSearchTextChanged(String.valueOf(s));
        }
    };

    // 延迟弹出软键盘的任务（静态类 + 弱引用避免内存泄漏）
    private CursorShowTask cursorTask = new CursorShowTask(this);

    /**
     * Code of the last list response, stored after the retryable-code check. onClick reads it for
     * the upgrade tip.
     */
    private int resultCode;

    /**
     * 显示金额区间弹窗
     */
    private void showAmountPopup() {
        // Created on first use and then reused. Each override reads the activity's fields, so the
        // popup reflects the current selection every time it opens.
        if (amountPopup == null) {
            amountPopup = new AmountRangePopup() {
                @Override
                protected void onDismissed(Object extra) {

                    // 弹窗消失时更新按钮状态
                    updateHintColors(-1);
                }

                @Override
                protected int getGravity() {
                    return Gravity.END;
                }

                @Override
                protected String getMaxValueText() {
                    return maxAmount;
                }

                @Override
                protected String getMinValueText() {
                    return minAmount;
                }

                @Override
                protected int getCurrentId() {
                    return selectedAmountId;
                }

                @Override
                protected int getInitialSelection() {
                    return selectedAmountIndex;
                }

                @Override
                protected void onAmountSelected(int popupType, int index, String text, int operation, String minText, String maxText) {
                    // Every field is updated before reloadList, because the presenter reads them
                    // through the getters while it builds the request.
                    selectedAmountId = operation;
                    selectedAmountIndex = index;
                    minAmount = minText;
                    maxAmount = maxText;
                    reloadList();
                }
            };
        }

        // Toggle: tapping the button while its popup is visible only closes it. Otherwise every
        // popup is closed first, so at most one is open, then the amount button is marked as open
        // (3) and the popup is shown.
        PopupWindow popup = amountPopup.getPopup();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(3);
            amountPopup.showDropDown(1, getContext(), mBindView.layout1, amountList);
        }
    }

    /**
     * By the time this runs the list holds, in order, the first default bitmap added in
     * showShareDialog, the header capture and the list capture. The default footer goes last, and
     * the base class merges them into one image.
     */
    private void appendFooterAndCombine(List<Bitmap> list) {
        list.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(list, null);
    }

    /**
     * 打开子项目列表页。
     * 非会员超出可查看条数时弹出升级页。
     */
    private void openProjectSubPage(int nodeType, String projectNo,
                                    String projectName, int itemIndex) {
        // 会员等级门槛检查
        if (!UserSession.hasMemberRole()) {
            if (itemIndex >= maxViewCount) {
                checkVipAccess();
                return;
            }
        }
        if (TextUtils.isEmpty(projectNo)) {
            showToast("暂无数据详情");
            return;
        }
        // Every destination gets the same two keys, "pid" and "projectName".
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("pid", projectNo);
        bundle.putString("projectName", projectName);
        // Node types 1 to 6 come from the count rows built in initData. The item card passes -1,
        // which falls through to the default detail page.
        switch (nodeType) {
            case 1:
                // 招投标列表
                Navigator.getInstance().startActivityWithExtra(mContext, SKYBiddingListActivity.class, bundle);
                break;
            case 2:
                // 合同登记列表
                Navigator.getInstance().startActivityWithExtra(mContext, SKYContractRegistrationListActivity.class, bundle);
                break;
            case 3:
                // 施工图审列表
                Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionDrawingReviewActivity.class, bundle);
                break;
            case 4:
                // 施工许可列表
                Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionPermitListActivity.class, bundle);
                break;
            case 5:
                // 竣工验收列表
                Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionAcceptanceListActivity.class, bundle);
                break;
            case 6:
                // 竣工备案列表
                Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionFilingListActivity.class, bundle);
                break;
            default:
                // 业绩详情
                Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementDetailsActivity.class, bundle);
                break;
        }
    }

    /**
     * 隐藏所有弹出窗口。
     */
    private void dismissPopups() {
        // Each popup is null-checked because each one is created only when its button is first
        // used.
        if (regionPopup != null) {
            regionPopup.dismiss();
        }
        if (typePopup != null) {
            typePopup.dismiss();
        }
        if (amountPopup != null) {
            amountPopup.dismiss();
        }
        if (purposePopup != null) {
            purposePopup.dismiss();
        }
    }

    /**
     * 显示项目用途选择弹窗。
     */
    private void showPurposePopup() {
        if (purposePopup == null) {
            // The "no limit" row with id -1 is collected like any other selected row.
            // getSelectedPurposeIds later treats a selection of exactly [-1] as no filter.
            purposePopup = new ProfileHeaderBindingBase() {
                @Override
                protected void onSelectionChanged(int anInt, List<BaseMultipleChoiceInfo> list) {
                    // A null list leaves the previous selection and the loaded page as they are.
                    if (list == null) {
                        return;
                    }
                    selectedPurposeIds.clear();
                    for (BaseMultipleChoiceInfo item : list) {
                        if (item.isSelect()) {
                            selectedPurposeIds.add(item.getId());
                        }
                    }
                    reloadList();
                }

                @Override
                protected void onDismissed(Object extra) {
                    updateHintColors(-1);
                }

                @Override
                protected List<Integer> getSelectedIds(int index) {
                    return selectedPurposeIds;
                }

                @Override
                protected int getSelectMode() {
                    return 2;
                }
            };
        }
        // Same toggle as the amount popup, marking the purpose button (4) as open.
        PopupWindow popup = purposePopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(4);
            purposePopup.showPopup(
                    mBindView.layout1,
                    1, getContext(),
                    purposeList,
                    true
            );
        }
    }

    /**
     * 显示项目类型选择弹窗。
     */
    private void showTypePopup() {
        if (typePopup == null) {
            // Stores the chosen id and the row text, then reloads. resolveIndex ignores its
            // argument and always returns the stored id.
            typePopup = new PopupListController() {
                @Override
                protected void onItemChosen(int popupType, int selectedId,
                                            int position, String content, String detail) {
                    selectedTypeId = selectedId;
                    typeName = content;
                    reloadList();
                }

                @Override
                protected int resolveIndex(int index) {
                    return selectedTypeId;
                }

                @Override
                protected void onDismissHook(Object extra) {
                    updateHintColors(-1);
                }
            };
        }
        // Same toggle as the other popups, marking the type button (2) as open.
        PopupWindow popup = typePopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(2);
            typePopup.showPopup(2, getContext(), mBindView.layout1, typeList);
        }
    }

    /**
     * Resetting to page 1 makes onListLoaded clear dataList instead of appending. The no-more-data
     * footer is hidden until the response decides it again.
     */
    private void reloadList() {
        pageIndex = 1;
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mPresenter.loadProjectList();
    }

    /**
     * 生成页面截图并合成为一张图片。
     */
    private void sharePageImages(final List<Bitmap> list) {
        // The captures run as a chain of asynchronous callbacks: first the header view, then the
        // list, then appendFooterAndCombine. Any error clears the list and reports the exception,
        // so the merge step is never reached after a failure.
        if (list == null) {
            return;
        }
        // Catches exceptions thrown while starting the captures. Errors that happen during a
        // capture arrive through the onError callbacks instead.
        try {
            // Null when there are no rows, so sharing an empty list does nothing.
            View targetView = getCaptureView();
            if (targetView == null) {
                return;
            }
            ScreenshotUtil.captureViewAsyncSafe(targetView, new BitmapCallback() {
                @Override
                public void onError(Exception e) {
                    list.clear();
                    CrashReporter.reportException(
                            getContext().getClass().getSimpleName() + "生成头部图片", e);
                }

                @Override
                public void onResult(Bitmap headerBitmap) {
                    list.add(headerBitmap);
                    ScreenshotUtil.captureRecyclerViewWithSpacing(
                            getRecyclerView(),
                            getResources().getDisplayMetrics(),
                            11000,
                            16,
                            new BitmapCallback() {
                                @Override
                                public void onError(Exception e) {
                                    list.clear();
                                    CrashReporter.reportException(
                                            getContext().getClass().getSimpleName() + "生成列表图片",
                                            e);
                                }

                                @Override
                                public void onResult(Bitmap result) {
                                    list.add(result);
                                    appendFooterAndCombine(list);
                                }
                            }
                    );
                }
            });
        } catch (Exception e) {
            list.clear();
            CrashReporter.reportException(
                    getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * 刷新所有数据（用于会员状态变化或重试时）。
     */
    private void refreshAllData() {
        // Shows the first-load state, resets the page and sends all five requests without waiting
        // for one another, so the callbacks may arrive in any order. It then reapplies the
        // search-box focus rules for the current membership state. Called from initData, from the
        // error retry and after membership or verification changes.
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadPermissions(1);
        mPresenter.loadRegions();
        mPresenter.loadTypes();
        mPresenter.loadNodes();
        mPresenter.loadProjectList();
        setupSearchFocus();
    }

    private void showShareDialog() {
        // getRecyclerView is null when the list is empty, so the share sheet is not offered for an
        // empty page.
        if (getRecyclerView() == null) {
            return;
        }
        this.getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(
                            getContext().getClass().getSimpleName()
                                    + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int type, Object result) {
                // Only result type 1 builds an image. The list starts with the first default
                // bitmap, which ends up at the top of the combined picture.
                if (type == 1) {
                    List<Bitmap> list = new ArrayList<>();
                    try {
                        list.add(ScreenshotUtil.getDefaultBitmapTwo());
                        sharePageImages(list);
                    } catch (Exception e) {
                        list.clear();
                    }
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Text changes less than 200 ms apart are folded into one. For example, typing "abc"
        // quickly sends only "abc", so the list reloads once. The result is observed on the main
        // thread because setSearchKeyword ends up updating views. An error only prints the stack
        // trace, and under RxJava rules it also ends the subscription.
        searchDisposable = searchSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSearchKeyword, Throwable::printStackTrace);
    }

    /**
     * 检查当前用户是否具有会员权限。
     * 已登录但无会员权限时跳转到VIP升级页。
     *
     * @return 若有会员权限返回 {@code true}，否则 {@code false}。
     */
    private boolean checkVipAccess() {
        // Members pass. A logged-in non-member is sent to the upgrade page tagged with this
        // screen's name. A user who is not logged in just gets false with no navigation. Callers
        // use the return value to block filter buttons.
        if (UserSession.hasMemberRole()) {
            return true;
        }
        if (UserSession.isLoggedIn()) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("name", "企业详情-四库业绩列表");
            Navigator.getInstance().startActivityWithExtra(getContext(), UserUpgradeVIPPopupActivity.class, bundle);
        }
        return false;
    }

    /**
     * Called only from the debounced subscription, so every keyword that survives the debounce
     * reloads from page 1.
     */
    private void setSearchKeyword(String keyword) throws Exception {
        searchKeyword = keyword;
        reloadList();
    }

    /**
     * 处理搜索框获焦监听。
     * 获焦时关闭弹窗并延迟弹出软键盘。
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // Opening the keyboard 200 ms later, through the static task, leaves the popups time to
        // close first. Losing focus does nothing.
        if (hasFocus) {
            dismissPopups();
            if (view != null) {
                view.postDelayed(cursorTask, 200L);
            }
        }
    }

    /**
     * Retry from the error view fetches everything again, not only the list.
     */
    private void onLoadErrorRetry(View view) {
        refreshAllData();
    }

    /**
     * Installed only for non-members, whose search box cannot take focus. A tap therefore leads to
     * the upgrade check instead of typing.
     */
    private void onBlockedClick(View view) {
        checkVipAccess();
    }

    private void setupCountList(
            RecyclerView recyclerView,
            List<BaseMultipleChoiceInfo> countList,
            String projectNo, String projectName, int itemIndex
    ) {
        // Called on every bind of a list row, so a recycled inner RecyclerView gets a new adapter
        // each time. The decoration is added only when none is present, so spacing does not pile
        // up as views are reused.
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(
                        new PaddingItemDecoration(4.0F, 0.0F, 4.0F, 0.0F, 0, 0));
            }
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(
                    getContext(), countList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader,
                                    BaseMultipleChoiceInfo item, int position) {
                    // The first count row hides its top divider.
                    holder.setViewVisibility(R.id.topDivider,
                            position == 0 ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.countName, item.getName());
                    holder.setText(R.id.countValue, String.valueOf(item.getCount()));
                    // Rows with a count above 0 are highlighted. Rows at 0 or below are shown as
                    // disabled and ignore taps in onCountClick.
                    holder.setTextColor(R.id.countValue,
                            item.getCount() > 0
                                    ? R.color.colorHighlight
                                    : R.color.colorDisabled);
                    holder.setOnClick(R.id.countRow, v ->
                            onCountClick(item, projectNo, projectName, itemIndex, v));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return R.layout.itemCountLayout;
                }

                private void onCountClick(BaseMultipleChoiceInfo item, String projectNo,
                                          String projectName, int itemIndex, View v) {
                    if (item.getCount() <= 0) {
                        return;
                    }
                    // itemIndex is the position of the outer row, so count rows obey the same
                    // non-member view limit as the item card.
                    openProjectSubPage(item.getId(), projectNo, projectName, itemIndex);
                }
            });
        }
    }

    /**
     * 非会员时搜索框不可获焦，点击时检查会员权限。
     */
    private void setupSearchFocus() {
        // Members get a focusable box. Non-members get a box that cannot take focus plus a click
        // listener that runs the upgrade check.
        boolean hasAccess = UserSession.hasMemberRole();
        mBindView.editTextShape.setFocusableInTouchMode(hasAccess);
        mBindView.editTextShape.setFocusable(hasAccess);
        if (!hasAccess) {
            mBindView.editTextShape.setOnClickListener(this::onBlockedClick);
        }
    }

    private void setupTagList(RecyclerView recyclerView,
                              List<BaseMultipleChoiceInfo> labelList) {
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            // Added only once per inner RecyclerView, for the same reuse reason as in
            // setupCountList.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
            }
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(
                    getContext(), labelList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo item, int position) {
                    TextShape shape = holder.getView(R.id.tagShape);
                    // Tag names are rendered as HTML. An empty or null name shows an empty text.
                    shape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                    shape.setSolidColor(ResourceUtils.getColor(R.color.tagBackground));
                    shape.setTextColor(ResourceUtils.getColor(R.color.colorBody));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return R.layout.tagLayout;
                }
            });
        }
    }

    /**
     * 更新按钮提示文字颜色和箭头方向，根据当前筛选状态显示对应样式。
     *
     * @param popupType 当前展开的弹窗类型（REGION=1, TYPE=2, AMOUNT=3, PURPOSE=4），无弹窗时传 -1
     */
    private void updateHintColors(int popupType) {

        // 区域
        int regionTextColor = (!TextUtils.isEmpty(getRegionName()) || popupType == 1)
                ? R.color.colorHighlight : R.color.colorMuted;
        mBindView.button1.setHintTextColor(ResourceUtils.getColor(regionTextColor));
        int regionArrow = (popupType == 1)
                ? R.drawable.drawableArrowUp
                : R.drawable.drawableArrowDown;
        TextFormatUtils.setCompoundDrawable(mBindView.button1, regionArrow, 3);

        // 项目类型
        int typeTextColor = (!TextUtils.isEmpty(getTypeName()) || popupType == 2)
                ? R.color.colorHighlight : R.color.colorMuted;
        mBindView.button3.setHintTextColor(ResourceUtils.getColor(typeTextColor));
        int typeArrow = (popupType == 2)
                ? R.drawable.drawableArrowUp
                : R.drawable.drawableArrowDown;
        TextFormatUtils.setCompoundDrawable(mBindView.button3, typeArrow, 3);

        // 项目规模
        int amountTextColor = (!TextUtils.isEmpty(getMinAmount()) || !TextUtils.isEmpty(getMaxAmount()) || popupType == 3)
                ? R.color.colorHighlight : R.color.colorMuted;
        mBindView.button2.setHintTextColor(ResourceUtils.getColor(amountTextColor));
        int amountArrow = (popupType == 3)
                ? R.drawable.drawableArrowUp
                : R.drawable.drawableArrowDown;
        TextFormatUtils.setCompoundDrawable(mBindView.button2, amountArrow, 3);

        // 项目用途
        int purposeTextColor = (getSelectedPurposeIds() != null || popupType == 4)
                ? R.color.colorHighlight : R.color.colorMuted;
        mBindView.button4.setHintTextColor(ResourceUtils.getColor(purposeTextColor));
        int purposeArrow = (popupType == 4)
                ? R.drawable.drawableArrowUp
                : R.drawable.drawableArrowDown;
        TextFormatUtils.setCompoundDrawable(mBindView.button4, purposeArrow, 3);
    }

    /**
     * 显示共计条数提示。
     */
    private void showTotalCount(int totalCount) {
        // The total is embedded in HTML so that only the number is drawn in the accent colour.
        mBindView.textView.setText(Html.fromHtml(
                "共 <font color='#0081FF'>" + totalCount + "</font> 条业绩"));
    }

    @Override
    public void onTypesLoaded(EnterpriseProjectSkyTypeInfoV2 result) {
        try {
            // Each callback stops the list's loading indicator, whichever request finishes first.
            mBindView.recyclerView.finishLoading();
            // A retryable code leaves the earlier type options in place.
            if (ResponseCodeUtil.isRetryableError(result.getCode())) {
                return;
            }
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                List<EnterpriseProjectSkyTypeInfoV2.DataBean> typeData = result.getData();
                // The list is replaced only when data is non-empty, so an empty or failed response
                // keeps the previous options.
                if (typeData != null && typeData.size() > 0) {
                    typeList.clear();
                    // A leading "no limit" row with id -1 starts out selected and has count 0.
                    typeList.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                    int size = typeData.size();
                    for (int i = 0; i < size; i++) {
                        EnterpriseProjectSkyTypeInfoV2.DataBean item = typeData.get(i);
                        // A count is added to the label only when num is above 0. For example,
                        // type "A" with num 12 shows "A (12)", and with num 0 it shows "A".
                        typeList.add(new BaseMultipleChoiceInfo(
                                item.getProjectType(),
                                item.getNum() <= 0 ? item.getProjectType()
                                        : item.getProjectType() + " (" + item.getNum() + ")",
                                false, item.getNum()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onListLoaded(EnterpriseProjectSkyListInfo result) {
        try {
            mBindView.recyclerView.finishLoading();
            // Returning before the clear keeps the rows already shown when a retryable code
            // arrives.
            if (ResponseCodeUtil.isRetryableError(result.getCode())) {
                return;
            }
            // Page 1 means a fresh load or a reload, so the old rows are dropped before the new
            // ones are added. Later pages append.
            if (getPageNum() == 1) {
                dataList.clear();
            }
            resultCode = result.getCode();
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                EnterpriseProjectSkyListInfo.DataBean dataBean = result.getData();
                if (dataBean != null) {
                    showTotalCount(dataBean.getTotalCount());
                    List<EnterpriseProjectSkyListInfo.DataBean.ListBean> listData = dataBean.getList();
                    if (listData != null) {
                        if (listData.size() > 0) {
                            dataList.addAll(listData);
                        }
                        // A short page means nothing more to load. For example, with page size 20,
                        // 13 rows show the no-more-data footer, while exactly 20 keeps loading
                        // more possible.
                        mBindView.recyclerView.setFooterShowNoDataView(
                                listData.size() < getPageSize());
                    } else {
                        mBindView.recyclerView.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerView.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerView.setFooterShowNoDataView(true);
            }
            // The empty state is based on the accumulated list, not on this page alone, so an
            // empty later page keeps the rows already shown.
            mBindView.recyclerView.setStateType(
                    dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (dataList.size() == 0) {
                showTotalCount(0);
            }
            if (getPageNum() == 1) {
                // Only fresh loads jump back to the top. Loading more keeps the scroll position.
                mBindView.recyclerView.scrollToPosition(0);
            }
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(
                    getClass().getSimpleName() + "四库业绩-数据回调", e);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request because the presenter reads it through
        // getPageNum, and onListLoaded reads it to decide whether to append.
        pageIndex++;
        mPresenter.loadProjectList();
    }

    @Override
    public void onNodesLoaded(EnterpriseProjectSkyNodeInfo result) {
        try {
            mBindView.recyclerView.finishLoading();
            if (ResponseCodeUtil.isRetryableError(result.getCode())) {
                return;
            }
            // Cleared before the success check, so a failed response leaves no purpose options,
            // and onClick then ignores the purpose button. A retryable code returns earlier and
            // keeps them.
            purposeList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                List<EnterpriseProjectSkyNodeInfo.DataBean> data = result.getData();
                if (data != null) {
                    // The "no limit" row is added only when data is non-null. Unlike types and
                    // regions, these rows carry no counts and none is preselected.
                    purposeList.add(new BaseMultipleChoiceInfo(-1, "不限"));
                    for (EnterpriseProjectSkyNodeInfo.DataBean item : data) {
                        purposeList.add(new BaseMultipleChoiceInfo(item.getKey(), item.getValue()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public List<Integer> getSelectedPurposeIds() {
        // 返回已选中的项目用途id列表
        if (selectedPurposeIds.size() > 0) {
            if ("-1".equals(TextUtils.join(",", selectedPurposeIds))) {
                return null;
            }
            return selectedPurposeIds;
        }
        return null;
    }

    /**
     * 获取截图区域视图，列表为空时返回 null。
     */
    public View getCaptureView() {
        try {
            // No rows means nothing to capture, which stops sharePageImages before any capture
            // starts.
            if (dataList.size() == 0) {
                return null;
            }
            return mBindView.relativeLayout;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return null;
        }
    }

    @Override
    protected CompanyProjectPresenter getMPresenter() {
        // Builds a new presenter on each call, bound to this activity as its view.
        return new CompanyProjectPresenter(this);
    }

    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    public Map<String, Object> getRequestParams() {
        // Returns the map itself, so callers see and change the same instance.
        return params;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    /**
     * 显示地区选择弹窗。
     * 在不同的弹窗之间切换或再次点击时关闭已有弹窗。
     */
    public void showRegionPopup() {
        // Built on first use like the type popup. It stores the chosen id and text, and
        // resolveIndex returns the stored id so the previous choice stays marked.
        if (regionPopup == null) {
            regionPopup = new PopupListController() {
                @Override
                protected void onItemChosen(int popupType, int selectedId,
                                            int position, String content, String detail) {
                    selectedRegionId = selectedId;
                    regionName = content;
                    reloadList();
                }

                @Override
                protected int resolveIndex(int index) {
                    return selectedRegionId;
                }

                @Override
                protected void onDismissHook(Object extra) {
                    updateHintColors(-1);
                }
            };
        }
        // Same toggle as the other popups, marking the region button (1) as open.
        PopupWindow popup = regionPopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(1);
            regionPopup.showPopup(1, getContext(), mBindView.layout1, regionList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_siku_achievement;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A membership change alters the view limit and the search focus rules, so everything is
        // fetched again after the base handling.
        super.getLoginUserLevelChangeRefresh();
        refreshAllData();
    }

    @Override
    protected void getVerificationRefresh(int userType) {
        // After a verification change the page reloads everything, as it does after a membership
        // change.
        super.getVerificationRefresh(userType);
        refreshAllData();
    }

    /**
     * 获取列表的RecyclerView，列表为空时返回 null。
     */
    public SwipeRecyclerView getRecyclerView() {
        try {
            // Used as the guard in showShareDialog and as the capture source in sharePageImages.
            // Null when the list is empty.
            if (dataList.size() == 0) {
                return null;
            }
            return mBindView.recyclerView.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return null;
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // The ids come from a nested bundle. Without it, companyId and companyName stay null.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                companyId = actionBundle.getString("companyId");
                companyName = actionBundle.getString("companyName");
            }
        }
    }

    @Override
    protected void initData() {
        // Shows a total of 0 until the first response. refreshAllData runs last so the listeners
        // and the adapter exist before any callback can touch them.
        showTotalCount(0);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(R.color.colorSurface);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.colorPageBackground);
        listAdapter = new HeaderRecyclerAdapter<EnterpriseProjectSkyListInfo.DataBean.ListBean>(
                mContext, dataList) {
            private void onItemClick(
                    EnterpriseProjectSkyListInfo.DataBean.ListBean item,
                    int index, View v) {
                // Node type -1 sends the card to the detail page. Its position is checked against
                // the non-member view limit.
                CompanySikuAchievementActivity.this.openProjectSubPage(
                        -1, item.getProjectNo(), item.getProjectName(), index);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader,
                                EnterpriseProjectSkyListInfo.DataBean.ListBean data, int position) {
                TextView tvName = holder.getView(R.id.projectNameText);
                tvName.setText(TextUtils.isEmpty(data.getProjectName())
                        ? "" : Html.fromHtml(data.getProjectName()));
                // 标签列表为空时根据类型、用途、性质生成
                List<BaseMultipleChoiceInfo> labelList = data.getLabelList();
                // Labels are built on the first bind from type, purpose and nature, with ids 1, 2
                // and 3, and then stored on the bean. Later binds reuse them, and empty fields add
                // no label.
                if (labelList == null) {
                    labelList = new ArrayList<>();
                    if (!TextUtils.isEmpty(data.getProjectType())) {
                        labelList.add(new BaseMultipleChoiceInfo(
                                1, data.getProjectType(), false));
                    }
                    if (!TextUtils.isEmpty(data.getPurpose())) {
                        labelList.add(new BaseMultipleChoiceInfo(
                                2, data.getPurpose(), false));
                    }
                    if (!TextUtils.isEmpty(data.getNature())) {
                        labelList.add(new BaseMultipleChoiceInfo(
                                3, data.getNature(), false));
                    }
                    data.setLabelList(labelList);
                }
                NoTouchScrollRecyclerView tags = holder.getView(R.id.tagList);
                labelList = data.getLabelList();
                // A row with no labels hides its tag list.
                if (labelList != null && labelList.size() > 0) {
                    tags.setVisibility(View.VISIBLE);
                    CompanySikuAchievementActivity.this.setupTagList(tags, labelList);
                } else {
                    tags.setVisibility(View.GONE);
                }
                holder.setHtmlText(R.id.buildCorpNameText, data.getBuildCorpName());
                // An investment of 0 or less shows "-". Anything larger is formatted and given the
                // ten-thousand-yuan unit suffix.
                holder.setText(R.id.investText, data.getInvest() <= 0.0
                        ? "-" : NumberFormatUtil.formatTenThousand(data.getInvest()) + "万元");
                // Without a project number the marker is made invisible, keeping its space, and
                // the card loses its drawable background.
                holder.setViewVisibility(R.id.projectNoView,
                        TextUtils.isEmpty(data.getProjectNo()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.itemCard,
                        TextUtils.isEmpty(data.getProjectNo()) ? R.color.colorSurface
                                : R.drawable.drawableItem);
                // Built once per bean with ids 1 to 6, which match the cases in
                // openProjectSubPage, and then stored on the bean for later binds.
                if (data.getCountList() == null) {
                    List<BaseMultipleChoiceInfo> countList = new ArrayList<>();
                    countList.add(new BaseMultipleChoiceInfo(1, "招投标", data.getTender()));
                    countList.add(new BaseMultipleChoiceInfo(2, "合同登记", data.getContract()));
                    countList.add(new BaseMultipleChoiceInfo(3, "施工图审", data.getCensor()));
                    countList.add(new BaseMultipleChoiceInfo(4, "施工许可", data.getLicence()));
                    countList.add(new BaseMultipleChoiceInfo(5, "竣工验收", data.getCompletionCheck()));
                    countList.add(new BaseMultipleChoiceInfo(6, "竣工备案", data.getCompletion()));
                    data.setCountList(countList);
                }
                RecyclerView rvCount = holder.getView(R.id.countList);
                CompanySikuAchievementActivity.this.setupCountList(rvCount, data.getCountList(),
                        data.getProjectNo(), data.getProjectName(), position);
                holder.setOnClick(R.id.itemCard, v ->
                        onItemClick(data, position, v));
            }

            @Override
            public int getLayoutType(
                    EnterpriseProjectSkyListInfo.DataBean.ListBean item, int position) {
                return R.layout.listItemLayout;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(
                -1.0F,
                -1.0F,
                8.0F,
                -1.0F, 0));
        mBindView.recyclerView.setEmptyTypeAndMessage(
                EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(listAdapter);
        mBindView.recyclerView.setFooterView(null);
        // The footer stays hidden until the first list response decides whether more pages exist.
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.colorSurface);
        //控制下拉刷新位置
        mBindView.recyclerView.setControlRefreshPosition(true);
        refreshAllData();
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.titleText.setText("四库业绩");
        mBindView.includedBinding.iconImage.setOnClickListener(this::onClick);
        mBindView.includedBinding.titleText.setOnClickListener(this::onClick);
        // The subscription is set up before the text listener is attached, because a
        // PublishSubject drops items sent while no one is subscribed.
        setupSearchDebounce();
        mBindView.editTextShape.setOnXTextChangeListener(searchWatcher);
        mBindView.editTextShape.setOnXFocusChangeListener(this::onSearchFocusChanged);

        // 初始化金额区间列表
        amountList.clear();
        // Rows with ids -1 and -3 are built without bounds. Rows 1 to 4 carry the lower and upper
        // values for their labels.
        amountList.add(new CommonAmountMoneyInfo(-1, "不限"));
        amountList.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0.0, 1000.0));
        amountList.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000.0, 5000.0));
        amountList.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000.0, 10000.0));
        amountList.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000.0, 0.0));
        amountList.add(new CommonAmountMoneyInfo(-3, "自定义"));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the list. The filter options stay as they are.
        reloadList();
    }

    @Override
    public void loadError(Object errorData) {
        super.loadError(errorData);
        // The error view's retry runs refreshAllData, so a failed start can be recovered with one
        // tap.
        mBindView.recyclerView.showErrorView(errorData, this::onLoadErrorRetry);
    }

    @Override
    public void onRegionsLoaded(EnterpriseProjectSkyRegionInfo result) {
        try {
            mBindView.recyclerView.finishLoading();
            // Same handling as onTypesLoaded: a retryable code keeps the current options, and only
            // a non-empty success replaces them.
            if (ResponseCodeUtil.isRetryableError(result.getCode())) {
                return;
            }
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                List<EnterpriseProjectSkyRegionInfo.DataBean> regionData = result.getData();
                if (regionData != null && regionData.size() > 0) {
                    regionList.clear();
                    regionList.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                    int size = regionData.size();
                    for (int i = 0; i < size; i++) {
                        EnterpriseProjectSkyRegionInfo.DataBean item = regionData.get(i);
                        // Each province row shows its count only when the count is above 0, in the
                        // same way as the type rows.
                        regionList.add(new BaseMultipleChoiceInfo(
                                item.getProvince(),
                                item.getNum() <= 0 ? item.getProvince()
                                        : item.getProvince() + " (" + item.getNum() + ")",
                                false, item.getNum()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.colorPageBackground;
    }

    /**
     * 搜索关键词输入回调，推送至 Observable 并触发 Debounce 订阅处理。
     */
    public void onSearchTextChanged(String keyword) {
        // Every text change goes to the subject. Nothing reloads until the debounce lets a value
        // through.
        if (null != searchSubject) {
            searchSubject.onNext(keyword);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.itemIconImage) {
            finish();
            return;
        }
        if (id == R.id.upgradeTip) {
            // The upgrade tip acts only when the last list response code was 10203.
            if (resultCode == 10203) {
                checkVipAccess();
            }
            return;
        }
        // Filter buttons first need membership. Region, type and purpose also need loaded options,
        // while the amount rows are local and need no check.
        if (id == R.id.regionButton) {
            if (checkVipAccess()) {
                if (regionList.size() == 0) {
                    return;
                }
                showRegionPopup();
            }
            return;
        }
        if (id == R.id.typeButton) {
            if (checkVipAccess()) {
                if (typeList.size() == 0) {
                    return;
                }
                showTypePopup();
            }
            return;
        }
        if (id == R.id.purposeButton) {
            if (checkVipAccess()) {
                if (purposeList.size() == 0) {
                    return;
                }
                showPurposePopup();
            }
            return;
        }
        if (id == R.id.amountButton) {
            if (checkVipAccess()) {
                showAmountPopup();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the popups, ends the search subscription and removes the pending keyboard task.
        // The finally block makes sure super.onDestroy runs even if one of these steps throws.
        try {
            if (regionPopup != null) {
                regionPopup.release();
                regionPopup = null;
            }
            if (typePopup != null) {
                typePopup.release();
                typePopup = null;
            }
            if (purposePopup != null) {
                purposePopup.release();
                purposePopup = null;
            }
            if (amountPopup != null) {
                amountPopup.release();
                amountPopup = null;
            }
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            searchWatcher = null;
            if (cursorTask != null) {
                mBindView.editTextShape.removeCallbacks(cursorTask);
                cursorTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public String getRegionName() {
        return regionName;
    }

    @Override
    public String getMinAmount() {
        return minAmount;
    }

    @Override
    public String getMaxAmount() {
        return maxAmount;
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }

    @Override
    public void onPermissionLoaded(PermissionEnterpriseSkyInfo result, int source) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                PermissionEnterpriseSkyInfo.DataBean data = result.getData();
                if (data == null) {
                    return;
                }
                PermissionEnterpriseSkyInfo.DataBean.PageBean pageBean = data.getPage();
                if (pageBean == null) {
                    return;
                }
                maxViewCount = pageBean.getViewDataMax();
            } else {
                showToast(result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Posted by onSearchFocusChanged. When run, it does nothing if the activity has been collected
     * or is finishing, so the keyboard never opens on a closing screen.
     */
    private static class CursorShowTask implements Runnable {
        private final WeakReference<CompanySikuAchievementActivity> activityRef;

        public CursorShowTask(CompanySikuAchievementActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CompanySikuAchievementActivity activity = activityRef.get();
            if (activity == null) return;
            if (activity.isFinishing()) return;
            KeyboardUtil.showKeyboard(activity.getContext(), activity.mBindView.editTextShape, true);
        }
    }
}

/*
 * Shows a company's paged list of bid-performance records, with a debounced keyword search, three
 * filter popups and membership-based limits on what can be seen and opened. Opening the page and
 * full refreshes go through refreshData(true): the presenter's permission request returns in
 * onPermissionResult, which stores the page size, the visible-row limit and the prompt data, and
 * then starts the record request. onBidPerformanceResult fills bidPerformanceList for the adapter.
 * The presenter reads the filter, search and paging state back through the contract getters, and
 * each filter or search change restarts at page 1 through reloadFirstPage. A share action can
 * capture the header and the list as bitmaps and merge them.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.AmountRangePopup;
import com.zensavik.common.components.DateRangePicker;
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyJiangxiBidPerformanceInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseJiangxiZhuJianyunInfo;
import com.zensavik.jsk.databinding.FormLayoutBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyBidPerformancePresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import presenter.CompanyJiangxiBidPerformanceContract;

/**
 * CompanyJiangxiZhujianyunActivity：企业-江西住建云-中标业绩列表页
 */
public class CompanyJiangxiZhujianyunActivity extends BaseActivity<FormLayoutBinding2, CompanyBidPerformancePresenter> implements OnRefreshListener, OnLoadMoreListener, CompanyJiangxiBidPerformanceContract.Presenter {


    /**
     * Built in initData over bidPerformanceList. It picks the layout and the binder for each row
     * from permissionType, so record rows and prompt rows share one list.
     */
    private HeaderRecyclerAdapter<CompanyJiangxiBidPerformanceInfo.DataBean.ListBean> adapter;

    /**
     * The adapter's backing list, changed in place. It is cleared on page 1, appended on later
     * pages and may end with one permission prompt row. Its size also decides whether a screenshot
     * can be taken.
     */
    private final List<CompanyJiangxiBidPerformanceInfo.DataBean.ListBean> bidPerformanceList = new ArrayList<>();
    /**
     * startTime and endTime hold the amount bounds chosen in the amount popup and are what
     * getMinAmount and getMaxAmount return. projectKeyword and buildCompanyKeyword hold the start
     * and end values from the date picker and are returned by getProjectKeyword and
     * getBuildCompanyKeyword. All four are null until a popup choice sets them.
     */
    private String startTime,endTime,projectKeyword,buildCompanyKeyword;

    /**
     * Latest debounced search text. Only onSearchTextDebounced sets it, and the presenter reads it
     * through getSearchKeyword.
     */
    private String searchText;
    /**
     * Read from the launching intent in initBundle; it stays null if the nested bundle or the key
     * is absent.
     */
    private String companyId;
    /**
     * getRequestParams returns this same instance on each call, so all callers share one map.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    // 会员开通弹窗数据
    private int permissionMaxSize;
    /**
     * Page-level prompt settings stored by onPermissionResult. checkPermissionFilter adds a prompt
     * row from them only when permissionTrigger is non-empty.
     */
    private String permissionTrigger,permissionDescribe; // 开通权益触发

    // 数据权益的最大可见数据
    private int viewDataMax;

    /**
     * The three popups are created the first time they are opened, reused after that, and released
     * and set to null in onDestroy.
     */
    private DateRangePicker firstPopup;
    private AmountRangePopup secondPopup;
    /**
     * Id of the last amount option chosen; it is handed back to the amount popup as its current
     * id.
     */
    private int selectedTypeIndex ;

    private PopupListController thirdPopup;
    /**
     * Options for the amount popup, filled in initView.
     */
    private final List<CommonAmountMoneyInfo> amountItems = new ArrayList<>();

    /**
     * Set to 1 after an amount choice with id -2 and to -1 after any other choice.
     * getSelectedModeIndex returns it.
     */
    private int selectedModeIndex = -1;

    /**
     * Id of the chosen yes/no item: -1, 1 or 0 from choiceItems. -1 means no choice, and
     * updateFilterHints uses that value to decide the first button has no active filter.
     * getChoiceValue returns it.
     */
    private int selectedAmountIndex = -1;

    // 筛选条件数据
    private final List<PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.SearchBean> searchFilters = new ArrayList<>();

    // 搜索
    private PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Subscription made in setupSearchDebounce and disposed in onDestroy, so no debounced reload
     * runs after the page is destroyed.
     */
    private Disposable searchDisposable;

    /**
     * Tab position reported by the date picker and handed back to it as its default tab; starts at
     * 1.
     */
    private int selectedCategoryIndex = 1;

    /**
     * Position of the last amount option, handed back to the amount popup as its initial
     * selection.
     */
    private int selectedSortIndex = 0;

    /**
     * Each text change is pushed into searchSubject, and debounce passes a value on only after 200
     * ms with no newer one. Typing "abc" quickly therefore causes one reload for "abc" instead of
     * three. Values arrive on the main thread, where onSearchTextDebounced touches views and the
     * presenter.
     */
    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        searchDisposable = searchSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::onSearchTextDebounced)
                .subscribe();
    }

    /**
     * Returns true only for users with the member role. A logged-in non-member is sent to the
     * upgrade popup and gets false. A user who is not logged in also gets false, with nothing
     * shown. Callers stop their action on false.
     */
    private boolean checkLoginOrUpgrade() {
        if (UserSession.hasMemberRole()) {
            return true;
        }
        if (UserSession.isLoggedIn()) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("name", "企业详情-江西住建云列表");
            Navigator.getInstance().startActivityWithExtra(getContext(), UserUpgradeVIPPopupActivity.class, bundle);
            return false;
        }
        return false;
    }

    /**
     * The text is stored before reloadFirstPage runs, so the presenter reads the new value through
     * getSearchKeyword.
     */
    private void onSearchTextDebounced(String value) throws Exception {
        searchText = value;
        reloadFirstPage();
    }

    /**
     * Only gaining focus matters. Open filter popups are closed first, and the keyboard is shown
     * 200 ms later through showKeyboardTask. onDestroy removes that task from the edit text if it
     * is still pending.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        dismissPopups();
        if (v != null) {
            v.postDelayed(showKeyboardTask, 200);
        }
    }


    // 筛选
    private final List<BaseMultipleChoiceInfo> choiceItems = new ArrayList<>();
    /**
     * Position of the chosen yes/no item, handed back to the third popup through resolveIndex.
     */
    private int selectedFilterIndex = 0; // 当前筛选条件

    /**
     * Only afterTextChanged does work: each edit, including clearing the box, feeds the full
     * current text into the debounce stream.
     */
    private XEditText.OnXTextChangeListener searchTextWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            emitSearchText(String.valueOf(s));
        }
    };

    /**
     * id names the popup that is open: 1 for the date picker, 2 for the amount popup, 3 for the
     * yes/no popup, -1 for none. secondButton follows the date picker values, thirdButton the
     * amount bounds and firstButton the yes/no choice. A button's hint takes the selected colour
     * when its popup is open or its filter holds a value. Its arrow uses the selected icon only
     * while its popup is open. For example, after a band choice and a close, id -1 still leaves
     * thirdButton in the selected colour because a stored bound is non-empty.
     */
    private void updateFilterHints(int id) {
        mBindView.secondButton.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getProjectKeyword()) && TextUtils.isEmpty(getBuildCompanyKeyword()) && id != 1 ? R.color.filter_hint_normal : R.color.filter_hint_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.secondButton, id == 1 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);

        mBindView.thirdButton.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getMinAmount()) && TextUtils.isEmpty(getMaxAmount()) && id != 2 ? R.color.filter_hint_normal : R.color.filter_hint_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.thirdButton, id == 2 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);

        mBindView.firstButton.setHintTextColor(ResourceUtils.getColor(getChoiceValue() == -1 && id != 3  ? R.color.filter_hint_normal : R.color.filter_hint_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.firstButton, id == 3 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);
    }

    /**
     * Posted with a delay from onSearchFocusChanged and kept in a field so onDestroy can remove
     * it.
     */
    private ShowKeyboardRunnable showKeyboardTask = new ShowKeyboardRunnable(this);

    /**
     * Static and holding only a weak reference, so a pending post does not keep a destroyed
     * activity reachable. run does nothing if the activity is gone or finishing.
     */
    private static class ShowKeyboardRunnable implements Runnable {
        private final WeakReference<CompanyJiangxiZhujianyunActivity> activityRef;

        public ShowKeyboardRunnable(CompanyJiangxiZhujianyunActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CompanyJiangxiZhujianyunActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            KeyboardUtil.showKeyboard(activity.getContext(), activity.mBindView.editText, true);
        }
    }

    /**
     * 根据权限配置,在列表末尾追加权益提示条目
     */
    private void checkPermissionFilter(int filterCount) {
        // Returns without changing the list until the presenter exists.
        if (mPresenter == null) {
            return;
        }
        // In the presenter's filter mode, the prompt comes from the search rule labelled 筛选条件 and
        // applies only when that rule lacks permission. A max data size of 0 empties the list
        // before the prompt row is added, so only the prompt is shown. Outside filter mode, the
        // page-level settings from onPermissionResult are used.
        if (mPresenter.hasFilter()) {
            // 数据权限直接隐藏结果,展示根据配置：隐藏结果一条、或者隐藏全部数据
            if (filterCount > 0 && searchFilters.size() > 0) {
                PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.SearchBean searchBean = null;
                for (PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.SearchBean item : searchFilters) {
                    if ("筛选条件".equals(item.getLabel())) {
                        searchBean = item;
                        break;
                    }
                }
                if (searchBean != null) {
                    if (!searchBean.getPermission()) {
                        // 根据权限可见数量的配置显示
                        // 展示指定数量数据之后,展示提示权限
                        if (searchBean.getMaxDataSize() == 0) {
                            bidPerformanceList.clear();
                        }
                        // Example: filterCount 12 with maxDataSize 10 adds one prompt row after
                        // the records; filterCount 8 adds nothing.
                        addPermissionItem(filterCount, searchBean.getMaxDataSize(), searchBean.getTrigger(), searchBean.getDescribe());
                    }
                }
            }
        } else {
            // 页面模式展示,每页有n条的可见数据
            // 展示指定数量数据之后,展示提示权限
            if (filterCount > 0) {
                if (!TextUtils.isEmpty(permissionTrigger)) {
                    addPermissionItem(filterCount, permissionMaxSize, permissionTrigger, permissionDescribe);
                }
            }
        }
    }

    /**
     * 显示业绩总数
     *
     * @param total 总条数
     */
    private void showTotalCount(int total) {
        // Rebuilt on each call. A count of 0 is shown while loading and after an error.
        mBindView.titleText.setText(Html.fromHtml("共 <font color='#0081FF'>"+total+"</font> 条业绩"));
    }



    /**
     * Adds one prompt row when filterCount reaches maxDataSize. The row gets permissionType 1
     * (login layout) when the trigger is LOGIN and 2 (member layout) for any other trigger, null
     * included. Load more is then switched off, so no later page is added after the prompt row.
     */
    private void addPermissionItem(int filterCount, int maxDataSize, String permissionTrigger, String permissionDescribe) {
        if (filterCount >= maxDataSize) {
            CompanyJiangxiBidPerformanceInfo.DataBean.ListBean listBean = new CompanyJiangxiBidPerformanceInfo.DataBean.ListBean();
            listBean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            listBean.setPermissionTrigger(permissionTrigger);
            listBean.setPermissionDescribe(permissionDescribe);
            bidPerformanceList.add(listBean);
            mBindView.recyclerLayout.o(false, false);
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 显示第三个弹窗（是/否筛选）
     */
    private void showThirdPopupWindow() {
        // Created once. The overrides read and write this activity's fields, so reopening shows
        // the current choice.
        if (thirdPopup == null) {
            thirdPopup = new PopupListController() {
                @Override
                protected int resolveIndex(int tabId) {
                    return selectedFilterIndex;
                }

                @Override
                protected void onItemChosen(int tabId, int index, int id, String label, String value) {
                    // The list position and the item id are stored separately: the position
                    // restores the selection next time, and the id is what getChoiceValue sends.
                    // For 是, both are 1.
                    selectedFilterIndex = index;
                    selectedAmountIndex = id;
                    reloadFirstPage();
                }

                @Override
                protected void onDismissHook(Object receiver) {
                    // Any close, including one caused by opening another popup, resets the arrows.
                    // Hint colours stay selected for filters that still hold values.
                    updateFilterHints(-1);
                }
            };
        }

        // Tapping the button while its popup is showing only closes it. Otherwise all popups are
        // closed first, so at most one is open at a time.
        PopupWindow popupWindow = thirdPopup.getPopupWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            // 弹窗正在显示，点击关闭
            dismissPopups();
        } else {
            // 弹窗未显示，关闭其他弹窗后显示当前弹窗
            dismissPopups();
            updateFilterHints(3);

            int contentType = 1;
            thirdPopup.showPopup(contentType, getContext(),
                    mBindView.fourthLayout,
                    choiceItems
            );
        }
    }

    /**
     * 创建并显示第二个弹窗（金额）
     */
    private void showSecondPopupWindow() {
        // Created on first open. Its getters hand back the current bounds, id and position, so
        // reopening shows the last choice.
        if (secondPopup == null) {
            secondPopup = new AmountRangePopup() {
                @Override
                protected void onDismissed(Object receiver) {
                    updateFilterHints(-1);
                }

                @Override
                protected int getGravity() {
                    return Gravity.CENTER;
                }

                @Override
                protected String getMaxValueText() {
                    return endTime;
                }

                @Override
                protected String getMinValueText() {
                    return startTime;
                }

                @Override
                protected int getCurrentId() {
                    return selectedTypeIndex;
                }

                @Override
                protected int getInitialSelection() {
                    return selectedSortIndex;
                }

                @Override
                protected void onAmountSelected(int positionInList, int index, String label, int id, String minValue, String maxValue) {
                    // An id of -2 clears both bounds and sets selectedModeIndex to 1. Any other id
                    // copies the popup's min and max into startTime and endTime and sets
                    // selectedModeIndex to -1. In both cases page 1 is reloaded.
                    selectedTypeIndex = id;
                    selectedSortIndex = index;
                    // 直接根据id判断类型
                    if (id == -2) {
                        // 自定义
                        startTime = "";
                        endTime = "";
                        selectedModeIndex = 1;
                    } else {
                        // 普通选项
                        startTime = minValue;
                        endTime = maxValue;
                        selectedModeIndex = -1;
                    }
                    reloadFirstPage();
                }
            };
        }

        // 检查弹窗当前状态并正确处理显示/关闭逻辑
        AmountRangePopup amountPopup = secondPopup;
        PopupWindow popupWindow = amountPopup.getPopupWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            // 弹窗正在显示，点击关闭
            dismissPopups();
        } else {
            // 弹窗未显示，关闭其他弹窗后显示当前弹窗
            dismissPopups();
            // Same toggle rule as the other popups; id 2 marks the amount button as open.
            updateFilterHints(2);
            int contentType = 1;
            secondPopup.showDropDown(contentType, getContext(),
                    mBindView.fourthLayout,
                    amountItems);
        }
    }

    /**
     * 追加底部图片并合成为一张图片
     *
     * @param bitmaps 已截取的图片
     */
    private void appendScreenshotAndCombine(List<Bitmap> bitmaps) {
        // The default bitmap is added after the captured parts, so it forms the bottom of the
        // merged image. The whole list is then handed to the base class merge.
        bitmaps.add(ScreenshotUtil.getDefaultBitmapOne());

        getCombineBitmapsIntoOnlyOne(bitmaps, null);
    }

    /**
     * Starts the permission step, not the record request. The reply to loadPermission(1) arrives
     * in onPermissionResult with liveId 1, which then calls refreshData(false) to fetch records.
     */
    private void loadFirstPage() {
        mBindView.ordinaryLayout.setStateType(StateType.FIRST);
        mPresenter.loadPermission(1);
    }

    /**
     * 创建并显示第一个筛选弹窗
     */
    private void showFirstPopupWindow() {
        // A date choice stores its position in selectedCategoryIndex and its start and end values
        // in projectKeyword and buildCompanyKeyword before page 1 reloads.
        if (firstPopup == null) {
            firstPopup = new DateRangePicker() {
                @Override
                protected void logError(int tag, Exception e) {
                }

                @Override
                protected int getDefaultTab() {
                    return selectedCategoryIndex;
                }

                @Override
                protected String getStartDefault() {
                    return projectKeyword;
                }

                @Override
                protected String getEndDefault() {
                    return buildCompanyKeyword;
                }

                @Override
                protected void onDateSelected(int tab, int position, String label, String startDate, String endDate) {
                    selectedCategoryIndex = position;
                    projectKeyword = startDate;
                    buildCompanyKeyword = endDate;
                    reloadFirstPage();
                }

                @Override
                protected void onPickerClosed(Object receiver) {
                    updateFilterHints(-1);
                }
            };
        }

        // 检查弹窗当前状态并正确处理显示/关闭逻辑
        DateRangePicker datePicker = firstPopup;
        PopupWindow popupWindow = datePicker.getPopupWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            // 弹窗正在显示，点击关闭
            dismissPopups();
        } else {
            // 弹窗未显示，关闭其他弹窗后显示当前弹窗
            dismissPopups();
            // id 1 marks secondButton as open while the date picker shows.
            updateFilterHints(1);
            int contentType = 1;
            firstPopup.showAsDropDown(contentType, getContext(), mBindView.fourthLayout);
        }
    }

    /**
     * Each popup is checked for null because it exists only after its first opening.
     */
    private void dismissPopups() {
        if (firstPopup != null) {
            firstPopup.dismiss();
        }
        if (secondPopup != null) {
            secondPopup.dismiss();
        }
        if (thirdPopup != null) {
            thirdPopup.dismiss();
        }
    }

    /**
     * Used for filter changes, search and pull to refresh. pageIndex is reset to 1 before the
     * presenter is called, because the presenter reads the page through getPageIndex. A page 1
     * result then clears the list in onBidPerformanceResult.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        mBindView.recyclerLayout.o(false, true);
        mPresenter.loadBidPerformance();
    }

    /**
     * Builds the share image in two asynchronous steps. The header view is captured first, and
     * only after that succeeds is the RecyclerView captured. After both, the bottom bitmap is
     * added and the set is merged. The list ends in this order: top default bitmap, header, list,
     * bottom default bitmap. An error in the list step clears the list, so nothing is merged.
     */
    private void captureListAsBitmaps(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        try {
            // 获取列表内容视图
            View listView = getListContentView();
            // getListContentView returns null for an empty list, so nothing is captured then.
            if (listView == null) {
                return;
            }
            // 使用带回调的截图方法
            ScreenshotUtil.captureViewAsyncSafe(listView, new BitmapCallback() {
                @Override
                public void onResult(Bitmap bitmap) {
                    // 截图成功，继续处理其他部分
                    bitmaps.add(bitmap);
                    ScreenshotUtil.captureRecyclerViewWithSpacing(getRecyclerView(), getResources().getDisplayMetrics(), 11000, 16, new BitmapCallback() {
                        @Override
                        public void onResult(Bitmap result) {
                            // 列表内容的截图
                            bitmaps.add(result);
                            appendScreenshotAndCombine(bitmaps);
                        }

                        @Override
                        public void onError(Exception e) {
                            bitmaps.clear();
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                }
            });
        } catch (Exception e) {
            bitmaps.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * Does nothing for an empty list, because getRecyclerView returns null then. Result code 1
     * from the share sheet starts the capture, with getDefaultBitmapTwo as the first bitmap.
     */
    private void showShareDialog() {
        if (getRecyclerView() == null) return;
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int code, Object methodName) {
                if (code == 1) {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    try {
                        bitmaps.add(ScreenshotUtil.getDefaultBitmapTwo());
                        // 获取列表内容并截图
                        captureListAsBitmaps(bitmaps);
                    } catch (Exception e) {
                        bitmaps.clear();
                    }
                }
            }
        });
    }


    /**
     * 获取项目搜索关键词
     */
    @Override
    public String getProjectKeyword() {
        return projectKeyword;
    }

    /**
     * 建设单位---搜索关键词
     */
    @Override
    public String getBuildCompanyKeyword() {
        return buildCompanyKeyword;
    }

    /**
     * 是/否筛选的选中值
     */
    @Override
    public int getChoiceValue() {
        // Returns the id of the chosen yes/no item, not its position: -1 for 不限, 1 for 是, 0 for 否.
        return selectedAmountIndex;
    }

    /**
     * 金额范围--下限
     */
    @Override
    public String getMinAmount() {
        // Returns startTime, which holds the amount lower bound: null before any choice and empty
        // after an id -2 choice.
        return startTime;
    }

    /**
     * 金额范围--上限
     */
    @Override
    public String getMaxAmount() {
        // Returns endTime, the amount upper bound, with the same null and empty cases as
        // getMinAmount.
        return endTime;
    }

    /**
     * 搜索关键词
     */
    @Override
    public String getSearchKeyword() {
        return searchText;
    }

    /**
     * 获取当前页
     */
    @Override
    public int getPageIndex() {
        // Set to 1 by reloadFirstPage and refreshData and raised by one in onLoadMore.
        return pageIndex;
    }

    /**
     * 每页条目数
     */
    @Override
    public int getPageSize() {
        // Capped at 10 by onPermissionResult.
        return pageSize;
    }

    /**
     * 参数包装
     */
    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    /**
     * 企业Id
     */
    @Override
    public String getCompanyId() {
        return companyId;
    }

    /**
     * 发送搜索信息
     */
    public void emitSearchText(String text) {
        // searchSubject is set to null in onDestroy, so a text change that arrives after destroy
        // is dropped here.
        if (searchSubject != null) {
            searchSubject.onNext(text);
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in the user's level can change permissions, so the full refresh runs again,
        // starting from the permission request.
        super.getLoginUserLevelChangeRefresh();
        refreshData(true);
    }

    @Override
    protected void getVerificationRefresh(int resign) {
        // Runs the same full refresh, with the permission step first.
        super.getVerificationRefresh(resign);
        refreshData(true);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected void initData() {
        // The count shows zero until the first result arrives.
        showTotalCount(0);
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 设置加载更多的背景色
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.item_background);
        // 设置列表的背景色
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.page_background);
        // 绑定数据并处理
        adapter = new HeaderRecyclerAdapter<CompanyJiangxiBidPerformanceInfo.DataBean.ListBean>(mContext, bidPerformanceList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean fullViewFlag, CompanyJiangxiBidPerformanceInfo.DataBean.ListBean item, int position) {
                // Rows with permissionType 0 or less are records; positive types are prompt rows.
                if (item.getPermissionType() <= 0) {
                    bindAchievementItem(holder, item,position);
                } else {
                    bindPermissionItem(holder, item);
                }
            }

            @Override
            public int getLayoutType(CompanyJiangxiBidPerformanceInfo.DataBean.ListBean model, int position) {
                // Must agree with convert: type 1 uses the login prompt layout, type 2 the member
                // prompt layout, and any other value the record layout.
                if (model.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                } else if (model.getPermissionType() == 2) {
                    return R.layout.item_permission_member;
                }
                return R.layout.item_company_jiangxi_zhujianyun;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBindView.recyclerLayout.m(new SpaceItemDecoration(-1, -1, 8, -1, 0));
        mBindView.recyclerLayout.g(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.l();
        mBindView.recyclerLayout.setErrorViewBackground(R.color.item_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // 刷新数据
        refreshData(true);
    }

    /**
     * 点击事件
     */
    public void onClick(View v) {
        // Clicks from the title bar also come here, and only the itemIconImage id closes the page.
        // The three filter buttons pass through checkLoginOrUpgrade first, so non-members never
        // open a popup.
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }else if (v.getId() == R.id.tv_project_sort) {
            if (!checkLoginOrUpgrade()) {
                return;
            }
            showFirstPopupWindow();
        } else if (v.getId() == R.id.tv_project_status) {
            if (!checkLoginOrUpgrade()) {
                return;
            }
            showSecondPopupWindow();
        } else if (v.getId() == R.id.tv_select_status) {
            if (!checkLoginOrUpgrade()) {
                return;
            }
            showThirdPopupWindow();
        }
    }

    @Override
    public void onPermissionResult(PermissionEnterpriseJiangxiZhuJianyunInfo permissionInfo, int liveId) {
        // searchFilters is cleared before the reply is checked, so a rejected reply leaves no old
        // rules behind.
        try {
            // 关闭所有加载的布局状态
            mBindView.recyclerLayout.q();
            searchFilters.clear();
            // A rejected reply shows its message and goes through loadError with 权限异常 instead.
            if (ResponseCodeUtil.isSuccessOrPending(permissionInfo.getCode())) {
                PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean dataPermission = permissionInfo.getData();
                if (dataPermission != null) {
                    // 设置筛选范围数据
                    if (dataPermission.getSearch() != null && dataPermission.getSearch().size() > 0) {
                        searchFilters.addAll(dataPermission.getSearch());
                    }
                    // 设置页面的数据权限
                    PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.PageBean pagePermission = dataPermission.getPage();
                    // The page rules set the prompt data, the visible-row limit and the page size.
                    // pageSize is maxDataSize capped at 10, and 10 is used when maxDataSize is 0
                    // or less: 5 gives 5, 0 gives 10, 30 gives 10. Without a page block, these
                    // fields keep their earlier values.
                    if (pagePermission != null) {
                        // 权益最大数值
                        permissionMaxSize = pagePermission.getMaxDataSize();
                        // 权益触发类型
                        permissionTrigger = pagePermission.getTrigger();
                        // 权益描述
                        permissionDescribe = pagePermission.getDescribe();
                        // 页数控制
                        pageSize = Math.min(pagePermission.getMaxDataSize() <= 0 ? 10 : pagePermission.getMaxDataSize(), 10);
                        // 可见数量,超出需要会员权益
                        viewDataMax = pagePermission.getViewDataMax();
                    }
                }
                // Only a reply to loadPermission(1) starts the record request, so the page size
                // set above is in place before page 1 is requested.
                if (liveId == 1) {
                    refreshData(false);
                }
                // 展示数据
                mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(permissionInfo.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 绑定业绩的数据
     */
    private void bindAchievementItem(RecyclerViewHolder holder,CompanyJiangxiBidPerformanceInfo.DataBean.ListBean item,int position) {
        // 项目名称
        holder.setHtmlContent(R.id.tv_project_name, item.getProjectName());
        // Amounts are divided by 10000 to show in 万元, so 1,234,567 becomes 123.4567 before
        // NumberFormatUtil formats it. Zero or negative amounts show a dash.
        double bidAmount = item.getBidAmount() / 10000.0; // 万元单位
        String formattedAmount = item.getBidAmount() <= 0.0 ? "-" : NumberFormatUtil.formatAmount(bidAmount) + "万元";
        holder.setText3(R.id.tv_bid_amount, formattedAmount);
        // 建造师
        holder.setTextOrDash(R.id.tv_person_name, item.getPersonName());
        // 建设单位
        holder.setTextOrDash(R.id.tv_build_company, item.getBuildCompany());

        // haveProjectId is true when the project id is empty. Such rows hide the detail arrow and
        // use the plain background.
        boolean haveProjectId = TextUtils.isEmpty(item.getProjectId());
        // 是否有项目id
        holder.setViewVisibility(R.id.iv_detail_arrow, haveProjectId ? View.INVISIBLE : View.VISIBLE);
        // 是否有项目id
        holder.setBackgroundRes(R.id.layout_item, haveProjectId ? R.color.item_background : R.drawable.bg_list_item);
        // The adapter position is passed so the click can be checked against viewDataMax.
        holder.getView(R.id.layout_item).setOnClickListener(view -> onProjectDetailClick(position,item,view));
    }

    private void onProjectDetailClick(int position,CompanyJiangxiBidPerformanceInfo.DataBean.ListBean item, View view){
        // Non-members can open only rows below viewDataMax. With viewDataMax 5, positions 0 to 4
        // open and position 5 goes to checkLoginOrUpgrade. viewDataMax stays 0 until a page block
        // arrives, which blocks every row for non-members.
        if (!UserSession.hasMemberRole() && position >= viewDataMax) {
            checkLoginOrUpgrade();
            return;
        }
        boolean haveProjectId = TextUtils.isEmpty(item.getProjectId());
        // Rows with a project id open the detail page with that id; rows without one show a toast.
        if (!haveProjectId) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("id", item.getProjectId());
            Navigator.getInstance().startActivityWithExtra(getContext(), CompanyJiangxiZhujianyunDetailsActivity.class, bundle);
        }else{
            showToast("暂无数据详情");
        }
    }

    /**
     * 绑定权益的数据
     */
    private void bindPermissionItem(RecyclerViewHolder holder, CompanyJiangxiBidPerformanceInfo.DataBean.ListBean item) {
        // 数据权限的登录注册
        if (item.getPermissionType() == 1) {
            // Both prompt types fill the same description view but wire different buttons.
            holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(R.id.tv_register, view -> onRegisterClick(view));
        }
        // 数据权限的会员开通
        if (item.getPermissionType() == 2) {
            holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(R.id.tv_open_member, view -> onMemberCenterClick(item,view));
        }
    }

    private void onRegisterClick(View view){
        // A logged-in user gets a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void onMemberCenterClick(CompanyJiangxiBidPerformanceInfo.DataBean.ListBean item,View view){
        // Opens the member centre page in the in-app web view and passes the row's trigger as
        // type.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://member.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    @Override
    public void loadError(Object msg) {
        // onPermissionResult also calls this with 权限异常 when the permission reply is rejected.
        super.loadError(msg);
        // 显示业绩总数
        showTotalCount(0);
        // 关闭所有加载的布局状态
        mBindView.recyclerLayout.q();
        // 点击重新加载
        mBindView.ordinaryLayout.f(msg, this::onNetworkRetryClick);
    }

    private void onNetworkRetryClick(View view){
        // While offline, a retry only shows a toast. With a connection, it runs the full refresh,
        // starting with permissions.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_error));
            return;
        }
        refreshData(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBidPerformanceResult(CompanyJiangxiBidPerformanceInfo projectInfo) {
        try {
            // 关闭所有加载的布局状态
            mBindView.recyclerLayout.q();
            // Page 1 replaces the list; later pages append to it.
            if (getPageIndex() == 1) {
                bidPerformanceList.clear();
            }
            // 逻辑处理的条目
            int handleSize = 0;
            // handleSize stays 0 unless the reply is accepted and carries a list, so a rejected
            // reply on page 1 leaves an empty list and the empty state.
            if (ResponseCodeUtil.isSuccessOrPending(projectInfo.getCode())) {
                // 聚合信息
                CompanyJiangxiBidPerformanceInfo.DataBean dataBean = projectInfo.getData();
                if (dataBean != null) {
                    // 显示业绩总数
                    showTotalCount(dataBean.getTotalCount());
                    // 中标详情
                    List<CompanyJiangxiBidPerformanceInfo.DataBean.ListBean> fiveInvestList = dataBean.getList();
                    if (fiveInvestList != null) {
                        int fiveInvestCount = fiveInvestList.size();
                        // handleSize counts only this page's records; totalCount below counts the
                        // whole list.
                        handleSize = fiveInvestCount;
                        // 列表添加数据
                        if (fiveInvestCount > 0) {
                            bidPerformanceList.addAll(fiveInvestList);
                        }
                    }
                }
            }
            int totalCount = bidPerformanceList.size();
            // The first flag is true when the page returned fewer rows than getPageSize: with page
            // size 10, a page of 7 gives true and a page of 10 gives false. The last flag is true
            // once the list holds 3 or more rows.
            mBindView.recyclerLayout.p(handleSize < getPageSize(), true, totalCount >= 3);
            mBindView.recyclerLayout.setStateType(totalCount == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // 控制回到顶部
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.r(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "江西住建云-数据回调", e);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull to refresh reloads only the records from page 1; it does not repeat the permission
        // request.
        reloadFirstPage();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // 增加一页
        pageIndex += 1;
        // pageIndex is raised before the request because the presenter reads it through
        // getPageIndex.
        mPresenter.loadBidPerformance();
    }

    /**
     * With reloadStructure true, the permission request runs first through loadFirstPage, and its
     * reply calls back here with false. With false, the page resets to 1, records are fetched and
     * the member check is applied to the search box. Returns early while the view binding is null.
     */
    private void refreshData(boolean reloadStructure) {
        if (mBindView == null) {
            return;
        }
        // 显示业绩总数
        showTotalCount(0);
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (reloadStructure) {
            loadFirstPage();
        } else {
            // 加载数据
            mPresenter.loadBidPerformance();
            // 更新搜索框是否可以获取焦点
            updateSearchFocusability();
        }
    }

    private void updateSearchFocusability() {
        // Only members can focus and type in the search box; for others, a tap runs
        // checkLoginOrUpgrade. The click listener is set only for non-members and is not removed
        // here.
        boolean b = UserSession.hasMemberRole();
        mBindView.editText.setFocusableInTouchMode(b);
        mBindView.editText.setFocusable(b);
        if (!b) {
            mBindView.editText.setOnClickListener(this::onLoginPromptClick);
        }
    }

    private void onLoginPromptClick(View view) {
        checkLoginOrUpgrade();
    }

    /**
     * 数据初始化，建议在这里进行视图的数据初始化
     */
    @Override
    protected void initView() {
        mBindView.includeBar.titleText.setText("江西住建云中标业绩");
        mBindView.includeBar.iconImage.setOnClickListener(this::onClick);
        mBindView.includeBar.titleText.setOnClickListener(this::onClick);

        // Subscribes to searchSubject before the text listener starts emitting. PublishSubject
        // does not replay, so values sent earlier would not reach the debounce.
        setupSearchDebounce();

        mBindView.editText.setOnXTextChangeListener(searchTextWatcher);
        mBindView.editText.setOnXFocusChangeListener((v, hasFocus) -> {
            onSearchFocusChanged(v, hasFocus);
        });

        // amountItems is cleared first so that running initView again does not duplicate options.
        // The bands carry lower and upper bounds that match their labels in units of 万 (1000
        // matches 1千万). The last band's upper bound is 0.0.
        this.amountItems.clear();
        this.amountItems.add(new CommonAmountMoneyInfo(-1, "不限"));
        this.amountItems.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0.0, 1000.0));
        this.amountItems.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000.0, 5000.0));
        this.amountItems.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000.0, 10000.0));
        this.amountItems.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000.0, 0.0));
        this.amountItems.add(new CommonAmountMoneyInfo(-3, "自定义"));

        // 设置是/否筛选
        choiceItems.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
        // The first argument is the id stored in selectedAmountIndex when the item is chosen: -1
        // for 不限, 1 for 是, 0 for 否.
        choiceItems.add(new BaseMultipleChoiceInfo(1, "是", true, 1));
        choiceItems.add(new BaseMultipleChoiceInfo(0, "否", true, 1));
    }

    /**
     * 读取传入的企业Id
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // companyId is read from the nested bundle under actionBundleFlag, not directly from
            // the intent extras.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                companyId = actionBundle.getString("companyId");
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_company_jiangxi_zhujianyun;
    }

    @Override
    protected CompanyBidPerformancePresenter getMPresenter() {
        // The presenter gets this activity as its contract and reads filters and paging through
        // the getters.
        return new CompanyBidPerformancePresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Each popup is released and then set to null. searchSubject is set to null so
        // emitSearchText does nothing afterwards, and the pending keyboard task is removed from
        // the edit text. Any exception is reported, and super.onDestroy still runs in finally.
        try {
            if (firstPopup != null) {
                firstPopup.release();
                firstPopup = null;
            }
            if (secondPopup != null) {
                secondPopup.release();
                secondPopup = null;
            }
            if (thirdPopup != null) {
                thirdPopup.release();
                thirdPopup = null;
            }
            searchTextWatcher = null;
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            searchSubject = null;
            if (showKeyboardTask != null) {
                mBindView.editText.removeCallbacks(showKeyboardTask);
                showKeyboardTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Returns null for an empty list or when an exception occurs, which makes showShareDialog
     * return early.
     */
    public SwipeRecyclerView getRecyclerView() {
        try {
            // 列表为空时不截图
            if (bidPerformanceList.size() == 0) {
                return null;
            }
            return mBindView.recyclerLayout.getRecyclerView();
        } catch (Exception e) {
            // 使用Crash捕获错误
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }

    /**
     * Returns the header layout to capture, or null for an empty list or when an exception occurs.
     */
    public View getListContentView() {
        try {
            // 列表为空时不截图
            if (bidPerformanceList.size() == 0) {
                return null;
            }
            return mBindView.relativeLayout;
        } catch (Exception e) {
            // 使用Crash捕获错误
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }

    public int getSelectedModeIndex() {
        return selectedModeIndex;
    }
}

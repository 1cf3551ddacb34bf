/*
 * Drives a home search screen for project records. Before a keyword of at least two characters is
 * set, it shows recent searches, the last three opened projects and a recommended list; after
 * that, it shows a paged result list with project-type, purpose and participating-unit filters.
 * The first load is a chain of presenter callbacks: loadPermissionPage feeds onPermissionResult,
 * which requests the recommended list, whose callback requests the filter options. Result pages
 * come through fetchSikuProjects into onSearchResult, which may append one login or membership
 * prompt row. Filter popups are guarded by open flags that a weak-reference handler clears after a
 * delay, and the same handler shows the keyboard in the participating-unit popup.
 */
package com.zensavik.jsk.ui.home.search.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.LayoutPopup;
import com.zensavik.common.components.MultiSelectPopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.SearchSkyHotListInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionSikuProjectSearchInfo;
import com.zensavik.jsk.databinding.ScrollListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.SikuyipingtaiOptionActivity;
import com.zensavik.jsk.ui.home.search.presenter.SikuProjectSearchPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYBiddingListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYCompletionAcceptanceListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYCompletionFilingListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionDrawingReviewActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionPermitListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYContractRegistrationListActivity;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;

import callback.HomeSearchCallback;
import app.search.contract.SkySearchContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/**
 * 首页搜索组件
 */
public class HomeSearchFragment2 extends BaseFragment<ScrollListBinding, SikuProjectSearchPresenter> implements SkySearchContract.SkySearchPresenter, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * Rows of the current search. A page-1 response clears them and later pages extend them.
     * appendPermissionItem may add one synthetic prompt row at the end.
     */
    private final List<SikuyipingtaiOptionResultsInfo.DataBean.ListBean> projectList = new ArrayList<>();
    /**
     * Up to three recently opened projects, read from and written back to the per-user browse
     * cache under browseCacheKey.
     */
    private final List<CacheBrowseInfo> browseList = new ArrayList<>();
    /**
     * Posts delayed messages. What codes -1, -2 and -3 clear the three panel-open flags, and -4
     * shows the keyboard. onDestroy removes all four kinds of pending message.
     */
    private final SearchHandler handler = new SearchHandler(this);
    /**
     * Recent search keywords (at most ten) shown as wrapping tags, read from the per-user cache
     * under searchCacheKey.
     */
    private final List<CacheBrowseInfo> historyList = new ArrayList<>();
    /**
     * Recommended projects from onHotListResult. The list is cleared on every response, so a
     * failed response leaves it empty and hides its section.
     */
    private final List<SearchSkyHotListInfo.DataBean> hotList = new ArrayList<>();
    /**
     * Choices for the project-type picker, rebuilt in onSelectListResult with a "不限" entry first.
     * While this list is empty, the project-type tab ignores clicks.
     */
    private final List<BaseMultipleChoiceInfo> projectTypeOptions = new ArrayList<>();
    /**
     * Choices for the purpose picker, built the same way as the project-type choices and guarded
     * the same way on click.
     */
    private final List<BaseMultipleChoiceInfo> purposeOptions = new ArrayList<>();
    /**
     * Project-type names currently chosen. getPreselectedNames hands this same list to the picker,
     * and getSelectedProjectTypes joins it for requests and for the filter page.
     */
    private final List<String> selectedProjectTypes = new ArrayList<>();
    /**
     * Purpose names currently chosen, shared with the picker and joined by getSelectedPurposes in
     * the same way as the project types.
     */
    private final List<String> selectedPurposes = new ArrayList<>();
    /**
     * Adapter of the recent-search tags. Its fixed item count limits how many tags show while the
     * list is collapsed.
     */
    private HeaderRecyclerAdapter<CacheBrowseInfo> historyAdapter;
    private HeaderRecyclerAdapter<SikuyipingtaiOptionResultsInfo.DataBean.ListBean> projectAdapter;
    private HeaderRecyclerAdapter<CacheBrowseInfo> browseAdapter;
    private HeaderRecyclerAdapter<SearchSkyHotListInfo.DataBean> hotAdapter;
    /**
     * Weak link to the text field of the participating-unit popup, so the delayed keyboard message
     * can reach the field without keeping the view alive.
     */
    private WeakReference<AppCompatEditText> keywordFieldRef;
    /**
     * Host callback, set only when the attached context implements HomeSearchCallback. While it is
     * null, taps on recent-search tags do nothing.
     */
    private HomeSearchCallback listener;
    /**
     * Filter picker built on first use and reused for both filter types. onDestroy releases it.
     */
    private MultiSelectPopup optionPickerPopup;
    /**
     * Participating-unit input popup built on first use and reused. onDestroy releases it.
     */
    private LayoutPopup searchInputPopup;
    /**
     * Confirmation dialog built once. Flag 1 clears the browse records and flag 2 clears the
     * search records.
     */
    private BaseConfirmDialog confirmDialog;
    /**
     * Filter permissions from the last successful permission response. While this is null, every
     * filter is treated as not allowed, the hint icon shows, and default describe texts are used.
     */
    private PermissionSikuProjectSearchInfo.DataBean.OptionBean permissionOption;
    /**
     * Current search keyword. Result requests start only when it has at least two characters.
     */
    private String keyword;
    /**
     * Participating-unit text typed in the popup, trimmed on submit. getParticipatingUnits returns
     * it, and it stays null until the first submit.
     */
    private String keywordField;
    /**
     * Page trigger from the permission response. "LOGIN" produces a login prompt row, any other
     * non-empty value produces a membership row, and an empty value produces no row.
     */
    private String permissionTrigger;
    private String permissionDescribe;
    /**
     * Result count at which appendPermissionItem adds the prompt row. It is also the source of
     * pageSize in onPermissionResult.
     */
    private int maxDataSize;

    //动态布局
    private int rowCount;
    /**
     * Row count and item count recorded by the history layout's onRowsLaid. When the tags are
     * collapsed, visibleItemCount becomes their fixed item count, and one row hides the expand
     * control.
     */
    private int visibleItemCount;
    /**
     * True while the history tags are expanded to show every entry. The moreIcon click toggles it
     * and clearRecentSearch resets it.
     */
    private boolean gridMode;
    /**
     * Latch that lets onRowsLaid record the layout only once. Changes to the history list set it
     * back to true so the next layout is measured again.
     */
    private boolean canUpdateGrid = true;

    //筛选面板状态
    private boolean optionsLoaded = false;
    /**
     * pendingSearch stays true from setting a non-empty keyword until reloadPendingSearch stores
     * that keyword in the history. optionsLoaded becomes true only after a successful
     * filter-option response, and it ends the first-load chain.
     */
    private boolean pendingSearch = false;
    /**
     * Each of the three flags blocks a second open of its filter panel: project type, purpose and
     * participating unit. A tab click sets its flag, and a handler message clears it 200 ms after
     * the panel reports back.
     */
    private boolean panelOneOpen;
    private boolean panelTwoOpen;
    private boolean panelThreeOpen;

    /**
     * 初始化历史记录列表
     */
    private void initRecentSearchList() {
        // Reloads the tags from the cache (up to ten). A null or empty cache result leaves the
        // list empty, which hides the section at the end.
        historyList.clear();
        List<CacheBrowseInfo> list = BrowseHistoryUtil.getBrowseRecords(searchCacheKey(), 10);
        if (list != null && list.size() > 0) {
            historyList.addAll(list);
        }
        // After each layout pass, the manager reports how many rows and items were laid out. The
        // callback stores them only when they differ from the stored values and the latch is still
        // open, then re-applies the collapsed count without a notify.
        mBindView.list.setLayoutManager(new AutoLineFeedLayoutManager2(1) {
            @Override
            protected void onRowsLaid(int rows, int itemCount) {
                //页面显示可见的项数
                if (HomeSearchFragment2.this.rowCount == rows && HomeSearchFragment2.this.visibleItemCount == itemCount) return;
                if (!HomeSearchFragment2.this.canUpdateGrid) return;
                HomeSearchFragment2.this.canUpdateGrid = false;
                HomeSearchFragment2.this.rowCount = rows;
                HomeSearchFragment2.this.visibleItemCount = itemCount;
                updateFilterIcon(false, HomeSearchFragment2.this.gridMode);
            }
        });
        // The spacing is added only when the list has no decoration yet, so repeated setup does
        // not stack the gaps.
        if (mBindView.list.getItemDecorationCount() == 0) {
            mBindView.list.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 5f, 5f, -1));
        }
        historyAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), historyList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CacheBrowseInfo item, int position) {
                TextShape view = holder.getView(R.id.textTitle);
                // Names are rendered as HTML, and an empty name shows a blank tag instead of
                // parsing an empty string.
                view.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                view.setOnClickListener(v -> onRecentItemClick(item, v));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.search_recent_layout;
            }

            // Forwards the tapped keyword to the host. Nothing happens without a host callback or
            // with an empty name.
            private void onRecentItemClick(CacheBrowseInfo item, View v) {
                if (HomeSearchFragment2.this.listener == null) return;
                if (TextUtils.isEmpty(item.getName())) return;
                HomeSearchFragment2.this.listener.onKeywordSelected(item.getName());
            }
        };
        mBindView.list.setAdapter(historyAdapter);
        // The history section is hidden when no keywords were loaded.
        mBindView.infoLayout.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateTabColors(int type) {
        // type names the open panel: 1 project type, 2 purpose, 3 participating units, or -1 for
        // none. A tab is primary-coloured when it has an active selection or is the open one, and
        // only the open tab gets the up arrow. For example, type 2 with project types chosen
        // colours the first two tabs but turns up only the purpose arrow.
        mBindView.rightActionText.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getSelectedProjectTypes()) && type != 1 ? R.color.color333
                : R.color.colorPrimary));
        TextFormatUtils.setCompoundDrawable(mBindView.rightActionText, type == 1 ? R.drawable.icon_transparent_up : R.drawable.icon_transparent_down, 3);
        mBindView.exceptionActionMessage.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getSelectedPurposes()) && type != 2 ? R.color.color333
                : R.color.colorPrimary));
        TextFormatUtils.setCompoundDrawable(mBindView.exceptionActionMessage, type == 2 ? R.drawable.icon_transparent_up : R.drawable.icon_transparent_down, 3);
        mBindView.leftActionText.setTextColor(ResourceUtils.getColor(!TextUtils.isEmpty(getParticipatingUnits()) || type == 3 ? R.color.colorPrimary
                : R.color.color333));
        TextFormatUtils.setCompoundDrawable(mBindView.leftActionText, type == 3 ? R.drawable.icon_transparent_up : R.drawable.icon_transparent_down, 3);
    }

    private void initHotList() {
        hotAdapter = new HeaderRecyclerAdapter<SearchSkyHotListInfo.DataBean>(getContext(), hotList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, SearchSkyHotListInfo.DataBean item, int position) {
                // The divider is hidden above the first row only.
                holder.setViewVisibility(R.id.layoutSplit, position == 0 ? View.GONE : View.VISIBLE);
                holder.setHtmlText(R.id.typeTitle, item.getProjectName());
                holder.setPlainText(R.id.textDescribe, item.getBuildCorpName());
                // An investment of zero or less shows a dash, and any other value is formatted
                // with the "万元" unit.
                holder.setPlainText(R.id.bidPrice, item.getInvest() <= 0 ? "-" : NumberFormatUtil.formatAmount(item.getInvest()) + "万元");
                holder.setOnClick(R.id.resLayout, v -> onHotItemClick(item, v));

            }

            @Override
            public int getLayoutType(SearchSkyHotListInfo.DataBean bean, int position) {
                return R.layout.search_hot_layout;
            }

            private void onHotItemClick(SearchSkyHotListInfo.DataBean bean, View v) {
                // Rows without an id are ignored. Otherwise itemId -1 opens the default detail
                // screen and the project is recorded in the browse list.
                if (TextUtils.isEmpty(bean.getId())) return;
                openProjectDetail(-1, bean.getId(), bean.getProjectName(), true);
            }
        };
        // Recommended rows use a vertical linear list.
        mBindView.commonList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.commonList.setAdapter(hotAdapter);
    }

    /**
     * 显示搜索框
     */
    private void showSearchInputPopup() {
        // The popup object is created once and reused. bindContent refills its views from the
        // current fields and permissions each time it binds them.
        if (searchInputPopup == null) {
            searchInputPopup = new LayoutPopup() {
                @Override
                public void bindContent(View contentView) {
                    try {
                        contentView.findViewById(R.id.returnIcon).setOnClickListener(this::onBackClick);
                        contentView.findViewById(R.id.deleteKeywordIcon).setOnClickListener(this::onCloseClick);
                        TextView textView = contentView.findViewById(R.id.textParameter);
                        // The hint label follows isShowIconEnabled and shows the permission
                        // describe text or the default hint.
                        textView.setVisibility(isShowIconEnabled() ? View.VISIBLE : View.GONE);
                        textView.setText(getFilterDescribe());
                        textView.setOnClickListener(this::onEntranceClick);
                        // The weak link is refreshed on each bind so the keyboard message targets
                        // the field currently shown.
                        HomeSearchFragment2.this.keywordFieldRef = new WeakReference<>((AppCompatEditText) contentView.findViewById(R.id.editContent));
                        AppCompatEditText editText = HomeSearchFragment2.this.keywordFieldRef.get();
                        ((TextView) contentView.findViewById(R.id.textTitle)).setText(ResourceUtils.getString(R.string.sky_search_participating_units_hint));
                        editText.setHint(ResourceUtils.getString(R.string.sky_search_participating_units_query_hint));
                        // The field is prefilled with the last submitted text, and the cursor goes
                        // to its end when that text is not empty.
                        editText.setText(HomeSearchFragment2.this.keywordField);
                        if (!TextUtils.isEmpty(HomeSearchFragment2.this.keywordField)) {
                            editText.setSelection(HomeSearchFragment2.this.keywordField.length());
                        }
                        // The field is editable only with participating-unit permission. Without
                        // it, the VIP layout is shown and taps on the hint, the VIP area or submit
                        // open the member center.
                        editText.setEnabled(isParticipatingUnits());
                        View vipLayout = contentView.findViewById(R.id.vipLayout);
                        vipLayout.setVisibility(!isParticipatingUnits() ? View.VISIBLE : View.GONE);
                        vipLayout.setOnClickListener(this::onVipButtonClick);
                        contentView.findViewById(R.id.resourceId).setOnClickListener(v -> {
                            onSearchSubmit(editText, v);
                        });
                        // With permission, message -4 shows the keyboard 300 ms after the popup
                        // binds.
                        if (isParticipatingUnits()) {
                            Message message = Message.obtain();
                            message.what = -4;
                            HomeSearchFragment2.this.handler.sendMessageDelayed(message, 300);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException("四库业绩输入下拉框", e);
                    }
                }

                // Removing any pending -4 stops the keyboard from opening after the popup has
                // closed. Flag 3 resets the tab colours and clears the participating-unit open
                // flag 200 ms later.
                @Override
                protected void onDismissed() {
                    HomeSearchFragment2.this.handler.removeMessages(-4);
                    scheduleFlagMessage(3);
                }

                private void onBackClick(View v) {
                    dismiss();
                }

                private void onCloseClick(View v) {
                    dismiss();
                }

                // The hint label acts only for users without participating-unit permission.
                private void onEntranceClick(View v) {
                    if (!isParticipatingUnits()) {
                        openMemberCenter();
                    }
                }

                private void onVipButtonClick(View v) {
                    if (!isParticipatingUnits()) {
                        openMemberCenter();
                    }
                }

                // Without permission, submit opens the member center and runs no search. A blank
                // field is trimmed to "", which clears the filter, and a null Editable keeps the
                // previous text. The popup closes before page 1 is requested again.
                private void onSearchSubmit(AppCompatEditText editText, View v) {
                    if (!isParticipatingUnits()) {
                        openMemberCenter();
                        return;
                    }
                    Editable editable = editText.getText();
                    if (editable != null) {
                        HomeSearchFragment2.this.keywordField = editable.toString().trim();
                    }
                    dismiss();
                    refreshFirstPage();
                }
            };
        }
        searchInputPopup.showAt(mBindView.comment, getContext(), R.layout.siku_participating_units_search_layout);
    }

    /**
     * 搜索条件的选择组件
     *
     * @param flag int
     */
    private synchronized void showOptionPicker(int flag, List<BaseMultipleChoiceInfo> options) {
        // A null option list is ignored. The keyboard is hidden before the drop-down opens.
        if (options == null) return;
        KeyboardUtil.hideKeyboard(getActivity());
        if (optionPickerPopup == null) {
            // Built once. type 1 stands for project types and type 2 for purposes in every
            // override below.
            optionPickerPopup = new MultiSelectPopup() {
                // Schedules the clearing of that type's open flag and resets the tab colours.
                @Override
                protected void onItemsSelected(int type) {
                    scheduleFlagMessage(type);
                }

                // Merges the confirmed choices into the fragment's selection list for the type,
                // then reloads the first result page with the new filters.
                @Override
                protected void onConfirm(int type, List<BaseMultipleChoiceInfo> list) {
                    joinSelectedNames(list, getPreselectedNames(type));
                    refreshFirstPage();
                }

                // Returns the fragment's own lists, so changes made through them are what the
                // getters join. Any type other than 1 or 2 gets null.
                @Override
                protected List<String> getPreselectedNames(int type) {
                    switch (type) {
                        case 1:
                            return HomeSearchFragment2.this.selectedProjectTypes;
                        case 2:
                            return HomeSearchFragment2.this.selectedPurposes;
                    }
                    return null;
                }

                // Opens the member center and closes both popups first.
                @Override
                protected void showError() {
                    openMemberCenter();
                }

                // Uses the permission describe text when present, otherwise a fixed notice that
                // these filters need membership.
                @Override
                protected String getTitle() {
                    return HomeSearchFragment2.this.permissionOption != null ? HomeSearchFragment2.this.permissionOption.getDescribe() : "下列筛选均需会员";
                }

                // A filter is usable only when permissions are loaded and the flag for its type is
                // set. Without permissions, or for any other type, it returns false.
                @Override
                protected Boolean validate(int type) {
                    if (HomeSearchFragment2.this.permissionOption != null) {
                        if (type == 1) {
                            return HomeSearchFragment2.this.permissionOption.isProjectType();
                        } else if (type == 2) {
                            return HomeSearchFragment2.this.permissionOption.isEngineeringPurposes();
                        }
                    }
                    return false;
                }

                // The title shows by default until permissions say otherwise.
                @Override
                protected boolean isTitleVisible() {
                    return HomeSearchFragment2.this.permissionOption != null ? HomeSearchFragment2.this.permissionOption.isShowIcon() : true;
                }
            };
        }
        // The drop-down is anchored under the comment view and shows the given options for the
        // flag.
        optionPickerPopup.showDropDown(mBindView.comment, flag, getContext(), options, true);
    }

    //初始化记录列表
    private void initResultList() {
        // Rows with permissionType 1 or 2 are prompt rows appended by appendPermissionItem. All
        // others are project rows.
        projectAdapter = new HeaderRecyclerAdapter<SikuyipingtaiOptionResultsInfo.DataBean.ListBean>(mContext, projectList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, SikuyipingtaiOptionResultsInfo.DataBean.ListBean item, int position) {
                holder.setViewVisibility(R.id.layoutSplit, position == 0 ? View.GONE : View.VISIBLE);
                // A permissionType of zero or less binds a normal project row. Any positive value
                // goes to bindPermissionItem.
                if (item.getPermissionType() <= 0) {
                    bindProjectItem(holder, item);
                } else {
                    bindPermissionItem(holder, item);
                }
            }

            // Layout choice by permissionType: 1 gives the login prompt, 2 gives the membership
            // prompt, and any other value gives the project item.
            @Override
            public int getLayoutType(SikuyipingtaiOptionResultsInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() == 1) {
                    return R.layout.item_special_permission_login_item;
                } else if (item.getPermissionType() == 2) {
                    return R.layout.item_special_permission_member_item;
                } else {
                    return R.layout.siku_project_choice_recycler_item;
                }
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty result list shows this empty view with the "暂无相关数据" text.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(projectAdapter);
        mBindView.recyclerLayout.initStateView();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.rFCFCFD);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    private void initBrowseList() {
        browseList.clear();
        // Loads at most three browse records for the current user.
        List<CacheBrowseInfo> list = BrowseHistoryUtil.getBrowseRecords(browseCacheKey(), 3);
        if (list != null && list.size() > 0) {
            browseList.addAll(list);
        }
        browseAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), browseList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CacheBrowseInfo item, int position) {
                holder.setHtmlText(R.id.textTitle, item.getName());
                // The open time is formatted, and setTextOrDash decides what shows when no text
                // comes out.
                holder.setTextOrDash(R.id.textDate, DateUtil.formatTime(item.getTime()));
                holder.setOnClick(R.id.itemLayout, v -> onBrowseItemClick(item, v));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.came_search_browsing_layout;
            }

            // refresh is false here, so reopening from this list leaves the browse cache as it is.
            private void onBrowseItemClick(CacheBrowseInfo item, View v) {
                openProjectDetail(-1, item.getStrId(), item.getName(), false);
            }
        };
        mBindView.imgList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.imgList.setAdapter(browseAdapter);
        // The browse section is hidden when no records were loaded.
        mBindView.exceptionLayout.setVisibility(browseList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void scheduleFlagMessage(int flag) {
        // Tab colours return to the none-open state before the delayed flag clear.
        updateTabColors(-1);
        Message message = Message.obtain();
        // Flags 1 to 3 map to what codes -1 to -3. Any other flag leaves what at 0, which the
        // handler ignores.
        switch (flag) {
            case 1:
                message.what = -1;
                break;
            case 2:
                message.what = -2;
                break;
            case 3:
                message.what = -3;
                break;

        }
        // The open flag stays set for 200 ms after the panel reports, so tab clicks in that window
        // are ignored.
        handler.sendMessageDelayed(message, 200);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host becomes the keyword listener only if it implements HomeSearchCallback.
        if (context instanceof HomeSearchCallback) {
            listener = (HomeSearchCallback) context;
        }
    }

    @Override
    public void onHotListResult(SearchSkyHotListInfo info) {
        try {
            // Clearing comes before the code check, so an error response empties the recommended
            // section and shows the server message.
            hotList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                List<SearchSkyHotListInfo.DataBean> data = info.getData();
                if (data != null && data.size() > 0) {
                    hotList.addAll(data);
                }
            } else {
                showToast(info.getMsg());
            }
            // The recommended section shows only when rows exist.
            mBindView.address.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
            if (hotAdapter != null) {
                hotAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("四库业绩推荐", e);
        }
        // Runs even after an exception, which moves the first-load chain on to the filter options.
        mPresenter.loadAttributeSelectList();
    }

    /**
     * 点击查看企业详情
     *
     * @param view 源视图
     */
    private void onCompanyClick(SikuyipingtaiOptionResultsInfo.DataBean.ListBean item, View view) {
        // Rows without a positive company id do nothing. Otherwise the id is passed on as a
        // string.
        if (item.getJskEid() <= 0) return;
        openCompanyDetail(String.valueOf(item.getJskEid()));
    }

    /**
     * 跳转页面
     *
     * @param bean SikuyipingtaiOptionResultsInfo.DataBean.ListBean
     * @param view View
     */
    private void onProjectClick(SikuyipingtaiOptionResultsInfo.DataBean.ListBean bean, View view) {
        // Opens the default detail screen (itemId -1) with the cached title text, or an empty name
        // when no title exists. The visit is recorded in the browse list.
        openProjectDetail(-1, bean.getPid(), bean.getTitle() == null ? "" : bean.getTitle().toString(), true);
    }

    /**
     * 点击注册
     *
     * @param view View
     */
    private void onRegisterClick(View view) {
        // A logged-in user gets a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * 点击会员中心
     *
     * @param bean SikuyipingtaiOptionResultsInfo.DataBean.ListBean
     * @param v    View
     */
    private void onPermissionMemberClick(SikuyipingtaiOptionResultsInfo.DataBean.ListBean bean, View v) {
        // Opens the member center page with the trigger carried by the tapped prompt row as its
        // type.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", bean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * The sort order is fixed to descending.
     */
    @Override
    public String getOrder() {
        return "desc";
    }

    /**
     * Returns the text submitted from the participating-unit popup. It is null until the first
     * submit and "" after a blank submit.
     */
    @Override
    public String getParticipatingUnits() {
        return keywordField;
    }

    /**
     * 点击重试
     *
     * @param v View
     */
    private void onRetryClick(View v) {
        //重试
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.error_network));
            return;
        }
        loadPage(true);
    }

    /**
     * The page number is raised before the fetch, so onSearchResult sees a page other than 1 and
     * appends instead of replacing.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.fetchSikuProjects();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {//登录状态有变更从第一页开始刷新
        super.getLoginUserLevelChangeRefresh();
        loadPage(true);
    }

    /**
     * Same full reload as a login-level change: permissions first, then results.
     */
    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        loadPage(true);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }


    @Override
    protected SikuProjectSearchPresenter getMPresenter() {
        return new SikuProjectSearchPresenter(this);
    }

    /**
     * 获取筛选条件，组成受限时的描述语
     *
     * @return 类型站位动态描述
     */
    protected String getFilterDescribe() {
        // Uses the permission describe text when permissions are loaded, otherwise the default
        // participating-unit hint.
        return permissionOption != null ? permissionOption.getDescribe() : ResourceUtils.getString(R.string.sky_special_participating_units_hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_search_siku_project;
    }

    /**
     * 是否显示提示Icon
     *
     * @return 是否显示设置
     */
    protected boolean isShowIconEnabled() {
        // Defaults to true while permissions are not loaded.
        return permissionOption != null ? permissionOption.isShowIcon() : true;
    }

    /**
     * 是否可使用参与单位筛选
     *
     * @return 是否可用
     */
    protected boolean isParticipatingUnits() {
        // Defaults to false while permissions are not loaded, which keeps the participating-unit
        // field disabled.
        return permissionOption != null ? permissionOption.isParticipatingUnits() : false;
    }

    /**
     * Turns on pull-to-refresh, manual load-more and automatic load-more for the result list.
     */
    @Override
    public void initView() {
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
    }

    /**
     * The three auxiliary lists are set up before the result list, then an empty keyword is set
     * and the permission chain is started.
     */
    @Override
    protected void initData() {
        mBindView.contentView.setLoadingViewBackground(R.color.rFCFCFD);
        mBindView.contentView.setErrorViewBackground(R.color.rFCFCFD);
        mBindView.contentView.setEmptyViewBackground(R.color.rFCFCFD);
        mBindView.addressLayout.setOnClickListener(this);
        mBindView.mShareImageView.setOnClickListener(this);
        initRecentSearchList();
        mBindView.backIcon.setOnClickListener(this);
        initBrowseList();
        initHotList();
        mBindView.action.setOnClickListener(this);
        mBindView.infoLayout.setOnClickListener(this);
        mBindView.commentLayout.setOnClickListener(this);
        mBindView.descLayout.setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.resourceIdRf).setOnClickListener(this);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.rFCFCFD);
        mBindView.recyclerLayout.setBackground(ResourceUtils.getDrawable(R.color.pageBackground));
        initResultList();
        // An empty keyword shows the pre-search view and clears pendingSearch without requesting
        // results.
        setKeyword("");
        // Flag -1 makes onPermissionResult skip the result fetch, so the first load only fetches
        // permissions, the recommended list and the filter options.
        loadData(-1);
    }

    /**
     * 重新设置关键字
     *
     * @param keyword String
     */
    public void setKeyword(String keyword) {
        // The view switch runs on every call. For example, "a" shows the pre-search view, stores
        // the keyword and sends no request, while "ab" shows results and requests page 1.
        try {
            toggleEmptyView(TextUtils.isEmpty(keyword) || keyword.length() < 2);
            // Setting the same non-empty keyword again stops here without refetching. An empty
            // keyword always passes.
            if (!TextUtils.isEmpty(keyword) && keyword.equals(this.keyword)) return;
            this.keyword = keyword;
            pendingSearch = !TextUtils.isEmpty(keyword);
            if (!TextUtils.isEmpty(this.keyword) && this.keyword.length() >= 2) {
                // loadPage(false) goes straight to page 1 without reloading permissions.
                loadPage(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls made before the view binding exists are ignored.
     */
    private void loadPage(boolean isFirst) {
        if (mBindView == null) {
            return;
        }
        // true reloads everything through loadData and the permission response. false resets to
        // page 1, zeroes the count, puts the list into its first-load state and fetches directly.
        if (isFirst) {
            loadData(1);
        } else {
            pageIndex = 1;
            showResultCount(0);
            mBindView.recyclerLayout.setStateType(StateType.FIRST);
            mPresenter.fetchSikuProjects();
        }
    }

    /**
     * 是否是有效的标签项
     */
    private boolean isValidLabel(String content) {
        // Empty values, "其他" and "空" are not shown as labels.
        if (TextUtils.isEmpty(content)) return false;
        return !"其他".equals(content) && !"空".equals(content);
    }

    /**
     * 绑定项目信息
     *
     * @param holder               RecyclerViewHolder
     * @param item ListBean
     */
    private void bindProjectItem(RecyclerViewHolder holder, SikuyipingtaiOptionResultsInfo.DataBean.ListBean item) {
        // The HTML title is parsed on each bind and stored on the row, where the project and count
        // clicks read its text.
        item.setTitle(TextUtils.isEmpty(item.getProjectName()) ? null : Html.fromHtml(item.getProjectName()));
        holder.setSpannedText(R.id.typeTitle, item.getTitle());
        // Labels are built once per row and cached on it. The ids are 1 for project type, 2 for
        // purpose and 4 for nature, and invalid values are skipped.
        if (item.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labels = new ArrayList<>();
            String projectType = item.getProjectType();
            if (isValidLabel(projectType)) {
                labels.add(new BaseMultipleChoiceInfo(1, projectType));
            }
            String projectPurpose = item.getPurpose();
            if (isValidLabel(projectPurpose)) {
                labels.add(new BaseMultipleChoiceInfo(2, projectPurpose));
            }
            String baseInfo = item.getNature();
            if (isValidLabel(baseInfo)) {
                labels.add(new BaseMultipleChoiceInfo(4, baseInfo));
            }
            item.setLabelList(labels);
        }
        RecyclerView list = holder.getView(R.id.listView);
        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        // The label strip is hidden when the row has no valid labels.
        if (labelList != null && labelList.size() > 0) {
            list.setVisibility(View.VISIBLE);
            bindLabelList(list, labelList);
        } else {
            list.setVisibility(View.GONE);
        }
        holder.setOptionalText(R.id.tenderName, R.id.tenderLayout, item.getBuildCorpName());
        // An investment of zero or less gives an empty text. Any other value is formatted with its
        // unit plus "万元".
        String money = item.getInvest() <= 0 ? "" : NumberFormatUtil.formatAmountWithUnit(item.getInvest()) + "万元";
        holder.setOptionalText(R.id.bidInfo, R.id.bidPrice, money);
        // The six stage counters are built once per row. Their ids 1 to 6 match the cases in
        // openProjectDetail. For example, a tap on "施工许可" with a count of 3 sends id 4, which
        // opens the construction permit list.
        if (item.getCountList() == null) {
            List<BaseMultipleChoiceInfo> choices = new ArrayList<>();
            choices.add(new BaseMultipleChoiceInfo(1, "招投标", item.getTender()));
            choices.add(new BaseMultipleChoiceInfo(2, "合同登记", item.getContract()));
            choices.add(new BaseMultipleChoiceInfo(3, "施工图审", item.getCensor()));
            choices.add(new BaseMultipleChoiceInfo(4, "施工许可", item.getLicence()));
            choices.add(new BaseMultipleChoiceInfo(5, "竣工验收", item.getCheck()));
            choices.add(new BaseMultipleChoiceInfo(6, "竣工备案", item.getCompletion()));
            item.setCountList(choices);
        }
        bindCountList((RecyclerView) holder.getView(R.id.countList), item.getCountList(), item.getPid(), item.getTitle() != null ? item.getTitle().toString() : "");
        // A tap on the company line opens company details, and a tap elsewhere in the row opens
        // the project.
        holder.setOnClick(R.id.tenderLayout, v -> onCompanyClick(item, v));
        holder.setOnClick(R.id.itemLayout, v -> onProjectClick(item, v));
    }

    /**
     * 绑定权限提示项（登录或会员）
     *
     * @param holder RecyclerViewHolder
     * @param item   ListBean
     */
    private void bindPermissionItem(RecyclerViewHolder holder, SikuyipingtaiOptionResultsInfo.DataBean.ListBean item) {
        // Type 1 rows show the describe text with a register button. Type 2 rows show it with a
        // member button that passes the row's trigger.
        if (item.getPermissionType() == 1) {
            holder.setPlainText(R.id.textParameter, item.getPermissionDescribe());
            holder.setOnClick(R.id.registerButton, v -> onRegisterClick(v));
        }
        if (item.getPermissionType() == 2) {
            holder.setPlainText(R.id.textParameter, item.getPermissionDescribe());
            holder.setOnClick(R.id.memberButton, v -> onPermissionMemberClick(item, v));
        }
    }

    /**
     * 绑定项目数量列表
     *
     * @param list      RecyclerView
     * @param itemList  List<BaseMultipleChoiceInfo>
     * @param pid       String
     * @param titleName String
     */
    private void bindCountList(RecyclerView list, List<BaseMultipleChoiceInfo> itemList, String pid, String titleName) {
        // The counters scroll horizontally inside the row, with nested scrolling off. A new
        // adapter is set on each bind, and the padding decoration is added only once.
        if (list != null) {
            list.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(manager);
            if (list.getItemDecorationCount() == 0) {
                list.addItemDecoration(new PaddingItemDecoration(4f, 0f, 4f, 0f, 0, 0));
            }
            list.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), itemList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean selected, BaseMultipleChoiceInfo item, int position) {
                    holder.setViewVisibility(R.id.viewSplit, position == 0 ? View.GONE : View.VISIBLE);
                    holder.setPlainText(R.id.choiceTitle, item.getName());
                    holder.setPlainText(R.id.choiceContent, String.valueOf(item.getCount()));
                    holder.setTextColorRes(R.id.choiceContent, item.getCount() > 0 ? R.color.colorPrimary : R.color.color999);
                    holder.setOnClick(R.id.itemLayout, v -> onCountClick(item, pid, titleName, v));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                    return R.layout.came_count_layout;
                }

                private void onCountClick(BaseMultipleChoiceInfo item, String pid, String titleName, View v) {
                    // Counters with zero or fewer records ignore taps.
                    if (item.getCount() <= 0) return;
                    openProjectDetail(item.getId(), pid, titleName, true);
                }
            });
        }
    }

    /**
     * 绑定大小文本
     *
     * @param list      RecyclerView
     * @param itemList List<BaseMultipleChoiceInfo>
     */
    private void bindLabelList(RecyclerView list, List<BaseMultipleChoiceInfo> itemList) {
        // Labels wrap across lines, with the spacing decoration added only once per view.
        if (list != null) {
            list.setNestedScrollingEnabled(false);
            list.setLayoutManager(new AutoLineFeedLayoutManager());
            if (list.getItemDecorationCount() == 0) {
                list.addItemDecoration(new SpaceItemDecoration(6f, 6f));
            }
            list.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), itemList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean selected, BaseMultipleChoiceInfo item, int position) {
                    TextShape view = holder.getView(R.id.textTitle);
                    view.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                    // A tag with id 3 gets one colour pair, and every other id gets the other pair
                    // for fill and text.
                    view.setSolidColor(ResourceUtils.getColor(item.getId() == 3 ? R.color.rEBFBEB : R.color.r034D34));
                    view.setTextColor(ResourceUtils.getColor(item.getId() == 3 ? R.color.rEBFBEB : R.color.r51CB51));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return R.layout.siku_project_label_layout;
                }
            });
        }
    }

    /**
     * The list is cleared on page 1 before the response code is checked, so a failed first page
     * ends in the empty state.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onSearchResult(SikuyipingtaiOptionResultsInfo info) {
        try {
            mBindView.recyclerLayout.finishLoading();
            if (getPageIndex() == 1) {
                projectList.clear();
            }
            int size = 0;
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                SikuyipingtaiOptionResultsInfo.DataBean projectBean = info.getData();
                if (projectBean != null) {
                    showResultCount(projectBean.getTotalCount());
                    List<SikuyipingtaiOptionResultsInfo.DataBean.ListBean> list = projectBean.getList();
                    if (list != null) {
                        size = list.size();
                        if (size > 0) {
                            projectList.addAll(list);
                        }
                    }
                }
            }
            int len = projectList.size();
            // A page shorter than pageSize ends paging. For example, with pageSize 10, a page of 7
            // rows gives size 7 < 10 and no more loads. len is taken before any prompt row is
            // added.
            mBindView.recyclerLayout.updateLoadState(size < getPageSize(), true, len >= getPageSize());
            mBindView.recyclerLayout.setStateType(len == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The prompt row is added after the state is chosen, so it never turns an empty result
            // into the normal state.
            appendPermissionItem(len);
            if (projectAdapter != null) {
                projectAdapter.notifyDataSetChanged();
            }
            // Only a new search jumps back to the top, and appended pages keep the scroll
            // position.
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索-四库业绩-数据回调", e);
        }
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshFirstPage();
    }

    /**
     * The cap, trigger and describe text are taken from the page block, and the permission flags
     * from the option block.
     */
    @Override
    public void onPermissionResult(PermissionSikuProjectSearchInfo permissionInfo, int flag) {
        try {
            mBindView.recyclerLayout.finishLoading();
            if (ResponseCodeUtil.isSuccessOrPending(permissionInfo.getCode())) {
                PermissionSikuProjectSearchInfo.DataBean permissionBean = permissionInfo.getData();
                if (permissionBean != null) {
                    PermissionSikuProjectSearchInfo.DataBean.PageBean page = permissionBean.getPage();
                    if (page != null) {
                        maxDataSize = page.getMaxDataSize();
                        permissionTrigger = page.getTrigger();
                        permissionDescribe = page.getDescribe();
                        // The page size is the cap limited to 10, and a cap of zero or less also
                        // gives 10. For example, a cap of 5 gives 5, a cap of 0 gives 10 and a cap
                        // of 30 gives 10.
                        pageSize = Math.min((page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize()), 10);
                    }
                    permissionOption = permissionBean.getOption();
                }
                // Only loadPage(true) passes flag 1. It refetches results when the keyword has at
                // least two characters.
                if (flag == 1 && !TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2)
                    loadPage(false);
            } else {
                showToast(permissionInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }

        /*
         * 筛选项已加载则直接显示，否则继续加载推荐列表
         */
        if (optionsLoaded) {
            mBindView.contentView.setStateType(StateType.NORMAL);
        } else {
            // Runs even after a failed permission response, so the chain continues to the
            // recommended list until the options have loaded.
            mPresenter.loadSkyHotList();
        }
    }

    /**
     * 追加权限提示项
     */
    private void appendPermissionItem(int len) {
        // No prompt row is added for an empty result or an empty trigger, or while the count is
        // below maxDataSize. For example, with a cap of 10 and a "LOGIN" trigger, a first page of
        // 10 rows gets a login row and load-more is switched off.
        if (len <= 0) return;
        if (TextUtils.isEmpty(permissionTrigger)) return;
        if (len < maxDataSize) return;
        SikuyipingtaiOptionResultsInfo.DataBean.ListBean bean = new SikuyipingtaiOptionResultsInfo.DataBean.ListBean();
        bean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
        bean.setPermissionTrigger(permissionTrigger);
        bean.setPermissionDescribe(permissionDescribe);
        projectList.add(bean);
        mBindView.recyclerLayout.setNoMoreData(false, false);
        mBindView.recyclerLayout.setEnableLoadMore(false);
    }

    /**
     * A failed request zeroes the count, stops the loading indicators and shows the error view
     * with a retry action.
     */
    @Override
    public void loadError(Object info) {
        super.loadError(info);
        showResultCount(0);
        mBindView.recyclerLayout.finishLoading();
        mBindView.recyclerLayout.showErrorView(info, this::onRetryClick);
    }

    /**
     * Resets to page 1, zeroes the count, covers the content with the loading view and asks for
     * permissions. The flag is returned later in onPermissionResult.
     */
    private void loadData(int flag) {
        pageIndex = 1;
        showResultCount(0);
        mBindView.contentView.showLoading(null, true);
        mPresenter.loadPermissionPage(flag);
    }

    /**
     * 重新刷新页面数据
     */
    public void refreshFirstPage() {
        // Unlike loadPage(false), this keeps the current rows and count on screen until the
        // response arrives, and resets the no-more-data state first.
        pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false, true);
        mPresenter.fetchSikuProjects();
    }

    /**
     * 切换搜索前视图与结果列表的显示
     *
     * @param isEmpty boolean
     */
    private void toggleEmptyView(boolean isEmpty) {
        // true shows the pre-search scroll view and false shows the result list. The two are never
        // visible together.
        try {
            if (mBindView == null) return;
            mBindView.scrollView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBindView.recyclerLayout.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索企业列表", e);
        }
    }

    /**
     * Here only a plain success code counts, not the pending code accepted elsewhere.
     */
    @Override
    public void onSelectListResult(CommonAttributeSelectListInfo selectListResult) {
        if (ResponseCodeUtil.isSuccess(selectListResult.getCode())) {
            CommonAttributeSelectListInfo.DataBean data = selectListResult.getData();
            if (data != null) {
                CommonAttributeSelectListInfo.DataBean.SiKuSelectListBean bean = data.getSiKuSelectList();
                if (bean != null) {
                    projectTypeOptions.clear();
                    List<String> projectTypeList = bean.getProjectTypeList();
                    if (projectTypeList != null) {
                        int size = projectTypeList.size();
                        if (size > 0) {
                            // Each list starts with "不限" at id -1. Other entries get their index +
                            // 1, and empty strings are skipped, so ids can have gaps: ["A", "",
                            // "B"] gives ids 1 and 3.
                            projectTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                String content = projectTypeList.get(i);
                                if (TextUtils.isEmpty(content)) continue;
                                projectTypeOptions.add(new BaseMultipleChoiceInfo(i + 1, content, false));
                            }
                        }
                    }
                    purposeOptions.clear();
                    List<String> projectPurposeList = bean.getProjectPurposeList();
                    if (projectPurposeList != null) {
                        int size = projectPurposeList.size();
                        if (size > 0) {
                            purposeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                String content = projectPurposeList.get(i);
                                if (TextUtils.isEmpty(content)) continue;
                                purposeOptions.add(new BaseMultipleChoiceInfo(i + 1, content, false));
                            }
                        }
                    }
                }
            }
            // optionsLoaded is set only on success, so after a failure the next permission
            // response runs the recommended-list chain again.
            optionsLoaded = true;
            mBindView.contentView.setStateType(StateType.NORMAL);
        } else {
            showToast(selectListResult.getMsg());
            // The content leaves its loading state either way, so a failed option load still shows
            // the screen.
            mBindView.contentView.setStateType(StateType.NORMAL);
        }
    }

    /**
     * Resets the layout latch and counts so the next layout pass measures the tags again, then
     * adds the keyword to the cache (up to ten). A null or empty return keeps the old list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void reloadRecentSearch(String keyword) {
        canUpdateGrid = true;
        rowCount = 0;
        visibleItemCount = 0;
        List<CacheBrowseInfo> list = BrowseHistoryUtil.addBrowseRecord(searchCacheKey(), keyword, 10);
        if (list != null && list.size() > 0) {
            historyList.clear();
            historyList.addAll(list);
        }
        if (historyAdapter != null) {
            historyAdapter.setFixedItemCount(-1);
            historyAdapter.notifyDataSetChanged();
        }
        mBindView.infoLayout.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public void reloadPendingSearch() {
        try {
            // Each keyword is stored only once: the flag is cleared before the history write.
            if (pendingSearch) {
                pendingSearch = false;
                reloadRecentSearch(keyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private String browseCacheKey() {
        // Browse records are kept apart per user id.
        return "siku_project_recent_browsing_" + UserSession.getUserIdSafe();
    }

    /**
     * Empties both the shown list and the cached records, then hides the section.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearRecentBrowse() {
        browseList.clear();
        BrowseHistoryUtil.clearBrowseRecords(browseCacheKey());
        if (browseAdapter != null) {
            browseAdapter.notifyDataSetChanged();
        }
        mBindView.exceptionLayout.setVisibility(browseList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the searches and resets the layout measurement, the fixed tag count and the expanded
     * state, so new tags start collapsed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearRecentSearch() {
        historyList.clear();
        BrowseHistoryUtil.clearBrowseRecords(searchCacheKey());
        canUpdateGrid = true;
        rowCount = 0;
        visibleItemCount = 0;
        if (historyAdapter != null) {
            historyAdapter.setFixedItemCount(-1);
            historyAdapter.notifyDataSetChanged();
        }
        mBindView.infoLayout.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        gridMode = false;
    }

    private void showResultCount(int num) {
        // Zero or less is shown in grey and positive numbers in blue. For example, 25 puts the
        // number 25 in blue inside the sentence.
        String color = num <= 0 ? "#999999" : "#0081FF";
        mBindView.exceptionMessage.setText(Html.fromHtml("搜索到 <font color='" + color + "'>" + num + "</font> 条相关数据"));
    }

    /**
     * 刷新缓存最近3条最近浏览记录
     *
     * @param keyword     String
     * @param projectName String
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshRecentBrowse(String keyword, String projectName) {
        // The first argument is the project id from openProjectDetail, and the cache keeps three
        // records. An empty name is not recorded, and a null or empty return keeps the shown list.
        if (TextUtils.isEmpty(projectName)) return;
        List<CacheBrowseInfo> list = BrowseHistoryUtil.addBrowseRecord(browseCacheKey(), keyword, projectName, 3);
        if (list != null && list.size() > 0) {
            browseList.clear();
            browseList.addAll(list);
        }
        if (browseAdapter != null) {
            browseAdapter.notifyDataSetChanged();
        }
        mBindView.exceptionLayout.setVisibility(browseList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void openMemberCenter() {
        // Both popups are closed first. The type extra is added only when permissions are loaded.
        dismissPopups();
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        if (permissionOption != null) {
            bundle.putString("type", permissionOption.getTrigger());
        }
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    private void dismissPopups() {
        if (optionPickerPopup != null) {
            optionPickerPopup.dismiss();

        }
        if (searchInputPopup != null) {
            searchInputPopup.dismiss();
        }
    }

    private void showConfirmDialog(int flag, String content) {
        if (confirmDialog == null) {
            confirmDialog = new BaseConfirmDialog() {
                // Flag 1 clears browse records and flag 2 clears search records. Other flags only
                // run the base behaviour.
                @Override
                protected void onConfirmed(int flag) {
                    super.onConfirmed(flag);
                    if (flag == 1) {
                        clearRecentBrowse();
                    }
                    if (flag == 2) {
                        clearRecentSearch();
                    }
                }
            };
        }
        confirmDialog.show(flag, getContext(), true, content, "取消", "确认");
    }

    private String searchCacheKey() {
        // Search history is kept apart per user id.
        return "siku_project_recent_search_" + UserSession.getUserIdSafe();
    }

    private void openCompanyDetail(String companyId) {
        // An empty company id does nothing.
        if (TextUtils.isEmpty(companyId)) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    private void openProjectDetail(int itemId, String pid, String projectName, boolean refresh) {
        // An empty project id does nothing. itemId 1 to 6 open the stage lists matching the
        // counter ids, and any other value, such as -1, opens the general detail screen.
        if (TextUtils.isEmpty(pid)) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("pid", pid);
        bundle.putString("projectName", projectName);
        switch (itemId) {
            case 1:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYBiddingListActivity.class, bundle);
                break;
            case 2:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYContractRegistrationListActivity.class, bundle);
                break;
            case 3:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionDrawingReviewActivity.class, bundle);
                break;
            case 4:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionPermitListActivity.class, bundle);
                break;
            case 5:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionAcceptanceListActivity.class, bundle);
                break;
            case 6:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionFilingListActivity.class, bundle);
                break;
            default:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementDetailsActivity.class, bundle);
                break;
        }
        // The visit is recorded in the browse list only when refresh is true, keyed by the project
        // id.
        if (refresh) {
            refreshRecentBrowse(pid, projectName);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The listener is dropped, both popups are released, and every message kind is
            // removed, so no delayed flag clear or keyboard message runs after destruction.
            listener = null;
            if (optionPickerPopup != null) {
                optionPickerPopup.release();
                optionPickerPopup = null;
            }
            if (searchInputPopup != null) {
                searchInputPopup.release();
                searchInputPopup = null;
            }
            handler.removeMessages(-1);
            handler.removeMessages(-2);
            handler.removeMessages(-3);
            handler.removeMessages(-4);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            // The base destroy runs even when cleanup throws.
            super.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getNothing() {
        return null;
    }

    /**
     * Returns the page size set by the last permission response.
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getSelectedProjectTypes() {
        // The names are joined with commas, and a lone "不限" selection sends no filter. For
        // example, ["住宅", "商业"] gives "住宅,商业", while ["不限"] gives "".
        String selectedProjectTypes = TextUtils.join(",", this.selectedProjectTypes);
        return !"不限".equals(selectedProjectTypes) ? selectedProjectTypes : "";
    }

    @Override
    public String getSelectedPurposes() {
        // Same rule as the project types: a lone "不限" gives "".
        String selectedPurposes = TextUtils.join(",", this.selectedPurposes);
        return !"不限".equals(selectedPurposes) ? selectedPurposes : "";
    }

    @Override
    public String getSecondaryOrder() {
        return "";
    }

    public void onKeywordChanged(String keyword) {
        this.setKeyword(keyword);
    }

    /**
     * The two clear actions confirm before deleting. The two list filters ignore taps while their
     * options are empty or their panel is already open. The participating-unit popup has only the
     * open-flag guard.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fixedHistoryItem) {/*浏览记录清空*/
            showConfirmDialog(1, "是否清空全部浏览记录？");
        } else if (id == R.id.recordHistoryItem) {/*搜索记录清空*/
            showConfirmDialog(2, "是否清空全部搜索记录？");
        } else if (id == R.id.tertiaryButton) {/*项目类型*/
            if (projectTypeOptions.size() == 0) return;
            if (panelOneOpen) return;
            panelOneOpen = true;
            updateTabColors(1);
            showOptionPicker(1, projectTypeOptions);
        } else if (id == R.id.primaryButton) {/*工程目的*/
            if (purposeOptions.size() == 0) return;
            if (panelTwoOpen) return;
            panelTwoOpen = true;
            updateTabColors(2);
            showOptionPicker(2, purposeOptions);
        } else if (id == R.id.secondaryButton) {/*参与单位*/
            if (panelThreeOpen) return;
            panelThreeOpen = true;
            updateTabColors(3);
            showSearchInputPopup();
        } else if (id == R.id.moreIcon) {/*布局切换*/
            // Flips the expanded state and re-applies it with a notify, so the tag list redraws at
            // once.
            updateFilterIcon(true, gridMode = !gridMode);
        } else if (id == R.id.resourceIdRf) {/*跳转筛选页*/
            // The filter page always gets the keyword, and each filter only when it is not empty.
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("keyword", getKeyword());
            String projectType = getSelectedProjectTypes();
            if (!TextUtils.isEmpty(projectType)) {
                bundle.putString("projectType", projectType);
            }
            String projectPurpose = getSelectedPurposes();
            if (!TextUtils.isEmpty(projectPurpose)) {
                bundle.putString("projectPurpose", projectPurpose);
            }
            String participatingUnits = getParticipatingUnits();
            if (!TextUtils.isEmpty(participatingUnits)) {
                bundle.putString("participatingUnits", participatingUnits);
            }
            Navigator.getInstance().startActivityWithExtra(mContext, SikuyipingtaiOptionActivity.class, bundle);
        }
    }

    /**
     * true expands the tags with a fixed count of -1, and false limits them to visibleItemCount.
     * The expand control is kept invisible but still takes space when the tags fit on one row.
     * onRowsLaid passes false, and only the user toggle asks for a notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateFilterIcon(boolean notifyChanged, boolean flag) {
        mBindView.mMoreImageView.setImageResource(flag ? R.drawable.icon_k4_enable : R.drawable.icon_k4_selected);
        mBindView.addressLayout.setVisibility(rowCount == 1 ? View.INVISIBLE : View.VISIBLE);
        if (historyAdapter != null) {
            historyAdapter.setFixedItemCount(flag ? -1 : visibleItemCount);
            if (notifyChanged) {
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Messages are dispatched with the fragment held by the weak-reference base class, so posting
     * them keeps no strong link to the fragment.
     */
    private static class SearchHandler extends WeakReferenceHandler<HomeSearchFragment2> {

        public SearchHandler(HomeSearchFragment2 fragment) {
            super(fragment);
        }

        /**
         * Codes -1 to -3 reopen the project-type, purpose and participating-unit panels for
         * clicks. Code -4 shows the keyboard only if the popup field is still referenced, and
         * errors are only printed.
         */
        @Override
        protected void dispatchMessage(HomeSearchFragment2 fragment, Message msg) {
            if (msg.what == -1) {
                fragment.panelOneOpen = false;
            }
            if (msg.what == -2) {
                fragment.panelTwoOpen = false;
            }
            if (msg.what == -3) {
                fragment.panelThreeOpen = false;
            }
            if (msg.what == -4) {
                try {
                    if (fragment.keywordFieldRef != null) {
                        AppCompatEditText editText = fragment.keywordFieldRef.get();
                        if (editText != null) {
                            KeyboardUtil.showKeyboard(fragment.getContext(), editText, true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

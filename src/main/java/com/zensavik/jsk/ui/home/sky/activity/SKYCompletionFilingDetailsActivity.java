/*
 * Displays the details of one completion filing in a single vertical list: item 0 is a card of
 * filing fields, item 1 is the title of the related companies and people section, and later items
 * are one row per related party. The filing id comes from the launching intent. refreshData asks
 * the presenter for the filing details, and showDetails then starts a second request for the
 * related parties, which showRelevantDetails adds after the two placeholder items. Two tab views
 * scroll the list to item 0 or item 1. Scrolling in turn moves the tab highlight and switches the
 * container background between two drawables.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.SKYCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.SKYCompletionFilingRelevantDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerShapeBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.CompletionFilingDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.CompletionFilingDetailsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 竣工备案详情页面
 */
public class SKYCompletionFilingDetailsActivity extends BaseActivity<RecyclerShapeBinding, CompletionFilingDetailsPresenter> implements View.OnClickListener, CompletionFilingDetailsContract.CompletionFilingDetailsPresenter {
    // 竣工备案id
    private String filingId;
    // 竣工备案号
    private String completionNo;

    // 竣工备案详情
    private SKYCompletionFilingDetailsInfo.DataBean detailsData;

    // 滚动最后一条位置
    private int lastItemPosition;
    // 线性布局管理器
    private LinearLayoutManager layoutManager;
    // 当前选中的位置
    private int currentTab;
    // 模拟Header的背景状态：
    // 未滚动时是2，滚动后是1；
    // 0、表示的是未初始化状态
    private int viewMode;

    /**
     * Adapter data shared by all list items: indices 0 and 1 hold empty beans that only reserve
     * the card and the section title, so related parties start at index 2. It is cleared in
     * showDetails and filled in showRelevantDetails.
     */
    private final List<SKYCompletionFilingRelevantDetailsInfo.DataBean> relatedList = new ArrayList<>();
    private HeaderRecyclerAdapter<SKYCompletionFilingRelevantDetailsInfo.DataBean> adapter;

    /**
     * Creates the presenter with this activity as its view, which gives the presenter getProjectId
     * and getFilingNo.
     */
    @Override
    protected CompletionFilingDetailsPresenter getMPresenter() {
        return new CompletionFilingDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.resIdV2;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.resIdN9;
    }

    @Override
    protected void initView() {
        mBindView.toolbar.titleText.setText("竣工备案详情");
    }

    /**
     * The order matters: initRecycler creates layoutManager before setTabSelected(0, true) tries
     * to scroll with it. Without it, scrollToPosition's null check would quietly skip the scroll.
     */
    @Override
    protected void initData() {
        setViewMode(2);

        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.listLayout.setErrorViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.listLayout.setEmptyViewBackground(ResourceIds.Ids.resIdRq);

        initRecycler();

        // 默认选中第一个Tab
        setTabSelected(0, true);

        refreshData();
    }

    /**
     * Shows the list layout's loading call before the presenter request. showDetails,
     * showRelevantDetails or loadError later change that state.
     */
    private void refreshData() {
        mBindView.listLayout.load(null, true);
        mPresenter.loadDetails();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Reloads the whole page after the base class handles the verification code.
        refreshData();
    }

    /**
     * filingId stays null when the intent has no "actionBundleFlag" bundle or that bundle has no
     * "id". getProjectId then returns null.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != actionBundle) {
                filingId = actionBundle.getString("id");
            }
        }
    }

    /**
     * Three view ids are handled: one closes the screen, and the other two select tab 0 or tab 1
     * and scroll the list to the matching item.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.resIdW9) {
            finish();
        } else if (id == ResourceIds.Ids2.resIdKC) {
            setTabSelected(0, true);
        } else if (id == ResourceIds.Ids2.resIdLC) {
            setTabSelected(1, true);
        }
    }

    /**
     * 竣工备案号
     */
    @Override
    public String getFilingNo() {
        return completionNo;
    }

    /**
     * 刷新页面
     */
    private void onRetryClick(View view) {
        refreshData();
    }

    /**
     * 打开企业
     */
    private void openCompanyDetails(SKYCompletionFilingRelevantDetailsInfo.DataBean bean, View v) {
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", bean.getId());
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * 打开人员
     */
    private void openPersonDetails(SKYCompletionFilingRelevantDetailsInfo.DataBean bean, View v) {
        if (TextUtils.isEmpty(bean.getStaffId())) {
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("staffId", bean.getStaffId());
        bundle.putString("path", "https://wrap.example/pages/personnel/components/detail");
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 模拟Header
     */
    private void setViewMode(int mode) {
        if (viewMode == mode) {
            return;
        }

        viewMode = mode;
        if (viewMode == 1) {
            mBindView.container.setBackground(ResourceUtils.getDrawable(ResourceIds.DrawableIds2.resIdQ1));
        }
        if (viewMode == 2) {
            mBindView.container.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.resIdNp));
        }
    }

    /**
     * 填充视图
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showDetails(SKYCompletionFilingDetailsInfo info) {
        // A null info throws on getCode inside the try. This ends in the catch, which reports the
        // exception and shows the empty state.
        try {
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                SKYCompletionFilingDetailsInfo.DataBean data = info.getData();
                if (null == data) {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                    return;
                }

                // Stored for fillDetailFields, which binds item 0 each time the adapter redraws
                // it.
                detailsData = data;

                completionNo = data.getCompletionNo();
                mBindView.label.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());

                // 请求相关企业及人员
                relatedList.clear();
                relatedList.add(new SKYCompletionFilingRelevantDetailsInfo.DataBean());
                mPresenter.loadRelevantDetails();
            } else {
                // The response code was not accepted: show the server message and the empty state,
                // and skip the related-party request.
                showToast(info.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception ex) {
            CrashReporter.reportException("竣工备案详情", ex);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    /**
     * 填充header视图
     */
    private void fillDetailFields(RecyclerViewHolder helper) {
        // Numeric fields show "-" when the value is zero or negative, otherwise a formatted number
        // with a unit. For example, money 0 shows "-" and area 120 shows the formatted area plus
        // "平方米". Span is a string, so it is checked for emptiness before "米" is added.
        helper.setTextOrDash(ResourceIds.Ids2.resIdXA, detailsData.getEngineeringName());
        helper.setTextOrDash(ResourceIds.Ids2.resIdJI, detailsData.getScale());
        helper.setText(ResourceIds.Ids2.resIdVD, detailsData.getMoney() <= 0 ? "-" : NumberFormatUtil.formatTenThousand(detailsData.getMoney()) + "万元");
        helper.setText(ResourceIds.Ids2.resourceIdRu, detailsData.getArea() <= 0 ? "-" : NumberFormatUtil.formatDecimal(detailsData.getArea()) + "平方米");
        helper.setTextOrDash(ResourceIds.Ids2.resIdXJ, detailsData.getStartDate());
        helper.setTextOrDash(ResourceIds.Ids2.resIdNA, detailsData.getEndDate());
        helper.setText(ResourceIds.Ids2.resIdVC, detailsData.getLength() <= 0 ? "-" : NumberFormatUtil.formatTenThousand(detailsData.getLength()) + "米");
        helper.setText(ResourceIds.Ids2.resIdRJ, TextUtils.isEmpty(detailsData.getSpan()) ? "-" : detailsData.getSpan() + "米");
        helper.setTextOrDash(ResourceIds.Ids2.resourceIdQJ, detailsData.getStructure());
        helper.setTextOrDash(ResourceIds.Ids2.resIdIz, detailsData.getDataLevel());
        helper.setTextOrDash(ResourceIds.Ids2.resIdQx, detailsData.getCompletionNo());
        helper.setTextOrDash(ResourceIds.Ids2.resIdHG, detailsData.getProvinceCompletionNo());
        helper.setTextOrDash(ResourceIds.Ids2.resIdEC, detailsData.getLicenceNo());
        helper.setTextOrDash(ResourceIds.Ids2.resIdJz, detailsData.getDataSource());
        helper.setTextOrDash(ResourceIds.Ids2.resIdED, detailsData.getMark());
    }

    /**
     * 设置Tab
     */
    private void setTabSelected(int mode, boolean flag) {
        mBindView.firstShape.setSolidColor(ResourceUtils.getColor(mode == 0 ? ResourceIds.Ids.resIdS9 : ResourceIds.Ids.resIdX9));
        mBindView.firstShape.setTextColor(ResourceUtils.getColor(mode == 0 ? ResourceIds.Ids.stringE0 : ResourceIds.Ids.resIdY2));

        mBindView.secondShape.setSolidColor(ResourceUtils.getColor(mode >= 1 ? ResourceIds.Ids.resIdS9 : ResourceIds.Ids.resIdX9));
        mBindView.secondShape.setTextColor(ResourceUtils.getColor(mode >= 1 ? ResourceIds.Ids.stringE0 : ResourceIds.Ids.resIdY2));

        currentTab = mode;
        if (flag) {
            // 滚动
            scrollToPosition(mode);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // 初始化布局管理器
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Kept in a field because the scroll listener, scrollToPosition and getScrollOffset all
        // read visible positions from it.
        mBindView.recyclerView.setLayoutManager(layoutManager);

        adapter = new HeaderRecyclerAdapter<SKYCompletionFilingRelevantDetailsInfo.DataBean>(getContext(), relatedList) {
            @Override
            public int getLayoutType(SKYCompletionFilingRelevantDetailsInfo.DataBean item, int position) {
                // Item 0 uses the card layout, item 1 the section title layout, and every later
                // item shares the related-row layout.
                if (position == 0) {
                    return ResourceIds.Colors.resIdCa;
                } else if (position == 1) {
                    return ResourceIds.Colors.resIdM9;
                } else {
                    return ResourceIds.Colors.resIdBa;
                }
            }

            @Override
            public void convert(RecyclerViewHolder helper, boolean hasHeader, SKYCompletionFilingRelevantDetailsInfo.DataBean item, int position) {
                // The null check keeps the card empty if it is ever bound before showDetails
                // stores data.
                if (position == 0 && null != detailsData) {
                    fillDetailFields(helper);
                }
                if (position == 1) {
                    helper.setText(ResourceIds.Ids2.resIdQL, "相关企业及人员");
                    // relatedList.size() <= 2 means only the two placeholders are present, so this
                    // view is visible only when there are no related parties.
                    helper.setViewVisibility(ResourceIds.Ids2.resIdNE, relatedList.size() <= 2 ? View.VISIBLE : View.GONE);
                }
                if (position > 1) {
                    bindRelevantRow(helper, item, position);
                }
            }
        };
        mBindView.recyclerView.setAdapter(adapter);

        mBindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tab sync runs only once scrolling stops, not during a fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (null == layoutManager) {
                    return;
                }

                int position = -1;
                // When the last item is visible, the first visible item may still be the card.
                // Using lastItemPosition instead lets a list scrolled to its end select the second
                // tab. For example, with five items and item 4 visible, position is 4, so mode is
                // >= 1 and the second tab is highlighted. Before the related data arrives,
                // lastItemPosition is 0.
                if (layoutManager.findLastVisibleItemPosition() == lastItemPosition) {
                    position = lastItemPosition;
                } else {
                    position = layoutManager.findFirstVisibleItemPosition();
                }
                if (position == -1) {
                    return;
                }

                if (currentTab != position) {
                    currentTab = position;
                }
                setTabSelected(currentTab, false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 模拟Header
                setViewMode(getScrollOffset() > 0 ? 1 : 2);
            }
        });
    }

    /**
     * 绑定相关企业及人员条目
     */
    private void bindRelevantRow(RecyclerViewHolder helper, SKYCompletionFilingRelevantDetailsInfo.DataBean bean, int position) {
        // INVISIBLE rather than GONE hides this view on the first related row but keeps its space,
        // so all rows keep the same height.
        helper.setViewVisibility(ResourceIds.Ids2.resIdVO, position == 2 ? View.INVISIBLE : View.VISIBLE);
        helper.setTextOrDash(ResourceIds.Ids2.resIdBy, bean.getCorpName());
        helper.setTextOrDash(ResourceIds.Ids2.resIdCy, bean.getCorpRole());
        helper.setTextOrDash(ResourceIds.Ids2.resIdFF, bean.getPersonName());
        helper.setTextOrDash(ResourceIds.Ids2.resIdGF, bean.getPersonRole());

        helper.setTextColor(ResourceIds.Ids2.resIdBy, TextUtils.isEmpty(bean.getId()) ? ResourceIds.Ids.resIdY2 : ResourceIds.Ids.stringE0);
        helper.setTextColor(ResourceIds.Ids2.resIdFF, TextUtils.isEmpty(bean.getStaffId()) ? ResourceIds.Ids.resIdY2 : ResourceIds.Ids.stringE0);

        // Listeners are set again on every bind because row views are recycled for other beans.
        helper.setOnClick(ResourceIds.Ids2.resIdBy, view -> openCompanyDetails(bean, view));
        helper.setOnClick(ResourceIds.Ids2.resIdFF, view -> openPersonDetails(bean, view));
    }

    /**
     * 滚动到指定位置
     */
    private void scrollToPosition(int index) {
        if (null != layoutManager) {
            // An offset of 0 places the target item's top at the top of the list.
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * 估算列表滚动距离，无法计算时返回-1
     */
    public int getScrollOffset() {
        if (null != layoutManager) {
            try {
                int position = layoutManager.findFirstVisibleItemPosition();
                View firstView = layoutManager.findViewByPosition(position);
                if (firstView != null) {
                    return position * firstView.getHeight() - firstView.getTop();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                CrashReporter.reportException(getClass().getName(), ex);
            }
        }
        return -1;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showRelevantDetails(SKYCompletionFilingRelevantDetailsInfo info) {
        try {
            // Item 1's placeholder is added even when the request fails, so the section title
            // still appears, with its no-data view.
            relatedList.add(new SKYCompletionFilingRelevantDetailsInfo.DataBean());
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                List<SKYCompletionFilingRelevantDetailsInfo.DataBean> relevantList = info.getData();
                if (null != relevantList && relevantList.size() > 0) {
                    relatedList.addAll(relevantList);
                }
            } else {
                showToast(info.getMsg());
            }

            // Index of the last item, read by the scroll listener. With two placeholders and three
            // parties, the list has five items and this is 4.
            lastItemPosition = relatedList.size() - 1;

            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }

            // The list becomes NORMAL even after a failed response, so the already loaded details
            // stay visible. An exception thrown before this line leaves the list in its previous
            // state.
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception ex) {
            CrashReporter.reportException("竣工备案详情-相关企业人员", ex);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry action calls onRetryClick, which runs refreshData again.
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

    @Override
    public String getProjectId() {
        return filingId;
    }
}

/*
 * Shows one highway project's summary card and two icon grids, filling them from a chain of
 * presenter callbacks. Loading starts in loadDetails; onBodyDetailsLoaded fills the header, resets
 * bodyList and calls the next presenter step. Each later callback appends its cells to bodyList or
 * sectionList and then calls the next step, until onSectionDesignLoaded refreshes the outer list
 * and shows it. The outer adapter binds two groups, and each bind rebuilds the inner grid from
 * that group's shared list, so the grids show whatever the lists hold at the last refresh. Tapping
 * a cell opens a sub page with the project id and name, and the title-bar icon toggles the collect
 * state kept in isCollected.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.highway.mvp.ProjectContract;

import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CommonGridInfo;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.bean.HighwayProjectBodyStructureListInfo;
import com.zensavik.jsk.bean.HighwayProjectContractSectionInfo;
import com.zensavik.jsk.bean.HighwayProjectSectionDesignInfo;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayProjectDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.databinding.NestedScrollBinding2;

import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.TextShape;

public class HighwayProjectBodyDetailsActivity extends BaseActivity<NestedScrollBinding2, HighwayProjectDetailPresenter> implements ProjectContract.ProjectView, View.OnClickListener {

    /**
     * Set from the details response and returned as the request tag, so collecting and the
     * resume-time presenter call both wait until it is non-empty.
     */
    private String projectName;
    /**
     * Read from the launching intent's "actionBundleFlag" bundle, returned by getSessionId and
     * passed as "id" to every sub page.
     */
    private String projectId;
    /**
     * 0 while the scroll view is at the top and 1 once it has scrolled, so the title background is
     * swapped only when this state changes, not on every scroll event.
     */
    private int scrollState;

    /**
     * Kept in step with the icon by updateCollectIcon, its only writer; onClick reads it to choose
     * between cancel and collect.
     */
    private boolean isCollected;

    /**
     * Outer two-group adapter; onSectionDesignLoaded notifies it once the last grid cell has been
     * appended.
     */
    private HeaderRecyclerAdapter<CommonGridInfo> adapter;

    /**
     * The two fixed group headers; the second argument is the group type, where 1 selects bodyList
     * and any other type selects sectionList in setupSectionRecycler.
     */
    private final List<CommonGridInfo> basicInfoList = new ArrayList<>();
    /**
     * Filled in two steps: three fixed cells in onBodyDetailsLoaded, then three more in
     * onBodyStructureLoaded.
     */
    private final List<CommonGridInfo> bodyList = new ArrayList<>();
    /**
     * Ends with five cells: four from onContractSectionLoaded types 0 to 3 and one from
     * onSectionDesignLoaded.
     */
    private final List<CommonGridInfo> sectionList = new ArrayList<>();

    /**
     * Set to 1 when the details' dates hold an entry of type 0 or type 1, and carried into the
     * count of the handover and completion cells; nothing in this class sets them back to 0.
     */
    private int handoverFlag = 0;
    private int completionFlag = 0;

    @Override
    protected HighwayProjectDetailPresenter getMPresenter() {
        // The presenter gets this view and returns each result through the callbacks below.
        return new HighwayProjectDetailPresenter(this);
    }

    @Override
    public String getCompanyName() {
        return "项目主体";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_details;
    }

    @Override
    public String getSessionId() {
        return projectId;
    }

    @Override
    public String getRequestTag() {
        return projectName;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        Intent intent = this.getIntent();

        //接收请求跳入界面时传递的参数
        if (intent != null) {
            // Without the bundle or its "id" key, projectId stays null.
            Bundle bundleExtra = intent.getBundleExtra("actionBundleFlag");

            if (bundleExtra != null) {
                projectId = bundleExtra.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        loadDetails();
    }

    @Override
    protected void initView() {
        mBindView.includeFooter.captionText.setText("全国公路项目主体详情");
        // Both the first and third title-bar icons route to onClick, which dispatches on the view
        // id.
        mBindView.includeFooter.iconThree.setVisibility(View.VISIBLE);
        mBindView.includeFooter.iconOne.setOnClickListener(this);
        mBindView.includeFooter.iconThree.setOnClickListener(this);

        // Starts as not collected until a collect-status response arrives.
        updateCollectIcon(false);

        mBindView.list.setLoadingViewBackground(R.color.page_background);
        mBindView.list.setErrorViewBackground(R.color.page_background);
        mBindView.list.setEmptyViewBackground(R.color.page_background);

        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        // Added before setupSectionRecycler, because the outer adapter is built over this list.
        basicInfoList.add(new CommonGridInfo("基本信息", 1));
        basicInfoList.add(new CommonGridInfo("合同段信息", 2));

        setupSectionRecycler();
    }

    // category 1: project body grid, category 2: contract section grid
    private void openSubPage(int category, int count, int index) {
        // Both categories share one bundle with the project id and name; an index with no matching
        // case opens nothing.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", getSessionId());
        bundle.putString("projectName", projectName);

        if (category == 1) {
            switch (index) {
                case 1:
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyBasicInfoDetailsActivity.class, bundle);
                    break;
                case 2:
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyBridgeWorksDetailsActivity.class, bundle);
                    break;
                case 3:
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyTunnelingDetailsActivity.class, bundle);
                    break;
                case 4:
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyStructureListActivity.class, bundle);
                    break;
                case 5:
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyProjectHandoverListActivity.class, bundle);
                    break;
                case 6:
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyProjectCompletionListActivity.class, bundle);
                    break;
            }
        }

        if (category == 2) {
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Types 0 to 3 all open the same list page and pass the cell type as "type";
                    // the design cell, type 4, opens its own list with type 0.
                    bundle.putInt("type", index);
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayContractSectionListActivity.class, bundle);
                    break;
                case 4:
                    bundle.putInt("type", 0);
                    Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectSectionDesignInfoListActivity.class, bundle);
                    break;
            }
        }
    }

    private void loadDetails() {
        // The loading view stays up until onSectionDesignLoaded sets NORMAL, a failure sets EMPTY,
        // or the error view appears; retry re-enters here.
        mBindView.list.showLoadingView(null, true);

        mPresenter.onEditSuccess();
    }

    @Override
    public int getPageIndex() {
        // No paging on this page, so index and size are both 0.
        return 0;
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling from 0 to, say, 40 sets state 1 and the scrolled drawable once; later positive
        // offsets change nothing until scrollY is back to 0.
        if (scrollY > 0 && scrollState == 0) {
            scrollState = 1;

            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_title_bar_scrolled));
        }

        if (scrollY == 0 && scrollState == 1) {
            scrollState = 0;

            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.title_bar_background));
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);

        // The retry button reruns loadDetails, which restarts the whole callback chain.
        mBindView.list.showErrorView(error, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    private void onRetryClick(View v) {
        loadDetails();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The header image closes the page; the first action image toggles the collect state.
        if (id == R.id.headerImage) {
            finish();
        } else if (id == R.id.firstActionImage) {
            // Collecting needs a connection and a loaded project name; otherwise the tap only
            // shows a toast or does nothing.
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }

            if (TextUtils.isEmpty(getRequestTag())) {
                return;
            }

            if (isCollected) {
                mPresenter.onCancelClick();
            } else {
                mPresenter.onCollectClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped on the first resume, while projectName is still null; later resumes, such as
        // coming back from a sub page, call the presenter again.
        if (!TextUtils.isEmpty(getRequestTag())) {
            mPresenter.onFollowClick();
        }
    }

    private void updateCollectIcon(boolean flag) {
        isCollected = flag;

        mBindView.includeFooter.iconThree.setImageResource(flag ? R.drawable.ic_collected : R.drawable.ic_uncollected);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo res) {
        // A null res throws inside this try. The exception is printed and the list shows the
        // error view with a retry.
        try {
            if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
                HighwayProjectBodyDetailsInfo.DataBean bean = res.getData();
                if (bean != null) {
                    // Stored first so that getRequestTag is non-empty for the presenter calls just
                    // below.
                    projectName = bean.getProjectName();

                    mPresenter.onHideView();
                    mPresenter.onFollowClick();

                    // Tag ids 1 and 2 hold the level and the nature, and each is added only when
                    // non-empty.
                    List<BaseMultipleChoiceInfo> lockedInfoList = new ArrayList<>();

                    if (!TextUtils.isEmpty(bean.getLevel())) {
                        lockedInfoList.add(new BaseMultipleChoiceInfo(1, bean.getLevel(), false));
                    }

                    if (!TextUtils.isEmpty(bean.getNature())) {
                        lockedInfoList.add(new BaseMultipleChoiceInfo(2, bean.getNature(), false));
                    }

                    // Hiding is needed because setupTagList returns early on an empty list and
                    // would leave any previous adapter in place.
                    mBindView.NoTouchScrollRecyclerView2.setVisibility(lockedInfoList.size() == 0 ? View.GONE : View.VISIBLE);

                    setupTagList(mBindView.NoTouchScrollRecyclerView2, lockedInfoList);

                    mBindView.amountText.setText(TextUtils.isEmpty(bean.getProjectName()) ? "-" : bean.getProjectName());
                    mBindView.dateText.setText(TextUtils.isEmpty(bean.getConstructionUnit()) ? "-" : bean.getConstructionUnit());
                    // A non-positive estimate shows "-"; otherwise the formatted number is
                    // followed by the unit 万元.
                    mBindView.remarkText.setText(bean.getEstimate() <= 0 ? "-" : (NumberFormatUtil.formatNumber(bean.getEstimate()) + "万元"));
                    mBindView.nameText.setText(!TextUtils.isEmpty(bean.getArea()) ? bean.getArea() : "-");

                    // Cleared so that a retry does not stack cells; the fixed cells use -1 as
                    // their count.
                    bodyList.clear();

                    bodyList.add(new CommonGridInfo("项目主体", R.drawable.ic_project_body, -1, 1));
                    bodyList.add(new CommonGridInfo("桥梁工程", R.drawable.ic_bridge_works, -1, 2));
                    bodyList.add(new CommonGridInfo("隧道工程", R.drawable.ic_tunneling, -1, 3));

                    List<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> dates = bean.getDates();

                    // Only types 0 and 1 are read; other types and an empty or null list leave
                    // both flags unchanged.
                    if (dates != null && dates.size() > 0) {
                        for (HighwayProjectBodyDetailsInfo.DataBean.DatesBean subBean : dates) {
                            if (subBean.getType() == 0) {
                                handoverFlag = 1;
                            }

                            if (subBean.getType() == 1) {
                                completionFlag = 1;
                            }
                        }
                    }

                    // Continues the chain; the rest of bodyList is appended in
                    // onBodyStructureLoaded.
                    mPresenter.onOpenDetail();
                } else {
                    // Missing data ends the chain here, with the list in its empty state.
                    mBindView.list.setStateType(StateType.EMPTY);
                }
            } else {
                mBindView.list.setStateType(StateType.EMPTY);
                showToast(res.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBindView.list.showErrorView(e, this::onRetryClick);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyStructureLoaded(HighwayProjectBodyStructureListInfo res) {
        // Stays 0 when the response is null, fails or has no data, and the structure cell is still
        // added.
        int count = 0;

        if (res != null) {
            if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
                HighwayProjectBodyStructureListInfo.DataBean bean = res.getData();
                if (bean != null) {
                    count = bean.getTotalCount();
                }
            } else {
                showToast(res.getMsg());
            }
        }

        // Appended after the three fixed cells, giving six cells, which the 4-column grid lays out
        // as a row of 4 and a row of 2.
        bodyList.add(new CommonGridInfo("结构物", R.drawable.ic_structure, count, 4));
        bodyList.add(new CommonGridInfo("项目交工", R.drawable.ic_project_handover, handoverFlag, 5));
        bodyList.add(new CommonGridInfo("项目竣工", R.drawable.ic_project_completion, completionFlag, 6));

        // Step 0 continues with the contract-section counts, which arrive in
        // onContractSectionLoaded.
        mPresenter.onStepChanged(0);
    }

    @Override
    public void onContractSectionLoaded(int type, HighwayProjectContractSectionInfo res) {
        int count = 0;

        if (res != null) {
            if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
                HighwayProjectContractSectionInfo.DataBean bean = res.getData();

                if (bean != null) {
                    count = bean.getTotalCount();
                }
            } else {
                showToast(res.getMsg());
            }
        }

        // Each type adds its cell and calls the next step. An unknown type adds nothing and calls
        // no further presenter step.
        switch (type) {
            case 0:
                // Cleared only for type 0, so types 1 to 3 and the design cell append after it; a
                // callback arriving out of this order would misplace cells.
                sectionList.clear();
                sectionList.add(new CommonGridInfo("施工合同段", R.drawable.ic_construction_contract_section, count, 0));

                mPresenter.onStepChanged(1);
                break;
            case 1:
                sectionList.add(new CommonGridInfo("监理合同段", R.drawable.ic_supervision_contract_section, count, 1));

                mPresenter.onStepChanged(2);
                break;
            case 2:
                sectionList.add(new CommonGridInfo("设计合同段", R.drawable.ic_design_contract_section, count, 2));

                mPresenter.onStepChanged(3);
                break;
            case 3:
                sectionList.add(new CommonGridInfo("检测工地试验室", R.drawable.ic_testing_laboratory, count, 3));

                // After type 3 the chain moves on to the section design count, which ends in
                // onSectionDesignLoaded.
                mPresenter.onReloadData();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSectionDesignLoaded(HighwayProjectSectionDesignInfo res) {
        int count = 0;

        if (res != null) {
            if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
                HighwayProjectSectionDesignInfo.DataBean bean = res.getData();
                if (bean != null) {
                    count = bean.getTotalCount();
                }
            } else {
                showToast(res.getMsg());
            }
        }

        sectionList.add(new CommonGridInfo("分段设计信息", R.drawable.ic_section_design, count, 4));

        // Rebinding the outer groups rebuilds both inner grids from the now complete lists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Ends the loading view started in loadDetails.
        mBindView.list.setStateType(StateType.NORMAL);
    }

    @Override
    public void onBaseResponse(BaseResponseModel res) {
        // Only a failure is shown; success needs no visible change.
        if (!ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
            showToast(res.getMsg());
        }
    }

    @Override
    public void onCollectCancelResponse(BaseResponseModel res) {
        // The icon changes only after the server accepts the request, so a failed cancel leaves
        // isCollected as it was.
        if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
            showToast("取消收藏");

            updateCollectIcon(false);
        } else {
            showToast(res.getMsg());
        }
    }

    @Override
    public void onCollectResponse(BaseResponseModel res) {
        if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
            showToast("收藏成功");

            updateCollectIcon(true);
        } else {
            showToast(res.getMsg());
        }
    }

    @Override
    public void onCollectStatus(AppUserCollectStatusInfo res) {
        // The response data is the collected flag, which sets both the icon and isCollected.
        if (ResponseCodeUtil.isSuccessOrPending(res.getCode())) {
            updateCollectIcon(res.getData());
        } else {
            showToast(res.getMsg());
        }
    }

    private void setupBodyRecycler(RecyclerView mList, int category, List<CommonGridInfo> dataList) {
        if (mList != null) {
            // Each bind creates a fresh 4-column layout manager and adapter over the shared list.
            mList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mList.setAdapter(new HeaderRecyclerAdapter<CommonGridInfo>(getContext(), dataList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonGridInfo info, int position) {
                    TextView mTitle = holder.getView(R.id.tv_title);
                    mTitle.setText(info.getTitle());
                    mTitle.setTextColor(ResourceUtils.getColor(R.color.text_title));

                    TextView mRemark = holder.getView(R.id.tv_count);
                    // A count of -1 draws as an empty string instead of a number.
                    mRemark.setText(info.getCount() == -1 ? "" : String.valueOf(info.getCount()));
                    mRemark.setTextColor(ResourceUtils.getColor(R.color.text_count));
                    // In the body grid (category == 1) the count view is INVISIBLE, so it still
                    // takes up space. In the section grid the count is shown, except for -1, which
                    // draws as an empty string.
                    mRemark.setVisibility(category == 1 ? View.INVISIBLE : View.VISIBLE);

                    ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(info.getIcon());

                    holder.setBackgroundRes(R.id.ll_item, R.drawable.bg_grid_item);
                    // The click passes the bound cell's category and type, which openSubPage uses
                    // to pick the page.
                    holder.setOnClick(R.id.ll_item, v -> {
                        handleClick(category, info, v);
                    });
                }

                @Override
                public int getLayoutType(CommonGridInfo model, int position) {
                    return R.layout.item_highway_grid;
                }

                private void handleClick(int category, CommonGridInfo info, View v) {
                    HighwayProjectBodyDetailsActivity.this.openSubPage(category, info.getCount(), info.getType());
                }
            });
        }
    }

    private void setupSectionRecycler() {
        // Called once per group row; the group type chooses the list and becomes the category used
        // when its cells are clicked.
        adapter = new HeaderRecyclerAdapter<CommonGridInfo>(getContext(), basicInfoList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonGridInfo info, int position) {
                holder.setText3(R.id.tv_group_title, info.getTitle());

                RecyclerView mList = holder.getView(R.id.rv_grid);
                // Group type 1 gets bodyList; any other type gets sectionList.
                setupBodyRecycler(mList, info.getType(), info.getType() == 1 ? bodyList : sectionList);
            }

            @Override
            public int getLayoutType(CommonGridInfo model, int position) {
                return R.layout.item_highway_grid_group;
            }
        };

        // Vertical list of the two groups, with spacing added once here at setup.
        mBindView.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.itemList.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.itemList.setAdapter(adapter);
    }

    private void setupTagList(
            NoTouchScrollRecyclerView mList,
            List<BaseMultipleChoiceInfo> dataList) {
        // A null or empty tag list leaves the view untouched.
        if (dataList == null) {
            return;
        }

        if (dataList.size() == 0) {
            return;
        }

        mList.setNestedScrollingEnabled(false);
        mList.setLayoutManager(new AutoLineFeedLayoutManager());

        // Added only when none exists, so a repeated details load does not stack spacing.
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpaceItemDecoration(-1.0F, 6.0F, 6.0F, -1));
        }

        mList.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, BaseMultipleChoiceInfo model, int position) {
                TextShape mDetails = holder.getView(R.id.tv_title);
                // Tag names are rendered as HTML, and an empty name shows an empty string.
                mDetails.setText(TextUtils.isEmpty(model.getName()) ? "" : Html.fromHtml(model.getName()));
                mDetails.setSolidColor(ResourceUtils.getColor(R.color.tag_background));
                mDetails.setTextColor(ResourceUtils.getColor(R.color.tag_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo model, int position) {
                return R.layout.item_tag;
            }
        });
    }
}

/*
 * Shows the monitoring dimensions as a list of on/off switches and keeps them in step with the
 * server. Loading takes two replies from the presenter. First, queryMonitorDynamicType fills
 * dimensionList and calls onFollowSuccess. Then queryPushConfiguration marks as open each
 * dimension whose name the server lists, and only then shows the list. A switch tap builds in
 * openDimensionNames the full set of names that should be open after the change, exposes it
 * through getPushTypes and asks the presenter to save it; handlePushResult applies the change to
 * the row once the server accepts it, and pushInFlight refuses further taps until that reply or
 * loadError arrives.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.TouchEventSwitch;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.MonitorDynamicTypeInfo;
import com.zensavik.jsk.bean.QueryMonitoringPushConfigurationInfo;
import com.zensavik.jsk.databinding.RecyclerListBinding11;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorSettingPresenterImpl;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import monitor.MonitorPushContract;

public class MonitoringDimensionSettingsActivity extends BaseActivity<RecyclerListBinding11, MonitorSettingPresenterImpl> implements View.OnClickListener, MonitorPushContract.MonitorPushPresenter {
    /**
     * Rows shown by the adapter; the field is final and passed to the adapter, so it is always
     * cleared and refilled in place, never reassigned.
     */
    private final List<MonitorDynamicTypeInfo.DataBean> dimensionList = new ArrayList<>();
    /**
     * Names that should be open once the pending toggle is saved, rebuilt from scratch by
     * updateSelectedDimensions on every accepted tap and returned as is by getPushTypes.
     */
    private final List<String> openDimensionNames = new ArrayList<>();
    /**
     * True while a toggle request is waiting for its reply.
     */
    private boolean pushInFlight;
    private HeaderRecyclerAdapter<MonitorDynamicTypeInfo.DataBean> adapter;

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityMonitoringDimensionSettings;
    }

    /**
     * When the base class calls this refresh hook, the whole load runs again starting from the
     * loading view.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(true);
    }

    @Override
    protected void getVerificationRefresh(int postType) {
        super.getVerificationRefresh(postType);
        loadData(true);
    }

    @Override
    public void handlePushResult(BaseResponseModel baseResponseModel, boolean open, int position) {
        // Cleared before anything else, on success and failure alike, so the next tap is accepted
        // whatever the reply says.
        pushInFlight = false;
        try {
            // On success only the tapped row changes: its bean takes the requested state and just
            // that item is redrawn. On failure the bean is untouched, so the row keeps its old
            // state the next time it is bound.
            if (ResponseCodeUtil.isSuccess(baseResponseModel.getCode())) {
                if (dimensionList.size() > 0) {
                    dimensionList.get(position).setOpen(open);
                }
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            } else {
                showToast(baseResponseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // First load passes false because initView has already put the layout in the loading
        // state.
        loadData(false);
    }

    @Override
    protected void initView() {
        mBindView.toolbarIncluded.text.setText("监控维度");
        mBindView.toolbarIncluded.iconA.setOnClickListener(this);
        mBindView.toolbarIncluded.container.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.pageBackground));
        mBindView.itemsLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.itemsLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.itemsLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);
        // Loading state; it stays until queryPushConfiguration, an empty reply or loadError
        // replaces it.
        mBindView.itemsLayout.setStateType(StateType.FIRST);
        initAdapter();
    }

    @Override
    public void loadError(Object flag) {
        super.loadError(flag);
        // A failed request also clears the busy flag; otherwise a failed toggle would make every
        // switch ignore taps for as long as the screen is open.
        pushInFlight = false;
        // The error view's retry goes through onRetryClick, which checks the network before
        // reloading.
        mBindView.itemsLayout.showError(flag, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left image closes the screen; clicks with any other id do nothing
        // here.
        if (v.getId() == com.app.resources.R.id.image_text_first_image) {
            finish();
        }
    }

    @Override
    protected MonitorSettingPresenterImpl getMPresenter() {
        return new MonitorSettingPresenterImpl(this);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * Counts open dimensions so that closing one is allowed only while another stays open. With
     * two open it returns true and the tap goes ahead; with one open it returns false and the
     * switch listener shows a toast instead.
     */
    private boolean isAtLeastTwoOpen() {
        int open = 0;
        for (MonitorDynamicTypeInfo.DataBean bean : dimensionList) {
            if (bean.isOpen()) {
                open++;
            }
        }
        return open >= 2;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryPushConfiguration(QueryMonitoringPushConfigurationInfo monitorPushConfigurationInfo) {
        try {
            if (ResponseCodeUtil.isSuccess(monitorPushConfigurationInfo.getCode())) {
                QueryMonitoringPushConfigurationInfo.DataBean responseData = monitorPushConfigurationInfo.getData();
                // A success with no data leaves every bean as it was, but the list is still shown
                // below.
                if (responseData != null) {
                    List<String> pushTypeList = responseData.getDimensions();
                    // Each bean is first reset to closed and then opened only if its name appears
                    // in the server's list, so a null or empty list leaves all closed and empty
                    // names never match. Example: server list ["A"] with beans A and B gives A
                    // open and B closed.
                    for (MonitorDynamicTypeInfo.DataBean bean : dimensionList) {
                        bean.setOpen(false);
                        if (pushTypeList != null && pushTypeList.size() > 0) {
                            for (String type : pushTypeList) {
                                if (!TextUtils.isEmpty(type)) {
                                    if (type.equals(bean.getDimensionName())) {
                                        bean.setOpen(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The whole list is redrawn because any number of rows may have changed state.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The list becomes visible only here, once this reply has arrived. Loading
                // the type list alone leaves the loading view up.
                mBindView.itemsLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(monitorPushConfigurationInfo.getMsg());
                // A failed configuration query shows the empty view even though the dimension
                // types were loaded.
                mBindView.itemsLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryMonitorDynamicType(MonitorDynamicTypeInfo monitorInfoDimension) {
        try {
            // Cleared before the code is checked, so a failure or an empty reply leaves no rows
            // from an earlier load behind.
            dimensionList.clear();
            if (ResponseCodeUtil.isSuccess(monitorInfoDimension.getCode())) {
                List<MonitorDynamicTypeInfo.DataBean> beanList = monitorInfoDimension.getData();
                if (beanList != null && beanList.size() > 0) {
                    dimensionList.addAll(beanList);
                    // The presenter is asked for the next step only when there are dimensions to
                    // match; an empty type list stops at the empty view.
                    mPresenter.onFollowSuccess();
                } else {
                    mBindView.itemsLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(monitorInfoDimension.getMsg());
                mBindView.itemsLayout.setStateType(StateType.EMPTY);
            }
            // Redrawn on every path, failure included, because the list was cleared above.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<String> getPushTypes() {
        return openDimensionNames;
    }

    private void onRetryClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
        } else {
            loadData(true);
        }
    }

    private void initAdapter() {
        adapter = new HeaderRecyclerAdapter<MonitorDynamicTypeInfo.DataBean>(getContext(), dimensionList) {

            @Override
            public void convert(RecyclerViewHolder recyclerViewHolder, boolean isReverse, MonitorDynamicTypeInfo.DataBean dataBean, int position) {
                try {
                    // The divider is hidden on the first row so that it only ever separates two
                    // rows.
                    recyclerViewHolder.setViewVisibility(ResourceIds.Ids2.divider, position == 0 ? View.GONE : View.VISIBLE);
                    recyclerViewHolder.setText3(ResourceIds.Ids2.dimensionName, dataBean.getDimensionName());
                    TouchEventSwitch touchEventSwitch = recyclerViewHolder.getView(ResourceIds.Ids2.dimensionSwitch);
                    touchEventSwitch.setChecked(dataBean.isOpen());
                    // The listener is replaced on each bind and captures this row's bean and
                    // position, which updateSelectedDimensions then passes on to the presenter.
                    touchEventSwitch.setOnClickListener(view -> {
                        // The choice depends on the bean's state, not on the switch's own checked
                        // state.
                        if (dataBean.isOpen()) {
                            //最少保留一项监控维度
                            if (isAtLeastTwoOpen()) {
                                updateSelectedDimensions(false, dataBean.getDimensionName(), position);
                            } else {
                                showToast("至少需监控一个维度");
                            }
                        } else {
                            updateSelectedDimensions(true, dataBean.getDimensionName(), position);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getLayoutType(MonitorDynamicTypeInfo.DataBean dataBean, int position) {
                // Every row uses the same item layout.
                return ResourceIds.Colors.itemMonitoringDimension;
            }

        };
        mBindView.listView.setAdapter(adapter);
        mBindView.listView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void updateSelectedDimensions(boolean isOpen, String recentDimensionName, int position) {
        // While a toggle is waiting for its reply, further taps are dropped, so only one change is
        // outstanding at a time.
        if (pushInFlight) {
            return;
        }
        try {

            openDimensionNames.clear();
            // Builds the set as it will be after the change: the tapped name follows isOpen, every
            // other name keeps its bean's current state, and beans with empty names are left out.
            // Example: A and B open, C closed; opening C gives [A, B, C] and closing A gives [B].
            // Beans that share the tapped name all follow isOpen.
            for (MonitorDynamicTypeInfo.DataBean bean : dimensionList) {
                String dimensionName = bean.getDimensionName();
                if (TextUtils.isEmpty(dimensionName)) {
                    continue;
                }

                if (dimensionName.equals(recentDimensionName)) {
                    if (isOpen) {
                        openDimensionNames.add(dimensionName);
                    }
                } else {
                    if (bean.isOpen()) {
                        openDimensionNames.add(dimensionName);
                    }
                }
            }

            // The presenter sends nothing for an empty list, so no reply would clear the flag.
            pushInFlight = !openDimensionNames.isEmpty();
            // The bean itself is not changed here; its state moves only when handlePushResult
            // reports success.
            mPresenter.onPushStatusChanged(isOpen, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData(boolean isRetry) {
        // A retry or refresh returns to the loading view first.
        if (isRetry) {
            mBindView.itemsLayout.setStateType(StateType.FIRST);
        }
        mPresenter.onPushSaved();
    }

}

/*
 * Shows the detail fields of one single building, fetched by an id passed in the launching
 * intent's nested bundle. reloadData shows the loading view and calls mPresenter.onSubmitted();
 * the presenter is built with this activity, which exposes getId through the contract interface.
 * The answer comes back through showDetails, which fills each field or shows a dash, or else shows
 * the empty state. A scroll listener swaps the top background once the page leaves the top and
 * again when it returns.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYMonomerInfoDetailsInfo;
import com.zensavik.jsk.databinding.DetailScreenBinding;
import com.zensavik.jsk.ui.home.sky.presenter.UnitDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.MonomerInfoDetailsContract;

/**
 * 类  名：四库单体信息详情
 */
public class SKYMonomerInfoDetailsActivity extends BaseActivity<DetailScreenBinding, UnitDetailPresenter> implements MonomerInfoDetailsContract.MonomerInfoDetailsPresenter, View.OnClickListener {
    /**
     * 标  识：滚动状态
     */
    private int scrollState;
    /**
     * 标  识：id
     */
    private String id;
    /**
     * 变  量：项目名称
     */
    private String projectName;

    /**
     * 方法名：重新加载
     */
    private void reloadData() {
        // The loading view is shown before the request, so a retry from the error view also shows
        // progress first.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onSubmitted();
    }

    /**
     * 方法名：id
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * 方法名：加载布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_monomer_info_details;
    }

    /**
     * 方法名：获取presenter
     */
    @Override
    protected UnitDetailPresenter getMPresenter() {
        return new UnitDetailPresenter(this);
    }

    /**
     * 方法名：认证状态变化刷新
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadData();
    }

    /**
     * 方法名：初始化Bundle
     */
    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        Intent intent = getIntent();
        // Early returns leave id and projectName null when the intent or its "actionBundleFlag"
        // bundle is missing.
        if (intent == null) return;
        Bundle bundle = intent.getBundleExtra("actionBundleFlag");
        if (bundle == null) return;
        id = bundle.getString("id");
        projectName = bundle.getString("projectName");
    }

    /**
     * 方法名：初始化控制器
     */
    @Override
    protected void initView() {
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setText("单体信息详情");
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.content_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.content_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.content_background);
        // The scroll listener is set here because it needs the bound views that initView can
        // reach.
        mBindView.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    /**
     * 方法名：滚动视图回调
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Uses the absolute scrollY, so no running offset is needed. The background changes only
        // when scrollState flips, e.g. on the first move from 0 to any positive Y and on the
        // return to 0.
        if (scrollY > 0 && scrollState == 0) {
            scrollState = 1;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_top_scrolled));
        }
        if (scrollY == 0 && scrollState == 1) {
            scrollState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.page_top_background));
        }
    }

    /**
     * 方法名：初始化数据
     */
    @Override
    protected void initData() {
        // The first fetch runs once the views are set up.
        reloadData();
    }

    /**
     * 方法名：重新加载页面
     */
    private void retryLoad(View v) {
        // Has the click-callback shape so loadError can pass it as this::retryLoad.
        reloadData();
    }

    /**
     * 方法名：单体信息详情数据回调
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(SKYMonomerInfoDetailsInfo itemBean) {
        if (ResponseCodeUtil.isSuccessOrPending(itemBean.getCode())) {
            // The project name comes from the launch extras, not the response, and is set even
            // when data is null.
            mBindView.detailText1.setText(TextUtils.isEmpty(projectName) ? "-" : projectName);
            SKYMonomerInfoDetailsInfo.DataBean dataBean = itemBean.getData();
            // A null data shows the empty state. For each field, an empty text shows a dash, and a
            // zero or negative number shows a dash too. For example, an invest of 0 gives "-"
            // while a positive one is passed to formatDecimal and given 万元. Yes/no flags are
            // Integers: null shows a dash, 1 shows 是 and any other value shows 否.
            if (dataBean != null) {
                //子项目名称
                mBindView.detailText2.setText(TextUtils.isEmpty(dataBean.getSubProjectName()) ? "-" : dataBean.getSubProjectName());
                //工程规模
                mBindView.detailText3.setText(TextUtils.isEmpty(dataBean.getSubScale()) ? "-" : dataBean.getSubScale());
                //工程造价
                mBindView.detailText4.setText(dataBean.getInvest() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getInvest()) + "万元");
                //建筑面积
                mBindView.detailText5.setText(dataBean.getBuildArea() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getBuildArea()) + "平方米");
                //地上面积
                mBindView.detailText6.setText(TextUtils.isEmpty(dataBean.getBuildAreaOn()) ? "-" : dataBean.getBuildAreaOn() + "平方米");
                //地下面积
                mBindView.detailText7.setText(TextUtils.isEmpty(dataBean.getBuildAreaBottom()) ? "-" : dataBean.getBuildAreaBottom() + "平方米");
                //地上层数
                mBindView.detailText8.setText(TextUtils.isEmpty(dataBean.getFloorCountOn()) ? "-" : dataBean.getFloorCountOn());
                //地下层数
                mBindView.detailText9.setText(TextUtils.isEmpty(dataBean.getFloorCountBottom()) ? "-" : dataBean.getFloorCountBottom());
                //子项目高度
                mBindView.detailText10.setText(dataBean.getSubBuildHeight() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getSubBuildHeight()) + "米");
                //子项目长度
                mBindView.detailText11.setText(dataBean.getSubProjectLength() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getSubProjectLength()) + "米");
                //子项目跨度
                mBindView.detailText12.setText(dataBean.getSubProjectSpan() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getSubProjectSpan()) + "米");
                //结构类别
                mBindView.detailText13.setText(TextUtils.isEmpty(dataBean.getStructure()) ? "-" : dataBean.getStructure());
                //工程等级
                mBindView.detailText14.setText(TextUtils.isEmpty(dataBean.getProjectLevel()) ? "-" : dataBean.getProjectLevel());
                //人防地下面积
                mBindView.detailText15.setText(dataBean.getDefenceBottomArea() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getDefenceBottomArea()) + "平方米");
                //单体描述
                mBindView.detailText16.setText(TextUtils.isEmpty(dataBean.getMemo()) ? "-" : dataBean.getMemo());
                //是否隔震建筑
                mBindView.detailText17.setText(dataBean.getIsShockisolationBuilding() == null ? "-" : dataBean.getIsShockisolationBuilding() == 1 ? "是" : "否");
                //是否绿色建筑
                mBindView.detailText18.setText(dataBean.getIsGreen() == null ? "-" : dataBean.getIsGreen() == 1 ? "是" : "否");
                //绿色建筑星级
                mBindView.detailText19.setText(TextUtils.isEmpty(dataBean.getGreenLevel()) ? "-" : dataBean.getGreenLevel());
                //抗震设防烈度
                mBindView.detailText20.setText(TextUtils.isEmpty(dataBean.getEarthquakeIntensity()) ? "-" : dataBean.getEarthquakeIntensity());
                //是否超高层建筑
                mBindView.detailText21.setText(dataBean.getIsSuperHighBuild() == null ? "-" : dataBean.getIsSuperHighBuild() == 1 ? "是" : "否");
                //单体户数
                mBindView.detailText22.setText(dataBean.getUnitNumber() == null ? "-" : dataBean.getUnitNumber() + "户");
                //建筑高度
                mBindView.detailText23.setText(dataBean.getBuildHigh() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getBuildHigh()) + "米");
                //单跨混凝土长度
                mBindView.detailText24.setText(dataBean.getSingleSpanConcreteLength() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(dataBean.getSingleSpanConcreteLength()) + "米");
                //单跨重钢长度
                mBindView.detailText25.setText(TextUtils.isEmpty(dataBean.getSingleSpanHeavySteelLength()) ? "-" : dataBean.getSingleSpanHeavySteelLength() + "米");
                //单体代号
                mBindView.detailText26.setText(TextUtils.isEmpty(dataBean.getUnitCode()) ? "-" : dataBean.getUnitCode());
                //招投标编号
                mBindView.detailText27.setText(TextUtils.isEmpty(dataBean.getSubTenderNo()) ? "-" : dataBean.getSubTenderNo());
                //施工图审查批准书编号
                mBindView.detailText28.setText(TextUtils.isEmpty(dataBean.getSubCensorNo()) ? "-" : dataBean.getSubCensorNo());
                //施工许可证号码
                mBindView.detailText29.setText(TextUtils.isEmpty(dataBean.getSubLicenceNo()) ? "-" : dataBean.getSubLicenceNo());
                //质量监督证号码
                mBindView.detailText30.setText(TextUtils.isEmpty(dataBean.getSubQualityNo()) ? "-" : dataBean.getSubQualityNo());
                //安全监督证号码
                mBindView.detailText31.setText(TextUtils.isEmpty(dataBean.getSubSafeNo()) ? "-" : dataBean.getSubSafeNo());
                // The normal state is set only after every field is filled, so the layout does not
                // show a half-filled page.
                mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            } else mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
        } else {
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            // A failing code shows the empty state and also the message the server sent.
            showToast(itemBean.getMsg());
        }
    }

    /**
     * 方法名：加载数据失败打印错误信息
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Shows the error view over the detail layout, and its retry runs reloadData again.
        mBindView.ordinaryLayout.showErrorView(error, this::retryLoad);
    }

    /**
     * 方法名：点击事件
     */
    @Override
    public void onClick(View view) {
        // Closes the screen only when the clicked view's id is itemIconImage.
        if (view.getId() == R.id.itemIconImage) finish();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}

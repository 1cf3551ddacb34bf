/*
 * Shows the bridge and culvert figures of one highway project body on a scrollable detail page.
 * The project id comes from the launching intent's bundle and is returned by getSessionId.
 * loadData shows the loading state and asks the presenter to reload. The response lands in
 * onBodyDetailsLoaded, which writes each count and length into its label or switches to the empty
 * state. Load failures and binding exceptions both end on the error view, whose retry calls
 * loadData again.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.highway.mvp.BodyDetailsContract;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.databinding.ScrollDetailBinding3;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayMainInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

/**
 * 描述: 公路项目-主体-桥梁工程
 *
 */
public class HighwayProjectBodyBridgeWorksDetailsActivity extends BaseActivity<ScrollDetailBinding3, HighwayMainInfoPresenter> implements BodyDetailsContract.BodyDetailsView, View.OnClickListener {

    /**
     * Holds only 0 or 1 and records whether the scrolled background is applied, so the drawable is
     * set once per crossing of the top.
     */
    private int scrolled;
        /**
         * Left null if the intent, its "actionBundleFlag" bundle or the "id" entry is absent.
         */
        private String projectId;//项目id

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_bridge_works_details;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Reloads after the base class has handled the verification code, using the same
        // loading-then-reload path as the first request.
        loadData();
    }

    @Override
    public String getSessionId() {
        return projectId;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // Nested null checks keep a launch without extras from throwing; projectId just stays
            // unset.
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");//获取传参bundle
            if (bundle != null) {
                projectId = bundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        loadData();//请求项目详情
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.titleText.setText("桥梁工程");

        //设置状态页面背景
        mBindView.viewLayout.setLoadingViewBackground(R.color.content_gray_bg);
        mBindView.viewLayout.setErrorViewBackground(R.color.content_gray_bg);
        mBindView.viewLayout.setEmptyViewBackground(R.color.content_gray_bg);

        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * Example: moving from scrollY 0 to 25 applies scrolled_bg and sets the flag. Further
     * scrolling does nothing until scrollY is 0 again, which restores scroll_top_bg.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 0) {//滚动距离大于0
            if (scrolled == 0) {//标志位为0，更换背景
                scrolled = 1;
                mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.scrolled_bg));
            }
        }
        if (scrollY == 0) {
            if (scrolled == 1) {
                scrolled = 0;
                mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.color.scroll_top_bg));
            }
        }
    }

    /**
     * 请求项目详情
     */
    private void loadData() {
        //加载状态页面
        mBindView.viewLayout.showLoading(null, true);

        //获取项目详情
        mPresenter.onReload();

    }

    @Override
    protected HighwayMainInfoPresenter getMPresenter() {
        return new HighwayMainInfoPresenter(this);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        //加载失败页面
        mBindView.viewLayout.showError(error, this::onRetryClick);
    }

    /**
     * 从错误页面点击加载
     */
    private void onRetryClick(View view) {
        loadData();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * 设置导航栏颜色
     */
    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Finishes only for a view whose id is R.id.back; other clicks do nothing.
        if (resId == R.id.back) {
            finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo highwayProjectBodyDetailsInfo) {
        // Any exception thrown while binding is printed, and the error view with retry is shown.
        try {
            int code = highwayProjectBodyDetailsInfo.getCode();
            // Success and pending codes both display data; other codes show the empty page and
            // toast the server message.
            if (ResponseCodeUtil.isSuccessOrPending(code)) {
                HighwayProjectBodyDetailsInfo.DataBean data = highwayProjectBodyDetailsInfo.getData();

                if (data != null) {
                    mBindView.textLabel11.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                    // Counts of zero or below show "-", for example a jumbo-bridge count of 0. A
                    // count of 3 shows "3".
                    mBindView.textLabel3.setText(data.getBridgeJumboCount() <= 0?"-": String.valueOf(data.getBridgeJumboCount()));//超大桥：数量
                    // Lengths of zero or below show "-". Otherwise the value is formatted with the
                    // pattern "0" and "米" is appended.
                    mBindView.textLabel4.setText(data.getBridgeJumboLength() <= 0?"-":NumberFormatUtil.formatWithPattern(data.getBridgeJumboLength(),"0") + "米");//超大桥：延米

                    // This count is tested only for null, not for zero or below like the jumbo,
                    // medium and small counts. So a big-bridge count of 0 displays "0" rather than
                    // "-".
                    mBindView.textLabel1.setText(data.getBridgeBigCount() == null?"-": String.valueOf(data.getBridgeBigCount()));//大桥：数量
                    mBindView.textLabel2.setText(data.getBridgeBigLength() <= 0?"-":NumberFormatUtil.formatWithPattern(data.getBridgeBigLength(),"0") + "米");//大桥：延米

                    mBindView.textLabel5.setText(data.getBridgeMediumCount() <= 0?"-":String.valueOf(data.getBridgeMediumCount()));//中桥：数量
                    mBindView.textLabel6.setText(data.getBridgeMediumLength() <= 0?"-":NumberFormatUtil.formatWithPattern(data.getBridgeMediumLength(),"0") + "米");//中桥：延米

                    mBindView.textLabel7.setText(data.getBridgeSmallCount() <= 0?"-":String.valueOf(data.getBridgeSmallCount()));//小桥：数量
                    mBindView.textLabel8.setText(data.getBridgeSmallLength() <= 0?"-":NumberFormatUtil.formatWithPattern(data.getBridgeSmallLength(),"0") + "米");//小桥：延米

                    // The culvert count uses the same null-only test, so 0 displays "0" while a
                    // null count shows "-".
                    mBindView.textLabel9.setText(data.getCulvertCount() == null?"-":String.valueOf(data.getCulvertCount()));//涵洞（通道）：数量
                    mBindView.textLabel10.setText(data.getCulvertLength() <= 0?"-": NumberFormatUtil.formatWithPattern(data.getCulvertLength(),"0") + "米");//涵洞（通道）：延米



                    // The normal state is set only after every label is filled, so the content
                    // appears fully populated.
                    mBindView.viewLayout.setStateType(StateType.NORMAL);


                } else {
                    // Successful code but no data body: the empty page is shown without a toast,
                    // unlike the failed-code branch.
                    mBindView.viewLayout.setStateType(StateType.EMPTY);//显示空页面
                }
            } else {
                mBindView.viewLayout.setStateType(StateType.EMPTY);//显示空页面
                showToast(highwayProjectBodyDetailsInfo.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
            // No error object is passed here, so the error view is shown with only the retry
            // callback, which reloads through loadData.
            mBindView.viewLayout.showError(null, this::onRetryClick);
        }

    }
}

/*
 * Shows the full record of one completion-acceptance entry, whose id comes from the "id" key of
 * the "actionBundleFlag" bundle in the launching intent. Every load (initData, verification
 * refresh, retry) goes through requestData, which puts the state layout into loading and asks the
 * presenter through onSubmitted; the presenter reads the id back through getId. Results arrive in
 * showDetails, which fills the labels and sets the NORMAL or EMPTY state, or in loadError, which
 * shows an error view with retry. A scroll listener swaps the title container background when the
 * page leaves or returns to the top.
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
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SKYCompletionAcceptanceDetailsInfo;
import com.zensavik.jsk.databinding.OrdinaryDetailBinding2;
import com.zensavik.jsk.ui.home.sky.presenter.CompletionAcceptanceDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.CompletionAcceptanceDetailsContract;

/**
 * 四库业绩详情-竣工验收-详情
 */
public class SKYCompletionAcceptanceDetailsActivity extends BaseActivity<OrdinaryDetailBinding2, CompletionAcceptanceDetailsPresenter>
        implements CompletionAcceptanceDetailsContract.CompletionAcceptanceDetailsPresenter, View.OnClickListener {

    /**
     * Set only in initBundle; stays null when the intent, its bundle or the "id" key is absent,
     * and getId then hands null to the presenter.
     */
    private String completionId;
    /**
     * 0 while the page sits at the top, 1 once scrolled; the background is replaced only when this
     * flag changes, not on every scroll event.
     */
    private int scrollFlag;

    /**
     * Loading is shown before the request so the page stays covered until showDetails or loadError
     * sets a final state.
     */
    private void requestData() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onSubmitted();
    }

    private void setupScrollCallback() {
        mBindView.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // With a threshold of 0, any movement counts as scrolled: scrollY 5 with flag 0 applies
        // the scrolled background, and only an exact return to 0 restores the plain one.
        int maxOffset = 0;

        if (scrollY > maxOffset && scrollFlag == 0) {
            scrollFlag = 1;
            mBindView.container.setBackground(ResourceUtils.getDrawable(ResourceIds.DrawableIds2.scrolledTitleBackground));
        }

        if (scrollY == maxOffset && scrollFlag == 1) {
            scrollFlag = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.titleBackground));
        }
    }

    @Override
    protected CompletionAcceptanceDetailsPresenter getMPresenter() {
        return new CompletionAcceptanceDetailsPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.navigationBackground;
    }

    @Override
    protected void getVerificationRefresh(int code) {

        // The base class handles the code first; the page is then fetched again.
        super.getVerificationRefresh(code);

        requestData();

    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.completionAcceptanceDetailsLayout;
    }

    @Override
    protected void initBundle(Bundle bundle) {

        super.initBundle(bundle);

        Intent intent = getIntent();
        if (intent != null) {

            Bundle args = intent.getBundleExtra("actionBundleFlag");
            if (args != null) {

                completionId = args.getString("id");

            }
        }
    }

    @Override
    protected void initView() {

        // Registering the icon here is what lets onClick close the screen.
        mBindView.headerBinding.titleText.setText("竣工验收详情");
        mBindView.headerBinding.iconImage.setOnClickListener(this);

        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);

        setupScrollCallback();

    }

    @Override
    protected void initData() {
        requestData();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(SKYCompletionAcceptanceDetailsInfo info) {

        //竣工验收详情

        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {

            SKYCompletionAcceptanceDetailsInfo.DataBean data = info.getData();

            if (data != null) {

                // Text fields show "-" when empty; numeric fields show "-" when zero or negative,
                // so a money of 0 reads "-" while 12.5 is formatted and suffixed with 万元.
                mBindView.label12.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                mBindView.label14.setText(TextUtils.isEmpty(data.getScale()) ? "-" : data.getScale());
                mBindView.label10.setText(data.getMoney() <= 0 ? "-" : NumberFormatUtil.format(data.getMoney()) + "万元");
                mBindView.label1.setText(data.getArea() <= 0 ? "-" : NumberFormatUtil.format(data.getArea()) + "平方米");
                mBindView.label16.setText(TextUtils.isEmpty(data.getStartDate()) ? "-" : data.getStartDate());
                mBindView.label4.setText(TextUtils.isEmpty(data.getEndDate()) ? "-" : data.getEndDate());
                mBindView.label7.setText(data.getLength() <= 0 ? "-" : NumberFormatUtil.format(data.getLength()) + "米");
                mBindView.label15.setText(data.getSpan() <= 0 ? "-" : NumberFormatUtil.format(data.getSpan()) + "米");
                mBindView.label17.setText(TextUtils.isEmpty(data.getStructure()) ? "-" : data.getStructure());
                mBindView.label3.setText(TextUtils.isEmpty(data.getDataLevel()) ? "-" : data.getDataLevel());
                mBindView.label2.setText(TextUtils.isEmpty(data.getCompletionCheckNo()) ? "-" : data.getCompletionCheckNo());
                mBindView.label8.setText(TextUtils.isEmpty(data.getLicenceNo()) ? "-" : data.getLicenceNo());
                mBindView.label11.setText(TextUtils.isEmpty(data.getProjectCode()) ? "-" : data.getProjectCode());
                mBindView.label13.setText(TextUtils.isEmpty(data.getRecordDate()) ? "-" : data.getRecordDate());
                mBindView.label9.setText(TextUtils.isEmpty(data.getMark()) ? "-" : data.getMark());

                // The NORMAL state is set only after every label is filled, so partial content is
                // never revealed.
                mBindView.listLayout.setStateType(StateType.NORMAL);

            } else {

                // A success code with no data body is treated as empty, without a toast.
                mBindView.listLayout.setStateType(StateType.EMPTY);

            }

        } else {

            mBindView.listLayout.setStateType(StateType.EMPTY);
            showToast(info.getMsg());

        }
    }

    private void onRetryClick(View v) {

        requestData();

    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Retry re-runs requestData, which shows the loading view again before refetching.
        mBindView.listLayout.showError(error, v -> onRetryClick(v));
    }

    @Override
    public String getId() {
        return completionId;
    }

    @Override
    public void onClick(View v) {
        // Only the header icon closes the screen; other views using this listener are ignored.
        if (v.getId() == ResourceIds.Ids2.itemIconImage) finish();
    }
}

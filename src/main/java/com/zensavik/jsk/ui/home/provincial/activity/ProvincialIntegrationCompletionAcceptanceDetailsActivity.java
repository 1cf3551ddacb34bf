/*
 * Shows one completion acceptance record, looked up by an id taken from the "actionBundleFlag"
 * bundle of the starting intent. loadDetails puts the state view into loading and calls the
 * presenter's onRetry. getId exposes the id through the contract, and the answer comes back
 * through showAcceptanceDetails or loadError. The first load, the verification refresh hook and
 * the error retry all go through loadDetails. A scroll listener switches the content background
 * between grey at the top and white once the view is scrolled.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionAcceptanceDetailsInfo;
import com.zensavik.jsk.databinding.ScrollDetailBinding7;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialCompletionAcceptanceDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import provincial.integration.contract.ProvincialCompletionAcceptanceDetailsContract;

public class ProvincialIntegrationCompletionAcceptanceDetailsActivity extends BaseActivity<ScrollDetailBinding7, ProvincialCompletionAcceptanceDetailsPresenter> implements
                                                                        ProvincialCompletionAcceptanceDetailsContract.View2,
                                                                        View.OnClickListener
{

    /**
     * Stays null if the intent lacked the nested bundle and is returned unchanged by getId.
     */
    private String id;//详情id
    /**
     * 0 while the grey background is shown and 1 while the white one is shown, so the drawable is
     * set only when the state flips.
     */
    private int scrollState = 0;

    @Override
    protected int getLayoutId()
    {
        return R.layout.act_provincial_integration_completion_acceptance_details;
    }

    @Override
    protected ProvincialCompletionAcceptanceDetailsPresenter getMPresenter()
    {
        return new ProvincialCompletionAcceptanceDetailsPresenter(this);
    }

    @Override
    protected int setStatusBar()
    {
        return 3;
    }

    @Override
    protected void getVerificationRefresh(int code)
    {
        super.getVerificationRefresh(code);

        // Reloads with the loading state, whatever verification code arrived.
        loadDetails();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        Intent intent = getIntent();
        if (intent != null)
        {
            Bundle bundleParent = intent.getBundleExtra("actionBundleFlag");
            if (bundleParent != null)
            {
                id = bundleParent.getString("id");
            }
        }
    }


    @Override
    protected void initView()
    {
        mBindView.headerView.titleText.setText("竣工验收详情");
        mBindView.headerView.iconImage.setOnClickListener(this);
        // Loading, error and empty views share one background, so the panel color stays the same
        // when the state changes.
        mBindView.listLayout.setLoadingViewBackground(R.color.bg_white_96_r12);
        mBindView.listLayout.setErrorViewBackground(R.color.bg_white_96_r12);
        mBindView.listLayout.setEmptyViewBackground(R.color.bg_white_96_r12);
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Unlike the list screen, this uses NestedScrollView's absolute offset. Any offset
            // above 0 turns the content white, and only the exact top turns it grey again.
            if (scrollY > 0 && scrollState == 0)
            {
                scrollState = 1;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_white_900_r12));
            }

            if (scrollY == 0 && scrollState == 1)
            {
                scrollState = 0;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.bg_g5_9_r12));
            }
        });

    }

    @Override
    protected void initData()
    {
        loadDetails();
    }


    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.itemIconImage)
        {
            finish();
        }
    }

    private void loadDetails()
    {
        // The loading state is set before the request, so whichever result callback runs next
        // replaces it.
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onRetry();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showAcceptanceDetails(ProvincialIntegrationCompletionAcceptanceDetailsInfo resultDTO)
    {
        try
        {
            if (ResponseCodeUtil.isSuccessOrPending(resultDTO.getCode()))
            {
                ProvincialIntegrationCompletionAcceptanceDetailsInfo.DataBean data = resultDTO.getData();
                if (data != null)
                {
                    // Every field falls back to "-": text fields when empty, numbers when zero or
                    // negative. A money of 0 shows "-", while a positive one is formatted and gets
                    // 万元. Area uses formatArea with 平方米, and length and span use formatDecimal
                    // with 米.
                    mBindView.totalText.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                    mBindView.statusText.setText(TextUtils.isEmpty(data.getEngineeringName()) ? "-" : data.getEngineeringName());
                    mBindView.typeText.setText(TextUtils.isEmpty(data.getScale()) ? "-" : data.getScale());
                    mBindView.amountText.setText(data.getMoney() <= 0 ? "-" : NumberFormatUtil.formatDecimal(data.getMoney()) + "万元");
                    mBindView.nameText.setText(data.getArea() <= 0 ? "-" : NumberFormatUtil.formatArea(data.getArea()) + "平方米");
                    mBindView.codeText.setText(TextUtils.isEmpty(data.getWorkDate()) ? "-" : data.getWorkDate());
                    mBindView.dateText.setText(TextUtils.isEmpty(data.getOverDate()) ? "-" : data.getOverDate());
                    mBindView.addressText.setText(data.getLength() <= 0 ? "-" : NumberFormatUtil.formatDecimal(data.getLength()) + "米");
                    mBindView.timeText.setText(data.getSpan() <= 0 ? "-" : NumberFormatUtil.formatDecimal(data.getSpan()) + "米");
                    mBindView.descText.setText(TextUtils.isEmpty(data.getStructure()) ? "-" : data.getStructure());
                    mBindView.priceText.setText(TextUtils.isEmpty(data.getDataLevel()) ? "-" : data.getDataLevel());
                    mBindView.subtitleText.setText(TextUtils.isEmpty(data.getCompletionCheckNo()) ? "-" : data.getCompletionCheckNo());
                    mBindView.phoneText.setText(TextUtils.isEmpty(data.getLicenceNo()) ? "-" : data.getLicenceNo());
                    mBindView.countText.setText(TextUtils.isEmpty(data.getProjectCode()) ? "-" : data.getProjectCode());
                    mBindView.noteText.setText(TextUtils.isEmpty(data.getRecordDate()) ? "-" : data.getRecordDate());
                    mBindView.remarkText.setText(TextUtils.isEmpty(data.getMark()) ? "-" : data.getMark());

                    //更新状态
                    mBindView.listLayout.setStateType(StateType.NORMAL);

                }
                else
                {
                    //提示
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            }
            else
            {
                //提示
                mBindView.listLayout.setStateType(StateType.EMPTY);
                // An unsuccessful code shows the empty state plus a toast carrying the server
                // message.
                showToast(resultDTO.getMsg());
            }

        }
        catch (Exception exception)
        {
            // Exceptions while binding are only printed and are not rethrown.
            exception.printStackTrace();
        }
    }

    @Override
    public String getId()
    {
        return id;
    }

    /**
     * 事件回调
     * @param view 事件源
     */
    private void onRetryClick(@NonNull final View view)
    {
        // Retry from the error view reloads through the same path; the view argument is unused.
        loadDetails();
    }

    @Override
    public void loadError(Object error)
    {
        // After the base class handles the error, the error view with a retry action replaces the
        // content.
        super.loadError(error);

        //提示
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor()
    {
        return R.color.bg_g5_9;
    }
}

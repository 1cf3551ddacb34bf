/*
 * Shows a VIP upgrade popup whose title, text, image and detail link come from a server request
 * made through UpgradeVipPopupPresenter. loadPopupInfo shows the loading layout and starts the
 * request; the presenter answers through showPopupInfo, or the base error path reaches loadError,
 * which swaps in the second layout until retry calls loadPopupInfo again. A trigger value read
 * from the launching intent is forwarded as "type" when the member center page opens. The popup
 * closes on the close button, on back, or when the user's level changes.
 */
package com.zensavik.jsk.ui.vip;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.permission.UserUpgradeVIPPopupInfo;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.vip.presenter.UpgradeVipPopupPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.jsk.databinding.GradualChangeTextBinding2;
import contract.UpgradeVipPopupContract;

/**
 * 用户升级会员弹框
 */
public class UserUpgradeVIPPopupActivity extends BaseActivity<GradualChangeTextBinding2, UpgradeVipPopupPresenter> implements UpgradeVipPopupContract.View, View.OnClickListener {

    /**
     * Detail page address from the last successful response; null until then, which makes a
     * view_detail tap do nothing.
     */
    private String h5Url;
    /**
     * Title from the response's codeX, reused as the detail page title.
     */
    private String codeTitle;
    /**
     * Trigger read from the intent, sent as "type" to the member center page.
     */
    private String triggerType;

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.dialog_user_upgrade_vip;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Finishes without the slide-out animation that closePopup uses.
        finish();
    }

    @Override
    protected void initData() {
        loadPopupInfo();
    }

    @Override
    protected void initView() {
        // Reads the trigger before the gradient is set; the popup content is fetched separately in
        // initData.
        loadTriggerFromIntent();
        mBindView.gradualTextShape.setGradientColors(GradientDrawable.Orientation.TOP_BOTTOM, ResourceIds.color.colorB0C5EB, ResourceIds.color.colorFAFAFA);
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
        // On a failed request the loading layout is hidden and shapeLayoutTwo is shown;
        // loadPopupInfo reverses this.
        mBindView.shapeLayoutOne.setVisibility(View.GONE);
        mBindView.shapeLayoutTwo.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the trigger is re-read; the popup content already shown is kept and not requested
        // again.
        loadTriggerFromIntent();
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.color.white;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.color.white;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.id.close) {
            closePopup();

        } else if (id == ResourceIds.id.upgrade_vip) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString(ResourceIds.string.network_not_connected));
                return;
            }

            Bundle bundle = Navigator.getInstance().getCleanBundle();
            String url = "https://h5.example/pages/memberCenter/vip";
            bundle.putString("path", url);
            bundle.putString("title", "会员中心");
            // triggerType is put as it stands, which is null if no "actionBundleFlag" bundle has
            // been read yet.
            bundle.putString("type", triggerType);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);

        } else if (id == ResourceIds.id.retry) {
            loadPopupInfo();

        } else if (id == ResourceIds.id.view_detail) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString(ResourceIds.string.network_not_connected));
                return;
            }

            // No detail address yet, or the response gave none: the tap is ignored after the
            // network check.
            if(TextUtils.isEmpty(h5Url)){
                return;
            }

            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", h5Url);
            bundle.putString("title", codeTitle);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePopup();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭弹窗
     */
    private void closePopup() {
        finish();
        overridePendingTransition(ResourceIds.anim.noAnim, ResourceIds.anim.outToBottomAnim);
    }

    /**
     * 加载触发类型
     */
    private void loadTriggerFromIntent() {
        // Any failure while reading the extras is reported to CrashReporter and swallowed, so the
        // popup still opens.
        try {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }

            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle == null) {
                return;
            }

            // "VIP" is the default only when the bundle exists but has no "trigger" key; a missing
            // intent or bundle leaves the earlier value, null on first load.
            triggerType = actionBundle.getString("trigger", "VIP");
        } catch (Exception e) {
            CrashReporter.reportException("用户升级会员弹出框", e);
        }
    }

    /**
     * 加载弹框内容
     */
    private void loadPopupInfo() {
        // The layouts are switched before the request so the loading state shows even if the
        // response arrives quickly.
        mBindView.shapeLayoutTwo.setVisibility(View.GONE);
        mBindView.shapeLayoutOne.setVisibility(View.VISIBLE);
        mPresenter.requestPopupInfo();
    }

    /**
     * 显示弹框内容
     * @param info 用户升级会员弹框
     */
    @Override
    public void showPopupInfo(UserUpgradeVIPPopupInfo info) {
        // Both layouts are hidden on any response, whether it carries data, no data or a failure
        // code.
        mBindView.shapeLayoutOne.setVisibility(View.GONE);
        mBindView.shapeLayoutTwo.setVisibility(View.GONE);

        // Success and pending codes both fill the popup; any other code only shows the server's
        // msg as a toast.
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            UserUpgradeVIPPopupInfo.DataBean dataBean = info.getData();

            // With no data block the view is left unfilled and h5Url and codeTitle keep their
            // earlier values.
            if(dataBean != null){
                codeTitle = dataBean.getCodeX();
                mBindView.textViewThree.setText(dataBean.getCodeX());
                mBindView.textViewOne.setText(dataBean.getContent());

                // The application context ties the image load to the application's lifecycle
                // rather than this activity's.
                Glide.with(BaseApplication.getInstance().getApplicationContext())
                        .load(dataBean.getPhotoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mBindView.imageView);

                h5Url = dataBean.getH5Url();
            }
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    protected UpgradeVipPopupPresenter getMPresenter() {
        return new UpgradeVipPopupPresenter(this);
    }

}

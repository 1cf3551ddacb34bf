/*
 * Shows a notice screen with a fixed title and an HTML caption taken from the "msg" string inside
 * the intent's "actionBundleFlag" bundle; a new intent re-reads that text and redraws the caption.
 * The open_vip button checks the network, then sends logged-out users to RegisterActivity and
 * logged-in users to the member center page in CommonAgentWeb. Cancel, back, a verification
 * refresh or a user level change close the screen with the same slide-out animation. The attached
 * presenter adds no behaviour of its own.
 */
package com.zensavik.jsk.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.vip.presenter.QueryCountLimitPresenter;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.databinding.GradualTextBinding;
import contract.QueryCountLimitContract;

public class QueryCountLimitDialogActivity extends BaseActivity<GradualTextBinding, QueryCountLimitPresenter> implements QueryCountLimitContract.View, View.OnClickListener {

    /**
     * HTML caption text from the "msg" key; stays null when the intent or bundle is missing, and
     * keeps its earlier value if a later intent lacks the bundle.
     */
    private String message;

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.dialog_register_count_limit;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
    }

    @Override
    protected void getVerificationRefresh(int callFunctionAction) {
        super.getVerificationRefresh(callFunctionAction);
        // The base handling runs first, then the dialog closes with the same exit animation as
        // cancel.
        closeDialog();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in the logged-in user's level also dismisses the dialog.
        closeDialog();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        loadMessageFromIntent();
    }

    @Override
    protected void initData() {
        mBindView.valueText.setText("提示");
        // TextUtils.isEmpty covers both null and "", so a missing message leaves the caption blank
        // instead of passing null to Html.fromHtml.
        mBindView.captionText.setText(TextUtils.isEmpty(message) ? "" : Html.fromHtml(message));
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == ResourceIds.id.open_vip) {
            openMemberCenter();

        } else if (id == ResourceIds.id.cancel) {
            closeDialog();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            // Returning true consumes the back key so the base handling does not also run;
            // closeDialog supplies the exit animation.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before loadMessageFromIntent, which reads getIntent(); without it
        // the old extras would be parsed again.
        setIntent(intent);
        loadMessageFromIntent();
        // Only the caption is redrawn here; the title set in initData is left as it is.
        mBindView.captionText.setText(TextUtils.isEmpty(message) ? "" : Html.fromHtml(message));
    }

    /**
     * 加载消息内容
     */
    private void loadMessageFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
        if (actionBundle == null) {
            return;
        }

        message = actionBundle.getString("msg");
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        finish();
        // Called right after finish so the closing transition uses noAnim for entry and
        // outToBottomAnim for exit.
        overridePendingTransition(ResourceIds.anim.noAnim, ResourceIds.anim.outToBottomAnim);
    }

    /**
     * 打开会员中心
     */
    private void openMemberCenter() {
        // When offline, a toast is shown and the dialog stays open.
        if (!NetworkUtils.isNetworkAvailable(getContext())){
            showToast("网络开小差了");
            return;
        }

        // Logged-out users go to RegisterActivity and the dialog closes; logged-in users open the
        // member center page while the dialog stays open underneath.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            closeDialog();
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        String url = "https://h5.example/pages/memberCenter/vip";
        bundle.putString("path", url);
        bundle.putString("title", "会员中心");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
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
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected QueryCountLimitPresenter getMPresenter() {
        return new QueryCountLimitPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

}

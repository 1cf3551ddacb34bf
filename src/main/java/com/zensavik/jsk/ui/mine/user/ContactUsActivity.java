/*
 * Shows fixed contact details and turns each row tap into a local action: copying text to the
 * clipboard, opening the dialer, opening a chat app through an intent or by launching its package,
 * or opening an in-app web page. Row listeners all point at this activity, and onClick picks the
 * action by view id. One chat launch runs on a single-thread executor after a half-second pause,
 * and onDestroy shuts that executor down.
 */
package com.zensavik.jsk.ui.mine.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.InfoPanelBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContactUsActivity extends BaseActivity<InfoPanelBinding2, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Stays null until the first tap on the row that copies a search name, then is reused, so
     * repeated taps queue behind one worker thread; onDestroy checks for null.
     */
    private ExecutorService executor;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityContactUs;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.contactUsNavigationBar;
    }

    @Override
    protected void initData() {
        mBindView.label1.setText("service@support.example");
        mBindView.label2.setText("400-000-0000");
        mBindView.label3.setText("10000000");
        mBindView.label4.setText("搜索'示例助手'");

        // All four rows share this listener; onClick tells them apart by resource id, not by which
        // row field was bound.
        mBindView.rowOne.setOnClickListener(this);
        mBindView.rowTwo.setOnClickListener(this);
        mBindView.rowThree.setOnClickListener(this);
        mBindView.rowFour.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mBindView.includeTop.titleText.setText("联系我们");
        mBindView.includeTop.iconImage.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            // shutdown accepts no new tasks but does not interrupt one that is already queued or
            // sleeping, so a pending launch can still run after the screen closes.
            executor.shutdown();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.contactUsBack) {
            finish();
        } else if (id == ResourceIds.Ids2.emailItem) {
            // 复制电子邮箱到粘贴板
            ClipboardUtils.copyText("service@support.example");
        } else if (id == ResourceIds.Ids2.phoneItem) {
            // 和客服沟通-拨打客服电话
            try {
                // A dial failure is printed and reported but does not stop the copy below, so the
                // number still ends up on the clipboard.
                PhoneUtils.dialInNewTask(mContext, "400-000-0000");
            } catch (Exception e) {
                e.printStackTrace();
                // 记录错误
                CrashReporter.reportException(getClass().getName(), e);
            }
            ClipboardUtils.copyText("400-000-0000");
        } else if (id == ResourceIds.Ids2.qqItem) {
            try {
                // 检测是否有安装QQ
                boolean b = TextFormatUtils.isAppInstalled(mContext, "com.tencent.mobileqq");
                // A missing app only shows the install prompt and fires no intent; an exception
                // from the check or from startActivity, such as no activity handling the scheme,
                // shows the same prompt.
                if (!b){
                    showToast("请安装QQ客户端");
                } else {
                    // 正在唤起qq
                    showToast("正在唤起QQ....");
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=10000000&version=1"));
                    startActivity(intent);
                }
            } catch (Exception e) {
                showToast("请安装QQ客户端");
            }
        } else if (id == ResourceIds.Ids2.wechatItem) {
            // 和微信客服沟通 打开微信发起会话
            ClipboardUtils.copyText("示例助手");

            // The first tap builds a one-thread pool and later taps reuse it, so launches run one
            // at a time in tap order.
            if (executor == null) {
                executor = Executors.newFixedThreadPool(1);
            }
            executor.execute(() -> {
                // 打开微信app
                openWeChat();
            });
        } else if (id == ResourceIds.Ids2.icpRecordItem) {
            // A clean bundle from the navigator carries the page address and heading to the
            // embedded web activity.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", "https://beian.miit.gov.cn/#/Integrated/index");
            bundle.putString("title", "ICP/IP地址/域名信息备案管理系统");
            Navigator.getInstance().startActivityWithExtra(getContext(),
                    CommonAgentWeb.class,
                    bundle);
        }

    }

    private void openWeChat() {
        try {

            // The 500 ms delay runs on the executor thread, so the click handler returns at once;
            // an InterruptedException falls into the catch and shows the install prompt.
            Thread.sleep(500);

            boolean b = TextFormatUtils.isAppInstalled(mContext, "com.tencent.mm");
            if (!b){
                showToast("请安装微信客户端");
            } else {
                // 正在唤起微信
                showToast("已复制'示例助手',正在唤起微信....");
                TextFormatUtils.launchApp(mContext, "com.tencent.mm");
            }
        } catch (Exception e) {
            showToast("请安装微信客户端");
        }
    }
}

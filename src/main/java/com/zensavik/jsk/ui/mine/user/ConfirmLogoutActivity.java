/*
 * Confirms account cancellation and reports its result. The logout button first shows a warning
 * dialog, and confirming hands off to LogoutPresenter, while showLogoutInfo receives a
 * ConfirmLogoutInfo response. That response opens a result dialog with id 1 for success or id 2
 * for failure, and the id is passed back to the dialog listener. On success the listener clears
 * the stored token and phone, ends the session and posts MessageEvent(1); on failure it returns to
 * AccountManagementActivity. The cancel button and declining the warning also post that event.
 */
package com.zensavik.jsk.ui.mine.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.contract.LogoutContract;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.bean.ConfirmLogoutInfo;
import com.zensavik.jsk.databinding.NestedScrollShapeBinding;
import com.zensavik.jsk.ui.mine.user.presenter.LogoutPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认注销页面
 */
public class ConfirmLogoutActivity extends BaseActivity<NestedScrollShapeBinding, LogoutPresenter> implements View.OnClickListener, LogoutContract.LogoutView {

    /**
     * Builds the dialog body as messagePrefix followed by phone, with only the phone part coloured
     * and tappable to dial; both must be non-null because their lengths are taken. For example, a
     * 10-character prefix and an 11-digit phone give a span from 10 to 21.
     */
    private void showResultDialog(int id, String title, int imageResId, String buttonText, String messagePrefix, final String phone) {

        SpannableString spannableString = new SpannableString(messagePrefix + phone);
        int start = messagePrefix.length();
        int end = messagePrefix.length() + phone.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.openDialer(ConfirmLogoutActivity.this, phone);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        applyClickableSpan(spannableString, start, end, clickableSpan);

        DialogManager.getInstance().showRichDialog(id, mContext, false, title, spannableString, imageResId, null, buttonText, new DialogManager.DialogListener() {
            @Override
            public void onError(int id, Exception e) {
            }

            @Override
            public void onCancel(int id) {
                // Id 1 is the success dialog: local credentials are removed only while a session
                // is still active, but the event is posted either way.
                if (id == 1) {
                    if (UserSession.isLoggedIn()) {
                        // A failure while removing the keys is printed and logout still runs; if
                        // the first removal throws, the second is skipped.
                        try {
                            SharedPrefs.getInstance().remove2("token");
                            SharedPrefs.getInstance().remove2("phone");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UserSession.logout();
                    }
                    postLogoutEvent();
                } else if (id == 2) {
                    Intent intent = new Intent(getContext(), AccountManagementActivity.class);
                    // CLEAR_TOP closes any activities stacked above an existing
                    // AccountManagementActivity in the task, so the user returns to that screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void onConfirm(int id) {
            }

            @Override
            public void onBind(int id, View rootView) {
            }
        }, o -> {

        });
    }

    private void applyClickableSpan(SpannableString spannableString, int start, int end, ClickableSpan clickableSpan) {
        String color = "#0081FF";
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void postLogoutEvent() {
        // Event code 1 is posted on the default EventBus for subscribers elsewhere; this class
        // only posts it.
        MessageEvent messageEvent = new MessageEvent(1);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_confirm_logout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBindView.includeBar.text.setText("确认注销");
        mBindView.includeBar.iconA.setOnClickListener(this);
    }

    @Override
    public void showLogoutInfo(ConfirmLogoutInfo bean) {

        ConfirmLogoutInfo.DataBean dataBean = bean.getData();
        // A response without data only shows a toast with its message; with data, the code alone
        // picks the success or failure dialog, and both show the returned message and telephone.
        if (dataBean != null) {
            if (ResponseCodeUtil.isSuccess(bean.getCode())) {
                showResultDialog(1, "注销成功", R.drawable.resIdSuccessIcon, "知道了", dataBean.getMessage(), dataBean.getTelephone());
            } else {
                showResultDialog(2, "注销失败", R.drawable.resIdFailIcon, "返回", dataBean.getMessage(), dataBean.getTelephone());
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.colorNavBar;
    }

    @Override
    public void onClick(final View v) {
        int viewId = v.getId();

        if (viewId == R.id.image_text_first_image) {
            finish();
        } else if (viewId == R.id.resIdCancel) {
            // This button does not finish the screen; it only posts the event.
            postLogoutEvent();
        } else if (viewId == R.id.resIdLogoutButton) {
            DialogManager.getInstance().showImageDialog(1, mContext, false, "提醒", "账号一旦注销，您将无法使用示例平台所 有的产品和服务，您的账号权益将无法 恢复，确认注销？",
                    R.drawable.resIdWarningIcon, "确定注销", "取消注销", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int id, Exception e) {

                        }

                        @Override
                        public void onCancel(int id) {
                            postLogoutEvent();
                        }

                        @Override
                        public void onConfirm(int id) {
                            // Confirming the warning is the only place in this class that calls
                            // the presenter.
                            mPresenter.onLogoutDone();
                        }

                        @Override
                        public void onBind(int id, View rootView) {

                        }
                    }, o -> {

                    });
        }
    }

    @Override
    protected LogoutPresenter getMPresenter() {
        // The presenter is built with this activity as its view, which is how showLogoutInfo can
        // receive its result.
        return new LogoutPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}

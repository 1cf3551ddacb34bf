/*
 * Shows the notice page for cancelling an account, with a hotline number the user can tap to open
 * the dialer. initData builds one SpannableString in which only the number is coloured and
 * clickable. The next button moves on to AuthenticationActivity for the identity check.
 */
package com.zensavik.jsk.ui.mine.user;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.PhoneUtils;
import com.app.resources.R;
import com.zensavik.jsk.databinding.NestedScrollBinding;

public class CancellationNoticeActivity extends BaseActivity<NestedScrollBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.act_cancellation_notice;
    }

    @Override
    protected void initData() {
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBindView.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        String phoneText = "如您有任何疑问，请拨打客服电话：";
        String hotlineNumber = "400-000-0000";
        String fullText = phoneText + hotlineNumber;

        SpannableString phoneSpan = new SpannableString(fullText);
        // The span starts where the prompt ends and runs to the end of the text, so it covers the
        // number only.
        int hotlineNumberStart = phoneText.length();
        int hotlineNumberEnd = fullText.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (!TextUtils.isEmpty(hotlineNumber)) {
                    PhoneUtils.openDialer(CancellationNoticeActivity.this, hotlineNumber);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        applyLinkStyle(phoneSpan, hotlineNumberStart, hotlineNumberEnd, clickableSpan);
        mBindView.titleView.setText(phoneSpan);
    }

    @Override
    protected void initView() {
        mBindView.headerInclude.text.setText("注销账号");
        mBindView.headerInclude.iconA.setOnClickListener(this);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.colorNavBar;
    }

    @Override
    public void onClick(View v) {
        // These are two separate checks, but a view has one id, so at most one branch runs.
        if (v.getId() == R.id.image_text_first_image) {
            finish();
        }
        if (v.getId() == R.id.resIdNext) {
            Navigator.getInstance().startActivity(mContext, AuthenticationActivity.class);
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    private void applyLinkStyle(SpannableString spannableString, int start, int end, ClickableSpan clickableSpan) {
        String color = "#0081FF";
        // Exclusive-exclusive means text later inserted at either edge gets neither the colour nor
        // the click.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

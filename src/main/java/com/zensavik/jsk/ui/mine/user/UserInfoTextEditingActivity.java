/*
 * An editing screen for one text field of the profile. The integer "type" in the launch bundle
 * chooses the field: 1 is the nickname, 2 the position, and any other value the company name.
 * initBundle sets the labels and the current value, initData sets the length limit and a counter
 * watcher, and initView posts a delayed message that opens the keyboard. On save, the presenter is
 * triggered; of the three string getters, only the one matching the type returns the text, the
 * other two return "", and the int getters return -1. On success it posts a RefreshEventMessage
 * and finishes.
 */
package com.zensavik.jsk.ui.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.EditTextShapeGroupBinding;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.user.presenter.UserInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import org.greenrobot.eventbus.EventBus;

import app.ui.contract.UserPositionContract;

public class UserInfoTextEditingActivity extends BaseActivity<EditTextShapeGroupBinding, UserInfoPresenter> implements View.OnClickListener, UserPositionContract.UserPositionView {

    /**
     * Stays 0 when no bundle arrives, which then falls into the company-name branches.
     */
    private int type;

    private final KeyboardHandler handler = new KeyboardHandler(this);

    @Override
    protected UserInfoPresenter getMPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.textEditingLayout;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.resIdEditingBarColor;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.resIdEditingBarColor;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                try {
                    type = actionBundle.getInt("type");
                    String currentValue = actionBundle.getString("name");
                    // A nested ternary: 1 selects the nickname texts, 2 the position texts, and
                    // anything else the company texts.
                    mBindView.valueText.setText(type == 1 ? "设置昵称" : type == 2 ? "设置职位" : "设置公司名称");
                    mBindView.inputShape.setHint(type == 1 ? "输入昵称" : type == 2 ? "输入公司职位" : "输入公司名称");
                    mBindView.inputShape.setText(currentValue);
                    if (!TextUtils.isEmpty(currentValue)) {
                        // Puts the cursor after the existing text.
                        mBindView.inputShape.setSelection(currentValue.length());
                    }
                    // Sets the counter state for the text that was filled in before any typing.
                    updateCounter(mBindView.inputShape.length());
                } catch (Exception e) {
                    CrashReporter.reportException(getClass().getName(), e);
                }
            }
        }
    }

    @Override
    protected void initData() {
        mBindView.labelText.setOnClickListener(this);
        // The limit is 20 characters for the nickname and 30 for the other types, and the boolean
        // argument is true for all types except 1.
        mBindView.inputShape.setInputLimit(type != 1, type == 1 ? 20 : 30);
        mBindView.inputShape.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the counter and save-button state after every edit.
                updateCounter(s.length());
            }
        });
    }

    private static class KeyboardHandler extends WeakReferenceHandler<UserInfoTextEditingActivity> {

        public KeyboardHandler(UserInfoTextEditingActivity ref) {
            super(ref);
        }

        @Override
        protected void dispatchMessage(UserInfoTextEditingActivity owner, Message msg) {
            // Ignores the delayed message when there is no owner or the screen is already
            // finishing.
            if (owner == null) {
                return;
            }
            if (owner.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // 1002 is the message that initView posts to open the keyboard on the input.
                case 1002:
                    try {
                        KeyboardUtil.showKeyboard(owner.getContext(), owner.mBindView.inputShape, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 1002;
            // The keyboard opens 500 ms after initView, not at once.
            handler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Only the getter that matches type returns the text (2 here, 3 for getPositionTitle, 1 for
     * getPositionCode), and the other two return "".
     */
    @Override
    public String getPosition() {
        if (type == 2) {
            return getInputText();
        } else {
            return "";
        }
    }

    @Override
    public int getPositionScore() {
        return -1;
    }

    @Override
    public String getPositionTitle() {
        if (type == 3) {
            return getInputText();
        } else {
            return "";
        }
    }

    @Override
    public int getPositionRank() {
        return -1;
    }

    @Override
    public String getPositionName() {
        return null;
    }

    @Override
    public int getPositionLevel() {
        return -1;
    }

    @Override
    public String getPositionCode() {
        if (type == 1) {
            return getInputText();
        } else {
            return "";
        }
    }

    @Override
    public void showPositionResult(BaseResponseModel result) {
        // On success it sends a refresh event and closes; the profile screen then reloads in
        // onResume because it set needsRefresh.
        if (ResponseCodeUtil.isSuccess(result.getCode())) {
            try {
                EventBus.getDefault().post(new RefreshEventMessage(1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void showPositionUser(GetUserInfo result) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.resIdEditRoot) {
        } else if (id == ResourceIds.Ids2.resIdCancelButton) {
            finish();
        } else if (id == ResourceIds.Ids2.resIdSaveButton) {
            // Blocks saving only when the text is empty, and shows a prompt that names the field
            // set by type.
            if (TextUtils.isEmpty(getInputText())) {
                showToast(type == 1 ? "请输入昵称" : type == 2 ? "请输入公司职位" : "请输入公司名称");
                return;
            }
            KeyboardUtil.hideKeyboard(mBindView.inputShape);
            mPresenter.onPositionRefresh();
        }
    }

    private void updateCounter(int length) {
        // hintText shows only at exactly 30 characters, and labelText is enabled, with a different
        // background, for any non-empty text.
        mBindView.hintText.setVisibility(length == 30 ? View.VISIBLE : View.GONE);
        mBindView.labelText.setBackground(ResourceUtils.getDrawable(length > 0 ? ResourceIds.DrawableIds2.enabledBg : ResourceIds.DrawableIds2.disabledBg));
        mBindView.labelText.setClickable(length > 0);
    }

    /**
     * Returns the untrimmed text, or "" when the field has no Editable.
     */
    public String getInputText() {
        Editable editable = mBindView.inputShape.getText();
        if (editable != null) {
            return editable.toString();
        }
        return "";
    }
}

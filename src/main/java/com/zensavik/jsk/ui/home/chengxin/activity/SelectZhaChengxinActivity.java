/*
 * Collects a company name and a credit-record filter, then opens the results screen with them as a
 * query. The name comes from inputField, whose TextWatcher keeps the search button view
 * (countText) enabled only while a name or a filter is present; the filter text, ids and
 * selectType come back from CreditScreeningActivity through onActivityResult. buildQueryMap turns
 * the current inputs into queryParams and the display list conditionList, used both for searching
 * and for deciding whether the reset dialog is needed. Searched names are saved under
 * "select_credit_china" and shown as tappable history tags, and an EventBus message with code 11
 * clears the inputs.
 */
package com.zensavik.jsk.ui.home.chengxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.FlowSearchBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.home.chengxin.presenter.CertificateListPresenter;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.UserSessionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import v2.CertificateListContract;

/**
 * 信用中国筛选条件
 */
@Deprecated
public class SelectZhaChengxinActivity extends BaseActivity<FlowSearchBinding, CertificateListPresenter> implements View.OnClickListener, CertificateListContract.CertificateListView {

    /**
     * Reused by buildQueryMap, which clears it on every call; the search wraps this same instance
     * for the results screen.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * One entry per filled condition, label and value joined by "&!&", name first and filter
     * second.
     */
    private final ArrayList<String> conditionList = new ArrayList<>();
    /**
     * Each builder is created on first use and reused after that.
     */
    private CustomDialog.CustomDialogBuilder clearHistoryDialog = null, clearConditionsDialog = null;
    /**
     * Last applied button state; starts false and lets updateSearchButtonState skip redundant
     * redraws.
     */
    private boolean searchEnabled; //查询按钮是否可点击
    /**
     * Comma-separated ids returned by CreditScreeningActivity, such as "2,4"; emptied by
     * clearInputs.
     */
    private String selectedIds; // 已经选中的id
    /**
     * 2 sends the ids as goodlist; any other value, including -1, sends them as badList.
     */
    private int selectType; // 筛选类型

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the setText calls in clearInputs and fillHistory.
            updateSearchButton();
        }
    };

    /**
     * 清除输入框
     */
    private void clearInputs() {
        // Clearing the name field also fires the watcher; the final updateSearchButton catches the
        // change to the filter field.
        mBindView.inputField.setText("");
        mBindView.gradientShape.setText("");
        selectedIds = "";
        selectType = -1;
        updateSearchButton();
    }

    /**
     * 加载数据
     */
    private void loadHistory() {
        try {
            List<String> searchHistory = UserSessionUtil.getDashList("select_credit_china", true);
            // An empty history hides the whole history section.
            if (searchHistory.size() == 0) {
                mBindView.resultLayout.setVisibility(View.GONE);
            } else {
                mBindView.resultLayout.setVisibility(View.VISIBLE);
                // Old tags are removed before rebuilding, so reloading after a search does not
                // duplicate them.
                mBindView.tagFlow.removeAllViews();
                for (String history : searchHistory) {
                    View layout = View.inflate(mContext, ResourceIds.Colors.itemSearchHistory, null);
                    TextView textView = layout.findViewById(ResourceIds.IDs2.historyText);
                    textView.setText(history);
                    textView.setOnClickListener(view -> fillHistory(history,view));
                    mBindView.tagFlow.addView(layout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure is logged and reported instead of breaking the screen.
            CrashReporter.reportException("历史记录数据",e);
        }
    }
    /** 是否填写了企业名称或筛选条件 */
    private boolean hasAnyCondition() {
        // True if either trimmed field has text; whitespace-only input counts as empty.
        if(!TextUtils.isEmpty(getCompanyName())){
            return true;
        }
        return !TextUtils.isEmpty(getConditionText());
    }
    /** 填充历史记录数据 */
    private void fillHistory(String history,View view) {
        try {
            if(!TextUtils.isEmpty(history)){
                // The tapped entry replaces the name and the cursor moves to its end; the watcher
                // then updates the button.
                mBindView.inputField.setText(history);
                mBindView.inputField.setSelection(history.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected CertificateListPresenter getMPresenter() {
        return new CertificateListPresenter(this);
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.IDs.statusBarBackground;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySelectZhaChengxin;
    }

    @Override
    protected void initData() {
        loadHistory();
    }

    /**
     * 初始化方法
     */
    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent can run only while the screen
        // exists.
        EventBus.getDefault().register(this);

        // 设置标题
        mBindView.searchBar.titleText.setText("信用中国");
        // 绑定文本输入框监听
        mBindView.inputField.addTextChangedListener(textWatcher);
        // 设置查询按钮状态
        updateSearchButtonState(-1);

    }

    /**
     * 获取公司名称
     */
    public String getCompanyName() {
        Editable inputText = mBindView.inputField.getText();
        // Null text yields an empty string, so callers can test the result with TextUtils.isEmpty.
        return inputText != null ? inputText.toString().trim() : "";
    }
    /**
     * 获取筛选条件内容
     */
    public String getConditionText() {
        return mBindView.gradientShape.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the launch in onClick; any non-null Intent is applied regardless
        // of result code.
        if (requestCode == 0 && data != null) {
            String name = data.getStringExtra("name");
            selectedIds = data.getStringExtra("id");
            // A missing selectType falls back to -1, which buildQueryMap treats like any value
            // other than 2.
            selectType = data.getIntExtra("selectType", -1);
            mBindView.gradientShape.setText(name);
            updateSearchButton();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View event) {
        int viewId = event.getId();
        if (viewId == ResourceIds.IDs2.backButton) {
            finish();
        } else if (viewId == ResourceIds.IDs2.creditFilterLayout) {
            Navigator.getInstance().startActivityForResultDefault(this, CreditScreeningActivity.class, 0);
        } else if (viewId == ResourceIds.IDs2.resetButton) {
            showClearConditionsDialog();
        } else if (viewId == ResourceIds.IDs2.searchButton) {
            // 跳转到查询结果页，并记录搜索历史
            HashMap<String, Object> queryMap = buildQueryMap();
            // The query map is wrapped in SerializableMapList to fit in the Bundle, and
            // conditionList goes along as display strings.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putSerializable("queryMap", new SerializableMapList(queryMap));
            bundle.putStringArrayList("selectedConditionsList", conditionList);
            Navigator.getInstance().startActivityWithExtra(getContext(), CreditChinaResultsActivity.class, bundle);
            // Only a non-blank name is saved, then the tags are rebuilt so it shows at once.
            if (!TextUtils.isEmpty(getCompanyName())) {
                UserSessionUtil.addToDashList("select_credit_china", getCompanyName());
                loadHistory();
            }
        } else if (viewId == ResourceIds.IDs2.clearHistoryButton) {
            // 清空搜索历史按钮：弹出清空搜索历史对话框
            if (clearHistoryDialog == null) {
                (clearHistoryDialog = new CustomDialog.CustomDialogBuilder(getContext()))
                        .setLayoutId(ResourceIds.Colors.dialogTips)
                        .setCancelable(true)
                        .setImageResource(ResourceIds.IDs2.dialogImage, ResourceIds.StringIds.dialogIcon)
                        .setText(ResourceIds.IDs2.dialogMessage, "清空所有搜索历史")
                        .setText(ResourceIds.IDs2.dialogConfirm, "确定")
                        .setText(ResourceIds.IDs2.dialogCancel, "取消")
                        .setOnClickListener(ResourceIds.IDs2.dialogConfirm, this::onConfirmClearHistory)
                        .setOnClickListener(ResourceIds.IDs2.dialogCancel, this::onCancelClearHistory)
                        .setPercentSize(0.75f, -1);
            }
            // Built once above, so repeated taps show the same dialog.
            if (clearHistoryDialog != null) {
                clearHistoryDialog.show();
            }
        }
    }

    /**
     * 确认清空对话框
     */
    private void onConfirmClearHistory(View v) {
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismiss();
        }
        // 删除历史记录
        BrowseHistoryUtil.clearBrowseRecords("select_credit_china");
        // Hides the section directly rather than reloading, after asking BrowseHistoryUtil to
        // clear the same key loadHistory reads.
        mBindView.resultLayout.setVisibility(View.GONE);
    }

    /**
     * 取消清空对话框
     */
    private void onCancelClearHistory(View v) {
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismiss();
        }
    }

    /**
     * 更新搜索按钮状态
     */
    private void updateSearchButton() {
        updateSearchButtonState(0);
    }

    /**
     * 更新搜索按钮状态
     *
     * @param given        If not 0, always refreshes the button.
     */
    private void updateSearchButtonState(int given) {
        // With given 0 the button is redrawn only when hasAnyCondition differs from the stored
        // state; any other value, such as initView's -1, forces a redraw. Example: typing a second
        // character keeps the answer true, so the method returns early.
        if (given == 0 && searchEnabled == hasAnyCondition()) {
            // Button state not changed
            return;
        }
        searchEnabled = hasAnyCondition();
        mBindView.countText.setBackground(ResourceUtils.getDrawable(searchEnabled ? ResourceIds.Drawables.buttonEnabled : ResourceIds.Drawables.buttonDisabled));
        // Clickability follows the same flag, so an empty form cannot be searched.
        mBindView.countText.setClickable(searchEnabled);
    }

    @Override
    public void onDestroy() {
        //移除事件监听
        try {
            // super.onDestroy sits in finally, so the base cleanup runs even if unregistering
            // throws.
            EventBus.getDefault().unregister(this);
            if(textWatcher!=null){
                textWatcher=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(RefreshEventMessage message) {
        //在UI线程中更新控件
        if (message.getMessage() == 11) {
            try {
                // With EventBus's default delivery the handler runs on the posting thread, so
                // clearing is moved to the UI thread.
                runOnUiThread(this::clearInputs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示清空搜索条件对话框
     */
    private void showClearConditionsDialog() {
        // Called only to refresh conditionList; with no conditions the reset tap does nothing.
        buildQueryMap();
        if (conditionList.size() == 0) {
            return;
        } else {
            // The first tap builds and shows the dialog in one chain; later taps reuse it.
            if (clearConditionsDialog == null) {
                (clearConditionsDialog = new CustomDialog.CustomDialogBuilder(getContext()))
                        .setLayoutId(ResourceIds.Colors.dialogTips)
                        .setCancelable(true)
                        .setImageResource(ResourceIds.IDs2.dialogImage, ResourceIds.StringIds.dialogIcon)
                        .setText(ResourceIds.IDs2.dialogMessage, "是否清空所有筛选条件？")
                        .setText(ResourceIds.IDs2.dialogConfirm, "确定")
                        .setText(ResourceIds.IDs2.dialogCancel, "取消")
                        .setOnClickListener(ResourceIds.IDs2.dialogConfirm, this::onConfirmClearConditions)
                        .setOnClickListener(ResourceIds.IDs2.dialogCancel, this::onCancelClearConditions)
                        .setPercentSize(0.75f, -1)
                        .show();
            } else {
                clearConditionsDialog.show();
            }
        }
    }

    /**
     * 确认清空所有筛选条件
     */
    private void onConfirmClearConditions(View v) {
        // Besides the two fields, clearInputs resets selectedIds and selectType before the dialog
        // closes.
        clearInputs();
        if (clearConditionsDialog != null) {
            clearConditionsDialog.dismiss();
        }
    }
    /**
     * 取消清空所有筛选条件
     */
    private void onCancelClearConditions(View v) {
        if (clearConditionsDialog != null) {
            clearConditionsDialog.dismiss();
        }
    }

    /** 搜索页构建筛选条件 */
    private HashMap<String, Object> buildQueryMap() {
        // Both shared collections are cleared first so conditions from an earlier call do not
        // linger.
        queryParams.clear();
        conditionList.clear();
        if (!TextUtils.isEmpty(getCompanyName())) {
            queryParams.put("companyName", getCompanyName());
            conditionList.add("企业名称&!&" + getCompanyName());
        }
        if (!TextUtils.isEmpty(getConditionText())) {
            conditionList.add("信用筛选&!&" + getConditionText());
            // Added only when the filter text is non-empty: the ids go as an array of strings, so
            // "2,4" becomes {"2", "4"}, under goodlist when selectType is 2 and badList otherwise.
            queryParams.put(selectType == 2 ? "goodlist" : "badList", selectedIds.split(","));
        }
        return queryParams;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }
}

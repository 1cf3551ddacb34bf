/*
 * A safety-permit search screen where the user enters an enterprise name, a permit number, or
 * both. Text typed in the first input is pushed into a PublishSubject, debounced by 200 ms and
 * turned into a presenter request. The reply arrives in onCompanyInfoLoaded, which refills
 * companyList, and a dropdown PopupWindow shows that list through an adapter built over the same
 * list. The search button packs both inputs into queryParams and selectedConditions, opens
 * SafetyPermitResultsActivity and records the inputs under the history key "select_safety_permit".
 * The EventBus registration and the debounce subscription made in initView are released in
 * onDestroy.
 */
package com.zensavik.jsk.ui.home.licence.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.PopupWindowHelper;
import com.zensavik.jsk.bean.NewSelectCompanyInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.FlowTagBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.home.chengxin.activity.CreditScreeningActivity;
import com.zensavik.jsk.ui.home.licence.presenter.CompanySearchPresenter;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import contract.CompanySearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 查询安许证
 */
@Deprecated
public class SelectSafetyPermitActivity extends BaseActivity<FlowTagBinding, CompanySearchPresenter> implements View.OnClickListener, CompanySearchContract.CompanySearchView {





    @Override
    protected CompanySearchPresenter getMPresenter() {
        // The presenter is given this activity as its view, so results come back through
        // onCompanyInfoLoaded.
        return new CompanySearchPresenter(this);
    }



    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // Each request asks for a fixed page of 20 items.
        return 20;
    }


    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.statusBarColor;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySelectSafetyPermit;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    public String getSearchText() {
        // The search text is read live from the first input, trimmed. The keyword field is not
        // used here, so a request always carries what the input holds when it is built.
        return getEnterpriseName();
    }

    //查询条件
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Display strings of the form "label&!&value", rebuilt with queryParams by buildQueryParams
     * and passed to the results screen.
     */
    private final ArrayList<String> selectedConditions = new ArrayList<>();
    //弹窗
    private PopupWindow popupWindow;
    /**
     * Caches the last button state that was applied, so updateSubmitButton can skip redraws when
     * the state has not changed.
     */
    private boolean searchEnabled;
    //是否从列表中选择的标识
    private boolean selectingFromList;
    /**
     * Both confirm dialogs are built lazily on first use and then reused. Null means the dialog
     * has not been built yet.
     */
    private CustomDialog.CustomDialogBuilder clearHistoryDialog = null;
    private CustomDialog.CustomDialogBuilder resetDialog = null;
    //下拉选择列表
    private HeaderRecyclerAdapter<NewSelectCompanyInfo.DataBean.ListBean> companyAdapter;
    /**
     * Set only when the popup is first created. It stays null until then, which is why
     * performSearch and onCompanyInfoLoaded check it before use.
     */
    private RecyclerView recyclerView;
    //搜索关键字
    private String keyword;
    //输入框监听器
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This watcher is shared by both inputs, so editing either field re-evaluates whether
            // search is allowed.
            updateSubmitState();
        }
    };
    /**
     * Every change in the first input is emitted here. The debounce pipeline passes on only the
     * last value after 200 ms without new input.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private Disposable searchDisposable;
    /**
     * Backing list of companyAdapter. It is cleared and refilled in place, so the adapter created
     * once sees new items after notifyDataSetChanged.
     */
    private final List<NewSelectCompanyInfo.DataBean.ListBean> companyList = new ArrayList<>();

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // Registration is needed for onEvent to receive messages and is undone in onDestroy.
        EventBus.getDefault().register(SelectSafetyPermitActivity.this);
        mBindView.statusView.titleText.setText("查安许证");

        //添加查询条件input监听
        //输入框内容监听
        mBindView.firstInput.addTextChangedListener(textWatcher);
        mBindView.secondInput.addTextChangedListener(textWatcher);

        //搜索防抖初始化
        setupDebouncedSearch();
        //第一个输入框内容变化监听
        mBindView.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据是点击下拉选项还是搜索输入决定后续操作
                if (selectingFromList) {
                    // A dropdown tap sets the flag before calling setText, so this change is the
                    // programmatic fill. Searching with an empty keyword clears the list and hides
                    // the popup instead of querying again for the chosen name. Ordinary typing
                    // goes to the debounce subject instead.
                    selectingFromList = false;//重置标识
                    keyword = "";//置空关键字
                    performSearch(keyword);
                } else {
                    onTextInput(String.valueOf(s));
                }
                // This runs in addition to the shared watcher's call. The second call returns
                // early because the state is already up to date.
                updateSubmitState();
            }
        });
        // Focus shows the suggestion dropdown, and losing focus hides it.
        mBindView.firstInput.setOnXFocusChangeListener(this::onInputFocusChanged);
        //按当前输入强制刷新查询按钮状态
        updateSubmitButton(-1);
    }

    /**
     * 恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        // History is rebuilt on every resume, so entries saved when a search was launched appear
        // on return from the results screen.
        showSearchHistory();
    }

    //收到刷新消息时清空输入
    @Subscribe
    public void onEvent(RefreshEventMessage message) {
        // Only message code 11 clears the inputs. EventBus's default delivery runs on the posting
        // thread, so the clearing is moved to the UI thread.
        if (message.getMessage() == 11) {
            try {
                this.runOnUiThread(this::clearInputs);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void setupDebouncedSearch() {

        //设置防抖
        searchDisposable = searchSubject
                .debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onDebouncedSearch)
                .subscribe();
    }

    private void onDebouncedSearch(String keyword) throws Exception {
        // The keyword is stored before searching, so the field always holds the last debounced
        // value.
        this.keyword = keyword;
        performSearch(keyword);

    }

    //查询操作
    @SuppressLint("NotifyDataSetChanged")
    private void performSearch(String keyword) {
        // A non-empty keyword triggers a network load. An empty one clears the stale suggestions,
        // hides the popup and resets the scroll position, for example after all text is deleted.
        if (!TextUtils.isEmpty(keyword)) {
            //发送网络请求
            mPresenter.loadCompanies(false);
        } else {
            companyList.clear();//清除之前的查询结果
            dismissPopup();//隐藏弹窗
            //刷新适配器
            if (companyAdapter != null) {
                companyAdapter.notifyDataSetChanged();
            }
            //清除滑动位置
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    protected void initData() {

    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            //显示企业下拉列表
            showPopup(mBindView.firstInput);
        } else {
            dismissPopup();
        }
    }

    /**
     * 输入框监听
     */
    public boolean onTextInput(String keyword) {
        // The method always returns true. The subject is final and created at declaration.
        if (searchSubject != null) {
            searchSubject.onNext(keyword);
        }
        return true;
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 清空输入信息
     */
    private void clearInputs() {
        // Setting empty text fires the watchers: the first input then sends "" through the
        // debounce, which empties the suggestions, and the button becomes disabled.
        mBindView.firstInput.setText("");
        mBindView.secondInput.setText("");
    }


    @Override
    public void onClick(View v) {
        //返回
        if (v.getId() == ResourceIds.Ids2.ivBack) {
            finish();

            //筛选查询
        } else if (v.getId() == ResourceIds.Ids2.tvScreening) {
            // Opens the screening screen for a result with request code 0.
            Navigator.getInstance().startActivityForResultDefault(this, CreditScreeningActivity.class, 0);

            //清空全部筛选条件
        } else if (v.getId() == ResourceIds.Ids2.tvReset) {
            showResetDialog();

            //确定
        } else if (v.getId() == ResourceIds.Ids2.tvSearch) {

            //查询条件数据
            HashMap<String, Object> queryParams = buildQueryParams();

            // Parameters are rebuilt from the current inputs at the moment of the click, and the
            // map is wrapped in SerializableMapList so it can go into the Bundle.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putSerializable("queryMap", new SerializableMapList(queryParams));
            //传递上一屏选择的查询条件
            bundle.putStringArrayList("selectedConditionsList", selectedConditions);
            Navigator.getInstance().startActivityWithExtra(getContext(), SafetyPermitResultsActivity.class, bundle);
            //保存当前输入关键字
            if (!TextUtils.isEmpty(getEnterpriseName())) {
                // Names are stored with a "&&" prefix and numbers are stored raw.
                // showSearchHistory and fillHistoryItem use the prefix to route a history entry
                // back to the right input.
                saveSearchHistory("&&" + getEnterpriseName());
            }
            //保存当前输入查询编号
            if (!TextUtils.isEmpty(getNumber())) {
                saveSearchHistory(getNumber());
            }
            //关闭弹窗
            dismissPopup();
            //清空全部搜索历史
        } else if (v.getId() == ResourceIds.Ids2.ivClearHistory) {

            // Built on first click only and shown again on later clicks.
            if (clearHistoryDialog == null) {
                clearHistoryDialog = new CustomDialog.CustomDialogBuilder(getContext())
                        .setLayoutId(ResourceIds.Colors.dialogConfirm)
                        .setCancelable(true)
                        .setImageResource(ResourceIds.Ids2.ivDialogIcon, ResourceIds.StringIds.dialogIcon)
                        .setText(ResourceIds.Ids2.tvDialogTitle, "清空所有搜索历史")
                        .setText(ResourceIds.Ids2.tvConfirm, "确定")
                        .setText(ResourceIds.Ids2.tvCancel, "取消")
                        .setOnClickListener(ResourceIds.Ids2.tvConfirm, view -> onClearHistoryConfirmed(view))
                        .setOnClickListener(ResourceIds.Ids2.tvCancel, view -> onClearHistoryCancelled(view))
                        .setPercentSize(0.75F, -1.0F);
            }
            if (clearHistoryDialog != null) {
                clearHistoryDialog.show();
            }
        }
    }

    /**
     * 保存搜索历史
     *
     * @param keyword key
     */
    private void saveSearchHistory(String keyword) {
        // This key is shared with showSearchHistory, which reads it, and onClearHistoryConfirmed,
        // which clears it.
        UserSessionUtil.addToDashList("select_safety_permit", keyword);
    }

    private void onClearHistoryConfirmed(View v) {
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismissIfShowing();
        }
        //清空全部缓存数据
        BrowseHistoryUtil.clearBrowseRecords("select_safety_permit");
        // The history row is hidden at once instead of waiting for the next onResume to rebuild
        // it.
        mBindView.contentRow.setVisibility(View.GONE);
    }

    private void onClearHistoryCancelled(View v) {
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismissIfShowing();
        }
    }


    private void onResetConfirmed(View v) {
        // Clearing the inputs lets the watchers update the button and suggestions, then the dialog
        // is closed.
        clearInputs();
        if (resetDialog != null) {
            resetDialog.dismissIfShowing();
        }
    }

    private void onResetCancelled(View v) {
        if (resetDialog != null) {
            resetDialog.dismissIfShowing();
        }
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitState() {
        updateSubmitButton(0);
    }

    /**
     * An argument of 0 means refresh only if the state changed. Any other value forces a refresh.
     */
    private void updateSubmitButton(int input) {
        //input 为 0 时，状态未变化则不刷新
        if (input == 0 && searchEnabled == hasSearchInput()) {
            return;
        }

        //根据输入，确定按钮状态
        searchEnabled = hasSearchInput();
        mBindView.hintText.setBackground(ResourceUtils.getDrawable(searchEnabled ? ResourceIds.DrawableIds2.bgSearchEnabled : ResourceIds.DrawableIds2.bgSearchDisabled));
        //设置搜索按钮可点击状态
        mBindView.hintText.setClickable(searchEnabled);
    }

    /**
     * Search is allowed when either trimmed field is non-empty. For example, "   " in both inputs
     * leaves it disabled.
     */
    private boolean hasSearchInput() {
        //检查企业名称
        if (!TextUtils.isEmpty(getEnterpriseName())) {
            return true;
        }
        //检查安许证编码
        return !TextUtils.isEmpty(getNumber());
    }


    /**
     * 显示搜索历史
     */
    private void showSearchHistory() {
        try {
            // An empty list hides the whole history row and skips building tags.
            List<String> keywordList = UserSessionUtil.getDashList("select_safety_permit", true);
            if (keywordList.size() == 0) {
                mBindView.contentRow.setVisibility(View.GONE);
                return;
            }
            mBindView.contentRow.setVisibility(View.VISIBLE);
            // Old tags are removed first, so repeated onResume calls do not duplicate entries.
            mBindView.tagLayout.removeAllViews();
            for (final String history : keywordList) {
                final View view = View.inflate(mContext, ResourceIds.Colors.itemSearchHistory, null);
                final TextView tv = view.findViewById(ResourceIds.Ids2.tvHistoryTag);
                // The prefix is stripped for display, so "&&ABC" shows as "ABC". replace removes
                // every occurrence of "&&", not just the leading one.
                tv.setText(history.contains("&&") ? history.replace("&&", "") : history);
                //点击填充到输入框
                tv.setOnClickListener((v) -> fillHistoryItem(tv, history, v));
                mBindView.tagLayout.addView(view);
            }
        } catch (Exception e) {
            CrashReporter.reportException("历史记录数据", e);
        }
    }

    /**
     * 填充历史记录数据
     *
     * @param tv      文本
     * @param history 记录
     * @param v       view
     */
    private void fillHistoryItem(final TextView tv, final String history, View v) {
        try {
            // The text is read from the displayed tag, which has already had "&&" removed, then
            // trimmed. Entries that held the prefix go to the name input and the rest go to the
            // number input, with the cursor placed at the end. Filling the first input also fires
            // its watcher, which starts a debounced suggestion search.
            String text = tv.getText().toString().trim();

            if (history.contains("&&")) {
                if (!TextUtils.isEmpty(text)) {
                    mBindView.firstInput.setText(text);
                    try {
                        mBindView.firstInput.setSelection(text.length());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else if (!TextUtils.isEmpty(text)) {
                mBindView.secondInput.setText(text);
                try {
                    mBindView.secondInput.setSelection(text.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取输入企业名称
     */
    public String getEnterpriseName() {
        Editable firstText = mBindView.firstInput.getText();
        // Null-safe and trimmed, so callers can test the result with TextUtils.isEmpty.
        return firstText != null ? firstText.toString().trim() : "";
    }

    /**
     * 获取输入编号
     */
    public String getNumber() {
        Editable secondText = mBindView.secondInput.getText();
        return secondText != null ? secondText.toString().trim() : "";
    }

    /**
     * 构建查询条件
     */
    private HashMap<String, Object> buildQueryParams() {
        // Both shared collections are cleared on each call, so a condition removed from the inputs
        // does not linger. The returned map is the field itself.
        queryParams.clear();
        selectedConditions.clear();

        //企业名称
        if (!TextUtils.isEmpty(getEnterpriseName())) {
            queryParams.put("enterpriseName", getEnterpriseName());
            // For example, a name of "ABC" produces "企业名称&!&ABC".
            selectedConditions.add("企业名称&!&" + getEnterpriseName());
        }

        //安许证编号
        if (!TextUtils.isEmpty(getNumber())) {
            queryParams.put("number", getNumber());
            selectedConditions.add("安许证编号&!&" + getNumber());
        }
        return queryParams;

    }

    /**
     * 询问重置
     */
    private void showResetDialog() {
        // Called here only to count the current conditions. When both inputs are empty, no dialog
        // appears.
        buildQueryParams();
        if (selectedConditions.size() == 0) {
            //没有任何筛选条件
            return;
        }
        if (resetDialog == null) {
            resetDialog = new CustomDialog.CustomDialogBuilder(getContext())
                    .setLayoutId(ResourceIds.Colors.dialogConfirm)
                    .setCancelable(true)
                    .setImageResource(ResourceIds.Ids2.ivDialogIcon, ResourceIds.StringIds.dialogIcon)
                    .setText(ResourceIds.Ids2.tvDialogTitle, "是否清空所有筛选条件？")
                    .setText(ResourceIds.Ids2.tvConfirm, "确定")
                    .setText(ResourceIds.Ids2.tvCancel, "取消")
                    .setOnClickListener(ResourceIds.Ids2.tvConfirm, view -> onResetConfirmed(view))
                    .setOnClickListener(ResourceIds.Ids2.tvCancel, view -> onResetCancelled(view))
                    .setPercentSize(0.75F, -1.0F);
        }
        resetDialog.show();
    }

    private void setupCompanyList(RecyclerView rv) {
        // The adapter wraps companyList directly, so later changes to the list are shown after
        // notifyDataSetChanged.
        companyAdapter = new HeaderRecyclerAdapter<NewSelectCompanyInfo.DataBean.ListBean>(getContext(), companyList) {
            @Override
            public int getLayoutType(NewSelectCompanyInfo.DataBean.ListBean item, int position) {
                return ResourceIds.Colors.itemCompanyName;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean lastItem, NewSelectCompanyInfo.DataBean.ListBean item, int position) {

                final TextView tvType = holder.getView(ResourceIds.Ids2.tvCompanyName);
                // The red-marked name is HTML and is rendered with Html.fromHtml. A blank value
                // shows empty text.
                tvType.setText(TextUtils.isEmpty(item.getCompanyNameMarkedRed()) ? "" : Html.fromHtml(item.getCompanyNameMarkedRed()));
                holder.setOnClick(ResourceIds.Ids2.tvCompanyName, view -> onCompanyNameClick(tvType, view));
            }

            private void onCompanyNameClick(TextView tvType, View v) {
                // The flag must be set before setText so the first input's watcher treats the
                // change as a selection. The name comes from the rendered TextView, so no HTML
                // tags reach the input.
                selectingFromList = true;
                String companyName = tvType.getText().toString().trim();
                //填充到输入框
                mBindView.firstInput.setText(companyName);
                try {
                    //设置光标在长度末尾
                    mBindView.firstInput.setSelection(companyName.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(companyAdapter);
    }

    /**
     * 显示弹窗
     *
     * @param v view
     */
    private void showPopup(View v) {
        try {
            // An empty list never shows a popup. The first call with items inflates the content,
            // wires the list and creates the window through the helper. Later calls re-show the
            // existing window anchored below v.
            if (companyList.size() == 0) {
                dismissPopup();
            } else {
                //初始化弹窗
                if (popupWindow == null) {
                    //初始化关联视图
                    @SuppressLint("InflateParams") final View contentView = View.inflate(mContext, ResourceIds.Colors.popupCompanyList, null);
                    //企业列表
                    recyclerView = contentView.findViewById(ResourceIds.Ids2.rvCompanyList);
                    setupCompanyList(recyclerView);

                    popupWindow = PopupWindowHelper.create(v, contentView, false, ResourceIds.Ids.popupBackground);
                } else {
                    popupWindow.showAsDropDown(v);
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("搜索框", e);

        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCompanyInfoLoaded(NewSelectCompanyInfo bean) {
        // The list is cleared on every response, so a failing code or null data leaves it empty
        // and the popup is then dismissed.
        companyList.clear();
        int code = bean.getCode();
        if (ResponseCodeUtil.isSuccess(code)) {
            NewSelectCompanyInfo.DataBean data = bean.getData();
            if (data != null) {
                List<NewSelectCompanyInfo.DataBean.ListBean> list = data.getList();
                //输入框为空时不添加结果
                if (TextUtils.isEmpty(getEnterpriseName())) {
                } else {
                    if (list != null && list.size() > 0) {
                        companyList.addAll(list);
                    }
                }
            }
        }
        //搜索条件列表
        try {
            //刷新适配器
            if (companyAdapter != null) {
                companyAdapter.notifyDataSetChanged();
            }
            //清除滑动位置
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (companyList.size() == 0) {
            dismissPopup();
            //没有数据不显示
        } else {
            //有数据，但弹窗可能因为焦点丢失而关闭，需要重新显示
            if (popupWindow != null) {
                //弹窗存在但未显示
                if (!popupWindow.isShowing()) {
                    // Focus loss may have dismissed the popup while a request was pending, so it
                    // is shown again when new items arrive.
                    showPopup(mBindView.firstInput);
                }
            } else {
                //弹窗未初始化，显示
                showPopup(mBindView.firstInput);
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The work is wrapped so that super.onDestroy in finally runs even if disposal or
            // unregistering throws.
            textWatcher = null;
            if (searchDisposable != null) {
                // Disposing stops the debounce pipeline, so it can no longer call performSearch
                // after the screen is destroyed.
                searchDisposable.dispose();
            }
            dismissPopup();
            EventBus.getDefault().unregister(SelectSafetyPermitActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}

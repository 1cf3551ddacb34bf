/*
 * Builds the credit-evaluation filter screen of a combined query and returns the chosen conditions
 * to the screen that opened it. The option tree of source sites, enterprise types, evaluation
 * types and levels is read from a one-day local cache or else requested through the presenter, and
 * it arrives in submitQuery. Each picker choice resets every field below it and rebuilds the
 * option list of the next level, so the index fields always point into the branch now shown. A
 * text watcher on the rank, score and level fields enables the submit control only when one of
 * those values is present. On submit the filled fields become a labeled summary string and a
 * parameter map, which are returned with setResult unless the summary matches one the caller
 * already holds.
 */
package com.zensavik.jsk.ui.home.combined;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import app.cache.model.CacheEvaluateJson;
import app.jsk.contract.CreditEvaluationQueryContract;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.gen.CacheDaoSession;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CombinedQueryCreditEvaluationInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.databinding.ContentFormBinding;
import com.zensavik.jsk.ui.home.combined.presenter.CreditEvaluationPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 组合查询-条件筛选-信用评价
 */
public class CombinedQueryCreditEvaluationActivity extends BaseActivity<ContentFormBinding, CreditEvaluationPresenter> implements android.view.View.OnClickListener, CreditEvaluationQueryContract.QueryPresenter {

    /**
     * Built on the first reset request and reused for every later one, so its click handlers are
     * bound only once.
     */
    private CustomDialog.CustomDialogBuilder customDialogBuilder;

    /**
     * Holds the picker on screen now; each open replaces it, and the confirm and cancel handlers
     * always act on this latest instance.
     */
    private OptionsPickerView<String> pickerView;
    /**
     * 传递回执值代码
     */
    private int resultCode;
    /**
     * Summary strings the caller has already added, compared against the new summary to reject
     * duplicates; null when the launching bundle lacks them.
     */
    private List<String> checkList;
    /**
     * Positions of the current source, enterprise type and evaluation type, used both as picker
     * start positions and as the path into dataBeans when a lower level is picked.
     */
    private int dataSourceIndex, dataSource2Index, attributeIndex;
    /**
     * Names of the enterprise types under the chosen source, rebuilt by onDataSourceChanged.
     */
    private final List<String> dataSourceList = new ArrayList<>();
    /**
     * Names of every source site, rebuilt from dataBeans each time data arrives.
     */
    private final List<String> dataSourceList2 = new ArrayList<>();
    /**
     * Names of the evaluation types under the chosen enterprise type.
     */
    private final List<String> attributeList = new ArrayList<>();
    private CacheDaoSession cacheDao;
    /**
     * The full option tree, replaced only by a successful, non-empty response, so an empty or
     * failed reply keeps the last good tree.
     */
    private final List<CombinedQueryCreditEvaluationInfo.DataBean> dataBeans = new ArrayList<>();
    /**
     * Request parameters for the result, cleared and refilled on each submit.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * Labeled parts of the summary, joined into one string on submit.
     */
    private final List<String> contentStr = new ArrayList<>();
    /**
     * Shared by the rank, score and level fields, so any edit to one of them re-checks whether
     * submit may be enabled.
     */
    private TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onInputChanged();
        }
    };

    @Override
    protected CreditEvaluationPresenter getMPresenter() {
        return new CreditEvaluationPresenter(this);
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityCombinedQueryCreditEvaluation;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * Re-requests the option tree instead of reading the cache.
     */
    @Override
    protected void getVerificationRefresh(int tag) {
        super.getVerificationRefresh(tag);
        initResources();
    }

    @Override
    protected void initBundle(Bundle data) {
        // A missing intent or bundle leaves resultCode at 0, which is Activity.RESULT_CANCELED; a
        // bundle without the key gives -1, which is Activity.RESULT_OK.
        super.initBundle(data);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                resultCode = bundle.getInt("resultCode", -1);
                checkList = bundle.getStringArrayList("selectedResultsList");
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.includeHeader.titleText.setText("信用评价");
        //获取当前年日期
        this.currentYear = Integer.parseInt(DateUtil.getCurrentYear());
        cacheDao = ((App) getApplication()).getDaoSession();
        //设置背景颜色
        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);
        // 增加监听
        mBindView.inputSecond.addTextChangedListener(mWatcher);
        mBindView.inputFirst.addTextChangedListener(mWatcher);
        mBindView.gradualText4.addTextChangedListener(mWatcher);
        // Run once before any input so the submit control starts in its disabled state.
        onInputChanged();
        //初始化
        loadCacheData();
    }

    /**
     * 读取缓存，缓存一天内有效，否则重新请求
     */
    private void loadCacheData() {
        try {
            // The cache is used only if its first row has data stored less than one day ago
            // (86400000 ms = 24 × 60 × 60 × 1000); a start time of zero or one in the future
            // counts as invalid.
            CacheDaoSession session = cacheDao;
            if (session != null) {
                List<CacheEvaluateJson> list = session.getCacheEvaluateJsonDao().queryBuilder().list();
                if (list != null && list.size() > 0) {
                    // Any failure while reading or parsing the cache falls through to a network
                    // request.
                    CacheEvaluateJson cache = list.get(0);
                    if (!TextUtils.isEmpty(cache.getData())) {
                        long startTime = cache.getStartCacheTime();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (startTime != 0L && elapsed <= 86400000L && elapsed > 0L) {
                            // Passing true keeps submitQuery from rewriting the cache, so the
                            // stored time stays that of the first save and the data still expires
                            // one day after it was fetched.
                            submitQuery(GsonUtil.fromJson(cache.getData(), CombinedQueryCreditEvaluationInfo.class), true);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every cache miss, expiry or error.
        initResources();
    }

    private void initResources() {
        mBindView.listLayout.showLoading(null, true);
        // The presenter reports back through submitQuery on success or loadError on failure.
        mPresenter.onQueried(false, false);
    }

    @Override
    public void submitQuery(CombinedQueryCreditEvaluationInfo bean, boolean isCache) {
        try {
            //校验数据有效性
            if (ResponseCodeUtil.isRetryableError(bean.getCode()))
                return;
            // A retryable error code returns before anything changes, leaving the loading view on
            // screen.
            if (ResponseCodeUtil.isSuccess(bean.getCode())) {
                List<CombinedQueryCreditEvaluationInfo.DataBean> data = bean.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        // Only fresh network data is saved; it replaces every earlier row so the
                        // cache holds one entry, and a failed save is logged without affecting the
                        // screen.
                        if (!isCache) {
                            try {
                                if (cacheDao != null) {
                                    //删除所有
                                    cacheDao.getCacheEvaluateJsonDao().deleteAll();
                                    CacheEvaluateJson cacheEvaluateJson = new CacheEvaluateJson();
                                    //保存时间
                                    cacheEvaluateJson.setStartCacheTime(System.currentTimeMillis());
                                    cacheEvaluateJson.setData(GsonUtil.getGson().toJson(bean));
                                    cacheDao.getCacheEvaluateJsonDao().insert(cacheEvaluateJson);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The tree is swapped only when the reply holds at least one source, so an
                        // empty reply leaves the earlier options in place.
                        dataBeans.clear();
                        dataBeans.addAll(data);
                    }
                }
            }
            // Rebuilt even after a failed or empty reply so the source picker mirrors whatever
            // tree is kept, and the loading view is cleared in every case that reaches here.
            dataSourceList2.clear();
            if (dataBeans.size() > 0) {
                for (CombinedQueryCreditEvaluationInfo.DataBean dataBean : dataBeans)
                    dataSourceList2.add((dataBean).getName());
            }
            //清空状态
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            // Any exception during handling is reported instead of crashing the screen.
            CrashReporter.reportException(getClass().getSimpleName() + "组合查询-信用评价-数据回调", e);
        }
    }

    @Override
    public void loadError(Object message) {
        super.loadError(message);
        // The retry action on the error view requests the data again.
        mBindView.listLayout.showError(message, v -> {
            initResources();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(android.view.View v) {
        final int id = v.getId();
        if (id == ResourceIds.Ids2.backButton) {
            finish();
        } else if (id == ResourceIds.Ids2.dataSourceLayout) {//数据源
            // Without a tree the source picker would be empty and later index lookups into
            // dataBeans would fail.
            if (dataBeans.size() == 0) {
                showToast("暂无数据");
                return;
            }
            showDialogPicker(1, "来源网站", dataSourceList2, dataSourceIndex);
        } else if (id == ResourceIds.Ids2.enterpriseTypeLayout) {//一级
            // Picker type numbers here are one higher than the applyFilterSelection types they
            // lead to; type 4 sets the level text directly.
            showDialogPicker(2, "企业类型", dataSourceList, dataSource2Index);
        } else if (id == ResourceIds.Ids2.evaluationTypeLayout) {//二级
            showDialogPicker(3, "评价类型", attributeList, attributeIndex);
        } else if (id == ResourceIds.Ids2.evaluationLevelLayout) {//等级
            // indexOf gives -1 when no level is chosen yet, so Math.max clamps the start position
            // to the first entry.
            showDialogPicker(4, "评价等级", levelList, Math.max(0, levelList.indexOf(getLevelStr())));
        } else if (id == ResourceIds.Ids2.evaluationTimeLayout) {//评价时间
            List<String> data = initYear();
            // The picker title is the current range text or a default label, and it starts at the
            // last chosen start and end years.
            showYearPicker(TextUtils.isEmpty(getYearStr()) ? "评价时间" : getYearStr(), data, startYearIndex, endYearIndex);
        } else if (id == ResourceIds.Ids2.resetButton) {//重置
            // The reset prompt is skipped only when both the source and the year range are empty.
            if (TextUtils.isEmpty(getDataSourceStr()) && TextUtils.isEmpty(getYearStr())) return;
            showCustomDialog();
        } else if (id == ResourceIds.Ids2.submitButton) {//确认
            submitQueriedInfo();
        }
    }

    private final List<String> yearTimes = new ArrayList<>();
    private final List<Integer> yearIntegerList = new ArrayList<>();
    private int currentYear;
    private int startYearIndex, endYearIndex;

    /**
     * Builds the year list once and reuses it; the two lists run in parallel so a picker position
     * maps straight to a year number.
     */
    private List<String> initYear() {
        if (yearTimes.size() > 0)
            return yearTimes;
        int i = 0;
        for (int j = 1990; j <= 2099; j++) {
            yearTimes.add(j + "年");
            yearIntegerList.add(j);
            //选中当前年
            if (currentYear == j) {
                //偏移位置
                startYearIndex = i;
                // The default range runs from the current year to the next, e.g. a current year of
                // 2024 gives indices 34 and 35, that is 2024 to 2025; a year outside 1990–2099
                // leaves both indices at 0.
                endYearIndex = i + 1;
            }
            i++;
        }
        return yearTimes;
    }

    /**
     * 校验输入框条件
     */
    private void onInputChanged() {
        // Only a level, rank or score counts, so choosing just a source or type never enables
        // submit.
        final boolean b = hasParameter();
        mBindView.label2.setBackground(ResourceUtils.getDrawable(b ? ResourceIds.DrawableIds2.submitEnabledBackground : ResourceIds.DrawableIds2.submitDisabledBackground));
        mBindView.label2.setClickable(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher is dropped once the screen is destroyed.
        mWatcher = null;
    }

    /**
     * 重置确认提示框
     */
    private void showCustomDialog() {
        // Confirming resets every filter through applyFilterSelection(-1) and clears the year
        // range text, then closes the dialog; cancelling only closes it.
        if (customDialogBuilder == null) {
            customDialogBuilder = new CustomDialog.CustomDialogBuilder(getContext());
            customDialogBuilder.setLayoutId(ResourceIds.Colors.dialogResetConfirm).setCancelable(true)
                    .setText(ResourceIds.Ids2.confirmButton, "确认").setText(ResourceIds.Ids2.cancelButton, "取消")
                    .setOnClickListener(ResourceIds.Ids2.confirmButton, view -> {
                        applyFilterSelection(-1, null, 0);
                        // The year indices are not reset, so the next year picker opens at the
                        // last chosen range.
                        mBindView.gradualText2.setText("");
                        if (customDialogBuilder != null) customDialogBuilder.dismissIfShowing();
                    }).setOnClickListener(ResourceIds.Ids2.cancelButton, view -> {
                        if (customDialogBuilder != null) customDialogBuilder.dismissIfShowing();
                    }).setPercentSize(0.75f, -1).show();
            return;
        }
        customDialogBuilder.show();
    }

    private final List<String> levelList = new ArrayList<>();

    /**
     * Type -1 resets, 0 sets the source, 1 the enterprise type and 2 the evaluation type; cache is
     * the picked node in dataBeans and index its position among its siblings.
     */
    private void applyFilterSelection(int type, CombinedQueryCreditEvaluationInfo.DataBean cache, int index) {
        switch (type) {
            case -1://重置
                // Reset clears the source text too. Because of this, onDataSourceChanged(null) hides the
                // enterprise-type row and empties its option list.
                dataSourceIndex = 0;
                mBindView.gradualTextLast.setText("");
                mBindView.gradualText1.setText("");
                mBindView.gradualText3.setText("");
                mBindView.gradualText4.setText("");
                onDataSourceChanged((CombinedQueryCreditEvaluationInfo.DataBean) null);
                break;
            case 0://数据源
                dataSourceIndex = index;
                // A new source clears everything below it, so an enterprise type or evaluation
                // type from the old source can never be submitted with it.
                onDataSourceChanged(cache);
                break;
            case 1://一级
                // Choosing an enterprise type shows the evaluation type row, clears the type and
                // level below it and lists the evaluation types of this node.
                dataSource2Index = index;
                mBindView.gradualText1.setText(cache.getName());
                mBindView.gradualText3.setVisibility(android.view.View.VISIBLE);
                mBindView.gradualText3.setText("");
                mBindView.gradualText4.setText("");
                attributeList.clear();
                List<CombinedQueryCreditEvaluationInfo.DataBean> list = cache.getList();
                if (list != null && list.size() > 0) {
                    for (CombinedQueryCreditEvaluationInfo.DataBean data : list)
                        attributeList.add(data.getName());
                }
                // Hides the rank, score and level areas and empties both inputs until an
                // evaluation type is picked.
                updateAreaVisibility("");
                break;
            case 2://二级
                attributeIndex = index;
                // The level text is cleared first so a level from the previous evaluation type is
                // not submitted.
                mBindView.gradualText3.setText(cache.getName());
                mBindView.gradualText4.setText("");
                updateAreaVisibility(cache.getName());
                // A type that carries levels (评价等级, or a source's own name for them such as 信用等级)
                // shows the level row and rebuilds levelList. For other types it keeps its old
                // entries, but the level field is hidden.
                if (cache.getList() != null && cache.getList().size() > 0) {
                    // Any evaluation type whose node has children shows the level row and lists
                    // those children as levels, even after updateAreaVisibility hid it by name.
                    mBindView.gradualText4.setVisibility(android.view.View.VISIBLE);
                    levelList.clear();
                    List<CombinedQueryCreditEvaluationInfo.DataBean> levelBeans = cache.getList();
                    if (levelBeans != null && levelBeans.size() > 0) {
                        for (CombinedQueryCreditEvaluationInfo.DataBean data : levelBeans)
                            levelList.add(data.getName());
                    }

                }
                break;
        }
    }

    /**
     * 按评价类型显示排名、得分或等级输入区域，并清空输入
     */
    private void updateAreaVisibility(String name) {
        // Each area is shown by exact name: rank input for 排名, score input for 信用得分 or 安全质量管理评价结果,
        // level row for 评价等级; an empty name hides all three.
        mBindView.shapeLeft.setVisibility("排名".equals(name) ? android.view.View.VISIBLE : android.view.View.GONE);
        mBindView.shapeRight.setVisibility(!"信用得分".equals(name) && !"安全质量管理评价结果".equals(name) ? android.view.View.GONE : android.view.View.VISIBLE);
        mBindView.gradualText4.setVisibility("评价等级".equals(name) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Clearing both inputs also fires the watcher, so submit is re-checked after every type
        // change.
        mBindView.inputFirst.setText("");
        mBindView.inputSecond.setText("");
    }

    private void onDataSourceChanged(CombinedQueryCreditEvaluationInfo.DataBean beans) {
        // Both lower indices go back to 0 so later picks start at the top of the new lists.
        attributeIndex = 0;
        dataSource2Index = 0;
        mBindView.gradualTextLast.setText(beans == null ? "" : beans.getName());
        // A null source hides the enterprise type row; the evaluation type row is always hidden
        // here until an enterprise type is picked.
        mBindView.gradualText1.setVisibility(beans == null ? android.view.View.GONE : android.view.View.VISIBLE);
        mBindView.gradualText3.setVisibility(android.view.View.GONE);
        mBindView.gradualText1.setText("");
        mBindView.gradualText3.setText("");
        mBindView.gradualText4.setText("");
        // With a null source the list stays empty, which leaves the enterprise type picker with no
        // entries.
        dataSourceList.clear();
        if (beans != null) {
            List<CombinedQueryCreditEvaluationInfo.DataBean> list = beans.getList();
            if (list != null && list.size() > 0) {
                for (CombinedQueryCreditEvaluationInfo.DataBean data : list)
                    dataSourceList.add(data.getName());
            }
        }
        updateAreaVisibility("");
    }

    /**
     * The type tells onOptionPicked which level was picked, and flag is the position shown on
     * opening; the list is shown as a single column.
     */
    private void showDialogPicker(final int type, final String title, final List<String> result, final int flag) {
        //控件初始化
        try {
            //列表信息
            pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                // Confirming the picker hands the chosen position back together with the same list
                // so its text can be read.
                onOptionPicked(type, result, options1, options2, options3, v);
            }).setOptionsSelectChangeListener((option1, option2, option3) -> {
            }).setLayoutRes(ResourceIds.Colors.pickerOptionsLayout, v -> {
                setupPickerView(title, v);
            }).setContentTextSize(16).setLineSpacingMultiplier(2.5f).setBgColor(Color.WHITE).setItemVisibleCount(7).setSelectOptions(flag).setTextColorCenter(ResourceUtils.getColor(ResourceIds.Ids.pickerCenterText))
                    .setTextColorOut(ResourceUtils.getColor(ResourceIds.Ids.pickerOuterText)).setDividerColor(ResourceUtils.getColor(ResourceIds.Ids.pickerDivider)).setOutSideColor(ResourceUtils.getColor(ResourceIds.Ids.pickerOutside)).build();
            // A new picker is built on each open, so the list passed here is the one current at
            // that moment.
            pickerView.setNPicker(result, null, null);
            //弹出
            pickerView.show();
        } catch (Exception e) {
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    /**
     * The custom layout supplies the title and the confirm and cancel buttons; confirm pushes the
     * selection through the pick callback before closing.
     */
    private void setupPickerView(String title, android.view.View v) {
        if (v == null)
            return;
        TextView titleView = v.findViewById(ResourceIds.Ids2.pickerTitle);
        titleView.setText(title);
        android.view.View confirmView = v.findViewById(ResourceIds.Ids2.confirmButton);
        confirmView.setOnClickListener(button -> onPickerConfirm(button));
        //取消
        android.view.View cancelView = v.findViewById(ResourceIds.Ids2.pickerCancel);
        cancelView.setOnClickListener(button -> onPickerCancel(button));
    }

    private void onPickerCancel(android.view.View v) {
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }

    private void onPickerConfirm(android.view.View v) {
        if (pickerView != null) {
            // returnData makes the library invoke the selection callback with the current
            // positions; dismiss alone would drop the choice.
            pickerView.returnData();
            pickerView.dismiss();
        }
    }

    /**
     * Picking the text already shown returns early, so confirming an unchanged value keeps the
     * selections below it.
     */
    private void onOptionPicked(final int type, List<String> result, int options1, int option2, int options3, android.view.View v) {
        try {
            final String tx = result.get(options1);
            switch (type) {
                case 1:
                    // A source pick is looked up in dataBeans by the same position, since the
                    // source names were listed in dataBeans order.
                    if (!TextUtils.isEmpty(getDataSourceStr()) && getDataSourceStr().equals(tx))
                        return;
                    applyFilterSelection(0, dataBeans.get(options1), options1);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(getEnterpriseStr()) && getEnterpriseStr().equals(tx))
                        return;
                    // The enterprise type node is found by walking dataBeans from the chosen
                    // source down to the picked position.
                    applyFilterSelection(1, dataBeans.get(dataSourceIndex).getList().get(options1), options1);
                    break;
                case 3:
                    if (!TextUtils.isEmpty(getAttributeStr()) && getAttributeStr().equals(tx))
                        return;
                    // Walks source, then enterprise type, then evaluation type, so all three
                    // indices must match the lists on screen; any mismatch throws and is reported.
                    applyFilterSelection(2, dataBeans.get(dataSourceIndex).getList().get(dataSource2Index).getList().get(options1), options1);
                    break;
                case 4:
                    if (!TextUtils.isEmpty(getLevelStr()) && getLevelStr().equals(tx))
                        return;
                    // A level is plain text; setting it fires the watcher, which enables submit.
                    mBindView.gradualText4.setText(tx);
                    break;
            }

        } catch (Exception e) {
            CrashReporter.reportException("=获取条件筛选值=", e);
        }
    }

    /**
     * Gates the submit control; an empty level, rank and score leaves it disabled.
     */
    private boolean hasParameter() {
        if (!TextUtils.isEmpty(getLevelStr()))
            return true;
        if (!TextUtils.isEmpty(getRankStr()))
            return true;
        return !TextUtils.isEmpty(getScoreStr());
    }

    private void addContentStr(String label, String value) {
        contentStr.add(label + value);
    }

    private void submitQueriedInfo() {
        // Both collections are refilled from scratch so values from an earlier attempt never leak
        // into this one.
        params.clear();
        contentStr.clear();
        if (!TextUtils.isEmpty(getDataSourceStr())) {
            addContentStr("来源网站：", getDataSourceStr());
            params.put("dataSource", getDataSourceStr());
        }
        if (!TextUtils.isEmpty(getEnterpriseStr())) {
            addContentStr("企业类型：", getEnterpriseStr());
            params.put("type", getEnterpriseStr());
        }
        if (!TextUtils.isEmpty(getAttributeStr())) {
            addContentStr("评价类型：", getAttributeStr());
            params.put("attribute", getAttributeStr());
        }

        // Score, rank and level all write rankOrLevel, so when more than one is filled the later
        // one in this order wins.
        if (!TextUtils.isEmpty(getScoreStr())) {
            addContentStr("信用得分：", "≥" + getScoreStr() + "分");
            params.put("rankOrLevel", getScoreStr());
        }

        if (!TextUtils.isEmpty(getRankStr())) {
            addContentStr("排名：", "前" + getRankStr() + "名");
            params.put("rankOrLevel", getRankStr());
        }
        if (!TextUtils.isEmpty(getLevelStr())) {
            addContentStr("评价等级：", getLevelStr());
            // The suffix is stripped and attrComp marks an at-or-above comparison, e.g. a level of
            // A级及以上 sends rankOrLevel A with attrComp true.
            params.put("rankOrLevel", getLevelStr().replace("级及以上", ""));
            if (getLevelStr().contains("级及以上"))
                params.put("attrComp", true);
        }

        if (!TextUtils.isEmpty(getYearStr())) {
            addContentStr("评价时间：", getYearStr());
            // The stored indices are swapped on pick if needed, so startYear is never after
            // endYear.
            params.put("startYear", yearIntegerList.get(startYearIndex));
            params.put("endYear", yearIntegerList.get(endYearIndex));
        }
        //是否有查询
        if (params.size() == 0)
            return;
        // The summary is both the duplicate key and the text shown to the caller, so two
        // conditions count as equal only if every labeled part matches in order.
        final String summary = TextFormatUtils.joinList("│", contentStr);
        // A match with any earlier summary keeps the screen open and returns nothing.
        if (checkList != null) {
            //检查是否重复添加
            for (String existing : checkList) {
                if (existing.equals(summary)) {
                    showToast("已添加相同的信用评价条件，请重新选择");
                    return;
                }
            }
        }
        // The caller receives the summary and the parameters under fixed keys, with the result
        // code taken from the launching bundle.
        setResult(resultCode, new Intent().putExtra("contentStr", summary).putExtra("selectedData", new CombinedQueryParcelable(params)));
        finish();
    }

    /**
     * Builds a two-column picker where both columns use the same year list, so start and end can
     * be picked in any order; the title shows the live range while scrolling.
     */
    private void showYearPicker(final String title, final List<String> result, int option1, int option2) {
        //控件初始化
        try {
            //列表信息
            pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                onYearRangePicked(options1, options2, options3, v);
            }).setOptionsSelectChangeListener((options1, options2, option3) -> {
                // The preview uses the raw column order, so it may read end before start until the
                // pick is confirmed.
                previewYearRange(result, options1, options2, option3);
            }).setLayoutRes(ResourceIds.Colors.pickerOptionsLayout, v -> {
                setupRangePickerView(title, v);
            }).setContentTextSize(16).setLineSpacingMultiplier(2.5f).setBgColor(Color.WHITE).setItemVisibleCount(7).setSelectOptions(option1, option2)
                    .setTextColorCenter(ResourceUtils.getColor(ResourceIds.Ids.pickerCenterText)).setTextColorOut(ResourceUtils.getColor(ResourceIds.Ids.pickerOuterText))
                    .setDividerColor(ResourceUtils.getColor(ResourceIds.Ids.pickerDivider)).setOutSideColor(ResourceUtils.getColor(ResourceIds.Ids.pickerOutside)).build();
            //设置二级列表
            pickerView.setNPicker(result, result, null);
            //弹出
            pickerView.show();
        } catch (Exception e) {
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    /**
     * The indices are stored first and swapped when the start year is later, e.g. picking 2020
     * then 2015 shows 2015年 至 2020年 and keeps the index of 2015 as the start.
     */
    private void onYearRangePicked(int option1, int option2, int option3, android.view.View v) {
        try {
            startYearIndex = option1;
            endYearIndex = option2;
            final int yearStart = yearIntegerList.get(option1);
            final int yearEnd = yearIntegerList.get(option2);
            if (yearStart == yearEnd || yearStart < yearEnd) {
                mBindView.gradualText2.setText(yearStart + "年 至 " + yearEnd + "年");
            }
            //互换数据
            if (yearStart > yearEnd) {
                startYearIndex = option2;
                endYearIndex = option1;
                mBindView.gradualText2.setText(yearEnd + "年 至 " + yearStart + "年");
            }
        } catch (Exception e) {
            CrashReporter.reportException("=年份选择框=", e);
        }
    }

    /**
     * Does nothing until a range picker layout has set rangeTextView.
     */
    private void previewYearRange(List<String> result, int option1, int option2, int option3) {
        if (rangeTextView != null) {
            final String tx = result.get(option1) + " 至 " + result.get(option2);
            rangeTextView.setText(tx);
        }
    }

    /**
     * Title view of the most recent year picker, used to show the live range while scrolling.
     */
    private android.widget.TextView rangeTextView;

    /**
     * Same wiring as setupPickerView, but the title view is kept so previewYearRange can update
     * it.
     */
    private void setupRangePickerView(final String title, android.view.View v) {
        if (v == null)
            return;
        //动态初始化
        rangeTextView = v.findViewById(ResourceIds.Ids2.pickerTitle);
        rangeTextView.setText(title);
        // 确认
        android.view.View confirmView = v.findViewById(ResourceIds.Ids2.confirmButton);
        confirmView.setOnClickListener(button -> onRangePickerConfirm(button));

        //取消
        android.view.View cancelView = v.findViewById(ResourceIds.Ids2.pickerCancel);
        cancelView.setOnClickListener(button -> onRangePickerCancel(button));
    }

    private void onRangePickerCancel(android.view.View v) {
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }

    private void onRangePickerConfirm(android.view.View v) {
        if (pickerView != null) {
            pickerView.returnData();
            pickerView.dismiss();
        }
    }

    /**
     * All field readers trim their text, so whitespace-only text counts as empty in every check.
     */
    private String getEnterpriseStr() {
        return mBindView.gradualText1.getText().toString().trim();
    }

    private String getYearStr() {
        return mBindView.gradualText2.getText().toString().trim();
    }

    private String getAttributeStr() {
        return mBindView.gradualText3.getText().toString().trim();
    }

    private String getLevelStr() {
        return mBindView.gradualText4.getText().toString().trim();
    }

    private String getRankStr() {
        return mBindView.inputFirst.getText().toString().trim();
    }

    private String getScoreStr() {
        return mBindView.inputSecond.getText().toString().trim();
    }

    /**
     * Read from the source text, which is also what the duplicate-pick check in onOptionPicked
     * compares against.
     */
    private String getDataSourceStr() {
        return mBindView.gradualTextLast.getText().toString().trim();
    }

}

/*
 * Builds a company filter screen that gathers up to sixteen kinds of conditions from typed fields,
 * pickers, in-page dialogs and dialog activities that return results, and keeps each choice both
 * in fields and in the visible text of its view. Every change ends in updateSearchState, which
 * counts the set conditions, restyles the query and reset buttons and passes the active flag to
 * the presenter's setLoading. getSearchParams, the contract method, rebuilds a nested query map
 * plus a list of removable summary chips, and onCompanySelected shows the returned match count.
 * Batch edits must set suppressUpdates first and refresh once afterwards, so the many watchers and
 * refresh helpers don't each recompute. The query button sends the presenter's parameters to the
 * results screen.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.CompanyQualificationDialog;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.components.MultiChoiceDialog;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.PersonnelCertificateDialog;
import com.zensavik.common.components.PersonnelEnterQuantityDialog;
import com.zensavik.common.components.ProfileHeaderBindingBase;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.components.SingleChoiceCustomInputDialog;
import com.zensavik.common.components.SingleChoiceDialog;
import com.zensavik.common.components.TwoLevelSelectionDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiConditionQueryInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.entity.CommonSingleChoiceInfo;
import com.zensavik.common.entity.CommonTwoLevelSingleSelectionInfo;
import com.zensavik.common.entity.SelectPersonnelCertificateInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.HeightAnimator;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyPersonnelMultiGroupSelectionInfo;
import com.zensavik.jsk.bean.CompanyQuerySelectInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.ProfileFormBinding;
import com.zensavik.jsk.ui.home.company.activity.CompanySelectQueryResultsActivity;
import com.zensavik.jsk.ui.home.query.presenter.EnterpriseCountPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.gson.reflect.TypeToken;
import com.xw.repo.XEditText;

import contract2.CompanyQuerySelectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * 企业查询 筛选页
 */
public class QueryCompanyOptionActivity extends BaseActivity<ProfileFormBinding, EnterpriseCountPresenter>
        implements View.OnClickListener, CompanyQuerySelectContract.CompanyQuerySelectPresenter, OnTimeSelectListener {

    /**
     * Request codes for the dialog activities started for a result; onActivityResult branches on
     * them, and REQ_INSURED_NUM is also put into that dialog's bundle under "resultCode".
     */
    private static final int REQ_MULTI_SELECT       = 10001;
    private static final int REQ_CERT_SELECT        = 10002;
    private static final int REQ_PERSON_COUNT       = 10003;
    private static final int REQ_INSURED_NUM        = 10004;

    /**
     * Prefixes for the relation lines that buildQueryMap appends to the summary chips; each is
     * followed by the label of the chosen relation.
     */
    private static final String TAG_MULTI_SELECT_RELATION = "资质关系：";
    private static final String TAG_CERTIFICATE_RELATION = "证书关系：";
    private static final String TAG_MANAGEMENT_RELATION = "管理体系：";
    private static final String TAG_PERSONNEL_GROUP_RELATION = "多组人员关系：";

    // 已选条件的类型
    private static final int FLG_KEYWORD      = 1;//企业名称
    /**
     * Type codes, starting with FLG_KEYWORD above, that buildQueryMap stores in each summary chip;
     * when a chip is tapped its code comes back to clearFilter, which resets only that condition.
     * FLG_REG_CAPITAL and FLG_REG_DATE each cover a pair of inputs.
     */
    private static final int FLG_QUALIFICATION = 2;//企业资质
    private static final int FLG_PERSONNEL = 3;//企业人员
    private static final int FLG_AREA         = 4;//企业地区
    private static final int FLG_FILING_REGION           = 5;//备案地区
    private static final int FLG_BUSINESS_STATUS            = 6;//登记状态
    private static final int FLG_HIGH_TECH      =7;//高新企业
    private static final int FLG_INSURED      =8;//社保人数
    private static final int FLG_APT_CODE      =9;//资质编号
    private static final int FLG_APT_YN      =10;//有无资质
    private static final int FLG_CERT_YN      =11;//安许证
    private static final int FLG_MANAGE_SYS      =12;//管理体系
    private static final int FLG_REG_CAPITAL      =13;//注册资本
    private static final int FLG_REG_DATE      =14;//成立日期
    private static final int FLG_TAX_RATING      =15;//税务评级
    private static final int FLG_BUSINESS_SCOPE      =16;//经营范围

    /**
     * Shared text watcher for the filter fields; the type number given in initView decides whether
     * a change is debounced or applied at once. It holds the activity only weakly, so a watcher
     * left on a view does not by itself keep a finished page alive.
     */
    private static class KeywordTextWatcher implements TextWatcher {

        /** 持有页面的弱引用*/
        private final WeakReference<QueryCompanyOptionActivity> activityRef;

        /**
         * Type set in initView; types 1, 7, 9 and 10 are the typed inputs (company name, the
         * nameInput number field and the two capital bounds), and the others are fields that
         * pickers fill in one step.
         */
        private final int filterType;

        public KeywordTextWatcher(QueryCompanyOptionActivity activity, int type) {
            this.activityRef = new WeakReference<>(activity);
            this.filterType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Stops when the page has been collected or is finishing, because its views and
            // keyword subject may already be released.
            QueryCompanyOptionActivity act = activityRef.get();
            /**如果这个实例为空或者说已经finish了 什么都不干*/
            if (act == null || act.isFinishing()) return;

            // 手动输入的文本框走防抖
            if (filterType == 1
                    ||filterType == 7
                    ||filterType == 9
                    ||filterType == 10) {
                // Typed text goes to the RxJava subject, so updateSearchState runs once, 200 ms
                // after the last keystroke, instead of on every character; picker fields change in
                // one step and update at once.
                act.onKeywordChanged(String.valueOf(s));
            } else {
                act.updateSearchState();
            }
        }
    }

    /**
     * Company name prefill read from the launching intent in initBundle; stays null when none was
     * passed.
     */
    private String keyword;

    public QueryCompanyOptionActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_query_company_option;
    }

    @Override
    protected EnterpriseCountPresenter getMPresenter() {
        return new EnterpriseCountPresenter(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        //读取传入的关键词
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are looked up in a nested bundle stored under "actionBundleFlag", not in the
            // intent's top-level extras; a missing bundle leaves keyword null.
            BaseBundle extras = intent.getBundleExtra("actionBundleFlag");
            if (extras != null) {
                keyword = extras.getString("keyword");
            }
        }
    }

    @Override
    protected void initData() {
        // 用传入的关键词预填充企业名称
        if (!TextUtils.isEmpty(keyword)) {
            // Only a non-empty keyword is written; countActiveFilters reads this field's text
            // directly, so the prefill counts as a set condition.
            mBindView.emailInput.setText(keyword);
        }
    }

    @Override
    protected void initView() {
        // animatePanel needs this helper for the selected-conditions panel; until it is set, panel
        // animations are skipped.
        slideAnimationHelper = AnimationHelper.getInstance();
        mBindView.header.text.setText("企业筛查");
        // Type 1 folds the 'more' section with zero duration, so the page opens folded without a
        // visible animation.
        toggleExpandPanel(1, false);

        // Creates the region loader whose callback fills regionOptions for the administrative
        // region picker.
        initLocalData();
        //初始化防抖函数
        setupKeywordDebounce();
        //监听文本变化
        mBindView.emailInput.addTextChangedListener(new KeywordTextWatcher(this, 1));//企业名称
        mBindView.buttonTwo.addTextChangedListener(new KeywordTextWatcher(this, 2));//企业地区
        mBindView.buttonFive.addTextChangedListener(new KeywordTextWatcher(this, 3));//备案地区
        mBindView.boxTwo.addTextChangedListener(new KeywordTextWatcher(this, 4));//登记状态
        mBindView.buttonSix.addTextChangedListener(new KeywordTextWatcher(this, 5));//高新企业
        mBindView.boxFive.addTextChangedListener(new KeywordTextWatcher(this, 6));//社保人数
        mBindView.nameInput.addTextChangedListener(new KeywordTextWatcher(this, 7));//资质编号
        mBindView.boxFour.addTextChangedListener(new KeywordTextWatcher(this, 8));//安许证
        mBindView.remarkInput.addTextChangedListener(new KeywordTextWatcher(this, 9));//注册资本
        mBindView.addressInput.addTextChangedListener(new KeywordTextWatcher(this, 10));//注册资本
        mBindView.boxSix.addTextChangedListener(new KeywordTextWatcher(this, 11));//成立日期
        mBindView.buttonFour.addTextChangedListener(new KeywordTextWatcher(this, 12));//成立日期
        mBindView.boxSeven.addTextChangedListener(new KeywordTextWatcher(this, 13));//税务评级
        mBindView.buttonOne.addTextChangedListener(new KeywordTextWatcher(this, 14));//有无资质
        // The business-scope field has its own listener, which limits the input to MAX_SCOPE_WORDS
        // words before recounting.
        mBindView.phoneInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                handleScopeInput(editable);
            }
        });

        // Single-choice lists put "不限" (no limit) at position 0; the dialog returns a list
        // position, not the item id, and that position is what highTechIndex, hasAptitudeIndex and
        // liceCertIndex store.
        highTechOptions.clear();
        highTechOptions.add(new CommonSingleChoiceInfo(-1, "不限"));
        highTechOptions.add(new CommonSingleChoiceInfo(1, "是高新技术企业"));
        highTechOptions.add(new CommonSingleChoiceInfo(2, "不是高新技术企业"));

        hasAptitudeOptions.clear();
        hasAptitudeOptions.add(new CommonSingleChoiceInfo(-1, "不限"));
        hasAptitudeOptions.add(new CommonSingleChoiceInfo(1, "有资质"));
        hasAptitudeOptions.add(new CommonSingleChoiceInfo(2, "无资质"));

        liceCertOptions.clear();
        liceCertOptions.add(new CommonSingleChoiceInfo(-1, "不限"));
        liceCertOptions.add(new CommonSingleChoiceInfo(1, "有安许证"));
        liceCertOptions.add(new CommonSingleChoiceInfo(2, "无安许证"));

        // Management systems get ids 1 to 4 in array order; these ids are sent as systemType.
        managementSystemOptions.clear();
        for (int i = 0; i < managementSystemNames.length; i++) {
            managementSystemOptions.add(new BaseMultipleChoiceInfo(i + 1, managementSystemNames[i], false));
        }

        // The first business status, "不限", gets id -1 and the rest use their array position, so
        // "在业" is 1 and "责令关闭" is 10. The query itself sends the selected names, not these ids.
        businessStatusOptions.clear();
        for (int i = 0; i < businessStatusNames.length; i++) {
            businessStatusOptions.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, businessStatusNames[i], false));
        }

        // Tax years run from the year before the current one down to 2014, newest first, after a
        // "不限" entry; if the current year string is empty only "不限" remains. Integer.parseInt
        // throws on a non-numeric year string.
        taxYearOptions.clear();
        taxYearOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
        String currentYearStr = DateUtil.getCurrentYear();
        if (!TextUtils.isEmpty(currentYearStr)) {
            int currentYear = Integer.parseInt(currentYearStr);
            int lastYear = currentYear - 1;
            for (int i = lastYear; i >= 2014; i--) {
                taxYearOptions.add(new BaseMultipleChoiceInfo(i, i + "年", false));
            }
        }

        // The condition-list adapter is created before the qualification list, whose first refresh
        // rebuilds conditionOptions and notifies that adapter.
        initConditionList();
        initQualificationList();
        initPersonnelList();
        initSelectedDataAdapter();
        initManagementSystemList();
        // Starts management systems on AND so the radio icons match the initial value of
        // managementRelationAnd.
        updateManagementRelationMode(true);

        // Both capital inputs share one listener that normalizes the range when either of them
        // loses focus.
        mBindView.remarkInput.setOnFocusChangeListener(focusListener);
        mBindView.addressInput.setOnFocusChangeListener(focusListener);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // After a failed count request the button text falls back to "查询" instead of a stale
        // count, but only while filters are active; otherwise the text is left as it is.
        if(hasActiveFilters) {
            mBindView.boxOne.setText("查询");
        }
    }

    /**
     * 处理各筛选弹窗返回的结果
     * @param requestCode 回调code
     * @param resultCode resultCode
     * @param data intent
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates are muted while results are applied, because refreshQualificationList,
        // refreshPersonnelList and setText on watched fields would each call updateSearchState; a
        // single call at the end covers every change.
        suppressUpdates = true;
        boolean updated = false;
        // Qualification result: on success the whole selection is replaced by the returned JSON
        // list, so an empty or missing list clears all qualifications.
        if (requestCode == REQ_MULTI_SELECT && data != null) {
            boolean multiStatus = data.getBooleanExtra("status", false);
            if (multiStatus) {
                selectedQualifications.clear();
                String toJson = data.getStringExtra("toJson");
                if (!TextUtils.isEmpty(toJson)) {
                    // Gson needs the TypeToken to keep the element type of the generic list while
                    // parsing.
                    Type type = new TypeToken<List<BaseMultipleChoiceInfo>>() {
                    }.getType();
                    List<BaseMultipleChoiceInfo> list = GsonUtil.fromJsonWithType(toJson, type);
                    if (list != null && list.size() > 0) {
                        selectedQualifications.addAll(list);
                    }
                }
                refreshQualificationList();
                updated = true;
            }
        }
        if (requestCode == REQ_CERT_SELECT && data != null) {
            boolean certStatus = data.getBooleanExtra("status", false);
            if (certStatus) {
                String json = data.getStringExtra("toJson");
                // entryType names the personnel group the certificate dialog edited: -1 with JSON
                // appends a new group, empty JSON removes the group at that index, and any other
                // JSON replaces that group's certificate list. For example, entryType 2 with empty
                // JSON deletes the third group, while -1 with empty JSON removes nothing.
                int entryType = data.getIntExtra("entryType", -1);
                if (entryType == -1 && !TextUtils.isEmpty(json)) {
                    Type type = new TypeToken<List<SelectPersonnelCertificateInfo>>() {
                    }.getType();
                    List<SelectPersonnelCertificateInfo> list = GsonUtil.fromJsonWithType(json, type);
                    personnelGroups.add(new CompanyPersonnelMultiGroupSelectionInfo(list));
                } else if (TextUtils.isEmpty(json)) {
                    int idx = 0;
                    // Removes by position through the iterator; a position past the end removes
                    // nothing.
                    Iterator<CompanyPersonnelMultiGroupSelectionInfo> it = personnelGroups.iterator();
                    while (it.hasNext()) {
                        it.next();
                        if (idx == entryType) {
                            it.remove();
                            break;
                        }
                        idx++;
                    }
                } else {
                    Type type = new TypeToken<List<SelectPersonnelCertificateInfo>>() {
                    }.getType();
                    List<SelectPersonnelCertificateInfo> list = GsonUtil.fromJsonWithType(json, type);
                    personnelGroups.get(entryType).setList(list);
                }
                // Passing true asks for a recount, which is muted here and happens once at the end
                // of this method.
                refreshPersonnelList(true);
                updated = true;
            }
        }
        if (requestCode == REQ_PERSON_COUNT && data != null) {
            boolean countStatus = data.getBooleanExtra("status", false);
            if (countStatus) {
                // entryType is the group index the quantity dialog was opened for; -1 means no
                // group is touched and the result only marks the page updated.
                int type = data.getIntExtra("entryType", -1);
                if (type != -1) {
                    int conditionType = data.getIntExtra("selectType", -1);
                    String count = data.getStringExtra("count");
                    CompanyPersonnelMultiGroupSelectionInfo info = personnelGroups.get(type);
                    info.setSelectType(conditionType);
                    info.setCount(count);
                    if (!TextUtils.isEmpty(count)) {
                        String condition = "";
                        // selectType 0, 1 and 2 mean at least, exactly and at most; count "5" with
                        // type 0 stores "≥ 5人". The first string carries an HTML font tag for the
                        // group row, the second is plain text for the summary chip, and
                        // buildQueryMap sends selectType plus one as countType.
                        if (conditionType == 0) {
                            condition = "≥ " + count + "人";
                        }
                        if (conditionType == 1) {
                            condition = "= " + count + "人";
                        }
                        if (conditionType == 2) {
                            condition = "≤ " + count + "人";
                        }
                        info.setConditionStr("符合条件的人数 <font color='#333333'>" + condition + "</font>");
                        info.setConditionStr2("符合条件的人数：" + condition);
                    } else {
                        info.setConditionStr("");
                        info.setConditionStr2("");
                    }
                }
                if (personnelAdapter != null) personnelAdapter.notifyDataSetChanged();
                updated = true;
            }
        }
        if (requestCode == REQ_INSURED_NUM && data != null) {
            boolean insuredStatus = data.getBooleanExtra("status", false);
            if (insuredStatus) {
                // Insured-count result: the chosen range position and its bounds are kept so
                // launchFilterDialog can reopen the dialog on them, and the visible text goes to
                // boxFive, whose watcher is muted until the end.
                int type = data.getIntExtra("entryType", -1);
                if (type != -1) {
                    insuredRangeIndex = data.getIntExtra("selectPosition", -1);
                    String text = data.getStringExtra("text");
                    minInsuredNum = data.getStringExtra("minValue");
                    maxInsuredNum = data.getStringExtra("maxValue");
                    mBindView.boxFive.setText(text);
                }
                updated = true;
            }
        }
        // Unmutes before the single refresh; results with a false status leave updated false and
        // change nothing.
        suppressUpdates = false;
        if (updated) updateSearchState();
    }

    @Override
    public void onClick(View v) {
        // Each branch handles one view id and returns; ids that match no branch do nothing.
        int id = v.getId();
        if (id == R.id.iv_back) {

            finish();

            return;
        }

        // Flips the folding 'more' section, this time with the 260 ms animation.
        if (id == R.id.ll_more) {

            slideExpanded = !slideExpanded;
            toggleExpandPanel(2, slideExpanded);

            return;
        }

        if (id == R.id.ll_add_qualification) {

            handleFilterClick(3);

            return;
        }

        if (id == R.id.ll_add_personnel || id == R.id.iv_add_personnel) {

            // At most five personnel groups; a sixth add only shows a toast.
            if (personnelGroups.size() >= 5) {

                showToast("已超出设置上限");

                return;
            }

            handleFilterClick(4);

            return;
        }

        // Radios for the relation between personnel groups; the choice is stored and the count
        // refreshed at once.
        if (id == R.id.tv_personnel_and) {

            updatePersonnelRelationMode(true);

            updateSearchState();

            return;
        }

        if (id == R.id.tv_personnel_or) {

            updatePersonnelRelationMode(false);

            updateSearchState();

            return;
        }

        if (id == R.id.ll_region) {

            handleFilterClick(2);

            return;
        }

        if (id == R.id.ll_filing_area) {

            handleFilterClick(6);

            return;
        }

        if (id == R.id.ll_business_status) {

            handleFilterClick(7);

            return;
        }

        if (id == R.id.ll_high_tech) {

            handleFilterClick(8);

            return;
        }

        if (id == R.id.ll_insured) {

            handleFilterClick(9);

            return;
        }

        if (id == R.id.ll_has_aptitude) {

            handleFilterClick(10);

            return;
        }

        if (id == R.id.ll_lice_cert) {

            handleFilterClick(11);

            return;
        }

        if (id == R.id.ll_management_system) {

            showManagementSystemDialog(managementSystemOptions);

            return;
        }

        if (id == R.id.tv_relation_and) {

            updateManagementRelationMode(true);

            updateSearchState();

            return;
        }

        if (id == R.id.tv_relation_or) {

            updateManagementRelationMode(false);

            updateSearchState();

            return;
        }

        // Start date picker: the lower bound falls back to the picker default, the upper bound is
        // the chosen end date or today.
        if (id == R.id.ll_start_date) {

            showDatePicker(1, "开始日期", null, getEndDateText(), getDefaultDate());

            return;
        }

        // End date picker: the lower bound is the chosen start date, the upper bound is today.
        if (id == R.id.ll_end_date) {

            showDatePicker(2, "结束日期", getStartDateText(), null, getDefaultDate());

            return;
        }

        if (id == R.id.ll_tax_rating) {

            handleFilterClick(12);

            return;
        }

        // The mask behind the selected-conditions panel and its close icon both fold the panel.
        if (id == R.id.view_mask || id == R.id.iv_close_selected) {

            collapsePanel();

            return;
        }

        // Opens or closes the selected-conditions panel, only while at least one condition is set.
        if (id == R.id.ll_selected_count) {

            if (!hasActiveFilters) return;

            handleFilterClick(1);

            return;
        }

        if (id == R.id.tv_reset) {

            if (!hasActiveFilters) return;

            showClearConfirm();

            return;
        }

        // Query button: nothing happens without filters or when the presenter returns no
        // parameters; otherwise the map is wrapped in SerializableMapList so it can travel in the
        // bundle to the results screen.
        if (id == R.id.tv_query) {

            if (!hasActiveFilters) return;

            HashMap<String, Object> queryParams = mPresenter.buildBaseParams();

            if (queryParams == null) return;

            Bundle bundle = Navigator.getInstance().getCleanBundle();

            bundle.putSerializable("queryMap", new SerializableMapList(queryParams));

            Navigator.getInstance().startActivityWithExtra(getContext(), CompanySelectQueryResultsActivity.class, bundle);
        }
    }

    /**
     * Empty callbacks for dialogs whose second callback this page does not use.
     */
    private static void ignoreSingleChoiceCallback(Object obj) {
    }

    private static void ignoreClearConfirm(Object obj) {
    }

    /**
     * State of the folding 'more' section: whether it is open, its height animator, and a weak
     * handle on the animated view.
     */
    private boolean slideExpanded;
    private HeightAnimator slideAnimator;
    private WeakReference<View> recyclerViewRef;

    /**
     * Offset of the last finished slide; a repeated call with the same value skips the icon and
     * label work. toggleExpandPanel resets it to -1 so each finish callback redraws once.
     */
    private float lastSlideOffset;
    private void updateExpandIcon(boolean expanded, float px) {
        if (lastSlideOffset == px) return;
        lastSlideOffset = px;
        mBindView.qrImage.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        mBindView.statusText.setText(expanded ? "收起" : "更多");
    }

    /**
     * Type 1 is the initial fold with zero duration; any other type animates for 260 ms. The
     * animator and view handle are created once and reused, and errors are only printed, so a
     * layout problem does not end the page.
     */
    private void toggleExpandPanel(int type, boolean expand) {
        try {
            slideExpanded = expand;

            if (recyclerViewRef == null) {
                recyclerViewRef = new WeakReference<>(mBindView.sectionNine);
            }

            if (slideAnimator == null) {
                slideAnimator = new HeightAnimator() {
                    @Override
                    public void onCollapseFinished(float finalPx) {
                        updateExpandIcon(false, finalPx);
                    }

                    @Override
                    public void onExpandFinished(float finalPx) {
                        updateExpandIcon(true, finalPx);
                    }
                };
            }

            lastSlideOffset = -1f;
            slideAnimator.toggle(recyclerViewRef, slideExpanded, type == 1 ? 0L : 260L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Qualification relation labels; their positions plus one are the ids 1 to 3 that
     * buildQueryMap turns into "and", "or" and "only".
     */
    private static final String[] relationOptions = {
            "同时具备", "任意均可", "有且仅有"
    };

    /**
     * Cached size of selectedQualifications, set by refreshQualificationList and read by
     * refreshConditionOptions.
     */
    private int qualificationCount;

    private final List<BaseMultipleChoiceInfo> selectedQualifications = new ArrayList<>();

    private final List<CommonMultiConditionQueryInfo> conditionOptions = new ArrayList<>();

    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> qualificationAdapter;

    private HeaderRecyclerAdapter<CommonMultiConditionQueryInfo> conditionAdapter;

    /**
     * Personnel certificate groups, up to five, each with its certificate list, an in-group AND/OR
     * flag and an optional headcount condition.
     */
    private final List<CompanyPersonnelMultiGroupSelectionInfo> personnelGroups = new ArrayList<>();

    /**
     * The three single-choice positions start at -1, meaning nothing picked; the dialog gets the
     * stored value as its preselection.
     */
    private int hasAptitudeIndex = -1;

    private final List<CommonSingleChoiceInfo> hasAptitudeOptions = new ArrayList<>();

    private int liceCertIndex = -1;

    private final List<CommonSingleChoiceInfo> liceCertOptions = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> businessStatusOptions = new ArrayList<>();

    /**
     * Names of the chosen business statuses, joined with "/" into boxTwo and with "," into the
     * query.
     */
    private final List<String> selectedBusinessStatus = new ArrayList<>();

    private int highTechIndex = -1;

    private final List<CommonSingleChoiceInfo> highTechOptions = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> taxYearOptions = new ArrayList<>();

    /**
     * Names of chosen tax years in the form "N年"; buildQueryMap strips the "年" before sending.
     */
    private final List<String> selectedTaxYears = new ArrayList<>();

    private static final String[] managementSystemNames = {
            "质量管理体系认证（IOS9000）", "环境管理体系认证", "中国职业健康安全管理体系认证", "建设施工行业质量管理体系认证"
    };

    private final List<BaseMultipleChoiceInfo> managementSystemOptions = new ArrayList<>();

    private int insuredRangeIndex = -1;

    /**
     * Insured-count bounds as the dialog returned them; an empty or null bound is left out of the
     * query.
     */
    private String minInsuredNum;

    private String maxInsuredNum;

    private HeaderRecyclerAdapter<CompanyPersonnelMultiGroupSelectionInfo> personnelAdapter;

    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> managementSystemAdapter;

    private static final String[] businessStatusNames = {
            "不限", "在业", "迁入", "迁出", "歇业", "停业", "撤销", "注销", "吊销", "清算", "责令关闭"
    };

    private final List<BaseMultipleChoiceInfo> selectedManagementSystems = new ArrayList<>();

    /**
     * true means AND between personnel groups; set back to true whenever fewer than two groups
     * remain.
     */
    private boolean personnelRelationAnd = true;

    private boolean managementRelationAnd = true;

    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedDataAdapter;

    /**
     * Whether the selected-conditions panel is open; toggled by the count row and folded once no
     * condition remains.
     */
    private boolean panelExpanded = false;

    /**
     * Result of the last updateSearchState; it gates the query, reset and panel actions and the
     * count text.
     */
    private boolean hasActiveFilters;

    /**
     * Syncs the cached count, redraws the qualification chips, rebuilds the relation options for
     * the new count, then recounts the filters.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshQualificationList() {
        qualificationCount = selectedQualifications.size();
        if (qualificationAdapter != null) {
            qualificationAdapter.notifyDataSetChanged();
        }
        refreshConditionOptions();
        updateSearchState();
    }

    private void initQualificationList() {
        qualificationAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), selectedQualifications) {
            // position is the adapter position captured when the row was bound; the element at
            // that position is removed and everything that depends on the qualification count is
            // refreshed. Exceptions are reported instead of thrown.
            private void removeQualification(int position, View v) {
                try {
                    int idx = 0;
                    Iterator<BaseMultipleChoiceInfo> it = selectedQualifications.iterator();
                    while (it.hasNext()) {
                        it.next();
                        if (idx == position) {
                            it.remove();
                            break;
                        }
                        idx++;
                    }
                    refreshQualificationList();
                } catch (Exception e) {
                    CrashReporter.reportException(getClass().getSimpleName() + "资质已选条件", e);
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, BaseMultipleChoiceInfo item, int position) {
                holder.setText3(com.zensavik.common.R.id.tv_content, item.getName());
                holder.setOnClick(com.zensavik.common.R.id.iv_remove, v -> removeQualification(position, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                return R.layout.item_selected_condition;
            }
        };
        mBindView.listThree.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.listThree.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 9f, -1f, -1));
        mBindView.listThree.setItemAnimator(new DefaultItemAnimator());
        mBindView.listThree.setAdapter(qualificationAdapter);
        // Runs once at setup so the relation section starts hidden while nothing is selected.
        refreshQualificationList();
    }

    /**
     * While true, updateSearchState returns at once; batch edits set it, make their changes, clear
     * it and refresh once. Debounced text updates arrive 200 ms later and are not blocked by it.
     */
    private boolean suppressUpdates;

    /**
     * Puts the checked icon on noteText for AND or hintText for OR, and the unchecked icon on the
     * other; buildQueryMap reads only the stored flag.
     */
    private void updatePersonnelRelationMode(boolean isAnd) {
        personnelRelationAnd = isAnd;
        TextFormatUtils.setCompoundDrawable(isAnd ? mBindView.noteText : mBindView.hintText, R.drawable.ic_radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(personnelRelationAnd ? mBindView.hintText : mBindView.noteText, R.drawable.ic_radio_unchecked, 1);
    }

    /**
     * Same pattern for management systems: subtitleText shows AND, titleText shows OR.
     */
    private void updateManagementRelationMode(boolean isAnd) {
        managementRelationAnd = isAnd;
        TextFormatUtils.setCompoundDrawable(isAnd ? mBindView.subtitleText : mBindView.titleText, R.drawable.ic_radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(managementRelationAnd ? mBindView.titleText : mBindView.subtitleText, R.drawable.ic_radio_unchecked, 1);
    }

    /**
     * Hides the relation section when no qualification is chosen. Otherwise it remembers the
     * selected option id, defaulting to 1, and rebuilds: two or more qualifications give all three
     * options with the remembered one selected; a single one gives only "有且仅有" (id 3) as a
     * checkbox, checked only if id 3 was selected before. For example, with "任意均可" chosen and the
     * list cut to one, the lone option shows unchecked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshConditionOptions() {
        mBindView.sectionTwo.setVisibility(qualificationCount <= 0 ? View.GONE : View.VISIBLE);
        if (qualificationCount > 0) {
            int selectedId = 1;
            Iterator<CommonMultiConditionQueryInfo> it = conditionOptions.iterator();
            while (it.hasNext()) {
                CommonMultiConditionQueryInfo info = it.next();
                if (info.isSelect()) {
                    selectedId = info.getId();
                    break;
                }
            }
            conditionOptions.clear();
            if (qualificationCount >= 2) {
                for (int i = 0; i < relationOptions.length; i++) {
                    int id = i + 1;

                    conditionOptions.add(new CommonMultiConditionQueryInfo(id, 1, relationOptions[i], id == selectedId));
                }
            } else {
                conditionOptions.add(new CommonMultiConditionQueryInfo(3, -1, "有且仅有", selectedId == 3));
            }
        } else {
            conditionOptions.clear();
        }
        if (conditionAdapter != null) conditionAdapter.notifyDataSetChanged();
    }

    /**
     * Options wrap onto new lines through AutoLineFeedLayoutManager.
     */
    private void initConditionList() {
        conditionAdapter = new HeaderRecyclerAdapter<CommonMultiConditionQueryInfo>(getContext(), conditionOptions) {
            private void selectOption(CommonMultiConditionQueryInfo item, int position, View v) {
                // Type -1, the single-qualification checkbox, toggles on its own; other types act
                // as radios, so only the tapped position ends selected.
                if (item.getType() == -1) {
                    item.setSelect(!item.isSelect());
                } else {
                    int size = conditionOptions.size();
                    for (int i = 0; i < size; i++) {
                        conditionOptions.get(i).setSelect(position == i);
                    }
                }

                notifyDataSetChanged();
                updateSearchState();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonMultiConditionQueryInfo item, int position) {
                holder.setText3(R.id.tv_name, item.getName());

                int drawableRes;
                // A selected checkbox option shows the checkbox icon; radio options show the radio
                // icons.
                if (item.getType() == -1) {
                    drawableRes = item.isSelect() ? R.drawable.ic_checkbox_checked : R.drawable.ic_radio_unchecked;
                } else {
                    drawableRes = item.isSelect() ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked;
                }

                holder.setImageRes(R.id.iv_check, drawableRes);
                holder.setOnClick(R.id.ll_item, v -> selectOption(item, position, v));
            }

            @Override
            public int getLayoutType(CommonMultiConditionQueryInfo data, int position) {
                return R.layout.item_multi_condition;
            }
        };

        mBindView.listOne.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.listOne.addItemDecoration(new PaddingItemDecoration(0f, 0f, 0f, 10f));
        mBindView.listOne.setAdapter(conditionAdapter);
    }

    /**
     * Shows the empty prompt with no groups, the group list and its header otherwise, and the
     * group-relation row from two groups up. Fewer than two groups forces the relation back to
     * AND. The count is refreshed for zero or one group, or whenever flag is true.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshPersonnelList(boolean flag) {
        int size = personnelGroups.size();
        mBindView.sectionOne.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mBindView.listTwo.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        mBindView.basicInfoLayout.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        mBindView.sectionSix.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        if (personnelAdapter != null) personnelAdapter.notifyDataSetChanged();

        if (size < 2) updatePersonnelRelationMode(true);
        if ((size == 1) || (size == 0) || flag) updateSearchState();
    }

    private void initPersonnelList() {
        personnelAdapter = new HeaderRecyclerAdapter<CompanyPersonnelMultiGroupSelectionInfo>(getContext(), personnelGroups) {
            // Relation taps inside a group return early when the value would not change, skipping
            // a redraw and recount.
            private void selectRelationAnd(CompanyPersonnelMultiGroupSelectionInfo item, View v) {
                if (item.isRelation()) return;
                item.setRelation(true);
                notifyDataSetChanged();
                updateSearchState();
            }

            private void selectRelationOr(CompanyPersonnelMultiGroupSelectionInfo item, View v) {
                if (!item.isRelation()) return;
                item.setRelation(false);
                notifyDataSetChanged();
                updateSearchState();
            }

            // Opens the certificate dialog for this group, passing its index as entryType and its
            // certificates as JSON; the answer comes back to onActivityResult under
            // REQ_CERT_SELECT.
            private void openCertificateDialog(int position, CompanyPersonnelMultiGroupSelectionInfo item, View v) {
                if (ClickUtil.isRapidAction()) return;
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putInt("entryType", position);
                bundle.putString("selectedJson", GsonUtil.listToJson(item.getList()));
                Navigator.getInstance().startActivityForResultWithExtra(QueryCompanyOptionActivity.this, PersonnelCertificateDialog.class, bundle, REQ_CERT_SELECT);
            }

            // Opens the headcount dialog for this group, preloading the earlier comparison type
            // and count when one was set, that is when selectType is not -1.
            private void openQuantityDialog(int position, CompanyPersonnelMultiGroupSelectionInfo item, View v) {
                if (ClickUtil.isRapidAction()) return;
                Bundle bundle = Navigator.getInstance().getCleanBundle();

                bundle.putInt("entryType", position);
                if (item.getSelectType() != -1) {
                    bundle.putInt("selectType", item.getSelectType());
                    bundle.putString("count", item.getCount());
                }
                Navigator.getInstance().startActivityForResultWithExtra(QueryCompanyOptionActivity.this, PersonnelEnterQuantityDialog.class, bundle, REQ_PERSON_COUNT);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CompanyPersonnelMultiGroupSelectionInfo item, int position) {
                RecyclerView certList = holder.getView(R.id.rv_certificates);
                // Each bind builds a fresh certificate adapter over the group's own list, so
                // deletions there change personnelGroups directly.
                setupCertificateList(certList, item.getList(), position);
                holder.setViewVisibility(R.id.ll_cert_relation, (item.getList() != null && item.getList().size() >= 2) ? View.VISIBLE : View.GONE);
                // A group with zero or one certificate is forced to AND, matching its hidden
                // relation row.
                if ((item.getList() != null) && (item.getList().size() <= 1)) item.setRelation(true);
                TextView relationAnd = holder.getView(R.id.tv_relation_and);
                TextView relationOr = holder.getView(R.id.tv_relation_or);
                TextFormatUtils.setCompoundDrawable(item.isRelation() ? relationAnd : relationOr, R.drawable.ic_radio_checked, 1);
                TextFormatUtils.setCompoundDrawable(item.isRelation() ? relationOr : relationAnd, R.drawable.ic_radio_unchecked, 1);

                relationAnd.setOnClickListener(v -> selectRelationAnd(item, v));
                relationOr.setOnClickListener(v -> selectRelationOr(item, v));

                holder.setHtmlContent(R.id.tv_count_condition, item.getConditionStr());
                holder.setOnClick(R.id.ll_add_certificate, v -> openCertificateDialog(position, item, v));
                holder.setOnClick(R.id.tv_count_condition, v -> openQuantityDialog(position, item, v));
            }

            @Override
            public int getLayoutType(CompanyPersonnelMultiGroupSelectionInfo data, int position) {
                return R.layout.item_personnel_group;
            }
        };
        mBindView.listTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.listTwo.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, 0));
        mBindView.listTwo.setAdapter(personnelAdapter);
        refreshPersonnelList(false);
    }

    /**
     * Returns early for a null list, leaving whatever adapter the row had before. The spacing
     * decoration is added only when none exists, because recycled rows reach this method again and
     * each add would stack more spacing.
     */
    private void setupCertificateList(RecyclerView recyclerView, List<SelectPersonnelCertificateInfo> list, int groupIndex) {
        if (list == null) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, -1));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<SelectPersonnelCertificateInfo>(getContext(), list) {
            // Removes the certificate at certIndex; if that empties the list, the whole group at
            // groupIdx is dropped as well, and the personnel list is refreshed with a recount.
            private void removeCertificate(List<SelectPersonnelCertificateInfo> certificateList, int certIndex, int groupIdx, View v) {
                int idx = 0;
                Iterator<SelectPersonnelCertificateInfo> it = certificateList.iterator();
                while (it.hasNext()) {
                    it.next();
                    if (idx == certIndex) {
                        it.remove();
                        break;
                    }
                    idx++;
                }
                if (certificateList.size() == 0) {
                    int currentGroupIdx = 0;
                    Iterator<CompanyPersonnelMultiGroupSelectionInfo> groupIt = personnelGroups.iterator();
                    while (groupIt.hasNext()) {
                        groupIt.next();
                        if (currentGroupIdx == groupIdx) {
                            groupIt.remove();
                            break;
                        }
                        currentGroupIdx++;
                    }
                }
                refreshPersonnelList(true);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SelectPersonnelCertificateInfo item, int position) {
                holder.setBackgroundRes(R.id.ll_item, R.color.color_cert_item_background);
                holder.setText3(R.id.tv_name, item.getName());
                holder.setOnClick(R.id.iv_delete, v -> removeCertificate(list, position, groupIndex, v));
            }

            @Override
            public int getLayoutType(SelectPersonnelCertificateInfo data, int position) {
                return R.layout.item_selected_condition;
            }
        });
    }

    private AnimationHelper slideAnimationHelper;

    /**
     * Marks the panel closed before animating, because animatePanel picks the direction from
     * panelExpanded.
     */
    private void collapsePanel() {
        panelExpanded = false;
        animatePanel();
    }

    /**
     * Two-button text dialog with tag 1; resetAllFilters is invoked from the listener's onCancel
     * callback, and the other callbacks are empty.
     */
    private void showClearConfirm() {
        DialogManager.getInstance().showTextDialog(
                1, mContext, true,
                "是否清空所有筛选条件？", "取消", "确认",
                new DialogManager.DialogListener() {
                    @Override
                    public void onError(int tag, Exception ex) {
                    }

                    @Override
                    public void onCancel(int tag) {
                        resetAllFilters();
                    }

                    @Override
                    public void onConfirm(int tag) {
                    }

                    @Override
                    public void onBind(int tag, View contentView) {
                    }
                },
                v -> ignoreClearConfirm(v)
        );
    }

    /**
     * Clears every condition and the state behind it under suppressUpdates, then refreshes once.
     * Indices go back to -1 and insured bounds to empty strings, as clearFilter does per type;
     * region and filing-area picker state is cleared when those pickers next open with empty text.
     */
    private void resetAllFilters() {
        suppressUpdates = true;
        mBindView.emailInput.setText("");
        selectedQualifications.clear();
        refreshQualificationList();
        personnelGroups.clear();
        refreshPersonnelList(false);

        mBindView.buttonTwo.setText("");
        mBindView.buttonFive.setText("");
        selectedBusinessStatus.clear();
        mBindView.boxTwo.setText("");
        highTechIndex = -1;
        mBindView.buttonSix.setText("");
        insuredRangeIndex = -1;
        minInsuredNum = "";
        maxInsuredNum = "";
        mBindView.boxFive.setText("");
        mBindView.nameInput.setText("");
        hasAptitudeIndex = -1;
        mBindView.buttonOne.setText("");
        liceCertIndex = -1;
        mBindView.boxFour.setText("");
        selectedManagementSystems.clear();
        refreshManagementSystemList();

        mBindView.remarkInput.setText("");
        mBindView.addressInput.setText("");
        mBindView.boxSix.setText("");
        mBindView.buttonFour.setText("");
        selectedTaxYears.clear();
        mBindView.boxSeven.setText("");
        mBindView.phoneInput.setText("");
        suppressUpdates = false;
        updateSearchState();
    }

    /**
     * 按已选条件的类型清空对应筛选项
     */
    private void clearFilter(int type) {
        suppressUpdates = true;
        // Each case empties the field text and the state behind it, so neither countActiveFilters
        // nor buildQueryMap sees the condition any more; an unknown type changes nothing but still
        // refreshes.
        switch (type) {
            case FLG_KEYWORD:
                mBindView.emailInput.setText("");
                break;
            case FLG_QUALIFICATION:
                selectedQualifications.clear();
                refreshQualificationList();
                break;
            case FLG_PERSONNEL:
                personnelGroups.clear();
                refreshPersonnelList(true);
                break;
            case FLG_AREA:
                mBindView.buttonTwo.setText("");
                break;
            case FLG_FILING_REGION:
                mBindView.buttonFive.setText("");
                break;
            case FLG_BUSINESS_STATUS:
                selectedBusinessStatus.clear();
                mBindView.boxTwo.setText("");
                break;
            case FLG_HIGH_TECH:
                highTechIndex = -1;
                mBindView.buttonSix.setText("");
                break;
            case FLG_INSURED:
                insuredRangeIndex = -1;
                minInsuredNum = "";
                maxInsuredNum = "";
                mBindView.boxFive.setText("");
                break;
            case FLG_APT_CODE:
                mBindView.nameInput.setText("");
                break;
            case FLG_APT_YN:
                hasAptitudeIndex = -1;
                mBindView.buttonOne.setText("");
                break;
            case FLG_CERT_YN:
                liceCertIndex = -1;
                mBindView.boxFour.setText("");
                break;
            case FLG_MANAGE_SYS:
                selectedManagementSystems.clear();
                refreshManagementSystemList();
                break;
            case FLG_REG_CAPITAL:
                mBindView.remarkInput.setText("");
                mBindView.addressInput.setText("");
                break;
            case FLG_REG_DATE:
                mBindView.boxSix.setText("");
                mBindView.buttonFour.setText("");
                break;
            case FLG_TAX_RATING:
                selectedTaxYears.clear();
                mBindView.boxSeven.setText("");
                break;
            case FLG_BUSINESS_SCOPE:
                mBindView.phoneInput.setText("");
                break;
            default:
                break;
        }
        suppressUpdates = false;
        updateSearchState();
    }

    /**
     * These getters return the visible field text, trimmed; the text, not the backing lists,
     * decides whether these conditions count as set.
     */
    private String getBusinessStatusText() {
        return mBindView.boxTwo.getText().toString().trim();
    }

    private String getHighTechText() {
        return mBindView.buttonSix.getText().toString().trim();
    }

    private String getInsuredText() {
        return mBindView.boxFive.getText().toString().trim();
    }

    /**
     * Getters with a null check return an empty string when the view holds no text.
     */
    private String getFilingNumberText() {
        CharSequence text = mBindView.nameInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getHasAptitudeText() {
        CharSequence text = mBindView.buttonOne.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getLiceCertText() {
        CharSequence text = mBindView.boxFour.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getRegionText() {
        CharSequence text = mBindView.buttonTwo.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getFilingAreaText() {
        return mBindView.buttonFive.getText().toString().trim();
    }

    private String getStartDateText() {
        CharSequence text = mBindView.boxSix.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getEndDateText() {
        CharSequence text = mBindView.buttonFour.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getTaxGradeText() {
        CharSequence text = mBindView.boxSeven.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getLeftCapitalText() {
        CharSequence text = mBindView.remarkInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getRightCapitalText() {
        CharSequence text = mBindView.addressInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getCompanyNameText() {
        CharSequence text = mBindView.emailInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getSearchButtonText() {
        CharSequence text = mBindView.boxOne.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Runs when a capital input loses focus; normalizeRangeInputs may rewrite both inputs while
     * updates are muted. Both inputs are debounced, so any rewrite still reaches updateSearchState
     * when the 200 ms debounce fires.
     */
    private void swapCapitalInputs() {
        suppressUpdates = true;
        TextFormatUtils.normalizeRangeInputs(mBindView.remarkInput, mBindView.addressInput);
        suppressUpdates = false;
    }

    /**
     * Number of set conditions from the last countActiveFilters; at most sixteen, since each
     * capital pair and each date pair count once.
     */
    private int activeFilterCount;
    /**
     * Shows "已选N项", makes the row tappable only when N is above zero, and folds an open panel once
     * nothing is selected.
     */
    private void updateSelectedCountText() {
        String text = "已选" + activeFilterCount + "项";
        mBindView.buttonThree.setText(text);
        mBindView.sectionEight.setClickable(activeFilterCount > 0);
        if (panelExpanded && activeFilterCount <= 0) {
            collapsePanel();
        }
        updateFilterIcon();
    }

    /**
     * Direction follows panelExpanded; expanding prepares footerLayout before starting the
     * animation on sectionSeven, while collapsing starts the animation first and prepares
     * footerLayout after. Without the helper nothing animates, but the icon is still updated.
     */
    private void animatePanel() {
        if (panelExpanded) {
            if (slideAnimationHelper != null) {
                Animation expandAnim = slideAnimationHelper.expandAnimation();
                slideAnimationHelper.prepareExpand(mBindView.footerLayout);
                mBindView.sectionSeven.startAnimation(expandAnim);
            }
        } else {
            if (slideAnimationHelper != null) {
                Animation collapseAnim = slideAnimationHelper.collapseAnimation();
                mBindView.sectionSeven.startAnimation(collapseAnim);
                slideAnimationHelper.prepareCollapse(mBindView.footerLayout);
            }
        }
        updateFilterIcon();
    }

    /**
     * Three icon states: disabled with no conditions, otherwise expanded or collapsed according to
     * panelExpanded; the count text turns grey or primary to match.
     */
    private void updateFilterIcon() {
        mBindView.avatarImage.setImageResource(
                activeFilterCount <= 0 ? R.drawable.ic_filter_disabled
                        : (panelExpanded ? R.drawable.ic_filter_expanded : R.drawable.ic_filter_collapsed)
        );
        mBindView.buttonThree.setTextColor(ResourceUtils.getColor(
                activeFilterCount <= 0 ? R.color.color_disabled : R.color.color_primary));
    }

    /**
     * Without conditions the button asks for some; otherwise counts up to 9999 are printed as they
     * are and larger ones as "1万+", so 12000 gives "共找到1万+条信息".
     */
    private void updateResultCount(int count) {
        String text;
        if (!hasActiveFilters) {
            text = "请添加条件";
        } else {
            text = "共找到" + (count <= 9999 ? count : "1万+") + "条信息";
        }
        mBindView.boxOne.setText(text);
    }

    /**
     * Only flag 1 is handled. The selection is rebuilt from the dialog's list, skipping unchecked
     * items and the id -1 entry, and each kept item is built anew from its id, name and flag, so
     * later edits to the dialog's items don't change the chosen set.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateManagementSystemSelected(int flag, List<BaseMultipleChoiceInfo> list) {
        if (flag == 1) {
            selectedManagementSystems.clear();
            if (list != null && list.size() > 0) {
                for (BaseMultipleChoiceInfo item : list) {
                    if (!item.isSelect() || item.getId() == -1) continue;
                    selectedManagementSystems.add(new BaseMultipleChoiceInfo(item.getId(), item.getName(), item.isSelect()));
                }
            }
            if (managementSystemAdapter != null) managementSystemAdapter.notifyDataSetChanged();
            refreshManagementSystemList();
        }
    }

    /**
     * Redraws the chosen systems, shows the AND/OR row from two systems up, forces AND below two
     * and recounts.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshManagementSystemList() {
        int size = selectedManagementSystems.size();
        if (managementSystemAdapter != null) managementSystemAdapter.notifyDataSetChanged();
        mBindView.managementRelationLayout.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        if (size < 2) updateManagementRelationMode(true);
        updateSearchState();
    }

    /**
     * The dialog is created once and reused; namesFor gives it the names already chosen and
     * onSelectionChanged sends its result back into updateManagementSystemSelected. Null options
     * show nothing.
     */
    private synchronized void showManagementSystemDialog(List<BaseMultipleChoiceInfo> options) {
        if (options == null) return;
        if (managementSystemDialog == null) {
            managementSystemDialog = new ProfileHeaderBindingBase() {
                @Override
                public List<String> namesFor(int flag) {
                    return QueryCompanyOptionActivity.this.getOptionNames(flag);
                }

                @Override
                protected void onSelectionChanged(int flag, List<BaseMultipleChoiceInfo> data) {
                    updateManagementSystemSelected(flag, data);
                }
            };
        }
        managementSystemDialog.show(1, getContext(), options, "管理体系", false);
    }

    private ProfileHeaderBindingBase managementSystemDialog;

    /**
     * Names of the chosen management systems for flag 1; any other flag gets an empty list.
     */
    private List<String> getOptionNames(int flag) {
        List<String> list = new ArrayList<>();
        if (flag == 1) {
            for (BaseMultipleChoiceInfo item : selectedManagementSystems) {
                list.add(item.getName());
            }
        }
        return list;
    }

    private MultiLevelSelector administrativeRegionPicker;
    /**
     * Filing-area picker state: the two indices reopen the picker on the last choice, and the code
     * and type are sent as filePlaceCode and filePlaceType.
     */
    private int filePlaceProvince;
    private int filePlaceCity;
    private int filePlaceCode;
    private int filePlaceType;

    /**
     * An empty region field means the region filter was cleared, so all stored nodes and ids are
     * dropped before the picker opens. The picker is built once, gets the previous ticks restored
     * from the node lists on each open, and starts once regionOptions has been loaded.
     */
    private void showRegionPicker() {
        if (TextUtils.isEmpty(getRegionText())) {
            selectedProvinceNodes.clear();
            selectedCityNodes.clear();
            selectedCountyNodes.clear();
            selectedProvinceIds.clear();
            selectedCityIds.clear();
            selectedCountyIds.clear();
        }

        if (administrativeRegionPicker == null) {
            administrativeRegionPicker = new MultiLevelSelector() {
                // Keeps the submitted ids per level; buildQueryMap joins them into province, city
                // and county.
                @Override
                protected void onSubmitIds(int flag, List<Integer> provinceIds, List<Integer> cityIds, List<Integer> countyIds) {
                    selectedProvinceIds.clear();
                    selectedCityIds.clear();
                    selectedCountyIds.clear();
                    selectedProvinceIds.addAll(provinceIds);
                    selectedCityIds.addAll(cityIds);
                    selectedCountyIds.addAll(countyIds);
                }

                @Override
                protected void onError(int flag, Exception ex) {
                }

                @Override
                protected void onSubmitItems(int flag, List<CommonMultiSelectionMultiLevelInfo> province,
                                             List<CommonMultiSelectionMultiLevelInfo> city,
                                             List<CommonMultiSelectionMultiLevelInfo> county) {
                    selectedProvinceNodes.clear();
                    selectedCityNodes.clear();
                    selectedCountyNodes.clear();
                    selectedProvinceNodes.addAll(province);
                    selectedCityNodes.addAll(city);
                    selectedCountyNodes.addAll(county);
                }

                // The joined names become the visible text; that text is what marks the region as
                // set, and its watcher recounts at once.
                @Override
                protected void onSubmitNames(int flag, List<String> names) {
                    mBindView.buttonTwo.setText(TextUtils.join("/", names));
                }

                @Override
                public void dismissAll() {
                    super.dismissAll();
                }
            };
        }

        administrativeRegionPicker.restoreSelection(regionOptions, selectedProvinceNodes, selectedCityNodes, selectedCountyNodes);
        administrativeRegionPicker.showDialog(1, getContext(), regionOptions, "行政区划", true);
    }

    private TwoLevelSelectionDialog filingRegionPicker;
    private List<CommonTwoLevelSingleSelectionInfo> filingRegionOptions;

    /**
     * Loads the two-level list from the local loader on first use. An empty filing-area field
     * resets both indices, the code and the type to 0 so the picker reopens at the top.
     */
    private void showFilingAreaPicker() {
        if (filingRegionOptions == null && localDataLoader != null) {
            filingRegionOptions = localDataLoader.getTwoLevelList();
        }
        if (TextUtils.isEmpty(getFilingAreaText())) {
            filePlaceProvince = 0;
            filePlaceCity = 0;
            filePlaceCode = 0;
            filePlaceType = 0;
        }
        if (filingRegionPicker == null) {
            filingRegionPicker = new TwoLevelSelectionDialog() {
                @Override
                public int getDefaultPrimaryIndex() {
                    return QueryCompanyOptionActivity.this.filePlaceProvince;
                }

                @Override
                public int getDefaultSecondaryIndex() {
                    return QueryCompanyOptionActivity.this.filePlaceCity;
                }

                @Override
                public void logError(int flag, Exception ex) {
                }

                @Override
                public void onConfirm(int flag, Integer primaryIndex, Integer secondaryIndex, Integer levelCode, Integer regionType, String primaryValue, String secondaryValue) {
                    QueryCompanyOptionActivity.this.filePlaceProvince = primaryIndex;
                    QueryCompanyOptionActivity.this.filePlaceCity = secondaryIndex;
                    QueryCompanyOptionActivity.this.filePlaceCode = levelCode;
                    QueryCompanyOptionActivity.this.filePlaceType = regionType;
                    // The visible text is "primary-secondary"; only the code and type reach the
                    // query.
                    String combined = primaryValue + "-" + secondaryValue;
                    mBindView.buttonFive.setText(combined);
                }
            };
        }
        filingRegionPicker.show(1, getContext(), filingRegionOptions, "备案地区");
    }

    /**
     * 1 means the open picker edits the start date and 2 the end date; onTimeSelect reads it.
     */
    private int datePickType;
    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.color_page_background;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    /**
     * Back first folds an open selected-conditions panel and consumes the key; only a second press
     * leaves the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && panelExpanded) {
            collapsePanel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases pickers, dialogs and the loader and drops adapters and lists, each inside one try
     * so a failure is reported instead of thrown.
     */
    @Override
    public void onDestroy() {
        try {
            if (administrativeRegionPicker != null) {
                administrativeRegionPicker.release();
                administrativeRegionPicker = null;
            }
            if (multiChoiceDialog != null) {
                multiChoiceDialog.clear();
                multiChoiceDialog = null;
            }
            if (managementSystemDialog != null) {
                managementSystemDialog.release();
            }
            qualificationAdapter = null;
            conditionAdapter = null;
            personnelAdapter = null;
            managementSystemAdapter = null;
            selectedDataAdapter = null;
            selectionDialog = null;
            // Disposing stops the debounce from calling into the page after it is gone.
            if (keywordDisposable != null) keywordDisposable.dispose();
            keywordSubject = null;
            regionOptions = null;
            queryMap = null;
            selectedDataList = null;
            if (localDataLoader != null) {
                localDataLoader.release();
                localDataLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // super.onDestroy sits in finally so a failed release cannot skip it.
            super.onDestroy();
        }
    }

    /**
     * Overrides without calling super, so nothing is written into outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) swapCapitalInputs();
    }

    /**
     * On losing focus, either capital input triggers the range normalization in swapCapitalInputs.
     */
    private final View.OnFocusChangeListener focusListener = (v, f) -> onFocusChanged(v, f);

    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    /**
     * Adjusts the picker layout: bottom padding equal to the navigation bar height, the title,
     * confirm and cancel actions, and a hidden date-input row. A failure is reported and the
     * default look stays.
     */
    private void setupDatePickerView(String title, View view) {
        try {
            view.findViewById(com.zensavik.common.R.id.ll_picker_root).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
            TextView confirm = view.findViewById(R.id.tv_confirm);
            confirm.setText("确定");
            confirm.setOnClickListener(v -> confirmTimePicker(v));
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelTimePicker(v));
            view.findViewById(R.id.ll_date_inputs).setVisibility(View.GONE);
        } catch (Exception e) {
            CrashReporter.reportException("时间选择", e);
        }
    }

    /**
     * returnData makes the picker call onTimeSelect with the chosen date; dismiss follows.
     */
    private void confirmTimePicker(View v) {
        if (timePicker != null) {
            timePicker.returnData();
            timePicker.dismiss();
        }
    }

    private void cancelTimePicker(View v) {
        if (timePicker != null) timePicker.dismiss();
    }

    /**
     * Builds a new picker on every call. Without a minimum date the range starts on 1 January
     * 1990; the chosen flag is stored first so onTimeSelect knows which field to fill.
     */
    private void showDatePicker(int flag, String title, String minDate, String maxDate, String defaultDate) {
        try {
            datePickType = flag;
            Calendar minCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(minDate)) {
                parseDateInto(minCalendar, minDate);
            } else {
                minCalendar.set(1990, 0, 1);
            }

            Calendar maxCalendar = Calendar.getInstance();
            // With no explicit maximum, the default date, today, becomes the upper bound.
            if (TextUtils.isEmpty(maxDate)) maxDate = defaultDate;
            if (!TextUtils.isEmpty(maxDate)) parseDateInto(maxCalendar, maxDate);

            // Opens on the field's current value when set, otherwise on today.
            Calendar selectedDate = getDefaultSelectedDate(flag);
            if (selectedDate == null) {
                selectedDate = Calendar.getInstance();
                parseDateInto(selectedDate, getDefaultDate());
            }

            // Only the year, month and day wheels are shown (the boolean array), the wheels don't
            // wrap, and this activity is the OnTimeSelectListener.
            timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), this)
                    .setDate(selectedDate)
                    .setRangDate(minCalendar, maxCalendar)
                    .setLayoutRes(R.layout.layout_date_picker, v -> setupDatePickerView(title, v))
                    .setTextGravity(16)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.5f)
                    .setCyclic(false)
                    .setBgColor(ResourceUtils.getColor(R.color.color_page_background))
                    .setTitleColor(ResourceUtils.getColor(R.color.color_primary))
                    .setSubmitColor(ResourceUtils.getColor(R.color.color_text_normal))
                    .setDividerColor(ResourceUtils.getColor(R.color.color_divider))
                    .setTextColorCenter(ResourceUtils.getColor(R.color.color_picker_outside))
                    .build();
            timePicker.show();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "时间选择", e);
        }
    }

    /**
     * Returns null when the field for that flag is empty or parsing throws, so the caller falls
     * back to today.
     */
    private Calendar getDefaultSelectedDate(int flag) {
        try {
            Calendar dateCalendar = null;
            String dateStr = null;
            if (flag == 1) dateStr = getStartDateText();
            if (flag == 2) dateStr = getEndDateText();
            if (!TextUtils.isEmpty(dateStr)) {
                dateCalendar = Calendar.getInstance();
                parseDateInto(dateCalendar, dateStr);
            }
            return dateCalendar;
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "获取默认选中日历", e);
            return null;
        }
    }

    /**
     * Expects yyyy-MM-dd style text. A part below 10, such as "03", is parsed again from its
     * second character, giving 3, and the month is stored zero-based, so "03" sets Calendar month
     * 2. Bad input is reported and leaves the calendar unchanged, since set is the last step.
     */
    private void parseDateInto(Calendar calendar, String dateStr) {
        try {
            if (TextUtils.isEmpty(dateStr) || calendar == null) return;

            String[] parts = dateStr.split("-");
            int month = Integer.parseInt(parts[1]);
            if (month < 10) {
                String monthStr = parts[1].substring(1, 2);
                month = Integer.parseInt(monthStr);
            }
            int day = Integer.parseInt(parts[2]);
            if (day < 10) {
                String dayStr = parts[2].substring(1, 2);
                day = Integer.parseInt(dayStr);
            }
            int year = Integer.parseInt(parts[0]);
            calendar.set(year, month - 1, day);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }

    /**
     * Starts one of the three result-returning dialogs; rapid repeat taps are dropped first.
     */
    private void launchFilterDialog(int flag) {
        if (ClickUtil.isRapidAction()) return;

        if (flag == 1) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            // An empty selection is sent as an empty string rather than as a JSON array.
            String json = selectedQualifications.size() > 0 ? GsonUtil.listToJson(selectedQualifications) : "";
            bundle.putString("selectedJson", json);
            Navigator.getInstance().startActivityForResultWithExtra(this, CompanyQualificationDialog.class, bundle, REQ_MULTI_SELECT);
        }

        if (flag == 2) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            // entryType -1 tells the certificate dialog, and later onActivityResult, that a new
            // group is being created.
            bundle.putInt("entryType", -1);
            Navigator.getInstance().startActivityForResultWithExtra(this, PersonnelCertificateDialog.class, bundle, REQ_CERT_SELECT);
        }

        if (flag == 3) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            // Passes the current range position and bounds so the dialog reopens on the previous
            // choice.
            bundle.putInt("resultCode", REQ_INSURED_NUM);
            bundle.putInt("entryType", 1);
            bundle.putInt("selectPosition", insuredRangeIndex);
            bundle.putString("minValue", minInsuredNum);
            bundle.putString("maxValue", maxInsuredNum);
            Navigator.getInstance().startActivityForResultWithExtra(this, SingleChoiceCustomInputDialog.class, bundle, REQ_INSURED_NUM);
        }
    }

    /**
     * Sends a filter code to its picker or dialog; codes 1 to 4 and 6 to 12 are handled and others
     * do nothing. Code 1 flips the selected-conditions panel.
     */
    private void handleFilterClick(int flag) {
        switch (flag) {
            case 1:
                panelExpanded ^= true;
                animatePanel();
                break;
            case 2:
                showRegionPicker();
                break;
            case 3:
                launchFilterDialog(1);
                break;
            case 4:
                launchFilterDialog(2);
                break;
            case 6:
                showFilingAreaPicker();
                break;
            case 7:
                showMultiChoiceDialog(1, "登记状态", businessStatusOptions);
                break;
            case 8:
                showSingleChoiceDialog(1, "高新企业", highTechOptions);
                break;
            case 9:
                launchFilterDialog(3);
                break;
            case 10:
                showSingleChoiceDialog(2, "有无资质", hasAptitudeOptions);
                break;
            case 11:
                showSingleChoiceDialog(3, "安许证", liceCertOptions);
                break;
            case 12:
                showMultiChoiceDialog(2, "税务评级", taxYearOptions);
                break;
            default:
                break;
        }
    }

    private String defaultDate;
    /**
     * Reads the current date once and caches it, so every later picker on this page uses the same
     * 'today', even after midnight.
     */
    private String getDefaultDate() {
        if (defaultDate == null) {
            defaultDate = DateUtil.getCurrentDate();
        }
        return defaultDate;
    }

    /**
     * Keeps only the last value of any 200 ms quiet period and handles it on the main thread,
     * where views may be touched; the Disposable is kept so onDestroy can stop it.
     */
    @SuppressLint("AutoDispose")
    private void setupKeywordDebounce() {
        keywordDisposable = keywordSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(key -> QueryCompanyOptionActivity.this.onKeywordDebounced(key)).subscribe();
    }
    /**
     * Does nothing once onDestroy has set the subject to null.
     */
    public void onKeywordChanged(String key) {
        if (keywordSubject != null) keywordSubject.onNext(key);
    }
    private void onKeywordDebounced(String key) throws Exception {
        updateSearchState();
    }

    /**
     * Recount entry used by getVerificationRefresh.
     */
    private void refreshQuery() {
        updateSearchState();
    }

    /**
     * Counts the conditions, colours and enables the query (boxOne) and reset (boxThree) buttons,
     * swaps "请添加条件" for "查询" when conditions first appear, passes the active flag to the presenter
     * and updates the count row. It returns at once while suppressUpdates is set.
     */
    private void updateSearchState() {
        if (suppressUpdates) return;
        boolean hasActive = false;
        if(countActiveFilters()>0) {hasActive=true;}
        hasActiveFilters = hasActive;
        mBindView.boxOne.setSolidColor(ResourceUtils.getColor(hasActiveFilters ? R.color.color_button_active : R.color.color_button_inactive));
        mBindView.boxThree.setStrokeColor(ResourceUtils.getColor(hasActiveFilters ? R.color.color_reset_stroke : R.color.color_disabled));
        mBindView.boxThree.setTextColor(ResourceUtils.getColor(hasActiveFilters ? R.color.color_text_normal : R.color.color_disabled));
        mBindView.boxThree.setClickable(hasActiveFilters);
        mBindView.boxOne.setClickable(hasActiveFilters);
        if (!TextUtils.isEmpty(getSearchButtonText()) && "请添加条件".equals(getSearchButtonText()) && hasActiveFilters) {
            mBindView.boxOne.setText("查询");
        }
        mPresenter.setLoading(hasActiveFilters);
        updateSelectedCountText();
    }

    /**
     * Counts each condition at most once, from visible text or list sizes; a company name plus
     * only a minimum capital gives 2. The result is also kept in activeFilterCount for the count
     * row.
     */
    private int countActiveFilters() {
        activeFilterCount = 0;
        if (!TextUtils.isEmpty(getCompanyNameText())) activeFilterCount++;
        if (selectedQualifications.size() > 0) activeFilterCount++;
        if (personnelGroups.size() > 0) activeFilterCount++;
        if (!TextUtils.isEmpty(getRegionText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getFilingAreaText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getBusinessStatusText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getHighTechText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getInsuredText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getFilingNumberText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getHasAptitudeText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getLiceCertText())) activeFilterCount++;
        if (selectedManagementSystems.size() > 0) activeFilterCount++;
        if (!TextUtils.isEmpty(getLeftCapitalText()) || !TextUtils.isEmpty(getRightCapitalText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getStartDateText()) || !TextUtils.isEmpty(getEndDateText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getTaxGradeText())) activeFilterCount++;
        if (!TextUtils.isEmpty(getBusinessScopeText())) activeFilterCount++;
        return activeFilterCount;
    }

    /**
     * Summary chips and query map are built together by buildQueryMap, which clears both first on
     * every call.
     */
    private List<CommonSelectedDataInfo> selectedDataList = new ArrayList<>();
    private HashMap<String, Object> queryMap = new HashMap<>();

    /**
     * Fixed sort order first: descending by the persionCount field. Most conditions go into
     * aptitudeMap, stored as aptitudeQueryDto at the end, while personnel groups sit at the top
     * level as companyPersonnelCertQueryDto; aptitudeSource is always "new".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void buildQueryMap() {
        queryMap.clear();
        selectedDataList.clear();
        queryMap.put("order", "desc");
        queryMap.put("field", "persionCount");
        Map<String, Object> aptitudeMap = new HashMap<>();
        aptitudeMap.put("aptitudeSource", "new");
        String companyName = getCompanyNameText();
        if (!TextUtils.isEmpty(companyName)) {
            // Chip kind 1 carries one text, kind 2 a list of values and kind 3 a list of groups;
            // the FLG code lets a tapped chip clear its own condition.
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_KEYWORD, "企业名称", companyName));
            aptitudeMap.put("ename", companyName);
        }
        if (selectedQualifications.size() > 0) {
            Map<String, Object> aptitudeQueryMap = new HashMap<>();

            List<String> aptitudeIds = new ArrayList<>();
            List<CommonSelectedDataInfo.DataBean> aptitudeValueList = new ArrayList<>();

            for (BaseMultipleChoiceInfo qualification : selectedQualifications) {
                String name = qualification.getName();
                aptitudeValueList.add(new CommonSelectedDataInfo.DataBean(name));
                aptitudeIds.add(qualification.getIdStr());
            }

            // Qualification ids are joined with commas into codeStr.
            aptitudeQueryMap.put("codeStr", TextUtils.join(",", aptitudeIds));
            Iterator<CommonMultiConditionQueryInfo> iterator = conditionOptions.iterator();

            while (iterator.hasNext()) {
                CommonMultiConditionQueryInfo condition = iterator.next();
                if (condition.isSelect()) {
                    aptitudeValueList.add(new CommonSelectedDataInfo.DataBean(TAG_MULTI_SELECT_RELATION + condition.getName()));
                    // Relation ids 1, 2 and 3 become "and", "or" and "only"; with none selected
                    // neither queryType nor a relation line is added.
                    aptitudeQueryMap.put("queryType", condition.getId() == 1 ? "and" : condition.getId() == 2 ? "or" : "only");
                    break;
                }
            }

            selectedDataList.add(new CommonSelectedDataInfo(2, FLG_QUALIFICATION, "企业资质", aptitudeValueList));
            List<Map<String, Object>> aptitudeQueryDtoMap = new ArrayList<>();
            aptitudeQueryDtoMap.add(aptitudeQueryMap);
            aptitudeMap.put("aptitudeDtoList", aptitudeQueryDtoMap);
        }
        if (personnelGroups.size() > 0) {
            Map<String, Object> personnelQueryMap = new HashMap<>();
            List<Map<String, Object>> registersMap = new ArrayList<>();
            List<CommonSelectedDataInfo.DataBean> registerValueList = new ArrayList<>();

            for (CompanyPersonnelMultiGroupSelectionInfo conditionGroup : personnelGroups) {
                Map<String, Object> registerMap = new HashMap<>();
                List<Map<String, Object>> registerTypesMap = new ArrayList<>();
                List<CommonSelectedDataInfo.DataBean> registerValues = new ArrayList<>();

                // Each certificate becomes one registerTypes entry holding its person type,
                // register type, specialty and name.
                for (SelectPersonnelCertificateInfo selectCertificate : conditionGroup.getList()) {
                    registerValues.add(new CommonSelectedDataInfo.DataBean(selectCertificate.getName()));
                    Map<String, Object> registerTypeMap = new HashMap<>();
                    registerTypeMap.put("personType", selectCertificate.getPersonType());
                    registerTypeMap.put("registerType", selectCertificate.getRegisterType());
                    registerTypeMap.put("registerSpecialty", selectCertificate.getRegisterSpecialty());
                    registerTypeMap.put("registerName", selectCertificate.getRegisterName());
                    registerTypesMap.add(registerTypeMap);
                }

                // The in-group relation is sent only from two certificates up, as "and" or "or"
                // from the group's flag.
                if (registerValues.size() >= 2) {
                    String tag = conditionGroup.isRelation() ? "同时具备" : "任意均可";
                    registerValues.add(new CommonSelectedDataInfo.DataBean(TAG_CERTIFICATE_RELATION + tag));
                    registerMap.put("registerQueryType", conditionGroup.isRelation() ? "and" : "or");
                }

                if (!TextUtils.isEmpty(conditionGroup.getConditionStr2())) {
                    registerValues.add(new CommonSelectedDataInfo.DataBean(conditionGroup.getConditionStr2()));
                    registerMap.put("registerCount", conditionGroup.getCount());
                    // countType is selectType plus one, so ≥, = and ≤ go out as 1, 2 and 3.
                    registerMap.put("countType", conditionGroup.getSelectType() + 1);
                }

                registerValueList.add(new CommonSelectedDataInfo.DataBean(registerValues));
                registerMap.put("registerTypes", registerTypesMap);
                registersMap.add(registerMap);
            }

            personnelQueryMap.put("registers", registersMap);

            // The relation between groups is sent only with two or more groups, and appears as its
            // own nested line in the chip.
            if (registerValueList.size() >= 2) {
                String tag = personnelRelationAnd ? "同时具备" : "任意均可";
                List<CommonSelectedDataInfo.DataBean> groupRelationValueList = new ArrayList<>();
                groupRelationValueList.add(new CommonSelectedDataInfo.DataBean(TAG_PERSONNEL_GROUP_RELATION + tag));
                registerValueList.add(new CommonSelectedDataInfo.DataBean(groupRelationValueList));
                personnelQueryMap.put("queryType", personnelRelationAnd ? "and" : "or");
            }

            selectedDataList.add(new CommonSelectedDataInfo(3, FLG_PERSONNEL, "企业人员", registerValueList));
            // personnelQueryMap always holds registers at this point, so the check passes whenever
            // at least one group exists.
            if (personnelQueryMap.size() > 0) {
                queryMap.put("companyPersonnelCertQueryDto", personnelQueryMap);
            }
        }

        String location = getRegionText();
        if (!TextUtils.isEmpty(location)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_AREA, "企业地区", location));
            // Region ids come from the picker's last submit, comma-joined per level; an empty
            // level is left out.
            List<Integer> provinces = getProvinceIds();
            if ((provinces != null) && (provinces.size() > 0)) {
                aptitudeMap.put("province", TextUtils.join(",", provinces));
            }
            List<Integer> cities = getCityIds();
            if (cities != null && cities.size() > 0) {
                aptitudeMap.put("city", TextUtils.join(",", cities));
            }
            List<Integer> counties = getCountyIds();
            if ((counties != null) && (counties.size() > 0)) {
                aptitudeMap.put("county", TextUtils.join(",", counties));
            }
        }
        String filingArea = getFilingAreaText();
        if (!TextUtils.isEmpty(filingArea)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_FILING_REGION, "备案地区", filingArea));
            aptitudeMap.put("filePlaceCode", filePlaceCode);
            aptitudeMap.put("filePlaceType", filePlaceType);
        }

        String businessStatus = getBusinessStatusText();
        if (!TextUtils.isEmpty(businessStatus)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_BUSINESS_STATUS, "登记状态", businessStatus));
            // Text of exactly "不限" adds the chip but no query key; otherwise every chosen name
            // goes out comma-joined.
            if (!"不限".equals(businessStatus)) {
                aptitudeMap.put("businessStatus", TextUtils.join(",", selectedBusinessStatus));
            }
        }
        String highTech = getHighTechText();
        if (!TextUtils.isEmpty(highTech)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_HIGH_TECH, "高新企业", highTech));
            if (!"不限".equals(highTech)) {
                // Position 1 is "是高新技术企业" and sends 1; position 2 sends 0.
                aptitudeMap.put("isHighTech", highTechIndex == 1 ? 1 : 0);
            }
        }

        String insuredText = getInsuredText();
        if (!TextUtils.isEmpty(insuredText)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_INSURED, "社保人数", insuredText));

            if (!"不限".equals(insuredText)) {
                if (!TextUtils.isEmpty(minInsuredNum)) {
                    aptitudeMap.put("startInsuredNum", minInsuredNum);
                }
                if (!TextUtils.isEmpty(maxInsuredNum)) {
                    aptitudeMap.put("endInsuredNum", maxInsuredNum);
                }
            }
        }
        String filingNumber = getFilingNumberText();
        if (!TextUtils.isEmpty(filingNumber)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_APT_CODE, "资质编号", filingNumber));
            aptitudeMap.put("aptitudeCertNo", filingNumber);
        }
        String hasAptitude = getHasAptitudeText();
        if (!TextUtils.isEmpty(hasAptitude)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_APT_YN, "有无资质", hasAptitude));
            if (!"不限".equals(hasAptitude)) {
                // The stored dialog position is sent as it is: 1 for "有资质" and 2 for "无资质"; the
                // same holds for hasLiceCert below.
                aptitudeMap.put("hasAptitude", hasAptitudeIndex);
            }
        }
        String liceCert = getLiceCertText();
        if (!TextUtils.isEmpty(liceCert)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_CERT_YN, "安许证", liceCert));

            if (!"不限".equals(liceCert)) {
                aptitudeMap.put("hasLiceCert", liceCertIndex);
            }
        }
        if (selectedManagementSystems.size() > 0) {
            List<Integer> managementIds = new ArrayList<>();
            List<CommonSelectedDataInfo.DataBean> managementSystemValueList = new ArrayList<>();
            for (BaseMultipleChoiceInfo s : selectedManagementSystems) {
                String name = s.getName();
                managementSystemValueList.add(new CommonSelectedDataInfo.DataBean(name));
                managementIds.add(s.getId());
            }

            // From two systems up the AND/OR choice is added as systemQueryType; systemType always
            // gets the full id list.
            if (managementSystemValueList.size() >= 2) {
                String tag = managementRelationAnd ? "同时具备" : "任意均可";
                managementSystemValueList.add(new CommonSelectedDataInfo.DataBean(TAG_MANAGEMENT_RELATION + tag));
                aptitudeMap.put("systemQueryType", managementRelationAnd ? "and" : "or");
            }

            selectedDataList.add(new CommonSelectedDataInfo(2, FLG_MANAGE_SYS, "管理体系", managementSystemValueList));
            aptitudeMap.put("systemType", managementIds);
        }

        String leftCapital = getLeftCapitalText();
        String rightCapital = getRightCapitalText();
        // With both bounds the numbers are put in order and formatted without decimals, so 500 and
        // 100 become "100 ~ 500万元"; if parsing fails the raw strings are used. A single bound
        // reads as at least or at most.
        if (!TextUtils.isEmpty(leftCapital) && !TextUtils.isEmpty(rightCapital)) {
            try {
                double left = Double.parseDouble(leftCapital);
                double right = Double.parseDouble(rightCapital);
                leftCapital = NumberFormatUtil.format(Math.min(left, right), "0");
                rightCapital = NumberFormatUtil.format(Math.max(right, left), "0");
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_REG_CAPITAL, "注册资本", leftCapital + " ~ " + rightCapital + "万元"));
            aptitudeMap.put("leftRegisteredCapital", leftCapital);
            aptitudeMap.put("rightRegisteredCapital", rightCapital);
        } else if (!TextUtils.isEmpty(leftCapital)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_REG_CAPITAL, "注册资本", "大于等于" + leftCapital + "万元"));
            aptitudeMap.put("leftRegisteredCapital", leftCapital);
        } else if (!TextUtils.isEmpty(rightCapital)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_REG_CAPITAL, "注册资本", "小于等于" + rightCapital + "万元"));
            aptitudeMap.put("rightRegisteredCapital", rightCapital);
        }

        String startDate = getStartDateText();
        String endDate = getEndDateText();

        // Both dates give one range chip; a single date gives a from or until chip, still typed
        // FLG_REG_DATE.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_REG_DATE, "成立日期", startDate + "至" + endDate));
            aptitudeMap.put("startRegisteredDate", startDate);
            aptitudeMap.put("endRegisteredDate", endDate);
        } else {
            if (!TextUtils.isEmpty(startDate)) {
                selectedDataList.add(new CommonSelectedDataInfo(1, FLG_REG_DATE, "成立日期", startDate + "开始"));
                aptitudeMap.put("startRegisteredDate", startDate);
            }
            if (!TextUtils.isEmpty(endDate)) {
                selectedDataList.add(new CommonSelectedDataInfo(1, FLG_REG_DATE, "成立日期", endDate + "截止"));
                aptitudeMap.put("endRegisteredDate", endDate);
            }
        }
        String taxGrade = getTaxGradeText();
        if (!TextUtils.isEmpty(taxGrade)){
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_TAX_RATING, "税务评级", taxGrade));
            if (!"不限".equals(taxGrade)){
                List<String> years = new ArrayList<>();
                // Names such as "N年" lose the "年" and are comma-joined; if no non-empty name
                // remains, taxYear is not sent.
                for (String s : selectedTaxYears) {
                    if (!TextUtils.isEmpty(s)){
                        years.add(s.replace("年",""));
                    }
                }
                if (years.size() > 0){
                    aptitudeMap.put("taxYear",TextUtils.join(",", years));
                }
            }
        }

        String businessScopeText = getBusinessScopeText();
        if (!TextUtils.isEmpty(businessScopeText)){
            selectedDataList.add(new CommonSelectedDataInfo(1, FLG_BUSINESS_SCOPE, "经营范围", businessScopeText));
            // Splitting on single spaces and rejoining collapses runs of spaces, so "a  b" is sent
            // as "a b".
            String[] split = businessScopeText.split(" ");
            List<String> scopes = new ArrayList<>();
            for (String s : split) {
                if (!TextUtils.isEmpty(s)){
                    scopes.add(s);
                }
            }
            aptitudeMap.put("businessScope",TextUtils.join(" ", scopes));
        }

        // Chips are redrawn and scrolled to the top only when the adapter exists; the map is
        // filled either way.
        if (selectedDataAdapter != null) {
            selectedDataAdapter.notifyDataSetChanged();
            mBindView.maxHeightList.scrollToPosition(0);
        }
        queryMap.put("aptitudeQueryDto", aptitudeMap);
    }

    /**
     * The helper is made once; bind attaches it to maxHeightList over selectedDataList and returns
     * the adapter kept in selectedDataAdapter.
     */
    private void initSelectedDataAdapter() {
        if (selectionDialog == null) {
            selectedDataAdapter = (selectionDialog = new SelectedListHelper() {
                @Override
                protected void logError(int flag, Exception ex) {
                }

                // Removes the chip at position and clears its condition through the type code;
                // clearFilter then recounts, while the chip list itself is rebuilt only on the
                // next buildQueryMap.
                @SuppressLint("NotifyDataSetChanged")
                @Override
                protected void onItemClick(int type, int position) {
                    try {
                        int idx = 0;
                        Iterator<CommonSelectedDataInfo> it = selectedDataList.iterator();
                        while (it.hasNext()) {
                            it.next();
                            if (idx == position) {
                                it.remove();
                                clearFilter(type);
                                if (selectedDataAdapter != null) {
                                    selectedDataAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                            idx++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                }
            }).bind(getContext(), mBindView.maxHeightList, selectedDataList);
        }
    }

    /**
     * Same row layout and spacing as the qualification list; deleting a row removes that position
     * from selectedManagementSystems and refreshes the relation row and the count.
     */
    private void initManagementSystemList() {
        managementSystemAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), selectedManagementSystems) {
            private void removeManagementSystem(int position, View v) {
                try {
                    int idx = 0;
                    Iterator<BaseMultipleChoiceInfo> it = selectedManagementSystems.iterator();
                    while (it.hasNext()) {
                        it.next();
                        if (idx == position) {
                            it.remove();
                            break;
                        }
                        idx++;
                    }
                    refreshManagementSystemList();
                } catch (Exception e) {
                    CrashReporter.reportException(getClass().getSimpleName() + "管理体系已选条件", e);
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, BaseMultipleChoiceInfo item, int position) {
                holder.setText3(com.zensavik.common.R.id.tv_content, item.getName());
                holder.setOnClick(R.id.iv_delete, v -> removeManagementSystem(position, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                return R.layout.item_selected_condition;
            }
        };
        mBindView.listFour.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.listFour.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 9f, -1f, -1));
        mBindView.listFour.setItemAnimator(new DefaultItemAnimator());
        mBindView.listFour.setAdapter(managementSystemAdapter);
        refreshManagementSystemList();
    }

    /**
     * The loader's callback replaces regionOptions only when the loaded tree is non-empty, so an
     * empty load keeps the current list.
     */
    private void initLocalData() {
        if (localDataLoader == null) {
            localDataLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> localDataTree) {
                    if ((localDataTree != null) && localDataTree.size() > 0) {
                        regionOptions.clear();
                        regionOptions.addAll(localDataTree);
                    }
                }
            };
        }
    }

    private MultiChoiceDialog multiChoiceDialog;
    /**
     * One dialog instance serves flag 1, business status, and flag 2, tax years. getSelectedNames
     * hands it the live name list for preselection, and saveSelection rebuilds that list from the
     * checked items and writes it, "/"-joined, into the matching field, whose watcher recounts.
     */
    private void showMultiChoiceDialog(int flag, String title, List<BaseMultipleChoiceInfo> options) {
        if (multiChoiceDialog == null) {
            multiChoiceDialog = new MultiChoiceDialog() {
                @Override
                protected void logError(int flag, Exception ex) {
                }

                @Override
                protected List<String> getSelectedNames(int flag) {
                    if (flag == 1) return QueryCompanyOptionActivity.this.selectedBusinessStatus;
                    if (flag == 2) return QueryCompanyOptionActivity.this.selectedTaxYears;
                    return null;
                }

                @Override
                protected void saveSelection(int flag, List<BaseMultipleChoiceInfo> list) {
                    if (list == null) return;
                    if (flag == 1) {
                        selectedBusinessStatus.clear();
                        for (BaseMultipleChoiceInfo item : list) {
                            if (item.isSelect()) {
                                selectedBusinessStatus.add(item.getName());
                            }
                        }
                        mBindView.boxTwo.setText(TextUtils.join("/", selectedBusinessStatus));
                    } else if (flag == 2) {
                        selectedTaxYears.clear();
                        for (BaseMultipleChoiceInfo item : list) {
                            if (item.isSelect()) {
                                selectedTaxYears.add(item.getName());
                            }
                        }
                        mBindView.boxSeven.setText(TextUtils.join("/", selectedTaxYears));
                    }
                }
            };
        }
        multiChoiceDialog.show(flag, getContext(), options, 3, title, null, true);
    }

    /**
     * Ignores a null date or empty formatted text; datePickType decides whether the start or the
     * end field receives it.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        if (date == null) return;
        String dateStr = DateUtil.formatDate(date, DateUtil.DATE_PATTERN);
        if (TextUtils.isEmpty(dateStr)) return;
        if (datePickType == 1) {
            mBindView.boxSix.setText(dateStr);
        } else if (datePickType == 2) {
            mBindView.buttonFour.setText(dateStr);
        }
    }

    /**
     * One dialog covers the three single-choice filters by tag: 1 high tech, 2 qualification
     * yes/no, 3 安许证. An index of -1 changes nothing, and getIndexFor returns the stored position
     * for preselection, -1 for an unknown tag.
     */
    private void showSingleChoiceDialog(int flag, String title, List<CommonSingleChoiceInfo> options) {
        SingleChoiceDialog.getInstance().show(
                flag,
                getContext(),
                options,
                2,
                title,
                null,
                new SingleChoiceDialog.Listener() {
                    @Override
                    public void onError(int tag, Exception ex) {
                    }

                    @Override
                    public void onSelected(int tag, int index) {
                        if (options == null) return;
                        if (index == -1) return;
                        CommonSingleChoiceInfo item = options.get(index);
                        if (tag == 1) {
                            highTechIndex = index;
                            mBindView.buttonSix.setText(item.getName());
                        } else if (tag == 2) {
                            hasAptitudeIndex = index;
                            mBindView.buttonOne.setText(item.getName());
                        } else if (tag == 3) {
                            liceCertIndex = index;
                            mBindView.boxFour.setText(item.getName());
                        }
                    }

                    @Override
                    public int getIndexFor(int tag) {
                        if (tag == 1) return highTechIndex;
                        if (tag == 2) return hasAptitudeIndex;
                        if (tag == 3) return liceCertIndex;
                        return -1;
                    }
                },
                v -> ignoreSingleChoiceCallback(v)
        );
    }

    /**
     * The first MAX_SCOPE_WORDS words of the business scope, rebuilt on each change.
     */
    private final List<String> selectedScopeWords = new ArrayList<>();

    private static final int MAX_SCOPE_WORDS = 30;
    /**
     * Counts the non-empty words between single spaces, keeping the first 30. With more than 30
     * the field is rewritten to those 30 joined by single spaces, which fires this listener again.
     */
    private void handleScopeInput(Editable s) {
        selectedScopeWords.clear();
        int count = 0;

        if (!TextUtils.isEmpty(s)) {
            String content = s.toString();
            String[] parts = content.split(" ");

            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    count++;

                    if (count <= MAX_SCOPE_WORDS) {
                        selectedScopeWords.add(part);
                    }
                }
            }
        }

        if (count > MAX_SCOPE_WORDS && selectedScopeWords.size() > 0) {
            // On the rerun the text holds exactly 30 words, so spaces get disallowed and the count
            // refreshes; for example, 31 words are cut to the first 30.
            mBindView.phoneInput.setText(TextUtils.join(" ", selectedScopeWords));
        } else {
            // Spaces stay allowed only below the limit, so once 30 words are entered no further
            // word can be started.
            mBindView.phoneInput.setAllowSpaces(count < MAX_SCOPE_WORDS);
            updateSearchState();
        }
    }

    private String getBusinessScopeText() {
        CharSequence text = mBindView.phoneInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Region picker state: the node lists restore the picker's ticks and the id lists feed the
     * query; all six are cleared when the region text is empty as the picker opens.
     */
    private List<CommonMultiSelectionMultiLevelInfo> regionOptions = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedProvinceNodes = new ArrayList<>();
    private final List<Integer> selectedProvinceIds = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCityNodes = new ArrayList<>();
    private final List<Integer> selectedCityIds = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCountyNodes = new ArrayList<>();
    private final List<Integer> selectedCountyIds = new ArrayList<>();

    /**
     * These getters return the live lists rather than copies.
     */
    public List<Integer> getProvinceIds() {
        return selectedProvinceIds;
    }

    public List<Integer> getCityIds() {
        return selectedCityIds;
    }

    public List<Integer> getCountyIds() {
        return selectedCountyIds;
    }

    private RegionDataLoader localDataLoader;
    private SelectedListHelper selectionDialog;

    /**
     * Reads totalCount only while conditions are active and the code counts as success or pending;
     * another code shows its message as a toast. Every other outcome, including a null result,
     * displays a count of 0.
     */
    @Override
    public void onCompanySelected(CompanyQuerySelectInfo result) {
        int count = 0;
        if (result != null) {
            try {
                if (hasActiveFilters) {
                    if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                        CompanyQuerySelectInfo.DataBean resultData = result.getData();
                        if (resultData != null) {
                            count = resultData.getTotalCount();
                        }
                    } else {
                        showToast(result.getMsg());
                    }
                }
            } catch (Exception e) {
                CrashReporter.reportException("企业筛选匹配数量", e);
            }
        }
        updateResultCount(count);
    }

    /**
     * Rebuilds queryMap and the chips on every call and returns the same map instance each time.
     */
    @Override
    public HashMap<String, Object> getSearchParams() {
        buildQueryMap();
        return queryMap;
    }

    /**
     * Receives typed keywords for the debounce; set to null in onDestroy.
     */
    private PublishSubject<String> keywordSubject = PublishSubject.create();
    private io.reactivex.disposables.Disposable keywordDisposable;

    /**
     * After the base handling, recounts through refreshQuery.
     */
    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        refreshQuery();
    }

}

/*
 * Edits a business-opportunity subscription plan and submits it to the presenter. The plan has a
 * name, up to ten keywords, content sources chosen as option chips, an amount range, party units
 * and regions. Dictionary, suggestion, default-name and party responses come back through the view
 * callbacks and fill the option lists, then restore any selections passed in the launch bundle.
 * Every edit ends in refreshSubmitState, which recounts the configured conditions and updates the
 * submit label and the expandable summary panel. buildSubmitParams turns the whole form into one
 * request map and, at the same time, into the rows that BottomSelectedController shows. After a
 * successful add or update, a two-step delayed message shows a tip and then closes the page.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.components.SourceListDialog;
import com.zensavik.common.components.MultiLevelSelectorPopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SubscribePartyAsUnitInfo;
import com.zensavik.jsk.bean.SubscribePreceptAddInfo;
import com.zensavik.jsk.bean.SubscribePreceptDefaultDefaultNameInfo;
import com.zensavik.jsk.bean.SubscribePreceptUpdateInfo;
import com.zensavik.jsk.bean.SubscriptionCommonKeywordsInfo;
import com.zensavik.jsk.bean.SubscriptionOptionTypeInfo;
import com.zensavik.jsk.databinding.FormScrollBinding;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.subscribe.presenter.SubscriptionPreceptPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import subscribe.contract.SubscribePreceptContract;
import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Screen state is spread over plain fields that the adapters, popups and watchers read directly,
 * so most handlers change a field and then call refreshSubmitState or notify an adapter to bring
 * the views in line.
 */
public class AddSubscriptionOptionActivity extends BaseActivity<FormScrollBinding, SubscriptionPreceptPresenter>
        implements View.OnClickListener, SubscribePreceptContract.SubscriptionOptionView {

    /**
     * The two message codes are chained by DelayHandler: MSG_SAVE_SUCCESS shows the saved tip and
     * schedules MSG_EXIT_PAGE one second later.
     */
    private static final int MSG_SAVE_SUCCESS = 1001;
    private static final int MSG_EXIT_PAGE = 1002;
    private static final int MAX_KEYWORD_COUNT = 10;

    /**
     * Confirmed keywords in the order they were added; buildSubmitParams joins them with single
     * spaces, and keywordAdapter renders this same list instance.
     */
    private final List<String> keywords = new ArrayList<>();
    /**
     * Suggested keywords from saveKeywords, shown by suggestionAdapter; tapping one adds it as a
     * keyword.
     */
    private final List<String> suggestions = new ArrayList<>();
    /**
     * Option groups of the panel that is currently expanded; updateCurrentOptions refills it, and
     * the adapter built in setupOptionList renders this same instance.
     */
    private final List<SubscriptionOptionTypeInfo> currentOptions = new ArrayList<>();

    /**
     * Read from the bundle; 4 selects edit mode (different title, an id in the submit request, and
     * content shown only after the party data arrives), and any other value, including the default
     * -1, creates a plan.
     */
    private int dataType;
    private String subscriptionId;
    private Bundle actionBundle;
    private HeaderRecyclerAdapter<String> keywordAdapter;
    private HeaderRecyclerAdapter<String> suggestionAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter;
    private boolean andQueryMode;
    private boolean noAmountChecked;
    /**
     * Grid position of the active category row, or -1 before the first tap; it is also what
     * getGroupItems uses to pick chip lists.
     */
    private int selectedCategory = -1;
    /**
     * True while the summary panel of configured conditions is shown; togglePanel animates to
     * match this flag.
     */
    private boolean panelOpen = false;
    /**
     * Written only as a side effect of isFormValid, so it is current only after refreshSubmitState
     * has run.
     */
    private int configuredCount;
    private AnimationHelper animationHelper;
    /**
     * Grid position of the visible option panel: 3 for categories 0 to 2, 5 for category 4, or -1
     * when none is open.
     */
    private int expandedPosition = -1;
    private SourceListDialog helpDialog;

    /**
     * One option group per title below; the title order gives the group positions 0, 1 and 2 that
     * getGroupItems maps to the stage, type and class chip lists.
     */
    private final List<SubscriptionOptionTypeInfo> stageOptions = new ArrayList<>();
    private final String[] stageTitles = {"招采环节", "项目类型", "招采分类"};
    private final List<SubscriptionOptionTypeInfo> landOptions = new ArrayList<>();
    private final String[] landTitles = {"土地用途"};
    private final List<SubscriptionOptionTypeInfo> projectOptions = new ArrayList<>();
    private final String[] projectTitles = {"项目类型"};
    private final List<SubscriptionOptionTypeInfo> projectOptions2 = new ArrayList<>();
    private final String[] projectTitles2 = {"项目类型"};
    /**
     * Set once by showContent, after which load errors no longer replace the form with the error
     * view.
     */
    private boolean dataLoaded = false;
    private MultiLevelSelectorPopup regionPopup;
    private RegionDataLoader regionDataLoader;
    /**
     * Region tree from regionDataLoader, passed to the region popup both to show it and to build
     * its summary text.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionList = new ArrayList<>();
    /**
     * Six grid items, where positions 3 and 5 are empty-named slots that hold option panels rather
     * than categories.
     */
    private final List<BaseMultipleChoiceInfo> categoryItems = new ArrayList<>();
    /**
     * The six chip lists are filled by searchDictionary; when non-empty, each starts with an
     * "unlimited" item whose id is -1.
     */
    private final List<BaseMultipleChoiceInfo> biddingStageItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> biddingTypeItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> biddingClassItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> landUseItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> proposedTypeItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> bidNewsTypeItems = new ArrayList<>();
    /**
     * Selected region ids; the popup reads these live lists and writes back into them, and
     * buildSubmitParams joins each with commas.
     */
    private final List<Integer> provinceIds = new ArrayList<>();
    private final List<Integer> cityIds = new ArrayList<>();
    private final List<Integer> countyIds = new ArrayList<>();

    /**
     * One map reused across builds: buildSubmitParams clears and refills it, and getRequestParams
     * hands out the same instance.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * Rows for the bottom summary list, rebuilt by every buildSubmitParams call; each row's type
     * code is what resetFilterGroup later switches on.
     */
    private final List<CommonShowBottomSelectedInfo> selectedInfoList = new ArrayList<>();
    private final DelayHandler delayHandler = new DelayHandler(this);

    /**
     * Comma-separated region id strings from the bundle, parsed into the id lists once region data
     * has loaded.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    /**
     * Bundle value of the no-amount option; only the exact string "no" starts it unchecked, and a
     * missing value starts it checked.
     */
    private String hasMoney;
    private BottomSelectedController bottomSelectedController;
    /**
     * Set to 1 after an add and 2 after an update; finishAfterSave opens the subscription list
     * only for 1.
     */
    private int afterSaveAction;
    /**
     * Party-unit selection: display text, hit-range text, the JSON handed back to the picker, and
     * the comma-joined ids sent as "cids".
     */
    private String selectedText;
    private String selectedHitRange;
    private String selectedJson;
    private String selectedCids;
    /**
     * While true, refreshSubmitState returns at once, so a batch of view changes whose listeners
     * would each refresh ends in a single refresh by the caller.
     */
    private boolean suppressRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_subscription_option;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * A verification result reloads all remote data through the same path as the first load.
     */
    @Override
    protected void getVerificationRefresh(int verificationCode) {
        super.getVerificationRefresh(verificationCode);
        requestData();
    }

    @Override
    protected SubscriptionPreceptPresenter getMPresenter() {
        return new SubscriptionPreceptPresenter(this);
    }

    /**
     * Copies launch values into fields and inputs; if the intent or its "actionBundleFlag" bundle
     * is missing, all fields stay at their defaults and the page acts as a blank create form.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        actionBundle = intent.getBundleExtra("actionBundleFlag");
        if (actionBundle == null) {
            return;
        }
        // -1 as the default keeps a missing type out of edit mode, since only 4 selects it.
        dataType = actionBundle.getInt("dataType", -1);
        subscriptionId = actionBundle.getString("id");
        String name = actionBundle.getString("preceptName");
        mBindView.thirdShapeInput.setText(TextUtils.isEmpty(name) ? "" : name);
        // Keywords arrive as one space-separated string; empty pieces from repeated spaces are
        // dropped, so "a  b" gives two keywords.
        keywords.clear();
        String keyword = actionBundle.getString("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            for (String item : keyword.split(" ")) {
                if (!TextUtils.isEmpty(item)) {
                    keywords.add(item);
                }
            }
        }
        // Only the exact value "and" selects all-keywords matching; anything else, including null,
        // means any-keyword matching.
        andQueryMode = "and".equals(actionBundle.getString("queryScope"));
        String start = actionBundle.getString("startMoney");
        if (!TextUtils.isEmpty(start)) {
            mBindView.secondShapeInput.setText(start);
        }
        String end = actionBundle.getString("endMoney");
        if (!TextUtils.isEmpty(end)) {
            mBindView.firstShapeInput.setText(end);
        }
        hasMoney = actionBundle.getString("hasMoney");
        provinceId = actionBundle.getString("provinceId");
        cityId = actionBundle.getString("cityId");
        countyId = actionBundle.getString("countyId");
    }

    /**
     * The title switches on dataType, and the header's left icon routes through onClick, where it
     * closes the page.
     */
    @Override
    protected void initView() {
        mBindView.headerBar.text.setText(dataType == 4 ? "编辑订阅方案" : "商机订阅");
        mBindView.headerBar.iconA.setOnClickListener(this);
        mBindView.headerBar.container.setBackgroundColor(ResourceUtils.getColor(R.color.header_background));
        animationHelper = AnimationHelper.create();
        mBindView.itemsLayout.setLoadingViewBackground(R.color.white);
        mBindView.itemsLayout.setErrorViewBackground(R.color.white);
        mBindView.itemsLayout.setEmptyViewBackground(R.color.white);
    }

    /**
     * Order matters here: refreshKeywordViews, called from initKeywordList, forces or-mode when
     * fewer than two keywords exist, so the setAndQueryMode call after it restores the bundle mode
     * only in effect when at least two keywords survived parsing.
     */
    @Override
    protected void initData() {
        initRegionLoader();
        mBindView.thirdShapeInput.addTextChangedListener(new KeywordTextWatcher(this, 1));
        mBindView.regexInput.addTextChangedListener(new KeywordTextWatcher(this, 2));
        initOptionLists();
        initKeywordList();
        setAndQueryMode(andQueryMode);
        initSuggestionList();
        initCategoryList();
        mBindView.secondShapeInput.addTextChangedListener(new KeywordTextWatcher(this, 3));
        mBindView.firstShapeInput.addTextChangedListener(new KeywordTextWatcher(this, 4));
        // Leaving either amount field normalizes both fields as a pair through
        // normalizeMoneyInputs.
        mBindView.secondShapeInput.setOnXFocusChangeListener(this::onStartMoneyFocusChange);
        mBindView.firstShapeInput.setOnXFocusChangeListener(this::onEndMoneyFocusChange);
        // Applied without notify because the bottom selector and remote data are not set up yet;
        // requestData then starts loading of the lists the form depends on.
        setNoAmountChecked(!"no".equals(hasMoney), false);
        initBottomSelector();
        requestData();
    }

    /**
     * Every button on the page shares this dispatcher, keyed on the view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_text_first_image) {
            finish();
        } else if (id == R.id.tv_add_keyword) {
            addKeywordFromInput();
        } else if (id == R.id.tv_query_or) {
            setAndQueryMode(false);
        } else if (id == R.id.tv_query_and) {
            setAndQueryMode(true);
        } else if (id == R.id.iv_money_help) {
            showMoneyHelp();
        } else if (id == R.id.tv_no_amount) {
            // Toggles the no-amount option and refreshes at once, since buildSubmitParams sends it
            // as hasMoney whenever an amount is entered.
            setNoAmountChecked(!noAmountChecked, true);
        } else if (id == R.id.ll_party_unit) {
            // The current party selection JSON and hit range are passed to the picker so it can
            // reopen with them; the result returns through onActivityResult with request code
            // 10001.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            if (!TextUtils.isEmpty(selectedJson)) {
                bundle.putString("dataJson", selectedJson);
            }
            if (!TextUtils.isEmpty(selectedHitRange)) {
                bundle.putString("hitRange", selectedHitRange);
            }
            Navigator.getInstance().startActivityForResultWithExtra(this, SubscribeJiaFangDanWeiActivity.class, bundle, 10001);
        } else if (id == R.id.ll_region) {
            // When the region summary is empty, such as after the region row was removed from the
            // bottom list (which clears only the text), the stale ids are cleared so the popup
            // opens with nothing checked.
            if (TextUtils.isEmpty(getRegionText())) {
                provinceIds.clear();
                cityIds.clear();
                countyIds.clear();
            }
            showRegionPicker(true);
        } else if (id == R.id.view_mask || id == R.id.tv_collapse) {
            collapsePanel();
        } else if (id == R.id.ll_selected_count) {
            // The summary panel opens only when something is configured; buildSubmitParams runs
            // first so the bottom list rows match the form before it is shown.
            if (configuredCount <= 0) {
                return;
            }
            if (buildSubmitParams() == null) {
                return;
            }
            panelOpen = !panelOpen;
            togglePanel();
        } else if (id == R.id.tv_submit) {
            String name = getPreceptName();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入方案名称");
                return;
            }
            String pending = getKeywordInput();
            int size = keywords.size();
            if (size == 0 && TextUtils.isEmpty(pending)) {
                showToast("请添加至少一个关键词");
                return;
            }
            // A typed but unadded keyword can stand in for the keyword list, but only if it has at
            // least two characters, the same rule isFormValid and buildSubmitParams apply.
            if (size == 0 && !TextUtils.isEmpty(pending) && pending.length() < 2) {
                showToast("关键词可以为2-5字以内的字母、数字、中文字符");
                return;
            }
            if (!hasAnySource()) {
                showToast("请至少选择一个内容来源");
                return;
            }
            HashMap<String, Object> request = buildSubmitParams();
            if (request == null || request.size() <= 0) {
                return;
            }
            // In edit mode the stored subscription id is added to the built request map before it
            // is handed on.
            if (dataType == 4) {
                request.put("id", subscriptionId);
                mPresenter.showEmpty();
            } else {
                mPresenter.hideLoading();
            }
        }
    }

    /**
     * Stores the flag and swaps the checkbox drawable on the option's label; notify is false when
     * the caller refreshes later itself or the form is still being set up.
     */
    private void setNoAmountChecked(boolean checked, boolean notify) {
        noAmountChecked = checked;
        TextFormatUtils.setCompoundDrawable(mBindView.titleText,
                noAmountChecked ? R.drawable.ic_checkbox_checked : R.drawable.ic_unchecked, 1);
        if (notify) {
            refreshSubmitState();
        }
    }

    /**
     * With both amount fields empty the option is hidden and forced checked, so a later amount
     * entry starts with "include no-amount projects" already on.
     */
    private void updateNoAmountVisibility() {
        if (TextUtils.isEmpty(getStartMoneyText()) && TextUtils.isEmpty(getEndMoneyText())) {
            mBindView.titleText.setVisibility(View.GONE);
            setNoAmountChecked(true, false);
        } else {
            mBindView.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the three-column category grid: categories at 0, 1 and 2 fill the first row, position
     * 3 is a full-width panel under them, category 4 sits at the next row start, and position 5 is
     * its full-width panel.
     */
    private void initCategoryList() {
        categoryItems.clear();
        categoryItems.add(new BaseMultipleChoiceInfo(0, "标讯", 0));
        categoryItems.add(new BaseMultipleChoiceInfo(1, "土地交易", 0));
        categoryItems.add(new BaseMultipleChoiceInfo(2, "拟建项目", 0));
        categoryItems.add(new BaseMultipleChoiceInfo(3, "", 0));
        categoryItems.add(new BaseMultipleChoiceInfo(4, "中标快讯", 0));
        categoryItems.add(new BaseMultipleChoiceInfo(5, "", 0));
        // Turning off change animations makes notifyItemChanged redraw a category row in place
        // instead of cross-fading it, which every chip tap triggers.
        RecyclerView.ItemAnimator animator = mBindView.secondRecycler.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // This adapter renders categoryItems directly; selection state lives in the chip lists and
        // the counts are recomputed on each bind.
        categoryAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), categoryItems) {
            // A tap on the category that is already active does nothing; otherwise that category
            // becomes active and its option panel is loaded.
            private void onCategoryClick(boolean selected, int position, View view) {
                if (selected) {
                    return;
                }
                selectedCategory = position;
                updateCurrentOptions(selectedCategory);
            }

            private void onClearClick(int position, View view) {
                clearSelections(position);
            }

            // Panel slots show their option list only when they are the expanded slot; category
            // rows show a count of chosen groups, a clear icon and highlight colors.
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean selected, BaseMultipleChoiceInfo item, int position) {
                // Positions 3 and 5 hold the option panel of the category row above them
                if ((position == 3) || (position == 5)) {
                    RecyclerView recycler = holder.getView(R.id.rv_options);
                    recycler.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);
                    if (position == expandedPosition) {
                        setupOptionList(recycler);
                    }
                } else {
                    // active is captured per bind, so the click lambda below sees the state as of
                    // the last rebind, which every selection change triggers.
                    boolean active = position == selectedCategory;
                    int count = 0;
                    // The tender category counts each of its three groups that has any selection,
                    // so stage and class chosen gives 2 and the label reads "已选2项"; the other
                    // categories count at most 1.
                    if (position == 0) {
                        count = countSelectedIn(1);
                        if (countSelectedIn(2) > 0) {
                            count++;
                        }
                        if (countSelectedIn(3) > 0) {
                            count++;
                        }
                    } else if (position == 1) {
                        if (countSelectedIn(4) > 0) {
                            count = 1;
                        }
                    } else if (position == 2) {
                        if (countSelectedIn(5) > 0) {
                            count = 1;
                        }
                    } else if (position == 4) {
                        if (countSelectedIn(6) > 0) {
                            count = 1;
                        }
                    }
                    item.setCount(count);
                    TextView name = holder.getView(R.id.tv_name);
                    name.setText(item.getName());
                    // Text turns accent when the row is active or has choices; the stroke is
                    // accent only when active, otherwise it matches the fill, which is light
                    // accent for rows with choices and gray otherwise.
                    int textColor = active || item.getCount() > 0 ? R.color.accent : R.color.text_normal;
                    name.setTextColor(ResourceUtils.getColor(textColor));
                    TextView summary = holder.getView(R.id.tv_selected_count);
                    summary.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
                    summary.setText("已选" + item.getCount() + "项");
                    holder.setViewVisibility(R.id.iv_clear, item.getCount() > 0 ? View.VISIBLE : View.GONE);
                    LinerLayoutShape layout = holder.getView(R.id.ll_category);
                    int layoutColor = active || item.getCount() > 0 ? R.color.accent_light : R.color.bg_gray;
                    layout.setStrokeColor(ResourceUtils.getColor(active ? R.color.accent : layoutColor));
                    layout.setSolidColor(ResourceUtils.getColor(layoutColor));
                    holder.setViewVisibility(R.id.iv_indicator, active ? View.VISIBLE : View.GONE);
                    layout.setOnClickListener(view -> onCategoryClick(active, position, view));
                    holder.setOnClick(R.id.iv_clear, view -> onClearClick(position, view));
                }
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return (position == 3 || position == 5) ? R.layout.item_subscription_category_options : R.layout.item_subscription_category;
            }

            @Override
            public int getItemHeight(int position) {
                // Option panels collapse to zero height unless they belong to the selected category
                if (position == 3 || position == 5) {
                    return position == expandedPosition ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                }
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        };
        // The span lookup from setupSpanSize makes the panel slots 3 and 5 span all three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        setupSpanSize(layoutManager);
        mBindView.secondRecycler.setLayoutManager(layoutManager);
        mBindView.secondRecycler.addItemDecoration(new SpaceItemDecoration(-1, 8, -1, -1, -1));
        mBindView.secondRecycler.setAdapter(categoryAdapter);
    }

    /**
     * Rebuilds the group list each time the expanded panel binds, with a fresh layout manager and
     * adapter over currentOptions.
     */
    private void setupOptionList(RecyclerView recycler) {
        if (recycler == null) {
            return;
        }
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recycler may be a reused view that already has its spacing, so decoration is added
        // only once to keep spacing from stacking on every rebind.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new SpaceItemDecoration(-1, -1, 10, -1, -1));
        }
        recycler.setAdapter(new HeaderRecyclerAdapter<SubscriptionOptionTypeInfo>(getContext(), currentOptions) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, SubscriptionOptionTypeInfo item, int position) {
                holder.setText(R.id.tv_title, item.getName());
                RecyclerView chips = holder.getRecyclerView(R.id.rv_chips);
                // Each group's position in currentOptions selects its chip list; a group with no
                // dictionary items is hidden instead of shown empty.
                List<BaseMultipleChoiceInfo> items = getGroupItems(position);
                if (items != null && items.size() > 0) {
                    chips.setVisibility(View.VISIBLE);
                    setupChipList(chips, items);
                } else {
                    chips.setVisibility(View.GONE);
                }
            }

            @Override
            public int getLayoutType(SubscriptionOptionTypeInfo item, int position) {
                return R.layout.item_subscription_option_group;
            }
        });
    }

    /**
     * Binds one group's chips in a wrapping layout; the adapter works on the list passed in, so
     * chip taps change the shared selection lists directly.
     */
    private void setupChipList(RecyclerView chipRecycler, List<BaseMultipleChoiceInfo> items) {
        if (chipRecycler == null) {
            return;
        }
        chipRecycler.setNestedScrollingEnabled(false);
        chipRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
        if (chipRecycler.getItemDecorationCount() == 0) {
            chipRecycler.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        }
        chipRecycler.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), items) {
            // Toggles one chip, then enforces that "unlimited" and specific options exclude each
            // other within the group.
            private void onChipClick(BaseMultipleChoiceInfo item, View view) {
                item.setSelect(!item.isSelect());
                // "Unlimited" (id -1) excludes every other option and vice versa
                if (item.isSelect() && item.getId() == -1) {
                    // Selecting "unlimited" leaves it as the only selected chip; deselecting the
                    // last specific chip leaves the group with nothing selected, not with
                    // "unlimited".
                    for (BaseMultipleChoiceInfo option : getData()) {
                        option.setSelect(option.getId() == -1);
                    }
                } else {
                    for (BaseMultipleChoiceInfo option : getData()) {
                        if (option.getId() != -1 && option.isSelect()) {
                            // This relies on "unlimited" being item 0, which searchDictionary
                            // guarantees by adding it first; for example, with "unlimited" on,
                            // tapping a specific chip selects it and turns "unlimited" off.
                            getData().get(0).setSelect(false);
                            break;
                        }
                    }
                }
                // The chip list redraws, then the active category row is rebound so its selected
                // count follows the tap, and the submit state is recounted.
                notifyDataSetChanged();
                if (categoryAdapter != null) {
                    categoryAdapter.notifyItemChanged(selectedCategory);
                }
                refreshSubmitState();
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean selected, BaseMultipleChoiceInfo item, int position) {
                TextShape chip = holder.getView(R.id.tv_name);
                chip.setText(item.getName());
                chip.setTextColor(ResourceUtils.getColor(item.isSelect() ? R.color.accent : R.color.text_normal));
                chip.setStrokeColor(ResourceUtils.getColor(item.isSelect() ? R.color.accent : R.color.white));
                chip.setSolidColor(ResourceUtils.getColor(item.isSelect() ? R.color.accent_light : R.color.white));
                chip.setOnClickListener(view -> onChipClick(item, view));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_subscription_chip;
            }
        });
    }

    /**
     * Suggestions use the same wrapping chip layout as the keywords; a tap goes through addKeyword
     * without clearing the input.
     */
    private void initSuggestionList() {
        suggestionAdapter = new HeaderRecyclerAdapter<String>(getContext(), suggestions) {
            private void onSuggestionClick(String value, View view) {
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                addKeyword(value, false);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, String item, int position) {
                holder.setText(R.id.tv_name, item);
                holder.setOnClick(R.id.tv_name, view -> onSuggestionClick(item, view));
            }

            @Override
            public int getLayoutType(String item, int position) {
                return R.layout.item_subscription_suggestion;
            }
        };
        mBindView.firstRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.firstRecycler.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.firstRecycler.setAdapter(suggestionAdapter);
    }

    /**
     * Delete icons pass the bound position to removeKeyword; since every change calls
     * notifyDataSetChanged, positions are rebound before the next tap.
     */
    private void initKeywordList() {
        keywordAdapter = new HeaderRecyclerAdapter<String>(getContext(), keywords) {
            private void onKeywordRemove(int position, View view) {
                removeKeyword(position);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, String item, int position) {
                holder.setText(R.id.tv_name, item);
                holder.setOnClick(R.id.iv_delete, view -> onKeywordRemove(position, view));
            }

            @Override
            public int getLayoutType(String item, int position) {
                return R.layout.item_subscription_keyword;
            }
        };
        mBindView.thirdRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.thirdRecycler.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.thirdRecycler.setAdapter(keywordAdapter);
        refreshKeywordViews();
    }

    /**
     * Validates the typed keyword: empty input and inputs shorter than two characters get
     * different toasts, and valid input is added and the field cleared.
     */
    private void addKeywordFromInput() {
        String value = getKeywordInput();
        if (TextUtils.isEmpty(value)) {
            showToast(ResourceUtils.getString(R.string.subscription_keyword_empty));
            return;
        }
        if (value.length() < 2) {
            showToast("关键词可以为2-5字以内的字母、数字、中文字符");
            return;
        }
        addKeyword(value, true);
    }

    /**
     * Shared by typed input and suggestions: it refuses an eleventh keyword and exact duplicates,
     * each with a toast.
     */
    private void addKeyword(String value, boolean clearInput) {
        if (keywords.size() >= 10) {
            showToast("最多只可添加10个关键词");
            return;
        }
        // Duplicates are found by exact, case-sensitive string equality against the current list.
        if (!TextUtils.isEmpty(value)) {
            for (String keyword : keywords) {
                if (value.equals(keyword)) {
                    showToast("该关键词已存在");
                    return;
                }
            }
        }
        keywords.add(value);
        if (clearInput) {
            mBindView.regexInput.setText("");
        }
        refreshKeywordViews();
    }

    /**
     * Each title becomes one group with id index+1, a title marked as multi-select and a "please
     * choose" hint.
     */
    private void initOptionLists() {
        stageOptions.clear();
        for (int i = 0; i < stageTitles.length; i++) {
            stageOptions.add(new SubscriptionOptionTypeInfo(i + 1, stageTitles[i] + "(可多选)", "请选择" + stageTitles[i]));
        }
        landOptions.clear();
        for (int i = 0; i < landTitles.length; i++) {
            landOptions.add(new SubscriptionOptionTypeInfo(i + 1, landTitles[i] + "(可多选)", "请选择" + landTitles[i]));
        }
        projectOptions.clear();
        for (int i = 0; i < projectTitles.length; i++) {
            projectOptions.add(new SubscriptionOptionTypeInfo(i + 1, projectTitles[i] + "(可多选)", "请选择" + projectTitles[i]));
        }
        projectOptions2.clear();
        for (int i = 0; i < projectTitles2.length; i++) {
            projectOptions2.add(new SubscriptionOptionTypeInfo(i + 1, projectTitles2[i] + "(可多选)", "请选择" + projectTitles2[i]));
        }
    }

    /**
     * secondLabel carries the and-mode radio and subtitleText the or-mode radio; the chosen one
     * gets the checked drawable and the other the unchecked one.
     */
    private void setAndQueryMode(boolean isAnd) {
        andQueryMode = isAnd;
        TextFormatUtils.setCompoundDrawable(isAnd ? mBindView.secondLabel : mBindView.subtitleText, R.drawable.ic_radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(andQueryMode ? mBindView.subtitleText : mBindView.secondLabel, R.drawable.ic_unchecked, 1);
    }

    /**
     * The help dialog is created on first use and reused; releaseDialogs dismisses it and drops it
     * in onDestroy.
     */
    private void showMoneyHelp() {
        if (helpDialog == null) {
            helpDialog = new SourceListDialog() {
                @Override
                protected String getTitle() {
                    return "项目金额";
                }

                @Override
                protected String getMessage() {
                    return "由于部分项目未公布项目金额信息，为保障不错过目标商机，建议勾选《包含“无金额”项目》";
                }

                @Override
                protected String getSubtitle() {
                    return "项目金额对不同内容来源会匹配不同定义的金额，具体为： \n标讯为项目预算金额\n土地交易为土地成交金额\n拟建项目为项目总投资金额\n中标快讯为乙方中标金额";
                }

                @Override
                protected String getActionText() {
                    return "关闭";
                }
            };
        }
        helpDialog.show(getContext(), true);
    }

    /**
     * The loader is created once; its callback replaces regionList only with non-empty data and
     * then applies the region ids carried in from the bundle.
     */
    private void initRegionLoader() {
        if (regionDataLoader == null) {
            regionDataLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> data) {
                    if (data != null && data.size() > 0) {
                        regionList.clear();
                        regionList.addAll(data);
                        parseRegionIds(provinceId, cityId, countyId);
                    }
                }
            };
        }
    }

    /**
     * Parses the three comma-separated id strings into the id lists, skipping empty pieces, so
     * "11,,12" gives 11 and 12; every piece must be a plain integer for Integer.parseInt.
     */
    private void parseRegionIds(String provinceText, String cityText, String countyText) {
        provinceIds.clear();
        if (!TextUtils.isEmpty(provinceText)) {
            for (String item : provinceText.split(",")) {
                if (!TextUtils.isEmpty(item)) {
                    provinceIds.add(Integer.parseInt(item));
                }
            }
        }
        cityIds.clear();
        if (!TextUtils.isEmpty(cityText)) {
            for (String item : cityText.split(",")) {
                if (!TextUtils.isEmpty(item)) {
                    cityIds.add(Integer.parseInt(item));
                }
            }
        }
        countyIds.clear();
        if (!TextUtils.isEmpty(countyText)) {
            for (String item : countyText.split(",")) {
                if (!TextUtils.isEmpty(item)) {
                    countyIds.add(Integer.parseInt(item));
                }
            }
        }
        // With no ids at all the summary text is left untouched; otherwise the popup is set up
        // without opening so its summary text can be shown.
        if (TextUtils.isEmpty(provinceText) && TextUtils.isEmpty(cityText) && TextUtils.isEmpty(countyText)) {
            return;
        }
        showRegionPicker(false);
    }

    /**
     * Creates the region popup lazily; it either opens over regionList or only writes the current
     * selection's summary into the region text view.
     */
    private void showRegionPicker(boolean openPopup) {
        if (regionPopup == null) {
            regionPopup = new MultiLevelSelectorPopup() {
                // The popup reads its three id groups from the live id lists and writes changes
                // back through onSelectionChanged.
                @Override
                protected int getSummaryMode() {
                    return 2;
                }

                @Override
                protected List<Integer> getLockedIds() {
                    return provinceIds;
                }

                @Override
                protected List<Integer> getCheckedIds() {
                    return cityIds;
                }

                @Override
                protected List<Integer> getHalfCheckedIds() {
                    return countyIds;
                }

                // The id lists are final and the popup reads them by reference, so they are
                // refilled in place rather than replaced.
                @Override
                protected void onSelectionChanged(int deep, List<Integer> provinceList, List<Integer> cityList, List<Integer> countyList) {
                    provinceIds.clear();
                    cityIds.clear();
                    countyIds.clear();
                    provinceIds.addAll(provinceList);
                    cityIds.addAll(cityList);
                    countyIds.addAll(countyList);
                }

                // The summary text is what buildSubmitParams and isFormValid treat as "a region is
                // set", so a refresh must follow it.
                @Override
                protected void onSummaryChanged(int deep, String info) {
                    mBindView.firstActionShape.setText(info);
                    refreshSubmitState();
                }
            };
        }
        if (openPopup) {
            regionPopup.show(1, getContext(), regionList, "订阅地区");
        } else {
            String summary = regionPopup.getSummaryText(regionList);
            mBindView.firstActionShape.setText(summary);
        }
    }

    /**
     * Stores a party-unit selection from the picker result or from subscribeParty and shows it;
     * nulls clear it. With a count of 3 the label reads "等3个甲方", and with 0 or 1 it stays empty.
     */
    private void applyRegionSelection(String json, String text, String hitRange, String cid, int count) {
        selectedJson = json;
        selectedText = text;
        selectedHitRange = hitRange;
        selectedCids = cid;
        String second = count > 1 ? "等" + count + "个甲方" : "";
        mBindView.thirdLabel.setText(second);
        mBindView.footerShape.setText(selectedText);
    }

    /**
     * Syncs every keyword-dependent view after any keyword change, shown as a counter such as
     * "已选关键词 3/10".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshKeywordViews() {
        int size = keywords.size();
        String text = "已选关键词 " + size + "/10";
        mBindView.noticeText.setText(text);
        mBindView.noticeText.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        mBindView.thirdRecycler.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        // The and/or choice is shown only for two or more keywords; with one or none it is hidden
        // and reset to or-mode, matching buildSubmitParams, which sends queryScope only for two or
        // more.
        mBindView.secondLayout.setVisibility(size < 2 ? View.GONE : View.VISIBLE);
        if (size <= 1) {
            setAndQueryMode(false);
        }
        if (keywordAdapter != null) {
            keywordAdapter.notifyDataSetChanged();
        }
        refreshSubmitState();
    }

    /**
     * Walks the list with an iterator to the given index and removes that one entry; an index past
     * the end removes nothing and skips the refresh.
     */
    private void removeKeyword(int position) {
        try {
            Iterator<String> iterator = keywords.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                iterator.next();
                if (index == position) {
                    iterator.remove();
                    refreshKeywordViews();
                    return;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * The single place that keeps the submit label and the configured-count panel in line with the
     * form; callers batching changes set suppressRefresh first.
     */
    private void refreshSubmitState() {
        if (suppressRefresh) {
            return;
        }
        // isFormValid must run before updateSettingCount because it recomputes configuredCount,
        // which updateSettingCount displays.
        boolean ready = isFormValid();
        mBindView.submitShape.setText(ready ? "确定" : "请添加条件");
        updateSettingCount();
    }

    /**
     * Counts five condition kinds (keywords, sources, amount, party units, region), each at most
     * once. For example, two keywords, one land chip and a start amount give 3; the form is ready
     * only with keywords, a source and a plan name.
     */
    private boolean isFormValid() {
        configuredCount = 0;
        int size = keywords.size();
        boolean keywordReady = false;
        if (size > 0) {
            configuredCount++;
            keywordReady = true;
        } else {
            // With no confirmed keywords, pending input of two or more characters still counts, as
            // it will be sent as the title.
            String pending = getKeywordInput();
            if (!TextUtils.isEmpty(pending) && pending.length() >= 2) {
                configuredCount++;
                keywordReady = true;
            }
        }
        boolean sourceReady = hasAnySource();
        if (sourceReady) {
            configuredCount++;
        }
        if (!TextUtils.isEmpty(getStartMoneyText()) || !TextUtils.isEmpty(getEndMoneyText())) {
            configuredCount++;
        }
        if (!TextUtils.isEmpty(selectedText)) {
            configuredCount++;
        }
        if (!TextUtils.isEmpty(getRegionText())) {
            configuredCount++;
        }
        return keywordReady && sourceReady && !TextUtils.isEmpty(getPreceptName());
    }

    /**
     * One watcher class serves the name, keyword and two amount inputs, told apart by watchType,
     * and holds the activity weakly so a retained watcher does not keep a finished page.
     */
    private static class KeywordTextWatcher implements TextWatcher {
        private final WeakReference<AddSubscriptionOptionActivity> activityRef;
        private final int watchType;

        public KeywordTextWatcher(AddSubscriptionOptionActivity activity, int type) {
            activityRef = new WeakReference<>(activity);
            watchType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Every edit of a watched field refreshes the submit state; amount edits also re-evaluate
         * whether the no-amount option is shown.
         */
        @Override
        public void afterTextChanged(Editable s) {
            AddSubscriptionOptionActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Types 3 and 4 are the amount inputs
            if (watchType == 3 || watchType == 4) {
                activity.updateNoAmountVisibility();
            }
            activity.refreshSubmitState();
        }
    }

    /**
     * Both focus handlers normalize the pair of amount fields, so a change of focus on either one
     * tidies both.
     */
    private void onStartMoneyFocusChange(View view, boolean hasFocus) {
        normalizeMoneyInputs();
    }

    private void onEndMoneyFocusChange(View view, boolean hasFocus) {
        normalizeMoneyInputs();
    }

    /**
     * The normalization rewrites the amount fields, and each rewrite fires the amount watchers;
     * suppressing refresh during it leaves one refresh at the end, while the watchers still update
     * the no-amount option.
     */
    private void normalizeMoneyInputs() {
        suppressRefresh = true;
        TextFormatUtils.normalizeRangeInputs(mBindView.secondShapeInput, mBindView.firstShapeInput);
        suppressRefresh = false;
        refreshSubmitState();
    }

    /**
     * True when at least one chip is selected in any of the six source groups, "unlimited"
     * included.
     */
    private boolean hasAnySource() {
        return countSelectedIn(1) > 0
                || countSelectedIn(2) > 0
                || countSelectedIn(3) > 0
                || countSelectedIn(4) > 0
                || countSelectedIn(5) > 0
                || countSelectedIn(6) > 0;
    }

    /**
     * The controller is created and bound to the list view once; it shows selectedInfoList, which
     * buildSubmitParams rebuilds.
     */
    private void initBottomSelector() {
        if (bottomSelectedController == null) {
            bottomSelectedController = new BottomSelectedController() {
                @Override
                @NonNull
                protected List<CommonShowBottomSelectedInfo> getItems() {
                    return selectedInfoList;
                }

                // The value received is matched in resetFilterGroup against the type codes set in
                // buildSubmitParams (1 keywords, 2 to 5 sources, 6 region, 7 amount, 9 party
                // units, 10 pending keyword).
                @Override
                protected void onItemRemoved(int position) {
                    pruneEmptyGroups();
                    resetFilterGroup(position);
                }
            };
            bottomSelectedController.bind(getContext(), mBindView.maxHeightList);
        }
    }

    /**
     * Shows configuredCount, makes the summary row clickable only when it is above zero, and
     * closes an open panel once nothing is configured.
     */
    private void updateSettingCount() {
        String text = "已设置" + configuredCount + "项";
        mBindView.secondActionShape.setText(text);
        mBindView.fourthLayout.setClickable(configuredCount > 0);
        if (panelOpen && configuredCount <= 0) {
            collapsePanel();
        }
        updateExpandIcon();
    }

    /**
     * The arrow shows a disabled look at zero conditions and otherwise follows panelOpen, and the
     * count text color follows the same zero test.
     */
    private void updateExpandIcon() {
        int icon = configuredCount <= 0 ? R.drawable.ic_arrow_disabled : (panelOpen ? R.drawable.ic_arrow_open : R.drawable.ic_arrow_closed);
        mBindView.iconImage.setImageResource(icon);
        mBindView.secondActionShape.setTextColor(ResourceUtils.getColor(configuredCount <= 0 ? R.color.text_disabled : R.color.text_primary));
    }

    /**
     * Used by the mask and collapse buttons and by updateSettingCount; togglePanel runs the hide
     * path.
     */
    private void collapsePanel() {
        panelOpen = false;
        togglePanel();
    }

    /**
     * When showing, the content view is attached before the show animation starts; when hiding,
     * the hide animation starts before the view is detached.
     */
    private void togglePanel() {
        if (panelOpen) {
            if (animationHelper != null) {
                Animation animation = animationHelper.getShowAnimation();
                animationHelper.attachView(mBindView.contentRelativeLayout);
                mBindView.thirdLayout.startAnimation(animation);
            }
        } else {
            if (animationHelper != null) {
                Animation animation = animationHelper.getHideAnimation();
                mBindView.thirdLayout.startAnimation(animation);
                animationHelper.detachView(mBindView.contentRelativeLayout);
            }
        }
        updateExpandIcon();
    }

    /**
     * Clears one condition kind named by a bottom-list type code; refresh is suppressed during the
     * clearing so the text resets it causes don't each refresh, and one refresh runs at the end.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetFilterGroup(int position) {
        suppressRefresh = true;
        switch (position) {
            case 1:
                keywords.clear();
                refreshKeywordViews();
                break;
            case 2:
                for (BaseMultipleChoiceInfo item : biddingStageItems) {
                    item.setSelect(false);
                }
                for (BaseMultipleChoiceInfo item : biddingTypeItems) {
                    item.setSelect(false);
                }
                for (BaseMultipleChoiceInfo item : biddingClassItems) {
                    item.setSelect(false);
                }
                break;
            case 3:
                for (BaseMultipleChoiceInfo item : landUseItems) {
                    item.setSelect(false);
                }
                break;
            case 4:
                for (BaseMultipleChoiceInfo item : proposedTypeItems) {
                    item.setSelect(false);
                }
                break;
            case 5:
                for (BaseMultipleChoiceInfo item : bidNewsTypeItems) {
                    item.setSelect(false);
                }
                break;
            case 6:
                mBindView.firstActionShape.setText("");
                break;
            case 7:
            case 8:
                mBindView.secondShapeInput.setText("");
                mBindView.firstShapeInput.setText("");
                // Runs after both amount fields are cleared, so the hidden option is left checked
                // as the amount watchers set it when both fields became empty.
                setNoAmountChecked(true, false);
                break;
            case 9:
                selectedJson = null;
                selectedText = null;
                selectedHitRange = null;
                selectedCids = null;
                mBindView.thirdLabel.setText("");
                mBindView.footerShape.setText("");
                break;
            case 10:
                mBindView.regexInput.setText("");
                break;
            default:
                break;
        }
        // Only the source codes change chip selections, so only they need the category counts
        // rebound.
        if (position == 2 || position == 3 || position == 4 || position == 5) {
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            }
        }
        // The bottom list is notified of the change after the fields are reset.
        if (bottomSelectedController != null) {
            bottomSelectedController.notifyDataChanged();
        }
        suppressRefresh = false;
        refreshSubmitState();
    }

    /**
     * Panel slots 3 and 5 span all three columns, so positions 0 to 2 fill row one and position 4
     * starts row three.
     */
    private void setupSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 3 || position == 5) ? 3 : 1;
            }
        });
    }

    /**
     * Points the expandable slot at the clicked category and refills currentOptions; for example,
     * category 1 opens slot 3 with the single land-use group and category 4 opens slot 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateCurrentOptions(int position) {
        // Resetting first means a position without a branch leaves every panel closed and the
        // options empty.
        expandedPosition = -1;
        currentOptions.clear();
        if (position == 0) {
            expandedPosition = 3;
            currentOptions.addAll(stageOptions);
        } else if (position == 1) {
            expandedPosition = 3;
            currentOptions.addAll(landOptions);
        } else if (position == 2) {
            expandedPosition = 3;
            currentOptions.addAll(projectOptions);
        } else if (position == 4) {
            expandedPosition = 5;
            currentOptions.addAll(projectOptions2);
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one summary row; type is the code later passed back for removal, and deletable marks
     * whether the row can be removed.
     */
    private void addSelectedInfo(int type, String title, boolean deletable, List<CommonShowBottomSelectedInfo> items) {
        selectedInfoList.add(new CommonShowBottomSelectedInfo(type, title, deletable, items));
    }

    /**
     * The four input readers trim and turn a null Editable into "", so callers only need
     * TextUtils.isEmpty.
     */
    private String getKeywordInput() {
        Editable text = mBindView.regexInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getPreceptName() {
        Editable text = mBindView.thirdShapeInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getStartMoneyText() {
        Editable text = mBindView.secondShapeInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getEndMoneyText() {
        Editable text = mBindView.firstShapeInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * The region summary text doubles as the "region is set" flag for the count, the submit map
     * and the region tap handler.
     */
    private String getRegionText() {
        return mBindView.firstActionShape.getText().toString();
    }

    /**
     * Clears chips by category grid position (0, 1, 2, 4), unlike resetFilterGroup, which uses
     * bottom-list type codes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearSelections(int position) {
        if (position == 0) {
            for (BaseMultipleChoiceInfo item : biddingStageItems) {
                item.setSelect(false);
            }
            for (BaseMultipleChoiceInfo item : biddingTypeItems) {
                item.setSelect(false);
            }
            for (BaseMultipleChoiceInfo item : biddingClassItems) {
                item.setSelect(false);
            }
        } else if (position == 1) {
            for (BaseMultipleChoiceInfo item : landUseItems) {
                item.setSelect(false);
            }
        } else if (position == 2) {
            for (BaseMultipleChoiceInfo item : proposedTypeItems) {
                item.setSelect(false);
            }
        } else if (position == 4) {
            for (BaseMultipleChoiceInfo item : bidNewsTypeItems) {
                item.setSelect(false);
            }
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        refreshSubmitState();
    }

    /**
     * Returns 1 when any item in the group is selected and 0 otherwise, not the number selected;
     * groups: 1 stage, 2 tender type, 3 class, 4 land use, 5 proposed type, 6 bid-news type.
     */
    private int countSelectedIn(int position) {
        List<BaseMultipleChoiceInfo> items = null;
        if (position == 1) {
            items = biddingStageItems;
        } else if (position == 2) {
            items = biddingTypeItems;
        } else if (position == 3) {
            items = biddingClassItems;
        } else if (position == 4) {
            items = landUseItems;
        } else if (position == 5) {
            items = proposedTypeItems;
        } else if (position == 6) {
            items = bidNewsTypeItems;
        }
        // A position outside 1 to 6 leaves items null and gives 0.
        if (items != null) {
            for (BaseMultipleChoiceInfo item : items) {
                if (item.isSelect()) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Maps an option-group position in the open panel to its chip list: the tender category has
     * three groups, and the others have one, so their position is ignored.
     */
    private List<BaseMultipleChoiceInfo> getGroupItems(int position) {
        if (selectedCategory == 0) {
            if (position == 0) {
                return biddingStageItems;
            }
            if (position == 1) {
                return biddingTypeItems;
            }
            if (position == 2) {
                return biddingClassItems;
            }
        }
        if (selectedCategory == 1) {
            return landUseItems;
        }
        if (selectedCategory == 2) {
            return proposedTypeItems;
        }
        if (selectedCategory == 4) {
            return bidNewsTypeItems;
        }
        return null;
    }

    /**
     * Turns the form into the submit map and, in the same pass, rebuilds the bottom summary rows.
     * Top-level keys are preceptName, region and preceptCondition, where preceptCondition holds
     * only the conditions that are actually set.
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildSubmitParams() {
        params.clear();
        selectedInfoList.clear();
        String name = getPreceptName();
        if (!TextUtils.isEmpty(name)) {
            params.put("preceptName", name);
        }
        HashMap<String, Object> queryMap = new HashMap<>();
        int size = keywords.size();
        // Two keywords in and-mode give title "道路 桥梁" and queryScope "and"; one keyword sends only
        // title.
        if (size > 0) {
            String keywordText = TextUtils.join(" ", keywords);
            queryMap.put("title", keywordText);
            List<CommonShowBottomSelectedInfo> keywordItems = new ArrayList<>();
            keywordItems.add(new CommonShowBottomSelectedInfo(-1, keywordText, false));
            if (size >= 2) {
                keywordItems.add(new CommonShowBottomSelectedInfo(-1, "关键词间关系：" + (andQueryMode ? "同时满足" : "任意满足"), false));
                queryMap.put("queryScope", andQueryMode ? "and" : "or");
            }
            addSelectedInfo(1, "关键词", true, keywordItems);
        } else {
            // With no confirmed keywords, pending input of two or more characters is sent as the
            // title under row type 10, so removing that row clears the input field.
            String pending = getKeywordInput();
            if (!TextUtils.isEmpty(pending) && pending.length() >= 2) {
                queryMap.put("title", pending);
                List<CommonShowBottomSelectedInfo> keywordItems = new ArrayList<>();
                keywordItems.add(new CommonShowBottomSelectedInfo(-1, pending, false));
                addSelectedInfo(10, "关键词", true, keywordItems);
            }
        }
        List<CommonShowBottomSelectedInfo> sourceItems = new ArrayList<>();

        List<String> stages = new ArrayList<>();
        for (BaseMultipleChoiceInfo item : biddingStageItems) {
            if (item.isSelect()) {
                stages.add(item.getName());
            }
        }
        List<String> types = new ArrayList<>();
        for (BaseMultipleChoiceInfo item : biddingTypeItems) {
            if (item.isSelect()) {
                types.add(item.getName());
            }
        }
        List<String> classes = new ArrayList<>();
        for (BaseMultipleChoiceInfo item : biddingClassItems) {
            if (item.isSelect()) {
                classes.add(item.getName());
            }
        }
        // Each tender group with choices adds its own key and summary line; chip names are joined
        // with "," for the request and with "/" for display.
        if (stages.size() > 0 || types.size() > 0 || classes.size() > 0) {
            HashMap<String, Object> bidding = new HashMap<>();
            bidding.put("businessOpportunityType", "标讯");
            List<String> title = new ArrayList<>();
            title.add("标讯");
            if (stages.size() > 0) {
                title.add("招采环节：" + TextUtils.join("/", stages));
                bidding.put("recruitmentLink", TextUtils.join(",", stages));
            }
            if (types.size() > 0) {
                title.add("项目类型：" + TextUtils.join("/", types));
                bidding.put("projectType", TextUtils.join(",", types));
            }
            if (classes.size() > 0) {
                title.add("招采分类：" + TextUtils.join("/", classes));
                bidding.put("recruitmentType", TextUtils.join(",", classes));
            }
            // The source groups share one non-deletable "content source" row, with each source as
            // a deletable sub-row carrying its type code 2 to 5.
            sourceItems.add(new CommonShowBottomSelectedInfo(2, TextUtils.join("\n", title), true));
            queryMap.put("bidding", bidding);
        }

        List<String> landUsages = new ArrayList<>();
        for (BaseMultipleChoiceInfo item : landUseItems) {
            if (item.isSelect()) {
                landUsages.add(item.getName());
            }
        }
        if (landUsages.size() > 0) {
            sourceItems.add(new CommonShowBottomSelectedInfo(3, "土地交易\n土地用途：" + TextUtils.join("/", landUsages), true));
            HashMap<String, Object> land = new HashMap<>();
            land.put("businessOpportunityType", "土地交易");
            land.put("landUse", TextUtils.join(",", landUsages));
            queryMap.put("landMarket", land);
        }

        List<String> proposedTypes = new ArrayList<>();
        for (BaseMultipleChoiceInfo item : proposedTypeItems) {
            if (item.isSelect()) {
                proposedTypes.add(item.getName());
            }
        }
        if (proposedTypes.size() > 0) {
            sourceItems.add(new CommonShowBottomSelectedInfo(4, "拟建项目\n项目类型：" + TextUtils.join("/", proposedTypes), true));
            HashMap<String, Object> proposed = new HashMap<>();
            proposed.put("businessOpportunityType", "拟建项目");
            proposed.put("projectType", TextUtils.join(",", proposedTypes));
            queryMap.put("proposed", proposed);
        }

        List<String> bidNewsTypes = new ArrayList<>();
        for (BaseMultipleChoiceInfo item : bidNewsTypeItems) {
            if (item.isSelect()) {
                bidNewsTypes.add(item.getName());
            }
        }
        if (bidNewsTypes.size() > 0) {
            sourceItems.add(new CommonShowBottomSelectedInfo(5, "中标快讯\n项目类型：" + TextUtils.join("/", bidNewsTypes), true));
            HashMap<String, Object> bidNews = new HashMap<>();
            bidNews.put("businessOpportunityType", "中标快讯");
            bidNews.put("projectType", TextUtils.join(",", bidNewsTypes));
            queryMap.put("bidNews", bidNews);
        }

        if (sourceItems.size() > 0) {
            addSelectedInfo(-1, "内容来源", false, sourceItems);
        }
        // Amounts in units of 万: both set gives "100万-500万", only a start gives "≥100万", only an
        // end gives "≤500万"; hasMoney is sent only when some amount is entered.
        if (!TextUtils.isEmpty(getStartMoneyText()) || !TextUtils.isEmpty(getEndMoneyText())) {
            String start = getStartMoneyText();
            String end = getEndMoneyText();
            List<CommonShowBottomSelectedInfo> moneyItems = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                queryMap.put("startMoney", start);
                queryMap.put("endMoney", end);
                builder.append(start).append("万").append("-").append(end).append("万");
            } else {
                if (!TextUtils.isEmpty(start)) {
                    queryMap.put("startMoney", start);
                    builder.append("≥").append(start).append("万");
                }
                if (!TextUtils.isEmpty(end)) {
                    queryMap.put("endMoney", end);
                    builder.append("≤").append(end).append("万");
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                moneyItems.add(new CommonShowBottomSelectedInfo(-1, builder.toString(), false));
            }
            if (noAmountChecked) {
                moneyItems.add(new CommonShowBottomSelectedInfo(-1, "包含“无金额”项目", false));
            }
            queryMap.put("hasMoney", noAmountChecked ? "yes" : "no");
            addSelectedInfo(7, "项目金额", true, moneyItems);
        }
        // Party units are sent only when display text exists; a hit range such as "招采单位/代理单位"
        // becomes cidContains "tenderee,agency", the reverse of the mapping in subscribeParty.
        if (!TextUtils.isEmpty(selectedText)) {
            if (!TextUtils.isEmpty(selectedCids)) {
                queryMap.put("cids", selectedCids);
            }
            List<CommonShowBottomSelectedInfo> orgItems = new ArrayList<>();
            orgItems.add(new CommonShowBottomSelectedInfo(-1, selectedText.replace("/", "\n"), false));
            if (!TextUtils.isEmpty(selectedHitRange)) {
                orgItems.add(new CommonShowBottomSelectedInfo(-1, "甲方单位命中范围：" + selectedHitRange, false));
                List<String> tokens = new ArrayList<>();
                for (String item : selectedHitRange.split("/")) {
                    if ("招采单位".equals(item)) {
                        tokens.add("tenderee");
                    }
                    if ("中标单位".equals(item)) {
                        tokens.add("bidder");
                    }
                    if ("代理单位".equals(item)) {
                        tokens.add("agency");
                    }
                }
                queryMap.put("cidContains", TextUtils.join(",", tokens));
            }
            addSelectedInfo(9, "甲方单位", true, orgItems);
        }
        // The region summary goes into the top-level map, while the three id lists go into the
        // condition map only when non-empty, each joined with commas.
        String region = getRegionText();
        if (!TextUtils.isEmpty(region)) {
            params.put("region", region);
            List<CommonShowBottomSelectedInfo> regionItems = new ArrayList<>();
            regionItems.add(new CommonShowBottomSelectedInfo(-1, region, false));
            addSelectedInfo(6, "订阅地区", true, regionItems);
            if (provinceIds.size() > 0) {
                queryMap.put("province", TextUtils.join(",", provinceIds));
            }
            if (cityIds.size() > 0) {
                queryMap.put("city", TextUtils.join(",", cityIds));
            }
            if (countyIds.size() > 0) {
                queryMap.put("county", TextUtils.join(",", countyIds));
            }
        }
        // preceptCondition is left out entirely when no condition was set.
        if (queryMap.size() > 0) {
            params.put("preceptCondition", queryMap);
        }
        // The summary list scrolls back to its first row after each rebuild.
        if (bottomSelectedController != null) {
            bottomSelectedController.notifyDataChanged();
            mBindView.maxHeightList.scrollToPosition(0);
        }
        return params;
    }

    /**
     * Returns the map from the latest buildSubmitParams call, so it is empty or stale until the
     * form has been built.
     */
    @Override
    public HashMap<String, Object> getRequestParams() {
        return params;
    }

    /**
     * Replaces the suggestion list with the non-empty values from a successful response; a failure
     * shows the server message and leaves the list empty.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void saveKeywords(SubscriptionCommonKeywordsInfo response) {
        try {
            suggestions.clear();
            if (ResponseCodeUtil.isSuccess(response.getCode())) {
                List<SubscriptionCommonKeywordsInfo.DataBean> data = response.getData();
                if (data != null) {
                    for (SubscriptionCommonKeywordsInfo.DataBean item : data) {
                        if (!TextUtils.isEmpty(item.getValue())) {
                            suggestions.add(item.getValue());
                        }
                    }
                }
            } else {
                showToast(response.getMsg());
            }
            if (suggestionAdapter != null) {
                suggestionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all six chip lists from the dictionary response, then restores bundle selections.
     * Ids follow the original index, so ["a", "", "b"] gives "unlimited" (-1), a (1), b (3).
     */
    @Override
    public void searchDictionary(CommonSearchDicJsonInfo response) {
        if (response != null) {
            biddingStageItems.clear();
            CommonSearchDicJsonInfo.SjSubscribeBean subscribe = response.getSjSubscribe();
            if (subscribe != null) {
                List<String> zchj = subscribe.getZchj();
                if (zchj != null) {
                    int size = zchj.size();
                    if (size > 0) {
                        // "Unlimited" is added first only when the source list has entries, which
                        // is the position onChipClick relies on.
                        biddingStageItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (int i = 0; i < size; i++) {
                            String item = zchj.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                biddingStageItems.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                }
                biddingTypeItems.clear();
                List<String> typeItems = subscribe.getProjectType();
                if (typeItems != null) {
                    int size = typeItems.size();
                    if (size > 0) {
                        biddingTypeItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (int i = 0; i < size; i++) {
                            String item = typeItems.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                biddingTypeItems.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                }
                biddingClassItems.clear();
                List<String> zcflItems = subscribe.getZcfl();
                if (zcflItems != null) {
                    int size = zcflItems.size();
                    if (size > 0) {
                        biddingClassItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (int i = 0; i < size; i++) {
                            String item = zcflItems.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                biddingClassItems.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                }
                landUseItems.clear();
                List<String> landUseList = subscribe.getLandUse();
                if (landUseList != null) {
                    int size = landUseList.size();
                    if (size > 0) {
                        landUseItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (int i = 0; i < size; i++) {
                            String item = landUseList.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                landUseItems.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                }
                proposedTypeItems.clear();
                // The proposed and bid-news groups are built from the same project-type list as
                // the tender type group, but as separate item objects, so their selections stay
                // independent.
                List<String> proposedList = subscribe.getProjectType();
                if (proposedList != null) {
                    int size = proposedList.size();
                    if (size > 0) {
                        proposedTypeItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (int i = 0; i < size; i++) {
                            String item = proposedList.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                proposedTypeItems.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                }
                bidNewsTypeItems.clear();
                List<String> bidNewsList = subscribe.getProjectType();
                if (bidNewsList != null) {
                    int size = bidNewsList.size();
                    if (size > 0) {
                        bidNewsTypeItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (int i = 0; i < size; i++) {
                            String item = bidNewsList.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                bidNewsTypeItems.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                }
            }
        }
        // Selections are restored only after the lists exist; in edit mode the form is shown by
        // subscribeParty instead, after the party data arrives.
        restoreSelections();
        if (dataType != 4) {
            showContent();
        }
    }

    /**
     * Rebuilds the stored party-unit selection from a successful response: picker JSON, "/"-joined
     * names, ","-joined ids, and the hit range taken from the bundle's cidContains.
     */
    @Override
    public void subscribeParty(SubscribePartyAsUnitInfo response) {
        try {
            if (ResponseCodeUtil.isSuccess(response.getCode())) {
                String dataJson = null;
                String showText = null;
                String hitRange = null;
                String cid = null;
                int selectedCount = 0;
                SubscribePartyAsUnitInfo.DataBean dataBean = response.getData();
                if (dataBean != null) {
                    List<SubscribePartyAsUnitInfo.DataBean.RecordsBean> records = dataBean.getRecords();
                    if (records != null && records.size() > 0) {
                        // Each record keeps only status, logo, id and name in the JSON the picker
                        // gets back on its next open.
                        List<HashMap<String, Object>> jsonList = new ArrayList<>();
                        List<Object> names = new ArrayList<>();
                        List<Object> ids = new ArrayList<>();
                        for (SubscribePartyAsUnitInfo.DataBean.RecordsBean record : records) {
                            HashMap<String, Object> item = new HashMap<>();
                            item.put("businessStatus", record.getBusinessStatus());
                            item.put("logoUrl", record.getLogoUrl());
                            item.put("id", record.getId());
                            item.put("companyName", record.getCompanyName());
                            jsonList.add(item);
                            names.add(record.getCompanyName());
                            ids.add(record.getId());
                        }
                        dataJson = GsonUtil.getGson().toJson(jsonList);
                        showText = TextUtils.join("/", names);
                        List<String> typeList = new ArrayList<>();
                        if (actionBundle != null) {
                            String cidContains = actionBundle.getString("cidContains");
                            if (!TextUtils.isEmpty(cidContains)) {
                                String[] parts = cidContains.split(",");
                                for (String part : parts) {
                                    if ("tenderee".equals(part)) {
                                        typeList.add("招采单位");
                                    }
                                    if ("bidder".equals(part)) {
                                        typeList.add("中标单位");
                                    }
                                    if ("agency".equals(part)) {
                                        typeList.add("代理单位");
                                    }
                                }
                            }
                        }
                        // With no recognized cidContains token the hit range shows as "不限".
                        hitRange = typeList.size() == 0 ? "不限" : TextUtils.join("/", typeList);
                        selectedCount = names.size();
                        cid = TextUtils.join(",", ids);
                    }
                }
                // A success with no records passes nulls and 0, clearing the party selection
                // before the form is shown.
                applyRegionSelection(dataJson, showText, hitRange, cid, selectedCount);
                showContent();
            } else {
                showToast(response.getMsg());
                mBindView.itemsLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getName() + "=查询已订阅的甲方单位=", e);
        }
    }

    /**
     * Returns the subscription id read from the launch bundle.
     */
    @Override
    public String getDefaultName() {
        return subscriptionId;
    }

    /**
     * On success the returned name fills the plan name field, and a null or empty value gives an
     * empty field; on failure the server message is shown and the field is emptied.
     */
    @Override
    public void saveDefaultName(SubscribePreceptDefaultDefaultNameInfo response) {
        String name = "";
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            name = response.getData();
        } else {
            showToast(response.getMsg());
        }
        mBindView.thirdShapeInput.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    /**
     * A true VIP flag opens the upgrade page and stops there, so no refresh event, toast or exit
     * is scheduled.
     */
    @Override
    public void addPrecept(SubscribePreceptAddInfo response) {
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            SubscribePreceptAddInfo.DataBean data = response.getData();
            if (data.getIsVip()) {
                Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
                return;
            }
            // Lists refresh through the code 29 event; the page closes through DelayHandler,
            // roughly two seconds after this response.
            EventBus.getDefault().post(new RefreshEventMessage(29));
            showToast(data.getMsgX());
            afterSaveAction = 1;
            if (delayHandler != null) {
                Message msg = Message.obtain();
                msg.what = MSG_SAVE_SUCCESS;
                delayHandler.sendMessageDelayed(msg, 1000);
            }
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Same flow as addPrecept, except that afterSaveAction 2 makes finishAfterSave just close the
     * page.
     */
    @Override
    public void updatePrecept(SubscribePreceptUpdateInfo response) {
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            SubscribePreceptUpdateInfo.DataBean data = response.getData();
            if (data.getIsVip()) {
                Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
                return;
            }
            EventBus.getDefault().post(new RefreshEventMessage(29));
            showToast(data.getMsgX());
            afterSaveAction = 2;
            if (delayHandler != null) {
                Message msg = Message.obtain();
                msg.what = MSG_SAVE_SUCCESS;
                delayHandler.sendMessageDelayed(msg, 1000);
            }
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Posts the refresh event, opens the subscription list with NEW_TASK and CLEAR_TOP only after
     * a create, and closes this page in both cases.
     */
    private void finishAfterSave() {
        EventBus.getDefault().post(new RefreshEventMessage(29));
        if (afterSaveAction == 1) {
            startActivity(new Intent(getContext(), UserSubscribeListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    /**
     * Puts the form area into its loading state, then starts loading on the presenter with a
     * different call for edit mode than for create mode.
     */
    private void requestData() {
        mBindView.itemsLayout.showLoading(null, true);
        mPresenter.dismissDialog();
        if (dataType == 4) {
            mPresenter.onRefresh();
        } else {
            mPresenter.onRetry();
        }
        mPresenter.showLoading();
    }

    /**
     * Runs the delayed save steps with only a weak hold on the activity, so pending messages do
     * not keep a destroyed page alive.
     */
    private static class DelayHandler extends WeakReferenceHandler<AddSubscriptionOptionActivity> {

        public DelayHandler(AddSubscriptionOptionActivity activity) {
            super(activity);
        }

        /**
         * A missing or finishing activity drops the message, which also ends the chain.
         */
        @Override
        protected void dispatchMessage(AddSubscriptionOptionActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            // The first step shows the saved tip and schedules the exit one second later.
            if (msg.what == AddSubscriptionOptionActivity.MSG_SAVE_SUCCESS) {
                activity.showToast(ResourceUtils.getString(R.string.subscription_saved_tip));
                Message exitMsg = Message.obtain();
                exitMsg.what = AddSubscriptionOptionActivity.MSG_EXIT_PAGE;
                sendMessageDelayed(exitMsg, 1000);
            }
            // The exit step closes the page; any exception is logged and reported rather than
            // thrown.
            if (msg.what == AddSubscriptionOptionActivity.MSG_EXIT_PAGE) {
                try {
                    activity.finishAfterSave();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
            }
        }
    }

    /**
     * Marks the data as loaded, shows the form, sets the no-amount option from the amount fields,
     * and lifts any suppression before the final refresh.
     */
    private void showContent() {
        dataLoaded = true;
        mBindView.itemsLayout.setStateType(StateType.NORMAL);
        updateNoAmountVisibility();
        suppressRefresh = false;
        refreshSubmitState();
    }

    /**
     * Selects chips named in the launch bundle, one comma-separated bundle key per chip list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void restoreSelections() {
        if (actionBundle == null) {
            return;
        }
        String stage = actionBundle.getString("tenderStage");
        applySelectedNames(biddingStageItems, stage);
        String type = actionBundle.getString("biddingProjectType");
        applySelectedNames(biddingTypeItems, type);
        String subject = actionBundle.getString("subjectMatter");
        applySelectedNames(biddingClassItems, subject);
        String landUse = actionBundle.getString("landUse");
        applySelectedNames(landUseItems, landUse);
        String proposedType = actionBundle.getString("proposedProjectType");
        applySelectedNames(proposedTypeItems, proposedType);
        String bidNewsType = actionBundle.getString("bidNewsProjectType");
        applySelectedNames(bidNewsTypeItems, bidNewsType);
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        refreshSubmitState();
    }

    /**
     * A null or empty value leaves the list as it is; otherwise every item is first deselected,
     * then selected if its name exactly matches one of the comma-separated names, so "A,B" selects
     * items named A and B.
     */
    private void applySelectedNames(List<BaseMultipleChoiceInfo> items, String value) {
        if (!TextUtils.isEmpty(value)) {
            String[] names = value.split(",");
            for (BaseMultipleChoiceInfo item : items) {
                item.setSelect(false);
                for (String name : names) {
                    if (item.getName().equals(name)) {
                        item.setSelect(true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.header_background;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    /**
     * A load error shows the error view with a retry only before content has first been shown;
     * later errors leave the form in place.
     */
    @Override
    public void loadError(Object message) {
        super.loadError(message);
        if (!dataLoaded) {
            mBindView.itemsLayout.showError(message, this::onRetryClick);
        }
    }

    private void onRetryClick(View view) {
        requestData();
    }

    /**
     * Applies a party-unit picker result; the picker values are set under suppression and followed
     * by a single refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && data != null) {
            suppressRefresh = true;
            applyRegionSelection(data.getStringExtra("dataJson"),
                    data.getStringExtra("showText"),
                    data.getStringExtra("hitRange"),
                    data.getStringExtra("cid"),
                    data.getIntExtra("selectedCount", 0));
            suppressRefresh = false;
            refreshSubmitState();
        }
    }

    /**
     * Releases the popups and the region loader and removes both pending save messages, so a
     * closing page cannot reach finishAfterSave; super.onDestroy runs even if cleanup throws.
     */
    @Override
    protected void onDestroy() {
        try {
            releaseDialogs();
            if (regionDataLoader != null) {
                regionDataLoader.release();
                regionDataLoader = null;
            }
            if (delayHandler != null) {
                delayHandler.removeMessages(MSG_SAVE_SUCCESS);
                delayHandler.removeMessages(MSG_EXIT_PAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * The region popup is released and the help dialog dismissed, then both references are
     * cleared.
     */
    private void releaseDialogs() {
        if (regionPopup != null) {
            regionPopup.release();
        }
        if (helpDialog != null) {
            helpDialog.dismissDialog();
        }
        regionPopup = null;
        helpDialog = null;
    }
}

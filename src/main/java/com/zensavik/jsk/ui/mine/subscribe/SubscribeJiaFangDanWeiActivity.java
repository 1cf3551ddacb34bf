/*
 * Lets the user search companies and keep a selection of at most ten, plus a "hit range" filter,
 * then hands both back to the caller as an activity result. initBundle restores earlier picks from
 * a JSON extra. Typing goes through a 200 ms debounced subject that resets the list and calls the
 * presenter, which answers through searchCompany. Two adapters share the selectedList, so both
 * redraw after each subscribe or removal. The back key and one click target end in returnResult,
 * which packs the selection into result code 10001 and finishes.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.MultiChoiceDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SubscribeSearchCompanyInfo;
import com.zensavik.jsk.databinding.RecyclerListBinding12;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.subscribe.presenter.CompanySearchPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

import subscribe.contract.SearchCompanyContract;

/**
 * Works as the view side of the search contract: the presenter reads the keyword, page number and
 * page size from here and returns results through searchCompany and loadError.
 */
public class SubscribeJiaFangDanWeiActivity extends BaseActivity<RecyclerListBinding12, CompanySearchPresenter> implements OnLoadMoreListener, OnRefreshListener, SearchCompanyContract.Presenter,View.OnClickListener {
    /**
     * The search text decides the mode: non-empty trimmed text gives SEARCH_VIEW, empty text gives
     * CHOOSE_VIEW.
     */
    private final static int SEARCH_VIEW = 1;        //搜索展示界面
    private final static int CHOOSE_VIEW = 2;        //选择展示界面
    private final static int MSG_SHOW_KEYBOARD = 1002;        //延迟弹出软键盘

    /**
     * Shared by the selected adapter, the subscribe check in the search adapter and returnResult,
     * so changes to it must be followed by adapter notifications.
     */
    private final List<SubscribeSearchCompanyInfo.DataBean.ListBean> selectedList = new ArrayList<>();      //已选择的列表
    private final List<SubscribeSearchCompanyInfo.DataBean.ListBean> searchResults = new ArrayList<>();    //搜索结果列表
    private HeaderRecyclerAdapter<SubscribeSearchCompanyInfo.DataBean.ListBean> searchAdapter;//搜索结果列表适配器
    private HeaderRecyclerAdapter<SubscribeSearchCompanyInfo.DataBean.ListBean> selectedAdapter;//已选择列表 适配器
    private final MessageHandler handler = new MessageHandler(this);
    /**
     * Reusable buffer for joinSelectedNames, cleared on each call.
     */
    private final List<String> selectedNames = new ArrayList<>();
    /**
     * Starts at -1, which matches neither mode, so the first updateViewState always applies its
     * visibility settings.
     */
    private int searchState = -1;
    /**
     * Receives non-empty search text; setupSearchDebounce subscribes to it and onDestroy disposes
     * that subscription.
     */
    private final PublishSubject<String> querySubject = PublishSubject.create();//初始化 Subject 对象
    private io.reactivex.disposables.Disposable queryDisposable;
    /**
     * Filled in initData with four options; the one with id -1 uses the same label that stands for
     * "no hit range" elsewhere in this class.
     */
    private final List<BaseMultipleChoiceInfo> choiceOptions = new ArrayList<>();//命中范围
    /**
     * Labels of the chosen hit-range options, parsed from the incoming hitRange and joined back
     * with "/" in returnResult.
     */
    private final List<String> hitRangeItems = new ArrayList<>();//命中范围选中
    private String hitRange;
    private MultiChoiceDialog choicePicker;//命中范围
    @Override
    public void searchCompany(SubscribeSearchCompanyInfo result) {
        // Page 1 clears the old results before the response code is checked, so a failed first
        // page leaves an empty list and the EMPTY state. Later pages append rows. With zero rows
        // in total the list shows EMPTY, otherwise NORMAL.
        try {
            mBindView.recyclerViewLayout.finishLoading();
            if (getPageNum() == 1) {
                searchResults.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                SubscribeSearchCompanyInfo.DataBean dataBean;
                dataBean = result.getData();
                if (dataBean != null) {
                    List<SubscribeSearchCompanyInfo.DataBean.ListBean> rows = dataBean.getList();
                    if(rows != null&&rows.size()>0){
                        searchResults.addAll(rows);
                    }
                }
            }

            int success = searchResults.size();
            mBindView.recyclerViewLayout.setStateType(success == 0 ? StateType.EMPTY : StateType.NORMAL);
            if(searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
            // A fresh first page goes back to the top; appended pages keep the scroll position.
            if (getPageNum() == 1) {
                mBindView.recyclerViewLayout.scrollToPosition(0);
            }
        } catch (Exception e1) {
            // Any exception, such as a null result, is reported here rather than crashing the
            // callback.
            CrashReporter.reportException("订阅甲方单位列表-数据回调",e1);
        }
    }

    @Override
    protected CompanySearchPresenter getMPresenter() {
        return new CompanySearchPresenter(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.k3;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in the user's level re-runs the search so the results match it.
        reloadSearch();
    }

    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        reloadSearch();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // Expects a bundle under "actionBundleFlag" holding "dataJson" (a JSON list of company
        // items) and "hitRange" (labels joined by "/"). Either may be missing.
        if (intent != null){
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if(actionBundle != null){
                String dataJson = actionBundle.getString("dataJson");
                hitRange = actionBundle.getString("hitRange");
                if(!TextUtils.isEmpty(dataJson)) {
                    // Earlier picks are replaced only when the JSON text is non-empty; a parse
                    // failure leaves selectedList empty, because it was already cleared.
                    selectedList.clear();
                    try {
                        List<SubscribeSearchCompanyInfo.DataBean.ListBean> tmp = GsonUtil.fromJsonWithType(dataJson, new TypeToken<List<SubscribeSearchCompanyInfo.DataBean.ListBean>>() {
                        }.getType());
                        if (tmp != null && tmp.size() > 0) {
                            selectedList.addAll(tmp);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Uses hitRange and selectedList as set by initBundle.
        mBindView.textViewTwo.setText(ResourceUtils.getString2(R.string.I3));
        choiceOptions.clear();
        choiceOptions.add(new BaseMultipleChoiceInfo(-1,"\u4e0d\u9650",false));
        choiceOptions.add(new BaseMultipleChoiceInfo(1,"\u62db\u91c7\u5355\u4f4d",false));
        choiceOptions.add(new BaseMultipleChoiceInfo(2,"\u4e2d\u6807\u5355\u4f4d",false));
        choiceOptions.add(new BaseMultipleChoiceInfo(3,"\u4ee3\u7406\u5355\u4f4d",false));

        hitRangeItems.clear();
        // Splits on "/" and drops empty pieces, so "a/b/" yields the two items a and b. With no
        // incoming hitRange the list holds only the no-limit label.
        if(!TextUtils.isEmpty(hitRange)){
            String[] splits = hitRange.split("/");
            for (String str:splits){
                if(!TextUtils.isEmpty(str)) {
                    hitRangeItems.add(str);
                }
            }
        }else {
            hitRangeItems.add("\u4e0d\u9650");
        }
        // An empty hitRange or the no-limit label passes "" here, which makes showHitRange fall
        // back to joinSelectedNames.
        showHitRange("\u4e0d\u9650".equals(hitRange)? "":hitRange);
        initSearchList();
        initSelectedAdapter();

        // Sets the starting visibility from the current search text and selection count.
        updateViewState();
        // Delays the soft keyboard by 500 ms through the weak-reference handler, which skips it if
        // the activity is gone or finishing.
        Message message = Message.obtain();
        message.what = MSG_SHOW_KEYBOARD;
        handler.sendMessageDelayed(message,500);
    }

    @Override
    protected void initView() {
        // Subscribes the debounce pipeline before the text listener is attached, so no typed text
        // is emitted before a subscriber exists.
        setupSearchDebounce();
        mBindView.includedTabBar.titleText.setText("\u8ba2\u9605\u7532\u65b9\u5355\u4f4d");
        mBindView.includedTabBar.iconImage.setOnClickListener(this);
        mBindView.includedTabBar.titleText.setOnClickListener(this);
        ///edt_search的搜索事件
        mBindView.editText.setOnEditorActionListener((v1, actionId, event1) -> onSearchEditorAction(v1, actionId, event1));
        //edt_search搜索输入框输入事件监听
        mBindView.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable edi) {
                // Each edit both feeds the debounce subject and re-checks whether the screen shows
                // search results or the selection.
                onSearchTextChanged(String.valueOf(edi));
            }
        });
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    //搜索文本变化
    public void onSearchTextChanged(String s) {
        // Empty text is never emitted, so clearing the box starts no search. Text of only spaces
        // is emitted, but readSearchText trims it, so the screen stays in CHOOSE_VIEW.
        if (!TextUtils.isEmpty(s)) {
            querySubject.onNext(s);
        }
        updateViewState();
    }

    @Override
    public String getKeyword() {
        // Supplies the trimmed box text to the presenter as the keyword.
        return readSearchText();
    }

    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void loadError(Object error) {
        // Stops the loading indicator and shows the error view; its retry action calls
        // reloadSearch.
        super.loadError(error);
        mBindView.recyclerViewLayout.finishLoading();
        mBindView.recyclerViewLayout.showError(error, v -> onRetryClick(v));
    }

    @Override
    protected int navigationBarColor() {
        return R.color.N9;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // One click target returns the selection and closes the screen; the other opens the
        // hit-range picker over the four choiceOptions.
        if(vId == R.id.W9){
            returnResult();
        }else if(vId == R.id.wB){
            showHitRangePicker(choiceOptions);
        }
    }

    /**
     * Joins the names of every option whose id is not -1, whatever their selection flag, for
     * example three names as "name1/name2/name3". showHitRange uses this result when no explicit
     * range is given.
     */
    private String joinSelectedNames() {
        selectedNames.clear();
        for (BaseMultipleChoiceInfo info : choiceOptions) {
            if (info.getId() != -1){
                selectedNames.add(info.getName());
            }
        }
        return TextUtils.join("/", selectedNames);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) so the default handling does not finish the screen
        // before returnResult has set its result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void returnResult() {
        try {
            // With an empty selection every extra stays null and the count 0, and a result is
            // still set.
            String dataJson = null;
            String showText = null;
            String hitRange = null;
            int selectedCount = 0;
            String cid = null;
            if (selectedList.size() > 0) {
                List<String> nameList = new ArrayList<>();
                List<Integer> cidList = new ArrayList<>();
                List<HashMap<String, Object>> dataList = new ArrayList<>();
                for (SubscribeSearchCompanyInfo.DataBean.ListBean dataBean : selectedList) {
                    // Only the spanned name is read. Items whose spanned name is empty are left
                    // out of every output, so selectedCount can be lower than selectedList.size().
                    // The spanned name is set when an adapter binds the item.
                    Spanned spanned = dataBean.getCompanyNameSpanned();
                    String name;
                    if (TextUtils.isEmpty(spanned)) {
                        name = "";
                    } else {
                        name = spanned.toString();
                    }
                    if (!TextUtils.isEmpty(name)) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("businessStatus", dataBean.getBusinessStatus());
                        hashMap.put("logoUrl", dataBean.getLogoUrl());
                        hashMap.put("id", dataBean.getId());
                        hashMap.put("companyName", name);
                        dataList.add(hashMap);

                        nameList.add(name);
                        cidList.add(dataBean.getId());
                    }
                }
                // For kept items with ids 5 and 9 this gives a JSON array of two maps, showText
                // "nameA/nameB", selectedCount 2 and cid "5,9".
                dataJson = GsonUtil.getGson().toJson(dataList);
                showText = TextUtils.join("/", nameList);
                // An empty hitRangeItems list is reported as the no-limit label; otherwise the
                // labels are joined with "/".
                hitRange = hitRangeItems.size() == 0? "\u4e0d\u9650":TextUtils.join("/", hitRangeItems);
                selectedCount = nameList.size();
                cid = TextUtils.join(",", cidList);
            }
            setResult(10001, new Intent().putExtra("dataJson", dataJson).putExtra("showText", showText).putExtra("selectedCount", selectedCount)
                    .putExtra("hitRange", hitRange).putExtra("cid", cid));
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // The screen finishes even if building the result throws, in which case no result is
            // set.
            finish();
        }
    }


    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled: it hides the keyboard and reloads right away,
        // without the debounce, and consumes the event. Other actions return false for default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘
            KeyboardUtil.hideSoftInput(this);
            mBindView.recyclerViewLayout.finishLoading();
            reloadSearch();
            return true;
        }
        return false;
    }

    private String readSearchText() {
        Editable edt = mBindView.editText.getText();
        // Returns the trimmed text, or null when the field has no Editable. TextUtils.isEmpty
        // treats null and "" the same.
        return edt != null ? edt.toString().trim() : null;
    }

    private void reloadSearch() {
        // Sets the list to its FIRST state and then asks the presenter, through onEmpty, to act.
        // Every search trigger goes through here: the IME action, debounced typing, retry and
        // refresh callbacks.
        mBindView.recyclerViewLayout.setStateType(StateType.FIRST);
        mPresenter.onEmpty();
    }

    private void updateViewState() {
        int state = TextUtils.isEmpty(readSearchText()) ? CHOOSE_VIEW : SEARCH_VIEW;
        // Returns early when the mode has not changed, so nothing below, including the subscribed
        // count, is refreshed unless searchState is reset to -1 first.
        if (searchState == state) {
            return;
        }
        searchState = state;
        mBindView.recyclerViewLayout.setVisibility(state ==SEARCH_VIEW ? View.VISIBLE : View.GONE);
        int count = selectedList.size();
        // In CHOOSE_VIEW the bottom layout appears when there is a selection and the top layout
        // when there is none; in SEARCH_VIEW both are hidden.
        mBindView.layoutBottom.setVisibility(searchState == CHOOSE_VIEW && count >0 ? View.VISIBLE:View.GONE);
        mBindView.layoutTop.setVisibility(searchState == CHOOSE_VIEW && count == 0 ? View.VISIBLE:View.GONE);
        updateSubscribedCount();

    }
    private void onRetryClick(View v) {
        reloadSearch();
    }

    //取消订阅公司
    @SuppressLint({"NotifyDataSetChanged"})
    private void removeSubscription(int cid) {
        try {
            if (selectedList != null) {
                if(selectedList.size() > 0){
                    // Removes only the first item with the matching id, then shows a toast and
                    // redraws both adapters so the search rows switch their subscribe controls
                    // back.
                    for (Iterator<SubscribeSearchCompanyInfo.DataBean.ListBean> iterator = selectedList.iterator(); iterator.hasNext(); ) {
                        SubscribeSearchCompanyInfo.DataBean.ListBean item = iterator.next();
                        if (item != null && cid == item.getId()) {
                            iterator.remove();
                            showToast("\u5df2\u53d6\u6d88");
                            if(searchAdapter != null) {
                                searchAdapter.notifyDataSetChanged();
                            }
                            if(selectedAdapter != null) {
                                selectedAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }

                // When the last item is removed, searchState is reset so updateViewState cannot
                // return early and the top and bottom layouts swap. Otherwise only the count text
                // needs updating.
                if(selectedList.size() == 0) {
                    searchState = -1;
                    updateViewState();
                }else{
                    updateSubscribedCount();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException("=\u53d6\u6d88\u8ba2\u9605\u516c\u53f8=",e);
        }
    }
    /**
     * Linear scan by id over selectedList. An exception, such as from a null item, counts as not
     * subscribed.
     */
    private boolean isCompanySubscribed(int cId) {
        try {
            for (SubscribeSearchCompanyInfo.DataBean.ListBean item : selectedList) {
                if (cId == item.getId()) {
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * The debounced text is not used; the search reads the current box text through getKeyword.
     */
    private void performSearch(String text) throws Exception {
        reloadSearch();
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Waits until 200 ms pass with no new text and only then searches, so typing "abc" quickly
        // starts one search. Results are delivered on the main thread because performSearch
        // touches views.
        queryDisposable = querySubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::performSearch)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced searches from reaching the views after destruction.
        if (queryDisposable != null) queryDisposable.dispose();
    }
    private void initSelectedAdapter() {
        // Binds the same selectedList instance, so removals through removeSubscription appear here
        // once notified.
        selectedAdapter = new HeaderRecyclerAdapter<SubscribeSearchCompanyInfo.DataBean.ListBean>(getContext(), selectedList) {
            @Override
            public int getLayoutType(SubscribeSearchCompanyInfo.DataBean.ListBean obj, int position) {
                return R.layout.Oc;
            }
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, SubscribeSearchCompanyInfo.DataBean.ListBean item, int position) {
                // The first row hides one child view that all other rows show.
                holder.setViewVisibility(R.id.vO,position == 0? View.GONE:View.VISIBLE);
                RadiuImageView imageView = holder.getView(R.id.k9);
                GlideUtil.loadCompanyLogo(imageView,item.getLogoUrl());
                String cooperate = item.getBusinessStatus();
                // The status text is compared with two fixed labels. A match picks one text and
                // background colour pair; any other value, including null, picks the other.
                boolean active = "\u5b58\u7eed".equals(cooperate) || "\u5728\u4e1a".equals(cooperate);
                TextShape status = holder.getView(R.id.hx);
                status.setText(item.getBusinessStatus());
                status.setTextColor(ResourceUtils.getColor(active ? R.color.d4 : R.color.pb));
                status.setSolidColor(ResourceUtils.getColor(active ? R.color.Y9 : R.color.Dc));
                //标题
                if(TextUtils.isEmpty(item.getCompanyNameSpanned())){
                    String name = item.getCompanyName();
                    if(!TextUtils.isEmpty(name)){
                        item.setCompanyNameSpanned(Html.fromHtml(name));
                    }
                }
                TextView tvTitle = holder.getView(R.id.Zw);
                tvTitle.setText(item.getCompanyNameSpanned());
                tvTitle.setOnClickListener(v->openCompanyDetails(item,v));
                //取消订阅
                holder.setOnClick(R.id.iK, v->removeCompany(item,v));
            }
            //移除订阅
            private void removeCompany(SubscribeSearchCompanyInfo.DataBean.ListBean item, View v){
                // Ids of zero or less are ignored, both for removal and for opening details.
                if(item.getId() <= 0){
                    return;
                }
                removeSubscription(item.getId());
            }
            //打开公司详情
            private void openCompanyDetails(SubscribeSearchCompanyInfo.DataBean.ListBean item, View v){
                if(item.getId() <= 0){
                    return;
                }
                // Passes the id as a string under "companyId" to the company details screen.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(item.getId()));
                Navigator.getInstance().startActivityWithExtra(SubscribeJiaFangDanWeiActivity.this.mContext, CompanyDetailsActivity.class, bundle);
            }
        };
        mBindView.recyclerViewPager.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerViewPager.setAdapter(selectedAdapter);
    }

    /**
     * An empty or null argument shows the joined names of all non-(-1) options; anything else is
     * shown as given, after a fixed dark-coloured label.
     */
    private void showHitRange(String mHitRange ){
        String hitRange = TextUtils.isEmpty(mHitRange)? joinSelectedNames():mHitRange;
        mBindView.textShape.setText(Html.fromHtml( "<font color='#333333'>\u547d\u4e2d\u8303\u56f4 </font>"+hitRange));
    }
    private void initSearchList(){
        // Refresh and load-more are disabled, so the empty onRefresh and onLoadMore callbacks are
        // not reached through the list itself.
        mBindView.recyclerViewLayout.setEnableRefresh(false);
        mBindView.recyclerViewLayout.setEnableLoadMore(false);
        mBindView.recyclerViewLayout.setEnableAutoLoadMore(false);
        mBindView.recyclerViewLayout.setRecyclerViewBackgroundColor(R.color.rq);
        mBindView.recyclerViewLayout.setLoadingViewBackground(R.color.rq);
        mBindView.recyclerViewLayout.setErrorViewBackground(R.color.rq);
        mBindView.recyclerViewLayout.setSupportsChangeAnimations(false);
        searchAdapter = new HeaderRecyclerAdapter<SubscribeSearchCompanyInfo.DataBean.ListBean>(mContext, searchResults) {
            @Override
            public int getLayoutType(SubscribeSearchCompanyInfo.DataBean.ListBean obj, int position) {
                return R.layout.Nc;
            }
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, SubscribeSearchCompanyInfo.DataBean.ListBean item, int position) {
                // Each row shows exactly one of the two controls: remove when the id is already in
                // selectedList, subscribe when it is not.
                boolean isSubscribed = isCompanySubscribed(item.getId());
                //订阅
                holder.setViewVisibility(R.id.iK,isSubscribed?View.VISIBLE:View.GONE);
                holder.setViewVisibility(R.id.Rh, !isSubscribed?View.VISIBLE:View.GONE);
                //取消订阅
                holder.setOnClick(R.id.iK, v->removeCompany(item,v));
                holder.setOnClick(R.id.Rh, v->subscribe(item,v));
                //标题
                if(TextUtils.isEmpty(item.getCompanyNameSpanned())){
                    String name = item.getCompanyName();
                    if(!TextUtils.isEmpty(name)){
                        item.setCompanyNameSpanned(Html.fromHtml(name));
                    }
                }
                TextView tvTitle = holder.getView(R.id.Zw);
                tvTitle.setText(item.getCompanyNameSpanned());
                tvTitle.setOnClickListener(v->openCompanyDetails(item,v));
            }

            //移除订阅
            private void removeCompany(SubscribeSearchCompanyInfo.DataBean.ListBean item, View v){
                // Unlike the selected list's version, this has no id check before removal.
                removeSubscription(item.getId());
            }
            //订阅
            private void subscribe(SubscribeSearchCompanyInfo.DataBean.ListBean item, View v){
                // Caps the selection at ten: at a size of 10 a toast is shown and nothing is
                // added. This matches the "/10" in updateSubscribedCount.
                if(selectedList.size() >= 10){
                    SubscribeJiaFangDanWeiActivity.this.showToast("\u5df2\u8fbe\u6700\u5927\u8ba2\u9605\u6570");
                    return;
                }
                selectedList.add(item);
                SubscribeJiaFangDanWeiActivity.this.showToast("\u8ba2\u9605\u6210\u529f");
                // Only this search adapter is notified, so its rows flip to the remove control.
                notifyDataSetChanged();
            }
            //打开公司详情
            private void openCompanyDetails(SubscribeSearchCompanyInfo.DataBean.ListBean item, View v){
                if(item.getId() <= 0){
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(item.getId()));
                Navigator.getInstance().startActivityWithExtra(SubscribeJiaFangDanWeiActivity.this.mContext, CompanyDetailsActivity.class, bundle);
            }
        };
        mBindView.recyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerViewLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT,"\u6682\u65e0\u76f8\u5173\u6570\u636e");
        // The SpaceItemDecoration is given four spacing values and a mode: three are -1 and one is
        // 18.
        mBindView.recyclerViewLayout.addItemDecoration(new SpaceItemDecoration(-1.0F,-1.0F,18.0F,-1.0F,0));
        mBindView.recyclerViewLayout.setAdapter(searchAdapter);
    }
    private void updateSubscribedCount(){
        // Shows the live selection size in a coloured span over a fixed maximum of ten, for
        // example "3/10".
        mBindView.textViewOne.setText(Html.fromHtml("\u5df2\u8ba2\u9605 <font color='#0081FF'>"+selectedList.size()+"</font>/10"));
    }
    //选择命中范围
    private void showHitRangePicker(List<BaseMultipleChoiceInfo> dataList){
        // The dialog is built once and reused, so its callbacks keep referring to this activity's
        // hitRangeItems.
        if (choicePicker == null) {
            choicePicker = new MultiChoiceDialog(){
                @Override
                protected void logError(int flag, Exception e) {

                }

                @Override
                protected List<String> getSelectedNames(int flag) {
                    // Flag 1 is the only flag this screen passes to show; other flags get null.
                    if(flag == 1){
                        return hitRangeItems;
                    }
                    return null;
                }

                @Override
                protected void saveSelection(int flag, List<BaseMultipleChoiceInfo> result) {
                    // Takes the dialog's joined selection. If that equals the no-limit label it
                    // becomes null, so showHitRange falls back to joinSelectedNames.
                    String hitRange = joinSelectedNames(result, getSelectedNames(flag)) ;
                    hitRange = "\u4e0d\u9650".equals(hitRange)?null:hitRange;
                    showHitRange(hitRange);
                }
            };
        }
        choicePicker.show(1,getContext(),dataList,3,"\u7532\u65b9\u5355\u4f4d\u547d\u4e2d\u8303\u56f4",null,true);
    }
    /**
     * Holds the activity only weakly so the delayed keyboard message does not keep a destroyed
     * activity alive.
     */
    private static class MessageHandler extends WeakReferenceHandler<SubscribeJiaFangDanWeiActivity> {

        public MessageHandler(SubscribeJiaFangDanWeiActivity reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(SubscribeJiaFangDanWeiActivity reference, Message msg) {
            if (reference == null) {
                return;
            }
            // A finishing activity is skipped so the keyboard is not opened on a closing screen.
            if(reference.isFinishing()){
                return;
            }
            if(msg.what == MSG_SHOW_KEYBOARD){

                try {
                    // A failure to open the keyboard is printed and reported, not thrown.
                    KeyboardUtil.showSoftInput(reference.getContext(), ((RecyclerListBinding12) reference.mBindView).editText,true);
                }catch (Exception e){
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(),e);
                }
            }
        }
    }
}

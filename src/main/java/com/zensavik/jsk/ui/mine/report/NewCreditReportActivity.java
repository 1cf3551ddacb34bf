/*
 * Lists credit report products for one company and routes taps on a row to a sample view, an order
 * confirmation screen or a VIP upgrade popup. initBundle stores the company id and name. initData
 * builds the adapter over dataList and calls loadFirstPage, which asks the presenter through
 * onToggled(false). The presenter answers through showCreditReport or loadError. While binding a
 * row, convert writes exportType and supportFileType onto the item, and the row's click handlers
 * read them back, so navigation uses whatever the last bind derived. Level-change and verification
 * callbacks reload the first page.
 */
package com.zensavik.jsk.ui.mine.report;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.CreditReportContract;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.NewCreditReportInfo;
import com.zensavik.jsk.databinding.EmptyListBinding;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.presenter.CreditReportPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版征信报告
 **/
public class NewCreditReportActivity extends BaseActivity<EmptyListBinding, CreditReportPresenter> implements CreditReportContract.CreditReportPresenter {

    /**
     * Created in initData and null until then, which is why showCreditReport checks it before
     * notifying.
     */
    private HeaderRecyclerAdapter<NewCreditReportInfo.DataBean> adapter;
    /**
     * The adapter keeps this same list, so showCreditReport clears and refills it in place instead
     * of replacing it.
     */
    private final List<NewCreditReportInfo.DataBean> dataList = new ArrayList<>();
    /**
     * Filled only when the intent carries the "actionBundleFlag" bundle, otherwise null, and
     * copied into every navigation bundle.
     */
    private String companyId;
    private String companyName;

    /**
     * Retry callback handed to showLoadError; it restarts from the first page.
     */
    private void onRetryClick(View view) {
        loadFirstPage();
    }

    /**
     * A reportType of 1 opens CreditReportViewSampleActivity with the extra path, type and
     * theOnlyKey values, and any other value opens ReportConfirmOrderActivity. An empty exportType
     * stops with a toast, and convert sets it only for PT or SD service codes.
     */
    private void navigateToReport(int reportType, String exportType, String pathName, int supportFileType, String title) {
        if (TextUtils.isEmpty(exportType)) {
            showToast("获取服务类型参数失败!");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("serviceName", exportType);
        bundle.putString("companyId", companyId);
        bundle.putString("companyName", companyName);
        bundle.putInt("supportFileType", supportFileType);

        if (reportType == 1) {
            bundle.putString("path", pathName);
            bundle.putInt("type", 1);
            // For example, title "Basic" and exportType "GENERAL" give "Basic-jsk-GENERAL".
            bundle.putString("theOnlyKey", title + "-jsk-" + exportType);
        }
        Navigator.getInstance().startActivityWithExtra(
                mContext, reportType == 1 ? CreditReportViewSampleActivity.class : ReportConfirmOrderActivity.class, bundle);
    }

    /**
     * pageIndex is reset before the presenter call so that getPageNum reports 1 for this request.
     */
    private void loadFirstPage() {
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onToggled(false);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showCreditReport(NewCreditReportInfo info) {
        try {
            // Runs before the early return so the refresh indicator also stops on retryable
            // errors.
            mBindView.recyclerView.finishRefreshAndLoadMore();

            // Retryable codes leave the list and state view unchanged, keeping what was shown
            // before.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                return;
            }

            // Any non-retryable code clears the old rows, so a failure code ends in the empty
            // state.
            dataList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                final List<NewCreditReportInfo.DataBean> newData = info.getData();
                if (newData != null && newData.size() > 0) {
                    dataList.addAll(newData);
                }
            }

            // Zero rows switches to the empty view configured in initData.
            mBindView.recyclerView.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception, including one thrown by a null info, is reported and not rethrown.
            CrashReporter.reportException("信用报告-数据回调", e);
        }
    }

    /**
     * Exposes the inherited pageIndex and pageSize through the contract.
     */
    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_credit_report;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in user level can change prices and next-level offers, so the list is reloaded
        // from page one.
        loadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int verifies) {
        super.getVerificationRefresh(verifies);
        loadFirstPage();
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        if (getIntent() != null) {
            // The company values come from a nested bundle under "actionBundleFlag", not from the
            // extras parameter.
            Bundle extra = getIntent().getBundleExtra("actionBundleFlag");
            if (extra != null) {
                companyId = extra.getString("companyId");
                companyName = extra.getString("companyName");
            }
        }
    }

    @Override
    protected void initData() {
        // Refresh and load-more are both off, so the list is loaded as a single page and only
        // reloaded through loadFirstPage.
        mBindView.recyclerView.setEnableRefresh(false);
        mBindView.recyclerView.setEnableLoadMore(false);
        mBindView.recyclerView.setEnableAutoLoadMore(false);
        mBindView.recyclerView.setEnableLoadMore(false);
        mBindView.recyclerView.setEnableRefresh(false);

        adapter = new HeaderRecyclerAdapter<NewCreditReportInfo.DataBean>(mContext, dataList) {
            @Override
            public int getLayoutType(NewCreditReportInfo.DataBean item, int type) {
                return R.layout.layout_credit_report_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, NewCreditReportInfo.DataBean item, int position) {
                TextView text = holder.getView(R.id.tv_price);
                // Strikes through tv_price, which shows the regular price next to the special
                // price.
                text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                text.getPaint().setAntiAlias(true);

                holder.setText3(R.id.tv_title, item.getTitle());
                holder.setText3(R.id.tv_report_tag, item.getLable());
                holder.setText3(R.id.tv_splicing_remark, item.getSplicingRemark());

                View fileTypeLayout = holder.getView(R.id.ll_file_type);
                List<String> fileFormat = item.getFileFormat();
                // The first format fills the pdf slot and the second the word slot, and later
                // entries are ignored. ["PDF","WORD"] shows both and sets supportFileType 1, while
                // ["PDF"] hides tv_word and sets 2. An empty or null list hides the block and
                // leaves supportFileType unchanged.
                if (fileFormat != null && fileFormat.size() > 0) {
                    fileTypeLayout.setVisibility(View.VISIBLE);
                    String pdf = "", word = "";
                    for (int i = 0; i < fileFormat.size(); i++) {
                        String format = fileFormat.get(i);
                        if (i == 0) {
                            pdf = format;
                        }
                        if (i == 1) {
                            word = format;
                        }
                    }
                    holder.setText3(R.id.tv_pdf, TextUtils.isEmpty(pdf) ? "" : pdf);
                    holder.setViewVisibility(R.id.tv_pdf, TextUtils.isEmpty(pdf) ? View.GONE : View.VISIBLE);

                    holder.setText3(R.id.tv_word, TextUtils.isEmpty(word) ? "" : word);
                    holder.setViewVisibility(R.id.tv_word, TextUtils.isEmpty(word) ? View.GONE : View.VISIBLE);

                    if (!TextUtils.isEmpty(pdf) && !TextUtils.isEmpty(word)) {
                        item.setSupportFileType(1);// 1-pdf/word支持 2-只支持pdf
                    } else {
                        item.setSupportFileType(2);
                    }
                } else {
                    fileTypeLayout.setVisibility(View.GONE);
                }

                NewCreditReportInfo.DataBean.CurrentServiceBean currentService = item.getCurrentService();
                if (currentService != null) {
                    String serviceCode = currentService.getServiceCode();
                    if (!TextUtils.isEmpty(serviceCode)) {
                        // Only the part before the first underscore is checked: "PT_01" gives
                        // GENERAL and "SD_01" gives DEEPNESS. Any other prefix leaves exportType
                        // as it was.
                        String[] split = serviceCode.split("_");
                        if ("PT".equals(split[0])) {
                            item.setExportType("GENERAL");
                        }
                        if ("SD".equals(split[0])) {
                            item.setExportType("DEEPNESS");
                        }
                    }
                    // The current price goes into the special-price label and the regular price
                    // into the struck-through field.
                    holder.setText3(R.id.tv_current_price, "限时特价￥" + NumberFormatUtil.formatNumber(currentService.getCurrentPrice(), "0"));
                    text.setText("¥" + NumberFormatUtil.formatNumber(currentService.getPrice(), "0"));
                } else {
                    holder.setText3(R.id.tv_current_price, "");
                    text.setText("");
                }

                NewCreditReportInfo.DataBean.NextServiceBean nextService = item.getNextService();
                // The next-level row appears only when a next service exists, and its texts are
                // set only in that case.
                holder.setViewVisibility(R.id.ll_next_service, nextService != null ? View.VISIBLE : View.GONE);
                if (nextService != null) {
                    holder.setText3(R.id.tv_next_level, item.getNextLevel() + "仅需");
                    holder.setText3(R.id.tv_next_price, "¥" + NumberFormatUtil.formatNumber(nextService.getCurrentPrice(), "0"));
                }

                // Both export buttons pass the same item values; only the reportType decides which
                // screen opens.
                holder.setOnClick(R.id.tv_general_export, v -> {
                    navigateToReport(1, item.getExportType(), item.getPath(), item.getSupportFileType(), item.getTitle());
                });
                holder.setOnClick(R.id.tv_deep_export, v -> {
                    navigateToReport(2, item.getExportType(), item.getPath(), item.getSupportFileType(), item.getTitle());
                });

                // The next level is passed as "trigger" to the upgrade popup; an empty level does
                // nothing.
                holder.setOnClick(R.id.tv_upgrade, v -> {
                    // 升级
                    if (TextUtils.isEmpty(item.getNextLevel())) {
                        return;
                    }
                    Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
                    cleanBundle.putString("trigger", item.getNextLevel());
                    Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, cleanBundle);
                });
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new TopSpacingItemDecoration(22, true));
        // Sets the empty view that the EMPTY state from showCreditReport displays.
        mBindView.recyclerView.setEmptyState(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关报告~");
        mBindView.recyclerView.setAdapter(adapter);

        // The first request is sent only after the adapter is attached, so the response has
        // somewhere to be drawn.
        loadFirstPage();
    }

    @Override
    protected void initView() {
        mBindView.includedFooter.textLabel.setText("下载报告");
        mBindView.includedFooter.imageSecond.setVisibility(View.VISIBLE);
        mBindView.includedFooter.imageSecond.setImageResource(R.mipmap.icon_download);
        // imageSecond, imageThird and textLabel all route to onClick, which acts only on the ids
        // it checks.
        mBindView.includedFooter.imageSecond.setOnClickListener(this::onClick);

        mBindView.includedFooter.imageThird.setImageResource(R.drawable.ic_my_orders);
        mBindView.includedFooter.imageThird.setOnClickListener(this::onClick);
        mBindView.includedFooter.textLabel.setOnClickListener(this::onClick);
    }

    @Override
    public void loadError(Object error) {
        // Shows the error in the list with onRetryClick as the retry action.
        super.loadError(error);
        mBindView.recyclerView.showLoadError(error, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.str_363644;
    }

    @Override
    protected CreditReportPresenter getMPresenter() {
        return new CreditReportPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * cardFirstImage closes the screen and cardSecondImage opens the order list; any other id is
     * ignored.
     */
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.cardFirstImage) {
            finish();
        } else if (i == R.id.cardSecondImage) {
            Navigator.getInstance().startActivity(mContext, UserNewOrderActivity.class);
        }
    }
}

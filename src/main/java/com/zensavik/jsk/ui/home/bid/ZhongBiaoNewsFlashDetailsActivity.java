/*
 * Shows the detail screen for one bid-win news item: the item id is read from the launching
 * intent, loadData puts the list container into its loading state and asks the presenter to load,
 * and showNewsFlashDetail fills the screen from the response. That method also stores company ids,
 * phone numbers, the screenshot URL and the source list in fields, which onClick later reads to
 * open company pages, the dialer, a full-screen image or the source dialog. Tags are held in
 * choiceList and drawn by a wrapping RecyclerView adapter built in initView. A scroll listener
 * swaps the top bar background when the page leaves or returns to the top.
 */
package com.zensavik.jsk.ui.home.bid;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SourceListDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.DataSourcesInfo;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.ZhongBiaoNewsFlashDetailsInfo;
import com.zensavik.jsk.databinding.ScrollListBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.presenter.BidNewsDetailPresenter;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.home.activity.BigImagePagerActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import contract.BidNewsDetailContract;
import shape.meng.com.shape.TextShape;

/**
 * Implements the View2 side of the bid news detail contract and routes clicks by view id through a
 * single onClick.
 */
public class ZhongBiaoNewsFlashDetailsActivity extends BaseActivity<ScrollListBinding2, BidNewsDetailPresenter>
        implements BidNewsDetailContract.View2, View.OnClickListener {

    /**
     * 0 while the page is at the top and 1 after it has scrolled down; onScrollChanged changes the
     * top bar background only when this value flips.
     */
    private int scrollState;
    private String newsId;
    /**
     * Tag entries for the header RecyclerView; the list is cleared and refilled on each response,
     * so the adapter, which was given this same list, sees the new items.
     */
    private final List<BaseMultipleChoiceInfo> choiceList = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    /**
     * Named sources from the last response, handed to the source dialog each time it opens; when
     * empty, a tap on the source view does nothing.
     */
    private final List<DataSourcesInfo> sourceList = new ArrayList<>();
    private SourceListDialog sourceDialog;
    /**
     * Company ids are null when the response reports 0, so the matching taps do nothing; the phone
     * fields hold the response strings as given.
     */
    private String bidWinCompanyId;
    private String bidWinContactTel;
    private String tendereeId;
    private String tendereeContactTel;
    private String agencyId;
    private String agencyContactTel;
    /**
     * Empty or null means no screenshot: the placeholder layout shows and taps on the screenshot
     * view are ignored.
     */
    private String screenshotUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.act_zhong_biao_news_flash_details;
    }

    /**
     * Reloads the detail after the base class's verification refresh step.
     */
    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        loadData();
    }

    /**
     * Returns the id read in initBundle, or null when the launch intent carried no action bundle
     * or no id.
     */
    @Override
    public String getNewsId() {
        return newsId;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The id sits inside a bundle extra rather than in a plain intent extra; if either
            // level is missing, newsId stays null.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                newsId = actionBundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        // The two extra header icons are hidden before the first load.
        mBindView.innerBinding.iconTwo.setVisibility(View.GONE);
        mBindView.innerBinding.iconThree.setVisibility(View.GONE);
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.innerBinding.captionText.setText("中标快讯详情");
        mBindView.ordinaryList.setLoadingViewBackground(R.color.colorPageBackground);
        mBindView.ordinaryList.setErrorViewBackground(R.color.colorPageBackground);
        mBindView.ordinaryList.setEmptyViewBackground(R.color.colorPageBackground);

        // The cast selects the NestedScrollView listener type for the method reference.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        // Nested scrolling is off, so the tag list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        mBindView.recyclerList.setNestedScrollingEnabled(false);
        mBindView.recyclerList.setLayoutManager(new AutoLineFeedLayoutManager());
        // The guard keeps a repeated initView from stacking a second spacing decoration on the
        // same RecyclerView.
        if (mBindView.recyclerList.getItemDecorationCount() == 0) {
            mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1.0f, 6.0f, 6.0f, -1.0f, -1));
        }
        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), choiceList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, BaseMultipleChoiceInfo entity, int position) {
                TextShape tag = holder.getView(R.id.idTagText);
                // Tag names are parsed as HTML; a null or empty name gives an empty tag.
                tag.setText(TextUtils.isEmpty(entity.getName()) ? "" : Html.fromHtml(entity.getName()));
                // Id -1 marks the region tag, which gets the special colours; the stage (1) and
                // business type (2) tags use the normal ones.
                tag.setSolidColor(ResourceUtils.getColor(entity.getId() == -1 ? R.color.colorTagSpecial : R.color.colorTagNormal));
                tag.setTextColor(ResourceUtils.getColor(entity.getId() == -1 ? R.color.colorTagTextSpecial : R.color.colorTagTextNormal));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo entity, int position) {
                return R.layout.layoutTagItem;
            }
        };
        mBindView.recyclerList.setAdapter(adapter);
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // Shows the error view with a retry action that calls loadData again.
        mBindView.ordinaryList.showError(msg, this::onRetryClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.idBack) {
            finish();
        } else if (id == R.id.idSource) {
            // Sources without a name are dropped when the list is built, so this list can be empty
            // even while a source count is shown.
            if (sourceList.size() == 0) return;
            showSourceDialog();
        } else if (id == R.id.idBidWinCompany) {
            openCompanyDetail(bidWinCompanyId);
        } else if (id == R.id.idTenderee) {
            openCompanyDetail(tendereeId);
        } else if (id == R.id.idAgency) {
            openCompanyDetail(agencyId);
        } else if (id == R.id.idBidWinTel) {
            dialPhone(bidWinContactTel);
        } else if (id == R.id.idTendereeTel) {
            dialPhone(tendereeContactTel);
        } else if (id == R.id.idAgencyTel) {
            dialPhone(agencyContactTel);
        } else if (id == R.id.idScreenshot) {
            // The full-screen viewer gets a one-item list and starts at index 0.
            if (TextUtils.isEmpty(screenshotUrl)) return;
            List<String> list = new ArrayList<>();
            list.add(screenshotUrl);
            BigImagePagerActivity.start(this, list, 0);
        }
    }

    private void onRetryClick(View v) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Dialog dismissal is wrapped so that a failure there is only logged; the finally block
        // makes sure the base onDestroy still runs.
        try {
            if (sourceDialog != null) {
                sourceDialog.dismissDialog();
                sourceDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected BidNewsDetailPresenter getMPresenter() {
        return new BidNewsDetailPresenter(this);
    }

    @Override
    public void showNewsFlashDetail(ZhongBiaoNewsFlashDetailsInfo response) {
        // Any exception while binding goes to the catch block, which shows the error view with a
        // retry action.
        try {
            if (response != null) {
                // A code that is not accepted shows the empty state plus the server message; an
                // accepted code with no data shows the empty state without a toast.
                if (ResponseCodeUtil.isSuccessOrPending(response.getCode())) {
                    ZhongBiaoNewsFlashDetailsInfo.DataBean info = response.getData();
                    if (info != null) {
                        mBindView.textView11.setText(TextUtils.isEmpty(info.getProjectName()) ? "-" : info.getProjectName());
                        // Tags are rebuilt from scratch each time in this order: stage, then
                        // business type, then region, each only when non-empty.
                        choiceList.clear();
                        if (!TextUtils.isEmpty(info.getTenderStage())) {
                            choiceList.add(new BaseMultipleChoiceInfo(1, info.getTenderStage(), false));
                        }
                        // A business type equal to the fixed literal here is treated as missing
                        // and gets no tag.
                        if (!TextUtils.isEmpty(info.getBusinessType()) && !"未知".equals(info.getBusinessType())) {
                            choiceList.add(new BaseMultipleChoiceInfo(2, info.getBusinessType(), false));
                        }
                        if (!TextUtils.isEmpty(info.getRegion())) {
                            choiceList.add(new BaseMultipleChoiceInfo(-1, info.getRegion(), false));
                        }
                        refreshTags();
                        mBindView.textView10.setText(info.getIssueTime());
                        List<ZhongBiaoNewsFlashDetailsInfo.DataBean.SourceBean> source = info.getSource();
                        sourceList.clear();
                        if (source != null && source.size() > 0) {
                            mBindView.textView7.setVisibility(View.VISIBLE);
                            mBindView.view2.setVisibility(View.VISIBLE);
                            // The count uses every source entry, including nameless ones that are
                            // skipped below; with three entries, one of them nameless, the text
                            // reports three and the dialog lists two.
                            String sourceCount = "共" + source.size() + "个来源";
                            mBindView.textView7.setText(sourceCount);
                            for (ZhongBiaoNewsFlashDetailsInfo.DataBean.SourceBean temp : source) {
                                if (!TextUtils.isEmpty(temp.getSourceName())) {
                                    // The colour shows whether an entry has a URL; an entry
                                    // without one is still listed but opens nothing when tapped.
                                    sourceList.add(new DataSourcesInfo(-1, temp.getSourceName(), temp.getSourceUrl(),
                                            TextUtils.isEmpty(temp.getSourceUrl()) ? R.color.colorEmptyText : R.color.colorLinkText));
                                }
                            }
                        } else {
                            mBindView.textView7.setVisibility(View.GONE);
                            mBindView.view2.setVisibility(View.GONE);
                        }
                        mBindView.textView4.setText(TextUtils.isEmpty(info.getBidWinCompany()) ? "-" : info.getBidWinCompany());
                        // An id of 0 means no linked company. For example, 0 gives null, grey text
                        // and a tap that does nothing, while 5821 gives "5821" and the link
                        // colour.
                        this.bidWinCompanyId = info.getBidWinCompanyId() == 0 ? null : String.valueOf(info.getBidWinCompanyId());
                        mBindView.textView4.setTextColor(ResourceUtils.getColor(
                                TextUtils.isEmpty(bidWinCompanyId) ? R.color.colorEmptyText : R.color.colorLinkText));
                        // An exact 0.00 counts as no amount and shows "-"; any other value is
                        // formatted and gets the unit suffix, so a real zero looks the same as a
                        // missing amount.
                        String bidWinAmount = info.getDealBidWinAmount() == 0.00 ? "" :
                                NumberFormatUtil.format(info.getDealBidWinAmount()) + "万元";
                        mBindView.textView8.setText(TextUtils.isEmpty(bidWinAmount) ? "-" : bidWinAmount);
                        String budgetAmount = info.getDealProjectInvestBudget() == 0.00 ? "" :
                                NumberFormatUtil.format(info.getDealProjectInvestBudget()) + "万元";
                        mBindView.textView9.setText(TextUtils.isEmpty(budgetAmount) ? "-" : budgetAmount);
                        mBindView.textView6.setText(TextUtils.isEmpty(info.getBidWinContacts()) ? "-" : info.getBidWinContacts());
                        // The phone string is kept for dialPhone; when it is empty or null, "-" is
                        // shown and a tap is ignored.
                        this.bidWinContactTel = info.getBidWinContactTel();
                        mBindView.textView5.setText(TextUtils.isEmpty(bidWinContactTel) ? "-" : bidWinContactTel);
                        mBindView.textView5.setTextColor(ResourceUtils.getColor(
                                TextUtils.isEmpty(bidWinContactTel) ? R.color.colorEmptyText : R.color.colorLinkText));
                        mBindView.textView14.setText(TextUtils.isEmpty(info.getTenderee()) ? "-" : info.getTenderee());
                        this.tendereeId = info.getTendereeId() == 0 ? null : String.valueOf(info.getTendereeId());
                        mBindView.textView14.setTextColor(ResourceUtils.getColor(
                                TextUtils.isEmpty(tendereeId) ? R.color.colorEmptyText : R.color.colorLinkText));
                        mBindView.textView13.setText(TextUtils.isEmpty(info.getTendereeContacts()) ? "-" : info.getTendereeContacts());
                        this.tendereeContactTel = info.getTendereeContactTel();
                        mBindView.textView12.setText(TextUtils.isEmpty(tendereeContactTel) ? "-" : tendereeContactTel);
                        mBindView.textView12.setTextColor(ResourceUtils.getColor(
                                TextUtils.isEmpty(tendereeContactTel) ? R.color.colorEmptyText : R.color.colorLinkText));
                        // Unlike the other names, an empty agency shows blank text rather than
                        // "-".
                        mBindView.textView3.setText(TextUtils.isEmpty(info.getAgency()) ? "" : info.getAgency());
                        this.agencyId = info.getAgencyId() == 0 ? null : String.valueOf(info.getAgencyId());
                        mBindView.textView3.setTextColor(ResourceUtils.getColor(
                                TextUtils.isEmpty(agencyId) ? R.color.colorEmptyText : R.color.colorLinkText));
                        mBindView.textView2.setText(TextUtils.isEmpty(info.getAgencyContacts()) ? "-" : info.getAgencyContacts());
                        this.agencyContactTel = info.getAgencyContactTel();
                        mBindView.textView1.setText(TextUtils.isEmpty(agencyContactTel) ? "-" : agencyContactTel);
                        mBindView.textView1.setTextColor(ResourceUtils.getColor(
                                TextUtils.isEmpty(agencyContactTel) ? R.color.colorEmptyText : R.color.colorLinkText));
                        // Stored before loading so that a screenshot tap can open the same URL
                        // full-screen.
                        this.screenshotUrl = info.getScreenshotUrl();
                        if (!TextUtils.isEmpty(screenshotUrl)) {
                            // Using this activity ties the request to its lifecycle, so it is
                            // cancelled when the screen is destroyed. The listener returns false
                            // so Glide still runs its own failure and success handling.
                            Glide.with(this)
                                    .load(screenshotUrl)
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                            mBindView.linearLayout1.setVisibility(View.VISIBLE);
                                            mBindView.imageView.setVisibility(View.GONE);
                                            // On failure the placeholder layout comes back and the
                                            // image is hidden.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target,
                                                                       DataSource dataSource, boolean b) {
                                            return false;
                                        }
                                    })
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(mBindView.imageView);
                        }
                        // Visibility is set here from whether a URL is present, right after the
                        // request starts; a load failure reported later by the listener hides the
                        // image again.
                        mBindView.linearLayout1.setVisibility(TextUtils.isEmpty(screenshotUrl) ? View.VISIBLE : View.GONE);
                        mBindView.imageView.setVisibility(TextUtils.isEmpty(screenshotUrl) ? View.GONE : View.VISIBLE);
                        // The normal state is set only after every field above has been bound.
                        mBindView.ordinaryList.setStateType(StateType.NORMAL);
                    } else {
                        mBindView.ordinaryList.setStateType(StateType.EMPTY);
                    }
                } else {
                    mBindView.ordinaryList.setStateType(StateType.EMPTY);
                    showToast(response.getMsg());
                }
            } else {
                mBindView.ordinaryList.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBindView.ordinaryList.showError(null, this::onRetryClick);
        }
    }

    /**
     * The annotation silences the lint check for full refreshes; the whole tag list is replaced
     * each time, so all items are redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshTags() {
        // The tag row is hidden entirely when no tag made it through the filters.
        mBindView.recyclerList.setVisibility(choiceList.size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter is null only before initView has run.
        RecyclerView.Adapter<?> recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    private void showSourceDialog() {
        // The dialog is built once and reused; each showList call passes the current sourceList,
        // so the dialog reflects the latest response.
        if (sourceDialog == null) {
            sourceDialog = new SourceListDialog() {
                @Override
                protected String getActionText() {
                    return "关闭";
                }

                @Override
                protected String getTitle() {
                    return "来源网站";
                }

                @Override
                protected void onItemClick(DataSourcesInfo source) {
                    super.onItemClick(source);
                    // With no network, the user gets a toast and no navigation; this check runs
                    // before the URL is looked at.
                    if (!NetworkUtils.isNetworkAvailable(ZhongBiaoNewsFlashDetailsActivity.this.getContext())) {
                        ZhongBiaoNewsFlashDetailsActivity.this.showToast(ResourceUtils.getString2(R.string.stringNetworkError));
                        return;
                    }
                    if (!TextUtils.isEmpty(source.getUrl())) {
                        // Opens the in-app web screen with the source name as title and its URL as
                        // path.
                        Bundle mBundle = Navigator.getInstance().getCleanBundle();
                        mBundle.putString("title", source.getTitle());
                        mBundle.putString("path", source.getUrl());
                        mBundle.putBoolean("isReceivedTitle", false);
                        Navigator.getInstance().startActivityWithExtra(ZhongBiaoNewsFlashDetailsActivity.this.mContext, CommonAgentWeb.class, mBundle);
                    }
                }
            };
        }
        sourceDialog.showList(getContext(), sourceList, true);
    }

    private void openCompanyDetail(String id) {
        // Empty or null ids, which come from a response value of 0, open nothing.
        if (!TextUtils.isEmpty(id)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", id);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    private void dialPhone(String id) {
        // Empty or null numbers open nothing; otherwise the string is passed to PhoneUtils.
        if (!TextUtils.isEmpty(id)) {
            PhoneUtils.openDialer(getContext(), id);
        }
    }

    /**
     * Used by the first load, retry and verification refresh: the loading state is shown before
     * the presenter request, so the response handler replaces it.
     */
    private void loadData() {
        mBindView.ordinaryList.showLoading(null, true);
        mPresenter.loadBidNewsDetail();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    private void onScrollChanged(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The switch to scrolled happens once, on leaving the top; for example, scrolling 0, 40,
        // 80 sets the scrolled background only at 40.
        if (scrollY > 0 && scrollState == 0) {
            scrollState = 1;
            mBindView.linearLayout2.setBackground(ResourceUtils.getDrawable(R.drawable.drawableTopBarScrolled));
        }

        // Returning to exactly 0 restores the default background and resets the state, so the next
        // downward scroll changes it again.
        if (scrollY == 0 && scrollState == 1) {
            scrollState = 0;
            mBindView.linearLayout2.setBackground(ResourceUtils.getDrawable(R.color.drawableTopBarDefault));
        }
    }
}

/*
 * Shows one company's detail page: a header card, a column of sections with horizontal strips
 * (data overview, customers, suppliers, risk, charts), grouped module grids, and popups for
 * phones, addresses, introduction, sharing and more info. Loading is a chain: the permission list
 * comes first, then showPermission requests the header and posts a handler message that fires the
 * other presenter requests in two batches. Each callback fills its own list and count, and the
 * counts start at -1. The section list is rebuilt, the shimmer hidden and the share view filled
 * only after all five counts have answered. The loaded permission details decide the VIP badges
 * and gate every navigation.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.components.SimpleDialogController;
import com.zensavik.common.entity.CompanyMessageEvent;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.AppSettingsUtils;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.GradualChangeRelativeLayout;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CompanyAddressInfo;
import com.zensavik.jsk.bean.CompanyCustomerInfo;
import com.zensavik.jsk.bean.CompanyHorizontalScrollModuleConfigInfo;
import com.zensavik.jsk.bean.CompanyInfoHeaderInfoV2;
import com.zensavik.jsk.bean.CompanyModuleConfigInfo;
import com.zensavik.jsk.bean.CompanyMonitoringStatusInfo;
import com.zensavik.jsk.bean.CompanyRiskInfoInfo;
import com.zensavik.jsk.bean.CompanyRiskScoreInfo;
import com.zensavik.jsk.bean.CompanySupplierInfo;
import com.zensavik.jsk.bean.CompanyTelephoneInfo;
import com.zensavik.jsk.bean.EnterpriseDataOverviewInfo;
import com.zensavik.jsk.bean.MonitorPopupStatusInfo;
import com.zensavik.jsk.bean.PopupCompanyPhoneInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseDetailsInfo;
import com.zensavik.jsk.databinding.DetailPageBinding;
import com.zensavik.jsk.databinding.ShimmerPageBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyDetailPresenter;
import com.zensavik.jsk.ui.mine.entity.MonitorEventMessageV2;
import com.zensavik.jsk.ui.mine.monitor.MonitorEditGroupActivity;
import com.zensavik.jsk.ui.mine.report.NewCreditReportActivity;
import com.zensavik.jsk.ui.mine.user.FeedbackActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import presenter.CompanyInfoContract;
import app.permission.util.PermissionUtils;
import app.permission.callback.PermissionResolveCallback;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * 公司详情界面
 */
public class CompanyDetailsActivity extends BaseActivity<ShimmerPageBinding, CompanyDetailPresenter> implements CompanyInfoContract.Presenter, View.OnClickListener {

    //请求的公司id
    private String companyId;
    //公司名称
    private String companyName;
    //简称
    private String nameSimple;
    //Logo地址
    private String logoUrl;
    //简介
    private String introduction;
    //省份
    private String provinceName;
    //法人代表
    private String corporatePerson;
    //注册资本
    private String regCapital;
    //注册日期
    private String registeredDate;
    /**
     * Copied from the header response and returned to the presenter through getIsFy.
     */
    private boolean isFy;
    /**
     * Company key from the header response. The three chart cells need it and show a toast instead
     * of opening when it is empty.
     */
    private String eid;
    //是否收藏
    private int collectStatus = 0;
    //是否监控
    private int monitorStatus = 0;
    //模块
    private final List<CompanyModuleConfigInfo.DataBean> moduleItems = new ArrayList<>();
    /**
     * Created once in setupModuleList over moduleItems and refreshed by notifyAllAdapters.
     */
    private HeaderRecyclerAdapter<CompanyModuleConfigInfo.DataBean> moduleAdapter;
    //横向模块
    private final List<CompanyHorizontalScrollModuleConfigInfo> horizontalItems = new ArrayList<>();
    /**
     * Adapter for the outer list of sections, one row per entry in horizontalItems.
     */
    private HeaderRecyclerAdapter<CompanyHorizontalScrollModuleConfigInfo> horizontalModuleAdapter;
    //电话弹出层
    private SimpleDialogController phoneDialog;
    /**
     * Rows for the phone popup, rebuilt on each telephone response. The phone icon opens the popup
     * only when this list is non-empty.
     */
    private final List<PopupCompanyPhoneInfo> phoneItems = new ArrayList<>();
    //地址弹出层
    private SimpleDialogController addressDialog;
    /**
     * Holds at most the single address that bindHeader builds. When it is empty, the location icon
     * shows a no-data toast.
     */
    private final List<CompanyAddressInfo.DataBean.ListBean> addressItems = new ArrayList<>();
    //简介弹出层
    private AlertDialog introDialog;
    //分享
    private BottomShareDialog sharePopup;
    //用户角色
    private int lastVersion;
    //标题栏模式：1显示，2透明
    private static final int TITLE_SHOWN = 1;
    private static final int TITLE_TRANSPARENT = 2;
    /**
     * Starts transparent to match the page at scroll 0. onScrollChanged compares against it, so
     * the bar is restyled only when the threshold is crossed.
     */
    private int titleMode = TITLE_TRANSPARENT;
    //回顶部模式：1回首页，2回顶部
    private static final int TOP_ONE_HOME = 1;
    private static final int TOP_TWO_UP = 2;
    /**
     * Set by showHomeTopButton and showBackToTop. It decides what the top button does on click and
     * which scroll direction triggers the next animation.
     */
    private int topButtonMode;
    /**
     * All four animations are loaded once in loadAnimations. The two in animations get a new
     * duration each time the home state is shown.
     */
    private Animation bannerOutAnim;
    private Animation bottomOutAnim;
    private Animation bannerInAnim;
    private Animation bottomInAnim;
    //监控-提示层
    private boolean tipDismissed = false;
    /**
     * Single-thread pool used once to leave and re-enter the UI thread before adapter setup.
     * initAdaptersAndLoad shuts it down afterwards.
     */
    private ExecutorService executor;
    /**
     * Screen width in pixels, read in initBundle and used to size the introduction dialog.
     */
    private int screenWidth;
    //分享图
    private String screenshotBase64;
    /**
     * Set false when a load starts and true when fillShareView ends, even if that fill threw. The
     * share button does nothing while it is false.
     */
    private boolean shareReady;
    /**
     * Offscreen view inflated once and rebound on each load. captureShareImage renders it to
     * produce the share image.
     */
    private View shareView;
    //重新加载
    public boolean needsReload = false;
    //更多信息-弹出层
    private CustomDialog.CustomDialogBuilder moreInfoDialog;
    //存储-弹出层
    private CustomDialog.CustomDialogBuilder storagePermissionDialog;
    //头部-加载状态
    private boolean loading = false;
    //权限-列表数据
    private final List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> permissionDetails = new ArrayList<>();
    //数据概览-列表数据
    private final List<EnterpriseDataOverviewInfo.DataBean> overviewList = new ArrayList<>();
    //客户-列表数据
    private final List<CompanyCustomerInfo.DataBean.ListBean> customerList = new ArrayList<>();
    //供应商-列表数据
    private final List<CompanySupplierInfo.DataBean.ListBean> supplierList = new ArrayList<>();
    //风险信息-列表数据
    private final List<CompanyRiskInfoInfo.DataBean> riskList = new ArrayList<>();
    //各接口返回的数量，-1表示尚未返回
    private int overviewCount = -1;
    private int customerCount = -1;
    private int supplierCount = -1;
    private int riskCount = -1;
    /**
     * Counts module groups. It only takes part in the all-answered check and adds no section of
     * its own.
     */
    private int moduleCount = -1;
    //客户与供应商都有数据
    private boolean hasPartnerData;
    //风险评分
    private double riskScore = 0.0;
    //消息
    private static final int MSG_ALL_ADAPTER_DATA = 888;
    /**
     * MSG_ALL_ADAPTER_DATA fires the first batch of requests and MSG_MORE_DATA the second batch 10
     * ms later. The two tip messages hide their layers 3 seconds after being posted.
     */
    private static final int MSG_HIDE_MONITOR_TIP = 1000;
    private static final int MSG_MORE_DATA = 999;
    private static final int MSG_TIP = 2000;
    /**
     * Holds the activity weakly. onDestroy removes all of its pending messages.
     */
    private final UiHandler uiHandler = new UiHandler(CompanyDetailsActivity.this);

    /**
     * Binds one cell of the customer strip. Position 6 is the empty bean that onCustomers appends
     * after the first six customers when the total exceeds six, so that cell only wires the more
     * link. Example: 20 customers returned gives cards at positions 0 to 5 and the link at 6.
     */
    private void bindCustomerItem(RecyclerViewHolder holder, int position) {
        if (position == 6) {
            holder.setOnClick(R.id.iv_entry, this::onCustomerMoreClick);
        } else {
            final CompanyCustomerInfo.DataBean.ListBean bean = customerList.get(position);
            final ImageView ivLogo = holder.getView(R.id.iv_logo);
            GlideUtil.loadCompanyLogo(ivLogo, bean.getLogoUrl());
            holder.setText3(R.id.tv_name, bean.getPurchaserName());
            holder.setText3(R.id.tv_project_count, "合作项目 " + bean.getCount() + "个");
            //万元
            final String twoAmount = NumberFormatUtil.formatAmount(bean.getAmount());
            holder.setText3(R.id.tv_amount, "总计 " + (TextUtils.isEmpty(twoAmount) ? "-" : twoAmount + "万"));
            holder.setOnClick(R.id.rl_layout, v -> onCustomerEntryClick(bean, v));
        }
    }

    /**
     * Common extras for every company sub-page. Callers add path, title or source before
     * navigating. Values are read at call time, so they are whatever the last header response set.
     */
    private Bundle buildCompanyBundle() {
        final Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        bundle.putString("companyName", companyName);
        bundle.putString("nameSimple", nameSimple);
        bundle.putString("eid", eid);
        bundle.putString("logoUrl", logoUrl);
        return bundle;
    }

    /**
     * Fills one overview card from up to three keys. Key 0 drives the title, the count and the
     * card click; keys 1 and 2 drive two side labels. Missing keys make their labels invisible
     * rather than gone. Any exception is reported and leaves the cell partly bound.
     */
    private void bindOverviewItem(RecyclerViewHolder holder, int position) {
        try {
            final EnterpriseDataOverviewInfo.DataBean itemBean = overviewList.get(position);
            if (itemBean == null) {
                return;
            }
            final List<EnterpriseDataOverviewInfo.DataBean.KeyBean> keyList = itemBean.getKey();
            if (keyList == null) {
                return;
            }
            final int keySize = keyList.size();
            //第1项
            if (keySize >= 1) {
                final EnterpriseDataOverviewInfo.DataBean.KeyBean keyBean1 = keyList.get(0);
                if (keyBean1 != null) {
                    holder.setText3(R.id.tv_title, keyBean1.getName());
                    holder.setText3(R.id.tv_count, String.valueOf(keyBean1.getCount()));
                    holder.setOnClick(R.id.rl_layout, v -> onOverviewItemClick(keyBean1, v));
                }
            }
            //第2项
            holder.setViewVisibility(R.id.tv_three, keySize >= 2 ? View.VISIBLE : View.INVISIBLE);
            if (keySize >= 2) {
                final EnterpriseDataOverviewInfo.DataBean.KeyBean keyBean2 = keyList.get(1);
                if (keyBean2 != null) {
                    // A count of zero or below gets the gray background and a gray count. A
                    // positive count gets the selector background and a blue count; for example, 4
                    // renders as the name followed by （4) in blue.
                    holder.setBackgroundRes(R.id.tv_three, keyBean2.getCount() <= 0 ? R.color.color_gray_bg : R.drawable.ui_bg_selector_a_1);
                    final String wash = keyBean2.getCount() <= 0 ? "<font color='#666666'>（" + keyBean2.getCount() + ")</font>" : "<font color='#0081FF'>（" + keyBean2.getCount() + ")</font>";
                    holder.setHtmlContent(R.id.tv_three, keyBean2.getName() + wash);
                    holder.setOnClick(R.id.tv_three, v -> onOverviewSecondClick(keyBean2, v));
                }
            }
            //第3项
            holder.setViewVisibility(R.id.tv_four, keySize < 3 ? View.INVISIBLE : View.VISIBLE);
            if (keySize >= 3) {
                final EnterpriseDataOverviewInfo.DataBean.KeyBean keyBean3 = keyList.get(2);
                if (keyBean3 != null) {
                    holder.setBackgroundRes(R.id.tv_four, keyBean3.getCount() <= 0 ? R.color.color_gray_bg : R.drawable.ui_bg_selector_a_1);
                    final String wash = keyBean3.getCount() <= 0 ? "<font color='#666666'>（" + keyBean3.getCount() + ")</font>" : "<font color='#0081FF'>（" + keyBean3.getCount() + ")</font>";
                    holder.setHtmlContent(R.id.tv_four, keyBean3.getName() + wash);
                    holder.setOnClick(R.id.tv_four, v -> onOverviewThirdClick(keyBean3, v));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 清除所有动画
     */
    private void clearAnimations() {
        // Null checks are needed because the animations exist only after loadAnimations has run.
        if (bannerOutAnim != null) {
            bannerOutAnim.cancel();
        }
        if (bottomOutAnim != null) {
            bottomOutAnim.cancel();
        }
        mBindView.imageBadge.clearAnimation();
        mBindView.imageArrow.clearAnimation();
    }

    /**
     * Copies header fields into the fields the share view and dialogs read later, with
     * placeholders for empty values: province falls back to 地址, and person, capital and date fall
     * back to a dash. The date is reformatted only when present. The logo uses logoUrl, which
     * showHeader assigns before calling this.
     */
    private void bindHeader(CompanyInfoHeaderInfoV2.DataBean headBean) {
        //企业名称
        mBindView.labelName.setText(companyName);
        mBindView.textShapeSubtitle.setText(companyName);
        //地址
        provinceName = TextUtils.isEmpty(headBean.getProvinceName()) ? "地址" : headBean.getProvinceName();
        mBindView.labelRegion.setText(provinceName);
        //简介
        introduction = headBean.getIntroduction();
        mBindView.labelDesc.setText(Html.fromHtml("<font color='#CCCCCC'>简介：</font>" + (TextUtils.isEmpty(introduction) ? "-" : introduction)));
        //法人代表
        corporatePerson = TextUtils.isEmpty(headBean.getCorporatePerson()) ? "-" : headBean.getCorporatePerson();
        mBindView.labelNote.setText(corporatePerson);
        //注册资本
        regCapital = TextUtils.isEmpty(headBean.getRegCapital()) ? "-" : headBean.getRegCapital();
        mBindView.labelPrice.setText(regCapital);
        //注册日期
        registeredDate = TextUtils.isEmpty(headBean.getRegisteredDate()) ? "-" : DateUtil.formatDate(headBean.getRegisteredDate());
        mBindView.labelDate.setText(registeredDate);
        //Logo
        GlideUtil.loadCompanyLogo(mBindView.avatarImage, logoUrl);
        //地址详情
        if (!TextUtils.isEmpty(headBean.getAddressDetail())) {
            // The address list is replaced only when the response has a detail address. Otherwise
            // any earlier entry stays.
            addressItems.clear();
            addressItems.add(new CompanyAddressInfo.DataBean.ListBean("公司地址", headBean.getAddressDetail()));
        }
    }

    /**
     * Appends the first stock bitmap, so the list ends up as stock two, the page capture, then
     * stock one. The whole list is passed to getCombineBitmapsIntoOnlyOne.
     */
    private void combineShareBitmaps(List<Bitmap> list) {
        list.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(list, null);
    }

    /**
     * Formats the score through NumberFormatUtil with the pattern "0". It is called with 0.0 at
     * start and again after each risk score response.
     */
    private void setRiskScore(double score) {
        mBindView.labelScore.setText(NumberFormatUtil.formatDecimal(score, "0"));
    }

    /**
     * Opens an overview target after three gates: network, a non-empty href, and the child of the
     * 数据概览 permission group whose field equals fieldOfNum. With no such group or child, access is
     * allowed; a denied child opens the upgrade popup with its trigger. hrefType 0 maps href
     * through CodeUtil.getFormulaCode to one of three local pages, and unknown codes do nothing.
     * Any other hrefType opens href as a web page titled with the key name.
     */
    private void openOverviewDetail(int hrefType, String name, String href, String fieldOfNum) {
        //判断网络
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.net_work_error));
            return;
        }
        if (TextUtils.isEmpty(href)) {
            return;
        }
        //权限
        boolean permission = true;
        String trigger = "";
        final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean1 = findPermissionDetail("数据概览");
        if (bean1 != null) {
            List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> children = bean1.getChildren();
            if (children != null) {
                for (PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean : children) {
                    if (fieldOfNum.equals(bean.getField())) {
                        permission = bean.getPermission();
                        trigger = bean.getTrigger();
                        break;
                    }
                }
            }
        }
        if (!permission) {
            final Bundle bundle1 = Navigator.getInstance().getCleanBundle();
            bundle1.putString("trigger", trigger);
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle1);
            return;
        }
        if (hrefType == 0) {
            //本地页面跳转
            switch (CodeUtil.getFormulaCode(href)) {
                case 1:
                    Navigator.getInstance().startActivityWithExtra(mContext, CompanyBidWinningAchievementActivity.class, buildCompanyBundle());
                    break;
                case 2:
                    //四库一平台
                    Navigator.getInstance().startActivityWithExtra(mContext, CompanySikuAchievementActivity.class, buildCompanyBundle());
                    break;
                case 3:
                    //水利业绩
                    Navigator.getInstance().startActivityWithExtra(mContext, CompanyWaterConservancyActivity.class, buildCompanyBundle());
                    break;
                default:
                    break;
            }
        } else {
            final Bundle webPageBundle = buildCompanyBundle();
            webPageBundle.putString("path", href);
            webPageBundle.putString("title", name);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, webPageBundle);
        }
    }

    /**
     * Supplier version of bindCustomerItem. Position 6 is the more entry that onSuppliers appends
     * when the total exceeds six.
     */
    private void bindSupplierItem(RecyclerViewHolder holder, int position) {
        if (position == 6) {
            holder.setOnClick(R.id.iv_entry, this::onSupplierMoreClick);
        } else {
            final CompanySupplierInfo.DataBean.ListBean bean = supplierList.get(position);
            final ImageView ivLogo = holder.getView(R.id.iv_logo);
            GlideUtil.loadCompanyLogo(ivLogo, bean.getLogoUrl());
            holder.setText3(R.id.tv_name, bean.getSupplierName());
            holder.setText3(R.id.tv_project_count, "合作项目 " + bean.getCount() + "个");
            //万元
            final String twoAmount = NumberFormatUtil.formatAmount(bean.getAmount());
            holder.setText3(R.id.tv_amount, "总计 " + (TextUtils.isEmpty(twoAmount) ? "-" : twoAmount + "万"));
            holder.setOnClick(R.id.rl_layout, v -> onSupplierItemClick(bean, v));
        }
    }

    /**
     * Final step of a load, reached from updateHorizontalItems once all answers are in. It drops
     * the shimmer and redraws both outer lists, whose convert calls rebuild each inner strip. It
     * then refills the share view, which also enables sharing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyAllAdapters() {
        //隐藏头部加载态
        hideLoading();
        //刷新横向模块列表
        if (horizontalModuleAdapter != null) {
            horizontalModuleAdapter.notifyDataSetChanged();
        }
        //刷新模块列表
        if (moduleAdapter != null) {
            moduleAdapter.notifyDataSetChanged();
        }
        //提供分享界面数据
        fillShareView();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateHorizontalItems() {
        // Each of the five callbacks calls this method. Only a call made after every count has
        // left -1 gets past this check.
        if (overviewCount == -1 || customerCount == -1 || supplierCount == -1 || riskCount == -1 || moduleCount == -1) {
            return;
        }
        // Sections keep a fixed order and appear only for positive counts. The type number selects
        // layout, colors and inner strip in the adapters. Example: overview 2, customers 0,
        // suppliers 15 and risk 0 give sections 1, 3 and 6.
        horizontalItems.clear();
        //数据概览
        if (overviewCount > 0) {
            horizontalItems.add(new CompanyHorizontalScrollModuleConfigInfo(1, overviewCount, "数据概览"));
        }
        //客户
        if (customerCount > 0) {
            horizontalItems.add(new CompanyHorizontalScrollModuleConfigInfo(2, customerCount, "客户"));
        }
        //供应商
        if (supplierCount > 0) {
            horizontalItems.add(new CompanyHorizontalScrollModuleConfigInfo(3, supplierCount, "供应商"));
        }
        //风险信息
        if (riskCount > 0) {
            horizontalItems.add(new CompanyHorizontalScrollModuleConfigInfo(5, riskCount, "风险信息"));
        }
        //企业图谱
        horizontalItems.add(new CompanyHorizontalScrollModuleConfigInfo(6, 3, "企业图谱"));
        // True only when both strips have at least one row. It changes strip padding, customer
        // gravity and the divider under the supplier section.
        hasPartnerData = customerList.size() > 0 && supplierList.size() > 0;
        notifyAllAdapters();
    }

    /**
     * Requests storage write permission and captures the page when it is granted. A denial opens
     * the app settings screen instead of asking again.
     */
    private void requestStorageForShare() {
        PermissionUtils.createActivityRequest(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new PermissionResolveCallback() {
                    @Override
                    public void onPermissionsResolved(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                        if (allGranted) {
                            capture();
                        } else {
                            AppSettingsUtils.openAppSettings(CompanyDetailsActivity.this.getContext());
                        }
                    }
                });
    }

    /**
     * Binds the offscreen share layout from the header fields. The view is inflated once and
     * rebound on each load. shareReady is set in finally, so a bind failure still unlocks the
     * share button.
     */
    private void fillShareView() {
        try {
            if (shareView == null) {
                shareView = View.inflate(getContext(), R.layout.share_thumbnail_company_details_view, null);
            }
            final DetailPageBinding bindView = DataBindingUtil.bind(shareView);
            if (bindView == null) {
                return;
            }
            //企业LOGO
            GlideUtil.loadCompanyLogo(bindView.avatarView, logoUrl);
            //公司名称
            bindView.textOne.setText(getCompanyName());
            //简介，最多30字
            String intro = introduction;
            // Example: an 80-character introduction is cut to its first 30 characters. Shorter
            // ones pass unchanged, and an empty one shows a dash.
            if (!TextUtils.isEmpty(intro) && intro.length() > 30) {
                intro = intro.substring(0, 30);
            }
            bindView.three.setText(Html.fromHtml("<font color='#CCCCCC'>简介 </font>" + (TextUtils.isEmpty(intro) ? "-" : intro)));
            //评分
            bindView.shapeThree.setVisibility(riskScore <= 0.0 ? View.GONE : View.VISIBLE);
            bindView.shapeThree.setText("示例平台分 " + NumberFormatUtil.formatDecimal(riskScore, "0"));
            //省份
            bindView.shapeTwo.setText(provinceName);
            //法人代表
            bindView.textTwo.setText(corporatePerson);
            //注册资本
            bindView.tw.setText(regCapital);
            //注册日期
            bindView.two.setText(registeredDate);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            shareReady = true;
        }
    }

    /**
     * If storage permission is already granted, this goes straight to the request-and-capture
     * path. Otherwise it first shows an explanation dialog: confirm starts the request and close
     * only dismisses. The builder is created once and reconfigured on every show.
     */
    private void onShareClick() {
        if (PermissionUtils.isPermissionGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            requestStorageForShare();
        } else {
            if (storagePermissionDialog == null) {
                storagePermissionDialog = new CustomDialog.CustomDialogBuilder(getContext());
            }
            storagePermissionDialog
                    .setLayoutId(R.layout.dialog_storage_permission)
                    .setCancelable(true)
                    .setText(R.id.tv_title, ResourceUtils.getString2(R.string.read_phone_status_title))
                    .setText(R.id.tv_message, ResourceUtils.getString2(R.string.read_phone_status_message))
                    .setOnClickListener(R.id.tv_confirm, this::onStorageDialogConfirm)
                    .setOnClickListener(R.id.iv_close, this::onStorageDialogCancel)
                    .show();
        }
    }

    /**
     * Keeps monitorStatus, the monitor button's selected state and its label in step. 1 shows as
     * monitored and any other value as not monitored.
     */
    private void setMonitorState(int status) {
        monitorStatus = status;
        mBindView.textShapeCancel.setSelected(status == 1);
        mBindView.textShapeCancel.setText(monitorStatus == 1 ? "监控中" : "监控");
    }

    private void onStorageDialogConfirm(View v) {
        if (storagePermissionDialog != null) {
            storagePermissionDialog.dismissIfShowing();
        }
        requestStorageForShare();
    }

    private void onStorageDialogCancel(View v) {
        if (storagePermissionDialog != null) {
            storagePermissionDialog.dismissIfShowing();
        }
    }

    /**
     * Builds the outer list of sections. Type 1 uses the overview layout, type 2 the customer
     * layout, and all others the shared outer layout. Each bind sets up the inner strip for that
     * type. Types other than 1 also get a VIP badge, tab colors and a display-capped total.
     */
    private void setupHorizontalList() {
        horizontalModuleAdapter = new HeaderRecyclerAdapter<CompanyHorizontalScrollModuleConfigInfo>(getContext(), horizontalItems) {
            @Override
            public int getLayoutType(CompanyHorizontalScrollModuleConfigInfo bean, int position) {
                if (bean.getType() == 1) {
                    //数据概览
                    return R.layout.layout_horizontal_item_overview;
                }
                if (bean.getType() == 2) {
                    //客户
                    return R.layout.layout_horizontal_item_common;
                }
                return R.layout.layout_horizontal_item_outer;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean payloadsNotEmpty, CompanyHorizontalScrollModuleConfigInfo bean, int position) {
                //标题
                final TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(bean.getTitle());
                //列表
                final RecyclerView rvList = holder.getView(R.id.rv_horizontal);
                setupSectionList(rvList, bean.getType());
                //底部间隔线
                holder.setViewVisibility(R.id.view_line, hasPartnerData && bean.getType() == 3 ? View.GONE : View.VISIBLE);
                //位置
                if (bean.getType() == 2) {
                    final LinearLayout layout = holder.getView(R.id.layout_content);
                    // Customer content is bottom-aligned when both partner strips have rows and
                    // centered otherwise.
                    layout.setGravity(hasPartnerData ? Gravity.BOTTOM : Gravity.CENTER);
                }
                if (bean.getType() != 1) {
                    String trigger = null;
                    boolean show = false;
                    //客户&供应商
                    switch (bean.getType()) {
                        case 2:
                        case 3: {
                            final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean iconBean = findPermissionDetail(bean.getType() == 2 ? "客户" : "供应商");
                            if (iconBean != null) {
                                show = iconBean.getShowIcon();
                                trigger = iconBean.getTrigger();
                            }
                        }
                        break;
                        default:
                            break;
                    }
                    holder.setImageRes(R.id.iv_vip, TextFormatUtils.getVipType(trigger));
                    holder.setViewVisibility(R.id.iv_vip, show ? View.VISIBLE : View.GONE);
                    //其他
                    final LinerLayoutShape shapeLayout = holder.getView(R.id.shape_layout);
                    final TextView tvTotal = holder.getView(R.id.tv_total);
                    final TextView tvPlus = holder.getView(R.id.tv_plus);
                    //颜色
                    applyTabColors(bean.getType(), shapeLayout, tvTitle, tvTotal, tvPlus);
                    // Totals above 99 show as 99 plus a separate plus label. For example, 150
                    // shows 99 and +, while 40 shows 40 with the plus hidden.
                    tvTotal.setText(String.valueOf(Math.min(bean.getTotalCount(), 99)));
                    tvPlus.setVisibility(bean.getTotalCount() > 99 ? View.VISIBLE : View.GONE);
                    // tv_five is visible for types 2, 3 and 4 only.
                    holder.setViewVisibility(R.id.tv_five, bean.getType() == 2 || bean.getType() == 3 || bean.getType() == 4 ? View.VISIBLE : View.GONE);
                }
            }
        };
        mBindView.recyclerPrimary.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerPrimary.setAdapter(horizontalModuleAdapter);
    }

    /**
     * Linear search of the permission details by label that returns the first match. It returns
     * null when the label is empty or not found, or before permissions have loaded.
     */
    private PermissionEnterpriseDetailsInfo.DataBean.DetailsBean findPermissionDetail(String label) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        for (PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean : permissionDetails) {
            if (label.equals(bean.getLabel())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * -1 means no color resource was chosen, so types without a branch, such as 1, keep the
     * layout's own colors. Types 2 and 3 share one color pair.
     */
    private void applyTabColors(int type, LinerLayoutShape shapeLayout, TextView tvTitle, TextView tvTotal, TextView tvPlus) {
        //颜色
        int shapeColor = -1;
        int textColor = -1;
        if (type == 2 || type == 3) {
            shapeColor = R.color.tab_customer_bg;
            textColor = R.color.tab_customer_text;
        }
        if (type == 4) {
            shapeColor = R.color.tab_type_four_bg;
            textColor = R.color.tab_type_four_text;
        }
        if (type == 5) {
            shapeColor = R.color.tab_risk_bg;
            textColor = R.color.tab_risk_text;
        }
        if (type == 6) {
            shapeColor = R.color.color_gray_bg;
            textColor = R.color.tab_chart_text;
        }
        // Only the fill is skipped when shapeLayout is null. The three text colors still apply.
        if (shapeColor != -1 && shapeLayout != null) {
            shapeLayout.setSolidColor(ResourceUtils.getColor(shapeColor));
        }
        if (textColor != -1) {
            final int color = ResourceUtils.getColor(textColor);
            tvTitle.setTextColor(color);
            tvTotal.setTextColor(color);
            tvPlus.setTextColor(color);
        }
    }

    /**
     * Builds the vertical list of module groups. Each row gets a gradient header from the group's
     * first header entry, the group title, and a more link shown only for 信用行为. It also gets a VIP
     * badge from the permission entry labelled with the group name and a four-column grid of the
     * group's properties.
     */
    private void setupModuleList() {
        moduleAdapter = new HeaderRecyclerAdapter<CompanyModuleConfigInfo.DataBean>(getContext(), moduleItems) {
            @Override
            public int getLayoutType(CompanyModuleConfigInfo.DataBean bean, int position) {
                return R.layout.layout_module_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean payloadsNotEmpty, CompanyModuleConfigInfo.DataBean bean, int position) {
                //文本颜色
                final GradualChangeTextShape layoutHeader = holder.getView(R.id.layout_header);
                layoutHeader.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, R.color.header_gradient_start, R.color.header_gradient_end);
                TextFormatUtils.setGradientText(layoutHeader, R.color.gradient_text_shape_start_color, R.color.gradient_text_shape_unset_color, 1);
                //头部
                final TextView tvHeader = holder.getView(R.id.layout_header);
                final List<CompanyModuleConfigInfo.DataBean.PropertiesBean> propertiesHeaderList = bean.getHeader();
                if (propertiesHeaderList != null && propertiesHeaderList.size() > 0) {
                    layoutHeader.setText(propertiesHeaderList.get(0).getWords());
                    tvHeader.setVisibility(View.VISIBLE);
                } else {
                    tvHeader.setVisibility(View.GONE);
                }
                //标题
                holder.setText3(R.id.tv_title, bean.getGroup());
                //更多文本
                final TextView tvMore = holder.getView(R.id.tv_module_more);
                tvMore.setVisibility("信用行为".equals(bean.getGroup()) ? View.VISIBLE : View.GONE);
                tvMore.setOnClickListener(v -> onMoreClick(v));
                //图标
                boolean showIcon = false;
                String trigger = null;
                final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean iconBean = findPermissionDetail(bean.getGroup());
                if (iconBean != null) {
                    showIcon = iconBean.getShowIcon();
                    trigger = iconBean.getTrigger();
                }
                holder.setImageRes(R.id.iv_vip, TextFormatUtils.getVipType(trigger));
                holder.setViewVisibility(R.id.iv_vip, showIcon ? View.VISIBLE : View.GONE);
                //内容
                final NoScrollSwipeRecyclerView rvList = holder.getView(R.id.rv_list);
                // A null or empty property list hides the grid. A new grid adapter is created on
                // every bind.
                if (bean.getProperties() != null) {
                    if (bean.getProperties().size() > 0) {
                        rvList.setVisibility(View.VISIBLE);
                        setupPropertyGrid(rvList, bean.getProperties(), bean.getGroup());
                    } else {
                        rvList.setVisibility(View.GONE);
                    }
                } else {
                    rvList.setVisibility(View.GONE);
                }
            }

            private void onMoreClick(View v) {
                showMoreInfoDialog();
            }
        };
        mBindView.recyclerSecondary.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerSecondary.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 6.0f, -1.0f, -1));
        mBindView.recyclerSecondary.setAdapter(moduleAdapter);
    }

    /**
     * Attaches the phone popup list. Each row's layout type picks a layout: 1 is a titled header
     * with a link to the full phone list, 2 a member-center button, 3 the three certificate
     * counts. Anything else is a phone row whose number opens the dialer.
     */
    private void setupPhoneList(RecyclerView rlList) {
        if (rlList != null) {
            rlList.setLayoutManager(new LinearLayoutManager(getContext()));
            rlList.setAdapter(new HeaderRecyclerAdapter<PopupCompanyPhoneInfo>(getContext(), phoneItems) {
                @Override
                public int getLayoutType(PopupCompanyPhoneInfo bean, int position) {
                    //1更多；2会员中心；3证照列表；4手机号
                    switch (bean.getLayoutType()) {
                        case 1:
                            return R.layout.layout_more;
                        case 2:
                            return R.layout.layout_member_center;
                        case 3:
                            return R.layout.layout_certificate_list;
                        default:
                            return R.layout.layout_phone_item;
                    }
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean payloadsNotEmpty, PopupCompanyPhoneInfo bean, int position) {
                    //1更多；2会员中心；3证照列表；4手机号
                    switch (bean.getLayoutType()) {
                        case 1:
                            //更多
                            final TextView tvTitle = holder.getView(R.id.tv_title);
                            tvTitle.setText(bean.getTitle());
                            TextFormatUtils.setCompoundDrawable(tvTitle, bean.getIcon(), 1);
                            holder.setText3(R.id.tv_more, bean.getMoreText());
                            holder.setOnClick(R.id.tv_more, v -> openPhoneList(bean, v));
                            break;
                        case 2:
                            //会员中心
                            holder.setOnClick(R.id.tv_open, v -> openMemberCenter(bean, v));
                            break;
                        case 3:
                            //证照列表
                            holder.setText3(R.id.tv_card_count, "名片认证（" + bean.getCount1() + "）");
                            holder.setText3(R.id.tv_tender_count, "招标人脉（" + bean.getCount2() + "）");
                            holder.setText3(R.id.tv_annual_count, "企业年报（" + bean.getCount3() + "）");
                            break;
                        case 4:
                            //手机号
                            holder.setTextOrDash(R.id.tv_phone, bean.getPhone());
                            holder.setTextOrDash(R.id.tv_contacts, bean.getContacts());
                            holder.setOnClick(R.id.tv_phone, v -> callPhone(bean, v));
                            break;
                        default:
                            break;
                    }
                }

                // Opens the full phone list for the header row's id, passing company id and name
                // from the activity.
                private void openPhoneList(PopupCompanyPhoneInfo bean, View v) {
                    final Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId", CompanyDetailsActivity.this.getCompanyId());
                    bundle.putString("companyName", CompanyDetailsActivity.this.getCompanyName());
                    bundle.putInt("id", bean.getId());
                    Navigator.getInstance().startActivityWithExtra(CompanyDetailsActivity.this.mContext, CompanyDetailsPhoneListActivity.class, bundle);
                }

                private void openMemberCenter(PopupCompanyPhoneInfo bean, View v) {
                    final Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("path", "https://wrap.company.example/pages/memberCenter/vip");
                    bundle.putString("title", "会员中心");
                    bundle.putString("type", bean.getTrigger());
                    Navigator.getInstance().startActivityWithExtra(CompanyDetailsActivity.this.mContext, CommonAgentWeb.class, bundle);
                }

                // An empty number does nothing, so the dash that setTextOrDash shows is never
                // dialed.
                private void callPhone(PopupCompanyPhoneInfo bean, View v) {
                    if (TextUtils.isEmpty(bean.getPhone())) {
                        return;
                    }
                    PhoneUtils.openDialer(CompanyDetailsActivity.this, bean.getPhone());
                }
            });
        }
    }

    /**
     * Attaches the address popup list, one row per entry in addressItems. Tapping a value copies
     * it unless it is empty.
     */
    private void setupAddressList(RecyclerView rlList) {
        if (rlList != null) {
            rlList.setLayoutManager(new LinearLayoutManager(getContext()));
            rlList.setAdapter(new HeaderRecyclerAdapter<CompanyAddressInfo.DataBean.ListBean>(getContext(), addressItems) {
                @Override
                public int getLayoutType(CompanyAddressInfo.DataBean.ListBean bean, int position) {
                    return R.layout.layout_address_list;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean payloadsNotEmpty, CompanyAddressInfo.DataBean.ListBean bean, int position) {
                    holder.setHtmlContent(R.id.tv_value, bean.getValue());
                    holder.setHtmlContent(R.id.tv_label, bean.getName());
                    holder.setOnClick(R.id.tv_value, v -> copyAddress(bean, v));
                }

                private void copyAddress(CompanyAddressInfo.DataBean.ListBean bean, View v) {
                    if (TextUtils.isEmpty(bean.getValue())) {
                        return;
                    }
                    ClipboardUtils.copyText(bean.getValue());
                }
            });
        }
    }

    /**
     * Sets up the inner strip for one section type. The adapter has no data list;
     * setFixedItemCount sets its size, and each cell is bound by position from the activity's
     * lists. Types 1, 2, 3 and 5 use the overview, customer, supplier and risk lists, and type 6
     * has three chart cells. Any other type falls back to six cells.
     */
    private void setupSectionList(RecyclerView rv, int sectionType) {
        if (rv == null) {
            return;
        }
        //不能多次设置，否则会重复添加间隔
        if (rv.getItemDecorationCount() == 0) {
            // With partner data, the customer strip gets 0 as the last padding argument and other
            // strips get 6. Without partner data, every strip gets 6.
            if (hasPartnerData) {
                final PaddingItemDecoration spacingItemDecoration = new PaddingItemDecoration(0.0f, 4.0f, 6.0f, 0.0f, 6,
                        sectionType == 2 ? 0 : 6);
                rv.addItemDecoration(spacingItemDecoration);
            } else {
                rv.addItemDecoration(new PaddingItemDecoration(0.0f, 4.0f, 6.0f, 0.0f, 6, 6));
            }
        }
        // A new layout manager and adapter are set on every bind, so reused rows follow the
        // current lists.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        //获取条目数量
        int quickInSize = 6;
        if (sectionType == 1) {
            //数据概览
            quickInSize = overviewList.size();
        } else if (sectionType == 2) {
            //客户
            quickInSize = customerList.size();
        } else if (sectionType == 3) {
            //供应商
            quickInSize = supplierList.size();
        } else if (sectionType == 5) {
            //风险信息
            quickInSize = riskList.size();
        } else if (sectionType == 6) {
            //企业图谱
            quickInSize = 3;
        }
        //适配器
        final HeaderRecyclerAdapter<String> adapter = new HeaderRecyclerAdapter<String>(getContext(), null) {
            @Override
            public int getLayoutType(String bean, int position) {
                // Customer and supplier strips switch to the portal layout at position 6, the
                // placeholder appended by onCustomers and onSuppliers.
                if (sectionType == 1) {
                    //数据概览
                    return R.layout.layout_overview_item;
                } else if (sectionType == 2 || sectionType == 3) {
                    //客户 || 供应商
                    return position == 6 ? R.layout.layout_portal : R.layout.layout_customer_item;
                } else if (sectionType == 4) {
                    // Type 4 puts its portal cell at position 5 instead.
                    return position == 5 ? R.layout.layout_portal : R.layout.layout_common_item;
                } else if (sectionType == 5) {
                    //风险信息
                    return R.layout.layout_item_risk;
                } else if (sectionType == 6) {
                    //企业图谱
                    return R.layout.layout_chart_item;
                }
                return -1;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean payloadsNotEmpty, String bean, int position) {
                if (sectionType == 1) {
                    //数据概览
                    bindOverviewItem(holder, position);
                }
                if (sectionType == 2) {
                    //客户
                    bindCustomerItem(holder, position);
                }
                if (sectionType == 3) {
                    //供应商
                    bindSupplierItem(holder, position);
                }
                if (sectionType == 5) {
                    //风险信息
                    bindRiskItem(holder, position);
                }
                if (sectionType == 6) {
                    //企业图谱
                    bindChartItem(holder, position);
                }
            }
        };
        // The cell count is the list size when the strip is set up. For example, six customers
        // plus the more entry give 7.
        adapter.setFixedItemCount(quickInSize);
        rv.setAdapter(adapter);
    }

    /**
     * Builds a four-column grid of one group's properties. Each tap passes through data, link and
     * permission checks before a web or local page opens.
     */
    private void setupPropertyGrid(NoScrollSwipeRecyclerView rv, List<CompanyModuleConfigInfo.DataBean.PropertiesBean> data, String group) {
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setAdapter(new HeaderRecyclerAdapter<CompanyModuleConfigInfo.DataBean.PropertiesBean>(getContext(), data) {
            @Override
            public int getLayoutType(CompanyModuleConfigInfo.DataBean.PropertiesBean bean, int position) {
                return R.layout.layout_trains_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean payloadsNotEmpty, CompanyModuleConfigInfo.DataBean.PropertiesBean bean, int position) {
                //左侧间隔（每行第一个不显示）
                holder.setViewVisibility(R.id.left_space_layout, position % 4 == 0 ? View.GONE : View.VISIBLE);
                //文本
                final TextView tvText = holder.getView(R.id.tv_label);
                tvText.setText(bean.getWords());
                //当前是否具有权限
                bindPermissionIcon(holder, group, bean.getField());
                //数量
                final TextView tvCount = holder.getView(R.id.tv_count);
                // -1 shows an empty count. Any other value, including 0, is shown.
                tvCount.setText(String.valueOf(bean.getCount() == -1 ? "" : bean.getCount()));
                //图标
                final ImageView ivIcon = holder.getView(R.id.iv_icon);
                final String url;
                final String tvColor;
                final String tvCountColor;
                // A count of 0 switches both texts and the icon to the no-data variants. Otherwise
                // the label is dark gray and the count uses the item's color. Empty color strings
                // leave the default text color.
                if (bean.getCount() == 0) {
                    //没有数据
                    url = bean.getNoDataIcon();
                    tvColor = bean.getNoDataColor();
                    tvCountColor = bean.getNoDataColor();
                } else {
                    //有数据
                    url = bean.getIcon();
                    tvCountColor = bean.getColor();
                    tvColor = "#333333";
                }
                if (!TextUtils.isEmpty(tvColor)) {
                    tvText.setTextColor(Color.parseColor(tvColor));
                }
                if (!TextUtils.isEmpty(tvCountColor)) {
                    tvCount.setTextColor(Color.parseColor(tvCountColor));
                }
                // Loaded through the application context with disk caching off, and
                // icon_tell_empty as both placeholder and error image.
                Glide.with(BaseApplication.getInstance().getApplicationContext())
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_tell_empty))
                        .error(R.mipmap.icon_tell_empty)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivIcon);
                //背景
                holder.setBackgroundRes(R.id.shape_items, bean.getCount() == 0 ? R.color.color_page_bg : R.drawable.ui_bg_selector_a_2);
                //点击事件
                holder.setOnClick(R.id.shape_items, v -> onItemClick(bean, group, v));
            }

            // Checks run in order: company id present, network up, count not 0, hrefType not -1,
            // path non-empty. Each failure shows a toast and stops. hrefType 1 opens the path as a
            // web page. Any other value resolves a local page type, where -2 means no page.
            // Navigation happens only when checkPermission allows it, and that method handles the
            // denied case itself.
            private void onItemClick(CompanyModuleConfigInfo.DataBean.PropertiesBean bean, String group, View v) {
                if (TextUtils.isEmpty(CompanyDetailsActivity.this.getCompanyId())) {
                    CompanyDetailsActivity.this.showToast("缺少企业Id参数");
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(CompanyDetailsActivity.this.getContext())) {
                    CompanyDetailsActivity.this.showToast(ResourceUtils.getString2(R.string.net_work_error));
                    return;
                }
                //是否存在数据
                if (bean.getCount() == 0) {
                    CompanyDetailsActivity.this.showToast(bean.getNoDataMsg());
                    return;
                }
                //跳转
                if (bean.getHrefType() == -1) {
                    CompanyDetailsActivity.this.showToast(bean.getNoDataMsg());
                    return;
                }
                final String path = bean.getHerf();
                if (TextUtils.isEmpty(path)) {
                    CompanyDetailsActivity.this.showToast(bean.getNoDataMsg());
                    return;
                }
                //1网页跳转，其他本地页面跳转
                if (bean.getHrefType() == 1) {
                    if (checkPermission(group, bean.getField())) {
                        final Bundle bundle = buildCompanyBundle();
                        bundle.putString("path", path);
                        bundle.putString("title", bean.getWords());
                        Navigator.getInstance().startActivityWithExtra(CompanyDetailsActivity.this.mContext, CommonAgentWeb.class, bundle);
                    }
                } else {
                    // -1 marks an unresolved type. The code from CodeUtil.getPlatformCode is
                    // stored on the bean, so later taps skip the lookup.
                    if (bean.getLocalPageType() == -1) {
                        bean.setLocalPageType(CodeUtil.getPlatformCode(path));
                    }
                    if (bean.getLocalPageType() == -2) {
                        CompanyDetailsActivity.this.showToast(bean.getNoDataMsg());
                        return;
                    }
                    if (checkPermission(group, bean.getField())) {
                        openDetailByType(bean.getLocalPageType(), bean.getWords(), bean.getWordsParam(), bean.getNoDataMsg());
                    }
                }
            }
        });
    }

    /**
     * Shows the VIP badge for one property. The group entry on its own matters only for 资质资格,
     * which defaults to a badge with trigger VIP. A child whose field matches once V1 is removed
     * then overrides both values; for example, a child field countV1 matches property field count.
     */
    private void bindPermissionIcon(RecyclerViewHolder holder, String group, String field) {
        boolean showIcon = false;
        String trigger = "";
        final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean = findPermissionDetail(group);
        if (bean != null) {
            if ("资质资格".equals(group)) {
                showIcon = true;
                trigger = "VIP";
            }
            List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> children = bean.getChildren();
            if (children != null) {
                String replace;
                for (PermissionEnterpriseDetailsInfo.DataBean.DetailsBean childrenBean : children) {
                    replace = childrenBean.getField();
                    if (!TextUtils.isEmpty(replace) && replace.contains("V1")) {
                        replace = replace.replace("V1", "");
                    }
                    if (field.equals(replace)) {
                        showIcon = childrenBean.getShowIcon();
                        trigger = childrenBean.getTrigger();
                        break;
                    }
                }
            }
        }
        holder.setImageRes(R.id.iv_vip, TextFormatUtils.getVipType(trigger));
        holder.setViewVisibility(R.id.iv_vip, showIcon ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns whether the property may open and, when it may not, navigates to an upgrade page.
     * Access defaults to allowed, and the group-level permission applies only to 资质资格. A matching
     * child, compared after V1 is removed, overrides that value. A denial opens the member-center
     * web page when the group shows an icon, and the upgrade popup otherwise, both with the
     * child's trigger.
     */
    private boolean checkPermission(String group, String field) {
        boolean permission = true;
        boolean showIcon = false;
        String trigger = "";
        PermissionEnterpriseDetailsInfo.DataBean.DetailsBean iconBean = findPermissionDetail(group);
        if (iconBean != null) {
            if ("资质资格".equals(group)) {
                permission = iconBean.getPermission();
            }
            showIcon = iconBean.getShowIcon();
            List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> children = iconBean.getChildren();
            if (children != null) {
                String replace;
                for (PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean : children) {
                    replace = bean.getField();
                    if (!TextUtils.isEmpty(replace) && replace.contains("V1")) {
                        replace = replace.replace("V1", "");
                    }
                    if (field.equals(replace)) {
                        permission = bean.getPermission();
                        trigger = bean.getTrigger();
                        break;
                    }
                }
            }
        }
        if (!permission) {
            final Bundle bundle = Navigator.getInstance().getCleanBundle();
            if (showIcon) {
                bundle.putString("path", "https://wrap.company.example/pages/memberCenter/vip");
                bundle.putString("title", "会员中心");
                bundle.putString("type", trigger);
                Navigator.getInstance().startActivityWithExtra(getContext(), CommonAgentWeb.class, bundle);
            } else {
                bundle.putString("trigger", trigger);
                Navigator.getInstance().startActivityWithExtra(getContext(), UserUpgradeVIPPopupActivity.class, bundle);
            }
        }
        return permission;
    }

    /**
     * 按本地页面类型跳转
     *
     * @param type 页面类型
     */
    private void openDetailByType(int type, String words, String wordsParam, String noDataMsg) {
        // Every target gets the common company extras. Type 11 shows the more-info dialog. Type -3
        // opens the qualification page only when wordsParam is non-empty. Types not listed, such
        // as 9, do nothing.
        final Bundle bundle = buildCompanyBundle();
        switch (type) {
            case 1:
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyBidWinningAchievementActivity.class, bundle);
                break;
            case 2:
                // 四库信息
                Navigator.getInstance().startActivityWithExtra(mContext, CompanySikuAchievementActivity.class, bundle);
                break;
            case 3:
                // 水利业绩信息
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyWaterConservancyActivity.class, bundle);
                break;
            case 4:
                // 公路业绩信息
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyHighwayAchievementActivity.class, bundle);
                break;
            case 5:
                // 江西住建云信息
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyJiangxiZhujianyunActivity.class, bundle);
                break;
            case 6:
                // 省级一体化信息
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyProvincialIntegrationActivity.class, bundle);
                break;
            case 7:
                // 安许证信息
                bundle.putString("source", "enterprise");
                Navigator.getInstance().startActivityWithExtra(mContext, SafetyPermitDetailsActivityV2.class, bundle);
                break;
            case 8:
                // 备案地区
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyFilingAreaActivityV2.class, bundle);
                break;
            case 10:
                //中标快讯新闻
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyWinningBidExpressNewsActivity.class, bundle);
                break;
            case 11:
                //更多信息提示
                showMoreInfoDialog();
                break;
            case -3:
                if (TextUtils.isEmpty(wordsParam)) {
                    showToast(noDataMsg);
                    return;
                }
                bundle.putString("source", "enterprise");
                bundle.putString("title", words);
                bundle.putString("categoryName", wordsParam);
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyQualificationActivityV2.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * position indexes riskList directly, which matches the strip size set from that list. Empty
     * names and descriptions show a dash, and descriptions are converted to half-width characters
     * first.
     */
    private void bindRiskItem(RecyclerViewHolder holder, int position) {
        final CompanyRiskInfoInfo.DataBean item = riskList.get(position);
        holder.setTextOrDash(R.id.tv_title, item.getName());
        holder.setTextOrDash(R.id.tv_count, String.valueOf(item.getCount()));
        holder.setTextOrDash(R.id.tv_desc, TextFormatUtils.toHalfWidth(item.getDescribe()));
        holder.setOnClick(R.id.rl_layout, v -> onRiskItemClick(item, v));
    }

    /**
     * Cells 0 to 2 are equity penetration, structure and chain chart. Any other position gets no
     * image and an empty title.
     */
    private void bindChartItem(RecyclerViewHolder holder, int position) {
        int resId = -1;
        String title = "";
        if (position == 0) {
            //股权穿透
            resId = R.mipmap.ck_sel_w_0;
            title = "股权穿透";
        }
        if (position == 1) {
            //企业构架
            resId = R.mipmap.ck_sel_w_1;
            title = "企业构架";
        }
        if (position == 2) {
            //企业链图
            resId = R.mipmap.ck_sel_w_2;
            title = "企业链图";
        }
        if (resId != -1) {
            holder.setImageRes(R.id.iv_chart, resId);
        }
        holder.setText3(R.id.tv_chart_title, title);
        holder.setOnClick(R.id.rl_layout, v -> onChartItemClick(position, v));
    }

    /**
     * Runs on the UI thread after the executor hop. It builds both outer adapters and reports any
     * setup failure. It shuts the executor down in every case, since the executor is used once,
     * then starts a full load from the permission request.
     */
    private void initAdaptersAndLoad() {
        try {
            // 横向模块
            setupHorizontalList();
            // 模块列表
            setupModuleList();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=适配器=", e);
        } finally {
            if (executor != null) executor.shutdown();
        }
        loadPageData(true);
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        //弹出界面
        if (storagePermissionDialog != null) {
            storagePermissionDialog.dismiss();
        }
        if (addressDialog != null) {
            addressDialog.reset();
        }
        if (phoneDialog != null) {
            phoneDialog.reset();
        }
        if (sharePopup != null) {
            sharePopup.release();
        }
        if (moreInfoDialog != null) {
            moreInfoDialog.dismiss();
        }
        if (introDialog != null) {
            introDialog.dismiss();
        }
        // References are cleared after dismissing, so the next show call builds a fresh popup.
        introDialog = null;
        storagePermissionDialog = null;
        addressDialog = null;
        phoneDialog = null;
        sharePopup = null;
        moreInfoDialog = null;
    }

    /**
     * Empty text is skipped, so the clipboard keeps its earlier content.
     */
    private void copyText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardUtils.copyText(text);
    }

    /**
     * All three chart cells need eid. Each opens the chart web view with eid, a chart path and a
     * title, and the chain chart also passes type 1. Without eid, a toast specific to the cell is
     * shown.
     */
    private void onChartItemClick(int position, View v) {
        final Bundle bundle = Navigator.getInstance().getCleanBundle();
        //股权穿透
        if (position == 0) {
            if (TextUtils.isEmpty(eid)) {
                showToast("暂无股权穿透详情");
            } else {
                bundle.putString("eid", eid);
                bundle.putString("path", "https://ent-m-web.qixin.com/third-login?tenant=TENANT_ID&returnUrl=/enterprise/charts/equity-investment/equity");
                bundle.putString("title", "股权穿透");
                Navigator.getInstance().startActivityWithExtra(mContext, EnterpriseMapWebViewActivity.class, bundle);
            }
        }
        //企业构架
        if (position == 1) {
            if (TextUtils.isEmpty(eid)) {
                showToast("暂无企业架构详情");
            } else {
                bundle.putString("eid", eid);
                bundle.putString("path", "https://ent-m-web.qixin.com/third-login?tenant=TENANT_ID&returnUrl=/enterprise/charts/structure");
                bundle.putString("title", "企业架构");
                Navigator.getInstance().startActivityWithExtra(mContext, EnterpriseMapWebViewActivity.class, bundle);
            }
        }
        //企业链图
        if (position == 2) {
            if (TextUtils.isEmpty(eid)) {
                showToast("暂无企业链图详情");
            } else {
                bundle.putString("eid", eid);
                bundle.putString("path", "https://ent-m-web.qixin.com/third-login?tenant=TENANT_ID&returnUrl=/enterprise/charts/network");
                bundle.putString("title", "企业链图");
                bundle.putInt("type", 1);
                Navigator.getInstance().startActivityWithExtra(mContext, EnterpriseMapWebViewActivity.class, bundle);
            }
        }
    }

    /**
     * The loading flag makes hide and show idempotent, so repeated calls within a load neither
     * restart nor stop the shimmer twice.
     */
    private void hideLoading() {
        if (!loading) {
            return;
        }
        loading = false;
        mBindView.shimmerLoading.stopShimmer();
        mBindView.shimmerLoading.hideShimmer();
        mBindView.shimmerLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        if (loading) return;
        loading = true;
        mBindView.shimmerLoading.setVisibility(View.VISIBLE);
        mBindView.shimmerLoading.startShimmer();
        mBindView.shimmerLoading.showShimmer(true);
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private boolean onCompanyNameLongClick(View v) {
        copyText(companyName);
        return true;
    }

    /**
     * Attached to the title-bar subtitle; it copies the company name as well.
     */
    private boolean onIntroLongClick(View v) {
        copyText(companyName);
        return true;
    }

    /**
     * Flag 1 tells showPermission to continue into loadPageData(false) when the permissions
     * arrive.
     */
    private void requestBasicInfo() {
        mPresenter.loadPermission(1);
    }

    /**
     * Retry from the error view restarts from the permission request, and only when a network is
     * available.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.net_work_error));
            return;
        }
        loadPageData(true);
    }

    private void onCustomerEntryClick(CompanyCustomerInfo.DataBean.ListBean bean, View v) {
        openCustomerPage(2, bean);
    }

    /**
     * Gates on network and on the group-level 客户 permission entry; a denial opens the
     * member-center page with its trigger. Type 1 opens the full customer list. Type 2 opens one
     * partner's cooperation record, passing the supplier id as companyId and the purchaser id
     * separately. bean is read only for type 2.
     */
    private void openCustomerPage(int type, CompanyCustomerInfo.DataBean.ListBean bean) {
        //判断网络
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.net_work_error));
            return;
        }
        //权限
        boolean permission = true;
        String trigger = "";
        final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean1 = findPermissionDetail("客户");
        if (bean1 != null) {
            permission = bean1.getPermission();
            trigger = bean1.getTrigger();
        }
        if (!permission) {
            final Bundle bundle1 = Navigator.getInstance().getCleanBundle();
            bundle1.putString("path", "https://wrap.company.example/pages/memberCenter/vip");
            bundle1.putString("title", "会员中心");
            bundle1.putString("type", trigger);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle1);
            return;
        }
        //type=1：客户列表 ， type=2：客户详情
        if (type == 1) {
            //跳转更多
            final Bundle customerListBundle = buildCompanyBundle();
            customerListBundle.putString("path", "https://wrap.company.example/pages/businessInformation/customerv2/list");
            customerListBundle.putString("title", "客户");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, customerListBundle);
        } else if (type == 2) {
            final Bundle customerDetailBundle = Navigator.getInstance().getCleanBundle();
            //供应商id
            customerDetailBundle.putString("companyId", String.valueOf(bean.getSupplierId()));
            customerDetailBundle.putString("path", "https://wrap.company.example/pages/businessInformation/customerv2/detail");
            customerDetailBundle.putString("purchaserId", String.valueOf(bean.getPurchaserId()));
            customerDetailBundle.putString("title", "客户合作记录");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, customerDetailBundle);
        }
    }

    /**
     * null is passed because openCustomerPage reads the bean only for type 2.
     */
    private void onCustomerMoreClick(View v) {
        openCustomerPage(1, null);
    }

    /**
     * All three overview taps share one rule: a count of zero or less shows a no-data toast, and
     * anything else goes through openOverviewDetail.
     */
    private void onOverviewItemClick(EnterpriseDataOverviewInfo.DataBean.KeyBean bean, View v) {
        if (bean.getCount() <= 0) {
            showToast("暂无数据");
            return;
        }
        openOverviewDetail(bean.getHrefType(), bean.getName(), bean.getHerf(), bean.getFieldOfNum());
    }

    private void onOverviewSecondClick(EnterpriseDataOverviewInfo.DataBean.KeyBean bean, View v) {
        if (bean.getCount() <= 0) {
            showToast("暂无数据");
            return;
        }
        openOverviewDetail(bean.getHrefType(), bean.getName(), bean.getHerf(), bean.getFieldOfNum());
    }

    private void onOverviewThirdClick(EnterpriseDataOverviewInfo.DataBean.KeyBean bean, View v) {
        if (bean.getCount() <= 0) {
            showToast("暂无数据");
            return;
        }
        openOverviewDetail(bean.getHrefType(), bean.getName(), bean.getHerf(), bean.getFieldOfNum());
    }

    /**
     * An empty href ignores the tap. A non-empty user type opens the upgrade popup with it as
     * trigger. Otherwise the href opens in the web page.
     */
    private void onRiskItemClick(CompanyRiskInfoInfo.DataBean bean, View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.net_work_error));
            return;
        }
        if (TextUtils.isEmpty(bean.getHerf())) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getUserType())) {
            final Bundle bundle1 = Navigator.getInstance().getCleanBundle();
            bundle1.putString("trigger", bean.getUserType());
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle1);
        } else {
            final Bundle riskPageBundle = buildCompanyBundle();
            riskPageBundle.putString("path", bean.getHerf());
            riskPageBundle.putString("title", bean.getName());
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, riskPageBundle);
        }
    }

    private void onSupplierMoreClick(View v) {
        openSupplierPage(1, null);
    }

    private void onSupplierItemClick(CompanySupplierInfo.DataBean.ListBean bean, View v) {
        openSupplierPage(2, bean);
    }

    /**
     * Same gating as openCustomerPage, using the 供应商 entry. The supplier detail passes supplierId
     * as projectUnitId and purchaserId as companyId.
     */
    private void openSupplierPage(int type, CompanySupplierInfo.DataBean.ListBean bean) {
        //判断网络
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.net_work_error));
            return;
        }
        //权限
        boolean permission = true;
        String trigger = "";
        final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean bean1 = findPermissionDetail("供应商");
        if (bean1 != null) {
            permission = bean1.getPermission();
            trigger = bean1.getTrigger();
        }
        if (!permission) {
            final Bundle bundle1 = Navigator.getInstance().getCleanBundle();
            bundle1.putString("path", "https://wrap.company.example/pages/memberCenter/vip");
            bundle1.putString("title", "会员中心");
            bundle1.putString("type", trigger);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle1);
            return;
        }
        //type=1：供应商列表 ， type=2：供应商详情
        if (type == 1) {
            //跳转更多
            final Bundle supplierListBundle = buildCompanyBundle();
            supplierListBundle.putString("path", "https://wrap.company.example/pages/businessInformation/supplierv2/list");
            supplierListBundle.putString("title", "供应商");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, supplierListBundle);
        } else if (type == 2) {
            final Bundle supplierDetailBundle = Navigator.getInstance().getCleanBundle();
            supplierDetailBundle.putString("path", "https://wrap.company.example/pages/businessInformation/supplierv2/detail");
            supplierDetailBundle.putString("projectUnitId", String.valueOf(bean.getSupplierId()));
            supplierDetailBundle.putString("companyId", String.valueOf(bean.getPurchaserId()));
            supplierDetailBundle.putString("title", "供应商合作记录");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, supplierDetailBundle);
        }
    }

    /**
     * Once dismissed, the tip stays hidden for the life of the activity. The handler's first batch
     * also stops asking for its popup status.
     */
    private void hideMonitorTip() {
        if (tipDismissed) {
            return;
        }
        tipDismissed = true;
        mBindView.layoutMiddle.setVisibility(View.GONE);
    }

    /**
     * The builder is reused. Each call reapplies the layout, the HTML message and the close
     * listener before showing.
     */
    private void showMoreInfoDialog() {
        if (moreInfoDialog == null) {
            moreInfoDialog = new CustomDialog.CustomDialogBuilder(getContext());
        }
        moreInfoDialog
                .setLayoutId(R.layout.dialog_more_info)
                .setCancelable(true)
                .setText(R.id.tv_message, "更多信息前往<br/><font color='#3D3D3D'><b>www.company.example</b></font> 查看")
                .setOnClickListener(R.id.iv_close, this::onMoreInfoCloseClick)
                .setPercentSize(-1.0f, -1.0f)
                .show();
    }

    private void onMoreInfoCloseClick(View v) {
        if (moreInfoDialog != null) {
            moreInfoDialog.dismissIfShowing();
        }
    }

    /**
     * 头部按钮动画
     */
    private void loadAnimations() {
        // All four animations are loaded here. The home state then plays with a 10 ms duration, so
        // the initial state appears almost at once.
        bannerOutAnim = AnimationUtils.loadAnimation(this, R.anim.banner_button_out);
        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.mine_button_out);
        bannerInAnim = AnimationUtils.loadAnimation(this, R.anim.banner_button_in);
        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.mine_button_in);
        showHomeTopButton(10L);
    }

    /**
     * Switches the top button to go-home mode. The in animations are reused with the given
     * duration: 10 ms at start and 300 ms when scrolling back up.
     */
    private void showHomeTopButton(long duration) {
        topButtonMode = TOP_ONE_HOME;
        mBindView.textShapeAction.setText("首页");
        bannerInAnim.setDuration(duration);
        bottomInAnim.setDuration(duration);
        mBindView.imageBadge.startAnimation(bannerInAnim);
        mBindView.imageArrow.startAnimation(bottomInAnim);
    }

    /**
     * Switches to back-to-top mode, using the out animations at their resource durations.
     */
    private void showBackToTop() {
        topButtonMode = TOP_TWO_UP;
        mBindView.textShapeAction.setText("回顶部");
        mBindView.imageBadge.startAnimation(bannerOutAnim);
        mBindView.imageArrow.startAnimation(bottomOutAnim);
    }

    /**
     * CLEAR_TOP closes the activities above an existing main screen in the task instead of
     * stacking a new one.
     */
    private void openHome() {
        final Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * Transparent header showing the fixed page title, used while the scroll is under 118 px.
     */
    private void hideTitleBar() {
        titleMode = TITLE_TRANSPARENT;
        mBindView.shapeHeader.setBackground(ResourceUtils.getDrawable(R.color.color_transparent));
        mBindView.textShapeSubtitle.setVisibility(View.GONE);
        mBindView.textShapeTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Opaque header that shows the company name in place of the page title.
     */
    private void showTitleBar() {
        titleMode = TITLE_SHOWN;
        mBindView.shapeHeader.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_bg));
        mBindView.textShapeSubtitle.setVisibility(View.VISIBLE);
        mBindView.textShapeTitle.setVisibility(View.GONE);
    }

    /**
     * 显示加入监控后的提示层，3秒后隐藏
     */
    private void showTemporaryTip() {
        mBindView.layoutExtra.setVisibility(View.VISIBLE);
        final Message msg = Message.obtain();
        msg.what = MSG_TIP;
        // The handler hides the layer on MSG_TIP and skips it if the activity is finishing.
        uiHandler.sendMessageDelayed(msg, 3000L);
    }

    /**
     * 显示监控提示层，3秒后隐藏
     */
    private void showMonitorTip() {
        mBindView.layoutMiddle.setVisibility(View.VISIBLE);
        final Message msg = Message.obtain();
        msg.what = MSG_HIDE_MONITOR_TIP;
        // The handler hides the tip through hideMonitorTip, which also marks it dismissed.
        uiHandler.sendMessageDelayed(msg, 3000L);
    }

    /**
     * Called from onResume. A user role that differs from the last check, or a change event for
     * this company received while away, triggers one full reload. The flag is cleared before
     * loading, so another resume does not repeat it.
     */
    private void refreshMonitorIfChanged() {
        //用户角色变化或收到企业变更通知时重新加载
        try {
            int role = UserSession.getUserRole();
            if (lastVersion != role) {
                lastVersion = role;
                needsReload = true;
            }
            if (needsReload) {
                needsReload = false;
                loadPageData(true);
            }
        } catch (Exception e) {
            CrashReporter.reportException("公司详情-验证是否重新加载数据", e);
        }
    }

    /**
     * Runs on the executor thread and posts adapter setup back to the UI thread.
     */
    private void initAfterBackground() {
        runOnUiThread(() -> initAdaptersAndLoad());
    }

    /**
     * Captures the whole scroll content. On success, the bitmap is placed between two stock
     * bitmaps and combined, and an error while building the list discards it. Capture errors are
     * reported.
     */
    private void capture() {
        final BitmapCallback callback = new BitmapCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(CompanyDetailsActivity.this.getContext().getClass().getSimpleName() + "=生成截图=", e);
                }
            }

            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap != null) {
                    final List<Bitmap> combineBitmaps = new ArrayList<>();
                    try {
                        combineBitmaps.add(ScreenshotUtil.getDefaultBitmapTwo());
                        combineBitmaps.add(bitmap);
                        combineShareBitmaps(combineBitmaps);
                    } catch (Exception e) {
                        combineBitmaps.clear();
                    }
                }
            }
        };
        ScreenshotUtil.captureScrollView(mBindView.scrollContent, callback);
    }

    /**
     * Does nothing without an introduction. The first call builds the dialog with title, HTML
     * content, copy and close buttons, then shows it. Later calls only show it again.
     */
    private void showIntroDialog() {
        if (TextUtils.isEmpty(introduction)) {
            return;
        }
        if (introDialog == null) {
            final View introView = View.inflate(getContext(), R.layout.dialog_company_info, null);
            introView.findViewById(R.id.rl_layout).setOnClickListener(this::onIntroConfirmClick);
            introView.findViewById(R.id.iv_intro_close).setOnClickListener(this::onIntroCancelClick);
            final TextView tvTitle = introView.findViewById(R.id.tv_name);
            final TextView tvContent = introView.findViewById(R.id.tv_content);
            tvTitle.setText(TextUtils.isEmpty(companyName) ? "-" : Html.fromHtml(companyName));
            tvContent.setText(!TextUtils.isEmpty(introduction) ? Html.fromHtml(TextFormatUtils.toHalfWidth(introduction)) : "-");
            introView.findViewById(R.id.tv_copy).setOnClickListener(this::onIntroCopyClick);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(introView);
            if (builder != null) {
                introDialog = builder.create();
                final Window window = introDialog.getWindow();
                if (window != null) {
                    //去除默认背景色
                    window.setDimAmount(0.3f);
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.color_transparent));
                    window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.color_transparent));
                }
                // Width and gravity are set after show(), once the dialog window is in place. For
                // example, a 1080 px screen gives a 1026 px dialog.
                introDialog.show();
                if (window != null) {
                    try {
                        final WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes == null) {
                            return;
                        }
                        attributes.width = (int) (screenWidth * 0.95);
                        attributes.gravity = Gravity.CENTER;
                        window.setAttributes(attributes);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                }
            }
        } else {
            introDialog.show();
        }
    }

    private void onIntroConfirmClick(View v) {
        dismissIntroDialog();
    }

    private void onIntroCopyClick(View v) {
        ClipboardUtils.copyText(introduction);
        showToast("复制成功");
        dismissIntroDialog();
    }

    /**
     * Public, and does nothing before the dialog exists.
     */
    public void dismissIntroDialog() {
        if (introDialog != null) {
            introDialog.dismiss();
        }
    }

    private void onIntroCancelClick(View v) {
        dismissIntroDialog();
    }

    /**
     * Flag 1 is sent after adding a monitor and 2 after cancelling. The event carries the company
     * id.
     */
    private void postMonitorEvent(int flag) {
        EventBus.getDefault().post(new MonitorEventMessageV2(flag, getCompanyId()));
    }

    /**
     * This activity is registered itself, so the posted event reaches its own onEvent and sets
     * needsReload. Clearing the flag right after stops the page from reloading itself on its next
     * resume.
     */
    private void postCompanyChangedEvent() {
        EventBus.getDefault().post(new CompanyMessageEvent(1, companyId));
        //防止多次刷新界面
        needsReload = false;
    }

    /**
     * Entry point for every load. With requestWeb true it only refreshes permissions, whose
     * callback returns here with false. With false it resets the five counts so
     * updateHorizontalItems waits for fresh answers, requests the header, and queues the other
     * requests through the handler. It does nothing before the view binding exists.
     */
    private void loadPageData(boolean requestWeb) {
        if (mBindView == null) {
            return;
        }
        pageIndex = 1;
        shareReady = false;
        mBindView.orderedList.setStateType(StateType.FIRST);
        if (requestWeb) {
            //请求权限，返回后再加载
            requestBasicInfo();
        } else {
            //各接口数量重置为尚未返回
            overviewCount = -1;
            customerCount = -1;
            supplierCount = -1;
            riskCount = -1;
            moduleCount = -1;
            //请求头部信息
            mPresenter.loadHeaderInfo();
            refreshAllData();
        }
    }

    /**
     * Shows the shimmer and posts MSG_ALL_ADAPTER_DATA, so the requests start on a later turn of
     * the main looper.
     */
    private void refreshAllData() {
        showLoading();
        Message msg = Message.obtain();
        msg.what = MSG_ALL_ADAPTER_DATA;
        uiHandler.sendMessage(msg);
    }

    @Override
    protected CompanyDetailPresenter getMPresenter() {
        return new CompanyDetailPresenter(this);
    }

    /**
     * Registers for events and reads companyId from the actionBundleFlag bundle of the intent. It
     * records the user role for onResume's comparison and the screen width for the intro dialog.
     * It also hides the bottom bars until a header arrives and starts the top-button animation.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        CrashReport.setUserSceneTag(mContext, 146030);
        EventBus.getDefault().register(this);
        //查询是否存在补丁
        try {
            // A failed patch lookup is reported and does not stop setup.
            SophixManager.getInstance().queryAndLoadNewPatch();
        } catch (Exception e) {
            CrashReporter.reportException("=查询是否存在补订=", e);
        }
        //从Bundle获取数据
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                //获取当前企业id
                companyId = actionBundle.getString("companyId");
            }
        }
        //用户角色
        lastVersion = UserSession.getUserRole();
        //设备宽度
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        //文本
        mBindView.textShapeTitle.setText("企业详情");
        //显示隐藏
        mBindView.layoutBottom.setVisibility(View.GONE);
        mBindView.layoutFooter.setVisibility(View.GONE);
        //加载动画
        loadAnimations();
        //风险评分
        setRiskScore(0.0);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_details;
    }

    /**
     * Sets up the state view backgrounds and empty message, then starts loading by hopping through
     * a one-thread executor that posts back to the UI thread.
     */
    @Override
    protected void initData() {
        //收藏
        setCollectState(0);
        //加载中
        mBindView.orderedList.setLoadingViewBackground(R.color.color_page_bg);
        //错误
        mBindView.orderedList.setErrorViewBackground(R.color.color_page_bg);
        //空提示
        mBindView.orderedList.setEmptyViewBackground(R.color.color_page_bg);
        mBindView.orderedList.setEmptyTypeWithMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无企业详情信息");
        //显示加载态
        mBindView.orderedList.setStateType(StateType.FIRST);
        //执行任务
        if (executor == null) {
            // Created only if missing; initAdaptersAndLoad shuts it down after its single use.
            executor = Executors.newFixedThreadPool(1);
        }
        executor.execute(() -> initAfterBackground());
    }

    @Override
    protected void initView() {
        try {
            //监控提示层左边距为收藏按钮宽度的两倍
            mBindView.textShapeConfirm.measure(0, 0);
            int w = mBindView.textShapeConfirm.getMeasuredWidth();
            final ViewGroup.MarginLayoutParams monitorLayoutParams = (ViewGroup.MarginLayoutParams) mBindView.layoutMiddle.getLayoutParams();
            monitorLayoutParams.leftMargin = w + w;
            mBindView.layoutMiddle.setLayoutParams(monitorLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //滚动距离
        mBindView.scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        //标题长按事件
        mBindView.labelName.setOnLongClickListener(this::onCompanyNameLongClick);
        mBindView.textShapeSubtitle.setOnLongClickListener(this::onIntroLongClick);
    }

    /**
     * Thresholds are in scroll pixels: 118 toggles the title bar and 1200 toggles the top button.
     * The mode checks make each switch run once per crossing, not on every scroll event. Example:
     * scrolling from 0 to 1300 shows the bar past 118 and starts back-to-top once past 1200.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //隐藏
        if (scrollY < 118 && titleMode == TITLE_SHOWN) {
            hideTitleBar();
        }
        //展现
        if (scrollY >= 118 && titleMode == TITLE_TRANSPARENT) {
            showTitleBar();
        }
        //回首页
        if (scrollY <= 1200 && topButtonMode == TOP_TWO_UP) {
            showHomeTopButton(300L);
        }
        //回顶部
        if (scrollY > 1200 && topButtonMode == TOP_ONE_HOME) {
            showBackToTop();
        }
    }

    /**
     * On a success code with data, this stores the id fields and binds the header. It builds the
     * phone count text, requesting phones only when a count is positive. It then requests the
     * monitoring status and shows the page. A null response, a failure code, missing data or any
     * exception leaves the empty state with a toast.
     */
    @Override
    public void showHeader(CompanyInfoHeaderInfoV2 info) {
        try {
            if (info != null) {
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    final CompanyInfoHeaderInfoV2.DataBean bean = info.getData();
                    if (bean != null) {
                        isFy = bean.getIsFy();
                        //eid
                        eid = bean.getEid();
                        //公司名称
                        companyName = bean.getCompanyName();
                        //简称
                        nameSimple = bean.getNameSimple();
                        //LOGO
                        logoUrl = bean.getLogoUrl();
                        //加载信息
                        bindHeader(bean);
                        // Stays hidden until showTelephone succeeds.
                        mBindView.labelPhone.setVisibility(View.GONE);
                        //各类联系方式
                        final CompanyInfoHeaderInfoV2.DataBean.ContactBean contact = bean.getContact();
                        // Example: 2 landlines and 5 mobiles give 座机(2) 手机(5). With only mobiles,
                        // the text starts with a space before 手机(5).
                        final StringBuffer sb = new StringBuffer();
                        if (contact != null) {
                            final int telephoneVal = contact.getTelephone();
                            if (telephoneVal > 0) {
                                sb.append("座机(").append(telephoneVal).append(")");
                            }
                            final int cellphoneVal = contact.getCellphone();
                            if (cellphoneVal > 0) {
                                sb.append(" ").append("手机(").append(cellphoneVal).append(")");
                            }
                            //座机手机都没有的，则不请求
                            if (telephoneVal > 0 || cellphoneVal > 0) {
                                mPresenter.loadTelephone();
                            }
                        }
                        //设置电话数量
                        mBindView.labelPhone.setText(sb);
                        //监控
                        mPresenter.loadMonitoringStatus();
                        mBindView.layoutBottom.setVisibility(View.VISIBLE);
                        mBindView.layoutFooter.setVisibility(View.GONE);
                        //正常状态
                        mBindView.orderedList.setStateType(StateType.NORMAL);
                    } else {
                        mBindView.orderedList.setStateType(StateType.EMPTY);
                        showToast("暂无该企业详情信息");
                    }
                } else {
                    mBindView.orderedList.setStateType(StateType.EMPTY);
                    showToast(info.getMsg());
                }
            } else {
                mBindView.orderedList.setStateType(StateType.EMPTY);
                showToast("暂无该企业详情信息");
            }
        } catch (Exception e) {
            mBindView.orderedList.setStateType(StateType.EMPTY);
            showToast("暂无该企业详情信息");
            CrashReporter.reportException("=暂无该企业详情信息=", e);
        }
    }

    /**
     * Rebuilds the phone popup rows, dismissing an open popup first because its rows are about to
     * change. Permission comes from the 基础信息-电话 entry and is denied when that entry is missing.
     * Granted users get grouped rows with more links, and others get the locked layout. The phone
     * label becomes visible only when data is present.
     */
    @Override
    public void showTelephone(CompanyTelephoneInfo info) {
        if (phoneDialog != null) {
            phoneDialog.dismissDialog();
        }
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            phoneItems.clear();
            final CompanyTelephoneInfo.DataBean data = info.getData();
            if (data != null) {
                boolean permission = false;
                String trigger = null;
                final PermissionEnterpriseDetailsInfo.DataBean.DetailsBean iconBean = findPermissionDetail("基础信息-电话");
                if (iconBean != null) {
                    permission = iconBean.getPermission();
                    trigger = iconBean.getTrigger();
                }
                //是否包含权限
                if (permission) {
                    buildPhoneItems(data);
                } else {
                    //未包含权限
                    buildLockedPhoneItems(data, trigger);
                }
                mBindView.labelPhone.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(info.getMsg());
        }
    }

    /**
     * 未包含权限
     *
     * @param data    值
     * @param trigger 值
     */
    private void buildLockedPhoneItems(CompanyTelephoneInfo.DataBean data, String trigger) {
        // Builds rows for users without phone permission. First comes a summary with the three
        // section totals, where missing sections count as 0. Then there is one phone row per
        // personal, tender and annual entry, in that order. Last comes an entry built from the
        // trigger, when one is given.
        int personalCount = 0;
        int tendercount = 0;
        int yearNumberCount = 0;
        if (data.getPersonal() != null) {
            personalCount = data.getPersonal().getTotalCount();
        }
        if (data.getTender() != null) {
            tendercount = data.getTender().getTotalCount();
        }
        if (data.getAnnual() != null) {
            yearNumberCount = data.getAnnual().getTotalCount();
        }
        //证照列表
        phoneItems.add(new PopupCompanyPhoneInfo(3, personalCount, tendercount, yearNumberCount));
        //个人
        CompanyTelephoneInfo.DataBean.PersonalBean personal = data.getPersonal();
        if (personal != null) {
            //人员
            List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean> personalList = personal.getList();
            if (personalList != null && personalList.size() > 0) {
                List<String> one;
                for (CompanyTelephoneInfo.DataBean.PersonalBean.ListBean bean : personalList) {
                    one = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getUserName())) {
                        one.add(bean.getUserName());
                    }
                    String sum = formatResponsiblePlace(bean.getResponsiblePlaceStr());
                    if (!TextUtils.isEmpty(sum)) {
                        one.add(sum);
                    }
                    if (!TextUtils.isEmpty(bean.getJobTitle())) {
                        one.add(bean.getJobTitle());
                    }
                    // The description joins the non-empty name, region text and job title with
                    // slashes, e.g. name/广东-深圳/title. Missing parts are dropped without leaving
                    // empty separators.
                    phoneItems.add(new PopupCompanyPhoneInfo(4, bean.getPhone(), TextUtils.join("/", one)));
                }
            }
        }
        //招标人
        CompanyTelephoneInfo.DataBean.TenderBean tender = data.getTender();
        if (tender != null) {
            List<CompanyTelephoneInfo.DataBean.TenderBean.ListBean> list = tender.getList();
            if (list != null && list.size() > 0) {
                for (CompanyTelephoneInfo.DataBean.TenderBean.ListBean bean : list) {
                    phoneItems.add(new PopupCompanyPhoneInfo(4, bean.getPhoneNumber(), bean.getPersonName()));
                }
            }
        }
        //年报
        CompanyTelephoneInfo.DataBean.AnnualBean annual = data.getAnnual();
        if (annual != null) {
            List<CompanyTelephoneInfo.DataBean.AnnualBean.ListBean> list = annual.getList();
            if (list != null && list.size() > 0) {
                for (CompanyTelephoneInfo.DataBean.AnnualBean.ListBean bean : list) {
                    // An empty year gives an empty description; otherwise it is the year followed
                    // by 年报.
                    phoneItems.add(new PopupCompanyPhoneInfo(4, bean.getPhoneNumber(), TextUtils.isEmpty(bean.getYear()) ? "" : bean.getYear() + "年报"));
                }
            }
        }
        //会员中心
        if (!TextUtils.isEmpty(trigger)) {
            phoneItems.add(new PopupCompanyPhoneInfo(4, 2, trigger));
        }
    }

    /**
     * 包含权限
     *
     * @param data 值
     */
    private void buildPhoneItems(CompanyTelephoneInfo.DataBean data) {
        //个人名片
        CompanyTelephoneInfo.DataBean.PersonalBean personal = data.getPersonal();
        // Rows for users with permission. Each section with a non-empty list adds a header with
        // icon, title and 更多(total) text, then one phone row per entry. Sections with a null or
        // empty list add nothing.
        if (personal != null) {
            //人员
            List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean> list = personal.getList();
            if (list != null && list.size() > 0) {
                phoneItems.add(new PopupCompanyPhoneInfo(1, 1, R.drawable.icon_personal_card, "个人名片认证", "更多(" + personal.getTotalCount() + ")"));
                List<String> one;
                for (CompanyTelephoneInfo.DataBean.PersonalBean.ListBean bean : list) {
                    one = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getUserName())) {
                        one.add(bean.getUserName());
                    }
                    String sum = formatResponsiblePlace(bean.getResponsiblePlaceStr());
                    if (!TextUtils.isEmpty(sum)) {
                        one.add(sum);
                    }
                    if (!TextUtils.isEmpty(bean.getJobTitle())) {
                        one.add(bean.getJobTitle());
                    }
                    //手机
                    phoneItems.add(new PopupCompanyPhoneInfo(4, bean.getPhone(), TextUtils.join("/", one)));
                }
            }
        }
        //招标人脉
        CompanyTelephoneInfo.DataBean.TenderBean tender = data.getTender();
        if (tender != null) {
            List<CompanyTelephoneInfo.DataBean.TenderBean.ListBean> list = tender.getList();
            if (list != null && list.size() > 0) {
                phoneItems.add(new PopupCompanyPhoneInfo(2, 1, R.drawable.icon_tender, "招标人脉", "更多(" + tender.getTotalCount() + ")"));
                for (CompanyTelephoneInfo.DataBean.TenderBean.ListBean bean : list) {
                    phoneItems.add(new PopupCompanyPhoneInfo(4, bean.getPhoneNumber(), bean.getPersonName()));
                }
            }
        }
        //年报电话
        CompanyTelephoneInfo.DataBean.AnnualBean annual = data.getAnnual();
        if (annual != null) {
            List<CompanyTelephoneInfo.DataBean.AnnualBean.ListBean> list = annual.getList();
            if (list != null && list.size() > 0) {
                phoneItems.add(new PopupCompanyPhoneInfo(3, 1, R.drawable.icon_annual, "年报电话", "更多(" + annual.getTotalCount() + ")"));
                for (CompanyTelephoneInfo.DataBean.AnnualBean.ListBean bean : list) {
                    phoneItems.add(new PopupCompanyPhoneInfo(4, bean.getPhoneNumber(), TextUtils.isEmpty(bean.getYear()) ? "" : bean.getYear() + "年报"));
                }
            }
        }
    }

    /**
     * Summarizes a region tree up to three levels deep into one string, with labels gathered per
     * level across all branches. No top label gives an empty string. Several top labels are joined
     * with 、 and followed by 等多个地区. One top label with no second level stands alone. With exactly
     * one second-level label, the result is top-second, or top-second-third when there is exactly
     * one third-level label. Null or empty input, or an exception, gives null.
     */
    private String formatResponsiblePlace(List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean> placeStrBeans) {
        if (placeStrBeans == null) {
            return null;
        }
        if (placeStrBeans.size() == 0) {
            return null;
        }
        try {
            //第一层
            List<String> placeList1 = new ArrayList<>();
            //第二层
            List<String> placeList2 = new ArrayList<>();
            //第三层
            List<String> placeList3 = new ArrayList<>();
            for (CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean bean : placeStrBeans) {
                if (!TextUtils.isEmpty(bean.getLabel())) {
                    placeList1.add(bean.getLabel());
                }
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    for (CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean responsiblePlaceStrBean : bean.getChildren()) {
                        if (!TextUtils.isEmpty(responsiblePlaceStrBean.getLabel())) {
                            placeList2.add(responsiblePlaceStrBean.getLabel());
                        }
                        if (responsiblePlaceStrBean.getChildren() != null && responsiblePlaceStrBean.getChildren().size() > 0) {
                            for (CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean strBean : responsiblePlaceStrBean.getChildren()) {
                                if (!TextUtils.isEmpty(strBean.getLabel())) {
                                    placeList3.add(strBean.getLabel());
                                }
                            }
                        }
                    }
                }
            }
            // Example: 广东 with child 深圳, which has child 南山, gives 广东-深圳-南山. 广东 and 湖南 at the top
            // give 广东、湖南等多个地区. Several third-level or second-level labels under one top label give
            // that label followed by 等多个地区.
            if (placeList1.size() == 0) {
                return "";
            } else if (placeList1.size() > 1) {
                return TextUtils.join("、", placeList1) + "等多个地区";
            } else {
                if (placeList2.size() == 0) {
                    return placeList1.get(0);
                } else {
                    if (placeList2.size() == 1) {
                        if (placeList3.size() == 1) {
                            return placeList1.get(0) + "-" + placeList2.get(0) + "-" + placeList3.get(0);
                        } else if (placeList3.size() > 1) {
                            return placeList1.get(0) + "等多个地区";
                        }
                        return placeList1.get(0) + "-" + placeList2.get(0);
                    } else {
                        return placeList1.get(0) + "等多个地区";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The popup controller is built once. Its bindView attaches the phone list over phoneItems,
     * pads the top by the status bar height and applies a gradient background.
     */
    private void showPhoneDialog() {
        if (phoneDialog == null) {
            phoneDialog = new SimpleDialogController() {
                @Override
                protected int getLayoutId() {
                    return R.layout.pop_caller_macro_info;
                }

                @Override
                protected void bindView(View v) {
                    final RecyclerView rv = v.findViewById(R.id.rv_list);
                    setupPhoneList(rv);
                    v.findViewById(R.id.layout_top).setPadding(0, 0, 0, ScreenUtil.getStatusBarHeight());
                    final GradualChangeRelativeLayout shapeLayout = v.findViewById(R.id.shape_advertisement_activity);
                    shapeLayout.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, R.color.gradient_shape_start_color, R.color.color_page_bg);
                    v.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
                }

                private void onCloseClick(View v) {
                    dismissDialog();
                }
            };
        }
        phoneDialog.show(getContext());
    }

    /**
     * Built once. bindView sets the title, an HTML description and the address list over
     * addressItems.
     */
    private void showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = new SimpleDialogController() {
                @Override
                protected int getLayoutId() {
                    return R.layout.pop_caller_macro_location_info;
                }

                @Override
                protected void bindView(View v) {
                    v.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
                    TextView textView = v.findViewById(R.id.tv_title);
                    textView.setText("地址");
                    TextView textView2 = v.findViewById(R.id.tv_desc);
                    TextFormatUtils.setHtmlAfterLayout(textView2, ResourceUtils.getString2(R.string.company_information_desc));
                    final RecyclerView rv = v.findViewById(R.id.rv_list);
                    setupAddressList(rv);
                }

                private void onCloseClick(View v) {
                    dismissDialog();
                }
            };
        }
        addressDialog.show(getContext());
    }

    /**
     * Cancelling checks isSuccess rather than the success-or-pending check that most callbacks
     * here use. On success, it notifies monitor listeners, clears the button state and broadcasts
     * the company change.
     */
    @Override
    public void onCancelMonitoring(BaseResponseModel model) {
        if (ResponseCodeUtil.isSuccess(model.getCode())) {
            showToast("取消监控");
            postMonitorEvent(2);
            setMonitorState(0);
            postCompanyChangedEvent();
        } else {
            showToast(model.getMsg());
        }
    }

    /**
     * Replaces the module groups and records their count. A failure or empty data leaves the count
     * at 0 without a toast, so this answer still counts toward the section rebuild.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onModuleConfig(CompanyModuleConfigInfo info) {
        moduleItems.clear();
        moduleCount = 0;
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            List<CompanyModuleConfigInfo.DataBean> itemList = info.getData();
            if (itemList != null) {
                final int dataSize = itemList.size();
                if (dataSize > 0) {
                    moduleItems.addAll(itemList);
                    moduleCount = dataSize;
                }
            }
        }
        updateHorizontalItems();
    }

    /**
     * Only failures are shown, as a toast.
     */
    @Override
    public void onAddBrowsingHistory(BaseResponseModel model) {
        if (!ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
            showToast(model.getMsg());
        }
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    /**
     * Any answer, including a failure, sets riskCount to at least 0 so updateHorizontalItems can
     * proceed. Only a positive count adds the risk section.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onRiskInfo(CompanyRiskInfoInfo info) {
        riskList.clear();
        riskCount = 0;
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            List<CompanyRiskInfoInfo.DataBean> itemList = info.getData();
            if (itemList != null) {
                final int dataSize = itemList.size();
                if (dataSize > 0) {
                    riskList.addAll(itemList);
                    riskCount = dataSize;
                }
            }
        } else {
            showToast(info.getMsg());
        }
        updateHorizontalItems();
    }

    /**
     * Keeps at most the first six customers, and appends an empty bean as the more entry when the
     * total exceeds six. The section count is the server total, not the rows kept. Example: a
     * total of 20 with 10 returned keeps 6 rows plus the entry (7 cells) and shows 20. An empty or
     * missing list leaves the count at 0 whatever the total.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCustomers(CompanyCustomerInfo info) {
        customerList.clear();
        customerCount = 0;
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            CompanyCustomerInfo.DataBean data = info.getData();
            if (data != null) {
                List<CompanyCustomerInfo.DataBean.ListBean> list = data.getList();
                if (list != null) {
                    final int size = list.size();
                    if (size > 0) {
                        //最多6个
                        for (int i = 0; i < size; i++) {
                            if (i < 6) {
                                customerList.add(list.get(i));
                            }
                        }
                        //超过6个时追加入口项
                        if (data.getTotalCount() > 6) {
                            customerList.add(new CompanyCustomerInfo.DataBean.ListBean());
                        }
                        customerCount = data.getTotalCount();
                    }
                }
            }
        } else {
            showToast(info.getMsg());
        }
        updateHorizontalItems();
    }

    /**
     * Same trimming as onCustomers, applied to suppliers.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onSuppliers(CompanySupplierInfo info) {
        supplierList.clear();
        supplierCount = 0;
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            CompanySupplierInfo.DataBean data = info.getData();
            if (data != null) {
                List<CompanySupplierInfo.DataBean.ListBean> list = data.getList();
                if (list != null) {
                    final int size = list.size();
                    if (size > 0) {
                        //最多6个
                        for (int i = 0; i < size; i++) {
                            if (i < 6) {
                                supplierList.add(list.get(i));
                            }
                        }
                        //超过6个时追加入口项
                        if (data.getTotalCount() > 6) {
                            supplierList.add(new CompanySupplierInfo.DataBean.ListBean());
                        }
                        supplierCount = data.getTotalCount();
                    }
                }
            }
        } else {
            showToast(info.getMsg());
        }
        updateHorizontalItems();
    }

    /**
     * Stores the overview cards. Their number becomes overviewCount, so the section appears only
     * when at least one card arrived.
     */
    @Override
    public void onDataOverview(EnterpriseDataOverviewInfo info) {
        overviewList.clear();
        overviewCount = 0;
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            List<EnterpriseDataOverviewInfo.DataBean> itemList = info.getData();
            if (itemList != null) {
                final int dataSize = itemList.size();
                if (dataSize > 0) {
                    overviewList.addAll(itemList);
                    overviewCount = dataSize;
                }
            }
        } else {
            showToast(info.getMsg());
        }
        updateHorizontalItems();
    }

    /**
     * A failed or empty answer keeps the previous score, which starts at 0.0, and still redraws
     * it.
     */
    @Override
    public void showRiskScore(CompanyRiskScoreInfo info) {
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            CompanyRiskScoreInfo.DataBean data = info.getData();
            if (data != null) {
                riskScore = data.getRiskScore();
            }
        } else {
            showToast(info.getMsg());
        }
        setRiskScore(riskScore);
    }

    /**
     * On success, the collect button shows the collected state and the change is broadcast without
     * reloading this page.
     */
    @Override
    public void onAddCollect(BaseResponseModel model) {
        if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
            showToast("收藏成功");
            setCollectState(1);
            postCompanyChangedEvent();
        } else {
            showToast(model.getMsg());
        }
    }

    /**
     * Maps the server's boolean onto the monitor button through setMonitorState.
     */
    @Override
    public void onMonitoringStatus(CompanyMonitoringStatusInfo info) {
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            setMonitorState(info.getData() ? 1 : 0);
        } else {
            showToast(info.getMsg());
        }
    }

    /**
     * A successful reply that carries a role opens the upgrade popup with that role as trigger and
     * changes nothing else. Otherwise it notifies monitor listeners, shows the 3-second tip,
     * switches the button to monitored and broadcasts the change.
     */
    @Override
    public void onAddMonitoring(AddCompanyMonitoringInfo info) {
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            AddCompanyMonitoringInfo.DataBean bean = info.getData();
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getRole())) {
                    final Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("trigger", bean.getRole());
                    Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                    return;
                }
            }
            //监控
            postMonitorEvent(1);
            //提示
            showTemporaryTip();
            //状态更改
            setMonitorState(1);
            //公司修改的通知
            postCompanyChangedEvent();
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void handleCancelCollectResponse(BaseResponseModel model) {
        if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
            showToast("取消收藏");
            setCollectState(0);
            postCompanyChangedEvent();
        } else {
            showToast(model.getMsg());
        }
    }

    /**
     * The boolean data becomes 1 or 0 through setCollectState.
     */
    @Override
    public void onCollectStatus(AppUserCollectStatusInfo info) {
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            setCollectState(info.getData() ? 1 : 0);
        } else {
            showToast(info.getMsg());
        }
    }

    /**
     * Keeps collectStatus, the collect button's selected state and its label together, with 1 for
     * collected and 0 for not.
     */
    private void setCollectState(int status) {
        collectStatus = status;
        mBindView.textShapeConfirm.setSelected(status == 1);
        mBindView.textShapeConfirm.setText(collectStatus == 1 ? "已收藏" : "收藏");
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 监控提示层-数据
     *
     * @param info 值
     */
    @Override
    public void onMonitorPopupStatus(MonitorPopupStatusInfo info) {
        // bounced true shows the tip for 3 seconds. false hides it and marks it dismissed, so
        // later loads stop requesting this status.
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            MonitorPopupStatusInfo.DataBean bean = info.getData();
            if (bean != null) {
                if (bean.isBounced()) {
                    showMonitorTip();
                } else {
                    //直接消失
                    hideMonitorTip();
                }
            }
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public int getCategoryType() {
        return 3;
    }

    @Override
    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * A re-verification from the base class restarts the whole load from permissions.
     */
    @Override
    protected void getVerificationRefresh(int refreshFlag) {
        super.getVerificationRefresh(refreshFlag);
        loadPageData(true);
    }

    @Override
    public boolean getIsFy() {
        return isFy;
    }

    /**
     * Replaces the permission details that every badge and gate reads. On success, flag 1
     * continues the load with loadPageData(false), and other flags only refresh the list. A
     * failure code shows the error view with retry. Exceptions are reported and leave the page as
     * it is.
     */
    @Override
    public void showPermission(PermissionEnterpriseDetailsInfo info, int flag) {
        try {
            // The list is cleared before the code check, so after a failed answer every lookup
            // falls back to its default.
            permissionDetails.clear();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PermissionEnterpriseDetailsInfo.DataBean root = info.getData();
                if (root != null) {
                    List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> list = root.getDetails();
                    if (list != null) {
                        if (list.size() > 0) {
                            permissionDetails.addAll(list);
                        }
                    }
                }
                //现在加载
                if (flag == 1) {
                    loadPageData(false);
                }
            } else {
                showToast(info.getMsg());
                //加载错误
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Single click handler for the page buttons, matched by view id. Collect, monitor, report,
     * feedback, phone, address and group actions need a logged-in user. Collect, monitor and group
     * also need a network, and collect and monitor wait until a company name has loaded.
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_home) {
            openHome();
        } else if (id == R.id.layout_top_button) {
            if (topButtonMode == TOP_ONE_HOME) {
                //返回首页
                openHome();
            }
            if (topButtonMode == TOP_TWO_UP) {
                //返回顶部
                mBindView.scrollContent.scrollTo(0, 0);
            }
        } else if (id == R.id.iv_share) {
            // Sharing waits until fillShareView has run for the current load.
            if (!shareReady) {
                return;
            }
            showShareDialog();
        } else if (id == R.id.tv_collect) {
            if (isUserLoginState()) {
                //判断网络
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    showToast(ResourceUtils.getString2(R.string.net_work_error));
                    return;
                }
                //没有企业名称时不请求
                if (TextUtils.isEmpty(getCompanyName())) {
                    return;
                }
                //隐藏提示
                hideMonitorTip();
                //收藏
                if (collectStatus == 0) {
                    // Exactly one of the two branches runs, since setCollectState only ever stores
                    // 0 or 1.
                    mPresenter.addCollect();
                }
                //取消收藏
                if (collectStatus == 1) {
                    mPresenter.cancelCollect();
                }
            }
        } else if (id == R.id.iv_monitor_close) {
            //隐藏提示
            hideMonitorTip();
        } else if (id == R.id.tv_monitor || id == R.id.shape_monitor) {
            //监控
            if (isUserLoginState()) {
                //判断网络
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    showToast(ResourceUtils.getString2(R.string.net_work_error));
                    return;
                }
                //没有企业名称时不请求
                if (TextUtils.isEmpty(getCompanyName())) {
                    return;
                }
                //隐藏提示
                hideMonitorTip();
                //监控
                if (monitorStatus == 0) {
                    mPresenter.addMonitoring();
                }
                //取消监控
                if (monitorStatus == 1) {
                    mPresenter.cancelMonitoring();
                }
            }
        } else if (id == R.id.tv_credit_report) {
            //信用报告
            if (isUserLoginState()) {
                openCreditReport();
            }
        } else if (id == R.id.tv_intelligence) {
            //意见反馈
            if (isUserLoginState()) {
                Navigator.getInstance().startActivity(getContext(), FeedbackActivity.class);
            }
        } else if (id == R.id.layout_info) {
            //不处理
        } else if (id == R.id.icon_phone_macro) {
            if (isUserLoginState()) {
                if (phoneItems.size() > 0) {
                    showPhoneDialog();
                } else {
                    showToast("暂无数据");
                }
            }
        } else if (id == R.id.icon_location) {
            if (isUserLoginState()) {
                if (addressItems.size() > 0) {
                    showAddressDialog();
                } else {
                    showToast("暂无数据");
                }
            }
        } else if (id == R.id.company_info_desc) {
            showIntroDialog();
        } else if (id == R.id.iv_group) {
            //跳转分组
            if (isUserLoginState()) {
                //判断网络
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    showToast(ResourceUtils.getString2(R.string.net_work_error));
                    return;
                }
                final Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", getCompanyId());
                Navigator.getInstance().startActivityWithExtra(mContext, MonitorEditGroupActivity.class, bundle);
            }
        }
    }

    /**
     * Logged-out users go to registration. Logged-in users need a company id to open the credit
     * report.
     */
    private void openCreditReport() {
        //未登录时，跳转登录
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        } else {
            if (TextUtils.isEmpty(companyId)) {
                return;
            }
            final Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            bundle.putString("companyName", companyName);
            Navigator.getInstance().startActivityWithExtra(mContext, NewCreditReportActivity.class, bundle);
        }
    }

    /**
     * The share sheet is built once, with a long-image option and four columns. Item 1 goes
     * through the storage-permission and capture path. Item 2 shares a mini-program card for this
     * company using the rendered share image. Any other item shares the download page.
     */
    private void showShareDialog() {
        if (sharePopup == null) {
            sharePopup = new BottomShareDialog() {
                @Override
                protected boolean isLongImageShown() {
                    return true;
                }

                @Override
                protected int getColumnCount() {
                    return 4;
                }

                @Override
                protected void onItemSelected(int flag, int position, String qrCodeBase64) {
                    if (position == 1) {
                        onShareClick();
                    } else if (position == 2) {
                        String imageUrl = captureShareImage();
                        // The mini-program share is skipped when no share image could be produced.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            String wxPath = "page-refer/refer/enterpriseQuery/enterpriseDetail?companyId=" + CompanyDetailsActivity.this.getCompanyId();
                            shareMiniProgram(wxPath, CompanyDetailsActivity.this.getCompanyName() + " 的企业信息", "https://m.portal.example/download", imageUrl, null);
                        }
                    } else {
                        shareWebPage(qrCodeBase64, "示例平台-建筑产业大数据综合服务平台", "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。", "https://m.portal.example/download", null, "https://imgs.portal.example/avatar/1589683088940");
                    }
                }
            };
        }
        sharePopup.onShow(1, getContext());
    }

    /**
     * Renders the share view once and keeps the result of savePngToShare. Later calls return the
     * stored value, which stays empty if rendering failed or the view was never built.
     */
    private String captureShareImage() {
        if (TextUtils.isEmpty(screenshotBase64) && shareView != null) {
            final Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), shareView);
            if (bitmap != null) {
                screenshotBase64 = BitmapUtils.savePngToShare(bitmap);
            }
        }
        return screenshotBase64;
    }

    /**
     * The reload check runs before super.onResume.
     */
    @Override
    protected void onResume() {
        //刷新界面信息
        refreshMonitorIfChanged();
        super.onResume();
    }

    /**
     * 释放
     */
    @Override
    protected void onDestroy() {
        // Removes every pending handler message so no request or view change runs after teardown.
        // It then releases the popups, clears Glide's memory cache, unregisters from EventBus and
        // cancels animations. Failures are reported, and super.onDestroy always runs.
        try {
            uiHandler.removeMessages(MSG_ALL_ADAPTER_DATA);
            uiHandler.removeMessages(MSG_MORE_DATA);
            uiHandler.removeMessages(MSG_HIDE_MONITOR_TIP);
            uiHandler.removeMessages(MSG_TIP);
            //释放引用资源
            releaseResources();
            //释放Glide
            Glide.get(this).clearMemory();
            EventBus.getDefault().unregister(this);
            //清除所有动画
            clearAnimations();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Besides the base handling, shows the error state with a retry that restarts from
     * permissions.
     */
    @Override
    public void loadError(Object o) {
        super.loadError(o);
        mBindView.orderedList.showError(o, this::onRetryClick);
    }

    /**
     * Marks a reload for the next resume when a type-1 event names this company.
     * postCompanyChangedEvent clears the mark for events this page posts itself.
     */
    @Subscribe
    public void onEvent(CompanyMessageEvent event) {
        if (event.getMessageType() == 1 && event.getCompanyId().equals(companyId)) {
            needsReload = true;
        }
    }

    /**
     * Main-thread handler that holds the activity weakly and drops messages once the activity is
     * finishing.
     */
    private static class UiHandler extends WeakReferenceHandler<CompanyDetailsActivity> {

        public UiHandler(CompanyDetailsActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(CompanyDetailsActivity activity, Message msg) {
            if (activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_TIP:
                    activity.mBindView.layoutExtra.setVisibility(View.GONE);
                    break;
                // First batch: the monitor tip status unless the tip was dismissed, collect
                // status, module config, risk score and a browsing-history record. The second
                // batch is then queued 10 ms later.
                case MSG_ALL_ADAPTER_DATA:
                    try {
                        //监控提示层未关闭时查询其状态
                        if (!activity.tipDismissed) {
                            activity.mPresenter.loadMonitorPopupStatus();
                        }
                        //收藏状态
                        activity.mPresenter.loadCollectStatus();
                        activity.mPresenter.loadModuleConfig();
                        activity.mPresenter.loadRiskScore();
                        activity.mPresenter.addBrowsingHistory();
                        //延迟请求其余数据
                        final Message moreDataMessage = Message.obtain();
                        moreDataMessage.what = MSG_MORE_DATA;
                        sendMessageDelayed(moreDataMessage, 10L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                    break;
                // Second batch: overview, risk, customers and suppliers. Together with module
                // config from the first batch, these are the five answers updateHorizontalItems
                // waits for.
                case MSG_MORE_DATA:
                    try {
                        activity.mPresenter.loadDataOverview();
                        //风险
                        activity.mPresenter.loadRiskInfo();
                        //客户
                        activity.mPresenter.loadCustomer();
                        //供应商
                        activity.mPresenter.loadSupplier();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                    break;
                case MSG_HIDE_MONITOR_TIP:
                    activity.hideMonitorTip();
                    break;
                default:
                    break;
            }
        }
    }
}

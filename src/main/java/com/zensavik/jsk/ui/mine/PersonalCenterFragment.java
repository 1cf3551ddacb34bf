/*
 * Drives a personal-centre screen: each resume runs fetchData, which marks the fragment as loaded,
 * calls the presenter's onCountLoaded while platformItems is empty, and then runs refreshData.
 * refreshData either fires the presenter's load calls for a logged-in session or resets every
 * panel to its empty state. The overridden show* and onActionResult callbacks check response codes
 * with ResponseCodeUtil, cache links, vipData, userInfo and counts in fields, and redraw the bound
 * views. Header clicks, grid tiles and platform rows lead into openMenuItem, which checks network
 * and login before navigating. An EventBus registration made in initView and removed in onDestroy
 * lets a RefreshEventMessage trigger a reload.
 */
package com.zensavik.jsk.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.app.resources.R;
import com.zensavik.jsk.bean.PersonalCenterGridInfo;
import com.zensavik.jsk.bean.PersonalCenterPlatformInfo;
import com.zensavik.jsk.bean.PersonalCenterUserVipInfo;
import com.zensavik.jsk.bean.SubcribeResultUnreadInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.UserBehaviorCountInfo;
import com.zensavik.jsk.bean.UserH5PathInfo;
import com.zensavik.jsk.databinding.PersonalInfoBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.monitor.UserMonitorCompanyActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.partner.PartnerSharingActivity;
import com.zensavik.jsk.ui.mine.partner.UserCommissionActivity;
import com.zensavik.jsk.ui.mine.presenter.PersonalCenterPresenter;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.mine.user.FeedbackActivity;
import com.zensavik.jsk.ui.mine.user.SettingActivity;
import com.zensavik.jsk.ui.mine.user.UserInfoActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.PersonalCenterContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 个人中心.
 */
public class PersonalCenterFragment extends BaseFragment<PersonalInfoBinding, PersonalCenterPresenter>
        implements PersonalCenterContract.PersonalCenterPresenter, OnLoadMoreListener, View.OnClickListener {
    /**
     * Created lazily by showInvoiceDialog, reused on every later open, and released in onDestroy.
     */
    private CustomDialog.CustomDialogBuilder invoiceDialog;//发票
    /**
     * Built once by showPromoDialog as an anonymous subclass and released in onDestroy.
     */
    private BottomShareDialog promoDialog;//分享
    /**
     * Handed to gridAdapter when it is built. refreshGridItems clears and refills this same list
     * instead of replacing it, then notifies the adapter.
     */
    private final List<PersonalCenterGridInfo> gridItems = new ArrayList<>();
    /**
     * Handed to platformAdapter. showPlatformInfo refills it in place, and fetchData treats an
     * empty list as the signal to call onCountLoaded.
     */
    private final List<PersonalCenterPlatformInfo.DataBean> platformItems = new ArrayList<>();
    /**
     * This and the next four links are reset to "" and then refilled by each showH5Path call. When
     * a link is empty, openMenuItem shows a toast, returns silently or uses a built-in fallback
     * address, depending on the entry.
     */
    private String collectHref;
    private String browsingHref;
    private String memberCenterHref;
    private String memberRightsHref;
    private String exchangeCenterHref;
    /**
     * Last VIP payload from a successful response, or null. openMemberCenter picks paths from it,
     * and onActionResult clears its renewal flag.
     */
    private PersonalCenterUserVipInfo.DataBean vipData;
    /**
     * Copied from userInfo.isFlag() in refreshUserInfoView. onClick uses it to choose between the
     * sharing activity and the promo dialog.
     */
    private boolean flag;
    /**
     * Taken from the behaviour counts. openMenuItem(1) uses it to pick the monitor tab to open.
     */
    private int monitorDynamicCount;
    /**
     * Starts as an empty bean and is only ever replaced by another non-null bean, so
     * refreshUserInfoView can call its getters without null checks.
     */
    private GetUserInfo.DataBean userInfo = new GetUserInfo.DataBean();
    private HeaderRecyclerAdapter<PersonalCenterPlatformInfo.DataBean> platformAdapter;
    private HeaderRecyclerAdapter<PersonalCenterGridInfo> gridAdapter;
    /**
     * Set by fetchData. onEvent ignores refresh messages until it becomes true.
     */
    protected boolean dataLoaded;

    /**
     * 刷新数据.
     */
    private void refreshData() {
        // With a logged-in session the presenter is asked to reload every panel; otherwise the
        // panels are reset locally and no request is made.
        if (UserSession.isLoggedIn()) {
            // The presenter comes from the base class, so its calls are skipped while it is
            // absent.
            if (mPresenter != null) {
                mPresenter.onPlatformLoaded();
                mPresenter.onUserInfoRefresh();
                mPresenter.onUnreadLoaded();
                mPresenter.onVipLoaded();
                mPresenter.onRefresh();
                mPresenter.onLogout();
            }
        } else {
            // Feeds null into every show* callback, so each panel falls back to its default.
            clearUserData();
        }
    }

    /**
     * 初始化个人中心操作栏.
     */
    private void setupGridAdapter() {
        // Runs before gridAdapter exists, so the list gets its non-partner tiles without a notify
        // call. The partner tile is added later by refreshUserInfoView.
        refreshGridItems(false);
        gridAdapter = new HeaderRecyclerAdapter<PersonalCenterGridInfo>(mContext, gridItems) {
            @Override
            public int getLayoutType(PersonalCenterGridInfo item, int position) {
                // Every tile uses the same item layout, so the adapter has one view type.
                return R.layout.layout_user_base_order_item3;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHover, PersonalCenterGridInfo item, int position) {
                holder.setImageRes(R.id.ref_img, item.getIcon());
                holder.setText3(R.id.ref_txt, item.getTitle());
                // The reminder badge is hidden when the label is empty. refreshGridItems gives a
                // label only to the exchange tile, so it is the only tile built there that shows
                // the badge.
                holder.setText3(R.id.ref_tv_remind, item.getLabel());
                holder.setViewVisibility(R.id.ref_tv_remind, TextUtils.isEmpty(item.getLabel()) ? View.GONE : View.VISIBLE);
                holder.setOnClick(R.id.ref_frame, v -> onItemClick(item, v));
            }

            // Maps a tile type to an action. Types 1, 2, 4, 6 and 7 go through openMenuItem with
            // codes 8, 9, 10, 11 and 14, so they need network and login. Type 3 only shows a
            // toast, and type 5 opens the share dialog directly without either check.
            private void onItemClick(PersonalCenterGridInfo item, View view) {
                switch (item.getType()) {
                    case 1:
                        openMenuItem(8);
                        break;
                    case 2:
                        openMenuItem(9);
                        break;
                    case 3:
                        showToast("数据报告功能升级中，敬请期待。");
                        break;
                    case 4:
                        openMenuItem(10);
                        break;
                    case 5:
                        showPromoDialog();
                        break;
                    case 6:
                        openMenuItem(11);
                        break;
                    case 7:
                        openMenuItem(14);
                        break;
                    default:
                    	break;
                }
            }
        };
        // The grid has three columns, so a partner's four tiles wrap onto a second row.
        mBindView.recyclerOrders.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.recyclerOrders.setAdapter(gridAdapter);
    }

    /**
     * 服务商信息.
     */
    private void setupPlatformList() {
        platformAdapter = new HeaderRecyclerAdapter<PersonalCenterPlatformInfo.DataBean>(mContext, platformItems) {
            @Override
            public int getLayoutType(PersonalCenterPlatformInfo.DataBean item, int position) {
                return R.layout.personal_center_platform_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHover, PersonalCenterPlatformInfo.DataBean item, int position) {
                // The divider is hidden for the first row, so lines appear only between rows.
                holder.setViewVisibility(R.id.line, position == 0 ? View.GONE : View.VISIBLE);
                holder.setText3(R.id.ref_txt, item.getCodeX());
                holder.setText3(R.id.content_txt, item.getValue());
                holder.setOnClick(R.id.click_rl, v -> onItemClick(item, v));
            }

            // The row status chooses the action: 1 dials the value, 2 and 3 copy it with different
            // toasts, and 4 is the feedback row that showPlatformInfo appends itself.
            private void onItemClick(PersonalCenterPlatformInfo.DataBean item, View view) {
                switch (item.getStatus()) {
                    case 1:
                        // An empty value does nothing instead of opening an empty dialer or
                        // copying an empty string.
                        if (!TextUtils.isEmpty(item.getValue())) {
                            PhoneUtils.openDialer(getActivity(), item.getValue());
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(item.getValue())) {
                            ClipboardUtils.copyTextWithMessage(item.getValue(), "邮箱地址已复制");
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(item.getValue())) {
                            ClipboardUtils.copyTextWithMessage(item.getValue(), "官网地址已复制");
                        }
                        break;
                    case 4:
                        openMenuItem(11);
                        break;
                    default:
                    	break;
                }
            }
        };
        // Platform rows form a single vertical list.
        mBindView.recyclerItems.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerItems.setAdapter(platformAdapter);
    }

    /**
     * Works out every visual property of the member card in local variables. It starts from
     * defaults, applies a per-level switch, and then, if any expiry flag is set, overrides the
     * styling and label from those flags. All views are bound in one block at the end, so each
     * branch only needs to change variables.
     */
    private void renderMemberCard(int userVipLevel, int totalDown, int countdown, String endTime,
            boolean honorExpired, boolean honorQyExpired, boolean starExpired, boolean starQyExpired,
            boolean platinumExpired, boolean platinumQyExpired, boolean diamondExpired, boolean diamondQyExpired,
            int accountType, String roleExpireMsg, long timestamp) {
        String content;
        // A value of 0 here means "not set"; for iconId that hides the arrow image during binding.
        int gradientId = 0;
        int nameColorId = 0;
        int contentColorId = 0;
        int iconId = 0;
        int btnBgId = R.mipmap.bg_vip_button_default;
        int btnTextColorId = R.color.vip_button_text_default;
        String typeName = "开通会员";
        String buttonText = "立即续费";
        // 过期状态下未命中铂金企业版过期时使用的按钮文案
        String upgradeText = "升级会员";
        String showType = "";

        // Levels 0 and 1 get a fixed promotional subtitle in the default colour. Every other
        // level, including unknown ones, gets a countdown text from formatExpireText.
        boolean isActiveMember = userVipLevel == 0 || userVipLevel == 1;
        if (isActiveMember) {
            // 开通会员 / 获取无限商机
            content = "超多专属特权，任查海量商机";
            nameColorId = R.color.vip_card_text_default;
            contentColorId = nameColorId;
        } else {
            // 计算到期倒计时
            content = formatExpireText(timestamp, totalDown, endTime);
        }

        // 根据会员等级设置基础渲染配置
        switch (userVipLevel) {
            // Levels 0 and 1 differ only in the status string resource. Both keep the default card
            // background, button styling and no icon.
            case 0:
                showType = ResourceUtils.getString2(R.string.vip_status_guest);
                buttonText = "获取无限商机";
                gradientId = R.mipmap.bg_vip_card_default;
                break;
            case 1:
                showType = ResourceUtils.getString2(R.string.vip_status_member);
                buttonText = "获取无限商机";
                gradientId = R.mipmap.bg_vip_card_default;
                break;
            case 2:
                showType = "您当前为 <b>白银会员</b>";
                buttonText = "升级会员";
                gradientId = R.mipmap.bg_vip_card_silver;
                typeName = "白银会员";
                nameColorId = R.color.vip_silver_name;
                contentColorId = R.color.vip_silver_desc;
                btnBgId = R.mipmap.bg_vip_button_silver;
                btnTextColorId = R.color.vip_silver_button_text;
                iconId = R.drawable.arrow_right2;
                break;
            case 3:
                showType = "您当前为 <b>铂金会员</b>";
                // Account type 0 or 2 gives the plain name and 1 gives the enterprise name and
                // label. Any other value blanks both. showVipInfo defaults it to 2 when there is
                // no payload.
                switch (accountType) {
                    case 0:
                    case 2:
                        typeName = "铂金会员";
                        break;
                    case 1:
                        showType = "您当前为 <b>铂金会员企业版</b>";
                        typeName = "铂金会员企业版";
                        break;
                    default:
                        showType = "";
                        typeName = "";
                        break;
                }
                gradientId = R.mipmap.bg_vip_card_gold;
                nameColorId = R.color.vip_gold_name;
                contentColorId = R.color.vip_gold_desc;
                iconId = R.drawable.vip_icon9;
                btnBgId = R.mipmap.bg_vip_button_gold;
                btnTextColorId = R.color.vip_gold_button_text;
                // Platinum shows "升级会员" while countdown is positive and "查看权益" otherwise. Diamond,
                // star and glory instead keep the initial "立即续费" while the countdown is positive;
                // for example, level 4 with countdown 3 shows "立即续费", and with countdown 0 shows
                // "查看权益".
                buttonText = countdown > 0 ? "升级会员" : "查看权益";
                break;
            case 4:
                showType = "您当前为 <b>钻石会员</b>";
                switch (accountType) {
                    case 0:
                    case 2:
                        typeName = "钻石会员";
                        break;
                    case 1:
                        showType = "您当前为 <b>钻石会员企业版</b>";
                        typeName = "钻石会员企业版";
                        break;
                    default:
                        showType = "";
                        typeName = "";
                        break;
                }
                gradientId = R.mipmap.bg_vip_card_diamond;
                nameColorId = R.color.vip_diamond_name;
                contentColorId = R.color.vip_diamond_desc;
                iconId = R.drawable.wu_vip_zuanshihuiyuan;
                btnBgId = R.mipmap.bg_vip_button_diamond;
                if (countdown <= 0) {
                    buttonText = "查看权益";
                }
                break;
            case 5:
                showType = "您当前为 <b>星耀会员</b>";
                switch (accountType) {
                    case 0:
                    case 2:
                        typeName = "星耀会员";
                        break;
                    case 1:
                        showType = "您当前为 <b>星耀会员企业版</b>";
                        typeName = "星耀会员企业版";
                        break;
                    default:
                        showType = "";
                        typeName = "";
                        break;
                }
                gradientId = R.mipmap.bg_vip_card_star;
                nameColorId = R.color.vip_star_name;
                contentColorId = R.color.vip_star_desc;
                iconId = R.drawable.wu_vip_xingyao;
                btnBgId = R.mipmap.bg_vip_button_star;
                if (countdown <= 0) {
                    buttonText = "查看权益";
                }
                break;
            case 6:
                showType = "您当前为 <b>荣耀会员</b>";
                switch (accountType) {
                    case 0:
                    case 2:
                        typeName = "荣耀会员";
                        break;
                    case 1:
                        showType = "您当前为 <b>荣耀会员企业版</b>";
                        typeName = "荣耀会员企业版";
                        break;
                    default:
                        showType = "";
                        typeName = "";
                        break;
                }
                gradientId = R.mipmap.bg_vip_card_glory;
                nameColorId = R.color.vip_glory_name;
                // The glory level reuses the gold description colour and the gold button text
                // colour.
                contentColorId = R.color.vip_gold_desc;
                iconId = R.drawable.wu_vip_ronyao;
                btnBgId = R.mipmap.bg_vip_button_glory;
                btnTextColorId = R.color.vip_gold_button_text;
                if (countdown <= 0) {
                    buttonText = "查看权益";
                }
                break;
            // Unknown levels get blank labels and the acquisition button text, and leave their
            // colour and background ids at 0.
            default:
                showType = "";
                typeName = "";
                buttonText = "获取无限商机";
                break;
        }

        // 处理会员过期逻辑
        boolean hasAnyExpired = honorExpired || honorQyExpired || starExpired || starQyExpired
                || platinumExpired || platinumQyExpired || diamondExpired || diamondQyExpired;
        // The extra button is shown exactly when at least one of the eight expiry flags is set.
        mBindView.shapeButton.setVisibility(hasAnyExpired ? View.VISIBLE : View.GONE);

        // The expired style fully replaces the level's colours and backgrounds. Every flag branch
        // below sets the subtitle to roleExpireMsg, so an expired card always shows that message.
        if (hasAnyExpired) {
            gradientId = R.mipmap.bg_vip_card_expired;
            nameColorId = R.color.vip_expired_name;
            contentColorId = R.color.vip_expired_desc;
            iconId = R.drawable.wu_vip_tishi2;
            btnBgId = R.mipmap.bg_vip_button_expired;
            btnTextColorId = R.color.vip_expired_button_text;

            // 依次判断各个会员等级过期状态，按优先级取到最后一个过期的类型展示
            if (platinumExpired) {
                showType = "<b>铂金会员</b>（已过期）";
                content = roleExpireMsg;
                buttonText = "升级会员";
                typeName = "铂金会员";
            }
            // The flags are checked in a fixed order: platinum, platinum enterprise, diamond,
            // diamond enterprise, star, star enterprise, honor, honor enterprise. The last one
            // that matches sets the label. An enterprise flag with an account type other than 0 or
            // 1 leaves the label as it was; for example, level 3 with account type 2 and only this
            // flag keeps "您当前为 <b>铂金会员</b>".
            if (platinumQyExpired) {
                switch (accountType) {
                    case 0:
                        showType = "<b>铂金会员</b>（已过期）";
                        typeName = "铂金会员";
                        break;
                    case 1:
                        showType = "<b>铂金会员企业版</b>（已过期）";
                        typeName = "铂金会员企业版";
                        break;
                    default:
                    	break;
                }
                content = roleExpireMsg;
            } else {
                // Tracing upgradeText and buttonText through every case shows the final button
                // reads "升级会员" when the only flags set are platinum ones, and "恢复权益" in every
                // other expired case. The level's own button text never survives this block.
                upgradeText = buttonText;
            }
            // This value is kept only when honorQyExpired is set. Otherwise the final else
            // replaces it with upgradeText.
            buttonText = "恢复权益";
            if (diamondExpired) {
                showType = "<b>钻石会员</b>（已过期）";
                content = roleExpireMsg;
                upgradeText = "恢复权益";
                typeName = "钻石会员";
            }
            if (diamondQyExpired) {
                switch (accountType) {
                    case 0:
                        showType = "<b>钻石会员</b>（已过期）";
                        typeName = "钻石会员";
                        break;
                    case 1:
                        showType = "<b>钻石会员企业版</b>（已过期）";
                        typeName = "钻石会员企业版";
                        break;
                    default:
                    	break;
                }
                content = roleExpireMsg;
                upgradeText = "恢复权益";
            }
            if (starExpired) {
                // Both star flags swap the expired icon for a different drawable. Other flags keep
                // the icon set at the start of the expired block.
                iconId = R.drawable.wu_privilege_pos_dummy_7;
                showType = "<b>星耀会员</b>（已过期）";
                content = roleExpireMsg;
                upgradeText = "恢复权益";
                typeName = "星耀会员";
            }
            if (starQyExpired) {
                switch (accountType) {
                    case 0:
                        showType = "<b>星耀会员</b>（已过期）";
                        typeName = "星耀会员";
                        break;
                    case 1:
                        showType = "<b>星耀会员企业版</b>（已过期）";
                        typeName = "星耀会员企业版";
                        break;
                    default:
                    	break;
                }
                iconId = R.drawable.wu_privilege_pos_dummy_7;
                content = roleExpireMsg;
                upgradeText = "恢复权益";
            }
            if (honorExpired) {
                showType = "<b>荣耀会员</b>（已过期）";
                content = roleExpireMsg;
                upgradeText = "恢复权益";
                typeName = "荣耀会员";
            }
            if (honorQyExpired) {
                switch (accountType) {
                    case 0:
                        showType = "<b>荣耀会员</b>（已过期）";
                        typeName = "荣耀会员";
                        break;
                    case 1:
                        showType = "<b>荣耀会员企业版</b>（已过期）";
                        typeName = "荣耀会员企业版";
                        break;
                    default:
                    	break;
                }
                content = roleExpireMsg;
            } else {
                // Without the honor-enterprise flag, the button falls back to the text collected
                // in upgradeText.
                buttonText = upgradeText;
            }
        }

        // 绑定视图数据
        mBindView.textFooter.setText(TextUtils.isEmpty(showType) ? "" : Html.fromHtml(showType));
        mBindView.textName.setText(TextUtils.isEmpty(typeName) ? "" : Html.fromHtml(typeName));
        // An image is assigned only for a real resource id, and the view is hidden when no icon
        // was chosen.
        if (iconId != 0) {
            mBindView.imageArrow.setImageResource(iconId);
        }
        mBindView.imageArrow.setVisibility(iconId == 0 ? View.GONE : View.VISIBLE);
        mBindView.textName.setTextColor(ResourceUtils.getColor(nameColorId));
        mBindView.textSubtitle.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
        mBindView.textSubtitle.setTextColor(ResourceUtils.getColor(contentColorId));
        mBindView.layoutTop.setBackground(ResourceUtils.getDrawable(gradientId));
        mBindView.textStatus.setBackground(ResourceUtils.getDrawable(btnBgId));
        mBindView.textStatus.setTextColor(ResourceUtils.getColor(btnTextColorId));
        mBindView.textStatus.setText(buttonText);
    }

    /**
     * Builds the countdown subtitle. If the server's day count totalDown is above 1, it is used
     * directly; for example, 12 gives "12天 (date) 后到期". Otherwise the time left is endTime, parsed
     * with DEFAULT_PATTERN, minus the payload timestamp.
     */
    private String formatExpireText(long timestamp, int totalDown, String endTime) {
        String formattedEndTime = DateUtil.formatDate(endTime);
        if (totalDown > 1) {
            return totalDown + "天 (" + formattedEndTime + ") 后到期";
        }
        long endMillis = DateUtil.toMillis(endTime, DateUtil.DEFAULT_PATTERN);
        long diffMillis = endMillis - timestamp;
        // An end time at or before the timestamp shows only the date with "到期".
        if (diffMillis <= 0) {
            return formattedEndTime + " 到期";
        }
        // 24*3600*1000 = 86,400,000 fits in an int, so the constant expressions do not overflow
        // before being widened to long.
        long day = 24 * 3600 * 1000;
        long hour = 3600 * 1000;
        long minute = 60 * 1000;
        long second = 1000;
        // The remainder is split into days, hours, minutes and seconds. For example, a difference
        // of 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, which is shown as "1时2分
        // 后到期".
        long days = diffMillis / day;
        long daysMod = diffMillis - days * day;
        long hours = daysMod / hour;
        long hoursMod = daysMod - hours * hour;
        long minutes = hoursMod / minute;
        long seconds = (hoursMod - minutes * minute) / second;
        // Only the largest non-zero unit decides the format. The minutes line leaves out seconds,
        // and seconds appear only when less than a minute is left.
        if (days > 0) {
            return days + "天 (" + formattedEndTime + ") 后到期";
        } else if (hours > 0) {
            return hours + "时" + minutes + "分 后到期";
        } else if (minutes > 0) {
            return minutes + "分 后到期";
        } else if (seconds > 0) {
            return seconds + "秒 后到期";
        } else {
            return formattedEndTime + " 到期";
        }
    }

    /**
     * Rebuilds the tiles in order: orders (type 1), invoices (2), commission (4, partners only)
     * and exchange (7, with a label). A partner therefore gets four tiles and anyone else gets
     * three.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshGridItems(boolean isPartner) {
        gridItems.clear();
        gridItems.add(new PersonalCenterGridInfo(R.drawable.huiyuanquanyi11, "我的订单", 1));
        gridItems.add(new PersonalCenterGridInfo(R.drawable.huiyuanquanyi15, "我的发票", 2));
        if (isPartner) {
            gridItems.add(new PersonalCenterGridInfo(R.drawable.ic_mine_commission, "佣金明细", 4));
        }
        gridItems.add(new PersonalCenterGridInfo(R.drawable.huiyuanquanyi19, "兑换中心", 7, "兑换码"));
        //刷新adapter
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }

    private void openMenuItem(int menuType) {
        // Every menu code is checked for network first and login second, so even the local invoice
        // dialog needs both.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.tips_network_error));
            return;
        }
        // checkLoggedIn opens the registration screen itself, so a false result only has to stop
        // here.
        if (!checkLoggedIn()) {
            return;
        }
        // Each call starts from a fresh bundle, so no extras carry over from an earlier
        // navigation.
        Bundle extras = Navigator.getInstance().getCleanBundle();
        switch (menuType) {
            case 1:
                // 我的监控
                int selectIndex = monitorDynamicCount <= 0 ? 0 : 1;
                extras.putInt("selectCurrentItem", selectIndex);
                Navigator.getInstance().startActivityWithExtra(mContext, UserMonitorCompanyActivity.class, extras);
                break;
            case 2:
                // 我的收藏
                if (TextUtils.isEmpty(collectHref)) {
                    showToast("收藏功能升级中，敬请期待。");
                    return;
                }
                extras.putString("path", collectHref);
                extras.putString("title", "我的收藏");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
                break;
            case 3:
                // 浏览记录
                if (TextUtils.isEmpty(browsingHref)) {
                    showToast("浏览记录功能升级中，敬请期待。");
                    return;
                }
                extras.putString("path", browsingHref);
                extras.putString("title", "浏览记录");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
                break;
            case 4:
                // 会员中心
                if (TextUtils.isEmpty(memberCenterHref)) {
                    return;
                }
                extras.putString("path", memberCenterHref);
                extras.putString("title", "会员中心");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
                break;
            case 5:
                // 会员权益
                if (TextUtils.isEmpty(memberRightsHref)) {
                    return;
                }
                extras.putString("path", memberRightsHref);
                // The rights page uses the same title as the member centre.
                extras.putString("title", "会员中心");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
                break;
            case 6:
                //专属分享
                extras = Navigator.getInstance().getCleanBundle();
                extras.putString("nickName", userInfo.getNickName());
                Navigator.getInstance().startActivityWithExtra(mContext, PartnerSharingActivity.class, extras);
                break;
            case 7:
                // 编辑资料
                Navigator.getInstance().startActivity(mContext, UserInfoActivity.class);
                break;
            case 8:
                // 我的订单
                Navigator.getInstance().startActivity(mContext, UserNewOrderActivity.class);
                break;
            case 9:
                // 我的发票
                showInvoiceDialog();
                break;
            case 10:
                // 佣金明细
                Navigator.getInstance().startActivity(mContext, UserCommissionActivity.class);
                break;
            case 11:
                // 意见反馈
                Navigator.getInstance().startActivity(mContext, FeedbackActivity.class);
                break;
            case 12:
                // Member-centre routing needs the VIP state, so it is delegated to
                // openMemberCenter.
                openMemberCenter();
                break;
            case 13:
                // 我的订阅
                Navigator.getInstance().startActivity(mContext, UserSubscribeListActivity.class);
                break;
            case 14:
                // 兑换中心
                extras.putString("path", TextUtils.isEmpty(exchangeCenterHref) ? "https://wrap.portal.example/pages/redemptionCenter/index" : exchangeCenterHref);
                extras.putString("title", "兑换中心");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
                break;
            default:
            	break;
        }
    }

    /**
     * Resets to a fresh empty user and passes null to every show* callback. Counts become 0, links
     * become empty with the top card visible, vipData becomes null, the unread badge is hidden and
     * the subscribe count shows 0.
     */
    private void clearUserData() {
        userInfo = new GetUserInfo.DataBean();
        refreshUserInfoView();
        showBehaviorCount(null);
        showH5Path(null);
        showVipInfo(null);
        showUnreadCount(null);
        showSubscribeCount(null);
    }

    // BaseFragment 抽象方法实现

    @Override
    protected int getLayoutId() {
        return R.layout.frag_personal_center;
    }

    @Override
    protected void initView() {
        // Registration happens here and is undone in onDestroy, so each created view pairs with
        // one unregister.
        EventBus.getDefault().register(this);
        // The bottom layout is padded by the status bar height so its content starts below the
        // bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
        mBindView.layoutBottom.setPadding(0, statusBarHeight, 0, 0);
        mBindView.layoutBottom.requestLayout();
        mBindView.layoutAddress.setOnClickListener(this);
        mBindView.textPhone.setOnClickListener(this);
        mBindView.layoutName.setOnClickListener(this);
        mBindView.layoutAccount.setOnClickListener(this);
        mBindView.imageShare.setOnClickListener(this);
        mBindView.layoutBottom.setOnClickListener(this);
        mBindView.imageEdit.setOnClickListener(this);
        mBindView.layoutTop.setOnClickListener(this);
        mBindView.layoutPassword.setOnClickListener(this);
        // The grid is set up before the platform list. Both adapters must exist before any show*
        // callback, or notifications are skipped.
        setupGridAdapter();
        setupPlatformList();
    }

    @Override
    protected void initData() {}

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more gesture reloads every panel instead of paging.
        refreshData();
    }

    @Override
    public void fetchData() {
        try {
            // Set before loading, so refresh events are accepted from the first fetch onward.
            dataLoaded = true;
            //刷新加载
            if (platformItems.size() == 0) {
                if (mPresenter != null) {
                    mPresenter.onCountLoaded();
                }
            }
            refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.account) {
            openMenuItem(1); // 我的监控
        } else if (id == R.id.collect) {
            openMenuItem(2); // 我的收藏
        } else if (id == R.id.browsing) {
            openMenuItem(3); // 浏览足迹
        } else if (id == R.id.subscribe) {
            openMenuItem(13); // 我的订阅
        } else if (id == R.id.layout_bottom) {
            // Partners open the sharing activity through openMenuItem, which checks network and
            // login. Everyone else gets the promo dialog without those checks.
            if (flag) {
                openMenuItem(6); // 专属推广
            } else {
                showPromoDialog();
            }
        } else if (id == R.id.iv_set) {
            // 设置
            Navigator.getInstance().startActivity(mContext, SettingActivity.class);
        } else if (id == R.id.address) {
            openMenuItem(7); // 编辑资料
        } else if (id == R.id.btn_open_vip) {
            // Code 12 routes through openMemberCenter after the network and login checks.
            openMenuItem(12); // 会员中心
        }
    }

    @Override
    public void onDestroy() {
        // Both dialogs are released and EventBus is unregistered. super.onDestroy sits in finally
        // so the lifecycle chain still runs if a release throws.
        try {
            if (promoDialog != null) {
                promoDialog.release();
            }
            if (invoiceDialog != null) {
                invoiceDialog.release();
            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(RefreshEventMessage message) {
        // Only message code 1 triggers a reload, and only after the first fetch has set
        // dataLoaded.
        if (message.getMessage() == 1 && dataLoaded) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        try {
            // Every resume reloads all panels. super.onResume runs in finally, after the fetch.
            fetchData();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onResume();
        }
    }

    /**
     * 会员中心.
     */
    private void openMemberCenter() {
        // Chooses the member web page and its extras. Role 1 opens the member centre with type
        // VIP. For roles 2 to 6 with a payload, a countdown of 0 or less opens the rights page, a
        // positive countdown with renewal opens the member centre with a role-based type and a
        // control return, and otherwise the rights page opens.
        int userRole = UserSession.getUserRole();
        String path = "";
        String type = "";
        boolean isControlReturn = false;
        switch (userRole) {
            case 1:
                path = memberCenterHref;
                type = "VIP";
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if (vipData != null) {
                    if (vipData.getCountdown() <= 0) {
                        path = memberRightsHref;
                    } else if (vipData.isRenewal()) {
                        path = memberCenterHref;
                        // The chained ternaries give VIP for roles 2 to 4, SVIP for 5 and SVIP_ZX
                        // for 6. For example, role 5 with countdown 10 and renewal set opens the
                        // member centre with type SVIP and a control return.
                        type = (userRole == 2 || userRole == 3 || userRole == 4) ? "VIP" : "";
                        type = userRole == 5 ? "SVIP" : type;
                        type = userRole == 6 ? "SVIP_ZX" : type;
                        isControlReturn = true;
                    } else {
                        path = memberRightsHref;
                    }
                }
                break;
            default:
                break;
        }
        // Expiry flags override the role result in the order offline, VIP, SVIP, SVIP_ZX, with the
        // later type winning. Each one also cancels the control return.
        if (vipData != null) {
            if (vipData.isVipofflineExpired() || vipData.isVipofflineQYExpired()) {
                path = memberCenterHref;
                type = "VIP";
                isControlReturn = false;
            }
            if (vipData.isVipExpired() || vipData.isVipQYExpired()) {
                path = memberCenterHref;
                type = "VIP";
                isControlReturn = false;
            }
            if (vipData.isSvipExpired() || vipData.isSvipQYExpired()) {
                path = memberCenterHref;
                type = "SVIP";
                isControlReturn = false;
            }
            if (vipData.isSvipzxExpired() || vipData.isSvipzxQYExpired()) {
                path = memberCenterHref;
                type = "SVIP_ZX";
                isControlReturn = false;
            }
        }

        // An empty path, such as when there is no payload or the role is outside 1 to 6, falls
        // back to a built-in member-centre address.
        path = TextUtils.isEmpty(path) ? "https://wrap.portal.example/pages/memberCenter/vip" : path;
        Bundle extras = Navigator.getInstance().getCleanBundle();
        extras.putString("path", path);
        extras.putString("title", "会员中心");
        // A type is sent only when one was chosen, so rights-page launches carry no type.
        if (!TextUtils.isEmpty(type)) {
            extras.putString("type", type);
        }
        // For a renewal launch the presenter's onSubscribeLoaded is called first, and the rights
        // link is passed as the page to return to.
        if (isControlReturn) {
            mPresenter.onSubscribeLoaded();
            extras.putBoolean("isControlReturn", true);
            extras.putString("controlReturnPath", memberRightsHref);
            extras.putString("controlReturnTitle", "会员中心");
        }
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extras);
    }

    private void showInvoiceDialog() {
        // The builder is kept between opens, but the layout, texts and listeners are applied again
        // on each show.
        if (invoiceDialog == null) {
            invoiceDialog = new CustomDialog.CustomDialogBuilder(getContext());
        }
        int layoutId = R.layout.dialog_user_order_tips3;
        invoiceDialog.setLayoutId(layoutId)
                .setCancelable(true)
                .setText(R.id.title_txt, "申请开票")
                .setText(R.id.content_txt,
                        "如您有开票需求，请联系客服")
                .setText(R.id.content_txt1, "400-000-0000")
                .setText(R.id.content_txt2, "（工作日9:00-18:00）")
                .setOnClickListener(R.id.content_txt1, this::callCustomerService)
                .setOnClickListener(R.id.dialog_know_btn, this::dismissInvoiceDialog)
                .setPercentSize(-1.0F, -1.0F)
                .show();
    }

    /**
     * The dialog is built once. onItemSelected ignores itemType and shareMode and always shares
     * the same title, text, link and image, using the chosen icon URL.
     */
    private void showPromoDialog() {
        if (promoDialog == null) {
            promoDialog = new BottomShareDialog() {
                @Override
                protected void onItemSelected(int itemType, int shareMode, String iconUrl) {
                    String title = "示例平台-建筑产业大数据综合服务平台";
                    String content = "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。";
                    String link = "https://m.download.example/download";
                    String imageUrl = "https://imgs.download.example/avatar/1589683088940";
                    shareWebPage(iconUrl, title, content, link, null, imageUrl);
                }

                @Override
                protected boolean isLongImageShown() {
                    return false;
                }

                @Override
                protected int getColumnCount() {
                    return 3;
                }
            };
        }
        // Each open reuses the same dialog instance and passes the current context.
        promoDialog.onShow(1, getContext());
    }

    /**
     * Redraws the header from the cached userInfo, including the avatar, name, partner badge, grid
     * tiles and share icon.
     */
    private void refreshUserInfoView() {
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            GlideUtil.loadUserCircleImage(mBindView.imageAvatar, userInfo.getAvatar());
        } else {
            mBindView.imageAvatar.setImageResource(R.mipmap.default_avatar);
        }
        boolean loggedIn = UserSession.isLoggedIn();
        // A logged-in user with an empty nickname gets blank text, a logged-in user gets the
        // nickname rendered as HTML, and a logged-out user gets the guest string.
        mBindView.textAddress.setText(loggedIn && TextUtils.isEmpty(userInfo.getNickName()) ? "" : Html.fromHtml(loggedIn ? userInfo.getNickName() : ResourceUtils.getString2(R.string.tips_guest)));
        // The partner flag is cached for onClick and also chooses the badge drawable, the
        // commission tile and the share icon.
        flag = userInfo.isFlag();
        if (userInfo.isFlag()) {
            TextFormatUtils.setCompoundDrawable(mBindView.textAddress, R.drawable.zhuanshu, 3);
        } else {
            TextFormatUtils.setCompoundDrawable(mBindView.textAddress, -1, -1);
        }
        refreshGridItems(userInfo.isFlag());
        mBindView.imageShare.setImageResource(userInfo.isFlag() ? R.mipmap.ic_share_exclusive : R.mipmap.ic_share);
    }

    /**
     * When not logged in, this saves a referrer label, opens the registration screen and returns
     * false so the caller stops.
     */
    private boolean checkLoggedIn() {
        if (UserSession.isLoggedIn()) {
            return true;
        } else {
            UserSession.saveReferrer("首页列表页面");
            Navigator.getInstance().startActivity(getContext(), RegisterActivity.class);
            return false;
        }
    }

    /**
     * The View parameter exists so the method can be used as a click listener reference; its value
     * is not used.
     */
    private void callCustomerService(View contentView) {
        PhoneUtils.openDialer(getActivity(), "400-000-0000");
    }

    private void dismissInvoiceDialog(View contentView) {
        if (invoiceDialog != null) {
            invoiceDialog.dismiss();
        }
    }

    // IPersonalCenterView 接口实现

    @Override
    public void onActionResult(BaseResponseModel actionResponse) {
        // A null response is ignored. On success, an existing vipData has its renewal flag cleared
        // locally, so the next openMemberCenter for an active member opens the rights page; with
        // no payload the VIP info is reloaded instead. On failure the message is shown as a toast.
        if (actionResponse != null) {
            if (ResponseCodeUtil.isSuccessOrPending(actionResponse.getCode())) {
                if (vipData != null) {
                    vipData.setRenewal(false);
                } else {
                    mPresenter.onVipLoaded();
                }
            } else {
                showToast(actionResponse.getMsg());
            }
        }
    }

    @Override
    public void showUnreadCount(SubcribeResultUnreadInfo unreadResponse) {
        // A null response, such as from clearUserData, leaves the count at 0 and hides the dot. An
        // error response shows a toast and also hides it.
        int unreadCount = 0;
        if (unreadResponse != null) {
            if (ResponseCodeUtil.isSuccessOrPending(unreadResponse.getCode())) {
                unreadCount = unreadResponse.getData();
            } else {
                showToast(unreadResponse.getMsg());
                unreadCount = 0;
            }
        }
        mBindView.shapeFooter.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showH5Path(UserH5PathInfo h5PathResponse) {
        // All links are reset before parsing, so a null or empty response never leaves links from
        // an earlier session.
        collectHref = "";
        browsingHref = "";
        memberCenterHref = "";
        memberRightsHref = "";
        exchangeCenterHref = "";

        // Defaults to 1, so the top card stays visible unless a payload supplies another status.
        int memberStatus = 1;
        if (h5PathResponse != null) {
            UserH5PathInfo.DataBean responseData = h5PathResponse.getData();
            if (responseData != null) {
                collectHref = responseData.getCollectHref();
                browsingHref = responseData.getBrowsingHref();
                memberCenterHref = responseData.getMemberCenterHref();
                memberRightsHref = responseData.getMemberRightsHref();
                exchangeCenterHref = responseData.getExchangeCenterHref();
                memberStatus = responseData.getMemberStatus();
            }
        }
        mBindView.layoutTop.setVisibility(memberStatus == 1 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPlatformInfo(PersonalCenterPlatformInfo platformResponse) {
        // Server rows are added only on a success code. The feedback row with status 4 is appended
        // in every case, so the list has at least one row after this call.
        platformItems.clear();
        if (platformResponse != null && ResponseCodeUtil.isSuccessOrPending(platformResponse.getCode())) {
            List<PersonalCenterPlatformInfo.DataBean> responseData = platformResponse.getData();
            if (responseData != null && responseData.size() > 0) {
                platformItems.addAll(responseData);
            }
        }
        // 处理意见反馈
        PersonalCenterPlatformInfo.DataBean feedbackItem = new PersonalCenterPlatformInfo.DataBean();
        feedbackItem.setStatus(4);
        feedbackItem.setCodeX("意见反馈");
        platformItems.add(feedbackItem);

        if (platformAdapter != null) {
            platformAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserInfo(GetUserInfo userInfo) {
        // Success with data replaces the cached user and stores it through UserSessionUtil;
        // success with null data keeps the old user. Codes 401 and 10401 clear all user data, and
        // any other error only shows a toast. In every case the header is redrawn.
        if (ResponseCodeUtil.isSuccessOrPending(userInfo.getCode())) {
            if (userInfo.getData() != null) {
                this.userInfo = userInfo.getData();
                UserSessionUtil.setUserInfoData(userInfo);
            }
        } else if (userInfo.getCode() != 401 && userInfo.getCode() != 10401) {
            showToast(userInfo.getMsg());
        } else {
            clearUserData();
        }
        refreshUserInfoView();
    }

    @Override
    public void showBehaviorCount(UserBehaviorCountInfo behaviorCountInfo) {
        // Counts default to 0 for null or failed responses. monitorDynamicCount changes only when
        // data is present.
        int monitorCount = 0;
        int collectCount = 0;
        int browsingCount = 0;
        int redStatus = 0;
        if (behaviorCountInfo != null && ResponseCodeUtil.isSuccessOrPending(behaviorCountInfo.getCode())) {
            UserBehaviorCountInfo.DataBean resultData = behaviorCountInfo.getData();
            if (resultData != null) {
                monitorCount = resultData.getMonitorCount();
                collectCount = resultData.getCollectCount();
                browsingCount = resultData.getBrowsingHistoryCount();
                redStatus = resultData.getRedStatus();
                monitorDynamicCount = resultData.getMonitorDynamicCount();
            }
        }
        // 显示数量
        mBindView.textPhone.setText(monitorCount > 99 ? "99+" : String.valueOf(monitorCount));
        mBindView.textTitle.setText(collectCount > 99 ? "99+" : String.valueOf(collectCount));
        mBindView.textCount.setText(browsingCount > 99 ? "99+" : String.valueOf(browsingCount));
        // The red dot shows only when redStatus is positive.
        mBindView.shapeBadge.setVisibility(redStatus > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected PersonalCenterPresenter getMPresenter() {
        // The presenter is built with this fragment passed to its constructor.
        return new PersonalCenterPresenter(this);
    }

    @Override
    public void showSubscribeCount(SubscribeSelfCountInfo countResponse) {
        // A failed response shows a toast. A null or failed response shows 0, and counts above 99
        // show as "99+".
        int count = 0;
        if (countResponse != null) {
            if (ResponseCodeUtil.isSuccessOrPending(countResponse.getCode())) {
                SubscribeSelfCountInfo.DataBean responseData = countResponse.getData();
                if (responseData != null) {
                    count = responseData.getAllCount();
                }
            } else {
                showToast(countResponse.getMsg());
            }
        }
        mBindView.textNote.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void showVipInfo(PersonalCenterUserVipInfo vipResponse) {
        // 解析会员数据，初始化默认参数
        String roleExpireMsg = "";
        // These defaults are used when the response is null or fails. accountType 2 makes
        // renderMemberCard choose the plain names.
        long timestamp = 0L;
        int totalDown = 0;
        int countdown = 0;
        String endTime = "";
        boolean hasNextLevel = false;
        int pendingBenefits = 0;
        boolean honorExpired = false, honorQyExpired = false;
        boolean starExpired = false, starQyExpired = false;
        boolean platinumExpired = false, platinumQyExpired = false;
        boolean diamondExpired = false, diamondQyExpired = false;
        int accountType = 2;
        // The cache is cleared first and set only on a success code, and then only to the payload,
        // which may itself be null.
        vipData = null;

        if (vipResponse != null && ResponseCodeUtil.isSuccessOrPending(vipResponse.getCode())) {
            PersonalCenterUserVipInfo.DataBean data = vipResponse.getData();
            vipData = data;
            if (data != null) {
                roleExpireMsg = data.getRoleExpireMsg();
                if (!TextUtils.isEmpty(data.getType())) {
                    // The type string is converted to a role code. A result of -1 leaves the
                    // stored role unchanged; any other code is saved in shared preferences under
                    // "userRole".
                    int roleCode = CodeUtil.getVipLevelCode(data.getType());
                    if (roleCode != -1) {
                        SharedPrefs.getInstance().putInt2("userRole", roleCode);
                    }
                }

                accountType = data.getAccountType();
                timestamp = data.getTimestamp();
                totalDown = data.getTotaldown();
                countdown = data.getCountdown();
                endTime = data.getEndTime();
                hasNextLevel = data.isHasNextLevel();
                pendingBenefits = data.getPendingBenefits();
                // Payload flags map to card flags as follows: svipzx to honor, svip to star,
                // vipoffline to platinum and vip to diamond, each with its QY enterprise variant.
                honorExpired = data.isSvipzxExpired();
                honorQyExpired = data.isSvipzxQYExpired();
                starExpired = data.isSvipExpired();
                starQyExpired = data.isSvipQYExpired();
                platinumExpired = data.isVipofflineExpired();
                platinumQyExpired = data.isVipofflineQYExpired();
                diamondExpired = data.isVipExpired();
                diamondQyExpired = data.isVipQYExpired();
            }
        }

        // 渲染会员卡片
        int userRole = UserSession.isLoggedIn() ? UserSession.getUserRole() : 0;
        // The card level comes from UserSession, not from the payload. A logged-out session
        // renders as level 0.
        renderMemberCard(userRole, totalDown, countdown, endTime, honorExpired, honorQyExpired,
                starExpired, starQyExpired, platinumExpired, platinumQyExpired, diamondExpired,
                diamondQyExpired, accountType, roleExpireMsg, timestamp);

        // 设置底部徽章
        String badgeText = pendingBenefits + "个待享";
        // For example, 2 pending benefits give "2个待享". The text is shown only when hasNextLevel is
        // true.
        mBindView.textEmail.setText(badgeText);
        mBindView.textEmail.setVisibility(hasNextLevel ? View.VISIBLE : View.GONE);
    }
}

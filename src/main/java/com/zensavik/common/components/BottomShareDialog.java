/*
 * Shows a bottom popup listing share targets and, once the user picks one, hands the choice to a
 * subclass through onItemSelected. onShow stores the share mode and a weak context, then builds
 * the dialog whose content callback fills the platform grid. A tap closes the dialog, checks that
 * the target app is installed for named platforms, and then reports the selection. The public
 * share methods build ShareSDK parameters and send them with the shared actionListener, which only
 * reacts to errors and cancels with a toast.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.zensavik.common.R;
import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.SharePlatformInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.view.PopupDialog;

import toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 底部弹框
 */
public abstract class BottomShareDialog {

    /**
     * Called after a tap: mode is the value passed to the last onShow, id is the entry id (1 long
     * image, 2 WeChat friend, 3 Moments, 4 QQ), and platform is the ShareSDK platform name, empty
     * for the long image entry.
     */
    protected abstract void onItemSelected(int mode, int id, String platform);

    /**
     * Set on every onShow and read in onPlatformClick, so a tap reports the mode of the dialog it
     * came from.
     */
    private int shareMode;

    /**
     * Held weakly so this object does not keep the context alive; dismissDialog clears it, so it
     * is usable only while the dialog is open.
     */
    private WeakReference<Context> contextRef;

    private PopupDialog dialog;

    // 长图分享按钮是否展示，默认不展示
    protected boolean isLongImageShown() {
        return false;
    }

    // 几列
    protected int getColumnCount() {
        // Columns of the grid; with the default 3 and the long image entry hidden, the three
        // entries fill one row, while with it shown the four entries take two rows (3 + 1).
        return 3;
    }

    // 小程序的类型，开发环境，体验版本，生产环境
    protected int getMiniProgramType() {
        return 0;
    }

    // 是否禁用，默认未禁用
    protected boolean isEnabled() {
        return true;
    }

    // 显示，
    // shareMode 分享模式
    public void onShow(int shareMode, Context context) {
        // When a subclass disables the component, nothing is stored and no dialog appears.
        if (!isEnabled()) {
            return;
        }
        this.shareMode = shareMode;
        this.contextRef = new WeakReference<>(context);
        dialog = new OptionDialog(context, R.layout.dialog_bottom_share, true,
                view -> initPlatformGrid(view.findViewById(R.id.share_platform_list)));
        // Closing by any path, including the tap handler, runs onHidden.
        dialog.setOnDismissListener(d -> onHidden());
        dialog.show();
    }

    // 隐藏
    protected void onHidden() {}

    /**
     * Besides closing the dialog, clears the listener that later share calls pass to ShareSDK, so
     * it belongs at the point where no more shares will be sent.
     */
    public void release() {
        dismissDialog();
        this.dialog = null;
        this.actionListener = null;
    }

    /**
     * Clears the context as well, so code that still needs contextRef has to run before this.
     */
    public void dismissDialog() {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        contextRef = null;
    }

    // 分享列表列表
    private final List<SharePlatformInfo> platformList = new ArrayList<>();
    private void initPlatformGrid(RecyclerView recyclerView) {
        // Cleared first because the list field lives as long as this object and the grid is
        // rebuilt on every show.
        platformList.clear();
        if (isLongImageShown()) {
            // The empty platform name is what makes onPlatformClick skip the install check for
            // this entry; the last argument turns on its hot badge.
            platformList.add(new SharePlatformInfo(1, "长图分享", "", ResourceIds.IdGroupN.longImageIcon, true));
        }
        platformList.add(new SharePlatformInfo(2, "微信好友", "Wechat", ResourceIds.IdGroupN.wechatIcon, false));
        platformList.add(new SharePlatformInfo(3, "朋友圈", "WechatMoments", ResourceIds.IdGroupN.momentsIcon, false));
        platformList.add(new SharePlatformInfo(4, "QQ好友", "QQ", ResourceIds.IdGroupN.qqIcon, false));
        if (recyclerView != null) {

            // Uses the context stored in onShow; this runs from the dialog's content callback
            // while contextRef is still set.
            recyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), getColumnCount()));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<SharePlatformInfo>(contextRef.get(), platformList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean noTrueDatas, SharePlatformInfo info, int position) {
                    // INVISIBLE rather than GONE keeps every cell laid out the same whether or not
                    // the badge shows.
                    holder.setViewVisibility(ResourceIds.Id.hotIcon, info.isShowHotIcon() ? View.VISIBLE : View.INVISIBLE);
                    holder.setText3(ResourceIds.Id.platformTitle, info.getTitle());
                    holder.setImageRes(ResourceIds.Id.platformIcon, info.getIcon());
                    holder.getView(ResourceIds.Id.platformItem).setOnClickListener(v -> onPlatformClick(info, v));
                }

                @Override
                public int getLayoutType(SharePlatformInfo t, int position) {
                    return ResourceIds.LayoutIds.sharePlatformItem;
                }
            });
        }
    }

    // 到指定平台进行分享
    private void onPlatformClick(SharePlatformInfo info, View v) {
        try {
            // 先关闭弹框
            dismissDialog();
            // 判断对应平台，判断有没有安装，没有安装提示安装
            if (!TextUtils.isEmpty(info.getPlatform())) {
                Platform platform = ShareSDK.getPlatform(info.getPlatform());
                // The check answers through a callback; onItemSelected runs only when the client
                // is present. For id 4 the toast names QQ, for ids 2 and 3 it names WeChat.
                platform.isClientValid(isValid -> {
                    if (isValid) {
                        onItemSelected(shareMode, info.getId(), info.getPlatform());
                    } else {
                        ToastUtils.showText("请先安装" + (info.getId() == 4 ? "QQ" : "微信") + "客户端");
                    }
                });
            } else {
                // The long image entry has no client to check, so its selection is reported at
                // once with an empty platform name.
                onItemSelected(shareMode, info.getId(), info.getPlatform());
            }
        } catch (Exception exception) {
            logError(exception);
        }
    }

    /**
     * 记录错误(子类重写使用自有.)
     */
    protected void logError(Exception exception) {
        // Tags the report with the runtime class name so reports from different subclasses can be
        // told apart.
        CrashReporter.reportException(getClass().getName() + "=底部分享弹框组件=", exception);
    }

    // 本地图片分享
    public void shareImage(@NonNull String platform, @NonNull String imgPath) {
        // An empty platform or path makes the call do nothing, with no error and no toast.
        if(!TextUtils.isEmpty(platform) && !TextUtils.isEmpty(imgPath)) {
            try {
                Platform sharePlatform = ShareSDK.getPlatform(platform);
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(2);
                sp.setImagePath(imgPath);
                // The listener is set on the platform object on each call, so the result of this
                // share reaches the toasts in actionListener.
                sharePlatform.setPlatformActionListener(actionListener); // 设置分享事件回调
                // 执行图片分享
                sharePlatform.share(sp);
            } catch (Exception exception) {
                logError(exception);
            }
        }
    }

    // 网络图片分享
    public void shareImageUrl(@NonNull String platform, @NonNull String imgUrl) {
        if(!TextUtils.isEmpty(platform) && !TextUtils.isEmpty(imgUrl)) {
            try {
                Platform sharePlatform = ShareSDK.getPlatform(platform);
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(2);
                sp.setImageUrl(imgUrl);
                sharePlatform.setPlatformActionListener(actionListener); // 设置分享事件回调
                // 执行图片分享
                sharePlatform.share(sp);
            } catch (Exception exception) {
                logError(exception);
            }
        }
    }

    // 普通链接分享
    public void shareWebPage(@NonNull String platform, @NonNull String title, @NonNull String content, @NonNull String url, String imgPath, String imgUrl) {
        // All four text arguments are required; the two image arguments are optional and each is
        // set only when non-empty, so both may be sent together.
        if(!TextUtils.isEmpty(platform) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(url)) {
            try {
                Platform sharePlatform = ShareSDK.getPlatform(platform);
                Platform.ShareParams sp = new Platform.ShareParams();
                //设置分享标题
                sp.setShareType(4);
                sp.setTitle(title);
                //设置分享内容
                sp.setText(content);
                //设置分享图片链接
                if(!TextUtils.isEmpty(imgPath)) {
                    sp.setImagePath(imgPath);
                }
                if(!TextUtils.isEmpty(imgUrl)) {
                    sp.setImageUrl(imgUrl);
                }
                //设置分享链接
                sp.setTitleUrl(url);
                sp.setUrl(url);
                sharePlatform.setPlatformActionListener(actionListener); // 设置分享事件回调
                // 执行分享
                sharePlatform.share(sp);
            } catch (Exception exception) {
                logError(exception);
            }
        }
    }

    // 小程序分享
    public void shareMiniProgram(@NonNull String wxPath, @NonNull String title, @NonNull String url, String imgPath, String imgUrl) {
        if(!TextUtils.isEmpty(wxPath) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            try {
                // Always shares to the WeChat friend platform, whatever entry was tapped.
                Platform sharePlatform = ShareSDK.getPlatform(Wechat.NAME);
                Platform.ShareParams sp = new Platform.ShareParams();
                // 大标题 title，小标题 text
                sp.setTitle(title);
                // The title is also used as the text.
                sp.setText(title);
                // 设置分享站点的链接
                sp.setUrl(url);
                if(!TextUtils.isEmpty(imgPath)) {
                    sp.setImagePath(imgPath);
                }
                if(!TextUtils.isEmpty(imgUrl)) {
                    sp.setImageUrl(imgUrl);
                }
                // 指定小程序的分享类型
                sp.setWxMiniProgramType(getMiniProgramType());
                sp.setWxPath(wxPath);
                sp.setWxUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
                sp.setShareType(11);
                sharePlatform.setPlatformActionListener(actionListener); // 设置分享事件回调
                // 执行分享
                sharePlatform.share(sp);
            } catch (Exception exception) {
                logError(exception);
            }
        }
    }

    /**
     * Shared by every share call; success does nothing, while failure and cancel each show a
     * toast.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtils.showText("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtils.showText("取消分享");
        }
    };
}

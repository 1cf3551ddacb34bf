/*
 * Shows a bottom sheet grid of four share targets and routes a tap either back to the subclass or
 * into a ShareSDK share. Each showShareBottomSheetDialog call builds a fresh dialog from a weakly
 * held context and closes any earlier one through destroy. The item list is filled on the first
 * call and reused after that. A tap closes the sheet. The first item becomes onResult(1, title).
 * The other three check that the platform's client is installed and then share a fixed web page,
 * and ShareListener turns errors and cancels into toasts. Failures while building the sheet reach
 * the subclass through onError.
 */
package com.zensavik.common.screenshot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.SharePlatformInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtils;

public abstract class ShareController {

    private BottomSheetDialog bottomSheetDialog;
    /**
     * Stored on each show and only read back through isAppletShare; the share flow in this class
     * does not consult it.
     */
    private boolean isAppletShare;

    /**
     * Receives any exception thrown while the sheet is being inflated, bound or shown.
     */
    protected abstract void onError(Exception e);

    /**
     * This class calls it only with type 1 and the tapped item's title, when the first entry is
     * chosen.
     */
    protected abstract void onResult(int type, String content);

    private final List<SharePlatformInfo> shareDataList = new ArrayList<>();

    /**
     * Names and icons are read by the same index, so both arrays must keep the same length and
     * order; each item's id is that index, and onPlatformClick switches on it.
     */
    private final String[] sharePlatformName = {"长图分享", "微信好友", "朋友圈", "QQ好友"};
    private final int[] sharePlatformIcon = {R.mipmap.share_img, R.mipmap.share_wechat, R.mipmap.share_friend, R.mipmap.share_qq};


    public void showShareBottomSheetDialog(WeakReference<Context> weakReference, boolean isAppletShare) {
        try {
            Context context = weakReference == null ? null : weakReference.get();
            // A null reference or a collected context ends the call silently, without reaching
            // onError.
            if (context == null) {
                return;
            }
            this.isAppletShare = isAppletShare;
            // The guard stops repeated shows from appending the four entries again.
            if (shareDataList.isEmpty()) {
                for (int i = 0; i < sharePlatformName.length; i++) {
                    shareDataList.add(new SharePlatformInfo(i, sharePlatformIcon[i], sharePlatformName[i]));
                }
            }
            // Any sheet left open from an earlier call is dismissed first, so this controller
            // holds at most one dialog.
            destroy();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_share, null);
            RecyclerView recyclerView = view.findViewById(R.id.share_platform_list);
            // The span count equals the platform count, so all four entries sit on a single row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, sharePlatformName.length));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<SharePlatformInfo>(context, shareDataList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean noTrueDatas, SharePlatformInfo info, int position) {
                    holder.setText3(R.id.platformTitle, info.getTitle());
                    holder.setImageRes(R.id.platformIcon, info.getIcon());
                    holder.getView(R.id.platformItem).setOnClickListener(v -> onPlatformClick(info));
                }

                @Override
                public int getLayoutType(SharePlatformInfo t, int position) {
                    return R.layout.share_platform_item;
                }
            });
            bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.show();
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Ids follow the sharePlatformName order: 0 is the long image, handed on as type 1; the others
     * share through their platform (plt 1 QQ, 2 WeChat, 3 Moments).
     */
    private void onPlatformClick(SharePlatformInfo info) {
        // The sheet is closed before dispatch, so the subclass callback and the client check both
        // run with no dialog on screen.
        destroy();
        switch (info.getId()) {
            case 0:
                onResult(1, info.getTitle());
                break;
            case 1:
                checkClientAndShare(2, Wechat.NAME);
                break;
            case 2:
                checkClientAndShare(3, WechatMoments.NAME);
                break;
            case 3:
                checkClientAndShare(1, QQ.NAME);
                break;
        }
    }

    private void checkClientAndShare(int plt, String name) {
        try {
            // The lookup uses the ShareSDK platform name, and the result of the client check
            // arrives through a callback. A failure in either step is caught here and shows a
            // share-failed toast.
            Platform p = ShareSDK.getPlatform(name);
            p.isClientValid(isValid -> sharePlatform(p, plt, isValid));

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showText("分享失败");
        }

    }

    private void sharePlatform(Platform p, int plt, Boolean isValid) {
        if (isValid) {
            // A valid client gets a fixed web page card: a title, a summary, an image and one link
            // used as both the title URL and the page URL. Nothing from the caller goes into it.
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。");
            sp.setTitle("筑讯通-建筑产业大数据综合服务平台");
            sp.setTitleUrl("https://m.app-share.example/download");
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl("https://imgs.app-share.example/avatar/1589683088940");
            sp.setUrl("https://m.app-share.example/download");
            // A new listener is attached for each share; it reports only failure and cancel.
            p.setPlatformActionListener(new ShareListener());
            p.share(sp);
        } else {
            // Here plt only picks the client name: 1 names QQ, and any other value names WeChat,
            // so ids 2 and 3 both ask for the WeChat client.
            ToastUtils.showText("请先安装" + (plt == 1 ? "QQ" : "微信") + "客户端");
        }

    }


    /**
     * Dismisses the current sheet if there is one and drops the reference. If dismiss throws, the
     * exception is printed and the field keeps its old dialog.
     */
    public void destroy() {
        try {
            if (null != bottomSheetDialog) {
                bottomSheetDialog.dismiss();
            }
            bottomSheetDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAppletShare() {
        return isAppletShare;
    }

    /**
     * An inner class, so each instance is tied to one controller. Successful completion is
     * ignored.
     */
    class ShareListener implements PlatformActionListener {

        ShareListener() {
        }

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
    }


}

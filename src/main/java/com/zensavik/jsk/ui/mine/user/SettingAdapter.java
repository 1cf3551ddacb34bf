/*
 * Adapter for the settings menu. It binds each row's title, arrow and right-hand text from the row
 * id, and turns taps into navigation, a version check through the activity's presenter, or a
 * clear-cache dialog. Cache size and version name are read from SettingActivity on every bind, so
 * notifyDataSetChanged there refreshes them.
 */
package com.zensavik.jsk.ui.mine.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.NewAgreementActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class SettingAdapter extends HeaderRecyclerAdapter<BaseMultipleChoiceInfo> {
    final SettingActivity settingActivity;

    SettingAdapter(SettingActivity activity, Context context, List list) {
        super(context, list);
        settingActivity = activity;
    }

    /**
     * Rows 1, 4 and 8 need a login. A logged-out tap on one of them records the source and posts
     * MessageEvent(201) instead of opening anything. Other rows act whether or not a user is
     * logged in, so a logged-out tap on row 3 still clears the cache.
     */
    private void onItemClick(BaseMultipleChoiceInfo info, View view) {
        if ((info.getId() != 1 && info.getId() != 4 && info.getId() != 8) || UserSession.isLoggedIn()) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            switch (info.getId()) {
                case 1:
                    Navigator.getInstance().startActivity(settingActivity.mContext, AccountManagementActivity.class);
                    break;
                case 2:
                    // Without a connection the presenter is not called; a network-error toast is
                    // shown instead.
                    if (!NetworkUtils.isConnected(settingActivity.getContext())) {
                        settingActivity.showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
                        return;
                    }
                    settingActivity.mPresenter.onVersionChecked();
                    break;
                case 3:
                    // When the size equals the empty marker there is nothing to clear, so only the
                    // toast is shown and no dialog opens.
                    if ("0.00KB".equals(SettingActivity.cacheSizeOf(settingActivity))) {
                        settingActivity.showToast("缓存已清除");
                        return;
                    }
                    // Passing this adapter lets ClearCacheListener reach back to the activity and
                    // run its clearCache.
                    DialogManager.getInstance().showImageDialog(1, settingActivity.mContext, true, "提示", "确定要清除缓存吗？", ResourceIds.DrawableIds2.dialogTip, "取消", "确定", new ClearCacheListener(this),
                            it -> {
                            });
                    break;
                case 4:
                    Navigator.getInstance().startActivity(settingActivity.mContext, FeedbackActivity.class);
                    break;
                case 5:
                    // The path and title tell NewAgreementActivity which page to load. The bundle
                    // comes fresh from getCleanBundle and is only filled in cases 5 and 6.
                    bundle.putString("path", "https://docs.example/html/app/user_agreement.html");
                    bundle.putString("title", "用户协议");
                    Navigator.getInstance().startActivityWithExtra(settingActivity.mContext, NewAgreementActivity.class, bundle);
                    break;
                case 6:
                    bundle.putString("path", "https://docs.example/html/app/privacy_agreement.html");
                    bundle.putString("title", "隐私权政策");
                    Navigator.getInstance().startActivityWithExtra(settingActivity.mContext, NewAgreementActivity.class, bundle);
                    break;
                case 7:
                    Navigator.getInstance().startActivity(settingActivity.mContext, ContactUsActivity.class);
                    break;
                case 8:
                    Navigator.getInstance().startActivity(settingActivity.mContext, MessagePushSettingsActivity.class);
                    break;
            }
        } else {
            UserSession.saveReferrer("设置页面");
            EventBus.getDefault().post(new MessageEvent(201));
        }
    }

    @Override
    public void convert(RecyclerViewHolder holder, boolean isSelect, BaseMultipleChoiceInfo info, int position) {
        holder.setText3(ResourceIds.Ids2.itemTitle, info.getName());
        int visibility = View.GONE;
        // An indicator is shown on rows 1, 2, 4 and 8, and hidden on all others.
        if (info.getId() == 1 || info.getId() == 2 || info.getId() == 4) {
            visibility = View.VISIBLE;
        } else if (info.getId() == 8) {
            visibility = View.VISIBLE;
        }
        holder.setViewVisibility(ResourceIds.Ids2.itemIndicator, visibility);
        // Row 2 shows the version, for example "当前版本 1.0" when the version name is "1.0". Row 3
        // shows the cache size, and every other row gets an empty string.
        String versionText = info.getId() == 2 ? "当前版本 " + SettingActivity.versionNameOf(settingActivity) : "";
        String content = info.getId() == 3 ? SettingActivity.cacheSizeOf(settingActivity) : versionText;
        holder.setText3(ResourceIds.Ids2.itemContent, content);
        // The listener is set again on each bind, so it always captures the item currently bound
        // at this position.
        holder.setOnClick(ResourceIds.Ids2.itemLayout, view -> onItemClick(info, view));
    }


    @Override
    public int getLayoutType(BaseMultipleChoiceInfo t, int position) {
        // Every row uses the same item layout.
        return ResourceIds.Colors.itemSetting;
    }
}

/*
 * Dialog callback for the clear-cache prompt in the settings list. Only onCancel does anything: it
 * reaches the owning SettingActivity through the adapter it was built with and wipes the caches,
 * while the error, confirm and bind callbacks are left empty.
 */
package com.zensavik.jsk.ui.mine.user;

import android.view.View;

import com.zensavik.common.components.DialogManager;

class ClearCacheListener implements DialogManager.DialogListener {
    final SettingAdapter settingAdapter;

    ClearCacheListener(SettingAdapter adapter)
    {
        settingAdapter = adapter;
    }
    @Override
    public void onError(int type, Exception e) {
    }

    @Override
    public void onCancel(int type) {
        SettingActivity.clearCacheOf(settingAdapter.settingActivity);
    }

    @Override
    public void onConfirm(int type) {
    }

    @Override
    public void onBind(int type, View view) {
    }
}

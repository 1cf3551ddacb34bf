/*
 * Displays one saved image, given by a file path, in a subsampling image view and offers a bottom
 * share sheet that shares that same file to whichever platform is picked. initBundle stores the
 * path and initView loads it. The share dialog is created on the first matching click, reused
 * after that, and released when the activity is destroyed.
 */
package com.zensavik.jsk.ui.home.comb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.app.resources.R;
import com.zensavik.jsk.databinding.ImageLayoutBinding;

/**
 * 长图分享: shows the long screenshot that BaseActivity.getSaveListScreenshot saved (bundle
 * actionBundleFlag → filePath) and shares it as an image through the share platforms.
 */
public class CombDetailedLongGraphShareActivity extends BaseActivity<ImageLayoutBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Read from the actionBundleFlag bundle; it stays null when the intent or bundle is missing,
     * and that same value is later handed to shareImage.
     */
    private String filePath;
    private BottomShareDialog shareDialog;

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_comb_detailed_long_graph_share;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                filePath = bundle.getString("filePath");
            }
        }
    }

    @Override
    protected void initView() {
        // An empty or null path loads nothing, so the image view stays blank, but the share
        // control is still wired below.
        if (!TextUtils.isEmpty(filePath)) {
            mBindView.subsamplingImage.setImage(ImageSource.uri(filePath));
        }
        // The click is handled in onClick, which acts only when the clicked view's id is
        // preview_first_shape_layout.
        mBindView.shapeLayoutBottom.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preview_first_shape_layout) {
            // Created once and kept, so later clicks reuse the same dialog; each pick calls
            // shareImage with the platform and the current filePath.
            if (shareDialog == null) {
                shareDialog = new BottomShareDialog() {
                    @Override
                    protected void onItemSelected(int mode, int id, String platform) {
                        shareImage(platform, filePath);
                    }
                };
            }
            shareDialog.onShow(0, this);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog only exists if the share control was clicked, so release is skipped
        // otherwise.
        if (shareDialog != null) {
            shareDialog.release();
        }
        super.onDestroy();
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is returned; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected boolean isScreenShotMonitor() {
        return false;
    }
}

/*
 * Shows a cached launch advertisement for a few seconds, then moves on to MainActivity. initData
 * reads the ad fields from a JSON string in SharedPrefs. With no image URL it jumps straight to
 * main; otherwise it loads the image with Glide, starts a countdown and records a view through the
 * presenter. The countdown's last tick, the skip label, load errors and onResume all lead to
 * jumpToMain, while tapping the image goes through openAd to MainActivity and then a web page.
 * secondsLeft and countdownDisposable are shared between the countdown observer and the lifecycle
 * callbacks.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.app.resources.R;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.ImageShapeBinding2;
import com.zensavik.jsk.ui.home.home.presenter.AccessPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.view.contract.ResponseContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

// 启动时广告页
public class LaunchAdvertisingPageActivity extends BaseActivity<ImageShapeBinding2, AccessPresenter> implements View.OnClickListener, ResponseContract.ResponseView {

    /**
     * initData fills these in the order id, imgUrl, adUrl, adName, so a JSON error stops at the
     * first missing key and leaves every later field unset.
     */
    private int adId;
    private String imageUrl;
    private String adUrl;
    private String adName;
    /**
     * Starts at -1 so onResume does not jump before any tick has arrived; it reaches 0 on the
     * final countdown tick.
     */
    private long secondsLeft = -1L;
    private Disposable countdownDisposable;

    /**
     * Disposes any running countdown and clears the reference, so calling it twice does nothing
     * extra; it is used before restarting the countdown, before opening the ad and on destroy.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    /**
     * A failed launch is reported but does not stop finish, so this screen still closes and plays
     * the page transition.
     */
    private void jumpToMain() {
        try {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        finish();
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }

    /**
     * Does nothing when adUrl is empty or contains the checked host string, and only shows a toast
     * when offline. Otherwise it stops the countdown first, so a later tick cannot also call
     * jumpToMain. It then starts MainActivity and opens CommonAgentWeb on top, with the ad URL and
     * name under the keys path and title.
     */
    private void openAd() {
        if (!TextUtils.isEmpty(adUrl)) {
            if (adUrl.contains("www.null.com")) {
                return;
            }
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            cancelCountdown();
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", adUrl);
            bundle.putString("title", adName);
            try {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
            finish();
            overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
        }
    }

    /**
     * Emits 0, 1, 2, 3 one second apart, starting at once, so secondsLeft shows 3, 2, 1, 0 and the
     * zero tick jumps to main about three seconds after start. AutoDispose ends the subscription
     * at ON_DESTROY, and the updates are observed on the main thread because they touch views.
     */
    public void startCountdown() {
        cancelCountdown();
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        // 计时数字
                        secondsLeft = 3 - aLong;
                        String str = "跳过 " + secondsLeft;
                        mBindView.shapeText.setText(str);
                        // Only the last of the four ticks gives 0, so onComplete has nothing left
                        // to do.
                        if (secondsLeft == 0) {
                            jumpToMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timer error still leaves the screen instead of keeping the user on the
                        // ad.
                        jumpToMain();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that cancelCountdown can stop this subscription from openAd or
                        // onDestroy.
                        countdownDisposable = d;
                    }
                });
    }

    @Override
    public void showResponse(BaseResponseModel data) {
        try {
            if (!ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                showToast(data.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页广告浏览次数更新-数据回调", e);
        }
    }

    @Override
    protected int setStatusBar() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_launch_advertising_page;
    }

    @Override
    protected void initView() {
        isLoadingDialog = false;
    }

    @Override
    protected void initData() {
        // A missing or empty JSON string leaves imageUrl null, and the check below turns that into
        // an immediate jump to main.
        String advertisingDataJson = SharedPrefs.getInstance().getString("advertisingDataJson");
        if (!TextUtils.isEmpty(advertisingDataJson)) {
            try {
                JSONObject obj = new JSONObject(advertisingDataJson);
                adId = obj.getInt("id");
                imageUrl = obj.getString("imgUrl");
                adUrl = obj.getString("adUrl");
                adName = obj.getString("adName");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without an image, the countdown, the skip label and the click handlers are never set up.
        if (TextUtils.isEmpty(imageUrl)) {
            jumpToMain();
            return;
        }

        try {
            Glide.with(getApplicationContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new WeakReference<>(mBindView.imageView).get());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The skip label appears only once an image is being loaded; the countdown then rewrites
        // its text every second.
        mBindView.shapeText.setVisibility(View.VISIBLE);
        startCountdown();
        mBindView.shapeText.setOnClickListener(this);
        mBindView.imageView.setOnClickListener(this);

        // The view is recorded only when online; the reply arrives in showResponse or loadError.
        if (NetworkUtils.isConnected(getContext()))
            mPresenter.recordAccess(adId);
    }

    @Override
    public void onClick(View v) {
        // The skip label leaves at once, while the image opens the ad.
        int id = v.getId();
        if (id == ResourceIds.Ids2.labelText) {
            jumpToMain();
        } else if (id == ResourceIds.Ids2.iconImage) {
            openAd();
        }
    }

    @Override
    protected AccessPresenter getMPresenter() {
        return new AccessPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the task root, the screen closes instead of showing the ad.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            cancelCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the countdown already reached zero, resuming moves straight to main.
        if (secondsLeft == 0L) {
            jumpToMain();
        }
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // A load error reported to this view also ends the ad screen.
        jumpToMain();
    }
}

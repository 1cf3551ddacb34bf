/*
 * Serves as the base for screens that bind a data-binding layout, build a presenter and answer its
 * callbacks: loading dialogs, errors, toasts, captcha validation, account notices, forced-offline
 * tips, VIP steps and query limits. onCreate runs the subclass hooks in a fixed order: bind the
 * layout, create the presenter, record the user role, read the bundle, style the system bars,
 * build the view, load data, and finally build the guide dialog helper. The recorded role is
 * checked again on each resume, and a change calls the refresh hook. Several flags act once: they
 * change only the next toast or loading call and then reset themselves. Merged screenshots are
 * saved and then opened in a share screen through an implicit intent; onDestroy releases the
 * captcha, the dialogs, the share controller and this activity's entry in the activity stack.
 */
package com.zensavik.common.base.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvazo.screenshot.ScreenshotHelper;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.ResourceIds;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.screenshot.ShareController;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.dialog.CustomDialog.CustomDialogBuilder;
import com.zensavik.common.util.geetest.CaptchaManager;
import com.zensavik.common.widgets.loading.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nis.captcha.Captcha;
import com.uber.autodispose.AutoDisposeConverter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import app.net.error.AppException;
import lifecycle.LifecycleHelper;
import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;
import ui.ActivityStack;
import ui.GuideDialogHelper;

/**
 * Subclasses supply the binding type and presenter type, and implement the abstract hooks that
 * onCreate calls in order.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BusinessContainer> extends AppCompatActivity implements BaseView {
    public Context mContext;
    /**
     * Paging state that starts at page 1 with 10 items per page; this class never changes either
     * value.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    //创建VDB变量
    public VDB mBindView;
    public P mPresenter;
    /**
     * Weak handle on this activity; getContext reads it first, and the share controller receives
     * it as is.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Role recorded in onCreate and compared with the current session role on every onResume.
     */
    private int userRole;
    /**
     * Set to false to swallow exactly one showToast call, which then sets it back to true.
     */
    private boolean isShowToast = true;
    /**
     * Guard that keeps a second account notice from opening while one is shown; the dialog's
     * result handler clears it.
     */
    private boolean isShowAccountCancellation = false;
    /**
     * Saved from the latest account notice and read when that dialog closes.
     */
    private boolean isRemoveLoginState = false;//清除登录状态
    //是否显示加載dialog
    protected boolean isLoadingDialog = true;
    /**
     * Created lazily by onLoadIng and set to null by loadCompleted, so each loading phase after a
     * completion gets a new dialog.
     */
    private LoadingDialog loadingDialog;
    //创建自定义弹出视图
    protected CustomDialogBuilder dialog;
    //常见分享视图
    protected ShareController shareBottomSheetDialog;
    //常见引导弹出视图
    private GuideDialogHelper activityUtil;
    //手机屏幕宽度
    private int mScreenWidth = -1;

    /**
     * Only when isHideInputCursor returns true, a touch-down outside the focused EditText hides
     * the keyboard and clears focus. The event is still passed to super, so the touched view gets
     * it. Any exception is reported, and true is returned so that the event counts as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {//点击输入框外部时隐藏软键盘
            if (isHideInputCursor()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View view = this.getCurrentFocus();
                    // isHideInput already returns false for a null view, so the null check here
                    // only guards the token and clearFocus calls.
                    if (isHideInput(view, event) && view != null) {
                        IBinder token = view.getWindowToken();
                        if (token != null) {
                            getHideSoftInput(token);
                        }
                        // Focus is cleared after the keyboard is hidden, so the field drops its
                        // cursor even when no window token was found.
                        view.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return true;
        }
    }

    /**
     * 判断触摸点是否落在当前获得焦点的输入框之外
     */
    private boolean isHideInput(View view, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // window bounds. For example, a field at left 20, top 100, width 200 and height 50 keeps
        // the keyboard for a touch at (30,120). A touch at (30,160) returns true. The bounds test
        // uses strict comparisons, so a touch exactly on an edge counts as outside.
        if (view != null) {
            try {
                if (view instanceof EditText) {
                    int[] location = {0, 0};
                    view.getLocationInWindow(location);
                    int left = location[0];
                    int top = location[1];
                    int bottom = view.getHeight() + top;
                    int right = view.getWidth() + left;
                    if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                        return false;
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
        // Views that are not EditText, null views and failed location lookups all leave the
        // keyboard alone.
        return false;
    }

    //隐藏软键盘
    private void getHideSoftInput(IBinder token) {
        if (token != null) {
            try {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS asks the input method to hide unless the user opened the
                // keyboard explicitly.
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title request has to come before the content view is set, which initLayoutId does
        // a few steps later.
        super.onCreate(savedInstanceState);
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Both the field and the weak reference point to this activity; getContext falls back to
        // the field when the reference is empty.
        mContext = this;
        contextWeakReference = new WeakReference<>(mContext);
        //将当前Activity放入Activity管理堆栈
        ActivityStack.getInstance().push(this);

        // Binding comes before the presenter and initView, so those hooks can use mBindView.
        // mBindView stays null when getLayoutId returns 0 or when binding throws.
        initLayoutId();

        //初始化presenter方法
        mPresenter = getMPresenter();
        //获取用户等级
        getCurrentLoginUserLevel();
        //設置傳遞參數值
        initBundle(savedInstanceState);
        //初始化状态栏/背景色
        initNavigationBar();
        //初始化View
        initView();
        //初始化数据
        initData();
        //引导弹出框初始化
        initBaseDialogUtil();
    }

    /**
     * 初始化Bundle
     */
    protected void initBundle(Bundle savedInstanceState) {

    }

    //获取LayoutId界面
    private void initLayoutId() {
        try {
            if (getLayoutId() != 0) {
                mBindView = DataBindingUtil.setContentView(this, getLayoutId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    //获取初始化方法
    protected abstract P getMPresenter();

    //获取layout
    protected abstract int getLayoutId();

    //初始化View
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    //初始化通知栏/view
    protected abstract int setStatusBar();

    /**
     * 子类重写此方法,getResources()会使用autoSize,如果不想用autoSize,返回false即可
     */
    protected boolean isAutoConvertDensityOfGlobal() {
        // Default true; getResources then applies AutoSize's global density on the main thread.
        return true;
    }

    /**
     * 设置软键盘和点击框流程相结合
     */
    protected boolean isKeyboardEnable() {
        // Read only by status bar modes 6, 8 and 9, where it is passed to ImmersionBar's
        // keyboardEnable.
        return false;
    }

    /**
     * 在主线程中按需使用autoSize适配全局密度
     */
    @Override
    public Resources getResources() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper() && isAutoConvertDensityOfGlobal()) {
                AutoSizeCompat.autoConvertDensityOfGlobal(((super.getResources())));
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return super.getResources();
    }

    /**
     * 是否要绑定生命周期.
     */
    @Override
    public boolean isBindLifecycle() {
        return true;
    }

    /**
     * 绑定生命周期.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return LifecycleHelper.bindLifecycle(this);
    }

    /**
     * 关闭键盘事件
     */
    protected boolean isHideInputCursor() {
        // Default false, so dispatchTouchEvent leaves the keyboard alone unless a subclass opts
        // in.
        return false;
    }

    /**
     * 是否需要在视图层监听截屏
     */
    protected boolean isScreenShotMonitor() {
        return true;
    }

    @Override
    protected void onDestroy() {
        try {
            CaptchaManager.getInstance().destroyCaptcha();
            Captcha.getInstance().destroy();
            loadCompleted();
            if (dialog != null) {
                dialog.dismiss();
            }
            // The stack entry is removed by this activity's class, while onCreate pushed the
            // instance itself.
            ActivityStack.getInstance().removeActivity(this.getClass());
            if (shareBottomSheetDialog != null) {
                shareBottomSheetDialog.destroy();
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onError(final AppException exception) {
        //提示错误信息
        ToastUtils.showText(exception.getDisplayMessage());
    }


    @Override
    public void onLoadIng(String msg) {
        // The dialog is built once per loading phase. The tip text is updated on every allowed
        // call, and show is called only if the dialog is hidden, so repeated calls do not stack
        // dialogs.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getContext());
        if (isLoadingDialog) {
            loadingDialog.setLoadingTips(msg);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }
        isLoadingDialog = true;
    }

    @Override
    public void loadCompleted() {
        // Dropping the reference makes the next onLoadIng build a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void loadError(Object object) {

    }

    @Override
    @NonNull
    public Context getContext() {
        // Prefers the weakly held context and falls back to mContext, which onCreate sets to this
        // activity.
        Reference<Context> reference = contextWeakReference;
        if (reference != null) {
            Context context = reference.get();
            if (context != null) {
                return context;
            }
        }
        return mContext;
    }

    /**
     * 统计页面
     */
    protected boolean isMobclickAgent() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Compares the session role with the recorded role on each resume; a change triggers
            // getLoginUserLevelChangeRefresh.
            getLoginUserLevelVerification();
            isMobclickAgent();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isMobclickAgent();
    }

    /**
     * 获取页面合并成一张长图
     */
    protected void getCombineBitmapsIntoOnlyOne(List<Bitmap> mListBitmap, ResultCallback callback) {
        // A null list returns at once without calling the callback.
        if (mListBitmap == null) {
            return;
        }
        try {
            // Merges the bitmaps top to bottom at the cached screen width. On success the source
            // list is cleared, and the merged image is saved and opened in the share screen. The
            // caller's callback gets state 1 and a fixed message, not the saved path.
            ScreenshotUtil.mergeBitmapsVertical(mListBitmap, getResources().getDisplayMetrics(), getScreenWidth(), new BitmapCallback() {
                @Override
                public void onError(Exception e) {
                    // The source list is cleared on failure too, and only a non-null error is
                    // forwarded.
                    mListBitmap.clear();
                    if (e != null) {
                        if (callback != null) callback.onError(e);
                    }
                }

                @Override
                public void onResult(Bitmap bitmap) {
                    if (bitmap != null) {
                        mListBitmap.clear();
                        getSaveListScreenshot(bitmap, new ResultCallback() {
                            @Override
                            public void onError(Exception e) {
                                if (e != null) {
                                    if (callback != null) callback.onError(e);
                                }
                            }

                            @Override
                            public void onResult(int state, Object path) {
                                if (callback != null)
                                    callback.onResult(1, "本地保存Bitmap成功");
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // If the merge call throws synchronously, the source list is still cleared.
            mListBitmap.clear();
        }
    }

    /**
     * Saves the bitmap through ScreenshotHelper. A null result or an empty file path shows a
     * share-failed toast and calls onError with null. Otherwise the callback gets state 1, and the
     * share screen is opened with the path.
     */
    protected void getSaveListScreenshot(Bitmap bitmap, ResultCallback callback) {
        try {
            ScreenshotHelper.Companion.getInstance().saveBitmap(this.getContext(), bitmap, screenshot -> {
                if (screenshot == null) {
                    showToast("分享失败");
                    if (callback != null) callback.onError(null);
                    return;
                }
                if (TextUtils.isEmpty(screenshot.getFilePath())) {
                    showToast("分享失败");
                    if (callback != null) callback.onError(null);
                    return;
                }
                if (callback != null) callback.onResult(1, "保存图片成功");
                // The launch goes through runOnUiThread. The intent is implicit, chosen by action,
                // and carries the path as "filePath" inside a bundle under "actionBundleFlag".
                runOnUiThread(() -> {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("filePath", screenshot.getFilePath());
                    Intent intent = new Intent();
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setAction("com.zensavik.jsk.ui.home.comb.activity.CombDetailedLongGraphShareActivity");
                    startActivity(intent);
                });
            });
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
        }
    }

    /**
     * 获得屏幕宽度
     */
    protected int getScreenWidth() {
        // Measured once through ScreenUtil and reused afterwards.
        if (mScreenWidth == -1) {
            mScreenWidth = ScreenUtil.getScreenWidth(getContext());
        }
        return mScreenWidth;
    }

    /**
     * 設置狀態欄颜色
     */
    protected int statusBarColor(int resultCode) {
        // Maps a status bar mode to a color id: 0, 3 and 4 have fixed colors, and every other
        // value uses defaultStatusBarColor. For example, mode 7 and the -1 passed for mode 8 both
        // get the default.
        switch (resultCode) {
            case 0:
                return ResourceIds.Colors.statusBarMode0;
            case 3:
                return ResourceIds.Colors.navigationBar;
            case 4:
                return ResourceIds.Colors.statusBarMode4;
            default:
                return defaultStatusBarColor();
        }
    }

    /**
     * 初始化状态栏/背景色
     */
    protected void initNavigationBar() {
        try {
            // The mode comes from the subclass; -1 skips all system bar styling.
            int result = setStatusBar();
            //-1 表示不处理状态栏
            if (result == -1) return;
            try {
                //设置底部导航色
                ImmersionBar.with(this).navigationBarColor(navigationBarColor()).autoDarkModeEnable(true).init();
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            switch (result) {
                // Mode 1 uses ImmersionBar's defaults, and mode 2 makes the status bar
                // transparent.
                case 1:
                    ImmersionBar.with(this).init();
                    break;
                case 2://透明状态栏
                    ImmersionBar.with(this).transparentStatusBar().init();
                    break;
                // Modes 0, 3, 4 and 7 color the status bar through statusBarColor and fit the
                // system windows.
                case 0:
                case 3:
                case 4:
                case 7:
                    ImmersionBar.with(this)
                            .statusBarColor(statusBarColor(result))
                            .fitsSystemWindows(true).init();
                    break;
                case 6:
                case 8:
                    // Mode 6 uses the mode 0 color and mode 8 passes -1, which gives the default
                    // color; both follow isKeyboardEnable.
                    ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(isKeyboardEnable()).statusBarColor(statusBarColor(result == 6 ? 0 : -1)).init();
                    break;
                case 9:
                    // Mode 9 uses the color that mode 3 maps to.
                    ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(isKeyboardEnable()).statusBarColor(statusBarColor(3)).init();
                    break;
                // Any other mode gets only the navigation bar color set above.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 設置默認顏色
     */
    protected int defaultStatusBarColor() {
        return ResourceIds.Colors.defaultStatusBar;
    }

    /**
     * 設置底部导航栏颜色
     */
    protected int navigationBarColor() {
        return ResourceIds.Colors.navigationBar;
    }

    //切換用戶刷新
    protected void getLoginUserLevelChangeRefresh() {

    }

    //记录当前登录用户角色
    private void getCurrentLoginUserLevel() {
        // Snapshot taken once in onCreate; getLoginUserLevelVerification keeps it current.
        userRole = UserSession.getUserRole();
    }

    private void getLoginUserLevelVerification() {
        try {
            //判断用户角色是否发生变化
            int role = UserSession.getUserRole();
            // The snapshot is updated before the refresh hook runs, so the hook fires once per
            // role change.
            if (userRole != role) {
                userRole = role;
                getLoginUserLevelChangeRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }
    //验证通过后的接口刷新
    protected void getVerificationRefresh(int code) {

    }

    /**
     * Toast提示
     */
    @Override
    public void showToast(String msg) {
        // While isShowToast is false, the message is dropped and the flag is restored, so only one
        // toast is swallowed.
        if (isShowToast) {
            ToastUtils.showText(msg);
        } else {
            isShowToast = true;
        }
    }


    @Override
    public void getAccountCancellationNotification(String errorMsg, boolean removeLoginState) {
        loadCompleted();
        if (TextUtils.isEmpty(errorMsg)) return;
        if (isShowAccountCancellation) return;
        isRemoveLoginState = removeLoginState;
        isShowAccountCancellation = true;
        String[] array = errorMsg.split("：");
        String info = "";
        if (array.length >= 1) {
            info = array[0];
        }
        String phone = "";
        if (array.length >= 2) {
            phone = array[1];
        }
        getShowPromptPopup(info, phone);
    }

    /**
     * 显示提示
     */
    public void getShowPromptPopup(String info, String phone) {
        // Shows the text with the colon put back, and the number as a clickable span that opens
        // the dialer only when the number is not empty. Closing the dialog clears the guard and,
        // when the notice asked for it, posts MessageEvent(2) on EventBus.
        DialogManager.getInstance().showLinkDialog(1, getContext(), "提示", ResourceIds.IdResources.idResLowerN3, "关闭", info + "：", phone, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (!TextUtils.isEmpty(phone)) {
                            //调起系统的拨号界面
                            PhoneUtils.openDialer(BaseActivity.this, phone);
                        }
                    }
                }, null,
                result -> {
                    try {
                        isShowAccountCancellation = false;
                        if (isRemoveLoginState) {
                            //发送清除登录信息通知
                            EventBus.getDefault().post(new MessageEvent(2));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                });
    }

    @Override
    public void getMandatoryValidation(BaseResponseModel bean) {
        try {
            // 初始化极验sdk
            CaptchaManager.getInstance().setupWithType(2, this, new CaptchaManager.CaptchaCallback() {

                @Override
                public void onSuccess(String validate) {
                    getVerificationRefresh(1);
                }
                @Override
                public void onOther(int result) {

                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void getForcedDownlineTips(Object object) {
        // activityUtil is created at the end of onCreate, so this callback expects onCreate to
        // have finished.
        if (dialog == null) {
            dialog = new CustomDialogBuilder(getContext());
        }
        activityUtil.showDialog(object);
    }

    //关闭强制下线提示
    protected void getCloseForcedDownlineTipsListener(int resultId) {

    }

    //设置VIP提示
    @Override
    public void getVipTips(BaseResponseModel bean) {
        if (dialog == null) {
            dialog = new CustomDialogBuilder(getContext());
        }
        // The response's biz code chooses the step that the guide helper shows.
        activityUtil.showStep(bean.getBizCode());
    }

    /**
     * 初始化引导弹出框
     */
    private void initBaseDialogUtil() {
        // The helper receives mContext and whatever dialog exists when onCreate ends.
        if (activityUtil == null) {
            activityUtil = new GuideDialogHelper(mContext, dialog);
        }
    }

    /**
     * 获取分享弹出控制器
     */
    protected void getShareBottomSheetDialog(ResultCallback callback) {
        // Same as the two-argument form with isFixScreen set to false.
        getShareBottomSheetDialog(callback, false);
    }

    /**
     * 获取分享弹出控制器
     */
    protected void getShareBottomSheetDialog(ResultCallback callback, boolean isFixScreen) {
        try {
            // The controller is built once, so the callback from the first call receives all later
            // results as well.
            if (shareBottomSheetDialog == null) {
                shareBottomSheetDialog = new ShareController() {
                    @Override
                    protected void onError(Exception e) {
                        if (callback != null) callback.onError(e);
                    }

                    @Override
                    protected void onResult(int state, String path) {
                        if (callback != null) callback.onResult(state, path);
                    }
                };
            }
            shareBottomSheetDialog.showShareBottomSheetDialog(contextWeakReference, isFixScreen);
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
        }
    }

    protected boolean isUserLoginState() {
        return isUserLoginState(true);
    }

    /**
     * 判断用户登录状态
     */
    protected boolean isUserLoginState(boolean toast) {
        // When logged out, returns false and, if toast is true, posts MessageEvent(201) on
        // EventBus.
        boolean isLogin = UserSession.isLoggedIn();
        if (isLogin) {
            return true;
        }
        if (toast) {
            EventBus.getDefault().post(new MessageEvent(201));
        }
        return false;
    }

    //调起查询次数不足页面
    @Override
    public void getQueryCountLimit(String msg) {
        // Does nothing when logged out. Members see the message as a toast. Other users get the
        // query-limit screen, opened by intent action with the message under "msg" and a custom
        // transition.
        if (UserSession.isLoggedIn()) {
            //判断当前角色是否是会员
            boolean isMember = UserSession.hasMemberRole();
            if (isMember) {
                showToast(msg);
                return;
            }
            try {
                // Swallows the next showToast call once. If the launch fails, the flag is restored
                // and the message is shown as a toast instead.
                isShowToast = false;
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("msg", msg);
                Intent intent = new Intent();
                intent.putExtra("actionBundleFlag", bundle);
                intent.setAction("com.zensavik.jsk.ui.vip.QueryCountLimitDialogActivity");
                startActivity(intent);
                overridePendingTransition(ResourceIds.Attrs.attrP, ResourceIds.Attrs.attrQ);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
                isShowToast = true;
                showToast(msg);
            }
        }
    }

}

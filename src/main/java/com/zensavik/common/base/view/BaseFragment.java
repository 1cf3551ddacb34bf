/*
 * Abstract fragment base that inflates a data-binding layout, obtains a presenter, and implements
 * the BaseView callbacks a presenter uses for toasts, loading dialogs, and account, captcha and
 * VIP prompts. Set-up runs in a fixed order: onCreate caches the host activity as context and then
 * calls getMPresenter, onCreateView inflates getLayoutId and binds it, and onViewCreated records
 * the user role before calling initView and then initData. The first onResume after the view
 * exists calls fetchData once. Every onResume compares the stored role with the session role to
 * trigger getLoginUserLevelChangeRefresh. isShowToast and isLoadingDialog are one-shot switches
 * that reset themselves after they suppress one call.
 */
package com.zensavik.common.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.util.geetest.CaptchaManager;
import com.zensavik.common.widgets.loading.dialog.LoadingDialog;
import com.netease.nis.captcha.Captcha;
import com.uber.autodispose.AutoDisposeConverter;

import app.net.error.AppException;
import toast.ToastUtils;
import ui.GuideDialogHelper;
import lifecycle.LifecycleHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * fragment 基类
 */
public abstract class BaseFragment<VDB extends ViewDataBinding, P extends BusinessContainer> extends Fragment implements BaseView {

    /**
     * Created lazily by onLoadIng and set back to null by loadCompleted, so each loading cycle
     * builds a fresh dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Assigned in onCreate from getMPresenter; it stays null if a subclass returns null.
     */
    protected P mPresenter;

    /**
     * 分页参数.
     */
    protected int pageIndex = 1;
    /**
     * Paging state starts at page 1 with 10 items per page; nothing in this class changes either
     * value.
     */
    protected int pageSize = 10;
    /**
     * databinding的实例.
     */
    public VDB mBindView;

    /**
     * Set from getActivity() in onCreate, so it is null until onCreate runs.
     */
    protected Context mContext;

    /**
     * 是否展示 toast默认true展示.
     */
    private boolean isShowToast = true;
    /**
     * Blocks repeat cancellation popups while one is open; the popup's close callback clears it.
     */
    private boolean isShowAccountCancellation = false;
    /**
     * Copied from the notification's flag; when true, closing the popup posts MessageEvent(2).
     */
    private boolean isRemoveLoginState = false;

    // 是否为loading
    protected boolean isLoadingDialog = true;
    /**
     * Role snapshot taken in onViewCreated and compared against the session role on each onResume.
     */
    private int userRole;//判断当前用户级别变化

    /**
     * 视图是否已创建.
     */
    public boolean isViewCreated;

    /**
     * 是否首次加载.
     */
    public boolean isFirstLoad = true;


    /**
     * Read first by getContext, which falls back to mContext when this is null or cleared.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Built on the first forced-offline or VIP prompt, using whatever dialog held at that moment,
     * which may be null; later prompts reuse it.
     */
    private GuideDialogHelper activityUtil;
    /**
     * Holds the builder returned by the last prompt so that onDestroyView can dismiss it.
     */
    private CustomDialog.CustomDialogBuilder dialog;

    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return LifecycleHelper.bind(this);
    }

    /**
     * 获取MPresenter的实例.
     *
     * @return Presenter 实例
     */
    protected abstract P getMPresenter();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both ON_CREATE and ON_STOP have CREATED as their target state, so whichever reaches this
        // observer first fires the hook. A newly added observer is replayed up to the activity's
        // current state, so ON_CREATE still arrives when the activity is already running.
        requireActivity().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                if (event.getTargetState() == Lifecycle.State.CREATED) {
                    onLifecycleStateCreated();
                    // Removing the observer inside its own callback limits the hook to one call
                    // per attach.
                    requireActivity().getLifecycle().removeObserver(this);
                }
            }
        });
    }

    protected void onLifecycleStateCreated() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        contextWeakReference = new WeakReference<>(mContext);


        // Runs after mContext is set, so a subclass can read mContext inside getMPresenter.
        mPresenter = getMPresenter();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mBindView = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume checks this flag, so fetchData cannot run before a view exists.
        isViewCreated = true;
        //获取当前登录用户级别
        getCurrentLoginUserLevel();
        initView();
        initData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public void onError(AppException exception) {
        // Errors are always shown; isShowToast does not apply here.
        ToastUtils.showText(exception.getDisplayMessage());
    }

    @Override
    public void showToast(String msg) {
        // When getQueryCountLimit has set the flag to false, the next message is swallowed and the
        // flag returns to true, so exactly one toast is skipped.
        if (isShowToast) {
            ToastUtils.showText(msg);
        } else {
            isShowToast = true;
        }
    }

    @Override
    public void onLoadIng(String msg) {
        // The dialog is created even when this call will not show it.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getContext());
        }
        // Setting isLoadingDialog to false suppresses only the next call, because it is reset to
        // true below either way.
        if (isLoadingDialog) {
            loadingDialog.setLoadingTips(msg);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        isLoadingDialog = true;

    }

    @Override
    public void loadCompleted() {
        // Nulling the field after dismissal makes the next onLoadIng build a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void loadError(Object model) {

    }

    @Override
    public boolean isBindLifecycle() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both captcha singletons are torn down with the view so that they do not outlive it.
        CaptchaManager.getInstance().destroyCaptcha();
        Captcha.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad is not reset anywhere in this class, so fetchData runs once per fragment
        // instance, even if the view is later recreated.
        if (isFirstLoad && isViewCreated) {
            isFirstLoad = false;
            fetchData();
        }
        // Runs on every resume, including the first, so a role change made on another screen
        // refreshes this one when the user returns.
        getLoginUserLevelVerification();
    }


    /**
     * view加载完毕.
     */
    public abstract void fetchData();

    /**
     * 提醒账户注销.
     */
    @Override
    public void getAccountCancellationNotification(String msg, boolean parameter) {
        // Any loading dialog is closed first so that it does not cover the prompt.
        loadCompleted();

        if (!TextUtils.isEmpty(msg)) {
            if (!isShowAccountCancellation) {
                isRemoveLoginState = parameter;
                isShowAccountCancellation = true;
                // The text is split on the full-width colon: "A：B" gives name "A" and phone "B".
                // Text without a colon gives the whole message with an empty phone, and any parts
                // after the second are ignored.
                String[] result = msg.split("：");
                String msgName = result.length >= 1 ? result[0] : "";
                String msgTel = result.length >= 2 ? result[1] : "";
                getShowPromptPopup(msgName, msgTel);
            }
        }
    }

    /**
     * 强制下线提示
     */
    @Override
    public void getForcedDownlineTips(Object model) {
        if (null == activityUtil) {
            activityUtil = new GuideDialogHelper(getContext(), dialog);
        }
        // The returned builder replaces the stored one, so only the latest prompt is dismissed in
        // onDestroyView.
        dialog = activityUtil.showDialog(model);
    }

    /**
     * 强制验证，验证成功后刷新页面
     */
    @Override
    public void getMandatoryValidation(BaseResponseModel model) {
        try {
            // Captcha type 2 is started with this fragment. Only success reacts, by calling
            // getVerificationRefresh(1); failure and other outcomes are ignored.
            CaptchaManager.getInstance().setupWithType(2, this, new CaptchaManager.CaptchaCallback() {
                @Override
                public void onSuccess(String validate) {
                    getVerificationRefresh(1);
                }

                @Override
                public void onFailed(String failReason) {
                }

                @Override
                public void onOther(int what) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 会员提示
     */
    @Override
    public void getVipTips(BaseResponseModel model) {

        if (null == activityUtil) {
            activityUtil = new GuideDialogHelper(getContext(), dialog);
        }
        // The prompt is chosen by the response's business code.
        dialog = activityUtil.showStep(model.getBizCode());
    }

    /**
     * 查询次数限制提示.
     *
     * @param msg 提示消息
     */
    @Override
    public void getQueryCountLimit(String msg) {
        //判断当前是否已经登录如果是登录状态就弹出会员提示
        if (UserSession.isLoggedIn()) {
            // Logged-out users get neither a toast nor a dialog. VIP users only see the message.
            if (UserSession.isVip()) {
                showToast(msg);
            } else {
                try {
                    // The toast that would follow this launch is suppressed once; the catch block
                    // restores the flag if the launch fails.
                    isShowToast = false;
                    Bundle bundle = Navigator.getInstance().createBundle();
                    bundle.putString("msg", msg);
                    Intent intent = new Intent();
                    intent.putExtra("actionBundleFlag", bundle);
                    // The dialog activity is started by implicit action, with the message in a
                    // bundle stored under "actionBundleFlag".
                    intent.setAction("com.zensavik.jsk.ui.vip.QueryCountLimitDialogActivity");
                    startActivity(intent);
                    Activity activity = getActivity();
                    if (null != activity) {
                        activity.overridePendingTransition(ResourceIds.Anim.popupEnter, ResourceIds.Anim.popupExit);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                    isShowToast = true;
                    showToast(msg);
                }
            }
        }

    }

    public void getShowPromptPopup(String msg, String tel) {
        // The colon removed by the split is added back after the name, and the phone text is
        // rendered as a link that dials when tapped and is not empty. The close callback allows a
        // new popup and, if requested, posts MessageEvent(2).
        DialogManager.getInstance().showLinkDialog(1, getContext(), "提示", ResourceIds.Drawables.promptIcon, "关闭", msg + "：", tel, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!TextUtils.isEmpty(tel)) {
                    PhoneUtils.call(getActivity(), tel);
                }
            }
        }, null, result -> {
            try {
                isShowAccountCancellation = false;
                if (isRemoveLoginState) {
                    EventBus.getDefault().post(new MessageEvent(2));
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        });
    }

    /**
     * 获取当前登录用户级别
     */
    private void getCurrentLoginUserLevel() {
        int role = UserSession.getUserRole();
        userRole = role;
    }

    /**
     * 判断在整个app使用过程中，用户级别是否有变化
     */
    private void getLoginUserLevelVerification() {
        try {
            int role = UserSession.getUserRole();
            // When the role differs from the snapshot, the snapshot is updated first, so the
            // refresh fires once per change.
            if (userRole != role) {
                userRole = role;
                getLoginUserLevelChangeRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断用户级别发生变化刷新页面
     */
    protected void getLoginUserLevelChangeRefresh() {

    }

    /**
     * 验证成功刷新页面
     */
    protected void getVerificationRefresh(int parameter) {

    }

    @NonNull
    @Override
    public Context getContext() {
        // mContext holds the same activity strongly, so the weak reference stays filled while
        // mContext is set. Before onCreate both are null and null is returned.
        Context context = null;
        if (contextWeakReference != null) {
            context = contextWeakReference.get();
        }
        if (null == context) {
            context = mContext;
        }
        return context;
    }
}

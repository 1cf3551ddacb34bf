/*
 * ApiObserver turns RxJava callbacks into view-layer updates. A constructor can show a loading
 * indicator as soon as the observer is created. onNext reads a BaseResponseModel's bizCode and
 * code and routes to forced logout, logout, account cancellation, VIP tips, query limit,
 * validation or a toast, and most paths end in onComplete, which tells the view that loading
 * finished. Errors come through ErrorObserver.onError as an AppException to handleError. The
 * session handlers share login state through UserSession and the "token" and "phone" keys in
 * SharedPrefs, and every view call is guarded because the view may be null.
 */
package com.zensavik.common.base.net.common.observer;

import android.text.TextUtils;

import app.net.error.AppException;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.LogUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * <p>
 *  接口观察者
 *  此类是以抽象类的形式存在，
 *  由子类负责具体实现不同业务形态！
 * </p>
 * **/
public abstract class ApiObserver<T> extends ErrorObserver<T> {

    /**
     * Set only from outside through setApiUrl; this class does not read it when parsing or
     * logging.
     */
    private String apiUrl; // 接口地址
    private final BaseView view; // 视图层
    private boolean showLoading; // 显示加载
    /**
     * Only stored and returned here; showLoading does not consult it.
     */
    private boolean skipLoading; // 是否跳过加载
    /**
     * These prefixes are matched against Type.toString(): a plain class prints as "class
     * com.x.Foo", and a parameterized list prints as "java.util.List<com.x.Foo>".
     */
    private static final String CLASS_TYPE = "class"; // 类
    private static final String LIST_TYPE="java.util.List"; // 列表
    private static final String ARRAY_LIST_TYPE="java.util.ArrayList"; // 列表

    /**
     * @param view : {@link BaseView} 网络请求响应对象
     * **/
    public <V extends BaseView> ApiObserver(V view) {
        this.view = view;
        this.showLoading = true; // 显示加载
        // The loading indicator is shown when the observer is built, before any subscription
        // happens.
        showLoading(null);
    }

    /**
     * <p>
     * 完全开放：让开发这自行设定是否显示加载
     * @param view : {@link BaseView}
     * @param showLoading : boolean
     * </p>
     * **/
    public <V extends BaseView> ApiObserver(V view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
        // With showLoading false and a null text, showLoading does nothing, so no indicator
        // appears.
        showLoading(null);
    }

    /**
     * <p>
     * 利用加载语进行备注参数
     * @param view : {@link BaseView}
     * @param loadingText : String
     * </p>
     * **/
    public <V extends BaseView> ApiObserver(V view, String loadingText) {
        this.view = view;
        this.showLoading = true;
        // A null or empty text still shows the default loading message, because showLoading is
        // forced to true.
        showLoading(loadingText);
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * <p>
     * 将接口返回解析成T
     * @param json : 接口返回的Json
     * @param url : 接口地址
     * @return T : 返回类型
     * </p>
     * **/
    public T parseResponse(String json, String url) {
        T result = null;
        try {
            // This is a ParameterizedType only when the concrete class directly extends
            // ApiObserver with a type argument, as in new ApiObserver<UserModel>(view){}.
            // Otherwise the cast throws, the catch below reports it, and null is returned.
            ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
            if (pt != null) {
                Type type=pt.getActualTypeArguments()[0]; // 数据类型
                // For ApiObserver<UserModel> the string is "class ...UserModel" and parsing goes
                // through fromJson2. For ApiObserver<List<UserModel>> it starts with
                // "java.util.List" and uses the full generic type. Any other type, such as a Map
                // or an interface, leaves result null.
                if(type.toString().startsWith(CLASS_TYPE)) { // 类
                    result = GsonUtil.fromJson2(json, (Class<? extends T>) type);
                }else if(type.toString().startsWith(LIST_TYPE) // 集合
                 || type.toString().startsWith(ARRAY_LIST_TYPE)) {
                    result = GsonUtil.fromJsonWithType(json, TypeToken.get(type).getType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName() +
                    "+解析错误接口地址=" + url, e);
            // The second report, to Bugly, has its own try block, so a failure in that reporter
            // cannot escape parseResponse.
            try {
                // 上报解析异常
                CrashReport.postCatchedException(
                        new Exception("解析错误接口地址" +url + "=" +
                            "e=" + e + "=json=" + json)
                );
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The result is null when parsing failed or the type argument matched neither branch.
        return result;
    }

    /**
     * <p>
     * 获取到所在的View层
     * @return BaseView :
     * </p>
     * **/
    public BaseView getView() {
        return view;
    }

    /**
     * 是否跳过加载
     */
    public boolean isSkipLoading() {
        return skipLoading;
    }

    /**
     * The Disposable is dropped, so this observer has no handle to cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {}

    /**
     * <p>
     * 观察者模式：接收数据回调
     * 所有请求，都在此根据响应码进行处理
     * @param response
     * </p>
     * **/
    @Override
    public void onNext(T response) {
        // Responses that are not a BaseResponseModel skip every code check and just complete.
        if (response instanceof BaseResponseModel) {
            BaseResponseModel model = (BaseResponseModel) response;
            // region 针对各种枚举值Code进行响应处理
            // 业务号段特别处理
            if (model.getBizCode() == 20402) {
                // 强制下线
                handleForcedLogout(model);
                return;
            } else {
                if (model.getBizCode() == 20410 || model.getBizCode() == 20420) {
                    // 会员提示
                    if (view != null) {
                        view.getVipTips(model);
                    }
                }
            }
            // Only 200 counts as success. The cases that just break stay silent, and any unlisted
            // code shows the server message as a toast.
            if (model.getCode() != 200) {
                switch (model.getCode()) {
                    case 10005:
                    case 10006:
                        if (view != null) {
                            // If the server message is empty, a fixed fallback text is shown
                            // instead.
                            view.loadError(TextUtils.isEmpty(model.getMsg()) ? "上线" : model.getMsg());
                        }
                        break;
                    case 10202:
                    case 10203:
                    case 10204:
                    case 10205:
                    case 10206:
                    case 10207:
                        break;
                    case 401:
                        // A 401 shows the server's message, while 10401 below shows a fixed expiry
                        // text.
                        handleLogout(model.getMsg());
                        break;
                    case 10401:
                        // 登录过期
                        handleLogout("登录已过期,请重新登录");
                        break;
                    case 10402:
                        // 账号注销
                        handleAccountCancel(model.getMsg());
                        break;
                    case 10010:
                        // 查询次数限制
                        if (view != null) {
                            view.getQueryCountLimit(model.getMsg());
                        }
                        break;
                    // 强制下线
                    case 20402:
                        // A code of 20402 also forces logout and, like the bizCode path, returns
                        // before onComplete.
                        handleForcedLogout(model);
                        return;
                    case 11288:
                        break;
                    case 11001:
                        break;
                    case 10003:
                    case 10007:
                        if (view != null) {
                            view.getMandatoryValidation(model);
                        }
                        break;
                    case 11203:
                        break;
                    case 11200:
                        break;
                    case 201:
                        break;
                    case 11201:
                        break;
                    default:
                        if (view != null) {
                            view.showToast(model.getMsg());
                        }
                        break;
                }
                // Every non-200 code other than 20402 reaches this call.
                onComplete();
                return;
            }
            // endregion
        }
        onComplete();
    }

    /**
     * The method is synchronized on this observer instance only, so calls made through different
     * observers are not serialized. It returns true only when a logged-in session was cleared and
     * a view was present to show the tips. The referrer is saved even when no one is logged in.
     */
    public synchronized boolean handleForcedLogout(BaseResponseModel model) {
        // 保存下线原因
        if (model != null) {
            UserSession.saveReferrer(model.getMsg());
        }
        if (UserSession.isLoggedIn()) {
            try {
                // A failure while removing a stored credential is reported, but the logout still
                // goes ahead.
                SharedPrefs.getInstance().remove("token");
                SharedPrefs.getInstance().remove("phone");
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            UserSession.logout();
            if (view != null) {
                view.getForcedDownlineTips(model.getMsg());
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * 是否请求成功的响应
     * @param data String
     * </p>
     * **/
    public boolean isSuccessJson(String data) {
        // The result is true only when the data parses as JSON and its "code" reads as 200.
        // Malformed JSON or a missing "code" is reported and gives false.
        boolean isLogin = false;
        try{
            JSONObject jsonObject = new JSONObject(data);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                isLogin = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName() +
                    "+判断是否有效Json数据", e);
        }
        return isLogin;
    }

    /**
     * <p>
     * 外部手动设定请求加载完成
     * </p>
     * **/
    public void notifyCompleted () {
        // This has the same effect as onComplete, but is public for callers that finish loading by
        // hand.
        if (view != null) {
            view.loadCompleted();
        }
    }

    /**
     * 是否开启加载进度
     */
    public void setSkipLoading(boolean skipLoading) {
        this.skipLoading = skipLoading;
    }

    @Override
    public void onComplete() {
        // loadCompleted can be reached from onNext, from handleError and from stream completion,
        // so it may run more than once for a single request.
        if (view != null) view.loadCompleted();
    }

    /**
     * <p>
     * 异常处理，详细信息打印出来，同时把视图层进行友好提醒
     * @param error : {@link AppException}
     * </p>
     * **/
    @Override
    protected void handleError(AppException error) {
        Logger.t("网络日志").e(String.format("响应异常：异常信息 = %s",
                (error.getCode() + "=" + "messge=" + error.getDisplayMessage())));
        // Without a view nothing more happens, and onComplete is not called either.
        if (view != null) {
            view.loadError(error); //加载失败
            view.onError(error);
            // 结束一次性刷新
            onComplete();
        }
    }

    /**
     * <p>
     * 打印请求异常
     * @param throwable : {@link Throwable}
     * @param url : 接口地址
     * </p>
     * **/
    @Override
    public void logThrowable(Throwable throwable, String url) {
        if (throwable != null) {
            // The throwable is serialized to JSON with Gson before it is logged, and a null
            // throwable is ignored.
            LogUtil.logInfo("接口地址：" + url + "==" +
                    "错误Throwable：" + GsonUtil.getGson().toJson(throwable));
        }
    }

    /**
     * <p>
     * 视图层绑定了生命周期时返回其生命周期转换器，否则返回 null
     * @return V : AutoDispose.sign
     * </p>
     * **/
    @SuppressWarnings("unchecked")
    public <V> AutoDisposeConverter<V> getLifecycle() {
        // The result is null when there is no view or the view is not lifecycle-bound, so callers
        // must handle null.
        return view != null && view.isBindLifecycle() ?
                (AutoDisposeConverter<V>) view.bindLifecycle() : null;
    }

    /**
     * 登录失效处理
     **/
    private synchronized void handleLogout(String message) {
        try {
            boolean isLogin = UserSession.isLoggedIn();
            // Stored credentials are removed, a toast is shown and the event is posted only for a
            // logged-in user. The referrer is saved in either case.
            if (isLogin) {
                try {
                    SharedPrefs.getInstance().remove("token");
                    SharedPrefs.getInstance().remove("phone");
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
                if (view != null) {
                    view.showToast(message);
                }
                // The event is posted on the default EventBus so that subscribers elsewhere can
                // react to the lost session.
                EventBus.getDefault().post(new MessageEvent(2));
            }
            // 保存错误原因
            UserSession.saveReferrer(message);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName() + "=注销登陆=", e);
        }
    }

    /**
     * 注销账号
     */
    private synchronized void handleAccountCancel(String message) {
        try {
            // This records whether a session existed before cleanup, so the view learns whether
            // the cancelled account was the one logged in.
            boolean isLogin = false;
            if (UserSession.isLoggedIn()) {
                isLogin = true;
                try {
                    SharedPrefs.getInstance().remove("token");
                    SharedPrefs.getInstance().remove("phone");
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
            }
            if (view != null) {
                view.getAccountCancellationNotification(message, isLogin);
            }
            // 保存错误原因
            UserSession.saveReferrer(message);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName() + "=注销账号=", e);
        }
    }

    /**
     * <p>
     * 请求处理之前，进行加载框判断
     * @param loadingText : String
     * </p>
     * **/
    private void showLoading(String loadingText) {
        // 有加载语或需要显示加载时，通知视图层显示加载
        if ((showLoading || !TextUtils.isEmpty(loadingText)) && view != null) {
            // For example, ApiObserver(view, "Saving") shows "Saving", and ApiObserver(view) shows
            // the default loading string resource.
            if (!TextUtils.isEmpty(loadingText)) {
                view.onLoadIng(loadingText);
            } else {
                view.onLoadIng(ResourceUtils.getString2(ResourceIds.string.loading_message));
            }
        }
    }


}

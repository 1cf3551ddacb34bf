/*
 * Gives the app one static entry point for push functions and holds no fields of its own. Most
 * methods fetch the object returned by c_2.V() on each call, forward their arguments unchanged to
 * one of its methods and return its result as is. Each overload that lacks the JSONObject argument
 * calls its longer form with null. A few members skip c_2.V(): platform and app key come from
 * static calls on c_2, and the notification manager comes from another class's d(). bindApp goes
 * to PushMessageSender, and the deprecated channel binders go to static methods of b_2.
 */
package app.push.facade;

import android.app.Activity;
import android.content.Context;

import message.ProgressListener;
import model.PushChannel;
import app.callback.CodeCallback;
import app.callback.ListCallback;
import callback.PushCallback;
import app.callback.SizeCallback;
import app.callback.StatusCallback;
import com.heytap.mcssdk.c_2;
import push.helper.PushMessageSender;

import java.util.List;

import org.json.JSONObject;

/**
 * 控制入口
 */
public class PushFacade {

    /**
     * 取消屏蔽
     */
    public static void enableNotification() {enableNotification(null);}
    /**
     * When the no-argument form is used, o receives null as bean.
     */
    public static void enableNotification(JSONObject bean) { c_2.V().o(bean); }

    /**
     * 屏蔽
     */
    public static void disableNotification() {disableNotification(null);}
    public static void disableNotification(JSONObject bean) {c_2.V().a(bean); }

    /**
     * 设置时段
     */
    public static void setSchedule(List<Integer> weeks, int startHour, int startMinute, int endHour, int endMinute) {setSchedule(weeks, startHour, startMinute, endHour, endMinute, null);}
    /**
     * No range check is made here: startHour 25 or an empty weeks list reaches E exactly as given,
     * in the order weeks, start hour, start minute, end hour, end minute, bean.
     */
    public static void setSchedule(List<Integer> weeks, int startHour, int startMinute, int endHour, int endMinute, JSONObject bean) {
        c_2.V().E(weeks, startHour, startMinute, endHour, endMinute, bean);
    }

    /**
     * 重置
     */
    public static void reset() {reset(null);}
    public static void reset(JSONObject bean) { c_2.V().x(bean); }

    @Deprecated
    public static void clearCache() { c_2.V().g();  }

    public static void unbind() {unbind(null);}
    public static void unbind(JSONObject bean) { c_2.V().c(bean); }

    /**
     * 停止
     */
    public static void pause() {pause(null);}
    public static void pause(JSONObject bean) {c_2.V().p(bean);}

    /**
     * 恢复
     */
    public static void resume() {resume(null);}
    public static void resume(JSONObject bean) { c_2.V().i(bean); }

    /**
     * 设置模式
     */
    public static void setMode(int mode) {setMode(mode, null);}
    public static void setMode(int mode, JSONObject bean) { c_2.V().m(mode, bean); }

    /**
     * 结束
     */
    public static void release() {c_2.V().C();}

    /**
     * 状态
     */
    public static int getStatus() { return c_2.V().g0(); }

    /**
     * 检查是否支持
     */
    public static boolean isSupported(Context context) {return c_2.V().o0(context);}

    /**
     * This asks c_2.V() on every call; nothing is cached in this class.
     */
    public static boolean isEnabled(Context context) {return c_2.V().l(context);}

    /**
     * 初始化
     */
    public static void init(Context context) {c_2.V().H(context);}

    /**
     * 注册
     */
    public static void register(Context context,ListCallback listCallback) {c_2.V().k(context,listCallback);}

    /**
     * 获取信息
     */
    public static String getInfo(Context context) {return c_2.V().i0(context);}

    /**
     * 获取platform
     */
    public static int getPlatform() {return c_2.j0();}

    /**
     * 获取appKey
     */
    public static String getAppKey() {return c_2.k0();}

    /**
     * 设置别名
     */
    public static void setAlias(String name,String code) {c_2.V().r0(name, code); }

    public static void setDebug(Context context, boolean debug) {c_2.V().m0(context, debug);}

    /**
     * 回调
     */
    public static void setCallback(PushCallback callback) { c_2.V().s0(callback);}
    public static void requestWithParams(Context context,String type,String code,JSONObject bean, PushCallback callback) { c_2.V().v(context, type, code, bean, callback);}
    /**
     * This behaves like requestWithParams with bean set to null, so both end in v.
     */
    public static void request(Context context,String type,String code, PushCallback callback) {requestWithParams(context, type, code, null, callback);}
    /**
     * The listener type is written fully qualified and is passed straight to j.
     */
    public static void setListener(com.heytap.mcssdk.liquid.a_2 listener) { c_2.V().j(listener);}
    public static void setToken(String code) { c_2.V().w(code);}

    /**
     * 删除
     */
    public static void clearSettings() {clearSettings(null);}
    public static void clearSettings(JSONObject bean) { c_2.V().r(bean);}

    /**
     * 全部处理
     */
    public static void clearNotifications() {clearNotifications(null);}
    public static void clearNotifications(JSONObject bean) {c_2.V().f(bean);}

    /**
     * 获取
     */
    public static com.heytap.msp.push.notification.c_2 getNotificationManager() {  return com.heytap.msp.push.notification.c_2.d(); }


    /**
     * 显示
     */
    public static void showPermission(Activity activity, StatusCallback call, int statusKey) {
        // statusKey goes to n untouched, alongside the activity and the callback.
        c_2.V().n(activity, call, statusKey);
    }

    public static void flush() {
        c_2.V().f0();
    }

    public static String getRegistrationId(Context context) {
        return c_2.V().X(context);
    }

    /**
     * 版本
     */
    public static String getVersion() {
        // getVersion reads h0, while getSdkVersion below reads e; the two are separate calls.
        return c_2.V().h0();
    }

    public static String getSdkVersion() {
        return c_2.V().e();
    }


    /**
     * 添加回调
     */
    public static void addHandler(CodeCallback resultCallback) {
        // Adding uses d and removing uses F, both on the object from c_2.V().
        c_2.V().d(resultCallback);
    }
    public static void removeHandler(CodeCallback resultCallback) {
        c_2.V().F(resultCallback);
    }


    public static void setObserver(SizeCallback callback) {
        c_2.V().u(callback);
    }


    /**
     * This bypasses c_2.V(): the code and the listener go to
     * PushMessageSender.sendMessageWithOptions.
     */
    public static void bindApp(Context context,String code, ProgressListener progressListener) {
        PushMessageSender.sendMessageWithOptions(context, code, progressListener);
    }


    @Deprecated
    public static void bindChannel(Context context, PushChannel pushChannel) {
        // This is a static call on b_2, not a call through c_2.V(); bindChannels below does the
        // same with c.
        com.heytap.mcssdk.utils.b_2.b(context, pushChannel);
    }
    @Deprecated
    public static void bindChannels(Context context, List<PushChannel> pushChannels) {
        com.heytap.mcssdk.utils.b_2.c(context, pushChannels);
    }

    public static void sendMessage(JSONObject bean) {
        c_2.V().b(bean);
    }

    /**
     * This reaches v0, not v as requestWithParams does; the third string is named requestId here.
     */
    public static void requestAsync(Context context,String type,String requestId,JSONObject bean, PushCallback callback) {c_2.V().v0(context, type, requestId, bean, callback);}
    /**
     * This returns whatever c0 yields; no local copy is held.
     */
    public static PushCallback getCallback() {return c_2.V().c0();}


}

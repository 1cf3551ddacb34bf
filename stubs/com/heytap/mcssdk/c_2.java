// Stand-in for HeyTap push (com.heytap.mcssdk; obfuscated names kept, as the app calls them): the
// push client, a single instance. No HeyTap push service is reachable here: the client keeps the
// settings it is given (notification switch, schedule, mode, alias, token, callbacks), reports
// itself unsupported and unregistered, and delivers nothing.
package com.heytap.mcssdk;

import android.app.Activity;
import android.content.Context;

import com.heytap.mcssdk.liquid.a_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private boolean notificationEnabled = true;
    private boolean paused;
    private int mode;
    private List<Integer> weeks;
    private int[] schedule;
    private String alias, aliasCode, token;
    private boolean debug;
    private Object callback;
    private a_2 listener;
    private Object observer;
    private final List<Object> handlers = new ArrayList<>();

    private c_2() {
    }

    public static c_2 V() {
        return INSTANCE;
    }

    /** The platform code; 0: no platform is registered. */
    public static int j0() {
        return 0;
    }

    /** The app key; none is configured. */
    public static String k0() {
        return "";
    }

    public void o(JSONObject bean) {
        notificationEnabled = true;
    }

    public void a(JSONObject bean) {
        notificationEnabled = false;
    }

    public void E(List<Integer> weeks, int startHour, int startMinute, int endHour, int endMinute, JSONObject bean) {
        this.weeks = weeks;
        schedule = new int[]{startHour, startMinute, endHour, endMinute};
    }

    public void x(JSONObject bean) {
        notificationEnabled = true;
        paused = false;
        mode = 0;
        weeks = null;
        schedule = null;
    }

    public void g() {
    }

    public void c(JSONObject bean) {
        alias = null;
        aliasCode = null;
        token = null;
    }

    public void p(JSONObject bean) {
        paused = true;
    }

    public void i(JSONObject bean) {
        paused = false;
    }

    public void m(int mode, JSONObject bean) {
        this.mode = mode;
    }

    public void C() {
        handlers.clear();
        callback = null;
        listener = null;
        observer = null;
    }

    /** The status: 0 while pushing runs, 1 while paused or switched off. */
    public int g0() {
        return paused || !notificationEnabled ? 1 : 0;
    }

    public boolean o0(Context context) {
        return false;
    }

    public boolean l(Context context) {
        return notificationEnabled && !paused;
    }

    public void H(Context context) {
    }

    public void k(Context context, Object listCallback) {
    }

    public String i0(Context context) {
        return "";
    }

    public void r0(String name, String code) {
        alias = name;
        aliasCode = code;
    }

    public void m0(Context context, boolean debug) {
        this.debug = debug;
    }

    public void s0(Object callback) {
        this.callback = callback;
    }

    public void v(Context context, String type, String code, JSONObject bean, Object callback) {
    }

    public void j(a_2 listener) {
        this.listener = listener;
    }

    public void w(String token) {
        this.token = token;
    }

    public void r(JSONObject bean) {
        x(bean);
    }

    public void f(JSONObject bean) {
    }

    public void n(Activity activity, Object statusCallback, int statusKey) {
    }

    public void f0() {
    }

    /** The registration id; none, as the device never registers. */
    public String X(Context context) {
        return null;
    }

    public String h0() {
        return "";
    }

    public String e() {
        return "";
    }

    public void d(Object handler) {
        handlers.add(handler);
    }

    public void F(Object handler) {
        handlers.remove(handler);
    }

    public void u(Object observer) {
        this.observer = observer;
    }

    public void b(JSONObject bean) {
    }

    public void v0(Context context, String type, String requestId, JSONObject bean, Object callback) {
    }

    @SuppressWarnings("unchecked")
    public <T> T c0() {
        return (T) callback;
    }
}

/*
 * Persists per-user state in SpUtils: two keyword histories, each stored as one delimited string
 * ("-" for the Dash methods, "&!&" for the Amp methods), the logged-in user's profile fields, and
 * a province list read from an asset. Each add method reads the list through the get method with
 * the same delimiter, appends the whitespace-stripped keyword and rewrites the whole string, so a
 * key must only ever be used with one delimiter. Push alias binding goes through CloudPushService
 * and is guarded by the static aliasBusy flag, which every exit path of bindPushAlias has to
 * clear. setLoginData and setUserInfoData store profile fields and start a bind when
 * UserSession.getSequence() returns -1.
 */
package com.zensavik.jsk.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.entity.ProvinceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.AssetUtils;
import com.zensavik.common.util.SpUtils;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.RoleUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.jsk.bean.MyLocalBean;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UserSessionUtil {


    /**
     * Removes every entry equal to keyword and rewrites the "&!&"-joined value even when nothing
     * matched. An empty result is stored as an empty string. Unlike addToAmpList, keyword keeps its
     * whitespace here.
     */
    public static void removeFromAmpList(String spKey, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> list = getAmpList(spKey, false);
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String stored = iterator.next();
            if (stored.equals(keyword)) {
                iterator.remove();
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sb.append(list.get(i));
            } else {
                sb.append("&!&");
                sb.append(list.get(i));
            }
        }
        SpUtils.getInstance().putString(spKey, sb.toString());
    }


    /**
     * Passes a null alias to removeAlias and ignores both callbacks, so only an exception thrown
     * during the call itself is reported.
     */
    public static void unbindPushAlias() {
        try {
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            if (pushService != null) {
                pushService.removeAlias(null, new CommonCallback() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report("getRemoveAliPushAlias", e);
        }
    }

    /**
     * Order matters here: the flag is set before unbindPushAlias so that a second call arriving
     * during this one is dropped, and the old alias is removed before the new one is added.
     */
    public static void bindPushAlias(String userId) {
        try {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            // A call made while a bind is still outstanding is ignored, not queued, so its userId
            // is never bound.
            if (aliasBusy) {
                return;
            }
            aliasBusy = true;
            unbindPushAlias();
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            if (pushService == null) {
                // The flag must be cleared on this path because no callback will ever run to clear
                // it, and every later bind would be blocked.
                setAliasBusy(false);
                return;
            }
            pushService.addAlias(userId, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    // "sequence" is set to 1 only after the service reports success.
                    SpUtils.getInstance().putInt("sequence", 1);
                    setAliasBusy(false);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    setAliasBusy(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the flag for the same reason as the missing-service path, since an exception
            // can skip the addAlias callbacks.
            setAliasBusy(false);
            CrashReporter.report("addAliPushAlias", e);
        }
    }


    /**
     * The callbacks in bindPushAlias use this setter to clear the flag.
     */
    static void setAliasBusy(boolean status) {
        aliasBusy = status;
    }

    /**
     * Set when bindPushAlias starts a bind and cleared by either addAlias callback, or at once
     * when the push service is missing or throws.
     */
    private static boolean aliasBusy;

    /**
     * Uses a default maxCount of 11, which keeps at most 10 stored entries.
     */
    public static void addToDashList(String spKey, String keyword) {
        addToDashList(spKey, keyword, 11);
    }

    /**
     * New keywords are appended, so the oldest entry sits at index 0. The keyword is compared
     * after whitespace is removed and a duplicate leaves the stored string untouched. The cap is
     * maxCount - 1: with maxCount 11, nine stored plus one new gives 10, which is saved in full,
     * while ten stored plus one new gives 11, so index 0 is dropped and 10 are saved.
     */
    public static void addToDashList(String spKey, String keyword, int maxCount) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(keyword)) {
            return;
        }
        //先获取历史搜索记录
        List<String> list = getDashList(spKey, false);
        boolean exists = false;
        keyword = keyword.replaceAll("\\s", "");
        for (String stored : list) {
            if (stored.equals(keyword)) {
                exists = true;
                break;
            }
        }
        if (exists) {
            return;
        }
        list.add(keyword);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The test uses the size after the append, so only one old entry is dropped per call;
            // a list that is already longer than maxCount stays just as long.
            if (list.size() < maxCount) {
                if (i == 0) {
                    sb.append(list.get(i));
                } else {
                    sb.append("-");
                    sb.append(list.get(i));
                }
            } else {
                // list is full: the oldest entry at index 0 is dropped
                if (i == 1) {
                    sb.append(list.get(i));
                } else if (i > 1) {
                    sb.append("-");
                    sb.append(list.get(i));
                }
            }
        }
        SpUtils.getInstance().putString(spKey, sb.toString());
    }

    /**
     * Uses the same default maxCount of 11 as addToDashList.
     */
    public static void addToAmpList(String spKey, String keyword) {
        addToAmpList(spKey, keyword, 11);
    }


    /**
     * Works exactly like the three-argument addToDashList, with the same deduplication after
     * whitespace is removed and the same maxCount - 1 cap, but joins the entries with "&!&".
     */
    public static void addToAmpList(String spKey, String keyword, int maxCount) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(keyword)) {
            return;
        }
        //先获取历史搜索记录
        List<String> list = getAmpList(spKey, false);
        boolean exists = false;
        keyword = keyword.replaceAll("\\s", "");
        for (String stored : list) {
            if (stored.equals(keyword)) {
                exists = true;
                break;
            }
        }
        if (exists) {
            return;
        }
        list.add(keyword);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.size() < maxCount) {
                if (i == 0) {
                    sb.append(list.get(i));
                } else {
                    sb.append("&!&");
                    sb.append(list.get(i));

                }
            } else {
                // list is full: the oldest entry at index 0 is dropped
                if (i == 1) {
                    sb.append(list.get(i));
                }
                if (i > 1) {
                    sb.append("&!&");
                    sb.append(list.get(i));

                }
            }
        }
        SpUtils.getInstance().putString(spKey, sb.toString());
    }


    /**
     * Never returns null: a missing or empty value gives an empty list, and the list can be
     * changed because the add methods append to it. reverse = true gives the newest entry first. A
     * value without "-" becomes one entry, and String.split drops trailing empty pieces.
     */
    public static List<String> getDashList(String spKey, boolean reverse) {
        List<String> strings = new ArrayList<>();
        String string = SpUtils.getInstance().getString(spKey);
        if (TextUtils.isEmpty(string)) {
            return strings;
        }
        try {
            if (string.contains("-")) {
                String[] split = string.split("-");
                if (reverse) {
                    for (int i = split.length - 1; i >= 0; i--) {
                        strings.add(split[i]);
                    }
                } else {
                    Collections.addAll(strings, split);
                }
            } else {
                strings.add(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Mirrors getDashList for the "&!&" delimiter, with the same rules for null, reverse order and
     * a value that has no delimiter.
     */
    public static List<String> getAmpList(String spKey, boolean reverse) {
        List<String> strings = new ArrayList<>();
        String string = SpUtils.getInstance().getString(spKey);
        if (TextUtils.isEmpty(string)) {
            return strings;
        }
        try {
            if (string.contains("&!&")) {
                // String.split takes a regular expression, but "&!&" contains no regex
                // metacharacters, so it matches literally.
                String[] split = string.split("&!&");
                if (reverse) {
                    for (int i = split.length - 1; i >= 0; i--) {
                        strings.add(split[i]);
                    }
                } else {
                    strings.addAll(Arrays.asList(split));
                }
            } else {
                strings.add(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strings;
    }


    /**
     * The push alias is removed before UserSession.logout() clears the session.
     */
    public static void logout() {
        unbindPushAlias();
        UserSession.logout();
    }


    /**
     * Logs out before opening RegisterActivity, so the new screen starts with the session already
     * cleared.
     */
    public static void logoutToRegister(Context context) {
        logout();
        Navigator.getInstance().startActivity(context, RegisterActivity.class);
    }

    /**
     * Maps each province in the asset to a MyLocalBean made from its short name and its id as
     * text, then stores the list as JSON under "localInfo". Any null or empty step returns early
     * and leaves the earlier value in place; exceptions are reported and not thrown.
     */
    public static void saveLocalInfo(Context context) {
        try {
            String json = AssetUtils.readText("regional_provinces_name.json", context);
            ProvinceInfo info = GsonUtil.fromJson(json, ProvinceInfo.class);
            if (info == null) {
                return;
            }
            List<ProvinceInfo.DataBean> data = info.getData();
            if (data == null) {
                return;
            }
            int size = data.size();
            if (size == 0) {
                return;
            }
            List<MyLocalBean> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ProvinceInfo.DataBean bean = data.get(i);
                list.add(new MyLocalBean(bean.getNameSimple(), String.valueOf(bean.getId())));
            }
            if (list.size() > 0) {
                String listStr = GsonUtil.getGson().toJson(list);
                if (!TextUtils.isEmpty(listStr)) {
                    SpUtils.getInstance().putString("localInfo", listStr);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report("savaLocalInfo", e);

        }
    }

    /**
     * Searches the list saved by saveLocalInfo for an exact province-name match. It returns a new
     * fallback bean ("全国", "100000") when the name is empty, nothing is stored, parsing gives
     * null, or nothing matches, so the caller never receives null.
     */
    public static MyLocalBean getLocalInfo(String name) {
        if (!TextUtils.isEmpty(name)) {
            String localInfos = SpUtils.getInstance().getString("localInfo");
            if (localInfos != null) {
                List<MyLocalBean> localBeans = GsonUtil.getGson().fromJson(localInfos,
                        new TypeToken<List<MyLocalBean>>() {
                        }.getType());
                if (localBeans != null) {
                    int size = localBeans.size();
                    for (int i = 0; i < size; i++) {
                        MyLocalBean myLocalBean = localBeans.get(i);
                        if (myLocalBean.getProvinceName().equals(name)) {
                            return myLocalBean;
                        }

                    }
                }
            }
        }

        return new MyLocalBean("全国", "100000");
    }


    /**
     * Stores the token and profile fields only when the response, its data and its userInfo are
     * all non-null. An unrecognised role, reported by toRoleCode as -1, keeps the previously
     * stored role.
     */
    public static void setLoginData(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        try {
            UserBean.DataBean data = userBean.getData();
            if (data == null) {
                return;
            }
            UserBean.DataBean.UserInfoBean userInfo = data.getUserInfo();
            if (userInfo == null) {
                return;
            }
            SpUtils.getInstance().putString("token", data.getToken());
            // Crash reports are tagged with the user id prefixed by "jsk_".
            CrashReport.setUserId("jsk_" + userInfo.getUserId());
            int role = RoleUtils.toRoleCode(userInfo.getRole());
            if (role != -1) {
                SpUtils.getInstance().putInt("userRole", role);
            }

            SpUtils.getInstance().putString("phone", userInfo.getPhone());
            SpUtils.getInstance().putString("nickName", userInfo.getNickName());
            // "userAccount" is filled from the nickname here, while setUserInfoData fills it from
            // getUserAccount().
            SpUtils.getInstance().putString("userAccount", userInfo.getNickName());
            SpUtils.getInstance().putString("userId", userInfo.getUserId());

            // Both events are posted only after all values are stored, so a subscriber that reads
            // SpUtils sees the new login.
            EventBus.getDefault().post(new MessageEvent(7));
            EventBus.getDefault().post(new MessageEvent(4));
            // Binds the alias only when UserSession.getSequence() returns -1; when a bind is
            // already in progress, bindPushAlias ignores the call.
            int sequence = UserSession.getSequence();
            if (sequence == -1) {
                UserSessionUtil.bindPushAlias(userInfo.getUserId());
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report("setLoginData", e);
        }
    }

    /**
     * Refreshes the profile without touching the token or posting events. Unlike setLoginData it
     * also stores the email and uses the real account field, and it keeps the same rule for
     * unknown roles.
     */
    public static void setUserInfoData(GetUserInfo userBean) {
        if (userBean == null) {
            return;
        }
        try {
            GetUserInfo.DataBean data = userBean.getData();
            if (data == null) {
                return;
            }
            int role = RoleUtils.toRoleCode(data.getRole());
            if (role != -1) {
                SpUtils.getInstance().putInt("userRole", role);
            }
            SpUtils.getInstance().putString("phone", data.getPhone());
            SpUtils.getInstance().putString("nickName", data.getNickName());
            SpUtils.getInstance().putString("userAccount", data.getUserAccount());
            SpUtils.getInstance().putString("email", data.getEmail());
            SpUtils.getInstance().putString("userId", data.getUserId());
            // Uses the same "jsk_" prefix as setLoginData, so both paths tag crash reports with
            // the same id.
            CrashReport.setUserId("jsk_" + data.getUserId());
            int sequence = UserSession.getSequence();
            if (sequence == -1) {
                UserSessionUtil.bindPushAlias(data.getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report("setUserInfoData", e);

        }
    }


}

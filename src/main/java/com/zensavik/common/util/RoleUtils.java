package com.zensavik.common.util;

import android.text.TextUtils;

/**
 * 用户角色：服务端的角色值转为本地保存的角色代码。
 */
public class RoleUtils {

    /** The role code in the text, -1 when it is empty or not a number. */
    public static int toRoleCode(String role) {
        if (TextUtils.isEmpty(role)) {
            return -1;
        }
        try {
            return Integer.parseInt(role.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

/*
 * Keeps a capped, newest-first history of CacheBrowseInfo records as one JSON string in SpUtils
 * under a key the caller chooses. addBrowseRecord reads the current list through getBrowseRecords,
 * rejects a record whose name is already stored, puts the new record first, trims the list to the
 * limit and writes the whole list back. getBrowseRecords parses the JSON, sorts it by time with
 * the newest first and returns at most the requested number.
 */
package com.zensavik.jsk.util;

import android.text.TextUtils;

import com.zensavik.common.util.SpUtils;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrowseHistoryUtil {

    /**
     * Returns null without writing anything when browseInfo is null or a stored record has the
     * same name; otherwise returns the list it just saved.
     */
    public static List<CacheBrowseInfo> addBrowseRecord(String spKey, CacheBrowseInfo browseInfo, int number) {
        if (browseInfo == null) {
            return null;
        }
        List<CacheBrowseInfo> list = getBrowseRecords(spKey, number);
        if (list != null && list.size() > 0) {
            for (CacheBrowseInfo info : list) {
                if (browseInfo.getName().equals(info.getName())) {
                    return null;
                }
            }
        }
        //更新历史数据（保留固定数量+新记录）
        List<CacheBrowseInfo> updateList = new ArrayList<>();
        updateList.add(browseInfo);
        if (list != null && list.size() > 0) {
            // The new record takes one slot, so at most number - 1 old records are kept: with
            // number 5 and five stored, the first four old ones plus the new one are saved and the
            // oldest is dropped.
            for (int i = 0; i < list.size() && i < number - 1; i++) {
                updateList.add(list.get(i));
            }
        }
        if (updateList.size() > 0) {
            String listStr = GsonUtil.getGson().toJson(updateList);
            SpUtils.getInstance().putString(spKey, listStr);
        }
        return updateList;
    }


    public static List<CacheBrowseInfo> addBrowseRecord(String spKey, String name, int number) {
        return addBrowseRecord(spKey, new CacheBrowseInfo(name, System.currentTimeMillis()), number);
    }

    public static List<CacheBrowseInfo> addBrowseRecord(String spKey, String name, String code, int number) {
        return addBrowseRecord(spKey, new CacheBrowseInfo(name, code, System.currentTimeMillis()), number);
    }


    /**
     * Sorts a later time before an earlier one and treats equal times as equal.
     */
    private static int compareByTimeDesc(CacheBrowseInfo a, CacheBrowseInfo b) {
        return a.getTime() > b.getTime() ? -1 : (a.getTime() < b.getTime() ? 1 : 0);
    }


    /**
     * Returns null, not an empty list, for an empty key, a missing or empty stored string, a parse
     * result of null, or an empty list.
     */
    public static List<CacheBrowseInfo> getBrowseRecords(String spKey, int number) {
        if (TextUtils.isEmpty(spKey)) {
            return null;
        }
        String listStr = SpUtils.getInstance().getString(spKey);
        if (TextUtils.isEmpty(listStr)) {
            return null;
        }
        List<CacheBrowseInfo> list = GsonUtil.fromJsonByType(listStr,
                new TypeToken<List<CacheBrowseInfo>>() {
                }.getType());
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                Collections.sort(list, (a, b) -> compareByTimeDesc(a, b));
                // subList returns a view of the sorted list; a number at or above size returns
                // every record, 0 returns an empty list and a negative number throws.
                return list.subList(0, Math.min(size, number));
            }
        }
        return null;
    }

    /**
     * Removes the key itself, so the next getBrowseRecords call returns null.
     */
    public static void clearBrowseRecords(String spKey) {
        SpUtils.getInstance().remove(spKey);
    }


}

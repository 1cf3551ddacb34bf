package com.zensavik.common.util;

import android.text.TextUtils;

import com.zensavik.common.BaseApplication;

/**
 * 省市区数据：随应用发布的 assets/dataRegion.json，一个地区一条
 * (id, parentId, regionName, short, regionLevel)，顶级地区的 parentId 为 100000。
 */
public class RegionDataLoader {

    private static final String REGION_FILE = "dataRegion.json";

    private static String regionJson;

    /** The region list as JSON, read once and kept; "" when it can't be read. */
    public static synchronized String getRegionData() {
        if (TextUtils.isEmpty(regionJson)) {
            regionJson = AssetUtils.readText(REGION_FILE, BaseApplication.getInstance());
        }
        return regionJson;
    }

    public static String getRegionJson() {
        return getRegionData();
    }
}

package com.zensavik.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensavik.common.entity.CommonRegionDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The region data that the region pickers read ships with the app and forms one tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegionDataTest {

    @Test
    public void bundledRegionsFormATree() {
        String json = AssetUtils.readText("dataRegion.json", RuntimeEnvironment.getApplication());
        List<Map<String, Object>> regions = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        Set<Double> ids = new HashSet<>();
        int topLevel = 0;
        for (Map<String, Object> region : regions) {
            ids.add((Double) region.get("id"));
            if ((Double) region.get("parentId") == 100000) {
                topLevel++;
            }
        }
        assertEquals(34, topLevel);
        for (Map<String, Object> region : regions) {
            double parent = (Double) region.get("parentId");
            assertTrue(parent == 100000 || ids.contains(parent));
        }
        // The four municipalities whose districts the pickers lift one level up.
        assertTrue(ids.contains(110100d) && ids.contains(120100d) && ids.contains(310100d) && ids.contains(500100d));

        // The pickers' beans read the short name too (京 for 北京市).
        List<CommonRegionDataInfo> infos = new Gson().fromJson(json, new TypeToken<List<CommonRegionDataInfo>>() {
        }.getType());
        assertEquals("北京市", infos.get(0).getRegionName());
        assertEquals("京", infos.get(0).getShortX());
    }
}

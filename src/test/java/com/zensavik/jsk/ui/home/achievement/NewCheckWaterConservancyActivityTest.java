package com.zensavik.jsk.ui.home.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** The nationwide water-conservancy results, opened with the query the search form builds, list the projects of the chosen source, each value beside its label; after code 10203 their title leads a non-member to the upgrade; the chosen conditions show, and clearing them closes the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewCheckWaterConservancyActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheMatchingProjects() throws Exception {
        // The stand-in answers a non-member with code 10203 (the level doesn't allow all).
        Screens.serveWith("{\"routes\": {\"api/app/jsk/search/projectWaterPage\": {\"op\": \"list\", \"collection\": \"waterSearchProjects\", "
                + "\"level\": {\"field\": \"role\", \"min\": 2}}}}");
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        HashMap<String, Object> query = new HashMap<>();
        query.put("yitihuaSource", "水利建设市场监管平台");
        bundle.putSerializable("waterConservancyData", new SerializableMapList(query));
        ArrayList<String> conditions = new ArrayList<>();
        conditions.add("项目来源&!&水利建设市场监管平台");
        bundle.putStringArrayList("selectedConditionsList", conditions);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCheckWaterConservancyActivity.class)
                .putExtra("actionBundleFlag", bundle);
        NewCheckWaterConservancyActivity activity = Robolectric.buildActivity(NewCheckWaterConservancyActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例河堤防加固工程");
        assertTrue(texts, texts.contains("共有 1 条") && !texts.contains("示例灌区节水改造工程"));
        // Each value shows beside its label, in the label's row.
        View label = Screens.findText(activity.getWindow().getDecorView(), "建设单位：");
        View value = Screens.findText(activity.getWindow().getDecorView(), "示例水务建设有限公司");
        assertTrue("the builder shows beside its label", value.getParent() == label.getParent() && value.getLeft() >= label.getRight());
        Screens.tapText(activity.getWindow().getDecorView(), "水利业绩");
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The chosen conditions show in their dialog; clearing them, confirmed, closes the results.
        Screens.tapText(activity.getWindow().getDecorView(), "已选条件");
        texts = Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "水利建设市场监管平台");
        assertTrue(texts, texts.contains("项目来源"));
        Screens.tapText(activity.getWindow().getDecorView(), "清空条件");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(activity.isFinishing());
    }
}

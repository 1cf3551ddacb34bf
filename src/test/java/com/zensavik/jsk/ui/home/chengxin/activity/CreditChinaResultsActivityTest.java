package com.zensavik.jsk.ui.home.chengxin.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.SerializableMapList;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Credit China lookup: the company name of the form goes to the stand-in, and the matching companies are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CreditChinaResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void companyNameListsMatchingCompanies() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        HashMap<String, Object> query = new HashMap<>();
        query.put("companyName", "示例建设");
        SerializableMapList queryMap = new SerializableMapList();
        queryMap.setHashMap(query);
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryMap", queryMap);
        bundle.putStringArrayList("selectedConditionsList", new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditChinaResultsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CreditChinaResultsActivity activity = Robolectric.buildActivity(CreditChinaResultsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例建设工程有限公司");
        assertTrue(texts, texts.contains("示例建设工程有限公司") && texts.contains("张示例"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
    }
}

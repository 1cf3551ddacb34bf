package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/** Credit evaluation: the company keyword shows the live match count and goes out with the form, the results list the matching evaluations, and a guest gets the login row at the cap; a finger picks the credit option level by level (a crumb goes back to its level) and the count asks with it; the results' combined-query link opens the combined query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CreditEvaluationOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsMatchingEvaluationsAndStopsAtTheGuestCap() throws Exception {
        Screens.serve();
        CreditEvaluationOptionActivity form = Robolectric.buildActivity(CreditEvaluationOptionActivity.class).setup().get();
        form.mBindView.nameEdit.setText("示例");
        String count = Screens.waitForText(form, "共找到5条信息");
        assertTrue(count, count.contains("共找到5条信息"));
        Screens.tapText(form.getWindow().getDecorView(), "共找到5条信息");
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        CreditEvaluationQueryResultsActivity results = Robolectric.buildActivity(CreditEvaluationQueryResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
        assertFalse(texts, texts.contains("示例园林绿化有限公司"));
        Screens.tap(results.findViewById(R.id.combined_query_tip));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // A finger on each level's name in the option screen picks down to the level, 确定 hands it to the form, and the count asks with it.
        Screens.tap(form.findViewById(R.id.credit_evaluation_option));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity options = Screens.open(pick.intent);
        // A finger on the first crumb goes back to the top level.
        Screens.tapText(options.getWindow().getDecorView(), "示例省建筑市场监管平台");
        Screens.tapText(options.getWindow().getDecorView(), "施工企业");
        Screens.tapText(options.getWindow().getDecorView(), "示例省建筑市场监管平台");
        String top = Screens.texts(options.getWindow().getDecorView());
        assertTrue(top, top.contains("样例市公共资源交易平台") && !top.contains("信用评价等级"));
        for (String name : new String[] {"示例省建筑市场监管平台", "施工企业", "信用评价等级", "AAA", "确定"}) {
            Screens.tapText(options.getWindow().getDecorView(), name);
        }
        shadowOf(form).receiveResult(pick.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        String picked = Screens.waitForText(form, "共找到1条信息");
        assertTrue(picked, picked.contains("示例省建筑市场监管平台-施工企业-信用评价等级-AAA|") && picked.contains("共找到1条信息"));
    }
}

package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The company query results, opened with the query the company form builds, list the matching companies; a sort picked under 排序 reorders them; a row opens the company profile and the title card leads on to the combined query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanySelectQueryResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompaniesAPickedSortReordersThemAndTheTitleCardOpensTheCombinedQuery() throws Exception {
        // A third company with the fewest staff but the latest founding date.
        Screens.serveWith("{\"collections\": {\"companies\": [{\"jskEid\": 3, \"name\": \"新设建筑有限公司\", \"persionCount\": 1, \"registeredDate\": \"2024-05-01\"}]}}");
        Screens.signIn("1", "13800000000");
        HashMap<String, Object> query = new HashMap<>();
        query.put("order", "desc");
        query.put("field", "persionCount");
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryMap", new SerializableMapList(query));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanySelectQueryResultsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanySelectQueryResultsActivity activity = Robolectric.buildActivity(CompanySelectQueryResultsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "新设建筑有限公司");
        assertTrue(texts, texts.indexOf("示例建设工程有限公司") < texts.indexOf("新设建筑有限公司") && texts.contains("共 3 家企业"));
        // Above the list only what this screen fills: no project-name box, no 总投资 or 项目节点 options of the provincial screen.
        assertFalse(activity.findViewById(R.id.recycler_page_input).isShown());
        assertFalse(activity.findViewById(R.id.regionFilterButton).isShown());
        assertFalse(activity.findViewById(R.id.projectNodeFilterButton).isShown());

        // A finger on 排序 opens the sort menu; 按成立日期 brings the newest company to the top.
        View screen = activity.getWindow().getDecorView();
        Screens.tapText(screen, "排序");
        View menu = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.texts(menu), Screens.texts(menu).contains("按人员数量从多到少排序"));
        Screens.tapText(menu, "按成立日期从晚到早排序");
        Screens.waitFor(() -> Screens.texts(screen).indexOf("新设建筑有限公司") < Screens.texts(screen).indexOf("示例建设工程有限公司"));
        texts = Screens.texts(screen);
        assertTrue(texts, texts.indexOf("新设建筑有限公司") < texts.indexOf("示例建设工程有限公司"));

        Screens.tap(activity.findViewById(R.id.titleCardView));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.tapText(activity.getWindow().getDecorView(), "示例建设工程有限公司");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));
        // The bar's back arrow closes the results.
        Screens.tap(activity.findViewById(R.id.itemIconImage));
        assertTrue(activity.isFinishing());
        // So does a finger on the title.
        activity = Robolectric.buildActivity(CompanySelectQueryResultsActivity.class, intent).setup().get();
        Screens.tapText(activity.getWindow().getDecorView(), "查询结果");
        assertTrue(activity.isFinishing());
    }
}

package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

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

/** The company query results, opened with the query the company form builds, list the matching companies; a row opens the company profile and the title card leads on to the combined query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanySelectQueryResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompaniesAndTheTitleCardOpensTheCombinedQuery() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        HashMap<String, Object> query = new HashMap<>();
        query.put("order", "desc");
        query.put("field", "persionCount");
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryMap", new SerializableMapList(query));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanySelectQueryResultsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanySelectQueryResultsActivity activity = Robolectric.buildActivity(CompanySelectQueryResultsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "样例市政工程有限公司");
        assertTrue(texts, texts.contains("示例建设工程有限公司") && texts.contains("共 2 家企业"));
        // Above the list only what this screen fills: no project-name box, no 总投资 or 项目节点 options of the provincial screen.
        assertFalse(activity.findViewById(R.id.recycler_page_input).isShown());
        assertFalse(activity.findViewById(R.id.regionFilterButton).isShown());
        assertFalse(activity.findViewById(R.id.projectNodeFilterButton).isShown());

        Screens.tap(activity.findViewById(R.id.titleCardView));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.tapText(activity.getWindow().getDecorView(), "示例建设工程有限公司");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));
        // The bar's back arrow closes the results.
        Screens.tap(activity.findViewById(R.id.itemIconImage));
        assertTrue(activity.isFinishing());
    }
}

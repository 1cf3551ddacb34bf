package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.company.activity.CompanySelectQueryResultsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Company screening: typing a company name recounts the matching companies on the stand-in and shows the live count; the query button opens the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QueryCompanyOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void companyNameShowsTheLiveMatchCountAndTheQueryOpensTheResults() throws Exception {
        Screens.serve("{\"users\": [], \"collections\": {\"companies\": ["
                + "{\"jskEid\": 1, \"ename\": \"示例建设工程有限公司\", \"persionCount\": 12},"
                + "{\"jskEid\": 3, \"ename\": \"示例路桥工程有限公司\", \"persionCount\": 4},"
                + "{\"jskEid\": 2, \"ename\": \"样例市政工程有限公司\", \"persionCount\": 5}]},"
                + "\"routes\": {\"api/app/jsk/search/enterprisePage\": {\"op\": \"list\", \"collection\": \"companies\"}}}");
        QueryCompanyOptionActivity form = Robolectric.buildActivity(QueryCompanyOptionActivity.class).setup().get();
        form.mBindView.emailInput.setText("示例");
        String texts = Screens.waitForText(form, "共找到2条信息");
        assertTrue(texts, texts.contains("共找到2条信息"));
        form.findViewById(R.id.tv_query).performClick();
        assertEquals(CompanySelectQueryResultsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}

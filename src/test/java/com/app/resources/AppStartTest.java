/*
 * Checks that a fresh install boots through the hot-patch stub into App with empty session state
 * and an open database. It then drives the launcher flow through Screens against a stub backend
 * whose routes serve a credit-evaluation type tree and two companies. The test signs in, opens the
 * combined-query home from the query tab, and checks the honour screen's application. It then
 * picks a credit condition, returns it to the form, and runs the query.
 */
package com.app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.ui.home.combined.CombinedQueryCreditEvaluationActivityTest;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/**
 * A fresh install (privacy not yet agreed) starts without a crash: the manifest's
 * SophixStubApplication hands over to App, whose onCreate runs through; from the launcher, screens get App.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallStarts() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        // The cast throws ClassCastException unless the stub has handed the instance over to App.
        App app = (App) BaseApplication.getInstance();
        assertFalse(UserSession.isPrivacyAgreed());
        // On a fresh install the token reads back as an empty string rather than null.
        assertEquals("", SharedPrefs.getInstance().getString("token"));
        // The DAO session is already open before privacy is agreed, including the honour-cache
        // DAO.
        assertNotNull(app.getDaoSession());
        assertNotNull(app.getDaoSession().getCacheHonorJsonDao());

        // From the launcher, screens get App: the honour and credit-evaluation screens open; a source whose levels
        // are named 信用等级 shows its level row, and the condition comes back to the form and reaches the query.
        Screens.serveWith("{\"collections\":{\"evalTypes\":[{\"name\":\"样例市信用信息平台\",\"list\":[{\"name\":\"施工企业\",\"list\":[{\"name\":\"信用等级\",\"list\":[{\"name\":\"A\"},{\"name\":\"B\"}]}]}]}],"
                + "\"evalCompanies\":[{\"jskEid\":\"9301\",\"name\":\"样例信用甲公司\",\"rankOrLevel\":\"A\"},{\"jskEid\":\"9302\",\"name\":\"样例信用乙公司\",\"rankOrLevel\":\"B\"}]},\"routes\":{"
                + "\"api/app/jsk/search/behavior/creditEvaluate/typeList\":{\"op\":\"list\",\"collection\":\"evalTypes\",\"paged\":false},"
                + "\"api/app/jsk/search/compose/page\":{\"op\":\"list\",\"collection\":\"evalCompanies\"}}}");
        Screens.signIn("1", "13800000000");
        Activity main = Screens.fromTheStart();
        Screens.tap(Screens.findText(main.findViewById(R.id.panelRow1), "查询"));
        CombinedQueryHomeActivity home = (CombinedQueryHomeActivity) Screens.open(shadowOf(main).getNextStartedActivity());
        View root = home.getWindow().getDecorView();
        Screens.tapText(root, "添加企业荣誉");
        assertTrue(Screens.open(shadowOf(home).getNextStartedActivityForResult().intent).getApplication() instanceof App);

        // The credit-evaluation row is the last item. Scrolling first lays it out so tapText can
        // find its text.
        home.mBindView.rvCombinedQuery.scrollToPosition(home.mBindView.rvCombinedQuery.getAdapter().getItemCount() - 1);
        Screens.tapText(root, "添加信用评价");
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        Activity picker = Screens.open(pick.intent);
        // The picker fills the evaluation-type cache from the typeList route. Waiting for a
        // non-zero count ensures its rows exist before one is picked.
        Screens.waitFor(() -> ((App) picker.getApplication()).getDaoSession().getCacheEvaluateJsonDao().count() > 0);
        CombinedQueryCreditEvaluationActivityTest.pickFirstOfEachRow(picker);
        // Hands the picker's result code and intent back to home, as if the picker had returned.
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitForText(root, "评价类型：信用等级│评价等级：A");
        Screens.tapText(root, "查询");
        String shown = Screens.waitForText(Screens.open(shadowOf(home).getNextStartedActivityForResult().intent), "样例信用甲公司");
        // The served list holds both companies, so the absence of the B-level one is what shows
        // the chosen level reached the query.
        assertFalse(shown, shown.contains("样例信用乙公司"));
    }

    @After
    public void stop() {
        // Screens keeps the stub server and session across calls, so it is stopped after each
        // test.
        Screens.stop();
    }
}

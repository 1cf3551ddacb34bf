package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Proposed projects, reached from the home tile: a 计划开工 range narrows the live match count; the keyword and 民间资本 picked by finger show the live match count and go out with the form, the results list the
 * matching projects, and a non-member with no subscription allowance left is sent to the upgrade popup; a member at
 * the members' quota is told so; the results' back arrow closes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProposedProjectOptionActivityTest {

    private static StubServer server;

    /** One stand-in for the class (the app's clients keep its address): the shipped data and a member with five plans. */
    @BeforeClass
    public static void serve() throws Exception {
        String plan = "{\"userId\": \"9\", \"preceptName\": \"示例方案\"}, ";
        server = Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"4\"}], \"collections\": {\"subscriptions\": ["
                + plan + plan + plan + plan + plan.substring(0, plan.length() - 2) + "], \"nicheProposed\": ["
                // Projects planned to start in 2020, today and 2099, which a 计划开工 range tells apart.
                + "{\"id\": \"d1\", \"projectName\": \"日期拟建往年项目\", \"planStartTime\": \"2020-06\"}, "
                + "{\"id\": \"d3\", \"projectName\": \"日期拟建将来项目\", \"planStartTime\": \"2099-06\"}, "
                + "{\"id\": \"d2\", \"projectName\": \"日期拟建今日项目\", \"planStartTime\": \"" + java.time.LocalDate.now() + "\"}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsProjectsAndSubscribeWithoutAllowanceOpensTheUpgradePopup() throws Exception {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        // 计划开工 近1年 leaves the project planned to start today, not those of 2020 and 2099 (one count, once both dates are set).
        ProposedProjectOptionActivity dated = (ProposedProjectOptionActivity) fromTheHomeTile("拟建项目");
        dated.mBindView.remarkInput.setText("日期拟建");
        assertTrue(Screens.waitForText(dated, "共找到3条信息").contains("共找到3条信息"));
        Screens.tap(dated.mBindView.actionShape9);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(picker, "近1年");
        java.util.List<String> counts = Screens.textsGiven(dated.mBindView.actionShape12);
        Screens.tapText(picker, "确定");
        Screens.waitForText(dated, "共找到1条信息");
        assertEquals(java.util.List.of("共找到1条信息"), counts);
        ProposedProjectQueryResultsActivity results = results();
        Screens.tap(results.findViewById(R.id.subscribe_button));
        Intent[] opened = new Intent[1];
        // The home screen's own member reminder may open meanwhile; the tap opens the upgrade popup.
        Screens.waitFor(() -> (opened[0] = shadowOf(results).getNextStartedActivity()) != null
                && UserUpgradeVIPPopupActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), opened[0].getComponent().getClassName());
        Screens.tap(results.findViewById(R.id.image_text_first_image));
        assertTrue(results.isFinishing());
    }

    @Test
    public void aMemberAtTheQuotaIsToldSoInsteadOfOfferedAnUpgrade() throws Exception {
        Screens.signIn("9", "13800000009");
        SharedPrefs.getInstance().putInt2("userRole", 4);
        ProposedProjectQueryResultsActivity results = results();
        Screens.tap(results.findViewById(R.id.subscribe_button));
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).contains("上限"));
        assertEquals("订阅方案已达上限（5个）", toast[0]);
        assertEquals(null, shadowOf(results).getNextStartedActivity());
    }

    private static ProposedProjectQueryResultsActivity results() throws Exception {
        ProposedProjectOptionActivity form = (ProposedProjectOptionActivity) fromTheHomeTile("拟建项目");
        form.mBindView.remarkInput.setText("示例新区");
        String count = Screens.waitForText(form, "共找到2条信息");
        assertTrue(count, count.contains("共找到2条信息"));
        // 民间资本 picked by finger goes out with the count: 否 leaves none of the two, 是 both.
        for (String[] pick : new String[][] {{"否", "共找到0条信息"}, {"是", "共找到2条信息"}}) {
            Screens.tapText(form.getWindow().getDecorView(), "民间资本");
            View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Screens.tapText(popup, pick[0]);
            Screens.tapText(popup, "确定");
            Screens.waitForText(form, pick[1]);
        }
        // The chosen-count row holds its words: a finger on it opens the chosen conditions over a mask.
        Screens.tap(form.findViewById(R.id.ll_selected_count));
        assertTrue(form.findViewById(R.id.v_mask).isShown());
        Screens.tap(form.findViewById(R.id.iv_collapse));
        Screens.tapText(form.getWindow().getDecorView(), "共找到2条信息");
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        ProposedProjectQueryResultsActivity results = Robolectric.buildActivity(ProposedProjectQueryResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "示例新区人民医院项目");
        assertTrue(texts, texts.contains("示例新区综合管廊项目"));
        assertFalse(texts, texts.contains("样例港口扩建项目"));
        return results;
    }

    /** The form as a user reaches it: the home tab's tile. */
    private static Activity fromTheHomeTile(String words) throws Exception {
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        return Screens.openFromHomeTile(Robolectric.buildActivity(MainActivity.class).setup().get(), words, ProposedProjectOptionActivity.class);
    }
}

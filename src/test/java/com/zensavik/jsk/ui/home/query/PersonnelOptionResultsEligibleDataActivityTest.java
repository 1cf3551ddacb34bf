package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A person's eligible data, reached from the 查人员 form's results: after a two-certificate (满足其一) and winning-bid query it lists that person's certificates meeting either and winning bids (a bid opens its detail); the person's name opens the person detail page and the company name the company's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonnelOptionResultsEligibleDataActivityTest {

    // One stand-in for the class (the app's clients keep the first base URL they are built with); a member (role 2) may see a person's eligible data.
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"2\"}]}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void nameAndCompanyOpenTheirDetails() throws Exception {
        Screens.signIn("9", "13800000009");
        // The 查人员 form from its home tile: a name, a certificate (what its picker hands back) and 业绩来源 中标业绩 picked by finger.
        PersonnelOptionActivity form = (PersonnelOptionActivity) Screens.openFromHomeTile(Screens.fromTheStart(), "查人员", PersonnelOptionActivity.class);
        form.mBindView.firstInput.setText("张示一");
        form.onActivityResult(10002, Activity.RESULT_OK, new Intent().putExtra("status", true)
                .putExtra("toJson", "[{\"name\": \"一级注册建造师\", \"personType\": \"全国建筑市场监管公共服务平台\", \"registerType\": \"一级\", \"registerName\": \"建筑工程\", \"registerSpecialty\": \"注册建造师\"}, "
                + "{\"name\": \"注册监理工程师\", \"personType\": \"全国建筑市场监管公共服务平台\", \"registerType\": \"注册监理工程师\", \"registerName\": \"房屋建筑工程\"}]"));
        Screens.tapText(form.getWindow().getDecorView(), "满足其一");
        // The 业绩来源 picker opens once its options have come in: tapped again until it shows.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> {
            Dialog now = ShadowDialog.getLatestDialog();
            if (now != null && now != before && now.isShowing()) return true;
            Screens.tap(Screens.findText(form.getWindow().getDecorView(), "业绩来源"));
            return false;
        });
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中标业绩");
        Activity results = Screens.openRow(form, "共找到1条信息");
        Screens.waitForText(results, "张示一");
        Screens.tap(results.findViewById(R.id.tv_eligible_data));
        Activity screen = Screens.open(shadowOf(results).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        // Under 满足其一 each of the person's certificates that meets either chosen one is listed, no other.
        Screens.waitForText(screen, "示B0001");
        String shown = Screens.waitForText(screen, "示例学校教学楼工程");
        assertTrue(shown, shown.contains("示A0001") && shown.contains("示B0001") && !shown.contains("示C0001") && !shown.contains("样A0003"));
        // The bid's division chip is as wide as its words, not as the row.
        assertTrue(Screens.findText(root, "示例省示例市").getWidth() < root.getWidth() / 2);
        // One bar row: the back arrow at the title's left; the surname badge a small square at the name's left; each value beside its label.
        assertBeside(screen.findViewById(R.id.commoner_header_left), Screens.findText(root, "符合条件结果"));
        View badge = screen.findViewById(R.id.listHeaderButton);
        assertBeside(badge, screen.findViewById(R.id.recycler_item_search_person_name));
        assertTrue(badge.getWidth() == badge.getHeight() && badge.getWidth() < root.getWidth() / 4);
        assertBeside(Screens.findText(root, "有效期:"), Screens.findText(root, "2027-06-30"));
        assertBeside(Screens.findText(root, "中标时间:"), Screens.findText(root, "2024-05-10"));

        Screens.tap(screen.findViewById(R.id.recycler_item_search_person_company));
        Intent company = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getBundleExtra("actionBundleFlag").getString("companyId"));

        Screens.tap(screen.findViewById(R.id.recycler_item_search_person_name));
        Intent person = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), person.getComponent().getClassName());
        assertEquals("p1", person.getBundleExtra("actionBundleFlag").getString("staffId"));

        // With a winning-bid achievement condition the person's winning bids follow; a tap on one opens its bid detail.
        Activity bid = Screens.openRow(screen, "示例学校教学楼工程");
        assertEquals(BidWinningDetailsActivity.class, bid.getClass());
        assertEquals("1", bid.getIntent().getBundleExtra("actionBundleFlag").getString("projectId"));
        Screens.tap(screen.findViewById(R.id.commoner_header_left));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCompanyNameWithoutIdOpensNoCompany() throws Exception {
        Screens.signIn("9", "13800000009");
        // The person's company is known by name only: there are no company details to open.
        Bundle bundle = new Bundle();
        bundle.putString("staffName", "张示一");
        bundle.putString("staffId", "p1");
        bundle.putString("companyName", "示例无编号建设有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonnelOptionResultsEligibleDataActivity.class).putExtra("actionBundleFlag", bundle);
        Activity screen = Robolectric.buildActivity(PersonnelOptionResultsEligibleDataActivity.class, intent).setup().get();
        Screens.waitForText(screen, "示例无编号建设有限公司");
        Screens.tap(screen.findViewById(R.id.recycler_item_search_person_company));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The label shows at the value's left, on the same line. */
    private static void assertBeside(View label, View value) {
        Rect l = new Rect(), v = new Rect();
        assertTrue(label.getGlobalVisibleRect(l) && value.getGlobalVisibleRect(v));
        assertTrue(l.toShortString() + " " + v.toShortString(), l.right <= v.left && l.top < v.bottom && v.top < l.bottom);
    }
}

package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A person's eligible data: after a certificate and winning-bid query it lists that person's certificates and winning bids (a bid opens its detail); the person's name opens the person detail page and the company name the company's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonnelOptionResultsEligibleDataActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void nameAndCompanyOpenTheirDetails() throws Exception {
        Screens.serve();
        // The extras the personnel results send for a tapped person.
        Bundle extras = new Bundle();
        extras.putString("staffName", "张示一");
        extras.putString("staffId", "p1");
        extras.putString("companyName", "示例建设工程有限公司");
        extras.putString("companyId", "1");
        extras.putBoolean("isQueryCertificate", true);
        extras.putBoolean("isQueryAchievement", true);
        extras.putInt("queryAchievementType", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonnelOptionResultsEligibleDataActivity.class).putExtra("actionBundleFlag", extras);
        PersonnelOptionResultsEligibleDataActivity screen = Robolectric.buildActivity(PersonnelOptionResultsEligibleDataActivity.class, intent).setup().get();
        String shown = Screens.waitForText(screen, "示A0001");
        assertFalse(shown, shown.contains("样A0003"));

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
        Screens.tapText(screen.getWindow().getDecorView(), "返回");
        assertTrue(screen.isFinishing());
    }
}

/*
 * Robolectric test of the person screens opened from a combined query: each screen is built from
 * an intent whose "actionBundleFlag" bundle holds the query and ids, and the test then polls for
 * loaded text. Taps on the built screen are checked through the intents the shadow activity
 * queues, with getNextStartedActivity removing each one as it is read. The second half starts
 * DetailedCompanyPersonnelActivity and opens each listed person in turn. Each test runs with data
 * served and a user signed in, and the server is stopped afterwards.
 */
package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A matched person shows the achievements and honours that matched (each person of a company their own); the person-detail entry opens that person's detail page, a finger on the company opens the company, and the back arrow closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DetailedPersonnelInfoActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void personDetailEntryOpensThePersonsPage() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(new HashMap<>(), new HashMap<>()));
        bundle.putString("personId", "s-3");
        bundle.putString("companyId", "9102");
        bundle.putString("name", "钱七");
        bundle.putString("companyName", "样例路桥集团有限公司");
        // This flag, together with the person, company and name keys, picks the single person
        // whose matched achievements are listed.
        bundle.putBoolean("isPersonnelAchievementQuery", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedPersonnelInfoActivity.class).putExtra("actionBundleFlag", bundle);
        DetailedPersonnelInfoActivity screen = Robolectric.buildActivity(DetailedPersonnelInfoActivity.class, intent).setup().get();
        // Waiting on the achievement row ensures the load has finished before the name is checked.
        String texts = Screens.waitForText(screen, "样例环城快速路一期工程");
        assertEquals(true, texts.contains("钱七"));

        Screens.tap(screen.findViewById(R.id.ll_personnel_detail));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), opened.getComponent().getClassName());
        // The detail page receives the bundle's personId "s-3" under a different key, staffId.
        assertEquals("s-3", opened.getBundleExtra("actionBundleFlag").getString("staffId"));

        Screens.tapText(screen.getWindow().getDecorView(), "样例路桥集团有限公司");
        // The earlier intent was already removed from the queue, so this reads the one started by
        // the company-name tap.
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9102", opened.getBundleExtra("actionBundleFlag").getString("companyId"));

        Screens.tap(screen.findViewById(R.id.iv_back));
        // The tap only starts finishing the screen, so isFinishing is the observable result.
        assertEquals(true, screen.isFinishing());

        // With an honour condition, two persons of one company each list their own honours.
        bundle = new Bundle();
        bundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(new HashMap<>(), new HashMap<>()));
        bundle.putString("jskEid", "9102");
        bundle.putString("companyName", "样例路桥集团有限公司");
        bundle.putBoolean("isPersonnelHonorQuery", true);
        // No personId is given here, only the company through jskEid, so this screen lists the
        // company's people.
        intent = new Intent(RuntimeEnvironment.getApplication(), DetailedCompanyPersonnelActivity.class).putExtra("actionBundleFlag", bundle);
        DetailedCompanyPersonnelActivity staff = Robolectric.buildActivity(DetailedCompanyPersonnelActivity.class, intent).setup().get();
        // Each row holds a name, that person's own honour, and the other person's honour; the
        // honours are swapped between the rows, so each page must show exactly one of the two.
        String[][] persons = {{"钱七", "样例省优秀项目经理", "样例市青年岗位能手"}, {"赵六", "样例市青年岗位能手", "样例省优秀项目经理"}};
        for (String[] person : persons) {
            Screens.tapText(staff.getWindow().getDecorView(), person[0]);
            // Screens.open builds a page from the intent this tap queued, so each loop pass checks
            // the page of the person just tapped.
            Activity page = Screens.open(shadowOf(staff).getNextStartedActivity());
            String shown = Screens.waitForText(page, person[1]);
            assertTrue(shown, shown.contains(person[1]) && !shown.contains(person[2]));
        }
    }
}

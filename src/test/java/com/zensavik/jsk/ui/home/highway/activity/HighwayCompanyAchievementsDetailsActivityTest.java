/*
 * Signs in and takes a status check on firstActionImage from Screens.setAnew before the screen
 * exists. It then opens HighwayCompanyAchievementsDetailsActivity with id R1 and checks the
 * details and the 企业详情 link. Finally it hands the check and the builder method to
 * Screens.collectThroughTheBar.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's highway achievement, opened with the id its list row hands on: details, its company link opening the company, and collect through the bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HighwayCompanyAchievementsDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheAchievementAndCollectsIt() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        // Taken before open() builds the activity; the supplier is only consumed by
        // collectThroughTheBar at the end.
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        HighwayCompanyAchievementsDetailsActivity activity = open();
        // The period text appears only once the details have loaded, so the later checks read a
        // filled screen.
        String texts = Screens.waitForText(activity, "2022-2024");
        assertTrue(texts, texts.contains("示例高速公路第三合同段") && texts.contains("在建"));
        Screens.tapText(activity.getWindow().getDecorView(), "企业详情");
        Intent company = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        // The company screen receives the id inside the same actionBundleFlag bundle, under
        // companyId.
        assertEquals("1", company.getBundleExtra("actionBundleFlag").getString("companyId"));
        // open is passed as a method reference, so the helper builds further screens with the same
        // R1 id used above.
        Screens.collectThroughTheBar(activity, statusShown, HighwayCompanyAchievementsDetailsActivityTest::open);
    }

    /**
     * Packs the id into a Bundle under actionBundleFlag as a list row would, then runs setup() so
     * the screen is created and resumed.
     */
    private static HighwayCompanyAchievementsDetailsActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "R1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighwayCompanyAchievementsDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(HighwayCompanyAchievementsDetailsActivity.class, intent).setup().get();
    }
}

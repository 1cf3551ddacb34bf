/*
 * Opens one company's qualifications of category 施工资质, from source enterprise, as a signed-in
 * non-member, with two certificates of company 1 added to the served data. It checks the count,
 * that another company's certificate stays out, and what a row tap starts. A count of 4 with only
 * two entries added here means two more of the company's certificates are served besides these.
 */
package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's qualifications of one category, opened from its profile's module grid, list that company's certificates; a non-member's tap on a row past the third opens the upgrade popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyQualificationActivityV2Test {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompanysCertificatesAndSendsANonMembersFourthRowToTheUpgrade() throws Exception {
        // Template for one certificate of company 1. The first %s is the name and the second ends
        // the number, so "3" gives D1000003 and "4" gives D1000004.
        String cert = "{\"companyId\": 1, \"category\": \"施工资质\", \"source\": \"enterprise\", \"certName\": \"%s\", \"certificateNo\": \"D100000%s\"}";
        Screens.serveWith("{\"collections\": {\"companyCerts\": [" + String.format(cert, "公路工程施工总承包三级", "3") + ", "
                + String.format(cert, "水利水电工程施工总承包三级", "4") + "]}}");
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("categoryName", "施工资质");
        bundle.putString("title", "施工资质");
        // The category and source here match those of the two added entries, so both belong on
        // this screen.
        bundle.putString("source", "enterprise");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyQualificationActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyQualificationActivityV2 activity = Robolectric.buildActivity(CompanyQualificationActivityV2.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 4 项资质");
        assertTrue(texts, texts.contains("共 4 项资质") && texts.contains("建筑工程施工总承包一级") && !texts.contains("其他公司的资质"));

        Screens.tapText(activity.getWindow().getDecorView(), "建筑工程施工总承包一级");
        // A row within the non-member's reach starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Screens.tapText(activity.getWindow().getDecorView(), "水利水电工程施工总承包三级");
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Opens one Jiangxi winning-bid details screen with project id JP1 as a signed-in user and waits
 * until its amount shows. It then checks the shown details, the collect action in the top bar, the
 * bidder's link and one section tab. The private open() builds the screen, and it is also handed
 * to collectThroughTheBar as the way to build it again.
 */
package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A Jiangxi winning bid, opened with the project id its list row hands on: details, collect, the bidder's profile, the section tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyJiangxiZhujianyunDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheBidCollectsItAndOpensTheBidder() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        // Set up before open() builds the screen. The supplier it returns, statusShown, is what
        // collectThroughTheBar is given to check the collect state.
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        CompanyJiangxiZhujianyunDetailsActivity activity = open();
        String texts = Screens.waitForText(activity, "1200万元");
        assertTrue(texts, texts.contains("示例住建云项目一") && texts.contains("365天"));
        // Passing open as a method reference gives the helper a way to build a new details screen
        // with the same id, JP1.
        Screens.collectThroughTheBar(activity, statusShown, CompanyJiangxiZhujianyunDetailsActivityTest::open);

        Screens.tapText(activity.getWindow().getDecorView(), "示例建设工程有限公司");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Company id 1 is the same id the list screens in this package open this company with.
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));
        // The section tabs sit above the sections: 合同履约 brings its section into view.
        Screens.tapText(activity.findViewById(R.id.layout_actions), "合同履约");
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("实际开工日期"));
    }

    private static CompanyJiangxiZhujianyunDetailsActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "JP1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyJiangxiZhujianyunDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(CompanyJiangxiZhujianyunDetailsActivity.class, intent).setup().get();
    }
}

package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The way in to the option forms: each query tile of the home tab, as the stand-in serves the menu, opens its form for a signed-in user, and the form's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QueryFormsFromHomeMenuTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void eachQueryTileOpensItsForm() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        Object[][] tiles = {{"查人员", PersonnelOptionActivity.class}, {"中标业绩", ZhongBiaoAchievementOptionActivity.class},
                {"四库业绩", SikuyipingtaiOptionActivity.class}, {"全网业绩", WholeNetworkAchievementOptionActivity.class},
                {"证书到期", CertificateBecomeDueActivity.class}, {"荣誉奖项", HonoraryAwardsOptionActivity.class},
                {"信用评价", CreditEvaluationOptionActivity.class}, {"查在建", ProjectsUnderConstructionOptionActivity.class},
                {"标讯查询", BiddingProjectOptionActivity.class}, {"拟建项目", ProposedProjectOptionActivity.class}};
        for (Object[] tile : tiles) {
            Screens.waitForText(home, (String) tile[0]);
            Screens.tap(((View) Screens.findText(home, (String) tile[0]).getParent()));
            // The start-up chain may have started other screens first.
            Intent opened = null;
            for (Intent i; opened == null && (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                opened = ((Class<?>) tile[1]).getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            assertTrue((String) tile[0], opened != null);
            // The form's bar arrow closes it (the expiry form's bar names its arrow headerImage).
            Activity form = Robolectric.buildActivity(((Class<?>) tile[1]).asSubclass(Activity.class), opened).setup().get();
            Screens.tap(form.findViewById(tile[1] == CertificateBecomeDueActivity.class ? R.id.headerImage : R.id.image_text_first_image));
            assertTrue((String) tile[0], form.isFinishing());
        }
    }
}

package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Honorary awards: the "more" row opens the rest of the filters; the member-only award year sends a guest to the upgrade popup; a project-name query opens the results, which list the stand-in's awards and give a guest the login row at the cap; their combined-query link opens the combined query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HonoraryAwardsOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void projectQueryListsAwardsAndStopsAtTheGuestCap() throws Exception {
        Screens.serve();
        HonoraryAwardsOptionActivity form = Robolectric.buildActivity(HonoraryAwardsOptionActivity.class).setup().get();
        // The award-year row is for members: a guest's tap on it opens the upgrade popup instead.
        Screens.tapNearest(form.mBindView.yearEndText);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The "more" row under the filters opens the rest of them.
        Screens.tapNearest(form.mBindView.noteView);
        Screens.settle(form.getWindow().getDecorView());
        assertEquals("收起", form.mBindView.noteView.getText().toString());
        form.mBindView.projectNameEdit.setText("工程");
        // Waits out the form's 200 ms input debounce, after which the query button counts the condition.
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        Screens.tap(form.findViewById(R.id.tv_query));
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        HonoraryAwardsOptionResultsActivity results = Robolectric.buildActivity(HonoraryAwardsOptionResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例体育馆工程"));
        Screens.tap(results.findViewById(R.id.tv_combined_query));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}

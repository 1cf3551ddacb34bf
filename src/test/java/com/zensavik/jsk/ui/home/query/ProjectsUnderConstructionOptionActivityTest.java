package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Projects under construction: the person name goes out with the form, the results list the matching people with their projects, and a guest gets the login row at the cap, whose button opens the sign-up screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProjectsUnderConstructionOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void nameQueryListsMatchingPeopleAndStopsAtTheGuestCap() throws Exception {
        Screens.serve();
        ProjectsUnderConstructionOptionActivity form = Robolectric.buildActivity(ProjectsUnderConstructionOptionActivity.class).setup().get();
        form.mBindView.phoneField.setText("王示");
        // Waits out the form\'s 200 ms input debounce, after which the query button counts the condition.
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        // 已选N项 reads highlighted, in the app's blue.
        assertEquals(0xFF2F6BFF, form.mBindView.shapeOne.getCurrentTextColor());
        // The chosen-count row holds its words: a finger on it opens the chosen conditions over a mask.
        Screens.tap(form.findViewById(R.id.selected_count));
        assertTrue(form.findViewById(R.id.selected_panel_mask).isShown());
        Screens.tap(form.findViewById(R.id.selected_panel_close));
        Screens.tap(form.findViewById(R.id.search));
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        ProjectsUnderConstructionOptionResultsActivity results = Robolectric.buildActivity(ProjectsUnderConstructionOptionResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("王示一"));
        assertFalse(texts, texts.contains("赵样五"));
        // The cap row at the list's end (swiped to) holds 登录, which takes a guest to sign-up.
        RecyclerView list = results.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.tapText(results.getWindow().getDecorView(), "登录");
        assertEquals(RegisterActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}

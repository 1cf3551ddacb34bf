/*
 * Drives the combined query home form through its qualification and certification conditions under
 * Robolectric, with data served and a user signed in by start and removed by stop. A tap on 添加资质
 * must start CombinedQualificationScreeningActivity for a result with request code 1000. picker
 * builds that screen from the started intent, and answer delivers its result back to the home
 * form. Each picker call takes one started intent, so every tap that opens a picker is followed by
 * exactly one picker call. The certification system is chosen on a dialog sheet rather than a
 * picker screen.
 */
package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A qualification condition: picked level by level in its picker, it comes back to the form; the picker's back arrow closes it. A certification system comes from its sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQualificationScreeningActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    /** The picker that the last tap started for the given request code. */
    private static <T extends Activity> T picker(Activity home, int requestCode, Class<T> screen) {
        // Takes the next intent started for a result; if the tap started nothing this returns null
        // and reading requestCode fails.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        // setup takes the screen through create, start and resume, so its views exist and can be
        // tapped.
        return Robolectric.buildActivity(screen, pick.intent).setup().get();
    }

    /** Hands the finished picker's result back to the form. */
    private static void answer(Activity home, Activity picker) {
        // A picker that is still open has no final result, so the answer is rejected unless the
        // picker is finishing.
        assertTrue(picker.isFinishing());
        // Passing the picker's own starting intent lets the home shadow match it to request 1000
        // and call the form's result handler.
        shadowOf(home).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void addsAQualificationFromItsPickerWhoseBackArrowClosesAndACertificationSystem() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Screens.tapText(root, "添加资质");
        // This first picker only checks that swipe_left_img finishes it; its result is never
        // delivered, so the form stays unchanged.
        CombinedQualificationScreeningActivity closed = picker(home, 1000, CombinedQualificationScreeningActivity.class);
        Screens.tap(closed.findViewById(R.id.swipe_left_img));
        assertTrue(closed.isFinishing());

        Screens.tapText(root, "添加资质");
        CombinedQualificationScreeningActivity qualification = picker(home, 1000, CombinedQualificationScreeningActivity.class);
        View pickerRoot = qualification.getWindow().getDecorView();
        // Taps run from the broadest level down to 一级, each on the list the previous tap opened.
        for (String level : new String[] {"建筑业企业资质", "施工总承包", "建筑工程施工总承包", "一级"}) Screens.tapText(pickerRoot, level);
        answer(home, qualification);
        // The form joins the specific qualification and its level into one text.
        Screens.waitForText(root, "建筑工程施工总承包一级");

        // A certification system, from its multiple-choice sheet.
        Screens.tapText(root, "添加认证体系");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(sheet, "质量管理体系认证（ISO9000）");
        View option = Screens.findText(sheet, "质量管理体系认证（ISO9000）");
        while (option.getId() != R.id.ll_item) option = (View) option.getParent();
        Screens.tap(option);
        Screens.tapText(sheet, "确定");
        String shown = Screens.waitForText(root, "质量管理体系认证（ISO9000）");
        // Both conditions must show together, so adding the certification did not replace the
        // qualification.
        assertTrue(shown, shown.contains("质量管理体系认证（ISO9000）") && shown.contains("建筑工程施工总承包一级"));
    }
}

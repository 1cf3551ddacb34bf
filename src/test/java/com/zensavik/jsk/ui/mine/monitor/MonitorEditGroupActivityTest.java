package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Monitor groups (J26): a new group is stored and listed, a group renamed; picking another group (its mark alone shows chosen) and tapping confirm moves the company on the stand-in, and each group's count follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitorEditGroupActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void movesTheCompanyToThePickedGroup() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle extras = new Bundle();
        extras.putString("companyId", "101");
        extras.putString("selectedGroupId", "g1");
        Intent intent = new Intent().putExtra("actionBundleFlag", extras);
        MonitorEditGroupActivity screen = Robolectric.buildActivity(MonitorEditGroupActivity.class, intent).setup().get();
        Screens.waitForText(screen, "合作单位");

        Screens.tap(screen.findViewById(R.id.tv_add_relationship_group));
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.edt_input)).setText("新分组");
        Screens.tap(input.findViewById(R.id.tv_confirm));
        assertTrue("the new group is listed", Screens.waitForText(screen, "新分组").contains("新分组"));

        View row = (View) withText(screen.getWindow().getDecorView(), "合作单位").getParent().getParent();
        Screens.tap(row.findViewById(R.id.tv_monitor_group_edit_text));
        input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.edt_input)).setText("合作伙伴");
        Screens.tap(input.findViewById(R.id.tv_confirm));
        Screens.waitForText(screen, "合作伙伴");

        // A finger on the group's name selects it.
        Screens.tap(withText(screen.getWindow().getDecorView(), "合作伙伴"));
        assertNotEquals(mark(screen, "合作伙伴"), mark(screen, "默认分组"));
        Screens.tap(screen.findViewById(R.id.tv_monitor_group_del_btn));
        Screens.waitFor(screen::isFinishing);
        assertTrue("the screen closes once the stand-in has moved it", screen.isFinishing());
        // The groups' counts follow the move.
        String texts = Screens.waitForText(Robolectric.buildActivity(MonitorEditGroupActivity.class, intent).setup().get(), "合作伙伴");
        assertTrue(texts, texts.contains("默认分组|1个对象") && texts.contains("合作伙伴|2个对象") && texts.contains("新分组|0个对象"));
    }

    private static int mark(MonitorEditGroupActivity screen, String group) {
        ImageView icon = ((View) withText(screen.getWindow().getDecorView(), group).getParent()).findViewById(R.id.iv_monitor_checkbox_icon);
        return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}

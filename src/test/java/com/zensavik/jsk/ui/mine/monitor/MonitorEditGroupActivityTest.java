package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertFalse;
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

/** Monitor groups: a new group is stored and listed (取消 in its name box adds none), a group renamed; picking another group (its mark alone shows chosen) and tapping confirm moves the company on the stand-in, and each group's count follows; a group deleted after its question (我再想想 keeps it) leaves the list. */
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

        // 新建分组 asks for the name: its title on top, the box under it, 取消 | 确定 side by side below; 取消 adds nothing.
        Screens.tap(screen.findViewById(R.id.tv_add_relationship_group));
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.texts(input);
        assertTrue(Screens.asksAbove(input, "新建分组", "取消", "确定") && above(input.findViewById(R.id.tv_title), input.findViewById(R.id.edt_input))
                && above(input.findViewById(R.id.edt_input), Screens.findText(input, "确定")));
        ((EditText) input.findViewById(R.id.edt_input)).setText("新分组");
        Screens.tapText(input, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Screens.texts(screen.getWindow().getDecorView()).contains("新分组"));
        Screens.tap(screen.findViewById(R.id.tv_add_relationship_group));
        input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.edt_input)).setText("新分组");
        Screens.tapText(input, "确定");
        assertTrue("the new group is listed", Screens.waitForText(screen, "新分组").contains("新分组"));

        View row = (View) withText(screen.getWindow().getDecorView(), "合作单位").getParent().getParent();
        Screens.tap(row.findViewById(R.id.tv_monitor_group_edit_text));
        input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.edt_input)).setText("合作伙伴");
        Screens.tapText(input, "确定");
        Screens.waitForText(screen, "合作伙伴");

        // A finger on the group's name selects it.
        Screens.tap(withText(screen.getWindow().getDecorView(), "合作伙伴"));
        assertNotEquals(mark(screen, "合作伙伴"), mark(screen, "默认分组"));
        Screens.tap(screen.findViewById(R.id.tv_monitor_group_del_btn));
        Screens.waitFor(screen::isFinishing);
        assertTrue("the screen closes once the stand-in has moved it", screen.isFinishing());
        // The groups' counts follow the move.
        MonitorEditGroupActivity again = Robolectric.buildActivity(MonitorEditGroupActivity.class, intent).setup().get();
        String texts = Screens.waitForText(again, "合作伙伴");
        assertTrue(texts, texts.contains("默认分组|1个对象") && texts.contains("合作伙伴|2个对象") && texts.contains("新分组|0个对象"));

        // 删除 on the new group asks first (question, then its message, then 我再想想 | 确定); 我再想想 keeps it, 确定 removes it.
        View newRow = (View) withText(again.getWindow().getDecorView(), "新分组").getParent().getParent();
        Screens.tap(newRow.findViewById(R.id.tv_monitor_group_delete_text));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.texts(ask);
        assertTrue(Screens.asksAbove(ask, "是否确定删除分组？", "我再想想", "确定")
                && above(Screens.findText(ask, "是否确定删除分组？"), Screens.findText(ask, "删除后分组内的监控企业将被移至默认分组"))
                && above(Screens.findText(ask, "删除后分组内的监控企业将被移至默认分组"), Screens.findText(ask, "确定")));
        Screens.tapText(ask, "我再想想");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("新分组|0个对象"));
        Screens.tap(newRow.findViewById(R.id.tv_monitor_group_delete_text));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String[] left = {texts};
        Screens.waitFor(() -> !(left[0] = Screens.texts(again.getWindow().getDecorView())).contains("新分组"));
        assertTrue(left[0], !left[0].contains("新分组") && left[0].contains("合作伙伴|2个对象") && left[0].contains("默认分组|1个对象"));
    }

    /** The first view stands wholly above the second in the window. */
    private static boolean above(View upper, View lower) {
        int[] u = new int[2], l = new int[2];
        upper.getLocationInWindow(u);
        lower.getLocationInWindow(l);
        return u[1] + upper.getHeight() <= l[1];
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

package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Create a subscription through the form's taps: the amount help opens, a region picked shows, within the quota it is saved (添加成功 shows), over it the upsell opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddSubscriptionOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void aFreshUserSavesOnePlanAndTheNextOneOverTheQuotaOpensTheUpsell() throws Exception {
        Screens.serve();
        Screens.signIn("2", "13900000000");
        pickAProvinceAndGoBack();
        Intent list = save();
        assertEquals(UserSubscribeListActivity.class.getName(), list.getComponent().getClassName());
        // The form tells that the plan was saved before it closes.
        assertTrue(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> "添加成功".contentEquals(((TextView) t.getView().findViewById(android.R.id.message)).getText())));
        // The new plan lists what its conditions match: the 道路 bid of 北京市, not the 水库 bid of 天津市.
        String texts = Screens.waitForText(Screens.open(list), "共 1 条商机");
        assertTrue(texts, texts.contains("发布示例道路改造工程") && !texts.contains("样例水库除险加固工程"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), save().getComponent().getClassName());
    }

    /** Reached as a user does (mine tab → 我的订阅 → 添加订阅). The region row's label opens the picker; one city ticked marks its province part-chosen; the province ticked by its check area and confirmed shows on the form; the back arrow closes it. */
    private static void pickAProvinceAndGoBack() throws Exception {
        Activity main = Screens.fromTheStart();
        Screens.tapText(main.getWindow().getDecorView(), "我的");
        Screens.tapText(main.getWindow().getDecorView(), "我的订阅");
        Activity list = opened(main, UserSubscribeListActivity.class);
        Screens.tapText(list.getWindow().getDecorView(), "添加订阅");
        AddSubscriptionOptionActivity form = (AddSubscriptionOptionActivity) opened(list, AddSubscriptionOptionActivity.class);
        Screens.waitForText(form, "我的商机订阅");
        Screens.tapText(form.getWindow().getDecorView(), "订阅地区");
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitFor(() -> picker.findViewById(R.id.layout_check) != null);
        View check = picker.findViewById(R.id.layout_check);
        String province = ((TextView) ((View) check.getParent()).findViewById(R.id.tv_name)).getText().toString();
        Screens.tap(((View) withText(picker, "东城区").getParent()).findViewById(R.id.layout_check));
        assertNotEquals(mark(picker, "东城区"), mark(picker, province));
        check = ((View) withText(picker, province).getParent()).findViewById(R.id.layout_check);
        Screens.tap(check);
        Screens.tap(picker.findViewById(R.id.tv_confirm));
        assertTrue(province, !province.isEmpty() && form.mBindView.firstActionShape.getText().toString().contains(province));
        // The amount boxes say what they take, the lowest first.
        assertTrue("amount hints", "最低金额（万元）".contentEquals(form.mBindView.secondShapeInput.getHint()) && "最高金额（万元）".contentEquals(form.mBindView.firstShapeInput.getHint()));
        // The amount help explains which amount each source matches.
        Screens.tapText(form.getWindow().getDecorView(), "项目金额说明");
        Screens.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        // A keyword added shows with 删除 beside it; a tap on 删除 takes it off.
        form.mBindView.regexInput.setText("桥梁");
        Screens.tap(form.findViewById(R.id.tv_add_keyword));
        // 已设置N项 opens the chosen conditions, 收起 at the right of their header; 收起 folds them.
        View root = form.getWindow().getDecorView();
        assertTrue("任意满足 / 同时满足 only from two keywords on", !withText(root, "任意满足").isShown() && !withText(root, "同时满足").isShown());
        Screens.tapText(root, "已设置2项");
        Screens.settle(root);
        TextView collapse = withText(root, "收起");
        assertTrue("收起 at the right of 已选条件", collapse.isShown() && Screens.texts(root).contains("已选条件|收起|")
                && collapse.getLeft() > root.getWidth() / 2);
        assertEquals("open: the mark beside 已设置N项 points down", R.drawable.ic_arrow_open, Screens.icon(form.findViewById(R.id.imageView27)));
        Screens.tap(collapse);
        Screens.settle(root);
        assertTrue(!Screens.texts(root).contains("已选条件"));
        Screens.tap(withText((View) withText(form.getWindow().getDecorView(), "桥梁").getParent(), "删除"));
        assertTrue(!Screens.texts(form.getWindow().getDecorView()).contains("桥梁"));
        Screens.tap(form.findViewById(R.id.image_text_first_image));
        assertTrue(form.isFinishing());
    }

    /** Fills the form as a user does (keywords 道路 and 水库, a bidding stage, the first province) and taps submit; returns the screen it opens. */
    private Intent save() throws Exception {
        AddSubscriptionOptionActivity form = Robolectric.buildActivity(AddSubscriptionOptionActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.waitForText(form, "我的商机订阅");
        form.mBindView.regexInput.setText("道路");
        Screens.tap(form.findViewById(R.id.tv_add_keyword));
        form.mBindView.regexInput.setText("水库");
        Screens.tap(form.findViewById(R.id.tv_add_keyword));
        Screens.tapText(root, "订阅地区");
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitFor(() -> picker.findViewById(R.id.layout_check) != null);
        Screens.tap(picker.findViewById(R.id.layout_check));
        Screens.tap(picker.findViewById(R.id.tv_confirm));
        Screens.tap(((View) withText(root, "标讯").getParent()).findViewById(R.id.ll_category));
        Screens.waitForText(form, "招标公告");
        Screens.tap(withText(root, "招标公告"));
        View tab = (View) withText(root, "标讯").getParent();
        assertTrue("the tab shows its word and count, with no block over them",
                Screens.texts(root).contains("标讯|已选1项") && tab.getHeight() < 100 * tab.getResources().getDisplayMetrics().density);
        // The main screen's own start-up popups, due by now, are set aside; then the form's answer is the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        while (shadowOf(form).getNextStartedActivity() != null) { }
        Screens.tap(form.findViewById(R.id.tv_submit));
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = shadowOf(form).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /** Opens the screen of this class that a tap started (the main screen's own popups may start in between). */
    private static Activity opened(Activity from, Class<?> screen) throws Exception {
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return Screens.open(next[0]);
    }

    private static int mark(View picker, String name) {
        ImageView icon = ((View) withText(picker, name).getParent()).findViewById(R.id.iv_check);
        return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}

package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Honorary awards, opened from the home tile: the "more" row opens the rest of the filters; the member-only award year and publish date send a guest to the upgrade popup; a project-name query opens the results, which list the stand-in's awards and give a guest the login row at the cap; their combined-query link opens the combined query; a member's chosen sort reorders them; a member's common award fills the labelled rows and its query lists the awards of its level, and the chosen conditions close from 收起 and from their mask; the publish-date picker shows its labels and words; the award-category list marks the chosen one and picks with a tap; a member's publish date narrows the awards listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
// Real font metrics, as on a phone: the date wheels take their height from them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HonoraryAwardsOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** From the start, a finger on the home tile opens the form (the start-up chain may start other screens first); the form shows once its options have loaded. */
    private static HonoraryAwardsOptionActivity fromTheHomeTile() throws Exception {
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        HonoraryAwardsOptionActivity form = (HonoraryAwardsOptionActivity) Screens.openFromHomeTile(Screens.fromTheStart(), "荣誉奖项", HonoraryAwardsOptionActivity.class);
        Screens.waitFor(() -> form.mBindView.contentLayout.isShown());
        Screens.settle(form.getWindow().getDecorView());
        return form;
    }

    @Test
    public void projectQueryListsAwardsAndStopsAtTheGuestCap() throws Exception {
        // Beside the shipped awards, two published in 2020 and today, which a publish-date range tells apart.
        String award = "{\"id\": \"%s\", \"projectName\": \"日期奖项%s项目\", \"publishDate\": \"%s\"}";
        Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"2\"}], \"collections\": {\"honoraryAwards\": ["
                + String.format(award, "d1", "往年", "2020-06-01") + ", " + String.format(award, "d2", "今日", java.time.LocalDate.now()) + "]}}");
        Screens.signIn("1", "13800000000");
        HonoraryAwardsOptionActivity form = fromTheHomeTile();
        // The "more" row under the filters opens the rest of them.
        Screens.tapNearest(form.mBindView.noteView);
        Screens.settle(form.getWindow().getDecorView());
        assertEquals("收起", form.mBindView.noteView.getText().toString());
        // The award-year row is for members: a guest's tap on it opens the upgrade popup instead.
        Screens.tapNearest(form.mBindView.yearEndText);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // So is the publish-date row: a tap on its end date.
        Screens.tapNearest(form.mBindView.publishEndText);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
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
        // A member's sort icon offers the stand-in's sorts; 发布日期从远到近 puts the oldest award first.
        Screens.signIn("9", "13800000009");
        HonoraryAwardsOptionResultsActivity sortable = Robolectric.buildActivity(HonoraryAwardsOptionResultsActivity.class, next).setup().get();
        View shown = sortable.getWindow().getDecorView();
        Screens.waitForText(shown, "示例体育馆工程");
        Screens.tap(sortable.mBindView.includedBinding.iconB);
        Screens.tapText(shadowOf(sortable.getApplication()).getLatestPopupWindow().getContentView(), "发布日期从远到近");
        Screens.waitFor(() -> Screens.texts(shown).indexOf("样例中学工程") < Screens.texts(shown).indexOf("示例体育馆工程"));
        String sorted = Screens.texts(shown);
        assertTrue(sorted, sorted.indexOf("样例中学工程") < sorted.indexOf("样例大道工程") && sorted.indexOf("示例图书馆工程") < sorted.indexOf("示例体育馆工程"));

        // A member picks a common award: it fills the category, level, section and name.
        SharedPrefs.getInstance().putInt("userRole", 3);
        HonoraryAwardsOptionActivity member = fromTheHomeTile();
        View root = member.getWindow().getDecorView();
        Screens.tapText(root, "常用奖项");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例杯优质工程奖");
        String filled = Screens.texts(root);
        // Each value shows in its labelled row.
        assertTrue(filled, filled.contains("|工程荣誉|荣誉类别|") && filled.contains("|省级|荣誉级别|") && filled.contains("|优质工程|荣誉小类|")
                && filled.contains("|示例杯优质工程奖|荣誉名称|") && filled.contains("已选4项"));
        // With conditions chosen, 已选N项 reads as highlighted (blue), not grey.
        assertEquals(0xFF2F6BFF, member.mBindView.selectedCountText.getCurrentTextColor());
        // The bar's query sends the picked level: the provincial awards are listed, the city one is not.
        Screens.tap(member.mBindView.queryButton);
        String picked = Screens.waitForText(Screens.open(shadowOf(member).getNextStartedActivity()), "样例大道工程");
        assertTrue(picked, picked.contains("示例体育馆工程") && !picked.contains("示例图书馆工程"));
        // The chosen conditions open over a mask; 收起 closes them, and so does a tap on the mask.
        Screens.tap(member.mBindView.selectedCountLayout);
        assertEquals(View.VISIBLE, member.mBindView.bodyLayout.getVisibility());
        Screens.tap(member.findViewById(R.id.iv_close_selected));
        Screens.settle(root);
        assertEquals(View.GONE, member.mBindView.bodyLayout.getVisibility());
        Screens.tap(member.mBindView.selectedCountLayout);
        Screens.tap(member.findViewById(R.id.view_mask));
        Screens.settle(root);
        assertEquals(View.GONE, member.mBindView.bodyLayout.getVisibility());
        // The publish-date picker (in the rows 展开更多 opens) labels its two tabs and words its buttons; 确定 closes it.
        Screens.tapNearest(member.mBindView.noteView);
        Screens.settle(root);
        Screens.tapNearest(member.mBindView.publishEndText);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String words = Screens.texts(picker);
        assertTrue(words, words.contains("开始日期") && words.contains("结束日期") && words.contains("取消"));
        Screens.tapText(picker, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 荣誉类别 opens its single-choice list: the chosen 工程荣誉 reads in another colour, and with no 确定 a tap picks and closes.
        Screens.tap(member.findViewById(R.id.tv_category_option));
        View categories = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String listed = Screens.texts(categories);
        assertTrue(listed, !listed.contains("确定") && Screens.findText(categories, "工程荣誉").getCurrentTextColor() != Screens.findText(categories, "企业荣誉").getCurrentTextColor());
        Screens.tapText(categories, "企业荣誉");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(root).contains("|企业荣誉|荣誉类别|"));
        // On a fresh form, a publish date from today (a finger on the start tab's day wheel, 确定) lists the award published today, not the one of 2020.
        HonoraryAwardsOptionActivity dated = fromTheHomeTile();
        dated.mBindView.projectNameEdit.setText("日期奖项");
        Screens.tapNearest(dated.mBindView.noteView);
        Screens.settle(dated.getWindow().getDecorView());
        Screens.tapNearest(dated.mBindView.publishEndText);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(picker.findViewById(com.zensavik.common.R.id.wheel_day));
        Screens.tapText(picker, "确定");
        Screens.tap(dated.mBindView.queryButton);
        String ranged = Screens.waitForText(Screens.open(shadowOf(dated).getNextStartedActivity()), "日期奖项今日项目");
        assertTrue(ranged, ranged.contains("日期奖项今日项目") && !ranged.contains("日期奖项往年项目"));
    }
}

package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Winning-bid performance: the chosen conditions rise over their mask, and 收起 or the mask closes them; a date picked on the popup's wheels fills its row and goes with the query; the project keyword goes out with the form, the results list the matching winning bids, and a guest gets the login row at the cap; the results' combined-query link opens the combined query, and a member's tap on a row's title opens the bid detail and a chosen sort reorders the rows; the bar's title and back arrow close the results; 更多 unfolds the further conditions, which a finger then uses; two cities picked under 项目属地 list the bids of both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ZhongBiaoAchievementOptionActivityTest {

    /** One stand-in for the class (the app keeps the first stand-in's address): a member, and a bid won today. */
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"2\"}], "
                + "\"collections\": {\"recentBids\": [{\"pid\": 91, \"projectName\": \"今日中标工程\", \"winBidTime\": \"" + java.time.LocalDate.now() + "\"}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsMatchingWinningBidsAndStopsAtTheGuestCap() throws Exception {
        ZhongBiaoAchievementOptionActivity form = Robolectric.buildActivity(ZhongBiaoAchievementOptionActivity.class).setup().get();
        form.mBindView.etKeyword.setText("示例学校");
        // Waits out the form\'s 200 ms input debounce, after which the query button counts the condition.
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        // The chosen conditions rise over a mask, above the bottom bar; 收起 closes them, and so does a tap on the mask.
        View shownForm = form.getWindow().getDecorView();
        Screens.tap(form.findViewById(R.id.layout_selected_count));
        Screens.settle(shownForm);
        String chosen = Screens.texts(form.mBindView.layoutSelectedPanel);
        assertTrue(chosen, chosen.contains("示例学校"));
        Screens.tapText(form.mBindView.layoutSelectedPanel, "收起");
        Screens.settle(shownForm);
        assertEquals(View.GONE, form.mBindView.viewSelectedMask.getVisibility());
        Screens.tap(form.findViewById(R.id.layout_selected_count));
        assertEquals(View.VISIBLE, form.mBindView.viewSelectedMask.getVisibility());
        Screens.tap(form.mBindView.viewSelectedMask);
        Screens.settle(form.getWindow().getDecorView());
        assertEquals(View.GONE, form.mBindView.viewSelectedMask.getVisibility());
        Screens.tap(form.findViewById(R.id.tv_query));
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        ZhongBiaoAchievementOptionResultsActivity results = Robolectric.buildActivity(ZhongBiaoAchievementOptionResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例学校教学楼工程"));
        assertFalse(texts, texts.contains("样例道路排水工程"));
        // A row's project-type tag is a blue chip as wide as its word.
        assertEquals(0xFF0081FF, Screens.findText(results.getWindow().getDecorView(), "房屋建筑").getCurrentTextColor());
        assertTrue(Screens.findText(results.getWindow().getDecorView(), "房屋建筑").getWidth() < 300);
        Screens.tap(results.findViewById(R.id.header_sub_text));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        // The cap row at the list's end (swiped to) holds 登录, which takes a guest to sign-up.
        RecyclerView list = results.mBindView.recyclerLayout.getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.tapText(results.getWindow().getDecorView(), "登录");
        assertEquals(RegisterActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // A member (details permission) who taps a winning bid's title opens its bid detail.
        Screens.signIn("9", "13800000009");
        ZhongBiaoAchievementOptionResultsActivity memberResults = Robolectric.buildActivity(ZhongBiaoAchievementOptionResultsActivity.class, next).setup().get();
        Activity detail = Screens.openRow(memberResults, "示例学校教学楼工程");
        assertEquals(BidWinningDetailsActivity.class, detail.getClass());
        assertEquals("1", detail.getIntent().getBundleExtra("actionBundleFlag").getString("projectId"));
        // The bar's sort mark (a finger on its word 排序) offers a member the stand-in's sorts; 中标金额从低到高 puts the smallest winning bid first.
        Screens.tapText(memberResults.getWindow().getDecorView(), "排序");
        View sorts = shadowOf(memberResults.getApplication()).getLatestPopupWindow().getContentView();
        // Every sort shows as a row, down to the last one.
        assertTrue(Screens.texts(sorts), Screens.texts(sorts).contains("中标日期从远到近"));
        Screens.tapText(sorts, "中标金额从低到高");
        View shown = memberResults.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(shown).indexOf("示例学校围墙工程") < Screens.texts(shown).indexOf("示例学校操场改造"));
        String sorted = Screens.texts(shown);
        assertTrue(sorted, sorted.indexOf("示例学校围墙工程") < sorted.indexOf("示例学校操场改造") && sorted.indexOf("示例学校操场改造") < sorted.indexOf("示例学校食堂工程"));
        // An amount range (万) and a lowest rate keep the bids whose numbers lie in them.
        form.mBindView.etStartMoney.setText("100");
        form.mBindView.etEndMoney.setText("1000");
        form.mBindView.etStartLowerRate.setText("5");
        long typed = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > typed);
        Screens.tap(form.findViewById(R.id.tv_query));
        ZhongBiaoAchievementOptionResultsActivity ranged = Robolectric.buildActivity(ZhongBiaoAchievementOptionResultsActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        texts = Screens.waitForText(ranged, "示例学校食堂工程");
        assertFalse(texts, texts.contains("示例学校教学楼工程") || texts.contains("示例学校操场改造") || texts.contains("示例学校围墙工程") || texts.contains("示例学校门卫室工程"));
        // 更多's 金额未公示 and 下浮率未公示 also keep the bid that publishes neither.
        Screens.tap(form.mBindView.tvMore);
        Screens.tap(form.mBindView.tvMoneyUnpublished);
        Screens.tap(form.mBindView.tvLowerRateUnpublished);
        Screens.tap(form.findViewById(R.id.tv_query));
        ZhongBiaoAchievementOptionResultsActivity unpublished = Robolectric.buildActivity(ZhongBiaoAchievementOptionResultsActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitForText(unpublished, "示例学校门卫室工程").contains("示例学校食堂工程"));
        // The bar's title and its back arrow close the results.
        Screens.tapText(memberResults.getWindow().getDecorView(), "查询结果");
        assertTrue(memberResults.isFinishing());
        Screens.tap(results.mBindView.titleBar.iconA);
        assertTrue(results.isFinishing());
    }

    @Test
    public void tenderDatePickedOnTheWheelsFillsItsRowAndGoesWithTheQuery() throws Exception {
        ZhongBiaoAchievementOptionActivity form = Robolectric.buildActivity(ZhongBiaoAchievementOptionActivity.class).setup().get();
        Screens.tap(form.mBindView.tvStartTenderTime);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 自定义 shows the start and end fields; a finger on the start field brings the wheels, and one on a wheel settles the date.
        Screens.tapText(popup, "自定义");
        Screens.tap(popup.findViewById(com.zensavik.common.R.id.startDateText));
        Screens.tap(popup.findViewById(com.zensavik.common.R.id.dayWheel));
        String picked = ((TextView) popup.findViewById(com.zensavik.common.R.id.startDateText)).getText().toString();
        assertTrue(picked, picked.matches("\\d{4}-\\d{2}-\\d{2}"));
        Screens.tapText(popup, "确定");
        assertEquals(picked, form.mBindView.tvStartTenderTime.getText().toString());
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        Screens.tap(form.findViewById(R.id.tv_query));
        Intent next = shadowOf(form).getNextStartedActivity();
        SerializableMapList query = (SerializableMapList) next.getBundleExtra("actionBundleFlag").getSerializable("queryMap");
        assertEquals(picked, query.getHashMap().get("startTenderTime"));
        // The results keep only the bids won since that day.
        ZhongBiaoAchievementOptionResultsActivity results = Robolectric.buildActivity(ZhongBiaoAchievementOptionResultsActivity.class, next).setup().get();
        assertFalse(Screens.waitForText(results, "今日中标工程").contains("示例学校教学楼工程"));
    }

    /** 项目属地 石家庄市 and 唐山市, checked by finger under 河北省, list the bids of both cities and not that of 保定市. */
    @Test
    public void twoCitiesPickedListBothCitiesBids() throws Exception {
        ZhongBiaoAchievementOptionActivity form = Robolectric.buildActivity(ZhongBiaoAchievementOptionActivity.class).setup().get();
        Screens.tap(form.mBindView.tvMore);
        Screens.settle(form.getWindow().getDecorView());
        Screens.tap(form.mBindView.tvProjectLocation);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(picker, "河北省");
        for (String city : new String[] {"石家庄市", "唐山市"}) {
            Screens.tap(((View) Screens.findText(picker, city).getParent()).findViewById(R.id.layout_check));
        }
        Screens.tapText(picker, "确定");
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        Screens.tap(form.findViewById(R.id.tv_query));
        ZhongBiaoAchievementOptionResultsActivity results = Robolectric.buildActivity(ZhongBiaoAchievementOptionResultsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        String texts = Screens.waitForText(results, "示例学校操场改造");
        assertTrue(texts, texts.contains("示例学校教学楼工程") && !texts.contains("示例学校食堂工程"));
    }

    @Test
    public void moreUnfoldsTheFurtherConditions() throws Exception {
        ZhongBiaoAchievementOptionActivity form = Robolectric.buildActivity(ZhongBiaoAchievementOptionActivity.class).setup().get();
        View shown = form.getWindow().getDecorView();
        Screens.settle(shown);
        assertFalse(form.mBindView.tvSourceName.isShown());
        Screens.tap(form.mBindView.tvMore);
        Screens.settle(shown);
        assertEquals("收起", form.mBindView.tvMore.getText().toString());
        // 数据来源, one of the further conditions, opens its picker under a finger.
        Screens.tap(form.mBindView.tvSourceName);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchPagingMultipleChoiceComponentDialog.class.getName(), picker.getComponent().getClassName());
    }
}

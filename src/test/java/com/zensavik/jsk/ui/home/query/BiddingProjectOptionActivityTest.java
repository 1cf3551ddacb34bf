package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Bidding notices: the keyword shows the live match count and goes out with the form, 招标阶段 offers the stages of the search dictionary, 项目地区 cities picked count and list their notices alone, a signed-in non-member sees the matching notices up to the
 * member row, and subscribing with allowance left opens the add-subscription page with the query's keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BiddingProjectOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsNoticesUpToTheMemberRowAndSubscribeCarriesTheKeyword() throws Exception {
        StubServer server = Screens.serveWith("{\"collections\": {\"nicheBids\": ["
                + "{\"id\": \"t1\", \"provinceId\": 140000, \"cityId\": 140100, \"projectName\": \"示例中学扩建工程招标公告\", \"companyName\": \"示例教育局\", \"agency\": \"示例招标代理有限公司\", \"agencyId\": 7, \"tenderStage\": \"招标公告\", \"punishDate\": \"2024-06-01\", \"bidMoney\": 1200},"
                + "{\"id\": \"t2\", \"provinceId\": 140000, \"cityId\": 140200, \"projectName\": \"示例中学操场招标公告\", \"companyName\": \"示例教育局\", \"agency\": \"示例招标代理有限公司\", \"agencyId\": 7, \"tenderStage\": \"招标公告\", \"punishDate\": \"2024-05-01\", \"bidMoney\": 300},"
                + "{\"id\": \"t3\", \"provinceId\": 110000, \"cityId\": 110100, \"projectName\": \"示例中学食堂招标公告\", \"companyName\": \"示例教育局\", \"agency\": \"示例招标代理有限公司\", \"agencyId\": 7, \"tenderStage\": \"招标公告\", \"punishDate\": \"2024-04-01\", \"bidMoney\": 200},"
                + "{\"id\": \"t4\", \"projectName\": \"样例道路养护招标公告\", \"companyName\": \"样例交通局\", \"agency\": \"样例招标代理有限公司\", \"agencyId\": 8, \"tenderStage\": \"招标公告\", \"punishDate\": \"2024-03-01\", \"bidMoney\": 90},"
                + "{\"id\": \"t5\", \"provinceId\": 210000, \"cityId\": 210100, \"projectName\": \"示例中学将来招标公告\", \"companyName\": \"示例教育局\", \"agency\": \"示例招标代理有限公司\", \"agencyId\": 7, \"tenderStage\": \"招标公告\", \"punishDate\": \"2099-01-01\", \"bidMoney\": 100}]},"
                + "\"routes\": {"
                + "\"api-module-permission/permission/page\": {\"op\": \"object\", \"key\": \"page\", \"data\": {\"*\": {\"page\": {\"trigger\": \"VIP\", \"describe\": \"开通会员查看全部数据\", \"maxDataSize\": 2}}}},"
                + "\"api/app/subscribe/prompt\": {\"op\": \"object\", \"data\": false},"
                + "\"api/app/subscribe/selfCount\": {\"op\": \"object\", \"owned\": true, \"data\": {\"allowCount\": 2, \"vip\": false}}}}");
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        BiddingProjectOptionActivity form = Robolectric.buildActivity(BiddingProjectOptionActivity.class).setup().get();
        form.mBindView.keywordInput.setText("示例中学");
        String count = Screens.waitForText(form, "共找到4条信息");
        assertTrue(count, count.contains("共找到4条信息"));
        // 项目地区 太原市 + 大同市 + 沈阳市 send their codes: the notices of those cities count, not the one of 北京.
        Screens.tap(form.findViewById(R.id.region_text));
        android.view.View places = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String place : new String[] {"山西省", "太原市", "大同市", "辽宁省", "沈阳市"}) {
            if (place.endsWith("省")) Screens.tapText(places, place); else Screens.tap(((android.view.View) Screens.findText(places, place).getParent()).findViewById(R.id.item_check_area));
        }
        Screens.tapText(places, "确定");
        count = Screens.waitForText(form, "共找到3条信息");
        assertTrue(count, count.contains("共找到3条信息"));
        // 招标阶段 offers the dictionary's stages; the one picked fills its row.
        Screens.tap(form.findViewById(R.id.tender_stage_text));
        android.view.View stages = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(stages), Screens.texts(stages).contains("招标公告") && Screens.texts(stages).contains("中标公告"));
        Screens.tapText(stages, "招标公告");
        Screens.tap(stages.findViewById(R.id.btnConfirm));
        assertEquals("招标公告", form.mBindView.tenderStageText.getText().toString());
        Screens.tap(form.findViewById(R.id.search_button));
        // Extras cross to the next screen as a copy, as on a device.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        BiddingProjectOptionResultsActivity results = Robolectric.buildActivity(BiddingProjectOptionResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "开通会员查看全部数据");
        assertTrue(texts, texts.contains("示例中学扩建工程招标公告"));
        assertFalse(texts, texts.contains("示例中学食堂招标公告"));
        assertFalse(texts, texts.contains("样例道路养护招标公告"));
        // A row's 招标单位 label stands left of its value, on the value's line.
        android.view.View label = Screens.findText(results.getWindow().getDecorView(), "招标单位："), value = ((android.view.ViewGroup) label.getParent()).getChildAt(1);
        int[] at = new int[2], valueAt = new int[2];
        label.getLocationInWindow(at);
        value.getLocationInWindow(valueAt);
        assertTrue(at[0] + label.getWidth() <= valueAt[0] && at[1] == valueAt[1]);
        assertEquals("示例教育局", ((android.widget.TextView) value).getText().toString());

        // A tap on a notice's title opens its detail page.
        Screens.tapNearest(Screens.findText(results.getWindow().getDecorView(), "示例中学扩建工程招标公告"));
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), detail.getComponent().getClassName());
        assertEquals("t1", detail.getBundleExtra("actionBundleFlag").getString("id"));

        Screens.tapText(results.getWindow().getDecorView(), "订阅");
        Intent[] opened = new Intent[1];
        Screens.waitFor(() -> (opened[0] = shadowOf(results).getNextStartedActivity()) != null);
        assertEquals(AddSubscriptionOptionActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("示例中学", opened[0].getBundleExtra("actionBundleFlag").getString("keyword"));
        // A 发布日期 range asks for one count, once both dates are set (from today alone, the notice of 2099 would count).
        java.util.List<String> counts = Screens.textsGiven(form.mBindView.searchButton);
        Screens.tap(form.mBindView.startDateText);
        android.view.View dates = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(dates, "今天");
        Screens.tapText(dates, "确定");
        Screens.waitForText(form, "共找到0条信息");
        assertEquals(java.util.List.of("共找到0条信息"), counts);
    }
}

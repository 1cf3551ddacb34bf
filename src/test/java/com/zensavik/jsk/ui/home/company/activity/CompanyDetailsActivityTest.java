package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensavik.jsk.databinding.ShimmerPageBinding;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.home.comb.activity.CombDetailedLongGraphShareActivity;
import com.zensavik.jsk.ui.mine.monitor.MonitorEditGroupActivity;
import com.zensavik.jsk.ui.mine.monitor.UserMonitorCompanyActivity;
import com.zensavik.jsk.ui.mine.report.NewCreditReportActivity;
import com.zensavik.jsk.ui.mine.user.FeedbackActivity;

import java.io.FileReader;
import java.io.Reader;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Screens;

/** The company profile, opened with the company id a search result hands on, shows the stand-in's company, its risk score and its module groups, a module opening its tab, the 更多 entry and 信用行为's 更多 link their note on a card that its close mark closes, and share its panel, whose long screenshot first explains the storage permission (its close mark closes it, 去授权 asks) and then opens the long-graph screen showing it; its credit report, feedback, monitor group and home entries open their screens, and a chart the map page, whose customer service and back take taps; the introduction shows the name on top, the text, 复制 | 确定, and a close mark, each closing it, 复制 copying the text; the back arrow closes; its collect and monitor buttons add the company to the user's collects and monitors, 我的监控 then listing it by name in the 默认分组, whose count takes it in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyDetailsActivityTest {

    /** The stand-in's data, with one more entry in the 经营业绩 group that the server points at the more-info note (morePerformance). */
    @BeforeClass
    public static void serve() throws Exception {
        JsonObject route;
        try (Reader company = new FileReader("stubs/server/data/company.json")) {
            route = JsonParser.parseReader(company).getAsJsonObject().getAsJsonObject("routes").getAsJsonObject("app/enterprise/configuredCount");
        }
        JsonObject more = new JsonObject();
        more.addProperty("words", "更多业绩");
        more.addProperty("herf", "morePerformance");
        more.addProperty("hrefType", 0);
        more.addProperty("count", -1);
        more.addProperty("field", "more");
        route.getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonArray("properties").add(more);
        JsonObject extra = new JsonObject();
        extra.add("routes", new JsonObject());
        extra.getAsJsonObject("routes").add("app/enterprise/configuredCount", route);
        Screens.serveWith(extra.toString());
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private CompanyDetailsActivity open() {
        return open("1");
    }

    private CompanyDetailsActivity open(String companyId) {
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(CompanyDetailsActivity.class, intent).setup().get();
    }

    /** The profile's own views (list items reuse some of their ids). */
    private static ShimmerPageBinding bar(CompanyDetailsActivity activity) {
        return ReflectionHelpers.getField(activity, "mBindView");
    }

    @Test
    public void showsTheCompanyAndItsModules() throws Exception {
        CompanyDetailsActivity activity = open();
        // The header and the modules come back in their own replies.
        Screens.waitForText(activity, "示例建设工程有限公司");
        String texts = Screens.waitForText(activity, "企业图谱");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertTrue(texts, texts.contains("张示例"));
        assertTrue(texts, texts.contains("经营业绩") && texts.contains("86.5") && !texts.contains("网络错误"));

        Screens.tapText(activity.getWindow().getDecorView(), "四库业绩");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanySikuAchievementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));
        Screens.tapText(activity.getWindow().getDecorView(), "公路业绩");
        assertEquals(CompanyHighwayAchievementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The 更多 entry shows where more is to be read, on a card that its close mark closes.
        Screens.tapText(activity.getWindow().getDecorView(), "更多业绩");
        Dialog note = ShadowDialog.getLatestDialog();
        String noted = Screens.texts(note.getWindow().getDecorView());
        assertTrue(noted, note.isShowing() && noted.contains("更多信息前往\nwww.company.example 查看"));
        Screens.tap(note.findViewById(R.id.iv_close));
        assertTrue(!note.isShowing());
        // 信用行为 carries its 更多 link at the end of its title's row; a finger on it opens the same note.
        View page = activity.getWindow().getDecorView();
        Screens.waitForText(page, "信用行为");
        View title = Screens.findText(page, "信用行为"), more = Screens.findText((View) title.getParent(), "更多");
        int[] group = new int[2], link = new int[2];
        title.getLocationInWindow(group);
        more.getLocationInWindow(link);
        assertTrue(Math.abs(link[1] + more.getHeight() / 2 - group[1] - title.getHeight() / 2) <= 1 && link[0] > group[0]);
        Screens.tap(more);
        Dialog moreNote = ShadowDialog.getLatestDialog();
        assertTrue(moreNote.isShowing() && Screens.texts(moreNote.getWindow().getDecorView()).contains("www.company.example"));
        Screens.tap(moreNote.findViewById(R.id.iv_close));
        assertTrue(!moreNote.isShowing());

        // Without the storage permission, the long screenshot first says why it is asked; the close mark goes back.
        Dialog storage = longScreenshot(activity);
        Screens.tap(storage.findViewById(R.id.iv_close));
        assertTrue(!storage.isShowing() && shadowOf(activity).getLastRequestedPermission() == null);
        storage = longScreenshot(activity);
        View asked = storage.getWindow().getDecorView();
        assertTrue(Screens.texts(asked), above(asked, "设备信息权限说明", "为保障账号安全，需要获取设备信息权限") && above(asked, "为保障账号安全，需要获取设备信息权限", "去授权"));
        // 去授权 asks for it, and the user allows it.
        Screens.tapText(asked, "去授权");
        assertTrue(!storage.isShowing());
        Screens.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent[] shot = {null};
        Screens.waitFor(() -> (shot[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.zensavik.jsk.ui.home.comb.activity.CombDetailedLongGraphShareActivity", shot[0].getAction());
        Bitmap picture = BitmapFactory.decodeFile(shot[0].getBundleExtra("actionBundleFlag").getString("filePath"));
        assertTrue(picture.getPixel(picture.getWidth() - 1, picture.getHeight() / 2) != Color.BLACK);
        // The long-graph screen shows that picture once drawn.
        CombDetailedLongGraphShareActivity longGraph = Robolectric.buildActivity(CombDetailedLongGraphShareActivity.class, shot[0]).setup().get();
        SubsamplingScaleImageView image = longGraph.mBindView.subsamplingImage;
        for (int i = 0; i < 5 && !image.isReady(); i++) Screens.settle(longGraph.getWindow().getDecorView());
        assertTrue(image.isReady() && image.isShown() && image.getHeight() > 0);
        assertEquals(picture.getHeight(), image.getSHeight());
    }

    /** The share panel's 长图分享 as a finger takes it: returns the storage permission note that it opens. */
    private static Dialog longScreenshot(CompanyDetailsActivity activity) throws Exception {
        Screens.tap(bar(activity).imageShare);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String platforms = Screens.texts(panel);
        assertTrue(platforms, platforms.contains("长图分享") && platforms.contains("微信好友"));
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.tapNearest(Screens.findText(panel, "长图分享"));
        Dialog storage = ShadowDialog.getLatestDialog();
        assertTrue(storage != before && storage.isShowing());
        return storage;
    }

    /** The first text stands above the second on the dialog. */
    private static boolean above(View dialog, String upper, String lower) {
        int[] a = new int[2], b = new int[2];
        Screens.findText(dialog, upper).getLocationInWindow(a);
        Screens.findText(dialog, lower).getLocationInWindow(b);
        return a[1] < b[1];
    }

    @Test
    public void introCopiesAndBackCloses() throws Exception {
        CompanyDetailsActivity activity = open();
        Screens.waitForText(activity, "示例建设工程有限公司");
        // The name on top, the introduction under it, then 复制 | 确定; the close mark and 确定 close it.
        Screens.tap(activity.findViewById(R.id.company_info_desc));
        Dialog intro = ShadowDialog.getLatestDialog();
        View card = intro.getWindow().getDecorView();
        assertTrue(Screens.texts(card), Screens.asksAbove(card, "示例建设工程有限公司", "复制", "确定") && above(card, "示例建设工程有限公司", "一家虚构的建筑施工企业。") && above(card, "一家虚构的建筑施工企业。", "复制"));
        Screens.tap(intro.findViewById(R.id.iv_intro_close));
        assertTrue(!intro.isShowing());
        Screens.tap(activity.findViewById(R.id.company_info_desc));
        Screens.tapText(card, "确定");
        assertTrue(!intro.isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(!clipboard.hasPrimaryClip());
        Screens.tap(activity.findViewById(R.id.company_info_desc));
        Screens.tapText(card, "复制");
        assertTrue(!intro.isShowing());
        assertEquals("一家虚构的建筑施工企业。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creditReportFeedbackGroupAndHomeOpenFromTheProfile() throws Exception {
        CompanyDetailsActivity activity = open();
        View root = activity.getWindow().getDecorView();
        Screens.waitForText(activity, "四库业绩");
        Screens.tapText(root, "信用报告");
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCreditReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1", report.getBundleExtra("actionBundleFlag").getString("companyId"));
        Screens.tapText(root, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapText(root, "监控分组");
        assertEquals(MonitorEditGroupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapText(root, "回到首页");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A chart opens the map page, whose customer service and back take taps.
        Screens.tapNearest(Screens.findText(root, "股权穿透"));
        Intent chart = shadowOf(activity).getNextStartedActivity();
        EnterpriseMapWebViewActivity map = Robolectric.buildActivity(EnterpriseMapWebViewActivity.class, chart).setup().get();
        Screens.tapText(map.getWindow().getDecorView(), "客服");
        assertTrue(ReflectionHelpers.<PopupWindow>getField(map, "popupWindow").isShowing());
        Screens.tapText(map.getWindow().getDecorView(), "返回");
        assertTrue(map.isFinishing());
    }

    /** Each module's count is the number of that company's records in the list it opens; a module with none opens nothing. */
    @Test
    public void eachCountIsTheCompanysOwn() throws Exception {
        assertTrue(Screens.waitForText(open(), "四库业绩").contains("|2|资质资格|1|安全生产许可证|2|备案地|经营业绩|3|中标业绩|2|四库业绩|3|水利业绩|"));
        CompanyDetailsActivity other = open("2");
        String texts = Screens.waitForText(other, "四库业绩");
        assertTrue(texts, texts.contains("|1|资质资格|0|安全生产许可证|1|备案地|经营业绩|1|中标业绩|1|四库业绩|0|水利业绩|1|公路业绩|"));
        Screens.tapText(other.getWindow().getDecorView(), "水利业绩");
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void collectTapCollectsTheCompany() throws Exception {
        BooleanSupplier statusShown = Screens.setAnew(screen -> bar((CompanyDetailsActivity) screen).textShapeConfirm);
        CompanyDetailsActivity activity = open();
        // The status goes out beside the header, whose answer shows the button bar.
        Screens.waitFor(() -> statusShown.getAsBoolean() && bar(activity).textShapeConfirm.isShown());
        Screens.tap(bar(activity).textShapeConfirm);
        String texts = Screens.waitForText(activity, "已收藏");
        assertTrue(texts, texts.contains("已收藏"));
    }

    @Test
    public void monitorTapMonitorsTheCompany() throws Exception {
        BooleanSupplier statusShown = Screens.setAnew(screen -> bar((CompanyDetailsActivity) screen).textShapeCancel);
        CompanyDetailsActivity activity = open();
        Screens.waitFor(statusShown);
        Screens.tap(bar(activity).textShapeCancel);
        String texts = Screens.waitForText(activity, "监控中");
        assertTrue(texts, texts.contains("监控中"));
        // 我的监控 lists it by its name in the 默认分组, whose count in the group filter takes it in.
        UserMonitorCompanyActivity mine = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        texts = Screens.waitForText(mine, "示例建设工程有限公司");
        assertTrue(texts, texts.contains("示例建设工程有限公司|存续|监控分组 默认分组"));
        Screens.tap(mine.findViewById(R.id.tvCenter));
        texts = Screens.texts(shadowOf(mine.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(texts, texts.contains("默认分组(3)") && texts.contains("合作单位(1)"));
    }
}

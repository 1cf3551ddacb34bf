package com.zensavik.jsk.ui.home.query.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.components.CompanyQualificationDialog;
import com.zensavik.common.components.PersonnelCertificateDialog;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.home.query.CertificateBecomeDueActivity;
import com.zensavik.jsk.ui.home.query.CompanyQualificationsBecomeDueResultsActivity;
import com.zensavik.jsk.ui.home.query.QueryCertificateBecomeDueResultsActivity;
import com.zensavik.jsk.ui.home.query.QuerySafetyLicenseBecomeDueResultsActivity;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/**
 * The three expiry watches, each from its tab of the certificate-expiry screen as the home menu opens it: what the tab's form holds goes out
 * with its query, and the results list the matching records (up to the guest's login row where the list reaches the cap).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CertificateBecomeDueTabsTest {

    private CertificateBecomeDueActivity host;
    private Activity shownResults;

    // One stand-in for the class: the app's clients keep the first base URL they are built with.
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    /** From the start, signed in, a finger on the home tile opens the screen (the start-up chain may start other screens first); a finger on the tab opens it. */
    private Fragment openTabFromHome(int index) throws Exception {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        host = (CertificateBecomeDueActivity) Screens.openFromHomeTile(Screens.fromTheStart(), "证书到期", CertificateBecomeDueActivity.class);
        Screens.tap(host.mBindView.tabLayout.getTabAt(index).view);
        Screens.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
        return host.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** A finger on the 联系方式 row picks 有联系电话 from its popup; the pick shows beside the label. */
    private void pickPhone(Fragment tab, View row) throws InterruptedException {
        Screens.tap(row);
        Dialog popup = ShadowDialog.getLatestDialog();
        Screens.tapText(popup != null && popup.isShowing() ? popup.getWindow().getDecorView()
                : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "有联系电话");
        assertTrue(Screens.texts(tab.requireView()), Screens.texts(tab.requireView()).contains("|有联系电话|联系方式|"));
    }

    private HashMap<String, Object> sentQuery() {
        return ((SerializableMapList) shownResults.getIntent().getBundleExtra("actionBundleFlag").getSerializable("queryMap")).getHashMap();
    }

    /** Waits out the tab's 200 ms input debounce, taps its query button, and opens the results from the copied extras. */
    private <T extends Activity> String queryAndList(Fragment tab, int queryId, Class<T> results, String expected) throws Exception {
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        Screens.tap(tab.requireView().findViewById(queryId));
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(host).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        shownResults = Robolectric.buildActivity(results, next).setup().get();
        return Screens.waitForText(shownResults, expected);
    }

    /** The expiry chip is sized to its words and stands on the line of the record it belongs to, not across the row. */
    private void assertChipBeside(String chip, String record) {
        View root = shownResults.getWindow().getDecorView();
        View badge = Screens.findText(root, chip), named = Screens.findText(root, record);
        int[] b = new int[2], n = new int[2];
        badge.getLocationOnScreen(b);
        named.getLocationOnScreen(n);
        assertTrue(chip + " " + badge.getWidth(), badge.getWidth() < root.getWidth() / 3);
        assertTrue(chip + " beside " + record, b[0] > n[0] && b[1] < n[1] + named.getHeight() && n[1] < b[1] + badge.getHeight());
    }

    @Test
    public void pickedQualificationListsExpiringQualificationsOfThePick() throws Exception {
        CompanyQualificationQueryFragment tab = (CompanyQualificationQueryFragment) openTabFromHome(0);
        // The bar holds no share mark nor star, which nothing here answers.
        assertFalse(host.findViewById(R.id.secondActionImage).isShown() || host.findViewById(R.id.firstActionImage).isShown());
        // The qualification picker that the tab opens hands its confirmed pick back through the screen.
        Screens.tap(tab.requireView().findViewById(R.id.add_qualification));
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        CompanyQualificationDialog dialog = Robolectric.buildActivity(CompanyQualificationDialog.class, picker).setup().get();
        // 关闭 in its title row closes it.
        CompanyQualificationDialog shut = Robolectric.buildActivity(CompanyQualificationDialog.class, picker).setup().get();
        Screens.tapText(shut.getWindow().getDecorView(), "关闭");
        assertTrue(shut.isFinishing());
        // Into a level, then a finger on the root crumb's name in the path strip: the first level's rows show again.
        Screens.tapText(dialog.getWindow().getDecorView(), "建筑业企业资质");
        Screens.tapText(dialog.findViewById(R.id.swipe_recycler_view), "建筑业企业资质");
        assertTrue(Screens.waitForText(dialog.findViewById(R.id.level_recycler), "建筑业企业资质").contains("建筑业企业资质"));
        // Two qualifications picked by finger: the first one's row (with its 删除) covers none of the level rows.
        for (String level : new String[] {"建筑业企业资质", "施工总承包", "建筑工程施工总承包一级", "建筑业企业资质", "施工总承包", "市政公用工程施工总承包二级"}) {
            Screens.tapText(dialog.getWindow().getDecorView(), level);
        }
        Screens.tap(dialog.findViewById(R.id.confirmView));
        shadowOf(host).receiveResult(picker, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // The pick shows in the 企业资质 rows; 联系方式 is picked by finger from its popup and shows in its row.
        Screens.waitForText(tab.requireView(), "建筑业企业资质-施工总承包-市政公用工程施工总承包二级");
        assertTrue(Screens.texts(tab.requireView()).contains("建筑业企业资质-施工总承包-建筑工程施工总承包一级"));
        // 同时具备 (the default) lists only the company holding both; 满足其一 (below) also the one holding either.
        assertFalse(queryAndList(tab, R.id.query_button, CompanyQualificationsBecomeDueResultsActivity.class, "示例建设工程有限公司").contains("样例市政工程有限公司"));
        Screens.tapText(tab.requireView(), "满足其一");
        Screens.tap(tab.mBindView.phoneCondition);
        Dialog popup = ShadowDialog.getLatestDialog();
        Screens.tapText(popup != null && popup.isShowing() ? popup.getWindow().getDecorView()
                : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "有联系电话");
        assertTrue(Screens.texts(tab.requireView()), Screens.texts(tab.requireView()).contains("|有联系电话|联系方式|"));
        // The chosen conditions open over a mask from 已选N项; 收起 closes them.
        Screens.tap(tab.mBindView.selectedSummary);
        assertTrue(tab.mBindView.selectedPanel.isShown());
        Screens.tap(tab.mBindView.closeSelected);
        Screens.settle(tab.requireView());
        assertFalse(tab.mBindView.filterMask.isShown());
        String texts = queryAndList(tab, R.id.query_button, CompanyQualificationsBecomeDueResultsActivity.class, "建筑工程施工总承包一级");
        assertTrue(texts, texts.contains("示例建设工程有限公司") && texts.contains("样例市政工程有限公司") && !texts.contains("样例园林工程有限公司"));
        assertTrue(texts, texts.contains("建筑工程施工总承包一级"));
        assertChipBeside("30天后到期", "建筑工程施工总承包一级");
        // The query the results screen sends holds both picks.
        HashMap<String, Object> sent = ((SerializableMapList) shownResults.getIntent().getBundleExtra("actionBundleFlag").getSerializable("queryMap")).getHashMap();
        assertTrue(sent.toString(), "1".equals(sent.get("hasPhone")) && sent.get("aptitudeDtoList").toString().contains("codeStr=10101,10102") && sent.get("aptitudeDtoList").toString().contains("queryType=or"));
        Screens.tap(shownResults.findViewById(R.id.image_text_first_image));
        assertTrue(shownResults.isFinishing());
    }

    @Test
    public void safetyLicenceNumberListsTheMatchingLicences() throws Exception {
        LicenseExpiryQueryFragment tab = (LicenseExpiryQueryFragment) openTabFromHome(1);
        tab.mBindView.editShape.setText("(示)JZ");
        pickPhone(tab, tab.mBindView.shapeSecond);
        String texts = queryAndList(tab, R.id.queryButton, QuerySafetyLicenseBecomeDueResultsActivity.class, "(示)JZ安许证字[2021]000101");
        assertTrue(texts, texts.contains("(示)JZ安许证字[2021]000102"));
        assertFalse(texts, texts.contains("(样)JZ安许证字[2020]000203"));
        assertChipBeside("30天", "(示)JZ安许证字[2021]000101");
        assertTrue(sentQuery().toString(), "1".equals(sentQuery().get("hasPhone")) && "(示)JZ".equals(sentQuery().get("liceCertNo")));
        // The chosen-count row holds its words: a finger on it opens the chosen conditions over a mask.
        Screens.tap(tab.mBindView.linearThird);
        assertTrue(tab.mBindView.linearFirst.isShown());
        Screens.tap(shownResults.findViewById(R.id.image_text_first_image));
        assertTrue(shownResults.isFinishing());
    }

    @Test
    public void personnelCertificateKeywordListsMatchingPeopleWithTheirExpiry() throws Exception {
        CertificateDueQueryFragment tab = (CertificateDueQueryFragment) openTabFromHome(2);
        tab.mBindView.editText.setText("示例");
        pickPhone(tab, tab.mBindView.shapeTwo);
        String texts = queryAndList(tab, R.id.shape_five, QueryCertificateBecomeDueResultsActivity.class, "陈示一");
        assertTrue(texts, texts.contains("陈示一"));
        assertFalse(texts, texts.contains("周样五"));
        assertChipBeside("20天后到期", "一级建造师");
        assertTrue(sentQuery().toString(), "1".equals(sentQuery().get("hasPhone")) && "示例".equals(sentQuery().get("keyword")));
        Screens.tap(tab.requireView().findViewById(R.id.layout_four));
        assertTrue(tab.requireView().findViewById(R.id.layout_six).isShown());
        Screens.tap(tab.requireView().findViewById(R.id.text_three));
        // Two certificates picked by finger (a third taken off by its 删除): 同时具备 finds the one holding both (陈示一), 任意均可 also the one holding either (陈示四).
        Screens.tap(tab.requireView().findViewById(R.id.shape_one));
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        PersonnelCertificateDialog dialog = Robolectric.buildActivity(PersonnelCertificateDialog.class, picker).setup().get();
        for (String level : new String[] {"住建部人员资格", "注册建造师", "一级", "建筑工程", "住建部人员资格", "注册监理工程师", "房屋建筑工程", "职称人员", "工程师"}) {
            Screens.tapText(dialog.getWindow().getDecorView(), level);
        }
        Screens.tap(Screens.findText((View) Screens.findText(dialog.getWindow().getDecorView(), "职称人员-工程师").getParent(), "删除"));
        Screens.tap(dialog.findViewById(R.id.tv_confirm));
        shadowOf(host).receiveResult(picker, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        texts = queryAndList(tab, R.id.shape_five, QueryCertificateBecomeDueResultsActivity.class, "共 1 条数据");
        assertTrue(texts, texts.contains("陈示一") && !texts.contains("陈示四"));
        Screens.tapText(tab.requireView(), "任意均可");
        texts = queryAndList(tab, R.id.shape_five, QueryCertificateBecomeDueResultsActivity.class, "共 2 条数据");
        assertTrue(texts, texts.contains("陈示一") && texts.contains("陈示四") && "or".equals(sentQuery().get("registerQueryType")));
    }
}

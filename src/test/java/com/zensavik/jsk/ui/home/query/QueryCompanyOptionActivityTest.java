package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.components.CompanyQualificationDialog;
import com.zensavik.common.components.PersonnelCertificateDialog;
import com.zensavik.common.components.SingleChoiceCustomInputDialog;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.home.company.activity.CompanySelectQueryResultsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Company screening: typing a company name recounts the shipped companies that match it on the stand-in (none for a name nothing has) and shows the live count; the query button opens the results and the back arrow closes the form; a personnel group's add-certificate row edits that group; a start date picked by finger reads on the picker and shows on the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QueryCompanyOptionActivityTest {

    // One stand-in for the class (the app's clients keep the first base URL they are built with), holding one company in business (in 唐山) and one with a 二级 certificate (in 保定).
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serveWith("{\"collections\": {\"companies\": [{\"jskEid\": 9, \"id\": 9, \"name\": \"开业建设有限公司\", \"ename\": \"开业建设有限公司\", \"businessStatus\": \"在业\", \"province\": 130000, \"city\": 130200},"
                + " {\"jskEid\": 8, \"id\": 8, \"name\": \"二级建造有限公司\", \"ename\": \"二级建造有限公司\", \"businessStatus\": \"存续\", \"province\": 130000, \"city\": 130600, \"registers\": [{\"personType\": \"全国建筑市场监管公共服务平台\", \"registerType\": \"二级\", \"registerName\": \"建筑工程\", \"registerSpecialty\": \"注册建造师\"}]}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void companyNameShowsTheLiveMatchCountAndTheQueryOpensTheResults() throws Exception {
        QueryCompanyOptionActivity form = Robolectric.buildActivity(QueryCompanyOptionActivity.class).setup().get();
        form.mBindView.emailInput.setText("无此名称");
        String texts = Screens.waitForText(form, "共找到0条信息");
        assertTrue(texts, texts.contains("共找到0条信息"));
        form.mBindView.emailInput.setText("示例");
        texts = Screens.waitForText(form, "共找到1条信息");
        assertTrue(texts, texts.contains("共找到1条信息"));
        // The chosen-count row holds its words: a finger on it opens the chosen conditions over a mask.
        Screens.tap(form.findViewById(R.id.ll_selected_count));
        assertTrue(form.findViewById(R.id.view_mask).isShown());
        Screens.tap(form.findViewById(R.id.iv_close_selected));
        Screens.tap(form.findViewById(R.id.tv_query));
        assertEquals(CompanySelectQueryResultsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // 社保人数, as its dialog says: the range tapped reads blue on its cell, the others dark.
        Screens.tapText(form.getWindow().getDecorView(), "社保人数");
        View insured = Robolectric.buildActivity(SingleChoiceCustomInputDialog.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get().getWindow().getDecorView();
        Screens.tapText(insured, "50-99人");
        assertEquals(java.util.List.of(0xFF2F6BFF, 0xFF333333), java.util.List.of(Screens.findText(insured, "50-99人").getCurrentTextColor(), Screens.findText(insured, "不限").getCurrentTextColor()));
        // The bar's back arrow closes the form.
        Screens.tap(form.mBindView.header.iconA);
        assertTrue(form.isFinishing());
    }

    /** From the home tile, 经营状态 opens the multiple-choice popup (its title above the options, its cells in compact rows); a status tapped turns its cell's colour, and 确定 fills the row beside its label; the count the stand-in makes for that status shows on the query button; under 更多, 管理体系 opens its list between its title and 取消 / 确定. */
    @Test
    public void businessStatusIsPickedInTheMultipleChoicePopup() throws Exception {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        QueryCompanyOptionActivity form = (QueryCompanyOptionActivity) Screens.openFromHomeTile(Screens.fromTheStart(), "查企业", QueryCompanyOptionActivity.class);
        Screens.tap(form.findViewById(R.id.ll_business_status));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(popup, "在业");
        // Its header (登记状态 可多选) sits just above the first option, with no blank lines between.
        int[] title = new int[2], hint = new int[2], first = new int[2];
        Screens.findText(popup, "登记状态").getLocationInWindow(title);
        Screens.findText(popup, "可多选").getLocationInWindow(hint);
        Screens.findText(popup, "不限").getLocationInWindow(first);
        assertTrue(hint[1] < first[1] && first[1] - title[1] < 300);
        // The chosen cell's word reads in another colour than an unchosen one's; the next row lies a cell and a margin below.
        View chosen = Screens.findText(popup, "在业");
        assertNotEquals(Screens.findText(popup, "迁入").getCurrentTextColor(), ((TextView) chosen).getCurrentTextColor());
        int[] next = new int[2];
        Screens.findText(popup, "迁出").getLocationInWindow(next);
        assertTrue(next[1] - first[1] <= ((View) chosen.getParent()).getHeight() + 48);
        Screens.tapText(popup, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The chosen value shows in the row of its label (one height, side by side).
        int[] label = new int[2], value = new int[2];
        TextView labelView = Screens.findText(form.getWindow().getDecorView(), "经营状态");
        TextView status = Screens.findText(form.getWindow().getDecorView(), "在业");
        labelView.getLocationInWindow(label);
        status.getLocationInWindow(value);
        assertEquals(R.id.ll_business_status, status.getId());
        assertTrue(Math.abs(label[1] + labelView.getHeight() / 2 - value[1] - status.getHeight() / 2) < 10);
        // The status goes out with the count: only the companies in business match.
        Screens.settle(form.getWindow().getDecorView());
        Screens.tapText(form.getWindow().getDecorView(), "共找到2条信息");
        assertEquals(CompanySelectQueryResultsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Under 更多, 管理体系 opens its popup: the title above the options, 取消 and 确定 side by side below them.
        Screens.tapText(form.getWindow().getDecorView(), "更多");
        Screens.settle(form.getWindow().getDecorView());
        Screens.tap(form.findViewById(R.id.ll_management_system));
        View systems = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.texts(systems);
        int[] head = new int[2], option = new int[2], cancel = new int[2], confirm = new int[2];
        Screens.findText(systems, "管理体系").getLocationInWindow(head);
        Screens.findText(systems, "环境管理体系认证").getLocationInWindow(option);
        Screens.findText(systems, "取消").getLocationInWindow(cancel);
        Screens.findText(systems, "确定").getLocationInWindow(confirm);
        assertTrue(head[1] < option[1] && option[1] < cancel[1] && cancel[1] == confirm[1] && cancel[0] < confirm[0]);
    }

    /** 企业地区 opens the region picker: its title between 取消 and 确定, which take taps, above the provinces; a finger on 河北省 lists its cities in the column beside it, the check marks of 石家庄市 and 唐山市 pick both, and 确定 writes them on the form; the count and the results then hold the company in 唐山 alone, not the one in 保定. */
    @Test
    public void twoCitiesOfOneProvincePickedByFingerNarrowTheCompanies() throws Exception {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        QueryCompanyOptionActivity form = (QueryCompanyOptionActivity) Screens.openFromHomeTile(Screens.fromTheStart(), "查企业", QueryCompanyOptionActivity.class);
        View root = form.getWindow().getDecorView();
        Screens.tap(form.findViewById(R.id.ll_region));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(form.findViewById(R.id.ll_region));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(picker), Screens.texts(picker).startsWith("取消|行政区划|确定|"));
        Screens.tapText(picker, "河北省");
        Screens.tapText(picker, "石家庄市");
        int[] province = new int[2], city = new int[2];
        Screens.findText(picker, "河北省").getLocationInWindow(province);
        Screens.findText(picker, "石家庄市").getLocationInWindow(city);
        assertTrue("cities beside the provinces", city[0] > province[0] + picker.getWidth() / 4 && city[1] < province[1]);
        for (String name : new String[] {"石家庄市", "唐山市"}) {
            Screens.tap(((View) Screens.findText(picker, name).getParent()).findViewById(R.id.item_check_area));
        }
        Screens.tapText(picker, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String texts = Screens.waitForText(root, "共找到1条信息");
        assertTrue(texts, form.mBindView.buttonTwo.getText().toString().matches(".*石家庄市.*唐山市.*"));
        Screens.tapText(root, "共找到1条信息");
        texts = Screens.waitForText(Screens.open(shadowOf(form).getNextStartedActivity()), "开业建设有限公司");
        assertFalse(texts, texts.contains("二级建造有限公司"));
    }

    /** Under 更多, 成立开始日期 opens the date picker with its title, 取消 and 确定 alone above the wheels; a finger drags the year wheel back two years, the year it stops on reads dark on the picker, and 确定 writes the picked date on the form (the wheels measure their rows by native text). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void theStartDatePickedByFingerShowsWhilePickingAndOnTheForm() throws Exception {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        QueryCompanyOptionActivity form = (QueryCompanyOptionActivity) Screens.openFromHomeTile(Screens.fromTheStart(), "查企业", QueryCompanyOptionActivity.class);
        Screens.tapText(form.getWindow().getDecorView(), "更多");
        Screens.settle(form.getWindow().getDecorView());
        Screens.tap(form.findViewById(R.id.ll_start_date));
        ViewGroup picker = form.findViewById(com.zensavik.common.R.id.ll_picker_root);
        assertFalse("no 开始日期 至 结束日期 row that nothing here reads", picker.findViewById(R.id.tv_start_date).isShown());
        View years = ((ViewGroup) picker.getChildAt(picker.getChildCount() - 1)).getChildAt(0);
        View root = years.getRootView();
        Screens.texts(root);
        Rect at = new Rect(0, 0, years.getWidth(), years.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(years, at);
        float x = at.centerX(), y = at.centerY(), to = y + 2 * at.height() / 7f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, to, 0));
        Bitmap shot = Bitmap.createBitmap(years.getWidth(), years.getHeight(), Bitmap.Config.ARGB_8888);
        years.draw(new Canvas(shot));
        boolean dark = false;
        for (int i = 0; i < shot.getWidth(); i++) {
            int p = shot.getPixel(i, shot.getHeight() / 2);
            dark |= Color.alpha(p) > 0x80 && Color.red(p) < 0x80;
        }
        assertTrue("the year being picked reads on the picker", dark);
        Screens.tap(picker.findViewById(R.id.tv_confirm));
        String picked = java.time.LocalDate.now().minusYears(2).toString();
        String texts = Screens.texts(form.getWindow().getDecorView());
        assertTrue(texts, texts.contains("|" + picked + "|成立开始日期|"));
    }

    @Test
    public void aGroupsAddCertificateRowOpensThePickerForThatGroupAndItsAnswerFillsTheGroup() throws Exception {
        QueryCompanyOptionActivity form = Robolectric.buildActivity(QueryCompanyOptionActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        // A tap within a second of the last one (an earlier test's) is ignored as a double tap.
        long calm = System.currentTimeMillis() + 1100;
        Screens.waitFor(() -> System.currentTimeMillis() > calm);
        Screens.tapNearest(Screens.findText(root, "添加人员证书"));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("status", true).putExtra("entryType", -1)
                .putExtra("toJson", "[{\"name\": \"一级注册建造师\", \"personType\": \"全国建筑市场监管公共服务平台\", \"registerType\": \"一级\", \"registerName\": \"建筑工程\", \"registerSpecialty\": \"注册建造师\"}]"));
        // A 一级 建筑工程 condition counts only the companies holding the 一级 one, not the one holding 二级.
        assertTrue(Screens.waitForText(root, "共找到2条信息").contains("共找到2条信息"));
        Screens.waitForText(root, "添加证书");
        // A tap within a second of the last one is ignored as a double tap.
        long settled = System.currentTimeMillis() + 1100;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        // 符合条件的人数 ≥ 3 drops those companies, two of whose staff each hold the certificate; = 2 keeps them.
        Screens.tap(form.findViewById(R.id.tv_count_condition));
        Intent quantity = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(quantity, Activity.RESULT_OK, new Intent().putExtra("status", true).putExtra("entryType", 0).putExtra("selectType", 0).putExtra("count", "3"));
        assertTrue(Screens.waitForText(root, "共找到0条信息").contains("共找到0条信息"));
        shadowOf(form).receiveResult(quantity, Activity.RESULT_OK, new Intent().putExtra("status", true).putExtra("entryType", 0).putExtra("selectType", 1).putExtra("count", "2"));
        assertTrue(Screens.waitForText(root, "共找到2条信息").contains("共找到2条信息"));
        long again = System.currentTimeMillis() + 1100;
        Screens.waitFor(() -> System.currentTimeMillis() > again);
        Screens.tapNearest(Screens.findText(root, "添加证书"));
        picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PersonnelCertificateDialog.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(0, picker.intent.getBundleExtra("actionBundleFlag").getInt("entryType"));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("status", true).putExtra("entryType", 0)
                .putExtra("toJson", "[{\"name\": \"一级注册建造师\", \"registerType\": \"一级注册建造师\"}, {\"name\": \"二级注册建造师\", \"registerType\": \"二级注册建造师\"}]"));
        // The answer fills that group (still one group); its two certificates show the and/or choice.
        Screens.waitFor(() -> form.findViewById(R.id.ll_cert_relation).getVisibility() == View.VISIBLE);
        String texts = Screens.texts(root);
        assertEquals(texts, 1, texts.split("添加证书", -1).length - 1);
        // The remove mark beside a certificate takes it out.
        View row = Screens.findText(root, "二级注册建造师");
        while (row.getId() != R.id.ll_item) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.iv_delete));
        Screens.waitFor(() -> !Screens.texts(root).contains("二级注册建造师"));
        assertTrue(Screens.texts(root).contains("一级注册建造师"));
    }

    /** 企业资质 (two picked by finger) counts the company holding both, none under 有且仅有, both under 任意均可; 备案地区 入京企业 keeps the one filed into 北京 from elsewhere, 京内和入京企业 the one at home there too; a 最高注册资本 keeps those below it, and the results list them. */
    @Test
    public void qualificationsFilingRegionAndCapitalNarrowTheListedCompanies() throws Exception {
        Screens.signIn("1", "13800000000");
        QueryCompanyOptionActivity form = Robolectric.buildActivity(QueryCompanyOptionActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.tap(form.findViewById(R.id.ll_add_qualification));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        CompanyQualificationDialog dialog = Robolectric.buildActivity(CompanyQualificationDialog.class, picker).setup().get();
        for (String level : new String[] {"建筑业企业资质", "施工总承包", "建筑工程施工总承包一级", "建筑业企业资质", "施工总承包", "市政公用工程施工总承包二级"}) {
            Screens.tapText(dialog.getWindow().getDecorView(), level);
        }
        Screens.tap(dialog.findViewById(R.id.confirmView));
        shadowOf(form).receiveResult(picker, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertTrue(Screens.waitForText(root, "共找到1条信息").contains("共找到1条信息"));
        // The company holding both holds a third one too: 有且仅有 drops it.
        Screens.tapText(root, "有且仅有");
        assertTrue(Screens.waitForText(root, "共找到0条信息").contains("共找到0条信息"));
        Screens.tapText(root, "任意均可");
        assertTrue(Screens.waitForText(root, "共找到2条信息").contains("共找到2条信息"));
        pickFilingArea(form, "入京企业");
        assertTrue(Screens.waitForText(root, "共找到1条信息").contains("共找到1条信息"));
        pickFilingArea(form, "京内和入京企业");
        assertTrue(Screens.waitForText(root, "共找到2条信息").contains("共找到2条信息"));
        // At most 1000万元: the company with 800.
        form.mBindView.addressInput.setText("1000");
        assertTrue(Screens.waitForText(root, "共找到1条信息").contains("共找到1条信息"));
        Screens.tapText(root, "共找到1条信息");
        String texts = Screens.waitForText(Screens.open(shadowOf(form).getNextStartedActivity()), "样例市政工程有限公司");
        assertFalse(texts, texts.contains("示例建设工程有限公司"));
    }

    /** Under 更多, conditions on a company's own facts narrow the count: 有资质 keeps those holding qualifications, 经营范围 those whose scope holds any of its words, 有安许证 the one with a licence, 管理体系 those with both systems (同时具备: none) or either (任意均可), another company's 资质证书编号 none. */
    @Test
    public void moreConditionsNarrowTheCountByTheCompaniesOwnFacts() throws Exception {
        QueryCompanyOptionActivity form = Robolectric.buildActivity(QueryCompanyOptionActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.tapText(root, "更多");
        Screens.settle(root);
        pickOne(form, R.id.ll_has_aptitude, "有资质");
        assertTrue(Screens.waitForText(root, "共找到2条信息").contains("共找到2条信息"));
        form.mBindView.phoneInput.setText("园林");
        assertTrue(Screens.waitForText(root, "共找到1条信息").contains("共找到1条信息"));
        form.mBindView.phoneInput.setText("园林 钢结构");
        assertTrue(Screens.waitForText(root, "共找到2条信息").contains("共找到2条信息"));
        pickOne(form, R.id.ll_lice_cert, "有安许证");
        assertTrue(Screens.waitForText(root, "共找到1条信息").contains("共找到1条信息"));
        Screens.tap(form.findViewById(R.id.ll_management_system));
        View systems = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(systems, "环境管理体系认证");
        Screens.tapText(systems, "建设施工行业质量管理体系认证");
        Screens.tapText(systems, "确定");
        assertTrue(Screens.waitForText(root, "共找到0条信息").contains("共找到0条信息"));
        Screens.tap(form.findViewById(R.id.tv_relation_or));
        assertTrue(Screens.waitForText(root, "共找到1条信息").contains("共找到1条信息"));
        form.mBindView.nameInput.setText("D232000002");
        assertTrue(Screens.waitForText(root, "共找到0条信息").contains("共找到0条信息"));
    }

    /** A finger on the row with this id, then on this option of its single-choice popup, then 确定. */
    private static void pickOne(QueryCompanyOptionActivity form, int row, String option) throws InterruptedException {
        Screens.tap(form.findViewById(row));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(popup, option);
        Screens.tapText(popup, "确定");
    }

    /** Under 更多, 备案地区 → 北京市 → this kind of company, 确定. */
    private static void pickFilingArea(QueryCompanyOptionActivity form, String kind) throws InterruptedException {
        if (!form.findViewById(R.id.ll_filing_area).isShown()) {
            Screens.tapText(form.getWindow().getDecorView(), "更多");
            Screens.settle(form.getWindow().getDecorView());
        }
        Screens.tap(form.findViewById(R.id.ll_filing_area));
        View filing = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(filing, "北京市");
        Screens.tapText(filing, kind);
        Screens.tapText(filing, "确定");
    }
}

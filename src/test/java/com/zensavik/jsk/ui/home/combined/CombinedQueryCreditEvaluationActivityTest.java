package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.gen.CacheEvaluateJsonDao;
import com.zensavik.common.widgets.recycler.StateType;
import app.cache.model.CacheEvaluateJson;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** The credit evaluation condition: picked level by level and handed to the query form, whose query its 评价时间 narrows; 重置 asks first, then empties the chosen conditions and the years; its sources come from the stand-in once and are kept for a day, then fetched again; the bar's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQueryCreditEvaluationActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    private static CombinedQueryCreditEvaluationActivity open() {
        return Robolectric.buildActivity(CombinedQueryCreditEvaluationActivity.class).setup().get();
    }

    /** Taps the data source row, and returns what the screen shows then, toasts included. */
    private static String tapSource(CombinedQueryCreditEvaluationActivity activity) throws InterruptedException {
        ShadowToast.reset();
        Screens.tap(activity.findViewById(R.id.form_gradual_text_first));
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String shown = Screens.texts(activity.getWindow().getDecorView());
        if (toast != null) shown += toast.getView() != null ? Screens.texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
        return shown;
    }

    /** Picks source, company type, evaluation type and level, each the first of its picker, and confirms: the screen closes. */
    public static void pickFirstOfEachRow(android.app.Activity picker) throws InterruptedException {
        // The rows take taps once the options are back and the loading view is gone.
        Screens.waitFor(() -> ((CombinedQueryCreditEvaluationActivity) picker).mBindView.listLayout.getStateType() == StateType.NORMAL);
        for (int row : new int[] {R.id.form_gradual_text_first, R.id.form_gradual_text_second, R.id.form_gradual_text_third, R.id.form_gradual_text_fourth}) {
            Screens.tap(picker.findViewById(row));
            Screens.tap(picker.findViewById(R.id.confirmButton));
        }
        Screens.tapText(picker.getWindow().getDecorView(), "确认");
        assertTrue(picker.isFinishing());
    }

    @Test
    public void addsAnEvaluationWithSourcesCachedForADay() throws Exception {
        // Two companies with an AAA of the first source: one of this year, one of 2021.
        String evaluation = "\"creditEvaluates\": [{\"dataSource\": \"示例省建筑市场监管平台\", \"type\": \"施工企业\", \"attribute\": \"评价等级\", \"rankOrLevel\": \"AAA\", \"startYear\": ";
        Screens.serveWith("{\"collections\": {\"combinedComposeCompanies\": [{\"jskEid\": \"9801\", \"name\": \"今年评价建设有限公司\", " + evaluation
                + java.time.LocalDate.now().getYear() + "}]}, {\"jskEid\": \"9802\", \"name\": \"往年评价建设有限公司\", " + evaluation + "2021}]}]}}");
        Screens.signIn("1", "13800000000");
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // The credit-evaluation section is the last of the list: the user scrolls down to it.
        home.mBindView.rvCombinedQuery.scrollToPosition(home.mBindView.rvCombinedQuery.getAdapter().getItemCount() - 1);
        Screens.tapText(root, "添加信用评价");
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(7000, pick.requestCode);
        CombinedQueryCreditEvaluationActivity picker = Robolectric.buildActivity(CombinedQueryCreditEvaluationActivity.class, pick.intent).setup().get();
        CacheEvaluateJsonDao dao = ((App) RuntimeEnvironment.getApplication()).getDaoSession().getCacheEvaluateJsonDao();
        Screens.waitFor(() -> dao.queryBuilder().list().size() == 1);
        List<CacheEvaluateJson> rows = dao.queryBuilder().list();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getData().contains("示例省建筑市场监管平台"));
        // 取消 on the source picker's bar closes it and leaves the row as it was.
        Screens.tap(picker.findViewById(R.id.form_gradual_text_first));
        Screens.tapText(picker.getWindow().getDecorView(), "取消");
        assertEquals(null, picker.findViewById(R.id.pickerCancel));
        assertFalse(Screens.texts(picker.getWindow().getDecorView()).contains("示例省建筑市场监管平台"));
        // 评价时间 as its picker opens: this year to the next.
        Screens.tap(picker.findViewById(R.id.form_gradual_text_fifth));
        Screens.tap(picker.findViewById(R.id.confirmButton));
        pickFirstOfEachRow(picker);
        // Each chosen value reads beside its label.
        String form = Screens.texts(picker.getWindow().getDecorView());
        assertTrue(form, form.contains("|来源网站|示例省建筑市场监管平台|企业类型|施工企业|评价类型|评价等级|评价等级|AAA|"));
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String shown = Screens.waitForText(root, "评价等级：AAA");
        assertTrue(shown, shown.contains("来源网站：示例省建筑市场监管平台│企业类型：施工企业│评价类型：评价等级"));
        // The query keeps the company evaluated AAA within those years, not the one whose only AAA is of 2021.
        Screens.tapText(root, "查询");
        shown = Screens.waitForText(Screens.open(shadowOf(home).getNextStartedActivityForResult().intent), "今年评价建设有限公司");
        assertFalse(shown, shown.contains("往年评价建设有限公司"));

        // The stand-in is gone: within the day the sources still come, from the cache.
        Screens.stop();
        CombinedQueryCreditEvaluationActivity cached = open();
        shown = tapSource(cached);
        assertTrue(shown, shown.contains("|取消|来源网站|确定|"));
        assertFalse(shown, shown.contains("暂无数据"));
        // With every row and 评价时间 chosen, 重置 asks whether to empty the chosen conditions, above 取消 | 确认:
        // 取消 keeps them; 确认 empties them and the year range.
        Screens.tap(cached.findViewById(R.id.confirmButton));
        for (int row : new int[] {R.id.form_gradual_text_second, R.id.form_gradual_text_third, R.id.form_gradual_text_fourth, R.id.form_gradual_text_fifth}) {
            Screens.tap(cached.findViewById(row));
            Screens.tap(cached.findViewById(R.id.confirmButton));
        }
        View page = cached.getWindow().getDecorView();
        String chosen = Screens.texts(page);
        assertTrue(chosen, chosen.contains("|来源网站|示例省建筑市场监管平台|企业类型|施工企业|") && chosen.contains("|AAA|") && chosen.contains("年 至 "));
        Screens.tapText(page, "重置");
        View reset = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(reset, "确定清空已选择的条件吗？");
        assertTrue(Screens.asksAbove(reset, "确定清空已选择的条件吗？", "取消", "确认"));
        Screens.tapText(reset, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(chosen, Screens.texts(page));
        Screens.tapText(page, "重置");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String emptied = Screens.texts(page);
        assertFalse(emptied, emptied.contains("示例省建筑市场监管平台") || emptied.contains("施工企业") || emptied.contains("AAA") || emptied.contains("年 至 "));

        // A day and more later the cache is not used, and without the server there is nothing to pick.
        CacheEvaluateJson row = rows.get(0);
        row.setStartCacheTime(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        dao.update(row);
        CombinedQueryCreditEvaluationActivity last = open();
        shown = tapSource(last);
        assertTrue(shown, shown.contains("暂无数据"));
        // A finger on the bar's back arrow closes the screen.
        Screens.tap(last.findViewById(R.id.shop_item_image_fifth));
        assertTrue(last.isFinishing());
    }
}

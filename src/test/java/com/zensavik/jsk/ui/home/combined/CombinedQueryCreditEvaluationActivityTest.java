package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.gen.CacheEvaluateJsonDao;
import app.cache.model.CacheEvaluateJson;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** The credit evaluation condition: its sources come from the stand-in once and are kept for a day, then fetched again. */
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
        View row = new View(activity);
        row.setId(ResourceIds.Ids2.dataSourceLayout);
        activity.onClick(row);
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String shown = Screens.texts(activity.getWindow().getDecorView());
        if (toast != null) shown += toast.getView() != null ? Screens.texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
        return shown;
    }

    @Test
    public void sourcesAreCachedForADayThenFetchedAgain() throws Exception {
        Screens.serve();
        open();
        CacheEvaluateJsonDao dao = ((App) RuntimeEnvironment.getApplication()).getDaoSession().getCacheEvaluateJsonDao();
        Screens.waitFor(() -> dao.queryBuilder().list().size() == 1);
        List<CacheEvaluateJson> rows = dao.queryBuilder().list();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getData().contains("示例省建筑市场监管平台"));

        // The stand-in is gone: within the day the sources still come, from the cache.
        Screens.stop();
        String shown = tapSource(open());
        assertTrue(shown, shown.contains("来源网站"));
        assertFalse(shown, shown.contains("暂无数据"));

        // A day and more later the cache is not used, and without the server there is nothing to pick.
        CacheEvaluateJson row = rows.get(0);
        row.setStartCacheTime(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        dao.update(row);
        shown = tapSource(open());
        assertTrue(shown, shown.contains("暂无数据"));
    }
}

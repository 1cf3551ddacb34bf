/*
 * Writes rows into three cache tables through the application's own session, then reads them back
 * through a second session built on a freshly opened helper for the file named jskAppCache.db. The
 * reads only match if the application's session writes to that same file. The honor table is
 * emptied before its insert, so its row count is exact. The awards table is cleared at the end,
 * and the test checks that it reads back empty.
 */
package com.zensavik.common.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.cache.model.CacheEvaluateJson;
import app.cache.model.CacheHonorJson;
import app.cache.model.CombinedQueryVagueAwardsInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.app.resources.App.class)
public class CacheDaoSessionTest {

    /**
     * Each call builds a new helper, schema and session over the cache file, so this session holds
     * no objects from the one that wrote the rows. getWritableDatabase opens the file and creates
     * it if it is absent.
     */
    private CacheDaoSession openSession() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new CacheSchema.UpgradeDropHelper(context, "jskAppCache.db").getWritableDatabase();
        return new CacheSchema(db).newSession();
    }

    @Test
    public void cachedRowsReadBackAfterANewSession() {
        CacheDaoSession session = ((com.app.resources.App) RuntimeEnvironment.getApplication()).getDaoSession();
        CacheHonorJson honor = new CacheHonorJson();
        honor.setTime(1234L);
        honor.setJson("{\"code\":200}");
        // Without this delete, honor rows left from an earlier run in the same file would break
        // the check below that exactly one row comes back.
        session.getCacheHonorJsonDao().deleteAll();
        session.getCacheHonorJsonDao().insert(honor);
        // The insert fills the generated key into the object passed in, so a non-null id shows the
        // row was given a key.
        assertNotNull(honor.getId());

        session.getCacheEvaluateJsonDao().insert(new CacheEvaluateJson(null, "{\"a\":1}", 99L));
        // Both award rows go in within one transaction; the reads below expect them back in
        // insertion order, with the 鲁班奖 row at index 0 and the 市政 row at index 1.
        session.getCombinedQueryVagueAwardsInfoDao().insertInTx(Arrays.asList(
                new CombinedQueryVagueAwardsInfo(null, "国家级", "住建部", "鲁班奖", "1", "2", "v1", "建筑"),
                new CombinedQueryVagueAwardsInfo(null, "省级", "住建厅", "优质工程", "3", "4", "v2", "市政")));

        CacheDaoSession again = openSession();
        List<CacheHonorJson> honors = again.getCacheHonorJsonDao().queryBuilder().list();
        assertEquals(1, honors.size());
        assertEquals("{\"code\":200}", honors.get(0).getJson());
        assertEquals(1234L, honors.get(0).getTime());

        List<CacheEvaluateJson> evaluations = again.getCacheEvaluateJsonDao().queryBuilder().list();
        assertEquals("{\"a\":1}", evaluations.get(0).getData());
        assertEquals(99L, evaluations.get(0).getStartCacheTime());

        List<CombinedQueryVagueAwardsInfo> awards = again.getCombinedQueryVagueAwardsInfoDao().queryBuilder().list();
        assertEquals(2, awards.size());
        assertEquals("鲁班奖", awards.get(0).getName());
        assertEquals("市政", awards.get(1).getTypeIndustry());

        // The delete goes through the second session, and the empty list read back through it
        // confirms the table itself was emptied.
        again.getCombinedQueryVagueAwardsInfoDao().deleteAll();
        assertTrue(again.getCombinedQueryVagueAwardsInfoDao().queryBuilder().list().isEmpty());
    }
}

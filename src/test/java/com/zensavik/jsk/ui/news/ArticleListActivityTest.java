package com.zensavik.jsk.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Industry news (J35): the list shows the stand-in's articles, and a row opens the article with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArticleListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheArticlesAndOpensOne() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        String texts = Screens.waitForText(list, "样例省公布年度优质工程名单");
        assertTrue(texts, texts.contains("示例市发布建筑业高质量发展措施"));

        list.findViewById(R.id.item_root).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        texts = Screens.waitForText(details, "行业资讯编辑部");
        assertTrue(texts, texts.contains("示例市发布建筑业高质量发展措施"));
    }
}

/*
 * Follows a user from the home tab to an article. HomeFragment is hosted in a plain
 * FragmentActivity against the shared stub server. Its 专题资讯 tile starts SpecialSubjectActivity,
 * whose row starts SpecialDetailsActivity, whose article row starts ArticleDetailsActivity. Each
 * screen is built from the Intent the previous one recorded, so extras pass as they do in the app.
 * Each list's texts must never contain SmartRefreshLayout is empty.
 */
package com.zensavik.jsk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.news.ArticleDetailsActivity;
import com.zensavik.jsk.ui.news.SpecialDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Special topics: the topic list comes from the stand-in, and a topic opens with its articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SpecialSubjectActivityTest {

    @After
    public void stop() {
        // Shuts the server Screens.serve started, after each test.
        Screens.stop();
    }

    @Test
    public void listsTheTopicsAndOpensOne() throws Exception {
        Screens.serve();
        // The user is signed in before the fragment is built, as in HomeFragmentTest.
        Screens.signIn("1", "13800000000");
        // A user opens the topics from the home tab's 专题资讯 tile.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The tile appears only after the menus load, so it is awaited before the tap.
        Screens.waitForText(home.getView(), "专题资讯");
        Screens.tapNearest(Screens.findText(home.getView(), "专题资讯"));
        SpecialSubjectActivity list = Robolectric.buildActivity(SpecialSubjectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String texts = Screens.waitForText(list, "示例城市更新专题");
        assertTrue(texts, texts.contains("共1篇文章") && !texts.contains("SmartRefreshLayout is empty"));

        // findViewById returns the first row with item_root, the one topic listed.
        Screens.tap(list.findViewById(R.id.item_root));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SpecialDetailsActivity.class.getName(), next.getComponent().getClassName());
        SpecialDetailsActivity topic = Robolectric.buildActivity(SpecialDetailsActivity.class, next).setup().get();
        texts = Screens.waitForText(topic, "示例市发布建筑业高质量发展措施");
        assertTrue(texts, texts.contains("示例城市更新专题") && !texts.contains("SmartRefreshLayout is empty"));
        // Screens.texts joins adjacent texts with "|", so "阅读 |128" means the count's view
        // directly follows its label.
        assertTrue("the read count beside its label", texts.contains("阅读 |128"));
        // The article's row shows in the list and opens the article.
        Screens.tapNearest(Screens.findText(topic.getWindow().getDecorView(), "示例市发布建筑业高质量发展措施"));
        assertEquals(ArticleDetailsActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
        // The bar's back arrow closes the topic.
        ArrayList<View> back = new ArrayList<>();
        // The back arrow is found by its content description 返回 rather than by an id.
        topic.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screens.tap(back.get(0));
        assertTrue(topic.isFinishing());
    }
}

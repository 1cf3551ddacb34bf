/*
 * A single test drives the news list into one article's details against a stub server that the
 * test starts itself and that the teardown stops. It signs in user "1" and stores that user's
 * server-issued token in SharedPrefs. The list must show two stored titles, and tapping the first
 * row's root must start ArticleDetailsActivity, whose intent is then built into a live activity.
 * The details screen must show its editor line, the article text and two formatted dates. Its
 * share text must open a dialog offering both share targets, and its header action must switch the
 * collect icon to the collected drawable.
 */
package com.zensavik.jsk.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** Industry news: the list shows the stand-in's articles, a row opens the article with its text and dates, its share link opens the share sheet, and its collect icon collects it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArticleListActivityTest {

    /**
     * The server is started inside the test method, so teardown runs after each test rather than
     * once per class.
     */
    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheArticlesOpensOneAndCollectsIt() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // The token is taken from the server for the same user id that signIn used, so requests
        // from the screens carry a token this server knows.
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        String texts = Screens.waitForText(list, "样例省公布年度优质工程名单");
        assertTrue(texts, texts.contains("示例市发布建筑业高质量发展措施"));

        Screens.tap(list.findViewById(R.id.item_root));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        // setAnew is given the action image's id before the details screen is built; the condition
        // it returns is awaited below before that image is tapped.
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        texts = Screens.waitForText(details, "行业资讯编辑部");
        assertTrue(texts, texts.contains("示例市发布建筑业高质量发展措施"));
        // The publish date, and the related articles' dates, show as dates.
        texts = Screens.waitForText(details, "2025-12-02");
        assertTrue(texts, texts.contains("2025-12-01"));
        Screens.tapText(details.getWindow().getDecorView(), "分享");
        assertTrue(Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈").contains("微信好友"));

        Screens.waitFor(statusShown);
        Screens.tap(details.findViewById(R.id.firstActionImage));
        // waitFor polls until the header icon's drawable was created from ic_collected; the
        // assertion that follows reports the actual resource id if that never happened.
        Screens.waitFor(() -> shadowOf(details.mBindView.header.iconThree.getDrawable()).getCreatedFromResId() == ResourceIds.DrawableIds2.ic_collected);
        assertEquals(ResourceIds.DrawableIds2.ic_collected, shadowOf(details.mBindView.header.iconThree.getDrawable()).getCreatedFromResId());
    }
}

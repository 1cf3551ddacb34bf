/*
 * Robolectric test that starts the details screen for project S300, waits for its name, then
 * checks the order of the shown texts, the position of one label against its value, collecting,
 * the share dialog and leaving through the header image. The server is started inside the test and
 * stopped after it.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A provincial-integration project, opened with its project id, shows its name, then each header value beside its label, source site and records under their headings; it collects and its share opens the share panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProvincialIntegrationDetailsActivityV2Test {

    @After
    public void stop() {
        // Runs after every test, even one whose assertion fails, so what Screens.serve set up does
        // not carry over to the next test.
        Screens.stop();
    }

    @Test
    public void showsTheProjectAndCollectsIt() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        // The supplier is taken before the screen opens and is handed to collectThroughTheBar
        // together with open, which gives that helper a way to build the screen again with the
        // same extras.
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        ProvincialIntegrationDetailsActivityV2 activity = open();
        // The returned texts are joined with "|" in view order, so "分享|示例大道改造工程|" only matches
        // when the name comes directly after the share word.
        String texts = Screens.waitForText(activity, "示例大道改造工程");
        // The name first, each value after its label, each heading above its row of records.
        assertTrue(texts, texts.contains("省级一体化详情|分享|示例大道改造工程|") && texts.contains("|建设单位|示例建设工程有限公司|总投资|2600万元|所在地区|示例省-示例市|数据来源|示例省建筑市场监管平台|")
                && texts.contains("|项目环节|招投标|") && texts.contains("竣工验收"));
        TextView label = Screens.findText(activity.getWindow().getDecorView(), "建设单位"), value = Screens.findText(activity.getWindow().getDecorView(), "示例建设工程有限公司");
        // getLeft and getRight are relative to the parent, so comparing them is only meaningful
        // once both views share a parent; the value must then start at or right of the label's
        // right edge.
        assertTrue(label.getParent() == value.getParent() && value.getLeft() >= label.getRight());
        Screens.collectThroughTheBar(activity, statusShown, ProvincialIntegrationDetailsActivityV2Test::open);
        Screens.tapText(activity.getWindow().getDecorView(), "分享");
        // The share panel is taken as the latest dialog shown.
        String platforms = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("微信好友"));
        Screens.tap(activity.findViewById(R.id.headerImage));
        assertTrue(activity.isFinishing());
    }

    /**
     * The project id travels inside a Bundle under the "actionBundleFlag" extra, and setup()
     * drives the activity through its lifecycle up to resumed before it is returned.
     */
    private static ProvincialIntegrationDetailsActivityV2 open() {
        Bundle bundle = new Bundle();
        bundle.putString("pid", "S300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvincialIntegrationDetailsActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(ProvincialIntegrationDetailsActivityV2.class, intent).setup().get();
    }
}

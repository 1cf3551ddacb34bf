package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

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

/** A water-conservancy project, opened with the id its lists hand on, shows the stand-in's project, each value beside its label, amounts with their decimals; a tap on the company name opens the company, on a principal the person's page; a tap on the 参与人员 tab shows the project's people, on 工程获奖 its awards; the bar's share icon opens the share panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WaterConservancyDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheProjectAndCollectsIt() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        WaterConservancyDetailsActivity activity = open();
        String texts = Screens.waitForText(activity, "合同名称|示例河道治理施工合同");
        assertTrue(texts, texts.contains("示例河道综合治理工程") && texts.contains("合同名称|示例河道治理施工合同"));
        assertTrue(texts, texts.contains("合同金额|4200万元") && texts.contains("结算金额|4185.5万元"));
        assertEquals("CompanyDetailsActivity 1", opened(activity, "示例建设工程有限公司", "companyId"));
        assertEquals("CommonAgentWeb 7", opened(activity, "钱示例", "staffId"));
        assertEquals("CommonAgentWeb 8", opened(activity, "孙示例", "staffId"));
        Screens.tapText(activity.getWindow().getDecorView(), "参与人员");
        Screens.settle(activity.getWindow().getDecorView());
        texts = Screens.waitForText(activity, "钱示例");
        assertTrue(texts, texts.contains("钱示例|职务|项目负责人"));
        Screens.tapText(activity.getWindow().getDecorView(), "工程获奖");
        assertTrue(Screens.waitForText(activity, "奖项类别|工程奖").contains("示例省水利优质工程奖"));
        Screens.tap(activity.findViewById(R.id.share));
        String platforms = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("微信好友|朋友圈"));
        Screens.collectThroughTheBar(activity, statusShown, WaterConservancyDetailsActivityTest::open);
        Screens.tap(activity.findViewById(R.id.headerImage));
        assertTrue(activity.isFinishing());
    }

    /** Taps the link that shows this text and names the screen it opens with the id it hands on. */
    private static String opened(WaterConservancyDetailsActivity activity, String text, String key) throws InterruptedException {
        Screens.tapText(activity.getWindow().getDecorView(), text);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + next.getBundleExtra("actionBundleFlag").getString(key);
    }

    private static WaterConservancyDetailsActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "W1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterConservancyDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(WaterConservancyDetailsActivity.class, intent).setup().get();
    }
}

/*
 * Runs the export-order flow end to end under Robolectric. Before each test, the server is
 * configured to answer the order-init route and a user is signed in; after it, stop tears both
 * down. The test builds the confirm-order screen from an intent that carries a keyword query,
 * fills an email and submits. It then builds the screen that was started from the captured intent,
 * taps 查看订单, and checks the details intent and that the submitted screen finishes.
 */
package com.zensavik.jsk.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.mine.export.ExportDataConfirmOrderActivity;
import com.zensavik.jsk.ui.mine.export.ExportDataOrderDetailsActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A user with free exports left: the export needs no payment, the submitted page opens, and its 查看订单 opens the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportSubmittedOrderSuccessActivityTest {

    @Before
    public void start() throws Exception {
        // The route's answer is keyed by indentType. The EXPORT entry's indentName is the text the
        // test later waits for, and its freeLimit of 3 is what lets this user's export go through
        // with no payment step.
        Screens.serveWith("{\"routes\": {\"app-old/jsk/indent/init\": {\"op\": \"object\", \"owned\": true, \"key\": \"indentType\", \"data\": {"
                + "\"EXPORT\": {\"indentName\": \"企业名录导出\", \"isVip\": 1, \"number\": 10, \"vipPrice\": 1, \"normalPrice\": 2, \"amount\": 20,"
                + " \"freeLimit\": 3, \"email\": \"\", \"phone\": \"\"}}}}}");
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void freeExportOpensTheSubmittedPage() throws Exception {
        // The keyword map travels as a Serializable under "objectMap" inside a Bundle. That Bundle
        // goes under "actionBundleFlag", the same key the test reads back from the details intent.
        SerializableMapList query = new SerializableMapList();
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", "建设");
        query.setHashMap(params);
        Bundle bundle = new Bundle();
        bundle.putSerializable("objectMap", query);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExportDataConfirmOrderActivity.class)
                .putExtra("actionBundleFlag", bundle);
        // setup() drives create, start and resume, so the screen sends its init request before the
        // test goes on.
        ExportDataConfirmOrderActivity activity = Robolectric.buildActivity(ExportDataConfirmOrderActivity.class, intent).setup().get();
        // The export name appears only once the init answer has been bound, so taps made before
        // this would act on an empty form.
        Screens.waitForText(activity, "企业名录导出");
        activity.mBindView.editFirst.setText("export@mail.example");
        Screens.tap(activity.findViewById(ResourceIds.Ids2.submitButton));
        // A one-element array lets the lambda store the intent, because captured locals must be
        // effectively final.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so the poll must keep the first
        // non-null one rather than call it again.
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReportSubmittedOrderSuccessActivity.class.getName(), next[0].getComponent().getClassName());

        // Building from the captured intent gives the submitted screen the extras the confirm
        // screen put on it.
        ReportSubmittedOrderSuccessActivity submitted = Robolectric.buildActivity(ReportSubmittedOrderSuccessActivity.class, next[0]).setup().get();
        Screens.tapText(submitted.getWindow().getDecorView(), "查看订单");
        // This is read without waiting, so the tap on 查看订单 must start the details screen before it
        // returns.
        Intent details = shadowOf(submitted).getNextStartedActivity();
        assertEquals(ExportDataOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getBundleExtra("actionBundleFlag").getString("orderSn"));
        assertTrue(submitted.isFinishing());
    }
}

/*
 * Drives the invoice request screen against a stub server, signed in as user 1 with that user's
 * token stored. The test builds the screen through open() with a total of 199 for two orders and
 * fills the five inputs. It then submits and waits for the success layout. A second instance then
 * shows the title and email from the first request already filled in. This only works because both
 * requests go to the same server within one test.
 */
package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Invoice request: the form goes to the stand-in (tickApply) and the success layout shows; the next request
 * starts with the stored invoice title (tickTitle). The user taps the submit button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubmitForInvoiceActivityTest {

    @Before
    public void start() throws Exception {
        // Each test gets a fresh server, which stop() tears down after the test, so nothing stored
        // carries over between tests.
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // The token is stored before any screen opens, so the screen's first request already
        // carries it.
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @After
    public void stop() {
        Screens.stop();
    }

    private SubmitForInvoiceActivity open() {
        Bundle bundle = new Bundle();
        bundle.putDouble("totalMoney", 199);
        // The order numbers are joined by commas, the same form the invoice management screen
        // sends.
        bundle.putString("orderSns", "SN1001,SN1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitForInvoiceActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(SubmitForInvoiceActivity.class, intent).setup().get();
    }

    @Test
    public void requestIsStoredAndItsTitleFillsTheNextRequest() throws Exception {
        SubmitForInvoiceActivity activity = open();
        activity.mBindView.editShape1.setText("示例科技有限公司");
        activity.mBindView.editShape2.setText("91110000000000000X");
        activity.mBindView.editShape3.setText("张三");
        activity.mBindView.editShape4.setText("13800000000");
        activity.mBindView.editShape5.setText("invoice@mail.example");
        // Each input stands beside the label that names it.
        String texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("发票抬头|示例科技有限公司|税号|91110000000000000X|") && texts.contains("接收邮箱|invoice@mail.example|"));
        Screens.tap(activity.findViewById(ResourceIds.Ids2.submitButton));
        // The submit reply arrives asynchronously. The header label changing to 发票管理 marks the
        // success state, so the asserts below read settled views.
        Screens.waitFor(() -> "发票管理".equals(activity.mBindView.innerBinding.textLabel.getText().toString()));
        assertEquals(View.VISIBLE, activity.mBindView.linearLayout2.getVisibility());
        assertEquals("发票管理", activity.mBindView.innerBinding.textLabel.getText().toString());

        SubmitForInvoiceActivity next = open();
        // The new form starts empty and fills only when the stored-title reply comes in, hence the
        // wait before reading.
        Screens.waitFor(() -> "示例科技有限公司".equals(String.valueOf(next.mBindView.editShape1.getText())));
        assertEquals("示例科技有限公司", String.valueOf(next.mBindView.editShape1.getText()));
        assertTrue(String.valueOf(next.mBindView.editShape5.getText()).contains("invoice@mail.example"));
    }
}

/*
 * Opens SafetyPermitDetailsActivityV2 with an intent whose actionBundleFlag bundle carries
 * companyId and source, the way the module grid hands them on. It waits for the licence number to
 * render, then checks the full number, the person's name and the address among the screen's texts.
 */
package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's safety-production licence, opened as the profile's module grid opens it, shows the stand-in's licence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SafetyPermitDetailsActivityV2Test {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheCompanysLicence() throws Exception {
        // Started inside the test and ended by the @After method, so nothing carries over to other
        // classes.
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("source", "enterprise");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafetyPermitDetailsActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        SafetyPermitDetailsActivityV2 activity = Robolectric.buildActivity(SafetyPermitDetailsActivityV2.class, intent).setup().get();
        // The wait keys on a fragment of the number; the full number is asserted after it, so a
        // differently formatted number still fails.
        String texts = Screens.waitForText(activity, "JZ安许证字");
        assertTrue(texts, texts.contains("(示)JZ安许证字[2020]000101"));
        assertTrue(texts, texts.contains("张示例"));
        assertTrue(texts, texts.contains("示例省示例市建设路1号"));
    }
}

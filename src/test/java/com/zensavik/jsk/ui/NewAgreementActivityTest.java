package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Read the user agreement: the page named by the opener loads under its title; its back icon closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewAgreementActivityTest {

    @Test
    public void showsTheAgreementPage() {
        String path = "https://docs.example/html/app/user_agreement.html";
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("title", "用户协议");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAgreementActivity.class)
                .putExtra("actionBundleFlag", bundle);
        NewAgreementActivity activity = Robolectric.buildActivity(NewAgreementActivity.class, intent).setup().get();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("用户协议"));
        assertEquals(path, shadowOf(activity.mBindView.webView).getLastLoadedUrl());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

package com.zensavik.jsk.ui.home.query.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.query.CertificateBecomeDueActivity;
import com.zensavik.jsk.ui.mine.entity.ActivityResultEventMessage;
import com.zensavik.jsk.ui.home.query.CompanyQualificationsBecomeDueResultsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Qualification expiry watch: the qualification picked in its dialog goes out from its tab, and the results list the stand-in's expiring qualifications up to the guest's login row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyQualificationQueryFragmentTest {

    @After
    public void stop() {
        Screens.stop();
    }

    private static CertificateBecomeDueActivity openTab(int tab) throws InterruptedException {
        Bundle flags = new Bundle();
        flags.putInt("selectCurrentItem", tab);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateBecomeDueActivity.class).putExtra("actionBundleFlag", flags);
        CertificateBecomeDueActivity host = Robolectric.buildActivity(CertificateBecomeDueActivity.class, intent).setup().get();
        Screens.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        return host;
    }

    /** Waits out the tab's 200 ms input debounce, presses its query button, and opens the results from the copied extras. */
    private static Intent query(CertificateBecomeDueActivity host, Fragment tab, int queryId) throws InterruptedException {
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        tab.requireView().findViewById(queryId).performClick();
        Parcel parcel = Parcel.obtain();
        shadowOf(host).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void pickedQualificationListsExpiringQualificationsUpToTheGuestCap() throws Exception {
        Screens.serve();
        CertificateBecomeDueActivity host = openTab(0);
        CompanyQualificationQueryFragment tab = (CompanyQualificationQueryFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        // What the qualification dialog posts back when one qualification is confirmed.
        tab.onEvent(new ActivityResultEventMessage(1, "[{\"id\": 1, \"idStr\": \"D101\", \"name\": \"建筑工程施工总承包一级\", \"select\": true}]"));
        Intent next = query(host, tab, R.id.query_button);

        CompanyQualificationsBecomeDueResultsActivity results = Robolectric.buildActivity(CompanyQualificationsBecomeDueResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertTrue(texts, texts.contains("建筑工程施工总承包一级"));
    }
}

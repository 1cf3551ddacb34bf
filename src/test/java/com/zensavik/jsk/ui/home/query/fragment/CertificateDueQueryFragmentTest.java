package com.zensavik.jsk.ui.home.query.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.query.CertificateBecomeDueActivity;
import com.zensavik.jsk.ui.home.query.QueryCertificateBecomeDueResultsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Personal-certificate expiry watch: the keyword goes out from its tab, and the results list the matching people up to the guest's login row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CertificateDueQueryFragmentTest {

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
    public void personnelCertificateKeywordListsMatchingPeopleUpToTheGuestCap() throws Exception {
        Screens.serve();
        CertificateBecomeDueActivity host = openTab(2);
        CertificateDueQueryFragment tab = (CertificateDueQueryFragment) host.getSupportFragmentManager().findFragmentByTag("f2");
        tab.mBindView.editText.setText("示例");
        Intent next = query(host, tab, R.id.shape_five);

        QueryCertificateBecomeDueResultsActivity results = Robolectric.buildActivity(QueryCertificateBecomeDueResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("陈示一"));
        assertFalse(texts, texts.contains("周样五"));
    }
}

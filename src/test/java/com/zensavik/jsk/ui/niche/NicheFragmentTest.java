package com.zensavik.jsk.ui.niche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.ResourceIds;
import com.zensavik.jsk.databinding.AppBarTabsBinding;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.search.NewHomeSearchCompanyActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Screens;

/** The business-opportunity tab lists the bidding notices that the stand-in holds, with the hot keywords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NicheFragmentTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** The list shows the stand-in's notices; the region filter's three-column picker takes a province, and confirming it marks the filter active. */
    @Test
    public void listsTheBiddingNoticesAndFiltersByRegion() throws Exception {
        Screens.serve();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NicheFragment tab = new NicheFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        String texts = Screens.waitForText(tab.getView(), "样例水务投资有限公司");
        assertTrue(texts, texts.contains("示例城投发展有限公司"));
        assertTrue(texts, texts.contains("水利"));
        // The header leaves the bids room on the phone: a finger on the last bid's company reaches it (a guest is sent to sign in).
        Screens.tapText(tab.getView(), "样例水务投资有限公司");
        assertEquals(RegisterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        AppBarTabsBinding bind = DataBindingUtil.getBinding(tab.getView());
        // The proposed-project tab lists its projects.
        Screens.tap(((View) bind.tabs.getTitleView(2).getParent()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        texts = Screens.waitForText(tab.getView(), "示例产业园一期工程");
        assertTrue(texts, texts.contains("示例产业园一期工程"));
        Screens.tap(((View) bind.tabs.getTitleView(0).getParent()));
        int normal = bind.text4.getCurrentTextColor();
        Screens.tap(bind.shapeB);
        PopupWindow popup = org.robolectric.Shadows.shadowOf(host.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        View content = popup.getContentView();
        RecyclerView provinces = content.findViewById(ResourceIds.Id.cb);
        Screens.waitFor(() -> {
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            content.layout(0, 0, 1080, content.getMeasuredHeight());
            return provinces.getChildCount() > 0;
        });
        View row = provinces.getChildAt(0);
        assertFalse(((TextView) row.findViewById(ResourceIds.Id.xe)).getText().toString().isEmpty());
        Screens.tap(row.findViewById(ResourceIds.Id.c7));
        Screens.tap(content.findViewById(ResourceIds.Id.Ge));
        ShadowLooper.idleMainLooper();

        assertFalse(popup.isShowing());
        assertEquals(host.getColor(R.color.filter_text_active), bind.text4.getCurrentTextColor());
        assertTrue(normal != bind.text4.getCurrentTextColor());

        // A hot keyword searches on the bidding category, for signed-in users only; the 标讯 shortcut opens the bidding query.
        Screens.tapText(tab.getView(), "道路");
        assertEquals(RegisterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Screens.signIn("1", "13800000000");
        Screens.tapText(tab.getView(), "装饰");
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(NewHomeSearchCompanyActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(4, search.getBundleExtra("actionBundleFlag").getInt("searchSelectIndex"));
        NewHomeSearchCompanyActivity box = Robolectric.buildActivity(NewHomeSearchCompanyActivity.class, search).setup().get();
        assertEquals("装饰", box.mBindView.titleShape.getText().toString());
        Screens.tap(bind.text1);
        assertEquals(BiddingProjectOptionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // 新增订阅 with the user's one plan already stored: the quota is used up, so the upsell opens.
        Screens.tap(bind.cover);
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), next[0].getComponent().getClassName());
    }
}

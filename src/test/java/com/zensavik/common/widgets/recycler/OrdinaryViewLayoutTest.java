/*
 * Adds a plain child as the layout's content and calls onFinishInflate as inflation from XML
 * would. It then steps through normal, error, loading and empty states and checks which panes are
 * shown and hidden after each step.
 */
package com.zensavik.common.widgets.recycler;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.zensavik.common.BaseApplication.class)
public class OrdinaryViewLayoutTest {

    @Test
    public void xmlContentWaitsBehindLoadingAndOnePaneShowsPerState() {
        Context context = RuntimeEnvironment.getApplication();
        OrdinaryViewLayout layout = new OrdinaryViewLayout(context);
        View content = new View(context);
        layout.addView(content);
        // The view is built in code, so onFinishInflate is called by hand; it is this call that
        // puts the XML content behind the loading pane.
        layout.onFinishInflate();

        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, layout.getLoadingView().getVisibility());

        layout.setStateType(StateType.NORMAL);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, layout.getLoadingView().getVisibility());

        layout.showError("网络异常", v -> { });
        assertEquals(View.VISIBLE, layout.getErrorView().getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        // Going back to loading after an error hides the error pane again.
        layout.showLoading(null, true);
        assertEquals(View.VISIBLE, layout.getLoadingView().getVisibility());
        assertEquals(View.GONE, layout.getErrorView().getVisibility());

        layout.setStateType(StateType.EMPTY);
        assertEquals(View.VISIBLE, layout.getEmptyView().getVisibility());
        assertEquals(View.GONE, layout.getLoadingView().getVisibility());
        assertEquals(View.GONE, content.getVisibility());
    }
}

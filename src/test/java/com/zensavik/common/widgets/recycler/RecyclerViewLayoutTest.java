/*
 * Gives RecyclerViewLayout an adapter whose item count follows a local list. It checks that the
 * layout shows loading when the adapter is set, the empty pane after a change with no rows, and
 * the list pane after a row is added. The first check sees loading even though the count is
 * already zero, so the empty pane only appears once the adapter reports a change.
 */
package com.zensavik.common.widgets.recycler;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.zensavik.common.BaseApplication.class)
public class RecyclerViewLayoutTest {

    @Test
    public void listShowsLoadingFirstThenEmptyOrRowsByItemCount() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerViewLayout layout = new RecyclerViewLayout(context);
        List<String> rows = new ArrayList<>();
        // Rows are only counted and never bound, so the binding method stays empty.
        RecyclerView.Adapter<RecyclerViewHolder> adapter = new RecyclerView.Adapter<RecyclerViewHolder>() {
            @NonNull
            @Override
            public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(new View(parent.getContext()), viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };

        layout.setAdapter(adapter);
        assertEquals(View.VISIBLE, layout.getLoadingView().getVisibility());

        // A change with zero items moves the layout from loading to the empty pane.
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, layout.getEmptyView().getVisibility());
        assertEquals(View.GONE, layout.getLoadingView().getVisibility());

        // One row plus another change notice replaces the empty pane with the list pane.
        rows.add("row");
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, layout.getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, layout.getNormalView().getVisibility());
    }
}

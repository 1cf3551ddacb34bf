/*
 * Binds a layout whose LinearLayout root contains a title TextView, two Buttons and three
 * LinearLayouts. inflate delegates to inflateWithParent, which inflates the layout, adds it to the
 * parent if asked, and passes the root to bind. bind finds the six children by id in a fixed order
 * and stops at the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.permission.util.AppResourceIds;

public final class QueryViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Parameter order differs from field declaration order: title, action, firstLayout,
     * secondLayout, confirm, thirdLayout. This matches the lookup order in bind.
     */
    private QueryViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
                             @NonNull Button action, @NonNull LinearLayout firstLayout,
                             @NonNull LinearLayout secondLayout, @NonNull Button confirm,
                             @NonNull LinearLayout thirdLayout) {
        this.rootView = rootView;
        this.titleText = title;
        this.actionButton = action;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.confirmButton = confirm;
        this.thirdLayout = thirdLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static QueryViewBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards, so attachToParent true with a null
        // parent fails at addView. A non-null parent still supplies layout parameters during
        // inflation.
        View root = inflater.inflate(AppResourceIds.LayoutIds.view_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryViewBinding bind(@NonNull View rootView) {
        // Each nested check reassigns id before its lookup, so the value left in id names the view
        // that was not found. For example, if title and action exist but firstLayout is missing,
        // the message reports the resource name of query_first_layout.
        int id;

        id = AppResourceIds.ViewIds.query_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = AppResourceIds.ViewIds.query_action;
            Button action = ViewBindings.findChildViewById(rootView, id);
            if (action != null) {
                id = AppResourceIds.ViewIds.query_first_layout;
                LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
                if (firstLayout != null) {
                    id = AppResourceIds.ViewIds.query_second_layout;
                    LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                    if (secondLayout != null) {
                        id = AppResourceIds.ViewIds.query_confirm;
                        Button confirm = ViewBindings.findChildViewById(rootView, id);
                        if (confirm != null) {
                            id = AppResourceIds.ViewIds.query_third_layout;
                            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
                            if (thirdLayout != null) {
                                // Reached only when all six lookups succeed; the root is cast to
                                // LinearLayout.
                                return new QueryViewBinding((LinearLayout) rootView, title, action, firstLayout, secondLayout, confirm, thirdLayout);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout whose root is a LinearLayout holding an icon ImageView and a label TextView.
 * inflate and inflateWithParent inflate the layout and hand the root to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.permission.util.AppResourceIds;

public final class ImageTextViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ImageTextViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                 @NonNull TextView text) {
        this.rootView = rootView;
        this.imageView = icon;
        this.textView = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ImageTextViewBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand afterwards, so parent must be
        // non-null whenever attachToParent is true; inflate passes null and false.
        View root = inflater.inflate(AppResourceIds.LayoutIds.view_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextViewBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the exception
        // reports that view's resource name.
        int id;

        id = AppResourceIds.ViewIds.image_text_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = AppResourceIds.ViewIds.image_text_label;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The cast assumes the root is a LinearLayout; any other root type throws
                // ClassCastException.
                return new ImageTextViewBinding((LinearLayout) rootView, icon, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

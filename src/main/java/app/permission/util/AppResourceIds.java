package app.permission.util;

/**
 * Resource ids under the names the code uses. Each field holds the R value of the resource that it
 * names; the nested class names do not give the resource type.
 */
public final class AppResourceIds {
    public static final class LayoutIds {
        public static final int view_image_text = com.app.resources.R.layout.view_image_text;
        public static final int view_query = com.app.resources.R.layout.view_query;
    }
    public static final class ViewIds {
        public static final int image_text_icon = com.app.resources.R.id.image_text_icon;
        public static final int image_text_label = com.app.resources.R.id.image_text_label;
        public static final int query_action = com.app.resources.R.id.query_action;
        public static final int query_confirm = com.app.resources.R.id.query_confirm;
        public static final int query_first_layout = com.app.resources.R.id.query_first_layout;
        public static final int query_second_layout = com.app.resources.R.id.query_second_layout;
        public static final int query_third_layout = com.app.resources.R.id.query_third_layout;
        public static final int query_title = com.app.resources.R.id.query_title;
    }
}

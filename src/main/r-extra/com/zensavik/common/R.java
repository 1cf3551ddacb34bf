    /** Nested holders that the code imports from R. */
    public static final class Id {
        public static final int iv_mark = R.id.iv_mark;
        public static final int iv_selected = R.id.iv_selected;
        public static final int ll_item = R.id.ll_item;
        public static final int ll_root = R.id.ll_root;
        public static final int recycler_view = R.id.recycler_view;
        public static final int recycler_view_first = R.id.recycler_view_first;
        public static final int recycler_view_second = R.id.recycler_view_second;
        public static final int rl_item = R.id.rl_item;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_dialog_title = R.id.tv_dialog_title;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_type = R.id.tv_type;
        public static final int view_close = R.id.view_close;
    }
    public static final class IdGroupN {
        public static final int defaultImageOne = R.drawable.defaultImageOne;
        public static final int defaultImageTwo = R.drawable.defaultImageTwo;
    }
    public static final class LayoutIds {
        public static final int dialog_confirm = R.layout.dialog_confirm;
        public static final int dialog_single_choice = R.layout.dialog_single_choice;
        public static final int item_multiple_choice = R.layout.item_multiple_choice;
        public static final int item_single_choice = R.layout.item_single_choice;
        public static final int item_two_level_choice = R.layout.item_two_level_choice;
        public static final int popup_multiple_choice = R.layout.popup_multiple_choice;
        public static final int popup_two_level_choice = R.layout.popup_two_level_choice;
    }
    public static final class ResourceIds {
        public static final int first_level_background = R.color.first_level_background;
        public static final int highlight = R.color.highlight;
        public static final int item_background = R.color.item_background;
        public static final int item_selected_background = R.color.item_selected_background;
        public static final int option_background = R.color.option_background;
        public static final int option_selected_background = R.color.option_selected_background;
        public static final int popup_background = R.color.popup_background;
        public static final int text_normal = R.color.text_normal;
        public static final int text_unselected = R.color.text_unselected;
    }

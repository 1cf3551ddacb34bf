    /** Layout ids that the bindings name by these fields. */
    public static final class Colors {
        public static final int edit_form_2 = R.layout.act_personnel_whole_network_achievement_option;
        public static final int gradual_text = R.layout.act_query_count_limit_dialog;
        public static final int image_progress = R.layout.act_activity_cancel_pay_dialog;
        public static final int multi_section_form = R.layout.act_sikuyipingtai_option_project_phase;
        public static final int recycler_layout_4 = R.layout.act_new_check_achievement_water_conservancy;
        public static final int recycler_text = R.layout.act_safety_permit_results;
        public static final int tab_pager_2 = R.layout.act_provincial_integration_completion_filing_details_tab;
    }

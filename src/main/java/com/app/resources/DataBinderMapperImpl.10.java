package com.app.resources;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables: layout tag text to layout id, and binding variable id to
 * variable name. Each table sits in its own nested class, so the JVM builds it only when code
 * first reads it, not when this mapper class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ID_1 = 1;

    // Maps generated layout tags to their layout resource ids.
    private static class LayoutIdMap {

        /**
         * Capacity 325 equals the number of put calls below. HashMap rounds it up to a 512-slot
         * table with a resize threshold of 384 (512 * 0.75), so all 325 entries go in without
         * rehashing. Up to 59 more could be added before the first resize, and going past that
         * costs only a resize, not a wrong result. The map is filled inside the static
         * initializer, which the JVM runs once under its class-initialization lock, so every
         * thread that reaches idsByName sees the finished map. The shown code writes to it only in
         * that block. get returns null for any tag not listed, so unboxing the result straight to
         * int would throw NullPointerException.
         */
        static final HashMap<String, Integer> idsByName = new HashMap<>(325);

        static {
            // Each key is "layout/" plus the layout's name plus "_0". Keys are matched by exact,
            // case-sensitive String equality, so a key that differs by one character from the tag
            // text gives null at lookup. Entries run in ASCII order of the name. HashMap ignores
            // that order, but it makes a repeated key easy to spot, and a repeated key would
            // replace the earlier value without any error.
            idsByName.put("layout/act_account_management_0", ResourceIds.Layout.act_account_management);
            idsByName.put("layout/act_activity_cancel_pay_dialog_0", ResourceIds.Layout.act_activity_cancel_pay_dialog);
            idsByName.put("layout/act_add_monitor_0", ResourceIds.Layout.act_add_monitor);
            idsByName.put("layout/act_add_subscription_option_0", ResourceIds.Layout.act_add_subscription_option);
            idsByName.put("layout/act_app_version_update_dialog_0", ResourceIds.Layout.act_app_version_update_dialog);
            // This key and the "act_application_for_withdrawal2_0" key on the next line are
            // separate entries. One name being a prefix of another has no effect on an exact-match
            // map.
            idsByName.put("layout/act_application_for_withdrawal_0", ResourceIds.Layout.act_application_for_withdrawal);
            idsByName.put("layout/act_application_for_withdrawal2_0", ResourceIds.Layout.act_application_for_withdrawal2);
            idsByName.put("layout/act_article_details_0", ResourceIds.Layout.act_article_details);
            idsByName.put("layout/act_article_list_0", ResourceIds.Layout.act_article_list);
            idsByName.put("layout/act_authentication_0", ResourceIds.Layout.act_authentication);
            idsByName.put("layout/act_bid_winning_details_0", ResourceIds.Layout.act_bid_winning_details);
            idsByName.put("layout/act_bidding_project_option_0", ResourceIds.Layout.act_bidding_project_option);
            idsByName.put("layout/act_bidding_project_option_results_0", ResourceIds.Layout.act_bidding_project_option_results);
            idsByName.put("layout/act_buy_vip_cancel_pay_0", ResourceIds.Layout.act_buy_vip_cancel_pay);
            idsByName.put("layout/act_buy_vip_success_pay_0", ResourceIds.Layout.act_buy_vip_success_pay);
            idsByName.put("layout/act_cancellation_notice_0", ResourceIds.Layout.act_cancellation_notice);
            idsByName.put("layout/act_certificate_become_due_0", ResourceIds.Layout.act_certificate_become_due);
            idsByName.put("layout/act_choose_pay_type_details_0", ResourceIds.Layout.act_choose_pay_type_details);
            idsByName.put("layout/act_comb_detailed_long_graph_share_0", ResourceIds.Layout.act_comb_detailed_long_graph_share);
            idsByName.put("layout/act_combined_auery_company_achievement_0", ResourceIds.Layout.act_combined_auery_company_achievement);
            idsByName.put("layout/act_combined_personnel_certificate_screening_0", ResourceIds.Layout.act_combined_personnel_certificate_screening);
            idsByName.put("layout/act_combined_query_credit_evaluation_0", ResourceIds.Layout.act_combined_query_credit_evaluation);
            idsByName.put("layout/act_combined_query_credit_record_0", ResourceIds.Layout.act_combined_query_credit_record);
            idsByName.put("layout/act_combined_query_date_selection_0", ResourceIds.Layout.act_combined_query_date_selection);
            idsByName.put("layout/act_combined_query_detailed_0", ResourceIds.Layout.act_combined_query_detailed);
            idsByName.put("layout/act_combined_query_home_0", ResourceIds.Layout.act_combined_query_home);
            idsByName.put("layout/act_combined_query_honor_0", ResourceIds.Layout.act_combined_query_honor);
            idsByName.put("layout/act_combined_query_results_0", ResourceIds.Layout.act_combined_query_results);
            idsByName.put("layout/act_common_agent_web_0", ResourceIds.Layout.act_common_agent_web);
            idsByName.put("layout/act_common_agent_web_no_title_0", ResourceIds.Layout.act_common_agent_web_no_title);
            idsByName.put("layout/act_common_pay_fail_0", ResourceIds.Layout.act_common_pay_fail);
            idsByName.put("layout/act_common_pay_succeeded_0", ResourceIds.Layout.act_common_pay_succeeded);
            idsByName.put("layout/act_company_bid_winning_0", ResourceIds.Layout.act_company_bid_winning);
            idsByName.put("layout/act_company_details_0", ResourceIds.Layout.act_company_details);
            idsByName.put("layout/act_company_details_phone_list_0", ResourceIds.Layout.act_company_details_phone_list);
            idsByName.put("layout/act_company_filing_area_v2_0", ResourceIds.Layout.act_company_filing_area_v2);
            idsByName.put("layout/act_company_highway_achievement_0", ResourceIds.Layout.act_company_highway_achievement);
            idsByName.put("layout/act_company_jiangxi_zhujianyun_0", ResourceIds.Layout.act_company_jiangxi_zhujianyun);
            idsByName.put("layout/act_company_jiangxi_zhujianyun_details_0", ResourceIds.Layout.act_company_jiangxi_zhujianyun_details);
            idsByName.put("layout/act_company_provincial_integration_0", ResourceIds.Layout.act_company_provincial_integration);
            idsByName.put("layout/act_company_qualification_v2_0", ResourceIds.Layout.act_company_qualification_v2);
            idsByName.put("layout/act_company_qualifications_become_due_results_0", ResourceIds.Layout.act_company_qualifications_become_due_results);
            idsByName.put("layout/act_company_select_query_results_0", ResourceIds.Layout.act_company_select_query_results);
            idsByName.put("layout/act_company_siku_achievement_0", ResourceIds.Layout.act_company_siku_achievement);
            idsByName.put("layout/act_company_water_conservancy_v2_0", ResourceIds.Layout.act_company_water_conservancy_v2);
            idsByName.put("layout/act_company_winning_bid_express_news_0", ResourceIds.Layout.act_company_winning_bid_express_news);
            idsByName.put("layout/act_confirm_logout_0", ResourceIds.Layout.act_confirm_logout);
            idsByName.put("layout/act_contact_us_0", ResourceIds.Layout.act_contact_us);
            idsByName.put("layout/act_credit_china_results_0", ResourceIds.Layout.act_credit_china_results);
            idsByName.put("layout/act_credit_evaluation_option_0", ResourceIds.Layout.act_credit_evaluation_option);
            idsByName.put("layout/act_credit_evaluation_query_results_0", ResourceIds.Layout.act_credit_evaluation_query_results);
            idsByName.put("layout/act_credit_report_view_sample_0", ResourceIds.Layout.act_credit_report_view_sample);
            idsByName.put("layout/act_credit_screening_0", ResourceIds.Layout.act_credit_screening);
            idsByName.put("layout/act_detailed_company_achievement_0", ResourceIds.Layout.act_detailed_company_achievement);
            idsByName.put("layout/act_detailed_company_personnel_0", ResourceIds.Layout.act_detailed_company_personnel);
            idsByName.put("layout/act_detailed_credit_evaluation_0", ResourceIds.Layout.act_detailed_credit_evaluation);
            idsByName.put("layout/act_detailed_honorary_awards_0", ResourceIds.Layout.act_detailed_honorary_awards);
            idsByName.put("layout/act_detailed_personnel_info_0", ResourceIds.Layout.act_detailed_personnel_info);
            idsByName.put("layout/act_dynamic_reception_settings_0", ResourceIds.Layout.act_dynamic_reception_settings);
            idsByName.put("layout/act_enterprise_buy_vip_success_pay_0", ResourceIds.Layout.act_enterprise_buy_vip_success_pay);
            idsByName.put("layout/act_enterprise_vip_order_details_0", ResourceIds.Layout.act_enterprise_vip_order_details);
            idsByName.put("layout/act_exit_the_tourist_mode_protocol_dialog_0", ResourceIds.Layout.act_exit_the_tourist_mode_protocol_dialog);
            idsByName.put("layout/act_export_data_confirm_order_0", ResourceIds.Layout.act_export_data_confirm_order);
            idsByName.put("layout/act_export_data_confirm_order_two_0", ResourceIds.Layout.act_export_data_confirm_order_two);
            idsByName.put("layout/act_export_data_order_details_0", ResourceIds.Layout.act_export_data_order_details);
            idsByName.put("layout/act_feedback_0", ResourceIds.Layout.act_feedback);
            idsByName.put("layout/act_highway_company_achievements_details_0", ResourceIds.Layout.act_highway_company_achievements_details);
            idsByName.put("layout/act_highway_contract_section_list_0", ResourceIds.Layout.act_highway_contract_section_list);
            idsByName.put("layout/act_highway_project_body_basic_info_details_0", ResourceIds.Layout.act_highway_project_body_basic_info_details);
            idsByName.put("layout/act_highway_project_body_bridge_works_details_0", ResourceIds.Layout.act_highway_project_body_bridge_works_details);
            idsByName.put("layout/act_highway_project_body_details_0", ResourceIds.Layout.act_highway_project_body_details);
            idsByName.put("layout/act_highway_project_body_project_completion_list_0", ResourceIds.Layout.act_highway_project_body_project_completion_list);
            idsByName.put("layout/act_highway_project_body_project_handover_list_0", ResourceIds.Layout.act_highway_project_body_project_handover_list);
            idsByName.put("layout/act_highway_project_body_structure_list_0", ResourceIds.Layout.act_highway_project_body_structure_list);
            idsByName.put("layout/act_highway_project_body_tunneling_details_0", ResourceIds.Layout.act_highway_project_body_tunneling_details);
            idsByName.put("layout/act_highway_project_section_design_info_list_0", ResourceIds.Layout.act_highway_project_section_design_info_list);
            idsByName.put("layout/act_honorary_awards_option_0", ResourceIds.Layout.act_honorary_awards_option);
            idsByName.put("layout/act_honorary_awards_option_results_0", ResourceIds.Layout.act_honorary_awards_option_results);
            idsByName.put("layout/act_inquiry_service_0", ResourceIds.Layout.act_inquiry_service);
            idsByName.put("layout/act_land_info_details_0", ResourceIds.Layout.act_land_info_details);
            idsByName.put("layout/act_land_query_results_0", ResourceIds.Layout.act_land_query_results);
            idsByName.put("layout/act_land_supply_inquiry_0", ResourceIds.Layout.act_land_supply_inquiry);
            idsByName.put("layout/act_launch_advertising_page_0", ResourceIds.Layout.act_launch_advertising_page);
            idsByName.put("layout/act_login_authorization_0", ResourceIds.Layout.act_login_authorization);
            idsByName.put("layout/act_login_authorization_v2_0", ResourceIds.Layout.act_login_authorization_v2);
            idsByName.put("layout/act_member_status_reminder_dialog_0", ResourceIds.Layout.act_member_status_reminder_dialog);
            idsByName.put("layout/act_message_push_settings_0", ResourceIds.Layout.act_message_push_settings);
            idsByName.put("layout/act_monitor_company_ad_dialog_0", ResourceIds.Layout.act_monitor_company_ad_dialog);
            idsByName.put("layout/act_monitor_edit_group_0", ResourceIds.Layout.act_monitor_edit_group);
            idsByName.put("layout/act_monitoring_dimension_settings_0", ResourceIds.Layout.act_monitoring_dimension_settings);
            idsByName.put("layout/act_monitoring_push_settings_0", ResourceIds.Layout.act_monitoring_push_settings);
            idsByName.put("layout/act_new_agreement_0", ResourceIds.Layout.act_new_agreement);
            idsByName.put("layout/act_new_check_achievement_water_conservancy_0", ResourceIds.Layout.act_new_check_achievement_water_conservancy);
            idsByName.put("layout/act_new_credit_report_0", ResourceIds.Layout.act_new_credit_report);
            idsByName.put("layout/act_new_home_search_company_0", ResourceIds.Layout.act_new_home_search_company);
            idsByName.put("layout/act_new_qualification_screening_0", ResourceIds.Layout.act_new_qualification_screening);
            idsByName.put("layout/act_offline_pay_0", ResourceIds.Layout.act_offline_pay);
            idsByName.put("layout/act_partner_sharing_0", ResourceIds.Layout.act_partner_sharing);
            idsByName.put("layout/act_password_login_0", ResourceIds.Layout.act_password_login);
            idsByName.put("layout/act_personnel_option_0", ResourceIds.Layout.act_personnel_option);
            idsByName.put("layout/act_personnel_option_results_0", ResourceIds.Layout.act_personnel_option_results);
            idsByName.put("layout/act_personnel_option_results_eligible_data_0", ResourceIds.Layout.act_personnel_option_results_eligible_data);
            idsByName.put("layout/act_personnel_siku_achievement_option_0", ResourceIds.Layout.act_personnel_siku_achievement_option);
            idsByName.put("layout/act_personnel_water_conservancy_credit_platform_option_0", ResourceIds.Layout.act_personnel_water_conservancy_credit_platform_option);
            idsByName.put("layout/act_personnel_water_conservancy_supervise_platform_option_0", ResourceIds.Layout.act_personnel_water_conservancy_supervise_platform_option);
            idsByName.put("layout/act_personnel_whole_network_achievement_option_0", ResourceIds.Layout.act_personnel_whole_network_achievement_option);
            idsByName.put("layout/act_personnel_zhong_biao_achievement_option_0", ResourceIds.Layout.act_personnel_zhong_biao_achievement_option);
            idsByName.put("layout/act_phone_login_0", ResourceIds.Layout.act_phone_login);
            idsByName.put("layout/act_privacy_authorization_dialog_0", ResourceIds.Layout.act_privacy_authorization_dialog);
            idsByName.put("layout/act_projects_under_construction_option_0", ResourceIds.Layout.act_projects_under_construction_option);
            idsByName.put("layout/act_projects_under_construction_option_results_0", ResourceIds.Layout.act_projects_under_construction_option_results);
            idsByName.put("layout/act_proposed_project_option_0", ResourceIds.Layout.act_proposed_project_option);
            idsByName.put("layout/act_proposed_project_query_results_0", ResourceIds.Layout.act_proposed_project_query_results);
            idsByName.put("layout/act_provincial_integration_basic_info_0", ResourceIds.Layout.act_provincial_integration_basic_info);
            idsByName.put("layout/act_provincial_integration_bidding_details_0", ResourceIds.Layout.act_provincial_integration_bidding_details);
            idsByName.put("layout/act_provincial_integration_bidding_list_0", ResourceIds.Layout.act_provincial_integration_bidding_list);
            idsByName.put("layout/act_provincial_integration_completion_acceptance_details_0", ResourceIds.Layout.act_provincial_integration_completion_acceptance_details);
            idsByName.put("layout/act_provincial_integration_completion_acceptance_list_0", ResourceIds.Layout.act_provincial_integration_completion_acceptance_list);
            idsByName.put("layout/act_provincial_integration_completion_filing_details_tab_0", ResourceIds.Layout.act_provincial_integration_completion_filing_details_tab);
            idsByName.put("layout/act_provincial_integration_completion_filing_list_0", ResourceIds.Layout.act_provincial_integration_completion_filing_list);
            idsByName.put("layout/act_provincial_integration_construction_drawing_review_0", ResourceIds.Layout.act_provincial_integration_construction_drawing_review);
            idsByName.put("layout/act_provincial_integration_construction_drawing_review_details_0", ResourceIds.Layout.act_provincial_integration_construction_drawing_review_details);
            idsByName.put("layout/act_provincial_integration_construction_permit_details_tab_0", ResourceIds.Layout.act_provincial_integration_construction_permit_details_tab);
            idsByName.put("layout/act_provincial_integration_construction_permit_list_0", ResourceIds.Layout.act_provincial_integration_construction_permit_list);
            idsByName.put("layout/act_provincial_integration_contract_registration_details_0", ResourceIds.Layout.act_provincial_integration_contract_registration_details);
            idsByName.put("layout/act_provincial_integration_contract_registration_list_0", ResourceIds.Layout.act_provincial_integration_contract_registration_list);
            idsByName.put("layout/act_provincial_integration_details_v2_0", ResourceIds.Layout.act_provincial_integration_details_v2);
            idsByName.put("layout/act_provincial_integration_monomer_info_list_0", ResourceIds.Layout.act_provincial_integration_monomer_info_list);
            idsByName.put("layout/act_provincial_participants_and_principals_0", ResourceIds.Layout.act_provincial_participants_and_principals);
            idsByName.put("layout/act_query_certificate_become_due_results_0", ResourceIds.Layout.act_query_certificate_become_due_results);
            idsByName.put("layout/act_query_company_option_0", ResourceIds.Layout.act_query_company_option);
            idsByName.put("layout/act_query_count_limit_dialog_0", ResourceIds.Layout.act_query_count_limit_dialog);
            idsByName.put("layout/act_query_safety_license_become_due_results_0", ResourceIds.Layout.act_query_safety_license_become_due_results);
            idsByName.put("layout/act_recommend_business_opportunities_0", ResourceIds.Layout.act_recommend_business_opportunities);
            idsByName.put("layout/act_register_0", ResourceIds.Layout.act_register);
            idsByName.put("layout/act_related_tendering_and_bidding_info_0", ResourceIds.Layout.act_related_tendering_and_bidding_info);
            idsByName.put("layout/act_report_cancel_pay_0", ResourceIds.Layout.act_report_cancel_pay);
            idsByName.put("layout/act_report_confirm_order_0", ResourceIds.Layout.act_report_confirm_order);
            idsByName.put("layout/act_report_order_details_0", ResourceIds.Layout.act_report_order_details);
            idsByName.put("layout/act_report_receiving_settings_0", ResourceIds.Layout.act_report_receiving_settings);
            idsByName.put("layout/act_report_submitted_order_success_0", ResourceIds.Layout.act_report_submitted_order_success);
            idsByName.put("layout/act_reset_phone_0", ResourceIds.Layout.act_reset_phone);
            idsByName.put("layout/act_retrieve_password_0", ResourceIds.Layout.act_retrieve_password);
            idsByName.put("layout/act_safety_permit_details_v2_0", ResourceIds.Layout.act_safety_permit_details_v2);
            idsByName.put("layout/act_safety_permit_results_0", ResourceIds.Layout.act_safety_permit_results);
            idsByName.put("layout/act_select_bid_0", ResourceIds.Layout.act_select_bid);
            idsByName.put("layout/act_select_check_achievement_type_0", ResourceIds.Layout.act_select_check_achievement_type);
            idsByName.put("layout/act_select_person_0", ResourceIds.Layout.act_select_person);
            idsByName.put("layout/act_select_person_setting_0", ResourceIds.Layout.act_select_person_setting);
            idsByName.put("layout/act_select_safety_permit_0", ResourceIds.Layout.act_select_safety_permit);
            idsByName.put("layout/act_select_zha_chengxin_0", ResourceIds.Layout.act_select_zha_chengxin);
            idsByName.put("layout/act_setting_item_view_0", ResourceIds.Layout.act_setting_item_view);
            idsByName.put("layout/act_settting_0", ResourceIds.Layout.act_settting);
            idsByName.put("layout/act_share_rule_0", ResourceIds.Layout.act_share_rule);
            idsByName.put("layout/act_sikuyipingtai_option_0", ResourceIds.Layout.act_sikuyipingtai_option);
            idsByName.put("layout/act_sikuyipingtai_option_more_conditions_0", ResourceIds.Layout.act_sikuyipingtai_option_more_conditions);
            idsByName.put("layout/act_sikuyipingtai_option_project_leader_0", ResourceIds.Layout.act_sikuyipingtai_option_project_leader);
            idsByName.put("layout/act_sikuyipingtai_option_project_phase_0", ResourceIds.Layout.act_sikuyipingtai_option_project_phase);
            idsByName.put("layout/act_sikuyipingtai_option_query_results_0", ResourceIds.Layout.act_sikuyipingtai_option_query_results);
            idsByName.put("layout/act_sky_achievement_basic_info_0", ResourceIds.Layout.act_sky_achievement_basic_info);
            idsByName.put("layout/act_sky_achievement_details_0", ResourceIds.Layout.act_sky_achievement_details);
            idsByName.put("layout/act_sky_bidding_details_0", ResourceIds.Layout.act_sky_bidding_details);
            idsByName.put("layout/act_sky_bidding_list_0", ResourceIds.Layout.act_sky_bidding_list);
            idsByName.put("layout/act_sky_completion_acceptance_details_0", ResourceIds.Layout.act_sky_completion_acceptance_details);
            idsByName.put("layout/act_sky_completion_acceptance_list_0", ResourceIds.Layout.act_sky_completion_acceptance_list);
            idsByName.put("layout/act_sky_completion_filing_details_0", ResourceIds.Layout.act_sky_completion_filing_details);
            idsByName.put("layout/act_sky_completion_filing_list_0", ResourceIds.Layout.act_sky_completion_filing_list);
            idsByName.put("layout/act_sky_construction_drawing_review_0", ResourceIds.Layout.act_sky_construction_drawing_review);
            idsByName.put("layout/act_sky_construction_drawing_review_details_0", ResourceIds.Layout.act_sky_construction_drawing_review_details);
            idsByName.put("layout/act_sky_construction_permit_details_0", ResourceIds.Layout.act_sky_construction_permit_details);
            idsByName.put("layout/act_sky_construction_permit_list_0", ResourceIds.Layout.act_sky_construction_permit_list);
            idsByName.put("layout/act_sky_contract_registration_details_0", ResourceIds.Layout.act_sky_contract_registration_details);
            idsByName.put("layout/act_sky_contract_registration_list_0", ResourceIds.Layout.act_sky_contract_registration_list);
            idsByName.put("layout/act_sky_monomer_info_details_0", ResourceIds.Layout.act_sky_monomer_info_details);
            idsByName.put("layout/act_sky_monomer_info_list_0", ResourceIds.Layout.act_sky_monomer_info_list);
            idsByName.put("layout/act_sky_participants_and_principals_0", ResourceIds.Layout.act_sky_participants_and_principals);
            idsByName.put("layout/act_sky_professional_technicians_details_0", ResourceIds.Layout.act_sky_professional_technicians_details);
            idsByName.put("layout/act_special_details_0", ResourceIds.Layout.act_special_details);
            idsByName.put("layout/act_special_subject_0", ResourceIds.Layout.act_special_subject);
            idsByName.put("layout/act_submit_for_invoice_0", ResourceIds.Layout.act_submit_for_invoice);
            idsByName.put("layout/act_subscribe_jia_fang_dan_wei_0", ResourceIds.Layout.act_subscribe_jia_fang_dan_wei);
            idsByName.put("layout/act_subscription_management_0", ResourceIds.Layout.act_subscription_management);
            idsByName.put("layout/act_subscription_push_settings_0", ResourceIds.Layout.act_subscription_push_settings);
            idsByName.put("layout/act_tendering_notice_details_v2_0", ResourceIds.Layout.act_tendering_notice_details_v2);
            idsByName.put("layout/act_unionpay_submitted_order_success_0", ResourceIds.Layout.act_unionpay_submitted_order_success);
            idsByName.put("layout/act_update_login_password_0", ResourceIds.Layout.act_update_login_password);
            idsByName.put("layout/act_user_commission_0", ResourceIds.Layout.act_user_commission);
            idsByName.put("layout/act_user_head_portrait_0", ResourceIds.Layout.act_user_head_portrait);
            idsByName.put("layout/act_user_info_text_editing_0", ResourceIds.Layout.act_user_info_text_editing);
            idsByName.put("layout/act_user_invoice_administration_0", ResourceIds.Layout.act_user_invoice_administration);
            idsByName.put("layout/act_user_monitor_company_0", ResourceIds.Layout.act_user_monitor_company);
            idsByName.put("layout/act_user_new_order_0", ResourceIds.Layout.act_user_new_order);
            idsByName.put("layout/act_user_subscribe_list_0", ResourceIds.Layout.act_user_subscribe_list);
            idsByName.put("layout/act_user_upgrade_vip_popup_0", ResourceIds.Layout.act_user_upgrade_vip_popup);
            idsByName.put("layout/act_userinfo_details_0", ResourceIds.Layout.act_userinfo_details);
            idsByName.put("layout/act_video_play2_0", ResourceIds.Layout.act_video_play2);
            idsByName.put("layout/act_vip_order_details_0", ResourceIds.Layout.act_vip_order_details);
            idsByName.put("layout/act_water_conservancy_details_0", ResourceIds.Layout.act_water_conservancy_details);
            idsByName.put("layout/act_whole_network_achievement_option_0", ResourceIds.Layout.act_whole_network_achievement_option);
            idsByName.put("layout/act_whole_network_achievement_results_0", ResourceIds.Layout.act_whole_network_achievement_results);
            idsByName.put("layout/act_withdrawal_record_0", ResourceIds.Layout.act_withdrawal_record);
            idsByName.put("layout/act_withdrawal_record_details_0", ResourceIds.Layout.act_withdrawal_record_details);
            idsByName.put("layout/act_zhao_shang_ji_order_details_0", ResourceIds.Layout.act_zhao_shang_ji_order_details);
            idsByName.put("layout/act_zhong_biao_achievement_option_0", ResourceIds.Layout.act_zhong_biao_achievement_option);
            idsByName.put("layout/act_zhong_biao_achievement_option_query_results_0", ResourceIds.Layout.act_zhong_biao_achievement_option_query_results);
            idsByName.put("layout/act_zhong_biao_news_flash_details_0", ResourceIds.Layout.act_zhong_biao_news_flash_details);
            // "activity_main" sorts after every "act_" name because '_' (0x5F) comes before 'i'
            // (0x69) in ASCII. New entries should follow the same byte-wise order to keep the list
            // easy to scan.
            idsByName.put("layout/activity_main_0", ResourceIds.Layout.activity_main);
            idsByName.put("layout/common_navigation_bar_white_bg_0", ResourceIds.Layout.common_navigation_bar_white_bg);
            idsByName.put("layout/common_share_collection_navigation_bar_0", ResourceIds.Layout.common_share_collection_navigation_bar);
            idsByName.put("layout/contact_service_dialog_0", ResourceIds.Layout.contact_service_dialog);
            idsByName.put("layout/detailed_honorary_awards_list_fragement_0", ResourceIds.Layout.detailed_honorary_awards_list_fragement);
            idsByName.put("layout/dialog_act_col_company_0", ResourceIds.Layout.dialog_act_col_company);
            idsByName.put("layout/dialog_bugly_update_0", ResourceIds.Layout.dialog_bugly_update);
            idsByName.put("layout/dialog_clear_data_view_0", ResourceIds.Layout.dialog_clear_data_view);
            idsByName.put("layout/dialog_comb_achievement_change_0", ResourceIds.Layout.dialog_comb_achievement_change);
            idsByName.put("layout/dialog_comb_achievement_change2_0", ResourceIds.Layout.dialog_comb_achievement_change2);
            idsByName.put("layout/dialog_comb_achievement_change5_0", ResourceIds.Layout.dialog_comb_achievement_change5);
            idsByName.put("layout/dialog_copy_succeeded_view_0", ResourceIds.Layout.dialog_copy_succeeded_view);
            idsByName.put("layout/dialog_double_eleven_activities_0", ResourceIds.Layout.dialog_double_eleven_activities);
            idsByName.put("layout/dialog_experience_card_consumed_0", ResourceIds.Layout.dialog_experience_card_consumed);
            idsByName.put("layout/dialog_keycode_back_view_0", ResourceIds.Layout.dialog_keycode_back_view);
            idsByName.put("layout/dialog_vip_due_three_days_0", ResourceIds.Layout.dialog_vip_due_three_days);
            idsByName.put("layout/dialog_vip_expires_one_day_0", ResourceIds.Layout.dialog_vip_expires_one_day);
            idsByName.put("layout/enterprise_map_webview_activity_0", ResourceIds.Layout.enterprise_map_webview_activity);
            idsByName.put("layout/frag_all_orders_0", ResourceIds.Layout.frag_all_orders);
            idsByName.put("layout/frag_bidding_dynamics_0", ResourceIds.Layout.frag_bidding_dynamics);
            idsByName.put("layout/frag_business_opportunity_0", ResourceIds.Layout.frag_business_opportunity);
            idsByName.put("layout/frag_check_water_conservancy_0", ResourceIds.Layout.frag_check_water_conservancy);
            idsByName.put("layout/frag_combined_query_all_platforms_0", ResourceIds.Layout.frag_combined_query_all_platforms);
            idsByName.put("layout/frag_combined_query_bid_winning_0", ResourceIds.Layout.frag_combined_query_bid_winning);
            idsByName.put("layout/frag_combined_query_si_ku_0", ResourceIds.Layout.frag_combined_query_si_ku);
            idsByName.put("layout/frag_commission_0", ResourceIds.Layout.frag_commission);
            idsByName.put("layout/frag_common_company_water_conservancy_0", ResourceIds.Layout.frag_common_company_water_conservancy);
            idsByName.put("layout/frag_company_highway_v1_0", ResourceIds.Layout.frag_company_highway_v1);
            idsByName.put("layout/frag_company_highway_v2_0", ResourceIds.Layout.frag_company_highway_v2);
            idsByName.put("layout/frag_company_phone_annual_report_0", ResourceIds.Layout.frag_company_phone_annual_report);
            idsByName.put("layout/frag_company_phone_business_card_0", ResourceIds.Layout.frag_company_phone_business_card);
            idsByName.put("layout/frag_company_phone_tendering_network_0", ResourceIds.Layout.frag_company_phone_tendering_network);
            idsByName.put("layout/frag_company_qualifications_become_due_0", ResourceIds.Layout.frag_company_qualifications_become_due);
            idsByName.put("layout/frag_highway_achievements_essential_info_0", ResourceIds.Layout.frag_highway_achievements_essential_info);
            idsByName.put("layout/frag_highway_achievements_personnel_info_0", ResourceIds.Layout.frag_highway_achievements_personnel_info);
            idsByName.put("layout/frag_home_page_0", ResourceIds.Layout.frag_home_page);
            idsByName.put("layout/frag_home_search_bidding_0", ResourceIds.Layout.frag_home_search_bidding);
            idsByName.put("layout/frag_home_search_company_0", ResourceIds.Layout.frag_home_search_company);
            idsByName.put("layout/frag_home_search_land_0", ResourceIds.Layout.frag_home_search_land);
            idsByName.put("layout/frag_home_search_personnel_0", ResourceIds.Layout.frag_home_search_personnel);
            idsByName.put("layout/frag_home_search_proposed_project_0", ResourceIds.Layout.frag_home_search_proposed_project);
            idsByName.put("layout/frag_home_search_siku_project_0", ResourceIds.Layout.frag_home_search_siku_project);
            idsByName.put("layout/frag_home_search_zhong_biao_0", ResourceIds.Layout.frag_home_search_zhong_biao);
            idsByName.put("layout/frag_invitation_list_0", ResourceIds.Layout.frag_invitation_list);
            idsByName.put("layout/frag_invoice_application_0", ResourceIds.Layout.frag_invoice_application);
            idsByName.put("layout/frag_invoice_record_0", ResourceIds.Layout.frag_invoice_record);
            idsByName.put("layout/frag_land_transaction_0", ResourceIds.Layout.frag_land_transaction);
            idsByName.put("layout/frag_main_notice_0", ResourceIds.Layout.frag_main_notice);
            idsByName.put("layout/frag_monitor_company_list_0", ResourceIds.Layout.frag_monitor_company_list);
            idsByName.put("layout/frag_monitor_dynamic_0", ResourceIds.Layout.frag_monitor_dynamic);
            idsByName.put("layout/frag_monitor_report_0", ResourceIds.Layout.frag_monitor_report);
            idsByName.put("layout/frag_news_0", ResourceIds.Layout.frag_news);
            idsByName.put("layout/frag_notice_0", ResourceIds.Layout.frag_notice);
            idsByName.put("layout/frag_personal_center_0", ResourceIds.Layout.frag_personal_center);
            idsByName.put("layout/frag_proposed_project_0", ResourceIds.Layout.frag_proposed_project);
            idsByName.put("layout/frag_provincial_integration_completion_filing_essential_info_0", ResourceIds.Layout.frag_provincial_integration_completion_filing_essential_info);
            idsByName.put("layout/frag_provincial_integration_completion_filing_personnel_list_0", ResourceIds.Layout.frag_provincial_integration_completion_filing_personnel_list);
            idsByName.put("layout/frag_provincial_integration_construction_drawing_review_0", ResourceIds.Layout.frag_provincial_integration_construction_drawing_review);
            idsByName.put("layout/frag_provincial_integration_construction_permit_essential_info_0", ResourceIds.Layout.frag_provincial_integration_construction_permit_essential_info);
            idsByName.put("layout/frag_provincial_integration_professional_technicians_list_0", ResourceIds.Layout.frag_provincial_integration_professional_technicians_list);
            idsByName.put("layout/frag_provincial_integration_professional_technicians_personnel_list_0", ResourceIds.Layout.frag_provincial_integration_professional_technicians_personnel_list);
            idsByName.put("layout/frag_query_certificate_become_due_0", ResourceIds.Layout.frag_query_certificate_become_due);
            idsByName.put("layout/frag_query_safety_production_license_become_due_0", ResourceIds.Layout.frag_query_safety_production_license_become_due);
            idsByName.put("layout/frag_sky_construction_drawing_review_0", ResourceIds.Layout.frag_sky_construction_drawing_review);
            idsByName.put("layout/frag_sky_professional_technicians_list_0", ResourceIds.Layout.frag_sky_professional_technicians_list);
            idsByName.put("layout/frag_water_conservancy_details_essential_info_0", ResourceIds.Layout.frag_water_conservancy_details_essential_info);
            idsByName.put("layout/frag_water_conservancy_details_participants_0", ResourceIds.Layout.frag_water_conservancy_details_participants);
            idsByName.put("layout/frag_water_conservancy_details_project_award_0", ResourceIds.Layout.frag_water_conservancy_details_project_award);
            idsByName.put("layout/home_page_monitor_report_dialog_view_0", ResourceIds.Layout.home_page_monitor_report_dialog_view);
            idsByName.put("layout/item_article_details_label_view_0", ResourceIds.Layout.item_article_details_label_view);
            idsByName.put("layout/item_article_text_img_view_0", ResourceIds.Layout.item_article_text_img_view);
            idsByName.put("layout/item_article_text_video_view_0", ResourceIds.Layout.item_article_text_video_view);
            idsByName.put("layout/item_article_text_view_0", ResourceIds.Layout.item_article_text_view);
            idsByName.put("layout/item_combined_query_company_achievement_view_0", ResourceIds.Layout.item_combined_query_company_achievement_view);
            idsByName.put("layout/item_combined_query_company_honor_view_0", ResourceIds.Layout.item_combined_query_company_honor_view);
            idsByName.put("layout/item_combined_query_company_personnel_view_0", ResourceIds.Layout.item_combined_query_company_personnel_view);
            idsByName.put("layout/item_combined_query_company_view_0", ResourceIds.Layout.item_combined_query_company_view);
            idsByName.put("layout/item_combined_query_credit_evaluation_view_0", ResourceIds.Layout.item_combined_query_credit_evaluation_view);
            idsByName.put("layout/item_combined_query_credit_record_view_0", ResourceIds.Layout.item_combined_query_credit_record_view);
            idsByName.put("layout/item_combined_query_qualification_view_0", ResourceIds.Layout.item_combined_query_qualification_view);
            idsByName.put("layout/item_combined_query_results_details_company_view_0", ResourceIds.Layout.item_combined_query_results_details_company_view);
            idsByName.put("layout/item_credit_china_label_view_0", ResourceIds.Layout.item_credit_china_label_view);
            idsByName.put("layout/item_frag_news_0", ResourceIds.Layout.item_frag_news);
            idsByName.put("layout/item_frag_notice_0", ResourceIds.Layout.item_frag_notice);
            idsByName.put("layout/item_frag_special2_0", ResourceIds.Layout.item_frag_special2);
            idsByName.put("layout/item_history_record_view_0", ResourceIds.Layout.item_history_record_view);
            idsByName.put("layout/item_home_personnel_hot_search_list_view_0", ResourceIds.Layout.item_home_personnel_hot_search_list_view);
            idsByName.put("layout/item_honor_type_search_view_0", ResourceIds.Layout.item_honor_type_search_view);
            idsByName.put("layout/item_new_check_water_conservancy_two_view_0", ResourceIds.Layout.item_new_check_water_conservancy_two_view);
            idsByName.put("layout/item_new_credit_report_view_0", ResourceIds.Layout.item_new_credit_report_view);
            idsByName.put("layout/item_new_home_company_hot_search_list_view_0", ResourceIds.Layout.item_new_home_company_hot_search_list_view);
            idsByName.put("layout/item_new_home_search_records_view_0", ResourceIds.Layout.item_new_home_search_records_view);
            idsByName.put("layout/item_new_home_si_ku_hot_search_list_view_0", ResourceIds.Layout.item_new_home_si_ku_hot_search_list_view);
            idsByName.put("layout/item_new_home_winning_bid_hot_search_list_view_0", ResourceIds.Layout.item_new_home_winning_bid_hot_search_list_view);
            idsByName.put("layout/item_subject_mechanism_view_0", ResourceIds.Layout.item_subject_mechanism_view);
            idsByName.put("layout/layout_ordinary_0", ResourceIds.Layout.layout_ordinary);
            idsByName.put("layout/layout_ordinary3_0", ResourceIds.Layout.layout_ordinary3);
            idsByName.put("layout/navigation_bar_bg_white_0", ResourceIds.Layout.navigation_bar_bg_white);
            idsByName.put("layout/navigation_bar_bg_white_view_0", ResourceIds.Layout.navigation_bar_bg_white_view);
            idsByName.put("layout/navigation_bar_logo_share_export_white_bg_0", ResourceIds.Layout.navigation_bar_logo_share_export_white_bg);
            idsByName.put("layout/navigation_bar_logo_share_white_bg_0", ResourceIds.Layout.navigation_bar_logo_share_white_bg);
            idsByName.put("layout/popup_search_matching_list_view_0", ResourceIds.Layout.popup_search_matching_list_view);
            idsByName.put("layout/popup_water_search_drop_down_box_two_view_0", ResourceIds.Layout.popup_water_search_drop_down_box_two_view);
            idsByName.put("layout/popup_water_search_drop_down_box_view_0", ResourceIds.Layout.popup_water_search_drop_down_box_view);
            // Here the layout's own name ends in "_1", and only the trailing "_0" is the added
            // suffix. When deriving a name from a key, strip that one suffix, not every trailing
            // digit group.
            idsByName.put("layout/prompt_style_dialog_1_0", ResourceIds.Layout.prompt_style_dialog_1);
            idsByName.put("layout/share_thumbnail_article_details_view_0", ResourceIds.Layout.share_thumbnail_article_details_view);
            idsByName.put("layout/share_thumbnail_biao_xun_details_view_0", ResourceIds.Layout.share_thumbnail_biao_xun_details_view);
            idsByName.put("layout/share_thumbnail_bid_winning_details_view_0", ResourceIds.Layout.share_thumbnail_bid_winning_details_view);
            idsByName.put("layout/share_thumbnail_company_details_view_0", ResourceIds.Layout.share_thumbnail_company_details_view);
            idsByName.put("layout/share_thumbnail_honor_details_view_0", ResourceIds.Layout.share_thumbnail_honor_details_view);
            idsByName.put("layout/share_thumbnail_land_info_details_view_0", ResourceIds.Layout.share_thumbnail_land_info_details_view);
            idsByName.put("layout/share_thumbnail_personnel_details_view_0", ResourceIds.Layout.share_thumbnail_personnel_details_view);
            idsByName.put("layout/share_thumbnail_proposed_details_view_0", ResourceIds.Layout.share_thumbnail_proposed_details_view);
            idsByName.put("layout/share_thumbnail_provincial_integration_details_view_0", ResourceIds.Layout.share_thumbnail_provincial_integration_details_view);
            idsByName.put("layout/share_thumbnail_sky_achievement_details_view_0", ResourceIds.Layout.share_thumbnail_sky_achievement_details_view);
            idsByName.put("layout/share_thumbnail_water_conservancy_details_view_0", ResourceIds.Layout.share_thumbnail_water_conservancy_details_view);
            idsByName.put("layout/view_act_title_0", ResourceIds.Layout.view_act_title);
            idsByName.put("layout/view_act_title2_0", ResourceIds.Layout.view_act_title2);
            idsByName.put("layout/view_app_loading_0", ResourceIds.Layout.view_app_loading);
        }
    }

    // Binding variable ids and their names.
    private static class BindingKeys {

        /**
         * Capacity 2 matches the two entries. SparseArray keeps its keys in a sorted int array and
         * finds them by binary search. Putting 0 and then 1 appends in ascending order, so neither
         * insert shifts any elements. get returns null for an id that is not listed, such as 2.
         */
        static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            // Id 0 is paired with "_all". A lookup returns whatever name sits at an id without any
            // check, so this pairing must match the ids the binding classes use.
            brNames.put(0, "_all");
            // The name "userInfo" is what a lookup of id 1 returns. The id and the name go
            // together: changing one without the other makes a lookup return the name of a
            // different variable.
            brNames.put(1, "userInfo");
        }
    }

}

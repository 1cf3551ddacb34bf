package com.app.resources;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensavik.jsk.databinding.SwipeRecyclerBinding2;
import com.zensavik.jsk.databinding.FormBinding;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding3;
import com.zensavik.jsk.databinding.WebViewBinding2;
import com.zensavik.jsk.databinding.ShareLogoPageBinding;
import com.zensavik.jsk.databinding.ShareCollectionBinding;
import com.zensavik.jsk.databinding.ShareCollectionListBinding;
import com.zensavik.jsk.databinding.NavBarWhiteListBinding;
import com.zensavik.jsk.databinding.NavShareBinding;
import com.zensavik.jsk.databinding.NavBarRecyclerBinding;
import com.zensavik.jsk.databinding.NavBarBgTitleBinding;
import com.zensavik.jsk.databinding.TitleRecyclerBinding;
import com.zensavik.jsk.databinding.NavigationBarShareBinding;
import com.zensavik.jsk.databinding.CommonNavigationBarOrdinaryBinding;
import com.zensavik.jsk.databinding.EditFormNavigationBinding;
import com.zensavik.jsk.databinding.TabLayoutBinding;
import com.zensavik.jsk.databinding.ShareExportBinding;
import com.zensavik.jsk.databinding.ScrollableDetailBinding;
import com.zensavik.jsk.databinding.ImageTextBinding3;
import com.zensavik.jsk.databinding.SwipeListBinding2;
import com.zensavik.jsk.databinding.RecyclerListBinding7;
import com.zensavik.jsk.databinding.ShareCollectionBinding4;
import com.zensavik.jsk.databinding.ItemDetailBinding;
import com.zensavik.jsk.databinding.EditShapeLayoutBinding;
import com.zensavik.jsk.databinding.SwitchSettingsBinding2;
import com.zensavik.jsk.databinding.RecyclerListBinding8;
import com.zensavik.jsk.databinding.ProfileHeaderBinding;
import com.zensavik.jsk.databinding.SvgaProfileBinding;
import com.zensavik.jsk.databinding.ActTitleBinding;
import com.zensavik.jsk.databinding.RecyclerNavBinding2;
import com.zensavik.jsk.databinding.TextShapeBinding8;
import com.zensavik.jsk.databinding.SearchPageBinding;
import com.zensavik.jsk.databinding.ActTitleBinding2;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding14;
import com.zensavik.jsk.databinding.NestedScrollBinding4;
import com.zensavik.jsk.databinding.ContentEditBinding;
import com.zensavik.jsk.databinding.ShapeTextLayoutBinding2;
import com.zensavik.jsk.databinding.NestedScrollTextBinding;
import com.zensavik.jsk.databinding.ShareLayoutBinding;
import com.zensavik.jsk.databinding.ActTitleShadowBinding;
import com.zensavik.jsk.databinding.ToolbarRecyclerBinding;
import com.zensavik.jsk.databinding.ToolbarRecyclerTabBinding;
import com.zensavik.jsk.databinding.NavBarBgListBinding;
import com.zensavik.jsk.databinding.ActivityDetailBinding;
import com.zensavik.jsk.databinding.DetailPageBinding7;
import com.zensavik.jsk.databinding.ListPageBinding6;
import com.zensavik.jsk.databinding.WebActivityBindingImpl;
import com.zensavik.jsk.databinding.FormActivityBindingImpl;
import com.zensavik.jsk.databinding.RecyclerBindingImpl;
import com.zensavik.jsk.databinding.ScrollSettingsBindingImpl;

/**
 * Maps layout IDs 51 to 100 to their generated binding classes. Each ID has exactly one accepted
 * tag and one binding class, and no binding class appears under two IDs. The class names do not
 * follow the layout names, so this switch is the only link between a layout and its class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ID_7 = 7;

    /**
     * Builds the binding for one view. A known ID with the wrong tag throws, but an unknown ID
     * returns null. That lets a caller tell a layout this range does not handle from a view whose
     * tag disagrees with its ID. Every successful call constructs a new binding; nothing is cached
     * here.
     */
    private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The IDs rise with the layout names in alphabetical order, from
        // act_credit_evaluation_query_results at 51 to act_personnel_option at 100. When adding or
        // moving a case, keep the ID, the tag literal, the binding class and the name in the error
        // message together in one case. A mismatch between any of them only shows up at run time
        // as this exception or as a wrong binding.
        switch (layoutId) {
            // Every case has the same shape: compare the tag, construct the binding from the
            // component and view, otherwise throw. No case falls through to the next one, because
            // every path ends in a return or a throw. So no break is needed, and a new case must
            // end the same way.
            case 51:
                // The literal is on the left, so a null tag or a non-String tag compares false
                // instead of throwing NullPointerException. Both reach the
                // IllegalArgumentException below with the value printed, for example "Received:
                // null". Only the tag ending in "_0" is accepted for each layout.
                if ("layout/act_credit_evaluation_query_results_0".equals(tag)) {
                    return new NavBarBgListBinding(component, view);
                }
                // Throwing here stops a view from being bound by a class built for another layout.
                // The message names the layout without the "layout/" prefix and the "_0" suffix,
                // and appends the received tag as given.
                throw new IllegalArgumentException("The tag for act_credit_evaluation_query_results is invalid. Received: " + tag);
            case 52:
                if ("layout/act_credit_report_view_sample_0".equals(tag)) {
                    return new WebActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_credit_report_view_sample is invalid. Received: " + tag);
            case 53:
                if ("layout/act_credit_screening_0".equals(tag)) {
                    return new SwipeRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_credit_screening is invalid. Received: " + tag);
            case 54:
                if ("layout/act_detailed_company_achievement_0".equals(tag)) {
                    return new ShareLogoPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_company_achievement is invalid. Received: " + tag);
            case 55:
                if ("layout/act_detailed_company_personnel_0".equals(tag)) {
                    return new NavShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_company_personnel is invalid. Received: " + tag);
            case 56:
                if ("layout/act_detailed_credit_evaluation_0".equals(tag)) {
                    return new NavigationBarShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_credit_evaluation is invalid. Received: " + tag);
            case 57:
                if ("layout/act_detailed_honorary_awards_0".equals(tag)) {
                    return new ShareExportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_honorary_awards is invalid. Received: " + tag);
            case 58:
                if ("layout/act_detailed_personnel_info_0".equals(tag)) {
                    return new RecyclerListBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_personnel_info is invalid. Received: " + tag);
            case 59:
                if ("layout/act_dynamic_reception_settings_0".equals(tag)) {
                    return new SwitchSettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_dynamic_reception_settings is invalid. Received: " + tag);
            case 60:
                if ("layout/act_enterprise_buy_vip_success_pay_0".equals(tag)) {
                    return new ActTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_enterprise_buy_vip_success_pay is invalid. Received: " + tag);
            case 61:
                if ("layout/act_enterprise_vip_order_details_0".equals(tag)) {
                    return new ActTitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_enterprise_vip_order_details is invalid. Received: " + tag);
            case 62:
                if ("layout/act_exit_the_tourist_mode_protocol_dialog_0".equals(tag)) {
                    return new ShapeTextLayoutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_exit_the_tourist_mode_protocol_dialog is invalid. Received: " + tag);
            case 63:
                if ("layout/act_export_data_confirm_order_0".equals(tag)) {
                    return new ActTitleShadowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_export_data_confirm_order is invalid. Received: " + tag);
            case 64:
                // Matching is exact, not by prefix. A view tagged
                // "layout/act_export_data_confirm_order_0" passed with ID 64 throws, even though
                // that tag is a prefix of this one and is valid for ID 63.
                if ("layout/act_export_data_confirm_order_two_0".equals(tag)) {
                    return new ActivityDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_export_data_confirm_order_two is invalid. Received: " + tag);
            case 65:
                if ("layout/act_export_data_order_details_0".equals(tag)) {
                    return new FormActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_export_data_order_details is invalid. Received: " + tag);
            case 66:
                if ("layout/act_feedback_0".equals(tag)) {
                    return new FormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
            case 67:
                if ("layout/act_highway_company_achievements_details_0".equals(tag)) {
                    return new ShareCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_company_achievements_details is invalid. Received: " + tag);
            case 68:
                if ("layout/act_highway_contract_section_list_0".equals(tag)) {
                    return new NavBarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_contract_section_list is invalid. Received: " + tag);
            case 69:
                if ("layout/act_highway_project_body_basic_info_details_0".equals(tag)) {
                    return new CommonNavigationBarOrdinaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_basic_info_details is invalid. Received: " + tag);
            case 70:
                if ("layout/act_highway_project_body_bridge_works_details_0".equals(tag)) {
                    return new ScrollableDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_bridge_works_details is invalid. Received: " + tag);
            case 71:
                if ("layout/act_highway_project_body_details_0".equals(tag)) {
                    return new ShareCollectionBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_details is invalid. Received: " + tag);
            case 72:
                if ("layout/act_highway_project_body_project_completion_list_0".equals(tag)) {
                    return new RecyclerListBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_project_completion_list is invalid. Received: " + tag);
            case 73:
                if ("layout/act_highway_project_body_project_handover_list_0".equals(tag)) {
                    return new RecyclerNavBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_project_handover_list is invalid. Received: " + tag);
            case 74:
                if ("layout/act_highway_project_body_structure_list_0".equals(tag)) {
                    return new RecyclerLayoutBinding14(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_structure_list is invalid. Received: " + tag);
            case 75:
                if ("layout/act_highway_project_body_tunneling_details_0".equals(tag)) {
                    return new NestedScrollTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_tunneling_details is invalid. Received: " + tag);
            case 76:
                if ("layout/act_highway_project_section_design_info_list_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_section_design_info_list is invalid. Received: " + tag);
            case 77:
                if ("layout/act_honorary_awards_option_0".equals(tag)) {
                    return new DetailPageBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for act_honorary_awards_option is invalid. Received: " + tag);
            case 78:
                // IDs 77 and 78 differ only by the "_results" suffix, and each accepts only its
                // own full tag. A view of either layout reaching the other ID throws.
                if ("layout/act_honorary_awards_option_results_0".equals(tag)) {
                    return new RecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_honorary_awards_option_results is invalid. Received: " + tag);
            case 79:
                if ("layout/act_inquiry_service_0".equals(tag)) {
                    return new RecyclerLayoutBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for act_inquiry_service is invalid. Received: " + tag);
            case 80:
                if ("layout/act_land_info_details_0".equals(tag)) {
                    return new ShareCollectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_land_info_details is invalid. Received: " + tag);
            case 81:
                if ("layout/act_land_query_results_0".equals(tag)) {
                    return new NavBarBgTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_land_query_results is invalid. Received: " + tag);
            case 82:
                if ("layout/act_land_supply_inquiry_0".equals(tag)) {
                    return new EditFormNavigationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_land_supply_inquiry is invalid. Received: " + tag);
            case 83:
                if ("layout/act_launch_advertising_page_0".equals(tag)) {
                    return new ImageTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for act_launch_advertising_page is invalid. Received: " + tag);
            case 84:
                if ("layout/act_login_authorization_0".equals(tag)) {
                    return new ItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_login_authorization is invalid. Received: " + tag);
            case 85:
                // The same holds for the two login layouts. ID 84 accepts only
                // "layout/act_login_authorization_0" and ID 85 only the "_v2" form. Swapping the
                // IDs fails with the tag error rather than binding the other class.
                if ("layout/act_login_authorization_v2_0".equals(tag)) {
                    return new ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_login_authorization_v2 is invalid. Received: " + tag);
            case 86:
                if ("layout/act_member_status_reminder_dialog_0".equals(tag)) {
                    return new TextShapeBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for act_member_status_reminder_dialog is invalid. Received: " + tag);
            case 87:
                if ("layout/act_message_push_settings_0".equals(tag)) {
                    return new NestedScrollBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for act_message_push_settings is invalid. Received: " + tag);
            case 88:
                if ("layout/act_monitor_company_ad_dialog_0".equals(tag)) {
                    return new ShareLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitor_company_ad_dialog is invalid. Received: " + tag);
            case 89:
                if ("layout/act_monitor_edit_group_0".equals(tag)) {
                    return new ToolbarRecyclerTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitor_edit_group is invalid. Received: " + tag);
            case 90:
                if ("layout/act_monitoring_dimension_settings_0".equals(tag)) {
                    return new ListPageBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitoring_dimension_settings is invalid. Received: " + tag);
            case 91:
                if ("layout/act_monitoring_push_settings_0".equals(tag)) {
                    return new ScrollSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitoring_push_settings is invalid. Received: " + tag);
            case 92:
                if ("layout/act_new_agreement_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_agreement is invalid. Received: " + tag);
            case 93:
                if ("layout/act_new_check_achievement_water_conservancy_0".equals(tag)) {
                    return new NavBarWhiteListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_check_achievement_water_conservancy is invalid. Received: " + tag);
            case 94:
                if ("layout/act_new_credit_report_0".equals(tag)) {
                    return new TitleRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_credit_report is invalid. Received: " + tag);
            case 95:
                if ("layout/act_new_home_search_company_0".equals(tag)) {
                    return new TabLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_home_search_company is invalid. Received: " + tag);
            case 96:
                if ("layout/act_new_qualification_screening_0".equals(tag)) {
                    return new SwipeListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_qualification_screening is invalid. Received: " + tag);
            case 97:
                if ("layout/act_offline_pay_0".equals(tag)) {
                    return new EditShapeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_offline_pay is invalid. Received: " + tag);
            case 98:
                if ("layout/act_partner_sharing_0".equals(tag)) {
                    return new SvgaProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_partner_sharing is invalid. Received: " + tag);
            case 99:
                if ("layout/act_password_login_0".equals(tag)) {
                    return new SearchPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_password_login is invalid. Received: " + tag);
            case 100:
                if ("layout/act_personnel_option_0".equals(tag)) {
                    return new ContentEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_personnel_option is invalid. Received: " + tag);
            // IDs below 51 or above 100, including 0 and negatives, land here and return null
            // without checking the tag. A wrong tag is therefore reported only for IDs this switch
            // knows. An ID outside the range with a valid-looking tag still yields null.
            default:
                return null;
        }
    }

}

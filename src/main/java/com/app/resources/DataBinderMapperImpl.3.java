package com.app.resources;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.jsk.databinding.ActivitySikuyipingtaiBinding;
import com.zensavik.jsk.databinding.ActivityTitleBinding;
import com.zensavik.jsk.databinding.BgWhiteNavBinding;
import com.zensavik.jsk.databinding.CollectionNavigationBindingImpl;
import com.zensavik.jsk.databinding.CommonNavWhiteBinding;
import com.zensavik.jsk.databinding.CommonNavigationPageBinding;
import com.zensavik.jsk.databinding.ContentPageBinding;
import com.zensavik.jsk.databinding.EditPageBinding;
import com.zensavik.jsk.databinding.EditFormBinding6;
import com.zensavik.jsk.databinding.EditShapeFormBinding2;
import com.zensavik.jsk.databinding.EditTextBinding2;
import com.zensavik.jsk.databinding.EditTextListBinding;
import com.zensavik.jsk.databinding.ExportSettingsBinding;
import com.zensavik.jsk.databinding.FormPageBinding2;
import com.zensavik.jsk.databinding.HomeFragmentBinding;
import com.zensavik.jsk.databinding.ImagePreviewBinding;
import com.zensavik.jsk.databinding.ImageProgressBinding2;
import com.zensavik.jsk.databinding.LinearLayoutsBinding;
import com.zensavik.jsk.databinding.MainContentBinding;
import com.zensavik.jsk.databinding.MoneyEditLayoutBinding;
import com.zensavik.jsk.databinding.NavBarNestedScrollBinding;
import com.zensavik.jsk.databinding.NavBarRecyclerBinding3;
import com.zensavik.jsk.databinding.NavBarRecyclerListBinding;
import com.zensavik.jsk.databinding.NavBarWhiteBgShapeBinding;
import com.zensavik.jsk.databinding.NavigationBarBgBinding;
import com.zensavik.jsk.databinding.NavigationBarBinding;
import com.zensavik.jsk.databinding.NavigationBarContentBinding;
import com.zensavik.jsk.databinding.NavigationBarWhiteRecyclerBinding;
import com.zensavik.jsk.databinding.OrdinaryPageBinding;
import com.zensavik.jsk.databinding.QueryResultsBinding;
import com.zensavik.jsk.databinding.RecyclerNavBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding22;
import com.zensavik.jsk.databinding.RecyclerPageBinding3;
import com.zensavik.jsk.databinding.RecyclerV2ContainerBinding;
import com.zensavik.jsk.databinding.ReleaseFormBinding;
import com.zensavik.jsk.databinding.ShapeFormBinding3;
import com.zensavik.jsk.databinding.ShareCollectionBinding5;
import com.zensavik.jsk.databinding.ShareCollectionBinding9;
import com.zensavik.jsk.databinding.ShareCollectionLayoutBinding;
import com.zensavik.jsk.databinding.ShareNavBarBinding;
import com.zensavik.jsk.databinding.SimpleTextBinding;
import com.zensavik.jsk.databinding.TabNavigationBinding;
import com.zensavik.jsk.databinding.TabPagerBinding12;
import com.zensavik.jsk.databinding.TabPagerBinding13;
import com.zensavik.jsk.databinding.TabPagerBinding9;
import com.zensavik.jsk.databinding.TabPagerShareBarBinding;
import com.zensavik.jsk.databinding.ToolbarBindingImpl;
import com.zensavik.jsk.databinding.ToolbarFormBinding;
import com.zensavik.jsk.databinding.ViewPagerPageBinding;

/**
 * Maps a layout id plus the tag found on that layout's root view to the binding class for it. Only
 * ids 1 through 50 are handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_110 = 110;

  /**
   * Builds the binding for one inflated view. The layoutId picks the expected layout, and the tag
   * must name that same layout or the call throws. For example, layoutId 3 with tag
   * "layout/act_add_monitor_0" gives a ViewPagerPageBinding, but layoutId 3 with any other tag
   * throws. A null tag, or a tag that is not a String, never equals a literal, so it takes the
   * throw path. Any layoutId without a case returns null instead of throwing.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The case numbers run from 1 to 50 with no gaps, and their tags follow the layout names in
    // alphabetical order. Each number is tied to one tag and one binding class. Renumbering a case
    // without moving its tag and class with it makes a valid view fail the check, or builds the
    // wrong binding class for it.
    switch(layoutId) {
      // Every case either returns or throws, so control never falls through into the next case.
      case 1: {
        // The literal goes on the left of equals so a null tag yields false instead of a
        // NullPointerException. The tag is "layout/" plus the layout name plus "_0". Only that
        // exact "_0" form is accepted here.
        if ("layout/act_account_management_0".equals(tag)) {
          // The binding class names do not follow the layout names: act_account_management is
          // bound by NavigationBarBgBinding. The pairing exists only in this switch, so a class
          // name cannot be used to find its layout.
          return new NavigationBarBgBinding(bindingComponent, view);
        }
        // Failing here stops a binding from being built against a view tree that came from a
        // different layout than the id claims. Building one anyway would look up child views that
        // may not be there. The message names the expected layout and prints the tag it received,
        // including "null" when the tag was missing.
        throw new IllegalArgumentException("The tag for act_account_management is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/act_activity_cancel_pay_dialog_0".equals(tag)) {
          return new ImageProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_activity_cancel_pay_dialog is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/act_add_monitor_0".equals(tag)) {
          return new ViewPagerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_add_monitor is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/act_add_subscription_option_0".equals(tag)) {
          return new EditFormBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_add_subscription_option is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/act_app_version_update_dialog_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_app_version_update_dialog is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/act_application_for_withdrawal_0".equals(tag)) {
          // Case 6 is written as a literal. Changing the value of LAYOUT_ID_6 has no effect on
          // which branch runs here.
          return new FormPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_application_for_withdrawal is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/act_application_for_withdrawal2_0".equals(tag)) {
          return new MoneyEditLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_application_for_withdrawal2 is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/act_article_details_0".equals(tag)) {
          return new ShareCollectionBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_article_details is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/act_article_list_0".equals(tag)) {
          return new RecyclerV2ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_article_list is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/act_authentication_0".equals(tag)) {
          return new EditTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_authentication is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/act_bid_winning_details_0".equals(tag)) {
          return new ShareCollectionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bid_winning_details is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/act_bidding_project_option_0".equals(tag)) {
          return new ActivitySikuyipingtaiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bidding_project_option is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/act_bidding_project_option_results_0".equals(tag)) {
          // The numeric suffixes on binding class names, such as 22 here and 3 in case 28, are
          // part of the class names as they stand. They do not match the case numbers, so they
          // cannot be used to pick a case.
          return new RecyclerPageBinding22(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bidding_project_option_results is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/act_buy_vip_cancel_pay_0".equals(tag)) {
          return new ActivityTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_buy_vip_cancel_pay is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/act_buy_vip_success_pay_0".equals(tag)) {
          return new OrdinaryPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_buy_vip_success_pay is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/act_cancellation_notice_0".equals(tag)) {
          return new NavBarNestedScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_cancellation_notice is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/act_certificate_become_due_0".equals(tag)) {
          // Two classes here end in "Impl": this one and ToolbarBindingImpl in case 30. The switch
          // treats them the same as the others and only requires that each is a ViewDataBinding
          // with a (DataBindingComponent, View) constructor.
          return new CollectionNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_certificate_become_due is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/act_choose_pay_type_details_0".equals(tag)) {
          return new MainContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_choose_pay_type_details is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/act_comb_detailed_long_graph_share_0".equals(tag)) {
          return new ImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_comb_detailed_long_graph_share is invalid. Received: " + tag);
      }
      case  20: {
        // The tag is compared character for character with the layout's own name. Any edit to the
        // layout file's name has to be copied into this literal exactly, or every inflation of
        // that layout will throw.
        if ("layout/act_combined_auery_company_achievement_0".equals(tag)) {
          return new TabPagerShareBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_auery_company_achievement is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/act_combined_personnel_certificate_screening_0".equals(tag)) {
          return new ShareNavBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_personnel_certificate_screening is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/act_combined_query_credit_evaluation_0".equals(tag)) {
          return new ShapeFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_credit_evaluation is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/act_combined_query_credit_record_0".equals(tag)) {
          return new NavBarWhiteBgShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_credit_record is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/act_combined_query_date_selection_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_date_selection is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/act_combined_query_detailed_0".equals(tag)) {
          return new QueryResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_detailed is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/act_combined_query_home_0".equals(tag)) {
          return new TabNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_home is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/act_combined_query_honor_0".equals(tag)) {
          return new EditPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_honor is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/act_combined_query_results_0".equals(tag)) {
          return new RecyclerPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_results is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/act_common_agent_web_0".equals(tag)) {
          return new CommonNavWhiteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_agent_web is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/act_common_agent_web_no_title_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_agent_web_no_title is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/act_common_pay_fail_0".equals(tag)) {
          return new NavigationBarContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_pay_fail is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/act_common_pay_succeeded_0".equals(tag)) {
          return new NavigationBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_pay_succeeded is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/act_company_bid_winning_0".equals(tag)) {
          return new ToolbarFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_bid_winning is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/act_company_details_0".equals(tag)) {
          return new ContentPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/act_company_details_phone_list_0".equals(tag)) {
          return new TabPagerBinding12(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_details_phone_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/act_company_filing_area_v2_0".equals(tag)) {
          return new NavBarRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_filing_area_v2 is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/act_company_highway_achievement_0".equals(tag)) {
          return new TabPagerBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_highway_achievement is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/act_company_jiangxi_zhujianyun_0".equals(tag)) {
          return new EditShapeFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_jiangxi_zhujianyun is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/act_company_jiangxi_zhujianyun_details_0".equals(tag)) {
          return new ShareCollectionBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_jiangxi_zhujianyun_details is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/act_company_provincial_integration_0".equals(tag)) {
          return new RecyclerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_provincial_integration is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/act_company_qualification_v2_0".equals(tag)) {
          return new CommonNavigationPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_qualification_v2 is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/act_company_qualifications_become_due_results_0".equals(tag)) {
          return new RecyclerNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_qualifications_become_due_results is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/act_company_select_query_results_0".equals(tag)) {
          return new NavigationBarWhiteRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_select_query_results is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/act_company_siku_achievement_0".equals(tag)) {
          return new ExportSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_siku_achievement is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/act_company_water_conservancy_v2_0".equals(tag)) {
          return new TabPagerBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_water_conservancy_v2 is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/act_company_winning_bid_express_news_0".equals(tag)) {
          return new EditTextListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_winning_bid_express_news is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/act_confirm_logout_0".equals(tag)) {
          return new BgWhiteNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_confirm_logout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/act_contact_us_0".equals(tag)) {
          return new LinearLayoutsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_us is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/act_credit_china_results_0".equals(tag)) {
          return new NavBarRecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_credit_china_results is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/act_credit_evaluation_option_0".equals(tag)) {
          return new ReleaseFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_credit_evaluation_option is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matches no case; a matching id with a bad tag always
    // throws first. Callers get null rather than an exception for ids outside 1 to 50, so they
    // have to check for it before using the result.
    return null;
  }

}

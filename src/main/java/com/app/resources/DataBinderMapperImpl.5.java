package com.app.resources;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensavik.jsk.databinding.ShapeFormBinding;
import com.zensavik.jsk.databinding.NavigationRecyclerViewBinding;
import com.zensavik.jsk.databinding.FormPageBinding;
import com.zensavik.jsk.databinding.ScrollNavigationBinding;
import com.zensavik.jsk.databinding.EditTextFormBinding;
import com.zensavik.jsk.databinding.NavBarWhiteTabBinding;
import com.zensavik.jsk.databinding.GradientTextBinding;
import com.zensavik.jsk.databinding.NavBarWhiteFlowBinding;
import com.zensavik.jsk.databinding.ShapeEditTextBinding;
import com.zensavik.jsk.databinding.NavBarRecyclerV2Binding;
import com.zensavik.jsk.databinding.NavBarBgRecyclerBinding;
import com.zensavik.jsk.databinding.TitleEditFormBinding;
import com.zensavik.jsk.databinding.ShapeEditBinding;
import com.zensavik.jsk.databinding.TabPagerBinding6;
import com.zensavik.jsk.databinding.RecyclerListBinding5;
import com.zensavik.jsk.databinding.SlidingTabPagerBinding;
import com.zensavik.jsk.databinding.GradientTextBinding2;
import com.zensavik.jsk.databinding.RecyclerPageBinding8;
import com.zensavik.jsk.databinding.ProgressPageBinding;
import com.zensavik.jsk.databinding.TitledFormBinding;
import com.zensavik.jsk.databinding.TextShapeListBinding;
import com.zensavik.jsk.databinding.TabPagerLayoutBinding2;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding10;
import com.zensavik.jsk.databinding.TitleRecyclerBinding2;
import com.zensavik.jsk.databinding.SimpleListBinding;
import com.zensavik.jsk.databinding.RecyclerListAltBinding;
import com.zensavik.jsk.databinding.TitleTextBinding;
import com.zensavik.jsk.databinding.SearchFilterBinding;
import com.zensavik.jsk.databinding.ListPageBinding4;
import com.zensavik.jsk.databinding.ScrollPageBinding;
import com.zensavik.jsk.databinding.ShadowPageBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding14;
import com.zensavik.jsk.databinding.RecyclerV2PageBinding3;
import com.zensavik.jsk.databinding.ProgressShadowPageBinding;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding16;
import com.zensavik.jsk.databinding.ScrollDetailBinding6;
import com.zensavik.jsk.databinding.ShareCollectionBinding7;
import com.zensavik.jsk.databinding.SwitchSettingsBinding3;
import com.zensavik.jsk.databinding.NavBarListBinding;
import com.zensavik.jsk.databinding.NavScrollLayoutBinding;
import com.zensavik.jsk.databinding.RecyclerPageLayoutBinding;
import com.zensavik.jsk.databinding.TitleShapeLayoutBinding;
import com.zensavik.jsk.databinding.ItemSelectorBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding19;
import com.zensavik.jsk.databinding.RecyclerSheetBinding;
import com.zensavik.jsk.databinding.EditFormBinding14;
import com.zensavik.jsk.databinding.ShapeFormBindingImpl;
import com.zensavik.jsk.databinding.ScrollTextBindingImpl;
import com.zensavik.jsk.databinding.ListBindingImpl;
import com.zensavik.jsk.databinding.EditInfoBinding;

/**
 * Maps the internal layout ids below to the binding classes that wrap each layout's inflated view.
 * The ids are plain ints private to this class. The tag string in each case is what ties an id to
 * an actual layout file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value 8 lies outside the 101 to 150 range used by the other ids and has no case in
   * createBindingForLayout, so passing it there returns null.
   */
  private static final int LAYOUT_INDEX_8 = 8;

  /**
   * Ids 101 through 150 are consecutive, one per layout, 50 in all. Each must stay unique, because
   * the switch uses them as case labels and Java rejects two case labels with the same constant
   * value at compile time. A new layout needs both a constant here and a matching case in the
   * switch.
   */
  private static final int LAYOUT_ACTPERSONNELOPTIONRESULTS = 101;

  private static final int LAYOUT_ACTPERSONNELOPTIONRESULTSELIGIBLEDATA = 102;

  private static final int LAYOUT_ACTPERSONNELSIKUACHIEVEMENTOPTION = 103;

  private static final int LAYOUT_ACTPERSONNELWATERCONSERVANCYCREDITPLATFORMOPTION = 104;

  private static final int LAYOUT_ACTPERSONNELWATERCONSERVANCYSUPERVISEPLATFORMOPTION = 105;

  private static final int LAYOUT_ACTPERSONNELWHOLENETWORKACHIEVEMENTOPTION = 106;

  private static final int LAYOUT_ACTPERSONNELZHONGBIAOACHIEVEMENTOPTION = 107;

  private static final int LAYOUT_ACTPHONELOGIN = 108;

  private static final int LAYOUT_ACTPRIVACYAUTHORIZATIONDIALOG = 109;

  private static final int LAYOUT_ACTPROJECTSUNDERCONSTRUCTIONOPTION = 110;

  private static final int LAYOUT_ACTPROJECTSUNDERCONSTRUCTIONOPTIONRESULTS = 111;

  private static final int LAYOUT_ACTPROPOSEDPROJECTOPTION = 112;

  private static final int LAYOUT_ACTPROPOSEDPROJECTQUERYRESULTS = 113;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONBASICINFO = 114;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONBIDDINGDETAILS = 115;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONBIDDINGLIST = 116;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONACCEPTANCEDETAILS = 117;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONACCEPTANCELIST = 118;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONFILINGDETAILSTAB = 119;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONFILINGLIST = 120;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEW = 121;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEWDETAILS = 122;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONPERMITDETAILSTAB = 123;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONPERMITLIST = 124;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCONTRACTREGISTRATIONDETAILS = 125;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONCONTRACTREGISTRATIONLIST = 126;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONDETAILSV2 = 127;

  private static final int LAYOUT_ACTPROVINCIALINTEGRATIONMONOMERINFOLIST = 128;

  private static final int LAYOUT_ACTPROVINCIALPARTICIPANTSANDPRINCIPALS = 129;

  private static final int LAYOUT_ACTQUERYCERTIFICATEBECOMEDUERESULTS = 130;

  private static final int LAYOUT_ACTQUERYCOMPANYOPTION = 131;

  private static final int LAYOUT_ACTQUERYCOUNTLIMITDIALOG = 132;

  private static final int LAYOUT_ACTQUERYSAFETYLICENSEBECOMEDUERESULTS = 133;

  private static final int LAYOUT_ACTRECOMMENDBUSINESSOPPORTUNITIES = 134;

  private static final int LAYOUT_ACTREGISTER = 135;

  private static final int LAYOUT_ACTRELATEDTENDERINGANDBIDDINGINFO = 136;

  private static final int LAYOUT_ACTREPORTCANCELPAY = 137;

  private static final int LAYOUT_ACTREPORTCONFIRMORDER = 138;

  private static final int LAYOUT_ACTREPORTORDERDETAILS = 139;

  private static final int LAYOUT_ACTREPORTRECEIVINGSETTINGS = 140;

  private static final int LAYOUT_ACTREPORTSUBMITTEDORDERSUCCESS = 141;

  private static final int LAYOUT_ACTRESETPHONE = 142;

  private static final int LAYOUT_ACTRETRIEVEPASSWORD = 143;

  private static final int LAYOUT_ACTSAFETYPERMITDETAILSV2 = 144;

  private static final int LAYOUT_ACTSAFETYPERMITRESULTS = 145;

  private static final int LAYOUT_ACTSELECTBID = 146;

  private static final int LAYOUT_ACTSELECTCHECKACHIEVEMENTTYPE = 147;

  private static final int LAYOUT_ACTSELECTPERSON = 148;

  private static final int LAYOUT_ACTSELECTPERSONSETTING = 149;

  private static final int LAYOUT_ACTSELECTSAFETYPERMIT = 150;

  // Creates the binding for an internal layout id once the root view's tag matches that layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case checks one exact tag and then either builds one binding class or throws. Every
    // branch ends in a return or a throw, so no case falls through into the next one.
    switch (layoutId) {
      // For example, id 101 with tag "layout/act_personnel_option_results_0" yields a
      // RecyclerLayoutBinding16, and the same id with any other tag throws.
      case  LAYOUT_ACTPERSONNELOPTIONRESULTS: {
        // The literal is on the left of equals so that a null tag gives false instead of a
        // NullPointerException, and the throw below then reports "Received: null". A tag that is
        // not a String never equals the literal, so it also ends in the throw.
        if ("layout/act_personnel_option_results_0".equals(tag)) {
          return new RecyclerLayoutBinding16(component, view);
        }
        // The tag is the layout name with "layout/" in front and "_0" after it. The message shows
        // only the bare layout name, followed by the tag actually found, which string
        // concatenation converts to text.
        throw new IllegalArgumentException("The tag for act_personnel_option_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONNELOPTIONRESULTSELIGIBLEDATA: {
        if ("layout/act_personnel_option_results_eligible_data_0".equals(tag)) {
          return new NavBarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_option_results_eligible_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONNELSIKUACHIEVEMENTOPTION: {
        if ("layout/act_personnel_siku_achievement_option_0".equals(tag)) {
          return new ItemSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_siku_achievement_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONNELWATERCONSERVANCYCREDITPLATFORMOPTION: {
        if ("layout/act_personnel_water_conservancy_credit_platform_option_0".equals(tag)) {
          // This case and the next build two different classes, ShapeFormBindingImpl and
          // ShapeFormBinding, although their layout names differ in only one word. The class for a
          // case cannot be inferred from a neighbouring case.
          return new ShapeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_water_conservancy_credit_platform_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONNELWATERCONSERVANCYSUPERVISEPLATFORMOPTION: {
        if ("layout/act_personnel_water_conservancy_supervise_platform_option_0".equals(tag)) {
          return new ShapeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_water_conservancy_supervise_platform_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONNELWHOLENETWORKACHIEVEMENTOPTION: {
        if ("layout/act_personnel_whole_network_achievement_option_0".equals(tag)) {
          return new EditTextFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_whole_network_achievement_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONNELZHONGBIAOACHIEVEMENTOPTION: {
        if ("layout/act_personnel_zhong_biao_achievement_option_0".equals(tag)) {
          return new ShapeEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_zhong_biao_achievement_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPHONELOGIN: {
        if ("layout/act_phone_login_0".equals(tag)) {
          return new ShapeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRIVACYAUTHORIZATIONDIALOG: {
        if ("layout/act_privacy_authorization_dialog_0".equals(tag)) {
          // This dialog layout uses GradientTextBinding2, while the count-limit dialog at id 132
          // uses GradientTextBinding. Each case must keep its own class, because swapping them
          // would construct a binding for the wrong view hierarchy.
          return new GradientTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_authorization_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROJECTSUNDERCONSTRUCTIONOPTION: {
        if ("layout/act_projects_under_construction_option_0".equals(tag)) {
          return new TextShapeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_projects_under_construction_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROJECTSUNDERCONSTRUCTIONOPTIONRESULTS: {
        if ("layout/act_projects_under_construction_option_results_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_projects_under_construction_option_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROPOSEDPROJECTOPTION: {
        if ("layout/act_proposed_project_option_0".equals(tag)) {
          return new ListPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for act_proposed_project_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROPOSEDPROJECTQUERYRESULTS: {
        if ("layout/act_proposed_project_query_results_0".equals(tag)) {
          return new RecyclerPageBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for act_proposed_project_query_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONBASICINFO: {
        if ("layout/act_provincial_integration_basic_info_0".equals(tag)) {
          return new ScrollDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONBIDDINGDETAILS: {
        if ("layout/act_provincial_integration_bidding_details_0".equals(tag)) {
          return new NavScrollLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_bidding_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONBIDDINGLIST: {
        if ("layout/act_provincial_integration_bidding_list_0".equals(tag)) {
          return new RecyclerPageBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_bidding_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONACCEPTANCEDETAILS: {
        if ("layout/act_provincial_integration_completion_acceptance_details_0".equals(tag)) {
          return new ScrollTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_acceptance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONACCEPTANCELIST: {
        if ("layout/act_provincial_integration_completion_acceptance_list_0".equals(tag)) {
          return new NavigationRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_acceptance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONFILINGDETAILSTAB: {
        if ("layout/act_provincial_integration_completion_filing_details_tab_0".equals(tag)) {
          return new NavBarWhiteTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_filing_details_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONFILINGLIST: {
        if ("layout/act_provincial_integration_completion_filing_list_0".equals(tag)) {
          return new NavBarRecyclerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_filing_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEW: {
        if ("layout/act_provincial_integration_construction_drawing_review_0".equals(tag)) {
          return new TabPagerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_drawing_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEWDETAILS: {
        if ("layout/act_provincial_integration_construction_drawing_review_details_0".equals(tag)) {
          return new RecyclerPageBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_drawing_review_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONPERMITDETAILSTAB: {
        if ("layout/act_provincial_integration_construction_permit_details_tab_0".equals(tag)) {
          return new TabPagerLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_permit_details_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONPERMITLIST: {
        if ("layout/act_provincial_integration_construction_permit_list_0".equals(tag)) {
          return new RecyclerListAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_permit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONTRACTREGISTRATIONDETAILS: {
        if ("layout/act_provincial_integration_contract_registration_details_0".equals(tag)) {
          return new ScrollPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_contract_registration_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONTRACTREGISTRATIONLIST: {
        if ("layout/act_provincial_integration_contract_registration_list_0".equals(tag)) {
          return new RecyclerV2PageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_contract_registration_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONDETAILSV2: {
        if ("layout/act_provincial_integration_details_v2_0".equals(tag)) {
          return new ShareCollectionBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALINTEGRATIONMONOMERINFOLIST: {
        if ("layout/act_provincial_integration_monomer_info_list_0".equals(tag)) {
          return new RecyclerPageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_monomer_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROVINCIALPARTICIPANTSANDPRINCIPALS: {
        if ("layout/act_provincial_participants_and_principals_0".equals(tag)) {
          return new RecyclerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_participants_and_principals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYCERTIFICATEBECOMEDUERESULTS: {
        if ("layout/act_query_certificate_become_due_results_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_certificate_become_due_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYCOMPANYOPTION: {
        if ("layout/act_query_company_option_0".equals(tag)) {
          return new FormPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_company_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYCOUNTLIMITDIALOG: {
        if ("layout/act_query_count_limit_dialog_0".equals(tag)) {
          return new GradientTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_count_limit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYSAFETYLICENSEBECOMEDUERESULTS: {
        if ("layout/act_query_safety_license_become_due_results_0".equals(tag)) {
          return new NavBarBgRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_safety_license_become_due_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECOMMENDBUSINESSOPPORTUNITIES: {
        if ("layout/act_recommend_business_opportunities_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recommend_business_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREGISTER: {
        if ("layout/act_register_0".equals(tag)) {
          return new ProgressPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRELATEDTENDERINGANDBIDDINGINFO: {
        if ("layout/act_related_tendering_and_bidding_info_0".equals(tag)) {
          return new RecyclerLayoutBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for act_related_tendering_and_bidding_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTCANCELPAY: {
        if ("layout/act_report_cancel_pay_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_cancel_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTCONFIRMORDER: {
        if ("layout/act_report_confirm_order_0".equals(tag)) {
          return new ShadowPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTORDERDETAILS: {
        if ("layout/act_report_order_details_0".equals(tag)) {
          return new ProgressShadowPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTRECEIVINGSETTINGS: {
        if ("layout/act_report_receiving_settings_0".equals(tag)) {
          return new SwitchSettingsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_receiving_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTSUBMITTEDORDERSUCCESS: {
        if ("layout/act_report_submitted_order_success_0".equals(tag)) {
          return new TitleShapeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_submitted_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESETPHONE: {
        if ("layout/act_reset_phone_0".equals(tag)) {
          return new EditFormBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reset_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRETRIEVEPASSWORD: {
        if ("layout/act_retrieve_password_0".equals(tag)) {
          return new EditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_retrieve_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSAFETYPERMITDETAILSV2: {
        if ("layout/act_safety_permit_details_v2_0".equals(tag)) {
          return new ScrollNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_safety_permit_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSAFETYPERMITRESULTS: {
        if ("layout/act_safety_permit_results_0".equals(tag)) {
          return new NavBarWhiteFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_safety_permit_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTBID: {
        if ("layout/act_select_bid_0".equals(tag)) {
          return new TitleEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTCHECKACHIEVEMENTTYPE: {
        if ("layout/act_select_check_achievement_type_0".equals(tag)) {
          return new SlidingTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_check_achievement_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTPERSON: {
        if ("layout/act_select_person_0".equals(tag)) {
          return new TitledFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTPERSONSETTING: {
        if ("layout/act_select_person_setting_0".equals(tag)) {
          return new TitleRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_person_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTSAFETYPERMIT: {
        if ("layout/act_select_safety_permit_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_safety_permit is invalid. Received: " + tag);
      }
    }
    // An id with no case, such as any value below 101 or above 150, reaches this line, and the
    // method returns null without throwing. Callers must check for null rather than rely on an
    // exception. Only a known id with a mismatched tag throws.
    return null;
  }

}

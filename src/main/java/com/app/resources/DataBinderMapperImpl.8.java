package com.app.resources;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensavik.jsk.databinding.RecyclerListBinding;
import com.zensavik.jsk.databinding.RecyclerHeaderBinding;
import com.zensavik.jsk.databinding.ShapeItemBinding;
import com.zensavik.jsk.databinding.DetailItemBinding;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding6;
import com.zensavik.jsk.databinding.ShapeItemBinding2;
import com.zensavik.jsk.databinding.ShapeTextBinding3;
import com.zensavik.jsk.databinding.RecyclerPairBinding;
import com.zensavik.jsk.databinding.TextShapeBinding2;
import com.zensavik.jsk.databinding.RelativeItemBinding;
import com.zensavik.jsk.databinding.ShadowCardBinding;
import com.zensavik.jsk.databinding.RecyclerHeaderBinding3;
import com.zensavik.jsk.databinding.FilletImageBinding;
import com.zensavik.jsk.databinding.TextShapeBinding4;
import com.zensavik.jsk.databinding.ListPanelBinding;
import com.zensavik.jsk.databinding.ViewPagerItemBinding;
import com.zensavik.jsk.databinding.ImageCardBinding;
import com.zensavik.jsk.databinding.CardItemBinding;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding11;
import com.zensavik.jsk.databinding.RecyclerV2LayoutBinding;
import com.zensavik.jsk.databinding.FourTextLayoutBinding;
import com.zensavik.jsk.databinding.TextShapeLayoutBinding2;
import com.zensavik.jsk.databinding.TabViewPagerBinding3;
import com.zensavik.jsk.databinding.RecyclerPanelAltBinding;
import com.zensavik.jsk.databinding.NoScrollListBinding;
import com.zensavik.jsk.databinding.ShapeTextRowBinding;
import com.zensavik.jsk.databinding.RecyclerPanelBinding3;
import com.zensavik.jsk.databinding.ListEditBinding;
import com.zensavik.jsk.databinding.SwipeListBinding4;
import com.zensavik.jsk.databinding.ImageTextItemBinding;
import com.zensavik.jsk.databinding.OrdinaryListBinding5;
import com.zensavik.jsk.databinding.ShapeEditBinding2;
import com.zensavik.jsk.databinding.ProfileMenuBinding;
import com.zensavik.jsk.databinding.StatisticsBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding16;
import com.zensavik.jsk.databinding.RecyclerFooterBinding3;
import com.zensavik.jsk.databinding.ShapeTextBinding5;
import com.zensavik.jsk.databinding.TextInfoBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding17;
import com.zensavik.jsk.databinding.RecyclerDividerBinding3;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding18;
import com.zensavik.jsk.databinding.ProfileHeaderBinding2;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding20;
import com.zensavik.jsk.databinding.OrderDetailBinding3;
import com.zensavik.jsk.databinding.LinearListBinding2;
import com.zensavik.jsk.databinding.ImageTextBinding7;
import com.zensavik.jsk.databinding.DetailPageBindingImpl;
import com.zensavik.jsk.databinding.RecyclerLayoutBindingImpl;
import com.zensavik.jsk.databinding.GradualTextBindingImpl;
import com.zensavik.jsk.databinding.VersionUpdateDialogBinding;

// Maps layout tags to generated binding objects. createBinding5 checks each layout id
// against its expected tag and returns the matching binding, or null for unknown ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID11 = 11;

  /**
   * The layout ids handled by createBinding5 run from 251 to 300 with no gaps, fifty in all, but
   * they are declared in no numeric order. Sort them by value before choosing a new id. Each value
   * may be used by only one case, since two case labels with the same constant value will not
   * compile.
   */
  private static final int LAYOUT_FRAGINVOICERECORD = 252;

  private static final int LAYOUT_FRAGPERSONALCENTER = 260;

  private static final int LAYOUT_FRAGNEWS = 258;

  private static final int LAYOUT_ITEMFRAGNEWS = 289;

  private static final int LAYOUT_FRAGPROPOSEDPROJECT = 261;

  private static final int LAYOUT_FRAGMAINNOTICE = 254;

  private static final int LAYOUT_FRAGSKYPROFESSIONALTECHNICIANSLIST = 271;

  private static final int LAYOUT_FRAGNOTICE = 259;

  private static final int LAYOUT_ITEMFRAGNOTICE = 290;

  private static final int LAYOUT_FRAGMONITORCOMPANYLIST = 255;

  private static final int LAYOUT_HOMEPAGEMONITORREPORTDIALOGVIEW = 275;

  private static final int LAYOUT_FRAGMONITORDYNAMIC = 256;

  private static final int LAYOUT_FRAGMONITORREPORT = 257;

  private static final int LAYOUT_FRAGQUERYCERTIFICATEBECOMEDUE = 268;

  private static final int LAYOUT_ITEMFRAGSPECIAL2 = 291;

  private static final int LAYOUT_FRAGPROVINCIALINTEGRATIONCONSTRUCTIONPERMITESSENTIALINFO = 265;

  private static final int LAYOUT_FRAGQUERYSAFETYPRODUCTIONLICENSEBECOMEDUE = 269;

  private static final int LAYOUT_FRAGSKYCONSTRUCTIONDRAWINGREVIEW = 270;

  private static final int LAYOUT_FRAGINVOICEAPPLICATION = 251;

  private static final int LAYOUT_FRAGWATERCONSERVANCYDETAILSPARTICIPANTS = 273;

  private static final int LAYOUT_FRAGLANDTRANSACTION = 253;

  private static final int LAYOUT_ITEMNEWCHECKWATERCONSERVANCYTWOVIEW = 295;

  private static final int LAYOUT_FRAGPROVINCIALINTEGRATIONPROFESSIONALTECHNICIANSPERSONNELLIST = 267;

  private static final int LAYOUT_ITEMCOMBINEDQUERYCREDITRECORDVIEW = 285;

  private static final int LAYOUT_ITEMHISTORYRECORDVIEW = 292;

  private static final int LAYOUT_ITEMCOMBINEDQUERYCOMPANYACHIEVEMENTVIEW = 280;

  private static final int LAYOUT_ITEMNEWCREDITREPORTVIEW = 296;

  private static final int LAYOUT_FRAGWATERCONSERVANCYDETAILSESSENTIALINFO = 272;

  private static final int LAYOUT_FRAGPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEW = 264;

  private static final int LAYOUT_ITEMHONORTYPESEARCHVIEW = 294;

  private static final int LAYOUT_ITEMCOMBINEDQUERYCREDITEVALUATIONVIEW = 284;

  private static final int LAYOUT_ITEMNEWHOMEWINNINGBIDHOTSEARCHLISTVIEW = 300;

  private static final int LAYOUT_ITEMCOMBINEDQUERYCOMPANYPERSONNELVIEW = 282;

  private static final int LAYOUT_ITEMCREDITCHINALABELVIEW = 288;

  private static final int LAYOUT_FRAGPROVINCIALINTEGRATIONPROFESSIONALTECHNICIANSLIST = 266;

  private static final int LAYOUT_FRAGPROVINCIALINTEGRATIONCOMPLETIONFILINGPERSONNELLIST = 263;

  private static final int LAYOUT_ITEMHOMEPERSONNELHOTSEARCHLISTVIEW = 293;

  private static final int LAYOUT_ITEMCOMBINEDQUERYCOMPANYHONORVIEW = 281;

  private static final int LAYOUT_ITEMNEWHOMECOMPANYHOTSEARCHLISTVIEW = 297;

  private static final int LAYOUT_ITEMCOMBINEDQUERYRESULTSDETAILSCOMPANYVIEW = 287;

  private static final int LAYOUT_ITEMCOMBINEDQUERYQUALIFICATIONVIEW = 286;

  private static final int LAYOUT_ITEMARTICLETEXTVIEW = 279;

  private static final int LAYOUT_ITEMCOMBINEDQUERYCOMPANYVIEW = 283;

  private static final int LAYOUT_FRAGWATERCONSERVANCYDETAILSPROJECTAWARD = 274;

  private static final int LAYOUT_ITEMARTICLETEXTIMGVIEW = 277;

  private static final int LAYOUT_ITEMARTICLETEXTVIDEOVIEW = 278;

  private static final int LAYOUT_ITEMNEWHOMESEARCHRECORDSVIEW = 298;

  private static final int LAYOUT_ITEMARTICLEDETAILSLABELVIEW = 276;

  private static final int LAYOUT_FRAGPROVINCIALINTEGRATIONCOMPLETIONFILINGESSENTIALINFO = 262;

  private static final int LAYOUT_ITEMNEWHOMESIKUHOTSEARCHLISTVIEW = 299;

  /**
   * Builds the binding for one layout id, with three possible outcomes. A handled id with its
   * expected tag returns a new binding over view. A handled id with any other tag, null included,
   * throws IllegalArgumentException naming the layout and the tag it received. An id with no case
   * here, such as 250 or 301, leaves the switch and returns null. A null result therefore always
   * means "not one of these layouts", never "bad tag", and callers must check for it. Every
   * successful call constructs a fresh binding; nothing is cached or reused between calls.
   */
  private final ViewDataBinding createBinding5(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // Every case is a braced block that ends in either a return or a throw, so control never falls
    // through into the next case. A new case must keep that shape. Without the throw, a wrong tag
    // would drop into the following case's check and fail with the wrong layout's name in the
    // message.
    switch(internalId) {
        // The cases are ordered by layout name, not by id value. Their order carries no meaning
        // and can be rearranged freely. Id 251, the lowest in the range, happens to come first.
        case  LAYOUT_FRAGINVOICEAPPLICATION: {
          // The constant string is the receiver of equals, so a null tag compares false and
          // reaches the throw instead of raising a NullPointerException. The match is exact,
          // including the layout/ prefix and the _0 suffix. For id 251, only
          // layout/frag_invoice_application_0 builds a ShadowCardBinding.
          if ("layout/frag_invoice_application_0".equals(tag)) {
            // bindingComponent and view are passed through unchecked, so a null component reaches
            // the binding constructor unchanged.
            return new ShadowCardBinding(bindingComponent, view);
          }
          // Reaching this line means the id is known but the view carries a different tag. The id
          // alone selects the case. For example, id 251 with the tag layout/frag_invoice_record_0
          // throws here rather than building a ListPanelBinding. String concatenation prints a
          // null tag as null, so the message still builds in that case.
          throw new IllegalArgumentException("The tag for frag_invoice_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGINVOICERECORD: {
          if ("layout/frag_invoice_record_0".equals(tag)) {
            return new ListPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_invoice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLANDTRANSACTION: {
          if ("layout/frag_land_transaction_0".equals(tag)) {
            return new RecyclerLayoutBinding11(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_land_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAINNOTICE: {
          if ("layout/frag_main_notice_0".equals(tag)) {
            return new TabViewPagerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMONITORCOMPANYLIST: {
          if ("layout/frag_monitor_company_list_0".equals(tag)) {
            return new RecyclerPanelBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_monitor_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMONITORDYNAMIC: {
          if ("layout/frag_monitor_dynamic_0".equals(tag)) {
            return new OrdinaryListBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_monitor_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMONITORREPORT: {
          if ("layout/frag_monitor_report_0".equals(tag)) {
            return new RecyclerPageBinding16(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_monitor_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWS: {
          if ("layout/frag_news_0".equals(tag)) {
            return new RecyclerPageBinding17(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTICE: {
          if ("layout/frag_notice_0".equals(tag)) {
            return new RecyclerLayoutBinding20(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPERSONALCENTER: {
          if ("layout/frag_personal_center_0".equals(tag)) {
            // Binding class names do not follow the layout names in this method.
            // frag_personal_center builds DetailPageBindingImpl, and frag_news builds
            // RecyclerPageBinding17. Always read the pairing from the case itself. If the class in
            // a case is changed, a caller that casts the result to the old class fails with
            // ClassCastException.
            return new DetailPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROPOSEDPROJECT: {
          if ("layout/frag_proposed_project_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_proposed_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCOMPLETIONFILINGESSENTIALINFO: {
          if ("layout/frag_provincial_integration_completion_filing_essential_info_0".equals(tag)) {
            return new RecyclerLayoutBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_completion_filing_essential_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCOMPLETIONFILINGPERSONNELLIST: {
          if ("layout/frag_provincial_integration_completion_filing_personnel_list_0".equals(tag)) {
            return new RecyclerPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_completion_filing_personnel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEW: {
          if ("layout/frag_provincial_integration_construction_drawing_review_0".equals(tag)) {
            return new RecyclerHeaderBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_construction_drawing_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCONSTRUCTIONPERMITESSENTIALINFO: {
          if ("layout/frag_provincial_integration_construction_permit_essential_info_0".equals(tag)) {
            return new ViewPagerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_construction_permit_essential_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONPROFESSIONALTECHNICIANSLIST: {
          if ("layout/frag_provincial_integration_professional_technicians_list_0".equals(tag)) {
            return new RecyclerV2LayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_professional_technicians_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONPROFESSIONALTECHNICIANSPERSONNELLIST: {
          if ("layout/frag_provincial_integration_professional_technicians_personnel_list_0".equals(tag)) {
            return new RecyclerPanelAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_professional_technicians_personnel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGQUERYCERTIFICATEBECOMEDUE: {
          if ("layout/frag_query_certificate_become_due_0".equals(tag)) {
            return new ListEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_query_certificate_become_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGQUERYSAFETYPRODUCTIONLICENSEBECOMEDUE: {
          if ("layout/frag_query_safety_production_license_become_due_0".equals(tag)) {
            return new ShapeEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_query_safety_production_license_become_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSKYCONSTRUCTIONDRAWINGREVIEW: {
          if ("layout/frag_sky_construction_drawing_review_0".equals(tag)) {
            return new RecyclerFooterBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_sky_construction_drawing_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSKYPROFESSIONALTECHNICIANSLIST: {
          if ("layout/frag_sky_professional_technicians_list_0".equals(tag)) {
            return new RecyclerDividerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_sky_professional_technicians_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWATERCONSERVANCYDETAILSESSENTIALINFO: {
          if ("layout/frag_water_conservancy_details_essential_info_0".equals(tag)) {
            return new OrderDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_water_conservancy_details_essential_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWATERCONSERVANCYDETAILSPARTICIPANTS: {
          if ("layout/frag_water_conservancy_details_participants_0".equals(tag)) {
            // This case and the two cases around it share the frag_water_conservancy_details_
            // prefix, yet each builds a different binding class. The shared prefix is no reason to
            // merge them.
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_water_conservancy_details_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWATERCONSERVANCYDETAILSPROJECTAWARD: {
          if ("layout/frag_water_conservancy_details_project_award_0".equals(tag)) {
            return new RecyclerHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_water_conservancy_details_project_award is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEMONITORREPORTDIALOGVIEW: {
          if ("layout/home_page_monitor_report_dialog_view_0".equals(tag)) {
            return new ShapeItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_page_monitor_report_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILSLABELVIEW: {
          if ("layout/item_article_details_label_view_0".equals(tag)) {
            return new TextShapeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_details_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEXTIMGVIEW: {
          if ("layout/item_article_text_img_view_0".equals(tag)) {
            return new FilletImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_img_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEXTVIDEOVIEW: {
          if ("layout/item_article_text_video_view_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEXTVIEW: {
          if ("layout/item_article_text_view_0".equals(tag)) {
            return new FourTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYACHIEVEMENTVIEW: {
          if ("layout/item_combined_query_company_achievement_view_0".equals(tag)) {
            return new NoScrollListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_achievement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYHONORVIEW: {
          if ("layout/item_combined_query_company_honor_view_0".equals(tag)) {
            return new SwipeListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_honor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYPERSONNELVIEW: {
          if ("layout/item_combined_query_company_personnel_view_0".equals(tag)) {
            return new ProfileMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_personnel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYVIEW: {
          if ("layout/item_combined_query_company_view_0".equals(tag)) {
            return new ShapeTextBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYCREDITEVALUATIONVIEW: {
          if ("layout/item_combined_query_credit_evaluation_view_0".equals(tag)) {
            return new RecyclerLayoutBinding18(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_credit_evaluation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYCREDITRECORDVIEW: {
          if ("layout/item_combined_query_credit_record_view_0".equals(tag)) {
            return new LinearListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_credit_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYQUALIFICATIONVIEW: {
          if ("layout/item_combined_query_qualification_view_0".equals(tag)) {
            return new GradualTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_qualification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEDQUERYRESULTSDETAILSCOMPANYVIEW: {
          if ("layout/item_combined_query_results_details_company_view_0".equals(tag)) {
            return new ShapeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_results_details_company_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCHINALABELVIEW: {
          if ("layout/item_credit_china_label_view_0".equals(tag)) {
            return new ShapeTextBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_china_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGNEWS: {
          if ("layout/item_frag_news_0".equals(tag)) {
            return new RelativeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGNOTICE: {
          if ("layout/item_frag_notice_0".equals(tag)) {
            return new TextShapeBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGSPECIAL2: {
          if ("layout/item_frag_special2_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_special2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRECORDVIEW: {
          if ("layout/item_history_record_view_0".equals(tag)) {
            return new TextShapeLayoutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPERSONNELHOTSEARCHLISTVIEW: {
          if ("layout/item_home_personnel_hot_search_list_view_0".equals(tag)) {
            return new ShapeTextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_personnel_hot_search_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHONORTYPESEARCHVIEW: {
          if ("layout/item_honor_type_search_view_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_honor_type_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCHECKWATERCONSERVANCYTWOVIEW: {
          if ("layout/item_new_check_water_conservancy_two_view_0".equals(tag)) {
            return new StatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_check_water_conservancy_two_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCREDITREPORTVIEW: {
          if ("layout/item_new_credit_report_view_0".equals(tag)) {
            return new TextInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_credit_report_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOMECOMPANYHOTSEARCHLISTVIEW: {
          if ("layout/item_new_home_company_hot_search_list_view_0".equals(tag)) {
            return new ProfileHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_company_hot_search_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOMESEARCHRECORDSVIEW: {
          if ("layout/item_new_home_search_records_view_0".equals(tag)) {
            return new ImageTextBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_search_records_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOMESIKUHOTSEARCHLISTVIEW: {
          if ("layout/item_new_home_si_ku_hot_search_list_view_0".equals(tag)) {
            // The layout for this case builds VersionUpdateDialogBinding, so the class name says
            // nothing about the layout. Keep the tag string and the constructor in step with each
            // other when editing either one.
            return new VersionUpdateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_si_ku_hot_search_list_view is invalid. Received: " + tag);
        }
        // Id 300 is the top of the handled range. A layout given 301 or above needs its own case
        // here; without one, the call returns null instead of a binding or an exception.
        case  LAYOUT_ITEMNEWHOMEWINNINGBIDHOTSEARCHLISTVIEW: {
          if ("layout/item_new_home_winning_bid_hot_search_list_view_0".equals(tag)) {
            return new DetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_winning_bid_hot_search_list_view is invalid. Received: " + tag);
        }
    }
    // Only ids without a matching case arrive here, because every case returns or throws.
    // Returning null instead of throwing lets the caller tell an unhandled id apart from a handled
    // id with a mismatched tag.
    return null;
  }

}

package com.app.resources;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensavik.jsk.databinding.CardFormRowBinding;
import com.zensavik.jsk.databinding.CommonNavigationOrdinaryBinding;
import com.zensavik.jsk.databinding.DetailInfoBinding2;
import com.zensavik.jsk.databinding.DetailInfoBinding3;
import com.zensavik.jsk.databinding.DetailPageBinding2;
import com.zensavik.jsk.databinding.DrawerMainBinding;
import com.zensavik.jsk.databinding.DrawerMainBinding3;
import com.zensavik.jsk.databinding.DrawerTabBinding2;
import com.zensavik.jsk.databinding.EditFormBinding3;
import com.zensavik.jsk.databinding.EditFormLayoutBinding2;
import com.zensavik.jsk.databinding.FlowLayoutBinding;
import com.zensavik.jsk.databinding.FormDetailBinding2;
import com.zensavik.jsk.databinding.FragmentRecyclerBinding2;
import com.zensavik.jsk.databinding.GradualChangeTextBinding2;
import com.zensavik.jsk.databinding.LinearListBinding;
import com.zensavik.jsk.databinding.ListHeaderBinding;
import com.zensavik.jsk.databinding.ListPageBinding2;
import com.zensavik.jsk.databinding.ListSectionBinding;
import com.zensavik.jsk.databinding.NavRecyclerBinding;
import com.zensavik.jsk.databinding.NavigationBarBgBinding2;
import com.zensavik.jsk.databinding.NavigationRecyclerShapeBinding;
import com.zensavik.jsk.databinding.NavigationRecyclerViewLayoutBinding;
import com.zensavik.jsk.databinding.OrdinaryLayoutBinding2;
import com.zensavik.jsk.databinding.OrdinaryListBinding6;
import com.zensavik.jsk.databinding.OrdinaryViewPageBinding;
import com.zensavik.jsk.databinding.PageWithNavBarBinding;
import com.zensavik.jsk.databinding.ProfileBinding;
import com.zensavik.jsk.databinding.ProfileEditBinding;
import com.zensavik.jsk.databinding.RecyclerBarBinding;
import com.zensavik.jsk.databinding.RecyclerPageBinding9;
import com.zensavik.jsk.databinding.RecyclerPageWhiteBarLayoutBinding;
import com.zensavik.jsk.databinding.RecyclerTitleBinding2;
import com.zensavik.jsk.databinding.RecyclerV2NavPageBinding;
import com.zensavik.jsk.databinding.ScrollTextAltBinding;
import com.zensavik.jsk.databinding.ScrollTextBinding;
import com.zensavik.jsk.databinding.ScrollableContentBinding;
import com.zensavik.jsk.databinding.SearchBarBinding;
import com.zensavik.jsk.databinding.ShareCollectionBinding2;
import com.zensavik.jsk.databinding.ShareCollectionBinding3;
import com.zensavik.jsk.databinding.ShareCollectionBinding6;
import com.zensavik.jsk.databinding.TitleBarTwoBinding;
import com.zensavik.jsk.databinding.TitleShadowBinding;
import com.zensavik.jsk.databinding.ToolbarRefreshRecyclerBinding;
import com.zensavik.jsk.databinding.UserInfoBinding2;
import com.zensavik.jsk.databinding.VideoPagerBinding;
import com.zensavik.jsk.databinding.WebDetailBinding;
import com.zensavik.jsk.databinding.WebTitleLayoutBinding;
import com.zensavik.jsk.databinding.WhiteNavBarRecyclerBinding;
import com.zensavik.jsk.databinding.ActivitySikuyipingtaiOptionBinding;
import com.zensavik.jsk.databinding.ActivityTabBinding;

/**
 * Maps internal layout ids to the ViewDataBinding subclass that wraps a view of that layout. The
 * id, the tag string and the class in each case must all change together. If any one of them
 * drifts, inflating that layout either throws or yields the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ID = 9;

  // Handles the internal layout ids 151 to 200; any other id yields null.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case has the same shape: compare the tag, construct one binding class, otherwise
    // throw. The id decides which tag is expected, and the tag decides whether construction goes
    // ahead. Neither is enough alone.
    switch(layoutId) {
                // The class built for each id is fixed per case and does not follow from the
                // layout name. Here act_select_zha_chengxin gets a FlowLayoutBinding. When adding
                // or moving a case, copy the class from the pairing shown rather than deriving it
                // from the layout name.
                case 151: {
          // The literal sits on the left of equals, so a null tag compares false instead of
          // throwing a NullPointerException. A null tag then falls through to the throw below, and
          // the message reads "Received: null".
          if ("layout/act_select_zha_chengxin_0".equals(tag)) {
            return new FlowLayoutBinding(component, view);
          }
          // A known id with a wrong tag is treated as an error, not as "not handled". Only the
          // exact "_0" form of the tag is accepted. For id 151, "layout/act_select_zha_chengxin_1"
          // would land here even though the layout name matches. Returning null instead would let
          // the caller go on as if no binding were needed.
          throw new IllegalArgumentException("The tag for act_select_zha_chengxin is invalid. Received: " + tag);
        }
                case 152: {
          if ("layout/act_setting_item_view_0".equals(tag)) {
            return new DetailInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting_item_view is invalid. Received: " + tag);
        }
                case 153: {
          if ("layout/act_settting_0".equals(tag)) {
            return new NavigationRecyclerShapeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_settting is invalid. Received: " + tag);
        }
                case 154: {
          if ("layout/act_share_rule_0".equals(tag)) {
            return new WebTitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_rule is invalid. Received: " + tag);
        }
                case 155: {
          if ("layout/act_sikuyipingtai_option_0".equals(tag)) {
            return new ActivitySikuyipingtaiOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option is invalid. Received: " + tag);
        }
                case 156: {
          if ("layout/act_sikuyipingtai_option_more_conditions_0".equals(tag)) {
            return new FormDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_more_conditions is invalid. Received: " + tag);
        }
                case 157: {
          if ("layout/act_sikuyipingtai_option_project_leader_0".equals(tag)) {
            return new LinearListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_project_leader is invalid. Received: " + tag);
        }
                case 158: {
          if ("layout/act_sikuyipingtai_option_project_phase_0".equals(tag)) {
            return new EditFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_project_phase is invalid. Received: " + tag);
        }
                case 159: {
          if ("layout/act_sikuyipingtai_option_query_results_0".equals(tag)) {
            return new NavigationBarBgBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_query_results is invalid. Received: " + tag);
        }
                case 160: {
          if ("layout/act_sky_achievement_basic_info_0".equals(tag)) {
            return new DetailInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_achievement_basic_info is invalid. Received: " + tag);
        }
                case 161: {
          if ("layout/act_sky_achievement_details_0".equals(tag)) {
            return new ShareCollectionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_achievement_details is invalid. Received: " + tag);
        }
                case 162: {
          if ("layout/act_sky_bidding_details_0".equals(tag)) {
            return new OrdinaryLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_bidding_details is invalid. Received: " + tag);
        }
                case 163: {
          if ("layout/act_sky_bidding_list_0".equals(tag)) {
            return new ListPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_bidding_list is invalid. Received: " + tag);
        }
                case 164: {
          if ("layout/act_sky_completion_acceptance_details_0".equals(tag)) {
            return new ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_acceptance_details is invalid. Received: " + tag);
        }
                case 165: {
          if ("layout/act_sky_completion_acceptance_list_0".equals(tag)) {
            return new RecyclerV2NavPageBinding(component, view);
          }
          // Like every case, this constructs a fresh binding on each call. Nothing is cached, so
          // two calls with the same view give two distinct binding objects.
          throw new IllegalArgumentException("The tag for act_sky_completion_acceptance_list is invalid. Received: " + tag);
        }
                case 166: {
          if ("layout/act_sky_completion_filing_details_0".equals(tag)) {
            return new CommonNavigationOrdinaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_filing_details is invalid. Received: " + tag);
        }
                // Worked example: id 163 with tag "layout/act_sky_bidding_list_0" returns a new
                // ListPageBinding2. The same id with any other tag, including null or a tag of
                // another layout, throws IllegalArgumentException.
                case 167: {
          if ("layout/act_sky_completion_filing_list_0".equals(tag)) {
            return new RecyclerPageWhiteBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_filing_list is invalid. Received: " + tag);
        }
                case 168: {
          if ("layout/act_sky_construction_drawing_review_0".equals(tag)) {
            return new ActivityTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_drawing_review is invalid. Received: " + tag);
        }
                case 169: {
          if ("layout/act_sky_construction_drawing_review_details_0".equals(tag)) {
            return new OrdinaryListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_drawing_review_details is invalid. Received: " + tag);
        }
                case 170: {
          if ("layout/act_sky_construction_permit_details_0".equals(tag)) {
            return new OrdinaryViewPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_permit_details is invalid. Received: " + tag);
        }
                case 171: {
          if ("layout/act_sky_construction_permit_list_0".equals(tag)) {
            return new NavRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_permit_list is invalid. Received: " + tag);
        }
                case 172: {
          if ("layout/act_sky_contract_registration_details_0".equals(tag)) {
            return new ScrollableContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_contract_registration_details is invalid. Received: " + tag);
        }
                case 173: {
          // Upper end of the range this method handles. An id of 201 or more skips every case and
          // returns null, as does any id of 150 or less.
          if ("layout/act_sky_contract_registration_list_0".equals(tag)) {
            return new RecyclerTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_contract_registration_list is invalid. Received: " + tag);
        }
                case 174: {
          if ("layout/act_sky_monomer_info_details_0".equals(tag)) {
            return new DetailPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_monomer_info_details is invalid. Received: " + tag);
        }
                case 175: {
          if ("layout/act_sky_monomer_info_list_0".equals(tag)) {
            return new RecyclerBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_monomer_info_list is invalid. Received: " + tag);
        }
                case 176: {
          if ("layout/act_sky_participants_and_principals_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_participants_and_principals is invalid. Received: " + tag);
        }
                case 177: {
          if ("layout/act_sky_professional_technicians_details_0".equals(tag)) {
            return new ScrollTextAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_professional_technicians_details is invalid. Received: " + tag);
        }
                case 178: {
          if ("layout/act_special_details_0".equals(tag)) {
            return new ToolbarRefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_special_details is invalid. Received: " + tag);
        }
                case 179: {
          if ("layout/act_special_subject_0".equals(tag)) {
            return new NavigationRecyclerViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_special_subject is invalid. Received: " + tag);
        }
                case 180: {
          if ("layout/act_submit_for_invoice_0".equals(tag)) {
            return new EditFormLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_submit_for_invoice is invalid. Received: " + tag);
        }
                case 181: {
          if ("layout/act_subscribe_jia_fang_dan_wei_0".equals(tag)) {
            return new FragmentRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscribe_jia_fang_dan_wei is invalid. Received: " + tag);
        }
                case 182: {
          if ("layout/act_subscription_management_0".equals(tag)) {
            return new ListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscription_management is invalid. Received: " + tag);
        }
                case 183: {
          if ("layout/act_subscription_push_settings_0".equals(tag)) {
            return new PageWithNavBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscription_push_settings is invalid. Received: " + tag);
        }
                case 184: {
          if ("layout/act_tendering_notice_details_v2_0".equals(tag)) {
            return new WebDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tendering_notice_details_v2 is invalid. Received: " + tag);
        }
                case 185: {
          if ("layout/act_unionpay_submitted_order_success_0".equals(tag)) {
            return new TitleBarTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unionpay_submitted_order_success is invalid. Received: " + tag);
        }
                case 186: {
          if ("layout/act_update_login_password_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_update_login_password is invalid. Received: " + tag);
        }
                case 187: {
          if ("layout/act_user_commission_0".equals(tag)) {
            return new DrawerMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_commission is invalid. Received: " + tag);
        }
                case 188: {
          if ("layout/act_user_head_portrait_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_head_portrait is invalid. Received: " + tag);
        }
                case 189: {
          if ("layout/act_user_info_text_editing_0".equals(tag)) {
            return new CardFormRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info_text_editing is invalid. Received: " + tag);
        }
                case 190: {
          if ("layout/act_user_invoice_administration_0".equals(tag)) {
            return new DrawerMainBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_invoice_administration is invalid. Received: " + tag);
        }
                case 191: {
          if ("layout/act_user_monitor_company_0".equals(tag)) {
            return new ShareCollectionBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_monitor_company is invalid. Received: " + tag);
        }
                case 192: {
          if ("layout/act_user_new_order_0".equals(tag)) {
            return new DrawerTabBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_new_order is invalid. Received: " + tag);
        }
                case 193: {
          if ("layout/act_user_subscribe_list_0".equals(tag)) {
            return new WhiteNavBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_subscribe_list is invalid. Received: " + tag);
        }
                case 194: {
          if ("layout/act_user_upgrade_vip_popup_0".equals(tag)) {
            return new GradualChangeTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_upgrade_vip_popup is invalid. Received: " + tag);
        }
                case 195: {
          if ("layout/act_userinfo_details_0".equals(tag)) {
            return new UserInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_userinfo_details is invalid. Received: " + tag);
        }
                case 196: {
          if ("layout/act_video_play2_0".equals(tag)) {
            return new VideoPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_play2 is invalid. Received: " + tag);
        }
                case 197: {
          if ("layout/act_vip_order_details_0".equals(tag)) {
            return new TitleShadowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_order_details is invalid. Received: " + tag);
        }
                case 198: {
          if ("layout/act_water_conservancy_details_0".equals(tag)) {
            return new ShareCollectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_water_conservancy_details is invalid. Received: " + tag);
        }
                case 199: {
          if ("layout/act_whole_network_achievement_option_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_whole_network_achievement_option is invalid. Received: " + tag);
        }
                case 200: {
          if ("layout/act_whole_network_achievement_results_0".equals(tag)) {
            return new RecyclerPageBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for act_whole_network_achievement_results is invalid. Received: " + tag);
        }
            }
    // Reached for any id outside 151 to 200. No exception is thrown, so a caller must check for
    // null before using the result. An id in range never gets here, because each case either
    // returns or throws.
    return null;
  }

}

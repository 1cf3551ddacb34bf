package com.app.resources;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensavik.jsk.databinding.CardTitleBinding;
import com.zensavik.jsk.databinding.ContentPanelBinding;
import com.zensavik.jsk.databinding.DetailBinding;
import com.zensavik.jsk.databinding.DetailPageBinding3;
import com.zensavik.jsk.databinding.DetailPageBinding4;
import com.zensavik.jsk.databinding.DetailPageBinding6;
import com.zensavik.jsk.databinding.EditFormBinding10;
import com.zensavik.jsk.databinding.EditFormBinding7;
import com.zensavik.jsk.databinding.EditTextFormBinding4;
import com.zensavik.jsk.databinding.EditShapeBinding;
import com.zensavik.jsk.databinding.FabListBinding;
import com.zensavik.jsk.databinding.FormLayoutBindingImpl;
import com.zensavik.jsk.databinding.GradualChangeTextBinding;
import com.zensavik.jsk.databinding.HomePageBinding2;
import com.zensavik.jsk.databinding.HomeTabBinding;
import com.zensavik.jsk.databinding.ImagePairBinding;
import com.zensavik.jsk.databinding.ImagePairBinding3;
import com.zensavik.jsk.databinding.ImageRowBinding;
import com.zensavik.jsk.databinding.ImageTextItemBindingImpl;
import com.zensavik.jsk.databinding.IconTextBinding;
import com.zensavik.jsk.databinding.LinerBlockBinding;
import com.zensavik.jsk.databinding.LinerShapeBinding;
import com.zensavik.jsk.databinding.ListPageBinding;
import com.zensavik.jsk.databinding.ListPageBinding5;
import com.zensavik.jsk.databinding.ListPageBinding7;
import com.zensavik.jsk.databinding.ListPageBindingImpl;
import com.zensavik.jsk.databinding.MainPageBinding2;
import com.zensavik.jsk.databinding.MoneyInputBinding;
import com.zensavik.jsk.databinding.MoneyInputLayoutBinding;
import com.zensavik.jsk.databinding.NavigationRecyclerTextBinding;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding8;
import com.zensavik.jsk.databinding.RecyclerLinearBinding2;
import com.zensavik.jsk.databinding.RecyclerListBinding6;
import com.zensavik.jsk.databinding.RecyclerPageBinding15;
import com.zensavik.jsk.databinding.RecyclerPanelBinding2;
import com.zensavik.jsk.databinding.RecyclerRowBinding;
import com.zensavik.jsk.databinding.RecyclerViewBinding;
import com.zensavik.jsk.databinding.RefreshShadowBinding;
import com.zensavik.jsk.databinding.ScrollFormBinding;
import com.zensavik.jsk.databinding.ShadowTitleBinding;
import com.zensavik.jsk.databinding.ShapeBinding;
import com.zensavik.jsk.databinding.ShapeItemBindingImpl;
import com.zensavik.jsk.databinding.ShapeRelativeBinding;
import com.zensavik.jsk.databinding.ShapeTextBinding2;
import com.zensavik.jsk.databinding.ShapeTextItemBinding;
import com.zensavik.jsk.databinding.ShareCollectionBinding8;
import com.zensavik.jsk.databinding.SingleRecyclerBinding;
import com.zensavik.jsk.databinding.TitledShadowBinding;
import com.zensavik.jsk.databinding.WebPageBinding;
import com.zensavik.jsk.databinding.ItemShapeBinding;

/**
 * Maps data-binding layout ids to the binding classes that wrap an inflated view tree. Each lookup
 * both picks the class and checks the root view's tag, so a view from another layout fails with an
 * exception instead of being wrapped by the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_10 = 10;

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Only an id with no case here reaches the final return.
    switch (internalId) {
      // Ids in this range follow the alphabetical order of the layout names, from
      // act_withdrawal_record at 201 to frag_invitation_list at 250. This helps when finding a
      // layout by name.
      case 201: {
        // The literal comes first in the comparison, so a null tag just fails the match and takes
        // the exception path, reporting "Received: null", instead of raising a
        // NullPointerException here. Only the exact "_0" tag is accepted. For example, id 201 with
        // tag "layout/act_withdrawal_record_1" is rejected.
        if ("layout/act_withdrawal_record_0".equals(tag)) {
          // bindingComponent and view are passed unchanged to every constructor, and this method
          // never reads bindingComponent itself.
          return new ShadowTitleBinding(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, and
        // appends the actual tag. A mismatch between the id and the inflated view can then be
        // traced from the log.
        throw new IllegalArgumentException("The tag for act_withdrawal_record is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/act_withdrawal_record_details_0".equals(tag)) {
          return new DetailPageBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawal_record_details is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/act_zhao_shang_ji_order_details_0".equals(tag)) {
          return new TitledShadowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhao_shang_ji_order_details is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/act_zhong_biao_achievement_option_0".equals(tag)) {
          return new EditFormBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhong_biao_achievement_option is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/act_zhong_biao_achievement_option_query_results_0".equals(tag)) {
          return new NavigationRecyclerTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhong_biao_achievement_option_query_results is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/act_zhong_biao_news_flash_details_0".equals(tag)) {
          return new ShareCollectionBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhong_biao_news_flash_details is invalid. Received: " + tag);
      }
      case 207: {
        // The case number, the tag string and the binding class must change together. Changing one
        // alone either hands a binding class a view tree from a different layout, or rejects a
        // view that was inflated correctly.
        if ("layout/activity_main_0".equals(tag)) {
          return new ContentPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/common_navigation_bar_white_bg_0".equals(tag)) {
          return new ImageTextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_navigation_bar_white_bg is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/common_share_collection_navigation_bar_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_share_collection_navigation_bar is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/contact_service_dialog_0".equals(tag)) {
          return new ShapeTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_service_dialog is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/detailed_honorary_awards_list_fragement_0".equals(tag)) {
          return new FabListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detailed_honorary_awards_list_fragement is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/dialog_act_col_company_0".equals(tag)) {
          return new CardTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_col_company is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/dialog_bugly_update_0".equals(tag)) {
          return new ShapeTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bugly_update is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/dialog_clear_data_view_0".equals(tag)) {
          return new ShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_data_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/dialog_comb_achievement_change_0".equals(tag)) {
          return new ItemShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comb_achievement_change is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/dialog_comb_achievement_change2_0".equals(tag)) {
          return new LinerBlockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comb_achievement_change2 is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/dialog_comb_achievement_change5_0".equals(tag)) {
          return new LinerShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comb_achievement_change5 is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/dialog_copy_succeeded_view_0".equals(tag)) {
          return new GradualChangeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_succeeded_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/dialog_double_eleven_activities_0".equals(tag)) {
          return new ImagePairBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_eleven_activities is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/dialog_experience_card_consumed_0".equals(tag)) {
          return new ShapeRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience_card_consumed is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/dialog_keycode_back_view_0".equals(tag)) {
          return new ShapeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_keycode_back_view is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/dialog_vip_due_three_days_0".equals(tag)) {
          return new ImagePairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_due_three_days is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/dialog_vip_expires_one_day_0".equals(tag)) {
          return new ImageRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_expires_one_day is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/enterprise_map_webview_activity_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for enterprise_map_webview_activity is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/frag_all_orders_0".equals(tag)) {
          return new RecyclerListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_all_orders is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/frag_bidding_dynamics_0".equals(tag)) {
          return new RecyclerLayoutBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_bidding_dynamics is invalid. Received: " + tag);
      }
      case 227: {
        // From here to 250 every layout name starts with frag_. Anything below 225 is an act_,
        // activity_, common_, contact_, detailed_, dialog_ or enterprise_ layout.
        if ("layout/frag_business_opportunity_0".equals(tag)) {
          return new HomeTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_business_opportunity is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/frag_check_water_conservancy_0".equals(tag)) {
          return new EditFormBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_check_water_conservancy is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/frag_combined_query_all_platforms_0".equals(tag)) {
          return new MoneyInputLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_combined_query_all_platforms is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/frag_combined_query_bid_winning_0".equals(tag)) {
          return new MoneyInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_combined_query_bid_winning is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/frag_combined_query_si_ku_0".equals(tag)) {
          return new EditTextFormBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_combined_query_si_ku is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/frag_commission_0".equals(tag)) {
          return new RefreshShadowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_commission is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/frag_common_company_water_conservancy_0".equals(tag)) {
          return new ScrollFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_common_company_water_conservancy is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/frag_company_highway_v1_0".equals(tag)) {
          return new FormLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_highway_v1 is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/frag_company_highway_v2_0".equals(tag)) {
          return new EditShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_highway_v2 is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/frag_company_phone_annual_report_0".equals(tag)) {
          return new RecyclerRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_phone_annual_report is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/frag_company_phone_business_card_0".equals(tag)) {
          return new RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_phone_business_card is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/frag_company_phone_tendering_network_0".equals(tag)) {
          return new SingleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_phone_tendering_network is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/frag_company_qualifications_become_due_0".equals(tag)) {
          return new DetailPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_qualifications_become_due is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/frag_highway_achievements_essential_info_0".equals(tag)) {
          return new DetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_highway_achievements_essential_info is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/frag_highway_achievements_personnel_info_0".equals(tag)) {
          return new RecyclerPanelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_highway_achievements_personnel_info is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/frag_home_page_0".equals(tag)) {
          return new HomePageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_page is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/frag_home_search_bidding_0".equals(tag)) {
          return new RecyclerPageBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_bidding is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/frag_home_search_company_0".equals(tag)) {
          return new ListPageBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_company is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/frag_home_search_land_0".equals(tag)) {
          return new DetailPageBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_land is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/frag_home_search_personnel_0".equals(tag)) {
          return new ListPageBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_personnel is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/frag_home_search_proposed_project_0".equals(tag)) {
          return new ListPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_proposed_project is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/frag_home_search_siku_project_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_siku_project is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/frag_home_search_zhong_biao_0".equals(tag)) {
          return new MainPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_zhong_biao is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/frag_invitation_list_0".equals(tag)) {
          return new RecyclerLinearBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_invitation_list is invalid. Received: " + tag);
      }
    }
    // An id outside 201 to 250 returns null instead of throwing. A null result means this method
    // does not cover the id, while an exception means the id is covered but the tag does not
    // match.
    return null;
  }

}

package com.app.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensavik.jsk.databinding.ImageCardBinding2;
import com.zensavik.jsk.databinding.ShadowListBinding3;
import com.zensavik.jsk.databinding.InfoItemBinding;
import com.zensavik.jsk.databinding.LinearTextBinding;
import com.zensavik.jsk.databinding.LinearTextPairBinding;
import com.zensavik.jsk.databinding.OrdinaryListBinding2;
import com.zensavik.jsk.databinding.DetailCardBinding;
import com.zensavik.jsk.databinding.NavBarRecyclerBinding2;
import com.zensavik.jsk.databinding.TextGroupBinding;
import com.zensavik.jsk.databinding.ShopItemBinding;
import com.zensavik.jsk.databinding.InfoPanelBinding;
import com.zensavik.jsk.databinding.ImageTextLayoutBinding;
import com.zensavik.jsk.databinding.ShapeTextLayoutBinding;
import com.zensavik.jsk.databinding.ImageGridBinding;
import com.zensavik.jsk.databinding.TextStackBinding;
import com.zensavik.jsk.databinding.IconGridBinding2;
import com.zensavik.jsk.databinding.ItemTextsBinding;
import com.zensavik.jsk.databinding.TouchScrollListBinding;
import com.zensavik.jsk.databinding.ShadowListBinding4;
import com.zensavik.jsk.databinding.ThreeTextBinding;
import com.zensavik.jsk.databinding.ListLayoutBinding2;
import com.zensavik.jsk.databinding.CardLayoutBinding;
import com.zensavik.jsk.databinding.LinerShapeBinding2;
import com.zensavik.jsk.databinding.ContainerBinding;
import com.zensavik.jsk.databinding.ButtonBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to generated binding classes for this module. Each view must carry a tag of the
 * form "layout/<name>_0", and that tag picks which binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT = 1;

  private static final int SECOND_LAYOUT = 2;

  private static final int THIRD_LAYOUT = 3;

  private static final int FOURTH_LAYOUT = 4;

  private static final int FIFTH_LAYOUT = 5;

  private static final int SIXTH_LAYOUT = 6;

  private static final int SEVENTH_LAYOUT = 7;

  private static final int EIGHTH_LAYOUT = 8;

  private static final int TENTH_LAYOUT = 10;

  private static final int ELEVENTH_LAYOUT = 11;

  private static final int TWELFTH_LAYOUT = 12;

  private static final int LAYOUT_ITEMSUBJECTMECHANISMVIEW = 301;

  private static final int LAYOUT_LAYOUTORDINARY = 302;

  private static final int LAYOUT_LAYOUTORDINARY3 = 303;

  private static final int LAYOUT_NAVIGATIONBARBGWHITE = 304;

  private static final int LAYOUT_NAVIGATIONBARBGWHITEVIEW = 305;

  private static final int LAYOUT_NAVIGATIONBARLOGOSHAREEXPORTWHITEBG = 306;

  private static final int LAYOUT_NAVIGATIONBARLOGOSHAREWHITEBG = 307;

  private static final int LAYOUT_POPUPSEARCHMATCHINGLISTVIEW = 308;

  private static final int LAYOUT_POPUPWATERSEARCHDROPDOWNBOXTWOVIEW = 309;

  private static final int LAYOUT_POPUPWATERSEARCHDROPDOWNBOXVIEW = 310;

  private static final int LAYOUT_PROMPTSTYLEDIALOG1 = 311;

  private static final int LAYOUT_SHARETHUMBNAILARTICLEDETAILSVIEW = 312;

  private static final int LAYOUT_SHARETHUMBNAILBIAOXUNDETAILSVIEW = 313;

  private static final int LAYOUT_SHARETHUMBNAILBIDWINNINGDETAILSVIEW = 314;

  private static final int LAYOUT_SHARETHUMBNAILCOMPANYDETAILSVIEW = 315;

  private static final int LAYOUT_SHARETHUMBNAILHONORDETAILSVIEW = 316;

  private static final int LAYOUT_SHARETHUMBNAILLANDINFODETAILSVIEW = 317;

  private static final int LAYOUT_SHARETHUMBNAILPERSONNELDETAILSVIEW = 318;

  private static final int LAYOUT_SHARETHUMBNAILPROPOSEDDETAILSVIEW = 319;

  private static final int LAYOUT_SHARETHUMBNAILPROVINCIALINTEGRATIONDETAILSVIEW = 320;

  private static final int LAYOUT_SHARETHUMBNAILSKYACHIEVEMENTDETAILSVIEW = 321;

  private static final int LAYOUT_SHARETHUMBNAILWATERCONSERVANCYDETAILSVIEW = 322;

  private static final int LAYOUT_VIEWACTTITLE = 323;

  private static final int LAYOUT_VIEWACTTITLE2 = 324;

  private static final int LAYOUT_VIEWAPPLOADING = 325;

  /**
   * The 325 is only an initial capacity. A key absent from this map reads back as 0, which callers
   * treat as unknown.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(325);

  private final ViewDataBinding createBindingByTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch covers only ids 301 to 325. Any other id reaching this method returns null
    // instead of throwing.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSUBJECTMECHANISMVIEW: {
        // The layout id alone does not decide the result; the tag must match this exact string.
        // Calling equals on the literal keeps a non-null tag of any type from throwing, and any
        // mismatch ends in the exception below.
        if ("layout/item_subject_mechanism_view_0".equals(tag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        // The message names the expected layout and the received tag so a view inflated from the
        // wrong file can be traced.
        throw new IllegalArgumentException("The tag for item_subject_mechanism_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDINARY: {
        if ("layout/layout_ordinary_0".equals(tag)) {
          return new NavBarRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ordinary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDINARY3: {
        if ("layout/layout_ordinary3_0".equals(tag)) {
          return new OrdinaryListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ordinary3 is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBARBGWHITE: {
        if ("layout/navigation_bar_bg_white_0".equals(tag)) {
          return new ShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_bg_white is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBARBGWHITEVIEW: {
        if ("layout/navigation_bar_bg_white_view_0".equals(tag)) {
          return new ImageTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_bg_white_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBARLOGOSHAREEXPORTWHITEBG: {
        if ("layout/navigation_bar_logo_share_export_white_bg_0".equals(tag)) {
          return new ImageGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_logo_share_export_white_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBARLOGOSHAREWHITEBG: {
        if ("layout/navigation_bar_logo_share_white_bg_0".equals(tag)) {
          return new IconGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_logo_share_white_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSEARCHMATCHINGLISTVIEW: {
        if ("layout/popup_search_matching_list_view_0".equals(tag)) {
          return new ShadowListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_search_matching_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWATERSEARCHDROPDOWNBOXTWOVIEW: {
        if ("layout/popup_water_search_drop_down_box_two_view_0".equals(tag)) {
          return new ShadowListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_water_search_drop_down_box_two_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWATERSEARCHDROPDOWNBOXVIEW: {
        if ("layout/popup_water_search_drop_down_box_view_0".equals(tag)) {
          return new ListLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_water_search_drop_down_box_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMPTSTYLEDIALOG1: {
        if ("layout/prompt_style_dialog_1_0".equals(tag)) {
          return new LinerShapeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prompt_style_dialog_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILARTICLEDETAILSVIEW: {
        if ("layout/share_thumbnail_article_details_view_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_article_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILBIAOXUNDETAILSVIEW: {
        if ("layout/share_thumbnail_biao_xun_details_view_0".equals(tag)) {
          return new InfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_biao_xun_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILBIDWINNINGDETAILSVIEW: {
        if ("layout/share_thumbnail_bid_winning_details_view_0".equals(tag)) {
          return new LinearTextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_bid_winning_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILCOMPANYDETAILSVIEW: {
        if ("layout/share_thumbnail_company_details_view_0".equals(tag)) {
          return new DetailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_company_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILHONORDETAILSVIEW: {
        if ("layout/share_thumbnail_honor_details_view_0".equals(tag)) {
          return new TextGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_honor_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILLANDINFODETAILSVIEW: {
        if ("layout/share_thumbnail_land_info_details_view_0".equals(tag)) {
          return new InfoPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_land_info_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILPERSONNELDETAILSVIEW: {
        if ("layout/share_thumbnail_personnel_details_view_0".equals(tag)) {
          return new ShapeTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_personnel_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILPROPOSEDDETAILSVIEW: {
        if ("layout/share_thumbnail_proposed_details_view_0".equals(tag)) {
          return new TextStackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_proposed_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILPROVINCIALINTEGRATIONDETAILSVIEW: {
        if ("layout/share_thumbnail_provincial_integration_details_view_0".equals(tag)) {
          return new ItemTextsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_provincial_integration_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILSKYACHIEVEMENTDETAILSVIEW: {
        if ("layout/share_thumbnail_sky_achievement_details_view_0".equals(tag)) {
          return new TouchScrollListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_sky_achievement_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETHUMBNAILWATERCONSERVANCYDETAILSVIEW: {
        if ("layout/share_thumbnail_water_conservancy_details_view_0".equals(tag)) {
          return new ThreeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_water_conservancy_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTTITLE: {
        if ("layout/view_act_title_0".equals(tag)) {
          return new ImageCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_act_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTTITLE2: {
        if ("layout/view_act_title2_0".equals(tag)) {
          return new CardLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_act_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLOADING: {
        if ("layout/view_app_loading_0".equals(tag)) {
          return new ButtonBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_app_loading is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavik.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only 0 and 1 give names here.
    return BindingKeys.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not in layoutIdMap falls
    // through to the final null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known, so views from unknown layouts never need a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 land here because (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Id 51 gives 1 and
        // goes to the next group.
        case 0:  {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2:  {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3:  {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4:  {
          return createBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5:  {
          return createBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6:  {
          // Ids 301 to 325 give (301 - 1) / 50 = 6 and (325 - 1) / 50 = 6, so every LAYOUT_
          // constant declared in this class is routed here.
          return createBindingByTag(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the id lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing name is turned into 0 first.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdMap {
    /**
     * Lookup is by full tag string, such as "layout/view_app_loading_0". The 325 only sizes the
     * table. Holding the map in a nested class means it is created when first read, not when the
     * outer class loads.
     */
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(325);
  }

  private static class BindingKeys {
    /**
     * Binding variable ids. Id 0 is "_all", and id 1 is the only named variable, "userInfo".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "userInfo");
    }
  }
}

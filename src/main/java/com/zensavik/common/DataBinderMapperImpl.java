/*
 * Turns an inflated root view into its binding object for the common module's layouts.
 * getDataBinder maps the resource id to a local number through layoutIdMap, checks the tag that
 * data binding set on the root view against the one tag expected for that layout, and builds the
 * matching binding class. getLayoutId goes the other way, from a tag to a resource id, through
 * LayoutIdMap. An id or tag not listed here gives null or 0, which lets the merged mapper holding
 * this one try its other mappers.
 */
package com.zensavik.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.databinding.FormBindingImpl;
import com.zensavik.common.databinding.GradualTextLayoutBindingImpl;
import com.zensavik.common.databinding.ImageTextBinding;
import com.zensavik.common.databinding.ShimmerBinding;
import com.zensavik.common.databinding.ShimmerRecyclerLayoutBindingImpl;
import com.zensavik.common.databinding.EditRecyclerPageBinding;
import com.zensavik.common.databinding.EditRecyclerItemBinding;
import com.zensavik.common.databinding.RelativeRecyclerBinding;
import com.zensavik.common.databinding.LinerShapeTextBinding;
import com.zensavik.common.databinding.FourTextLinerBinding;
import com.zensavik.common.databinding.LinerShapeTextBinding2;
import com.zensavik.common.databinding.ImageLinearTextShapeBindingImpl;
import com.zensavik.common.databinding.LinearShapeBinding;
import com.zensavik.common.databinding.ImageTextRowBinding;
import com.zensavik.common.databinding.TextGridBinding;
import com.zensavik.common.databinding.EditShapeRowBinding;
import com.zensavik.common.databinding.RelativeImageBindingImpl;
import com.zensavik.common.databinding.SimpleLinearBinding;
import com.zensavik.common.databinding.RelativeLayoutTextBinding;
import com.zensavik.common.databinding.LinerTextImplBinding;
import com.zensavik.common.databinding.SwipeRecyclerPanelBinding;
import com.zensavik.common.databinding.NoScrollRecyclerImplBinding;
import com.zensavik.common.databinding.PhoneCodeBinding2;
import com.zensavik.common.databinding.RecyclerRefreshImplBinding;
import com.zensavik.common.databinding.ListScreenBinding;
import com.zensavik.common.databinding.RelativeScrollBinding;
import com.zensavik.common.databinding.RecyclerPageBinding;
import com.zensavik.common.databinding.LinearTextItemBinding;
import com.zensavik.common.databinding.TextQuadLinerShapeBindingImpl;
import com.zensavik.common.databinding.ScrollShapeBinding2;
import com.zensavik.common.databinding.HBindingImpl;
import com.zensavik.common.databinding.KBindingImpl;

import java.util.HashMap;

/**
 * Maps the layouts of the common module's bindings to their binding classes. The app's mapper adds
 * it through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 32 layouts, 1 to 32 in table order. They must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as not one of this
   * module's layouts.
   */
  private static final int LAYOUT_COMMON_FORM = 1;

  private static final int LAYOUT_COMMON_GRADUAL_TEXT_LAYOUT = 2;

  private static final int LAYOUT_COMMON_IMAGE_TEXT_LAYOUT = 3;

  private static final int LAYOUT_COMMON_SHIMMER_LAYOUT = 4;

  private static final int LAYOUT_COMMON_SHIMMER_RECYCLER_LAYOUT = 5;

  private static final int LAYOUT_EDIT_RECYCLER = 6;

  private static final int LAYOUT_EDIT_RECYCLER_LAYOUT = 7;

  private static final int LAYOUT_EDITRECYCLER = 8;

  private static final int LAYOUT_FOUR_TEXT = 9;

  private static final int LAYOUT_FOUR_TEXT_LAYOUT = 10;

  private static final int LAYOUT_FOURTEXT = 11;

  private static final int LAYOUT_IMAGE_LINEAR_TEXT_SHAPE = 12;

  private static final int LAYOUT_IMAGE_TEXT2 = 13;

  private static final int LAYOUT_ITEM_IMAGE_TEXT = 14;

  private static final int LAYOUT_ITEM_TEXTS = 15;

  private static final int LAYOUT_LAYOUT_EDIT_SHAPE = 16;

  private static final int LAYOUT_LAYOUT_TWO_PANEL = 17;

  private static final int LAYOUT_LINEAR_TEXT = 18;

  private static final int LAYOUT_LINEAR_TEXT2 = 19;

  private static final int LAYOUT_LINER_TEXT_LAYOUT = 20;

  private static final int LAYOUT_LIST_PAGE = 21;

  private static final int LAYOUT_NO_SCROLL_RECYCLER_LAYOUT = 22;

  private static final int LAYOUT_PHONE_CODE = 23;

  private static final int LAYOUT_RECYCLER_REFRESH_LAYOUT = 24;

  private static final int LAYOUT_RECYCLER_SCREEN = 25;

  private static final int LAYOUT_SCROLL_SHAPE = 26;

  private static final int LAYOUT_SWIPE_RECYCLER_LIST_LAYOUT = 27;

  private static final int LAYOUT_TEXT_ONLY = 28;

  private static final int LAYOUT_TEXT_QUAD_VIEW = 29;

  private static final int LAYOUT_THREE_SHAPE = 30;

  /**
   * LAYOUT_H and LAYOUT_K close the range at 31 and 32. A new layout needs the next number, a
   * layoutIdMap entry, a switch case and an idsByName entry; without all four it is either ignored
   * or never bound.
   */
  private static final int LAYOUT_H = 31;

  private static final int LAYOUT_K = 32;

  /**
   * Maps resource id to local number and is sized for its 32 entries. It is filled once in the
   * static block when the class loads and only read afterwards.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(32);

  static {
    // The R field and the tag name need not match: R.layout.C is the layout whose root carries the
    // tag layout/common_form_0. Each R field here must pair with the same tag in LayoutIdMap and
    // in the switch below.
    layoutIdMap.put(R.layout.C, LAYOUT_COMMON_FORM);
    layoutIdMap.put(R.layout.D1, LAYOUT_COMMON_GRADUAL_TEXT_LAYOUT);
    layoutIdMap.put(R.layout.F1, LAYOUT_COMMON_IMAGE_TEXT_LAYOUT);
    layoutIdMap.put(R.layout.V5, LAYOUT_COMMON_SHIMMER_LAYOUT);
    layoutIdMap.put(R.layout.U5, LAYOUT_COMMON_SHIMMER_RECYCLER_LAYOUT);
    layoutIdMap.put(R.layout.edit_recycler, LAYOUT_EDIT_RECYCLER);
    layoutIdMap.put(R.layout.edit_recycler_layout, LAYOUT_EDIT_RECYCLER_LAYOUT);
    layoutIdMap.put(R.layout.editrecycler, LAYOUT_EDITRECYCLER);
    layoutIdMap.put(R.layout.four_text, LAYOUT_FOUR_TEXT);
    layoutIdMap.put(R.layout.four_text_layout, LAYOUT_FOUR_TEXT_LAYOUT);
    layoutIdMap.put(R.layout.fourtext, LAYOUT_FOURTEXT);
    layoutIdMap.put(R.layout.image_linear_text_shape, LAYOUT_IMAGE_LINEAR_TEXT_SHAPE);
    layoutIdMap.put(R.layout.image_text2, LAYOUT_IMAGE_TEXT2);
    layoutIdMap.put(R.layout.item_image_text, LAYOUT_ITEM_IMAGE_TEXT);
    layoutIdMap.put(R.layout.item_texts, LAYOUT_ITEM_TEXTS);
    layoutIdMap.put(R.layout.layout_edit_shape, LAYOUT_LAYOUT_EDIT_SHAPE);
    layoutIdMap.put(R.layout.layout_two_panel, LAYOUT_LAYOUT_TWO_PANEL);
    layoutIdMap.put(R.layout.linear_text, LAYOUT_LINEAR_TEXT);
    layoutIdMap.put(R.layout.linear_text2, LAYOUT_LINEAR_TEXT2);
    layoutIdMap.put(R.layout.liner_text_layout, LAYOUT_LINER_TEXT_LAYOUT);
    layoutIdMap.put(R.layout.list_page, LAYOUT_LIST_PAGE);
    layoutIdMap.put(R.layout.no_scroll_recycler_layout, LAYOUT_NO_SCROLL_RECYCLER_LAYOUT);
    layoutIdMap.put(R.layout.phone_code, LAYOUT_PHONE_CODE);
    layoutIdMap.put(R.layout.recycler_refresh_layout, LAYOUT_RECYCLER_REFRESH_LAYOUT);
    layoutIdMap.put(R.layout.recycler_screen, LAYOUT_RECYCLER_SCREEN);
    layoutIdMap.put(R.layout.scroll_shape, LAYOUT_SCROLL_SHAPE);
    layoutIdMap.put(R.layout.swipe_recycler_list_layout, LAYOUT_SWIPE_RECYCLER_LIST_LAYOUT);
    layoutIdMap.put(R.layout.text_only, LAYOUT_TEXT_ONLY);
    layoutIdMap.put(R.layout.text_quad_view, LAYOUT_TEXT_QUAD_VIEW);
    layoutIdMap.put(R.layout.three_shape, LAYOUT_THREE_SHAPE);
    layoutIdMap.put(R.layout.H, LAYOUT_H);
    layoutIdMap.put(R.layout.K, LAYOUT_K);
  }

  /**
   * Given a root view and its resource id, an id from another module gives null. A known id with
   * no tag throws RuntimeException, and a known id whose tag differs from the expected one throws
   * IllegalArgumentException naming the layout. Otherwise a new binding is built from the
   * component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from another module is absent, so get returns 0 and the method ends at return
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so views of other modules never hit the
      // null-tag error here.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so a tag that is not that
      // exact String falls through to the IllegalArgumentException.
      switch (localizedLayoutId) {
        case LAYOUT_COMMON_FORM: {
          // A tag for another layout, such as layout/k_0 reaching this case, throws below rather
          // than binding the wrong class.
          if ("layout/common_form_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          // The message names the layout by its tag name, not by its R field.
          throw new IllegalArgumentException("The tag for common_form is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_GRADUAL_TEXT_LAYOUT: {
          if ("layout/common_gradual_text_layout_0".equals(tag)) {
            return new GradualTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_gradual_text_layout is invalid. Received: " + tag);
        }
        // Binding class names don't follow layout names: common_image_text_layout binds to
        // ImageTextBinding, and only this switch records which class goes with which layout.
        case LAYOUT_COMMON_IMAGE_TEXT_LAYOUT: {
          if ("layout/common_image_text_layout_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_image_text_layout is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_SHIMMER_LAYOUT: {
          if ("layout/common_shimmer_layout_0".equals(tag)) {
            return new ShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_shimmer_layout is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_SHIMMER_RECYCLER_LAYOUT: {
          if ("layout/common_shimmer_recycler_layout_0".equals(tag)) {
            return new ShimmerRecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_shimmer_recycler_layout is invalid. Received: " + tag);
        }
        // edit_recycler, edit_recycler_layout and editrecycler are three distinct layouts with
        // three distinct binding classes. Their tags differ only by underscores, so each tag must
        // be copied exactly.
        case LAYOUT_EDIT_RECYCLER: {
          if ("layout/edit_recycler_0".equals(tag)) {
            return new EditRecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_recycler is invalid. Received: " + tag);
        }
        case LAYOUT_EDIT_RECYCLER_LAYOUT: {
          if ("layout/edit_recycler_layout_0".equals(tag)) {
            return new EditRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_recycler_layout is invalid. Received: " + tag);
        }
        case LAYOUT_EDITRECYCLER: {
          if ("layout/editrecycler_0".equals(tag)) {
            return new RelativeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for editrecycler is invalid. Received: " + tag);
        }
        // In the same way, four_text, four_text_layout and fourtext bind to LinerShapeTextBinding,
        // FourTextLinerBinding and LinerShapeTextBinding2 respectively.
        case LAYOUT_FOUR_TEXT: {
          if ("layout/four_text_0".equals(tag)) {
            return new LinerShapeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for four_text is invalid. Received: " + tag);
        }
        case LAYOUT_FOUR_TEXT_LAYOUT: {
          if ("layout/four_text_layout_0".equals(tag)) {
            return new FourTextLinerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for four_text_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FOURTEXT: {
          if ("layout/fourtext_0".equals(tag)) {
            return new LinerShapeTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fourtext is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGE_LINEAR_TEXT_SHAPE: {
          if ("layout/image_linear_text_shape_0".equals(tag)) {
            return new ImageLinearTextShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_linear_text_shape is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGE_TEXT2: {
          if ("layout/image_text2_0".equals(tag)) {
            return new LinearShapeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_text2 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM_IMAGE_TEXT: {
          if ("layout/item_image_text_0".equals(tag)) {
            return new ImageTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM_TEXTS: {
          if ("layout/item_texts_0".equals(tag)) {
            return new TextGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_texts is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_EDIT_SHAPE: {
          if ("layout/layout_edit_shape_0".equals(tag)) {
            return new EditShapeRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_shape is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TWO_PANEL: {
          if ("layout/layout_two_panel_0".equals(tag)) {
            return new RelativeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_two_panel is invalid. Received: " + tag);
        }
        case LAYOUT_LINEAR_TEXT: {
          if ("layout/linear_text_0".equals(tag)) {
            return new SimpleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_text is invalid. Received: " + tag);
        }
        case LAYOUT_LINEAR_TEXT2: {
          if ("layout/linear_text2_0".equals(tag)) {
            return new RelativeLayoutTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_text2 is invalid. Received: " + tag);
        }
        case LAYOUT_LINER_TEXT_LAYOUT: {
          if ("layout/liner_text_layout_0".equals(tag)) {
            return new LinerTextImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for liner_text_layout is invalid. Received: " + tag);
        }
        // list_page binds to SwipeRecyclerPanelBinding, while swipe_recycler_list_layout binds to
        // RecyclerPageBinding. The names cross over, so go by this switch and not by the class
        // names.
        case LAYOUT_LIST_PAGE: {
          if ("layout/list_page_0".equals(tag)) {
            return new SwipeRecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_page is invalid. Received: " + tag);
        }
        case LAYOUT_NO_SCROLL_RECYCLER_LAYOUT: {
          if ("layout/no_scroll_recycler_layout_0".equals(tag)) {
            return new NoScrollRecyclerImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_scroll_recycler_layout is invalid. Received: " + tag);
        }
        // Example trace: a view inflated from R.layout.phone_code and tagged layout/phone_code_0
        // reaches this case through local number 23 and gets a PhoneCodeBinding2.
        case LAYOUT_PHONE_CODE: {
          if ("layout/phone_code_0".equals(tag)) {
            return new PhoneCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_code is invalid. Received: " + tag);
        }
        case LAYOUT_RECYCLER_REFRESH_LAYOUT: {
          if ("layout/recycler_refresh_layout_0".equals(tag)) {
            return new RecyclerRefreshImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_refresh_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RECYCLER_SCREEN: {
          if ("layout/recycler_screen_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_screen is invalid. Received: " + tag);
        }
        case LAYOUT_SCROLL_SHAPE: {
          if ("layout/scroll_shape_0".equals(tag)) {
            return new RelativeScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_shape is invalid. Received: " + tag);
        }
        case LAYOUT_SWIPE_RECYCLER_LIST_LAYOUT: {
          if ("layout/swipe_recycler_list_layout_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for swipe_recycler_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TEXT_ONLY: {
          if ("layout/text_only_0".equals(tag)) {
            return new LinearTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_only is invalid. Received: " + tag);
        }
        case LAYOUT_TEXT_QUAD_VIEW: {
          if ("layout/text_quad_view_0".equals(tag)) {
            return new TextQuadLinerShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_quad_view is invalid. Received: " + tag);
        }
        case LAYOUT_THREE_SHAPE: {
          if ("layout/three_shape_0".equals(tag)) {
            return new ScrollShapeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for three_shape is invalid. Received: " + tag);
        }
        // The layouts H and K are tagged layout/h_0 and layout/k_0 in lower case, while their R
        // fields are upper case.
        case LAYOUT_H: {
          if ("layout/h_0".equals(tag)) {
            return new HBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h is invalid. Received: " + tag);
        }
        case LAYOUT_K: {
          if ("layout/k_0".equals(tag)) {
            return new KBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for k is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIdMap. Every listed id either returns a binding or throws
    // inside the switch, since each number from 1 to 32 has a case.
    return null;
  }

  /**
   * The variant for a binding with several root views. It returns null for a null or empty array
   * and for an unknown layout. For a known layout it throws only when the first view has no tag,
   * and otherwise it also returns null, since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before the lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view method; 0 means another module's layout.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id: null and unknown tags give 0, and for
   * example layout/list_page_0 gives R.layout.list_page.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading idsByName here first loads LayoutIdMap, so its table is built on the first tag
    // lookup rather than when this class loads.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id. Only id 0, _all, is known here, and SparseArray.get returns null
   * for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingKeys.brNames.get(localId);
  }

  /**
   * Tag-to-id table kept in its own holder class. Its 32 entries mirror layoutIdMap in reverse and
   * must be changed together with it.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(32);

    static {
      // The HashMap lookup uses the exact string, so each key must include the layout/ prefix and
      // the _0 suffix.
      idsByName.put("layout/common_form_0", R.layout.C);
      idsByName.put("layout/common_gradual_text_layout_0", R.layout.D1);
      idsByName.put("layout/common_image_text_layout_0", R.layout.F1);
      idsByName.put("layout/common_shimmer_layout_0", R.layout.V5);
      idsByName.put("layout/common_shimmer_recycler_layout_0", R.layout.U5);
      idsByName.put("layout/edit_recycler_0", R.layout.edit_recycler);
      idsByName.put("layout/edit_recycler_layout_0", R.layout.edit_recycler_layout);
      idsByName.put("layout/editrecycler_0", R.layout.editrecycler);
      idsByName.put("layout/four_text_0", R.layout.four_text);
      idsByName.put("layout/four_text_layout_0", R.layout.four_text_layout);
      idsByName.put("layout/fourtext_0", R.layout.fourtext);
      idsByName.put("layout/image_linear_text_shape_0", R.layout.image_linear_text_shape);
      idsByName.put("layout/image_text2_0", R.layout.image_text2);
      idsByName.put("layout/item_image_text_0", R.layout.item_image_text);
      idsByName.put("layout/item_texts_0", R.layout.item_texts);
      idsByName.put("layout/layout_edit_shape_0", R.layout.layout_edit_shape);
      idsByName.put("layout/layout_two_panel_0", R.layout.layout_two_panel);
      idsByName.put("layout/linear_text_0", R.layout.linear_text);
      idsByName.put("layout/linear_text2_0", R.layout.linear_text2);
      idsByName.put("layout/liner_text_layout_0", R.layout.liner_text_layout);
      idsByName.put("layout/list_page_0", R.layout.list_page);
      idsByName.put("layout/no_scroll_recycler_layout_0", R.layout.no_scroll_recycler_layout);
      idsByName.put("layout/phone_code_0", R.layout.phone_code);
      idsByName.put("layout/recycler_refresh_layout_0", R.layout.recycler_refresh_layout);
      idsByName.put("layout/recycler_screen_0", R.layout.recycler_screen);
      idsByName.put("layout/scroll_shape_0", R.layout.scroll_shape);
      idsByName.put("layout/swipe_recycler_list_layout_0", R.layout.swipe_recycler_list_layout);
      idsByName.put("layout/text_only_0", R.layout.text_only);
      idsByName.put("layout/text_quad_view_0", R.layout.text_quad_view);
      idsByName.put("layout/three_shape_0", R.layout.three_shape);
      idsByName.put("layout/h_0", R.layout.H);
      idsByName.put("layout/k_0", R.layout.K);
    }
  }

  /**
   * Property names by id for convertBrIdToString, sized for its single entry.
   */
  private static class BindingKeys {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is data binding's _all, the id that stands for every property of a binding at once.
      brNames.put(0, "_all");
    }
  }
}

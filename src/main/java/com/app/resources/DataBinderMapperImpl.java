/*
 * Looks up the generated ViewDataBinding for a layout resource id and an inflated root view.
 * getDataBinder turns the resource id into a dense internal number through layoutIdMap (1 to 325,
 * 1101 to 1109 and 1151). It splits that number into blocks of 50 and hands it to one create
 * method per block. Each case builds its binding only when the root's tag equals that layout's
 * "layout/<name>_0" string, and throws otherwise. getLayoutId goes the other way, from tag string
 * to resource id through LayoutIdMap, and convertBrIdToString names variable ids through
 * BindingKeys; all tables are filled in static initialisers and only read afterwards.
 */
package com.app.resources;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.zensavik.jsk.databinding.TabPagerBinding14;
import com.zensavik.jsk.databinding.TabPagerBinding9;
import com.zensavik.jsk.databinding.TabPagerShareBarBinding;
import com.zensavik.jsk.databinding.ToolbarBindingImpl;
import com.zensavik.jsk.databinding.ToolbarFormBinding;
import com.zensavik.jsk.databinding.ViewPagerPageBinding;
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
import android.util.SparseArray;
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
 * The data binding runtime asks this DataBinderMapper subclass for bindings by layout resource id.
 * It keeps no instance state, so every instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_22 = 22;

  private static final int LAYOUT_ID_23 = 23;

  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_25 = 25;

  private static final int LAYOUT_ID_26 = 26;

  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_60 = 60;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_62 = 62;

  private static final int LAYOUT_ID_63 = 63;

  private static final int LAYOUT_ID_64 = 64;

  private static final int LAYOUT_ID_65 = 65;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_67 = 67;

  private static final int LAYOUT_ID_68 = 68;

  private static final int LAYOUT_ID_69 = 69;

  private static final int LAYOUT_ID_70 = 70;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_72 = 72;

  private static final int LAYOUT_ID_73 = 73;

  private static final int LAYOUT_ID_74 = 74;

  private static final int LAYOUT_ID_75 = 75;

  private static final int LAYOUT_ID_76 = 76;

  private static final int LAYOUT_ID_77 = 77;

  private static final int LAYOUT_ID_78 = 78;

  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_112 = 112;

  private static final int LAYOUT_ID_113 = 113;

  private static final int LAYOUT_ID_114 = 114;

  private static final int LAYOUT_ID_115 = 115;

  private static final int LAYOUT_ID_116 = 116;

  private static final int LAYOUT_ID_117 = 117;

  private static final int LAYOUT_ID_118 = 118;

  private static final int LAYOUT_ID_119 = 119;

  private static final int LAYOUT_ID_120 = 120;

  private static final int LAYOUT_ID_121 = 121;

  private static final int LAYOUT_ID_122 = 122;

  private static final int LAYOUT_ID_123 = 123;

  private static final int LAYOUT_ID_124 = 124;

  private static final int LAYOUT_ID_125 = 125;

  private static final int LAYOUT_ID_126 = 126;

  private static final int LAYOUT_ID_127 = 127;

  private static final int LAYOUT_ID_128 = 128;

  private static final int LAYOUT_ID_129 = 129;

  private static final int LAYOUT_ID_130 = 130;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_164 = 164;

  private static final int LAYOUT_ID_165 = 165;

  private static final int LAYOUT_ID_166 = 166;

  private static final int LAYOUT_ID_167 = 167;

  private static final int LAYOUT_ID_168 = 168;

  private static final int LAYOUT_ID_169 = 169;

  private static final int LAYOUT_ID_170 = 170;

  private static final int LAYOUT_ID_171 = 171;

  private static final int LAYOUT_ID_172 = 172;

  private static final int LAYOUT_ID_173 = 173;

  private static final int LAYOUT_ID_174 = 174;

  private static final int LAYOUT_ID_175 = 175;

  private static final int LAYOUT_ID_176 = 176;

  private static final int LAYOUT_ID_177 = 177;

  private static final int LAYOUT_ID_178 = 178;

  private static final int LAYOUT_ID_179 = 179;

  private static final int LAYOUT_ID_180 = 180;

  private static final int LAYOUT_ID_181 = 181;

  private static final int LAYOUT_ID_182 = 182;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_216 = 216;

  private static final int LAYOUT_ID_217 = 217;

  private static final int LAYOUT_ID_218 = 218;

  private static final int LAYOUT_ID_219 = 219;

  private static final int LAYOUT_ID_220 = 220;

  private static final int LAYOUT_ID_221 = 221;

  private static final int LAYOUT_ID_222 = 222;

  private static final int LAYOUT_ID_223 = 223;

  private static final int LAYOUT_ID_224 = 224;

  private static final int LAYOUT_ID_225 = 225;

  private static final int LAYOUT_ID_226 = 226;

  private static final int LAYOUT_ID_227 = 227;

  private static final int LAYOUT_ID_228 = 228;

  private static final int LAYOUT_ID_229 = 229;

  private static final int LAYOUT_ID_230 = 230;

  private static final int LAYOUT_ID_231 = 231;

  private static final int LAYOUT_ID_232 = 232;

  private static final int LAYOUT_ID_233 = 233;

  private static final int LAYOUT_ID_234 = 234;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_268 = 268;

  private static final int LAYOUT_ID_269 = 269;

  private static final int LAYOUT_ID_270 = 270;

  private static final int LAYOUT_ID_271 = 271;

  private static final int LAYOUT_ID_272 = 272;

  private static final int LAYOUT_ID_273 = 273;

  private static final int LAYOUT_ID_274 = 274;

  private static final int LAYOUT_ID_275 = 275;

  private static final int LAYOUT_ID_276 = 276;

  private static final int LAYOUT_ID_277 = 277;

  private static final int LAYOUT_ID_278 = 278;

  private static final int LAYOUT_ID_279 = 279;

  private static final int LAYOUT_ID_280 = 280;

  private static final int LAYOUT_ID_281 = 281;

  private static final int LAYOUT_ID_282 = 282;

  private static final int LAYOUT_ID_283 = 283;

  private static final int LAYOUT_ID_284 = 284;

  private static final int LAYOUT_ID_285 = 285;

  private static final int LAYOUT_ID_286 = 286;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_291 = 291;

  private static final int LAYOUT_ID_292 = 292;

  private static final int LAYOUT_ID_293 = 293;

  private static final int LAYOUT_ID_294 = 294;

  private static final int LAYOUT_ID_295 = 295;

  private static final int LAYOUT_ID_296 = 296;

  private static final int LAYOUT_ID_297 = 297;

  private static final int LAYOUT_ID_298 = 298;

  private static final int LAYOUT_ID_299 = 299;

  private static final int LAYOUT_ID_300 = 300;

  private static final int LAYOUT_ID_301 = 301;

  private static final int LAYOUT_ID_302 = 302;

  private static final int LAYOUT_ID_303 = 303;

  private static final int LAYOUT_ID_304 = 304;

  private static final int LAYOUT_ID_305 = 305;

  private static final int LAYOUT_ID_306 = 306;

  private static final int LAYOUT_ID_307 = 307;

  private static final int LAYOUT_ID_308 = 308;

  private static final int LAYOUT_ID_309 = 309;

  private static final int LAYOUT_ID_310 = 310;

  private static final int LAYOUT_ID_311 = 311;

  private static final int LAYOUT_ID_312 = 312;

  private static final int LAYOUT_ID_313 = 313;

  private static final int LAYOUT_ID_314 = 314;

  private static final int LAYOUT_ID_315 = 315;

  private static final int LAYOUT_ID_316 = 316;

  private static final int LAYOUT_ID_317 = 317;

  private static final int LAYOUT_ID_318 = 318;

  private static final int LAYOUT_ID_319 = 319;

  private static final int LAYOUT_ID_320 = 320;

  private static final int LAYOUT_ID_321 = 321;

  private static final int LAYOUT_ID_322 = 322;

  private static final int LAYOUT_ID_323 = 323;

  private static final int LAYOUT_ID_324 = 324;

  private static final int LAYOUT_ID_325 = 325;

  /**
   * Maps a resource id to an internal id. SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats 0 as unknown, so 0 can never serve as an internal id. 325 is
   * only the starting capacity; the array grows as the static blocks add more entries than that. A
   * second put with an equal key replaces the earlier value.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(325);

  static {
    // Registers keys from ResourceIds.Colors against internal ids 1 to 325 in order. getDataBinder
    // then sends each of them to the same case as the layout registered with that number in the
    // next block; for example, ResourceIds.Colors.C and act_account_management are both registered
    // under 1.
    layoutIdMap.put(ResourceIds.Colors.C, 1);
    layoutIdMap.put(ResourceIds.Colors.D, 2);
    layoutIdMap.put(ResourceIds.Colors.E, 3);
    layoutIdMap.put(ResourceIds.Colors.F, 4);
    layoutIdMap.put(ResourceIds.Colors.G, 5);
    layoutIdMap.put(ResourceIds.Colors.H, 6);
    layoutIdMap.put(ResourceIds.Colors.I, 7);
    layoutIdMap.put(ResourceIds.Colors.J, 8);
    layoutIdMap.put(ResourceIds.Colors.K, 9);
    layoutIdMap.put(ResourceIds.Colors.L, 10);
    layoutIdMap.put(ResourceIds.Colors.M, 11);
    layoutIdMap.put(ResourceIds.Colors.N, 12);
    layoutIdMap.put(ResourceIds.Colors.O, 13);
    layoutIdMap.put(ResourceIds.Colors.Q, 14);
    layoutIdMap.put(ResourceIds.Colors.R, 15);
    layoutIdMap.put(ResourceIds.Colors.S, 16);
    layoutIdMap.put(ResourceIds.Colors.T, 17);
    layoutIdMap.put(ResourceIds.Colors.U, 18);
    layoutIdMap.put(ResourceIds.Colors.V, 19);
    layoutIdMap.put(ResourceIds.Colors.W, 20);
    layoutIdMap.put(ResourceIds.Colors.X, 21);
    layoutIdMap.put(ResourceIds.Colors.Y, 22);
    layoutIdMap.put(ResourceIds.Colors.Z, 23);
    layoutIdMap.put(ResourceIds.Colors.a0, 24);
    layoutIdMap.put(ResourceIds.Colors.b0, 25);
    layoutIdMap.put(ResourceIds.Colors.c0, 26);
    layoutIdMap.put(ResourceIds.Colors.d0, 27);
    layoutIdMap.put(ResourceIds.Colors.e0, 28);
    layoutIdMap.put(ResourceIds.Colors.f0, 29);
    layoutIdMap.put(ResourceIds.Colors.g0, 30);
    layoutIdMap.put(ResourceIds.Colors.h0, 31);
    layoutIdMap.put(ResourceIds.Colors.i0, 32);
    layoutIdMap.put(ResourceIds.Colors.j0, 33);
    layoutIdMap.put(ResourceIds.Colors.k0, 34);
    layoutIdMap.put(ResourceIds.Colors.l0, 35);
    layoutIdMap.put(ResourceIds.Colors.m0, 36);
    layoutIdMap.put(ResourceIds.Colors.n0, 37);
    layoutIdMap.put(ResourceIds.Colors.o0, 38);
    layoutIdMap.put(ResourceIds.Colors.p0, 39);
    layoutIdMap.put(ResourceIds.Colors.q0, 40);
    layoutIdMap.put(ResourceIds.Colors.s0, 41);
    layoutIdMap.put(ResourceIds.Colors.t0, 42);
    layoutIdMap.put(ResourceIds.Colors.u0, 43);
    layoutIdMap.put(ResourceIds.Colors.v0, 44);
    layoutIdMap.put(ResourceIds.Colors.w0, 45);
    layoutIdMap.put(ResourceIds.Colors.x0, 46);
    layoutIdMap.put(ResourceIds.Colors.y0, 47);
    layoutIdMap.put(ResourceIds.Colors.z0, 48);
    layoutIdMap.put(ResourceIds.Colors.A0, 49);
    layoutIdMap.put(ResourceIds.Colors.B0, 50);
    layoutIdMap.put(ResourceIds.Colors.D0, 51);
    layoutIdMap.put(ResourceIds.Colors.E0, 52);
    layoutIdMap.put(ResourceIds.Colors.F0, 53);
    layoutIdMap.put(ResourceIds.Colors.G0, 54);
    layoutIdMap.put(ResourceIds.Colors.H0, 55);
    layoutIdMap.put(ResourceIds.Colors.I0, 56);
    layoutIdMap.put(ResourceIds.Colors.J0, 57);
    layoutIdMap.put(ResourceIds.Colors.K0, 58);
    layoutIdMap.put(ResourceIds.Colors.L0, 59);
    layoutIdMap.put(ResourceIds.Colors.M0, 60);
    layoutIdMap.put(ResourceIds.Colors.N0, 61);
    layoutIdMap.put(ResourceIds.Colors.O0, 62);
    layoutIdMap.put(ResourceIds.Colors.P0, 63);
    layoutIdMap.put(ResourceIds.Colors.Q0, 64);
    layoutIdMap.put(ResourceIds.Colors.R0, 65);
    layoutIdMap.put(ResourceIds.Colors.S0, 66);
    layoutIdMap.put(ResourceIds.Colors.T0, 67);
    layoutIdMap.put(ResourceIds.Colors.U0, 68);
    layoutIdMap.put(ResourceIds.Colors.V0, 69);
    layoutIdMap.put(ResourceIds.Colors.W0, 70);
    layoutIdMap.put(ResourceIds.Colors.X0, 71);
    layoutIdMap.put(ResourceIds.Colors.Y0, 72);
    layoutIdMap.put(ResourceIds.Colors.Z0, 73);
    layoutIdMap.put(ResourceIds.Colors.a1, 74);
    layoutIdMap.put(ResourceIds.Colors.b1, 75);
    layoutIdMap.put(ResourceIds.Colors.c1, 76);
    layoutIdMap.put(ResourceIds.Colors.d1, 77);
    layoutIdMap.put(ResourceIds.Colors.e1, 78);
    layoutIdMap.put(ResourceIds.Colors.g1, 79);
    layoutIdMap.put(ResourceIds.Colors.h1, 80);
    layoutIdMap.put(ResourceIds.Colors.i1, 81);
    layoutIdMap.put(ResourceIds.Colors.j1, 82);
    layoutIdMap.put(ResourceIds.Colors.k1, 83);
    layoutIdMap.put(ResourceIds.Colors.l1, 84);
    layoutIdMap.put(ResourceIds.Colors.m1, 85);
    layoutIdMap.put(ResourceIds.Colors.n1, 86);
    layoutIdMap.put(ResourceIds.Colors.o1, 87);
    layoutIdMap.put(ResourceIds.Colors.p1, 88);
    layoutIdMap.put(ResourceIds.Colors.q1, 89);
    layoutIdMap.put(ResourceIds.Colors.r1, 90);
    layoutIdMap.put(ResourceIds.Colors.s1, 91);
    layoutIdMap.put(ResourceIds.Colors.u1, 92);
    layoutIdMap.put(ResourceIds.Colors.v1, 93);
    layoutIdMap.put(ResourceIds.Colors.w1, 94);
    layoutIdMap.put(ResourceIds.Colors.x1, 95);
    layoutIdMap.put(ResourceIds.Colors.y1, 96);
    layoutIdMap.put(ResourceIds.Colors.z1, 97);
    layoutIdMap.put(ResourceIds.Colors.A1, 98);
    layoutIdMap.put(ResourceIds.Colors.B1, 99);
    layoutIdMap.put(ResourceIds.Colors.E1, 100);
    layoutIdMap.put(ResourceIds.Colors.F1, 101);
    layoutIdMap.put(ResourceIds.Colors.G1, 102);
    layoutIdMap.put(ResourceIds.Colors.H1, 103);
    layoutIdMap.put(ResourceIds.Colors.I1, 104);
    layoutIdMap.put(ResourceIds.Colors.J1, 105);
    layoutIdMap.put(ResourceIds.Colors.K1, 106);
    layoutIdMap.put(ResourceIds.Colors.L1, 107);
    layoutIdMap.put(ResourceIds.Colors.M1, 108);
    layoutIdMap.put(ResourceIds.Colors.N1, 109);
    layoutIdMap.put(ResourceIds.Colors.O1, 110);
    layoutIdMap.put(ResourceIds.Colors.P1, 111);
    layoutIdMap.put(ResourceIds.Colors.Q1, 112);
    layoutIdMap.put(ResourceIds.Colors.R1, 113);
    layoutIdMap.put(ResourceIds.Colors.S1, 114);
    layoutIdMap.put(ResourceIds.Colors.T1, 115);
    layoutIdMap.put(ResourceIds.Colors.U1, 116);
    layoutIdMap.put(ResourceIds.Colors.V1, 117);
    layoutIdMap.put(ResourceIds.Colors.W1, 118);
    layoutIdMap.put(ResourceIds.Colors.X1, 119);
    layoutIdMap.put(ResourceIds.Colors.Y1, 120);
    layoutIdMap.put(ResourceIds.Colors.Z1, 121);
    layoutIdMap.put(ResourceIds.Colors.a2, 122);
    layoutIdMap.put(ResourceIds.Colors.b2, 123);
    layoutIdMap.put(ResourceIds.Colors.c2, 124);
    layoutIdMap.put(ResourceIds.Colors.d2, 125);
    layoutIdMap.put(ResourceIds.Colors.e2, 126);
    layoutIdMap.put(ResourceIds.Colors.f2, 127);
    layoutIdMap.put(ResourceIds.Colors.g2, 128);
    layoutIdMap.put(ResourceIds.Colors.h2, 129);
    layoutIdMap.put(ResourceIds.Colors.i2, 130);
    layoutIdMap.put(ResourceIds.Colors.j2, 131);
    layoutIdMap.put(ResourceIds.Colors.k2, 132);
    layoutIdMap.put(ResourceIds.Colors.l2, 133);
    layoutIdMap.put(ResourceIds.Colors.m2, 134);
    layoutIdMap.put(ResourceIds.Colors.n2, 135);
    layoutIdMap.put(ResourceIds.Colors.o2, 136);
    layoutIdMap.put(ResourceIds.Colors.p2, 137);
    layoutIdMap.put(ResourceIds.Colors.q2, 138);
    layoutIdMap.put(ResourceIds.Colors.r2, 139);
    layoutIdMap.put(ResourceIds.Colors.s2, 140);
    layoutIdMap.put(ResourceIds.Colors.t2, 141);
    layoutIdMap.put(ResourceIds.Colors.u2, 142);
    layoutIdMap.put(ResourceIds.Colors.v2, 143);
    layoutIdMap.put(ResourceIds.Colors.w2, 144);
    layoutIdMap.put(ResourceIds.Colors.x2, 145);
    layoutIdMap.put(ResourceIds.Colors.A2, 146);
    layoutIdMap.put(ResourceIds.Colors.B2, 147);
    layoutIdMap.put(ResourceIds.Colors.C2, 148);
    layoutIdMap.put(ResourceIds.Colors.D2, 149);
    layoutIdMap.put(ResourceIds.Colors.E2, 150);
    layoutIdMap.put(ResourceIds.Colors.F2, 151);
    layoutIdMap.put(ResourceIds.Colors.G2, 152);
    layoutIdMap.put(ResourceIds.Colors.H2, 153);
    layoutIdMap.put(ResourceIds.Colors.I2, 154);
    layoutIdMap.put(ResourceIds.Colors.J2, 155);
    layoutIdMap.put(ResourceIds.Colors.K2, 156);
    layoutIdMap.put(ResourceIds.Colors.L2, 157);
    layoutIdMap.put(ResourceIds.Colors.M2, 158);
    layoutIdMap.put(ResourceIds.Colors.N2, 159);
    layoutIdMap.put(ResourceIds.Colors.P2, 160);
    layoutIdMap.put(ResourceIds.Colors.Q2, 161);
    layoutIdMap.put(ResourceIds.Colors.R2, 162);
    layoutIdMap.put(ResourceIds.Colors.S2, 163);
    layoutIdMap.put(ResourceIds.Colors.T2, 164);
    layoutIdMap.put(ResourceIds.Colors.U2, 165);
    layoutIdMap.put(ResourceIds.Colors.V2, 166);
    layoutIdMap.put(ResourceIds.Colors.W2, 167);
    layoutIdMap.put(ResourceIds.Colors.X2, 168);
    layoutIdMap.put(ResourceIds.Colors.Y2, 169);
    layoutIdMap.put(ResourceIds.Colors.Z2, 170);
    layoutIdMap.put(ResourceIds.Colors.a3, 171);
    layoutIdMap.put(ResourceIds.Colors.b3, 172);
    layoutIdMap.put(ResourceIds.Colors.c3, 173);
    layoutIdMap.put(ResourceIds.Colors.d3, 174);
    layoutIdMap.put(ResourceIds.Colors.e3, 175);
    layoutIdMap.put(ResourceIds.Colors.f3, 176);
    layoutIdMap.put(ResourceIds.Colors.g3, 177);
    layoutIdMap.put(ResourceIds.Colors.h3, 178);
    layoutIdMap.put(ResourceIds.Colors.i3, 179);
    layoutIdMap.put(ResourceIds.Colors.j3, 180);
    layoutIdMap.put(ResourceIds.Colors.k3, 181);
    layoutIdMap.put(ResourceIds.Colors.l3, 182);
    layoutIdMap.put(ResourceIds.Colors.m3, 183);
    layoutIdMap.put(ResourceIds.Colors.n3, 184);
    layoutIdMap.put(ResourceIds.Colors.o3, 185);
    layoutIdMap.put(ResourceIds.Colors.p3, 186);
    layoutIdMap.put(ResourceIds.Colors.q3, 187);
    layoutIdMap.put(ResourceIds.Colors.r3, 188);
    layoutIdMap.put(ResourceIds.Colors.s3, 189);
    layoutIdMap.put(ResourceIds.Colors.t3, 190);
    layoutIdMap.put(ResourceIds.Colors.u3, 191);
    layoutIdMap.put(ResourceIds.Colors.v3, 192);
    layoutIdMap.put(ResourceIds.Colors.w3, 193);
    layoutIdMap.put(ResourceIds.Colors.x3, 194);
    layoutIdMap.put(ResourceIds.Colors.y3, 195);
    layoutIdMap.put(ResourceIds.Colors.B3, 196);
    layoutIdMap.put(ResourceIds.Colors.C3, 197);
    layoutIdMap.put(ResourceIds.Colors.D3, 198);
    layoutIdMap.put(ResourceIds.Colors.E3, 199);
    layoutIdMap.put(ResourceIds.Colors.F3, 200);
    layoutIdMap.put(ResourceIds.Colors.G3, 201);
    layoutIdMap.put(ResourceIds.Colors.H3, 202);
    layoutIdMap.put(ResourceIds.Colors.I3, 203);
    layoutIdMap.put(ResourceIds.Colors.J3, 204);
    layoutIdMap.put(ResourceIds.Colors.K3, 205);
    layoutIdMap.put(ResourceIds.Colors.L3, 206);
    layoutIdMap.put(ResourceIds.Colors.O3, 207);
    layoutIdMap.put(ResourceIds.Colors.W4, 208);
    layoutIdMap.put(ResourceIds.Colors.b5, 209);
    layoutIdMap.put(ResourceIds.Colors.s5, 210);
    layoutIdMap.put(ResourceIds.Colors.O5, 211);
    layoutIdMap.put(ResourceIds.Colors.P5, 212);
    layoutIdMap.put(ResourceIds.Colors.V5, 213);
    layoutIdMap.put(ResourceIds.Colors.Y5, 214);
    layoutIdMap.put(ResourceIds.Colors.Z5, 215);
    layoutIdMap.put(ResourceIds.Colors.a6, 216);
    layoutIdMap.put(ResourceIds.Colors.b6, 217);
    layoutIdMap.put(ResourceIds.Colors.m6, 218);
    layoutIdMap.put(ResourceIds.Colors.n6, 219);
    layoutIdMap.put(ResourceIds.Colors.o6, 220);
    layoutIdMap.put(ResourceIds.Colors.r6, 221);
    layoutIdMap.put(ResourceIds.Colors.z6, 222);
    layoutIdMap.put(ResourceIds.Colors.A6, 223);
    layoutIdMap.put(ResourceIds.Colors.L6, 224);
    layoutIdMap.put(ResourceIds.Colors.Y6, 225);
    layoutIdMap.put(ResourceIds.Colors.Z6, 226);
    layoutIdMap.put(ResourceIds.Colors.a7, 227);
    layoutIdMap.put(ResourceIds.Colors.b7, 228);
    layoutIdMap.put(ResourceIds.Colors.c7, 229);
    layoutIdMap.put(ResourceIds.Colors.d7, 230);
    layoutIdMap.put(ResourceIds.Colors.e7, 231);
    layoutIdMap.put(ResourceIds.Colors.f7, 232);
    layoutIdMap.put(ResourceIds.Colors.g7, 233);
    layoutIdMap.put(ResourceIds.Colors.h7, 234);
    layoutIdMap.put(ResourceIds.Colors.i7, 235);
    layoutIdMap.put(ResourceIds.Colors.j7, 236);
    layoutIdMap.put(ResourceIds.Colors.k7, 237);
    layoutIdMap.put(ResourceIds.Colors.l7, 238);
    layoutIdMap.put(ResourceIds.Colors.m7, 239);
    layoutIdMap.put(ResourceIds.Colors.n7, 240);
    layoutIdMap.put(ResourceIds.Colors.o7, 241);
    layoutIdMap.put(ResourceIds.Colors.p7, 242);
    layoutIdMap.put(ResourceIds.Colors.q7, 243);
    layoutIdMap.put(ResourceIds.Colors.r7, 244);
    layoutIdMap.put(ResourceIds.Colors.s7, 245);
    layoutIdMap.put(ResourceIds.Colors.t7, 246);
    layoutIdMap.put(ResourceIds.Colors.u7, 247);
    layoutIdMap.put(ResourceIds.Colors.v7, 248);
    layoutIdMap.put(ResourceIds.Colors.w7, 249);
    layoutIdMap.put(ResourceIds.Colors.x7, 250);
    layoutIdMap.put(ResourceIds.Colors.y7, 251);
    layoutIdMap.put(ResourceIds.Colors.z7, 252);
    layoutIdMap.put(ResourceIds.Colors.A7, 253);
    layoutIdMap.put(ResourceIds.Colors.B7, 254);
    layoutIdMap.put(ResourceIds.Colors.C7, 255);
    layoutIdMap.put(ResourceIds.Colors.D7, 256);
    layoutIdMap.put(ResourceIds.Colors.E7, 257);
    layoutIdMap.put(ResourceIds.Colors.F7, 258);
    layoutIdMap.put(ResourceIds.Colors.G7, 259);
    layoutIdMap.put(ResourceIds.Colors.H7, 260);
    layoutIdMap.put(ResourceIds.Colors.I7, 261);
    layoutIdMap.put(ResourceIds.Colors.J7, 262);
    layoutIdMap.put(ResourceIds.Colors.K7, 263);
    layoutIdMap.put(ResourceIds.Colors.L7, 264);
    layoutIdMap.put(ResourceIds.Colors.M7, 265);
    layoutIdMap.put(ResourceIds.Colors.N7, 266);
    layoutIdMap.put(ResourceIds.Colors.O7, 267);
    layoutIdMap.put(ResourceIds.Colors.P7, 268);
    layoutIdMap.put(ResourceIds.Colors.Q7, 269);
    layoutIdMap.put(ResourceIds.Colors.R7, 270);
    layoutIdMap.put(ResourceIds.Colors.S7, 271);
    layoutIdMap.put(ResourceIds.Colors.T7, 272);
    layoutIdMap.put(ResourceIds.Colors.U7, 273);
    layoutIdMap.put(ResourceIds.Colors.V7, 274);
    layoutIdMap.put(ResourceIds.Colors.Y7, 275);
    layoutIdMap.put(ResourceIds.Colors.d8, 276);
    layoutIdMap.put(ResourceIds.Colors.e8, 277);
    layoutIdMap.put(ResourceIds.Colors.g8, 278);
    layoutIdMap.put(ResourceIds.Colors.i8, 279);
    layoutIdMap.put(ResourceIds.Colors.y8, 280);
    layoutIdMap.put(ResourceIds.Colors.z8, 281);
    layoutIdMap.put(ResourceIds.Colors.A8, 282);
    layoutIdMap.put(ResourceIds.Colors.B8, 283);
    layoutIdMap.put(ResourceIds.Colors.C8, 284);
    layoutIdMap.put(ResourceIds.Colors.D8, 285);
    layoutIdMap.put(ResourceIds.Colors.Q8, 286);
    layoutIdMap.put(ResourceIds.Colors.R8, 287);
    layoutIdMap.put(ResourceIds.Colors.ga, 288);
    layoutIdMap.put(ResourceIds.Colors.ya, 289);
    layoutIdMap.put(ResourceIds.Colors.za, 290);
    layoutIdMap.put(ResourceIds.Colors.Aa, 291);
    layoutIdMap.put(ResourceIds.Colors.Ia, 292);
    layoutIdMap.put(ResourceIds.Colors.Ka, 293);
    layoutIdMap.put(ResourceIds.Colors.Ya, 294);
    layoutIdMap.put(ResourceIds.Colors.wb, 295);
    layoutIdMap.put(ResourceIds.Colors.xb, 296);
    layoutIdMap.put(ResourceIds.Colors.yb, 297);
    layoutIdMap.put(ResourceIds.Colors.Ab, 298);
    layoutIdMap.put(ResourceIds.Colors.Bb, 299);
    layoutIdMap.put(ResourceIds.Colors.Cb, 300);
    layoutIdMap.put(ResourceIds.Colors.Mc, 301);
    layoutIdMap.put(ResourceIds.Colors.od, 302);
    layoutIdMap.put(ResourceIds.Colors.pd, 303);
    layoutIdMap.put(ResourceIds.Colors.ye, 304);
    layoutIdMap.put(ResourceIds.Colors.ze, 305);
    layoutIdMap.put(ResourceIds.Colors.Ae, 306);
    layoutIdMap.put(ResourceIds.Colors.Be, 307);
    layoutIdMap.put(ResourceIds.Colors.Ye, 308);
    layoutIdMap.put(ResourceIds.Colors.Ze, 309);
    layoutIdMap.put(ResourceIds.Colors.af, 310);
    layoutIdMap.put(ResourceIds.Colors.ef, 311);
    layoutIdMap.put(ResourceIds.Colors.Yf, 312);
    layoutIdMap.put(ResourceIds.Colors.Zf, 313);
    layoutIdMap.put(ResourceIds.Colors.ag, 314);
    layoutIdMap.put(ResourceIds.Colors.bg, 315);
    layoutIdMap.put(ResourceIds.Colors.cg, 316);
    layoutIdMap.put(ResourceIds.Colors.dg, 317);
    layoutIdMap.put(ResourceIds.Colors.eg, 318);
    layoutIdMap.put(ResourceIds.Colors.fg, 319);
    layoutIdMap.put(ResourceIds.Colors.gg, 320);
    layoutIdMap.put(ResourceIds.Colors.hg, 321);
    layoutIdMap.put(ResourceIds.Colors.ig, 322);
    layoutIdMap.put(ResourceIds.Colors.Sg, 323);
    layoutIdMap.put(ResourceIds.Colors.Tg, 324);
    // 325 is also the highest number createBindingByTag handles. A higher id stored in this table,
    // up to 350, would fall into group 6 and come back null.
    layoutIdMap.put(ResourceIds.Colors.Ug, 325);
  }

  static {
    // The same table keyed by the layouts' own ids, one per tag of LayoutIdMap, in index order.
    layoutIdMap.put(ResourceIds.Layout.act_account_management, 1);
    layoutIdMap.put(ResourceIds.Layout.act_activity_cancel_pay_dialog, 2);
    layoutIdMap.put(ResourceIds.Layout.act_add_monitor, 3);
    layoutIdMap.put(ResourceIds.Layout.act_add_subscription_option, 4);
    layoutIdMap.put(ResourceIds.Layout.act_app_version_update_dialog, 5);
    layoutIdMap.put(ResourceIds.Layout.act_application_for_withdrawal, 6);
    layoutIdMap.put(ResourceIds.Layout.act_application_for_withdrawal2, 7);
    layoutIdMap.put(ResourceIds.Layout.act_article_details, 8);
    layoutIdMap.put(ResourceIds.Layout.act_article_list, 9);
    layoutIdMap.put(ResourceIds.Layout.act_authentication, 10);
    layoutIdMap.put(ResourceIds.Layout.act_bid_winning_details, 11);
    layoutIdMap.put(ResourceIds.Layout.act_bidding_project_option, 12);
    layoutIdMap.put(ResourceIds.Layout.act_bidding_project_option_results, 13);
    layoutIdMap.put(ResourceIds.Layout.act_buy_vip_cancel_pay, 14);
    layoutIdMap.put(ResourceIds.Layout.act_buy_vip_success_pay, 15);
    layoutIdMap.put(ResourceIds.Layout.act_cancellation_notice, 16);
    layoutIdMap.put(ResourceIds.Layout.act_certificate_become_due, 17);
    layoutIdMap.put(ResourceIds.Layout.act_choose_pay_type_details, 18);
    layoutIdMap.put(ResourceIds.Layout.act_comb_detailed_long_graph_share, 19);
    layoutIdMap.put(ResourceIds.Layout.act_combined_auery_company_achievement, 20);
    layoutIdMap.put(ResourceIds.Layout.act_combined_personnel_certificate_screening, 21);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_credit_evaluation, 22);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_credit_record, 23);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_date_selection, 24);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_detailed, 25);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_home, 26);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_honor, 27);
    layoutIdMap.put(ResourceIds.Layout.act_combined_query_results, 28);
    layoutIdMap.put(ResourceIds.Layout.act_common_agent_web, 29);
    layoutIdMap.put(ResourceIds.Layout.act_common_agent_web_no_title, 30);
    layoutIdMap.put(ResourceIds.Layout.act_common_pay_fail, 31);
    layoutIdMap.put(ResourceIds.Layout.act_common_pay_succeeded, 32);
    layoutIdMap.put(ResourceIds.Layout.act_company_bid_winning, 33);
    layoutIdMap.put(ResourceIds.Layout.act_company_details, 34);
    layoutIdMap.put(ResourceIds.Layout.act_company_details_phone_list, 35);
    layoutIdMap.put(ResourceIds.Layout.act_company_filing_area_v2, 36);
    layoutIdMap.put(ResourceIds.Layout.act_company_highway_achievement, 37);
    layoutIdMap.put(ResourceIds.Layout.act_company_jiangxi_zhujianyun, 38);
    layoutIdMap.put(ResourceIds.Layout.act_company_jiangxi_zhujianyun_details, 39);
    layoutIdMap.put(ResourceIds.Layout.act_company_provincial_integration, 40);
    layoutIdMap.put(ResourceIds.Layout.act_company_qualification_v2, 41);
    layoutIdMap.put(ResourceIds.Layout.act_company_qualifications_become_due_results, 42);
    layoutIdMap.put(ResourceIds.Layout.act_company_select_query_results, 43);
    layoutIdMap.put(ResourceIds.Layout.act_company_siku_achievement, 44);
    layoutIdMap.put(ResourceIds.Layout.act_company_water_conservancy_v2, 45);
    layoutIdMap.put(ResourceIds.Layout.act_company_winning_bid_express_news, 46);
    layoutIdMap.put(ResourceIds.Layout.act_confirm_logout, 47);
    layoutIdMap.put(ResourceIds.Layout.act_contact_us, 48);
    layoutIdMap.put(ResourceIds.Layout.act_credit_china_results, 49);
    layoutIdMap.put(ResourceIds.Layout.act_credit_evaluation_option, 50);
    layoutIdMap.put(ResourceIds.Layout.act_credit_evaluation_query_results, 51);
    layoutIdMap.put(ResourceIds.Layout.act_credit_report_view_sample, 52);
    layoutIdMap.put(ResourceIds.Layout.act_credit_screening, 53);
    layoutIdMap.put(ResourceIds.Layout.act_detailed_company_achievement, 54);
    layoutIdMap.put(ResourceIds.Layout.act_detailed_company_personnel, 55);
    layoutIdMap.put(ResourceIds.Layout.act_detailed_credit_evaluation, 56);
    layoutIdMap.put(ResourceIds.Layout.act_detailed_honorary_awards, 57);
    layoutIdMap.put(ResourceIds.Layout.act_detailed_personnel_info, 58);
    layoutIdMap.put(ResourceIds.Layout.act_dynamic_reception_settings, 59);
    layoutIdMap.put(ResourceIds.Layout.act_enterprise_buy_vip_success_pay, 60);
    layoutIdMap.put(ResourceIds.Layout.act_enterprise_vip_order_details, 61);
    layoutIdMap.put(ResourceIds.Layout.act_exit_the_tourist_mode_protocol_dialog, 62);
    layoutIdMap.put(ResourceIds.Layout.act_export_data_confirm_order, 63);
    layoutIdMap.put(ResourceIds.Layout.act_export_data_confirm_order_two, 64);
    layoutIdMap.put(ResourceIds.Layout.act_export_data_order_details, 65);
    layoutIdMap.put(ResourceIds.Layout.act_feedback, 66);
    layoutIdMap.put(ResourceIds.Layout.act_highway_company_achievements_details, 67);
    layoutIdMap.put(ResourceIds.Layout.act_highway_contract_section_list, 68);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_basic_info_details, 69);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_bridge_works_details, 70);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_details, 71);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_project_completion_list, 72);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_project_handover_list, 73);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_structure_list, 74);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_body_tunneling_details, 75);
    layoutIdMap.put(ResourceIds.Layout.act_highway_project_section_design_info_list, 76);
    layoutIdMap.put(ResourceIds.Layout.act_honorary_awards_option, 77);
    layoutIdMap.put(ResourceIds.Layout.act_honorary_awards_option_results, 78);
    layoutIdMap.put(ResourceIds.Layout.act_inquiry_service, 79);
    layoutIdMap.put(ResourceIds.Layout.act_land_info_details, 80);
    layoutIdMap.put(ResourceIds.Layout.act_land_query_results, 81);
    layoutIdMap.put(ResourceIds.Layout.act_land_supply_inquiry, 82);
    layoutIdMap.put(ResourceIds.Layout.act_launch_advertising_page, 83);
    layoutIdMap.put(ResourceIds.Layout.act_login_authorization, 84);
    layoutIdMap.put(ResourceIds.Layout.act_login_authorization_v2, 85);
    layoutIdMap.put(ResourceIds.Layout.act_member_status_reminder_dialog, 86);
    layoutIdMap.put(ResourceIds.Layout.act_message_push_settings, 87);
    layoutIdMap.put(ResourceIds.Layout.act_monitor_company_ad_dialog, 88);
    layoutIdMap.put(ResourceIds.Layout.act_monitor_edit_group, 89);
    layoutIdMap.put(ResourceIds.Layout.act_monitoring_dimension_settings, 90);
    layoutIdMap.put(ResourceIds.Layout.act_monitoring_push_settings, 91);
    layoutIdMap.put(ResourceIds.Layout.act_new_agreement, 92);
    layoutIdMap.put(ResourceIds.Layout.act_new_check_achievement_water_conservancy, 93);
    layoutIdMap.put(ResourceIds.Layout.act_new_credit_report, 94);
    layoutIdMap.put(ResourceIds.Layout.act_new_home_search_company, 95);
    layoutIdMap.put(ResourceIds.Layout.act_new_qualification_screening, 96);
    layoutIdMap.put(ResourceIds.Layout.act_offline_pay, 97);
    layoutIdMap.put(ResourceIds.Layout.act_partner_sharing, 98);
    layoutIdMap.put(ResourceIds.Layout.act_password_login, 99);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_option, 100);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_option_results, 101);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_option_results_eligible_data, 102);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_siku_achievement_option, 103);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_water_conservancy_credit_platform_option, 104);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_water_conservancy_supervise_platform_option, 105);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_whole_network_achievement_option, 106);
    layoutIdMap.put(ResourceIds.Layout.act_personnel_zhong_biao_achievement_option, 107);
    layoutIdMap.put(ResourceIds.Layout.act_phone_login, 108);
    layoutIdMap.put(ResourceIds.Layout.act_privacy_authorization_dialog, 109);
    layoutIdMap.put(ResourceIds.Layout.act_projects_under_construction_option, 110);
    layoutIdMap.put(ResourceIds.Layout.act_projects_under_construction_option_results, 111);
    layoutIdMap.put(ResourceIds.Layout.act_proposed_project_option, 112);
    layoutIdMap.put(ResourceIds.Layout.act_proposed_project_query_results, 113);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_basic_info, 114);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_bidding_details, 115);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_bidding_list, 116);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_completion_acceptance_details, 117);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_completion_acceptance_list, 118);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_completion_filing_details_tab, 119);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_completion_filing_list, 120);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_construction_drawing_review, 121);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_construction_drawing_review_details, 122);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_construction_permit_details_tab, 123);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_construction_permit_list, 124);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_contract_registration_details, 125);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_contract_registration_list, 126);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_details_v2, 127);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_integration_monomer_info_list, 128);
    layoutIdMap.put(ResourceIds.Layout.act_provincial_participants_and_principals, 129);
    layoutIdMap.put(ResourceIds.Layout.act_query_certificate_become_due_results, 130);
    layoutIdMap.put(ResourceIds.Layout.act_query_company_option, 131);
    layoutIdMap.put(ResourceIds.Layout.act_query_count_limit_dialog, 132);
    layoutIdMap.put(ResourceIds.Layout.act_query_safety_license_become_due_results, 133);
    layoutIdMap.put(ResourceIds.Layout.act_recommend_business_opportunities, 134);
    layoutIdMap.put(ResourceIds.Layout.act_register, 135);
    layoutIdMap.put(ResourceIds.Layout.act_related_tendering_and_bidding_info, 136);
    layoutIdMap.put(ResourceIds.Layout.act_report_cancel_pay, 137);
    layoutIdMap.put(ResourceIds.Layout.act_report_confirm_order, 138);
    layoutIdMap.put(ResourceIds.Layout.act_report_order_details, 139);
    layoutIdMap.put(ResourceIds.Layout.act_report_receiving_settings, 140);
    layoutIdMap.put(ResourceIds.Layout.act_report_submitted_order_success, 141);
    layoutIdMap.put(ResourceIds.Layout.act_reset_phone, 142);
    layoutIdMap.put(ResourceIds.Layout.act_retrieve_password, 143);
    layoutIdMap.put(ResourceIds.Layout.act_safety_permit_details_v2, 144);
    layoutIdMap.put(ResourceIds.Layout.act_safety_permit_results, 145);
    layoutIdMap.put(ResourceIds.Layout.act_select_bid, 146);
    layoutIdMap.put(ResourceIds.Layout.act_select_check_achievement_type, 147);
    layoutIdMap.put(ResourceIds.Layout.act_select_person, 148);
    layoutIdMap.put(ResourceIds.Layout.act_select_person_setting, 149);
    layoutIdMap.put(ResourceIds.Layout.act_select_safety_permit, 150);
    layoutIdMap.put(ResourceIds.Layout.act_select_zha_chengxin, 151);
    layoutIdMap.put(ResourceIds.Layout.act_setting_item_view, 152);
    layoutIdMap.put(ResourceIds.Layout.act_settting, 153);
    layoutIdMap.put(ResourceIds.Layout.act_share_rule, 154);
    layoutIdMap.put(ResourceIds.Layout.act_sikuyipingtai_option, 155);
    layoutIdMap.put(ResourceIds.Layout.act_sikuyipingtai_option_more_conditions, 156);
    layoutIdMap.put(ResourceIds.Layout.act_sikuyipingtai_option_project_leader, 157);
    layoutIdMap.put(ResourceIds.Layout.act_sikuyipingtai_option_project_phase, 158);
    layoutIdMap.put(ResourceIds.Layout.act_sikuyipingtai_option_query_results, 159);
    layoutIdMap.put(ResourceIds.Layout.act_sky_achievement_basic_info, 160);
    layoutIdMap.put(ResourceIds.Layout.act_sky_achievement_details, 161);
    layoutIdMap.put(ResourceIds.Layout.act_sky_bidding_details, 162);
    layoutIdMap.put(ResourceIds.Layout.act_sky_bidding_list, 163);
    layoutIdMap.put(ResourceIds.Layout.act_sky_completion_acceptance_details, 164);
    layoutIdMap.put(ResourceIds.Layout.act_sky_completion_acceptance_list, 165);
    layoutIdMap.put(ResourceIds.Layout.act_sky_completion_filing_details, 166);
    layoutIdMap.put(ResourceIds.Layout.act_sky_completion_filing_list, 167);
    layoutIdMap.put(ResourceIds.Layout.act_sky_construction_drawing_review, 168);
    layoutIdMap.put(ResourceIds.Layout.act_sky_construction_drawing_review_details, 169);
    layoutIdMap.put(ResourceIds.Layout.act_sky_construction_permit_details, 170);
    layoutIdMap.put(ResourceIds.Layout.act_sky_construction_permit_list, 171);
    layoutIdMap.put(ResourceIds.Layout.act_sky_contract_registration_details, 172);
    layoutIdMap.put(ResourceIds.Layout.act_sky_contract_registration_list, 173);
    layoutIdMap.put(ResourceIds.Layout.act_sky_monomer_info_details, 174);
    layoutIdMap.put(ResourceIds.Layout.act_sky_monomer_info_list, 175);
    layoutIdMap.put(ResourceIds.Layout.act_sky_participants_and_principals, 176);
    layoutIdMap.put(ResourceIds.Layout.act_sky_professional_technicians_details, 177);
    layoutIdMap.put(ResourceIds.Layout.act_special_details, 178);
    layoutIdMap.put(ResourceIds.Layout.act_special_subject, 179);
    layoutIdMap.put(ResourceIds.Layout.act_submit_for_invoice, 180);
    layoutIdMap.put(ResourceIds.Layout.act_subscribe_jia_fang_dan_wei, 181);
    layoutIdMap.put(ResourceIds.Layout.act_subscription_management, 182);
    layoutIdMap.put(ResourceIds.Layout.act_subscription_push_settings, 183);
    layoutIdMap.put(ResourceIds.Layout.act_tendering_notice_details_v2, 184);
    layoutIdMap.put(ResourceIds.Layout.act_unionpay_submitted_order_success, 185);
    layoutIdMap.put(ResourceIds.Layout.act_update_login_password, 186);
    layoutIdMap.put(ResourceIds.Layout.act_user_commission, 187);
    layoutIdMap.put(ResourceIds.Layout.act_user_head_portrait, 188);
    layoutIdMap.put(ResourceIds.Layout.act_user_info_text_editing, 189);
    layoutIdMap.put(ResourceIds.Layout.act_user_invoice_administration, 190);
    layoutIdMap.put(ResourceIds.Layout.act_user_monitor_company, 191);
    layoutIdMap.put(ResourceIds.Layout.act_user_new_order, 192);
    layoutIdMap.put(ResourceIds.Layout.act_user_subscribe_list, 193);
    layoutIdMap.put(ResourceIds.Layout.act_user_upgrade_vip_popup, 194);
    layoutIdMap.put(ResourceIds.Layout.act_userinfo_details, 195);
    layoutIdMap.put(ResourceIds.Layout.act_video_play2, 196);
    layoutIdMap.put(ResourceIds.Layout.act_vip_order_details, 197);
    layoutIdMap.put(ResourceIds.Layout.act_water_conservancy_details, 198);
    layoutIdMap.put(ResourceIds.Layout.act_whole_network_achievement_option, 199);
    layoutIdMap.put(ResourceIds.Layout.act_whole_network_achievement_results, 200);
    layoutIdMap.put(ResourceIds.Layout.act_withdrawal_record, 201);
    layoutIdMap.put(ResourceIds.Layout.act_withdrawal_record_details, 202);
    layoutIdMap.put(ResourceIds.Layout.act_zhao_shang_ji_order_details, 203);
    layoutIdMap.put(ResourceIds.Layout.act_zhong_biao_achievement_option, 204);
    layoutIdMap.put(ResourceIds.Layout.act_zhong_biao_achievement_option_query_results, 205);
    layoutIdMap.put(ResourceIds.Layout.act_zhong_biao_news_flash_details, 206);
    layoutIdMap.put(ResourceIds.Layout.activity_main, 207);
    layoutIdMap.put(ResourceIds.Layout.common_navigation_bar_white_bg, 208);
    layoutIdMap.put(ResourceIds.Layout.common_share_collection_navigation_bar, 209);
    layoutIdMap.put(ResourceIds.Layout.contact_service_dialog, 210);
    layoutIdMap.put(ResourceIds.Layout.detailed_honorary_awards_list_fragement, 211);
    layoutIdMap.put(ResourceIds.Layout.dialog_act_col_company, 212);
    layoutIdMap.put(ResourceIds.Layout.dialog_bugly_update, 213);
    layoutIdMap.put(ResourceIds.Layout.dialog_clear_data_view, 214);
    layoutIdMap.put(ResourceIds.Layout.dialog_comb_achievement_change, 215);
    layoutIdMap.put(ResourceIds.Layout.dialog_comb_achievement_change2, 216);
    layoutIdMap.put(ResourceIds.Layout.dialog_comb_achievement_change5, 217);
    layoutIdMap.put(ResourceIds.Layout.dialog_copy_succeeded_view, 218);
    layoutIdMap.put(ResourceIds.Layout.dialog_double_eleven_activities, 219);
    layoutIdMap.put(ResourceIds.Layout.dialog_experience_card_consumed, 220);
    layoutIdMap.put(ResourceIds.Layout.dialog_keycode_back_view, 221);
    layoutIdMap.put(ResourceIds.Layout.dialog_vip_due_three_days, 222);
    layoutIdMap.put(ResourceIds.Layout.dialog_vip_expires_one_day, 223);
    layoutIdMap.put(ResourceIds.Layout.enterprise_map_webview_activity, 224);
    layoutIdMap.put(ResourceIds.Layout.frag_all_orders, 225);
    layoutIdMap.put(ResourceIds.Layout.frag_bidding_dynamics, 226);
    layoutIdMap.put(ResourceIds.Layout.frag_business_opportunity, 227);
    layoutIdMap.put(ResourceIds.Layout.frag_check_water_conservancy, 228);
    layoutIdMap.put(ResourceIds.Layout.frag_combined_query_all_platforms, 229);
    layoutIdMap.put(ResourceIds.Layout.frag_combined_query_bid_winning, 230);
    layoutIdMap.put(ResourceIds.Layout.frag_combined_query_si_ku, 231);
    layoutIdMap.put(ResourceIds.Layout.frag_commission, 232);
    layoutIdMap.put(ResourceIds.Layout.frag_common_company_water_conservancy, 233);
    layoutIdMap.put(ResourceIds.Layout.frag_company_highway_v1, 234);
    layoutIdMap.put(ResourceIds.Layout.frag_company_highway_v2, 235);
    layoutIdMap.put(ResourceIds.Layout.frag_company_phone_annual_report, 236);
    layoutIdMap.put(ResourceIds.Layout.frag_company_phone_business_card, 237);
    layoutIdMap.put(ResourceIds.Layout.frag_company_phone_tendering_network, 238);
    layoutIdMap.put(ResourceIds.Layout.frag_company_qualifications_become_due, 239);
    layoutIdMap.put(ResourceIds.Layout.frag_highway_achievements_essential_info, 240);
    layoutIdMap.put(ResourceIds.Layout.frag_highway_achievements_personnel_info, 241);
    layoutIdMap.put(ResourceIds.Layout.frag_home_page, 242);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_bidding, 243);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_company, 244);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_land, 245);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_personnel, 246);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_proposed_project, 247);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_siku_project, 248);
    layoutIdMap.put(ResourceIds.Layout.frag_home_search_zhong_biao, 249);
    layoutIdMap.put(ResourceIds.Layout.frag_invitation_list, 250);
    layoutIdMap.put(ResourceIds.Layout.frag_invoice_application, 251);
    layoutIdMap.put(ResourceIds.Layout.frag_invoice_record, 252);
    layoutIdMap.put(ResourceIds.Layout.frag_land_transaction, 253);
    layoutIdMap.put(ResourceIds.Layout.frag_main_notice, 254);
    layoutIdMap.put(ResourceIds.Layout.frag_monitor_company_list, 255);
    layoutIdMap.put(ResourceIds.Layout.frag_monitor_dynamic, 256);
    layoutIdMap.put(ResourceIds.Layout.frag_monitor_report, 257);
    layoutIdMap.put(ResourceIds.Layout.frag_news, 258);
    layoutIdMap.put(ResourceIds.Layout.frag_notice, 259);
    layoutIdMap.put(ResourceIds.Layout.frag_personal_center, 260);
    layoutIdMap.put(ResourceIds.Layout.frag_proposed_project, 261);
    layoutIdMap.put(ResourceIds.Layout.frag_provincial_integration_completion_filing_essential_info, 262);
    layoutIdMap.put(ResourceIds.Layout.frag_provincial_integration_completion_filing_personnel_list, 263);
    layoutIdMap.put(ResourceIds.Layout.frag_provincial_integration_construction_drawing_review, 264);
    layoutIdMap.put(ResourceIds.Layout.frag_provincial_integration_construction_permit_essential_info, 265);
    layoutIdMap.put(ResourceIds.Layout.frag_provincial_integration_professional_technicians_list, 266);
    layoutIdMap.put(ResourceIds.Layout.frag_provincial_integration_professional_technicians_personnel_list, 267);
    layoutIdMap.put(ResourceIds.Layout.frag_query_certificate_become_due, 268);
    layoutIdMap.put(ResourceIds.Layout.frag_query_safety_production_license_become_due, 269);
    layoutIdMap.put(ResourceIds.Layout.frag_sky_construction_drawing_review, 270);
    layoutIdMap.put(ResourceIds.Layout.frag_sky_professional_technicians_list, 271);
    layoutIdMap.put(ResourceIds.Layout.frag_water_conservancy_details_essential_info, 272);
    layoutIdMap.put(ResourceIds.Layout.frag_water_conservancy_details_participants, 273);
    layoutIdMap.put(ResourceIds.Layout.frag_water_conservancy_details_project_award, 274);
    layoutIdMap.put(ResourceIds.Layout.home_page_monitor_report_dialog_view, 275);
    layoutIdMap.put(ResourceIds.Layout.item_article_details_label_view, 276);
    layoutIdMap.put(ResourceIds.Layout.item_article_text_img_view, 277);
    layoutIdMap.put(ResourceIds.Layout.item_article_text_video_view, 278);
    layoutIdMap.put(ResourceIds.Layout.item_article_text_view, 279);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_company_achievement_view, 280);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_company_honor_view, 281);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_company_personnel_view, 282);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_company_view, 283);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_credit_evaluation_view, 284);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_credit_record_view, 285);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_qualification_view, 286);
    layoutIdMap.put(ResourceIds.Layout.item_combined_query_results_details_company_view, 287);
    layoutIdMap.put(ResourceIds.Layout.item_credit_china_label_view, 288);
    layoutIdMap.put(ResourceIds.Layout.item_frag_news, 289);
    layoutIdMap.put(ResourceIds.Layout.item_frag_notice, 290);
    layoutIdMap.put(ResourceIds.Layout.item_frag_special2, 291);
    layoutIdMap.put(ResourceIds.Layout.item_history_record_view, 292);
    layoutIdMap.put(ResourceIds.Layout.item_home_personnel_hot_search_list_view, 293);
    layoutIdMap.put(ResourceIds.Layout.item_honor_type_search_view, 294);
    layoutIdMap.put(ResourceIds.Layout.item_new_check_water_conservancy_two_view, 295);
    layoutIdMap.put(ResourceIds.Layout.item_new_credit_report_view, 296);
    layoutIdMap.put(ResourceIds.Layout.item_new_home_company_hot_search_list_view, 297);
    layoutIdMap.put(ResourceIds.Layout.item_new_home_search_records_view, 298);
    layoutIdMap.put(ResourceIds.Layout.item_new_home_si_ku_hot_search_list_view, 299);
    layoutIdMap.put(ResourceIds.Layout.item_new_home_winning_bid_hot_search_list_view, 300);
    layoutIdMap.put(ResourceIds.Layout.item_subject_mechanism_view, 301);
    layoutIdMap.put(ResourceIds.Layout.layout_ordinary, 302);
    layoutIdMap.put(ResourceIds.Layout.layout_ordinary3, 303);
    layoutIdMap.put(ResourceIds.Layout.navigation_bar_bg_white, 304);
    layoutIdMap.put(ResourceIds.Layout.navigation_bar_bg_white_view, 305);
    layoutIdMap.put(ResourceIds.Layout.navigation_bar_logo_share_export_white_bg, 306);
    layoutIdMap.put(ResourceIds.Layout.navigation_bar_logo_share_white_bg, 307);
    layoutIdMap.put(ResourceIds.Layout.popup_search_matching_list_view, 308);
    layoutIdMap.put(ResourceIds.Layout.popup_water_search_drop_down_box_two_view, 309);
    layoutIdMap.put(ResourceIds.Layout.popup_water_search_drop_down_box_view, 310);
    layoutIdMap.put(ResourceIds.Layout.prompt_style_dialog_1, 311);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_article_details_view, 312);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_biao_xun_details_view, 313);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_bid_winning_details_view, 314);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_company_details_view, 315);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_honor_details_view, 316);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_land_info_details_view, 317);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_personnel_details_view, 318);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_proposed_details_view, 319);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_provincial_integration_details_view, 320);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_sky_achievement_details_view, 321);
    layoutIdMap.put(ResourceIds.Layout.share_thumbnail_water_conservancy_details_view, 322);
    layoutIdMap.put(ResourceIds.Layout.view_act_title, 323);
    layoutIdMap.put(ResourceIds.Layout.view_act_title2, 324);
    // Ends at 325, like the block above. LayoutIdMap.idsByName holds the same layouts keyed the
    // other way, by tag string, so a new layout needs an entry here, a matching case in a create
    // method and an entry in idsByName.
    layoutIdMap.put(ResourceIds.Layout.view_app_loading, 325);
  }

  /**
   * Handles internal ids 1 to 50, group 0 of getDataBinder. Each case accepts only the exact tag
   * string of its layout, and otherwise throws IllegalArgumentException carrying the received tag.
   * An id with no case returns null, which getDataBinder passes on unchanged.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The case labels are literal numbers and must equal the values layoutIdMap stores for the
    // same layouts, for example 1 for ResourceIds.Layout.act_account_management.
    switch(layoutId) {
      // Id 1 is registered for ResourceIds.Colors.C and ResourceIds.Layout.act_account_management.
      // The tag must equal the string exactly, so a root from any other layout throws here rather
      // than returning null.
      case 1: {
        if ("layout/act_account_management_0".equals(tag)) {
          return new NavigationBarBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_account_management is invalid. Received: " + tag);
      }
      // Id 2 comes from ResourceIds.Colors.D or act_activity_cancel_pay_dialog. A tag that is not
      // a String fails equals and throws as well.
      case  2: {
        if ("layout/act_activity_cancel_pay_dialog_0".equals(tag)) {
          return new ImageProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_activity_cancel_pay_dialog is invalid. Received: " + tag);
      }
      // Id 3 comes from ResourceIds.Colors.E or act_add_monitor. The exception message names
      // act_add_monitor and echoes the tag that arrived, which is the quickest way to see which
      // layout was inflated.
      case  3: {
        if ("layout/act_add_monitor_0".equals(tag)) {
          return new ViewPagerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_add_monitor is invalid. Received: " + tag);
      }
      // Id 4 comes from ResourceIds.Colors.F or act_add_subscription_option. No other id in this
      // mapper constructs EditFormBinding6.
      case  4: {
        if ("layout/act_add_subscription_option_0".equals(tag)) {
          return new EditFormBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_add_subscription_option is invalid. Received: " + tag);
      }
      // Id 5 comes from ResourceIds.Colors.G or act_app_version_update_dialog. The trailing _0 is
      // required; it is the only tag form that LayoutIdMap registers.
      case  5: {
        if ("layout/act_app_version_update_dialog_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_app_version_update_dialog is invalid. Received: " + tag);
      }
      // Id 6 comes from ResourceIds.Colors.H or act_application_for_withdrawal. The exact equals
      // keeps it apart from act_application_for_withdrawal2, whose tag shares this prefix and
      // belongs to id 7.
      case  6: {
        if ("layout/act_application_for_withdrawal_0".equals(tag)) {
          return new FormPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_application_for_withdrawal is invalid. Received: " + tag);
      }
      // Id 7 comes from ResourceIds.Colors.I or act_application_for_withdrawal2. A root tagged for
      // id 6's layout throws here instead of being accepted.
      case  7: {
        if ("layout/act_application_for_withdrawal2_0".equals(tag)) {
          return new MoneyEditLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_application_for_withdrawal2 is invalid. Received: " + tag);
      }
      // Id 8 comes from ResourceIds.Colors.J or act_article_details. A tag for act_article_list,
      // id 9, does not match and throws.
      case  8: {
        if ("layout/act_article_details_0".equals(tag)) {
          return new ShareCollectionBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_article_details is invalid. Received: " + tag);
      }
      // Id 9 comes from ResourceIds.Colors.K or act_article_list. (9 - 1) / 50 = 0 is how
      // getDataBinder chose this method.
      case  9: {
        if ("layout/act_article_list_0".equals(tag)) {
          return new RecyclerV2ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_article_list is invalid. Received: " + tag);
      }
      // Id 10 comes from ResourceIds.Colors.L or act_authentication. The tag is the only thing
      // checked before construction; the view is passed to the binding as given.
      case  10: {
        if ("layout/act_authentication_0".equals(tag)) {
          return new EditTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_authentication is invalid. Received: " + tag);
      }
      // Id 11 comes from ResourceIds.Colors.M or act_bid_winning_details. bindingComponent and
      // view go to the constructor unchanged, and the binding returns straight to getDataBinder's
      // caller.
      case  11: {
        if ("layout/act_bid_winning_details_0".equals(tag)) {
          return new ShareCollectionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bid_winning_details is invalid. Received: " + tag);
      }
      // Id 12 comes from ResourceIds.Colors.N or act_bidding_project_option. equals is not a
      // prefix test, so the tag of act_bidding_project_option_results, id 13, does not pass here.
      case  12: {
        if ("layout/act_bidding_project_option_0".equals(tag)) {
          return new ActivitySikuyipingtaiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bidding_project_option is invalid. Received: " + tag);
      }
      // Id 13 comes from ResourceIds.Colors.O or act_bidding_project_option_results. On a mismatch
      // it throws rather than trying id 12's tag.
      case  13: {
        if ("layout/act_bidding_project_option_results_0".equals(tag)) {
          return new RecyclerPageBinding22(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bidding_project_option_results is invalid. Received: " + tag);
      }
      // Id 14 comes from ResourceIds.Colors.Q or act_buy_vip_cancel_pay. The cancel and success
      // screens, 14 and 15, each accept only their own tag.
      case  14: {
        if ("layout/act_buy_vip_cancel_pay_0".equals(tag)) {
          return new ActivityTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_buy_vip_cancel_pay is invalid. Received: " + tag);
      }
      // Id 15 comes from ResourceIds.Colors.R or act_buy_vip_success_pay.
      // act_enterprise_buy_vip_success_pay is a separate layout at id 60.
      case  15: {
        if ("layout/act_buy_vip_success_pay_0".equals(tag)) {
          return new OrdinaryPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_buy_vip_success_pay is invalid. Received: " + tag);
      }
      // Id 16 comes from ResourceIds.Colors.S or act_cancellation_notice. A wrong tag stops
      // binding with IllegalArgumentException, and no fallback binding is built.
      case  16: {
        if ("layout/act_cancellation_notice_0".equals(tag)) {
          return new NavBarNestedScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_cancellation_notice is invalid. Received: " + tag);
      }
      // Id 17 comes from ResourceIds.Colors.T or act_certificate_become_due. The results screen
      // for the same query, act_query_certificate_become_due_results, is id 130 in
      // createBindingForLayout.
      case  17: {
        if ("layout/act_certificate_become_due_0".equals(tag)) {
          return new CollectionNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_certificate_become_due is invalid. Received: " + tag);
      }
      // Id 18 comes from ResourceIds.Colors.U or act_choose_pay_type_details. No other case
      // returns MainContentBinding.
      case  18: {
        if ("layout/act_choose_pay_type_details_0".equals(tag)) {
          return new MainContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_choose_pay_type_details is invalid. Received: " + tag);
      }
      // Id 19 comes from ResourceIds.Colors.V or act_comb_detailed_long_graph_share. The error
      // message quotes the layout name exactly as written in the tag literal.
      case  19: {
        if ("layout/act_comb_detailed_long_graph_share_0".equals(tag)) {
          return new ImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_comb_detailed_long_graph_share is invalid. Received: " + tag);
      }
      // Id 20 comes from ResourceIds.Colors.W or act_combined_auery_company_achievement. The tag
      // literal spells the name as the resource key does, so renaming one needs the other and the
      // LayoutIdMap key changed too.
      case  20: {
        if ("layout/act_combined_auery_company_achievement_0".equals(tag)) {
          return new TabPagerShareBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_auery_company_achievement is invalid. Received: " + tag);
      }
      // Id 21 comes from ResourceIds.Colors.X or act_combined_personnel_certificate_screening. No
      // other case builds ShareNavBarBinding.
      case  21: {
        if ("layout/act_combined_personnel_certificate_screening_0".equals(tag)) {
          return new ShareNavBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_personnel_certificate_screening is invalid. Received: " + tag);
      }
      // Id 22 comes from ResourceIds.Colors.Y or act_combined_query_credit_evaluation.
      // item_combined_query_credit_evaluation_view (284) and item_combined_query_credit_evaluation
      // (1105) are different layouts with their own tags.
      case  22: {
        if ("layout/act_combined_query_credit_evaluation_0".equals(tag)) {
          return new ShapeFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_credit_evaluation is invalid. Received: " + tag);
      }
      // Id 23 comes from ResourceIds.Colors.Z or act_combined_query_credit_record. The related
      // item layouts sit at 285 and 1106, in other groups.
      case  23: {
        if ("layout/act_combined_query_credit_record_0".equals(tag)) {
          return new NavBarWhiteBgShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_credit_record is invalid. Received: " + tag);
      }
      // Id 24 comes from ResourceIds.Colors.a0 or act_combined_query_date_selection. It sits in
      // group 0 because (24 - 1) / 50 = 0.
      case  24: {
        if ("layout/act_combined_query_date_selection_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_date_selection is invalid. Received: " + tag);
      }
      // Id 25 comes from ResourceIds.Colors.b0 or act_combined_query_detailed. A null tag never
      // gets this far, because getDataBinder throws on it first.
      case  25: {
        if ("layout/act_combined_query_detailed_0".equals(tag)) {
          return new QueryResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_detailed is invalid. Received: " + tag);
      }
      // Id 26 comes from ResourceIds.Colors.c0 or act_combined_query_home.
      // activity_combined_query_home, id 1101, is another layout; its tag starts with
      // layout/activity_ and fails this check.
      case  26: {
        if ("layout/act_combined_query_home_0".equals(tag)) {
          return new TabNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_home is invalid. Received: " + tag);
      }
      // Id 27 comes from ResourceIds.Colors.d0 or act_combined_query_honor. The honor item layouts
      // are 281 and 1107.
      case  27: {
        if ("layout/act_combined_query_honor_0".equals(tag)) {
          return new EditPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_honor is invalid. Received: " + tag);
      }
      // Id 28 comes from ResourceIds.Colors.e0 or act_combined_query_results. This is the only
      // case that builds RecyclerPageBinding3.
      case  28: {
        if ("layout/act_combined_query_results_0".equals(tag)) {
          return new RecyclerPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_combined_query_results is invalid. Received: " + tag);
      }
      // Id 29 comes from ResourceIds.Colors.f0 or act_common_agent_web.
      // act_common_agent_web_no_title, id 30, has a longer tag and fails this check.
      case  29: {
        if ("layout/act_common_agent_web_0".equals(tag)) {
          return new CommonNavWhiteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_agent_web is invalid. Received: " + tag);
      }
      // Id 30 comes from ResourceIds.Colors.g0 or act_common_agent_web_no_title. It throws for the
      // plain act_common_agent_web tag.
      case  30: {
        if ("layout/act_common_agent_web_no_title_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_agent_web_no_title is invalid. Received: " + tag);
      }
      // Id 31 comes from ResourceIds.Colors.h0 or act_common_pay_fail. The success counterpart,
      // act_common_pay_succeeded, is the next id.
      case  31: {
        if ("layout/act_common_pay_fail_0".equals(tag)) {
          return new NavigationBarContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_pay_fail is invalid. Received: " + tag);
      }
      // Id 32 comes from ResourceIds.Colors.i0 or act_common_pay_succeeded. A mismatch throws
      // instead of falling through to case 33.
      case  32: {
        if ("layout/act_common_pay_succeeded_0".equals(tag)) {
          return new NavigationBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_pay_succeeded is invalid. Received: " + tag);
      }
      // Id 33 comes from ResourceIds.Colors.j0 or act_company_bid_winning. No other id yields
      // ToolbarFormBinding.
      case  33: {
        if ("layout/act_company_bid_winning_0".equals(tag)) {
          return new ToolbarFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_bid_winning is invalid. Received: " + tag);
      }
      // Id 34 comes from ResourceIds.Colors.k0 or act_company_details. The tag of
      // act_company_details_phone_list, id 35, extends this name and does not match.
      case  34: {
        if ("layout/act_company_details_0".equals(tag)) {
          return new ContentPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_details is invalid. Received: " + tag);
      }
      // Id 35 comes from ResourceIds.Colors.l0 or act_company_details_phone_list. The fragments
      // frag_company_phone_* at 236 to 238 are matched separately in createBinding4.
      case  35: {
        if ("layout/act_company_details_phone_list_0".equals(tag)) {
          return new TabPagerBinding12(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_details_phone_list is invalid. Received: " + tag);
      }
      // Id 36 comes from ResourceIds.Colors.m0 or act_company_filing_area_v2. The _v2 is part of
      // the layout name; only the final _0 is the tag's suffix.
      case  36: {
        if ("layout/act_company_filing_area_v2_0".equals(tag)) {
          return new NavBarRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_filing_area_v2 is invalid. Received: " + tag);
      }
      // Id 37 comes from ResourceIds.Colors.n0 or act_company_highway_achievement. The highway
      // fragments frag_company_highway_v1 and frag_company_highway_v2 are 234 and 235.
      case  37: {
        if ("layout/act_company_highway_achievement_0".equals(tag)) {
          return new TabPagerBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_highway_achievement is invalid. Received: " + tag);
      }
      // Id 38 comes from ResourceIds.Colors.o0 or act_company_jiangxi_zhujianyun. The details
      // variant, id 39, has a longer tag and is rejected here.
      case  38: {
        if ("layout/act_company_jiangxi_zhujianyun_0".equals(tag)) {
          return new EditShapeFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_jiangxi_zhujianyun is invalid. Received: " + tag);
      }
      // Id 39 comes from ResourceIds.Colors.p0 or act_company_jiangxi_zhujianyun_details. It
      // throws for id 38's tag.
      case  39: {
        if ("layout/act_company_jiangxi_zhujianyun_details_0".equals(tag)) {
          return new ShareCollectionBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_jiangxi_zhujianyun_details is invalid. Received: " + tag);
      }
      // Id 40 comes from ResourceIds.Colors.q0 or act_company_provincial_integration. The
      // provincial integration detail screens start at 114 in createBindingForLayout.
      case  40: {
        if ("layout/act_company_provincial_integration_0".equals(tag)) {
          return new RecyclerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_provincial_integration is invalid. Received: " + tag);
      }
      // Id 41 comes from ResourceIds.Colors.s0 or act_company_qualification_v2. No other case
      // returns CommonNavigationPageBinding.
      case  41: {
        if ("layout/act_company_qualification_v2_0".equals(tag)) {
          return new CommonNavigationPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_qualification_v2 is invalid. Received: " + tag);
      }
      // Id 42 comes from ResourceIds.Colors.t0 or act_company_qualifications_become_due_results.
      // The matching fragment, frag_company_qualifications_become_due, is id 239.
      case  42: {
        if ("layout/act_company_qualifications_become_due_results_0".equals(tag)) {
          return new RecyclerNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_qualifications_become_due_results is invalid. Received: " + tag);
      }
      // Id 43 comes from ResourceIds.Colors.u0 or act_company_select_query_results. The root tag
      // decides acceptance; the id only picks the case.
      case  43: {
        if ("layout/act_company_select_query_results_0".equals(tag)) {
          return new NavigationBarWhiteRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_select_query_results is invalid. Received: " + tag);
      }
      // Id 44 comes from ResourceIds.Colors.v0 or act_company_siku_achievement. This is the only
      // case that builds ExportSettingsBinding.
      case  44: {
        if ("layout/act_company_siku_achievement_0".equals(tag)) {
          return new ExportSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_siku_achievement is invalid. Received: " + tag);
      }
      // Id 45 comes from ResourceIds.Colors.w0 or act_company_water_conservancy_v2. The water
      // conservancy detail screen, act_water_conservancy_details, is 198.
      case  45: {
        if ("layout/act_company_water_conservancy_v2_0".equals(tag)) {
          return new TabPagerBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_water_conservancy_v2 is invalid. Received: " + tag);
      }
      // Id 46 comes from ResourceIds.Colors.x0 or act_company_winning_bid_express_news. The
      // matching detail screen, act_zhong_biao_news_flash_details, is 206.
      case  46: {
        if ("layout/act_company_winning_bid_express_news_0".equals(tag)) {
          return new EditTextListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_company_winning_bid_express_news is invalid. Received: " + tag);
      }
      // Id 47 comes from ResourceIds.Colors.y0 or act_confirm_logout. A mismatch throws with the
      // received tag appended.
      case  47: {
        if ("layout/act_confirm_logout_0".equals(tag)) {
          return new BgWhiteNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_confirm_logout is invalid. Received: " + tag);
      }
      // Id 48 comes from ResourceIds.Colors.z0 or act_contact_us. No other id constructs
      // LinearLayoutsBinding.
      case  48: {
        if ("layout/act_contact_us_0".equals(tag)) {
          return new LinearLayoutsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_us is invalid. Received: " + tag);
      }
      // Id 49 comes from ResourceIds.Colors.A0 or act_credit_china_results. Its label item,
      // item_credit_china_label_view, is 288.
      case  49: {
        if ("layout/act_credit_china_results_0".equals(tag)) {
          return new NavBarRecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_credit_china_results is invalid. Received: " + tag);
      }
      // Id 50 comes from ResourceIds.Colors.B0 or act_credit_evaluation_option, and is the last of
      // group 0 because (50 - 1) / 50 = 0. Its results layout, id 51, lands in createBinding2
      // instead.
      case  50: {
        if ("layout/act_credit_evaluation_option_0".equals(tag)) {
          return new ReleaseFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_credit_evaluation_option is invalid. Received: " + tag);
      }
    }
    // Reached only when an id outside 1 to 50 is passed in; getDataBinder returns this null
    // unchanged.
    return null;
  }

    /**
     * Handles internal ids 51 to 100, which getDataBinder chooses when (id - 1) / 50 is 1: 51
     * gives 50 / 50 = 1 and 100 gives 99 / 50 = 1. The cases have no braces, but every one ends in
     * a return or a throw, so none falls into the next.
     */
    private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Id 51, the first of group 1, comes from ResourceIds.Colors.D0 or
            // act_credit_evaluation_query_results. It throws for the option screen's tag (id 50).
            case 51:
                if ("layout/act_credit_evaluation_query_results_0".equals(tag)) {
                    return new NavBarBgListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_credit_evaluation_query_results is invalid. Received: " + tag);
            // Id 52 comes from ResourceIds.Colors.E0 or act_credit_report_view_sample. No other
            // case returns WebActivityBindingImpl.
            case 52:
                if ("layout/act_credit_report_view_sample_0".equals(tag)) {
                    return new WebActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_credit_report_view_sample is invalid. Received: " + tag);
            // Id 53 comes from ResourceIds.Colors.F0 or act_credit_screening. A tag that is not a
            // String fails equals and throws.
            case 53:
                if ("layout/act_credit_screening_0".equals(tag)) {
                    return new SwipeRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_credit_screening is invalid. Received: " + tag);
            // Id 54 comes from ResourceIds.Colors.G0 or act_detailed_company_achievement. The
            // error text names act_detailed_company_achievement and echoes the tag that arrived.
            case 54:
                if ("layout/act_detailed_company_achievement_0".equals(tag)) {
                    return new ShareLogoPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_company_achievement is invalid. Received: " + tag);
            // Id 55 comes from ResourceIds.Colors.H0 or act_detailed_company_personnel. This is
            // the only case building NavShareBinding.
            case 55:
                if ("layout/act_detailed_company_personnel_0".equals(tag)) {
                    return new NavShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_company_personnel is invalid. Received: " + tag);
            // Id 56 comes from ResourceIds.Colors.I0 or act_detailed_credit_evaluation. The credit
            // evaluation option and results screens are ids 50 and 51.
            case 56:
                if ("layout/act_detailed_credit_evaluation_0".equals(tag)) {
                    return new NavigationBarShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_credit_evaluation is invalid. Received: " + tag);
            // Id 57 comes from ResourceIds.Colors.J0 or act_detailed_honorary_awards. Its list
            // fragment, detailed_honorary_awards_list_fragement, is id 211.
            case 57:
                if ("layout/act_detailed_honorary_awards_0".equals(tag)) {
                    return new ShareExportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_honorary_awards is invalid. Received: " + tag);
            // Id 58 comes from ResourceIds.Colors.K0 or act_detailed_personnel_info. Exact
            // matching means only this layout's root is accepted.
            case 58:
                if ("layout/act_detailed_personnel_info_0".equals(tag)) {
                    return new RecyclerListBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for act_detailed_personnel_info is invalid. Received: " + tag);
            // Id 59 comes from ResourceIds.Colors.L0 or act_dynamic_reception_settings. No other
            // id constructs SwitchSettingsBinding2.
            case 59:
                if ("layout/act_dynamic_reception_settings_0".equals(tag)) {
                    return new SwitchSettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_dynamic_reception_settings is invalid. Received: " + tag);
            // Id 60 comes from ResourceIds.Colors.M0 or act_enterprise_buy_vip_success_pay. It is
            // distinct from act_buy_vip_success_pay at 15; each tag passes only its own case.
            case 60:
                if ("layout/act_enterprise_buy_vip_success_pay_0".equals(tag)) {
                    return new ActTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_enterprise_buy_vip_success_pay is invalid. Received: " + tag);
            // Id 61 comes from ResourceIds.Colors.N0 or act_enterprise_vip_order_details. The
            // plain act_vip_order_details is 197, in createBinding3.
            case 61:
                if ("layout/act_enterprise_vip_order_details_0".equals(tag)) {
                    return new ActTitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_enterprise_vip_order_details is invalid. Received: " + tag);
            // Id 62 comes from ResourceIds.Colors.O0 or act_exit_the_tourist_mode_protocol_dialog.
            // A mismatch throws and builds nothing.
            case 62:
                if ("layout/act_exit_the_tourist_mode_protocol_dialog_0".equals(tag)) {
                    return new ShapeTextLayoutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_exit_the_tourist_mode_protocol_dialog is invalid. Received: " + tag);
            // Id 63 comes from ResourceIds.Colors.P0 or act_export_data_confirm_order. The tag of
            // the _two variant, id 64, does not pass here.
            case 63:
                if ("layout/act_export_data_confirm_order_0".equals(tag)) {
                    return new ActTitleShadowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_export_data_confirm_order is invalid. Received: " + tag);
            // Id 64 comes from ResourceIds.Colors.Q0 or act_export_data_confirm_order_two. It
            // rejects id 63's shorter tag.
            case 64:
                if ("layout/act_export_data_confirm_order_two_0".equals(tag)) {
                    return new ActivityDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_export_data_confirm_order_two is invalid. Received: " + tag);
            // Id 65 comes from ResourceIds.Colors.R0 or act_export_data_order_details. No other
            // case returns FormActivityBindingImpl.
            case 65:
                if ("layout/act_export_data_order_details_0".equals(tag)) {
                    return new FormActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_export_data_order_details is invalid. Received: " + tag);
            // Id 66 comes from ResourceIds.Colors.S0 or act_feedback. The check happens before
            // construction, so a wrong root never reaches FormBinding's constructor.
            case 66:
                if ("layout/act_feedback_0".equals(tag)) {
                    return new FormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
            // Id 67 comes from ResourceIds.Colors.T0 or act_highway_company_achievements_details.
            // Its fragments are frag_highway_achievements_essential_info and
            // frag_highway_achievements_personnel_info, ids 240 and 241.
            case 67:
                if ("layout/act_highway_company_achievements_details_0".equals(tag)) {
                    return new ShareCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_company_achievements_details is invalid. Received: " + tag);
            // Id 68 comes from ResourceIds.Colors.U0 or act_highway_contract_section_list. The
            // exception message quotes act_highway_contract_section_list.
            case 68:
                if ("layout/act_highway_contract_section_list_0".equals(tag)) {
                    return new NavBarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_contract_section_list is invalid. Received: " + tag);
            // Id 69 comes from ResourceIds.Colors.V0 or
            // act_highway_project_body_basic_info_details. The highway project body screens run
            // from here to 75.
            case 69:
                if ("layout/act_highway_project_body_basic_info_details_0".equals(tag)) {
                    return new CommonNavigationBarOrdinaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_basic_info_details is invalid. Received: " + tag);
            // Id 70 comes from ResourceIds.Colors.W0 or
            // act_highway_project_body_bridge_works_details. No other id builds
            // ScrollableDetailBinding.
            case 70:
                if ("layout/act_highway_project_body_bridge_works_details_0".equals(tag)) {
                    return new ScrollableDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_bridge_works_details is invalid. Received: " + tag);
            // Id 71 comes from ResourceIds.Colors.X0 or act_highway_project_body_details. Its
            // sub-screens' tags extend this name and each fails here.
            case 71:
                if ("layout/act_highway_project_body_details_0".equals(tag)) {
                    return new ShareCollectionBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_details is invalid. Received: " + tag);
            // Id 72 comes from ResourceIds.Colors.Y0 or
            // act_highway_project_body_project_completion_list. A null tag never reaches this
            // point, because getDataBinder rejects it.
            case 72:
                if ("layout/act_highway_project_body_project_completion_list_0".equals(tag)) {
                    return new RecyclerListBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_project_completion_list is invalid. Received: " + tag);
            // Id 73 comes from ResourceIds.Colors.Z0 or
            // act_highway_project_body_project_handover_list. This is the only case creating
            // RecyclerNavBinding2.
            case 73:
                if ("layout/act_highway_project_body_project_handover_list_0".equals(tag)) {
                    return new RecyclerNavBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_project_handover_list is invalid. Received: " + tag);
            // Id 74 comes from ResourceIds.Colors.a1 or act_highway_project_body_structure_list. A
            // mismatch throws rather than returning null.
            case 74:
                if ("layout/act_highway_project_body_structure_list_0".equals(tag)) {
                    return new RecyclerLayoutBinding14(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_structure_list is invalid. Received: " + tag);
            // Id 75 comes from ResourceIds.Colors.b1 or
            // act_highway_project_body_tunneling_details, the last of the project body screens.
            case 75:
                if ("layout/act_highway_project_body_tunneling_details_0".equals(tag)) {
                    return new NestedScrollTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_body_tunneling_details is invalid. Received: " + tag);
            // Id 76 comes from ResourceIds.Colors.c1 or
            // act_highway_project_section_design_info_list. No other id returns
            // ToolbarRecyclerBinding.
            case 76:
                if ("layout/act_highway_project_section_design_info_list_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_highway_project_section_design_info_list is invalid. Received: " + tag);
            // Id 77 comes from ResourceIds.Colors.d1 or act_honorary_awards_option. The results
            // screen's tag, id 78, extends this one and is rejected.
            case 77:
                if ("layout/act_honorary_awards_option_0".equals(tag)) {
                    return new DetailPageBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for act_honorary_awards_option is invalid. Received: " + tag);
            // Id 78 comes from ResourceIds.Colors.e1 or act_honorary_awards_option_results. It
            // throws for id 77's tag.
            case 78:
                if ("layout/act_honorary_awards_option_results_0".equals(tag)) {
                    return new RecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_honorary_awards_option_results is invalid. Received: " + tag);
            // Id 79 comes from ResourceIds.Colors.g1 or act_inquiry_service. The exception echoes
            // whatever tag the root carried.
            case 79:
                if ("layout/act_inquiry_service_0".equals(tag)) {
                    return new RecyclerLayoutBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for act_inquiry_service is invalid. Received: " + tag);
            // Id 80 comes from ResourceIds.Colors.h1 or act_land_info_details. Its share
            // thumbnail, share_thumbnail_land_info_details_view, is 317.
            case 80:
                if ("layout/act_land_info_details_0".equals(tag)) {
                    return new ShareCollectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_land_info_details is invalid. Received: " + tag);
            // Id 81 comes from ResourceIds.Colors.i1 or act_land_query_results. The land search
            // fragment, frag_home_search_land, is 245.
            case 81:
                if ("layout/act_land_query_results_0".equals(tag)) {
                    return new NavBarBgTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_land_query_results is invalid. Received: " + tag);
            // Id 82 comes from ResourceIds.Colors.j1 or act_land_supply_inquiry. No other case
            // returns EditFormNavigationBinding.
            case 82:
                if ("layout/act_land_supply_inquiry_0".equals(tag)) {
                    return new EditFormNavigationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_land_supply_inquiry is invalid. Received: " + tag);
            // Id 83 comes from ResourceIds.Colors.k1 or act_launch_advertising_page. It is matched
            // only by exact tag, never by position.
            case 83:
                if ("layout/act_launch_advertising_page_0".equals(tag)) {
                    return new ImageTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for act_launch_advertising_page is invalid. Received: " + tag);
            // Id 84 comes from ResourceIds.Colors.l1 or act_login_authorization. The _v2 layout at
            // 85 has its own tag and fails here.
            case 84:
                if ("layout/act_login_authorization_0".equals(tag)) {
                    return new ItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_login_authorization is invalid. Received: " + tag);
            // Id 85 comes from ResourceIds.Colors.m1 or act_login_authorization_v2. It rejects id
            // 84's tag.
            case 85:
                if ("layout/act_login_authorization_v2_0".equals(tag)) {
                    return new ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_login_authorization_v2 is invalid. Received: " + tag);
            // Id 86 comes from ResourceIds.Colors.n1 or act_member_status_reminder_dialog. This is
            // the only case building TextShapeBinding8.
            case 86:
                if ("layout/act_member_status_reminder_dialog_0".equals(tag)) {
                    return new TextShapeBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for act_member_status_reminder_dialog is invalid. Received: " + tag);
            // Id 87 comes from ResourceIds.Colors.o1 or act_message_push_settings. The monitoring
            // and subscription push settings screens are 91 and 183.
            case 87:
                if ("layout/act_message_push_settings_0".equals(tag)) {
                    return new NestedScrollBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for act_message_push_settings is invalid. Received: " + tag);
            // Id 88 comes from ResourceIds.Colors.p1 or act_monitor_company_ad_dialog. A wrong tag
            // throws IllegalArgumentException naming this layout.
            case 88:
                if ("layout/act_monitor_company_ad_dialog_0".equals(tag)) {
                    return new ShareLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitor_company_ad_dialog is invalid. Received: " + tag);
            // Id 89 comes from ResourceIds.Colors.q1 or act_monitor_edit_group. No other id yields
            // ToolbarRecyclerTabBinding.
            case 89:
                if ("layout/act_monitor_edit_group_0".equals(tag)) {
                    return new ToolbarRecyclerTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitor_edit_group is invalid. Received: " + tag);
            // Id 90 comes from ResourceIds.Colors.r1 or act_monitoring_dimension_settings. It sits
            // in group 1 because (90 - 1) / 50 = 1.
            case 90:
                if ("layout/act_monitoring_dimension_settings_0".equals(tag)) {
                    return new ListPageBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitoring_dimension_settings is invalid. Received: " + tag);
            // Id 91 comes from ResourceIds.Colors.s1 or act_monitoring_push_settings. It is
            // distinct from act_message_push_settings at 87.
            case 91:
                if ("layout/act_monitoring_push_settings_0".equals(tag)) {
                    return new ScrollSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_monitoring_push_settings is invalid. Received: " + tag);
            // Id 92 comes from ResourceIds.Colors.u1 or act_new_agreement. No other case returns
            // WebViewBinding2.
            case 92:
                if ("layout/act_new_agreement_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_agreement is invalid. Received: " + tag);
            // Id 93 comes from ResourceIds.Colors.v1 or
            // act_new_check_achievement_water_conservancy. Its item layout,
            // item_new_check_water_conservancy_two_view, is 295.
            case 93:
                if ("layout/act_new_check_achievement_water_conservancy_0".equals(tag)) {
                    return new NavBarWhiteListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_check_achievement_water_conservancy is invalid. Received: " + tag);
            // Id 94 comes from ResourceIds.Colors.w1 or act_new_credit_report. Its item layout,
            // item_new_credit_report_view, is 296.
            case 94:
                if ("layout/act_new_credit_report_0".equals(tag)) {
                    return new TitleRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_credit_report is invalid. Received: " + tag);
            // Id 95 comes from ResourceIds.Colors.x1 or act_new_home_search_company. The company
            // search fragment, frag_home_search_company, is 244.
            case 95:
                if ("layout/act_new_home_search_company_0".equals(tag)) {
                    return new TabLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_home_search_company is invalid. Received: " + tag);
            // Id 96 comes from ResourceIds.Colors.y1 or act_new_qualification_screening. A
            // mismatch throws with the received tag.
            case 96:
                if ("layout/act_new_qualification_screening_0".equals(tag)) {
                    return new SwipeListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for act_new_qualification_screening is invalid. Received: " + tag);
            // Id 97 comes from ResourceIds.Colors.z1 or act_offline_pay. This is the only case
            // building EditShapeLayoutBinding.
            case 97:
                if ("layout/act_offline_pay_0".equals(tag)) {
                    return new EditShapeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_offline_pay is invalid. Received: " + tag);
            // Id 98 comes from ResourceIds.Colors.A1 or act_partner_sharing. No other id returns
            // SvgaProfileBinding.
            case 98:
                if ("layout/act_partner_sharing_0".equals(tag)) {
                    return new SvgaProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_partner_sharing is invalid. Received: " + tag);
            // Id 99 comes from ResourceIds.Colors.B1 or act_password_login. The phone login screen
            // is a separate layout at 108.
            case 99:
                if ("layout/act_password_login_0".equals(tag)) {
                    return new SearchPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_password_login is invalid. Received: " + tag);
            // Id 100 comes from ResourceIds.Colors.E1 or act_personnel_option, and is the last of
            // group 1 because (100 - 1) / 50 = 1. act_personnel_option_results, id 101, goes to
            // createBindingForLayout.
            case 100:
                if ("layout/act_personnel_option_0".equals(tag)) {
                    return new ContentEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for act_personnel_option is invalid. Received: " + tag);
            // Any id outside 51 to 100 lands here. This method has no statement after the switch,
            // so the default is its only path to null.
            default:
                return null;
        }
    }
  private static final int LAYOUT_INDEX_8 = 8;

  /**
   * Named ids used as case labels by createBindingForLayout. Each value must equal the number
   * layoutIdMap stores for that layout, here 101 for act_personnel_option_results; otherwise the
   * layout reaches the wrong case or none.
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
    // Handles internal ids 101 to 150, group 2 of getDataBinder: (101 - 1) / 50 = 2 and (150 - 1)
    // / 50 = 2. The case labels are the constants declared just above.
    switch (layoutId) {
      // LAYOUT_ACTPERSONNELOPTIONRESULTS is 101, matching ResourceIds.Colors.F1 and
      // act_personnel_option_results in layoutIdMap. The eligible data variant, id 102, has a
      // longer tag and fails here.
      case  LAYOUT_ACTPERSONNELOPTIONRESULTS: {
        if ("layout/act_personnel_option_results_0".equals(tag)) {
          return new RecyclerLayoutBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_option_results is invalid. Received: " + tag);
      }
      // Constant 102, for ResourceIds.Colors.G1 or act_personnel_option_results_eligible_data. It
      // rejects id 101's shorter tag.
      case  LAYOUT_ACTPERSONNELOPTIONRESULTSELIGIBLEDATA: {
        if ("layout/act_personnel_option_results_eligible_data_0".equals(tag)) {
          return new NavBarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_option_results_eligible_data is invalid. Received: " + tag);
      }
      // Constant 103, for ResourceIds.Colors.H1 or act_personnel_siku_achievement_option. The
      // personnel option screens run from 103 to 107.
      case  LAYOUT_ACTPERSONNELSIKUACHIEVEMENTOPTION: {
        if ("layout/act_personnel_siku_achievement_option_0".equals(tag)) {
          return new ItemSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_siku_achievement_option is invalid. Received: " + tag);
      }
      // Constant 104, for ResourceIds.Colors.I1 or
      // act_personnel_water_conservancy_credit_platform_option. The supervise platform screen at
      // 105 has a different tag.
      case  LAYOUT_ACTPERSONNELWATERCONSERVANCYCREDITPLATFORMOPTION: {
        if ("layout/act_personnel_water_conservancy_credit_platform_option_0".equals(tag)) {
          return new ShapeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_water_conservancy_credit_platform_option is invalid. Received: " + tag);
      }
      // Constant 105, for ResourceIds.Colors.J1 or
      // act_personnel_water_conservancy_supervise_platform_option. It builds ShapeFormBinding,
      // which is not the ShapeFormBindingImpl of case 104.
      case  LAYOUT_ACTPERSONNELWATERCONSERVANCYSUPERVISEPLATFORMOPTION: {
        if ("layout/act_personnel_water_conservancy_supervise_platform_option_0".equals(tag)) {
          return new ShapeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_water_conservancy_supervise_platform_option is invalid. Received: " + tag);
      }
      // Constant 106, for ResourceIds.Colors.K1 or act_personnel_whole_network_achievement_option.
      // The company-side screen, act_whole_network_achievement_option, is 199.
      case  LAYOUT_ACTPERSONNELWHOLENETWORKACHIEVEMENTOPTION: {
        if ("layout/act_personnel_whole_network_achievement_option_0".equals(tag)) {
          return new EditTextFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_whole_network_achievement_option is invalid. Received: " + tag);
      }
      // Constant 107, for ResourceIds.Colors.L1 or act_personnel_zhong_biao_achievement_option.
      // The non-personnel act_zhong_biao_achievement_option is 204.
      case  LAYOUT_ACTPERSONNELZHONGBIAOACHIEVEMENTOPTION: {
        if ("layout/act_personnel_zhong_biao_achievement_option_0".equals(tag)) {
          return new ShapeEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_personnel_zhong_biao_achievement_option is invalid. Received: " + tag);
      }
      // Constant 108, for ResourceIds.Colors.M1 or act_phone_login. act_password_login, id 99, is
      // handled in createBinding2.
      case  LAYOUT_ACTPHONELOGIN: {
        if ("layout/act_phone_login_0".equals(tag)) {
          return new ShapeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_phone_login is invalid. Received: " + tag);
      }
      // Constant 109, for ResourceIds.Colors.N1 or act_privacy_authorization_dialog. No other id
      // builds GradientTextBinding2.
      case  LAYOUT_ACTPRIVACYAUTHORIZATIONDIALOG: {
        if ("layout/act_privacy_authorization_dialog_0".equals(tag)) {
          return new GradientTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_authorization_dialog is invalid. Received: " + tag);
      }
      // Constant 110, for ResourceIds.Colors.O1 or act_projects_under_construction_option. The
      // results tag, id 111, extends this name and fails here.
      case  LAYOUT_ACTPROJECTSUNDERCONSTRUCTIONOPTION: {
        if ("layout/act_projects_under_construction_option_0".equals(tag)) {
          return new TextShapeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_projects_under_construction_option is invalid. Received: " + tag);
      }
      // Constant 111, for ResourceIds.Colors.P1 or act_projects_under_construction_option_results.
      // It rejects id 110's tag.
      case  LAYOUT_ACTPROJECTSUNDERCONSTRUCTIONOPTIONRESULTS: {
        if ("layout/act_projects_under_construction_option_results_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_projects_under_construction_option_results is invalid. Received: " + tag);
      }
      // Constant 112, for ResourceIds.Colors.Q1 or act_proposed_project_option. The related
      // proposed-project layouts are 113, 247, 261 and 319.
      case  LAYOUT_ACTPROPOSEDPROJECTOPTION: {
        if ("layout/act_proposed_project_option_0".equals(tag)) {
          return new ListPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for act_proposed_project_option is invalid. Received: " + tag);
      }
      // Constant 113, for ResourceIds.Colors.R1 or act_proposed_project_query_results. No other
      // case returns RecyclerPageBinding14.
      case  LAYOUT_ACTPROPOSEDPROJECTQUERYRESULTS: {
        if ("layout/act_proposed_project_query_results_0".equals(tag)) {
          return new RecyclerPageBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for act_proposed_project_query_results is invalid. Received: " + tag);
      }
      // Constant 114, for ResourceIds.Colors.S1 or act_provincial_integration_basic_info. The
      // provincial integration screens run from 114 to 128; the parallel act_sky_* screens start
      // at 160.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONBASICINFO: {
        if ("layout/act_provincial_integration_basic_info_0".equals(tag)) {
          return new ScrollDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_basic_info is invalid. Received: " + tag);
      }
      // Constant 115, for ResourceIds.Colors.T1 or act_provincial_integration_bidding_details. The
      // list layout, id 116, has a different tag.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONBIDDINGDETAILS: {
        if ("layout/act_provincial_integration_bidding_details_0".equals(tag)) {
          return new NavScrollLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_bidding_details is invalid. Received: " + tag);
      }
      // Constant 116, for ResourceIds.Colors.U1 or act_provincial_integration_bidding_list. A
      // mismatch throws naming this layout.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONBIDDINGLIST: {
        if ("layout/act_provincial_integration_bidding_list_0".equals(tag)) {
          return new RecyclerPageBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_bidding_list is invalid. Received: " + tag);
      }
      // Constant 117, for ResourceIds.Colors.V1 or
      // act_provincial_integration_completion_acceptance_details. It builds ScrollTextBindingImpl,
      // which is not the ScrollTextBinding of case 164.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONACCEPTANCEDETAILS: {
        if ("layout/act_provincial_integration_completion_acceptance_details_0".equals(tag)) {
          return new ScrollTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_acceptance_details is invalid. Received: " + tag);
      }
      // Constant 118, for ResourceIds.Colors.W1 or
      // act_provincial_integration_completion_acceptance_list. This is the only case building
      // NavigationRecyclerViewBinding.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONACCEPTANCELIST: {
        if ("layout/act_provincial_integration_completion_acceptance_list_0".equals(tag)) {
          return new NavigationRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_acceptance_list is invalid. Received: " + tag);
      }
      // Constant 119, for ResourceIds.Colors.X1 or
      // act_provincial_integration_completion_filing_details_tab. Its fragments are
      // frag_provincial_integration_completion_filing_essential_info and
      // frag_provincial_integration_completion_filing_personnel_list, ids 262 and 263.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONFILINGDETAILSTAB: {
        if ("layout/act_provincial_integration_completion_filing_details_tab_0".equals(tag)) {
          return new NavBarWhiteTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_filing_details_tab is invalid. Received: " + tag);
      }
      // Constant 120, for ResourceIds.Colors.Y1 or
      // act_provincial_integration_completion_filing_list. It rejects the details tab's tag.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCOMPLETIONFILINGLIST: {
        if ("layout/act_provincial_integration_completion_filing_list_0".equals(tag)) {
          return new NavBarRecyclerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_completion_filing_list is invalid. Received: " + tag);
      }
      // Constant 121, for ResourceIds.Colors.Z1 or
      // act_provincial_integration_construction_drawing_review. The details screen, id 122, has a
      // longer tag and the fragment frag_provincial_integration_construction_drawing_review is
      // 264.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEW: {
        if ("layout/act_provincial_integration_construction_drawing_review_0".equals(tag)) {
          return new TabPagerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_drawing_review is invalid. Received: " + tag);
      }
      // Constant 122, for ResourceIds.Colors.a2 or
      // act_provincial_integration_construction_drawing_review_details. No other id returns
      // RecyclerPageBinding8.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEWDETAILS: {
        if ("layout/act_provincial_integration_construction_drawing_review_details_0".equals(tag)) {
          return new RecyclerPageBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_drawing_review_details is invalid. Received: " + tag);
      }
      // Constant 123, for ResourceIds.Colors.b2 or
      // act_provincial_integration_construction_permit_details_tab. Its fragment
      // frag_provincial_integration_construction_permit_essential_info is id 265.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONPERMITDETAILSTAB: {
        if ("layout/act_provincial_integration_construction_permit_details_tab_0".equals(tag)) {
          return new TabPagerLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_permit_details_tab is invalid. Received: " + tag);
      }
      // Constant 124, for ResourceIds.Colors.c2 or
      // act_provincial_integration_construction_permit_list. A wrong tag throws with the received
      // value.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONSTRUCTIONPERMITLIST: {
        if ("layout/act_provincial_integration_construction_permit_list_0".equals(tag)) {
          return new RecyclerListAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_construction_permit_list is invalid. Received: " + tag);
      }
      // Constant 125, for ResourceIds.Colors.d2 or
      // act_provincial_integration_contract_registration_details. The list, id 126, is matched
      // separately.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONTRACTREGISTRATIONDETAILS: {
        if ("layout/act_provincial_integration_contract_registration_details_0".equals(tag)) {
          return new ScrollPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_contract_registration_details is invalid. Received: " + tag);
      }
      // Constant 126, for ResourceIds.Colors.e2 or
      // act_provincial_integration_contract_registration_list. This is the only case building
      // RecyclerV2PageBinding3.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONCONTRACTREGISTRATIONLIST: {
        if ("layout/act_provincial_integration_contract_registration_list_0".equals(tag)) {
          return new RecyclerV2PageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_contract_registration_list is invalid. Received: " + tag);
      }
      // Constant 127, for ResourceIds.Colors.f2 or act_provincial_integration_details_v2. Its
      // share thumbnail, share_thumbnail_provincial_integration_details_view, is 320.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONDETAILSV2: {
        if ("layout/act_provincial_integration_details_v2_0".equals(tag)) {
          return new ShareCollectionBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_details_v2 is invalid. Received: " + tag);
      }
      // Constant 128, for ResourceIds.Colors.g2 or act_provincial_integration_monomer_info_list.
      // The sky monomer screens are 174 and 175.
      case  LAYOUT_ACTPROVINCIALINTEGRATIONMONOMERINFOLIST: {
        if ("layout/act_provincial_integration_monomer_info_list_0".equals(tag)) {
          return new RecyclerPageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_integration_monomer_info_list is invalid. Received: " + tag);
      }
      // Constant 129, for ResourceIds.Colors.h2 or act_provincial_participants_and_principals. The
      // sky counterpart, act_sky_participants_and_principals, is 176.
      case  LAYOUT_ACTPROVINCIALPARTICIPANTSANDPRINCIPALS: {
        if ("layout/act_provincial_participants_and_principals_0".equals(tag)) {
          return new RecyclerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_provincial_participants_and_principals is invalid. Received: " + tag);
      }
      // Constant 130, for ResourceIds.Colors.i2 or act_query_certificate_become_due_results. The
      // fragment frag_query_certificate_become_due is 268.
      case  LAYOUT_ACTQUERYCERTIFICATEBECOMEDUERESULTS: {
        if ("layout/act_query_certificate_become_due_results_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_certificate_become_due_results is invalid. Received: " + tag);
      }
      // Constant 131, for ResourceIds.Colors.j2 or act_query_company_option. It builds
      // FormPageBinding, which is not the FormPageBinding2 of case 6.
      case  LAYOUT_ACTQUERYCOMPANYOPTION: {
        if ("layout/act_query_company_option_0".equals(tag)) {
          return new FormPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_company_option is invalid. Received: " + tag);
      }
      // Constant 132, for ResourceIds.Colors.k2 or act_query_count_limit_dialog. It builds
      // GradientTextBinding, which is not the GradientTextBinding2 of case 109.
      case  LAYOUT_ACTQUERYCOUNTLIMITDIALOG: {
        if ("layout/act_query_count_limit_dialog_0".equals(tag)) {
          return new GradientTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_count_limit_dialog is invalid. Received: " + tag);
      }
      // Constant 133, for ResourceIds.Colors.l2 or act_query_safety_license_become_due_results.
      // The fragment frag_query_safety_production_license_become_due is 269.
      case  LAYOUT_ACTQUERYSAFETYLICENSEBECOMEDUERESULTS: {
        if ("layout/act_query_safety_license_become_due_results_0".equals(tag)) {
          return new NavBarBgRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_safety_license_become_due_results is invalid. Received: " + tag);
      }
      // Constant 134, for ResourceIds.Colors.m2 or act_recommend_business_opportunities. The
      // fragment frag_business_opportunity is 227.
      case  LAYOUT_ACTRECOMMENDBUSINESSOPPORTUNITIES: {
        if ("layout/act_recommend_business_opportunities_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recommend_business_opportunities is invalid. Received: " + tag);
      }
      // Constant 135, for ResourceIds.Colors.n2 or act_register. A mismatch throws instead of
      // building ProgressPageBinding.
      case  LAYOUT_ACTREGISTER: {
        if ("layout/act_register_0".equals(tag)) {
          return new ProgressPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
      }
      // Constant 136, for ResourceIds.Colors.o2 or act_related_tendering_and_bidding_info. No
      // other case returns RecyclerLayoutBinding10.
      case  LAYOUT_ACTRELATEDTENDERINGANDBIDDINGINFO: {
        if ("layout/act_related_tendering_and_bidding_info_0".equals(tag)) {
          return new RecyclerLayoutBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for act_related_tendering_and_bidding_info is invalid. Received: " + tag);
      }
      // Constant 137, for ResourceIds.Colors.p2 or act_report_cancel_pay. The report order screens
      // run through 141.
      case  LAYOUT_ACTREPORTCANCELPAY: {
        if ("layout/act_report_cancel_pay_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_cancel_pay is invalid. Received: " + tag);
      }
      // Constant 138, for ResourceIds.Colors.q2 or act_report_confirm_order. The export confirm
      // order screens, 63 and 64, are separate layouts.
      case  LAYOUT_ACTREPORTCONFIRMORDER: {
        if ("layout/act_report_confirm_order_0".equals(tag)) {
          return new ShadowPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_confirm_order is invalid. Received: " + tag);
      }
      // Constant 139, for ResourceIds.Colors.r2 or act_report_order_details. This is the only case
      // building ProgressShadowPageBinding.
      case  LAYOUT_ACTREPORTORDERDETAILS: {
        if ("layout/act_report_order_details_0".equals(tag)) {
          return new ProgressShadowPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_order_details is invalid. Received: " + tag);
      }
      // Constant 140, for ResourceIds.Colors.s2 or act_report_receiving_settings. It builds
      // SwitchSettingsBinding3, which is not the SwitchSettingsBinding2 of case 59.
      case  LAYOUT_ACTREPORTRECEIVINGSETTINGS: {
        if ("layout/act_report_receiving_settings_0".equals(tag)) {
          return new SwitchSettingsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_receiving_settings is invalid. Received: " + tag);
      }
      // Constant 141, for ResourceIds.Colors.t2 or act_report_submitted_order_success.
      // act_unionpay_submitted_order_success is 185.
      case  LAYOUT_ACTREPORTSUBMITTEDORDERSUCCESS: {
        if ("layout/act_report_submitted_order_success_0".equals(tag)) {
          return new TitleShapeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report_submitted_order_success is invalid. Received: " + tag);
      }
      // Constant 142, for ResourceIds.Colors.u2 or act_reset_phone. A wrong root throws naming
      // act_reset_phone.
      case  LAYOUT_ACTRESETPHONE: {
        if ("layout/act_reset_phone_0".equals(tag)) {
          return new EditFormBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reset_phone is invalid. Received: " + tag);
      }
      // Constant 143, for ResourceIds.Colors.v2 or act_retrieve_password.
      // act_update_login_password is 186.
      case  LAYOUT_ACTRETRIEVEPASSWORD: {
        if ("layout/act_retrieve_password_0".equals(tag)) {
          return new EditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_retrieve_password is invalid. Received: " + tag);
      }
      // Constant 144, for ResourceIds.Colors.w2 or act_safety_permit_details_v2. The results and
      // selection screens are 145 and 150.
      case  LAYOUT_ACTSAFETYPERMITDETAILSV2: {
        if ("layout/act_safety_permit_details_v2_0".equals(tag)) {
          return new ScrollNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_safety_permit_details_v2 is invalid. Received: " + tag);
      }
      // Constant 145, for ResourceIds.Colors.x2 or act_safety_permit_results. No other id builds
      // NavBarWhiteFlowBinding.
      case  LAYOUT_ACTSAFETYPERMITRESULTS: {
        if ("layout/act_safety_permit_results_0".equals(tag)) {
          return new NavBarWhiteFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_safety_permit_results is invalid. Received: " + tag);
      }
      // Constant 146, for ResourceIds.Colors.A2 or act_select_bid. Exact matching keeps it apart
      // from the other act_select_* layouts.
      case  LAYOUT_ACTSELECTBID: {
        if ("layout/act_select_bid_0".equals(tag)) {
          return new TitleEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_bid is invalid. Received: " + tag);
      }
      // Constant 147, for ResourceIds.Colors.B2 or act_select_check_achievement_type. This is the
      // only case returning SlidingTabPagerBinding.
      case  LAYOUT_ACTSELECTCHECKACHIEVEMENTTYPE: {
        if ("layout/act_select_check_achievement_type_0".equals(tag)) {
          return new SlidingTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_check_achievement_type is invalid. Received: " + tag);
      }
      // Constant 148, for ResourceIds.Colors.C2 or act_select_person. act_select_person_setting,
      // id 149, extends this tag and fails here.
      case  LAYOUT_ACTSELECTPERSON: {
        if ("layout/act_select_person_0".equals(tag)) {
          return new TitledFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_person is invalid. Received: " + tag);
      }
      // Constant 149, for ResourceIds.Colors.D2 or act_select_person_setting. It rejects id 148's
      // tag.
      case  LAYOUT_ACTSELECTPERSONSETTING: {
        if ("layout/act_select_person_setting_0".equals(tag)) {
          return new TitleRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_person_setting is invalid. Received: " + tag);
      }
      // Constant 150, for ResourceIds.Colors.E2 or act_select_safety_permit, and is the last of
      // group 2 because (150 - 1) / 50 = 2. Id 151 goes to createBinding3.
      case  LAYOUT_ACTSELECTSAFETYPERMIT: {
        if ("layout/act_select_safety_permit_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_safety_permit is invalid. Received: " + tag);
      }
    }
    // Returns null for any id that has no constant case above.
    return null;
  }

    private static final int LAYOUT_ID = 9;

  // Handles the internal layout ids 151 to 200; any other id yields null.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Group 3 of getDataBinder: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3. That is why
    // createBinding3 is dispatched after createBindingForLayout despite its name.
    switch(layoutId) {
                // Id 151 comes from ResourceIds.Colors.F2 or act_select_zha_chengxin. It is the
                // first of group 3, and a mismatch throws.
                case 151: {
          if ("layout/act_select_zha_chengxin_0".equals(tag)) {
            return new FlowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_zha_chengxin is invalid. Received: " + tag);
        }
                // Id 152 comes from ResourceIds.Colors.G2 or act_setting_item_view. The settings
                // screen itself, act_settting, is 153.
                case 152: {
          if ("layout/act_setting_item_view_0".equals(tag)) {
            return new DetailInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting_item_view is invalid. Received: " + tag);
        }
                // Id 153 comes from ResourceIds.Colors.H2 or act_settting. The tag literal carries
                // the name as the resource key spells it; the two must stay identical.
                case 153: {
          if ("layout/act_settting_0".equals(tag)) {
            return new NavigationRecyclerShapeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_settting is invalid. Received: " + tag);
        }
                // Id 154 comes from ResourceIds.Colors.I2 or act_share_rule. No other id builds
                // WebTitleLayoutBinding.
                case 154: {
          if ("layout/act_share_rule_0".equals(tag)) {
            return new WebTitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_rule is invalid. Received: " + tag);
        }
                // Id 155 comes from ResourceIds.Colors.J2 or act_sikuyipingtai_option. Tags 156 to
                // 159 extend this name and each fails here.
                case 155: {
          if ("layout/act_sikuyipingtai_option_0".equals(tag)) {
            return new ActivitySikuyipingtaiOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option is invalid. Received: " + tag);
        }
                // Id 156 comes from ResourceIds.Colors.K2 or
                // act_sikuyipingtai_option_more_conditions. It rejects id 155's shorter tag.
                case 156: {
          if ("layout/act_sikuyipingtai_option_more_conditions_0".equals(tag)) {
            return new FormDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_more_conditions is invalid. Received: " + tag);
        }
                // Id 157 comes from ResourceIds.Colors.L2 or
                // act_sikuyipingtai_option_project_leader. This is the only case building
                // LinearListBinding.
                case 157: {
          if ("layout/act_sikuyipingtai_option_project_leader_0".equals(tag)) {
            return new LinearListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_project_leader is invalid. Received: " + tag);
        }
                // Id 158 comes from ResourceIds.Colors.M2 or
                // act_sikuyipingtai_option_project_phase. A wrong tag throws with the received
                // value.
                case 158: {
          if ("layout/act_sikuyipingtai_option_project_phase_0".equals(tag)) {
            return new EditFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_project_phase is invalid. Received: " + tag);
        }
                // Id 159 comes from ResourceIds.Colors.N2 or
                // act_sikuyipingtai_option_query_results. It builds NavigationBarBgBinding2, which
                // is not the NavigationBarBgBinding of case 1.
                case 159: {
          if ("layout/act_sikuyipingtai_option_query_results_0".equals(tag)) {
            return new NavigationBarBgBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sikuyipingtai_option_query_results is invalid. Received: " + tag);
        }
                // Id 160 comes from ResourceIds.Colors.P2 or act_sky_achievement_basic_info. The
                // act_sky_* screens run from here to 177, mirroring the provincial integration set
                // at 114 to 129.
                case 160: {
          if ("layout/act_sky_achievement_basic_info_0".equals(tag)) {
            return new DetailInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_achievement_basic_info is invalid. Received: " + tag);
        }
                // Id 161 comes from ResourceIds.Colors.Q2 or act_sky_achievement_details. Its
                // share thumbnail, share_thumbnail_sky_achievement_details_view, is 321.
                case 161: {
          if ("layout/act_sky_achievement_details_0".equals(tag)) {
            return new ShareCollectionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_achievement_details is invalid. Received: " + tag);
        }
                // Id 162 comes from ResourceIds.Colors.R2 or act_sky_bidding_details. The list, id
                // 163, has its own tag.
                case 162: {
          if ("layout/act_sky_bidding_details_0".equals(tag)) {
            return new OrdinaryLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_bidding_details is invalid. Received: " + tag);
        }
                // Id 163 comes from ResourceIds.Colors.S2 or act_sky_bidding_list. No other case
                // returns ListPageBinding2.
                case 163: {
          if ("layout/act_sky_bidding_list_0".equals(tag)) {
            return new ListPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_bidding_list is invalid. Received: " + tag);
        }
                // Id 164 comes from ResourceIds.Colors.T2 or
                // act_sky_completion_acceptance_details. It builds ScrollTextBinding, which is not
                // the ScrollTextBindingImpl of case 117.
                case 164: {
          if ("layout/act_sky_completion_acceptance_details_0".equals(tag)) {
            return new ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_acceptance_details is invalid. Received: " + tag);
        }
                // Id 165 comes from ResourceIds.Colors.U2 or act_sky_completion_acceptance_list. A
                // mismatch throws naming this layout.
                case 165: {
          if ("layout/act_sky_completion_acceptance_list_0".equals(tag)) {
            return new RecyclerV2NavPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_acceptance_list is invalid. Received: " + tag);
        }
                // Id 166 comes from ResourceIds.Colors.V2 or act_sky_completion_filing_details.
                // The filing list, id 167, is matched separately.
                case 166: {
          if ("layout/act_sky_completion_filing_details_0".equals(tag)) {
            return new CommonNavigationOrdinaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_filing_details is invalid. Received: " + tag);
        }
                // Id 167 comes from ResourceIds.Colors.W2 or act_sky_completion_filing_list. This
                // is the only case building RecyclerPageWhiteBarLayoutBinding.
                case 167: {
          if ("layout/act_sky_completion_filing_list_0".equals(tag)) {
            return new RecyclerPageWhiteBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_completion_filing_list is invalid. Received: " + tag);
        }
                // Id 168 comes from ResourceIds.Colors.X2 or act_sky_construction_drawing_review.
                // The fragment frag_sky_construction_drawing_review is 270.
                case 168: {
          if ("layout/act_sky_construction_drawing_review_0".equals(tag)) {
            return new ActivityTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_drawing_review is invalid. Received: " + tag);
        }
                // Id 169 comes from ResourceIds.Colors.Y2 or
                // act_sky_construction_drawing_review_details. It rejects id 168's shorter tag.
                case 169: {
          if ("layout/act_sky_construction_drawing_review_details_0".equals(tag)) {
            return new OrdinaryListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_drawing_review_details is invalid. Received: " + tag);
        }
                // Id 170 comes from ResourceIds.Colors.Z2 or act_sky_construction_permit_details.
                // No other id returns OrdinaryViewPageBinding.
                case 170: {
          if ("layout/act_sky_construction_permit_details_0".equals(tag)) {
            return new OrdinaryViewPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_permit_details is invalid. Received: " + tag);
        }
                // Id 171 comes from ResourceIds.Colors.a3 or act_sky_construction_permit_list. A
                // wrong tag throws with the tag echoed.
                case 171: {
          if ("layout/act_sky_construction_permit_list_0".equals(tag)) {
            return new NavRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_construction_permit_list is invalid. Received: " + tag);
        }
                // Id 172 comes from ResourceIds.Colors.b3 or
                // act_sky_contract_registration_details. The list, id 173, has its own tag.
                case 172: {
          if ("layout/act_sky_contract_registration_details_0".equals(tag)) {
            return new ScrollableContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_contract_registration_details is invalid. Received: " + tag);
        }
                // Id 173 comes from ResourceIds.Colors.c3 or act_sky_contract_registration_list.
                // This is the only case building RecyclerTitleBinding2.
                case 173: {
          if ("layout/act_sky_contract_registration_list_0".equals(tag)) {
            return new RecyclerTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_contract_registration_list is invalid. Received: " + tag);
        }
                // Id 174 comes from ResourceIds.Colors.d3 or act_sky_monomer_info_details. The
                // list, id 175, is matched separately.
                case 174: {
          if ("layout/act_sky_monomer_info_details_0".equals(tag)) {
            return new DetailPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_monomer_info_details is invalid. Received: " + tag);
        }
                // Id 175 comes from ResourceIds.Colors.e3 or act_sky_monomer_info_list. No other
                // id builds RecyclerBarBinding.
                case 175: {
          if ("layout/act_sky_monomer_info_list_0".equals(tag)) {
            return new RecyclerBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_monomer_info_list is invalid. Received: " + tag);
        }
                // Id 176 comes from ResourceIds.Colors.f3 or act_sky_participants_and_principals.
                // The provincial counterpart is 129.
                case 176: {
          if ("layout/act_sky_participants_and_principals_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_participants_and_principals is invalid. Received: " + tag);
        }
                // Id 177 comes from ResourceIds.Colors.g3 or
                // act_sky_professional_technicians_details. The fragment
                // frag_sky_professional_technicians_list is 271.
                case 177: {
          if ("layout/act_sky_professional_technicians_details_0".equals(tag)) {
            return new ScrollTextAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sky_professional_technicians_details is invalid. Received: " + tag);
        }
                // Id 178 comes from ResourceIds.Colors.h3 or act_special_details. The subject
                // screen, id 179, has a different tag.
                case 178: {
          if ("layout/act_special_details_0".equals(tag)) {
            return new ToolbarRefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_special_details is invalid. Received: " + tag);
        }
                // Id 179 comes from ResourceIds.Colors.i3 or act_special_subject. Its item,
                // item_frag_special2, is 291.
                case 179: {
          if ("layout/act_special_subject_0".equals(tag)) {
            return new NavigationRecyclerViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_special_subject is invalid. Received: " + tag);
        }
                // Id 180 comes from ResourceIds.Colors.j3 or act_submit_for_invoice. The invoice
                // fragments are 251 and 252.
                case 180: {
          if ("layout/act_submit_for_invoice_0".equals(tag)) {
            return new EditFormLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_submit_for_invoice is invalid. Received: " + tag);
        }
                // Id 181 comes from ResourceIds.Colors.k3 or act_subscribe_jia_fang_dan_wei. A
                // mismatch throws instead of constructing FragmentRecyclerBinding2.
                case 181: {
          if ("layout/act_subscribe_jia_fang_dan_wei_0".equals(tag)) {
            return new FragmentRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscribe_jia_fang_dan_wei is invalid. Received: " + tag);
        }
                // Id 182 comes from ResourceIds.Colors.l3 or act_subscription_management. The push
                // settings for subscriptions are the next id.
                case 182: {
          if ("layout/act_subscription_management_0".equals(tag)) {
            return new ListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscription_management is invalid. Received: " + tag);
        }
                // Id 183 comes from ResourceIds.Colors.m3 or act_subscription_push_settings. This
                // is the only case returning PageWithNavBarBinding.
                case 183: {
          if ("layout/act_subscription_push_settings_0".equals(tag)) {
            return new PageWithNavBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscription_push_settings is invalid. Received: " + tag);
        }
                // Id 184 comes from ResourceIds.Colors.n3 or act_tendering_notice_details_v2. No
                // other id builds WebDetailBinding.
                case 184: {
          if ("layout/act_tendering_notice_details_v2_0".equals(tag)) {
            return new WebDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tendering_notice_details_v2 is invalid. Received: " + tag);
        }
                // Id 185 comes from ResourceIds.Colors.o3 or act_unionpay_submitted_order_success.
                // The report variant is 141.
                case 185: {
          if ("layout/act_unionpay_submitted_order_success_0".equals(tag)) {
            return new TitleBarTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unionpay_submitted_order_success is invalid. Received: " + tag);
        }
                // Id 186 comes from ResourceIds.Colors.p3 or act_update_login_password. A wrong
                // tag throws naming this layout.
                case 186: {
          if ("layout/act_update_login_password_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_update_login_password is invalid. Received: " + tag);
        }
                // Id 187 comes from ResourceIds.Colors.q3 or act_user_commission. The fragment
                // frag_commission is 232.
                case 187: {
          if ("layout/act_user_commission_0".equals(tag)) {
            return new DrawerMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_commission is invalid. Received: " + tag);
        }
                // Id 188 comes from ResourceIds.Colors.r3 or act_user_head_portrait. This is the
                // only case building ProfileBinding.
                case 188: {
          if ("layout/act_user_head_portrait_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_head_portrait is invalid. Received: " + tag);
        }
                // Id 189 comes from ResourceIds.Colors.s3 or act_user_info_text_editing. No other
                // id returns CardFormRowBinding.
                case 189: {
          if ("layout/act_user_info_text_editing_0".equals(tag)) {
            return new CardFormRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info_text_editing is invalid. Received: " + tag);
        }
                // Id 190 comes from ResourceIds.Colors.t3 or act_user_invoice_administration. It
                // builds DrawerMainBinding3, which is not the DrawerMainBinding of case 187.
                case 190: {
          if ("layout/act_user_invoice_administration_0".equals(tag)) {
            return new DrawerMainBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_invoice_administration is invalid. Received: " + tag);
        }
                // Id 191 comes from ResourceIds.Colors.u3 or act_user_monitor_company. The monitor
                // fragments run from 255 to 257.
                case 191: {
          if ("layout/act_user_monitor_company_0".equals(tag)) {
            return new ShareCollectionBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_monitor_company is invalid. Received: " + tag);
        }
                // Id 192 comes from ResourceIds.Colors.v3 or act_user_new_order. The fragment
                // frag_all_orders is 225.
                case 192: {
          if ("layout/act_user_new_order_0".equals(tag)) {
            return new DrawerTabBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_new_order is invalid. Received: " + tag);
        }
                // Id 193 comes from ResourceIds.Colors.w3 or act_user_subscribe_list. A mismatch
                // throws with the received tag.
                case 193: {
          if ("layout/act_user_subscribe_list_0".equals(tag)) {
            return new WhiteNavBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_subscribe_list is invalid. Received: " + tag);
        }
                // Id 194 comes from ResourceIds.Colors.x3 or act_user_upgrade_vip_popup. This is
                // the only case building GradualChangeTextBinding2.
                case 194: {
          if ("layout/act_user_upgrade_vip_popup_0".equals(tag)) {
            return new GradualChangeTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_upgrade_vip_popup is invalid. Received: " + tag);
        }
                // Id 195 comes from ResourceIds.Colors.y3 or act_userinfo_details. Exact matching
                // keeps it apart from the act_user_* layouts above.
                case 195: {
          if ("layout/act_userinfo_details_0".equals(tag)) {
            return new UserInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_userinfo_details is invalid. Received: " + tag);
        }
                // Id 196 comes from ResourceIds.Colors.B3 or act_video_play2. No other id returns
                // VideoPagerBinding.
                case 196: {
          if ("layout/act_video_play2_0".equals(tag)) {
            return new VideoPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_play2 is invalid. Received: " + tag);
        }
                // Id 197 comes from ResourceIds.Colors.C3 or act_vip_order_details. The enterprise
                // variant is 61.
                case 197: {
          if ("layout/act_vip_order_details_0".equals(tag)) {
            return new TitleShadowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_order_details is invalid. Received: " + tag);
        }
                // Id 198 comes from ResourceIds.Colors.D3 or act_water_conservancy_details. Its
                // fragments are 272 to 274 and its share thumbnail is 322.
                case 198: {
          if ("layout/act_water_conservancy_details_0".equals(tag)) {
            return new ShareCollectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_water_conservancy_details is invalid. Received: " + tag);
        }
                // Id 199 comes from ResourceIds.Colors.E3 or act_whole_network_achievement_option.
                // The results tag, id 200, is longer and fails here.
                case 199: {
          if ("layout/act_whole_network_achievement_option_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_whole_network_achievement_option is invalid. Received: " + tag);
        }
                // Id 200 comes from ResourceIds.Colors.F3 or
                // act_whole_network_achievement_results, and is the last of group 3 because (200 -
                // 1) / 50 = 3.
                case 200: {
          if ("layout/act_whole_network_achievement_results_0".equals(tag)) {
            return new RecyclerPageBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for act_whole_network_achievement_results is invalid. Received: " + tag);
        }
            }
    // Returns null for ids outside 151 to 200.
    return null;
  }

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Group 4 of getDataBinder: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4. The parameter is the
    // internal id from layoutIdMap, not a resource id.
    switch (internalId) {
      // Id 201 comes from ResourceIds.Colors.G3 or act_withdrawal_record. The details tag, id 202,
      // extends it and fails here.
      case 201: {
        if ("layout/act_withdrawal_record_0".equals(tag)) {
          return new ShadowTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawal_record is invalid. Received: " + tag);
      }
      // Id 202 comes from ResourceIds.Colors.H3 or act_withdrawal_record_details. It rejects id
      // 201's tag.
      case 202: {
        if ("layout/act_withdrawal_record_details_0".equals(tag)) {
          return new DetailPageBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawal_record_details is invalid. Received: " + tag);
      }
      // Id 203 comes from ResourceIds.Colors.I3 or act_zhao_shang_ji_order_details. No other id
      // builds TitledShadowBinding.
      case 203: {
        if ("layout/act_zhao_shang_ji_order_details_0".equals(tag)) {
          return new TitledShadowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhao_shang_ji_order_details is invalid. Received: " + tag);
      }
      // Id 204 comes from ResourceIds.Colors.J3 or act_zhong_biao_achievement_option. The query
      // results tag, id 205, is longer and rejected.
      case 204: {
        if ("layout/act_zhong_biao_achievement_option_0".equals(tag)) {
          return new EditFormBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhong_biao_achievement_option is invalid. Received: " + tag);
      }
      // Id 205 comes from ResourceIds.Colors.K3 or
      // act_zhong_biao_achievement_option_query_results. This is the only case returning
      // NavigationRecyclerTextBinding.
      case 205: {
        if ("layout/act_zhong_biao_achievement_option_query_results_0".equals(tag)) {
          return new NavigationRecyclerTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhong_biao_achievement_option_query_results is invalid. Received: " + tag);
      }
      // Id 206 comes from ResourceIds.Colors.L3 or act_zhong_biao_news_flash_details. A mismatch
      // throws naming this layout.
      case 206: {
        if ("layout/act_zhong_biao_news_flash_details_0".equals(tag)) {
          return new ShareCollectionBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_zhong_biao_news_flash_details is invalid. Received: " + tag);
      }
      // Id 207 comes from ResourceIds.Colors.O3 or activity_main. The tag prefix is
      // layout/activity_, not layout/act_.
      case 207: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ContentPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 208 comes from ResourceIds.Colors.W4 or common_navigation_bar_white_bg.
      // navigation_bar_bg_white at 304 is another layout.
      case 208: {
        if ("layout/common_navigation_bar_white_bg_0".equals(tag)) {
          return new ImageTextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_navigation_bar_white_bg is invalid. Received: " + tag);
      }
      // Id 209 comes from ResourceIds.Colors.b5 or common_share_collection_navigation_bar. No
      // other id builds IconTextBinding.
      case 209: {
        if ("layout/common_share_collection_navigation_bar_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_share_collection_navigation_bar is invalid. Received: " + tag);
      }
      // Id 210 comes from ResourceIds.Colors.s5 or contact_service_dialog. A wrong tag throws with
      // the received value.
      case 210: {
        if ("layout/contact_service_dialog_0".equals(tag)) {
          return new ShapeTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_service_dialog is invalid. Received: " + tag);
      }
      // Id 211 comes from ResourceIds.Colors.O5 or detailed_honorary_awards_list_fragement, the
      // list under act_detailed_honorary_awards (57). The tag spells the name as the key does.
      case 211: {
        if ("layout/detailed_honorary_awards_list_fragement_0".equals(tag)) {
          return new FabListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detailed_honorary_awards_list_fragement is invalid. Received: " + tag);
      }
      // Id 212 comes from ResourceIds.Colors.P5 or dialog_act_col_company. This is the only case
      // building CardTitleBinding.
      case 212: {
        if ("layout/dialog_act_col_company_0".equals(tag)) {
          return new CardTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_col_company is invalid. Received: " + tag);
      }
      // Id 213 comes from ResourceIds.Colors.V5 or dialog_bugly_update. No other id returns
      // ShapeTextItemBinding.
      case 213: {
        if ("layout/dialog_bugly_update_0".equals(tag)) {
          return new ShapeTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bugly_update is invalid. Received: " + tag);
      }
      // Id 214 comes from ResourceIds.Colors.Y5 or dialog_clear_data_view. A mismatch throws
      // instead of building ShapeBinding.
      case 214: {
        if ("layout/dialog_clear_data_view_0".equals(tag)) {
          return new ShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_data_view is invalid. Received: " + tag);
      }
      // Id 215 comes from ResourceIds.Colors.Z5 or dialog_comb_achievement_change. The numbered
      // variants, 216 and 217, have different tags and fail here.
      case 215: {
        if ("layout/dialog_comb_achievement_change_0".equals(tag)) {
          return new ItemShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comb_achievement_change is invalid. Received: " + tag);
      }
      // Id 216 comes from ResourceIds.Colors.a6 or dialog_comb_achievement_change2. It rejects the
      // tags of 215 and 217.
      case 216: {
        if ("layout/dialog_comb_achievement_change2_0".equals(tag)) {
          return new LinerBlockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comb_achievement_change2 is invalid. Received: " + tag);
      }
      // Id 217 comes from ResourceIds.Colors.b6 or dialog_comb_achievement_change5. It builds
      // LinerShapeBinding, which is not the LinerShapeBinding2 of case 311.
      case 217: {
        if ("layout/dialog_comb_achievement_change5_0".equals(tag)) {
          return new LinerShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comb_achievement_change5 is invalid. Received: " + tag);
      }
      // Id 218 comes from ResourceIds.Colors.m6 or dialog_copy_succeeded_view. This is the only
      // case returning GradualChangeTextBinding.
      case 218: {
        if ("layout/dialog_copy_succeeded_view_0".equals(tag)) {
          return new GradualChangeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_succeeded_view is invalid. Received: " + tag);
      }
      // Id 219 comes from ResourceIds.Colors.n6 or dialog_double_eleven_activities. It builds
      // ImagePairBinding3, which is not the ImagePairBinding of case 222.
      case 219: {
        if ("layout/dialog_double_eleven_activities_0".equals(tag)) {
          return new ImagePairBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_eleven_activities is invalid. Received: " + tag);
      }
      // Id 220 comes from ResourceIds.Colors.o6 or dialog_experience_card_consumed. A wrong tag
      // throws naming this layout.
      case 220: {
        if ("layout/dialog_experience_card_consumed_0".equals(tag)) {
          return new ShapeRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience_card_consumed is invalid. Received: " + tag);
      }
      // Id 221 comes from ResourceIds.Colors.r6 or dialog_keycode_back_view. It builds
      // ShapeItemBindingImpl, which is not the ShapeItemBinding of case 287 or the
      // ShapeItemBinding2 of case 275.
      case 221: {
        if ("layout/dialog_keycode_back_view_0".equals(tag)) {
          return new ShapeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_keycode_back_view is invalid. Received: " + tag);
      }
      // Id 222 comes from ResourceIds.Colors.z6 or dialog_vip_due_three_days. The one-day dialog,
      // id 223, has its own tag.
      case 222: {
        if ("layout/dialog_vip_due_three_days_0".equals(tag)) {
          return new ImagePairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_due_three_days is invalid. Received: " + tag);
      }
      // Id 223 comes from ResourceIds.Colors.A6 or dialog_vip_expires_one_day. No other id builds
      // ImageRowBinding.
      case 223: {
        if ("layout/dialog_vip_expires_one_day_0".equals(tag)) {
          return new ImageRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_expires_one_day is invalid. Received: " + tag);
      }
      // Id 224 comes from ResourceIds.Colors.L6 or enterprise_map_webview_activity. This is the
      // only case returning WebPageBinding.
      case 224: {
        if ("layout/enterprise_map_webview_activity_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for enterprise_map_webview_activity is invalid. Received: " + tag);
      }
      // Id 225 comes from ResourceIds.Colors.Y6 or frag_all_orders. The frag_* layouts run from
      // here to 274.
      case 225: {
        if ("layout/frag_all_orders_0".equals(tag)) {
          return new RecyclerListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_all_orders is invalid. Received: " + tag);
      }
      // Id 226 comes from ResourceIds.Colors.Z6 or frag_bidding_dynamics. A mismatch throws with
      // the tag echoed.
      case 226: {
        if ("layout/frag_bidding_dynamics_0".equals(tag)) {
          return new RecyclerLayoutBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_bidding_dynamics is invalid. Received: " + tag);
      }
      // Id 227 comes from ResourceIds.Colors.a7 or frag_business_opportunity. No other id builds
      // HomeTabBinding.
      case 227: {
        if ("layout/frag_business_opportunity_0".equals(tag)) {
          return new HomeTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_business_opportunity is invalid. Received: " + tag);
      }
      // Id 228 comes from ResourceIds.Colors.b7 or frag_check_water_conservancy. It builds
      // EditFormBinding7, which is not the EditFormBinding6, EditFormBinding3, EditFormBinding14
      // or EditFormBinding10 of other cases.
      case 228: {
        if ("layout/frag_check_water_conservancy_0".equals(tag)) {
          return new EditFormBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_check_water_conservancy is invalid. Received: " + tag);
      }
      // Id 229 comes from ResourceIds.Colors.c7 or frag_combined_query_all_platforms. The combined
      // query fragments are 229 to 231.
      case 229: {
        if ("layout/frag_combined_query_all_platforms_0".equals(tag)) {
          return new MoneyInputLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_combined_query_all_platforms is invalid. Received: " + tag);
      }
      // Id 230 comes from ResourceIds.Colors.d7 or frag_combined_query_bid_winning. It builds
      // MoneyInputBinding, which is not the MoneyInputLayoutBinding of case 229.
      case 230: {
        if ("layout/frag_combined_query_bid_winning_0".equals(tag)) {
          return new MoneyInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_combined_query_bid_winning is invalid. Received: " + tag);
      }
      // Id 231 comes from ResourceIds.Colors.e7 or frag_combined_query_si_ku. This is the only
      // case returning EditTextFormBinding4.
      case 231: {
        if ("layout/frag_combined_query_si_ku_0".equals(tag)) {
          return new EditTextFormBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_combined_query_si_ku is invalid. Received: " + tag);
      }
      // Id 232 comes from ResourceIds.Colors.f7 or frag_commission. A wrong tag throws naming this
      // layout.
      case 232: {
        if ("layout/frag_commission_0".equals(tag)) {
          return new RefreshShadowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_commission is invalid. Received: " + tag);
      }
      // Id 233 comes from ResourceIds.Colors.g7 or frag_common_company_water_conservancy. No other
      // id builds ScrollFormBinding.
      case 233: {
        if ("layout/frag_common_company_water_conservancy_0".equals(tag)) {
          return new ScrollFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_common_company_water_conservancy is invalid. Received: " + tag);
      }
      // Id 234 comes from ResourceIds.Colors.h7 or frag_company_highway_v1. The _v2 layout, id
      // 235, has its own tag and fails here.
      case 234: {
        if ("layout/frag_company_highway_v1_0".equals(tag)) {
          return new FormLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_highway_v1 is invalid. Received: " + tag);
      }
      // Id 235 comes from ResourceIds.Colors.i7 or frag_company_highway_v2. It rejects the _v1
      // tag.
      case 235: {
        if ("layout/frag_company_highway_v2_0".equals(tag)) {
          return new EditShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_highway_v2 is invalid. Received: " + tag);
      }
      // Id 236 comes from ResourceIds.Colors.j7 or frag_company_phone_annual_report. The phone
      // fragments are 236 to 238, under act_company_details_phone_list (35).
      case 236: {
        if ("layout/frag_company_phone_annual_report_0".equals(tag)) {
          return new RecyclerRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_phone_annual_report is invalid. Received: " + tag);
      }
      // Id 237 comes from ResourceIds.Colors.k7 or frag_company_phone_business_card. This is the
      // only case building RecyclerViewBinding.
      case 237: {
        if ("layout/frag_company_phone_business_card_0".equals(tag)) {
          return new RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_phone_business_card is invalid. Received: " + tag);
      }
      // Id 238 comes from ResourceIds.Colors.l7 or frag_company_phone_tendering_network. A
      // mismatch throws with the received tag.
      case 238: {
        if ("layout/frag_company_phone_tendering_network_0".equals(tag)) {
          return new SingleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_phone_tendering_network is invalid. Received: " + tag);
      }
      // Id 239 comes from ResourceIds.Colors.m7 or frag_company_qualifications_become_due. The
      // results screen, act_company_qualifications_become_due_results, is 42.
      case 239: {
        if ("layout/frag_company_qualifications_become_due_0".equals(tag)) {
          return new DetailPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_company_qualifications_become_due is invalid. Received: " + tag);
      }
      // Id 240 comes from ResourceIds.Colors.n7 or frag_highway_achievements_essential_info. The
      // personnel fragment, id 241, has its own tag.
      case 240: {
        if ("layout/frag_highway_achievements_essential_info_0".equals(tag)) {
          return new DetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_highway_achievements_essential_info is invalid. Received: " + tag);
      }
      // Id 241 comes from ResourceIds.Colors.o7 or frag_highway_achievements_personnel_info. No
      // other id returns RecyclerPanelBinding2.
      case 241: {
        if ("layout/frag_highway_achievements_personnel_info_0".equals(tag)) {
          return new RecyclerPanelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_highway_achievements_personnel_info is invalid. Received: " + tag);
      }
      // Id 242 comes from ResourceIds.Colors.p7 or frag_home_page. The home search fragments
      // follow at 243 to 249.
      case 242: {
        if ("layout/frag_home_page_0".equals(tag)) {
          return new HomePageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_page is invalid. Received: " + tag);
      }
      // Id 243 comes from ResourceIds.Colors.q7 or frag_home_search_bidding. A wrong tag throws
      // naming this layout.
      case 243: {
        if ("layout/frag_home_search_bidding_0".equals(tag)) {
          return new RecyclerPageBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_bidding is invalid. Received: " + tag);
      }
      // Id 244 comes from ResourceIds.Colors.r7 or frag_home_search_company. The screen
      // act_new_home_search_company is 95.
      case 244: {
        if ("layout/frag_home_search_company_0".equals(tag)) {
          return new ListPageBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_company is invalid. Received: " + tag);
      }
      // Id 245 comes from ResourceIds.Colors.s7 or frag_home_search_land. This is the only case
      // building DetailPageBinding6.
      case 245: {
        if ("layout/frag_home_search_land_0".equals(tag)) {
          return new DetailPageBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_land is invalid. Received: " + tag);
      }
      // Id 246 comes from ResourceIds.Colors.t7 or frag_home_search_personnel. Its hot search
      // item, item_home_personnel_hot_search_list_view, is 293.
      case 246: {
        if ("layout/frag_home_search_personnel_0".equals(tag)) {
          return new ListPageBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_personnel is invalid. Received: " + tag);
      }
      // Id 247 comes from ResourceIds.Colors.u7 or frag_home_search_proposed_project. It builds
      // ListPageBindingImpl, which is not the ListPageBinding of case 248.
      case 247: {
        if ("layout/frag_home_search_proposed_project_0".equals(tag)) {
          return new ListPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_proposed_project is invalid. Received: " + tag);
      }
      // Id 248 comes from ResourceIds.Colors.v7 or frag_home_search_siku_project. Its hot search
      // item, item_new_home_si_ku_hot_search_list_view, is 299.
      case 248: {
        if ("layout/frag_home_search_siku_project_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_siku_project is invalid. Received: " + tag);
      }
      // Id 249 comes from ResourceIds.Colors.w7 or frag_home_search_zhong_biao. Its hot search
      // item, item_new_home_winning_bid_hot_search_list_view, is 300.
      case 249: {
        if ("layout/frag_home_search_zhong_biao_0".equals(tag)) {
          return new MainPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_search_zhong_biao is invalid. Received: " + tag);
      }
      // Id 250 comes from ResourceIds.Colors.x7 or frag_invitation_list, and is the last of group
      // 4 because (250 - 1) / 50 = 4. Id 251 goes to createBinding5.
      case 250: {
        if ("layout/frag_invitation_list_0".equals(tag)) {
          return new RecyclerLinearBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_invitation_list is invalid. Received: " + tag);
      }
    }
    // Returns null for ids outside 201 to 250.
    return null;
  }
  private static final int LAYOUT_ID11 = 11;

  /**
   * Case labels for createBinding5, declared in no numeric order. Only their values matter, and
   * each must equal layoutIdMap's number for the same layout, for example 252 for
   * frag_invoice_record. Two constants with the same value would fail to compile as case labels of
   * one switch.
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
   * Group 5 of getDataBinder, ids 251 to 300: (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5. The cases
   * run in ascending id order even though the constants were declared shuffled.
   */
  private final ViewDataBinding createBinding5(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    switch(internalId) {
        // LAYOUT_FRAGINVOICEAPPLICATION is 251, matching ResourceIds.Colors.y7 and
        // frag_invoice_application. The record fragment, 252, has its own tag.
        case  LAYOUT_FRAGINVOICEAPPLICATION: {
          if ("layout/frag_invoice_application_0".equals(tag)) {
            return new ShadowCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_invoice_application is invalid. Received: " + tag);
        }
        // Constant 252, for ResourceIds.Colors.z7 or frag_invoice_record. No other id builds
        // ListPanelBinding.
        case  LAYOUT_FRAGINVOICERECORD: {
          if ("layout/frag_invoice_record_0".equals(tag)) {
            return new ListPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_invoice_record is invalid. Received: " + tag);
        }
        // Constant 253, for ResourceIds.Colors.A7 or frag_land_transaction. A mismatch throws
        // naming this layout.
        case  LAYOUT_FRAGLANDTRANSACTION: {
          if ("layout/frag_land_transaction_0".equals(tag)) {
            return new RecyclerLayoutBinding11(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_land_transaction is invalid. Received: " + tag);
        }
        // Constant 254, for ResourceIds.Colors.B7 or frag_main_notice. frag_notice, id 259, is a
        // different tag.
        case  LAYOUT_FRAGMAINNOTICE: {
          if ("layout/frag_main_notice_0".equals(tag)) {
            return new TabViewPagerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_notice is invalid. Received: " + tag);
        }
        // Constant 255, for ResourceIds.Colors.C7 or frag_monitor_company_list. The monitor
        // fragments are 255 to 257.
        case  LAYOUT_FRAGMONITORCOMPANYLIST: {
          if ("layout/frag_monitor_company_list_0".equals(tag)) {
            return new RecyclerPanelBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_monitor_company_list is invalid. Received: " + tag);
        }
        // Constant 256, for ResourceIds.Colors.D7 or frag_monitor_dynamic. This is the only case
        // building OrdinaryListBinding5.
        case  LAYOUT_FRAGMONITORDYNAMIC: {
          if ("layout/frag_monitor_dynamic_0".equals(tag)) {
            return new OrdinaryListBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_monitor_dynamic is invalid. Received: " + tag);
        }
        // Constant 257, for ResourceIds.Colors.E7 or frag_monitor_report. The dialog
        // home_page_monitor_report_dialog_view is 275.
        case  LAYOUT_FRAGMONITORREPORT: {
          if ("layout/frag_monitor_report_0".equals(tag)) {
            return new RecyclerPageBinding16(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_monitor_report is invalid. Received: " + tag);
        }
        // Constant 258, for ResourceIds.Colors.F7 or frag_news. Its item, item_frag_news, is 289.
        case  LAYOUT_FRAGNEWS: {
          if ("layout/frag_news_0".equals(tag)) {
            return new RecyclerPageBinding17(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_news is invalid. Received: " + tag);
        }
        // Constant 259, for ResourceIds.Colors.G7 or frag_notice. Its item, item_frag_notice, is
        // 290.
        case  LAYOUT_FRAGNOTICE: {
          if ("layout/frag_notice_0".equals(tag)) {
            return new RecyclerLayoutBinding20(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_notice is invalid. Received: " + tag);
        }
        // Constant 260, for ResourceIds.Colors.H7 or frag_personal_center. No other id returns
        // DetailPageBindingImpl.
        case  LAYOUT_FRAGPERSONALCENTER: {
          if ("layout/frag_personal_center_0".equals(tag)) {
            return new DetailPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_personal_center is invalid. Received: " + tag);
        }
        // Constant 261, for ResourceIds.Colors.I7 or frag_proposed_project. The proposed-project
        // screens are 112 and 113.
        case  LAYOUT_FRAGPROPOSEDPROJECT: {
          if ("layout/frag_proposed_project_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_proposed_project is invalid. Received: " + tag);
        }
        // Constant 262, for ResourceIds.Colors.J7 or
        // frag_provincial_integration_completion_filing_essential_info. The personnel list, 263,
        // has its own tag.
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCOMPLETIONFILINGESSENTIALINFO: {
          if ("layout/frag_provincial_integration_completion_filing_essential_info_0".equals(tag)) {
            return new RecyclerLayoutBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_completion_filing_essential_info is invalid. Received: " + tag);
        }
        // Constant 263, for ResourceIds.Colors.K7 or
        // frag_provincial_integration_completion_filing_personnel_list. This is the only case
        // building RecyclerPairBinding.
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCOMPLETIONFILINGPERSONNELLIST: {
          if ("layout/frag_provincial_integration_completion_filing_personnel_list_0".equals(tag)) {
            return new RecyclerPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_completion_filing_personnel_list is invalid. Received: " + tag);
        }
        // Constant 264, for ResourceIds.Colors.L7 or
        // frag_provincial_integration_construction_drawing_review. The activity of the same name
        // is 121.
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCONSTRUCTIONDRAWINGREVIEW: {
          if ("layout/frag_provincial_integration_construction_drawing_review_0".equals(tag)) {
            return new RecyclerHeaderBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_construction_drawing_review is invalid. Received: " + tag);
        }
        // Constant 265, for ResourceIds.Colors.M7 or
        // frag_provincial_integration_construction_permit_essential_info. A wrong tag throws with
        // the tag echoed.
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONCONSTRUCTIONPERMITESSENTIALINFO: {
          if ("layout/frag_provincial_integration_construction_permit_essential_info_0".equals(tag)) {
            return new ViewPagerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_construction_permit_essential_info is invalid. Received: " + tag);
        }
        // Constant 266, for ResourceIds.Colors.N7 or
        // frag_provincial_integration_professional_technicians_list. The personnel list tag, 267,
        // is longer and fails here.
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONPROFESSIONALTECHNICIANSLIST: {
          if ("layout/frag_provincial_integration_professional_technicians_list_0".equals(tag)) {
            return new RecyclerV2LayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_professional_technicians_list is invalid. Received: " + tag);
        }
        // Constant 267, for ResourceIds.Colors.O7 or
        // frag_provincial_integration_professional_technicians_personnel_list. It rejects 266's
        // tag.
        case  LAYOUT_FRAGPROVINCIALINTEGRATIONPROFESSIONALTECHNICIANSPERSONNELLIST: {
          if ("layout/frag_provincial_integration_professional_technicians_personnel_list_0".equals(tag)) {
            return new RecyclerPanelAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_provincial_integration_professional_technicians_personnel_list is invalid. Received: " + tag);
        }
        // Constant 268, for ResourceIds.Colors.P7 or frag_query_certificate_become_due. The
        // results activity is 130.
        case  LAYOUT_FRAGQUERYCERTIFICATEBECOMEDUE: {
          if ("layout/frag_query_certificate_become_due_0".equals(tag)) {
            return new ListEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_query_certificate_become_due is invalid. Received: " + tag);
        }
        // Constant 269, for ResourceIds.Colors.Q7 or
        // frag_query_safety_production_license_become_due. It builds ShapeEditBinding2, which is
        // not the ShapeEditBinding of case 108.
        case  LAYOUT_FRAGQUERYSAFETYPRODUCTIONLICENSEBECOMEDUE: {
          if ("layout/frag_query_safety_production_license_become_due_0".equals(tag)) {
            return new ShapeEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_query_safety_production_license_become_due is invalid. Received: " + tag);
        }
        // Constant 270, for ResourceIds.Colors.R7 or frag_sky_construction_drawing_review. The
        // activity act_sky_construction_drawing_review is 168.
        case  LAYOUT_FRAGSKYCONSTRUCTIONDRAWINGREVIEW: {
          if ("layout/frag_sky_construction_drawing_review_0".equals(tag)) {
            return new RecyclerFooterBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_sky_construction_drawing_review is invalid. Received: " + tag);
        }
        // Constant 271, for ResourceIds.Colors.S7 or frag_sky_professional_technicians_list. No
        // other id builds RecyclerDividerBinding3.
        case  LAYOUT_FRAGSKYPROFESSIONALTECHNICIANSLIST: {
          if ("layout/frag_sky_professional_technicians_list_0".equals(tag)) {
            return new RecyclerDividerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_sky_professional_technicians_list is invalid. Received: " + tag);
        }
        // Constant 272, for ResourceIds.Colors.T7 or
        // frag_water_conservancy_details_essential_info. The water fragments, 272 to 274, sit
        // under act_water_conservancy_details (198).
        case  LAYOUT_FRAGWATERCONSERVANCYDETAILSESSENTIALINFO: {
          if ("layout/frag_water_conservancy_details_essential_info_0".equals(tag)) {
            return new OrderDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_water_conservancy_details_essential_info is invalid. Received: " + tag);
        }
        // Constant 273, for ResourceIds.Colors.U7 or frag_water_conservancy_details_participants.
        // It builds RecyclerLayoutBindingImpl, which is distinct from every numbered
        // RecyclerLayoutBinding class.
        case  LAYOUT_FRAGWATERCONSERVANCYDETAILSPARTICIPANTS: {
          if ("layout/frag_water_conservancy_details_participants_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_water_conservancy_details_participants is invalid. Received: " + tag);
        }
        // Constant 274, for ResourceIds.Colors.V7 or frag_water_conservancy_details_project_award.
        // A mismatch throws naming this layout.
        case  LAYOUT_FRAGWATERCONSERVANCYDETAILSPROJECTAWARD: {
          if ("layout/frag_water_conservancy_details_project_award_0".equals(tag)) {
            return new RecyclerHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_water_conservancy_details_project_award is invalid. Received: " + tag);
        }
        // Constant 275, for ResourceIds.Colors.Y7 or home_page_monitor_report_dialog_view. This is
        // the only case returning ShapeItemBinding2.
        case  LAYOUT_HOMEPAGEMONITORREPORTDIALOGVIEW: {
          if ("layout/home_page_monitor_report_dialog_view_0".equals(tag)) {
            return new ShapeItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_page_monitor_report_dialog_view is invalid. Received: " + tag);
        }
        // Constant 276, for ResourceIds.Colors.d8 or item_article_details_label_view. The article
        // item layouts run from 276 to 279.
        case  LAYOUT_ITEMARTICLEDETAILSLABELVIEW: {
          if ("layout/item_article_details_label_view_0".equals(tag)) {
            return new TextShapeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_details_label_view is invalid. Received: " + tag);
        }
        // Constant 277, for ResourceIds.Colors.e8 or item_article_text_img_view. The plain text
        // item tag, 279, is shorter and differs.
        case  LAYOUT_ITEMARTICLETEXTIMGVIEW: {
          if ("layout/item_article_text_img_view_0".equals(tag)) {
            return new FilletImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_img_view is invalid. Received: " + tag);
        }
        // Constant 278, for ResourceIds.Colors.g8 or item_article_text_video_view. No other id
        // builds ImageCardBinding.
        case  LAYOUT_ITEMARTICLETEXTVIDEOVIEW: {
          if ("layout/item_article_text_video_view_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_video_view is invalid. Received: " + tag);
        }
        // Constant 279, for ResourceIds.Colors.i8 or item_article_text_view. It rejects the _img
        // and _video tags of 277 and 278.
        case  LAYOUT_ITEMARTICLETEXTVIEW: {
          if ("layout/item_article_text_view_0".equals(tag)) {
            return new FourTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_view is invalid. Received: " + tag);
        }
        // Constant 280, for ResourceIds.Colors.y8 or item_combined_query_company_achievement_view.
        // item_combined_query_achievement at 1103 is a separate layout with its own tag.
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYACHIEVEMENTVIEW: {
          if ("layout/item_combined_query_company_achievement_view_0".equals(tag)) {
            return new NoScrollListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_achievement_view is invalid. Received: " + tag);
        }
        // Constant 281, for ResourceIds.Colors.z8 or item_combined_query_company_honor_view. The
        // non-view item_combined_query_honor is 1107.
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYHONORVIEW: {
          if ("layout/item_combined_query_company_honor_view_0".equals(tag)) {
            return new SwipeListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_honor_view is invalid. Received: " + tag);
        }
        // Constant 282, for ResourceIds.Colors.A8 or item_combined_query_company_personnel_view.
        // The non-view item_combined_query_personnel is 1108.
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYPERSONNELVIEW: {
          if ("layout/item_combined_query_company_personnel_view_0".equals(tag)) {
            return new ProfileMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_personnel_view is invalid. Received: " + tag);
        }
        // Constant 283, for ResourceIds.Colors.B8 or item_combined_query_company_view.
        // item_combined_query_company at 1104 lacks the _view part and fails this check.
        case  LAYOUT_ITEMCOMBINEDQUERYCOMPANYVIEW: {
          if ("layout/item_combined_query_company_view_0".equals(tag)) {
            return new ShapeTextBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_company_view is invalid. Received: " + tag);
        }
        // Constant 284, for ResourceIds.Colors.C8 or item_combined_query_credit_evaluation_view.
        // The non-view layout is 1105.
        case  LAYOUT_ITEMCOMBINEDQUERYCREDITEVALUATIONVIEW: {
          if ("layout/item_combined_query_credit_evaluation_view_0".equals(tag)) {
            return new RecyclerLayoutBinding18(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_credit_evaluation_view is invalid. Received: " + tag);
        }
        // Constant 285, for ResourceIds.Colors.D8 or item_combined_query_credit_record_view. The
        // non-view layout is 1106.
        case  LAYOUT_ITEMCOMBINEDQUERYCREDITRECORDVIEW: {
          if ("layout/item_combined_query_credit_record_view_0".equals(tag)) {
            return new LinearListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_credit_record_view is invalid. Received: " + tag);
        }
        // Constant 286, for ResourceIds.Colors.Q8 or item_combined_query_qualification_view. The
        // non-view layout is 1109.
        case  LAYOUT_ITEMCOMBINEDQUERYQUALIFICATIONVIEW: {
          if ("layout/item_combined_query_qualification_view_0".equals(tag)) {
            return new GradualTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_qualification_view is invalid. Received: " + tag);
        }
        // Constant 287, for ResourceIds.Colors.R8 or
        // item_combined_query_results_details_company_view. It builds ShapeItemBinding, which is
        // not the Impl class of case 221.
        case  LAYOUT_ITEMCOMBINEDQUERYRESULTSDETAILSCOMPANYVIEW: {
          if ("layout/item_combined_query_results_details_company_view_0".equals(tag)) {
            return new ShapeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combined_query_results_details_company_view is invalid. Received: " + tag);
        }
        // Constant 288, for ResourceIds.Colors.ga or item_credit_china_label_view. The results
        // screen act_credit_china_results is 49.
        case  LAYOUT_ITEMCREDITCHINALABELVIEW: {
          if ("layout/item_credit_china_label_view_0".equals(tag)) {
            return new ShapeTextBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_china_label_view is invalid. Received: " + tag);
        }
        // Constant 289, for ResourceIds.Colors.ya or item_frag_news. frag_news itself is 258.
        case  LAYOUT_ITEMFRAGNEWS: {
          if ("layout/item_frag_news_0".equals(tag)) {
            return new RelativeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_news is invalid. Received: " + tag);
        }
        // Constant 290, for ResourceIds.Colors.za or item_frag_notice. frag_notice itself is 259.
        case  LAYOUT_ITEMFRAGNOTICE: {
          if ("layout/item_frag_notice_0".equals(tag)) {
            return new TextShapeBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_notice is invalid. Received: " + tag);
        }
        // Constant 291, for ResourceIds.Colors.Aa or item_frag_special2. No other id builds
        // CardItemBinding.
        case  LAYOUT_ITEMFRAGSPECIAL2: {
          if ("layout/item_frag_special2_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_special2 is invalid. Received: " + tag);
        }
        // Constant 292, for ResourceIds.Colors.Ia or item_history_record_view. A mismatch throws
        // with the received tag.
        case  LAYOUT_ITEMHISTORYRECORDVIEW: {
          if ("layout/item_history_record_view_0".equals(tag)) {
            return new TextShapeLayoutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_view is invalid. Received: " + tag);
        }
        // Constant 293, for ResourceIds.Colors.Ka or item_home_personnel_hot_search_list_view. The
        // other hot search items are 297, 299 and 300.
        case  LAYOUT_ITEMHOMEPERSONNELHOTSEARCHLISTVIEW: {
          if ("layout/item_home_personnel_hot_search_list_view_0".equals(tag)) {
            return new ShapeTextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_personnel_hot_search_list_view is invalid. Received: " + tag);
        }
        // Constant 294, for ResourceIds.Colors.Ya or item_honor_type_search_view. It builds
        // ImageTextItemBinding, which is not the Impl class of case 208.
        case  LAYOUT_ITEMHONORTYPESEARCHVIEW: {
          if ("layout/item_honor_type_search_view_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_honor_type_search_view is invalid. Received: " + tag);
        }
        // Constant 295, for ResourceIds.Colors.wb or item_new_check_water_conservancy_two_view.
        // Its screen is 93.
        case  LAYOUT_ITEMNEWCHECKWATERCONSERVANCYTWOVIEW: {
          if ("layout/item_new_check_water_conservancy_two_view_0".equals(tag)) {
            return new StatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_check_water_conservancy_two_view is invalid. Received: " + tag);
        }
        // Constant 296, for ResourceIds.Colors.xb or item_new_credit_report_view. Its screen,
        // act_new_credit_report, is 94.
        case  LAYOUT_ITEMNEWCREDITREPORTVIEW: {
          if ("layout/item_new_credit_report_view_0".equals(tag)) {
            return new TextInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_credit_report_view is invalid. Received: " + tag);
        }
        // Constant 297, for ResourceIds.Colors.yb or item_new_home_company_hot_search_list_view.
        // It builds ProfileHeaderBinding2, which is not the ProfileHeaderBinding of case 85.
        case  LAYOUT_ITEMNEWHOMECOMPANYHOTSEARCHLISTVIEW: {
          if ("layout/item_new_home_company_hot_search_list_view_0".equals(tag)) {
            return new ProfileHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_company_hot_search_list_view is invalid. Received: " + tag);
        }
        // Constant 298, for ResourceIds.Colors.Ab or item_new_home_search_records_view. This is
        // the only case returning ImageTextBinding7.
        case  LAYOUT_ITEMNEWHOMESEARCHRECORDSVIEW: {
          if ("layout/item_new_home_search_records_view_0".equals(tag)) {
            return new ImageTextBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_search_records_view is invalid. Received: " + tag);
        }
        // Constant 299, for ResourceIds.Colors.Bb or item_new_home_si_ku_hot_search_list_view.
        // act_app_version_update_dialog at 5 builds SimpleTextBinding, not the
        // VersionUpdateDialogBinding built here.
        case  LAYOUT_ITEMNEWHOMESIKUHOTSEARCHLISTVIEW: {
          if ("layout/item_new_home_si_ku_hot_search_list_view_0".equals(tag)) {
            return new VersionUpdateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_si_ku_hot_search_list_view is invalid. Received: " + tag);
        }
        // Constant 300, for ResourceIds.Colors.Cb or
        // item_new_home_winning_bid_hot_search_list_view, and is the last of group 5 because (300
        // - 1) / 50 = 5.
        case  LAYOUT_ITEMNEWHOMEWINNINGBIDHOTSEARCHLISTVIEW: {
          if ("layout/item_new_home_winning_bid_hot_search_list_view_0".equals(tag)) {
            return new DetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_winning_bid_hot_search_list_view is invalid. Received: " + tag);
        }
    }
    // Returns null for ids that have none of the constant cases above.
    return null;
  }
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

  /**
   * Case labels for createBindingByTag, ids 301 to 325, in the same order as the layout block of
   * layoutIdMap.
   */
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
   * Group 6: (301 - 1) / 50 = 6 and (325 - 1) / 50 = 6. Ids 326 to 350 would also arrive here and
   * return null, since no case covers them.
   */
  private final ViewDataBinding createBindingByTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // LAYOUT_ITEMSUBJECTMECHANISMVIEW is 301, matching ResourceIds.Colors.Mc and
      // item_subject_mechanism_view. A mismatch throws naming this layout.
      case  LAYOUT_ITEMSUBJECTMECHANISMVIEW: {
        if ("layout/item_subject_mechanism_view_0".equals(tag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_mechanism_view is invalid. Received: " + tag);
      }
      // Constant 302, for ResourceIds.Colors.od or layout_ordinary. layout_ordinary3, 303, has a
      // longer tag and fails here.
      case  LAYOUT_LAYOUTORDINARY: {
        if ("layout/layout_ordinary_0".equals(tag)) {
          return new NavBarRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ordinary is invalid. Received: " + tag);
      }
      // Constant 303, for ResourceIds.Colors.pd or layout_ordinary3. It rejects 302's tag.
      case  LAYOUT_LAYOUTORDINARY3: {
        if ("layout/layout_ordinary3_0".equals(tag)) {
          return new OrdinaryListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ordinary3 is invalid. Received: " + tag);
      }
      // Constant 304, for ResourceIds.Colors.ye or navigation_bar_bg_white. The _view variant,
      // 305, and common_navigation_bar_white_bg, 208, are other layouts.
      case  LAYOUT_NAVIGATIONBARBGWHITE: {
        if ("layout/navigation_bar_bg_white_0".equals(tag)) {
          return new ShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_bg_white is invalid. Received: " + tag);
      }
      // Constant 305, for ResourceIds.Colors.ze or navigation_bar_bg_white_view. No other id
      // builds ImageTextLayoutBinding.
      case  LAYOUT_NAVIGATIONBARBGWHITEVIEW: {
        if ("layout/navigation_bar_bg_white_view_0".equals(tag)) {
          return new ImageTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_bg_white_view is invalid. Received: " + tag);
      }
      // Constant 306, for ResourceIds.Colors.Ae or navigation_bar_logo_share_export_white_bg. The
      // non-export bar, 307, has a different tag.
      case  LAYOUT_NAVIGATIONBARLOGOSHAREEXPORTWHITEBG: {
        if ("layout/navigation_bar_logo_share_export_white_bg_0".equals(tag)) {
          return new ImageGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_logo_share_export_white_bg is invalid. Received: " + tag);
      }
      // Constant 307, for ResourceIds.Colors.Be or navigation_bar_logo_share_white_bg. This is the
      // only case building IconGridBinding2.
      case  LAYOUT_NAVIGATIONBARLOGOSHAREWHITEBG: {
        if ("layout/navigation_bar_logo_share_white_bg_0".equals(tag)) {
          return new IconGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_logo_share_white_bg is invalid. Received: " + tag);
      }
      // Constant 308, for ResourceIds.Colors.Ye or popup_search_matching_list_view. It builds
      // ShadowListBinding3, which is not the ShadowListBinding4 of case 309.
      case  LAYOUT_POPUPSEARCHMATCHINGLISTVIEW: {
        if ("layout/popup_search_matching_list_view_0".equals(tag)) {
          return new ShadowListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_search_matching_list_view is invalid. Received: " + tag);
      }
      // Constant 309, for ResourceIds.Colors.Ze or popup_water_search_drop_down_box_two_view. The
      // plain box, 310, lacks _two and is matched separately.
      case  LAYOUT_POPUPWATERSEARCHDROPDOWNBOXTWOVIEW: {
        if ("layout/popup_water_search_drop_down_box_two_view_0".equals(tag)) {
          return new ShadowListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_water_search_drop_down_box_two_view is invalid. Received: " + tag);
      }
      // Constant 310, for ResourceIds.Colors.af or popup_water_search_drop_down_box_view. It
      // rejects 309's tag.
      case  LAYOUT_POPUPWATERSEARCHDROPDOWNBOXVIEW: {
        if ("layout/popup_water_search_drop_down_box_view_0".equals(tag)) {
          return new ListLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_water_search_drop_down_box_view is invalid. Received: " + tag);
      }
      // Constant 311, for ResourceIds.Colors.ef or prompt_style_dialog_1. The _1 belongs to the
      // layout name, before the _0 suffix.
      case  LAYOUT_PROMPTSTYLEDIALOG1: {
        if ("layout/prompt_style_dialog_1_0".equals(tag)) {
          return new LinerShapeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prompt_style_dialog_1 is invalid. Received: " + tag);
      }
      // Constant 312, for ResourceIds.Colors.Yf or share_thumbnail_article_details_view. The share
      // thumbnails run from here to 322.
      case  LAYOUT_SHARETHUMBNAILARTICLEDETAILSVIEW: {
        if ("layout/share_thumbnail_article_details_view_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_article_details_view is invalid. Received: " + tag);
      }
      // Constant 313, for ResourceIds.Colors.Zf or share_thumbnail_biao_xun_details_view. No other
      // id builds InfoItemBinding.
      case  LAYOUT_SHARETHUMBNAILBIAOXUNDETAILSVIEW: {
        if ("layout/share_thumbnail_biao_xun_details_view_0".equals(tag)) {
          return new InfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_biao_xun_details_view is invalid. Received: " + tag);
      }
      // Constant 314, for ResourceIds.Colors.ag or share_thumbnail_bid_winning_details_view. The
      // bid winning details screen is 11.
      case  LAYOUT_SHARETHUMBNAILBIDWINNINGDETAILSVIEW: {
        if ("layout/share_thumbnail_bid_winning_details_view_0".equals(tag)) {
          return new LinearTextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_bid_winning_details_view is invalid. Received: " + tag);
      }
      // Constant 315, for ResourceIds.Colors.bg or share_thumbnail_company_details_view. The
      // company details screen is 34.
      case  LAYOUT_SHARETHUMBNAILCOMPANYDETAILSVIEW: {
        if ("layout/share_thumbnail_company_details_view_0".equals(tag)) {
          return new DetailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_company_details_view is invalid. Received: " + tag);
      }
      // Constant 316, for ResourceIds.Colors.cg or share_thumbnail_honor_details_view. A mismatch
      // throws with the received tag.
      case  LAYOUT_SHARETHUMBNAILHONORDETAILSVIEW: {
        if ("layout/share_thumbnail_honor_details_view_0".equals(tag)) {
          return new TextGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_honor_details_view is invalid. Received: " + tag);
      }
      // Constant 317, for ResourceIds.Colors.dg or share_thumbnail_land_info_details_view. The
      // land details screen is 80.
      case  LAYOUT_SHARETHUMBNAILLANDINFODETAILSVIEW: {
        if ("layout/share_thumbnail_land_info_details_view_0".equals(tag)) {
          return new InfoPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_land_info_details_view is invalid. Received: " + tag);
      }
      // Constant 318, for ResourceIds.Colors.eg or share_thumbnail_personnel_details_view. It
      // builds ShapeTextLayoutBinding, which is not the ShapeTextLayoutBinding2 of case 62.
      case  LAYOUT_SHARETHUMBNAILPERSONNELDETAILSVIEW: {
        if ("layout/share_thumbnail_personnel_details_view_0".equals(tag)) {
          return new ShapeTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_personnel_details_view is invalid. Received: " + tag);
      }
      // Constant 319, for ResourceIds.Colors.fg or share_thumbnail_proposed_details_view. This is
      // the only case building TextStackBinding.
      case  LAYOUT_SHARETHUMBNAILPROPOSEDDETAILSVIEW: {
        if ("layout/share_thumbnail_proposed_details_view_0".equals(tag)) {
          return new TextStackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_proposed_details_view is invalid. Received: " + tag);
      }
      // Constant 320, for ResourceIds.Colors.gg or
      // share_thumbnail_provincial_integration_details_view. The provincial details screen is 127.
      case  LAYOUT_SHARETHUMBNAILPROVINCIALINTEGRATIONDETAILSVIEW: {
        if ("layout/share_thumbnail_provincial_integration_details_view_0".equals(tag)) {
          return new ItemTextsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_provincial_integration_details_view is invalid. Received: " + tag);
      }
      // Constant 321, for ResourceIds.Colors.hg or share_thumbnail_sky_achievement_details_view.
      // The sky achievement details screen is 161.
      case  LAYOUT_SHARETHUMBNAILSKYACHIEVEMENTDETAILSVIEW: {
        if ("layout/share_thumbnail_sky_achievement_details_view_0".equals(tag)) {
          return new TouchScrollListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_sky_achievement_details_view is invalid. Received: " + tag);
      }
      // Constant 322, for ResourceIds.Colors.ig or share_thumbnail_water_conservancy_details_view.
      // The water conservancy details screen is 198.
      case  LAYOUT_SHARETHUMBNAILWATERCONSERVANCYDETAILSVIEW: {
        if ("layout/share_thumbnail_water_conservancy_details_view_0".equals(tag)) {
          return new ThreeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_thumbnail_water_conservancy_details_view is invalid. Received: " + tag);
      }
      // Constant 323, for ResourceIds.Colors.Sg or view_act_title. view_act_title2, 324, has a
      // longer tag and fails here.
      case  LAYOUT_VIEWACTTITLE: {
        if ("layout/view_act_title_0".equals(tag)) {
          return new ImageCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_act_title is invalid. Received: " + tag);
      }
      // Constant 324, for ResourceIds.Colors.Tg or view_act_title2. It rejects 323's tag.
      case  LAYOUT_VIEWACTTITLE2: {
        if ("layout/view_act_title2_0".equals(tag)) {
          return new CardLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_act_title2 is invalid. Received: " + tag);
      }
      // Constant 325, for ResourceIds.Colors.Ug or view_app_loading, the highest id in the 1 to
      // 325 range.
      case  LAYOUT_VIEWAPPLOADING: {
        if ("layout/view_app_loading_0".equals(tag)) {
          return new ButtonBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_app_loading is invalid. Received: " + tag);
      }
    }
    // Returns null for any id in 326 to 350, which nothing registers.
    return null;
  }

  // Layouts of the combined query screens, ids 1101 and up.
  static {
    // These keys come from R rather than ResourceIds. The numbers start at 1101, so (1101 - 1) /
    // 50 = 22 and (1109 - 1) / 50 = 22 send all nine to createCombinedQueryBinding.
    layoutIdMap.put(R.layout.activity_combined_query_home, 1101);
    layoutIdMap.put(R.layout.include_combined_query_title, 1102);
    layoutIdMap.put(R.layout.item_combined_query_achievement, 1103);
    layoutIdMap.put(R.layout.item_combined_query_company, 1104);
    layoutIdMap.put(R.layout.item_combined_query_credit_evaluation, 1105);
    layoutIdMap.put(R.layout.item_combined_query_credit_record, 1106);
    layoutIdMap.put(R.layout.item_combined_query_honor, 1107);
    layoutIdMap.put(R.layout.item_combined_query_personnel, 1108);
    layoutIdMap.put(R.layout.item_combined_query_qualification, 1109);
  }

  /**
   * Group 22 of getDataBinder. The classes are written with full names instead of imports. These
   * tags differ from the act_combined_query_* and item_combined_query_*_view layouts in lower
   * groups, so each set is matched on its own.
   */
  private final ViewDataBinding createCombinedQueryBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 1101, from R.layout.activity_combined_query_home. It is distinct from
      // act_combined_query_home at 26, whose tag starts layout/act_ and fails here.
      case 1101: {
        if ("layout/activity_combined_query_home_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ActivityCombinedQueryHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_combined_query_home is invalid. Received: " + tag);
      }
      // Id 1102, from R.layout.include_combined_query_title. This layout appears in this group
      // only.
      case 1102: {
        if ("layout/include_combined_query_title_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.IncludeCombinedQueryTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_combined_query_title is invalid. Received: " + tag);
      }
      // Id 1103, from R.layout.item_combined_query_achievement.
      // item_combined_query_company_achievement_view, 280, is another tag.
      case 1103: {
        if ("layout/item_combined_query_achievement_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryAchievementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_achievement is invalid. Received: " + tag);
      }
      // Id 1104, from R.layout.item_combined_query_company. The _view layout at 283 has a longer
      // tag and is matched in createBinding5.
      case 1104: {
        if ("layout/item_combined_query_company_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_company is invalid. Received: " + tag);
      }
      // Id 1105, from R.layout.item_combined_query_credit_evaluation. The _view variant is 284.
      case 1105: {
        if ("layout/item_combined_query_credit_evaluation_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryCreditEvaluationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_credit_evaluation is invalid. Received: " + tag);
      }
      // Id 1106, from R.layout.item_combined_query_credit_record. The _view variant is 285.
      case 1106: {
        if ("layout/item_combined_query_credit_record_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryCreditRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_credit_record is invalid. Received: " + tag);
      }
      // Id 1107, from R.layout.item_combined_query_honor. The company honor _view item is 281.
      case 1107: {
        if ("layout/item_combined_query_honor_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryHonorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_honor is invalid. Received: " + tag);
      }
      // Id 1108, from R.layout.item_combined_query_personnel. The company personnel _view item is
      // 282.
      case 1108: {
        if ("layout/item_combined_query_personnel_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryPersonnelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_personnel is invalid. Received: " + tag);
      }
      // Id 1109, from R.layout.item_combined_query_qualification, the last of this group. The
      // _view variant is 286.
      case 1109: {
        if ("layout/item_combined_query_qualification_0".equals(tag)) {
          return new com.zensavik.jsk.databinding.ItemCombinedQueryQualificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combined_query_qualification is invalid. Received: " + tag);
      }
    }
    // Returns null for ids in 1110 to 1150, none of which are registered.
    return null;
  }

  // Layouts of the mine screens, ids 1151 and up.
  static {
    // 1151 gives (1151 - 1) / 50 = 23, the group of createMineBinding. Another id added here must
    // stay within 1151 to 1200 and get its own branch there.
    layoutIdMap.put(R.layout.base_title_bar_two, 1151);
  }

  /**
   * Group 23 holds a single layout, so an if takes the place of a switch. Any other id in 1151 to
   * 1200 returns null.
   */
  private final ViewDataBinding createMineBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // 1151 is the only value layoutIdMap stores for R.layout.base_title_bar_two. The tag must be
    // layout/base_title_bar_two_0.
    if (localizedLayoutId == 1151) {
      if ("layout/base_title_bar_two_0".equals(tag)) {
        return new com.zensavik.jsk.databinding.BaseTitleBarTwoBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for base_title_bar_two is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Returns the mappers of two other modules. The data binding runtime also asks each mapper
   * listed here, so layouts from those modules are resolved there rather than in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; a further module needs its mapper added to this
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavik.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads BindingKeys.brNames. SparseArray.get returns null for an id it does not hold, so only
    // 0 and 1 produce names.
    return BindingKeys.brNames.get(localId);
  }

  /**
   * Main entry point: a layout resource id goes in and a binding comes out, or null when
   * layoutIdMap has no entry for the id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the id was never registered, because SparseIntArray.get returns 0 for
    // missing keys.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every create method matches on this tag, so it is read once and passed down.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout. It fails here before any create method
      // runs, rather than surfacing later as IllegalArgumentException with a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Example: id 37 gives 36 / 50 = 0, so createBinding builds it; id 50 gives 49 / 50 = 0
        // and still lands here.
        case 0:  {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; 51 gives 50 / 50 = 1.
        case 1:  {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, handled by the method named createBindingForLayout.
        case 2:  {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200. The method named createBinding3 serves group 3, while createBinding2
        // served group 1.
        case 3:  {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250; 201 gives 200 / 50 = 4.
        case 4:  {
          return createBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300, whose cases use named constants.
        case 5:  {
          return createBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 301 to 325; ids 326 to 350 would also arrive here and come back null.
        case 6:  {
          return createBindingByTag(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 1101 to 1109: 1100 / 50 = 22 and 1108 / 50 = 22.
        case 22:  {
          return createCombinedQueryBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Id 1151: 1150 / 50 = 23.
        case 23:  {
          return createMineBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered id, or for a registered id whose group has no case; no id from
    // 326 to 1100 is registered.
    return null;
  }

  /**
   * Form that takes several root views. It checks the first view's tag for a registered id but
   * builds no binding, so every path ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array leaves no root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form, with 0 meaning the id is unregistered.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: maps a root's tag string to its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Unknown tags, including any suffix other than _0, come back as 0 through the null check
    // below.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names for binding variable ids, used by convertBrIdToString.
   */
  private static class BindingKeys {
    /**
     * Holds exactly two entries, hence the capacity of 2.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is named "userInfo".
      brNames.put(0, "_all");
      brNames.put(1, "userInfo");
    }
  }

    // Maps generated layout tags to their layout resource ids.
    private static class LayoutIdMap {

        /**
         * Maps a tag string to a resource id, with 335 entries: 325 from ResourceIds.Layout and 10
         * from R.layout. 325 is only the starting capacity; HashMap resizes as it fills.
         */
        static final HashMap<String, Integer> idsByName = new HashMap<>(325);

        static {
            // Each key is the exact string a create method compares the root's tag against, so
            // getLayoutId and getDataBinder agree on which tags are valid.
            idsByName.put("layout/act_account_management_0", ResourceIds.Layout.act_account_management);
            idsByName.put("layout/act_activity_cancel_pay_dialog_0", ResourceIds.Layout.act_activity_cancel_pay_dialog);
            idsByName.put("layout/act_add_monitor_0", ResourceIds.Layout.act_add_monitor);
            idsByName.put("layout/act_add_subscription_option_0", ResourceIds.Layout.act_add_subscription_option);
            idsByName.put("layout/act_app_version_update_dialog_0", ResourceIds.Layout.act_app_version_update_dialog);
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
            // From here on the values come from R.layout, matching the layouts registered under
            // 1101 to 1109 and 1151 in layoutIdMap.
            idsByName.put("layout/activity_combined_query_home_0", R.layout.activity_combined_query_home);
            idsByName.put("layout/include_combined_query_title_0", R.layout.include_combined_query_title);
            idsByName.put("layout/item_combined_query_achievement_0", R.layout.item_combined_query_achievement);
            idsByName.put("layout/item_combined_query_company_0", R.layout.item_combined_query_company);
            idsByName.put("layout/item_combined_query_credit_evaluation_0", R.layout.item_combined_query_credit_evaluation);
            idsByName.put("layout/item_combined_query_credit_record_0", R.layout.item_combined_query_credit_record);
            idsByName.put("layout/item_combined_query_honor_0", R.layout.item_combined_query_honor);
            idsByName.put("layout/item_combined_query_personnel_0", R.layout.item_combined_query_personnel);
            idsByName.put("layout/item_combined_query_qualification_0", R.layout.item_combined_query_qualification);
            // The last entry; its tag is the one createMineBinding checks for id 1151.
            idsByName.put("layout/base_title_bar_two_0", R.layout.base_title_bar_two);
        }
    }
}

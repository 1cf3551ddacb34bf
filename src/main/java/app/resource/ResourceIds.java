/*
 * Holds Android resource ids as int fields, one nested holder per resource kind, plus
 * StyleableIds, whose int arrays list attribute ids and whose companion int fields give positions
 * inside those arrays. Every id field outside StyleableIds is named after the hexadecimal form of
 * its own value: attr7f040030 holds 2130968624, which is 0x7f040030, so a value edited without its
 * name breaks that match. The fields are public static but not final, so any code can reassign
 * them and none of them is a compile-time constant usable as a switch case label. Each holder has
 * a private constructor, so members are reached only statically.
 */
package app.resource;

/**
 * 资源ID常量类
 * 包括属性、颜色、尺寸、可绘制资源、ID、整型、布局、字符串、样式等各类资源的ID常量
 */
public final class ResourceIds {

  /**
   * 属性资源ID内部类
   */
  public static final class AttrIds {
    /**
     * Several of these values are repeated as literals in the StyleableIds arrays rather than
     * referenced by field; 2130968624 here is element 3 of ToolbarStyleableAttrs. Changing a value
     * here, in source or by reassignment at run time, does not change the arrays, so both places
     * must be edited together.
     */
    public static int attr7f040030 = 2130968624;

    public static int attr7f0401d7 = 2130969047;

    public static int attr7f0401d8 = 2130969048;

    public static int attr7f0401d9 = 2130969049;

    public static int attr7f0401da = 2130969050;

    public static int attr7f0401db = 2130969051;

    /**
     * attr7f040217 and attr7f040220 to attr7f040222, together with attr7f04059f below, reappear in
     * the same order as ProgressStyleableAttrs elements 5 to 9.
     */
    public static int attr7f040217 = 2130969111;

    public static int attr7f040219 = 2130969113;

    public static int attr7f04021a = 2130969114;

    public static int attr7f04021b = 2130969115;

    public static int attr7f04021c = 2130969116;

    public static int attr7f04021d = 2130969117;

    public static int attr7f04021e = 2130969118;

    public static int attr7f040220 = 2130969120;

    public static int attr7f040221 = 2130969121;

    public static int attr7f040222 = 2130969122;

    public static int attr7f0402bc = 2130969276;

    public static int attr7f0403f5 = 2130969589;

    public static int attr7f0403fa = 2130969594;

    public static int attr7f040452 = 2130969682;

    public static int attr7f04049f = 2130969759;

    public static int attr7f04059f = 2130970015;

    private AttrIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 颜色资源ID内部类
   */
  public static final class ColorIds {
    /**
     * 2131100942 is 0x7f06050e, and each following color field follows the same name-to-value
     * rule.
     */
    public static int color7f06050e = 2131100942;

    public static int color7f06050f = 2131100943;

    public static int color7f060556 = 2131101014;

    public static int color7f060558 = 2131101016;

    private ColorIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 尺寸资源ID内部类
   */
  public static final class DimenIds {
    /**
     * Fields are not in numeric order: these first two (0x42d and 0x42e) continue the run that
     * ends the class at dimen7f07042c. Searching by eye must cover the whole holder rather than
     * stop at the first larger value.
     */
    public static int dimen7f07042d = 2131166253;

    public static int dimen7f07042e = 2131166254;

    public static int dimen7f07005b = 2131165275;

    public static int dimen7f07005c = 2131165276;

    public static int dimen7f07005d = 2131165277;

    public static int dimen7f07005e = 2131165278;

    public static int dimen7f07005f = 2131165279;

    public static int dimen7f070060 = 2131165280;

    public static int dimen7f070061 = 2131165281;

    public static int dimen7f070249 = 2131165769;

    public static int dimen7f07024a = 2131165770;

    public static int dimen7f07024b = 2131165771;

    public static int dimen7f070294 = 2131165844;

    public static int dimen7f070295 = 2131165845;

    public static int dimen7f070296 = 2131165846;

    public static int dimen7f070420 = 2131166240;

    public static int dimen7f070421 = 2131166241;

    public static int dimen7f070422 = 2131166242;

    public static int dimen7f070423 = 2131166243;

    public static int dimen7f070424 = 2131166244;

    public static int dimen7f070425 = 2131166245;

    public static int dimen7f070426 = 2131166246;

    public static int dimen7f070427 = 2131166247;

    public static int dimen7f070428 = 2131166248;

    public static int dimen7f070429 = 2131166249;

    public static int dimen7f07042a = 2131166250;

    public static int dimen7f07042b = 2131166251;

    public static int dimen7f07042c = 2131166252;

    private DimenIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 可绘制资源ID内部类
   */
  public static final class DrawableIds {
    /**
     * Twelve drawable ids, consecutive and one apart, from 0x7f0801ef (2131231215) to 0x7f0801fa
     * (2131231226).
     */
    public static int drawable7f0801ef = 2131231215;

    public static int drawable7f0801f0 = 2131231216;

    public static int drawable7f0801f1 = 2131231217;

    public static int drawable7f0801f2 = 2131231218;

    public static int drawable7f0801f3 = 2131231219;

    public static int drawable7f0801f4 = 2131231220;

    public static int drawable7f0801f5 = 2131231221;

    public static int drawable7f0801f6 = 2131231222;

    public static int drawable7f0801f7 = 2131231223;

    public static int drawable7f0801f8 = 2131231224;

    public static int drawable7f0801f9 = 2131231225;

    public static int drawable7f0801fa = 2131231226;

    private DrawableIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * ID资源ID内部类
   */
  public static final class IdIds {
    /**
     * Values ascend with gaps and are all distinct. The first 33 fields, id7f090026 to id7f090046,
     * are consecutive from 2131296294 to 2131296326.
     */
    public static int id7f090026 = 2131296294;

    public static int id7f090027 = 2131296295;

    public static int id7f090028 = 2131296296;

    public static int id7f090029 = 2131296297;

    public static int id7f09002a = 2131296298;

    public static int id7f09002b = 2131296299;

    public static int id7f09002c = 2131296300;

    public static int id7f09002d = 2131296301;

    public static int id7f09002e = 2131296302;

    public static int id7f09002f = 2131296303;

    public static int id7f090030 = 2131296304;

    public static int id7f090031 = 2131296305;

    public static int id7f090032 = 2131296306;

    public static int id7f090033 = 2131296307;

    public static int id7f090034 = 2131296308;

    public static int id7f090035 = 2131296309;

    public static int id7f090036 = 2131296310;

    public static int id7f090037 = 2131296311;

    public static int id7f090038 = 2131296312;

    public static int id7f090039 = 2131296313;

    public static int id7f09003a = 2131296314;

    public static int id7f09003b = 2131296315;

    public static int id7f09003c = 2131296316;

    public static int id7f09003d = 2131296317;

    public static int id7f09003e = 2131296318;

    public static int id7f09003f = 2131296319;

    public static int id7f090040 = 2131296320;

    public static int id7f090041 = 2131296321;

    public static int id7f090042 = 2131296322;

    public static int id7f090043 = 2131296323;

    public static int id7f090044 = 2131296324;

    public static int id7f090045 = 2131296325;

    public static int id7f090046 = 2131296326;

    public static int id7f090052 = 2131296338;

    public static int id7f090054 = 2131296340;

    public static int id7f090055 = 2131296341;

    public static int id7f09005b = 2131296347;

    public static int id7f09005c = 2131296348;

    public static int id7f09006e = 2131296366;

    public static int id7f090081 = 2131296385;

    public static int id7f0900ab = 2131296427;

    public static int id7f0900ec = 2131296492;

    public static int id7f0901c0 = 2131296704;

    public static int id7f0901db = 2131296731;

    public static int id7f0901dc = 2131296732;

    public static int id7f0901f6 = 2131296758;

    public static int id7f0901f9 = 2131296761;

    public static int id7f0901fa = 2131296762;

    public static int id7f0902a5 = 2131296933;

    public static int id7f0902a6 = 2131296934;

    public static int id7f09046a = 2131297386;

    public static int id7f09046c = 2131297388;

    public static int id7f09046d = 2131297389;

    public static int id7f09046e = 2131297390;

    public static int id7f0904be = 2131297470;

    public static int id7f0904bf = 2131297471;

    public static int id7f0905f1 = 2131297777;

    public static int id7f0905f2 = 2131297778;

    public static int id7f0905f3 = 2131297779;

    public static int id7f0905f4 = 2131297780;

    public static int id7f0905f8 = 2131297784;

    public static int id7f0905fa = 2131297786;

    public static int id7f0905fb = 2131297787;

    public static int id7f0905fc = 2131297788;

    public static int id7f090602 = 2131297794;

    public static int id7f090604 = 2131297796;

    public static int id7f090618 = 2131297816;

    public static int id7f09061b = 2131297819;

    private IdIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 整型资源ID内部类
   */
  public static final class IntegerIds {
    /**
     * The only integer id; 2131361845 is 0x7f0a0035.
     */
    public static int integer7f0a0035 = 2131361845;

    private IntegerIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 布局资源ID内部类
   */
  public static final class LayoutIds {
    /**
     * Layout ids ascend: 2131493197 (0x7f0c014d) first, then the group from 0x328 to 0x336.
     */
    public static int layout7f0c014d = 2131493197;

    public static int layout7f0c0328 = 2131493672;

    public static int layout7f0c0329 = 2131493673;

    public static int layout7f0c0330 = 2131493680;

    public static int layout7f0c0331 = 2131493681;

    public static int layout7f0c0335 = 2131493685;

    public static int layout7f0c0336 = 2131493686;

    private LayoutIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 字符串资源ID内部类
   */
  public static final class StringIds {
    /**
     * The only string id, 2131821804, which is 0x7f1104ec.
     */
    public static int string7f1104ec = 2131821804;

    private StringIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 样式资源ID内部类
   */
  public static final class StyleIds {
    /**
     * Style ids ascend; the first five lie between 0x1d0 and 0x1d8, and the last two are
     * consecutive at 0x330 and 0x331.
     */
    public static int style7f1201d0 = 2131886544;

    public static int style7f1201d1 = 2131886545;

    public static int style7f1201d3 = 2131886547;

    public static int style7f1201d6 = 2131886550;

    public static int style7f1201d8 = 2131886552;

    public static int style7f120330 = 2131886896;

    public static int style7f120331 = 2131886897;

    private StyleIds() {}  // 私有构造函数，防止实例化
  }

  /**
   * 样式属性数组及其索引内部类
   */
  public static final class StyleableIds {
    /**
     * Elements are kept in ascending numeric order, as in every array in this holder. Inserting an
     * id means shifting each index field after its position; otherwise those indices select the
     * wrong element.
     */
    public static int[] ToolbarStyleableAttrs = new int[] { 
        16843173, 16843551, 16844359, 2130968624, 2130969267
    };
    /**
     * Each index field is named after its array plus the hex of the element it points to, and it
     * holds that element's position. For example, ToolbarStyleableAttrs_0101031f = 1, and
     * ToolbarStyleableAttrs[1] = 16843551 = 0x0101031f.
     */
    public static int ToolbarStyleableAttrs_010101a5 = 0;

    public static int ToolbarStyleableAttrs_0101031f = 1;

    public static int ToolbarStyleableAttrs_01010647 = 2;

    public static int ToolbarStyleableAttrs_7f040030 = 3;

    public static int ToolbarStyleableAttrs_7f0402b3 = 4;

    /**
     * Seven consecutive ids from 2130969113 to 2130969119; the first six equal
     * AttrIds.attr7f040219 to attr7f04021e.
     */
    public static int[] ButtonStyleableAttrs = new int[] { 
        2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119
    };
    public static int ButtonStyleableAttrs_7f040219 = 0;

    public static int ButtonStyleableAttrs_7f04021a = 1;

    public static int ButtonStyleableAttrs_7f04021b = 2;

    public static int ButtonStyleableAttrs_7f04021c = 3;

    public static int ButtonStyleableAttrs_7f04021d = 4;

    public static int ButtonStyleableAttrs_7f04021e = 5;

    /**
     * Index 6 points at 2130969119, the last element, so the array length is 7 and the valid
     * indices run from 0 to 6.
     */
    public static int ButtonStyleableAttrs_7f04021f = 6;

    /**
     * The five smaller ids come first and the five 0x7f04 ids follow, keeping ascending order;
     * indices 0 to 9 cover all ten elements.
     */
    public static int[] ProgressStyleableAttrs = new int[] { 
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969111, 2130969120, 2130969121,
        2130969122, 2130970015
    };
    public static int ProgressStyleableAttrs_01010532 = 0;

    public static int ProgressStyleableAttrs_01010533 = 1;

    public static int ProgressStyleableAttrs_0101053f = 2;

    public static int ProgressStyleableAttrs_0101056f = 3;

    public static int ProgressStyleableAttrs_01010570 = 4;

    public static int ProgressStyleableAttrs_7f040217 = 5;

    public static int ProgressStyleableAttrs_7f040220 = 6;

    public static int ProgressStyleableAttrs_7f040221 = 7;

    public static int ProgressStyleableAttrs_7f040222 = 8;

    public static int ProgressStyleableAttrs_7f04059f = 9;

    /**
     * Twelve ascending ids; the index fields below run from 0 to 11 in the same order as the
     * elements.
     */
    public static int[] TextStyleableAttrs = new int[] { 
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
    };
    public static int TextStyleableAttrs_0101019d = 0;

    public static int TextStyleableAttrs_0101019e = 1;

    public static int TextStyleableAttrs_010101a1 = 2;

    public static int TextStyleableAttrs_010101a2 = 3;

    public static int TextStyleableAttrs_010101a3 = 4;

    public static int TextStyleableAttrs_010101a4 = 5;

    public static int TextStyleableAttrs_01010201 = 6;

    public static int TextStyleableAttrs_0101020b = 7;

    public static int TextStyleableAttrs_01010510 = 8;

    public static int TextStyleableAttrs_01010511 = 9;

    public static int TextStyleableAttrs_01010512 = 10;

    public static int TextStyleableAttrs_01010513 = 11;

    /**
     * Shares its first element, 16843173, with ToolbarStyleableAttrs, where it is also at index 0.
     * The two index fields are separate, and each must track its own array.
     */
    public static int[] SwitchStyleableAttrs = new int[] { 
        16843173, 16844052
    };
    public static int SwitchStyleableAttrs_010101a5 = 0;

    public static int SwitchStyleableAttrs_01010514 = 1;

    /**
     * Twelve ids: three smaller ones at indices 0 to 2, then nine 0x7f04 ids, each repeated as a
     * literal from an AttrIds field.
     */
    public static int[] TabStyleableAttrs = new int[] { 
        16842948, 16842987, 16842993, 2130969047, 2130969048, 2130969049, 2130969050,
        2130969051, 2130969276, 2130969594, 2130969682, 2130969759
    };
    public static int TabStyleableAttrs_010100c4 = 0;

    public static int TabStyleableAttrs_010100eb = 1;

    public static int TabStyleableAttrs_010100f1 = 2;

    public static int TabStyleableAttrs_7f0401d7 = 3;

    public static int TabStyleableAttrs_7f0401d8 = 4;

    public static int TabStyleableAttrs_7f0401d9 = 5;

    public static int TabStyleableAttrs_7f0401da = 6;

    public static int TabStyleableAttrs_7f0401db = 7;

    public static int TabStyleableAttrs_7f0402bc = 8;

    public static int TabStyleableAttrs_7f0403fa = 9;

    public static int TabStyleableAttrs_7f040452 = 10;

    public static int TabStyleableAttrs_7f04049f = 11;

    /**
     * A one-element array whose single id, 16842948, is also TabStyleableAttrs[0], so
     * ViewStyleableAttrs_010100c4 and TabStyleableAttrs_010100c4 both equal 0.
     */
    public static int[] ViewStyleableAttrs = new int[] { 
        16842948
    };
    public static int ViewStyleableAttrs_010100c4 = 0;

    private StyleableIds() {}     // 私有构造函数，防止实例化
  }

  private ResourceIds() {}        // 私有构造函数，防止实例化
}

/*
 * Pure data: integer constants placed in one nested holder class per kind, with no logic anywhere.
 * Every field is public static but not final, so any code can reassign an id at run time, and the
 * arrays in StyleableIds can also have their elements changed in place. StyleableIds adds runs of
 * small indices plus int arrays whose larger entries repeat values that also appear as AttrIds
 * fields. Those arrays hold literal copies of the numbers and don't refer to the fields, so
 * changing a field leaves the arrays as they were.
 */
package app.res;

/**
 * Resource ids of this module, grouped by resource type.
 */
public final class Res {

  /**
   * The private constructor keeps Res from being instantiated outside itself, and each nested
   * holder does the same, so members are only reached statically.
   */
  private Res() {
  }

  /**
   * Values ascend from attrId1 to attrId21. Every field except attrId2 has its value repeated as
   * an entry in some StyleableIds array, so an edit here has to be repeated there by hand.
   */
  public static final class AttrIds {

    public static int attrId1 = 2130968624;
    public static int attrId2 = 2130968888;
    public static int attrId3 = 2130969111;
    public static int attrId4 = 2130969113;
    public static int attrId5 = 2130969114;
    public static int attrId6 = 2130969115;
    public static int attrId7 = 2130969116;
    public static int attrId8 = 2130969117;
    public static int attrId9 = 2130969118;
    public static int attrId10 = 2130969120;
    public static int attrId11 = 2130969121;
    public static int attrId12 = 2130969122;
    public static int attrId13 = 2130969266;
    public static int attrId14 = 2130969277;
    public static int attrId15 = 2130969278;
    public static int attrId16 = 2130969279;
    public static int attrId17 = 2130969328;
    public static int attrId18 = 2130969338;
    public static int attrId19 = 2130969339;
    public static int attrId20 = 2130969773;
    public static int attrId21 = 2130970015;

    private AttrIds() {
    }

  }

  /**
   * Values ascend, with colorId1 to colorId3 and colorId5 to colorId7 forming runs of consecutive
   * numbers and colorId4 standing alone between them.
   */
  public static final class ColorIds {

    public static int colorId1 = 2131100942;
    public static int colorId2 = 2131100943;
    public static int colorId3 = 2131100944;
    public static int colorId4 = 2131100964;
    public static int colorId5 = 2131101014;
    public static int colorId6 = 2131101015;
    public static int colorId7 = 2131101016;

    private ColorIds() {
    }

  }

  /**
   * Three runs of consecutive values: dimenId1 to dimenId7, dimenId8 to dimenId22, and dimenId23
   * to dimenId26, separated by gaps.
   */
  public static final class DimenIds {

    public static int dimenId1 = 2131165275;
    public static int dimenId2 = 2131165276;
    public static int dimenId3 = 2131165277;
    public static int dimenId4 = 2131165278;
    public static int dimenId5 = 2131165279;
    public static int dimenId6 = 2131165280;
    public static int dimenId7 = 2131165281;
    public static int dimenId8 = 2131166240;
    public static int dimenId9 = 2131166241;
    public static int dimenId10 = 2131166242;
    public static int dimenId11 = 2131166243;
    public static int dimenId12 = 2131166244;
    public static int dimenId13 = 2131166245;
    public static int dimenId14 = 2131166246;
    public static int dimenId15 = 2131166247;
    public static int dimenId16 = 2131166248;
    public static int dimenId17 = 2131166249;
    public static int dimenId18 = 2131166250;
    public static int dimenId19 = 2131166251;
    public static int dimenId20 = 2131166252;
    public static int dimenId21 = 2131166253;
    public static int dimenId22 = 2131166254;
    public static int dimenId23 = 2131166286;
    public static int dimenId24 = 2131166287;
    public static int dimenId25 = 2131166288;
    public static int dimenId26 = 2131166289;

    private DimenIds() {
    }

  }

  /**
   * All twelve values are consecutive, from drawableId1 to drawableId12.
   */
  public static final class DrawableIds {

    public static int drawableId1 = 2131231215;
    public static int drawableId2 = 2131231216;
    public static int drawableId3 = 2131231217;
    public static int drawableId4 = 2131231218;
    public static int drawableId5 = 2131231219;
    public static int drawableId6 = 2131231220;
    public static int drawableId7 = 2131231221;
    public static int drawableId8 = 2131231222;
    public static int drawableId9 = 2131231223;
    public static int drawableId10 = 2131231224;
    public static int drawableId11 = 2131231225;
    public static int drawableId12 = 2131231226;

    private DrawableIds() {
    }

  }

  /**
   * Two ascending runs. The lettered fields hold the larger values, and id_idA is exactly one
   * above id26, so the numbered run ends just below where the lettered run begins.
   */
  public static final class IdIds {

    public static int id_idA = 2131297390;
    public static int id_idB = 2131297468;
    public static int id_idC = 2131297470;
    public static int id_idD = 2131297471;
    public static int id_idE = 2131297733;
    public static int id_idF = 2131297742;
    public static int id_idG = 2131297786;
    public static int id_idH = 2131297787;
    public static int id_idI = 2131297788;
    public static int id_idJ = 2131297794;
    public static int id_idK = 2131297796;
    public static int id_idL = 2131297816;
    public static int id_idM = 2131297819;
    public static int id_idN = 2131297829;

    public static int id1 = 2131296327;
    public static int id2 = 2131296338;
    public static int id3 = 2131296340;
    public static int id4 = 2131296341;
    public static int id5 = 2131296347;
    public static int id6 = 2131296348;
    public static int id7 = 2131296366;
    public static int id8 = 2131296385;
    public static int id9 = 2131296386;
    public static int id10 = 2131296405;
    public static int id11 = 2131296427;
    public static int id12 = 2131296523;
    public static int id13 = 2131296525;
    public static int id14 = 2131296704;
    public static int id15 = 2131296731;
    public static int id16 = 2131296732;
    public static int id17 = 2131296758;
    public static int id18 = 2131296761;
    public static int id19 = 2131296929;
    public static int id20 = 2131296933;
    public static int id21 = 2131296934;
    public static int id22 = 2131297325;
    public static int id23 = 2131297385;
    public static int id24 = 2131297386;
    public static int id25 = 2131297388;
    public static int id26 = 2131297389;

    private IdIds() {
    }

  }

  public static final class IntegerIds {

    public static int integerId1 = 2131361797;
    public static int integerId2 = 2131361845;

    private IntegerIds() {
    }

  }

  /**
   * Fifteen consecutive values, from layoutId1 to layoutId15.
   */
  public static final class LayoutIds {

    public static int layoutId1 = 2131493672;
    public static int layoutId2 = 2131493673;
    public static int layoutId3 = 2131493674;
    public static int layoutId4 = 2131493675;
    public static int layoutId5 = 2131493676;
    public static int layoutId6 = 2131493677;
    public static int layoutId7 = 2131493678;
    public static int layoutId8 = 2131493679;
    public static int layoutId9 = 2131493680;
    public static int layoutId10 = 2131493681;
    public static int layoutId11 = 2131493682;
    public static int layoutId12 = 2131493683;
    public static int layoutId13 = 2131493684;
    public static int layoutId14 = 2131493685;
    public static int layoutId15 = 2131493686;

    private LayoutIds() {
    }

  }

  public static final class RawIds {

    public static int rawId1 = 2131821804;

    private RawIds() {
    }

  }

  /**
   * stringId1 to stringId10 are consecutive, stringId11 and stringId12 form a pair after a gap,
   * and stringId13 stands alone.
   */
  public static final class StringIds {

    public static int stringId1 = 2131886544;
    public static int stringId2 = 2131886545;
    public static int stringId3 = 2131886546;
    public static int stringId4 = 2131886547;
    public static int stringId5 = 2131886548;
    public static int stringId6 = 2131886549;
    public static int stringId7 = 2131886550;
    public static int stringId8 = 2131886551;
    public static int stringId9 = 2131886552;
    public static int stringId10 = 2131886553;
    public static int stringId11 = 2131886896;
    public static int stringId12 = 2131886897;
    public static int stringId13 = 2131887170;

    private StringIds() {
    }

  }

  /**
   * Each int array lists its entries in ascending numeric order, so a new entry keeps that order
   * only if it is placed by value.
   */
  public static final class StyleableIds {

    /**
     * Index runs each restart at 0. A to J cover 0 to 9, L to W cover 0 to 11, Y and Z cover 0 and
     * 1, b to f cover 0 to 4, h and i cover 0 and 1, and k to q and s to y each cover 0 to 6.
     * Equal values across runs are therefore expected. The seven run lengths, 10, 12, 2, 5, 2, 7
     * and 7, equal the seven array lengths below in some order.
     */
    public static int styleableIndexA = 0;
    public static int styleableIndexB = 1;
    public static int styleableIndexC = 2;
    public static int styleableIndexD = 3;
    public static int styleableIndexE = 4;
    public static int styleableIndexF = 5;
    public static int styleableIndexG = 6;
    public static int styleableIndexH = 7;
    public static int styleableIndexI = 8;
    public static int styleableIndexJ = 9;
    public static int styleableIndexL = 0;
    public static int styleableIndexM = 1;
    public static int styleableIndexN = 2;
    public static int styleableIndexO = 3;
    public static int styleableIndexP = 4;
    public static int styleableIndexQ = 5;
    public static int styleableIndexR = 6;
    public static int styleableIndexS = 7;
    public static int styleableIndexT = 8;
    public static int styleableIndexU = 9;
    public static int styleableIndexV = 10;
    public static int styleableIndexW = 11;
    public static int styleableIndexY = 0;
    public static int styleableIndexZ = 1;
    public static int styleableIndexb = 0;
    public static int styleableIndexc = 1;
    public static int styleableIndexd = 2;
    public static int styleableIndexe = 3;
    public static int styleableIndexf = 4;
    public static int styleableIndexh = 0;
    public static int styleableIndexi = 1;
    public static int styleableIndexk = 0;
    public static int styleableIndexl = 1;
    public static int styleableIndexm = 2;
    public static int styleableIndexn = 3;
    public static int styleableIndexo = 4;
    public static int styleableIndexp = 5;
    public static int styleableIndexq = 6;
    public static int styleableIndexs = 0;
    public static int styleableIndext = 1;
    public static int styleableIndexu = 2;
    public static int styleableIndexv = 3;
    public static int styleableIndexw = 4;
    public static int styleableIndexx = 5;
    public static int styleableIndexy = 6;

    /**
     * Five entries. The fourth equals attrId1, and the first also opens styleableAttrs7.
     */
    public static int[] styleableAttrs1 = {
            16843173, 16843551, 16844359, 2130968624, 2130969267
    };

    /**
     * Both entries equal AttrIds values, attrId13 then attrId20.
     */
    public static int[] styleableAttrs2 = {
            2130969266, 2130969773
    };

    /**
     * After one smaller entry, the remaining six equal attrId14 through attrId19, in order.
     */
    public static int[] styleableAttrs3 = {
            16842931, 2130969277, 2130969278,
            2130969279, 2130969328, 2130969338,
            2130969339
    };

    /**
     * The first six entries equal attrId4 through attrId9, in order.
     */
    public static int[] styleableAttrs4 = {
            2130969113, 2130969114, 2130969115,
            2130969116, 2130969117, 2130969118,
            2130969119
    };

    /**
     * Five smaller entries come first, followed by attrId3, attrId10 to attrId12 and attrId21,
     * which keeps ascending order across the whole array.
     */
    public static int[] styleableAttrs5 = {
            16844082, 16844083, 16844095,
            16844143, 16844144, 2130969111,
            2130969120, 2130969121, 2130969122, 2130970015
    };

    /**
     * Twelve entries, none of which equals any AttrIds field, so nothing here has to be kept in
     * step with AttrIds.
     */
    public static int[] styleableAttrs6 = {
            16843165, 16843166, 16843169,
            16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049,
            16844050, 16844051
    };

    /**
     * Shares its first entry with styleableAttrs1.
     */
    public static int[] styleableAttrs7 = {
            16843173, 16844052
    };

    private StyleableIds() {
    }

  }

}

package res;

/**
 * Resource identifiers.
 */

public final class R {
  private R() {
  }

  public static final class Attr {
    private Attr() {
    }

    public static int attr1 = 2130968624;

    public static int attr2 = 2130969111;

    public static int attr3 = 2130969113;

    public static int attr4 = 2130969114;

    public static int attr5 = 2130969115;

    public static int attr6 = 2130969116;

    public static int attr7 = 2130969117;

    public static int attr8 = 2130969118;

    public static int attr9 = 2130969120;

    public static int attr10 = 2130969121;

    public static int attr11 = 2130969122;

    public static int attr12 = 2130970015;

  }

  public static final class Color2 {
    private Color2() {
    }

    public static int color1 = 2131100942;

    public static int color2 = 2131100943;

    public static int color3 = 2131101014;

    public static int color4 = 2131101016;

  }

  public static final class Dimen {
    private Dimen() {
    }

    public static int dimen1 = 2131165275;

    public static int dimen2 = 2131165276;

    public static int dimen3 = 2131165277;

    public static int dimen4 = 2131165278;

    public static int dimen5 = 2131165279;

    public static int dimen6 = 2131165280;

    public static int dimen7 = 2131165281;

    public static int dimen8 = 2131166240;

    public static int dimen9 = 2131166241;

    public static int dimen10 = 2131166242;

    public static int dimen11 = 2131166243;

    public static int dimen12 = 2131166244;

    public static int dimen13 = 2131166245;

    public static int dimen14 = 2131166246;

    public static int dimen15 = 2131166247;

    public static int dimen16 = 2131166248;

    public static int dimen17 = 2131166249;

    public static int dimen18 = 2131166250;

    public static int dimen19 = 2131166251;

    public static int dimen20 = 2131166252;

    public static int dimen21 = 2131166253;

    public static int dimen22 = 2131166254;

  }

  public static final class Drawable2 {
    private Drawable2() {
    }

    public static int drawable1 = 2131231215;

    public static int drawable2 = 2131231216;

    public static int drawable3 = 2131231217;

    public static int drawable4 = 2131231218;

    public static int drawable5 = 2131231219;

    public static int drawable6 = 2131231220;

    public static int drawable7 = 2131231221;

    public static int drawable8 = 2131231222;

    public static int drawable9 = 2131231223;

    public static int drawable10 = 2131231224;

    public static int drawable11 = 2131231225;

    public static int drawable12 = 2131231226;

  }

  public static final class Id {
    private Id() {
    }

    public static int id1 = 2131297816;

    public static int id2 = 2131297819;

    public static int id3 = 2131296338;

    public static int id4 = 2131296340;

    public static int id5 = 2131296341;

    public static int id6 = 2131296347;

    public static int id7 = 2131296348;

    public static int id8 = 2131296366;

    public static int id9 = 2131296385;

    public static int id10 = 2131296427;

    public static int id11 = 2131296704;

    public static int id12 = 2131296731;

    public static int id13 = 2131296732;

    public static int id14 = 2131296758;

    public static int id15 = 2131296761;

    public static int id16 = 2131296933;

    public static int id17 = 2131296934;

    public static int id18 = 2131297386;

    public static int id19 = 2131297388;

    public static int id20 = 2131297389;

    public static int id21 = 2131297390;

    public static int id22 = 2131297470;

    public static int id23 = 2131297471;

    public static int id24 = 2131297786;

    public static int id25 = 2131297787;

    public static int id26 = 2131297788;

    public static int id27 = 2131297794;

    public static int id28 = 2131297796;

  }

  public static final class IntegerRes {
    private IntegerRes() {
    }

    public static int integer1 = 2131361845;

  }

  public static final class Layout {
    private Layout() {
    }

    public static int layout1 = 2131493672;

    public static int layout2 = 2131493673;

    public static int layout3 = 2131493680;

    public static int layout4 = 2131493681;

    public static int layout5 = 2131493685;

    public static int layout6 = 2131493686;

  }

  public static final class Plurals {
    private Plurals() {
    }

    public static int plurals1 = 2131821804;

  }

  public static final class Strings {
    private Strings() {
    }

    public static int string1 = 2131886544;

    public static int string2 = 2131886545;

    public static int string3 = 2131886547;

    public static int string4 = 2131886550;

    public static int string5 = 2131886552;

    public static int string6 = 2131886896;

    public static int string7 = 2131886897;

  }

  public static final class Styleable {
    private Styleable() {
    }

    public static int[] styleableAttrs1 = new int[] { 16843173, 16843551, 16844359, 2130968624, 2130969267 };

    public static int styleableIndex1 = 0;

    public static int styleableIndex2 = 1;

    public static int styleableIndex3 = 2;

    public static int styleableIndex4 = 3;

    public static int styleableIndex5 = 4;

    public static int[] styleableAttrs2 = new int[] { 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119 };

    public static int styleableIndex6 = 0;

    public static int styleableIndex7 = 1;

    public static int styleableIndex8 = 2;

    public static int styleableIndex9 = 3;

    public static int styleableIndex10 = 4;

    public static int styleableIndex11 = 5;

    public static int styleableIndex12 = 6;

    public static int[] styleableAttrs3 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969111, 2130969120, 2130969121, 2130969122, 2130970015 };

    public static int styleableIndex13 = 0;

    public static int styleableIndex14 = 1;

    public static int styleableIndex15 = 2;

    public static int styleableIndex16 = 3;

    public static int styleableIndex17 = 4;

    public static int styleableIndex18 = 5;

    public static int styleableIndex19 = 6;

    public static int styleableIndex20 = 7;

    public static int styleableIndex21 = 8;

    public static int styleableIndex22 = 9;

    public static int[] styleableAttrs4 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int styleableIndex23 = 0;

    public static int styleableIndex24 = 1;

    public static int styleableIndex25 = 2;

    public static int styleableIndex26 = 3;

    public static int styleableIndex27 = 4;

    public static int styleableIndex28 = 5;

    public static int styleableIndex29 = 6;

    public static int styleableIndex30 = 7;

    public static int styleableIndex31 = 8;

    public static int styleableIndex32 = 9;

    public static int styleableIndex33 = 10;

    public static int styleableIndex34 = 11;

    public static int[] styleableAttrs5 = new int[] { 16843173, 16844052 };

    public static int styleableIndex35 = 0;

    public static int styleableIndex36 = 1;

  }
}

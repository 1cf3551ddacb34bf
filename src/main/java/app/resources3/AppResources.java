/*
 * Groups integer resource identifiers into nested holder classes, one for each resource kind:
 * attributes, colors, dimensions, drawables, views, layouts, menus, strings and styles. Each
 * holder has a private constructor, so it serves only as a namespace for static fields.
 * StyleableIds ties two groups together. Its shapeAttrIds array repeats the seven ShapeAttrIds
 * values in the same order, and its small integers index into that array. No field is final, so
 * any code can reassign them at runtime.
 */
package app.resources3;

public final class AppResources {
  /**
   * The private constructor blocks instantiation, so callers can only read the static fields.
   */
  private AppResources() {}

  public static final class AttrIds {
    public static int attrOne = 0x7f01003f;

    public static int attrTwo = 0x7f010040;

    public static int attrThree = 0x7f010041;

    public static int attrFour = 0x7f010042;

    private AttrIds() {}
  }

  /**
   * The seven values run one apart, from shapeAttrOne to shapeAttrSeven. StyleableIds.shapeAttrIds
   * lists them in the same order, so any change here must be mirrored there.
   */
  public static final class ShapeAttrIds {
    public static int shapeAttrOne = 0x7f0405ca;

    public static int shapeAttrTwo = 0x7f0405cb;

    public static int shapeAttrThree = 0x7f0405cc;

    public static int shapeAttrFour = 0x7f0405cd;

    public static int shapeAttrFive = 0x7f0405ce;

    public static int shapeAttrSix = 0x7f0405cf;

    public static int shapeAttrSeven = 0x7f0405d0;

    private ShapeAttrIds() {}
  }

  public static final class ColorIds {
    public static int colorOne = 0x7f060515;

    public static int colorTwo = 0x7f060516;

    public static int colorThree = 0x7f060517;

    public static int colorFour = 0x7f060518;

    public static int colorFive = 0x7f060519;

    public static int colorSix = 0x7f06051a;

    public static int colorSeven = 0x7f06051b;

    public static int colorEight = 0x7f06051c;

    public static int colorNine = 0x7f06051d;

    private ColorIds() {}
  }

  public static final class DimenIds {
    public static int dimenOne = 0x7f070430;

    public static int dimenTwo = 0x7f070431;

    public static int dimenThree = 0x7f070432;

    public static int dimenFour = 0x7f070433;

    public static int dimenFive = 0x7f070434;

    private DimenIds() {}
  }

  public static final class DrawableIds {
    public static int drawableOne = 0x7f080272;

    private DrawableIds() {}
  }

  /**
   * These values are not consecutive, unlike the attribute groups, so no id can be derived from
   * another by an offset.
   */
  public static final class ViewIds {
    public static int viewOne = 0x7f09008a;

    public static int viewTwo = 0x7f09008d;

    public static int viewThree = 0x7f09009a;

    public static int viewFour = 0x7f0900c6;

    public static int viewFive = 0x7f0900e0;

    public static int viewSix = 0x7f0901d9;

    public static int viewSeven = 0x7f0902a1;

    public static int viewEight = 0x7f090433;

    public static int viewNine = 0x7f090439;

    public static int viewTen = 0x7f090476;

    public static int viewEleven = 0x7f090477;

    public static int viewTwelve = 0x7f090478;

    public static int viewThirteen = 0x7f090479;

    public static int viewFourteen = 0x7f09047c;

    public static int viewFifteen = 0x7f0904bc;

    public static int viewSixteen = 0x7f090575;

    public static int viewSeventeen = 0x7f090592;

    public static int viewEighteen = 0x7f090619;

    public static int viewNineteen = 0x7f090635;

    public static int viewTwenty = 0x7f090aa0;

    private ViewIds() {}
  }

  public static final class LayoutIds {
    public static int layoutOne = 0x7f0a0002;

    private LayoutIds() {}
  }

  public static final class MenuIds {
    public static int menuOne = 0x7f0c01d4;

    public static int menuTwo = 0x7f0c02e2;

    public static int menuThree = 0x7f0c033a;

    public static int menuFour = 0x7f0c033b;

    private MenuIds() {}
  }

  public static final class StringIds {
    public static int stringOne = 0x7f110069;

    public static int stringTwo = 0x7f110300;

    public static int stringThree = 0x7f110301;

    public static int stringFour = 0x7f110302;

    public static int stringFive = 0x7f110303;

    public static int stringSix = 0x7f110304;

    public static int stringSeven = 0x7f110305;

    public static int stringEight = 0x7f110306;

    public static int stringNine = 0x7f110307;

    private StringIds() {}
  }

  public static final class StyleIds {
    public static int styleOne = 0x7f120453;

    public static int styleTwo = 0x7f12045f;

    public static int styleThree = 0x7f120460;

    private StyleIds() {}
  }

  public static final class StyleableIds {
    /**
     * The values 0 through 6 match the seven positions of shapeAttrIds. For example,
     * styleableThree (3) selects shapeAttrIds[3], which equals ShapeAttrIds.shapeAttrFour.
     */
    public static int styleableUnset = 0x00000000;

    public static int styleableOne = 0x00000001;

    public static int styleableTwo = 0x00000002;

    public static int styleableThree = 0x00000003;

    public static int styleableFour = 0x00000004;

    public static int styleableFive = 0x00000005;

    public static int styleableSix = 0x00000006;

    /**
     * The array holds copies of the int values, not links to the ShapeAttrIds fields. Reassigning
     * ShapeAttrIds.shapeAttrOne later therefore leaves shapeAttrIds[0] unchanged. Any holder of
     * the shared reference can also change the elements.
     */
    public static int[] shapeAttrIds = new int[] {
        0x7f0405ca, 0x7f0405cb, 0x7f0405cc, 0x7f0405cd, 0x7f0405ce, 0x7f0405cf, 0x7f0405d0
    };

    private StyleableIds() {}
  }
}

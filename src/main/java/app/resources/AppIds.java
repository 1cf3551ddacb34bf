/*
 * Holds integer resource identifiers grouped by kind in nested holder classes: attributes, colors,
 * drawables, layouts, views, integers, menus, dimensions, styles and styleables. Each holder has a
 * private constructor. The fields are public static but not final, so they are not compile-time
 * constants. Readers fetch each value at run time rather than having it inlined, the fields cannot
 * serve as switch case labels, and any class can reassign them. StyleableIds pairs int arrays with
 * index fields that give each entry's position, and several array entries repeat values held in
 * AttrIds.
 */
package app.resources;

public final class AppIds {
    private AppIds() {
    }

    /**
     * attrId03 through attrId08 hold consecutive values. 2130969112 and 2130969119 fall between
     * entries but have no field here, though 2130969119 does appear in styleable02.
     */
    public static final class AttrIds {
        private AttrIds() {
        }

        /**
         * This value is also the fourth entry of styleable01.
         */
        public static int attrId01 = 2130968624;
        public static int attrId02 = 2130969111;
        public static int attrId03 = 2130969113;
        public static int attrId04 = 2130969114;
        public static int attrId05 = 2130969115;
        public static int attrId06 = 2130969116;
        public static int attrId07 = 2130969117;
        public static int attrId08 = 2130969118;
        public static int attrId09 = 2130969120;
        public static int attrId10 = 2130969121;
        public static int attrId11 = 2130969122;
        public static int attrId12 = 2130970015;
    }

    /**
     * colorId01 and colorId02 are adjacent values, while colorId03 and colorId04 differ by two.
     */
    public static final class ColorIds {
        private ColorIds() {
        }

        public static int colorId01 = 2131100942;
        public static int colorId02 = 2131100943;
        public static int colorId03 = 2131101014;
        public static int colorId04 = 2131101016;
    }

    /**
     * The values form two consecutive runs. drawableId01 to drawableId07 span 2131165275 to
     * 2131165281, and drawableId08 to drawableId22 span 2131166240 to 2131166254, so within a run
     * each suffix step adds one.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static int drawableId01 = 2131165275;
        public static int drawableId02 = 2131165276;
        public static int drawableId03 = 2131165277;
        public static int drawableId04 = 2131165278;
        public static int drawableId05 = 2131165279;
        public static int drawableId06 = 2131165280;
        public static int drawableId07 = 2131165281;
        public static int drawableId08 = 2131166240;
        public static int drawableId09 = 2131166241;
        public static int drawableId10 = 2131166242;
        public static int drawableId11 = 2131166243;
        public static int drawableId12 = 2131166244;
        public static int drawableId13 = 2131166245;
        public static int drawableId14 = 2131166246;
        public static int drawableId15 = 2131166247;
        public static int drawableId16 = 2131166248;
        public static int drawableId17 = 2131166249;
        public static int drawableId18 = 2131166250;
        public static int drawableId19 = 2131166251;
        public static int drawableId20 = 2131166252;
        public static int drawableId21 = 2131166253;
        public static int drawableId22 = 2131166254;
    }

    /**
     * layoutId01 through layoutId12 are twelve consecutive values, 2131231215 to 2131231226.
     */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static int layoutId01 = 2131231215;
        public static int layoutId02 = 2131231216;
        public static int layoutId03 = 2131231217;
        public static int layoutId04 = 2131231218;
        public static int layoutId05 = 2131231219;
        public static int layoutId06 = 2131231220;
        public static int layoutId07 = 2131231221;
        public static int layoutId08 = 2131231222;
        public static int layoutId09 = 2131231223;
        public static int layoutId10 = 2131231224;
        public static int layoutId11 = 2131231225;
        public static int layoutId12 = 2131231226;
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        /**
         * viewIdUpper and viewIdAlt are declared first yet hold values above viewId26, so field
         * order here does not follow value order. The two differ by three.
         */
        public static int viewIdUpper = 2131297816;
        public static int viewIdAlt = 2131297819;
        /**
         * The numbered fields rise with their suffix, from viewId01 at 2131296338 to viewId26 at
         * 2131297796.
         */
        public static int viewId01 = 2131296338;
        public static int viewId02 = 2131296340;
        public static int viewId03 = 2131296341;
        public static int viewId04 = 2131296347;
        public static int viewId05 = 2131296348;
        public static int viewId06 = 2131296366;
        public static int viewId07 = 2131296385;
        public static int viewId08 = 2131296427;
        public static int viewId09 = 2131296704;
        public static int viewId10 = 2131296731;
        public static int viewId11 = 2131296732;
        public static int viewId12 = 2131296758;
        public static int viewId13 = 2131296761;
        public static int viewId14 = 2131296933;
        public static int viewId15 = 2131296934;
        public static int viewId16 = 2131297386;
        public static int viewId17 = 2131297388;
        public static int viewId18 = 2131297389;
        public static int viewId19 = 2131297390;
        public static int viewId20 = 2131297470;
        public static int viewId21 = 2131297471;
        public static int viewId22 = 2131297786;
        public static int viewId23 = 2131297787;
        public static int viewId24 = 2131297788;
        public static int viewId25 = 2131297794;
        public static int viewId26 = 2131297796;
    }

    public static final class IntegerIds {
        private IntegerIds() {
        }

        public static int integerId01 = 2131361845;
    }

    /**
     * Menu identifiers come in adjacent pairs: 01 and 02, 03 and 04, and 05 and 06 each differ by
     * one.
     */
    public static final class MenuIds {
        private MenuIds() {
        }

        public static int menuId01 = 2131493672;
        public static int menuId02 = 2131493673;
        public static int menuId03 = 2131493680;
        public static int menuId04 = 2131493681;
        public static int menuId05 = 2131493685;
        public static int menuId06 = 2131493686;
    }

    public static final class DimenIds {
        private DimenIds() {
        }

        public static int dimenId01 = 2131821804;
    }

    /**
     * styleId01 and styleId02 are adjacent, as are styleId06 and styleId07, while the others are
     * spaced apart.
     */
    public static final class StyleIds {
        private StyleIds() {
        }

        public static int styleId01 = 2131886544;
        public static int styleId02 = 2131886545;
        public static int styleId03 = 2131886547;
        public static int styleId04 = 2131886550;
        public static int styleId05 = 2131886552;
        public static int styleId06 = 2131886896;
        public static int styleId07 = 2131886897;
    }

    /**
     * Every array's entries are in ascending numeric order. Each array is followed by index fields
     * numbered from 00, and each index field's value equals its suffix, so styleableNN_indexKK
     * addresses element KK of its array. If an array's order or length changes, its index fields
     * must be updated to match.
     */
    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * Five entries, addressed by styleable01_index00 to styleable01_index04.
         */
        public static int[] styleable01 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969267};
        public static int styleable01_index00 = 0;
        public static int styleable01_index01 = 1;
        public static int styleable01_index02 = 2;
        public static int styleable01_index03 = 3;
        public static int styleable01_index04 = 4;
        /**
         * Seven entries. The first six equal attrId03 through attrId08 in order, and the seventh,
         * 2130969119, has no AttrIds field.
         */
        public static int[] styleable02 = new int[]{2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119};
        public static int styleable02_index00 = 0;
        public static int styleable02_index01 = 1;
        public static int styleable02_index02 = 2;
        public static int styleable02_index03 = 3;
        public static int styleable02_index04 = 4;
        public static int styleable02_index05 = 5;
        public static int styleable02_index06 = 6;
        /**
         * Ten entries. The last five equal attrId02, attrId09, attrId10, attrId11 and attrId12.
         */
        public static int[] styleable03 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969111, 2130969120, 2130969121, 2130969122, 2130970015};
        public static int styleable03_index00 = 0;
        public static int styleable03_index01 = 1;
        public static int styleable03_index02 = 2;
        public static int styleable03_index03 = 3;
        public static int styleable03_index04 = 4;
        public static int styleable03_index05 = 5;
        public static int styleable03_index06 = 6;
        public static int styleable03_index07 = 7;
        public static int styleable03_index08 = 8;
        public static int styleable03_index09 = 9;
        /**
         * Twelve entries, the largest array here, read through styleable04_index00 to
         * styleable04_index11.
         */
        public static int[] styleable04 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int styleable04_index00 = 0;
        public static int styleable04_index01 = 1;
        public static int styleable04_index02 = 2;
        public static int styleable04_index03 = 3;
        public static int styleable04_index04 = 4;
        public static int styleable04_index05 = 5;
        public static int styleable04_index06 = 6;
        public static int styleable04_index07 = 7;
        public static int styleable04_index08 = 8;
        public static int styleable04_index09 = 9;
        public static int styleable04_index10 = 10;
        public static int styleable04_index11 = 11;
        /**
         * Two entries. The first, 16843173, is also the first entry of styleable01.
         */
        public static int[] styleable05 = new int[]{16843173, 16844052};
        public static int styleable05_index00 = 0;
        public static int styleable05_index01 = 1;
    }
}

/*
 * Groups integer resource identifiers into nested holder classes by kind: attributes, colors,
 * dimensions, strings and one styleable set. Every class has a private constructor and only static
 * members, so each acts purely as a namespace. The Styleable index fields address positions in
 * attrIds, whose values are listed in ascending order.
 */
package resources;

public final class Resources2 {
    private Resources2() {
    }

    /**
     * These values are not contiguous; for example attr3 to attr4 skips one number, so no value
     * can be computed from its neighbour.
     */
    public static final class Attr {
        public static int attr1 = 0x7f040094;
        public static int attr2 = 0x7f040095;
        public static int attr3 = 0x7f040096;
        public static int attr4 = 0x7f040098;
        public static int attr5 = 0x7f040099;
        public static int attr6 = 0x7f04009a;
        public static int attr7 = 0x7f04009b;
        public static int attr8 = 0x7f04012d;
        public static int attr9 = 0x7f04012e;
        public static int attr10 = 0x7f040130;
        public static int attr11 = 0x7f040131;
        public static int attr12 = 0x7f040133;

        private Attr() {
        }
    }

    public static final class Color2 {
        public static int color1 = 0x7f06003f;
        public static int color2 = 0x7f060040;
        public static int color3 = 0x7f060041;
        public static int color4 = 0x7f060042;

        private Color2() {
        }
    }

    public static final class Dimen {
        public static int dimen1 = 0x7f070055;
        public static int dimen2 = 0x7f070056;
        public static int dimen3 = 0x7f070057;

        private Dimen() {
        }
    }

    public static final class Strings {
        public static int string1 = 0x7f120016;
        public static int string2 = 0x7f12011a;
        public static int string3 = 0x7f12011b;
        public static int string4 = 0x7f12011c;

        private Strings() {
        }
    }

    public static final class Styleable {
        /**
         * Each index equals its own position in attrIds, from 0 to 12, which matches the array's
         * thirteen entries; for example attrIds[index5] is the sixth entry.
         */
        public static int indexZero = 0;
        public static int index1 = 1;
        public static int index2 = 2;
        public static int index3 = 3;
        public static int index4 = 4;
        public static int index5 = 5;
        public static int index6 = 6;
        public static int index7 = 7;
        public static int index8 = 8;
        public static int index9 = 9;
        public static int index10 = 10;
        public static int index11 = 11;
        public static int index12 = 12;

        /**
         * The first two entries match no Attr field. Positions 2 to 7 hold attr1 to attr6, and
         * positions 8 to 12 hold attr8 to attr12. The array stores literal values, so reassigning
         * an Attr field leaves it unchanged.
         */
        public static int[] attrIds = {
                0x0101013f, 0x01010140, 0x7f040094, 0x7f040095,
                0x7f040096, 0x7f040098, 0x7f040099, 0x7f04009a,
                0x7f04012d, 0x7f04012e, 0x7f040130, 0x7f040131,
                0x7f040133};

        private Styleable() {
        }
    }
}

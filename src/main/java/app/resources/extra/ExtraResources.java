/*
 * Holds a small set of integer resource identifiers grouped by kind into nested holder classes.
 * Like the outer class, each holder has a private constructor. The fields are public static but
 * not final, so any code can reassign them and they cannot serve as switch case labels. Values in
 * one group share their top two bytes, such as 0x7f07 for ExtraColorIds.
 */
package app.resources.extra;

public final class ExtraResources {
    private ExtraResources() {
    }

    public static final class ExtraColorIds {
        public static int colorA = 0x7f070063;
        public static int colorB = 0x7f070161;
        public static int colorC = 0x7f0701f5;
        public static int colorD = 0x7f0701f6;
        public static int colorE = 0x7f07022d;
        public static int colorF = 0x7f070438;
        public static int colorG = 0x7f07043a;
        public static int colorH = 0x7f07043c;

        private ExtraColorIds() {
        }
    }

    public static final class ExtraDrawableIds {
        public static int drawableA = 0x7f080259;
        public static int drawableB = 0x7f08025a;

        private ExtraDrawableIds() {
        }
    }

    /**
     * idA to idD are four consecutive values, 0x7f090007 to 0x7f09000a, and idE to idG are
     * consecutive as well. The idJ value stands far from the rest.
     */
    public static final class ExtraIdIds {
        public static int idA = 0x7f090007;
        public static int idB = 0x7f090008;
        public static int idC = 0x7f090009;
        public static int idD = 0x7f09000a;
        public static int idE = 0x7f09040a;
        public static int idF = 0x7f09040b;
        public static int idG = 0x7f09040c;
        public static int idH = 0x7f09040e;
        public static int idI = 0x7f09040f;
        public static int idJ = 0x7f0908d4;

        private ExtraIdIds() {
        }
    }

    public static final class ExtraLayoutIds {
        public static int layoutA = 0x7f0c0367;

        private ExtraLayoutIds() {
        }
    }

    public static final class ExtraStringIds {
        /**
         * stringB to stringD are consecutive, while stringA stands apart.
         */
        public static int stringA = 0x7f110069;
        public static int stringB = 0x7f11022f;
        public static int stringC = 0x7f110230;
        public static int stringD = 0x7f110231;

        private ExtraStringIds() {
        }
    }
}

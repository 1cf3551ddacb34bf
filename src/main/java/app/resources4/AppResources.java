/*
 * Holds integer resource identifiers grouped by kind in nested holder classes, plus styleable
 * arrays with index constants that name positions in them. Every holder has a private constructor,
 * so only the static fields are used. The fields are public static but not final, so they are not
 * compile-time constants: they cannot be switch case labels, and a reassignment anywhere changes
 * the value every later reader sees. Values within each group share their top two bytes, such as
 * 0x7f04 for AttrIds.
 */
package app.resources4;

public final class AppResources {
    private AppResources() {
    }

    /**
     * Several of these values are repeated as literals inside StyleableIds arrays: attrA in
     * styleableA, attrC to attrH in styleableG, and attrB plus attrI to attrL in styleableO.
     * Changing one here does not change the array copy.
     */
    public static final class AttrIds {
        public static int attrA = 0x7f040030;
        public static int attrB = 0x7f040217;
        public static int attrC = 0x7f040219;
        public static int attrD = 0x7f04021a;
        public static int attrE = 0x7f04021b;
        public static int attrF = 0x7f04021c;
        public static int attrG = 0x7f04021d;
        public static int attrH = 0x7f04021e;
        public static int attrI = 0x7f040220;
        public static int attrJ = 0x7f040221;
        public static int attrK = 0x7f040222;
        public static int attrL = 0x7f04059f;

        private AttrIds() {
        }
    }

    public static final class BoolIds {
        public static int boolA = 0x7f06050e;
        public static int boolB = 0x7f06050f;
        public static int boolC = 0x7f060556;
        public static int boolD = 0x7f060558;

        private BoolIds() {
        }
    }

    /**
     * dimenA to dimenG are seven consecutive values, 0x7f07005b to 0x7f070061, and dimenH to
     * dimenV are fifteen consecutive values, 0x7f070420 to 0x7f07042e.
     */
    public static final class DimenIds {
        public static int dimenA = 0x7f07005b;
        public static int dimenB = 0x7f07005c;
        public static int dimenC = 0x7f07005d;
        public static int dimenD = 0x7f07005e;
        public static int dimenE = 0x7f07005f;
        public static int dimenF = 0x7f070060;
        public static int dimenG = 0x7f070061;
        public static int dimenH = 0x7f070420;
        public static int dimenI = 0x7f070421;
        public static int dimenJ = 0x7f070422;
        public static int dimenK = 0x7f070423;
        public static int dimenL = 0x7f070424;
        public static int dimenM = 0x7f070425;
        public static int dimenN = 0x7f070426;
        public static int dimenO = 0x7f070427;
        public static int dimenP = 0x7f070428;
        public static int dimenQ = 0x7f070429;
        public static int dimenR = 0x7f07042a;
        public static int dimenS = 0x7f07042b;
        public static int dimenT = 0x7f07042c;
        public static int dimenU = 0x7f07042d;
        public static int dimenV = 0x7f07042e;

        private DimenIds() {
        }
    }

    /**
     * drawableA to drawableL hold twelve consecutive values, 0x7f0801ef to 0x7f0801fa.
     */
    public static final class DrawableIds {
        public static int drawableA = 0x7f0801ef;
        public static int drawableB = 0x7f0801f0;
        public static int drawableC = 0x7f0801f1;
        public static int drawableD = 0x7f0801f2;
        public static int drawableE = 0x7f0801f3;
        public static int drawableF = 0x7f0801f4;
        public static int drawableG = 0x7f0801f5;
        public static int drawableH = 0x7f0801f6;
        public static int drawableI = 0x7f0801f7;
        public static int drawableJ = 0x7f0801f8;
        public static int drawableK = 0x7f0801f9;
        public static int drawableL = 0x7f0801fa;

        private DrawableIds() {
        }
    }

    /**
     * Fields are ordered by name, not by value. idA to idZ hold the 26 consecutive values
     * 0x7f090026 to 0x7f09003f, and idCapA to idCapG continue at 0x7f090040 to 0x7f090046. The
     * suffixed names, such as idA0, hold larger values that are scattered. Because of the name
     * order, a new field may sit far from its numeric neighbours.
     */
    public static final class IdIds {
        public static int idA = 0x7f090026;
        public static int idA0 = 0x7f09046e;
        public static int idB = 0x7f090027;
        public static int idB0 = 0x7f0904be;
        public static int idC = 0x7f090028;
        public static int idC0 = 0x7f0904bf;
        public static int idCapA = 0x7f090040;
        public static int idCapB = 0x7f090041;
        public static int idCapC = 0x7f090042;
        public static int idCapD = 0x7f090043;
        public static int idCapE = 0x7f090044;
        public static int idCapF = 0x7f090045;
        public static int idCapG = 0x7f090046;
        public static int idCapH = 0x7f090052;
        public static int idCapI = 0x7f090054;
        public static int idCapJ = 0x7f090055;
        public static int idCapK = 0x7f09005b;
        public static int idCapL = 0x7f09005c;
        public static int idCapM = 0x7f09006e;
        public static int idCapN = 0x7f090081;
        public static int idCapO = 0x7f0900ab;
        public static int idCapP = 0x7f0900ec;
        public static int idCapQ = 0x7f0901c0;
        public static int idCapR = 0x7f0901db;
        public static int idCapS = 0x7f0901dc;
        public static int idCapT = 0x7f0901f6;
        public static int idCapU = 0x7f0901f9;
        public static int idCapV = 0x7f0902a5;
        public static int idCapW = 0x7f0902a6;
        public static int idCapX = 0x7f09046a;
        public static int idCapY = 0x7f09046c;
        public static int idCapZ = 0x7f09046d;
        public static int idD = 0x7f090029;
        public static int idD0 = 0x7f0905f1;
        public static int idE = 0x7f09002a;
        public static int idE0 = 0x7f0905f2;
        public static int idF = 0x7f09002b;
        public static int idF0 = 0x7f0905f3;
        public static int idG = 0x7f09002c;
        public static int idG0 = 0x7f0905f4;
        public static int idH = 0x7f09002d;
        public static int idH0 = 0x7f0905f8;
        public static int idI = 0x7f09002e;
        public static int idI0 = 0x7f0905fa;
        public static int idJ = 0x7f09002f;
        public static int idJ0 = 0x7f0905fb;
        public static int idK = 0x7f090030;
        public static int idK0 = 0x7f0905fc;
        public static int idL = 0x7f090031;
        public static int idL0 = 0x7f090602;
        public static int idM = 0x7f090032;
        public static int idM0 = 0x7f090604;
        public static int idN = 0x7f090033;
        public static int idN0 = 0x7f090618;
        public static int idO = 0x7f090034;
        public static int idO0 = 0x7f09061b;
        public static int idP = 0x7f090035;
        public static int idQ = 0x7f090036;
        public static int idR = 0x7f090037;
        public static int idS = 0x7f090038;
        public static int idT = 0x7f090039;
        public static int idU = 0x7f09003a;
        public static int idV = 0x7f09003b;
        public static int idW = 0x7f09003c;
        public static int idX = 0x7f09003d;
        public static int idY = 0x7f09003e;
        public static int idZ = 0x7f09003f;

        private IdIds() {
        }
    }

    public static final class IntegerIds {
        public static int integerA = 0x7f0a0035;

        private IntegerIds() {
        }
    }

    public static final class LayoutIds {
        public static int layoutA = 0x7f0c014d;
        public static int layoutB = 0x7f0c0328;
        public static int layoutC = 0x7f0c0329;
        public static int layoutD = 0x7f0c0330;
        public static int layoutE = 0x7f0c0331;
        public static int layoutF = 0x7f0c0335;
        public static int layoutG = 0x7f0c0336;

        private LayoutIds() {
        }
    }

    public static final class PluralsIds {
        public static int pluralsA = 0x7f1104ec;

        private PluralsIds() {
        }
    }

    public static final class StyleIds {
        public static int styleA = 0x7f1201d0;
        public static int styleB = 0x7f1201d1;
        public static int styleC = 0x7f1201d3;
        public static int styleD = 0x7f1201d6;
        public static int styleE = 0x7f1201d8;
        public static int styleF = 0x7f120330;
        public static int styleG = 0x7f120331;

        private StyleIds() {
        }
    }

    /**
     * Each int[] lists attribute identifiers in ascending order, and the plain int fields are
     * zero-based positions into those arrays. The positions are fixed literals, so inserting or
     * removing an array entry shifts which attribute each later position names unless the indices
     * are renumbered too.
     */
    public static final class StyleableIds {
        /**
         * Five entries, so the valid positions are 0 to 4. styleableB at its default 0 and
         * styleableC to styleableF at 1 to 4 together cover exactly that range. The entry
         * 0x7f040030 equals AttrIds.attrA.
         */
        public static int[] styleableA = new int[]{16843173, 16843551, 16844359, 0x7f040030, 0x7f0402b3};
        /**
         * Has no initializer, so it is 0 once the class is initialized. It is the only index here
         * that gets its value by default rather than from a literal.
         */
        public static int styleableB;
        /**
         * styleableCapA to styleableCapL run from 0 to 11, which is twelve positions, the same
         * count as the twelve entries of styleableZ.
         */
        public static int styleableCapA = 0;
        public static int styleableCapB = 1;
        public static int styleableCapC = 2;
        public static int styleableCapD = 3;
        public static int styleableCapE = 4;
        public static int styleableCapF = 5;
        public static int styleableCapG = 6;
        public static int styleableCapH = 7;
        public static int styleableCapI = 8;
        public static int styleableCapJ = 9;
        public static int styleableCapK = 10;
        public static int styleableCapL = 11;
        /**
         * Two entries, at positions 0 and 1, which are the values of styleableCapN and
         * styleableCapO.
         */
        public static int[] styleableCapM = {16843173, 16844052};
        public static int styleableCapN = 0;
        public static int styleableCapO = 1;
        public static int styleableC = 1;
        public static int styleableD = 2;
        public static int styleableE = 3;
        public static int styleableF = 4;
        /**
         * Seven entries. The first six equal AttrIds.attrC to attrH, while 0x7f04021f has no field
         * in AttrIds. styleableH to styleableN run from 0 to 6 and cover all seven positions.
         */
        public static int[] styleableG = {0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f};
        public static int styleableH = 0;
        public static int styleableI = 1;
        public static int styleableJ = 2;
        public static int styleableK = 3;
        public static int styleableL = 4;
        public static int styleableM = 5;
        public static int styleableN = 6;
        /**
         * Ten entries: five decimal values with no AttrIds field, then attrB and attrI to attrL.
         * styleableP to styleableY run from 0 to 9.
         */
        public static int[] styleableO = {16844082, 16844083, 16844095, 16844143, 16844144, 0x7f040217, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f04059f};
        public static int styleableP = 0;
        public static int styleableQ = 1;
        public static int styleableR = 2;
        public static int styleableS = 3;
        public static int styleableT = 4;
        public static int styleableU = 5;
        public static int styleableV = 6;
        public static int styleableW = 7;
        public static int styleableX = 8;
        public static int styleableY = 9;
        /**
         * Twelve entries, all decimal values with no field in AttrIds. Like every other array
         * here, it is sorted in ascending order.
         */
        public static int[] styleableZ = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        private StyleableIds() {
        }
    }
}

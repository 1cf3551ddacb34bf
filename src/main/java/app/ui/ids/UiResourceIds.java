/*
 * Holds integer identifiers in nested holder classes with private constructors; every field is
 * static and non-final, so any code can reassign them at runtime.
 */
package app.ui.ids;

public final class UiResourceIds {

    private UiResourceIds() {
    }

    public static final class DrawableIds {
        public static int drawable1 = 2130837507;
        public static int drawable2 = 2130837508;
        public static int drawable3 = 2130837509;
        public static int drawable4 = 2130837510;
        public static int drawable5 = 2130837511;
        public static int drawable6 = 2130837512;

        private DrawableIds() {
        }
    }

    public static final class DimenIds {
        public static int dimension = 2130772022;

        private DimenIds() {
        }
    }

    public static final class IdIds {
        public static int id1 = 2131296706;
        public static int id2 = 2131297707;
        public static int id3 = 2131298920;

        private IdIds() {
        }
    }

    public static final class StyleableIds {
        /**
         * attributesCompact repeats the first and third entries of this array.
         */
        public static int[] attributes = {16842755, 16842960, 16842961};
        /**
         * start and third default to 0; read as indexes, 0, 1 and 2 all fit attributes, but only 0
         * and 1 fit attributesCompact.
         */
        public static int start;
        public static int first = 1;
        public static int second = 2;
        public static int third;
        public static int fourth = 1;
        public static int[] attributesCompact = {16842755, 16842961};

        private StyleableIds() {
        }
    }
}

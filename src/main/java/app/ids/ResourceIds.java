/*
 * Holds integer identifiers as static fields in nested holder classes whose private constructors
 * block instantiation; the fields are not final, so any code can reassign them at runtime.
 */
package app.ids;

public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ConfigIds {

        public static int themeAttr = 2130772060;

        private ConfigIds() {
        }
    }

    public static final class LayoutIds {

        /**
         * The nine values ascend by one in declaration order.
         */
        public static int titleLayout = 2131231494;
        public static int itemLayout = 2131231495;
        public static int footerLayout = 2131231496;
        public static int headerLayout = 2131231497;
        public static int emptyLayout = 2131231498;
        public static int dialogLayout = 2131231499;
        public static int listLayout = 2131231500;
        public static int pickerLayout = 2131231501;
        public static int searchLayout = 2131231502;

        private LayoutIds() {
        }
    }
}

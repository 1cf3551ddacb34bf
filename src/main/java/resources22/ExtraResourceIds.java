/*
 * Holds one public, non-final int identifier in an uninstantiable nested TextIds holder.
 */
package resources22;

public final class ExtraResourceIds {
    private ExtraResourceIds() {}

    public static final class TextIds {

        public static int textA = 2131298917;

        private TextIds() {}
    }
}

package app.crypto;

import java.util.Comparator;

/**
 * Orders objects by their converted values, not by the objects themselves.
 */
public class ConvertingComparator implements Comparator {

    private final StringConverter converter;

    public ConvertingComparator() {
        converter = null;
    }

    public ConvertingComparator(StringConverter converter) {
        this.converter = converter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int result = 0;
        try {
            // Both compared values must be mutually Comparable, or a ClassCastException escapes.
            // Without a converter the objects themselves are compared.
            result = converter == null ? ((Comparable) o1).compareTo(o2)
                    : ((Comparable) converter.convert(o1)).compareTo((Comparable) converter.convert(o2));
        } catch (ConvertException ce) {
            // a failed conversion compares as equal
        }
        return result;
    }
}

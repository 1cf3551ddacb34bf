package app.meta;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the retention policy for annotations in Kotlin.
 */
public enum RetentionKind {
    /** Annotation should be retained at source level */
    SOURCE,
    
    /** Annotation should be retained in binary form */
    BINARY,
    
    /** Annotation should be retained at runtime */
    RUNTIME;

    /**
     * Gets the enum entries for this enum type.
     */
    @app.nullness.NonNullValue
    public static EnumEntries<RetentionKind> getEntries() {
        return entries;
    }

    /**
     * Built once during class initialization from values(), so getEntries returns the same shared
     * list on every call.
     */
    private static final EnumEntries<RetentionKind> entries = EnumEntriesKt.enumEntries(values());
}

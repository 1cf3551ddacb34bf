package app.meta;

import kotlin.SinceKotlin;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the possible target kinds for annotations in Kotlin.
 */
public enum TargetKind {
    CLASS,
    ANNOTATION_CLASS,
    TYPE_PARAMETER,
    PROPERTY,
    FIELD,
    LOCAL_VARIABLE,
    VALUE_PARAMETER,
    CONSTRUCTOR,
    FUNCTION,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    TYPE,
    EXPRESSION,
    FILE,
    /**
     * Only this constant carries SinceKotlin, marking it as available from Kotlin 1.1 onward.
     */
    @SinceKotlin(version = "1.1")
    TYPEALIAS;

    /**
     * Gets the enum entries for this enum type.
     */
    @app.nullness.NonNullValue
    public static EnumEntries<TargetKind> getEntries() {
        return entries;
    }

    /**
     * Built once at class initialization from values(), in declaration order; getEntries returns
     * this shared list.
     */
    private static final EnumEntries<TargetKind> entries = EnumEntriesKt.enumEntries(values());
}

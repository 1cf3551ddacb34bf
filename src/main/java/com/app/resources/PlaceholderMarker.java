/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.app.resources;

public final class PlaceholderMarker {
}

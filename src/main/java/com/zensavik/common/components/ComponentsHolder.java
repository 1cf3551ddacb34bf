/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.zensavik.common.components;

public final class ComponentsHolder {
}

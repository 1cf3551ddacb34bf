/*
 * Declares a final class with no members or constants.
 */
package com.zensavik.common.components;

public final class ComponentConstants {

}

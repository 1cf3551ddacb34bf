/*
 * An empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.zensavik.common.util;

public final class Constants2 {
}

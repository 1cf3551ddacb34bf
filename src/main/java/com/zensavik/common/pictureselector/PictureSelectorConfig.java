/*
 * Final class that declares no fields or methods.
 */
package com.zensavik.common.pictureselector;

public final class PictureSelectorConfig {
}

/*
 * Builds two UiSettings presets that differ in only a few options. Both use an immersive theme
 * with a transparent navigation bar coloured by ResourceIds.Ids.navBarColor and neither is full
 * screen. The page preset fades in. The dialog preset is a bottom-aligned dialog that slides up.
 */
package com.zensavik.jsk.util;

import cn.fly.verify.datatype.UiSettings;

import ui.DisplayUtils;
import com.app.resources.ResourceIds;

public class UiSettingsFactory {

    public static UiSettings createPageUiSettings() {
        return new UiSettings.Builder()
                .setImmersiveTheme(true)
                .setNavColorId(ResourceIds.Ids.navBarColor)
                .setNavTransparent(true)
                .setDialogTheme(false)
                .setFullScreen(false)
                .setFadeAnim(true)
                .build();
    }


    public static UiSettings createDialogUiSettings() {
        return new UiSettings.Builder()
                .setImmersiveTheme(true)
                .setNavColorId(ResourceIds.Ids.navBarColor)
                .setNavTransparent(true)
                .setDialogTheme(true)
                .setFullScreen(false)
                .setDialogAlignBottom(true)
                .setBottomTranslateAnim(true)
                .setDialogHeight(DisplayUtils.dp2px(400F))
                .build();
    }
}

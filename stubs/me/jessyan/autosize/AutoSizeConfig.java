// Stand-in for AndroidAutoSize (me.jessyan.autosize): the global settings of density adaptation.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;
    private int designWidthInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** The screen width in dp that layouts were designed for; 0 leaves the density alone. */
    public int getDesignWidthInDp() {
        return designWidthInDp;
    }
}

// Stand-in for FlyVerify (cn.fly.verify): how the one-tap login page looks.
package cn.fly.verify.datatype;

/**
 * The builder is kept but nothing reads it, so these settings change nothing here; in FlyVerify
 * they style the one-tap login page.
 */
public class UiSettings {
    private final Builder builder;

    private UiSettings(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private boolean immersiveTheme, navTransparent, dialogTheme, fullScreen, fadeAnim, dialogAlignBottom, bottomTranslateAnim;
        private int navColorId, dialogHeight;

        public Builder setImmersiveTheme(boolean v) {
            immersiveTheme = v;
            return this;
        }

        public Builder setNavColorId(int v) {
            navColorId = v;
            return this;
        }

        public Builder setNavTransparent(boolean v) {
            navTransparent = v;
            return this;
        }

        public Builder setDialogTheme(boolean v) {
            dialogTheme = v;
            return this;
        }

        public Builder setFullScreen(boolean v) {
            fullScreen = v;
            return this;
        }

        public Builder setFadeAnim(boolean v) {
            fadeAnim = v;
            return this;
        }

        public Builder setDialogAlignBottom(boolean v) {
            dialogAlignBottom = v;
            return this;
        }

        public Builder setBottomTranslateAnim(boolean v) {
            bottomTranslateAnim = v;
            return this;
        }

        public Builder setDialogHeight(int v) {
            dialogHeight = v;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}

package app.immersion;

/**
 * Only initImmersion is called, and only while isImmersionEnabled is true. It may repeat on each
 * visibility or configuration change.
 */
@Deprecated
public interface SimpleImmersionOwner {
    /**
     * Returns whether to enable ImmersionBar.
     * You can override this method to disable ImmersionBar.
     */
    boolean isImmersionEnabled();

    /**
     * 当Fragment可见并且拥有Activity后执行,便于沉浸式状态栏的初始化
     */
    void initImmersion();
}

package app.immersion;

/**
 * ImmersionDelegate drives these callbacks. initImmersion may run many times, while onFirstVisible
 * and onCreateLazy run at most once per delegate.
 */
@Deprecated
public interface ImmersionOwner {
    /**
     * Returns whether to enable ImmersionBar.
     * You can override this method to disable ImmersionBar.
     */
    boolean isImmersionEnabled();

    /**
     * 当Fragment可见或者拥有Activity后执行,便于沉浸式状态栏的初始化
     */
    void initImmersion();

    /**
     * 当Fragment可见并且拥有Activity后执行，只执行一次
     */
    void onFirstVisible();

    /**
     * 当Fragment变成不可见时候执行
     */
    void onInvisible();


    /**
     * Fragment可见时在创建或可见性变化时执行，只执行一次
     */
    void onCreateLazy();

    /**
     * 当Fragment可见时执行
     */
    void onVisible();
}

/*
 * Turns the host fragment's forwarded lifecycle and visibility-hint events into lazy-loading and
 * immersion hooks on that same fragment, which must implement ImmersionOwner. Each method reads
 * getUserVisibleHint plus three flags. onCreateLazy and onFirstVisible run at most once.
 * initImmersion runs when activity creation, a configuration change or a visible hint after
 * creation finds the fragment visible and isImmersionEnabled true. onVisible and onInvisible
 * follow resume, pause and hint changes. After onDestroy both references are null, later calls do
 * nothing and isFragmentVisible returns false.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@Deprecated
public class ImmersionDelegate {

    private Fragment fragment;
    private ImmersionOwner owner;
    /**
     * Set in onActivityCreated; until then hint changes run only onCreateLazy, never immersion,
     * onVisible or onInvisible.
     */
    private boolean created;
    private boolean lazyInited;
    /**
     * Guard so onCreateLazy runs once: from onCreate if the fragment is already visible, otherwise
     * from the first visible hint.
     */
    private boolean lazyViewInited;

    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (!(fragment instanceof ImmersionOwner)) {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
        this.owner = (ImmersionOwner) fragment;
    }

    /**
     * {@link Fragment#getUserVisibleHint()}
     */
    public boolean isFragmentVisible() {
        if (fragment != null) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    /**
     * When fragment is visible, initialize the immersion
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        this.created = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isImmersionEnabled()) {
                owner.initImmersion();
            }
            if (!lazyInited) {
                owner.onFirstVisible();
                lazyInited = true;
            }
        }
    }

    /**
     * initialize when the device configuration changed
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isImmersionEnabled()) {
                owner.initImmersion();
            }
            owner.onVisible();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (fragment != null && fragment.getUserVisibleHint() && !lazyViewInited) {
            owner.onCreateLazy();
            lazyViewInited = true;
        }
    }


    public void onDestroy() {
        this.fragment = null;
        this.owner = null;
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void onPause() {
        if (fragment != null) {
            owner.onInvisible();
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onVisible();
        }
    }


    /**
     * The argument is ignored and getUserVisibleHint is read instead, so the hint must already be
     * stored, as ImmersionFragment does by calling super first. Example: a fragment hidden at
     * creation that later gets hint true runs onCreateLazy, initImmersion, onFirstVisible and
     * onVisible in that order; a later false hint runs only onInvisible.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                if (!lazyViewInited) {
                    owner.onCreateLazy();
                    lazyViewInited = true;
                }
                if (created && fragment.getUserVisibleHint()) {
                    if (owner.isImmersionEnabled()) {
                        owner.initImmersion();
                    }
                    if (!lazyInited) {
                        owner.onFirstVisible();
                        lazyInited = true;
                    }
                    owner.onVisible();
                }
            } else {
                if (created) {
                    owner.onInvisible();
                }
            }
        }
    }
}

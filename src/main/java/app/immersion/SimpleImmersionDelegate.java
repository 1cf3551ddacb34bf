/*
 * Runs the owner's initImmersion whenever the fragment is activity-created, user-visible and has
 * immersion enabled, with no lazy-loading hooks. The host fragment forwards lifecycle events, and
 * each event funnels into initImmersionIfVisible; onDestroy clears both references so later calls
 * do nothing.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@Deprecated
public class SimpleImmersionDelegate {

    private Fragment fragment;
    private SimpleImmersionOwner owner;
    /**
     * False until onActivityCreated, so hint or configuration changes before then never call
     * initImmersion.
     */
    private boolean created;

    public SimpleImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (!(fragment instanceof SimpleImmersionOwner)) {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
        this.owner = (SimpleImmersionOwner) fragment;
    }

    private void initImmersionIfVisible() {
        if (fragment != null && created && fragment.getUserVisibleHint()) {
            if (owner.isImmersionEnabled()) {
                owner.initImmersion();
            }
        }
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
        initImmersionIfVisible();
    }

    /**
     * initialize when the device configuration changed
     */
    public void onConfigurationChanged(Configuration newConfig) {
        initImmersionIfVisible();
    }

    public void onDestroy() {
        this.fragment = null;
        this.owner = null;
    }

    /**
     * Hiding maps to a false hint; through the fragment's setUserVisibleHint override this
     * re-enters onUserVisibleHintChanged, so showing the fragment again re-runs immersion.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * The argument is unused; the fragment's stored hint is read instead.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        initImmersionIfVisible();
    }
}

/*
 * Abstract Fragment base that forwards lifecycle and visibility callbacks to an ImmersionDelegate
 * and supplies empty lazy and visibility hooks, so subclasses implement initImmersion and override
 * only the hooks they need. Each override calls super before the delegate, so getUserVisibleHint
 * already holds the new value when the delegate reads it.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 可以懒加载的Fragment基类
 */
@Deprecated
public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {

    /**
     * Built during field initialization with this; the delegate's constructor only stores and
     * casts it, and its ImmersionOwner check always passes for this class.
     */
    private ImmersionDelegate delegate = new ImmersionDelegate(this);

    public ImmersionFragment() {
    }

    @Override
    public boolean isImmersionEnabled() {
        // Override to return false to skip initImmersion while keeping the lazy and visibility
        // hooks.
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.onUserVisibleHintChanged(isVisibleToUser);
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onCreateLazy() {

    }

    @Override
    public void onVisible() {

    }
}

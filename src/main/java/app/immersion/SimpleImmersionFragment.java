/*
 * Abstract Fragment base that forwards lifecycle and visibility events to a
 * SimpleImmersionDelegate; subclasses implement initImmersion, which runs each time the fragment
 * is seen visible after activity creation.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@Deprecated
public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    private SimpleImmersionDelegate delegate = new SimpleImmersionDelegate(this);

    @Override
    public boolean isImmersionEnabled() {
        // Override to return false to keep initImmersion from running.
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
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    /**
     * super must run first so the delegate reads the new hint through getUserVisibleHint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.onUserVisibleHintChanged(isVisibleToUser);
    }
}

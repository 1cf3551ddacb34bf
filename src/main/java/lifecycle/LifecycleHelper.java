package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Ties an Rx subscription to a screen: the converter disposes it when the owner reaches the
 * lifecycle event that ends the one it was subscribed in (e.g. onDestroy for onCreate).
 */
public class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }
}

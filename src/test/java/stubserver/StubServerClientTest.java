/*
 * Runs the real CommonApiClient against a StubServer over HTTP. The test points the client at the
 * server through the system property and posts a permission page request with no token stored. It
 * then waits for the ApiObserver's onNext, and the parsed PermissionHomeSearchInfo must carry code
 * 200 and the LOGIN trigger.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.ServerUrls;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A request from CommonApiClient reaches the stand-in, and its parsed bean reaches the observer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StubServerClientTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
        // Cleared so that a later test class does not inherit this server's address.
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }

    @Test
    public void guestAsksForAPermissionAndGetsTheLoginGate() throws Exception {
        server = new StubServer(new File("stubs/server/data"));
        // start returns the base URL, which becomes the value of the property the client is
        // pointed at.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
        // SharedPrefs is bound to the application here, and no token is put, so the request is a
        // guest's.
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        AtomicReference<PermissionHomeSearchInfo> got = new AtomicReference<>();
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "home-search-bidding-project", new ApiObserver<PermissionHomeSearchInfo>((BaseView) null, false) {
                    @Override
                    public void onNext(PermissionHomeSearchInfo info) {
                        // super.onNext runs first, then the bean is stored where the polling loop
                        // can see it.
                        super.onNext(info);
                        got.set(info);
                    }
                });
        // Polls at most 200 times, 25 ms apart, about five seconds in all; idling the main looper
        // lets a callback posted to the main thread run.
        for (int i = 0; i < 200 && got.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(200, got.get().getCode());
        assertEquals("LOGIN", got.get().getData().getPage().getTrigger());
    }
}

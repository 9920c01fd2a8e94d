package com.soltaro.peixun.peixun;

import android.content.Context;
import android.os.Looper;

import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.server.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests that talk to the stand-in server: starts it on a free port and points the app at it. */
public abstract class TestSupport {

    protected StubServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // ButterKnife's click debounce is static; a test that ends before its re-enable runs would swallow later clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = StubServer.start(0);
        SharedPreferencesHelper.setPrefString(context, "server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a login as LoginActivity does. */
    protected void login(String phone, int userId) {
        SharedPreferencesHelper.setPrefInt(context, "LOGINCODE", 1);
        SharedPreferencesHelper.setPrefString(context, "LOGINUSERPHONE", phone);
        SharedPreferencesHelper.setPrefInt(context, "USERID", userId);
    }

    protected void loginDemo() {
        login("13800000000", 1001);
    }

    /** Runs the main looper until the condition holds, while OkHttp answers on its own threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}

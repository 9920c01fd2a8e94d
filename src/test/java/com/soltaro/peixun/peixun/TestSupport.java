package com.soltaro.peixun.peixun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.server.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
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
        reachServer(true);
    }

    /** Points the app at the stand-in server, or at a port where nothing answers. */
    protected void reachServer(boolean reachable) {
        SharedPreferencesHelper.setPrefString(context, "server_url", "http://127.0.0.1:" + (reachable ? server.port() : 1) + "/");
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

    /** The next started activity of that class (others started meanwhile are skipped), or null. */
    static Intent started(Class<?> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Waits until the app starts an activity of that class. */
    static Intent waitStarted(Class<?> cls) {
        Intent[] hit = new Intent[1];
        waitFor(() -> hit[0] != null || (hit[0] = started(cls)) != null);
        return hit[0];
    }

    /** Waits until the app starts an activity of that class and sets it up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> cls) {
        return (T) AppStartTest.start(waitStarted(cls));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return (T) AppStartTest.start(intent.setClassName(RuntimeEnvironment.getApplication(), cls.getName()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks as a finger does: ButterKnife ignores a second click before the looper runs. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the frame callbacks (layout) run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View row(RecyclerView list, int position) {
        settle();
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** A finger pulls the list down: the refresh layout's gesture. */
    static void pull(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 150, 300, 300};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 50, ys[i], 0);
            refreshLayout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    static View page(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The view of a pager page, once FragmentPagerAdapter has built it. */
    static View page(FragmentActivity activity, int pagerId, int position) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return f == null ? null : f.getView();
    }
}

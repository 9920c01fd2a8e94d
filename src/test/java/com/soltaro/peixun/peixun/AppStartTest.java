/*
 * Starts the app from its manifest launcher entry under Robolectric and reports the screen it
 * reaches. launch resolves the launcher activity, opens it through start, then keeps advancing the
 * main looper and opening whatever the current activity starts, until nothing new starts and the
 * current one finishes, or 40 rounds pass. visibleTexts walks the view tree and collects the texts
 * that are on screen. The test calls launch twice in a row, expecting the guide screen first and
 * then home. It then clicks each of home's four tab buttons and checks the pager page it selects.
 */
package com.soltaro.peixun.peixun;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltaro.peixun.peixun.activity.GuideActivity;
import com.soltaro.peixun.peixun.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: starts the manifest's launcher activity, runs the main looper as a device
 * would, follows each started activity and prints the screen it reaches with its visible texts.
 * Run: mvn -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches the app and returns the activity it settles on. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) takes the first match and throws if the package has no launcher activity.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        // setClassName makes the intent explicit, so start can load the class from its component.
        Activity current = start(main.setClassName(app, launcher.activityInfo.name));
        // Each round advances the fake clock by 250 ms, so the whole walk covers at most 10 s of
        // app time; delayed forwards such as splash timers fire within it.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // getNextStartedActivity consumes the intent, so each started activity is followed
            // once; intents without a component are skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            } else if (current.isFinishing()) {
                break;
            }
        }
        System.out.println("Screen: " + current.getClass().getSimpleName());
        System.out.println("Texts: " + visibleTexts(current.getWindow().getDecorView()));
        return current;
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so this needs an explicit intent; the
            // cast is unchecked.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    static String visibleTexts(View view) {
        // isShown also needs every ancestor to be visible, so a hidden subtree adds nothing.
        if (!view.isShown()) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        // Any TextView subclass with non-empty text is included, such as buttons and edit boxes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void firstLaunchShowsGuideThenHomeWithItsFourTabs() {
        assertTrue(launch() instanceof GuideActivity);

        // The second launch in the same test must end on home instead of the guide, so state left
        // by the first run changes the route.
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        ViewPager pager = home.findViewById(R.id.main_viewPager);
        int[] tabs = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) home.findViewById(tabs[i])).performClick();
            // Lets the click's posted work switch the pager before the index is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The page fragment's view must already exist and be shown for tab i.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertTrue(page != null && page.isShown());
            System.out.println("Tab " + i + ": " + visibleTexts(page));
        }
    }
}

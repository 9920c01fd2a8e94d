/*
 * Drives the account, news, feedback and update flows end to end against the StubServer through
 * the TestSupport helpers. Each test opens an activity, fills or taps its views, waits for the
 * server's answer to show as a toast, a list or a dialog, and follows any activity started in
 * response. Checks cover toasts, the finishing state of activities, the login values stored in
 * shared preferences, and the data the server recorded. The last test opens screens with no login
 * stored and expects each to hand over to LoginActivity.
 */
package com.soltaro.peixun.peixun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.soltaro.peixun.peixun.activity.AboutAPPActivity;
import com.soltaro.peixun.peixun.activity.AlreadyBuyActivity;
import com.soltaro.peixun.peixun.activity.ChapterActivity;
import com.soltaro.peixun.peixun.activity.FeedbackActivity;
import com.soltaro.peixun.peixun.activity.FindPasswordActivity;
import com.soltaro.peixun.peixun.activity.HomeActivity;
import com.soltaro.peixun.peixun.activity.LoginActivity;
import com.soltaro.peixun.peixun.activity.NewsDetailActivity;
import com.soltaro.peixun.peixun.activity.OrderFormActivity;
import com.soltaro.peixun.peixun.activity.PracticeActivity;
import com.soltaro.peixun.peixun.activity.RegisterActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account, news, feedback and update jobs, each through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest extends TestSupport {

    /**
     * Fills both fields and taps login, returning the same activity so one screen can be reused
     * for several attempts.
     */
    private LoginActivity submitLogin(LoginActivity login, String phone, String pwd) {
        ((EditText) login.findViewById(R.id.edt_login_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText(pwd);
        tap(login.findViewById(R.id.btn_login_general));
        return login;
    }

    @Test
    public void loginStoresTheUserAndTheMeTabShowsThePhone() {
        String failure = context.getString(R.string.login_state_failure);
        LoginActivity login = open(LoginActivity.class, new Intent());
        // reachServer(false) points the app at port 1, where nothing answers, so the request fails
        // instead of being rejected by the server.
        reachServer(false);
        submitLogin(login, "13800000000", "123456");
        waitFor(() -> "其他错误".equals(toast())); // no server answers
        reachServer(true);
        submitLogin(login, "13800000000", "wrong");
        waitFor(() -> failure.equals(toast()));
        // Empty fields are checked before any request, so the toast is already there without
        // waiting.
        submitLogin(login, "13800000000", "");
        assertEquals("用户名或者密码不能为空", toast());
        submitLogin(login, "", "123456");
        assertEquals("用户名或者密码不能为空", toast());

        // Five toasts in all: the network error, the wrong password, two empty-field messages, and
        // the success.
        submitLogin(login, "13800000000", "123456");
        HomeActivity home = follow(HomeActivity.class);
        waitFor(() -> "登录成功".equals(toast()));
        // the two empty-field clicks sent nothing: their replies would have toasted a failure
        assertEquals(5, ShadowToast.shownToastCount());
        assertTrue(login.isFinishing());
        // These are the same three values TestSupport.login writes, so other tests can skip the
        // login screen.
        assertEquals(1, SharedPreferencesHelper.getPrefInt(context, "LOGINCODE", -1));
        assertEquals("13800000000", SharedPreferencesHelper.getPrefString(context, "LOGINUSERPHONE", null));
        assertEquals(1001, SharedPreferencesHelper.getPrefInt(context, "USERID", -1));

        // radio3 is the tab whose header shows the stored phone.
        tap(home.findViewById(R.id.radio3));
        settle();
        assertEquals("13800000000", text(home, R.id.mefragment_username));
    }

    @Test
    public void registerAndResetThenLoginWithTheNewPassword() {
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        ((EditText) register.findViewById(R.id.edt_register_phone)).setText("13700000000");
        ((EditText) register.findViewById(R.id.edt_register_pwd)).setText("abc123");
        // A first registration succeeds and closes the screen; the same phone a second time is
        // refused and the screen stays open.
        tap(register.findViewById(R.id.btn_register));
        waitFor(() -> "注册成功".equals(toast()));
        assertTrue(register.isFinishing());
        RegisterActivity again = open(RegisterActivity.class, new Intent());
        ((EditText) again.findViewById(R.id.edt_register_phone)).setText("13700000000");
        ((EditText) again.findViewById(R.id.edt_register_pwd)).setText("other1");
        tap(again.findViewById(R.id.btn_register));
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertFalse(again.isFinishing());

        FindPasswordActivity reset = open(FindPasswordActivity.class, new Intent());
        ((EditText) reset.findViewById(R.id.edt_findPassword_phone)).setText("13600000000");
        ((EditText) reset.findViewById(R.id.edt_findPassword_pwd)).setText("654321");
        // Resetting an unregistered phone is refused; the registered phone gets its password
        // changed and the screen closes.
        tap(reset.findViewById(R.id.btn_findPassword_reset));
        waitFor(() -> "该手机号未注册".equals(toast()));
        ((EditText) reset.findViewById(R.id.edt_findPassword_phone)).setText("13700000000");
        tap(reset.findViewById(R.id.btn_findPassword_reset));
        waitFor(() -> "密码已重置".equals(toast()));
        assertTrue(reset.isFinishing());

        String failure = context.getString(R.string.login_state_failure);
        // The old password must now fail and the new one succeed, and the stored user id is the
        // one the server gave the newly registered user.
        LoginActivity login = submitLogin(open(LoginActivity.class, new Intent()), "13700000000", "abc123");
        waitFor(() -> failure.equals(toast()));
        submitLogin(login, "13700000000", "654321");
        follow(HomeActivity.class);
        assertEquals(1003, SharedPreferencesHelper.getPrefInt(context, "USERID", -1));
    }

    @Test
    public void itemBankPageShowsTheServerStatistics() {
        // The statistic is changed in the server data before the page loads, so 4321 can only come
        // from the server reply.
        server.data().getAsJsonObject("statis").addProperty("PNUM", 4321);
        HomeActivity home = open(HomeActivity.class, new Intent());
        tap(home.findViewById(R.id.radio1));
        // The view may not exist until the tab's page is built, so the wait checks for null first.
        waitFor(() -> home.findViewById(R.id.tvpNumber) != null && "4321".equals(text(home, R.id.tvpNumber)));
    }

    @Test
    public void newsTabListsNoticesAndLawsAndShowsTheirDetail() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        View notices = page(pager, 0);
        RecyclerView list = notices.findViewById(R.id.recyclerView_home_cild1);
        // The first page holds ten notices.
        waitFor(() -> rows(list) == 10);
        // After the pull the count must change and then come back to 10, so the refresh reloads
        // the first page instead of appending to it.
        pull(notices.findViewById(R.id.myRefresh_home_child1));
        int afterPull = rows(list);
        waitFor(() -> rows(list) != afterPull);
        assertEquals(10, rows(list));
        // Scrolling far past the end loads the next page, two more notices for 12.
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list) == 12);
        assertEquals("关于证书领取的通知", text(row(list, 11), R.id.tv_news_title));
        tap(row(list, 1));
        NewsDetailActivity detail = follow(NewsDetailActivity.class);
        waitFor(() -> "关于调整考试时间的通知".equals(text(detail, R.id.tv_title)));
        // The body handed to the WebView through loadDataWithBaseURL must contain the notice's
        // date text.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView_creditDetailInfo))
                .getLastLoadDataWithBaseURL().data.contains("2019-06-28"));

        // The laws page follows the same pattern with four rows, and the last one opens its own
        // detail.
        View laws = page(pager, 1);
        RecyclerView lawList = laws.findViewById(R.id.recyclerView_home_cild2);
        waitFor(() -> rows(lawList) == 4);
        pull(laws.findViewById(R.id.myRefresh_home_child2));
        int lawsAfterPull = rows(lawList);
        waitFor(() -> rows(lawList) != lawsAfterPull);
        assertEquals(4, rows(lawList));
        tap(row(lawList, 3));
        NewsDetailActivity law = follow(NewsDetailActivity.class);
        waitFor(() -> "水利工程营业税改征增值税计价依据调整办法".equals(text(law, R.id.tv_title)));
    }

    @Test
    public void feedbackNeedsATextAndReachesTheServer() {
        loginDemo();
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent());
        // Submitting empty text toasts at once and sends nothing; with text, the server stores the
        // user id and the content.
        tap(feedback.findViewById(R.id.btn_feedback_submit));
        assertEquals("请输入反馈内容", toast());
        ((EditText) feedback.findViewById(R.id.edt_feedback_content)).setText("题目解析太少");
        tap(feedback.findViewById(R.id.btn_feedback_submit));
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(feedback.isFinishing());
        JsonObject sent = server.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(1001, sent.get("USID").getAsInt());
        assertEquals("题目解析太少", sent.get("CONTENT").getAsString());
    }

    @Test
    public void updateCheckOffersANewerVersionAndTellsWhenCurrent() {
        // A version code of 2 is newer than the app's, so opening the home screen must offer the
        // update in a dialog.
        server.setVersion(2, "1.1");
        open(HomeActivity.class, new Intent());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent view;
        // Other activities may have been started before; intents are skipped until the first
        // ACTION_VIEW, whose data must be the server's update URL.
        do {
            view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (view != null && !Intent.ACTION_VIEW.equals(view.getAction()));
        assertEquals(server.data().getAsJsonObject("version").get("URL").getAsString(), view.getDataString());
        server.setVersion(1, "1.0"); // the app's own versionCode
        // Clearing the recorded dialogs lets the final check see only what the about screen shows.
        ShadowAlertDialog.reset();
        AboutAPPActivity about = open(AboutAPPActivity.class, new Intent());
        tap(about.findViewById(R.id.tvupdate));
        waitFor(() -> "已是最新版本".equals(toast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void loggedOutScreensThatNeedAUserOpenLogin() {
        // Each screen is started with no login stored and an "id" extra of 41; it must finish and
        // start LoginActivity.
        Class<?>[] screens = {AlreadyBuyActivity.class, ChapterActivity.class, PracticeActivity.class,
                OrderFormActivity.class, FeedbackActivity.class};
        for (Class<?> screen : screens) {
            Activity a = AppStartTest.start(new Intent().setClassName(context, screen.getName()).putExtra("id", 41));
            waitFor(() -> a.isFinishing());
            assertTrue(screen.getSimpleName(), started(LoginActivity.class) != null);
        }
        HomeActivity home = open(HomeActivity.class, new Intent());
        // On the home screen, the cart tab and a tap on the me tab's user name also lead to the
        // login screen.
        tap(home.findViewById(R.id.radio2));
        waitStarted(LoginActivity.class);
        tap(home.findViewById(R.id.radio3));
        settle();
        tap(home.findViewById(R.id.mefragment_username));
        assertTrue(started(LoginActivity.class) != null);
    }
}

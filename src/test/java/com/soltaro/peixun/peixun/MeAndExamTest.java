/*
 * Tests the mock exam, QR-code unlocking of the paid exam list, the Me tab's rows, the about and
 * settings screens, and the double back that leaves Home. Activities are opened with
 * AppStartTest.start and followed by reading the intents their shadows record; started, press and
 * dialogTitle wrap the looper idling, dialog clicks and title reads that each step needs. meTab
 * opens Home and answers its start-up permission request, answerPermissions returns a result for
 * the last permission request, and scan fills the capture screen's form and forwards its result to
 * Home. Answer states are read through AnsweringTest.state.
 */
package com.soltaro.peixun.peixun;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.qrcode.scanner.CaptureActivity;
import com.soltaro.peixun.peixun.activity.AboutAPPActivity;
import com.soltaro.peixun.peixun.activity.CaseActivity;
import com.soltaro.peixun.peixun.activity.ExamOfYearsActivity;
import com.soltaro.peixun.peixun.activity.FeedbackActivity;
import com.soltaro.peixun.peixun.activity.HomeActivity;
import com.soltaro.peixun.peixun.activity.MessageActivity;
import com.soltaro.peixun.peixun.activity.MoniExamActivity;
import com.soltaro.peixun.peixun.activity.MoniGradeActivity;
import com.soltaro.peixun.peixun.activity.MyGradeActivity;
import com.soltaro.peixun.peixun.activity.OrderFormActivity;
import com.soltaro.peixun.peixun.activity.PageMoniExamListActivity;
import com.soltaro.peixun.peixun.activity.PersonalDataActivity;
import com.soltaro.peixun.peixun.activity.QrCodeResultActivity;
import com.soltaro.peixun.peixun.activity.ShoppingActivity;
import com.soltaro.peixun.peixun.activity.TongGuanTestActivity;
import com.soltaro.peixun.peixun.activity.UserAgreementActivity;
import com.soltaro.peixun.peixun.activity.me.SettingActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static com.soltaro.peixun.peixun.AnsweringTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mock exam, QR scan, the Me tab with about and settings, and leaving Home, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class MeAndExamTest extends TestSupport {

    private static String started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing started, the class name for an explicit intent, and otherwise
        // the action, such as a dial request.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    private static void press(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /** The mock exam as the list's free row opens it, started and its six questions shown. */
    private MoniExamActivity startExam() {
        Activity list = AppStartTest.start(new Intent(context, PageMoniExamListActivity.class));
        list.findViewById(R.id.rl_pageMoniExam_free).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The exam opens its start dialog at once; its title names the subject and the ten-minute
        // limit.
        MoniExamActivity exam = (MoniExamActivity) AppStartTest.start(shadowOf(list).getNextStartedActivity());
        assertEquals("本次考试科目为科目二，本次考试时间为10分钟", dialogTitle());
        // Confirming the start dialog begins the countdown.
        press(DialogInterface.BUTTON_POSITIVE);
        // page returns null until the pager has created that page's view.
        waitFor(() -> page(exam, R.id.moniExam_viewPager, 1) != null);
        return exam;
    }

    @Test
    public void mockExamCountsDownStoresAnswersAndSubmitsToItsGrade() {
        loginDemo();
        MoniExamActivity exam = startExam();
        TextView title = exam.findViewById(R.id.tv_title);
        // Two seconds of fake clock take the countdown from 10:00 to 09:58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("09:58", title.getText().toString());
        assertEquals("1/6", ((TextView) exam.findViewById(R.id.moniExam_radio0)).getText().toString());

        View first = page(exam, R.id.moniExam_viewPager, 0);
        assertTrue(text(first, R.id.tv_moniExam_title).startsWith("单选题：（1）"));
        assertEquals("综合单价 预算单价 人工单价 材料单价", text(first, R.id.rb_moniExam_A) + " " + text(first, R.id.rb_moniExam_B)
                + " " + text(first, R.id.rb_moniExam_C) + " " + text(first, R.id.rb_moniExam_D));
        // A right answer, a change to B and A again still count one correct answer, so reselecting
        // does not count it twice.
        first.findViewById(R.id.rb_moniExam_A).performClick(); // answer 1: right
        first.findViewById(R.id.rb_moniExam_B).performClick();
        first.findViewById(R.id.rb_moniExam_A).performClick(); // right again: counted once
        assertEquals(1, SharedPreferencesHelper.getPrefInt(context, "countCorrect", -1));
        page(exam, R.id.moniExam_viewPager, 1).findViewById(R.id.rb_moniExam_A).performClick(); // answer 3: wrong
        // Per-question states: the first question records 1, the second 2, and the third stays 0
        // because it was not answered.
        assertEquals(1, state("42001"));
        assertEquals(2, state("42002"));
        assertEquals(0, state("42003"));

        // Submitting before time is up asks for confirmation; the positive button finishes the
        // exam and starts the grade screen.
        exam.findViewById(R.id.moniExam_radio1).performClick();
        assertEquals("考试时间尚未结束，确定提交？", dialogTitle());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());
        Intent gradeIntent = shadowOf(exam).getNextStartedActivity();
        assertEquals(MoniGradeActivity.class.getName(), gradeIntent.getComponent().getClassName());
        Activity grade = AppStartTest.start(gradeIntent);
        // The grade shows six questions, one correct and a score of 1.
        assertEquals("共6道题", text(grade.getWindow().getDecorView(), R.id.tv_moniGrade_allQuestions));
        assertEquals("答对1道题", text(grade.getWindow().getDecorView(), R.id.tv_moniGrade_correct));
        assertEquals("1", text(grade.getWindow().getDecorView(), R.id.tv_moniGrade_score));
        grade.findViewById(R.id.btn_moniGrade_buy).performClick();
        assertEquals(ShoppingActivity.class.getName(), started(grade));
    }

    @Test
    public void mockExamEndsAtTenMinutesAndCancellingTheStartCloses() {
        loginDemo();
        MoniExamActivity exam = startExam();
        // After 9:58 two seconds remain; three more seconds pass ten minutes, so the exam finishes
        // itself and starts the grade screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(58));
        assertFalse(exam.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(exam.isFinishing());
        assertEquals(MoniGradeActivity.class.getName(), started(exam));

        // Submitting through back asks its own question; cancelling it keeps the exam.
        MoniExamActivity other = startExam();
        // The left icon asks for confirmation before submitting; the negative button keeps the
        // exam running.
        other.findViewById(R.id.iv_leftIcon).performClick();
        assertEquals("确定要退出，并提交本次考试？", dialogTitle());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(other.isFinishing());

        Activity list = AppStartTest.start(new Intent(context, PageMoniExamListActivity.class));
        list.findViewById(R.id.rl_pageMoniExam_free).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity cancelled = AppStartTest.start(shadowOf(list).getNextStartedActivity());
        // Cancelling the start dialog closes the exam; two seconds later the title still shows the
        // fixed time text, so the timer never ran.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cancelled.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("考试时间10分钟", text(cancelled.getWindow().getDecorView(), R.id.tv_title)); // no countdown
    }

    /** Home with the Me tab shown, its start-up permission dialog answered "deny" as a user would. */
    private ActivityController<HomeActivity> meTab() {
        // setup triggers Home's start-up permission request, which is answered with every
        // permission denied.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        answerPermissions(home.get(), PackageManager.PERMISSION_DENIED);
        home.get().findViewById(R.id.radio3).performClick();
        // Waits until the Me tab's username view is on screen.
        waitFor(() -> home.get().findViewById(R.id.mefragment_username).isShown());
        return home;
    }

    /** Answers the system permission dialog the activity opened last (every permission alike). */
    private static void answerPermissions(Activity activity, int result) {
        Intent dialog = null;
        // Drains every started intent and keeps the last permission request; if there is none,
        // dialog stays null and the next line throws.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            dialog = "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? next : dialog;
        }
        String[] names = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every requested permission gets the same result.
        Arrays.fill(results, result);
        // Delivers RESULT_OK with the names and results extras that a permission reply carries.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Opens the scanner stand-in from the Me tab, "scans" the text and hands the result back. */
    private void scan(HomeActivity home, String code) {
        // The click must open the capture activity, so camera permission must already be granted.
        home.findViewById(R.id.iv_qrCode).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), request.getComponent().getClassName());
        Activity scanner = AppStartTest.start(request);
        // The capture screen's first content child holds the text box at index 0 and the submit
        // button at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        form.getChildAt(1).performClick();
        // Hands the scanner's result code and intent back to Home as the reply to its request.
        shadowOf(home).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void qrScanWithCameraOpensResultThatUnlocksPastExams() {
        loginDemo();
        HomeActivity home = meTab().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.iv_qrCode).performClick();
        // Without camera permission the click shows a toast and requests the camera; granting it
        // then opens the capture activity.
        assertEquals("请到设置去开启应用照相权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        answerPermissions(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(CaptureActivity.class.getName(), started(home));

        Activity locked = AppStartTest.start(new Intent(context, PageMoniExamListActivity.class));
        // Before a scan the list shows its buy marker, and the paid row starts nothing.
        assertTrue(locked.findViewById(R.id.tv_pageMoniExam_buy).isShown());
        locked.findViewById(R.id.rl_pageMoniExam_charge).performClick();
        assertEquals("请先扫码或购买", ShadowToast.getTextOfLatestToast());
        assertNull(started(locked));

        // Granting at the application level lets scan's click open the capture activity directly.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        scan(home, "abc");
        // The text "abc" is rejected with a toast, and no result screen starts.
        assertEquals("扫码失败，请检查是否为正确二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        // The code "1" is accepted and opens the result screen; its forward button closes it and
        // opens the list, now with the buy markers hidden.
        scan(home, "1");
        Intent resultIntent = shadow.getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        Activity result = AppStartTest.start(resultIntent);
        result.findViewById(R.id.btn_qrCodeResult_forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        Activity list = AppStartTest.start(shadowOf(result).getNextStartedActivity());
        assertTrue(list instanceof PageMoniExamListActivity);
        assertFalse(list.findViewById(R.id.tv_pageMoniExam_buy).isShown());
        assertFalse(list.findViewById(R.id.iv_pageMoniExam_buy).isShown());
        list.findViewById(R.id.rl_pageMoniExam_charge).performClick();
        Activity years = AppStartTest.start(shadowOf(list).getNextStartedActivity());
        assertTrue(years instanceof ExamOfYearsActivity);

        int[] rows = {R.id.lllnztslgcjj, R.id.llllzjzjgl, R.id.lllnztsgjsjl, R.id.lllnztalfx};
        // The four rows open courses 41 to 44: the first three open the pass test, the last opens
        // the case screen.
        for (int i = 0; i < rows.length; i++) {
            years.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(years).getNextStartedActivity();
            assertEquals((i < 3 ? TongGuanTestActivity.class : CaseActivity.class).getName(), opened.getComponent().getClassName());
            assertEquals(41 + i, opened.getIntExtra("id", -1));
        }
    }

    @Test
    public void meTabRowsOpenTheirScreensAndTheServiceRowDials() {
        loginDemo();
        HomeActivity home = meTab().get();
        assertEquals("13800000000", text(home.getWindow().getDecorView(), R.id.mefragment_username));
        int[] rows = {R.id.ll_me_order, R.id.ll_me_about, R.id.iv_mefragment_message, R.id.ll_me_grade,
                R.id.ll_me_feedback, R.id.ll_mefragment_personalData, R.id.ll_me_shopping, R.id.ll_me_setting};
        Class<?>[] screens = {OrderFormActivity.class, AboutAPPActivity.class, MessageActivity.class, MyGradeActivity.class,
                FeedbackActivity.class, PersonalDataActivity.class, ShoppingActivity.class, SettingActivity.class};
        // started consumes each intent, so every row is checked only against its own click.
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
        home.findViewById(R.id.ll_me_contactService).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the tel scheme is checked, not the number.
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void aboutOpensAgreementAndChecksVersionAndSettingsLogsOut() {
        loginDemo();
        Activity about = AppStartTest.start(new Intent(context, AboutAPPActivity.class));
        about.findViewById(R.id.ivbanquan).performClick();
        assertEquals(UserAgreementActivity.class.getName(), started(about));
        about.findViewById(R.id.tvupdate).performClick();
        waitFor(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ActivityController<HomeActivity> home = meTab();
        Activity settings = AppStartTest.start(new Intent(context, SettingActivity.class));
        // Logging out closes settings; pausing and resuming Home refreshes the Me tab, which then
        // shows the logged-out label.
        settings.findViewById(R.id.btn_setting_logout).performClick();
        assertTrue(settings.isFinishing());
        home.pause().resume();
        assertTrue(text(home.get().getWindow().getDecorView(), R.id.mefragment_username).startsWith("未登录"));
        // The default -1 comes back because USERID is no longer stored.
        assertEquals(-1, SharedPreferencesHelper.getPrefInt(context, "USERID", -1));
    }

    @Test
    public void backTwiceOnHomeLeavesTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // onKeyDown is called directly with no clock change: the first back shows a toast and
        // keeps Home, the second finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}

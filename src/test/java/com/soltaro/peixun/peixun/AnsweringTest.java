/*
 * Robolectric tests that drive the answering screens by tapping their views, then check the stored
 * answer states and error-book rows read back through the DAOs. Each test logs in the demo user
 * through TestSupport, then opens a trial (TongGuanTestActivity), a chapter practice
 * (PracticeActivity), or a single question fragment before acting. State 1 means right, and state
 * 2 means wrong or not yet complete. Book rows under user 1001 come from the demo login's answers,
 * and rows under 1002 stand for another user.
 */
package com.soltaro.peixun.peixun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltaro.peixun.peixun.activity.DialogActivity;
import com.soltaro.peixun.peixun.activity.ErrorSetActivity;
import com.soltaro.peixun.peixun.activity.MistakesActivity;
import com.soltaro.peixun.peixun.activity.MyGradeActivity;
import com.soltaro.peixun.peixun.activity.PracticeActivity;
import com.soltaro.peixun.peixun.activity.QuestionChoiceActivity;
import com.soltaro.peixun.peixun.activity.TongGuanTestActivity;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.bean.DBErrorBean;
import com.soltaro.peixun.peixun.fragment.itembank.AnswerTitleFragment;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;
import com.soltaro.peixun.peixun.utils.db_greenDao.EasyErrorDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering, the answer card, the error book (mistakes) and my grades, through their screens and the local database. */
@RunWith(RobolectricTestRunner.class)
public class AnsweringTest extends TestSupport {

    /** The answer-sheet state of a question's own row (favourite copies carry no user). */
    static int state(String questionId) {
        // Returns the state of the first row that has a user id. If there is no such row, the test
        // fails rather than getting a default value.
        for (DBAnswerSheetBean bean : DBAnswerSheetDao.queryById(questionId)) {
            if (bean.getUserId() != null) {
                return bean.getStateId();
            }
        }
        throw new AssertionError("no row for " + questionId);
    }

    /** The trial practice of a course (PageTGTestActivity / ExamOfYearsActivity start it with int "id"), first page shown. */
    private TongGuanTestActivity trial(int course) {
        // setup drives the activity through create, start and resume before the pager is awaited.
        TongGuanTestActivity a = Robolectric.buildActivity(TongGuanTestActivity.class,
                new Intent(context, TongGuanTestActivity.class).putExtra("id", course)).setup().get();
        // Waiting for page 1 rather than 0 ensures at least two pages are built before a test taps
        // the second one.
        waitFor(() -> page(a, R.id.tongguan_readerViewPager, 1) != null);
        return a;
    }

    /** The chapter practice as ChapterActivity starts it (course 41, chapter 4101: 25 bought questions, 20 a page). */
    private ActivityController<PracticeActivity> practice() {
        ActivityController<PracticeActivity> controller = Robolectric.buildActivity(PracticeActivity.class,
                new Intent(context, PracticeActivity.class).putExtra("kcid", 41).putExtra("zjid", 4101)).setup();
        waitFor(() -> page(controller.get(), R.id.tongguan_readerViewPager, 1) != null);
        return controller;
    }

    private static void showPage(Activity a, int position) {
        ((ViewPager) a.findViewById(R.id.tongguan_readerViewPager)).setCurrentItem(position, false);
        waitFor(() -> true);
    }

    @Test
    public void singleChoiceRightStoresOneWrongStoresTwoAndFillsTheErrorBook() {
        loginDemo();
        TongGuanTestActivity a = trial(42); // six single-choice questions, answers 1, 3, 1, 3, ...
        View first = page(a, R.id.tongguan_readerViewPager, 0);
        assertTrue(text(first, R.id.tv_answerTitle_title).startsWith("单选题："));
        // Answer 1 maps to A, so A is right. The state is 1, the verdict shows at once with its
        // explanation, and the book stays empty.
        first.findViewById(R.id.rb_answerTitle_A).performClick();
        assertEquals(1, state("42001"));
        assertEquals("正确", text(first, R.id.tv_answerTitle_answer));
        assertTrue(first.findViewById(R.id.ll_answerTitle_isShow).isShown());
        assertTrue(EasyErrorDao.queryAll("1001").isEmpty());

        showPage(a, 1);
        View second = page(a, R.id.tongguan_readerViewPager, 1);
        // A against answer 3 is wrong. The state is 2, the verdict names C, and one book entry
        // dated today is added.
        second.findViewById(R.id.rb_answerTitle_A).performClick();
        assertEquals(2, state("42002"));
        assertEquals("错误，正确答案为：C", text(second, R.id.tv_answerTitle_answer));
        List<DBErrorBean> book = EasyErrorDao.queryAll("1001");
        assertEquals(1, book.size());
        assertEquals("42002", book.get(0).getId());
        // Entries are compared by day only, because addDate holds the full moment of the answer.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(day.format(new Date()), day.format(book.get(0).getAddDate()));
        // queryBytoday finds the same entry, because it was added today.
        assertEquals(1, EasyErrorDao.queryBytoday("1001").size());

        // Changing the pick to the right one re-judges the question; the book keeps the mistake.
        second.findViewById(R.id.rb_answerTitle_C).performClick();
        assertEquals(1, state("42002"));
        assertEquals("正确", text(second, R.id.tv_answerTitle_answer));
        assertEquals(1, EasyErrorDao.queryAll("1001").size());
    }

    @Test
    public void multipleChoiceSortsPicksAndShowAnswerTogglesAndJudges() {
        loginDemo();
        TongGuanTestActivity a = trial(41); // answers 1, 13, 3, 125
        showPage(a, 1);
        View multi = page(a, R.id.tongguan_readerViewPager, 1);
        assertTrue(text(multi, R.id.tv_answerTitle_title).startsWith("多选题："));
        View explanation = multi.findViewById(R.id.ll_answerTitle_isShow);
        // The toggle starts as 显示解析 with the explanation hidden.
        assertEquals("显示解析", text(multi, R.id.tvshowre));

        // C then A is stored as the sorted "13": right, but nothing is revealed until asked.
        multi.findViewById(R.id.cb_answerTitle_C).performClick();
        // A single pick towards the two-letter answer 13 is stored as state 2.
        assertEquals(2, state("41002"));
        assertTrue(EasyErrorDao.queryAll("1001").isEmpty()); // C alone is unfinished, not a mistake
        multi.findViewById(R.id.llcb_A).performClick(); // the row under an option toggles its box too
        assertEquals(1, state("41002"));
        assertFalse(explanation.isShown());
        multi.findViewById(R.id.tvshowre).performClick();
        assertTrue(explanation.isShown());
        assertEquals("隐藏解析", text(multi, R.id.tvshowre));
        assertEquals("正确", text(multi, R.id.tv_answerTitle_answer));
        // A second press returns both the toggle text and the explanation's visibility to their
        // starting values.
        multi.findViewById(R.id.tvshowre).performClick();
        assertFalse(explanation.isShown());
        assertEquals("显示解析", text(multi, R.id.tvshowre));

        // Taking A back leaves C alone: wrong.
        multi.findViewById(R.id.cb_answerTitle_A).performClick();
        assertEquals(2, state("41002"));
        multi.findViewById(R.id.tvshowre).performClick();
        // The verdict lists the expected letters, so 13 reads as AC.
        assertEquals("错误，正确答案为：AC", text(multi, R.id.tv_answerTitle_answer));

        // Three picks in any order (E, B, A) match "125"; with no pick the answer shows without 错误.
        showPage(a, 3);
        View last = page(a, R.id.tongguan_readerViewPager, 3);
        last.findViewById(R.id.tvshowre).performClick();
        // Each digit maps to one letter, so 125 reads as ABE.
        assertEquals("正确答案为：ABE", text(last, R.id.tv_answerTitle_answer));
        last.findViewById(R.id.cb_answerTitle_E).performClick();
        last.findViewById(R.id.cb_answerTitle_B).performClick();
        last.findViewById(R.id.cb_answerTitle_A).performClick();
        assertEquals(1, state("41004"));
        assertTrue(EasyErrorDao.queryAll("1001").isEmpty());
        last.findViewById(R.id.cb_answerTitle_D).performClick(); // D is no part of the answer: a mistake
        assertEquals(1, EasyErrorDao.queryAll("1001").size());
    }

    @Test
    public void favouriteStoresTheQuestionAndAQuestionImageOpensTheViewer() {
        loginDemo();
        PracticeActivity a = practice().get();
        // test_radio3 saves the current first question as a favourite.
        a.findViewById(R.id.test_radio3).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, DBAnswerSheetDao.queryById("410101").size()); // its practice row and the favourite

        // A hand-built question with one image, whose URL points at the test server, is shown
        // outside any pager.
        DBAnswerSheetBean bean = new DBAnswerSheetBean();
        bean.setId("1");
        bean.setType("1");
        bean.setQuestion("看图作答");
        bean.setAnswer("1");
        bean.setOptions("[]");
        // The url field holds a JSON array of strings, one for each image.
        bean.setUrl("[\"http://127.0.0.1:" + server.port() + "/q.png\"]");
        View question = shown(bean);
        ViewGroup images = question.findViewById(R.id.llimglist);
        // One URL gives one image view in the list.
        assertEquals(1, images.getChildCount());
        images.getChildAt(0).performClick();
        // Only the recorded intent is checked: it targets DialogActivity and carries the same URL
        // in its path extra.
        Intent viewer = shadowOf((Activity) question.getContext()).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.port() + "/q.png", viewer.getStringExtra("path"));
    }

    /** A question's page on its own, as the pagers show it. */
    private static View shown(DBAnswerSheetBean bean) {
        // A plain FragmentActivity hosts the fragment, so the page is tested without any pager or
        // answering screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when it is looked up by
        // tag just below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AnswerTitleFragment.newInstance(bean, 0), "q").commitNow();
        return host.getSupportFragmentManager().findFragmentByTag("q").getView();
    }

    @Test
    public void aQuestionWithNoAnswerIsJudgedWrongAndShowsInTheErrorBook() {
        loginDemo();
        DBAnswerSheetBean bean = new DBAnswerSheetBean();
        bean.setId("9001");
        bean.setKcid("41");
        bean.setType("1");
        bean.setQuestion("（1）无答案");
        // An empty answer matches no pick, so even A is judged wrong and the verdict names no
        // letter.
        bean.setAnswer("");
        bean.setOptions("[]");
        View question = shown(bean);
        question.findViewById(R.id.rb_answerTitle_A).performClick();
        assertEquals("错误，正确答案为：", text(question, R.id.tv_answerTitle_answer));

        // type 2 lists the whole book, which now holds the entry recorded above.
        ErrorSetActivity set = Robolectric.buildActivity(ErrorSetActivity.class,
                new Intent(context, ErrorSetActivity.class).putExtra("type", 2)).setup().get();
        waitFor(() -> true);
        // In the book, the page shows the answer without a verdict, as it does when no pick has
        // been made.
        assertEquals("正确答案为：", text(page(set, R.id.errorSet_readerViewPager, 0), R.id.tv_answerTitle_answer));
    }

    @Test
    public void answerCardShowsStatesAndTheChosenQuestionShowsOnResume() {
        loginDemo();
        ActivityController<PracticeActivity> controller = practice();
        PracticeActivity a = controller.get();
        page(a, R.id.tongguan_readerViewPager, 0).findViewById(R.id.rb_answerTitle_B).performClick(); // wrong
        View second = page(a, R.id.tongguan_readerViewPager, 1);
        second.findViewById(R.id.cb_answerTitle_A).performClick();
        second.findViewById(R.id.cb_answerTitle_C).performClick(); // right

        // test_radio0 opens the answer card. Its start is only recorded, so it is launched by hand
        // from that intent.
        a.findViewById(R.id.test_radio0).performClick();
        Intent cardIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionChoiceActivity.class.getName(), cardIntent.getComponent().getClassName());
        Activity card = AppStartTest.start(cardIntent);
        RecyclerView numbers = card.findViewById(R.id.recycler_view_questionChoice);
        // The card lists only the 20 questions loaded so far, not all 25 in the chapter.
        assertEquals(20, numbers.getAdapter().getItemCount());
        // The card colours go by position: wrong for question 1, right for 2, and none for the
        // unanswered 3.
        int[] colours = {R.color.state_wrong, R.color.state_right, R.color.state_none};
        for (int i = 0; i < colours.length; i++) {
            TextView number = numbers.getChildAt(i).findViewById(R.id.tv_questionChoice_num);
            assertEquals(String.valueOf(i + 1), number.getText().toString());
            assertEquals(ContextCompat.getColor(context, colours[i]), ((ColorDrawable) number.getBackground()).getColor());
        }
        // Choosing number 5, at index 4, closes the card and stores the zero-based index under
        // currentPositon.
        numbers.getChildAt(4).performClick();
        assertTrue(card.isFinishing());
        assertEquals(4, SharedPreferencesHelper.getPrefInt(context, "currentPositon", -1));

        // The practice screen reads that stored position on resume, so pausing and resuming moves
        // the pager to index 4.
        controller.pause().resume();
        ViewPager pager = a.findViewById(R.id.tongguan_readerViewPager);
        assertEquals(4, pager.getCurrentItem());
        // substring(4, 7) skips a four-character type prefix such as 单选题： to reach the number （5）.
        assertEquals("（5）", text(page(a, R.id.tongguan_readerViewPager, 4), R.id.tv_answerTitle_title).substring(4, 7));

        // The chosen position is applied once: after moving on, a later resume keeps the page.
        showPage(a, 6);
        controller.pause().resume();
        assertEquals(6, pager.getCurrentItem());
    }

    @Test
    public void practiceAndTrialCloseTheirLoadingWhenNoQuestionsCome() {
        loginDemo();
        // Chapter 4103 is not bought: no first page, and the question taps have nothing to act on.
        PracticeActivity none = Robolectric.buildActivity(PracticeActivity.class,
                new Intent(context, PracticeActivity.class).putExtra("kcid", 41).putExtra("zjid", 4103)).setup().get();
        // The loading dialog must close even though no questions arrived.
        waitFor(() -> !none.loadBaseDialog.isShowing());
        // Each tab tap must complete without throwing, since there is no question for it to act
        // on.
        for (int tab : new int[]{R.id.test_radio0, R.id.test_radio1, R.id.test_radio3}) {
            none.findViewById(tab).performClick();
        }

        // The second page fails without a server; the next time the end is reached it comes.
        PracticeActivity a = practice().get();
        // With the server cut off, reaching index 19, the last of the first 20, makes the
        // next-page request fail.
        reachServer(false);
        showPage(a, 19);
        waitFor(() -> !a.loadBaseDialog.isShowing());
        // 其他错误 is the toast shown for the failed request.
        assertEquals("其他错误", ShadowToast.getTextOfLatestToast());
        reachServer(true);
        // Leaving the last page and returning triggers the load again, which now brings the count
        // to 25.
        showPage(a, 18);
        showPage(a, 19);
        ViewPager pager = a.findViewById(R.id.tongguan_readerViewPager);
        waitFor(() -> pager.getAdapter().getCount() == 25);

        // With the server unreachable, the trial gets no questions, yet after the card tab is
        // tapped its loading dialog must still close.
        reachServer(false);
        TongGuanTestActivity trial = Robolectric.buildActivity(TongGuanTestActivity.class,
                new Intent(context, TongGuanTestActivity.class).putExtra("id", 42)).setup().get();
        trial.findViewById(R.id.test_radio0).performClick();
        waitFor(() -> !trial.loadBaseDialog.isShowing());
    }

    @Test
    public void mistakesShowCountsAndRedDotAndClearAfterConfirm() {
        loginDemo();
        // An empty book shows the empty image and hides the statistics block.
        Activity empty = AppStartTest.start(new Intent(context, MistakesActivity.class));
        assertTrue(empty.findViewById(R.id.iv_mistakes_error).isShown());
        assertFalse(empty.findViewById(R.id.ll_mistakes_statistics).isShown());

        // There is one old entry for each user, plus two wrong answers today for 1001, so today's
        // count is 2 and 1001's total is 3.
        addOldMistake("1001");
        addOldMistake("1002");
        TongGuanTestActivity a = trial(42);
        page(a, R.id.tongguan_readerViewPager, 0).findViewById(R.id.rb_answerTitle_B).performClick();
        page(a, R.id.tongguan_readerViewPager, 1).findViewById(R.id.rb_answerTitle_B).performClick();

        MistakesActivity m = Robolectric.buildActivity(MistakesActivity.class).setup().get();
        assertEquals("2", text(m.getWindow().getDecorView(), R.id.tv_mistakes_errorNews));
        assertEquals("3", text(m.getWindow().getDecorView(), R.id.tv_mistakes_errors));
        assertTrue(dotShown(m)); // nothing saved yet under mistakeList
        // Opening today's mistakes hides the dot and saves the seen count, 2, under mistakeList.
        m.findViewById(R.id.ll_mistakes_errorNews).performClick();
        assertFalse(dotShown(m));
        assertEquals(2, SharedPreferencesHelper.getPrefInt(context, "mistakeList", -1));
        waitFor(() -> true);
        Intent today = shadowOf(m).getNextStartedActivity();
        assertEquals(ErrorSetActivity.class.getName(), today.getComponent().getClassName());
        // type 1 selects only today's entries.
        assertEquals(1, today.getIntExtra("type", 0));

        // Seen today's count: no dot; one more mistake today: the dot again.
        assertFalse(dotShown(Robolectric.buildActivity(MistakesActivity.class).setup().get()));
        showPage(a, 2);
        // A third wrong answer makes today's count 3, above the saved 2, so the dot comes back.
        page(a, R.id.tongguan_readerViewPager, 2).findViewById(R.id.rb_answerTitle_B).performClick();
        MistakesActivity again = Robolectric.buildActivity(MistakesActivity.class).setup().get();
        assertTrue(dotShown(again));

        // Clearing needs confirmation. Until the positive button is pressed, 1001 still holds four
        // entries: the old one plus three from today.
        again.findViewById(R.id.ll_mistakes_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要清空错题库吗?", shadowOf(confirm).getTitle().toString());
        assertEquals(4, EasyErrorDao.queryAll("1001").size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> EasyErrorDao.queryAll("1001").isEmpty());
        assertEquals("错题库已清空", ShadowToast.getTextOfLatestToast());
        // The total on screen drops to 0 for the current user only.
        assertEquals("0", text(again.getWindow().getDecorView(), R.id.tv_mistakes_errors));
        assertEquals("another user's book stays", 1, EasyErrorDao.queryAll("1002").size());
    }

    @Test
    public void errorSetShowsTodaysOrAllEntriesWithCounterOrItsEmptyBlock() {
        loginDemo();
        // type 2 (the whole book) with nothing stored shows the empty image.
        Activity none = AppStartTest.start(new Intent(context, ErrorSetActivity.class).putExtra("type", 2));
        assertTrue(none.findViewById(R.id.iv_mistakes_error).isShown());

        addOldMistake("1001");
        assertTrue(AppStartTest.start(new Intent(context, ErrorSetActivity.class).putExtra("type", 1))
                .findViewById(R.id.iv_mistakes_error).isShown()); // nothing from today yet
        TongGuanTestActivity a = trial(41);
        // Course 41's first answer is A, so B is wrong and adds today's entry. The book then holds
        // 1 entry for today and 2 in all.
        page(a, R.id.tongguan_readerViewPager, 0).findViewById(R.id.rb_answerTitle_B).performClick();

        // Here each type's entry count equals its type number: 1 for today and 2 for the whole
        // book.
        for (int type = 1; type <= 2; type++) {
            ErrorSetActivity set = Robolectric.buildActivity(ErrorSetActivity.class,
                    new Intent(context, ErrorSetActivity.class).putExtra("type", type)).setup().get();
            waitFor(() -> true);
            assertFalse(set.findViewById(R.id.iv_mistakes_error).isShown());
            ViewPager pager = set.findViewById(R.id.errorSet_readerViewPager);
            assertEquals(type, pager.getAdapter().getCount());
            // The counter reads position/count, and trim allows for whitespace around it.
            assertEquals("1/" + type, text(set.getWindow().getDecorView(), R.id.test_radio0).trim());
            // In the whole book the old （3） entry comes first, so today's （1） is the last page in
            // both lists.
            assertTrue(text(page(set, R.id.errorSet_readerViewPager, type - 1), R.id.tv_answerTitle_title).contains("（1）"));
            pager.setCurrentItem(type - 1, false);
            waitFor(() -> true);
            // Moving to the last page updates the counter to count/count, for example 2/2.
            assertEquals(type + "/" + type, text(set.getWindow().getDecorView(), R.id.test_radio0).trim());
        }
    }

    @Test
    public void myGradesListPracticeAnswersWithRightOrWrongElseTheEmptyImage() {
        loginDemo();
        Activity empty = AppStartTest.start(new Intent(context, MyGradeActivity.class));
        assertTrue(empty.findViewById(R.id.iv_my_grade_noPic).isShown());

        PracticeActivity a = practice().get();
        page(a, R.id.tongguan_readerViewPager, 0).findViewById(R.id.rb_answerTitle_A).performClick(); // right
        page(a, R.id.tongguan_readerViewPager, 1).findViewById(R.id.cb_answerTitle_B).performClick(); // wrong
        page(trial(41), R.id.tongguan_readerViewPager, 0).findViewById(R.id.rb_answerTitle_A).performClick(); // a trial: no grade

        // Only the two practice answers are listed, in the order answered, and the trial answer is
        // absent.
        Activity grades = AppStartTest.start(new Intent(context, MyGradeActivity.class));
        assertFalse(grades.findViewById(R.id.iv_my_grade_noPic).isShown());
        RecyclerView list = grades.findViewById(R.id.recycler_view_myGrade);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(text(list.getChildAt(0), R.id.tv_myGrade_question).startsWith("（1）"));
        assertEquals("正确", text(list.getChildAt(0), R.id.tv_myGrade_state));
        assertEquals("错误", text(list.getChildAt(1), R.id.tv_myGrade_state));
    }

    /** An error-book entry of an earlier day, as AnswerTitleFragment stores one. */
    private static void addOldMistake(String user) {
        DBErrorBean old = new DBErrorBean();
        old.setId("41003");
        old.setKcid("41");
        old.setQuestion("（3）旧错题");
        old.setAnswer("3");
        old.setType("1");
        old.setOptions("[]");
        old.setUserId(user);
        old.setExerType(1);
        // Date(0) is the epoch, so this entry never counts as today's.
        old.setAddDate(new Date(0));
        EasyErrorDao.insert(old);
    }

    private static boolean dotShown(MistakesActivity m) {
        // The badge is a private field, read by reflection. It counts as shown only while it has a
        // parent and is visible.
        View badge = ReflectionHelpers.getField(m, "qBadgeView");
        return badge.getParent() != null && badge.getVisibility() == View.VISIBLE;
    }
}

/*
 * Drives the exercise screens end to end against the StubServer through the TestSupport helpers.
 * Each test stores a login in shared preferences, opens an activity, and waits for the
 * asynchronous server replies to fill its list. It then taps rows and follows the activity they
 * start. Assertions check the displayed text and toasts, the extras of started intents, the rows
 * the practice screens write through DBAnswerSheetDao, and the JSON the server holds afterwards.
 * addCartRow writes extra orders into the server data before the cart screen loads, so its totals
 * include them.
 */
package com.soltaro.peixun.peixun;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.soltaro.peixun.peixun.activity.AlreadyBuyActivity;
import com.soltaro.peixun.peixun.activity.CaseActivity;
import com.soltaro.peixun.peixun.activity.ChapterActivity;
import com.soltaro.peixun.peixun.activity.HomeActivity;
import com.soltaro.peixun.peixun.activity.NewsDetailActivity;
import com.soltaro.peixun.peixun.activity.OrderFormActivity;
import com.soltaro.peixun.peixun.activity.PageTGTestActivity;
import com.soltaro.peixun.peixun.activity.PayPageActivity;
import com.soltaro.peixun.peixun.activity.PracticeActivity;
import com.soltaro.peixun.peixun.activity.TongGuanTestActivity;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The practice, case-study, cart and order jobs, each through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerExerciseJobsTest extends TestSupport {

    @Test
    public void trialPracticeShowsAndStoresTheCourseTrialQuestions() {
        // loginDemo stores user 1001, the same id the answer-sheet query below filters on.
        loginDemo();
        PageTGTestActivity courses = open(PageTGTestActivity.class, new Intent());
        tap(row(courses.findViewById(R.id.recycler_view_list), 0));
        TongGuanTestActivity test = follow(TongGuanTestActivity.class);
        // waitFor idles the main looper and sleeps 20 ms per round, for at most 200 rounds, so the
        // test fails if " 1/4" never appears in that time.
        waitFor(() -> " 1/4".equals(text(test, R.id.test_radio0)));
        // settle lets layout run before the title is read.
        settle();
        assertTrue(text(test, R.id.tv_answerTitle_title).contains("（1）工程量清单计价中"));
        // Every question stored for this practice must have exercise type 1 and state 0, and there
        // must be exactly four of them.
        List<DBAnswerSheetBean> sheet = DBAnswerSheetDao.queryByTest("41", "1001");
        assertEquals(4, sheet.size());
        for (DBAnswerSheetBean q : sheet) {
            assertEquals(1, q.getExerType());
            assertEquals(0, q.getStateId());
        }
    }

    @Test
    public void purchasedExercisesGoFromCoursesToChaptersToPagedPractice() {
        loginDemo();
        AlreadyBuyActivity buy = open(AlreadyBuyActivity.class, new Intent());
        RecyclerView list = buy.findViewById(R.id.recycler_view_list);
        // The adapter count reaches 4 only after the server reply has been bound.
        waitFor(() -> rows(list) == 4);
        assertEquals("30", text(row(list, 0), R.id.tvelecbugNum));
        assertEquals("10", text(row(list, 1), R.id.tvelecbugNum));
        assertEquals("习题未购买", text(row(list, 2), R.id.tvelecName));
        // started drains the started-activity queue while looking for ChapterActivity, so null
        // here means this tap started none; the later follow then waits for a fresh intent.
        tap(row(list, 2).findViewById(R.id.tvexState));
        assertEquals("习题未购买，请选购买习题", toast());
        assertNull(started(ChapterActivity.class));

        tap(row(list, 0).findViewById(R.id.tvexState));
        // follow waits for the ChapterActivity intent and builds that activity from it.
        ChapterActivity chapters = follow(ChapterActivity.class);
        RecyclerView chapterList = chapters.findViewById(R.id.recycler_view_list);
        waitFor(() -> rows(chapterList) == 2);
        assertEquals("《第一章》", text(row(chapterList, 0), R.id.tvchap));
        assertEquals("25", text(row(chapterList, 0), R.id.ivisbuynum));
        assertEquals("第二章 工程量清单计价", text(row(chapterList, 1), R.id.tv_pageTest_title));
        assertEquals("5", text(row(chapterList, 1), R.id.ivisbuynum));

        // Tapping the first chapter's layout opens the paged practice for that chapter.
        tap(row(chapterList, 0).findViewById(R.id.linearLayout));
        PracticeActivity practice = follow(PracticeActivity.class);
        // The first page reports 20 as its count; after moving to index 19, the twentieth item,
        // the count must read 25.
        waitFor(() -> " 1/20".equals(text(practice, R.id.test_radio0)));
        ((ViewPager) practice.findViewById(R.id.tongguan_readerViewPager)).setCurrentItem(19);
        waitFor(() -> " 20/25".equals(text(practice, R.id.test_radio0)));
        // All 25 questions of the chapter end up in the local answer sheet.
        assertEquals(25, DBAnswerSheetDao.queryByZj("4101", "1001").size());
    }

    @Test
    public void caseStudyOpensOnlyWhenOwnedAndShowsTheOwnedCases() {
        // A second user, 1002, who does not own the case-study course, so row 3 must show it as
        // not bought.
        login("13900000000", 1002);
        AlreadyBuyActivity notOwned = open(AlreadyBuyActivity.class, new Intent());
        RecyclerView list = notOwned.findViewById(R.id.recycler_view_list);
        waitFor(() -> rows(list) == 4);
        assertEquals("未购买", text(row(list, 3), R.id.tvelecbugNum));
        tap(row(list, 3).findViewById(R.id.tvexState));
        assertEquals("习题未购买，请选购买习题", toast());
        assertNull(started(CaseActivity.class));

        // Re-logging as the demo user and opening a new AlreadyBuyActivity; the wait also covers
        // row 3's text, which is set only when the server reply arrives.
        loginDemo();
        AlreadyBuyActivity owned = open(AlreadyBuyActivity.class, new Intent());
        RecyclerView ownedList = owned.findViewById(R.id.recycler_view_list);
        waitFor(() -> rows(ownedList) == 4 && "已全部购买".equals(text(row(ownedList, 3), R.id.tvelecbugNum)));
        tap(row(ownedList, 3).findViewById(R.id.tvexState));
        CaseActivity cases = follow(CaseActivity.class);
        RecyclerView caseList = cases.findViewById(R.id.recyclerView_home_cild1);
        waitFor(() -> rows(caseList) == 3);
        assertEquals("案例三 合同价款调整", text(row(caseList, 2), R.id.tv_news_title));
        // Tapping the second case opens its detail, whose title must match that case.
        tap(row(caseList, 1));
        NewsDetailActivity detail = follow(NewsDetailActivity.class);
        waitFor(() -> "案例二 工程量清单编制".equals(text(detail, R.id.tv_title)));
    }

    /**
     * Appends one order JSON for user 1001 to the server's "orders" array, with MONEY equal to NUM
     * and STATUS 0, so the cart tab lists it as a row.
     */
    private void addCartRow(int id, int kcid, int zjid, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("USID", 1001);
        o.addProperty("KCID", kcid);
        o.addProperty("ZJID", zjid);
        o.addProperty("NUM", num);
        o.addProperty("MONEY", num);
        o.addProperty("STATUS", 0);
        o.addProperty("DTIME", "/Date(1562298429000)/");
        o.addProperty("PAYTIME", "");
        o.addProperty("DDH", "");
        server.data().getAsJsonArray("orders").add(o);
    }

    @Test
    public void cartTabTotalsTheSelectionAndChecksOutFromThirty() {
        loginDemo();
        // the data's cart (5 + 10) plus two rows the user put in (10 + 4): 29, one short of 30
        addCartRow(5, 42, 4202, 10);
        addCartRow(6, 41, 4102, 4);
        HomeActivity home = open(HomeActivity.class, new Intent());
        tap(home.findViewById(R.id.radio2));
        ViewPager tabs = home.findViewById(R.id.main_viewPager);
        // getItem(2) of the pager's FragmentPagerAdapter gives the cart fragment, whose view holds
        // the list and totals.
        View cart = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView();
        RecyclerView list = cart.findViewById(R.id.recycler_view_list);
        View selectAll = cart.findViewById(R.id.llselects);
        // A FALSE tag on the select-all icon means nothing is selected yet once the four rows are
        // bound.
        waitFor(() -> rows(list) == 4 && Boolean.FALSE.equals(cart.findViewById(R.id.ivselects).getTag()));
        assertEquals("购物车(4)", text(cart, R.id.tv_title));
        assertEquals("第三章 定额与指标", text(row(list, 0), R.id.tv_pageTest_title));
        assertEquals("5", text(row(list, 0), R.id.ivisbuynum));
        assertEquals("10", text(row(list, 1), R.id.ivisbuynum));

        // Selecting all sums 5 + 10 + 10 + 4 = 29, shown as "29.0", and the checkout button shows
        // the selected count of 4.
        tap(selectAll);
        waitFor(() -> "29.0".equals(text(cart, R.id.tvTotalCount)));
        assertEquals("结算(4)", text(cart, R.id.tvCalculation));
        // Unselecting row 1 drops its 10: 29 − 10 = 19; selecting it again restores 29.
        tap(row(list, 1).findViewById(R.id.llselectState));
        waitFor(() -> "19.0".equals(text(cart, R.id.tvTotalCount)));
        tap(row(list, 1).findViewById(R.id.llselectState));
        waitFor(() -> "29.0".equals(text(cart, R.id.tvTotalCount)));
        // With 29 selected, checkout is refused with a toast and no pay screen starts.
        tap(cart.findViewById(R.id.tvCalculation));
        assertEquals("至少选择30道习题", toast());
        assertNull(started(PayPageActivity.class));

        // Raising row 0 from 5 to 6 brings the total to 30, and the server's first order now holds
        // NUM 6, so the change reaches the server.
        tap(row(list, 0).findViewById(R.id.btnIncrease));
        waitFor(() -> "30.0".equals(text(cart, R.id.tvTotalCount)));
        assertEquals("6", text(row(list, 0), R.id.ivisbuynum));
        assertEquals(6, server.data().getAsJsonArray("orders").get(0).getAsJsonObject().get("NUM").getAsInt());
        tap(cart.findViewById(R.id.tvCalculation));
        // The pay intent carries the total of 30 and the ids of the selected orders; 5 and 6 are
        // the rows added by addCartRow.
        Intent pay = started(PayPageActivity.class);
        assertEquals(30, pay.getIntExtra("money", 0));
        assertEquals("1,2,5,6", pay.getStringExtra("objdata"));

        // A second select-all tap clears the selection: the total is 0.0 and the button loses its
        // count.
        tap(selectAll);
        waitFor(() -> "0.0".equals(text(cart, R.id.tvTotalCount)));
        assertEquals("结算", text(cart, R.id.tvCalculation));
    }

    @Test
    public void ordersListThePaidOrdersWithNumberAndPayTime() {
        loginDemo();
        OrderFormActivity orders = open(OrderFormActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.recycler_view_list);
        // Two paid orders for the demo user are listed.
        waitFor(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("第一章 工程造价基础", text(first, R.id.tv_pageTest_title));
        assertEquals("201907040001", text(first, R.id.tvddhName));
        // The expected time is formatted from the same millisecond value in the JVM's default
        // zone, so the check does not depend on the zone the tests run in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1562200060000L)),
                text(first, R.id.tv_news_time));
        assertEquals("25", text(first, R.id.ivisbuynum));
        View caseOrder = row(list, 1);
        assertEquals("水利工程造价案例分析", text(caseOrder, R.id.tv_pageTest_title));
        assertEquals("50", text(caseOrder, R.id.ivisbuynum));
    }
}

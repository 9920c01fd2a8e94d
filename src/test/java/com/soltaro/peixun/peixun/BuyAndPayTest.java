/*
 * Tests the purchase screens: the cart, the already-bought screen's buy buttons and the pay page,
 * against server data held by TestSupport. Helpers read the RecyclerView's attached children
 * directly, so only rows laid out on screen count, which is why the config asks for a tall screen.
 * Each test logs in, builds an activity, waits through waitFor for asynchronous loads and timers
 * to settle, then clicks views and checks totals, toasts, dialogs and the next started intent. The
 * pay tests pass money and per-course exdan extras, and check what PayResultDao holds afterwards.
 */
package com.soltaro.peixun.peixun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltaro.peixun.peixun.activity.AlreadyBuyActivity;
import com.soltaro.peixun.peixun.activity.ChapterActivity;
import com.soltaro.peixun.peixun.activity.PayPageActivity;
import com.soltaro.peixun.peixun.activity.ShoppingActivity;
import com.soltaro.peixun.peixun.bean.PayResultBean;
import com.soltaro.peixun.peixun.utils.db_greenDao.PayResultDao;
import com.soltaro.peixun.peixun.view.AmountView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying exercises and paying: the cart (ShoppingActivity), the case-study purchase of
 * AlreadyBuyActivity, and the pay page with the real Alipay and WeChat SDKs, which answer unpaid.
 * The screen is tall enough for all four cart rows: the cart counts only the rows on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class BuyAndPayTest extends TestSupport {

    /**
     * Runs only the main-looper tasks that are already due; the fake clock does not move.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Consumes the intent, so a second call returns the next started one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<View> rows(Activity activity) {
        // getChildCount counts attached row views, not adapter items, so off-screen rows are
        // missed.
        RecyclerView list = activity.findViewById(R.id.recycler_view_list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row of the given course (its rl_pageTest_free carries the course id). */
    private static View row(Activity activity, int kcid) {
        for (View row : rows(activity)) {
            // The tag must be an Integer equal to the id; a null tag or a tag of another type
            // never matches, and no exception is thrown.
            if (Integer.valueOf(kcid).equals(row.findViewById(R.id.rl_pageTest_free).getTag())) {
                return row;
            }
        }
        throw new AssertionError("no row for course " + kcid);
    }

    private static String amounts(Activity cart) {
        StringBuilder s = new StringBuilder();
        for (View row : rows(cart)) {
            // Amounts follow the child order, giving for example "5 5 5 1".
            s.append(((AmountView) row.findViewById(R.id.avdan)).getAmount()).append(' ');
        }
        // trim drops the trailing space; a list with no rows gives an empty string.
        return s.toString().trim();
    }

    private static String total(Activity cart) {
        return ((TextView) cart.findViewById(R.id.tvTotalCount)).getText().toString();
    }

    /** Opens the cart, which loads its counts by itself; waits until they are in and the total shown. */
    private ShoppingActivity loadedCart(Intent intent, String expectedTotal) {
        ShoppingActivity cart = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
        // Four rows exist right after setup, before the counts have arrived.
        assertEquals(4, rows(cart).size());
        // The counts are in only after the cart's own loading dialog closes.
        waitFor(() -> !cart.loadBaseDialog.isShowing());
        return countedCart(cart, expectedTotal);
    }

    private ShoppingActivity countedCart(ShoppingActivity cart, String expectedTotal) {
        // Totals are compared as the displayed text, formatted like "16.0".
        waitFor(() -> rows(cart).size() == 4 && expectedTotal.equals(total(cart)));
        // Each bound row recounts the total from a Timer 100 ms after binding: let those run out.
        long shown = System.currentTimeMillis();
        // Uses wall time, because the rows' Timer threads do not run on the fake looper; a late
        // recount that changed the total keeps this waiting until waitFor gives up.
        waitFor(() -> System.currentTimeMillis() - shown > 150 && expectedTotal.equals(total(cart)));
        return cart;
    }

    private AlreadyBuyActivity loadedAlreadyBuy() {
        AlreadyBuyActivity screen = Robolectric.buildActivity(AlreadyBuyActivity.class).setup().get();
        // The screen loads its rows asynchronously; four are expected.
        waitFor(() -> rows(screen).size() == 4);
        return screen;
    }

    @Test
    public void cartFromTheBuyButtonsCapsTicksAndChecksOutToThePayPage() {
        login("13900000000", 1002);
        Activity chapters = Robolectric.buildActivity(ChapterActivity.class,
                new Intent(context, ChapterActivity.class).putExtra("id", 41)).setup().get();
        // The chapter screen's buy button must open the cart; that intent is consumed and dropped,
        // and the cart is built from the next one.
        chapters.findViewById(R.id.ivbuy).performClick();
        idle();
        assertEquals(ShoppingActivity.class.getName(), nextStarted().getComponent().getClassName());
        loadedAlreadyBuy().findViewById(R.id.ivbuy).performClick();
        idle();
        Intent open = nextStarted();
        assertEquals(ShoppingActivity.class.getName(), open.getComponent().getClassName());

        // User 1002 owns nothing: KNUM 45, 20, 16 start at 5; course 44 has no count and stays 1.
        ShoppingActivity cart = loadedCart(open, "16.0");
        // The total is the sum of the ticked amounts: 5+5+5+1 = 16.
        assertEquals("5 5 5 1", amounts(cart));

        // A row's tick and the master tick change the total.
        row(cart, 44).findViewById(R.id.llselectState).performClick();
        idle();
        assertEquals("15.0", total(cart));
        // The master tick toggles every row: the first press ticks all (16.0), the second clears
        // all (0.0), and the llselects container toggles them back (16.0).
        cart.findViewById(R.id.ivselects).performClick();
        idle();
        assertEquals("16.0", total(cart));
        cart.findViewById(R.id.ivselects).performClick();
        idle();
        assertEquals("0.0", total(cart));
        cart.findViewById(R.id.llselects).performClick();
        idle();
        assertEquals("16.0", total(cart));

        // A typed amount is capped at KNUM (16); the minimum total is 81, so 30 are needed.
        ((EditText) row(cart, 43).findViewById(R.id.etAmount)).setText("99");
        idle();
        assertEquals("5 5 16 1", amounts(cart));
        assertEquals("27.0", total(cart));
        // An emptied box keeps its last amount.
        ((EditText) row(cart, 43).findViewById(R.id.etAmount)).setText("");
        assertEquals("5 5 16 1", amounts(cart));
        // Checking out below the minimum shows a toast and keeps the cart open.
        cart.findViewById(R.id.tvCalculation).performClick();
        assertEquals("至少选择30道习题", ShadowToast.getTextOfLatestToast());
        assertFalse(cart.isFinishing());
        for (int i = 0; i < 3; i++) {
            // Three increases raise course 41 from 5 to 8: 8+5+16+1 = 30.
            row(cart, 41).findViewById(R.id.btnIncrease).performClick();
        }
        idle();
        assertEquals("30.0", total(cart));
        cart.findViewById(R.id.tvCalculation).performClick();
        idle();
        Intent pay = nextStarted();
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        // money carries the total; each course's amount travels as an exdan extra keyed by course
        // id.
        assertEquals(30, pay.getIntExtra("money", 0));
        assertEquals(8, pay.getIntExtra("exdan41", 0));
        assertEquals(16, pay.getIntExtra("exdan43", 0));
        // A successful checkout closes the cart.
        assertTrue(cart.isFinishing());
    }

    @Test
    public void cartBelowThirtyNeedsTheWholeMinimumAndLongPressDeletesARow() {
        login("13900000000", 1002);
        ShoppingActivity cart = loadedCart(new Intent(context, ShoppingActivity.class), "16.0");
        // Test code only: user 1002 has bought most questions, leaving KNUM 3, 0 and 2 (minimum 5).
        int[][] bought = {{4101, 25}, {4102, 12}, {4103, 5}, {4201, 10}, {4202, 10}, {4301, 10}, {4302, 4}};
        // Chapter ids are the course id times 100 plus a number (4101 belongs to 41), so these
        // rows lower each course's remaining count for user 1002.
        for (int[] b : bought) {
            JsonObject p = new JsonObject();
            p.addProperty("USID", 1002);
            p.addProperty("ZJID", b[0]);
            p.addProperty("YNUM", b[1]);
            server.data().getAsJsonArray("purchases").add(p);
        }
        // A pull reloads the counts.
        pull(cart.findViewById(R.id.easyRefreshLayout));
        // After the reload the counts are 3, 0, 2 and 1, giving 6.0.
        countedCart(cart, "6.0");
        assertEquals("3 0 2 1", amounts(cart));
        // Course 41 is already at its cap of 3, so the increase leaves it there.
        row(cart, 41).findViewById(R.id.btnIncrease).performClick();
        assertEquals(3, ((AmountView) row(cart, 41).findViewById(R.id.avdan)).getAmount());

        // Unticking course 41 leaves 0+2+1 = 3, below that cart's minimum.
        row(cart, 41).findViewById(R.id.llselectState).performClick();
        idle();
        assertEquals("3.0", total(cart));
        cart.findViewById(R.id.tvCalculation).performClick();
        assertEquals("至少选择5道习题", ShadowToast.getTextOfLatestToast());

        // A long press on the row's delete area asks for confirmation; the positive button removes
        // the row.
        row(cart, 42).findViewById(R.id.lldeletel).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(() -> rows(cart).size() == 3);

        // Ticking course 41 again gives 3+2+1 = 6 over the three remaining rows.
        row(cart, 41).findViewById(R.id.llselectState).performClick();
        idle();
        assertEquals("6.0", total(cart));
        cart.findViewById(R.id.tvCalculation).performClick();
        idle();
        Intent pay = nextStarted();
        assertEquals(6, pay.getIntExtra("money", 0));
        // The deleted course sends no exdan extra.
        assertFalse(pay.hasExtra("exdan42"));
    }

    @Test
    public void caseBuyButtonOrdersCourse44AndOpensThePayPageWith50() {
        login("13900000000", 1002);
        JsonArray chapters = server.data().getAsJsonArray("chapters");
        // Walks backwards so removing an entry does not shift the ones not yet visited.
        for (int i = chapters.size() - 1; i >= 0; i--) {
            if (chapters.get(i).getAsJsonObject().get("ZJID").getAsInt() / 100 == 43) {
                chapters.remove(i); // course 43 gets no purchase record
            }
        }
        AlreadyBuyActivity screen = loadedAlreadyBuy();
        View caseRow = row(screen, 44);
        assertEquals("未购买", ((TextView) caseRow.findViewById(R.id.tvelecbugNum)).getText().toString());
        // The case row's views reused for course 43 show nothing of the case course.
        RecyclerView list = screen.findViewById(R.id.recycler_view_list);
        RecyclerView.ViewHolder reused = list.getChildViewHolder(caseRow);
        // Binds the case row's holder to position 2 (course 43) and checks that it shows course
        // 43's text.
        list.getAdapter().bindViewHolder(reused, 2);
        assertEquals("习题未购买", text(reused.itemView, R.id.tvelecName));
        // Binds position 3 again so the holder shows course 44 before its buy button is pressed.
        list.getAdapter().bindViewHolder(reused, 3);
        caseRow.findViewById(R.id.llgobuy).performClick();
        // peek leaves the intent in place for nextStarted; the order request finishes
        // asynchronously.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = nextStarted();
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(50, pay.getIntExtra("money", 0));

        JsonObject order = null;
        // Keeps the last order of user 1002 if there are several.
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("USID").getAsInt() == 1002) {
                order = e.getAsJsonObject();
            }
        }
        assertNotNull("the server holds the order", order);
        assertEquals(44, order.get("KCID").getAsInt());
        assertEquals("unpaid, in the cart", 0, order.get("STATUS").getAsInt());
    }

    private PayPageActivity payPage(int money) {
        // Every page built here carries the same course extras, 8 for course 41 and 16 for course
        // 43.
        return Robolectric.buildActivity(PayPageActivity.class, new Intent(context, PayPageActivity.class)
                .putExtra("money", money).putExtra("exdan41", 8).putExtra("exdan43", 16)).setup().get();
    }

    @Test
    public void payPageGatesTheMethodAndAsksBeforeLeaving() {
        loginDemo();
        // A money extra of 0 is refused with a toast, and the page closes.
        PayPageActivity broken = payPage(0);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(broken.isFinishing());

        PayPageActivity page = payPage(30);
        // The amount is shown with a currency sign and one decimal place.
        assertEquals("￥30.0", ((TextView) page.findViewById(R.id.tv_payPage_money)).getText().toString());
        CheckBox ali = page.findViewById(R.id.checkbox_payPage_aliPay);
        CheckBox wx = page.findViewById(R.id.checkbox_payPage_weChat);
        // Paying with no method ticked is refused with a toast.
        page.findViewById(R.id.btn_payPage).performClick();
        assertEquals("请勾选支付方式", ShadowToast.getTextOfLatestToast());
        // The two boxes exclude each other: ticking one unticks the other.
        ali.performClick();
        wx.performClick();
        assertTrue(wx.isChecked() && !ali.isChecked());
        ali.performClick();
        assertTrue(ali.isChecked() && !wx.isChecked());

        // The back key asks for confirmation instead of closing; only the positive button finishes
        // the page.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出本次支付?", shadowOf(dialog).getTitle().toString());
        assertFalse(page.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void alipayAndWechatAnswerUnpaidAndNothingIsSaved() {
        loginDemo();
        PayPageActivity page = payPage(30);
        // The real Alipay SDK: with no wallet app it answers unpaid at once (the fake clock is
        // under its 3 s repeat guard, so it asks no network).
        page.findViewById(R.id.checkbox_payPage_aliPay).performClick();
        page.findViewById(R.id.btn_payPage).performClick();
        // Either failure toast is accepted.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        String answer = ShadowToast.getTextOfLatestToast();
        assertTrue(answer, answer.equals("支付失败") || answer.equals("用户取消支付"));

        // WeChat: the order comes from the billing stand-in; the real SDK's send pays nothing.
        page.findViewById(R.id.checkbox_payPage_weChat).performClick();
        page.findViewById(R.id.btn_payPage).performClick();
        waitFor(() -> "正常调起支付".equals(ShadowToast.getTextOfLatestToast()));
        // The WeChat path registers exactly one prepay entry on the server, still marked unpaid.
        assertEquals(1, server.data().getAsJsonArray("prepay").size());
        assertFalse(server.data().getAsJsonArray("prepay").get(0).getAsJsonObject().get("paid").getAsBoolean());

        // Neither failed answer stores a purchase or closes the page.
        assertTrue(PayResultDao.queryAll().isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void paidAlipayAnswerSavesThePurchaseAndClosesThePage() throws Exception {
        loginDemo();
        PayPageActivity page = payPage(30);
        // Test code only: the page's handler gets the answer a wallet sends after a real payment.
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"trade_no\":\"T1\"}}");
        // Reads the private field by name, so renaming mHandler breaks this test.
        Handler handler = ReflectionHelpers.getField(page, "mHandler");
        // Message 1 carries the status map that the handler reads.
        handler.obtainMessage(1, paid).sendToTarget();
        idle();
        assertTrue(page.isFinishing());
        List<PayResultBean> saved = PayResultDao.queryAll();
        assertEquals(1, saved.size());
        // The saved record holds the money and course extras as a JSON string.
        JSONObject data = new JSONObject(saved.get(0).getData());
        assertEquals(30, data.getInt("money"));
        assertEquals(8, data.getInt("exdan41"));
        assertNotNull(saved.get(0).getTime());
    }
}

/*
 * Builds the question bank home tab: a RecyclerView whose adapter shows only header views stacked
 * in this order: banner, statistics card with a circular progress bar, exam entries, and mistake
 * entries. initView wires the list, creates the Handler, adds the headers and then asks the server
 * for a count. The network callback hands that count to the Handler in a Message. The Handler
 * shows it and computes the correct rate from the local answer sheet database. Header clicks all
 * go to onClick, which opens the matching activity, and both pull-to-refresh and refreshData
 * repeat the count request.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.animation.StateListAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.activity.AlreadyBuyActivity;
import com.soltaro.peixun.peixun.activity.EasyErrorActivity;
import com.soltaro.peixun.peixun.activity.MistakesActivity;
import com.soltaro.peixun.peixun.activity.PageMoniExamListActivity;
import com.soltaro.peixun.peixun.activity.PageTGTestActivity;
import com.soltaro.peixun.peixun.adapter.TestChild1Adapter;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;
import com.soltaro.peixun.peixun.widget.CircleProgressBar;
import com.soltaro.peixun.peixun.widget.MyBanner;
import com.soltaro.peixun.peixun.widget.MyYAnimation;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemBank1Fragment extends LazyLoadFragment implements View.OnClickListener{
    @BindView(R.id.easyRefresh_test_child1)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.recycler_view_test_child1)
    RecyclerView recyclerView;
    /**
     * Adapter that holds the header views; no list data is set on it here.
     */
    TestChild1Adapter testChild1Adapter;
    /**
     * Image resource ids for the banner; must be set before addHeadView, because initBanner skips
     * the banner when the array is null or empty.
     */
    int[] resIds;
    /**
     * Both views are assigned in initStatistics and later written by the Handler, so the
     * statistics header must exist before any count message arrives.
     */
    CircleProgressBar circleProgressBar;
    TextView tvpNumber;
    /**
     * Stored as text from the saved int preference, so a missing USERID gives "-1", which is then
     * passed to the database queries.
     */
    private String userId;
    private Handler handler;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_test_child1;
    }

    @Override
    protected void initView(View view) {
        // Reads the user id once, at view creation; a change of user later is not seen until the
        // view is built again.
        userId = SharedPreferencesHelper.getPrefInt(getActivity(), "USERID", -1)+"";
        resIds = new int[]{R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3};
        testChild1Adapter = new TestChild1Adapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Adds a divider of height 36 between rows, in the background_manage color.
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        recyclerView.setLayoutManager(manager);
        // scale-in item animation
        testChild1Adapter.openLoadAnimation(2);
        recyclerView.setAdapter(testChild1Adapter);
        // Order matters: the Handler must exist before initDataNumber can post to it, and the
        // headers must exist before the Handler writes to tvpNumber and circleProgressBar.
        initHandle();
        addHeadView();
        initRefreshLayout();
        initDataNumber();

    }

    /**
     * The Handler is built with no Looper argument, so it is bound to the thread running initView
     * and applies its view updates there, whichever thread sends the message.
     */
    private void initHandle() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what 200 is handled; that is the value initDataNumber's success callback
                // sends.
                switch (msg.what) {
                    case 200:
                        Bundle data = msg.getData();
                        tvpNumber.setText(data.getString("name"));
                        // Totals come from the local database, not from the server reply: all
                        // stored answers for this user and those with state 2.
                        float allNumner = DBAnswerSheetDao.queryByTypes(userId).size();
                        float wrongCount = DBAnswerSheetDao.queryByStateId(2,userId).size();
                        // Percent of state-2 answers, cut down to a whole number: 40 answers with
                        // 10 of state 2 give 25, so the bar shows 75.
                        int progress = (int) (wrongCount/allNumner*100);
                        int rightR = 100-progress;
                        // With no answers the division above is 0/0 in float, which gives NaN and
                        // casts to int 0 without an exception; this branch then sets the bar to 0
                        // instead of the 100 that rightR would give.
                        if(allNumner==0f){
                            circleProgressBar.setProgress(0);
                        }else{
                            circleProgressBar.setProgress(rightR);
                        }

                        break;
                }
            }
        };
    }

    /**
     * Posts to the statistics endpoint and, when the reply code is 1, sends the PNUM value to the
     * Handler as text under the key "name". Any other code and the empty onError leave the last
     * shown count unchanged.
     */
    private void initDataNumber() {
        NetworkUtils.getInstance().post("http://quiz.example/API/APP_STATIS", new CustomCallBack() {


            @Override
            public void onSuccess(Call call, String o) throws JSONException {
                JSONObject object = new JSONObject(o);
                int code = object.getInt("code");
                if (code == 1) {
                    Message message = new Message();
                    message.what = 200;
                    Bundle bundle = new Bundle();
                    JSONObject data = object.getJSONObject("data");
                    // PNUM is read as an int and turned into a string; a missing or non-numeric
                    // field throws JSONException out of onSuccess and no message is sent.
                    String pnum = data.getInt("PNUM")+"";
                    bundle.putString("name", pnum);
                    message.setData(bundle);
                    // View updates are left to the Handler instead of being made here in the
                    // callback.
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

        });


    }


    /**
     * Load-more is marked as having nothing to load at start and again after each attempt, so only
     * pull-to-refresh does anything.
     */
    private void initRefreshLayout() {
        easyRefreshLayout.loadNothing();
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                easyRefreshLayout.loadMoreComplete();
                easyRefreshLayout.loadNothing();
            }

            @Override
            public void onRefreshing() {
                // The spinner stops at once, before the new request answers; the count updates
                // later through the Handler.
                easyRefreshLayout.refreshComplete();
                initDataNumber();
            }
        });
    }

    @Override
    protected void initData() throws NullPointerException {
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void noFetchData() {

    }

    /**
     * Headers appear in the order they are added, so this call order fixes the top-to-bottom
     * layout.
     */
    private void addHeadView() {
        //添加轮播图
        initBanner();
        //添加统计图
        initStatistics();
        //考试
        initExamination();
        //错题
        initWrong();

    }

    /**
     * Wires four exam tiles to onClick and starts the repeating animation on two of their icons.
     */
    private void initExamination() {
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.include_testchild1_item3, (ViewGroup) recyclerView.getParent(), false);
        testChild1Adapter.addHeaderView(view);
        RelativeLayout relativeLayout = view.findViewById(R.id.relative_testChild1_item3_partTest);
        RelativeLayout relativeLayout1 = view.findViewById(R.id.relative_testChild1_item3_partTest1);
        // This icon is looked up inside the first tile, but only ivTestYears and ivDevelop get an
        // animation.
        ImageView ivtest = relativeLayout.findViewById(R.id.iv_test_practiceTest_partTest);
        ImageView ivDevelop = view.findViewById(R.id.iv_test_practiceTest_partTest1);

        RelativeLayout relativeLayout2 = view.findViewById(R.id.relative_testChild1_item3_ExamOfYears);
        RelativeLayout relativeLayout3 = view.findViewById(R.id.relative_testChild1_item4_ExamOfYears);
        ImageView ivTestYears = relativeLayout2.findViewById(R.id.iv_test_yearsTest);

        loadAnim(ivTestYears);
        loadAnim(ivDevelop);
        relativeLayout.setOnClickListener(this);
        relativeLayout1.setOnClickListener(this);
        relativeLayout2.setOnClickListener(this);
        relativeLayout3.setOnClickListener(this);

    }

    /**
     * Inflates the same layout as initStatistics but hides the ll_testchild1_item2 section, while
     * initStatistics hides ll_testchild1_item2_2, so each header copy shows a different part of
     * one layout.
     */
    private void initWrong() {
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.include_testchild1_item2, (ViewGroup) recyclerView.getParent(), false);
        testChild1Adapter.addHeaderView(view);
        LinearLayout linearLayout = view.findViewById(R.id.ll_testchild1_item2_mistakes);//错题
        LinearLayout linearLayout1 = view.findViewById(R.id.ll_testchild1_item2_easyError);//易错题
        LinearLayout linearLayout2 = view.findViewById(R.id.ll_testchild1_item2_linzt);
        LinearLayout ll_testchild1_item2 = view.findViewById(R.id.ll_testchild1_item2);
        ll_testchild1_item2.setVisibility(View.GONE);
        ImageView iv = view.findViewById(R.id.iv_testchild1_item2_easyError);
        loadAnim(iv);
        linearLayout.setOnClickListener(this);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
    }

    private void initStatistics() {
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.include_testchild1_item2, (ViewGroup) recyclerView.getParent(), false);
        // This header is added second, after the banner, so the progress card sits just under it.
        testChild1Adapter.addHeaderView(view);
        circleProgressBar = view.findViewById(R.id.circleProgressBar_testchild1_item2);
        LinearLayout llallpe = view.findViewById(R.id.llallpe);//全部已测
        LinearLayout llcorrectness = view.findViewById(R.id.llcorrectness);//正确率
         tvpNumber = view.findViewById(R.id.tvpNumber);
        LinearLayout linearLayout = view.findViewById(R.id.ll_testchild1_item2_2);
        linearLayout.setVisibility(View.GONE);
        circleProgressBar.setProgress(0);
        // An empty StateListAnimator removes any press or elevation animation the bar would
        // otherwise run.
        circleProgressBar.setStateListAnimator(new StateListAnimator());
        llallpe.setOnClickListener(this);
        llcorrectness.setOnClickListener(this);
    }

    /**
     * 学习进度
     */
    private void initProgress() {
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.include_testchild1_item1, (ViewGroup) recyclerView.getParent(), false);
        testChild1Adapter.addHeaderView(view);
        ProgressBar progressBar = view.findViewById(R.id.progress_testchild1_item1);
        progressBar.setProgress(70);
        RelativeLayout relativeLayout = view.findViewById(R.id.relative_testChild1_item);
        Button button = view.findViewById(R.id.btn_testChild1_continue);
        button.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
    }

    /**
     * 轮播图的View
     */
    private void initBanner() {
        if (resIds == null || resIds.length == 0)
            return;
        MyBanner myBanner = new MyBanner(getActivity(), resIds);
        testChild1Adapter.addHeaderView(myBanner);
    }

    /**
     * 加载动画
     *
     * @param imageView
     */
    private void loadAnim(ImageView imageView) {
        MyYAnimation myAnimation = new MyYAnimation();
        myAnimation.setRepeatCount(Animation.INFINITE);
        if (imageView != null) {
            imageView.startAnimation(myAnimation);
        }
    }


    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void onClick(View view) {
        // Several ids can share one destination, as the first three cases all open
        // PageTGTestActivity; ids with no case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.btn_testChild1_continue:
            case R.id.relative_testChild1_item:
            case R.id.relative_testChild1_item3_partTest:
                openActivity(PageTGTestActivity.class);
                break;
            case R.id.relative_testChild1_item3_partTest1:
                openActivity(AlreadyBuyActivity.class);
                break;
            case R.id.relative_testChild1_item3_ExamOfYears:
                openActivity(PageMoniExamListActivity.class);
                break;
            case R.id.ll_testchild1_item2_mistakes://错题
                openActivity(MistakesActivity.class);
                break;
            case R.id.ll_testchild1_item2_easyError://易错题
                openActivity(EasyErrorActivity.class);
                break;
            case R.id.ll_testchild1_item2_linzt:
                // The linzt entry shows a "功能暂未开放" toast instead of opening a screen.
                Toast.makeText(getActivity(), "功能暂未开放", Toast.LENGTH_LONG).show();
                break;
            default:

        }
    }

    /**
     * Refreshing from outside only repeats the count request; the headers and adapter are not
     * rebuilt.
     */
    @Override
    public void refreshData() {
        initDataNumber();
    }
}

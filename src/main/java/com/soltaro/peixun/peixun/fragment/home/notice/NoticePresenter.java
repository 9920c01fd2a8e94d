/*
 * Drives paging for the notice list and, through a subclass, the case list. loadPage records the
 * page, sends it through the overridable post and turns the reply into rows for the view. page is
 * set back by one when a page is empty or fails, so the next load-more asks for it again, and
 * started lets doLoadData fire once. Subclasses change only the request, not the paging.
 */
package com.soltaro.peixun.peixun.fragment.home.notice;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltaro.peixun.peixun.bean.NewsBean;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知公告：分页加载（每页10条），每页的数据追加到列表
 */
public class NoticePresenter implements INotice.Presenter {

    /**
     * Protected so that subclasses send the same page size in their own requests.
     */
    protected static final int PAGESIZE = 10;
    private final INotice.View view;
    private boolean started;//第一页是否已请求
    private int page;//最后一次请求的页码

    public NoticePresenter(INotice.View view) {
        this.view = view;
    }

    /**
     * Loads page 1 once; a fragment may call this from both initData and fetchData.
     */
    @Override
    public void doLoadData() {
        if (!started) {
            loadPage(1);
        }
    }

    @Override
    public void doRefresh() {
        loadPage(1);
    }

    @Override
    public void doLoadMoreData() {
        // With no load yet, page is 0, so the first load-more asks for page 1.
        loadPage(page + 1);
    }

    private void loadPage(int pageIndex) {
        // Set before the request goes out, so a repeated doLoadData during the first load sends
        // nothing.
        started = true;
        page = pageIndex;
        post(new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) throws JSONException {
                JSONObject jObj = new JSONObject(response);
                List<NewsBean.DataBean.RowsBean> rows = new ArrayList<>();
                // A reply whose code is not 1 counts as an empty page and shows no-more.
                if (jObj.getInt("code") == 1) {
                    rows = new Gson().fromJson(jObj.getJSONArray("data").toString(),
                            new TypeToken<List<NewsBean.DataBean.RowsBean>>() {
                            }.getType());
                }
                // For example, after pages 1 and 2 have loaded, an empty page 3 sets page back to
                // 2, and the next load-more asks for page 3.
                if (rows.isEmpty()) {
                    // The next load-more asks for this page again.
                    page = pageIndex - 1;
                    view.onShowNoMore();
                }
                view.onSetAdapter(rows);
            }

            @Override
            public void onError(Call call, IOException e) {
                page = pageIndex - 1;
                view.onShowNetError();
                // An empty page closes the loading dialog the fragment showed.
                view.onSetAdapter(new ArrayList<NewsBean.DataBean.RowsBean>());
            }
        }, pageIndex);
    }

    /**
     * Posts the request of one page; the case list (NoticePresenterCase) asks another endpoint.
     */
    protected void post(CustomCallBack callBack, int pageIndex) {
        // The page number and page size go as text form parameters.
        NetworkUtils.getInstance().post("http://api.example/API/GETAllNOTICE", callBack,
                "PAGE", pageIndex + "", "PAGESIZE", PAGESIZE + "");
    }
}

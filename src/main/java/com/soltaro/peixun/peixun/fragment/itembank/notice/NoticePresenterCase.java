/*
 * Keeps the notice paging unchanged but sends each page request with the saved user id and with
 * the id given at construction as KCGS.
 */
package com.soltaro.peixun.peixun.fragment.itembank.notice;

import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.fragment.home.notice.INotice;
import com.soltaro.peixun.peixun.fragment.home.notice.NoticePresenter;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;

/**
 * 案例题：用户已购买的案例题分页加载（每页10条），分页与通知公告相同
 */
public class NoticePresenterCase extends NoticePresenter {

    private final String id;//课程分类KCGS

    public NoticePresenterCase(INotice.View view, String id) {
        super(view);
        this.id = id;
    }

    @Override
    protected void post(CustomCallBack callBack, int pageIndex) {
        // Reads the saved USERID on every page request, and when none is saved the request carries
        // -1.
        int usid = SharedPreferencesHelper.getPrefInt(MyApplication.getContext(), "USERID", -1);
        NetworkUtils.getInstance().post("http://service.example/API/GETAllCASE", callBack,
                "USID", usid + "", "KCGS", id, "PAGE", pageIndex + "", "PAGESIZE", PAGESIZE + "");
    }
}

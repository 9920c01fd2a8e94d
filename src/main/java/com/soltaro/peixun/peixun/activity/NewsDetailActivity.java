/*
 * News detail screen. initView sets a placeholder title. initData posts the id received in the
 * intent and, on code 1, puts the item's TITLE in the title bar and its HTML CONTENT into the
 * WebView. Any other code, or a failed call, leaves the placeholder title and an empty page. The
 * back icon only finishes.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one notice, law or case item: the int extra "ID" is fetched, its TITLE goes to the title
 * bar and its HTML CONTENT to the WebView.
 */
public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.iv_rightIcon)
    ImageView ivRight;
    @BindView(R.id.webView_creditDetailInfo)
    WebView webView;

    @Override
    public int loadView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("详情");
    }

    @Override
    public void initData() {
        // The id comes from the int extra "ID" and is sent as text. When the extra is missing, -1
        // is sent, as "-1".
        NetworkUtils.getInstance().post("http://api.example/API/GET_NEWSByID", new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("code") == 1) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // This replaces the "详情" placeholder set in initView.
                    tvTitle.setText(data.getString("TITLE"));
                    // A null base URL means the page loads as about:blank, so relative links and
                    // images in CONTENT have no base to resolve against. Passing utf-8 keeps
                    // Chinese text readable.
                    webView.loadDataWithBaseURL(null, data.getString("CONTENT"), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }
        }, "ID", getIntent().getIntExtra("ID", -1) + "");
    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void toFinishActivity() {
        finish();
    }
}

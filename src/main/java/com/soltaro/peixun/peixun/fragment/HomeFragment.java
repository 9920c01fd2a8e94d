package com.soltaro.peixun.peixun.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;

/**
 * Information tab. Its data and loading hooks are empty, so it only sets its title.
 */
public class HomeFragment extends LazyLoadFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void initView(View view) {
        // tvTitle is bound in BaseFragment.onCreateView before initView is called, so it can be
        // used here.
        tvTitle.setText("资讯");
    }
    private void initViewPager() {
    }
    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    protected void noFetchData() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }
}

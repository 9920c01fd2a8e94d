/*
 * Shows a user's stored error records one per page in a ViewPager, or an empty-state layout when
 * there are none. initView sets up the title bar, reads the "type" intent extra and the stored
 * user id, then calls initDa, which queries EasyErrorDao and chooses between the pager and the
 * empty view. The pager builds one EasyErrorFragment per record from the shared list field. A
 * scroll listener writes a "current/total" counter into the title checkbox, so the list must stay
 * unchanged while the pager shows it.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.DBErrorBean;
import com.soltaro.peixun.peixun.fragment.itembank.EasyErrorFragment;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.EasyErrorDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题集界面
 */
public class ErrorSetActivity extends BaseActivity {
//定义控件
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.test_radio0)
    CheckBox checkBoxR;

    @BindView(R.id.iv_mistakes_error)
    LinearLayout iv_mistakes_error;
    @BindView(R.id.errorSet_readerViewPager)
    ViewPager viewPager;

    /**
     * Read from the "USERID" preference and -1 when nothing is stored; it reaches the DAO as a
     * string such as "-1".
     */
    private int userId;
    /**
     * Query mode from the intent: 1, which is also the default when the extra is absent, selects
     * queryBytoday, and any other value selects queryAll.
     */
    private int type;
    private List<DBErrorBean> list;


    @Override
    public int loadView() {
        return R.layout.activity_error_set;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("错题集");
        checkBoxR.setButtonDrawable(null);//设置多选title的title选择框为空
        type=getIntent().getIntExtra("type",1);
        userId= SharedPreferencesHelper.getPrefInt(this,"USERID",-1);
        initDa();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        this.finish();
    }

    private void initDa() {
        list=new ArrayList<>();
        if (type==1){
           list= EasyErrorDao.queryBytoday(userId+"");
        }else {
            list= EasyErrorDao.queryAll(userId+"");
        }
        // A null result and an empty result both show the empty-state layout and skip the pager,
        // so the adapter never reads a null list.
        if (list!=null&&list.size()>0){
            iv_mistakes_error.setVisibility(View.GONE);
            initReadViewPager();
        }else {
            iv_mistakes_error.setVisibility(View.VISIBLE);
        }
    }

    private void initReadViewPager(){

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {
                // Each page index maps straight to a list element, so page 0 shows the first
                // record.
                return EasyErrorFragment.newInstance(list.get(pos),pos);
            }
            @Override
            public int getCount() {
                return list.size();
            }
        });
        viewPager.setCurrentItem(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position is zero-based, so with 5 records the first page reads "1/5" and the
                // last reads "5/5".
                checkBoxR.setText((position+1)+"/"+list.size());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}

/*
 * Lists the stored user's saved answer-sheet rows in a vertical RecyclerView with dividers and
 * shows a placeholder image when there are none. initView creates the backing list, hands it to
 * MyGradeAdapter and then calls loadData. loadData fills that same list and notifies the adapter.
 * The back icon closes the screen.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.adapter.MyGradeAdapter;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MyGradeActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_myGrade)
    RecyclerView recyclerGrade;
    @BindView(R.id.iv_my_grade_noPic)
    ImageView ivNoPic;

    /**
     * Created in initView before the adapter is built; loadData appends to it, so it must exist
     * before loadData runs.
     */
    List<DBAnswerSheetBean> datas;

    MyGradeAdapter adapter;

    @Override
    public void initView() {
        datas = new ArrayList<>();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("我的成绩");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerGrade.setLayoutManager(layoutManager);
        recyclerGrade.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 36,
                this.getResources().getColor(R.color.background_manage)));
        adapter = new MyGradeAdapter(datas);
        recyclerGrade.setAdapter(adapter);
        // Rows are read only here, once per view setup; initData is left empty.
        loadData();
    }

    private void loadData() {
        // The user's answered practice rows; the no-data image shows only when there are none.
        datas.addAll(DBAnswerSheetDao.queryByTypes(SharedPreferencesHelper.getPrefInt(this, "USERID", -1) + ""));
        // The USERID preference falls back to -1, so without a stored user the query runs with the
        // string "-1". The notify call is needed because rows were added after setAdapter.
        adapter.notifyDataSetChanged();
        ivNoPic.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_my_grade;
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }
}

/*
 * Inflates the fragment's layout only once and keeps it, so later onCreateView calls return the
 * cached view instead of inflating again. Subclasses supply the layout id. After ButterKnife binds
 * the view, initView runs and then initData, so bound fields are ready in both.
 */
package com.soltaro.peixun.peixun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.soltaro.peixun.peixun.widget.LoadBaseDialog;

/**
 * Fragment基类，视图只加载一次并绑定ButterKnife
 */
public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView<T>{
    protected Context mContext;//上下文
    private View view;//视图
    protected T presenter;//参数化类型
    public LoadBaseDialog loadBaseDialog;//dialog

    public BaseFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the presenter field to the subclass before any view exists; the field is still
        // null unless a subclass assigned it earlier.
        setPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            view=inflater.inflate(attachLayoutId(),container,false);
            //绑定ButterKnife
            ButterKnife.bind(this,view);
            // Uses mContext from onAttach, which the framework calls before onCreateView.
            loadBaseDialog=new LoadBaseDialog(mContext);
            //初始化UI
            initView(view);
            //初始化数据
            initData();
        }
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
    }

    /**
     * 初始化数据
     */
    protected abstract void initData() throws NullPointerException;

    /**
     * 初始化view
     */
    protected abstract void initView(View view);

    /**
     * attach一个layoutId
     * @return
     */
    protected abstract int attachLayoutId();
}

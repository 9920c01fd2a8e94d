/*
 * Gives every subclass one setup sequence. onCreate inflates the subclass's layout, binds views,
 * builds both dialogs, registers the activity with MyApplication, then runs the three hooks in
 * order. onDestroy unregisters the activity before the framework teardown.
 */
package com.soltaro.peixun.peixun.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.view.ProgressDialogBuilder;
import com.soltaro.peixun.peixun.widget.LoadBaseDialog;

/**
 * Activity基类：设置布局、绑定ButterKnife、创建对话框，然后依次调用initView、initData、setOnListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    public LoadBaseDialog loadBaseDialog;//加载对话框
    public ProgressDialogBuilder progressDialog;//带文字的进度对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views in it.
        setContentView(loadView());
        ButterKnife.bind(this);
        // Created before initView, which already shows loadBaseDialog in several screens.
        loadBaseDialog = new LoadBaseDialog(this);
        progressDialog = new ProgressDialogBuilder(this);
        ((MyApplication) getApplication()).addActivity(this);
        // The hooks run after binding and dialog creation, so initView, initData and setOnListener
        // may use bound views and either dialog.
        initView();
        initData();
        setOnListener();
    }

    @Override
    protected void onDestroy() {
        ((MyApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }

    /**
     * @return 布局id
     */
    public abstract int loadView();

    public abstract void initView();

    public abstract void initData();

    public abstract void setOnListener();

    public void openActivity(Class<?> cls) {
        // Convenience form that passes no extras.
        openActivity(cls, null);
    }

    /**
     * Starts the activity on the UI thread, because LoginActivity calls this from a Timer thread.
     */
    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // Null extras leave the intent without extras instead of failing.
        if (extras != null) {
            intent.putExtras(extras);
        }
        runOnUiThread(() -> startActivity(intent));
    }
}

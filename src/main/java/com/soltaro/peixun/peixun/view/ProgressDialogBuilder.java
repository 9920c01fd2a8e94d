/*
 * Wraps an Android Dialog holding a single message TextView, with chainable setters and show,
 * cancel and dismiss calls that mirror ImageDialogBuilder. Message updates are handed to
 * MainHandler.runOnUI. show, cancel and dismiss act on the dialog directly.
 */
package com.soltaro.peixun.peixun.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.handler.MainHandler;
import com.soltaro.peixun.peixun.utils.LogUtils;

public class ProgressDialogBuilder {

    private static final String TAG = "ProgressDialogBuilder";
    private Context context;
    private Dialog dialog;
    private TextView tv_msg;

    public ProgressDialogBuilder(Context context) {
        this.context = context;

        // 先得到构造器
        dialog = new Dialog(this.context, R.style.CustomProgressDialog);
        dialog.setCancelable(true);

        View layout = View.inflate(context, R.layout.progress_dialog, null);

        tv_msg = layout.findViewById(R.id.tv_progress_msg);

        layout.setClickable(true);
        tv_msg.setClickable(true);
        dialog.setContentView(layout);

        // The back key can still cancel, because setCancelable(true) ran above, but a touch
        // outside the dialog does not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 判断Dialog是否正在显示
     *
     * @return
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 设置Dialog是否可以手动取消
     *
     * @param cancel
     */
    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    /**
     * 设置对话框标题
     *
     * @param title
     * @return
     */
    public ProgressDialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    /**
     * 设置对话框信息
     *
     * @param message
     * @return
     */
    public ProgressDialogBuilder setMessage(String message) {
        // The lambda captures message, so the text shown is the value passed to this call even if
        // the update runs later.
        MainHandler.runOnUI(() -> tv_msg.setText(message));
        return this;
    }

    /**
     * 设置对话框信息
     *
     * @param resId
     * @return
     */
    public ProgressDialogBuilder setMessage(int resId) {
        // The int overload of setText looks resId up as a string resource rather than showing the
        // number itself.
        MainHandler.runOnUI(() -> tv_msg.setText(resId));
        return this;
    }

    /**
     * 设置对话框是否可以手动取消
     *
     * @param cancel
     * @return
     */
    public ProgressDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    /**
     * 关闭对话框
     */
    public void cancel() {
        LogUtils.logE(TAG, "cancel");
        // Calls any listener from setOnCancelListener before closing; dismiss below closes without
        // calling it.
        dialog.cancel();
    }


    /**
     * 关闭对话框
     */
    public void dismiss() {
        LogUtils.logE(TAG, "dismiss");
        try {
            // 判断Dialog是否存在
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e.toString());
        }
    }

    /**
     * 关闭对话框的事件
     * @param cancelListener
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(cancelListener);
    }

    /**
     * 显示
     *
     * @return
     */
    public ProgressDialogBuilder show() {
        // A second show while the dialog is visible returns without touching the dialog.
        if (dialog.isShowing())
            return this;
        dialog.show();
        return this;

    }

}

/*
 * Wraps an Android Dialog that shows one ImageView, with chainable setters and show, cancel and
 * dismiss calls. An image can come from three sources. A string is loaded by Glide through
 * MainHandler.runOnUI, and a resource id is set directly. A Bitmap is stored in a field and loaded
 * when the Handler built in the constructor handles its message. show skips the call when the
 * dialog is already visible, and dismiss closes only a showing dialog.
 */
package com.soltaro.peixun.peixun.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.handler.MainHandler;
import com.soltaro.peixun.peixun.utils.LogUtils;

public class ImageDialogBuilder {

    private static final String TAG = "ImageDialogBuilder";
    private Context context;
    private Dialog dialog;
    private ImageView ivshowimg;
    private Bitmap bitmap;
    /**
     * Built in the constructor without a Looper argument, so it runs messages on the looper of the
     * thread that constructed this builder, which must therefore have one.
     */
    private Handler handler;

    public ImageDialogBuilder(Context context) {
        this.context = context;
        // 先得到构造器
        dialog = new Dialog(this.context, R.style.CustomProgressDialog);
        dialog.setCancelable(true);

        View layout = View.inflate(context, R.layout.image_dialog, null);

        ivshowimg = layout.findViewById(R.id.ivshowimg);

        layout.setClickable(true);
        ivshowimg.setClickable(true);
        dialog.setContentView(layout);

        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1){
                    // Reads the bitmap field when the message is handled, so two quick
                    // setImageSrc(Bitmap) calls both load the later bitmap.
                    Glide.with(context).load(bitmap).into(ivshowimg);
                }
            }
        };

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
    public ImageDialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    /**
     * 设置对话框图标
     *
     * @param url
     * @return
     */
    public ImageDialogBuilder setImageSrc(String url) {
        MainHandler.runOnUI(() -> Glide.with(context).load(url).into(ivshowimg));
        return this;
    }
    public ImageDialogBuilder setImageSrc(int resId) {
        // Runs on the calling thread, unlike the other two image setters, so it must be called
        // from the UI thread.
        ivshowimg.setImageResource(resId);
        return this;
    }
    public ImageDialogBuilder setImageSrc(Bitmap bitmap) {
        this.bitmap = bitmap;
        Message message = new Message();
        message.what = 1;
        // The message only signals the handler; the image itself travels through the bitmap field.
        handler.sendMessage(message);
        return this;
    }

    /**
     * 设置对话框是否可以手动取消
     *
     * @param cancel
     * @return
     */
    public ImageDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    /**
     * 关闭对话框
     */
    public void cancel() {
        LogUtils.logE(TAG, "cancel");
        // Dialog.cancel also calls the listener set by setOnCancelListener, which dismiss does
        // not.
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
    public ImageDialogBuilder show() {
        // A repeated show call leaves an already visible dialog as it is.
        if (dialog.isShowing())
            return this;
        dialog.show();
        return this;

    }

}

/*
 * A loading dialog that adds only a context constructor on top of ProgressDialogBuilder.
 */
package com.soltaro.peixun.peixun.widget;

import android.content.Context;

import com.soltaro.peixun.peixun.view.ProgressDialogBuilder;

/**
 * 加载对话框
 */
public class LoadBaseDialog extends ProgressDialogBuilder {

    public LoadBaseDialog(Context context) {
        super(context);
    }
}

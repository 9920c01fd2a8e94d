/*
 * Links QrCodeResultActivity's fields to layout views found by id and sends debounced back icon
 * clicks to toFinishActivity. A lookup under the given root throws when an id is missing or the
 * view has the wrong type. unbind nulls every bound field and drops the listener; it works once
 * and throws IllegalStateException on a second call.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class QrCodeResultActivity_ViewBinding implements Unbinder {
    private QrCodeResultActivity target;

    /**
     * Held so unbind can remove the click listener from the back icon.
     */
    private View iconView;

    public QrCodeResultActivity_ViewBinding(QrCodeResultActivity target) {
        // The decor view is the root of the whole window, so the lookups search the activity's
        // full content.
        this(target, target.getWindow().getDecorView());
    }

    public QrCodeResultActivity_ViewBinding(final QrCodeResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'toFinishActivity'");
        target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinishActivity();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnQRCodeForward = Utils.findRequiredViewAsType(source, R.id.btn_qrCodeResult_forward, "field 'btnQRCodeForward'", Button.class);
        target.llToolBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_layout, "field 'llToolBarLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QrCodeResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind hit the check above.
        this.target = null;

        target.ivLeftIcon = null;
        target.tvTitle = null;
        target.btnQRCodeForward = null;
        target.llToolBarLayout = null;

        iconView.setOnClickListener(null);
        iconView = null;
    }
}

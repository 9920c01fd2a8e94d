/*
 * A self-reposting Runnable drives the rotation. Attaching to the window schedules it. Each run
 * shows the next image and schedules the following one. Detaching removes the pending run.
 */
package com.soltaro.peixun.peixun.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 轮播图：依次显示给定的图片，每3秒切换一张。只在视图附着于窗口时切换，移除后停止。
 */
public class MyBanner extends ImageView {

    private static final long INTERVAL = 3000;
    private final int[] imageResIds;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The index wraps around, so with three images the order is 0, 1, 2, 0.
            index = (index + 1) % imageResIds.length;
            setImageResource(imageResIds[index]);
            postDelayed(this, INTERVAL);
        }
    };

    public MyBanner(Context context, int[] imageResIds) {
        super(context);
        this.imageResIds = imageResIds;
        setScaleType(ScaleType.CENTER_CROP);
        int height = (int) (160 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The array must hold at least one id, since the first image is shown straight away.
        setImageResource(imageResIds[0]);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With a single image nothing is posted, so it never rotates.
        if (imageResIds.length > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending run ends the loop. Re-attaching starts it again from the current
        // index, not from the first image.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}

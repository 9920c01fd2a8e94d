/*
 * Spins a view one full turn about its vertical axis in two seconds at a steady rate. On each
 * frame, a Camera builds a 3D rotation matrix that pivots on the view's centre.
 */
package com.soltaro.peixun.peixun.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 绕Y轴旋转一周的动画（2秒）
 */
public class MyYAnimation extends Animation {

    private final Camera camera = new Camera();
    private int centerX;
    private int centerY;

    public MyYAnimation() {
        setDuration(2000);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The sizes arrive in initialize before any frame is drawn, so the pivot is known when
        // applyTransformation runs.
        centerX = width / 2;
        centerY = height / 2;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Camera rotates about the origin. Moving the centre to the origin first and back
        // afterwards makes the turn pivot on the view's middle.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}

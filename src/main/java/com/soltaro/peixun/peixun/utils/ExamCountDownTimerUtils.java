/*
 * A CountDownTimer that writes the remaining minutes and seconds into one TextView on each tick.
 * At the end it shows 00:00 and then calls the optional FinishComplete listener.
 */
package com.soltaro.peixun.peixun.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 考试倒计时：每次计时把剩余时间（分:秒）写入TextView，结束时回调FinishComplete
 */
public class ExamCountDownTimerUtils extends CountDownTimer {

    private final TextView textView;
    private FinishComplete finishComplete;

    public interface FinishComplete {
        void onFinishComplete();
    }

    public ExamCountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setFinishComplete(FinishComplete finishComplete) {
        this.finishComplete = finishComplete;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the partial second. For example, 125900 ms gives 125 s, shown as
        // 02:05. Minutes are not capped, so 6000000 ms shows 100:00.
        long seconds = millisUntilFinished / 1000;
        textView.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        textView.setText("00:00");
        if (finishComplete != null) {
            finishComplete.onFinishComplete();
        }
    }
}

package com.alretro.music.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alretro.music.utils.Tools;
import com.alretro.music.widgets.common.CountDownTimerCallback;

/**
 * Shows the title followed by the remaining time as formatted by Tools.timeConversion, in whole
 * seconds.
 */
public class ProductCountDownTimerUtils extends CountDownTimer {
    private String title;
    private TextView mTextView;
    private CountDownTimerCallback countDownTimerCallback;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public ProductCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, String title, CountDownTimerCallback countDownTimerUtil) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.title = title;
        SetCountDownTimerCallback(countDownTimerUtil);
        // The callback gets false at construction, before start(); a null callback throws here.
        countDownTimerUtil.onFinishListener(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds are passed, so 1999 ms left is shown as 1 second.
        mTextView.setText(title + Tools.timeConversion(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // True tells the callback the countdown ended; cancel() never calls this.
        countDownTimerCallback.onFinishListener(true);
    }

    private void SetCountDownTimerCallback(CountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
    }
}

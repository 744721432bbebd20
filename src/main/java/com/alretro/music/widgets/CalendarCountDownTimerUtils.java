package com.alretro.music.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alretro.music.utils.Tools;

/**
 * Release-calendar row timer: shows the time left until the sale starts, then "已开售".
 */
public class CalendarCountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CalendarCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Milliseconds are cut to whole seconds: 3599999 ms shows "距开售 00:59:59".
        mTextView.setText("距开售 " + Tools.timeConversion(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setText("已开售");
    }
}

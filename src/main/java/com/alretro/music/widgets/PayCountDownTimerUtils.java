package com.alretro.music.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alretro.music.widgets.common.CountDownTimerCallback;

/**
 * Same breakdown as the order-list timer; only the label differs and there is no trailing "s".
 */
public class PayCountDownTimerUtils extends CountDownTimer {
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
    public PayCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, CountDownTimerCallback countDownTimerUtil) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        SetCountDownTimerCallback(countDownTimerUtil);
        // The callback gets false at construction, before start(); a null callback throws here.
        countDownTimerUtil.onFinishListener(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        long mMillisUntilFinished = millisUntilFinished;

        // Whole days are discarded; 86400000 ms (exactly one day) shows as 0:0:0.
        mMillisUntilFinished -= (mMillisUntilFinished / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24); //减去整天包含的毫秒书

        long hours = mMillisUntilFinished / (1000 * 60 * 60);  //计算小时数

        // Takes off the hours so only minutes and seconds are left; 3661000 ms leaves 61000 ms
        // here.
        mMillisUntilFinished -= hours * (1000 * 60 * 60); //减去小时数包含的毫秒数

        long min = mMillisUntilFinished / (1000 * 60); //计算分钟数

        mMillisUntilFinished -= min * (1000 * 60); //减去分钟包含的毫秒数

        long second = mMillisUntilFinished / 1000; //计算秒数

        // Values are not zero-padded; 61000 ms left gives "0:1:1".
        mTextView.setText("支付剩余时间： "+hours+":"+min+":"+second);
    }

    @Override
    public void onFinish() {
        // Called only when the time runs out, not after cancel().
        countDownTimerCallback.onFinishListener(true);
    }

    private void SetCountDownTimerCallback(CountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
    }
}

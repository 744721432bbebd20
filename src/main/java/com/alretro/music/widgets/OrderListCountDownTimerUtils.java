package com.alretro.music.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alretro.music.widgets.common.CountDownTimerCallback;

/**
 * Formats the remaining time as hours:minutes:seconds; whole days are dropped, so 25 hours left
 * shows as 1:0:0s.
 */
public class OrderListCountDownTimerUtils extends CountDownTimer {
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
    public OrderListCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, CountDownTimerCallback countDownTimerUtil) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        SetCountDownTimerCallback(countDownTimerUtil);
        // The callback gets false as soon as the timer is built, before start(); a null callback
        // throws here.
        countDownTimerUtil.onFinishListener(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        long mMillisUntilFinished = millisUntilFinished;

        // Removes whole days; for example 90061000 ms (1 day 1 h 1 min 1 s) becomes 3661000 ms.
        mMillisUntilFinished -= (mMillisUntilFinished / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24); //减去整天包含的毫秒书

        // 3661000 / 3600000 gives 1 hour. Integer division truncates, so partial units are
        // dropped.
        long hours = mMillisUntilFinished / (1000 * 60 * 60);  //计算小时数

        mMillisUntilFinished -= hours * (1000 * 60 * 60); //减去小时数包含的毫秒数

        long min = mMillisUntilFinished / (1000 * 60); //计算分钟数

        mMillisUntilFinished -= min * (1000 * 60); //减去分钟包含的毫秒数

        // Parts are not zero-padded, so 1 h 5 min 9 s shows as "1:5:9s".
        long second = mMillisUntilFinished / 1000; //计算秒数

        mTextView.setText("剩余： "+hours+":"+min+":"+second+"s");
    }

    @Override
    public void onFinish() {
        // True marks the end of the countdown; cancel() never triggers this call.
        countDownTimerCallback.onFinishListener(true);
    }

    private void SetCountDownTimerCallback(CountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
    }
}

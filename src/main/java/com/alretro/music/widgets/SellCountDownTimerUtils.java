package com.alretro.music.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alretro.music.R;

/**
 * 计时器
 */
public class SellCountDownTimerUtils extends CountDownTimer{
    private TextView mTextView;

    /**
     * @param textView The TextView
     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public SellCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The text stays unclickable while counting down, so consent can only be given after the
        // timer finishes.
        mTextView.setClickable(false);
        // Whole seconds, truncated; the last tick can show 0s before onFinish runs.
        mTextView.setText("我已知晓并同意（ "+millisUntilFinished / 1000+"s）");
        mTextView.setBackgroundResource(R.drawable.shape_solid_e6_5);
    }

    @Override
    public void onFinish() {
        mTextView.setText("我已知晓并同意");
        mTextView.setClickable(true);
        // Restores the enabled look and clickability at the same time the label drops the
        // countdown.
        mTextView.setBackgroundResource(R.drawable.shape_login_btn_5);
    }
}

package com.alretro.music.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alretro.music.R;

/**
 * 验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView The "get code" button
     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // No new code can be asked for while counting down.
        mTextView.setClickable(false);
        // Integer division drops the part second: 59500 ms shows "59s后重新获取".
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
        // This grey background stays for the whole countdown. onFinish restores the login button
        // look.
        mTextView.setBackgroundResource(R.drawable.shape_solid_e6_5);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        // Only onFinish makes the button clickable again. CountDownTimer.cancel does not call
        // onFinish.
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.shape_login_btn_5);
    }
}

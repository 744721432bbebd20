/*
 * Every constructor routes through init, which sets a single line, marquee ellipsizing and an
 * unlimited repeat count (-1).
 */
package com.alretro.music.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文字：单行，始终当作已获得焦点，所以不必点选也会滚动
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        super(context);
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Answers true whatever the real focus state is, for every caller that checks it.
     */
    @Override
    public boolean isFocused() {
        // TextView only runs the marquee of a focused view.
        return true;
    }
}

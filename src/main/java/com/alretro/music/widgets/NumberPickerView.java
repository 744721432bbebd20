package com.alretro.music.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alretro.music.R;
import com.alretro.music.databinding.NumberButtonBinding;

/**
 * Count stepper (layout number_button, attrs NumberButton): "-" and "+" step the count between 1
 * and the max; the middle field can also be typed into, and is not clamped while typing.
 */
public class NumberPickerView extends LinearLayout {
    private final NumberButtonBinding mBind;
    /**
     * No upper bound until setMaxValue is called.
     */
    private int maxValue = Integer.MAX_VALUE;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBind = NumberButtonBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberButton);
        // nbeditable false only blocks typing. The "-" and "+" buttons still change the count.
        mBind.middleCount.setEnabled(a.getBoolean(R.styleable.NumberButton_nbeditable, true));
        if (a.hasValue(R.styleable.NumberButton_NbtextColor)) {
            int color = a.getColor(R.styleable.NumberButton_NbtextColor, 0);
            mBind.buttonAdd.setTextColor(color);
            mBind.buttonSub.setTextColor(color);
            mBind.middleCount.setTextColor(color);
        }
        if (a.hasValue(R.styleable.NumberButton_NbtextSize)) {
            // getDimension gives pixels, so the size is set in px to avoid scaling it a second
            // time.
            mBind.middleCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.NumberButton_NbtextSize, 0f));
        }
        a.recycle();
        // The count starts at 1.
        mBind.middleCount.setText("1");
        mBind.buttonSub.setOnClickListener(v -> {
            // An empty or non-numeric field reads as 0. "-" then does nothing, and "+" sets 1.
            if (getNumber() > 1) setNumber(getNumber() - 1);
        });
        mBind.buttonAdd.setOnClickListener(v -> {
            // A typed value above the max is kept. "+" only stops it from going higher.
            if (getNumber() < maxValue) setNumber(getNumber() + 1);
        });
    }

    /** The upper bound of the "+" button (the remaining stock). */
    public void setMaxValue(int max) {
        // Lowering the max does not change a count already shown.
        maxValue = max;
    }

    /** The count in the field; 0 when it is empty or not a number. */
    public int getNumber() {
        String s = mBind.middleCount.getText().toString().trim();
        if (TextUtils.isEmpty(s)) return 0;
        try {
            // Text such as "12a", or a number beyond int range, throws here and reads as 0.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setNumber(int n) {
        mBind.middleCount.setText(String.valueOf(n));
        // Moves the cursor to the end so typing continues after the digits.
        mBind.middleCount.setSelection(mBind.middleCount.getText().length());
    }
}

/*
 * Gives an EditText a decimal keypad and an input filter that refuses any edit whose result is not
 * a plain amount with at most two decimal places.
 */
package com.galtaren.meirang.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An amount field: digits with at most two decimals.
 */
public class MoneyEditText extends EditText {

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after this edit: the part before the replaced
                // range, then the new input, then the rest.
                String s = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                // Returning null keeps the edit and "" drops it. "12.34", "." and "" pass, while
                // "12.345" or "1.2.3" is refused.
                return s.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }
}

/*
 * Builds a horizontal row in code: a title TextView filled from the XML android:text attribute,
 * and a message TextView that takes the remaining width and aligns its text to the end.
 */
package com.galtaren.meirang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a title on the left (android:text in XML) and a message on the right.
 */
public class MyItemTextView extends LinearLayout {

    private TextView tvTitle, tvMsg;

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Asks only for android:text, so index 0 of the TypedArray is that attribute; the array is
        // recycled right after the read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle = new TextView(context);
        tvTitle.setText(a.getText(0));
        a.recycle();
        tvMsg = new TextView(context);
        tvMsg.setGravity(Gravity.END);
        addView(tvTitle);
        // Width 0 with weight 1 gives the message all the width the title leaves, so END gravity
        // pushes its text to the right edge.
        addView(tvMsg, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }
}

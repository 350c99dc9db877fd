/*
 * Builds in code a full-width popup with three tappable rows and routes each tap to one method of
 * myClickListener. Every tap closes the popup first and then calls wx, zfb or edit according to
 * the row's index. With no listener set, a tap only closes it.
 */
package com.galtaren.meirang.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup to choose the payout account to bind: 微信, 支付宝 or 修改.
 */
public class BindPopup extends PopupWindow {

    public interface myClickListener {
        void wx();

        void zfb();

        void edit();
    }

    private myClickListener listener;

    public BindPopup(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Row order decides the callback: index 0 goes to wx, 1 to zfb, and any other index to
        // edit.
        String[] items = {"微信", "支付宝", "修改"};
        for (int i = 0; i < items.length; i++) {
            // Copied to a final local so each row's click listener keeps its own index.
            final int which = i;
            TextView tv = new TextView(activity);
            tv.setText(items[i]);
            tv.setPadding(40, 30, 40, 30);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener == null) return;
                    if (which == 0) listener.wx();
                    else if (which == 1) listener.zfb();
                    else listener.edit();
                }
            });
            root.addView(tv);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup receive key input such as the back key.
        setFocusable(true);
    }

    public void setMyClickListener(myClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Offers one-call confirm dialogs. The private constructor leaves showDialog as the only way to
 * get one, and showDialog builds the title, message and two labelled buttons in code and then
 * shows the dialog. Each button dismisses the dialog before calling its own listener with that
 * dialog, so a listener always sees it already closing. The short overload uses centred message
 * text and a cancelable dialog.
 */
package com.galtaren.meirang.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-button confirm dialog; either button closes it, then calls its listener (if any).
 */
public class ConfirmDialog extends Dialog {

    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    private ConfirmDialog(Context context) {
        super(context);
    }

    public static void showDialog(Context context, String title, String msg, String left, String right, OnLeftListener onLeft, OnRightListener onRight) {
        showDialog(context, title, msg, left, right, onLeft, onRight, Gravity.CENTER, true);
    }

    //gravity: of the message; cancelable: back key and outside touch close it
    public static void showDialog(Context context, String title, String msg, String left, String right, final OnLeftListener onLeft, final OnRightListener onRight, int gravity, boolean cancelable) {
        // Final so the click handlers can dismiss it and hand it to the listeners.
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(title);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 10);
        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        // Gravity applies to the text inside the full-width message view; Gravity.CENTER, for
        // example, centres each line across the dialog.
        tvMsg.setGravity(gravity);
        root.addView(tvMsg, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        Button btLeft = new Button(context);
        btLeft.setText(left);
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null listener is allowed; the button then only closes the dialog.
                if (onLeft != null) onLeft.onClick(dialog);
            }
        });
        Button btRight = new Button(context);
        btRight.setText(right);
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onRight != null) onRight.onClick(dialog);
            }
        });
        buttons.addView(btLeft, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btRight, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        // When true, the back key and outside touches close the dialog without calling either
        // listener; when false, only the two buttons close it.
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}

/*
 * Code-built dialog with a message and two equal-width buttons that also holds an order number and
 * a url for its caller. Callers set the text, order and url before showing it. Pressing 确定 closes
 * the dialog and passes those two stored values back through dialogSure, while 取消 closes it and
 * calls dialogCancel. Neither callback fires unless a listener was set.
 */
package com.galtaren.meirang.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert dialog with sure/cancel; sure hands back the order and url it was given.
 */
public class CommonDialog extends Dialog {

    public interface DialogClickListener {
        void dialogSure(int order, String url);

        void dialogCancel();
    }

    private DialogClickListener listener;
    private String url;
    /**
     * Stays 0, and url stays null, when the setters are not called; dialogSure then reports those
     * defaults.
     */
    private int order;
    private TextView tvAlert;
    private Button btCancel;

    public CommonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 10);
        tvAlert = new TextView(context);
        root.addView(tvAlert);
        LinearLayout buttons = new LinearLayout(context);
        btCancel = new Button(context);
        btCancel.setText("取消");
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.dialogCancel();
            }
        });
        Button btSure = new Button(context);
        btSure.setText("确定");
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // order and url are read at tap time, so the latest setter calls made before the
                // tap are what the listener receives.
                if (listener != null) listener.dialogSure(order, url);
            }
        });
        // Width 0 with weight 1 on each button splits the row evenly between them.
        buttons.addView(btCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btSure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setAlert(String alert) {
        tvAlert.setText(alert);
    }

    public void setCancelButtonEnable(boolean enable) {
        // GONE, unlike INVISIBLE, frees the cancel button's slot, so the sure button's weight of 1
        // takes the whole row.
        btCancel.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
}

// Small replacement for the SVProgressHUD library (a dialog with status text), written for this project.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    /**
     * Only BlackCancel exists in this stub; the library's mask-type enum also has values such as
     * None, Clear and Black.
     */
    public enum SVProgressHUDMaskType { BlackCancel }

    private final Context context;
    private final Dialog dialog;
    private final ProgressBar progress;
    private final TextView status;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SVProgressHUD(Context context) {
        this.context = context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(pad / 2);
        box.setBackground(bg);
        progress = new ProgressBar(context);
        box.addView(progress);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        box.addView(status);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void show(String text, boolean loading, SVProgressHUDMaskType maskType) {
        status.removeCallbacks(hide);
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        status.setText(text);
        status.setVisibility(text == null ? View.GONE : View.VISIBLE);
        dialog.setCanceledOnTouchOutside(maskType == SVProgressHUDMaskType.BlackCancel);
        dialog.show();
        if (!loading) status.postDelayed(hide, 1500);
    }

    public void show() {
        show(null, true, null);
    }

    public void showWithStatus(String text) {
        show(text, true, null);
    }

    public void showInfoWithStatus(String text, SVProgressHUDMaskType maskType) {
        show(text, false, maskType);
    }

    public void showSuccessWithStatus(String text) {
        show(text, false, null);
    }

    public void showErrorWithStatus(String text, SVProgressHUDMaskType maskType) {
        show(text, false, maskType);
    }

    public void dismiss() {
        status.removeCallbacks(hide);
        if (dialog.isShowing()) dialog.dismiss();
    }
}

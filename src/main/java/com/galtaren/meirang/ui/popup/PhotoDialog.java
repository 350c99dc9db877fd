/*
 * Dialog offering photo upload, video upload or cancel. Clicks reach onViewClicked through the
 * generated binding. The two upload options forward to DialogClickListener and leave the dialog
 * open, while cancel only dismisses it.
 */
package com.galtaren.meirang.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.meirang.R;

public class PhotoDialog extends Dialog {

    @BindView(R.id.tv_photo_upload)
    TextView tvPhotoUpload;
    @BindView(R.id.tv_video_upload)
    TextView tvVideoUpload;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private DialogClickListener dialogClickListener;

    public PhotoDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_photo, null);
        setContentView(view);
        ButterKnife.bind(this, view);

    }

    @OnClick({R.id.tv_photo_upload, R.id.tv_video_upload, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_upload:
                // Called without a null check, so setDialogClickListener must be called before the
                // dialog is shown. The dialog stays open afterwards; closing it is up to the
                // caller.
                dialogClickListener.uploadPicture();

                break;
            case R.id.tv_video_upload:
                dialogClickListener.uploadVideo();

                break;
            case R.id.tv_cancle:
                // Cancel does not notify the listener at all.
                dismiss();
                break;
        }
    }

    public interface DialogClickListener {
        void uploadPicture();

        void uploadVideo();


    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


}

/*
 * Offers photo upload, video upload and cancel as three text views in a dialog inflated from
 * dialog_photo. Clicks reach onViewClicked through the click handlers that ButterKnife installs on
 * bind. The method routes them by view id: the two upload choices call the listener, and only
 * cancel dismisses the dialog.
 */
package com.galtaren.meirang.ui.adapter.ui.popup;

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

public class PhotoDialog extends Dialog  {
    @BindView(R.id.tv_photo_upload)
    TextView tvPhotoUpload;
    @BindView(R.id.tv_video_upload)
    TextView tvVideoUpload;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private DialogClickListener dialogClickListener;

    public PhotoDialog(@NonNull Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

    }

    /**
     * Upload taps leave the dialog open, so closing it after an upload choice is up to the
     * listener. setDialogClickListener must be called first, because the upload branches call the
     * listener directly.
     */
    @OnClick({R.id.tv_photo_upload, R.id.tv_video_upload, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_upload:
                dialogClickListener.uploadPicture();
                break;
            case R.id.tv_video_upload:
                dialogClickListener.uploadVideo();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void uploadPicture();
        void uploadVideo();
    }
}

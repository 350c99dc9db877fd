/*
 * Draws the share link from httpCent as a QR code with the app logo in its centre. QrActivity
 * extends this screen and calls this initData before adding its invite counts.
 */
package com.galtaren.meirang.ui.setting;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * The invite QR code of the share link.
 */
public class QRCodeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("二维码");
    }

    /**
     * CodeUtils here is the zxing library's class, not the captcha helper in utils; the image is
     * 400 by 400 pixels.
     */
    @Override
    public void initData() {
        ((ImageView) findViewById(R.id.iv_code)).setImageBitmap(CodeUtils.createImage(httpCent.getShare(), 400, 400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.logo)));
    }
}

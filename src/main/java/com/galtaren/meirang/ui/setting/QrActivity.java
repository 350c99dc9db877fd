package com.galtaren.meirang.ui.setting;

import android.view.View;
import android.widget.TextView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.bean.QRCode;

/**
 * The invite QR code full size, with the invite counts of the QRCode under the "" extra.
 */
public class QrActivity extends QRCodeActivity {

    @Override
    public void initData() {
        super.initData();
        QRCode qrCode = getIntent().getParcelableExtra("");
        TextView tvInvite = findViewById(R.id.tv_invite);
        tvInvite.setText("一级" + qrCode.getINVITE_COUNT_ONE_LEVEL() + "人  二级" + qrCode.getINVITE_COUNT_TWO_LEVEL()
                + "人  三级" + qrCode.getINVITE_COUNT_THREE_LEVEL() + "人");
        tvInvite.setVisibility(View.VISIBLE);
    }
}

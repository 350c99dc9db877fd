/*
 * Shows the user's invite counts and amounts for three levels and a QR code for the share link,
 * and lets the user share the code or open it full size. initView sends the request with code 1.
 * dataBack fills the counts, suffixed with 人, and the amounts, then draws a 200 by 200 code of
 * httpCent.getShare() with the logo. Tapping share saves that bitmap to a file and passes its path
 * and the link to MyShare. Tapping the code opens QrActivity with the parsed QRCode.
 */
package com.galtaren.meirang.ui.setting.amount;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.QRCode;
import com.galtaren.meirang.ui.setting.QrActivity;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.utils.MyShare;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAmountFragment extends BaseFragment {


    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ima_bg)
    ImageView imaBg;
    Unbinder unbinder;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_money)
    TextView tvOneMoney;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_money)
    TextView tvTwoMoney;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_money)
    TextView tvThreeMoney;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    /**
     * Set only once the code 1 response has been handled; the share action reads it.
     */
    private Bitmap mBitmap;
    private QRCode qrCode;

    @Override
    public int getLayout() {
        return R.layout.fragment_share;
    }

    @Override
    public void initView(View view) {
        httpCent.qrCode(this, 1);
    }

    @Override
    public void dataBack(Object obj, int what) {
        if (what == 1) {
            qrCode = MyGsonUtils.getBeanByJson((String) obj, QRCode.class);
            tvOne.setText(qrCode.getINVITE_COUNT_ONE_LEVEL() + "人");
            tvOneMoney.setText("" + qrCode.getAMOUNT_ONE_LEVEL());
            tvTwo.setText(qrCode.getINVITE_COUNT_TWO_LEVEL() + "人");
            tvTwoMoney.setText("" + qrCode.getAMOUNT_TWO_LEVEL());
            tvThree.setText(qrCode.getINVITE_COUNT_THREE_LEVEL() + "人");
            tvThreeMoney.setText("" + qrCode.getAMOUNT_THREE_LEVEL());
            // The logo resource is decoded on every response and handed to CodeUtils with the
            // share link, so the code always encodes httpCent.getShare() and not a field of
            // qrCode.
            mBitmap = CodeUtils.createImage(httpCent.getShare(), 200, 200, BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
            image.setImageBitmap(mBitmap);
        }
        super.dataBack(obj, what);
    }

    @OnClick({R.id.tv_share, R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                MyShare.share(getActivity(), mBitmap == null ? "" : saveBitmapFile(mBitmap), httpCent.getShare());
                break;
            case R.id.image:
                openActivity(QrActivity.class, qrCode);
                break;
        }
    }


    /**
     * Writes the bitmap as JPEG at quality 100 to a fixed path, replacing any earlier file there,
     * and returns the absolute path, or an empty string if writing fails.
     */
    public String saveBitmapFile(Bitmap bitmap) {

        String path = "";
        File file = new File("/mnt/sdcard/01.png");

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            path = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }


}

/*
 * Home tab that lists culture entries, reports a combined item count to the rest of the app, and
 * offers an update. initView sends two requests through the shared httpCent with flags 1 and 2. It
 * also sends a separate about-us request through HttpCent. The two flagged replies come back in
 * dataBack, where the flag chooses the parser. When the about-us reply reports a version code
 * above 202, a dialog that back presses cannot dismiss is shown, and confirming it downloads the
 * apk behind a progress dialog.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.home;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.HttpCent;
import com.galtaren.meirang.api.myinterface.DataCallBack;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.UsBean;
import com.galtaren.meirang.bean.home.CultureBean;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.event.CountEventBus;
import com.galtaren.meirang.ui.adapter.HomePicAdapter;
import com.galtaren.meirang.utils.HProgressDialogUtils;
import com.galtaren.meirang.utils.StatusBarCompat;
import com.galtaren.meirang.utils.UpdateAppHttpUtil;
import com.galtaren.meirang.widget.CommonDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 *
 * 企业文化
 */
public class EnterpriseCultureFragment extends BaseFragment implements CommonDialog.DialogClickListener {

    @BindView(R.id.lv_home)
    ListView lvHome;
    /**
     * Created once in initView and reused; show reconfigures it on every call.
     */
    private CommonDialog versionDialog;

    @Override
    public void initView(View view) {
        StatusBarCompat.compat(getActivity());

        // The flag passed with each request comes back in dataBack and tells the two responses
        // apart.
        httpCent.onCulture(this, 1);
        httpCent.shopList(this, 2);



        // The dialog must exist before getVersion runs, because that callback calls show on it.
        versionDialog = new CommonDialog(getActivity());
        getVersion();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_enterprise_culture;
    }

    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        switch (flag) {
            case 1:
                // Flag 1: the reply is a JSON array of culture entries, which becomes a new
                // adapter for the list.
                List<CultureBean> cultureBeans = JSONObject.parseArray((String) data, CultureBean.class);
                HomePicAdapter adapter = new HomePicAdapter(cultureBeans, getActivity());
                lvHome.setAdapter(adapter);
                break;
            case 2:
                // Flag 2: adds up num over every entry and posts the total, so entries with num 2
                // and 3 post 5, and an empty array posts 0.
                List<OrderBean> beans = JSONObject.parseArray((String) data,OrderBean.class);
                int num = 0;
                for (OrderBean bean:beans){
                    num += bean.getNum();
                }
                EventBus.getDefault().post(new CountEventBus(num));
                break;
        }
    }

    private void getVersion() {
        // This call uses its own inline callback instead of the fragment, so the about-us reply
        // never reaches dataBack; errors and completion are ignored.
        HttpCent.getInstance(getActivity()).getAboutUs(new DataCallBack() {
            @Override
            public void dataBack(Object data, int flag) {
                UsBean usBean = JSONObject.parseObject((String) data, UsBean.class);
                // Only a value strictly greater than 202 shows the dialog; 202 itself does not.
                if (usBean.getANDROID_VERSION_CODE() > 202) {
                    show(usBean);
                }
            }

            @Override
            public void errorBack(String message, int flag) {

            }

            @Override
            public void solve(String code) {

            }


            @Override
            public void finishBack() {

            }
        }, 1);
    }

    private void show(UsBean usBean) {

        versionDialog.setDialogClickListener(this);
        versionDialog.setUrl(com.galtaren.meirang.api.BaseApi.UPDATE_URL);
        // Order 1 is the value dialogSure switches on to start the download.
        versionDialog.setOrder(1);
        versionDialog.setAlert("有新版本须更新");

        // The cancel button is disabled only when the forced-update field equals 1; any other
        // value keeps it enabled.
        versionDialog.setCancelButtonEnable(usBean.getANDROID_COMPULSORY_RENEWAL() != 1);

        // Back presses and outside taps cannot dismiss the dialog, whatever the forced-update
        // value.
        versionDialog.setCancelable(false);
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.show();
    }


    @Override
    public void dialogSure(int order, String url) {

        switch (order) {
            case 1:
                UpdateAppBean updateAppBean = new UpdateAppBean();
                //设置 apk 的下载地址
                updateAppBean.setApkFileUrl(url);

                //获取更新文件存放路径
                String targetSdPath;
                // The external cache is tried when storage is mounted or is built in and not
                // removable; otherwise the internal cache directory is used.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                        !Environment.isExternalStorageRemovable()) {
                    //外部存储可用
                    try {
                        // getExternalCacheDir can return null, which throws here; the exception is
                        // caught and leaves an empty path for the fallback below.
                        targetSdPath = getActivity().getExternalCacheDir().getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        targetSdPath = "";
                    }

                    if (TextUtils.isEmpty(targetSdPath)) {
                        // An empty path falls back to the public Downloads directory.
                        targetSdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    }
                } else {
                    targetSdPath = getActivity().getCacheDir().getAbsolutePath();
                }

                updateAppBean.setTargetPath(targetSdPath);
                updateAppBean.setHttpManager(new UpdateAppHttpUtil());


                //直接下载，无提示
                UpdateAppManager.download(getActivity(), updateAppBean, new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(getActivity(), "下载进度", false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // Progress is multiplied by 100 and rounded, so 0.456 is shown as 46.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void setMax(long total) {

                    }

                    @Override
                    public boolean onFinish(File file) {
                        // The progress dialog is closed both when the download finishes and when
                        // it fails.
                        HProgressDialogUtils.cancel();
                        return true;
                    }

                    @Override
                    public void onError(String msg) {
                        HProgressDialogUtils.cancel();
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    public void dialogCancel() {

    }
}

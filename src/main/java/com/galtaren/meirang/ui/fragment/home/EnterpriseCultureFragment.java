/*
 * Fills a home-screen ListView and publishes an item total to other screens. initView fires two
 * requests through httpCent, tagged type 1 and type 2, and both answers come back into dataBack.
 * Type 1 fills the ListView with CultureBeans; type 2 sums the num of every OrderBean and posts
 * that total on the EventBus. The fragment is also the CommonDialog listener. Confirming with
 * order 1 downloads an APK into a chosen directory while a horizontal progress dialog tracks the
 * download.
 */
package com.galtaren.meirang.ui.fragment.home;

import android.os.Bundle;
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

public class EnterpriseCultureFragment extends BaseFragment implements CommonDialog.DialogClickListener {

    @BindView(R.id.lv_home)
    ListView lvHome;
    private CommonDialog versionDialog;

    @Override
    public void initView(View view) {
        StatusBarCompat.compat(getActivity());
        // The second argument is the type tag that dataBack switches on, so these values must stay
        // distinct and match its cases.
        httpCent.onCulture(this, 1);
        httpCent.shopList(this, 2);
        // The dialog exists only after initView has run.
        versionDialog = new CommonDialog(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per page, not on each rebuild of its view; the reply comes after initView.
        getVersion();
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                // The response is a JSON array string, and fastjson maps each element to a
                // CultureBean. Every response replaces the list's adapter outright.
                List<CultureBean> cultureBeans = JSONObject.parseArray((String) data, CultureBean.class);
                HomePicAdapter homePicAdapter = new HomePicAdapter(cultureBeans, getActivity());
                lvHome.setAdapter(homePicAdapter);
                break;
            case 2:
                List<OrderBean> orderBeans = JSONObject.parseArray((String) data, OrderBean.class);
                // Sums getNum over all orders. For example, nums 2, 3 and 1 post a count of 6, and
                // an empty array posts 0.
                int count = 0;
                for (OrderBean bean : orderBeans) {
                    count += bean.getNum();
                }
                // Posting on the default bus lets any CountEventBus subscriber receive the total
                // without holding a reference to this fragment.
                EventBus.getDefault().post(new CountEventBus(count));
                break;
        }
    }

    private void getVersion() {
        HttpCent.getInstance(getActivity()).getAboutUs(new DataCallBack() {
            @Override
            public void dataBack(Object data, int type) {
                UsBean usBean = JSONObject.parseObject((String) data, UsBean.class);
                if (usBean.getANDROID_VERSION_CODE() > 202) {
                    show(usBean);
                }
            }

            @Override
            public void errorBack(String error, int type) {

            }

            @Override
            public void solve(String ticket) {

            }

            @Override
            public void finishBack() {

            }
        }, 1);
    }

    private void show(UsBean usBean) {
        versionDialog.setDialogClickListener(this);
        versionDialog.setUrl(com.galtaren.meirang.api.BaseApi.UPDATE_URL);
        versionDialog.setOrder(1);
        versionDialog.setAlert("有新版本须更新");
        versionDialog.setCancelButtonEnable(usBean.getANDROID_COMPULSORY_RENEWAL() != 1);
        versionDialog.setCancelable(false);
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.show();
    }

    @Override
    public void dialogSure(int order, String url) {
        // Order 0 does nothing; only order 1 starts a download, using the url handed back by the
        // dialog.
        switch (order) {
            case 0:
                break;
            case 1:
                UpdateAppBean updateApp = new UpdateAppBean();
                updateApp.setApkFileUrl(url);
                String targetPath;
                // External storage is tried when it is mounted or not removable; otherwise the
                // app's internal cache directory is used.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                    try {
                        // getExternalCacheDir can return null, which throws here. The catch turns
                        // that into an empty path, so the next check falls back to the public
                        // Downloads directory.
                        targetPath = getActivity().getExternalCacheDir().getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        targetPath = "";
                    }
                    if (TextUtils.isEmpty(targetPath)) {
                        targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    }
                } else {
                    targetPath = getActivity().getCacheDir().getAbsolutePath();
                }
                updateApp.setTargetPath(targetPath);
                // UpdateAppHttpUtil is the HTTP layer that UpdateAppManager uses to transfer the
                // file.
                updateApp.setHttpManager(new UpdateAppHttpUtil());
                UpdateAppManager.download(getActivity(), updateApp, new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(getActivity(), "下载进度", false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // The progress value is scaled by 100 and rounded for the bar, so 0.456
                        // shows as 46.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void setMax(long total) {

                    }

                    @Override
                    public boolean onFinish(File file) {
                        // The progress dialog is closed on both finish and error, so it does not
                        // stay on screen once the download stops.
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

    @Override
    public int getLayout() {
        return R.layout.fragment_enterprise_culture;
    }
}

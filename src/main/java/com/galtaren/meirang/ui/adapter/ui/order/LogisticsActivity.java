/*
 * Shows shipping progress for the order passed in the launching intent. initData reads the order
 * and fills the header from its first product and its waybill number. It then starts a two-step
 * lookup: one HTTP request finds the carrier code for the waybill number, and its success callback
 * starts a second request for the tracking records. That second callback puts the first record's
 * time on the date line and fills the RecyclerView. Both requests run through xUtils' http module,
 * and failures or cancellations leave the header as first drawn.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.CommCodeBean;
import com.galtaren.meirang.bean.order.LogisticsResponse;
import com.galtaren.meirang.bean.order.OrderListBean;
import com.galtaren.meirang.bean.order.ProductListBean;
import com.galtaren.meirang.bean.order.Traces;
import com.galtaren.meirang.ui.adapter.TraceAdapter;
import com.galtaren.meirang.utils.ImageTools;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.main_pic_iv)
    ImageView mainPicIv;
    @BindView(R.id.express_status_tv)
    TextView expressStatusTv;
    @BindView(R.id.express_company_tv)
    TextView expressCompanyTv;
    @BindView(R.id.express_number_tv)
    TextView expressNumberTv;
    @BindView(R.id.traceRv)
    RecyclerView traceRv;
    private TraceAdapter mAdapter;
    /**
     * Order read from the intent; both network steps read its waybill number, so it must be set
     * before getComCode runs.
     */
    OrderListBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics;
    }


    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("物流中心");
    }

    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("");
        // With no products there is nothing to put in the header, so no lookup starts and the
        // screen keeps only its title.
        if (bean.getProductList() == null || bean.getProductList().size() == 0) return;
        ProductListBean productListBean = bean.getProductList().get(0);
        ImageTools.displayImage(productListBean.getLogImg(), mainPicIv);
        expressStatusTv.setText("商品名称:" + productListBean.getName());
        expressCompanyTv.setText("运单编号:" + bean.getLogisticsNo());
        // Shows the order's pre-production time until a tracking response with at least one record
        // replaces it.
        expressNumberTv.setText("更新日期:" + bean.getPreProductionTime());

        // Reached only when the order has at least one product; the two-step tracking chain begins
        // here.
        getComCode();
    }

    /**
     * First step: sends the waybill number to the carrier-recognition endpoint, parses the reply
     * as a JSON array of CommCodeBean and takes the first entry's carrier code.
     */
    private void getComCode() {
        RequestParams params = new RequestParams(BaseApi.COURIER_URL + "autonumber/auto");
        params.addParameter("num", bean.getLogisticsNo());
        params.addParameter("key", "YOUR_KUAIDI100_KEY");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                List<CommCodeBean> list = JSONObject.parseArray(result, CommCodeBean.class);
                // This local bean shadows the order field, which is why the waybill number is read
                // through LogisticsActivity.this.bean.
                CommCodeBean bean = list.get(0);
                logistics(bean.getComCode(), LogisticsActivity.this.bean.getLogisticsNo());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Second step: requests tracking records for the carrier code and waybill number, asking for
     * descending order, so the first record in the reply is the one shown as the update date.
     */
    private void logistics(String comcode, String no) {
        RequestParams params = new RequestParams(BaseApi.COURIER_URL + "api");
        params.addParameter("id", "YOUR_KUAIDI100_ID");
        params.addParameter("com", comcode);
        params.addParameter("nu", no);
        params.addParameter("valicode", "");
        params.addParameter("show", "0");
        params.addParameter("muti", 1);
        params.addParameter("order", "desc");
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogisticsResponse logistics = JSONObject.parseObject(result, LogisticsResponse.class);
                List<Traces> list = logistics.getData();
                // The date line is updated only when records exist, but the adapter below is built
                // with the same list even when it is empty or null.
                if (list != null && list.size() != 0) {
                    expressNumberTv.setText("更新日期:" + list.get(0).getTime());
                }

                // The layout manager and adapter are attached only here, so the trace list stays
                // blank until the second request succeeds.
                LinearLayoutManager layoutManager = new LinearLayoutManager(LogisticsActivity.this
                        , LinearLayoutManager.VERTICAL, false);
                mAdapter = new TraceAdapter(LogisticsActivity.this, list);
                traceRv.setLayoutManager(layoutManager);
                traceRv.setAdapter(mAdapter);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}

/*
 * Shows shipping progress for an order passed in the intent: the first product's image and name,
 * the waybill number and a trace list. The trace comes from two chained asynchronous GET requests.
 * The first resolves a carrier code from the waybill number, and the second queries the trace with
 * that code. The resulting list, requested newest first, fills a vertical RecyclerView through
 * TraceAdapter, and its first entry's time replaces the update date. Errors and cancellations are
 * ignored, so a failed request leaves the header as first shown.
 */
package com.galtaren.meirang.ui.order;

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
    /**
     * Read in initData; both requests use its waybill number.
     */
    OrderListBean bean;
    private TraceAdapter mAdapter;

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
        // With no products the method returns before any request, so the header stays empty and no
        // trace is fetched.
        if (bean.getProductList()==null||bean.getProductList().size()==0){
            return;
        }
        // Only the first product is shown, even when the order has several.
        ProductListBean productListBean = bean.getProductList().get(0);
        ImageTools.displayImage(productListBean.getLogImg(), mainPicIv);
        expressStatusTv.setText("商品名称:" + productListBean.getName());
        expressCompanyTv.setText("运单编号:" + bean.getLogisticsNo());
        // This initially shows the order's preProductionTime and is replaced by the newest trace
        // time once the trace loads.
        expressNumberTv.setText("更新日期:" + bean.getPreProductionTime());
        getComCode();
    }

    /**
     * 获取快递编码
     */
    private void getComCode() {
        // This asks the lookup endpoint which carrier codes match the waybill number. The reply is
        // parsed as a JSON array of CommCodeBean.
        RequestParams params = new RequestParams(BaseApi.COURIER_URL + "autonumber/auto");
        params.addParameter("num", bean.getLogisticsNo());
        params.addParameter("key", "YOUR_KUAIDI100_KEY");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                List<CommCodeBean> commCodeBeans =JSONObject.parseArray(response,CommCodeBean.class);
                // The first match is taken as the carrier for the trace query.
                CommCodeBean commCodeBean = commCodeBeans.get(0);
                // The calls are chained here, so the trace request starts only once a carrier code
                // is known.
                logistics(commCodeBean.getComCode(),bean.getLogisticsNo());
            }

            // Failures are ignored, so the screen keeps its header and shows no trace.
            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取物流信息
     */
    private void logistics(String com, String num) {
        // This queries the trace for one carrier code and waybill number pair.
        RequestParams params = new RequestParams(BaseApi.COURIER_URL + "api");
        params.addParameter("id", "YOUR_KUAIDI100_ID");
        params.addParameter("com", com);
        params.addParameter("nu", num);
        params.addParameter("valicode", "");
        params.addParameter("show", "0");
        params.addParameter("muti", 1);
        // Descending order puts the newest trace first, which is why index 0 supplies the latest
        // update time.
        params.addParameter("order", "desc");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The reply is parsed as one LogisticsResponse object whose data field holds the
                // trace entries.
                LogisticsResponse logisticsResponse = JSONObject.parseObject(response, LogisticsResponse.class);
                List<Traces> list = logisticsResponse.getData();
                // The date is updated only when entries exist. The adapter below is still created
                // with whatever list came back.
                if (list != null && list.size() != 0) {
                    expressNumberTv.setText("更新日期:" + list.get(0).getTime());
                }
                // The layout manager and adapter are attached only here, so the RecyclerView stays
                // unset until a trace response arrives.
                LinearLayoutManager layoutManager = new LinearLayoutManager(LogisticsActivity.this, LinearLayoutManager.VERTICAL, false);
                mAdapter = new TraceAdapter(LogisticsActivity.this, list);
                //设置布局管理器
                traceRv.setLayoutManager(layoutManager);
                //设置adapter
                traceRv.setAdapter(mAdapter);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}

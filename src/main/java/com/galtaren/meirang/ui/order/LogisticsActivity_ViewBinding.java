/*
 * Connects a LogisticsActivity to its layout. The constructor finds the main picture, express
 * status, company, number and trace list views under the root and stores them in the activity's
 * fields. unbind clears those fields again.
 */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is of another
    // class, so a layout mismatch shows up when binding.
    target.mainPicIv = Utils.findRequiredViewAsType(source, R.id.main_pic_iv, "field 'mainPicIv'", ImageView.class);
    target.expressStatusTv = Utils.findRequiredViewAsType(source, R.id.express_status_tv, "field 'expressStatusTv'", TextView.class);
    target.expressCompanyTv = Utils.findRequiredViewAsType(source, R.id.express_company_tv, "field 'expressCompanyTv'", TextView.class);
    target.expressNumberTv = Utils.findRequiredViewAsType(source, R.id.express_number_tv, "field 'expressNumberTv'", TextView.class);
    target.traceRv = Utils.findRequiredViewAsType(source, R.id.traceRv, "field 'traceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainPicIv = null;
    target.expressStatusTv = null;
    target.expressCompanyTv = null;
    target.expressNumberTv = null;
    target.traceRv = null;

    this.target = null;
  }
}

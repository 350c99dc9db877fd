/* ButterKnife binding of GoodsItemAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * ButterKnife.bind in GoodsItemAdapter.ViewHolder finds this class by the holder's binary name
 * plus _ViewBinding, so renaming either side stops binding at run time.
 */
public class GoodsItemAdapter$ViewHolder_ViewBinding<T extends GoodsItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // GoodsItemAdapter and GoodsItemAdapter2 both bind adapter_goods_item through this one holder,
    // so both depend on these four ids. A missing or mistyped id throws here, with the quoted
    // field name in the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;

    this.target = null;
  }
}

/*
 * Connects PrepareFragment's fields to views in its inflated layout and routes clicks on the
 * reduce, add and buy views to onViewClicked. The constructor must run with the layout root before
 * the fragment touches any bound field. unbind undoes this by nulling every field and detaching
 * the three click listeners. The view fields keep the clickable views so their listeners can be
 * removed later, and a second unbind call throws.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class PrepareFragment_ViewBinding<T extends PrepareFragment> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the reduce view's click listener; the next two fields do the
   * same for add and buy.
   */
  private View view2131296506;

  private View view2131296474;

  private View view2131296324;

  @UiThread
  public PrepareFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup finds the view by id and casts it, and throws if the layout lacks that id
    // or the type differs.
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", ViewPager.class);
    target.viewPagerContainer = Utils.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'viewPagerContainer'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopCout = Utils.findRequiredViewAsType(source, R.id.tv_shop_cout, "field 'tvShopCout'", TextView.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
    target.tvShopParams = Utils.findRequiredViewAsType(source, R.id.tv_shop_params, "field 'tvShopParams'", TextView.class);
    target.tvShopExplain = Utils.findRequiredViewAsType(source, R.id.tv_shop_explain, "field 'tvShopExplain'", TextView.class);
    // Clickable views are found as a plain View first, so the same reference serves the field, the
    // listener and the cleanup field.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    view2131296506 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_now_buy, "field 'btnNowBuy' and method 'onViewClicked'");
    target.btnNowBuy = Utils.castView(view, R.id.btn_now_buy, "field 'btnNowBuy'", Button.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.vpImg = null;
    target.viewPagerContainer = null;
    target.tvShopName = null;
    target.tvShopCout = null;
    target.llTag1 = null;
    target.tvShopParams = null;
    target.tvShopExplain = null;
    target.ivReduce = null;
    target.tvShopCount = null;
    target.ivAdd = null;
    target.tvSinglePrice = null;
    target.btnNowBuy = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment through target.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}

/*
 * Binds ChoosePayActivity's account field, label and two check images from source, and sends
 * clicks on the two option rows and the confirm button to its onViewClicked(View). The three
 * clickable views are not activity fields, so each is kept here in type1View, type2View or
 * tvConfirmView. unbind nulls the activity's fields, removes those three listeners and clears
 * target, after which a second unbind throws.
 */
package com.galtaren.meirang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ChoosePayActivity_ViewBinding<T extends ChoosePayActivity> implements Unbinder {
  protected T target;

  private View type1View;

  private View type2View;

  private View tvConfirmView;

  @UiThread
  public ChoosePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    // The option rows are only click targets; the activity tells them apart by id in its switch.
    view = Utils.findRequiredView(source, R.id.type1, "method 'onViewClicked'");
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "method 'onViewClicked'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Debounced like the other listeners, so a rapid second tap on confirm is dropped rather than
    // sending the bind request again.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccount = null;
    target.name = null;
    target.image1 = null;
    target.image2 = null;

    // Listeners are detached before the view references are cleared, so these views stop calling
    // into the activity.
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}

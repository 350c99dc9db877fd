/*
 * Connects AboutUsActivity's bound fields to views found in source and routes clicks on four views
 * to its onViewClicked(View), then undoes all of it in unbind. The version and phone rows are both
 * fields and click targets. Each is looked up once with findRequiredView, cast into its field, and
 * given a listener. The two agreement rows are click targets only. Every clickable view is also
 * kept in its own field here so that unbind can remove its listener.
 */
package com.galtaren.meirang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MyItemTextView;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View tvVersionView;

  private View tvCommentView;

  private View tvXie1View;

  private View tvXieView;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    // castView checks that the view found above is a MyItemTextView, naming the field in the error
    // if it is not.
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch can tell which row was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", MyItemTextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xie_1, "method 'onViewClicked'");
    tvXie1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xie, "method 'onViewClicked'");
    tvXieView = view;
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
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.versionName = null;
    target.tvVersion = null;
    target.tvComment = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbind.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvXie1View.setOnClickListener(null);
    tvXie1View = null;
    tvXieView.setOnClickListener(null);
    tvXieView = null;

    this.target = null;
  }
}

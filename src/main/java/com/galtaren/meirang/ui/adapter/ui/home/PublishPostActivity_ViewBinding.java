/*
 * Connects PublishPostActivity's fields to the views of its layout and routes publish clicks to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.galtaren.meirang.ui.adapter.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllGridView;

public class PublishPostActivity_ViewBinding<T extends PublishPostActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the publish button.
   */
  private View view2131296328;

  @UiThread
  public PublishPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the inflated layout, so a layout
    // lacking one of these views fails at bind time rather than later.
    target.edtPostCotent = Utils.findRequiredViewAsType(source, R.id.edt_post_cotent, "field 'edtPostCotent'", EditText.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", TextView.class);
    view2131296328 = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the next frame,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPostCotent = null;
    target.gvPhotos = null;
    target.btnPublish = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.flLayout = null;

    view2131296328.setOnClickListener(null);
    view2131296328 = null;

    this.target = null;
  }
}

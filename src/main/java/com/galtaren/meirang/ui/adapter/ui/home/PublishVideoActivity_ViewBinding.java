/*
 * Connects PublishVideoActivity's fields to its layout's views. Clicks on both the publish button
 * and the video frame go to the same onViewClicked, which tells them apart by the view passed in.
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

public class PublishVideoActivity_ViewBinding<T extends PublishVideoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View btnPublishView;

  private View flLayoutView;

  @UiThread
  public PublishVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtPostCotent = Utils.findRequiredViewAsType(source, R.id.edt_post_cotent, "field 'edtPostCotent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", TextView.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_layout, "field 'flLayout' and method 'onViewClicked'");
    target.flLayout = Utils.castView(view, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    flLayoutView = view;
    // As with publish, the debouncing listener ignores a repeat tap before the next frame, so a
    // double tap on the frame calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPostCotent = null;
    target.btnPublish = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.flLayout = null;
    target.gvPhotos = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    flLayoutView.setOnClickListener(null);
    flLayoutView = null;

    this.target = null;
  }
}

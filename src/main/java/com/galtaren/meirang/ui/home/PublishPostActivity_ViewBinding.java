/*
 * Connects PublishPostActivity's view fields to the views in its layout and routes publish-button
 * taps to onViewClicked. unbind undoes all of it, and every lookup is required, so the layout must
 * contain each id.
 */
package com.galtaren.meirang.ui.home;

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

  private View btnPublishView;

  @UiThread
  public PublishPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.edtPostCotent = Utils.findRequiredViewAsType(source, R.id.edt_post_cotent, "field 'edtPostCotent'", EditText.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", TextView.class);
    // The button is kept here so unbind can still detach its listener after target.btnPublish is
    // cleared.
    btnPublishView = view;
    // DebouncingOnClickListener ignores a tap that follows another one too closely, so a double
    // tap sends one publish request.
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
    // Because target is nulled at the end, a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPostCotent = null;
    target.gvPhotos = null;
    target.btnPublish = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.flLayout = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;

    this.target = null;
  }
}

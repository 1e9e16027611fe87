/*
 * Links WxUploadActivity's annotated fields to views in its layout and sends taps on the QR image
 * and the retry text to the activity's click methods. unbind then undoes all of it.
 */
package xfkj.fitpro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xfkj.fitpro.R;

public class WxUploadActivity_ViewBinding implements Unbinder {
  private WxUploadActivity target;

  private View imgQrcodeView;

  private View tvRegetQrcodeView;

  public WxUploadActivity_ViewBinding(WxUploadActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WxUploadActivity_ViewBinding(final WxUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'mImgQrcode' and method 'onMImgQrcodeClicked'");
    target.mImgQrcode = Utils.castView(view, R.id.img_qrcode, "field 'mImgQrcode'", ImageView.class);
    imgQrcodeView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so one
    // quick double tap saves only one image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgQrcodeClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_reget_qrcode, "field 'mTvRegetQrcode' and method 'onMTvRegetQrcodeClicked'");
    target.mTvRegetQrcode = Utils.castView(view, R.id.tv_reget_qrcode, "field 'mTvRegetQrcode'", TextView.class);
    tvRegetQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRegetQrcodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WxUploadActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgQrcode = null;
    target.mProgressBar = null;
    target.mTvRegetQrcode = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    imgQrcodeView.setOnClickListener(null);
    imgQrcodeView = null;
    tvRegetQrcodeView.setOnClickListener(null);
    tvRegetQrcodeView = null;
  }
}

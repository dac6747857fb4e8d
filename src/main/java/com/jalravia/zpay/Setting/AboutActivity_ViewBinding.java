/*
 * Binds AboutActivity's view fields to their layout views by id, and clears them again. Each
 * lookup through Utils.findRequiredViewAsType fails, naming the quoted field, if the id is missing
 * or the view has another type. unbind nulls every field, so the activity no longer holds its
 * views.
 */
package com.jalravia.zpay.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_coop, "field 'banner'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_coop, "field 'logo'", ImageView.class);
    target.imgmCoop = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imgmCoop'", ImageView.class);
    target.string1 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'string1'", TextView.class);
    target.string2 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'string2'", TextView.class);
    target.string3 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'string3'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.logo = null;
    target.imgmCoop = null;
    target.string1 = null;
    target.string2 = null;
    target.string3 = null;
  }
}

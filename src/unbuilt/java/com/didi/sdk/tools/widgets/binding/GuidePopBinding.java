/*
 * View binding for the guide popup layout. inflate loads the layout and passes its root to bind,
 * which finds the two arrow containers, the two arrow images and the message view by id and keeps
 * them as fields. bind checks them in a fixed order and throws on the first one missing, naming
 * its resource, so a built binding never holds a null view.
 */
package com.didi.sdk.tools.widgets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.R;

public final class GuidePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flArrowDown;

  @NonNull
  public final LinearLayout flArrowUp;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final KfTextView tvMsg;

  private GuidePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flArrowDown,
      @NonNull LinearLayout flArrowUp, @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivArrowUp, @NonNull KfTextView tvMsg) {
    this.rootView = rootView;
    this.flArrowDown = flArrowDown;
    this.flArrowUp = flArrowUp;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GuidePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so root is the inflated layout
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_kf_guide_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each break leaves the block with id set to the view that was not found, skipping the return
    // and falling through to the error below.
    missingId: {
      id = R.id.fl_arrow_down;
      LinearLayout flArrowDown = rootView.findViewById(id);
      if (flArrowDown == null) {
        break missingId;
      }

      id = R.id.fl_arrow_up;
      LinearLayout flArrowUp = rootView.findViewById(id);
      if (flArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      AppCompatImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      KfTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new GuidePopBinding((LinearLayout) rootView, flArrowDown, flArrowUp, ivArrowDown,
          ivArrowUp, tvMsg);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the refresh footer layout. inflate adds the layout straight into the given
 * parent and binds against that parent, so the binding's root is the parent itself. bind finds the
 * pull layout, the result tips layout, the arrow and progress images and the two titles by id in a
 * fixed order, and throws on the first one missing, naming its resource.
 */
package com.didi.sdk.tools.widgets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.R;

import java.util.Objects;

public final class RefreshLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout pullLayout;

  @NonNull
  public final LinearLayout resultTipsLayout;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final KfTextView srlClassicsTitle;

  @NonNull
  public final KfTextView titleText2;

  private RefreshLayoutFooterBinding(@NonNull View rootView, @NonNull RelativeLayout pullLayout,
      @NonNull LinearLayout resultTipsLayout, @NonNull ImageView srlClassicsArrow,
      @NonNull ImageView srlClassicsProgress, @NonNull KfTextView srlClassicsTitle,
      @NonNull KfTextView titleText2) {
    this.rootView = rootView;
    this.pullLayout = pullLayout;
    this.resultTipsLayout = resultTipsLayout;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.titleText2 = titleText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent". There is no overload without a
    // parent.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes the inflater attach the layout to parent, so the views are then found
    // by searching the parent's subtree.
    inflater.inflate(R.layout.hh_widget_layout_refresh_layout_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static RefreshLayoutFooterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The check order decides which id is reported when several are absent; pullLayout is
      // checked first.
      id = R.id.pullLayout;
      RelativeLayout pullLayout = rootView.findViewById(id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.resultTipsLayout;
      LinearLayout resultTipsLayout = rootView.findViewById(id);
      if (resultTipsLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = rootView.findViewById(id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = rootView.findViewById(id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      KfTextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.titleText2;
      KfTextView titleText2 = rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      return new RefreshLayoutFooterBinding(rootView, pullLayout, resultTipsLayout, srlClassicsArrow,
          srlClassicsProgress, srlClassicsTitle, titleText2);
    }
    // id still holds the view id whose lookup returned null. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

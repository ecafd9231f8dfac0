/*
 * Binds the views of the shici_top layout to typed fields. inflate() builds the view tree from the
 * layout resource and hands it to bind(), which looks up each required child by id and either
 * wraps them in a new instance or throws. The root LinearLayout is returned by getRoot() and is
 * also the top field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ShiciTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView right;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView topTitle;

  private ShiciTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView right, @NonNull LinearLayout top, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.right = right;
    this.top = top;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiciTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiciTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, when attachToParent is true, added to the
    // parent afterwards, so bind() receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.shici_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiciTopBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found; for example, a missing right view leaves id = R.id.right for
    // the message below.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = (TextView) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The root itself is the top view, so it needs no lookup and no missing-id check.
      LinearLayout top = (LinearLayout) rootView;

      id = R.id.top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new ShiciTopBinding((LinearLayout) rootView, back, right, top, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

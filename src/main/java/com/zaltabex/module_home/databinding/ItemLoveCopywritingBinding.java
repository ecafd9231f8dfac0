/*
 * Binds the item_love_copywriting layout: two text views under a LinearLayout root, so getRoot
 * returns a LinearLayout rather than a ConstraintLayout. inflate creates the tree, and bind
 * resolves tv_content and then tv_copy by id, throwing on the first one that is absent.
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

public final class ItemLoveCopywritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  private ItemLoveCopywritingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveCopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only provides layout parameters; when attachToParent is
    // true, addView below attaches the root and fails on a null parent.
    View root = inflater.inflate(R.layout.item_love_copywriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveCopywritingBinding bind(@NonNull View rootView) {
    // Left at R.id.tv_content or R.id.tv_copy, whichever lookup failed first, so the message names
    // that view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemLoveCopywritingBinding((LinearLayout) rootView, tvContent, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

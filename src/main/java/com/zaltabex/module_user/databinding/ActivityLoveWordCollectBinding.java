/*
 * Holds typed references to the views of the love word collection screen: a back image, the
 * collected word list, a title and a top view, all under a ConstraintLayout root. The binding is
 * built by inflating the layout or by binding a view that is already inflated. Either way, bind
 * checks the four ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityLoveWordCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWordCollect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private ActivityLoveWordCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvWordCollect, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvWordCollect = rvWordCollect;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveWordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_love_word_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveWordCollectBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block early, with id still set to the id of the view that
    // was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_word_collect;
      RecyclerView rvWordCollect = rootView.findViewById(id);
      if (rvWordCollect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The cast requires the root to be
      // a ConstraintLayout.
      return new ActivityLoveWordCollectBinding((ConstraintLayout) rootView, ivBack,
          rvWordCollect, tvTitle, viewTop);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

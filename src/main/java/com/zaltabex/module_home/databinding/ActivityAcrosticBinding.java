/*
 * Inflates the activity_acrostic layout and holds typed references to its back image, two text
 * views, save text, title and top view under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up each required view by id. Bind throws a NullPointerException naming the
 * first id it cannot find, so a holder exists only when all six views were found.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityAcrosticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivLlTv1;

  @NonNull
  public final TextView ivLlTv2;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so bind is the only way an instance is made and each field has
   * already been checked non-null.
   */
  private ActivityAcrosticBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivLlTv1, @NonNull TextView ivLlTv2, @NonNull TextView save,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLlTv1 = ivLlTv1;
    this.ivLlTv2 = ivLlTv2;
    this.save = save;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcrosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcrosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acrostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcrosticBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still names the missing view and the
    // code below the block can report it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ll_tv1;
      TextView ivLlTv1 = rootView.findViewById(id);
      if (ivLlTv1 == null) {
        break missingId;
      }

      id = R.id.iv_ll_tv2;
      TextView ivLlTv2 = rootView.findViewById(id);
      if (ivLlTv2 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAcrosticBinding((LinearLayout) rootView, ivBack, ivLlTv1, ivLlTv2, save,
          tvTitle, viewTop);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_love_copywriting layout and exposes its back, female and male images, a
 * divider line, two RecyclerViews, the title and the top view under a ConstraintLayout root.
 * Inflation always funnels into bind, which checks the eight views in a fixed order. Bind stops at
 * the first absent one with a NullPointerException carrying that view's resource name.
 */
package com.zaltabex.module_home.databinding;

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

import com.zaltabex.module_home.R;

public final class ActivityLoveCopywritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvWordFemale;

  @NonNull
  public final RecyclerView rvWordMale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this private constructor, after confirming all eight views exist, so callers
   * can use each public field without null checks.
   */
  private ActivityLoveCopywritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull View line, @NonNull RecyclerView rvWordFemale, @NonNull RecyclerView rvWordMale,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.line = line;
    this.rvWordFemale = rvWordFemale;
    this.rvWordMale = rvWordMale;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, leaving the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveCopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent available for layout
    // params while attaching only when asked; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_love_copywriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveCopywritingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = rootView.findViewById(id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Both lists must be present: a layout missing either rv_word_female or rv_word_male makes
      // bind throw instead of returning a partial holder.
      id = R.id.rv_word_female;
      RecyclerView rvWordFemale = rootView.findViewById(id);
      if (rvWordFemale == null) {
        break missingId;
      }

      id = R.id.rv_word_male;
      RecyclerView rvWordMale = rootView.findViewById(id);
      if (rvWordMale == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLoveCopywritingBinding((ConstraintLayout) rootView, ivBack, ivFemale,
          ivMale, line, rvWordFemale, rvWordMale, tvTitle, viewTop);
    }
    // The error path is reached only by a break, and it reports the missing view's full resource
    // name instead of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

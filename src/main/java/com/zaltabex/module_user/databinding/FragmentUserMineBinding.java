/*
 * Holds typed references to the views of the user "mine" fragment layout: five text entries and a
 * top view under a ConstraintLayout root. The fragment either inflates the layout, optionally
 * adding it to a parent, or binds a view it already has. Both routes run bind, which looks up the
 * six ids in declaration order. A missing view stops the lookup and raises a NullPointerException
 * naming that view's resource, so a returned binding never holds a null field.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class FragmentUserMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCacheClear;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvWordsCollect;

  @NonNull
  public final View viewTop;

  private FragmentUserMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvCacheClear, @NonNull TextView tvFeedback, @NonNull TextView tvPrivacy,
      @NonNull TextView tvWordsCollect, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvCacheClear = tvCacheClear;
    this.tvFeedback = tvFeedback;
    this.tvPrivacy = tvPrivacy;
    this.tvWordsCollect = tvWordsCollect;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_mine, parent, false);
    // The view is added here rather than by the inflater, and parent must not be null in this
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the exception below
    // it.
    missingId: {
      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cache_clear;
      TextView tvCacheClear = rootView.findViewById(id);
      if (tvCacheClear == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_words_collect;
      TextView tvWordsCollect = rootView.findViewById(id);
      if (tvWordsCollect == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type that carries this id is accepted.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Every field is known to be non-null at this point. The cast requires a ConstraintLayout
      // root.
      return new FragmentUserMineBinding((ConstraintLayout) rootView, tvAbout, tvCacheClear,
          tvFeedback, tvPrivacy, tvWordsCollect, viewTop);
    }
    // id still holds the first id that failed, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

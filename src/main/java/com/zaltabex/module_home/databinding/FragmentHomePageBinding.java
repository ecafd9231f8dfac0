/*
 * Binds the fragment_home_page layout: four image views and one text view under a ConstraintLayout
 * root, reached through the two inflate overloads or directly through bind. bind finds each child
 * by id in a fixed order and returns a fully populated instance, or throws an exception that names
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLoveWords;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvLoveWords;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLoveWords, @NonNull ImageView ivTop,
      @NonNull TextView tvLoveWords) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivEdit = ivEdit;
    this.ivLoveWords = ivLoveWords;
    this.ivTop = ivTop;
    this.tvLoveWords = tvLoveWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the root is added to it
    // explicitly below, which throws NullPointerException when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Records the id being tested, so breaking out of the labeled block leaves it pointing at the
    // missing view: for example R.id.iv_top when iv_camera, iv_edit and iv_love_words are found
    // but iv_top is not.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_love_words;
      ImageView ivLoveWords = rootView.findViewById(id);
      if (ivLoveWords == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_love_words;
      TextView tvLoveWords = rootView.findViewById(id);
      if (tvLoveWords == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, ivCamera, ivEdit,
          ivLoveWords, ivTop, tvLoveWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

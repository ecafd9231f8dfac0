/*
 * Binds the fragment_sticker layout: a FrameLayout, three text views and a plain View, all under a
 * ConstraintLayout root. Instances come from inflate, which inflates and delegates to bind, or
 * from bind on an existing tree. bind checks the five ids in order and fails on the first one that
 * is missing.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvAcrostic;

  @NonNull
  public final TextView tvLoveWords;

  @NonNull
  public final TextView tvSticker;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvAcrostic, @NonNull TextView tvLoveWords,
      @NonNull TextView tvSticker, @NonNull View viewTop) {
    this.rootView = rootView;
    this.container = container;
    this.tvAcrostic = tvAcrostic;
    this.tvLoveWords = tvLoveWords;
    this.tvSticker = tvSticker;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout parameters based on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so the binding is built from the same root
    // either way; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up: if container and tv_acrostic are found but
    // tv_love_words is not, the break leaves id at R.id.tv_love_words for the message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_acrostic;
      TextView tvAcrostic = rootView.findViewById(id);
      if (tvAcrostic == null) {
        break missingId;
      }

      id = R.id.tv_love_words;
      TextView tvLoveWords = rootView.findViewById(id);
      if (tvLoveWords == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      TextView tvSticker = rootView.findViewById(id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentStickerBinding((ConstraintLayout) rootView, container, tvAcrostic,
          tvLoveWords, tvSticker, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

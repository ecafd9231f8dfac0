/*
 * Binds the item_love_words layout: an image view and three text views under a ConstraintLayout
 * root, with the root also exposed as clLoveWord. inflate creates the tree, and bind resolves the
 * four children by id in order, returning a full instance or throwing for the first one that is
 * missing.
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

public final class ItemLoveWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout clLoveWord;

  @NonNull
  public final ImageView ivCorrectWord;

  @NonNull
  public final TextView tvContentWord;

  @NonNull
  public final TextView tvTimeWord;

  @NonNull
  public final TextView tvTitleWord;

  private ItemLoveWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoveWord, @NonNull ImageView ivCorrectWord,
      @NonNull TextView tvContentWord, @NonNull TextView tvTimeWord,
      @NonNull TextView tvTitleWord) {
    this.rootView = rootView;
    this.clLoveWord = clLoveWord;
    this.ivCorrectWord = ivCorrectWord;
    this.tvContentWord = tvContentWord;
    this.tvTimeWord = tvTimeWord;
    this.tvTitleWord = tvTitleWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when requested, happens after
    // inflation, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_love_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no id lookup, so it has no missing-view check; this cast runs before any
      // lookup, so a root of another type fails with ClassCastException first.
      ConstraintLayout clLoveWord = (ConstraintLayout) rootView;

      id = R.id.iv_correct_word;
      ImageView ivCorrectWord = rootView.findViewById(id);
      if (ivCorrectWord == null) {
        break missingId;
      }

      id = R.id.tv_content_word;
      TextView tvContentWord = rootView.findViewById(id);
      if (tvContentWord == null) {
        break missingId;
      }

      id = R.id.tv_time_word;
      TextView tvTimeWord = rootView.findViewById(id);
      if (tvTimeWord == null) {
        break missingId;
      }

      // Example: if iv_correct_word, tv_content_word and tv_time_word are found but tv_title_word
      // is missing, the break leaves id at R.id.tv_title_word.
      id = R.id.tv_title_word;
      TextView tvTitleWord = rootView.findViewById(id);
      if (tvTitleWord == null) {
        break missingId;
      }

      return new ItemLoveWordsBinding((ConstraintLayout) rootView, clLoveWord, ivCorrectWord,
          tvContentWord, tvTimeWord, tvTitleWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

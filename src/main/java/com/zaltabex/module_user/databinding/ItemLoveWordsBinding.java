/*
 * Holds typed references to the views of one love word list row: the star image and the content,
 * time and title texts, with the ConstraintLayout root also exposed as clLoveWord. A row is
 * created by inflating the item layout, with or without a parent, or by binding a view that is
 * already inflated. Either way, bind checks the four looked-up ids in order and throws a
 * NullPointerException naming the first missing one. The collect adapter in this module fills
 * these same ids through its view holder rather than through this class.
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
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ItemLoveWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as the root view.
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
    View root = inflater.inflate(R.layout.item_love_words, parent, false);
    // Precondition: parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the cl_love_word view.
      ConstraintLayout clLoveWord = (ConstraintLayout) rootView;

      // Only the four child views are looked up. clLoveWord needs no check because it is the root
      // itself.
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

      id = R.id.tv_title_word;
      TextView tvTitleWord = rootView.findViewById(id);
      if (tvTitleWord == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clLoveWord.
      return new ItemLoveWordsBinding((ConstraintLayout) rootView, clLoveWord, ivCorrectWord,
          tvContentWord, tvTimeWord, tvTitleWord);
    }
    // This line is reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sticker_content layout: two text views under a ConstraintLayout root, with the
 * root also exposed as clStickerContent. inflate creates the tree, and bind resolves tv_content
 * and tv_time by id, returning a full instance or throwing for the first one that is missing.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemStickerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clStickerContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemStickerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStickerContent, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clStickerContent = clStickerContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent contributes layout parameters and is attached to
    // only when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_sticker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than by id, so it needs no null check; the cast fails with
      // ClassCastException for any other root type.
      ConstraintLayout clStickerContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStickerContentBinding((ConstraintLayout) rootView, clStickerContent,
          tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sticker_smaple layout, which exposes one ImageView under a ConstraintLayout root;
 * inflate creates the tree and bind finds the image view by id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemStickerSmapleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSticker;

  private ItemStickerSmapleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerSmapleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerSmapleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; addView below runs only when attachToParent
    // is true and throws if parent is null.
    View root = inflater.inflate(R.layout.item_sticker_smaple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerSmapleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sticker;
      ImageView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      return new ItemStickerSmapleBinding((ConstraintLayout) rootView, ivSticker);
    }
    // With one lookup, the message can only name iv_sticker, ending in :id/iv_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

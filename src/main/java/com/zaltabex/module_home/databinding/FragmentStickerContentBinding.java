/*
 * Binds the fragment_sticker_content layout, giving typed access to a FloatingActionButton and a
 * RecyclerView under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind, which returns an instance only when both views are found.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentStickerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabSticker;

  @NonNull
  public final RecyclerView rvSticker;

  private FragmentStickerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabSticker, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.fabSticker = fabSticker;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here; a null parent combined with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_sticker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerContentBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup: R.id.fab_sticker if the button is missing, otherwise
    // R.id.rv_sticker if the list is missing.
    int id;
    missingId: {
      id = R.id.fab_sticker;
      FloatingActionButton fabSticker = rootView.findViewById(id);
      if (fabSticker == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = rootView.findViewById(id);
      if (rvSticker == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new FragmentStickerContentBinding((ConstraintLayout) rootView, fabSticker, rvSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

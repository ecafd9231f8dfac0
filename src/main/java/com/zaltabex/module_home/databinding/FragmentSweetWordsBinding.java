/*
 * Binds the fragment_sweet_words layout, which exposes a single ImageView under a ConstraintLayout
 * root; inflate creates the tree and bind looks the image view up by id.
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

public final class FragmentSweetWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  private FragmentSweetWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSweetWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSweetWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the root is added to parent only when attachToParent is true, and
    // in that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sweet_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSweetWordsBinding bind(@NonNull View rootView) {
    // Only one lookup occurs, so on the error path id is R.id.iv_camera.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentSweetWordsBinding((ConstraintLayout) rootView, ivCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

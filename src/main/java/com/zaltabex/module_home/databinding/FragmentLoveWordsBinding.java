/*
 * Binds the fragment_love_words layout, which exposes one RecyclerView under a ConstraintLayout
 * root; inflate builds the view tree, and bind looks the list up by id and throws if it is absent.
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

public final class FragmentLoveWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLoveWords;

  private FragmentLoveWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLoveWords) {
    this.rootView = rootView;
    this.rvLoveWords = rvLoveWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only shapes layout parameters; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_love_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveWordsBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.rv_love_words when the error path is reached.
    int id;
    missingId: {
      id = R.id.rv_love_words;
      RecyclerView rvLoveWords = rootView.findViewById(id);
      if (rvLoveWords == null) {
        break missingId;
      }

      return new FragmentLoveWordsBinding((ConstraintLayout) rootView, rvLoveWords);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

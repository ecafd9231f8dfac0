/*
 * Holds typed references to the views of the fragment_acrostic layout: one button, one text field
 * and seven text views under a ConstraintLayout root. A caller gets an instance from either
 * inflate overload, which inflates the layout and hands the root to bind, or calls bind directly
 * on a view tree that is already inflated. bind looks up each child by id, then either returns a
 * binding with every field set or throws, so a caller never receives a partly filled instance.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentAcrosticBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final EditText etTitleAcrostic;

  @NonNull
  public final TextView tvCangtou;

  @NonNull
  public final TextView tvCangwei;

  @NonNull
  public final TextView tvCangzhong;

  @NonNull
  public final TextView tvDijian;

  @NonNull
  public final TextView tvDizeng;

  @NonNull
  public final TextView tvQiyan;

  @NonNull
  public final TextView tvWuyan;

  private FragmentAcrosticBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGenerate,
      @NonNull EditText etTitleAcrostic, @NonNull TextView tvCangtou, @NonNull TextView tvCangwei,
      @NonNull TextView tvCangzhong, @NonNull TextView tvDijian, @NonNull TextView tvDizeng,
      @NonNull TextView tvQiyan, @NonNull TextView tvWuyan) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etTitleAcrostic = etTitleAcrostic;
    this.tvCangtou = tvCangtou;
    this.tvCangwei = tvCangwei;
    this.tvCangzhong = tvCangzhong;
    this.tvDijian = tvDijian;
    this.tvDizeng = tvDizeng;
    this.tvQiyan = tvQiyan;
    this.tvWuyan = tvWuyan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcrosticBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcrosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_acrostic, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcrosticBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_generate;
      Button btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_title_acrostic;
      EditText etTitleAcrostic = rootView.findViewById(id);
      if (etTitleAcrostic == null) {
        break missingId;
      }

      id = R.id.tv_cangtou;
      TextView tvCangtou = rootView.findViewById(id);
      if (tvCangtou == null) {
        break missingId;
      }

      id = R.id.tv_cangwei;
      TextView tvCangwei = rootView.findViewById(id);
      if (tvCangwei == null) {
        break missingId;
      }

      id = R.id.tv_cangzhong;
      TextView tvCangzhong = rootView.findViewById(id);
      if (tvCangzhong == null) {
        break missingId;
      }

      id = R.id.tv_dijian;
      TextView tvDijian = rootView.findViewById(id);
      if (tvDijian == null) {
        break missingId;
      }

      id = R.id.tv_dizeng;
      TextView tvDizeng = rootView.findViewById(id);
      if (tvDizeng == null) {
        break missingId;
      }

      id = R.id.tv_qiyan;
      TextView tvQiyan = rootView.findViewById(id);
      if (tvQiyan == null) {
        break missingId;
      }

      id = R.id.tv_wuyan;
      TextView tvWuyan = rootView.findViewById(id);
      if (tvWuyan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAcrosticBinding((ConstraintLayout) rootView, btnGenerate, etTitleAcrostic,
          tvCangtou, tvCangwei, tvCangzhong, tvDijian, tvDizeng, tvQiyan, tvWuyan);
    }
    // Example: if tv_cangwei is absent, the lookups for btn_generate through tv_cangzhong succeed,
    // id is left at R.id.tv_cangwei, and the message ends with that name in package:id/tv_cangwei
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

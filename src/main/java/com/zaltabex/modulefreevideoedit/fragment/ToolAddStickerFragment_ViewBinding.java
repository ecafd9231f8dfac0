/*
 * Binds ToolAddStickerFragment's four view fields to views found by id in the fragment's content
 * view, and clears them again on unbind. ToolAddStickerFragment creates it by calling
 * ButterKnife.bind in initView.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltabex.modulefreevideoedit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ToolAddStickerFragment_ViewBinding implements Unbinder {
  private ToolAddStickerFragment target;

  public ToolAddStickerFragment_ViewBinding(ToolAddStickerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.loveStickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.loveStickerRecyclerView, "field 'loveStickerRecyclerView'", RecyclerView.class);
    target.emojiStickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.emojiStickerRecyclerView, "field 'emojiStickerRecyclerView'", RecyclerView.class);
    target.btnAddSticker = Utils.findRequiredViewAsType(source, R.id.btnAddSticker, "field 'btnAddSticker'", Button.class);
  }

  @Override
  public void unbind() {
    ToolAddStickerFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.loveStickerRecyclerView = null;
    target.emojiStickerRecyclerView = null;
    target.btnAddSticker = null;
  }
}

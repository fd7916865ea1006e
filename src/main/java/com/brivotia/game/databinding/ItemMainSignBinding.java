/*
 * Binds the item_main_sign layout, a FrameLayout root with fourteen required descendants
 * (containers, images, plain and stroked text views, and one bare View), to final fields. inflate
 * builds the tree and delegates to bind, which resolves the children one at a time in a fixed
 * order. Either every field is filled or construction stops with an exception naming the first
 * absent id. The constructor is private, so bind is the only way to get an instance.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemMainSignBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, whose return type narrows the
   * ViewBinding contract to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytLock;

  @NonNull
  public final FrameLayout fytCurrent;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgGot;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final ImageView imgSigned;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgVipDouble;

  /**
   * Typed as a plain View, so callers get only base View operations on it without a cast.
   */
  @NonNull
  public final View triangleVip;

  @NonNull
  public final StrokeTextView txtCoin;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtLockLevel;

  @NonNull
  public final StrokeTextView txtVip;

  private ItemMainSignBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cytContent,
      @NonNull ConstraintLayout cytLock, @NonNull FrameLayout fytCurrent,
      @NonNull ImageView imgCoin, @NonNull ImageView imgGot, @NonNull ImageView imgNormal,
      @NonNull ImageView imgSigned, @NonNull ImageView imgToday, @NonNull ImageView imgVipDouble,
      @NonNull View triangleVip, @NonNull StrokeTextView txtCoin, @NonNull TextView txtDay,
      @NonNull TextView txtLockLevel, @NonNull StrokeTextView txtVip) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.cytLock = cytLock;
    this.fytCurrent = fytCurrent;
    this.imgCoin = imgCoin;
    this.imgGot = imgGot;
    this.imgNormal = imgNormal;
    this.imgSigned = imgSigned;
    this.imgToday = imgToday;
    this.imgVipDouble = imgVipDouble;
    this.triangleVip = triangleVip;
    this.txtCoin = txtCoin;
    this.txtDay = txtDay;
    this.txtLockLevel = txtLockLevel;
    this.txtVip = txtVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that attach the root themselves later. It is equivalent to
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMainSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the parent supply layout params for
    // the FrameLayout root. The explicit addView below then attaches it only on request, and it
    // needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.item_main_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the subtrees of rootView's
   * children rather than rootView itself. The order matters only for error reporting: if both
   * img_got and txt_day were absent, the loop-free sequence stops at img_got, and only that id
   * appears in the message.
   */
  @NonNull
  public static ItemMainSignBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the single failure path. Reaching the return inside it
    // means all fourteen lookups found a view.
    missingId: {
      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.cyt_lock;
      ConstraintLayout cytLock = ViewBindings.findChildViewById(rootView, id);
      if (cytLock == null) {
        break missingId;
      }

      id = R.id.fyt_current;
      FrameLayout fytCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fytCurrent == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_got;
      ImageView imgGot = ViewBindings.findChildViewById(rootView, id);
      if (imgGot == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.img_signed;
      ImageView imgSigned = ViewBindings.findChildViewById(rootView, id);
      if (imgSigned == null) {
        break missingId;
      }

      id = R.id.img_today;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.img_vip_double;
      ImageView imgVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (imgVipDouble == null) {
        break missingId;
      }

      id = R.id.triangle_vip;
      View triangleVip = ViewBindings.findChildViewById(rootView, id);
      if (triangleVip == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      StrokeTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_lock_level;
      TextView txtLockLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLockLevel == null) {
        break missingId;
      }

      id = R.id.txt_vip;
      StrokeTextView txtVip = ViewBindings.findChildViewById(rootView, id);
      if (txtVip == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemMainSignBinding((FrameLayout) rootView, cytContent, cytLock, fytCurrent,
          imgCoin, imgGot, imgNormal, imgSigned, imgToday, imgVipDouble, triangleVip, txtCoin,
          txtDay, txtLockLevel, txtVip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id such as the one for txt_vip rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_coupon layout, whose root is a ConstraintLayout.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves seventeen
 * child views by ID in a fixed order and builds the binding only if every one is found; otherwise
 * it throws, naming the first missing ID. The constructor only stores what bind passes, and the
 * root stays private behind getRoot().
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCardCoin;

  @NonNull
  public final ImageView imgFold;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout lytUnfold;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtGo;

  /**
   * txtLimit, txtLimitUnit and txtName are typed as StrokeTextView, so the views with those IDs
   * must be that class or a subclass or bind's assignments throw ClassCastException.
   */
  @NonNull
  public final StrokeTextView txtLimit;

  @NonNull
  public final StrokeTextView txtLimitUnit;

  @NonNull
  public final StrokeTextView txtName;

  @NonNull
  public final TextView txtTimeLeft;

  @NonNull
  public final TextView txtTip0;

  @NonNull
  public final TextView txtTip1;

  /**
   * Typed as a plain View, so any view class with ID view_fold satisfies bind's lookup.
   */
  @NonNull
  public final View viewFold;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgCardCoin, @NonNull ImageView imgFold, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout lytUnfold, @NonNull TextView txtDate,
      @NonNull TextView txtDetail, @NonNull TextView txtDiscount, @NonNull TextView txtGo,
      @NonNull StrokeTextView txtLimit, @NonNull StrokeTextView txtLimitUnit,
      @NonNull StrokeTextView txtName, @NonNull TextView txtTimeLeft, @NonNull TextView txtTip0,
      @NonNull TextView txtTip1, @NonNull View viewFold) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCardCoin = imgCardCoin;
    this.imgFold = imgFold;
    this.ivCheck = ivCheck;
    this.llHeader = llHeader;
    this.lytUnfold = lytUnfold;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtDiscount = txtDiscount;
    this.txtGo = txtGo;
    this.txtLimit = txtLimit;
    this.txtLimitUnit = txtLimitUnit;
    this.txtName = txtName;
    this.txtTimeLeft = txtTimeLeft;
    this.txtTip0 = txtTip0;
    this.txtTip1 = txtTip1;
    this.viewFold = viewFold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. Attaching is left to
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in this order, and the first null ends the block with id still set
    // to that lookup's ID. For example, if txt_go and txt_tip1 are both absent, txt_go comes
    // first, so id is R.id.txt_go and only that ID appears in the message.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_card_coin;
      ImageView imgCardCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCardCoin == null) {
        break missingId;
      }

      id = R.id.img_fold;
      ImageView imgFold = ViewBindings.findChildViewById(rootView, id);
      if (imgFold == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.lyt_unfold;
      LinearLayout lytUnfold = ViewBindings.findChildViewById(rootView, id);
      if (lytUnfold == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      id = R.id.txt_limit;
      StrokeTextView txtLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtLimit == null) {
        break missingId;
      }

      id = R.id.txt_limit_unit;
      StrokeTextView txtLimitUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitUnit == null) {
        break missingId;
      }

      id = R.id.txt_name;
      StrokeTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTimeLeft;
      TextView txtTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeft == null) {
        break missingId;
      }

      id = R.id.txt_tip0;
      TextView txtTip0 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip0 == null) {
        break missingId;
      }

      id = R.id.txt_tip1;
      TextView txtTip1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip1 == null) {
        break missingId;
      }

      id = R.id.view_fold;
      // findChildViewById searches only below rootView, so none of these IDs can match the root
      // itself.
      View viewFold = ViewBindings.findChildViewById(rootView, id);
      if (viewFold == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is cast to ConstraintLayout
      // here, which throws ClassCastException if the layout's root is another type.
      return new ItemCouponBinding((ConstraintLayout) rootView, imgBg, imgCardCoin, imgFold,
          ivCheck, llHeader, lytUnfold, txtDate, txtDetail, txtDiscount, txtGo, txtLimit,
          txtLimitUnit, txtName, txtTimeLeft, txtTip0, txtTip1, viewFold);
    }
    // getResourceName converts the int ID into its package:type/entry name; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_webview layout. The inflate methods produce the root and hand it to bind,
 * which finds 13 required child views in a fixed order and builds the binding through the private
 * constructor. The binding keeps only final references, so views added or replaced later are not
 * reflected. A missing id stops binding at the first gap and raises a NullPointerException
 * carrying that id's resource name.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.GameToolbar;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytLoading;

  @NonNull
  public final FrameLayout flNewCharge;

  @NonNull
  public final FrameLayout flWxServices;

  /**
   * Comes from the pl.droidsonroids.gif library; the lookup in bind requires the view under this
   * id to be a GifImageView or a subclass of it.
   */
  @NonNull
  public final GifImageView imgFaqNpc;

  @NonNull
  public final ImageView imgFaqTip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNewCharge;

  @NonNull
  public final TextView txtFaqTip;

  /**
   * Holds the stub itself. Once the stub is inflated it removes itself from the hierarchy, so this
   * field then refers to a view no longer on screen, and the inflated view must be taken from the
   * inflate call.
   */
  @NonNull
  public final ViewStub viewStubShare;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewToolbarShadow;

  /**
   * Typed as the app's PerfectlyWebView; a view of another class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final PerfectlyWebView web;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytLoading, @NonNull FrameLayout flNewCharge,
      @NonNull FrameLayout flWxServices, @NonNull GifImageView imgFaqNpc,
      @NonNull ImageView imgFaqTip, @NonNull ImageView iv, @NonNull GameToolbar toolbar,
      @NonNull TextView tvGift, @NonNull TextView tvNewCharge, @NonNull TextView txtFaqTip,
      @NonNull ViewStub viewStubShare, @NonNull View viewToolbarShadow,
      @NonNull PerfectlyWebView web) {
    this.rootView = rootView;
    this.cytLoading = cytLoading;
    this.flNewCharge = flNewCharge;
    this.flWxServices = flWxServices;
    this.imgFaqNpc = imgFaqNpc;
    this.imgFaqTip = imgFaqTip;
    this.iv = iv;
    this.toolbar = toolbar;
    this.tvGift = tvGift;
    this.tvNewCharge = tvNewCharge;
    this.txtFaqTip = txtFaqTip;
    this.viewStubShare = viewStubShare;
    this.viewToolbarShadow = viewToolbarShadow;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than parent,
    // which is what bind must receive; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when the labeled block is left by break, the variable names the
   * view that was missing.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cyt_loading;
      ConstraintLayout cytLoading = ViewBindings.findChildViewById(rootView, id);
      if (cytLoading == null) {
        break missingId;
      }

      id = R.id.flNewCharge;
      FrameLayout flNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (flNewCharge == null) {
        break missingId;
      }

      id = R.id.flWxServices;
      FrameLayout flWxServices = ViewBindings.findChildViewById(rootView, id);
      if (flWxServices == null) {
        break missingId;
      }

      id = R.id.img_faq_npc;
      GifImageView imgFaqNpc = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqNpc == null) {
        break missingId;
      }

      id = R.id.img_faq_tip;
      ImageView imgFaqTip = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqTip == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvNewCharge;
      TextView tvNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCharge == null) {
        break missingId;
      }

      id = R.id.txt_faq_tip;
      TextView txtFaqTip = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTip == null) {
        break missingId;
      }

      id = R.id.view_stub_share;
      ViewStub viewStubShare = ViewBindings.findChildViewById(rootView, id);
      if (viewStubShare == null) {
        break missingId;
      }

      id = R.id.view_toolbar_shadow;
      View viewToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarShadow == null) {
        break missingId;
      }

      id = R.id.web;
      PerfectlyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; casting rootView to ConstraintLayout
      // here throws ClassCastException if the layout root is of another type.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, cytLoading, flNewCharge,
          flWxServices, imgFaqNpc, imgFaqTip, iv, toolbar, tvGift, tvNewCharge, txtFaqTip,
          viewStubShare, viewToolbarShadow, web);
    }
    // For example, if iv is found but toolbar is not, id equals R.id.toolbar and the message ends
    // with its full resource name in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

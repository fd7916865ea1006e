/*
 * Binds the weight_main_teenager layout: a ConstraintLayout root holding a content container, two
 * guidelines, three images, a button row, three text views and a plain View. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves eleven children by id in a fixed order
 * and stops at the first one missing. teenagerContent is not looked up at all; it is the root view
 * itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightMainTeenagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind passes this same view again as teenagerContent, the two
   * fields always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final Guideline guideContentX0;

  @NonNull
  public final Guideline guideContentX1;

  @NonNull
  public final ImageView imgMailBgTeenager;

  @NonNull
  public final ImageView imgMailTeenager;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout lytButton;

  /**
   * Not a separate child: bind assigns the root view here. Any change made through teenagerContent
   * also affects getRoot().
   */
  @NonNull
  public final ConstraintLayout teenagerContent;

  @NonNull
  public final TextView txtMailTeenager;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final StrokeTextView txtTitle;

  @NonNull
  public final View viewMailTeenager;

  /**
   * Stores the references as given, with no checks. The constructor is private, so bind's null
   * checks are the only guard on these fields.
   */
  private WeightMainTeenagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull Guideline guideContentX0,
      @NonNull Guideline guideContentX1, @NonNull ImageView imgMailBgTeenager,
      @NonNull ImageView imgMailTeenager, @NonNull ImageView imgTitle,
      @NonNull LinearLayout lytButton, @NonNull ConstraintLayout teenagerContent,
      @NonNull TextView txtMailTeenager, @NonNull TextView txtPos, @NonNull StrokeTextView txtTitle,
      @NonNull View viewMailTeenager) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.guideContentX0 = guideContentX0;
    this.guideContentX1 = guideContentX1;
    this.imgMailBgTeenager = imgMailBgTeenager;
    this.imgMailTeenager = imgMailTeenager;
    this.imgTitle = imgTitle;
    this.lytButton = lytButton;
    this.teenagerContent = teenagerContent;
    this.txtMailTeenager = txtMailTeenager;
    this.txtPos = txtPos;
    this.txtTitle = txtTitle;
    this.viewMailTeenager = viewMailTeenager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightMainTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams from a parent, so a
    // caller adding the root elsewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightMainTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.weight_main_teenager, parent, false);
    // Requires a non-null parent when true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightMainTeenagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for. When a lookup returns null, the break
    // skips the constructor, and the code after this block reports the stored id.
    missingId: {
      id = R.id.cyt_content;
      // Searches the views below rootView for the id and returns null when none matches, which is
      // the signal to break.
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.guide_content_x0;
      Guideline guideContentX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentX0 == null) {
        break missingId;
      }

      id = R.id.guide_content_x1;
      Guideline guideContentX1 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentX1 == null) {
        break missingId;
      }

      id = R.id.img_mail_bg_teenager;
      ImageView imgMailBgTeenager = ViewBindings.findChildViewById(rootView, id);
      if (imgMailBgTeenager == null) {
        break missingId;
      }

      id = R.id.img_mail_teenager;
      ImageView imgMailTeenager = ViewBindings.findChildViewById(rootView, id);
      if (imgMailTeenager == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lyt_button;
      LinearLayout lytButton = ViewBindings.findChildViewById(rootView, id);
      if (lytButton == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot fail and leaves id unchanged. If a later
      // lookup fails, id names that later view, not the root.
      ConstraintLayout teenagerContent = (ConstraintLayout) rootView;

      id = R.id.txt_mail_teenager;
      TextView txtMailTeenager = ViewBindings.findChildViewById(rootView, id);
      if (txtMailTeenager == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txt_title;
      StrokeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_mail_teenager;
      View viewMailTeenager = ViewBindings.findChildViewById(rootView, id);
      if (viewMailTeenager == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as teenagerContent.
      return new WeightMainTeenagerBinding((ConstraintLayout) rootView, cytContent, guideContentX0,
          guideContentX1, imgMailBgTeenager, imgMailTeenager, imgTitle, lytButton, teenagerContent,
          txtMailTeenager, txtPos, txtTitle, viewMailTeenager);
    }
    // getResourceName expands the stored id into its package:type/entry name, so the message reads
    // like the layout's id, e.g. ending in id/txt_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

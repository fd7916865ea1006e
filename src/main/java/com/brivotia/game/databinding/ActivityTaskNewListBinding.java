/*
 * Binds the activity_task_new_list layout to typed fields. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both paths end
 * in bind, which looks up 25 required child views by id and passes them, with the root, to the
 * private constructor. The resulting object holds only final references, so it reflects the view
 * tree at the moment of binding and never queries it again. If any required id is not found, no
 * binding is built and a NullPointerException naming that id is thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.NumberView;

/**
 * Instances are created only through bind, so every public field is non-null once a caller holds
 * one, and callers reach views directly through these final fields.
 */
public final class ActivityTaskNewListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytGuideUpgrade;

  @NonNull
  public final ConstraintLayout cytNewGuide;

  @NonNull
  public final FrameLayout fytTaskGuide;

  @NonNull
  public final FrameLayout fytTaskUpgrade;

  @NonNull
  public final GameToolbar gameToolbar;

  @NonNull
  public final ImageView imgGoStudy;

  @NonNull
  public final ImageView imgReward0;

  @NonNull
  public final ImageView imgReward1;

  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final ImageView imgRuleUpgrade;

  @NonNull
  public final ImageView imgTabGuide;

  @NonNull
  public final ImageView imgTabUpgrade;

  /**
   * Typed as the app's NumberView; bind assigns the found view to a NumberView variable, so a view
   * of a different class under this id fails the cast instead of leaving the field null.
   */
  @NonNull
  public final NumberView numberReward0;

  @NonNull
  public final NumberView numberReward1;

  /**
   * Four RecyclerView fields are bound here; the binding only holds them, so adapters and layout
   * managers must be set by the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView rcvTask;

  @NonNull
  public final RecyclerView rcvTaskGuide;

  @NonNull
  public final RecyclerView rcvTaskOther;

  @NonNull
  public final RecyclerView rcvTaskUpgrade;

  @NonNull
  public final TextView txtGoStudy;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtStudy;

  @NonNull
  public final TextView txtTabGuide;

  @NonNull
  public final TextView txtTabUpgrade;

  @NonNull
  public final TextView txtUpgrade;

  /**
   * Only assigns references; it does no checks because bind has already rejected every null lookup
   * before calling it.
   */
  private ActivityTaskNewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytGuideUpgrade,
      @NonNull ConstraintLayout cytNewGuide, @NonNull FrameLayout fytTaskGuide,
      @NonNull FrameLayout fytTaskUpgrade, @NonNull GameToolbar gameToolbar,
      @NonNull ImageView imgGoStudy, @NonNull ImageView imgReward0, @NonNull ImageView imgReward1,
      @NonNull ImageView imgRule, @NonNull ImageView imgRuleUpgrade, @NonNull ImageView imgTabGuide,
      @NonNull ImageView imgTabUpgrade, @NonNull NumberView numberReward0,
      @NonNull NumberView numberReward1, @NonNull RecyclerView rcvTask,
      @NonNull RecyclerView rcvTaskGuide, @NonNull RecyclerView rcvTaskOther,
      @NonNull RecyclerView rcvTaskUpgrade, @NonNull TextView txtGoStudy, @NonNull TextView txtRule,
      @NonNull TextView txtStudy, @NonNull TextView txtTabGuide, @NonNull TextView txtTabUpgrade,
      @NonNull TextView txtUpgrade) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.cytGuideUpgrade = cytGuideUpgrade;
    this.cytNewGuide = cytNewGuide;
    this.fytTaskGuide = fytTaskGuide;
    this.fytTaskUpgrade = fytTaskUpgrade;
    this.gameToolbar = gameToolbar;
    this.imgGoStudy = imgGoStudy;
    this.imgReward0 = imgReward0;
    this.imgReward1 = imgReward1;
    this.imgRule = imgRule;
    this.imgRuleUpgrade = imgRuleUpgrade;
    this.imgTabGuide = imgTabGuide;
    this.imgTabUpgrade = imgTabUpgrade;
    this.numberReward0 = numberReward0;
    this.numberReward1 = numberReward1;
    this.rcvTask = rcvTask;
    this.rcvTaskGuide = rcvTaskGuide;
    this.rcvTaskOther = rcvTaskOther;
    this.rcvTaskUpgrade = rcvTaskUpgrade;
    this.txtGoStudy = txtGoStudy;
    this.txtRule = txtRule;
    this.txtStudy = txtStudy;
    this.txtTabGuide = txtTabGuide;
    this.txtTabUpgrade = txtTabUpgrade;
    this.txtUpgrade = txtUpgrade;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, returning the same object bind
   * cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes and
   * is attached nowhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityTaskNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTaskNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching: the inflater then uses parent only to build
    // the root's LayoutParams and returns the new root rather than parent, which is the view bind
    // needs to start from.
    View root = inflater.inflate(R.layout.activity_task_new_list, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the value handed to bind;
    // addView places it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 25 ids. The lookups run in a fixed order and stop at
   * the first id whose view is absent, so only that one is reported even when several are missing.
   */
  @NonNull
  public static ActivityTaskNewListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search, so after a break it
    // still names the view that was not found.
    int id;
    // The labeled block acts as a forward jump: every failed lookup breaks out to the error path,
    // and only the return at its end leaves the method normally.
    missingId: {
      id = R.id.cyt_content;
      // Searches rootView's descendants for the id; the generic result is cast to the variable's
      // type on assignment, so a view of the wrong class throws ClassCastException here rather
      // than yielding null.
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.cyt_guide_upgrade;
      ConstraintLayout cytGuideUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cytGuideUpgrade == null) {
        break missingId;
      }

      id = R.id.cyt_new_guide;
      ConstraintLayout cytNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cytNewGuide == null) {
        break missingId;
      }

      id = R.id.fyt_task_guide;
      FrameLayout fytTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskGuide == null) {
        break missingId;
      }

      id = R.id.fyt_task_upgrade;
      FrameLayout fytTaskUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskUpgrade == null) {
        break missingId;
      }

      id = R.id.game_toolbar;
      GameToolbar gameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gameToolbar == null) {
        break missingId;
      }

      id = R.id.img_go_study;
      ImageView imgGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (imgGoStudy == null) {
        break missingId;
      }

      id = R.id.img_reward_0;
      ImageView imgReward0 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward0 == null) {
        break missingId;
      }

      id = R.id.img_reward_1;
      ImageView imgReward1 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward1 == null) {
        break missingId;
      }

      id = R.id.img_rule;
      ImageView imgRule = ViewBindings.findChildViewById(rootView, id);
      if (imgRule == null) {
        break missingId;
      }

      id = R.id.img_rule_upgrade;
      ImageView imgRuleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imgRuleUpgrade == null) {
        break missingId;
      }

      id = R.id.img_tab_guide;
      ImageView imgTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgTabGuide == null) {
        break missingId;
      }

      id = R.id.img_tab_upgrade;
      ImageView imgTabUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imgTabUpgrade == null) {
        break missingId;
      }

      id = R.id.number_reward0;
      NumberView numberReward0 = ViewBindings.findChildViewById(rootView, id);
      if (numberReward0 == null) {
        break missingId;
      }

      id = R.id.number_reward1;
      NumberView numberReward1 = ViewBindings.findChildViewById(rootView, id);
      if (numberReward1 == null) {
        break missingId;
      }

      id = R.id.rcv_task;
      RecyclerView rcvTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvTask == null) {
        break missingId;
      }

      id = R.id.rcv_task_guide;
      RecyclerView rcvTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (rcvTaskGuide == null) {
        break missingId;
      }

      id = R.id.rcv_task_other;
      RecyclerView rcvTaskOther = ViewBindings.findChildViewById(rootView, id);
      if (rcvTaskOther == null) {
        break missingId;
      }

      id = R.id.rcv_task_upgrade;
      RecyclerView rcvTaskUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rcvTaskUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_go_study;
      TextView txtGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (txtGoStudy == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_study;
      TextView txtStudy = ViewBindings.findChildViewById(rootView, id);
      if (txtStudy == null) {
        break missingId;
      }

      id = R.id.txt_tab_guide;
      TextView txtTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtTabGuide == null) {
        break missingId;
      }

      id = R.id.txt_tab_upgrade;
      TextView txtTabUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_upgrade;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast of the root happens last, after every
      // child was found.
      return new ActivityTaskNewListBinding((ConstraintLayout) rootView, cytContent,
          cytGuideUpgrade, cytNewGuide, fytTaskGuide, fytTaskUpgrade, gameToolbar, imgGoStudy,
          imgReward0, imgReward1, imgRule, imgRuleUpgrade, imgTabGuide, imgTabUpgrade,
          numberReward0, numberReward1, rcvTask, rcvTaskGuide, rcvTaskOther, rcvTaskUpgrade,
          txtGoStudy, txtRule, txtStudy, txtTabGuide, txtTabUpgrade, txtUpgrade);
    }
    // Turns the numeric id into its full resource name. For example, if txt_go_study was found but
    // txt_rule was not, id equals R.id.txt_rule and the name ends in id/txt_rule.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so the failure shows which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

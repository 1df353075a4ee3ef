/*
 * Gives typed access to the twelve required child views of the main_header layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise it throws and names the first id it could not find. bind can also wrap a
 * tree inflated elsewhere, as long as the root is a LinearLayout that holds all the ids. Every
 * field is final, so a binding stays tied to the one tree it was built from.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class MainHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to LinearLayout before storing
   * it, so this type is settled before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvVisit;

  private MainHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView ivBack, @NonNull ImageView ivCount, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainLogo, @NonNull ImageView ivMenu, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llCount, @NonNull RelativeLayout rlNotification,
      @NonNull Toolbar toolbar, @NonNull TextView tvCount, @NonNull AppCompatTextView tvVisit) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.ivBack = ivBack;
    this.ivCount = ivCount;
    this.ivLogo = ivLogo;
    this.ivMainLogo = ivMainLogo;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.llCount = llCount;
    this.rlNotification = rlNotification;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; passing false makes inflate
    // return the new root rather than the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.main_header, parent, false);
    // Attaching by hand keeps the returned view as the inflated root; attachToParent true requires
    // a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if header_text is found but iv_back is not, id still holds R.id.iv_back when the
    // break runs, so the message names iv_back and the ten later lookups never run.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_count;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_main_logo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      AppCompatTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MainHeaderBinding((LinearLayout) rootView, headerText, ivBack, ivCount, ivLogo,
          ivMainLogo, ivMenu, ivNotification, llCount, rlNotification, toolbar, tvCount, tvVisit);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.welnelor.orderpropane:id/iv_back", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

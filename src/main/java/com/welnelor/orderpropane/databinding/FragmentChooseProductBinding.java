/*
 * Gives typed access to the views of fragment_choose_product, whose root is a RelativeLayout
 * holding a list, a chip group, total rows and a continue button. Both inflate overloads produce
 * the view tree and pass its root to bind. bind checks eight ids in a fixed order, builds the
 * binding once all are found and otherwise throws with the name of the first missing one. The
 * fields are fixed after construction.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;
import com.google.android.material.chip.ChipGroup;

/**
 * A view binding for the layout "fragment_choose_product".
 */
@SuppressWarnings("UnusedDeclaration")
public final class FragmentChooseProductBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can narrow ViewBinding's View return type and callers
   * avoid a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayout llMainProduct;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llTotalCost;

  @NonNull
  public final RecyclerView rvChooseProductDetail;

  @NonNull
  public final ChipGroup tagGroupProducts;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentChooseProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull LinearLayout llMainProduct,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llTotalCost,
      @NonNull RecyclerView rvChooseProductDetail, @NonNull ChipGroup tagGroupProducts,
      @NonNull TextView tvQty, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llMainProduct = llMainProduct;
    this.llTotal = llTotal;
    this.llTotalCost = llTotalCost;
    this.rvChooseProductDetail = rvChooseProductDetail;
    this.tagGroupProducts = tagGroupProducts;
    this.tvQty = tvQty;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root itself while still using parent
    // for layout params; addView below does the attaching, and bind always searches the correct
    // view.
    View root = inflater.inflate(R.layout.fragment_choose_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Eight lookups guard the return; the first null breaks to the throw with id left pointing at
    // that view, so a missing tv_qty is reported even when tv_subtotal is missing as well.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_main_product;
      LinearLayout llMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (llMainProduct == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_total_cost;
      LinearLayout llTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCost == null) {
        break missingId;
      }

      id = R.id.rvChooseProductDetail;
      // findChildViewById searches below rootView and casts to the declared type, so a view with
      // this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView rvChooseProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseProductDetail == null) {
        break missingId;
      }

      id = R.id.tag_group_products;
      ChipGroup tagGroupProducts = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupProducts == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentChooseProductBinding((RelativeLayout) rootView, btnContinue, llMainProduct,
          llTotal, llTotalCost, rvChooseProductDetail, tagGroupProducts, tvQty, tvSubtotal);
    }
    // Converts the stored numeric id into its package:type/entry name so the exception message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

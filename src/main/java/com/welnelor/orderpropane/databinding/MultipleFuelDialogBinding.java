/*
 * Gives typed access to the eleven required child views of the multiple_fuel_dialog layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each id in a fixed order and builds the binding only when every lookup returns a view.
 * When a lookup fails, bind throws with the resource name of that id, so a layout edit that drops
 * or renames an id fails the first time this binding is made. Several ids here share names with
 * MultipleAddressDialogBinding, but each class binds only against its own layout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class MultipleFuelDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is set from the cast done in bind, so it is always a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the same btn_add_address id is typed AppCompatButton, whereas
   * MultipleAddressDialogBinding types it as Button, so the view in this layout must be an
   * AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final AppCompatButton btnNewAddress;

  @NonNull
  public final AppCompatButton btnSelectAddress;

  @NonNull
  public final ImageView ivCancelAddress;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvCustOfferDescription;

  @NonNull
  public final TextView tvMultiFuel;

  @NonNull
  public final TextView tvNoFuel;

  @NonNull
  public final TextView tvSelectFuel;

  /**
   * Private; bind is the only caller, and it passes views that have each passed a null check.
   */
  private MultipleFuelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddAddress, @NonNull AppCompatButton btnNewAddress,
      @NonNull AppCompatButton btnSelectAddress, @NonNull ImageView ivCancelAddress,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvDeliveryAddress,
      @NonNull TextView tvAddNewAddress, @NonNull TextView tvCustOfferDescription,
      @NonNull TextView tvMultiFuel, @NonNull TextView tvNoFuel, @NonNull TextView tvSelectFuel) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnNewAddress = btnNewAddress;
    this.btnSelectAddress = btnSelectAddress;
    this.ivCancelAddress = ivCancelAddress;
    this.llMain = llMain;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvCustOfferDescription = tvCustOfferDescription;
    this.tvMultiFuel = tvMultiFuel;
    this.tvNoFuel = tvNoFuel;
    this.tvSelectFuel = tvSelectFuel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleFuelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleFuelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, while inflate still
    // returns the new root for bind.
    View root = inflater.inflate(R.layout.multiple_fuel_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleFuelDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the first four ids resolve but ll_main does not, id holds R.id.ll_main at the
    // break, so the message names ll_main and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_add_address;
      // The lookup's type comes from this variable; if the view under the id is not an
      // AppCompatButton, the assignment throws ClassCastException rather than returning null.
      AppCompatButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_new_address;
      AppCompatButton btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      id = R.id.btn_select_address;
      AppCompatButton btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_cancelAddress;
      ImageView ivCancelAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAddress == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // This is the all-lowercase R.id.rv_delivery_address; ids are case-sensitive, so it is not
      // the rv_delivery_Address used by MultipleAddressDialogBinding.
      id = R.id.rv_delivery_address;
      RecyclerView rvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      TextView tvAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_cust_offer_description;
      TextView tvCustOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_multi_fuel;
      TextView tvMultiFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiFuel == null) {
        break missingId;
      }

      id = R.id.tv_no_fuel;
      TextView tvNoFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFuel == null) {
        break missingId;
      }

      id = R.id.tv_select_fuel;
      TextView tvSelectFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFuel == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned views; the cast requires the root to be a
      // RelativeLayout.
      return new MultipleFuelDialogBinding((RelativeLayout) rootView, btnAddAddress, btnNewAddress,
          btnSelectAddress, ivCancelAddress, llMain, rvDeliveryAddress, tvAddNewAddress,
          tvCustOfferDescription, tvMultiFuel, tvNoFuel, tvSelectFuel);
    }
    // Converts the numeric id to its full resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

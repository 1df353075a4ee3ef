/*
 * Gives typed access to the views of the add_tank_fuel layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands its root to bind. bind finds each required child by id in
 * a fixed order and returns a fully filled binding, or throws with the name of the first id that
 * is absent. The constructor is reached only through bind, so no field is ever null.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class AddTankFuelBinding implements ViewBinding {
  /**
   * Root of the tree, typed by the cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCaptureLongLat;

  @NonNull
  public final ConstraintLayout flImg;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgTankLocation;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llMainLocation;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llTankFuels;

  @NonNull
  public final RelativeLayout rlFuelType;

  @NonNull
  public final RelativeLayout rlTankOwnership;

  @NonNull
  public final RelativeLayout rlTankSize;

  @NonNull
  public final Spinner spFuelTankOwnership;

  @NonNull
  public final Spinner spFuelType;

  @NonNull
  public final Spinner spTankSize;

  @NonNull
  public final TextView tvTankOwnershipHeader;

  @NonNull
  public final TextView tvTankTankSizeHeader;

  @NonNull
  public final TextView tvTankTypeHeader;

  @NonNull
  public final TextView txtLat;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtTankOwnerShip;

  /**
   * Private, so every instance comes from bind after each view passed its null check.
   */
  private AddTankFuelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCaptureLongLat, @NonNull ConstraintLayout flImg,
      @NonNull ImageView imgCross, @NonNull ImageView imgTankLocation,
      @NonNull AppCompatImageView ivTakePhoto, @NonNull LinearLayout llMainLocation,
      @NonNull LinearLayout llTakePhoto, @NonNull LinearLayout llTankFuels,
      @NonNull RelativeLayout rlFuelType, @NonNull RelativeLayout rlTankOwnership,
      @NonNull RelativeLayout rlTankSize, @NonNull Spinner spFuelTankOwnership,
      @NonNull Spinner spFuelType, @NonNull Spinner spTankSize,
      @NonNull TextView tvTankOwnershipHeader, @NonNull TextView tvTankTankSizeHeader,
      @NonNull TextView tvTankTypeHeader, @NonNull TextView txtLat, @NonNull TextView txtLong,
      @NonNull TextView txtTankOwnerShip) {
    this.rootView = rootView;
    this.btnCaptureLongLat = btnCaptureLongLat;
    this.flImg = flImg;
    this.imgCross = imgCross;
    this.imgTankLocation = imgTankLocation;
    this.ivTakePhoto = ivTakePhoto;
    this.llMainLocation = llMainLocation;
    this.llTakePhoto = llTakePhoto;
    this.llTankFuels = llTankFuels;
    this.rlFuelType = rlFuelType;
    this.rlTankOwnership = rlTankOwnership;
    this.rlTankSize = rlTankSize;
    this.spFuelTankOwnership = spFuelTankOwnership;
    this.spFuelType = spFuelType;
    this.spTankSize = spTankSize;
    this.tvTankOwnershipHeader = tvTankOwnershipHeader;
    this.tvTankTankSizeHeader = tvTankTankSizeHeader;
    this.tvTankTypeHeader = tvTankTypeHeader;
    this.txtLat = txtLat;
    this.txtLong = txtLong;
    this.txtTankOwnerShip = txtTankOwnerShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout from the View type that the interface declares.
    return rootView;
  }

  @NonNull
  public static AddTankFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTankFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is still used to build the root's layout
    // params. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.add_tank_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing, the root stays added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AddTankFuelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is assigned just before each lookup, breaking out leaves it equal to the view
    // that was not found. The return at the end of the block means the throw below is reached only
    // on a miss.
    missingId: {
      // Checks follow field order and the first absent view ends the search. If btn_captureLongLat
      // and fl_img are present but img_cross is not, id ends as R.id.img_cross and the later views
      // are not looked up.
      id = R.id.btn_captureLongLat;
      AppCompatButton btnCaptureLongLat = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureLongLat == null) {
        break missingId;
      }

      id = R.id.fl_img;
      ConstraintLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_tankLocation;
      ImageView imgTankLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgTankLocation == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      AppCompatImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_MainLocation;
      LinearLayout llMainLocation = ViewBindings.findChildViewById(rootView, id);
      if (llMainLocation == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_tank_fuels;
      LinearLayout llTankFuels = ViewBindings.findChildViewById(rootView, id);
      if (llTankFuels == null) {
        break missingId;
      }

      id = R.id.rl_fuel_type;
      RelativeLayout rlFuelType = ViewBindings.findChildViewById(rootView, id);
      if (rlFuelType == null) {
        break missingId;
      }

      id = R.id.rl_tank_ownership;
      RelativeLayout rlTankOwnership = ViewBindings.findChildViewById(rootView, id);
      if (rlTankOwnership == null) {
        break missingId;
      }

      id = R.id.rl_tank_size;
      RelativeLayout rlTankSize = ViewBindings.findChildViewById(rootView, id);
      if (rlTankSize == null) {
        break missingId;
      }

      id = R.id.sp_fuel_tank_ownership;
      Spinner spFuelTankOwnership = ViewBindings.findChildViewById(rootView, id);
      if (spFuelTankOwnership == null) {
        break missingId;
      }

      id = R.id.sp_fuel_type;
      Spinner spFuelType = ViewBindings.findChildViewById(rootView, id);
      if (spFuelType == null) {
        break missingId;
      }

      id = R.id.sp_tank_size;
      Spinner spTankSize = ViewBindings.findChildViewById(rootView, id);
      if (spTankSize == null) {
        break missingId;
      }

      id = R.id.tv_tank_ownership_header;
      TextView tvTankOwnershipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTankOwnershipHeader == null) {
        break missingId;
      }

      id = R.id.tv_tank_tank_size_header;
      TextView tvTankTankSizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTankTankSizeHeader == null) {
        break missingId;
      }

      id = R.id.tv_tank_type_header;
      TextView tvTankTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTankTypeHeader == null) {
        break missingId;
      }

      id = R.id.txt_lat;
      TextView txtLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txt_long;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txt_tankOwnerShip;
      TextView txtTankOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (txtTankOwnerShip == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AddTankFuelBinding((LinearLayout) rootView, btnCaptureLongLat, flImg, imgCross,
          imgTankLocation, ivTakePhoto, llMainLocation, llTakePhoto, llTankFuels, rlFuelType,
          rlTankOwnership, rlTankSize, spFuelTankOwnership, spFuelType, spTankSize,
          tvTankOwnershipHeader, tvTankTankSizeHeader, tvTankTypeHeader, txtLat, txtLong,
          txtTankOwnerShip);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows which layout id
    // is missing, such as one ending in id/txt_lat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the nine required child views of the previous_delivery layout, whose root
 * is a LinearLayout. Among those views are a SwipeRefreshLayout, a RecyclerView and two
 * ProgressBars. Inflate builds the tree and passes its root to bind, which resolves every id in a
 * fixed order before calling the private constructor. A missing id makes bind throw with that id's
 * resource name. Every field is final and bound once.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class PreviousDeliveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btLoadMore;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final RecyclerView lvOrders;

  @NonNull
  public final ProgressBar pbDelivery;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final SwipeRefreshLayout swipeDeliveryRefersh;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, and it does so only after checking every view for
   * null.
   */
  private PreviousDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btLoadMore, @NonNull AppCompatButton btnRefresh,
      @NonNull RecyclerView lvOrders, @NonNull ProgressBar pbDelivery,
      @NonNull ProgressBar pbLoadMore, @NonNull RelativeLayout rlLoader,
      @NonNull SwipeRefreshLayout swipeDeliveryRefersh, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLoadMore = btLoadMore;
    this.btnRefresh = btnRefresh;
    this.lvOrders = lvOrders;
    this.pbDelivery = pbDelivery;
    this.pbLoadMore = pbLoadMore;
    this.rlLoader = rlLoader;
    this.swipeDeliveryRefersh = swipeDeliveryRefersh;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToRoot false keeps the return value as
    // the inflated root bind needs.
    View root = inflater.inflate(R.layout.previous_delivery, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if bt_load_more and btnRefresh resolve but lv_orders does not, id is R.id.lv_orders
    // at the break, so the message names lv_orders and the six later lookups are skipped.
    missingId: {
      id = R.id.bt_load_more;
      AppCompatButton btLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btLoadMore == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.lv_orders;
      RecyclerView lvOrders = ViewBindings.findChildViewById(rootView, id);
      if (lvOrders == null) {
        break missingId;
      }

      id = R.id.pbDelivery;
      ProgressBar pbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pbDelivery == null) {
        break missingId;
      }

      id = R.id.pb_load_more;
      ProgressBar pbLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.rl_loader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      // The id is spelled swipe_delivery_refersh, and resource names must match exactly, so the
      // layout needs this same spelling or bind throws.
      id = R.id.swipe_delivery_refersh;
      SwipeRefreshLayout swipeDeliveryRefersh = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeliveryRefersh == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; the cast requires a LinearLayout root.
      return new PreviousDeliveryBinding((LinearLayout) rootView, btLoadMore, btnRefresh, lvOrders,
          pbDelivery, pbLoadMore, rlLoader, swipeDeliveryRefersh, tvNoDataFound, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

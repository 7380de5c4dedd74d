/*
 * Binds fourteen views into OrderListAc's fields. They are the header's back icon, two titles,
 * right icon and right title; the RecyclerView and SmartRefreshLayout; and seven order_*
 * TextViews. Each is found by R.id in the source and cast to its field's type, and unbind nulls
 * the same fourteen fields, so both methods must always list the same set.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

public class OrderListAc$$ViewBinder<T extends OrderListAc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the activity's layout, so that layout
    // must hold all fourteen ids; the string names the field in the error.
    view = finder.findRequiredView(source, R.id.header_left_back, "field 'headerLeftBack'");
    target.headerLeftBack = finder.castView(view, R.id.header_left_back, "field 'headerLeftBack'");
    view = finder.findRequiredView(source, R.id.left_title, "field 'leftTitle'");
    target.leftTitle = finder.castView(view, R.id.left_title, "field 'leftTitle'");
    view = finder.findRequiredView(source, R.id.center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_icon, "field 'headerRightIcon'");
    target.headerRightIcon = finder.castView(view, R.id.header_right_icon, "field 'headerRightIcon'");
    view = finder.findRequiredView(source, R.id.right_title, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_title, "field 'rightTitle'");
    // The list and its refresh container bound here receive the adapter and refresh listeners in
    // OrderListAc.
    view = finder.findRequiredView(source, R.id.base_recycler_view, "field 'baseRecyclerView'");
    target.baseRecyclerView = finder.castView(view, R.id.base_recycler_view, "field 'baseRecyclerView'");
    view = finder.findRequiredView(source, R.id.base_refresh_layout, "field 'baseRefreshLayout'");
    target.baseRefreshLayout = finder.castView(view, R.id.base_refresh_layout, "field 'baseRefreshLayout'");
    // These seven views hold the column labels that OrderListAc writes once in initEventAndData.
    view = finder.findRequiredView(source, R.id.order_name, "field 'orderName'");
    target.orderName = finder.castView(view, R.id.order_name, "field 'orderName'");
    view = finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'");
    target.orderPhone = finder.castView(view, R.id.order_phone, "field 'orderPhone'");
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.castView(view, R.id.order_money, "field 'orderMoney'");
    view = finder.findRequiredView(source, R.id.order_d_money, "field 'orderDMoney'");
    target.orderDMoney = finder.castView(view, R.id.order_d_money, "field 'orderDMoney'");
    view = finder.findRequiredView(source, R.id.order_sta, "field 'orderSta'");
    target.orderSta = finder.castView(view, R.id.order_sta, "field 'orderSta'");
    view = finder.findRequiredView(source, R.id.order_sap, "field 'orderSap'");
    target.orderSap = finder.castView(view, R.id.order_sap, "field 'orderSap'");
    view = finder.findRequiredView(source, R.id.order_bz, "field 'orderBz'");
    target.orderBz = finder.castView(view, R.id.order_bz, "field 'orderBz'");
  }

  /**
   * Clears exactly the fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.headerLeftBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.headerRightIcon = null;
    target.rightTitle = null;
    target.baseRecyclerView = null;
    target.baseRefreshLayout = null;
    target.orderName = null;
    target.orderPhone = null;
    target.orderMoney = null;
    target.orderDMoney = null;
    target.orderSta = null;
    target.orderSap = null;
    target.orderBz = null;
  }
}

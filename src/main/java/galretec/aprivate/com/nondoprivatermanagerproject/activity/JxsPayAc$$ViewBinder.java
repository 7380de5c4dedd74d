/*
 * Connects each annotated view field of the payment screen to its view in the inflated layout, and
 * later clears those references. bind looks up each id in the source through the finder, which
 * fails for any id that is absent. It then casts the view to the field's declared type and stores
 * it on the target. unbind sets the same seventeen fields back to null. The screen's setup code
 * calls methods on these fields directly, so a field left unbound would fail there.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.view.View;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

/**
 * T is bounded to the payment activity, so the binder can write that activity's package-private
 * fields directly. Each assignment here must match a field name and type on the target.
 */
public class JxsPayAc$$ViewBinder<T extends galretec.aprivate.com.nondoprivatermanagerproject.activity.JxsPayAc> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // A single view variable is reused for every lookup, and the cast on the next line consumes
    // each value before it is overwritten.
    View view;
    // The quoted description is used only in the error message raised when the id is missing or
    // the view has the wrong type, so it should name the field being bound.
    view = finder.findRequiredView(source, R.id.header_left_back, "field 'headerLeftBack'");
    target.headerLeftBack = finder.castView(view, R.id.header_left_back, "field 'headerLeftBack'");
    view = finder.findRequiredView(source, R.id.left_title, "field 'leftTitle'");
    target.leftTitle = finder.castView(view, R.id.left_title, "field 'leftTitle'");
    view = finder.findRequiredView(source, R.id.center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.right_title, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_title, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.header_right_icon, "field 'headerRightIcon'");
    target.headerRightIcon = finder.castView(view, R.id.header_right_icon, "field 'headerRightIcon'");
    view = finder.findRequiredView(source, R.id.date_pay, "field 'datePay'");
    target.datePay = finder.castView(view, R.id.date_pay, "field 'datePay'");
    view = finder.findRequiredView(source, R.id.pay_bank, "field 'payBank'");
    target.payBank = finder.castView(view, R.id.pay_bank, "field 'payBank'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'payName'");
    target.payName = finder.castView(view, R.id.pay_name, "field 'payName'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.pay_way, "field 'payWay'");
    target.payWay = finder.castView(view, R.id.pay_way, "field 'payWay'");
    view = finder.findRequiredView(source, R.id.money_ues, "field 'moneyUes'");
    target.moneyUes = finder.castView(view, R.id.money_ues, "field 'moneyUes'");
    view = finder.findRequiredView(source, R.id.money_to, "field 'moneyTo'");
    target.moneyTo = finder.castView(view, R.id.money_to, "field 'moneyTo'");
    view = finder.findRequiredView(source, R.id.creat_reccyer_view, "field 'creatReccyerView'");
    target.creatReccyerView = finder.castView(view, R.id.creat_reccyer_view, "field 'creatReccyerView'");
    view = finder.findRequiredView(source, R.id.beizhu_tex, "field 'beizhuTex'");
    target.beizhuTex = finder.castView(view, R.id.beizhu_tex, "field 'beizhuTex'");
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The date icon and the date text are bound separately, and both are later given the click
    // listener that opens the date picker.
    view = finder.findRequiredView(source, R.id.chose_data, "field 'chose_data'");
    target.chose_data = finder.castView(view, R.id.chose_data, "field 'chose_data'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the screen's references to its views. Any field added to
    // bind needs a matching line here.
    target.headerLeftBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.headerRightIcon = null;
    target.datePay = null;
    target.payBank = null;
    target.payName = null;
    target.payMoney = null;
    target.payWay = null;
    target.moneyUes = null;
    target.moneyTo = null;
    target.creatReccyerView = null;
    target.beizhuTex = null;
    target.submitBtn = null;
    target.refreshLayout = null;
    target.chose_data = null;
  }
}

/*
 * Binds seventeen views of the transfer detail screen into the fields of a TransferDetalsAc
 * target, and clears them again. For each field, bind looks the view up by resource ID with
 * findRequiredView, which fails when the ID is missing, then casts it with castView to the field's
 * declared type and stores it. unbind sets the same seventeen fields back to null. The string
 * passed with each ID names the field it feeds, so a failure can be reported against that field.
 * bind must run before the activity touches any of these fields, and after unbind every one of
 * them is null.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.widget.ContainsEmojiEditText;

/**
 * The binder is generic over T, so a subclass of TransferDetalsAc can use it too; only fields
 * declared in TransferDetalsAc are written.
 */
public class TransferDetalsAc$$ViewBinder<T extends TransferDetalsAc> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left_back, "field 'headerLeftBack'");
    target.headerLeftBack = (ImageView) finder.castView(view, R.id.header_left_back, "field 'headerLeftBack'");
    view = finder.findRequiredView(source, R.id.left_title, "field 'leftTitle'");
    target.leftTitle = (TextView) finder.castView(view, R.id.left_title, "field 'leftTitle'");
    view = finder.findRequiredView(source, R.id.center_title, "field 'centerTitle'");
    target.centerTitle = (TextView) finder.castView(view, R.id.center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.right_title, "field 'rightTitle'");
    target.rightTitle = (TextView) finder.castView(view, R.id.right_title, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.header_right_icon, "field 'headerRightIcon'");
    target.headerRightIcon = (ImageView) finder.castView(view, R.id.header_right_icon, "field 'headerRightIcon'");
    view = finder.findRequiredView(source, R.id.date_pay, "field 'datePay'");
    target.datePay = (TextView) finder.castView(view, R.id.date_pay, "field 'datePay'");
    view = finder.findRequiredView(source, R.id.pay_bank, "field 'payBank'");
    target.payBank = (ContainsEmojiEditText) finder.castView(view, R.id.pay_bank, "field 'payBank'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'payName'");
    target.payName = (ContainsEmojiEditText) finder.castView(view, R.id.pay_name, "field 'payName'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = (ContainsEmojiEditText) finder.castView(view, R.id.pay_money, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.pay_way, "field 'payWay'");
    target.payWay = (Spinner) finder.castView(view, R.id.pay_way, "field 'payWay'");
    view = finder.findRequiredView(source, R.id.money_ues, "field 'moneyUes'");
    target.moneyUes = (Spinner) finder.castView(view, R.id.money_ues, "field 'moneyUes'");
    view = finder.findRequiredView(source, R.id.money_to, "field 'moneyTo'");
    target.moneyTo = (Spinner) finder.castView(view, R.id.money_to, "field 'moneyTo'");
    view = finder.findRequiredView(source, R.id.creat_reccyer_view, "field 'creatReccyerView'");
    target.creatReccyerView = (RecyclerView) finder.castView(view, R.id.creat_reccyer_view, "field 'creatReccyerView'");
    view = finder.findRequiredView(source, R.id.beizhu_tex, "field 'beizhuTex'");
    target.beizhuTex = (ContainsEmojiEditText) finder.castView(view, R.id.beizhu_tex, "field 'beizhuTex'");
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // This label carries the field name as written, chose_data, in snake_case unlike the others,
    // so it matches the real field.
    view = finder.findRequiredView(source, R.id.chose_data, "field 'chose_data'");
    target.chose_data = (ImageView) finder.castView(view, R.id.chose_data, "field 'chose_data'");
  }

  @Override
  public void unbind(T target) {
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

/*
 * Connects the views of SearTransferListAc's layout to its fields. bind looks up each of seventeen
 * ids in the source, casts the view to the field's declared type and stores it on the target.
 * unbind sets the same seventeen fields back to null. The target's view fields hold real views
 * only between these two calls.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.view.View;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

// Generated code from Butter Knife. Do not modify!
public class SearTransferListAc$$ViewBinder<T extends galretec.aprivate.com.nondoprivatermanagerproject.activity.SearTransferListAc> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with an error carrying the quoted field
   * description when the id is absent from source, so a layout that drops any of these ids breaks
   * the screen at bind time instead of leaving a null field. castView converts to the field's type
   * through the generic T, so a view whose class does not match the field also fails here.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each pair of calls, and each lookup is followed at once by
    // its cast and assignment.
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
    // The four input rows each pair a text field with a clear icon, and both ids of a row must be
    // present in the layout.
    view = finder.findRequiredView(source, R.id.transfer_username, "field 'transferUsername'");
    target.transferUsername = finder.castView(view, R.id.transfer_username, "field 'transferUsername'");
    view = finder.findRequiredView(source, R.id.transfer_username_user, "field 'transferUsernameUser'");
    target.transferUsernameUser = finder.castView(view, R.id.transfer_username_user, "field 'transferUsernameUser'");
    view = finder.findRequiredView(source, R.id.transfer_sap_num, "field 'transferSapNum'");
    target.transferSapNum = finder.castView(view, R.id.transfer_sap_num, "field 'transferSapNum'");
    view = finder.findRequiredView(source, R.id.delete_transfer_sap_num, "field 'deleteTransferSapNum'");
    target.deleteTransferSapNum = finder.castView(view, R.id.delete_transfer_sap_num, "field 'deleteTransferSapNum'");
    view = finder.findRequiredView(source, R.id.transfer_name, "field 'transferName'");
    target.transferName = finder.castView(view, R.id.transfer_name, "field 'transferName'");
    view = finder.findRequiredView(source, R.id.delete_transfer_name, "field 'deleteTransferName'");
    target.deleteTransferName = finder.castView(view, R.id.delete_transfer_name, "field 'deleteTransferName'");
    view = finder.findRequiredView(source, R.id.transfer_cust, "field 'transferCust'");
    target.transferCust = finder.castView(view, R.id.transfer_cust, "field 'transferCust'");
    view = finder.findRequiredView(source, R.id.delete_transfer_cust, "field 'deleteTransferCust'");
    target.deleteTransferCust = finder.castView(view, R.id.delete_transfer_cust, "field 'deleteTransferCust'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.chose_tex, "field 'choseTex'");
    target.choseTex = finder.castView(view, R.id.chose_tex, "field 'choseTex'");
    view = finder.findRequiredView(source, R.id.money_ues, "field 'moneyUes'");
    target.moneyUes = finder.castView(view, R.id.money_ues, "field 'moneyUes'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so the target keeps no view references
   * afterward. Adding a field to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.headerLeftBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.headerRightIcon = null;
    target.rightTitle = null;
    target.transferUsername = null;
    target.transferUsernameUser = null;
    target.transferSapNum = null;
    target.deleteTransferSapNum = null;
    target.transferName = null;
    target.deleteTransferName = null;
    target.transferCust = null;
    target.deleteTransferCust = null;
    target.startTime = null;
    target.endTime = null;
    target.choseTex = null;
    target.moneyUes = null;
  }
}

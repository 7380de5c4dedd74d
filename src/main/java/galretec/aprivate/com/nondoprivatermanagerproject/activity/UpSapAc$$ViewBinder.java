/*
 * Connects eleven views of the upload screen's layout to the matching fields of a UpSapAc instance
 * and clears them again. bind looks up each view by resource id in the source, casts it to the
 * field's declared type and stores it on the target. unbind sets the same eleven fields back to
 * null. Code that reads these fields needs bind to have run first, and after unbind each of them
 * is null.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

public class UpSapAc$$ViewBinder<T extends galretec.aprivate.com.nondoprivatermanagerproject.activity.UpSapAc> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so each of these views must exist in the inflated
    // layout. The quoted field name only labels the error the finder reports when a view is
    // absent.
    view = finder.findRequiredView(source, R.id.header_left_back, "field 'headerLeftBack'");
    // castView turns the found View into the field's type, so a view of another class under this
    // id fails here instead of later in the activity.
    target.headerLeftBack = (ImageView) finder.castView(view, R.id.header_left_back, "field 'headerLeftBack'");
    view = finder.findRequiredView(source, R.id.left_title, "field 'leftTitle'");
    target.leftTitle = (TextView) finder.castView(view, R.id.left_title, "field 'leftTitle'");
    view = finder.findRequiredView(source, R.id.center_title, "field 'centerTitle'");
    target.centerTitle = (TextView) finder.castView(view, R.id.center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_icon, "field 'headerRightIcon'");
    target.headerRightIcon = (ImageView) finder.castView(view, R.id.header_right_icon, "field 'headerRightIcon'");
    view = finder.findRequiredView(source, R.id.right_title, "field 'rightTitle'");
    target.rightTitle = (TextView) finder.castView(view, R.id.right_title, "field 'rightTitle'");
    // The field is named bank_spinner but its id is R.id.bank, so the description string carries
    // the field name and not the id.
    view = finder.findRequiredView(source, R.id.bank, "field 'bank_spinner'");
    target.bank_spinner = (Spinner) finder.castView(view, R.id.bank, "field 'bank_spinner'");
    view = finder.findRequiredView(source, R.id.date_pay, "field 'datePay'");
    target.datePay = (TextView) finder.castView(view, R.id.date_pay, "field 'datePay'");
    view = finder.findRequiredView(source, R.id.chose_data, "field 'choseData'");
    target.choseData = (ImageView) finder.castView(view, R.id.chose_data, "field 'choseData'");
    view = finder.findRequiredView(source, R.id.base_recycler_view, "field 'baseRecyclerView'");
    target.baseRecyclerView = (RecyclerView) finder.castView(view, R.id.base_recycler_view, "field 'baseRecyclerView'");
    view = finder.findRequiredView(source, R.id.base_refresh_layout, "field 'baseRefreshLayout'");
    target.baseRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.base_refresh_layout, "field 'baseRefreshLayout'");
    view = finder.findRequiredView(source, R.id.up_sap, "field 'upSap'");
    target.upSap = (TextView) finder.castView(view, R.id.up_sap, "field 'upSap'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the target's references to the views. This list has to stay in
    // step with the assignments in bind.
    target.headerLeftBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.headerRightIcon = null;
    target.rightTitle = null;
    target.bank_spinner = null;
    target.datePay = null;
    target.choseData = null;
    target.baseRecyclerView = null;
    target.baseRefreshLayout = null;
    target.upSap = null;
  }
}

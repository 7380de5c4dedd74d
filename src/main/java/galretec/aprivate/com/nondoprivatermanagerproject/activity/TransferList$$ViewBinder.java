/*
 * Binds the seven view fields of a TransferList to views looked up by resource id in the given
 * source, and clears them again. bind fetches each view through the ButterKnife Finder and casts
 * it to the field's type. unbind nulls the same fields, so bind must run before the activity uses
 * any of them.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

public class TransferList$$ViewBinder<T extends TransferList> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here. The quoted text
   * names the field in the error the Finder reports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.base_recycler_view, "field 'baseRecyclerView'");
    target.baseRecyclerView = finder.castView(view, R.id.base_recycler_view, "field 'baseRecyclerView'");
    view = finder.findRequiredView(source, R.id.base_refresh_layout, "field 'baseRefreshLayout'");
    target.baseRefreshLayout = finder.castView(view, R.id.base_refresh_layout, "field 'baseRefreshLayout'");
  }

  /**
   * Only the activity's references are dropped; the views themselves are left unchanged.
   */
  @Override public void unbind(T target) {
    target.headerLeftBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.headerRightIcon = null;
    target.baseRecyclerView = null;
    target.baseRefreshLayout = null;
  }
}

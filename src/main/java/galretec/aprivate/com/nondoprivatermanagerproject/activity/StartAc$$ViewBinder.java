/*
 * Connects StartAc's seven views to its fields. bind looks each id up in the source, casts it to
 * the field's type and stores it on the target, and unbind nulls the same seven fields. Five are
 * the header views, and the other two are the list and the refresh container around it.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.view.View;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

// Generated code from Butter Knife. Do not modify!
public class StartAc$$ViewBinder<T extends galretec.aprivate.com.nondoprivatermanagerproject.activity.StartAc> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A layout that is missing any of these ids, or that holds a view of
   * another class, fails here with an error naming the field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Must stay in step with bind: each field set there is cleared here.
   */
  @Override public void unbind(T target) {
    target.headerLeftBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.headerRightIcon = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

/*
 * Binds the six login-screen widgets into LoginAc's fields by looking each one up by its R.id in
 * the given source and casting it to the field's declared type, and unbind sets those same six
 * fields back to null so the activity stops holding the views.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

public class LoginAc$$ViewBinder<T extends LoginAc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent rather than returning null, and the
    // description string names the field in that error; castView then casts to the field's type.
    view = finder.findRequiredView(source, R.id.edit_phoneNum, "field 'editPhoneNum'");
    target.editPhoneNum = finder.castView(view, R.id.edit_phoneNum, "field 'editPhoneNum'");
    view = finder.findRequiredView(source, R.id.delete_user, "field 'deleteUser'");
    target.deleteUser = finder.castView(view, R.id.delete_user, "field 'deleteUser'");
    view = finder.findRequiredView(source, R.id.edit_phonePass, "field 'editPhonePass'");
    target.editPhonePass = finder.castView(view, R.id.edit_phonePass, "field 'editPhonePass'");
    view = finder.findRequiredView(source, R.id.delete_pass, "field 'deletePass'");
    target.deletePass = finder.castView(view, R.id.delete_pass, "field 'deletePass'");
    view = finder.findRequiredView(source, R.id.login_ac_btn, "field 'loginAcBtn'");
    target.loginAcBtn = finder.castView(view, R.id.login_ac_btn, "field 'loginAcBtn'");
    view = finder.findRequiredView(source, R.id.forget_btn, "field 'forget_btn'");
    target.forget_btn = finder.castView(view, R.id.forget_btn, "field 'forget_btn'");
  }

  /**
   * Must mirror bind field for field, so a new binding above needs its own null reset here.
   */
  @Override public void unbind(T target) {
    target.editPhoneNum = null;
    target.deleteUser = null;
    target.editPhonePass = null;
    target.deletePass = null;
    target.loginAcBtn = null;
    target.forget_btn = null;
  }
}

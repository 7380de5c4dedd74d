/*
 * Runs the login screen: two text fields whose clear icons show only while the field holds text, a
 * button that posts the credentials plus a push device id as JSON, and a local broadcast receiver
 * that closes the screen when a LOGIN_OK action arrives. initEventAndData fetches the
 * LocalBroadcastManager before registering the receiver, and onDestroy unregisters that same
 * receiver instance. A successful response stores the access and refresh tokens and a derived
 * actor in the application object. It then either refuses the jxs actor with a message or opens
 * StartAc and finishes.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.GetLoginBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.LoginBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseBean;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;

public class LoginAc extends BaseActivity {

    @Bind(R.id.edit_phoneNum)
    EditText editPhoneNum;
    @Bind(R.id.delete_user)
    ImageView deleteUser;
    @Bind(R.id.edit_phonePass)
    EditText editPhonePass;
    @Bind(R.id.delete_pass)
    ImageView deletePass;
    @Bind(R.id.login_ac_btn)
    Button loginAcBtn;
    @Bind(R.id.forget_btn)
    TextView forget_btn;
    /**
     * Action string used both when registering in registCast and when checking in the receiver; a
     * sender must use exactly this action to close the screen.
     */
    private static final String BRODCAST_TYPE = "LOGIN_OK";
    private LocalBroadcastManager localBroadcastManager;
    private BrodLoginOkCast bcast;

    @Override
    protected void initEventAndData() {

        // Must be assigned before registCast, which registers through it; onDestroy reuses it to
        // unregister.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        registCast();

        //监听用户名输入框文字改变
        editPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text rather than the callback's counts, so the clear
                // icon is VISIBLE for any non-empty content and GONE, taking no layout space, when
                // the field is empty.
                if (!editPhoneNum.getText().toString().equals("")) {
                    deleteUser.setVisibility(View.VISIBLE);
                } else {
                    deleteUser.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        deleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which then hides this clear icon.
                editPhoneNum.setText("");
            }
        });

        //监听密码输入框是否为空
        editPhonePass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!editPhonePass.getText().toString().equals("")) {
                    deletePass.setVisibility(View.VISIBLE);
                } else {
                    deletePass.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        deletePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPhonePass.setText("");
            }
        });

        loginAcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; text is not trimmed, so input made only of spaces
                // passes this check.
                if ((!editPhoneNum.getText().toString().equals("")) && (!editPhonePass.getText().toString().equals(""))) {
                    // When isNetworkAvailable returns false, this branch shows no loading
                    // indicator and sends no request.
                    if (isNetworkAvailable(LoginAc.this)) {
                        showLoaing();
                        didLogin(editPhoneNum.getText().toString(), editPhonePass.getText().toString());
                    }
                } else {
                    showMsg(LoginAc.this, "用户名或者密码不能为空！");
                }
            }
        });

        forget_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 登录
     *
     * @param name
     * @param pass
     */
    private void didLogin(final String name, final String pass) {
        // Request body holds the username, the password and the push device id from the
        // application object, serialized with fastjson.
        final LoginBean loginBean = new LoginBean();
        loginBean.setUsername(name);
        loginBean.setPassword(pass);
        loginBean.setDeviceId(getMyApp().getPushDeviceId());
        // The final argument is an empty token, whereas the order list calls pass the stored
        // access token.
        getHttpRequest().postHttps(
                "http://api.example:9000/auth/v1/token",
                JSON.toJSONString(loginBean),
                new HttpRequest.RequestCallback() {
                    @Override
                    public void onSuccess(final ResponseBean result) {
                        // runOnUiThread makes the loading dismissal and messages below run on the
                        // UI thread, whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                // Data is parsed only when the code is 20000 and the message is
                                // OK; any other code or message is shown to the user unchanged.
                                if (result.getCode() == 20000) {
                                    if (result.getMessage().equals("OK")) {
                                        GetLoginBean getLoginBean = JSON.parseObject(result.getData(), GetLoginBean.class);
                                        getMyApp().setAccess_token(getLoginBean.getAccess_token());
                                        getMyApp().setRefresh_token(getLoginBean.getRefresh_token());
                                        // Drops two characters from each end of roles: for a
                                        // string such as ["abc"] (length 7), substring(2, 5) gives
                                        // abc, which becomes the actor.
                                        String actor = getLoginBean.getRoles().substring(2, getLoginBean.getRoles().length() - 2);
                                        getMyApp().setActor(actor);
                                        // The actor is stored before this check, so it stays in
                                        // the application object even when entry is refused and
                                        // the login screen stays open.
                                        if (actor.equals("jxs")) {
                                            showMsg(LoginAc.this, "对不起，这是内部员工专用APP，您没权限进入！");
                                        } else {
                                            Intent in = new Intent(LoginAc.this, StartAc.class);
                                            // StartAc receives the first-login value under the key
                                            // login; finish then takes the login screen off the
                                            // back stack.
                                            in.putExtra("login", getLoginBean.getFirst_login());
                                            startActivity(in);
                                            finish();
                                        }
                                    } else {
                                        showMsg(LoginAc.this, result.getMessage());
                                    }
                                } else {
                                    showMsg(LoginAc.this, result.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                showMsg(LoginAc.this, error);
                            }
                        });
                    }
                }, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_ac;
    }

    /**
     * 注册广播
     */
    private void registCast() {
        // bcast is kept in a field so onDestroy can unregister the very object registered here.
        bcast = new BrodLoginOkCast();
        IntentFilter iff = new IntentFilter();
        iff.addAction(BRODCAST_TYPE);
        localBroadcastManager.registerReceiver(bcast, iff);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in registCast, so the broadcast manager no longer keeps
        // a reference to this activity.
        localBroadcastManager.unregisterReceiver(bcast);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 私有接收广播
     */
    private class BrodLoginOkCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the LOGIN_OK action closes the screen, through the enclosing activity's
            // reference.
            if (intent.getAction().equals(BRODCAST_TYPE)) {
                LoginAc.this.finish();
            }
        }
    }
}

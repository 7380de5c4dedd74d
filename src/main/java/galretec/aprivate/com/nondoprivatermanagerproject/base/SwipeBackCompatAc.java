package galretec.aprivate.com.nondoprivatermanagerproject.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Super class of every screen: an AppCompatActivity; BaseActivity builds on it.
 */
public abstract class SwipeBackCompatAc extends AppCompatActivity {
}

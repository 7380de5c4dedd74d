/*
 * Abstract base for screens. onCreate hides the title bar, inflates the layout a subclass
 * supplies, binds views with ButterKnife, fetches the shared HttpRequest and the application
 * object, and applies ChangeColorState to this activity. Only after all that does it call
 * initEventAndData, so subclass setup always sees bound views and ready helpers. It also offers
 * loading-dialog, toast, navigation, keyboard and network helpers. Two static routines downscale
 * an image read from a Uri and then re-encode it as JPEG toward about 100 KB.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.ChangeColorState;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.LoadingDialog;

public abstract class BaseActivity extends SwipeBackCompatAc {
    private LocalBroadcastManager localBroadcastManager;
    private HttpRequest httpRequest;
    private MyApp myApp;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting one after content is
        // set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        httpRequest = HttpRequest.getInstance();
        // The cast throws ClassCastException unless the application object is a MyApp.
        myApp = (MyApp) this.getApplication();
        ChangeColorState.changeState(this);
        // Runs last, so subclasses can use bound views, getHttpRequest() and getMyApp() inside it.
        initEventAndData();
    }

    public MyApp getMyApp() {
        return myApp;
    }

    public HttpRequest getHttpRequest() {
        return httpRequest;
    }

    public void showLoaing() {
        LoadingDialog.showLoading(this);
    }

    public void showLoaing(String hit) {
        LoadingDialog.showLoading(this, hit, true);
    }

    public void dismissLoading() {
        LoadingDialog.disDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showMsg(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 根据Uri获得图片并压缩：
     *
     * @param ac
     * @param uri
     */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws FileNotFoundException, IOException {
        // The first pass decodes with inJustDecodeBounds, which reads only width and height and
        // allocates no pixels. The stream is consumed by that pass, so a second one is opened
        // before the real decode.
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // outWidth and outHeight stay -1 when the bounds could not be decoded, and the caller then
        // gets null.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Example: a 2000x1500 landscape image gives be = (int)(2000/480) = 4, and a 1000x3000
        // portrait image gives (int)(3000/800) = 3. Images within 480 wide or 800 tall keep be =
        // 1.
        if (originalWidth >= originalHeight && originalWidth > ww) {//如果宽度不小于高度的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two, so be = 3 decodes at half
        // size.
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha.
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        input = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();

        // The downsampled bitmap is passed on for JPEG re-encoding, and the bitmap returned is
        // decoded from those JPEG bytes.
        return compressImage(bitmap);//再进行质量压缩
    }

    /**
     * 质量压缩方法
     *
     * @param image
     */
    public static Bitmap compressImage(Bitmap image) {

        // Encodes at quality 100 first. While the result exceeds 100 KB (integer KB, so up to
        // 102399 bytes passes), it re-encodes with quality stepping down by 10. It stops once
        // quality drops below 0, even if the data is still larger. Pixel dimensions are unchanged;
        // only JPEG detail is lost.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;

        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {   //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return bitmap;
    }

    //判断网络
    public boolean isNetworkAvailable(Context context) {

        // Returns true only for an active, connected network. In every other case, including a
        // null ConnectivityManager, it shows a toast before returning false, so callers need not
        // show their own message.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isConnected() && ni.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        showMsg(context, "当前网络不可用！");
        return false;

    }

    /**
     * Starts cls from ac and then finishes ac, so Back will not return to it; Go below leaves ac
     * on the back stack.
     */
    public void GoAndFinish(Activity ac, Class cls) {
        Intent intent = new Intent(ac, cls);
        ac.startActivity(intent);
        ac.finish();
    }

    public void Go(Activity ac, Class cls) {
        Intent intent = new Intent(ac, cls);
        ac.startActivity(intent);
    }

    public void closeJp() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view in the
        // window has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}

/*
 * Drives a grid of payment images that holds both picked and stored pictures plus an add tile.
 * Each bean's own item type picks the layout. convert then binds the image and wires its delete
 * icon to the onDeleteClick callback, or makes the add tile open the photo picker. The adapter
 * only reports deletions by position, so removing the bean and refreshing are left to whoever
 * implements onDeleteClick. Picked photos come back to the activity passed in.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.JsxPayBean;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.GlideManager;

/**
 * Payment image grid. TYPE_PICKED shows a local URI and TYPE_STORED a remote URL through
 * GlideManager; both use the same deletable layout. TYPE_ADD is the add tile.
 */
public class PayImageAdapter extends BaseQuickAdapter<JsxPayBean, BaseViewHolder> {
    /**
     * Used only for the Glide load of stored images.
     */
    private Context context;
    private PayImageAdapter.onDeleteClick itemsDelete;
    /**
     * The activity the photo picker is started from, so its results arrive there.
     */
    private Activity activity;

    public PayImageAdapter(Context context, final Activity activity, List<JsxPayBean> list, PayImageAdapter.onDeleteClick itemsDelete) {
        super(list);
        this.activity = activity;
        this.context = context;
        this.itemsDelete = itemsDelete;
        setMultiTypeDelegate(new MultiTypeDelegate<JsxPayBean>() {
            @Override
            protected int getItemType(JsxPayBean productBean) {
                return productBean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(JsxPayBean.TYPE_PICKED, R.layout.delete_product_itesm)
                .registerItemType(JsxPayBean.TYPE_ADD, R.layout.add_view_img)
                .registerItemType(JsxPayBean.TYPE_STORED, R.layout.delete_product_itesm);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final JsxPayBean bean) {
        // All four views are looked up for every type, but each case below touches only the ones
        // its layout uses.
        ImageView image = helper.getView(R.id.action_adapter_items_im);
        TextView name = helper.getView(R.id.action_adapter_items_tx);
        ImageView deleteIcon = helper.getView(R.id.is_add_check);
        ImageView addImg = helper.getView(R.id.add_img);

        switch (helper.getItemViewType()) {
            case JsxPayBean.TYPE_PICKED:
                // A picked image is set straight from its URI on the image view, without Glide.
                image.setImageURI(bean.getUri());
                name.setVisibility(View.GONE);
                deleteIcon.setImageResource(R.mipmap.delete_product);
                deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the icon is tapped, not when the row was
                        // bound, so it follows the row if earlier rows have since been removed.
                        itemsDelete.onDelete(helper.getPosition());
                    }
                });
                break;
            case JsxPayBean.TYPE_STORED:
                // TYPE_STORED beans must carry a non-null inner bean, since its URL is read here.
                new GlideManager.Builder()
                        .setContext(context)
                        .setImgSource(bean.getBean().getUrl())
                        .setLoadingBitmap(R.mipmap.ic_launcher)
                        .setImageView(image)
                        .builder();
                name.setVisibility(View.GONE);
                deleteIcon.setImageResource(R.mipmap.delete_product);
                deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemsDelete.onDelete(helper.getPosition());
                    }
                });
                break;
            case JsxPayBean.TYPE_ADD:
                addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Lets the user pick up to 9 photos, with the camera offered, GIFs hidden
                        // and no preview; the result goes to the activity tagged with 233.
                        PhotoPicker.builder()
                                .setPhotoCount(9)
                                .setShowCamera(true)
                                .setShowGif(false)
                                .setPreviewEnabled(false)
                                .start(activity, 233);
                    }
                });
                break;

        }
    }



    /**
     * Called with the adapter position of the image whose delete icon was tapped.
     */
    public interface onDeleteClick {
        void onDelete(int postion);
    }



}

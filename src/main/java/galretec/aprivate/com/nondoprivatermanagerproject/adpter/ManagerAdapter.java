/*
 * Binds goods entries to a BaseQuickAdapter list in which only item type 1 has a layout,
 * goods_info_items. For each type 1 row it loads an image through GlideManager and shows the name.
 * It also wires the row's layout to the onItemsClick callback passed to the constructor, which
 * receives the item's name when the row is tapped.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.StartMngAdapterBean;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.GlideManager;

public class ManagerAdapter  extends  BaseQuickAdapter<StartMngAdapterBean, BaseViewHolder> {
    private Context cont;
    private onItemsClick click;
    public ManagerAdapter(Context cont, List<StartMngAdapterBean> list, onItemsClick click) {
        super(list);
        this.cont = cont;
        this.click = click;
        // The delegate takes the view type straight from each bean, so a bean must report 1 to get
        // the registered layout.
        setMultiTypeDelegate(new MultiTypeDelegate<StartMngAdapterBean>() {
            @Override
            protected int getItemType(StartMngAdapterBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.goods_info_items);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StartMngAdapterBean item) {
       // Rows of any other type get no binding here.
       switch (helper.getItemViewType()){
           //加载item布局
           case 1:
               ImageView imageView = helper.getView(R.id.goods_adapter_items_im);
               TextView nameText = helper.getView(R.id.goods_adapter_items_tx);
               LinearLayout layout = helper.getView(R.id.goods_layout);

               // The bean's id is handed over as the image source, and the launcher icon is shown
               // while it loads.
               new GlideManager.Builder()
               .setContext(cont)
               .setImgSource(item.getId())
               .setLoadingBitmap(R.mipmap.ic_launcher)
               .setImageView(imageView)
               .builder();

               nameText.setText(item.getName());
               // The listener captures this row's bean, so a tap reports the name that was bound
               // rather than one looked up later.
               layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       click.onItemsclick(item.getName());
                   }
               });
               break;
       }
    }


    /**
     * Implemented by the screen that owns the list; it receives only the tapped name.
     */
    public  interface onItemsClick{
        void onItemsclick(String name);
    }
}

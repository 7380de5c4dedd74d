/*
 * Holds one cell of a payment-image grid. Its item type picks how the cell is shown. It carries
 * either an image bean or a picked image Uri, and the Uri is kept as text so the object stays
 * Serializable.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class JsxPayBean implements MultiItemEntity,Serializable{
    /**
     *  从相册选的图片
     */
    public final static int TYPE_PICKED = 1 ;
    /**
     *添加图片的按钮
     */
    public final static int TYPE_ADD= 2;
    /**
     * 打款已保存的图片
     */
    public final static int TYPE_STORED= 3;


    /**
     * Set only by the constructor, which takes any int without checking it against TYPE_PICKED, TYPE_ADD or
     * TYPE_STORED.
     */
    private int itemType ;


    private static final long serialVersionUID = -1502991822708195009L;

    private JsxPayImageBean bean;

    /**
     * 用户修改结算单上传的相册图片，存为文本：Uri 不能序列化
     */
    private String uriText;


    /**
     * Builds the Uri again on each call: null when no Uri was set, otherwise a Uri parsed from the
     * stored text.
     */
    public Uri getUri() {
        return uriText == null ? null : Uri.parse(uriText);
    }

    /**
     * Passing null clears the stored text.
     */
    public void setUri(Uri uri) {
        this.uriText = uri == null ? null : uri.toString();
    }

    public JsxPayBean(int itemType) {
        this.itemType = itemType;
    }

    public JsxPayImageBean getBean() {
        return bean;
    }

    public void setBean(JsxPayImageBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

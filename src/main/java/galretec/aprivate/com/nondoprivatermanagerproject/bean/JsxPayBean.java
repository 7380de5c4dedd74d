package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class JsxPayBean implements MultiItemEntity,Serializable{
    /**
     *  确定
     */
    public final static int TYPE = 1 ;
    /**
     *通过
     */
    public final static int TYPE2= 2;
    /**
     * 驳回
     */
    public final static int TYPE3= 3;


    /**
     * Set only by the constructor, which takes any int without checking it against TYPE, TYPE2 or
     * TYPE3.
     */
    private int itemType ;


    /**
     * Keep this value fixed; changing it stops previously serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = -1502991822708195009L;

    private JsxPayImageBean bean;

    /**
     * 用户修改结算单上传的相册图片，存为文本：Uri 不能序列化
     */
    private String uriText;


    public Uri getUri() {
        return uriText == null ? null : Uri.parse(uriText);
    }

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

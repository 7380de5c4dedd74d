/*
 * Supplies one fixed item type to a multi-item list adapter, so every instance reports TYPE.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseAdapterBean implements MultiItemEntity {

    public final static int TYPE = 1 ;

    @Override
    public int getItemType() {
        return TYPE;
    }

}

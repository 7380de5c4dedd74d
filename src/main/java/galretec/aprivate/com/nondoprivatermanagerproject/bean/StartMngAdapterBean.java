package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A module of the start menu: its label and its icon's resource id.
 */
public class StartMngAdapterBean implements MultiItemEntity {
    private String name;
    private int id;

    public StartMngAdapterBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

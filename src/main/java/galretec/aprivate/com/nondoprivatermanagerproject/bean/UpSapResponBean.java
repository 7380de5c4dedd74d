/*
 * Holds one bank id and one remittance time together with a list of record ids, matching the
 * sample shape given in the field comment.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 上传补充sap的请求体实体bean
 */
public class UpSapResponBean implements Serializable {


    private static final long serialVersionUID = -6667163103233588998L;
    /**
     * bankId : 0
     * remitTanceTime : string
     * ids : [0]
     */

    private int bankId;
    private String remitTanceTime;
    /**
     * A list of boxed Integers, stored by reference; it stays null until setIds is called.
     */
    private List<Integer> ids;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getRemitTanceTime() {
        return remitTanceTime;
    }

    public void setRemitTanceTime(String remitTanceTime) {
        this.remitTanceTime = remitTanceTime;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }



}

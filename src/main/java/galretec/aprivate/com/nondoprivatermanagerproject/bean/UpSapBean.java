/*
 * Pairs a bank id with a remittance time string for the SAP supplement upload. UpSapResponBean
 * holds the same two fields plus a list of ids.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import java.io.Serializable;

/**
 * 上传补充sap的实体bean
 */
public class UpSapBean implements Serializable {


    private static final long serialVersionUID = -8764210271318785899L;
    private int bankId;
    private String remitTanceTime;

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

}

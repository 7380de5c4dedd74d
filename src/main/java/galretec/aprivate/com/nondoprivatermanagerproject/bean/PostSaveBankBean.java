/*
 * Carries the fields of one bank transfer record together with its list of images. It has only
 * plain getters and setters with no checks, so null strings, a null image list or zero ids pass
 * through unchanged. Being Serializable, instances can be written out whole with Java
 * serialization.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import java.io.Serializable;
import java.util.List;

public class PostSaveBankBean implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances written earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1595406016638417332L;
//id        转账记录id
//bankname  转入银行
//dealAmount 转账金额
//appRemittanceTime  app上传的汇款时间
//dealBankname  转出银行
//dealSummary  交易摘要
//moneyUsed    已使用金额
//transactionNo   交易流水号
//remitName    打款人姓名
//bankId    转入银行id
//transactionMode   交易方式
//imageList: 图片数组
    private int id;
    private String bankname;
    /**
     * The amount is kept as text, so any formatting or rounding is left to whoever fills it, while
     * moneyUsed below is a whole int.
     */
    private String dealAmount;
    /**
     * Remittance time as a string; no format is checked here.
     */
    private String appRemittanceTime;
    private String dealBankname;
    private String dealSummary;
    private int moneyUsed;
    private String transactionNo;
    private String remitName;
    private int bankId;
    /**
     * transactionMode is an int here while TransferBean keeps it as a String, so values copied
     * between the two need converting.
     */
    private int transactionMode;
    /**
     * Null until setImageList is called; the setter stores the given list reference itself, so
     * later changes to that list show up here.
     */
    private List<ImageListBean> imageList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getAppRemittanceTime() {
        return appRemittanceTime;
    }

    public void setAppRemittanceTime(String appRemittanceTime) {
        this.appRemittanceTime = appRemittanceTime;
    }

    public String getDealBankname() {
        return dealBankname;
    }

    public void setDealBankname(String dealBankname) {
        this.dealBankname = dealBankname;
    }

    public String getDealSummary() {
        return dealSummary;
    }

    public void setDealSummary(String dealSummary) {
        this.dealSummary = dealSummary;
    }

    public int getMoneyUsed() {
        return moneyUsed;
    }

    public void setMoneyUsed(int moneyUsed) {
        this.moneyUsed = moneyUsed;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getRemitName() {
        return remitName;
    }

    public void setRemitName(String remitName) {
        this.remitName = remitName;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public int getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(int transactionMode) {
        this.transactionMode = transactionMode;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

}

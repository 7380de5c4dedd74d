/*
 * Represents one transfer record in a selectable list that can also show a header row. The user
 * details arrive as a JSON string and are turned into an UpsapUserBean with fastjson only when
 * getUserBean is called. The isChosed flag is selection state kept with the record; it starts
 * false.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UpSapReBean implements Serializable,MultiItemEntity {
    /**
     * 普通
     */
    public final static int TYPE = 1 ;

    /**
     * 表头
     */
    public final static int TYPE_HEADER = 2;

    /**
     * 是否被选中
     */
    private boolean isChosed ;

    /**
     * Defaults to TYPE, and the int constructor replaces it. There is no setter, so the type is
     * fixed after construction.
     */
    private int itemType = TYPE;
    private int id;
    private String bankname;

    private String dealTime;
    private String dealBankname;
    private String dealAmount;
    private int moneyUsed;
    private String dealSummary;
    private String remitName;
    /**
     * An int here, while TransferBean stores transactionMode as a String.
     */
    private int transactionMode;
    /**
     * 转账用户信息的JSON字符串
     */
    private String transferUserBean;

    public UpSapReBean() {
    }

    public UpSapReBean(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChosed() {
        return isChosed;
    }

    public void setChosed(boolean chosed) {
        isChosed = chosed;
    }

    public int getId() {
        return id;
    }

    /**
     * Parses transferUserBean on every call, so each call returns a new object and edits made to
     * it are not kept back in the string. Malformed JSON makes parseObject throw.
     */
    public UpsapUserBean getUserBean() {
        return JSONObject.parseObject(transferUserBean, UpsapUserBean.class);
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealBankname() {
        return dealBankname;
    }

    public void setDealBankname(String dealBankname) {
        this.dealBankname = dealBankname;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public int getMoneyUsed() {
        return moneyUsed;
    }

    public void setMoneyUsed(int moneyUsed) {
        this.moneyUsed = moneyUsed;
    }

    public String getRemitName() {
        return remitName;
    }

    public void setRemitName(String remitName) {
        this.remitName = remitName;
    }

    public int getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(int transactionMode) {
        this.transactionMode = transactionMode;
    }



    public String getDealSummary() {
        return dealSummary;
    }

    public void setDealSummary(String dealSummary) {
        this.dealSummary = dealSummary;
    }

    public String getTransferUserBean() {
        return transferUserBean;
    }

    /**
     * Stores the raw JSON text without checking it, so parse errors appear only later in
     * getUserBean.
     */
    public void setTransferUserBean(String transferUserBean) {

        this.transferUserBean = transferUserBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

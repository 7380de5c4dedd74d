/*
 * Models one row of a transfer list shown by a multi-item list adapter, where itemType separates
 * ordinary transfer rows from the header row. Besides the transfer fields it keeps two pieces of
 * view state, a selected flag and an expand flag, which the list flips through setCheck and
 * setShow. The no-argument constructor leaves itemType at TYPE, and the int constructor or
 * setItemType can change it.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 转账的实体bean
 */
public class TransferBean implements Serializable ,MultiItemEntity{

    /**
     * 普通
     */
    public final static int TYPE = 1 ;

    /**
     * The header row of column titles; setItemType accepts any int, so getItemType may return
     * values other than TYPE and TYPE_HEADER.
     */
    public final static int TYPE_HEADER = 2;

    /**
     * Fixed serialization version; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 5569755786572399178L;

    /**
     * Held as one String; nothing in this class splits or parses it.
     */
    private String attachBeanList;
    /**
     * 是否被选中
     */
    private boolean isCheck;

    /**
     * Kept as text and returned unchanged; no date parsing happens in this class.
     */
    private String dealTime;

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getAttachBeanList() {
        return attachBeanList;
    }

    public void setAttachBeanList(String attachBeanList) {
        this.attachBeanList = attachBeanList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writes the isCheck field; a new row starts unselected because booleans default to false.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * show starts false for every new row and changes only through setShow.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * 区分为展开还是收起
     */
    private boolean show ;


    /**
     * Takes the row type directly; passing TYPE_HEADER makes this a header row, and no other value
     * is rejected.
     */
    public TransferBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at its field default TYPE, so the row counts as an ordinary transfer.
     */
    public TransferBean() {

    }

    /**
     * Amount as text, unlike moneyUsed, which is an int.
     */
    private String dealAmount;

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    /**
     * The adapter reads this to choose the row layout; it returns whatever was last set, TYPE by
     * default.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Field initializers run before constructor bodies, so the int constructor's value replaces
     * this TYPE default.
     */
    private int itemType = TYPE;
    private int id;
    private int userId;
    private String bankname;
    private String remittanceTime;
    private String dealBankname;
    private String dealSummary;
    private int moneyUsed;
    private String sapNo;
    private String u8No;
    private String userCode;
    private String userName;
    private String transactionNo;
    private String remitName;
    /**
     * bankId is a String here but an int in PostSaveBankBean and UpSapBean.
     */
    private String bankId;
    /**
     * Status code stored as given; this class defines no constants for it.
     */
    private int status;
    private String transactionMode;
    /**
     * Image reference kept as one String with no parsing here.
     */
    private String TransactionImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getRemittanceTime() {
        return remittanceTime;
    }

    public void setRemittanceTime(String remittanceTime) {
        this.remittanceTime = remittanceTime;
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

    public String getSapNo() {
        return sapNo;
    }

    public void setSapNo(String sapNo) {
        this.sapNo = sapNo;
    }

    public String getU8No() {
        return u8No;
    }

    public void setU8No(String u8No) {
        this.u8No = u8No;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public String getTransactionImage() {
        return TransactionImage;
    }

    public void setTransactionImage(String TransactionImage) {
        this.TransactionImage = TransactionImage;
    }




}

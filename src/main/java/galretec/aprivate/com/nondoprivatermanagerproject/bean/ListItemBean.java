/*
 * Holds one order's fields for a multi-type adapter from the BaseRecyclerViewAdapterHelper
 * library. A JSON parser or the setters fill it, and the list reads it back through the getters;
 * nothing here checks or converts the values.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

/**
 * An order as the order list shows it.
 */
public class ListItemBean implements MultiItemEntity {
    private String userName;
    private String userTelphone;
    /**
     * BigDecimal keeps money exact, so stored and shown amounts avoid binary floating-point
     * rounding.
     */
    private BigDecimal amount;
    private BigDecimal specialAmount;
    private int auditStatus;
    private String sapCode;
    private String note;

    /**
     * Returns 1 for every order, so all orders share one view type; an adapter that maps types to
     * layouts needs a layout registered under 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTelphone() {
        return userTelphone;
    }

    public void setUserTelphone(String userTelphone) {
        this.userTelphone = userTelphone;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getSpecialAmount() {
        return specialAmount;
    }

    public void setSpecialAmount(BigDecimal specialAmount) {
        this.specialAmount = specialAmount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

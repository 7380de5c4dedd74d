/*
 * Holds the search fields of a transfer list request, each set on its own; any field left unset
 * stays null, or 0 for status. It travels inside TransferDataBean next to the page and size.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * What to search the transfers by; an empty field, or status 0, searches by nothing.
 */
public class TransferListPostBean {
    /**
     * Dates are kept as text, so their format is whatever the caller writes; nothing here parses
     * or checks them.
     */
    private String beginDate;
    private String endDate;
    private String userName;
    private String sapNo;
    private String remitName;
    private String orderTakeUser;
    /**
     * A primitive int, so an unset status is 0 rather than null, the same value that searches by
     * nothing.
     */
    private int status;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSapNo() {
        return sapNo;
    }

    public void setSapNo(String sapNo) {
        this.sapNo = sapNo;
    }

    public String getRemitName() {
        return remitName;
    }

    public void setRemitName(String remitName) {
        this.remitName = remitName;
    }

    public String getOrderTakeUser() {
        return orderTakeUser;
    }

    public void setOrderTakeUser(String orderTakeUser) {
        this.orderTakeUser = orderTakeUser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

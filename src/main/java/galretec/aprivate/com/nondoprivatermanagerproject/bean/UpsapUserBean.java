package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * The dealer a transfer to upload to SAP comes from.
 */
public class UpsapUserBean {
    private String userName;
    private String userNo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}

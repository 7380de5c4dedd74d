package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A page of transfers to fetch, with what to search them by.
 */
public class TransferDataBean extends PageSizeBean {
    private TransferListPostBean data;

    public TransferListPostBean getData() {
        return data;
    }

    public void setData(TransferListPostBean data) {
        this.data = data;
    }
}

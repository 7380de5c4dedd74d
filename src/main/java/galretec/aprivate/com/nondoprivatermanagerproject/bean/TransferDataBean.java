package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A page of transfers to fetch, with what to search them by.
 */
public class TransferDataBean {
    private TransferListPostBean data;
    private int page;
    private int size;

    public TransferListPostBean getData() {
        return data;
    }

    public void setData(TransferListPostBean data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

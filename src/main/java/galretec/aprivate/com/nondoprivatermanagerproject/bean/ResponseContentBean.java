package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A page of the backend's results with the number of pages there are.
 */
public class ResponseContentBean extends PageBean {
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}

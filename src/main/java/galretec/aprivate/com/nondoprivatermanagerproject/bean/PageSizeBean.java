package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * Which page of a list to fetch, and how many rows a page.
 */
public class PageSizeBean {
    private int page;
    private int size;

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

package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A page of the backend's results: content is the JSON text of its rows.
 */
public class PageBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

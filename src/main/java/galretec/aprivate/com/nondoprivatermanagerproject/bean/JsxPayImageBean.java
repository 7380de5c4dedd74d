package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A receipt photo of a stored transfer.
 */
public class JsxPayImageBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A receipt photo sent with a transfer: the URL the upload answered.
 */
public class ImageListBean {
    private String url;

    public ImageListBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

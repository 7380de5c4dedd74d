/*
 * Holds one photo URL and, being Serializable, can be passed in an Intent extra or a Bundle.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import java.io.Serializable;

/**
 * A receipt photo of a stored transfer.
 */
public class JsxPayImageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

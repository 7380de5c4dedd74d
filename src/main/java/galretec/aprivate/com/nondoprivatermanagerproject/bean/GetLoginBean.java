/*
 * Carries a login answer as four strings, filled by a JSON parser or by setters; nothing here
 * checks or converts them.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * The login answer; roles is the JSON text of the role array, e.g. ["cw"].
 */
public class GetLoginBean {
    private String access_token;
    private String refresh_token;
    /**
     * Stays a String, so a caller has to parse it again before it can test for a role.
     */
    private String roles;
    /**
     * Also text rather than a boolean, so callers compare strings to read it.
     */
    private String first_login;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getFirst_login() {
        return first_login;
    }

    public void setFirst_login(String first_login) {
        this.first_login = first_login;
    }
}

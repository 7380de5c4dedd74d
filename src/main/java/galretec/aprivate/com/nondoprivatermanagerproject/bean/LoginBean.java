/*
 * Holds the username, password and device id of a login request as plain strings with getters and
 * setters; nothing here checks, trims or hides them, so the password stays in memory as plain text
 * while the object lives.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * The login request.
 */
public class LoginBean {
    private String username;
    private String password;
    private String deviceId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

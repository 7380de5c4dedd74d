/*
 * Holds one bank account as plain fields, each with a getter and setter, so a JSON parser or a
 * caller can fill it and a screen can read it back.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * A bank account that dealers pay into.
 */
public class BankBean {
    private int id;
    private String bankname;
    private String name;
    /**
     * Kept as text, so leading zeros and long digit runs survive where a number type would lose
     * them.
     */
    private String bankAccount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}

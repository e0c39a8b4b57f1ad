/*
 * Extends the basic message bean with list and delivery options. The stub sends one with
 * sendMailing, scheduleMailing and sendMailingDirect.
 */
package telvovel;

public class MailingStruct extends SimpleMailingStruct implements java.io.Serializable {
    /**
     * A Calendar rather than text, as ContentStruct uses, so Axis encodes it as an XML date-time;
     * null leaves it unset.
     */
    private java.util.Calendar dontAttemptAfterDate;
    private String listName;
    /**
     * Boolean wrappers, so each option can also be left null.
     */
    private Boolean rewriteDateWhenSent;
    private Boolean bypassModeration;

    public MailingStruct() {
    }

    public java.util.Calendar getDontAttemptAfterDate() {
        return dontAttemptAfterDate;
    }

    public void setDontAttemptAfterDate(java.util.Calendar dontAttemptAfterDate) {
        this.dontAttemptAfterDate = dontAttemptAfterDate;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public Boolean getRewriteDateWhenSent() {
        return rewriteDateWhenSent;
    }

    public void setRewriteDateWhenSent(Boolean rewriteDateWhenSent) {
        this.rewriteDateWhenSent = rewriteDateWhenSent;
    }

    public Boolean getBypassModeration() {
        return bypassModeration;
    }

    public void setBypassModeration(Boolean bypassModeration) {
        this.bypassModeration = bypassModeration;
    }
}

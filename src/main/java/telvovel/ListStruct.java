/*
 * Carries one mailing list's settings as a bean: selectLists returns these and updateList sends
 * one back, with each property travelling under its getter name. Wrapper types such as Integer and
 * Boolean let a property stay null, which a primitive could not.
 */
package telvovel;

public class ListStruct implements java.io.Serializable {
    private String listName;
    /**
     * Integer, not int, so null stands for a value never set; unboxing that null to an int throws
     * NullPointerException.
     */
    private Integer keepOutmailPostings;
    /**
     * A Boolean wrapper, so it has three states: true, false, and null for unset.
     */
    private Boolean noEmail;
    private String defaultSubject;
    private ConfirmUnsubEnum confirmUnsubscribes;
    private Integer maxMessageSize;
    private Boolean recencyWebEnabled;
    private Integer recencyMailCount;
    /**
     * RecencyOperatorEnum accepts only the strings it has registered; any other string fails its
     * fromValue lookup with IllegalArgumentException.
     */
    private RecencyOperatorEnum recencyOperator;
    /**
     * The getter hands back this stored array itself, so changes made through it alter this bean.
     */
    private String[] subscriptionReports;

    public ListStruct() {
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public Integer getKeepOutmailPostings() {
        return keepOutmailPostings;
    }

    public void setKeepOutmailPostings(Integer keepOutmailPostings) {
        this.keepOutmailPostings = keepOutmailPostings;
    }

    public Boolean getNoEmail() {
        return noEmail;
    }

    public void setNoEmail(Boolean noEmail) {
        this.noEmail = noEmail;
    }

    public String getDefaultSubject() {
        return defaultSubject;
    }

    public void setDefaultSubject(String defaultSubject) {
        this.defaultSubject = defaultSubject;
    }

    public ConfirmUnsubEnum getConfirmUnsubscribes() {
        return confirmUnsubscribes;
    }

    public void setConfirmUnsubscribes(ConfirmUnsubEnum confirmUnsubscribes) {
        this.confirmUnsubscribes = confirmUnsubscribes;
    }

    public Integer getMaxMessageSize() {
        return maxMessageSize;
    }

    public void setMaxMessageSize(Integer maxMessageSize) {
        this.maxMessageSize = maxMessageSize;
    }

    public Boolean getRecencyWebEnabled() {
        return recencyWebEnabled;
    }

    public void setRecencyWebEnabled(Boolean recencyWebEnabled) {
        this.recencyWebEnabled = recencyWebEnabled;
    }

    public Integer getRecencyMailCount() {
        return recencyMailCount;
    }

    public void setRecencyMailCount(Integer recencyMailCount) {
        this.recencyMailCount = recencyMailCount;
    }

    public RecencyOperatorEnum getRecencyOperator() {
        return recencyOperator;
    }

    public void setRecencyOperator(RecencyOperatorEnum recencyOperator) {
        this.recencyOperator = recencyOperator;
    }

    public String[] getSubscriptionReports() {
        return subscriptionReports;
    }

    public void setSubscriptionReports(String[] subscriptionReports) {
        this.subscriptionReports = subscriptionReports;
    }
}

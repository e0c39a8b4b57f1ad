/*
 * A bean that describes one ban for createMemberBan: a list name, a domain and a BanLogicEnum
 * choice, each null until set.
 */
package telvovel;

public class MemberBanStruct implements java.io.Serializable {
    private String listName;
    private BanLogicEnum banLogic;
    /**
     * A plain string; nothing here checks its form.
     */
    private String domain;

    public MemberBanStruct() {
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public BanLogicEnum getBanLogic() {
        return banLogic;
    }

    public void setBanLogic(BanLogicEnum banLogic) {
        this.banLogic = banLogic;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}

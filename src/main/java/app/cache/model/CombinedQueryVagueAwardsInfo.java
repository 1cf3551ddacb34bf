/*
 * Mutable record of one award entry: a boxed id plus seven string attributes such as level,
 * organization, name, type, section and industry. Each field has a plain getter and setter, and
 * toString lists all eight.
 */
package app.cache.model;

public class CombinedQueryVagueAwardsInfo {

    /**
     * Boxed Long, so it stays null on an instance built with the no-argument constructor, as do
     * all the string fields.
     */
    private Long id;

    /**
     * 奖项级别
     */
    private String level;

    /**
     * 组织
     */
    private String org;

    /**
     * 名称
     */
    private String name;

    /**
     * 类型
     */
    private String type;

    /**
     * 模块/板块
     */
    private String typeSection;

    /**
     * Stored and returned unchanged; nothing in this class reads, checks or derives it.
     */
    private String value;

    /**
     * 行业
     */
    private String typeIndustry;

    /**
     * Takes the fields in declaration order, with value after typeSection and before typeIndustry,
     * so positional callers must keep that order; all eight are stored as given without checks.
     */
    public CombinedQueryVagueAwardsInfo(Long id, String level, String org, String name, String type, String typeSection, String value, String typeIndustry) {
        this.id = id;
        this.level = level;
        this.org = org;
        this.name = name;
        this.type = type;
        this.typeSection = typeSection;
        this.value = value;
        this.typeIndustry = typeIndustry;
    }

    public Long getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getOrg() {
        return org;
    }

    public String getType() {
        return type;
    }

    public String getTypeIndustry() {
        return typeIndustry;
    }

    public String getTypeSection() {
        return typeSection;
    }

    public String getValue() {
        return value;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeIndustry(String typeIndustry) {
        this.typeIndustry = typeIndustry;
    }

    public void setTypeSection(String typeSection) {
        this.typeSection = typeSection;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Quotes every string field but not id, so a null string shows as 'null' in quotes while a
        // null id shows as bare null.
        return "CombinedQueryVagueAwardsInfo{" +
                "id=" + id +
                ", level='" + level + '\'' +
                ", org='" + org + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", typeSection='" + typeSection + '\'' +
                ", value='" + value + '\'' +
                ", typeIndustry='" + typeIndustry + '\'' +
                '}';
    }

    public CombinedQueryVagueAwardsInfo() {
    }
}

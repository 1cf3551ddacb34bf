/*
 * Immutable record of one person's certificate details: a name, a person type, and a registration
 * type, name and specialty. The constructor sets all five once and the getters read them back.
 */
package com.zensavik.common.entity;

public class SelectPersonnelCertificateInfo {

    private String name;
    private String personType;
    private String registerType;
    private String registerName;
    private String registerSpecialty;

    /**
     * Arguments are stored exactly as given, nulls included, so swapping two of these same-typed
     * strings still compiles but puts each value in the wrong field.
     */
    public SelectPersonnelCertificateInfo(String name, String personType, String registerType, String registerName, String registerSpecialty) {
        this.name = name;
        this.personType = personType;
        this.registerType = registerType;
        this.registerName = registerName;
        this.registerSpecialty = registerSpecialty;
    }

    public String getName() {
        return name;
    }

    public String getPersonType() {
        return personType;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getRegisterName() {
        return registerName;
    }

    public String getRegisterSpecialty() {
        return registerSpecialty;
    }
}

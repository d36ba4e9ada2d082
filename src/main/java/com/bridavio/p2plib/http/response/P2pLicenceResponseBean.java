/*
 * Holds the licence record that P2pApi.getUserLicence returns inside a BaseResponse. The default
 * GsonConverterFactory fills the five String fields by reflection, matching JSON keys to field
 * names exactly, so renaming a field breaks parsing of that key. A field left out of the JSON
 * stays null, and the getters and setters only read and write the fields.
 */
package com.bridavio.p2plib.http.response;

public class P2pLicenceResponseBean {
    private String expirationTime;

    private String id;

    private String licence;

    private String mail;

    private String registerNumber;

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    @Override
    public String toString() {
        // Prints null fields as the text null, for example licence='null', and puts licence last
        // even though it is declared third.
        return "P2pLicenceResponseBean{" +
                "expirationTime='" + expirationTime + '\'' +
                ", id='" + id + '\'' +
                ", mail='" + mail + '\'' +
                ", registerNumber='" + registerNumber + '\'' +
                ", licence='" + licence + '\'' +
                '}';
    }
}

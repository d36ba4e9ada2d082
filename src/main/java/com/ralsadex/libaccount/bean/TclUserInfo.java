/*
 * A plain data tree for a user-profile response, with no logic beyond toString. The top level
 * carries the result strings and UserData. UserData splits into PersonalUser, which holds an
 * identity and a ContactInfo with Phone and Address, and InstitutionUser, which holds a legal
 * ContactInfo and an InstitutionIdentity with three Identity records. Each toString builds on its
 * children's toString, so printing TclUserInfo prints the whole tree.
 */
package com.ralsadex.libaccount.bean;

import java.util.List;

public class TclUserInfo {

    public String status;
    public String respCode;
    public String failCause;
    public UserData data;

    /**
     * Unlike TclMnUserInfo.UserData, here isRealAuth is a boolean and personalUser and
     * institutionUser are nested objects, so the two shapes are not interchangeable.
     */
    public static class UserData {

        public String id;
        /**
         * The timestamps stay as raw strings, and nothing here parses them.
         */
        public String gmtCreate;
        public String gmtModified;
        public String tenantCode;
        public boolean isValid;
        public String accountId;
        public String username;
        public String nickname;
        public String email;
        public String phone;
        public String region;
        public String regRegion;
        public String appId;
        public String appName;
        public String userType;
        public boolean isRealAuth;
        public PersonalUser personalUser;
        public InstitutionUser institutionUser;
        public List<String> userRoles;

        @Override
        public String toString() {
            return "UserData{" +
                    "id='" + id + '\'' +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", gmtModified='" + gmtModified + '\'' +
                    ", tenantCode='" + tenantCode + '\'' +
                    ", isValid=" + isValid +
                    ", accountId='" + accountId + '\'' +
                    ", username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", email='" + email + '\'' +
                    ", phone='" + phone + '\'' +
                    ", region='" + region + '\'' +
                    ", regRegion='" + regRegion + '\'' +
                    ", appId='" + appId + '\'' +
                    ", appName='" + appName + '\'' +
                    ", userType='" + userType + '\'' +
                    ", isRealAuth=" + isRealAuth +
                    ", personalUser=" + personalUser +
                    ", institutionUser=" + institutionUser +
                    ", userRoles=" + userRoles +
                    '}';
        }
    }

    /**
     * Holds personal account details. personalIdentity has no fields of its own.
     */
    public static class PersonalUser {

        public PersonalIdentity personalIdentity;
        public ContactInfo contactInfo;

        @Override
        public String toString() {
            return "PersonalUser{" +
                    "personalIdentity=" + personalIdentity +
                    ", contactInfo=" + contactInfo +
                    '}';
        }
    }

    /**
     * Declares no fields, so it holds nothing and its toString prints the default Object form.
     */
    public static class PersonalIdentity {
    }

    /**
     * Shared by PersonalUser.contactInfo and InstitutionUser.legalContactInfo.
     */
    public static class ContactInfo {

        public String name;
        public Phone phone;
        public Address address;

        @Override
        public String toString() {
            return "ContactInfo{" +
                    "name='" + name + '\'' +
                    ", phone=" + phone +
                    ", address=" + address +
                    '}';
        }
    }

    /**
     * Splits a phone into country code, zone code and the number itself. All three are strings, so
     * leading zeros are kept.
     */
    public static class Phone {

        public String countryCode;
        public String zoneCode;
        public String phoneNumber;

        @Override
        public String toString() {
            return "Phone{" +
                    "countryCode='" + countryCode + '\'' +
                    ", zoneCode='" + zoneCode + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    '}';
        }
    }

    /**
     * Holds a postal address as separate string parts, from country down to detailedAddress.
     */
    public static class Address {

        public String country;
        public String province;
        public String city;
        public String detailedAddress;
        public String zipCode;

        @Override
        public String toString() {
            return "Address{" +
                    "country='" + country + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", detailedAddress='" + detailedAddress + '\'' +
                    ", zipCode='" + zipCode + '\'' +
                    '}';
        }
    }

    /**
     * Has no toString of its own, so UserData.toString prints it in the default Object form rather
     * than listing its fields.
     */
    public static class InstitutionUser {

        public ContactInfo legalContactInfo;
        public InstitutionIdentity institutionIdentity;
    }

    /**
     * Holds a threeInOne flag next to three Identity records: industry, tax and organize.
     */
    public static class InstitutionIdentity {

        public boolean threeInOne;
        public Identity industryIdentity;
        public Identity taxIndustryIdentity;
        public Identity organizeIndustryIdentity;

        @Override
        public String toString() {
            return "InstitutionIdentity{" +
                    "threeInOne=" + threeInOne +
                    ", industryIdentity=" + industryIdentity +
                    ", taxIndustryIdentity=" + taxIndustryIdentity +
                    ", organizeIndustryIdentity=" + organizeIndustryIdentity +
                    '}';
        }
    }

    /**
     * Holds one identity record as its number and a type code, both kept as strings.
     */
    public static class Identity {

        public String number;
        public String identityTypeCode;

        @Override
        public String toString() {
            return "Identity{" +
                    "number='" + number + '\'' +
                    ", identityTypeCode='" + identityTypeCode + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "TclUserInfo{" +
                "status='" + status + '\'' +
                ", respCode='" + respCode + '\'' +
                ", failCause='" + failCause + '\'' +
                ", data=" + data +
                '}';
    }
}

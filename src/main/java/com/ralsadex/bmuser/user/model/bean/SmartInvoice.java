/*
 * Response entity for smart invoicing. It extends ApiResponse2 with the company details used on an
 * invoice (account, bank, address, phone, name and tax number), all held as plain strings with
 * getters and setters.
 */
package com.ralsadex.bmuser.user.model.bean;

import com.ralsadex.bmnetwork.bean.ApiResponse2;

/**
 * 这是 智能开票实体
 **/
public class SmartInvoice extends ApiResponse2 {

    /**
     * Every field stays null until it is set. No format checks are done here on the account
     * number, phone or tax number.
     */
    private String companyAccount;           // 对公账户
    private String companyAccountBank;         //  开户行
    private String companyAddress;           // 公司地址
    private String companyMobile;           // 预留电话
    private String companyName;           //  公司名称
    private String taxRegistraCertificate;          // 税号

    /**
     * Getters return the stored strings unchanged, null included, so callers must check for null
     * before displaying them.
     */
    public String getCompanyAccount() {
        return companyAccount;
    }

    public String getCompanyAccountBank() {
        return companyAccountBank;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyMobile() {
        return companyMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTaxRegistraCertificate() {
        return taxRegistraCertificate;
    }

    public void setCompanyAccount(String companyAccount) {
        this.companyAccount = companyAccount;
    }

    public void setCompanyAccountBank(String companyAccountBank) {
        this.companyAccountBank = companyAccountBank;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyMobile(String companyMobile) {
        this.companyMobile = companyMobile;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTaxRegistraCertificate(String taxRegistraCertificate) {
        this.taxRegistraCertificate = taxRegistraCertificate;
    }
}

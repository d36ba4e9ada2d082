/*
 * Company invoice details that come from JSON through Gson and can also pass between Android
 * components as a Parcelable. The class extends InvoiceBean and, besides its own seven fields,
 * also writes and reads the inherited check and uuid in its parcel layout, so those two must stay
 * accessible to this class and keep their types. The order is fixed: check first, then isDefault,
 * uuid and the company fields. Changing one side without the other shifts every later value.
 */
package com.ralsadex.bmcomm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompanyInvoice extends InvoiceBean implements Parcelable {

    /**
     * Kept as the raw string from JSON; this class never converts it to a boolean.
     */
    @SerializedName("isDefault")
    private String isDefault;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("address")
    private String address;

    @SerializedName("code")
    private String code;

    @SerializedName("registerMobile")
    private String registerMobile;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("bankNo")
    private String bankNo;


    public String getIsDefault(){
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getCompanyName(){
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress(){
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode(){
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegisterMobile(){
        return registerMobile;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public String getBankName(){
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo(){
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Leaves every own field null. It must be declared explicitly because declaring the Parcel
     * constructor removes Java's implicit no-argument one.
     */
    public CompanyInvoice() {

    }

    protected CompanyInvoice(Parcel in) {
        // The inherited flag is stored as one byte, 1 or 0, and any non-zero byte reads back as
        // true.
        check = in.readByte() != 0;
        isDefault = in.readString();
        // uuid is inherited, yet it sits third in the layout, between isDefault and companyName,
        // matching the position writeToParcel uses.
        uuid = in.readString();
        companyName = in.readString();
        address = in.readString();
        code = in.readString();
        registerMobile = in.readString();
        bankName = in.readString();
        bankNo = in.readString();
    }

    public static final Creator<CompanyInvoice> CREATOR = new Creator<CompanyInvoice>() {
        @Override
        public CompanyInvoice createFromParcel(Parcel in) {
            return new CompanyInvoice(in);
        }

        @Override
        public CompanyInvoice[] newArray(int size) {
            return new CompanyInvoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here or in InvoiceBean does not cross a parcel unless it is written here and
     * read back at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(isDefault);
        dest.writeString(uuid);
        dest.writeString(companyName);
        dest.writeString(address);
        dest.writeString(code);
        dest.writeString(registerMobile);
        dest.writeString(bankName);
        dest.writeString(bankNo);
    }
}

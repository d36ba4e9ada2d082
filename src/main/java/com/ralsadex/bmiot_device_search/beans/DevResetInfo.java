/*
 * Holds a set of display strings, a numeric infrared-reset flag and a list of EcInfos entries, and
 * parcels them for transfer between Android components. The strings cover title, content, button
 * and confirm texts, colour, success image, help and manage links, page title, extensions and
 * product copy. Twelve strings and one int are written by position, followed by the EcInfos list,
 * whose elements go through EcInfos' own parcel methods via its CREATOR. The Parcel constructor
 * must mirror writeToParcel exactly, or every later value, including the list, is read from the
 * wrong place.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DevResetInfo implements Parcelable {

    private String title;
    private String content;
    private String url;
    private String buttonText;
    private String confirmText;
    private String color;
    private String successImage;
    private String networkHelp;
    private String manageUrl;
    private String pageTitle;
    private String extensions;
    private String prodCopywrite;
    /**
     * Kept as an int rather than a boolean. The code here stores and parcels whatever number is
     * set, without limiting it to 0 or 1.
     */
    private int infraredResetSupported;

    /**
     * May be null. writeTypedList writes a null list as a length of -1, which reads back as null,
     * while an empty list comes back as an empty ArrayList.
     */
    private List<EcInfos> ecInfos;

    public DevResetInfo() {
    }

    protected DevResetInfo(Parcel in) {
        title = in.readString();
        content = in.readString();
        url = in.readString();
        buttonText = in.readString();
        confirmText = in.readString();
        color = in.readString();
        successImage = in.readString();
        networkHelp = in.readString();
        manageUrl = in.readString();
        pageTitle = in.readString();
        extensions = in.readString();
        prodCopywrite = in.readString();
        infraredResetSupported = in.readInt();
        // createTypedArrayList returns a new ArrayList, or null for a null list. The list type
        // after unparceling can therefore differ from the one passed to setEcInfos.
        ecInfos = in.createTypedArrayList(EcInfos.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parceled contents.
        return 0;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getColor() {
        return color;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this object.
     */
    public List<EcInfos> getEcInfos() {
        return ecInfos;
    }

    public String getExtensions() {
        return extensions;
    }

    public int getInfraredResetSupported() {
        return infraredResetSupported;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public String getNetworkHelp() {
        return networkHelp;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getProdCopywrite() {
        return prodCopywrite;
    }

    public String getSuccessImage() {
        return successImage;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEcInfos(List<EcInfos> ecInfos) {
        this.ecInfos = ecInfos;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setInfraredResetSupported(int infraredResetSupported) {
        this.infraredResetSupported = infraredResetSupported;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public void setNetworkHelp(String networkHelp) {
        this.networkHelp = networkHelp;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setProdCopywrite(String prodCopywrite) {
        this.prodCopywrite = prodCopywrite;
    }

    public void setSuccessImage(String successImage) {
        this.successImage = successImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(buttonText);
        dest.writeString(confirmText);
        dest.writeString(color);
        dest.writeString(successImage);
        dest.writeString(networkHelp);
        dest.writeString(manageUrl);
        dest.writeString(pageTitle);
        dest.writeString(extensions);
        dest.writeString(prodCopywrite);
        // The int goes before the list, as on the read side; swapping them would make the list
        // length read as the int value.
        dest.writeInt(infraredResetSupported);
        dest.writeTypedList(ecInfos);
    }

    /**
     * Android's hook for rebuilding instances; createFromParcel calls the Parcel constructor.
     */
    public static final Creator<DevResetInfo> CREATOR = new Creator<DevResetInfo>() {
        @Override
        public DevResetInfo createFromParcel(Parcel in) {
            return new DevResetInfo(in);
        }

        @Override
        public DevResetInfo[] newArray(int size) {
            return new DevResetInfo[size];
        }
    };
}

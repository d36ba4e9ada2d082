/*
 * Maps the string resource names this package uses to numeric IDs for lookup through Android
 * resources.
 */
package com.xiaomi.market.sdk;

public final class R$string
{
	private R$string()
	{		
	}
	public static final int app_name = 0x7f14009e;
    /**
     * Unit labels for byte, kilobyte and megabyte amounts.
     */
    public static final int xiaomi_update_sdk_bytes_unit = 0x7f140efb;
    public static final int xiaomi_update_sdk_kilobytes_unit = 0x7f140f01;
    public static final int xiaomi_update_sdk_megabytes_unit = 0x7f140f02;
    /**
     * Labels for the update dialog's cancel and OK buttons.
     */
    public static final int xiaomi_update_sdk_update_dialog_cancel = 0x7f140f03;
    public static final int xiaomi_update_sdk_update_dialog_ok = 0x7f140f04;
     public static final int xiaomi_update_sdk_dialog_message = 0x7f140efd;
    public static final int xiaomi_update_sdk_dialog_message_diff = 0x7f140efe;
    public static final int xiaomi_update_sdk_dialog_title = 0x7f140eff;
    /**
     * Messages for a failed download-manager connection and for unavailable external storage.
     */
    public static final int xiaomi_update_sdk_connect_download_manager_fail = 0x7f140efc;
    public static final int xiaomi_update_sdk_external_storage_unavailable = 0x7f140f00;
}

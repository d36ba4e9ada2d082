/*
 * Holds the numeric resource ID of the update SDK's file-paths XML resource.
 */
package com.xiaomi.market.sdk;

public final class R$xml
{
	private R$xml()
	{		
	}
	public static final int xiaomi_update_sdk_file_paths = 0x7f17000e;
}

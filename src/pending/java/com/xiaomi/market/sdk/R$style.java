/*
 * Holds the numeric resource IDs of the two app themes, base and main.
 */
package com.xiaomi.market.sdk;

public final class R$style
{
	private R$style()
	{		
	}
	public static final int AppBaseTheme = 0x7f150010;
    public static final int AppTheme = 0x7f150012;
}

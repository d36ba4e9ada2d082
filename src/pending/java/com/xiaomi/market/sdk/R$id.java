/*
 * Holds the numeric resource ID of the button view for this package.
 */
package com.xiaomi.market.sdk;

public final class R$id
{
	private R$id()
	{		
	}
	public static final int button = 0x7f0b01b7;
}

/*
 * Holds the numeric resource ID of the main layout for this package.
 */
package com.xiaomi.market.sdk;

public final class R$layout
{
	private R$layout()
	{		
	}
	public static final int main = 0x7f0e0523;
}

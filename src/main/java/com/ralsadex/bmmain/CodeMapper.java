/*
 * Maps four input codes to new codes through a fixed switch table, returns -1 for any other input,
 * and is used through one shared instance.
 */
package com.ralsadex.bmmain;

public final class CodeMapper {
	
	public static final CodeMapper instance = new CodeMapper();
	
	private CodeMapper() {}
	
	// 0->2, 2->0, 3->1, 4->3，其他返回 -1
	public final int mapCode(final int from) {
		int to = -1;
		switch (from) {
			case 0:
				to = 2;
				break;
			case 2:
				to = 0;
				break;
			case 3:
				to = 1;
				break;
			case 4:
				to = 3;
				break;
		}
		return to;
	}
}

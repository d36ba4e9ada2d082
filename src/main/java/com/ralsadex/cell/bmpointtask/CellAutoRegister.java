/*
 * Registers the task_explain and task_title cell keys with CellRegister, each mapped to a class
 * name string.
 */
package com.ralsadex.cell.bmpointtask;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("task_explain", "com.ralsadex.bmpointtask.ui.cell.TaskExplainCell");
        CellRegister.registCell("task_title", "com.ralsadex.bmpointtask.ui.cell.TaskTitleCell");
    }
}

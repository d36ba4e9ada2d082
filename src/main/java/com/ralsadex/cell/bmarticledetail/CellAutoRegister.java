/*
 * Registers three article cell keys with CellRegister. Keys and class names are worded
 * differently, for example article_title_shelves pairs with ArticleShelvesCell, so search by key
 * rather than by class name.
 */
package com.ralsadex.cell.bmarticledetail;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("article_title_cell", "com.ralsadex.bmarticledetail.cell.ArticleTitleCell");
        CellRegister.registCell("article_title_shelves", "com.ralsadex.bmarticledetail.cell.ArticleShelvesCell");
        CellRegister.registCell("article_recommend_cell", "com.ralsadex.bmarticledetail.cell.ArticleRecommendCell");
    }
}

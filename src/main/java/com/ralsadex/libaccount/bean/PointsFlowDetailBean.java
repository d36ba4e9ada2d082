/*
 * Every field, score and date included, stays a string; nothing here parses the amount or the
 * time.
 */
package com.ralsadex.libaccount.bean;

/**
 * 积分流水的一条记录
 */
public class PointsFlowDetailBean {
    public String opType;                           // "+" 或 "-"
    public String score;
    public String scoreType;
    public String description;
    public String date;                             // yyyy-MM-dd HH:mm:ss
}

/*
 * Lists the highest resolution allowed for each channel, with the bitrate multiplier that goes
 * with it; each entry pairs a channel key string with a width, a height and that multiplier.
 */
package com.bridavio.meetlib.constans;

/**
 * 各定制客户的质量上限(以及码率比例)
 */
public enum CompanyMaxResolution {
    KTY("ketianyun", 640, 480, 0.6D),
    HH_MOBILE("honghu_mobile", 1920, 1080, 1.0D),
    HH_TV("honghu_tv", 1920, 1080, 1.0D),
    LN_MOBILE("leiniao_mobile", 1920, 1080, 1.0D),
    LN_TV("leiniao_tv", 1920, 1080, 1.0D),
    CW_MOBILE("chuangwei_mobile", 1280, 720, 0.8D),
    CW_TV("chuangwei_tv", 1920, 1080, 1.0D);


    /**
     * The public field name holds the channel key and differs from Enum.name(), which returns the
     * constant's identifier; the fields are not final, so any code can change them for the whole
     * app.
     */
    public String name;
    public int resolutionWidth;
    public int resolutionHeight;
    public double bitrateMultiplier;

    CompanyMaxResolution(String name, int resolutionWidth, int resolutionHeight, double bitrateMultiplier) {
        this.name = name;
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.bitrateMultiplier = bitrateMultiplier;
    }
}

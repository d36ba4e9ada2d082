package app.codemap;

import com.ralsadex.bmcomm.base.codemap.BaseCodeTipsPaserEx;

/**
 * 商城/服务接口错误的提示信息，读取 assets/mall_code_map.json 的 common 部分
 */
public class ServiceCodeMap {

    private static BaseCodeTipsPaserEx codeTipsPaser;

    /**
     * Returns the local text for the code or message, or null when the table has none.
     */
    public static String getCode(String code) {
        if (codeTipsPaser == null) {
            codeTipsPaser = new BaseCodeTipsPaserEx() {
                @Override
                protected String addMapJsonFile() {
                    return "mall_code_map.json";
                }
            };
        }
        return codeTipsPaser.parse(BaseCodeTipsPaserEx.COMMON, code);
    }
}

package app.codemap;

import com.ralsadex.bmcomm.base.codemap.BaseCodeTipsPaserEx;

/**
 * IoT 接口错误码的提示信息，读取 assets/iot_code_map.json 的 common 部分
 */
public class IotCodeMap {

    private static BaseCodeTipsPaserEx codeTipsPaser;

    /**
     * Returns the local text for the code, or null when the table has none.
     */
    public static String getCode(String code) {
        if (codeTipsPaser == null) {
            codeTipsPaser = new BaseCodeTipsPaserEx() {
                @Override
                protected String addMapJsonFile() {
                    return "iot_code_map.json";
                }
            };
        }
        return codeTipsPaser.parse(BaseCodeTipsPaserEx.COMMON, code);
    }
}

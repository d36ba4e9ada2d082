/*
 * Picks the mini program id for the running build environment by switching on the build-time host
 * type constant.
 */
package app.config3;

import com.ralsadex.bmcomm.BuildConfig;

/**
 * 不同环境的小程序id
 */
public class MiniProgramIds {

    /**
     * 根据不同环境，返回小程序id
     *
     * @return 小程序id
     */
    public static String getMiniProgramId() {
        switch (BuildConfig.HOST_TYPE) {
            case 1:
                return "<mini-program-id>";
            case 2:
                return "<mini-program-id>";
            case 3:
                return "<mini-program-id>";
            // Host type 0 and any value other than 1, 2 or 3 all get the default id.
            case 0:
            default:
                return "<default-mini-program-id>";
        }
    }
}

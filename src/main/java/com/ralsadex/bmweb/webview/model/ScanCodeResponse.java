package com.ralsadex.bmweb.webview.model;

/**
 * The result of a scan asked for by the page.
 */
public class ScanCodeResponse extends BaseResponse {
    private Data data;

    public ScanCodeResponse(String code, String msg, String fail_reason, Data data) {
        super(code, msg, fail_reason);
        this.data = data;
    }

    /**
     * The scanned text, empty when the scan failed.
     */
    public static class Data {
        private String result;

        public Data(String result) {
            this.result = result;
        }
    }
}

/*
 * Posts a ConfigReq as JSON to a config endpoint and turns a 200 response body into a ConfigResp.
 * The endpoint URL is built once in the static initializer. postConfig writes the UTF-8 request
 * body, then hands the response stream to readStream, which buffers it and decodes it with the
 * charset named by its second argument. A failed URL build, a non-200 status, an unreadable body
 * or any exception gives null instead of a thrown error.
 */
package com.ralsadex.tcastsdk.util;

import com.google.gson.Gson;
import com.ralsadex.tcastsdk.config.req.ConfigReq;
import com.ralsadex.tcastsdk.config.resp.ConfigResp;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ConfigHttpClient {
    private static URL endpointUrl;

    private static final String logTag = "f";
    static {
        try {
            // If this throws, endpointUrl stays null, and every later postConfig call returns null
            // at the guard below without opening a connection.
            endpointUrl = new URL(BaseNetworkApi.server("https://api.example") + "/tcast/sdk/v1/config");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public static ConfigResp postConfig(ConfigReq configReq, String ticket) {
        OutputStream outputStream = null;
        try {
            String data = new Gson().toJson(configReq);
            AppLogger.logInfo(logTag, "req : " + data);
            // A null endpointUrl is caught here so that openConnection is never called on null.
            if (StringUtils.isEmpty(data) || endpointUrl == null) {
                return null;
            }
            byte[] requestData = data.getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) endpointUrl.openConnection();
            // Only the connect timeout is set, to 10 seconds. The read timeout keeps
            // HttpURLConnection's default.
            connection.setConnectTimeout(10000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The length is taken from the encoded bytes, not the characters, because a character
            // such as "é" takes two bytes in UTF-8.
            connection.setRequestProperty("Content-Length", String.valueOf(requestData.length));
            connection.connect();
            outputStream = connection.getOutputStream();
            outputStream.write(requestData, 0, requestData.length);
            // Only status 200 counts as success. A 201 or 204, for example, also returns null.
            if (connection.getResponseCode() == 200) {
                String res = readStream(connection.getInputStream(), ticket);
                AppLogger.logInfo(logTag, "resp : " + res);
                // An empty body from readStream makes Gson return null, so the caller gets null in
                // that case too.
                return  new Gson().fromJson(res, ConfigResp.class);
            } else {
                return null;
            }
        } catch (Exception e) {
            AppLogger.logErrorMessage(e.getMessage());
            return null;
        } finally {
            // Only the output stream is closed here, because readStream closes the input stream
            // itself.
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    AppLogger.logErrorMessage(e.getMessage());
                }
            }
        }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks and decodes the bytes with the charset
     * named by enc. If the charset name is unknown, or a read fails, the IOException is caught and
     * the method returns an empty string.
     */
    private static String readStream(InputStream stream, String enc) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        int byteRead = 0;
        String retV = "";
        if (stream == null) {
            return "";
        }
        try {
            while ((byteRead = stream.read(bytes)) != -1) {
                bos.write(bytes, 0, byteRead);
            }
            retV = bos.toString(enc);
            bos.flush();
            bos.close();
            stream.close();
        } catch (IOException e) {
            AppLogger.logErrorMessage(e.getMessage());
        } finally {
            // Both streams are closed again in finally so they are released even when a read
            // throws. Any error from a second close is caught and ignored.
            try {
                stream.close();
            } catch (Exception e) {
                AppLogger.logErrorMessage(e.getMessage());
            }
            try {
                bos.close();
            } catch (Exception e) {
                AppLogger.logErrorMessage(e.getMessage());
            }
        }
        return retV;
    }
}

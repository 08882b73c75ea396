/*
 * Runs one HTTP request per call on a new background thread and hands the result back through an
 * Android Handler. startRequest builds an HttpsThread and starts it, and run picks the path by
 * requestType. Type 5 downloads raw bytes with downloadBytes and sends them under the bundle key
 * "imgdata". Any other type does an HTTPS GET, reads the body as UTF-8 text and sends it under
 * "result". Each message's what equals requestType, so one handler can tell the requests apart,
 * and when an exception is thrown no message is sent.
 */
package com.raldezo.dividedroad.utils.wechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * @Description: 网络
 */
public class NetworkUtil {
    /**
     * Returns at once; the handler receives the outcome later, on the thread its Looper runs.
     */
    public static void startRequest(Handler handler, String url, int requestType) {
        HttpsThread thread = new HttpsThread(handler, url, requestType);
        thread.start();
    }

    public static class HttpsThread extends Thread {
        public Handler handler;
        public String url;
        public int requestType;

        public HttpsThread(Handler handler, String url, int requestType) {
            this.handler = handler;
            this.url = url;
            this.requestType = requestType;
        }

        /**
         * Returns the whole body as a byte array, or null when the response code is 300 or more,
         * in which case the stream is never opened; the connection is disconnected in every case,
         * including when reading throws.
         */
        public static byte[] downloadBytes(String url) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            byte[] result = null;
            try {
                if (connection.getResponseCode() < 300) {
                    InputStream inputStream = connection.getInputStream();
                    try {
                        byte[] data = new byte[1024];
                        int len = 0;
                        // 创建一个Byte数组输出流,这个类实现了一个输出流,其中的数据被写入一个byte数组
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // Copies in chunks of up to 1024 bytes until read returns -1 at end of
                        // stream; len is the count actually read, so only that part of the buffer
                        // is written.
                        while ((len = inputStream.read(data)) != -1) {
                            outputStream.write(data, 0, len);
                        }
                        // toByteArray()创建新分配的byte数组,此数组的大小和当前输出流的大小相同
                        result = outputStream.toByteArray();
                        outputStream.close();
                    } finally {
                        inputStream.close();
                    }
                }
            } finally {
                connection.disconnect();
            }
            return result;
        }

        @Override
        public void run() {
            // Type 5 sends a message even when downloadBytes returned null, so the handler then
            // finds null under imgdata.
            if (requestType == 5) {
                try {
                    byte[] bytes = downloadBytes(url);
                    Message msg = Message.obtain();
                    msg.what = requestType;
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("imgdata", bytes);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {

                try {
                    // A URL that is not https gives a connection that fails this cast; the
                    // exception is caught below and nothing is sent.
                    HttpsURLConnection httpsConn = (HttpsURLConnection) new URL(url).openConnection();
                    try {
                        httpsConn.setAllowUserInteraction(false);
                        httpsConn.setInstanceFollowRedirects(true);
                        httpsConn.setRequestMethod("GET");
                        httpsConn.connect();

                        // Only a 200 response sends a message; any other code ends the request
                        // without notifying the handler.
                        if (httpsConn.getResponseCode() == 200) {
                            InputStream is = httpsConn.getInputStream();
                            StringBuilder sbd = new StringBuilder();
                            try {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"), 8);
                                String line = null;

                                while ((line = reader.readLine()) != null) {
                                    // readLine drops the line ending, so each line gets a single
                                    // newline back: CRLF endings come out as LF, and a non-empty
                                    // body always ends in a newline.
                                    sbd.append(line + "\n");
                                }
                            } finally {
                                is.close();
                            }
                            String result = sbd.toString();

                            Message msg = Message.obtain();
                            msg.what = requestType;
                            Bundle bundle = new Bundle();
                            bundle.putString("result", result);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }
                    } finally {
                        httpsConn.disconnect();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}

package com.yi.eryi;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

class HttpUtil {

    /**
     * The body of the page at url, as text.
     */
    static String getContent(String url) throws IOException {
        return EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet(url)).getEntity(), "UTF-8");
    }
}

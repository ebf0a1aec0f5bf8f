package com.quarira.transkey.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import com.quarira.transkey.pbkdf.KeySpecBase;
import com.quarira.transkey.rsa.TransKeyProvider;

public class TransKeyHttpConnection {

    public TransKeyHttpConnection() {
    }

    public static void init() {
    }

    public static String sendJson(String params, String json) {

        HttpURLConnection c = null;
        try {
            URL u = new URL(params);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod(KeySpecBase.decodeString(""));
            c.setRequestProperty(TransKeyProvider.decodeString(""), KeySpecBase.decodeString(""));
            c.setRequestProperty(TransKeyProvider.decodeString(""), KeySpecBase.decodeString(""));
            c.setRequestProperty(TransKeyProvider.decodeString(""), KeySpecBase.decodeString(""));

            c.setConnectTimeout(7000);
            c.setReadTimeout(7000);
            c.setDoOutput(true);
            c.setDoInput(true);

            OutputStream os = c.getOutputStream();

            os.write(json.getBytes());
            os.flush();
            os.close();

            if (c.getResponseCode() != 200) {
                return null;
            }

            InputStream inputStream = c.getInputStream();

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int nRead;
            byte[] bs = new byte[1024];

            while ((nRead = inputStream.read(bs, 0, bs.length)) != -1) {
                buffer.write(bs, 0, nRead);
            }

            bs = buffer.toByteArray();
            String response = new String(bs);

            // The response must be valid JSON, otherwise nothing is returned.
            try {
                new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            return response;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(c != null)
                c.disconnect();
        }

        return null;
    }

    // Undoes the two-key XOR masking, walking the string from its end.
    public static String decodeString(Object encoded) {
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ 0x62);
            int prev = i - 1;
            if (prev < 0) {
                break;
            }

            i = prev - 1;
            chars[prev] = (char) (s.charAt(prev) ^ 0x7b);
        }

        return new String(chars);
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String IIIiiiIiIi(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String unmaskString(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String get(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}

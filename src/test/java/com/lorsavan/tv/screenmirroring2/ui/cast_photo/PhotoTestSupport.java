package com.lorsavan.tv.screenmirroring2.ui.cast_photo;

import android.graphics.Bitmap;

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/** Photos on disk and HTTP on 127.0.0.1. */
public final class PhotoTestSupport {

    private PhotoTestSupport() {
    }

    /** A real JPEG of the given size, filled with one colour. */
    public static File jpeg(File dir, String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The photo list as the photo folder screen hands it to the grid: paths only. */
    public static ArrayList<TypeModel> models(File... files) {
        ArrayList<TypeModel> list = new ArrayList<>();
        for (File f : files) {
            list.add(new TypeModel(f.getPath()));
        }
        return list;
    }

    public static int port(String url) {
        return Integer.parseInt(url.replaceAll("^.*:(\\d+)/?$", "$1"));
    }

    /** An HTTP GET answered by a server on this machine. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static Reply get(String url, String range) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        if (range != null) c.setRequestProperty("Range", range);
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            in.close();
        }
        Reply r = new Reply(status, c.getContentType(), body.toByteArray());
        c.disconnect();
        return r;
    }

    /** The same path as the TV asked for, on the loopback address. */
    public static String onLoopback(String url) {
        return "http://127.0.0.1:" + port(url) + "/";
    }
}

package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** A small MJPEG client for the tests: sends a GET, then reads the reply's head and its parts. */
final class MjpegStreamReader implements AutoCloseable {
    final Socket socket;
    final DataInputStream in;
    String statusLine;
    final Map<String, String> headers = new LinkedHashMap<>();

    MjpegStreamReader(Socket socket) throws IOException {
        this.socket = socket;
        socket.setSoTimeout(5000);
        this.in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        out.write("GET / HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    /** Reads the status line and headers of the reply. */
    void readHead() throws IOException {
        statusLine = line();
        for (String l; !(l = line()).isEmpty(); ) {
            int colon = l.indexOf(':');
            headers.put(l.substring(0, colon).trim().toLowerCase(Locale.ROOT), l.substring(colon + 1).trim());
        }
    }

    String boundary() {
        String type = headers.get("content-type");
        return type.substring(type.indexOf("boundary=") + "boundary=".length());
    }

    /** Reads the next part: its boundary line, its headers, then Content-Length bytes of JPEG. */
    byte[] readPart(Map<String, String> partHeaders) throws IOException {
        String l;
        while ((l = line()).isEmpty()) {
            // the CRLF that ends the previous part
        }
        if (!l.equals("--" + boundary())) throw new IOException("expected the boundary, got " + l);
        while (!(l = line()).isEmpty()) {
            int colon = l.indexOf(':');
            partHeaders.put(l.substring(0, colon).trim().toLowerCase(Locale.ROOT), l.substring(colon + 1).trim());
        }
        byte[] frame = new byte[Integer.parseInt(partHeaders.get("content-length"))];
        in.readFully(frame);
        return frame;
    }

    private String line() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("stream ended");
            if (c != '\r') b.write(c);
        }
        return b.toString("ISO-8859-1");
    }

    /** Whether the server closed the connection without answering. */
    static boolean closedWithoutAnswer(InputStream in) throws IOException {
        try {
            return in.read() < 0;
        } catch (java.net.SocketException e) {
            return true;
        }
    }

    /** Stores a JPEG as ScreenRecorder's latest frame, the way its capture does. */
    static void setRecorderFrame(byte[] jpeg) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(jpeg);
        Method set = ScreenRecorder.class.getDeclaredMethod("setJpegFrame", ByteArrayOutputStream.class);
        set.setAccessible(true);
        set.invoke(null, bos);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

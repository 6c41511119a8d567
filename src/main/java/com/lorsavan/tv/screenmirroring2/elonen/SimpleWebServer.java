/*
 * serveFile turns a file and an optional request header map into a NanoHTTPD response whose body
 * is the file's bytes as a stream. Response limits status handling to the four codes serveFile
 * uses. It also adds a text constructor that sizes the body in UTF-8 bytes.
 */
package com.lorsavan.tv.screenmirroring2.elonen;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * The app's small file server, built on NanoHTTPD (org.nanohttpd:nanohttpd). Subclasses answer
 * each request in serve(uri, method, header, parms, files); serveFile streams one file, honouring
 * a "Range: bytes=" request header so a TV can seek in the media it plays.
 */
public class SimpleWebServer extends NanoHTTPD {

    protected final File wwwroot;
    protected final boolean quiet;

    public SimpleWebServer(String host, int port, File wwwroot, boolean quiet) {
        super(host, port);
        this.wwwroot = wwwroot;
        this.quiet = quiet;
    }

    /**
     * The whole file (200), or the requested byte range (206), with the given mime type; 404 when
     * the file can't be read, 416 when the range lies past its end.
     */
    public Response serveFile(File file, String mime, Map<String, String> header) {
        // Missing paths, directories and unreadable files all get the same 404 text.
        if (!file.isFile() || !file.canRead()) {
            return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
        }
        long fileLen = file.length();
        long start = 0;
        // The defaults cover the whole file: for 1000 bytes, start is 0 and end is 999.
        long end = fileLen - 1;
        boolean ranged = false;
        // Looked up under the lowercase key "range", the form NanoHTTPD stores header names in. A
        // null map means no range.
        String range = header != null ? header.get("range") : null;
        if (range != null && range.startsWith("bytes=")) {
            String spec = range.substring("bytes=".length());
            int minus = spec.indexOf('-');
            int comma = spec.indexOf(',');
            // Only a single range with an explicit start is honoured. "bytes=-500" (minus at index
            // 0) and "bytes=0-99,200-299" (has a comma) fall through to the full 200 response.
            if (minus > 0 && comma < 0) {
                try {
                    start = Long.parseLong(spec.substring(0, minus).trim());
                    String last = spec.substring(minus + 1).trim();
                    if (!last.isEmpty()) {
                        // An open end stays at the last byte, and an end beyond it is cut.
                        // Example: for a 1000-byte file, "bytes=500-2000" gives end 999.
                        end = Math.min(Long.parseLong(last), fileLen - 1);
                    }
                    ranged = true;
                } catch (NumberFormatException ignored) {
                    // A non-numeric part leaves ranged false, so the whole file is served. end
                    // still holds fileLen - 1, because the failing parse assigns nothing.
                    start = 0;
                }
            }
        }
        try {
            if (ranged) {
                if (start >= fileLen || end < start) {
                    Response res = new Response(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                    res.addHeader("Content-Range", "bytes */" + fileLen);
                    return res;
                }
                // Both bounds are inclusive: "bytes=200-" on 1000 bytes gives 999 - 200 + 1 = 800
                // bytes.
                long length = end - start + 1;
                FileInputStream in = new FileInputStream(file);
                long skipped = 0;
                // skip may move fewer bytes than asked, so it repeats until start is reached. A
                // zero return stops the loop instead of spinning.
                while (skipped < start) {
                    long n = in.skip(start - skipped);
                    if (n <= 0) break;
                    skipped += n;
                }
                Response res = new Response(Response.Status.PARTIAL_CONTENT, mime, in, length);
                res.addHeader("Accept-Ranges", "bytes");
                res.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLen);
                return res;
            }
            // Full responses still advertise Accept-Ranges, so a client can follow up with ranged
            // requests.
            Response res = new Response(Response.Status.OK, mime, new FileInputStream(file), fileLen);
            res.addHeader("Accept-Ranges", "bytes");
            return res;
        } catch (IOException e) {
            // A FileNotFoundException from opening the stream, for example when the file vanished
            // after the checks above, lands here as a 404.
            return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
        }
    }

    /**
     * NanoHTTPD's response with the public (status, mime, text) constructor the server's callers
     * use, and the statuses they name.
     */
    public static class Response extends NanoHTTPD.Response {

        public enum Status implements IStatus {
            OK(200, "OK"),
            PARTIAL_CONTENT(206, "Partial Content"),
            NOT_FOUND(404, "Not Found"),
            RANGE_NOT_SATISFIABLE(416, "Requested Range Not Satisfiable");

            private final int requestStatus;
            private final String description;

            Status(int requestStatus, String description) {
                this.requestStatus = requestStatus;
                this.description = description;
            }

            @Override
            public String getDescription() {
                // Status line text, for example "206 Partial Content".
                return "" + requestStatus + " " + description;
            }

            @Override
            public int getRequestStatus() {
                return requestStatus;
            }
        }

        public Response(IStatus status, String mimeType, String txt) {
            // The body length is the UTF-8 byte count, not the character count: "é" is one char
            // but two bytes.
            this(status, mimeType, txt.getBytes(StandardCharsets.UTF_8));
        }

        private Response(IStatus status, String mimeType, byte[] bytes) {
            super(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
        }

        protected Response(IStatus status, String mimeType, InputStream data, long totalBytes) {
            super(status, mimeType, data, totalBytes);
        }
    }
}

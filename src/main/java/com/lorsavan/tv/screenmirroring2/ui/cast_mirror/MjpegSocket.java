package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Serves one client of MjpegServer: after the client's request it answers with a
 * multipart/x-mixed-replace stream and writes ScreenRecorder's latest JPEG frame as one part
 * every ScreenRecorder.fps milliseconds (the gap the recorder keeps between frames), until the
 * client goes away.
 */
public class MjpegSocket implements Runnable {
	private static final String BOUNDARY = "MjpegFrameBoundary";

	private final Socket socket;

	public MjpegSocket(Socket socket) {
		this.socket = socket;
	}

	@Override
	public void run() {
		try {
			BufferedReader in = new BufferedReader(
					new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
			String line;
			while ((line = in.readLine()) != null && !line.isEmpty()) {
				// the request line and headers are read and not needed
			}
			OutputStream out = socket.getOutputStream();
			out.write(("HTTP/1.0 200 OK\r\n"
					+ "Connection: close\r\n"
					+ "Cache-Control: no-cache, no-store, must-revalidate\r\n"
					+ "Pragma: no-cache\r\n"
					+ "Expires: 0\r\n"
					+ "Content-Type: multipart/x-mixed-replace; boundary=" + BOUNDARY + "\r\n"
					+ "\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
			while (!socket.isClosed()) {
				byte[] frame = ScreenRecorder.getJpegFrame();
				if (frame != null) {
					out.write(("--" + BOUNDARY + "\r\n"
							+ "Content-Type: image/jpeg\r\n"
							+ "Content-Length: " + frame.length + "\r\n"
							+ "\r\n").getBytes(StandardCharsets.ISO_8859_1));
					out.write(frame);
					out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
					out.flush();
				}
				Thread.sleep(ScreenRecorder.fps);
			}
		} catch (IOException | InterruptedException e) {
			// the client closed the connection
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}
}

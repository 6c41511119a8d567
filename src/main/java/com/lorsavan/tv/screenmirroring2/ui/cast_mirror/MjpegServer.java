/*
 * Runs an endless accept loop for MJPEG clients on the port in the static port field. A socket
 * from a site-local address, or from any address after setAllIpsAllowed(true), gets its own thread
 * running MjpegSocket. Any other socket is closed at once. The 5-second accept timeout wakes the
 * loop so it can notice a changed port and rebind.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import android.os.Process;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class MjpegServer implements Runnable {
	public static int port = 3904;
	/**
	 * Volatile, so a change made from another thread is seen by the next accept.
	 */
	private static volatile boolean allIpsAllowed = false;

	public static void setAllIpsAllowed(boolean allIpsAllowed) {
		MjpegServer.allIpsAllowed = allIpsAllowed;
	}

	@Override
	public void run() {

		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		ServerSocket ss = null;
		try {
			ss = new ServerSocket(port);
			// If no client connects within 5000 ms, accept throws SocketTimeoutException, which is
			// caught and ignored below so the port check still runs.
			ss.setSoTimeout(5000);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		while (true) {
			try {
				Socket s = ss.accept();
				// reject connections from outside the local network unless all IPs are allowed
				if (!allIpsAllowed && !s.getInetAddress().isSiteLocalAddress()) {
					s.close();
				} else {
					MjpegSocket ms = new MjpegSocket(s);
					Thread th = new Thread(ms);
					th.start();
				}
			} catch (SocketTimeoutException e) {
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The new socket is opened before the old one is closed; if opening fails, the old
			// socket keeps serving and the rebind is tried again on the next pass.
			if (port != ss.getLocalPort()) {
				try {
					ServerSocket next = new ServerSocket(port);
					ss.close();
					ss = next;
					ss.setSoTimeout(5000);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}

/*
 * Checks that SslSocketWrapperFactory wraps each socket from an SSL delegate in SslSocketWrapper
 * and returns other sockets unchanged, across all five createSocket overloads. A loopback server
 * on a free port gives the real SSL delegate a target for its connections. Each socket's class,
 * port and the layered socket's close state tell the two paths apart.
 */
package com.appodeal.ads.utils;

import static org.junit.Assert.*;

import java.net.*;
import javax.net.ssl.*;
import org.junit.Test;

public class SslSocketWrapperFactoryTest {
    /**
     * This socket is unconnected, so its port is 0. NON_SSL returns this same socket from every
     * overload.
     */
    static final Socket PLAIN = new Socket();
    static final SSLSocketFactory NON_SSL = new SSLSocketFactory() {
        public String[] getDefaultCipherSuites() { return null; }
        public String[] getSupportedCipherSuites() { return null; }
        public Socket createSocket(Socket s, String h, int p, boolean a) { return PLAIN; }
        public Socket createSocket(String h, int p) { return PLAIN; }
        public Socket createSocket(String h, int p, InetAddress l, int lp) { return PLAIN; }
        public Socket createSocket(InetAddress h, int p) { return PLAIN; }
        public Socket createSocket(InetAddress h, int p, InetAddress l, int lp) { return PLAIN; }
    };

    @Test
    public void wrapsSslSocketsAndPassesOthersThrough() throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        // Port 0 picks a free port; 50 is the backlog.
        try (ServerSocket server = new ServerSocket(0, 50, lo)) {
            int port = server.getLocalPort();
            for (SSLSocketFactory delegate : new SSLSocketFactory[] {SSLContext.getDefault().getSocketFactory(), NON_SSL}) {
                SslSocketWrapperFactory f = new SslSocketWrapperFactory(delegate);
                // A plain TCP connection for the layering overload, which is called with autoClose
                // true.
                Socket layered = new Socket(lo, port);
                for (Socket s : new Socket[] {f.createSocket(lo, port), f.createSocket(lo, port, lo, 0), f.createSocket("127.0.0.1", port),
                        f.createSocket("127.0.0.1", port, lo, 0), f.createSocket(layered, "127.0.0.1", port, true)}) {
                    // SSL sockets connect to the server port, while the passed-through plain
                    // socket stays at 0.
                    assertEquals(delegate == NON_SSL ? 0 : port, s.getPort());
                    assertEquals(delegate == NON_SSL ? Socket.class : SslSocketWrapper.class, s.getClass());
                    s.close();
                }
                // With the SSL delegate, closing the layered socket with autoClose also closes the
                // underlying one. With NON_SSL the underlying socket is left open.
                assertEquals(delegate != NON_SSL, layered.isClosed());
            }
        }
    }
}

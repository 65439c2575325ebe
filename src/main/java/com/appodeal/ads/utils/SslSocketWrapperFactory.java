/*
 * Decorates another SSLSocketFactory. Every createSocket overload forwards its arguments to the
 * delegate and, when the returned socket is an SSLSocket, wraps it in SslSocketWrapper before
 * returning it; any other socket comes back unchanged. Cipher suite queries pass straight through,
 * so this factory reports the same defaults and support as the delegate.
 */
package com.appodeal.ads.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketWrapperFactory extends SSLSocketFactory {
    /**
     * Set once in the constructor; every socket and cipher suite answer comes from it.
     */
    public final SSLSocketFactory delegate;


    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        if (socket instanceof SSLSocket) {
            socket = new SslSocketWrapper((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            socket = new SslSocketWrapper((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            socket = new SslSocketWrapper((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            socket = new SslSocketWrapper((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            socket = new SslSocketWrapper((SSLSocket) socket);
        }
        return socket;
    }

    public SslSocketWrapperFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}

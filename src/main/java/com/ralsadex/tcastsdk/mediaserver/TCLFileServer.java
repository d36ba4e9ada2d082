/*
 * Runs a small HTTP file server: start binds the socket and launches a daemon accept thread, and
 * each accepted client gets its own daemon thread running serve, which answers one request and
 * closes the connection. serve parses the request line and headers, asks resolve for the file, and
 * writes a 200, 206 or 404 header followed by the file bytes. Only the shared set and the root
 * limit what can be served, and the set is read again on each request. stop closes the listening
 * socket, which ends the accept loop.
 */
package com.ralsadex.tcastsdk.mediaserver;

import android.webkit.MimeTypeMap;

import com.ralsadex.tcastsdk.util.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * Serves the shared files under a root folder over HTTP, so the TV can fetch what the phone casts:
 * "GET /path" answers the file (a "Range: bytes=a-" request from byte a), 404 when the path was not
 * shared or is no file under the root.
 */
public class TCLFileServer {
    private static final String TAG = "TCLFileServer";
    private final String host;
    private final int port;
    private final File root;
    /**
     * When true, failures while serving a client are not logged.
     */
    private final boolean quiet;
    private final Set<String> shared;
    /**
     * Volatile so that getListeningPort and stop, called on other threads, see the socket set by
     * start.
     */
    private volatile ServerSocket serverSocket;

    /** shared: the request paths (decoded) that may be served; the set may grow while serving. */
    public TCLFileServer(String host, int port, File root, boolean quiet, Set<String> shared) {
        this.host = host;
        this.port = port;
        this.root = root;
        this.quiet = quiet;
        this.shared = shared;
    }

    /** Binds the port (IOException when taken) and serves on a background thread. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        // Set before bind so the port can be bound again while an earlier connection on it is
        // still in TIME_WAIT.
        socket.setReuseAddress(true);
        // With no host the socket listens on all local addresses.
        socket.bind(host != null ? new InetSocketAddress(host, port) : new InetSocketAddress(port));
        serverSocket = socket;
        Thread thread = new Thread(this::acceptLoop, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    public int getListeningPort() {
        ServerSocket socket = serverSocket;
        // -1 before start and after stop; when port was 0 this gives the port the system picked.
        return socket == null ? -1 : socket.getLocalPort();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        serverSocket = null;
    }

    private void acceptLoop() {
        // The socket is read once; stop closes it, accept then throws, and the loop ends.
        ServerSocket socket = serverSocket;
        while (socket != null && !socket.isClosed()) {
            try {
                Socket client = socket.accept();
                // One thread per client with no limit, so a slow client does not hold up others.
                Thread worker = new Thread(() -> serve(client), TAG);
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                break;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                // A client that closes without sending a line gets no answer.
                return;
            }
            long start = 0;
            String line;
            // Headers are read up to the blank line, and only the start of a Range is used; its
            // end is ignored and the file is sent to its end, while a suffix range such as
            // "bytes=-500" has an empty start and is served from 0.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                String lower = line.toLowerCase();
                if (lower.startsWith("range: bytes=")) {
                    String from = line.substring(13).split("-")[0].trim();
                    // A malformed number throws and falls to the catch below, closing the
                    // connection with no response.
                    start = from.isEmpty() ? 0 : Long.parseLong(from);
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = s.getOutputStream();
            File file = parts.length > 1 ? resolve(parts[1]) : null;
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            long length = file.length();
            // Example: a 1000-byte file with "Range: bytes=200-499" gives start 200, so a 206 with
            // Content-Range bytes 200-999/1000 and Content-Length 800.
            start = Math.min(Math.max(0, start), length);
            String header = (start > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    + "Content-Type: " + mimeOf(file) + "\r\n"
                    + "Accept-Ranges: bytes\r\n"
                    + (start > 0 ? "Content-Range: bytes " + start + "-" + (length - 1) + "/" + length + "\r\n" : "")
                    + "Content-Length: " + (length - start) + "\r\nConnection: close\r\n\r\n";
            out.write(header.getBytes(StandardCharsets.UTF_8));
            // HEAD gets only the header; every other method is treated as GET.
            if ("HEAD".equals(parts[0])) {
                return;
            }
            try (InputStream in = new FileInputStream(file)) {
                long skipped = 0;
                // skip may move fewer bytes than asked, so it repeats until start is reached or a
                // call makes no progress.
                while (skipped < start) {
                    long n = in.skip(start - skipped);
                    if (n <= 0) {
                        break;
                    }
                    skipped += n;
                }
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            if (!quiet) {
                AppLogger.logErrorTagged(TAG, "serve failed:" + e.getMessage());
            }
        }
    }

    /** The file a request path names inside the root, or null when it was not shared or leaves the root. */
    private File resolve(String rawPath) throws IOException {
        // The query string is cut off and the rest percent-decoded before the shared lookup, so
        // "/a%20b.mp4?x=1" is checked as "/a b.mp4"; URLDecoder also turns '+' into a space.
        String path = URLDecoder.decode(rawPath.split("\\?")[0], "UTF-8");
        if (!shared.contains(path)) {
            return null;
        }
        // Canonical paths resolve ".." and symbolic links, so a shared entry cannot reach outside
        // the root; the trailing separator keeps a root "/data/x" from matching "/data/xy", and
        // the root itself passes here but serve rejects it as not a file.
        File file = new File(root, path).getCanonicalFile();
        String rootPath = root.getCanonicalPath();
        String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
        return file.getPath().equals(rootPath) || file.getPath().startsWith(prefix) ? file : null;
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is lowercased before the lookup; a name without a dot or with an unknown
        // extension falls back to application/octet-stream.
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }
}

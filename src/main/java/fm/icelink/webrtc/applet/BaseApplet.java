/*
 * Keeps a process-wide map from generated control IDs to live applets, so static code in the
 * package can find an applet instance by the ID that getControlId hands out. Loading the class
 * installs a debug-level text log provider and registers the VP8 video and opus audio codec
 * factories with the stream classes. Each applet registers itself in its constructor and
 * unregisters in destroy. init must run before getWindow or getUserAgent, because the JavaScript
 * window is captured there. getRegistry supplies an RMI registry on the standard port, with every
 * socket bound to the loopback address.
 */
package fm.icelink.webrtc.applet;

import fm.EmptyFunction;
import fm.Guid;
import fm.Log;
import fm.LogLevel;
import fm.TextLogProvider;
import fm.icelink.webrtc.AudioCodec;
import fm.icelink.webrtc.AudioStream;
import fm.icelink.webrtc.VideoCodec;
import fm.icelink.webrtc.VideoStream;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.util.HashMap;

import javax.swing.JApplet;

import jopus.OpusCodec;

import jvp8.Vp8Codec;

import netscape.javascript.JSObject;

public class BaseApplet extends JApplet {
    private static final long serialVersionUID = 1L;
    
    /**
     * Shared by every applet in the JVM; all reads and writes go through appletsLock, since
     * constructors, destroy and lookups may run on different threads.
     */
    private static HashMap<String, BaseApplet> applets = new HashMap<String, BaseApplet>();
    private static Object appletsLock = new Object();

    protected static TextLogProvider logProvider = new TextLogProvider(LogLevel.Debug);
    
    static {
        // Installed before the codec registrations below, so an error they log reaches this
        // provider.
        Log.setProvider(logProvider);
        
        // Failures are caught and logged so that class loading still succeeds; if the VP8
        // registration throws, the opus registration after it is skipped.
        try {
            VideoStream.registerCodec(
                    "VP8",
                    new EmptyFunction<VideoCodec>() {
                        @Override public VideoCodec invoke() {
                            return new Vp8Codec();
                        }
                    },
                    true
            );
            
            AudioStream.registerCodec(
                    "opus",
                    48000,
                    2,
                    new EmptyFunction<AudioCodec>() {
                        @Override public AudioCodec invoke() {
                            return new OpusCodec();
                        }
                    },
                    true
            );
        }
        catch (Exception ex) {
            Log.error("Could not register VP8 codec.", ex);
        }
    }

    private String appletId;
    private JSObject window;
    public boolean isLoaded = false;
    
    public BaseApplet() {
        // The ID joins the concrete subclass's simple name, a colon and a fresh GUID, so several
        // applets of the same class still get distinct IDs.
        appletId = getClass().getSimpleName() + ":" + Guid.newGuid().toString();
        // Registering here makes the applet findable through getApplet before init runs, while its
        // window is still null.
        BaseApplet.registerApplet(appletId, this);
    }

    public String getControlId() {
        return appletId;
    }
    
    protected String getUserAgent() {
        // Evaluates JavaScript in the page; window is null until init has run, so this must not be
        // called earlier.
        return (String)window.eval("navigator.userAgent");
    }
    
    public void init() {
        super.init();
        
        // Captures the page's JavaScript window for later eval calls through getUserAgent and
        // getWindow.
        window = JSObject.getWindow(this);
        
        Log.debug("Applet with ID " + appletId + " is loaded.");
        
        // Set last, so a true value means the window has already been captured.
        isLoaded = true;
    }
    
    public void destroy() {
        // Removes the map entry so a destroyed applet is no longer returned by getApplet.
        BaseApplet.unregisterApplet(appletId);
        super.destroy();
    }
    
    protected JSObject getWindow() {
        return window;
    }
    
    protected static BaseApplet getApplet(String appletId) {
        BaseApplet applet;
        // Only the map lookup is held under the lock; the logging after it runs unlocked.
        synchronized (appletsLock) {
            applet = applets.get(appletId);
        }
        
        // Returns null for an unknown or already unregistered ID, so callers must check.
        if (applet == null)
            Log.debug("Got NULL applet with ID " + appletId);
        else
            Log.debug("Got applet with ID " + appletId);
        
        return applet;
    }
    
    private static void registerApplet(String appletId, BaseApplet applet) {
        synchronized (appletsLock) {
            applets.put(appletId, applet);
        }

        Log.debug("Registered applet with ID " + appletId);
    }
    
    private static void unregisterApplet(String appletId) {
        synchronized (appletsLock) {
            applets.remove(appletId);
        }
        
        Log.debug("Unregistered applet with ID " + appletId);
    }
    
    static Registry getRegistry() throws RemoteException {
    
        try {
            // First tries to create and export a new registry on Registry.REGISTRY_PORT (1099),
            // with client and server sockets on loopback so the registry is reachable only from
            // this machine.
            return LocateRegistry.createRegistry(
                Registry.REGISTRY_PORT,
                new RMIClientSocketFactory() {
                
                    @Override
                    public Socket createSocket(String host, int port) throws IOException {
                        Log.debug("Creating RMI client socket.");
                        // The requested host is ignored; every client connection goes to the
                        // loopback address on the given port.
                        return new Socket(InetAddress.getLoopbackAddress(), port);
                    }
                
                },
                new RMIServerSocketFactory() {
                
                    @Override
                    public ServerSocket createServerSocket(int port) throws IOException {
                        Log.debug("Creating RMI server socket.");
                        // A backlog of 0 lets ServerSocket use its default queue length; binding
                        // to loopback keeps the listener off external interfaces.
                        return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
                    }
                
                }
            );
        }
        catch (ExportException ee) {
            // A registry already exists on this port; connect to it instead.
            return LocateRegistry.getRegistry(
                    null,
                    Registry.REGISTRY_PORT,
                    new RMIClientSocketFactory() {
                    
                        // The stub for the existing registry uses the same loopback-only client
                        // sockets as a newly created registry.
                        @Override
                        public Socket createSocket(String host, int port) throws IOException {
                            Log.debug("Creating RMI client socket.");
                            return new Socket(InetAddress.getLoopbackAddress(), port);
                        }
                    
                    }
            );
        }
    
    }

}

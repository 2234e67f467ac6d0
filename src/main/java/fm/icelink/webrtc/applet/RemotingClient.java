/*
 * Connects to a local remoting server over TCP, registers under a route ID, and hands each message
 * the server sends to a caller-supplied callback on a background reader thread. The active flag,
 * guarded by activeLock, lets only one connect succeed until disconnect or a failed attempt clears
 * it. send writes on the caller's thread to the same socket the reader listens on. disconnect
 * closes that socket, which ends the reader's blocking read.
 */
package fm.icelink.webrtc.applet;

import fm.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class RemotingClient {
    
    /**
     * Invoked on the reader thread once per decoded message, in arrival order; an exception thrown
     * here ends the reader loop and disconnects.
     */
    public interface Callback {
        void process(RemotingMessage message);
    }
    
    private Socket socket;
    private OutputStream socketOut;
    
    /**
     * True from the start of a connect attempt until disconnect or a failed attempt resets it; the
     * reader thread checks it between messages.
     */
    private boolean active;
    private Object activeLock = new Object();
    
    public boolean connect(int port, String routeId, final Callback callback) {
    
        synchronized(activeLock) {
            // A second connect while connected or connecting returns false and leaves the existing
            // socket alone.
            if (active) {
                return false;
            }
            
            // Claimed before any I/O, so a concurrent connect backs out while this attempt is
            // still in progress.
            active = true;
        }
        
        try {
            Log.debug("Connecting to remoting server.");
            socket = new Socket();
            // Always connects to loopback; only the port varies.
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            socketOut = socket.getOutputStream();
            
            // The first message on the socket is the registration carrying routeId.
            RemotingMessage message = new RemotingMessage(RemotingMessage.TYPE_REGISTRATION);
            message.routeId = routeId;
            
            try {
                Log.debug("Registering with remoting server.");
                message.write(socketOut);
            }
            catch (Exception e) {
                Log.error("Could not register with remoting server.");
                e.printStackTrace();
                
                socket.close();
                // Cleared so that a later connect can retry.
                active = false;
                return false;
            }
            
            final InputStream socketIn = socket.getInputStream();
            // Captured per connection, so the reader checks the socket it actually reads from even
            // if a later connect replaces the field.
            final Socket connectedSocket = socket;
            socketOut = socket.getOutputStream();
            
            Thread socketThread = new Thread(new Runnable() {
                
                @Override
                public void run() {
                    try {
                        // active is tested only between messages; a reader blocked in read is
                        // released when disconnect closes the socket.
                        while (active) {
                            RemotingMessage message = RemotingMessage.read(socketIn);
                            
                            callback.process(message);
                        }
                    }
                    catch (Exception e) {
                        // A closed socket means a deliberate disconnect; else the server has gone,
                        // and the client disconnects so that it can connect again.
                        if (!connectedSocket.isClosed()) {
                            Log.error("Could not read remoting server message.");
                            e.printStackTrace();
                            disconnect();
                        }
                    }
                }
                
            });
            socketThread.start();
            
            return true;
        }
        catch (Exception ex) {
            Log.error("Could not connect to remoting server.");
            ex.printStackTrace();
            active = false;
            return false;
        }
    }
    
    public boolean send(String routeId, RemotingMessage message) {
    
        if (message == null) {
            return false;
        }
        // socketOut stays null until connect has opened a socket, so sending before that returns
        // false; after disconnect the write fails on the closed socket and also returns false.
        if (socketOut == null) {
            return false;
        }
        
        try {
            message.write(socketOut);
            return true;
        }
        catch (Exception e) {
            Log.error("Could not send message to remoting server.");
            e.printStackTrace();
            return false;
        }
    
    }
    
    public boolean disconnect() {
    
        synchronized(activeLock) {
            if (!active) {
                return false;
            }
            
            // Cleared before closing, so the reader loop will not continue and a second disconnect
            // returns false.
            active = false;
        }
        
        try {
            Log.debug("Disconnecting from remoting server.");
            // Closing makes the reader thread's pending read throw; because the socket is then
            // closed, the reader exits without logging an error.
            socket.close();
        }
        catch (Exception ex) {
            Log.debug("Could not disconnect from remoting server.");
        }
        
        return true;
    
    }

}

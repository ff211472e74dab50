package ralririx.capsule.server;

/**
 * The interface written by gen-interface for (defprotocol ICapsuleServer ...).
 */
public interface ICapsuleServer {
    Object start();
    Object stop();
}

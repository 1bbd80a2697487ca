/*
 * Waits two seconds, asks the device to open the MIDlet's base URL, then destroys the MIDlet and
 * tells the platform it has ended.
 */
import javax.microedition.io.ConnectionNotFoundException;

public final class PlatformRequestThread extends Thread {

  private Thread runningThread;

  private final R10wap midlet;

  public PlatformRequestThread(R10wap caller) {
    midlet = caller;
  }

  public final void run() {
    runningThread = Thread.currentThread();
    try {
      // Show the splash screen briefly before opening the URL
      Thread.sleep(2000L);
      midlet.platformRequest(R10wap.getBaseUrl(midlet));
    } catch (InterruptedException ex) {
      System.out.println("Exception: \n" + ex.getMessage());
    } catch (ConnectionNotFoundException c) {
      System.out.println(c.getMessage());
    }

    // Also reached after an interrupted wait or a failed request, so the MIDlet still shuts down.
    midlet.destroyApp(true);
    midlet.notifyDestroyed();
  }

}

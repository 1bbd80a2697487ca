import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class R10wap extends MIDlet {
  private Display display;
  private SplashScreen mainScreen;
  private PlatformRequestThread launcher;
  /**
   * The URL handed to platformRequest after the splash delay; cleared to null in destroyApp.
   */
  private String baseUrl = "http://www.wap-portal.example/?ori/";

  public R10wap() {
    baseUrl = baseUrl.trim();
    display = Display.getDisplay(this);
    mainScreen = new SplashScreen();
    launcher = new PlatformRequestThread(this);
  }

  public void startApp() {
    display.setCurrent(mainScreen);
    if (!launcher.isAlive()) {
      launcher.start();
    }
  }

  public void pauseApp() {}

  /**
   * Drops all references; the MIDlet never restarts after this, since the launcher thread calls it
   * and then notifyDestroyed.
   * When the phone ends the MIDlet first, this interrupts the launcher.
   */
  public void destroyApp(boolean unconditional) {
    if (launcher != null) {
      launcher.interrupt();
    }
    this.display = null;
    this.mainScreen = null;
    this.launcher = null;
    this.baseUrl = null;
  }

  static String getBaseUrl(R10wap midlet) {
    return midlet.baseUrl;
  }

}

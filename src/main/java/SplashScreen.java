import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Blank splash screen shown while PlatformRequestThread waits; placeholder for splash art.
 */
public class SplashScreen extends Canvas {

  protected void paint(Graphics g) {
    // Fills every pixel white, since Canvas does not clear itself before painting.
    g.setColor(0xFFFFFF);
    g.fillRect(0, 0, getWidth(), getHeight());
  }

}

/*
 * Runs R10wap on MicroEmulator's headless phone with System.out captured, pauses and resumes it,
 * optionally destroys it, then polls the captured log for an end marker. One test extracts the URL
 * the midlet asked the platform to open; the other checks that no such request is logged after an
 * early destroy.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts R10wap on MicroEmulator's headless phone, pauses and resumes it, and reads the phone's log.
 */
public class R10wapTest {

  private static final String ASKED = "handle the following URL: ";

  private String run(boolean interrupt) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Autoflush pushes each printed line into the buffer so the polling loop can see it.
    System.setOut(new PrintStream(log, true));
    try {
      Headless.main(new String[] {"R10wap"});
      MIDletBridge.getMIDletAccess().pauseApp();
      MIDletBridge.getMIDletAccess().startApp();
      String end = interrupt ? "notifyDestroyed" : ASKED;
      if (interrupt) {
        MIDletBridge.getMIDletAccess().destroyApp(true);
      }
      // Polls at most 500 times at 20 ms, about 10 s; on timeout it falls through to the
      // notifyDestroyed assertion.
      for (int i = 0; i < 500 && !log.toString().contains(end); i++) {
        Thread.sleep(20);
      }
      Thread.sleep(100);
    } finally {
      System.setOut(out);
    }
    System.out.print(log);
    assertTrue(log.toString().contains("notifyDestroyed"));
    return log.toString();
  }

  @Test
  public void opensBaseUrlThenEnds() throws Exception {
    String log = run(false);
    // Takes the text after the marker up to the first whitespace.
    String url = log.substring(log.indexOf(ASKED) + ASKED.length()).split("\\s")[0];
    assertEquals("http://www.wap-portal.example/?ori/", url);
  }

  @Test
  public void endsWithoutUrlWhenWaitIsInterrupted() throws Exception {
    assertTrue(!run(true).contains(ASKED));
  }

}

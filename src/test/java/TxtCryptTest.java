/*
 * Tests the text-encryption applet by calling init(), gathering its text areas and buttons from
 * the component tree, and firing button listeners directly instead of through real mouse clicks.
 * JUnit makes a new test instance for each test, so every test starts with a fresh applet and
 * empty lists. The window test starts a second JVM that runs the program's main, checks the frame
 * and closes it, and the exit code tells which step failed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the applet through the component tree that init() builds. AWT needs a display, so these
 * run under xvfb-run.
 */
class TxtCryptTest {

    /**
     * Indexes follow the order in which collect meets the components, which is depth-first in
     * container order.
     */
    private final List<TextArea> areas = new ArrayList<>();  // plaintext, then ciphertext
    private final List<Button> buttons = new ArrayList<>();

    @BeforeEach
    void initApplet() {
        TxtCrypt applet = new TxtCrypt();
        applet.init();
        collect(applet);
    }

    /**
     * Button and TextArea are plain Components, not Containers, so the recursion only descends
     * into the applet and any panels inside it.
     */
    private void collect(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof TextArea) areas.add((TextArea) k);
            if (k instanceof Button) buttons.add((Button) k);
            if (k instanceof Container) collect((Container) k);
        }
    }

    private void click(String label) {
        // The label must match exactly; orElseThrow throws NoSuchElementException when no button
        // has it, which fails the test.
        Button b = buttons.stream().filter(x -> x.getLabel().equals(label)).findFirst().orElseThrow();
        // Listeners run synchronously on the test thread, so the areas are already updated when
        // the next assertion reads them.
        for (ActionListener l : b.getActionListeners())
            l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
    }

    @Test
    void encryptWritesPigLatinOfPlaintext() {
        areas.get(0).setText("Java is very simple!\nSTOP");
        click("Encrypt");
        assertEquals("Avajay isway eryvay implesay!\nOPSTAY", areas.get(1).getText());
        // The second pass checks that empty input gives empty output and that the earlier
        // ciphertext is replaced, not appended to.
        areas.get(0).setText("");
        click("Encrypt");
        assertEquals("", areas.get(1).getText());
    }

    @Test
    void clearEmptiesBothAreas() {
        areas.get(0).setText("Java");
        // Encrypting first makes the ciphertext area non-empty, so Clear has something to empty
        // there.
        click("Encrypt");
        click("Clear");
        assertEquals("", areas.get(0).getText());
        assertEquals("", areas.get(1).getText());
    }

    // Closing the window calls System.exit(0), so main() runs in a JVM of its own.
    @Test
    void windowOpensAndClosingItExits() throws Exception {
        // Reusing this JVM's java binary and classpath lets the child process load TxtCrypt and
        // Closer.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                                       System.getProperty("java.class.path"),
                                       Closer.class.getName()).inheritIO().start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "window did not close");
        assertEquals(0, p.exitValue(), "2: no Text Encryption window; 3: closing did not exit");
    }

    /** Starts the program as a user does, checks its window, then closes it. */
    static class Closer {
        public static void main(String[] args) throws Exception {
            try {
                TxtCrypt.main(args);
                // If no frame exists, this index throws and the finally block exits with 3.
                Frame f = Frame.getFrames()[0];
                if (!f.getTitle().equals("Text Encryption") || !f.isShowing()
                        || !(f.getComponent(0) instanceof TxtCrypt))
                    System.exit(2);
                f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
                // Gives the close handler time to end the JVM; if it is still running after ten
                // seconds, the finally block exits with 3.
                Thread.sleep(10000);
            } finally {
                // System.exit(2) above never returns, so this finally block does not replace code
                // 2 with 3.
                System.exit(3);
            }
        }
    }
}

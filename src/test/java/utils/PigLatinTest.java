/*
 * Unit tests for PigLatin.encrypt cover a full sentence and one word for each rule: vowel start,
 * all capitals, "qu", hyphen, apostrophe, no vowel and a leading "y". They also cover separators
 * and digits left in place and empty or null input. The last test checks the exact text printed by
 * the demo main by capturing System.out.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class PigLatinTest {

  @Test
  void encryptTranslatesSentence() {
    assertEquals("Avajay isway eryvay implesay!", PigLatin.encrypt("Java is very simple!"));
  }

  @Test
  void encryptAppliesWordRules() {
    // assertAll runs every case and reports all failures together instead of stopping at the first
    // one.
    assertAll(
        () -> assertEquals("appleway", PigLatin.encrypt("apple")),
        () -> assertEquals("OPSTAY", PigLatin.encrypt("STOP")),
        () -> assertEquals("ietquay", PigLatin.encrypt("quiet")),
        () -> assertEquals("ray-xay", PigLatin.encrypt("x-ray")),
        () -> assertEquals("on'tday", PigLatin.encrypt("don't")),
        () -> assertEquals("psstay", PigLatin.encrypt("psst")),
        () -> assertEquals("Esyay", PigLatin.encrypt("Yes")));
  }

  @Test
  void encryptCopiesSeparatorsInPlace() {
    // Tabs, newlines, punctuation and digits are copied through unchanged, so "42" stays as it is
    // while the lone letter "x" becomes "xay".
    assertEquals("Ihay,\terethay!\n(okway) 42 xay.",
                 PigLatin.encrypt("Hi,\tthere!\n(ok) 42 x."));
  }

  @Test
  void encryptOfEmptyIsEmptyAndOfNullThrows() {
    assertEquals("", PigLatin.encrypt(""));
    assertThrows(NullPointerException.class, () -> PigLatin.encrypt(null));
  }

  @Test
  void demoPrintsInputAndOutput() {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on, so everything printed has reached buf by the time it is read.
    System.setOut(new PrintStream(buf, true));
    try {
      PigLatin.main(new String[0]);
    } finally {
      // Restoring in finally keeps later tests printing to the real stdout even if main throws.
      System.setOut(old);
    }
    // println ends lines with the platform separator, so building the expected text with it lets
    // the test pass on any OS.
    String nl = System.lineSeparator();
    assertEquals("Testing PigLatin.encrypt() method:" + nl
                 + "Input:  Java is very simple!" + nl
                 + "Output: Avajay isway eryvay implesay!" + nl, buf.toString());
  }
}

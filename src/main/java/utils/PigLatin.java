package utils;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

public class PigLatin {
  private PigLatin() {}  // prevent instantiation

  public static void main(String[] args) {
    String st = "Java is very simple!";
    System.out.println("Testing PigLatin.encrypt() method:");
    String out = PigLatin.encrypt(st);
    System.out.println("Input:  " + st);
    System.out.println("Output: " + out);
  }

  /**
   * Copies separators unchanged and translates each word, keeping their order. A null input throws
   * at in.length(). For example, "Java is very simple!" gives "Avajay isway eryvay implesay!".
   */
  public static String encrypt(String in) {
    if (in.length() == 0) return "";  // special case

    // Go through each word and translate it to pig Latin and then append it to
    // the out String.  All non-words (spaces, etc.) get copied as is.
    StringReader inRd = new StringReader(in);
    StringWriter outWtr = new StringWriter();

    for (;;) {
        // getNextWord writes the separators before a word to outWtr itself. It returns "" only at
        // end of input, because every word starts with a letter.
        String word = getNextWord(inRd,outWtr);
        if (word.equals(""))
                break;
        outWtr.write(xlateWord(word));
    }
    try { inRd.close(); outWtr.close(); } catch (Exception ignore) {}
    return outWtr.toString();
  }

  /**
   * A word starts with a letter and continues through letters, hyphens and apostrophes, so "don't"
   * and "x-ray" stay whole.
   */
  private static String getNextWord(StringReader inRd, StringWriter outWtr) {
    char ch = ' ';
    int n = 0;
    for (;;) {
        // skip non-letters, but display them:
        try {
          if ((n = inRd.read()) == -1) break;
          ch = (char)n;
          if (Character.isLetter(ch)) break;  // char starts a word
          outWtr.write(ch);
        } catch (IOException e) { break; }
    }

    if (n == -1) return "";  // EOF
    StringBuffer outBuf = new StringBuffer();
    do {
        try {
            outBuf.append(ch);
            // Marking before each read lets reset() push back the character that ended the word,
            // so the next call copies it out as a separator.
            inRd.mark(1);
            n = inRd.read();
            ch = (char)n;
        } catch (IOException e) { }

        // While n != eof && ch a letter, hyphen, or apostrophe, loop and append
    } while ((n != -1) && (ch == '-' || ch == '\'' || Character.isLetter(ch)));
    // One too far, so backup one character.
    if (n != -1)
        try { inRd.reset(); } catch (IOException e) { /* safe to ignore */ }
    return outBuf.toString();
  }


  /**
   * in is never empty and starts with a letter. Words beginning with a, e, i, o or u get "way", so
   * "apple" becomes "appleway".
   */
  private static String xlateWord(String in) {
    StringBuffer buf = new StringBuffer(in);
    char ch = buf.charAt(0);
    boolean initCap = Character.isUpperCase(ch);
    boolean allCaps = in.equals(in.toUpperCase());
    char lowCh = Character.toLowerCase(ch);

    if (lowCh == 'a' || lowCh == 'e' || lowCh == 'i' || lowCh == 'o' || lowCh == 'u' ||
        !Character.isLetter(lowCh)) {
        if (allCaps)
            buf.append("WAY");
        else
            buf.append("way");
        return buf.toString();  // Done!
    }

    StringBuffer preBuf = new StringBuffer();
    boolean lookQU = false;
    if (!allCaps)
        buf.setCharAt(0,lowCh);  // convert first char to lowercase

    int n = 0;
    // Find first vowel (or hyphen):
    vowel:
    for (n=0; n < buf.length(); n++) {
        ch = buf.charAt(n);
        lowCh = Character.toLowerCase(ch);
        switch (lowCh) {
        // A hyphen ends the search and is appended to the end, so "x-ray" becomes "ray-xay".
        case '-': buf.append('-');
                  n++;
                  break vowel;
        case 'a': case 'e': case 'i': case 'o':
                  break vowel;  // Found a vowel
        case 'u': if (lookQU) {  // Treat qu as a unit
                      lookQU = false;
                      preBuf.append(ch);
                  } else
                      break vowel;  // Found a vowel u
                  break;
        case 'q': lookQU = true;
                  preBuf.append(ch);
                  break;
        case 'y': if (n > 0)
                      break vowel;  // Found y after the first letter
                  // A leading y is a consonant: fall through
        default:  lookQU = false;
                  preBuf.append(ch);
        }
    }
    // An all-caps word gets an all-caps suffix, so "STOP" becomes "OPSTAY".
    if (allCaps)
        preBuf.append("AY");
    else
        preBuf.append("ay");

    // Deal with case where entire word is consonants (not handled above):
    if (n >= buf.length())
        return preBuf.toString();
    // Moves the initial capital to the new first letter, so "Java" becomes "Avajay".
    if (initCap)
        buf.setCharAt(n,Character.toUpperCase(buf.charAt(n)));
    StringBuffer outBuf = new StringBuffer();
    outBuf.append(buf.toString().substring(n));
    outBuf.append(preBuf.toString());
    return outBuf.toString();
}

} // end class

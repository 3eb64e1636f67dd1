/*
 * Builds an AWT form that shows the Pig Latin form of typed text, and can also run on its own
 * inside a Frame. main calls init and start itself before pack, because no applet host does it
 * here. init stacks labels, the input area, a centered button row and a read-only output area from
 * top to bottom. Encrypt writes PigLatin.encrypt of the input into the output; Clear empties both
 * areas. Both buttons then give focus back to the input.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;

import utils.PigLatin;

public class TxtCrypt extends Applet {

    /**
     * The user types into in; out only shows results, since init makes it read-only.
     */
    private TextArea in = new TextArea(6, 50);
    private TextArea out = new TextArea(6, 50);
    private Button encryptBtn = new Button("Encrypt");
    private Button clearBtn = new Button("Clear");

    private static final long serialVersionUID = 42L;

    public static void main(String[] args) {
        Frame f = new Frame("Text Encryption");
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        // pack below resizes the frame to the layout's preferred size, replacing this size.
        f.setSize(390, 480);

        TxtCrypt applet = new TxtCrypt();
        f.add(applet, BorderLayout.CENTER);

        // The components must exist before pack, which sizes the frame from them.
        applet.init();
        applet.start();
        f.pack();
        f.setLocationRelativeTo(null);  // Center window on screen
        f.setVisible(true);
    }


    /**
     * Each label is added straight to the applet, so labels and areas appear in the order they are
     * added.
     */
    private void makeLabel(String text,Font font,boolean centered) {
        int align = centered ? Label.CENTER : Label.LEFT;
        Label label = new Label(text, align);
        label.setForeground(Color.YELLOW);
        label.setFont(font);
        add(label);
    }

    public void init() {
        this.setBackground(Color.GRAY);

        // Set up the GUI:
        this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        makeLabel("Text Encryption Program",
                    new Font("Serif", Font.BOLD, 18),
                    true);

        makeLabel("© 2016 by Alex Sample",
                  new Font("Serif", Font.BOLD, 16),
                  true);

        add(Box.createRigidArea(new Dimension(0,10)));

        makeLabel(" Plaintext:",
                  new Font("Serif", Font.BOLD, 14),
                  false);

        in.setBackground(Color.WHITE);
        add(in);

        add(Box.createRigidArea(new Dimension(0,10)));

        Panel btnPane = new Panel();
        btnPane.setLayout(new BoxLayout(btnPane, BoxLayout.LINE_AXIS));
        // Glue on both sides and a 20-pixel strut between keep the two buttons centered in the
        // row.
        btnPane.add(Box.createGlue());
        btnPane.add(encryptBtn);
        btnPane.add(Box.createRigidArea(new Dimension(20,0)));
        btnPane.add(clearBtn);
        btnPane.add(Box.createGlue());
        add(btnPane);

        add(Box.createRigidArea(new Dimension(0,10)));

        makeLabel(" Ciphertext:",
                  new Font("Serif", Font.BOLD, 14),
                  false);

        out.setBackground(Color.WHITE);
        out.setEditable(false);
        add(out);

        add(Box.createRigidArea(new Dimension(0,10)));

        makeLabel(" Notice:",
                  new Font("Serif", Font.BOLD, 14),
                  false);
        makeLabel("          U.S. Federal law may prohibit the use or",
                  new Font("Serif", Font.PLAIN, 14),
                  false);
        makeLabel("          export of this encryption program.",
                  new Font("Serif", Font.PLAIN, 14),
                  false);

        // Set up the buttons action listeners:

        encryptBtn.addActionListener( e->{
            // For empty input encrypt returns an empty string; spaces and punctuation are copied
            // unchanged.
            out.setText(PigLatin.encrypt(in.getText()));
            in.requestFocus();
        });


        clearBtn.addActionListener( e -> {
            in.setText(null);
            out.setText(null);
            in.requestFocus();
        });

    }  // end init()

}  // end class

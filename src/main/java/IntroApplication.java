/*
 * Shows a black 770x590 window with an IntroGui in the centre, stores the values it receives, and
 * starts an Intro thread. That thread animates the IntroGui and later disposes this frame, passing
 * the values on.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

public class IntroApplication extends Frame {

    double a0 = 0., z0 = 0., t1 = 0., t11 = 0.;
    double b0 = 0., w0 = 0., t2 = 0., t21 = 0.;
    double red = 0., blue = 0.;
    double minFun = 0.;
    static IntroGui introGui;
    static Intro intro;

    IntroApplication(double tt1, double tt2, double tt11, double tt21, double rred, double bblue, double mminFun, double a0_, double z0_, double b0_, double w0_) {

        a0 = a0_;
        z0 = z0_;
        t1 = tt1;
        t11 = tt11;
        b0 = b0_;
        w0 = w0_;
        t2 = tt2;
        t21 = tt21;
        red = rred;
        blue = bblue;
        minFun = mminFun;

        setBackground(Color.black);
        setTitle(" Star wars: Intro ");

        setLayout(new BorderLayout());
        introGui = new IntroGui();
        add("Center", introGui);

        setLocation(1, 1);
        pack();
        // Setting the size after pack overrides the packed size.
        setSize(770, 590);
        show();
        intro = new Intro(this, a0, z0, t1, b0, w0, t2, t11, t21, red, blue, minFun);
        // The GUI must be set before the thread starts, because run uses the static field from its
        // first step.
        Intro.setGUI(introGui);
        (new Thread(intro)).start();
    }
}

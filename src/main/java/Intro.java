/**
 * Animates the intro screen on a separate thread, then hands the stored values on. It runs 82
 * steps, sleeping 100 ms after each and requesting a repaint. The first 60 steps grow the font
 * size from 6 by 2 and move its location from 325 by -5; the last 22 reveal letters 1 to 22.
 * Interrupts are swallowed, so the loop always finishes. Afterwards it hides and disposes the
 * frame and starts GmjApplicationManager, truncating red and blue to int. The static introGui must
 * be set through setGUI before the thread starts.
 */
class Intro extends Thread implements Runnable {

    IntroApplication ap;
    double a0, z0, t1, t11;
    double red, blue;
    double minFun, b0, w0, t2, t21;

    static IntroGui introGui;

    Intro(IntroApplication Ap, double a0_, double z0_, double t1_, double b0_, double w0_, double t2_, double t11_,
            double t21_, double red_, double blue_, double minFun_) {
        ap = Ap;
        a0 = a0_;
        z0 = z0_;
        t1 = t1_;
        t11 = t11_;
        b0 = b0_;
        w0 = w0_;
        t2 = t2_;
        t21 = t21_;
        red = red_;
        blue = blue_;
        minFun = minFun_;
    }

    public static void setGUI(IntroGui obj_) {
        introGui = obj_;
    }

    public void run() {
        int f = 6, loc = 325, let = 0;
        for (int t = 0; t < 82; t++) {
            try {
                if (t < 60) {
                    introGui.setFontSize(f, loc);
                    f += 2;
                    loc -= 5;
                } else {
                    introGui.setLetter(++let);
                }
                introGui.repaint(10);
                Thread.sleep(100);
            } catch (InterruptedException iex) {
            }
        }
        ap.setVisible(false);
        ap.dispose();
        new GmjApplicationManager(t1, t2, t11, t21, a0, z0, b0, w0, (int) red, (int) blue, minFun);
    }
}

/**
 * Thread that animates one flight: run draws 50 frames, growing z and w exponentially from z0 and
 * w0 at rates a0 and b0. The time tt runs from 0 to 0.98 in steps of 0.02, while the screen step t
 * goes from 0 to 245 in steps of 5. setValues, setResults and setGUI must all be called before
 * start, since run reads their fields, the shared static Gui and single. Each frame pauses for
 * 1100 minus speed milliseconds. When the frames are done, run decreases single's flight count and
 * opens a ResultWindow.
 */
class Flying extends Thread implements Runnable {
    static Gui gui;
    double a0 = 0.0;
    double z0 = 0.0;
    double b0 = 0.0;
    double w0 = 0.0;
    double t1 = 0.0;
    double t2 = 0.0;

    double t11, t21, minFun;
    int red, blue, speed;
    GmjApplicationManager ap;
    Single single;
    int mode;


    Flying(GmjApplicationManager p, int ss){
       ap = p;
       speed = ss;
    }

    public static void setGUI(Gui obj){
        gui = obj;
    }

    public void setValues(double zz, double aa, double tt1, double ww, double bb, double tt2){
	z0 = zz;
	a0 = aa;
	t1 = tt1;
	w0 = ww;
	b0 = bb;
	t2 = tt2;
    }

    public void setResults(double ttt11, double ttt21, int r, int b, double mf, Single ss, int vv){
	t11 = ttt11;
	t21 = ttt21;
	red = r;
	blue = b;
	minFun = mf;
	single = ss;
	mode = vv;
    }

    public void run(){
	double t = 0.0;
	double tt = 0.0;
	double z = 0.0;
	double w = 0.0;
	boolean running = true;
	while((t < 250.0) && running){
	    running = false;
	    z = z0 * Math.exp(a0*tt);
	    z = 535.0 * z / 3.0648542;
	    w = w0 * Math.exp(b0*tt);
	    w = 535.0 * w / 3.0648542;
	    try {
		gui.setPaint(2);
		gui.setCoordinates((int)z, (int)w, (int)t, tt, t1, t2);
		gui.setWinner(red, blue);
		gui.repaint(10);

		Thread.sleep(1100 - speed);
	    } catch (InterruptedException e){};

	    running = true;
	    t += 5.0;
	    tt += 0.02;
	}
	single.decreaseFlights();
	new ResultWindow(ap, t11, t21, red, blue, minFun, a0, z0, t1, b0, w0, t2);
    }
}

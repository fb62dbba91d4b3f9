/*
 * Opens a help frame with fixed, read-only text describing the duel model. The text covers two
 * objects with starting points, rates and firing times, their trajectories, the distance between
 * them, the hitting probability and each object's utility function. The frame is placed relative
 * to the owning window, and closing it is handled by a window listener. It is shown straight from
 * the constructor.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;

/////////////////////////////////////////////////////////////////////////////
//      HELP WINDOW  for   STAR WARS PROBLEM
/////////////////////////////////////////////////////////////////////////////

public class StarWarProblemWindow extends Frame {
	 
  TextArea textArea;
	 
  StarWarProblemWindow(GmjApplicationManager dw) {
    setTitle(" Help: Star wars problem ");
    setBackground(Color.gray);
    setLayout(new BorderLayout()); 
    
    Panel p1 = new Panel();
    // The text area is created with 26 rows and 87 columns. Exponents in the formulas sit on their
    // own line above the expression they belong to, positioned with spaces.
    textArea = new TextArea(
"  Consider two objects in space trying to destroy each other.Assume,as a first approximation,\n" +
"that there are tree control parameters: the initial points z0, w0, the rates a,b, and firing\n" +  
"times t1, t2 of both objects. Supose that these parameters are set before the start.\n" +
"Denote the control parameters by vectors x=(xi, i=1,...m)and y=(yi, i=1,...,m)\n" +   
"correspondingly. the\n" +
"                                                                                   x   y\n" +                      
"lower bounds of these parameters denote by (ai, ai) and the upper bounds \n"+
"        x   y\n" +
"by (bi, bi). In the iliustrative example x1=z0, x2=a, x3=t1 and y1=w0, y2=b, y3=t2 where \n"+
"-1<=z0<=1, -1<=w0<=1\n"+ 
", -1<=a<=1, -1<=b<=1. \n" +  
"The trajectories of the objects are described in a two-dimensional 'high-time space' by the \n"+
"equations:\n\n"+
         
"     dz(t)/dt = az(t)             (1.)\n"+
"     dw(r)/dr = bw(r), r=2-t      (2.)\n\n"+
                                  
"  Then the trajectories are\n\n"+

"                    at\n"+
"     z(t)= z0 e                   (3.)\n\n"+

"                      bt\n"+
"     w(r)= w0 e                   (4.)\n\n"+

"  Denote by d(t) the distance between the objects at the moment \n\n"+

"     d(t)=||(w(t),r)-(z(t),t) ||  (5.)\n\n"+

"  Denote by p(t) the hitting probability\n\n"+

"                             v\n"+
"     p(t)=1-(d(t)/D)               (6.)\n\n"+

"  Here D>= max d(t) and v>0.            \n"+
"                          t\n\n"+

"  The expected utility function of the first object\n\n"+

"            | p(x3)-(1-p(x3))p(y3),   if x3>y3\n"+
"U(x,y)=| -p(y3)+(1-p(y3))p(x3),  if x3<y3  (7.)\n"+
"            | p(y3)-p(y3),            if x3=y3\n\n"+  

"  The expected utility function of the second object \n\n"+

"            | p(y3)-(1-p(y3))p(x3),  if x3>y3\n"+
"V(x,y)=| -p(x3)+(-p(x3))p(y3),  if x3<y3   (8.)\n"+
"            | p(y3)-p(x3),           if x3=y3\n\n"+ 

"  The expected utility functions (7.) ir (8.) follows from hitting probability expression (6.)\n"+
"assuming that utility of hitting the hostile object is plus one and the utility to be \n"+
 "hit is minus one.",      
 
 26, 87);

    // Read-only, so the help text cannot be edited in the window.
    textArea.setEditable(false); 
    textArea.setBackground(Color.white);
    textArea.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    p1.add(textArea);
    add("North", p1 );
    // pack runs later and resizes the frame to the text area's preferred size, so this 10 by 10
    // size does not last.
    setSize(10, 10);  
    setLocation(dw.getLocation().x + 20, dw.getLocation().y + 57);
    // An AWT Frame ignores its close button unless a window listener handles it, so closing
    // depends on the listener attached here.
    addWindowListener(new Action_WindowClose(this));

    pack();
    // Unlike the modal dialogs, a Frame's show does not block, so the constructor returns while
    // the help stays open.
    show();
  }
}
